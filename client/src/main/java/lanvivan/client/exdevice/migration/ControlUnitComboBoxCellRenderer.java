/*
 * Renders each control unit combo item as a new right-aligned JLabel built from value.toString().
 * Colors and the font are read once, in the constructor, from ColorManager and FontManager.
 * Selected items use the selected foreground and background and are opaque. Unselected items use
 * the normal foreground and are not opaque, so the white background set on them is not painted.
 */
package lanvivan.client.exdevice.migration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.font.FontManager;

/**
 * コントロールユニット選択コンボボックスセルレンダラ
 * コントロールユニット選択コンボボックスのセルレンダラクラス
 * 
 *
 */
public class ControlUnitComboBoxCellRenderer
	implements ListCellRenderer
{
	/** 通常時前景色 */
	private Color mclrNormalForeground;
	/** 選択時前景色 */
	private Color mclrSelectedForeground;
	/** 選択時背景色 */
	private Color mclrSelectedBackground;
	/** 非フォーカス時選択行前景色 */
	private Color mclrUnfocusedSelectedForeground;
	/** 非フォーカス時選択行背景色 */
	private Color mclrUnfocusedSelectedBackground;

	/** 通常時の書体 */
	private Font mfntNormalFont;

	/**
	 * コンストラクタ
	 *
	 */
	public ControlUnitComboBoxCellRenderer()
	{
		//色設定
		ColorManager colorManager = ColorManager.getInstance();
		// Only the normal and selected colors are used by the renderer method below; the unfocused
		// pair is loaded but not read there.
		mclrNormalForeground = colorManager.getDefaultCharacterColor();
		mclrSelectedForeground = colorManager.getSelectedLineForeground();
		mclrSelectedBackground = colorManager.getSelectedLineBackground();
		mclrUnfocusedSelectedForeground = colorManager.getUnfocusedSelectedLineForeground();
		mclrUnfocusedSelectedBackground = colorManager.getUnfocusedSelectedLineBackground();

		//フォント設定
		FontManager fontManager = FontManager.getInstance();
		mfntNormalFont = fontManager.getNormalFont();
	}




	/* (non-Javadoc)
	 * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
	 */
	public Component getListCellRendererComponent(
		JList list,
		Object value,
		int index,
		boolean isSelected,
		boolean cellHasFocus)
	{
		JLabel label = null; //レンダラ部品

		//nullなものは表示しない
		if (value == null){
			// A null item gets an empty label, so nothing is shown.
			return new JLabel();
		}
		
		//変動データに関する色を確定
		Color  clrForeground;
		Color  clrBackground;
		Font   fnt;
		boolean   bOpaque;
		fnt = mfntNormalFont;
		// Only isSelected decides the colors; cellHasFocus and the list's own colors play no part.
		if (isSelected) {
			//選択時

			//背景と文字色を決定
			clrForeground = mclrSelectedForeground;
			clrBackground = mclrSelectedBackground;

			bOpaque = true;
		} else{
			//クリアー状態の（あるいは未着色の）背景色と
			//文字色を決定
			clrForeground = mclrNormalForeground;
			clrBackground = Color.white;

			bOpaque = false;
		}

		//内容物を取得
		String strValue = value.toString();

		//設定する
		label = new JLabel(strValue);
		label.setBackground(clrBackground);
		label.setFont(fnt);
		label.setForeground(clrForeground);
		// Alignment and text position are fixed to the right regardless of the value shown.
		label.setHorizontalAlignment(SwingConstants.RIGHT);
		label.setHorizontalTextPosition(SwingConstants.RIGHT);
		label.setOpaque(bOpaque); //選択時はフラグを変える

		
		return label;
	}

}
