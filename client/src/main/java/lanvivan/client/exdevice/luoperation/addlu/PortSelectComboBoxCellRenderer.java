package lanvivan.client.exdevice.luoperation.addlu;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.font.FontManager;

/**
 * This is cell renderer of port select combo box.<br>
 */
public class PortSelectComboBoxCellRenderer implements ListCellRenderer {

    /**
     * Return the component of combobox cell renderer.<br>
     *
     * @see javax.swing.ListCellRenderer#getListCellRendererComponent
     * (javax.swing.JList, java.lang.Object, int, boolean, boolean)
     *
     * @param jlist target list data
     *
     * @param value     object which will be casted component.
     *
     * @param index     index of list
     *
     * @param isSelected true if specified cell was selected.
     *
     * @param cellHasFocus true if the cell has focus
     *
     * @return label which renders the value
     */
    public final Component getListCellRendererComponent(JList jlist, Object value,
                                      int index, boolean isSelected, boolean cellHasFocus) {

        // A new label on every call; a null value gives a blank label.
        JLabel tgtLabel = new JLabel();

        if (value != null) {
            /** target value  */
            String tgtText = value.toString();
            Icon itTarget  = null;
            Font tgtFont = FontManager.getInstance().getNormalFont();
            int tgtAlignment = SwingConstants.LEFT;

            /** gets target object's icon */
            if (value instanceof SelectPathGroup) {
                itTarget = ((SelectPathGroup)value).getPortIcon();
            }

            ColorManager colorMgr = ColorManager.getInstance();
            Color tgtFgColor;
            Color tgtBaColor;
            boolean isOpaque;

            // Selected entries are opaque in selection colors. Unselected entries stay
            // transparent, so the white background is not painted.
            if (isSelected) {
                tgtFgColor = colorMgr.getSelectedLineForeground();
                tgtBaColor = colorMgr.getSelectedLineBackground();
                isOpaque = true;
            } else {
                tgtFgColor = colorMgr.getDefaultCharacterColor();
                tgtBaColor = Color.WHITE;
                isOpaque = false;
            }

            tgtLabel.setText(tgtText);
            tgtLabel.setForeground(tgtFgColor);
            tgtLabel.setBackground(tgtBaColor);
            tgtLabel.setOpaque(isOpaque);
            tgtLabel.setFont(tgtFont);
            tgtLabel.setIcon(itTarget);
            tgtLabel.setHorizontalAlignment(tgtAlignment);
        }
        return tgtLabel;
    }
}
