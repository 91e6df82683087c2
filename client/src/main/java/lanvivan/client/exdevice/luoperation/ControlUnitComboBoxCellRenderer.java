/*
 * Renders control unit combo box entries as right-aligned labels. The constructor loads colors and
 * the normal font once from the singleton managers. Each render call builds a fresh label from the
 * value's toString and colors it by selection state; a null value gives an empty label.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.font.FontManager;

/**
 * This class renderer for ControlUnitComboBox renderers to display LDEV.
 * Using to Add LU Dialog panel.
 *
 */

public class ControlUnitComboBoxCellRenderer implements ListCellRenderer {


	//----------------------------------------------------
	// コンストラクタ
	public ControlUnitComboBoxCellRenderer() {

		ColorManager colorManager = ColorManager.getInstance();
		mclrNormalForeground = colorManager.getDefaultCharacterColor();
		mclrSelectedForeground = colorManager.getSelectedLineForeground();
		mclrSelectedBackground = colorManager.getSelectedLineBackground();
		mclrUnfocusedSelectedForeground =
					colorManager.getUnfocusedSelectedLineForeground();
		mclrUnfocusedSelectedBackground =
					colorManager.getUnfocusedSelectedLineBackground();

		mfntNormalFont = FontManager.getInstance().getNormalFont();
	}


	/**
	 * Selected rows get the selection colors and are opaque; other rows use the normal character
	 * color and are left transparent.
	 */
	public Component getListCellRendererComponent(
							JList list, Object value,
							int index, boolean isSelected,
							boolean cellHasFocus) {

		// Returned as is when value is null, so an empty combo box slot draws as a blank cell.
		JLabel cell = new JLabel();

		if (value != null) {

			Font font = mfntNormalFont;

			Color fore;
			Color back;

			boolean bOpaque;

			// isSelectedは下記のときにtrueになります.
			// １． フォーカスがListに存在する場合
			// ２． フォーカスがありませんが、フォーカスがListに
			//     連動している場合


			if (isSelected) {
				fore = mclrSelectedForeground;
				back = mclrSelectedBackground;
				// Opaque is needed for the selection background to paint; unselected cells stay
				// non-opaque, so their white background is never drawn.
				bOpaque = true;
			}
			else {
				fore = mclrNormalForeground;
				back = Color.white;
				bOpaque = false;
			}


			String labelString = value.toString();
			cell = new JLabel(labelString);
			cell.setBackground(back);
			cell.setFont(font);
			cell.setForeground(fore);

			// Both the text and its position are right-aligned, so numbers in the list line up at
			// the right edge.
			cell.setHorizontalAlignment(JLabel.RIGHT);
			cell.setHorizontalTextPosition(JLabel.RIGHT);
			cell.setOpaque(bOpaque);
		}

		return cell;
	}

//-------- フィールド --------

	/**
	 * 通常表示
	 */
	private Color mclrNormalForeground;

	/**
	 * フォーカスのある選択行表示
	 */
	private Color mclrSelectedForeground;
	/**
	 * フォーカスのある選択行背景
	 */
	private Color mclrSelectedBackground;
	/**
	 * フォーカスのない選択行表示
	 */
	private Color mclrUnfocusedSelectedForeground;
	/**
	 * フォーカスのない選択行背景
	 */
	private Color mclrUnfocusedSelectedBackground;

	/** デフォルトのフォント */
	private Font mfntNormalFont;

}
