/*
 * Renders each combo box list entry as a new right-aligned JLabel that shows the value's toString
 * text in the normal font from FontManager, with colors taken from ColorManager. A null value
 * gives back a blank label with no font, color or alignment set.
 */
package lanvivan.client.exdevice.luoperation;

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
 * 数値項目を右寄せで表示するコンボボックスのセルレンダラークラスです。<br>
 */
public class NumericItemComboBoxCellRenderer implements ListCellRenderer {

    /**
     * @see ListCellRenderer#getListCellRendererComponent(JList, Object, int, boolean, boolean)
     */
    public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        JLabel numericValueLabel = new JLabel();
        if (value != null) {
            Color fgColor, bgColor;
            boolean opaque;

            FontManager fm = FontManager.getInstance();
            ColorManager cm = ColorManager.getInstance();
            String str = value.toString();
            Font normalFont = fm.getNormalFont();

            //------値の設定------
            //色および透過性
            if (isSelected) {
                //選択されている
                fgColor = cm.getSelectedLineForeground();
                bgColor = cm.getSelectedLineBackground();
                // Only the selected entry is made opaque, so its selection background is the only
                // one actually painted.
                opaque  = true;
            } else {
                //選択されていない
                fgColor = cm.getDefaultCharacterColor();
                bgColor = Color.WHITE;
                // Unselected labels stay non-opaque, so the white background set below is not
                // painted and the list's own background shows through.
                opaque  = false;
            }

            //------コンポーネントへの反映------
            numericValueLabel.setText(str);
            numericValueLabel.setForeground(fgColor);
            numericValueLabel.setBackground(bgColor);
            numericValueLabel.setOpaque(opaque);

            //フォント
            numericValueLabel.setFont(normalFont);

            //文字の位置
            numericValueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
		// A fresh label is built on every call, so no state carries over from one entry to the
		// next.
		return numericValueLabel;
    }
}
