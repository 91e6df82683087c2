/*
 * Renders each cell of the path table as a new label showing the value's text, with one fixed
 * icon, the normal font and left alignment. Selected cells get the selection colors on an opaque
 * label. Other cells use the default text color on a transparent label. A null value yields a
 * blank label.
 */
package lanvivan.client.exdevice.luoperation.addlu;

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
 * This is cell renderer of path select table.<br>
 */
public class PathSelectTableCellRenderer implements TableCellRenderer {

    /**
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent
     * (javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    public final Component getTableCellRendererComponent(
                                                         JTable table, Object tgtObj,
                                                         boolean isSelected, boolean hasFocus,
                                                         int row, int column) {

        // A new label is built on every call, so nothing carries over from one cell to the next;
        // for a null value this blank label is returned as is.
        JLabel targetLabel = new JLabel();

        if (tgtObj != null) {
            /** target value  */
            String targetString = tgtObj.toString();
            // NOI18N
            Icon itTarget  = IconManager.getInstance().getIcon("ExternalDevice_DiscoveryWWN.gif");
            Font tgtFont = FontManager.getInstance().getNormalFont();
            int tgtAlignment = SwingConstants.LEFT;

            ColorManager colorMgr = ColorManager.getInstance();
            Color tgtFgColor;
            Color tgtBaColor;
            boolean isOpaque;

            // Only selected cells are opaque. An unselected label is transparent, so its white
            // background is not painted and the table's own background shows through.
            if (isSelected) {
                tgtFgColor = colorMgr.getSelectedLineForeground();
                tgtBaColor = colorMgr.getSelectedLineBackground();
                isOpaque = true;
            } else {
                tgtFgColor = colorMgr.getDefaultCharacterColor();
                tgtBaColor = Color.WHITE;
                isOpaque = false;
            }

            targetLabel.setText(targetString);
            targetLabel.setForeground(tgtFgColor);
            targetLabel.setBackground(tgtBaColor);
            targetLabel.setOpaque(isOpaque);
            targetLabel.setFont(tgtFont);
            // Every non-null cell gets the same icon, whatever its value.
            targetLabel.setIcon(itTarget);
            targetLabel.setHorizontalAlignment(tgtAlignment);
        }

        return targetLabel;
    }
}
