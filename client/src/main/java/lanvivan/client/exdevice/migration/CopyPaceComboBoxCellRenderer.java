/*
 * Renders Integer copy pace codes as localized labels. Codes 1, 2 and 3 map to medium, slow and
 * faster, which match the PACE_* constants in CopyPaceComboBoxModel; any other code shows as empty
 * text. Colors, font and the three strings are read once in the constructor. Each call returns a
 * new left-aligned JLabel whose preferred width is fitted to its text. Selected items are opaque
 * with selection colors, and unselected items are transparent.
 */
package lanvivan.client.exdevice.migration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;

/**
 * コピー速度コンボボックスセルレンダラ
 * コピー速度コンボボックスのセルレンダラクラス
 * 
 *
 */
public class CopyPaceComboBoxCellRenderer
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
	
	/** コピー速度 中速　フィールド */
	private String mstrCopyPaceMedium;
	/** コピー速度 低速　フィールド */
	private String mstrCopyPaceSlow;
	/** コピー速度 高速　フィールド */
	private String mstrCopyPaceFaster;

	
	/**
	 * コンストラクタ
	 *
	 */
	public CopyPaceComboBoxCellRenderer()
	{
		//色設定
		ColorManager colorManager = ColorManager.getInstance();
		mclrNormalForeground = colorManager.getDefaultCharacterColor();
		mclrSelectedForeground = colorManager.getSelectedLineForeground();
		mclrSelectedBackground = colorManager.getSelectedLineBackground();
		mclrUnfocusedSelectedForeground = colorManager.getUnfocusedSelectedLineForeground();
		mclrUnfocusedSelectedBackground = colorManager.getUnfocusedSelectedLineBackground();

		//フォント設定
		FontManager fontManager = FontManager.getInstance();
		mfntNormalFont = fontManager.getNormalFont();
		
		//表示文字列を作成
		GuidanceManager gm = GuidanceManager.getInstance();
		// The three guidance strings are cached here, so the renderer method does no guidance
		// lookups per cell.
		mstrCopyPaceMedium = gm.getFieldValue("STRING_MNU_PACEMEDIUM");
		mstrCopyPaceSlow = gm.getFieldValue("STRING_MNU_PACESLOW");
		mstrCopyPaceFaster = gm.getFieldValue("STRING_MNU_PACEFASTER");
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
			// For a null value the method returns null instead of a component, because label is
			// still unassigned at this point.
			return label;
		}
		
		//変動データに関する色を確定
		Color  clrForeground;
		Color  clrBackground;
		Font   fnt;
		boolean   bOpaque;
		fnt = mfntNormalFont;
		// As in the control unit renderer, only isSelected affects the colors.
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
		int iValue = ((Integer)value).intValue();	
		String strValue=null;
		if(iValue == 1){
			strValue = mstrCopyPaceMedium;
		} else if(iValue == 2){
			strValue = mstrCopyPaceSlow;
		} else if(iValue == 3){
			strValue = mstrCopyPaceFaster;
		} else{
			// An unknown code gets an empty string rather than null, so the width measurement
			// below still works.
			strValue = "";
		}

		//設定する
		label = new JLabel(strValue);

		//文字幅から必要な幅を求める
		FontMetrics fm=label.getFontMetrics(mfntNormalFont);
		// The width is the text's pixel width in the normal font plus 10 pixels of padding; a
		// 40-pixel label gets a preferred width of 50.
		int iStringWidth=fm.stringWidth(strValue)+10; 

		// The label's own preferred height is kept and only the width is replaced.
		Dimension dm=label.getPreferredSize();
		dm.width=iStringWidth;
		label.setPreferredSize(dm);

		label.setBackground(clrBackground);
		label.setFont(fnt);
		label.setForeground(clrForeground);
		label.setHorizontalAlignment(SwingConstants.LEFT);
		label.setHorizontalTextPosition(SwingConstants.LEFT);
		label.setOpaque(bOpaque); //選択時はフラグを変える
				
		return label;
	}

}
