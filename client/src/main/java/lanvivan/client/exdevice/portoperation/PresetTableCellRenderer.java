/*
 * Renders preset table cells by taking the label DefaultTableCellRenderer prepares, then
 * overriding its border, icon, alignment, font and colors. The table's model must be a
 * PresetTableModel, because each row's PortInfo is read from it to choose the port icon shown in
 * the first column. Selected rows are painted opaque in the selection colors. Unselected rows stay
 * transparent and use the default character color.
 */
package lanvivan.client.exdevice.portoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.PortInfo;
import lanvivan.client.exdevice.font.FontManager;

/**
 * テーブルのセルレンダラ。
 */
public class PresetTableCellRenderer extends DefaultTableCellRenderer {

    // Instance Field *****************
    private final Font normalFont;
    private final Color selectedLineBackground;
    private final Color selectedLineForeground;
    private final Color mclrDefaultCharacterColor;
    private final Border border;

    public PresetTableCellRenderer() {

        FontManager fontManager = FontManager.getInstance();
        this.normalFont = fontManager.getNormalFont();

        ColorManager colorManager = ColorManager.getInstance();
        this.mclrDefaultCharacterColor = colorManager.getDefaultCharacterColor();
        this.selectedLineBackground = colorManager.getSelectedLineBackground();
        this.selectedLineForeground = colorManager.getSelectedLineForeground();

        this.border = BorderFactory.createEmptyBorder();
    }

    // Instance Method
    public Component getTableCellRendererComponent(
            JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column) {

        // デフォルトのレンダラコンポーネントを取得
        Component component = super.getTableCellRendererComponent(
                table,
                value,
                isSelected,
                hasFocus,
                row,
                column);
        JLabel label = (JLabel)component;

        label.setBorder(border);

        // The row index passed in is used directly as the model's row index.
        PresetTableModel presetTableModel = (PresetTableModel)table.getModel();
        PortInfo portInfo = presetTableModel.getValueRowAt(row);

        Font font = null;
        Color charaColor = null;
        Color charaBackColor = null;
        boolean bOpaque = false;

        switch(column) {

        // Column 0 shows the port name, so it also carries the port icon and is left aligned.
        case 0:
            // アイコンを入れる
            Icon icon = PortDataUtility.getPortIcon(portInfo);
            label.setIcon(icon);
            // Called on this renderer, which is the same label that super returned.
            setHorizontalAlignment(SwingConstants.LEFT);
            break;

        default:
            // The icon is cleared because the label is reused for every cell and would otherwise
            // keep the previous cell's icon.
            label.setIcon(null);
            setHorizontalAlignment(SwingConstants.CENTER);
            break;

        }

        font = this.normalFont;
        // The background chosen for unselected cells is not painted, because the label stays
        // transparent there.
        if (!isSelected) {

            charaColor = this.mclrDefaultCharacterColor;
            charaBackColor = this.selectedLineForeground;
        } else {
            charaColor = this.selectedLineForeground;
            charaBackColor = selectedLineBackground;
            bOpaque = true;
        }

        label.setFont(font);
        label.setForeground(charaColor);
        label.setBackground(charaBackColor);
        label.setOpaque(bOpaque);

        // Returns the same label that super returned, now restyled.
        return component;
    }


}
