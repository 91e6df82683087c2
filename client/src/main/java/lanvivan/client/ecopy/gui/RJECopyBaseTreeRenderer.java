/*
 * Builds a new label for each tree cell, colored like RJECopyBaseTableRenderer when selected, then
 * reads the node's RJECopyBaseItem to choose text and icon. An item whose port ID is not -15 shows
 * the 14002 string and an icon chosen from its port's flags. An item with a port group ID shows
 * the 10001 string and its child count. Any other item gets an expanded, collapsed or leaf icon.
 * Values that are not RJECopyBaseTreeNode with an RJECopyBaseItem user object show as plain text.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyIndex;
import lanvivan.client.ecopy.dctl.RJECopyPort;

/**
 * TreeCellRendererを拡張したクラス<br/>
 * 
 */
public class RJECopyBaseTreeRenderer implements TreeCellRenderer {
	/**
	 * RJECopyBaseTreeRendererクラスのコンストラクタ<br>
	 * 
	 */
	public RJECopyBaseTreeRenderer() {
		super();

		initInstance();
	}

	/**
	 * インスタンス変数初期化.
	 */
	protected void initInstance() {
		return;
	}

	/**
	 * 不要なインスタンス変数開放.
	 */
	protected void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * 【オーバーライド】ツリーのセルのコンポーネントを取得する
	 * 
	 * @param clsTree
	 *            ツリー
	 * @param clsValue
	 *            セルの持つオブジェクト
	 * @param bSelected
	 *            選択フラグ
	 * @param bExpanded
	 *            開いているフラグ
	 * @param bLeaf
	 *            終端フラグ
	 * @param nRow
	 *            場所(行)
	 * @param bHasFocus
	 *            フォーカスフラグ
	 * @return 描画コンポーネント
	 */
	public Component getTreeCellRendererComponent(JTree clsTree, Object clsValue,
			boolean bSelected, boolean bExpanded, boolean bLeaf, int nRow, boolean bHasFocus) {
		String str;
		String strBuff;
		RJECopyBaseLabel clsLabel;
		RJECopyBaseTreeNode clsNode;
		RJECopyBaseItem clsItem;

		str = clsValue.toString();

		clsLabel = new RJECopyBaseLabel() {
			public Dimension getPreferredSize() {
				Dimension clsDim;

				clsDim = super.getPreferredSize();
				// Example: a measured size of 100 by 16 is reported as 120 by 16.
				clsDim = new Dimension(clsDim.width + 20, clsDim.height);

				return clsDim;
			}
		};
		clsLabel.setText(str);
		/** 選択された場合の処理 */
		if (bSelected == true) {
			Color clsSelectedColor;
			Color clsSelectedForegroundColor;
			String strViewFocus;

			clsSelectedColor = RJECopyDefine.getColor(1000);
			clsSelectedForegroundColor = RJECopyDefine
					.getColor(2003);
			strViewFocus = RJECopyDefine.getString(25008);

			/** フォーカスが無く、かつフォーカス表示の設定が ON のとき */
			if ((clsTree.hasFocus() == false) && (strViewFocus.equals("ON"))) {
				clsSelectedColor = RJECopyDefine.getColor(1001);
				clsSelectedForegroundColor = RJECopyDefine
						.getColor(2004);
			}

			clsLabel.setOpaque(true);
			clsLabel.setBackground(clsSelectedColor);
			clsLabel.setForeground(clsSelectedForegroundColor);
		}

		clsNode = null;
		clsItem = null;

		try {
			clsNode = (RJECopyBaseTreeNode) clsValue;
			// If either cast fails, the label keeps only its text and selection colors. A null
			// user object passes the cast and skips the icon step.
			clsItem = (RJECopyBaseItem) clsNode.getUserObject();
		} catch (ClassCastException e) {
			return clsLabel;
		}

		if (clsItem != null) {
			int nIconType;
			ImageIcon clsIcon;

			nIconType = -1;
			clsIcon = null;

			/** ポート情報 */
			if (clsItem.getPortID() != -15) {
				int nFlags;
				RJECopyDataControl clsDctl;
				RJECopyIndex clsIndex;

				// The base value gets 1, 0x10 and 0x100 ORed in for security, high-speed and
				// shortwave ports. Example: a secure high-speed port gives 268435456 | 1 | 0x10 =
				// 268435473 as the icon key.
				nFlags = 268435456;

				clsDctl = RJECopyDefine.getECopyDataCtl();
				clsIndex = new RJECopyIndex(clsItem.getPortID());
				if (clsIndex != null) {
					RJECopyPort clsPort;

					clsPort = clsDctl.getPortInfo(clsIndex);

					if (clsPort.isSecurity()) {
						nFlags |= 1;
					}
					if (clsPort.isHighSpeed()) {
						nFlags |= 0x10;
					}
					if (clsPort.isShortwave()) {
						nFlags |= 0x100;
					}
					clsIcon = RJECopyDefine.getIcon(nFlags);
				}

				/** 言語設定により表示文字列を切り替える */
				if (RJECopyDefine.getFontLanguage() == 2) {
					// Language 2 gets plain text. Any other value bolds the 14002 string and adds
					// " : ", which works because the text starts with <html>.
					strBuff = RJECopyDefine.getString(14002) + str;
				} else {
					strBuff = "<B>" + RJECopyDefine.getString(14002)
							+ "</B> : " + str;
				}
				clsLabel.setText("<html>" + strBuff);
			} else if (clsItem.getPortGroupID() != -15) {
				int nChildCount;

				nChildCount = clsNode.getChildCount();
				if (nChildCount > 0) {
					clsIcon = RJECopyDefine.getIcon(4096);
				} else {
					clsIcon = RJECopyDefine.getIcon(4097);
				}

				/** 言語設定により表示文字列を切り替える */
				if ((RJECopyDefine.getFontLanguage() == 2)) {
					// Example: a group G with 3 children under language 1 shows <html><B>, the
					// 10001 string, </B> : G  (3 ). The icon is 4096 when there are children and
					// 4097 when there are none.
					strBuff = RJECopyDefine.getString(10001) + str + "  ("
							+ nChildCount + " "
							+ ")";
				} else {
					strBuff = "<B>" + RJECopyDefine.getString(10001)
							+ "</B> : " + str + "  (" + nChildCount + " "
							+ ")";
				}
				clsLabel.setText("<html>" + strBuff);
			} else {
				/** それ以外 */
				if ((!bExpanded) && (!bLeaf)) {
					// A collapsed non-leaf gets icon 2, an expanded non-leaf icon 0, and a leaf
					// icon 1.
					nIconType = 2;
				} else if (!bLeaf) {
					nIconType = 0;
				} else {
					nIconType = 1;
				}

				clsIcon = RJECopyDefine.getIcon(nIconType);
			}

			/** アイコンの設定 */
			clsLabel.setIcon(clsIcon);
		}

		return clsLabel;
	}
}
