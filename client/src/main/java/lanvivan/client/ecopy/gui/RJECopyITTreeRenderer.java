/*
 * Renders port items in a tree. After the base renderer builds the label, items for individual
 * ports get an icon chosen from speed and wavelength flags looked up in the port data. Items
 * marked as modified get another font and, when unselected, another colour. Group-port items and
 * nodes without a usable item keep the base rendering.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Component;

import javax.swing.JTree;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyIndex;
import lanvivan.client.ecopy.dctl.RJECopyPort;

public class RJECopyITTreeRenderer
	extends RJECopyBaseTreeRenderer
{
	public Component getTreeCellRendererComponent(
												JTree		inTree, 
												Object		inCellValue, 
												boolean		inSelected, 
												boolean		inExpanded, 
												boolean		inLeaf, 
												int			inRow, 
												boolean		inHasFocus
												)
	{
		RJECopyBaseLabel clsLabel;
		RJECopyBaseTreeNode		clsNode;
		RJECopyBaseItem		clsItem;
		
		
		//=== 基本レンダラー呼び出し
		try {
			clsLabel= (RJECopyBaseLabel) super.getTreeCellRendererComponent(
															inTree,
															inCellValue,
															inSelected, 
															inExpanded, 
															inLeaf, 
															inRow, 
															inHasFocus
															);
		} catch (Exception e) {
			// If the base renderer fails or does not return an RJECopyBaseLabel, the tree receives
			// null for this cell.
			return null;
		}
		
		
		//=== セルアイテムの取得
		try {
			clsNode = (RJECopyBaseTreeNode) inCellValue;
			clsItem = (RJECopyBaseItem) clsNode.getUserObject();
		} catch (ClassCastException e) {
			// Nodes that are not RJECopyBaseTreeNode, or that hold some other user object, are
			// shown with the plain base label.
			return clsLabel;
		}
		if (clsItem == null)
			return clsLabel;
		
		
		//=== グループポートの場合
		if (clsItem.getPortID() == -15) {
			return clsLabel;
		}
		
		
		//=== 個別ポートの場合
		else {
			int			iSpeedFlag = 268435456;
			RJECopyDataControl clsDCtl = RJECopyDefine.getECopyDataCtl();
			RJECopyPort	clsPort = null;
			RJECopyIndex	clsIndex = new RJECopyIndex(clsItem.getPortID());
			
			
			//==== ハイスピードフラグを設定
			if (clsIndex != null) {
				clsPort = clsDCtl.getPortInfo(clsIndex);
				if (clsPort.isHighSpeed() == true)
					iSpeedFlag |= 0x10;
				if (clsPort.isShortwave() == true)
					iSpeedFlag |= 0x100;
				clsLabel.setIcon(RJECopyDefine.getIcon(iSpeedFlag));
			}
			
			//==== データ変更フラグを設定
			if (clsItem.isModifyData() == true) {
				clsLabel.setFont(RJECopyDefine.getFont(3));
				// Selected rows keep the base renderer's selection colours.
				if (inSelected == false)
					clsLabel.setForeground(RJECopyDefine.getColor(2005));
				}
		} /// else
		
		return clsLabel;
	} /// getTreeCellRendererComponent()

} /// class RJECopyITTreeRenderer
