/*
 * Builds a new label for each node of a port tree, choosing its icon, font, colors and preferred
 * size from the node's kind and state. Port nodes take their icon and modified flag from the
 * PortInfo they wrap. Every other node, the root included, gets an open or closed root icon
 * depending on whether it is expanded. Selection and modification together decide the font, the
 * foreground, and whether the background is painted. Fonts, colors and the icon manager are read
 * once from the shared managers when the renderer is built, and then reused on every call.
 */
package lanvivan.client.exdevice.portoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.tree.TreeCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.PortInfo;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;

public class PortTreeCellRenderer implements TreeCellRenderer {

    // Instance Field
    private final Font normalFont;
    /**
     * Used for port nodes whose PortInfo reports a modification; all other nodes use normalFont.
     */
    private final Font changeFont;
    private final Color mclrDefaultCharacterColor;
    private final Color selectedLineBackground;
    private final Color selectedLineForeground;
    private final Color changeDataForeground;
    private final Color changeDataBackground;
    private final IconManager iconManager;
    private final Border border;

    /**
     * Holds the references the managers return at construction time, so this renderer keeps using
     * those same Font and Color objects for its whole life.
     */
    public PortTreeCellRenderer() {

        // Font
        FontManager fontManager = FontManager.getInstance();
        this.normalFont = fontManager.getNormalFont();
        this.changeFont = fontManager.getChangeFont();

        // Color
        ColorManager colorManager = ColorManager.getInstance();
        this.mclrDefaultCharacterColor = colorManager.getDefaultCharacterColor();
        this.selectedLineBackground = colorManager.getSelectedLineBackground();
        this.selectedLineForeground = colorManager.getSelectedLineForeground();
        this.changeDataForeground = colorManager.getChangeDataForeground();
        this.changeDataBackground = colorManager.getChangeDataBackground();

        // Icon
        this.iconManager = IconManager.getInstance();

        // Border
        this.border = BorderFactory.createEmptyBorder();

    }

    // Instance Method *****************

    // ツリーノードのcomponentを生成する
    public Component getTreeCellRendererComponent(
            JTree tree,
            Object value,
            boolean selected,
            boolean expanded,
            boolean leaf,
            int row,
            boolean hasFocus) {

        // A new label is made on every call, so no state carries over between rows; a null value
        // gives back an empty label.
        JLabel label = new JLabel();
        if (value != null) {

            boolean bOpaque = false;
            boolean bChange = false;

            Font changeFont = null;
            Color charaColor = null;
            Color charaBackColor = null;
            Icon icon = null;

            if (value instanceof PortTreeNode) {
                // ポート情報の場合
                PortTreeNode portTreeNode = (PortTreeNode)value;
                // A PortTreeNode is expected to hold a PortInfo; any other user object makes this
                // cast throw ClassCastException.
                PortInfo portInfo = (PortInfo)portTreeNode.getUserObject();
                bChange = portInfo.isModify();
                icon = PortDataUtility.getPortIcon(portInfo);

            } else { // Attribute Nodeの場合
                // Attribute nodes and the root both reach this branch, so their icon follows only
                // the expansion state.
                if (expanded) {
                    icon = iconManager.getIcon("ExternalDevice_RootOpen.gif");
                } else {
                    icon = iconManager.getIcon("ExternalDevice_RootClose.gif");
                }
            }

           // ノードが値を変更されたか否かによって処理が分かれる。
            if (selected) {

                charaColor = this.selectedLineForeground;
                charaBackColor = selectedLineBackground;
                bOpaque = true;
            } else {
                charaBackColor = this.changeDataBackground;

            }

            // A modified node switches to the change font. When it is not selected it also takes
            // the change colors; when it is selected it keeps the selection colors set above.
            if (bChange) {
                changeFont = this.changeFont;

                if (selected) {
                    charaColor = this.selectedLineForeground;
                    charaBackColor = selectedLineBackground;
                    bOpaque = true;
                } else {
                    charaColor = this.changeDataForeground;
                    charaBackColor = this.changeDataBackground;
                }

            } else {
                changeFont = this.normalFont;

                // A selected unmodified node keeps the selected foreground it was given above.
                if (!selected) {
                    charaColor = this.mclrDefaultCharacterColor;
                }

            }

            // with icon width + text
            FontMetrics fontMetrics = label.getFontMetrics(changeFont);
            String text = value.toString();
            // Adds a fixed 45 pixels to the text width to leave room for the icon and the gap; for
            // example, text 80 pixels wide gives a preferred width of 125.
            int across = fontMetrics.stringWidth(text) + 45;

            // how tall?
            int down1 = fontMetrics.getHeight();
            // Both branches above set an icon, and this line depends on it not being null.
            int down2 = icon.getIconHeight();
            int down = 0;
            // The height is the larger of the line height and the icon height; for example, a font
            // height of 15 and an icon 16 high give 16.
            if (down1 < down2) {
                down = down2;
            } else {
                down = down1;
            }
            Dimension dim = new Dimension(across, down);

            label.setBorder(border);
            label.setFont(changeFont);
            label.setForeground(charaColor);
            label.setBackground(charaBackColor);

            // アイコンと文字の位置
            label.setHorizontalAlignment(SwingConstants.LEFT);

            label.setIcon(icon);
            // The label is opaque only when the node is selected, so only then is its background
            // filled.
            label.setOpaque(bOpaque);
            label.setPreferredSize(dim);
            label.setText(text);

        }
        return label;
    }

}
