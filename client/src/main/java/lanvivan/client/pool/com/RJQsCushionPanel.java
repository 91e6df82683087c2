package lanvivan.client.pool.com;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * RAID Surveyor CushionPanel
 * JComponent in CushionPanel may be modified with setComponent.
 *
 */
public class RJQsCushionPanel extends RJQsPanel {

    /**
     * 120 by 28 pixels, the standard row height.
     */
    private Dimension thisSize = new Dimension(RJQsConst.CUSHIONPANEL_WIDTH, RJQsConst.COMPONENT_HEIGHT + RJQsConst.VGAP);

    public RJQsCushionPanel() {
        this(null);
    }

    public RJQsCushionPanel(JComponent cmp) {
        super();
        this.setBackground(RJQsConst.backColor);
        this.setLayout(new BorderLayout());
        this.setPreferredSize(thisSize);
        // Insets of 2 above and below and 4 at each side keep the component inside the 28-pixel
        // row.
        this.setBorder(BorderFactory.createEmptyBorder(RJQsConst.VGAP/2, RJQsConst.GAP, RJQsConst.VGAP/2, RJQsConst.GAP));
        setComponent(cmp);
    }

    /**
     * A null component is ignored, which lets the no-argument constructor leave the panel empty;
     * another component replaces the one before.
     */
    public void setComponent(JComponent cmp) {
        if(cmp != null) {
            this.removeAll();
            this.add(cmp, BorderLayout.CENTER);
        }
    }
}
