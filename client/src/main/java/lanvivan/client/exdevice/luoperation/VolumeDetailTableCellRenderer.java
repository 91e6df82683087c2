/*
 * Draws each cell of the volume detail table as a new JLabel showing the cell value's text, an
 * LDEV icon in model column 0, colours chosen by selection and table focus, and a horizontal
 * alignment looked up per model column. Colours, font and icon are fetched once from the shared
 * managers in the constructor and reused for every cell. A null cell value yields a null
 * component.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * ボリューム詳細テーブルのレンダラクラスです。
 */
public class VolumeDetailTableCellRenderer implements TableCellRenderer {

	// 選択されていないときの文字色
	private Color mclrNormalForeground;
	// 選択されたときの文字色
	private Color mclrSelectedForeground;
	// 選択されたときの背景色
	private Color mclrSelectedBackground;
	// テーブルがフォーカスを失ったときの選択文字色
	private Color mclrUnfocusedSelectedForeground;
	// テーブルがフォーカスを失ったときの選択背景色
	private Color mclrUnfocusedSelectedBackground;
	
	// 通常時のフォント設定
	private Font mfntNormalFont;
	
	// 通常のLDEVのアイコン
	private Icon micoLDEVIcon;
	
	// セルの中央寄せ設定
	private volatile int[] miarCurrentAlignments;

	/***************************************************************************
	 * コンストラクタです。
	 */
	public VolumeDetailTableCellRenderer() {

		// インスタンス変数の初期化
		ColorManager color = ColorManager.getInstance();
		mclrNormalForeground = color.getDefaultCharacterColor();
		mclrSelectedForeground = color.getSelectedLineForeground();
		mclrSelectedBackground = color.getSelectedLineBackground();
		mclrUnfocusedSelectedForeground = color.getUnfocusedSelectedLineForeground();
		mclrUnfocusedSelectedBackground = color.getUnfocusedSelectedLineBackground();
		
		mfntNormalFont = FontManager.getInstance().getNormalFont();

		IconManager icon = IconManager.getInstance();
		micoLDEVIcon = icon.getIcon("NormalLDEV.gif");
		
		// One alignment per model column; the table has a single column, so index 0 is the only
		// entry.
		miarCurrentAlignments = new int[] { SwingConstants.CENTER };
	}

	/***************************************************************************
	 * セルを描画するコンポーネントを返します。
	 * 
	 * @param table 描画対象のテーブル
	 * @param value セルの値
	 * @param isSelected 選択されているかどうか
	 * @param hasFocus フォーカスを持っているかどうか
	 * @param row 行番号
	 * @param column 列番号
	 * @return 表示したいコンポーネント
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		JLabel label = null;

        if (value != null) {

            // モデル上の列番号を取得します。
            final int modelCol = table.convertColumnIndexToModel(column);

            // Iconを初期化します。
            Icon icon = null;

            // カラムの位置で表示するアイコンを変えることを考慮します。
            if (modelCol == 0) {

                // アイコンをTableにセットします。
                icon = micoLDEVIcon;
            }

            // フォント、選択時色、背景色、寄せを初期化します。
            Font font = mfntNormalFont;
            Color selectedForeground;
			Color selectedBackground;            
			boolean isOpaque = false;
            int alignment;
			
			// There are three cases: selected in a focused table, selected in an unfocused table,
			// and not selected; only the selected cases are opaque, so an unselected label paints
			// no background and the white set here stays invisible.
			if(isSelected) {
				if(table.hasFocus()) {
					selectedForeground = mclrSelectedForeground;
                    selectedBackground = mclrSelectedBackground;
                    isOpaque = true;
				} else {
                    selectedForeground = mclrUnfocusedSelectedForeground;
                    selectedBackground = mclrUnfocusedSelectedBackground;
                    isOpaque = true;
                }
			} else {
                selectedForeground = mclrNormalForeground;
                selectedBackground = Color.white;
                isOpaque = false;
            } 
            
            //セルの寄せ設定
            try {
                // A model column with no entry in the array prints the exception and falls back to
                // centre; for example, model column 1 against this one-entry array.
                alignment = miarCurrentAlignments[modelCol];
            } catch (ArrayIndexOutOfBoundsException ex) {
                ex.printStackTrace(System.err);
                alignment = SwingConstants.CENTER;
            }

            final String text = value.toString();

            // Labelを作成し、値を代入します。Opaque=Trueにすれば背景色を指定可能。
            label = new JLabel(text);

            label.setBackground(selectedBackground);
            // Columns other than 0 get a null icon and show text only; where there is an icon, the
            // RIGHT text position puts the text to its right.
            label.setIcon(icon);
            label.setFont(font);
            label.setForeground(selectedForeground);
            label.setHorizontalAlignment(alignment);
            label.setHorizontalTextPosition(SwingConstants.RIGHT);
            label.setOpaque(isOpaque);

        }

        return label;
	}
}
