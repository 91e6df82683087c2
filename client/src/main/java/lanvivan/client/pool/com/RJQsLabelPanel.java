/*
 * Single-row label cell: the label key is looked up in RJQsGuide for text, color and panel
 * background, falling back to the key itself, white text and the header background.
 */
package lanvivan.client.pool.com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class RJQsLabelPanel extends RJQsPanel {

    private Dimension thisSize = new Dimension(RJQsConst.LABELPANEL_WIDTH, RJQsConst.COMPONENT_HEIGHT + RJQsConst.VGAP);

    public RJQsLabelPanel() {
        this(null);
    }

    public RJQsLabelPanel(String l_label) {
        super();
        this.setBackground(RJQsConst.headerBgColor);
        this.setLayout(new BorderLayout());
        this.setBorder(BorderFactory.createEmptyBorder(0, RJQsConst.HGAP, 0, RJQsConst.HGAP));
        setLabel(l_label);
    }

    public void setLabel(String l_label) {
        // A null label leaves the panel empty at its default size of 100 by 28.
        if(l_label != null) {
            String item  = RJQsGuide.text(l_label);
            Color color = RJQsGuide.color(l_label);
            Color panelBgClr = RJQsGuide.color(l_label + RJQsConst.F_PanelBgClr);

            if(item == null) item = l_label;
            if(color == null) color = RJQsConst.headerFgColor;

            if(panelBgClr != null) setBackground(panelBgClr);

            JLabel label = new JLabel(item);
            label.setForeground(color);
            label.setFont(RJQsConst.boldFont);
            label.setHorizontalAlignment(JLabel.LEFT);
            label.setHorizontalTextPosition(JLabel.LEFT);
            this.add(label, BorderLayout.CENTER);

            int width = stringWidth(label, label.getText());
            // Width is the larger of the current width and the text width, plus both side gaps:
            // 70-pixel text on the default 100 gives 116.
            thisSize.width = Math.max(thisSize.width, width) + RJQsConst.HGAP*2;
        }
        this.setPreferredSize(thisSize);
    }
}
