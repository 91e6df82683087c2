/*
 * Renders the cells of the PPC group settings table. Only editable columns are styled, using the
 * RJPPCSetGroupListElement that the model stores under ELM for the row. The PPCGROUP, ELM,
 * NICKNAME and ATTRIBUTE cells take a changed style from their own flags on the element. The
 * upper-limit cells are enabled or disabled from the row's attribute text and the page selected in
 * the main panel's combo box. Rows that are new, or flagged abnormal with the cell unchanged, are
 * then recolored, except in the upper-limit columns.
 */
package lanvivan.client.monitor.ppc.setwwn;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;

import lanvivan.client.monitor.abs.RJHihTableColumn;
import lanvivan.client.monitor.com.RJHihDefP;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJPPCTableCellRenderer;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;

/**PPCのSELECT画面のテーブルのセルレンダラー
 */
public class RJPPCSetGroupTableCellRenderer extends RJPPCTableCellRenderer {
	private RJPPCSetGroupTableModel model;
	// 親が持っているMAINパンネル
	public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;

	// フォーカスボーダー
	private Border forcusBorder =
		BorderFactory.createLineBorder(Color.cyan,1);

	// コンストラクタ
	public RJPPCSetGroupTableCellRenderer(int type,RJPPCSetGroupTableModel tableModel,
									  RJPPCPortPriorityWWNPanel MainPanel){
		m_DlgMainPanel = MainPanel;
		model = tableModel;
	}

/** テーブルの表示を変更するための機能
 * @param table テーブル
 * @param value セルの値
 * @param isSelected 選択されているかどうかのフラグ
 * @param hasFocus フォーカス
 * @param row 行
 * @param column 列
 * @return コンポーネント
 */
	public Component getTableCellRendererComponent(
		JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int column) {

		Component cell = super.getTableCellRendererComponent(
			table, value, isSelected, hasFocus, row, column);
		JLabel label = (JLabel)cell;

		// Opaque, so the colors set below paint the cell background.
		label.setOpaque(true); // 常にtrueにしておく

		// 属性値を判断する。
		boolean bEnable = true;

		String headName = table.getColumnName(column);
		// Looks the column up by its header text, so each column's identifier must equal its
		// header name and the column must be an RJHihTableColumn.
		RJHihTableColumn col = (RJHihTableColumn)table.getColumn(headName);
		String szAttri = null;

		// 変更されたかフラグ
		boolean bChgFlg = false;



		// Cells of non-editable columns are returned with only the base renderer's styling.
		if( col.isEditable() ){ // エディタがあるやつだけ動作可能なもの
			// エレメントを取る。
			RJPPCSetGroupListElement ele =
				(RJPPCSetGroupListElement)model.getValueAt(row,"ELM"); 

			if( headName.equals("PPCGROUP") ){
				//PPC group セットする

				setColumnFontStyle(label, table, isSelected, ele.m_bPPCGChangeFlg,true);
				if( ele.m_bPPCGChangeFlg ){
					bChgFlg = true;
				}

			}else if( headName.equals("ELM") ) {
				// 最初の構成しかない物・・・・

				setColumnFontStyle(label, table, isSelected, ele.m_IsChanged,true);
				if( ele.m_IsChanged ){
					bChgFlg = true;
				}

			}else if( headName.equals("NICKNAME")){
				// ニックネームを変更する。

				setColumnFontStyle(label, table, isSelected, ele.m_chgNickFlg,true);
				if( ele.m_chgNickFlg ){
					bChgFlg = true;
				}

			}else{
				// その他の設定値とか・・・・

				// アトリビュートを取得する。
				szAttri = (String)model.getValueAt(row,"ATTRIBUTE");

				// ここのComboBox判断は一応しとく

				// セレクトされたのを見つける。
				int nPageI = m_DlgMainPanel.GetComboBox().getSelectedIndex();

				// On page 0 (I/O), non-priority rows keep only UPPERIOPS enabled, and on page 1
				// (MBPS) only UPPERMBPS. Priority rows are disabled on both pages, and any other
				// page leaves bEnable true. For example, a non-priority row on page 0 gives
				// bEnable false for UPPERMBPS and true for UPPERIOPS.
				switch( nPageI ){
					case 0: // I/O
						if(szAttri.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"))){
							// 非プライオリティモードの時
							if(!headName.equals("UPPERIOPS")){
						 		bEnable = false;
							 	break;
						 	}
						}else
						if(szAttri.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"))){
							// プライオリティモードの時
							bEnable = false;
					 	}
				 		break;
					case 1: // MBPS
						if(szAttri.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"))){
							// 非プライオリティモードの時
							if(!headName.equals("UPPERMBPS")){
						 		bEnable = false;
							 	break;
						 	}
					 	}else
						if(szAttri.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"))){
							// プライオリティモードの時
							bEnable = false;
						}
				 		break;
			 	}

				// Applied before the per-column styling below, so that styling can override it.
				setLabelColor(label, table, 0);

				if( headName.equals( "ATTRIBUTE" ) ){
					// PPCの属性を設定する行

					setColumnFontStyle(label, table, isSelected, ele.bAttriChangeFlg,true);
					if( ele.bAttriChangeFlg ){
						bChgFlg = true;
					}

				}else if( headName.equals("UPPERIOPS") ||
						 headName.equals("UPPERMBPS")  ) {

					// The selected flag is always passed as false for these cells, and bEnable
					// from the switch decides their enabled style.
					setColumnFontStyle(label, table, false, ele.m_bUpperChangeFlg,bEnable);

					// The focused upper-limit cell gets the cyan line border.
					if( hasFocus ){
							label.setBorder(forcusBorder);
							// フォカスの時ボーダーを水色にする。
					}
				 }
			}

			// Upper-limit cells keep the styling set above and skip the row-level recoloring.
			if( headName.equals("UPPERIOPS") || // コンポーネントの色を変更しない
				headName.equals("UPPERMBPS") ){
				// 色を変えない

			}else{

				// The new-row style takes precedence. The abnormal colors apply only when this
				// cell has no change flag, so a changed cell keeps its changed style.
				if( ele.m_bCreateFlag ) { // 新規に作られた物・・・消すべからず

					setColumnFontStyle(label, table, isSelected, ele.m_bCreateFlag,true);

				}else if(ele.getAbno().isModify() && bChgFlg ==false){ // 過負荷の物の行の色を変える 決して変更された行には書き込まない
					// A selected abnormal row uses setLabelColor mode 1 with italics. An
					// unselected one takes the abnormal component's color, which setAlert makes
					// red.
					if( isSelected ){
						// 黒
						setLabelColor(label, table, 1);
						label.setFont(RJHihDefP.normalItalicFont);
					}else{
						// 色・・・
						label.setForeground(ele.getAbno().getForeground());
						// イタリック変更
						label.setFont(RJHihDefP.normalItalicFont);
					}
				}else if( isSelected ){
					// 黒
					setLabelColor(label, table, 1);
				}
			}
		}
		return label;
	}

}
