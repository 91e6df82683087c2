/*
 * Builds a header cell whose text and colors come from RJQsGuide, falling back to the raw header
 * key and white text, and sizes itself to the text. Each line of the header becomes a stacked
 * label in column 0, a filler row below pushes them to the top, and an empty column 2 soaks up
 * spare width. Callers may then place an extra component in column 1 and a main component in
 * column 3. Both of those span the row count that setHeader records, so a header set later does
 * not stretch components already added.
 */
package lanvivan.client.pool.com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * RAID Surveyor HeaderPanel
 * JComponent in HeaderPanel may be modified with setComponent.
 *
 */
public class RJQsHeaderPanel extends RJQsPanel {

    /**
     * Holds the last line label built; it is non-null once a header is set, which blocks any later
     * header.
     */
    private JLabel headerLabel = null;
    private Dimension thisSize = new Dimension(RJQsConst.HEADERPANEL_WIDTH, RJQsConst.COMPONENT_HEIGHT + RJQsConst.VGAP);

    /**
     * Rows spanned by columns 1 to 3: the label rows plus the filler row.
     */
    private int gridheight = 1;

    public RJQsHeaderPanel() {
        this(null);
    }

    public RJQsHeaderPanel(String header) {
        super();
        this.setBackground(RJQsConst.headerBgColor);
        this.setLayout(new GridBagLayout());
        setHeader(header);
    }

    public void setHeader(String header) {
        // Only the first non-null header is applied; later calls just reapply the current size.
        if(header != null && headerLabel == null) {
            String item  = RJQsGuide.text(header);
            Color color = RJQsGuide.color(header);
            Color panelBgClr = RJQsGuide.color(header + RJQsConst.F_PanelBgClr);

            if(item == null) item = header;
            if(color == null) color = RJQsConst.headerFgColor;

            if(panelBgClr != null) setBackground(panelBgClr);

            int width;
            int maxWidth = 0;

            // Height restarts at VGAP and grows by COMPONENT_HEIGHT per line, so two lines give 4
            // + 2*24 = 52.
            thisSize.height = RJQsConst.VGAP;
            // One label per line; lines are separated by a literal "\n" in the guidance text
            int row = 0;
            for(int startIdx=0, endIdx=0; startIdx<item.length(); row++) {
                // When no separator remains, the line runs to the end of the string.
                if((endIdx = item.indexOf("\\n", startIdx)) < 0) endIdx = item.length();
                headerLabel = new JLabel(item.substring(startIdx, endIdx));
                headerLabel.setForeground(color);
                headerLabel.setFont(RJQsConst.boldFont);
                headerLabel.setHorizontalAlignment(JLabel.LEFT);
                headerLabel.setHorizontalTextPosition(JLabel.LEFT);

                width = stringWidth(headerLabel, headerLabel.getText());
                headerLabel.setPreferredSize(new Dimension(width, RJQsConst.COMPONENT_HEIGHT));
                thisSize.height += RJQsConst.COMPONENT_HEIGHT;
                maxWidth = Math.max(maxWidth, width);
                this.add(headerLabel
                , new GridBagConstraints(0, row, 1, 1, 0.0, 0.0
                , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL
                , new Insets(0, RJQsConst.HGAP, 0, RJQsConst.HGAP), 0, 0));
                // Skips the two characters of the separator.
                startIdx = endIdx+2;
            }
            thisSize.width = maxWidth + RJQsConst.HGAP*2;

            // Zero-size filler with vertical weight 1; it sits below the last line and takes the
            // spare height, keeping the lines at the top.
            this.add(new JLabel()
                      , new GridBagConstraints(0, row, 1, 1, 0.0, 1.0
                      , GridBagConstraints.CENTER, GridBagConstraints.NONE
                      , new Insets(0, 0, 0, 0), 0, 0));
            // One line gives row 1 and gridheight 2, covering the line and the filler.
            gridheight += row;

            // Horizontal weight 1 here takes the spare width, pushing column 3 to the right edge
            // and leaving column 1 beside the labels.
            JLabel margin3 = new JLabel();
            this.add(margin3
                    , new GridBagConstraints(2, 0, 1, gridheight, 1.0, 1.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE
                    , new Insets(0, 0, 0, 0), 0, 0));
        }
        this.setPreferredSize(thisSize);
        this.setMinimumSize(thisSize);
    }

    /**
     * Adds the component to column 3, right of the filler column, anchored east with HGAP on both
     * sides.
     */
    public void setComponent(JComponent cmp) {
        this.add(cmp, new GridBagConstraints(3, 0, 1, gridheight, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE
                , new Insets(0, RJQsConst.HGAP, 0, RJQsConst.HGAP), 0, 0));
    }

    /**
     * Adds the component to column 1, between the labels and the filler column, with a left inset
     * of twice HGAP.
     */
    public void setExtra(JComponent cmp) {
        this.add(cmp, new GridBagConstraints(1, 0, 1, gridheight, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE
                , new Insets(0, RJQsConst.HGAP*2, 0, 0), 0, 0));
    }
}
