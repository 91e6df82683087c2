/*
 * Turns the ports whose attributes changed, as listed by RJECopyDataControl, into one
 * RJECopyETTreeItem per RJECopyIndex. Each item carries the port name, port ID, host group ID,
 * attribute and modified flag. RJECopyETTreePanel.makeTree then sorts these items into its
 * category nodes.
 */
package lanvivan.client.ecopy.gui;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyIndex;

/**
 * ポート情報をもとにツリー構造を作成するためのデータクラス
 * @see				RJECopyAbsTreeData
 * @see				RJECopyAbsTreePanel
 * @see				RJECopyBaseTree
 */
public class RJECopyETTreeData extends RJECopyAbsTreeData
{

	public				RJECopyETTreeData( Object objParam )
	{
		super( objParam );
	}


	/**
	 * @return							属性変更ポート情報から作成された管理クラス配列
	 */
	public	RJECopyBaseTreeItem[]	getTreeItem()
	{
		RJECopyDataControl			objDataCtrl	= RJECopyDefine.getECopyDataCtl();

		RJECopyETTreeItem[]	rgItems	= new RJECopyETTreeItem[0];

		// Every item gets port group ID 0.
		int				intPGID	= 0;
		int				intItem;
		int				intSize;

		RJECopyIndex	objIndex;

		String			strPortName;

		int				intPID;
		int				intHGID;


		RJECopyIndex[]		objIndexList = objDataCtrl.getChgAttributeList();
		if( objIndexList != null )
		{
			intSize			= objIndexList.length;

			// When the list is non-null the array has exactly as many entries as it does; a null
			// list leaves the empty array, so callers never receive null.
			rgItems	= new RJECopyETTreeItem[intSize];

			for( intItem = 0; intItem < intSize; intItem++ )
			{
				objIndex		= objIndexList[intItem];

				intPID			= objIndex.getPid();
				strPortName		= objDataCtrl.getChgAttributePortName( objIndex );

				rgItems[intItem]	= new RJECopyETTreeItem( strPortName );

				rgItems[intItem].setPortGroupID( intPGID );
				rgItems[intItem].setPortID( intPID );

				intHGID				= objIndex.getHgid();
				rgItems[intItem].setHostGroupID( intHGID );

				rgItems[intItem].setAttribute(objDataCtrl.getPortAttribute(objIndex));
				rgItems[intItem].setModifyData( objIndex.isModified() );

			}

			return	rgItems;
		}

		return	rgItems;
	}
}
