/*
 * Builds one tree item for each entry of the data control's changed-attribute list. Each item is
 * named with that entry's port name and takes its port ID, host group ID, attribute and modified
 * flag from the index and the control. Every item gets port group ID 0. A null list yields an
 * empty array rather than null.
 */
package lanvivan.client.ecopy.gui;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyIndex;

public class RJECopyITTreeData	extends RJECopyAbsTreeData
{
	public RJECopyITTreeData( Object clsKey )
	{
		super( clsKey );
	}

	public RJECopyBaseTreeItem[] getTreeItem()
	{
		RJECopyDataControl		l_ClsDCtl		= RJECopyDefine.getECopyDataCtl();
		RJECopyITTreeItem[]		l_ItmRet		= new RJECopyITTreeItem[ 0 ];
		int			l_iLGID			= 0;

		RJECopyIndex[]		l_ClsIdxArr		= l_ClsDCtl.getChgAttributeList();

		if( l_ClsIdxArr != null )
		{
			int	l_iLen	= l_ClsIdxArr.length;

			// The result keeps the list's order with one item per index. RJECopyITTreePanel later
			// casts these items back to RJECopyITTreeItem.
			l_ItmRet = new RJECopyITTreeItem[ l_iLen ];

			for( int i=0 ; i<l_iLen ; i++ )
			{
				RJECopyIndex	l_ClsIdx	= l_ClsIdxArr[ i ];

				int				l_iPID		= l_ClsIdx.getPid();


				RJECopyITTreeItem		l_ItmWk			= new RJECopyITTreeItem( l_ClsDCtl.getChgAttributePortName( l_ClsIdx ) );

				l_ItmWk.setPortGroupID( l_iLGID );
				l_ItmWk.setPortID( l_iPID );
				l_ItmWk.setHostGroupID( l_ClsIdx.getHgid() );
				l_ItmWk.setAttribute( l_ClsDCtl.getPortAttribute( l_ClsIdx ) );
				l_ItmWk.setModifyData( l_ClsIdx.isModified() );

				l_ItmRet[i] = l_ItmWk;
			}
		}

		return	l_ItmRet;
	}
}
