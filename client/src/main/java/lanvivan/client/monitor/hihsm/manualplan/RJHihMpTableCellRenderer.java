/*
 * Table cell renderer driven by each row's "COLOR" value in the model. A Boolean false paints the
 * cell in the modified colour (unless the cell is selected) and in bold italic. A Boolean true
 * restores the table's plain font. Any other value leaves the superclass result untouched.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;

import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihTableCellRenderer;

/** マニュアルプランの各テーブル用セルレンダラー */
public class RJHihMpTableCellRenderer extends RJHihTableCellRenderer {
    private RJHihMpTableModel model = null;
    /**
     * コンストラクタ
     * @param model セルレンダラーでの対象となるモデルクラスのインスタンス
     */
    public RJHihMpTableCellRenderer(RJHihMpTableModel model) {
        this.model = model;
    }
    /**
     * (non-Javadoc)
     * @see lanvivan.client.monitor.com.RJHihTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    public Component getTableCellRendererComponent(JTable table, Object obj,
            boolean isSelected, boolean hasFocus, int row, int col) {
        // selected
        setForeground(table.getForeground());
        // The foreground is set to the table's own just before this call, so the superclass starts
        // from the default colour.
        Component result = super.getTableCellRendererComponent(table, obj,
            isSelected, hasFocus, row, col);
        // colored
        Object color = model.getValueAt(row, "COLOR");
        // A non-Boolean value, including null, skips both the colour change and the font change.
        if (color instanceof Boolean) {
            Font font = table.getFont();
            if (!((Boolean)color).booleanValue()) {
                if (!isSelected) {
                    result.setForeground(RJHihDef.modifyColor);
                }
                font = font.deriveFont(Font.BOLD | Font.ITALIC);
            }
            // The font is set in both Boolean cases, so a bold italic font from a false row does
            // not carry over into a true row.
            result.setFont(font);
        }
        return result;
    }
}
