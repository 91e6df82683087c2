/*
 * Draws each cell of the alternate path table as a new JLabel. The font depends on whether the
 * row's AlternatePathOperationHistory is modified, and the colors depend on selection and on
 * whether the table has focus. Alignment comes from a per-model-column array, and model column 0
 * carries the row's port icon. A null cell value yields a null component.
 */
package lanvivan.client.exdevice.presetview;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.font.FontManager;

/**
 * 代替パス一覧のセルを描画するクラス
 *
 */
class AlternatePathTableCellRenderer implements TableCellRenderer {

	/**
	 * Colors and fonts are read from the managers once, when the renderer is constructed.
	 */
	protected Color mclrNormalForeground;
	protected Color mclrChangeForeground;
	protected Color mclrSelectedForeground;
	protected Color mclrSelectedBackground;
	protected Color mclrUnfocusedSelectedForeground;
	protected Color mclrUnfocusedSelectedBackground;
	protected Font mfntNormalFont;
	protected Font mfntChangeFont;
	/**
	 * Indexed by model column 0 to 8, and only column 1 is left-aligned. There are nine entries,
	 * the same count as the widths in AlternatePathTableColumnModel.
	 */
	protected int[] miarCurrentAlignments;

	AlternatePathTableCellRenderer() {
		// Color
		ColorManager clrManage = ColorManager.getInstance();
		mclrNormalForeground = clrManage.getDefaultCharacterColor();
		mclrChangeForeground = clrManage.getChangeDataForeground();
		mclrSelectedForeground = clrManage.getSelectedLineForeground();
		mclrSelectedBackground = clrManage.getSelectedLineBackground();
		mclrUnfocusedSelectedForeground =
			clrManage.getUnfocusedSelectedLineForeground();
		mclrUnfocusedSelectedBackground =
			clrManage.getUnfocusedSelectedLineBackground();

		// Font
		FontManager fntManage = FontManager.getInstance();
		mfntNormalFont = fntManage.getNormalFont();
		mfntChangeFont = fntManage.getChangeFont();

		// Alignments
		miarCurrentAlignments = new int[9];
		miarCurrentAlignments[0] = JLabel.CENTER;
		miarCurrentAlignments[1] = JLabel.LEFT;
		miarCurrentAlignments[2] = JLabel.CENTER;
		miarCurrentAlignments[3] = JLabel.CENTER;
		miarCurrentAlignments[4] = JLabel.CENTER;
		miarCurrentAlignments[5] = JLabel.CENTER;
		miarCurrentAlignments[6] = JLabel.CENTER;
		miarCurrentAlignments[7] = JLabel.CENTER;
		miarCurrentAlignments[8] = JLabel.CENTER;
	}

	/**
	 * 
	 * @param tblTable table being rendered
	 * @param objValue value of the cell
	 * @param bSelected whether the cell is selected
	 * @param bFocus whether the cell has focus
	 * @param iRow row index
	 * @param iColumn view column index
	 * @return Component Component object
	 */
	public Component getTableCellRendererComponent(
		JTable tblTable,
		Object objValue,
		boolean bSelected,
		boolean bFocus,
		int iRow,
		int iColumn) {

		// 初期化
		JLabel lblDestination = null;

		// objValue は NULL になる可能性があるため処理する。
		if (objValue != null) {
			// The model index is used so that alignment and the icon follow the data column and
			// not its view position.
			int iModelColumn = tblTable.convertColumnIndexToModel(iColumn);
			AlternatePathTableModel model =
				(AlternatePathTableModel) tblTable.getModel();
			// The cast expects every row object in the model to be an
			// AlternatePathOperationHistory.
			AlternatePathOperationHistory obData =
				(AlternatePathOperationHistory) model.getValueFromRowAt(iRow);

			boolean bChanged = obData.isModified();

			// Icon の設定
			Icon icoPort = null;
			if (iModelColumn == 0) {
				icoPort = obData.getPortIcon();
			}

			// フォントの色とフォントの設定
			Font font = null;
			Color clrForeground = null;
			Color clrBackground = null;
			boolean bOpaque = false;

			if (bChanged) {
				font = mfntChangeFont;
			} else {
				font = mfntNormalFont;
			}

			// Selected cells are opaque and use the focused or unfocused selection colors.
			// Unselected cells stay transparent, so the white background set for them is not
			// painted.
			if (bSelected) {
				if (tblTable.hasFocus()) {
					clrForeground = mclrSelectedForeground;
					clrBackground = mclrSelectedBackground;
				} else {
					clrForeground = mclrUnfocusedSelectedForeground;
					clrBackground = mclrUnfocusedSelectedBackground;
				}
				bOpaque = true;
			} else {
				if (bChanged) {
					clrForeground = mclrChangeForeground;
				} else {
					clrForeground = mclrNormalForeground;
				}
				clrBackground = Color.white;
				bOpaque = false;
			}

			int iAlignment = JLabel.CENTER;

			// A cell with an icon is left-aligned whatever the array says, and the text is placed
			// to the right of the icon.
			if (icoPort != null) {
				iAlignment = JLabel.LEFT;

			} else {
				// A model index outside 0 to 8, such as 9, prints the stack trace and falls back
				// to centered alignment.
				try {
					iAlignment = miarCurrentAlignments[iModelColumn];

				} catch (ArrayIndexOutOfBoundsException exIndex) {
					exIndex.printStackTrace(System.err);
					iAlignment = JLabel.CENTER;
				}
			}

			// JLabel の作成
			String stValue = objValue.toString();
			lblDestination = new JLabel(stValue);
			lblDestination.setBackground(clrBackground);
			lblDestination.setFont(font);
			lblDestination.setForeground(clrForeground);
			lblDestination.setHorizontalAlignment(iAlignment);
			lblDestination.setHorizontalTextPosition(JLabel.RIGHT);
			lblDestination.setIcon(icoPort);
			lblDestination.setOpaque(bOpaque);
		}

		// 完成
		return lblDestination;
	}
}

/* end of file */
