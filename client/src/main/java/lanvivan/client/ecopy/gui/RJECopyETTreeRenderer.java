/*
 * Renders each tree row by letting the base renderer build its label and then decorating that
 * label from the node's item. Rows whose item has port ID -15 get the node's child count appended,
 * wrapped in bold tags unless the font language setting is 2. Other rows get an icon chosen from
 * the port's speed and wave flags, looked up through the data control, and a changed font and
 * colour when the item is marked modified. A node or user object of another type returns the label
 * undecorated.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Component;

import javax.swing.JTree;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyIndex;
import lanvivan.client.ecopy.dctl.RJECopyPort;

public class RJECopyETTreeRenderer extends RJECopyBaseTreeRenderer
{
	public Component 	getTreeCellRendererComponent( JTree tree, Object value, boolean isSelected, boolean isExpanded, boolean isLeaf, int row, boolean hasFocus )
	{
		RJECopyBaseLabel				l_Label						= null;

		try
		{
			l_Label = ( RJECopyBaseLabel )super.getTreeCellRendererComponent( tree, value, isSelected, isExpanded, isLeaf, row, hasFocus );
			Object						l_ObjForDebug						= null;
			Object						l_ClsItem						= null;
		}
		catch( Exception e )
		{
			return	l_Label;
		}

		// RJECopyBaseTreeNodeインスタンスの取得
		RJECopyBaseTreeNode			l_ClsNode					= null;

		// RJECopyBaseItemインスタンスの取得
		RJECopyBaseItem				l_ClsItem					= null;

		try
		{
			// A value that is not an RJECopyBaseTreeNode, or a node whose user object is not an
			// RJECopyBaseItem, ends rendering with the base label as it is. A null user object
			// passes the cast and skips all decoration below.
			l_ClsNode = ( RJECopyBaseTreeNode )value;

			l_ClsItem = ( RJECopyBaseItem )l_ClsNode.getUserObject();
		}
		catch( ClassCastException e )
		{
			return	l_Label;
		}

		if( l_ClsItem != null )
		{
			// Port ID -15 rows show the number of direct children instead of port icons. For
			// example, a node labelled X with 4 children becomes "X  (4)".
			if( l_ClsItem.getPortID() == -15 )
			{
				if( RJECopyDefine.getFontLanguage( ) == 2 )
				{
					// 日本語
					StringBuffer		l_sbTxt					= new StringBuffer( value.toString() );

					l_sbTxt.append( "  (" ).append( l_ClsNode.getChildCount() ).append( ")" );

					l_Label.setText( l_sbTxt.toString() );
				}
				else
				{
					// 英語(BOLD)
					StringBuffer		l_sbTxt					= new StringBuffer( "<B>" );

					l_sbTxt.append( value.toString() ).append( "</B>" ).append( "  (" ).append( l_ClsNode.getChildCount() ).append( ")" );

					l_Label.setText( l_sbTxt.toString() );
				}
			}
			else
			{
				// オプションアイコンの設定

                // オプションフラグの設定
                int             l_iOption               = 0x10000000;
				// Option bits start from 0x10000000 and OR in 0x10 for a high-speed port and 0x100
				// for a shortwave port. A port with both flags therefore asks getIcon for
				// 0x10000110.
				RJECopyDataControl	l_ClsDctl		= RJECopyDefine.getECopyDataCtl();
				RJECopyIndex		l_ClsIdx		= new RJECopyIndex( l_ClsItem.getPortID() );
                if( l_ClsIdx != null )
                {
                    // The port from getPortInfo is used without a null check, so the data control
                    // must know every port ID that reaches this branch.
                    RJECopyPort         l_ClsPort       = l_ClsDctl.getPortInfo( l_ClsIdx );

                    if( l_ClsPort.isHighSpeed() )
                    {
                        l_iOption |= 0x00000010;
                    }

                    if( l_ClsPort.isShortwave() )
                    {
                        l_iOption |= 0x00000100;
                    }

                    l_Label.setIcon( RJECopyDefine.getIcon( l_iOption ) );
                }

				// データ変更があった場合、Fontに変化を setする
				if( l_ClsItem.isModifyData() )
				{
					// Modified items get font 3 and, only when the row is not selected, colour
					// 2005. This leaves the base renderer's selection colours on selected rows.
					l_Label.setFont( RJECopyDefine.getFont( 3 ) );

					if( !isSelected )
					{
						l_Label.setForeground( RJECopyDefine.getColor( 2005 ) );
					}
				}
			}
		}

		return ( l_Label );
	}
}
