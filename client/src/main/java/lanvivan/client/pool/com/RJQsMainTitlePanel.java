/*
 * Shows a window's title in a title row: a small colored marker in column 0 and the title label in
 * column 1, both styled from RJQsGuide entries keyed by the window name plus a field suffix.
 * setMainTitle resolves the text shown, and addExtra and addExtra2 let callers attach panels to
 * the right of the title or beneath it.
 */
package lanvivan.client.pool.com;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * RAID Surveyor MainTitlePanel
 * JComponent on TitlePanel can not be modified.
 *
 */
public class RJQsMainTitlePanel extends RJQsPanel {

    private JLabel mainTitleLabel = new JLabel();

    /**
     * Window name, used as the prefix for guidance keys such as window + "Title".
     */
    private String window;
    /**
     * Last value passed to setMainTitle, which may be a guidance key rather than the displayed
     * text.
     */
    private String title = null;

    public RJQsMainTitlePanel() {
        this(null);
    }

    public RJQsMainTitlePanel(String p_window) {
        this(p_window, null);
    }

    public RJQsMainTitlePanel(String p_window, String p_addTitle) {
        this.window = p_window;
        this.title  = p_addTitle;

        // Preferred width is 200; height is one component row plus VGAP, 28, and grows only
        // through addExtra.
        this.setPreferredSize(new Dimension(200, RJQsConst.COMPONENT_HEIGHT + RJQsConst.VGAP));
        this.setLayout(new GridBagLayout());
        this.setOpaque(false);

        // Marker block, 12 pixels wide, to the left of the title.
        JPanel margin210 = new JPanel();
        margin210.setBackground(RJQsConst.titleIconColor);
        margin210.setPreferredSize(new Dimension(12, RJQsConst.COMPONENT_HEIGHT));
        margin210.setLayout(new FlowLayout());

        mainTitleLabel.setFont(RJQsConst.titleFont);
        mainTitleLabel.setPreferredSize(new Dimension(RJQsConst.COMPONENT_WIDTH, RJQsConst.COMPONENT_HEIGHT));
        mainTitleLabel.setHorizontalAlignment(JLabel.LEFT);
        mainTitleLabel.setHorizontalTextPosition(JLabel.LEFT);

        if(window != null) {
            // When the guidance has no marker color this passes null, and Swing then takes the
            // background from the parent.
            margin210.setBackground(RJQsGuide.color(window + RJQsConst.F_TitleMarkBgClr));
            // Replaces the added title passed to the constructor with the window's guidance title.
            setMainTitle(RJQsGuide.text(window + RJQsConst.F_Title));
            mainTitleLabel.setForeground(RJQsGuide.color(window + RJQsConst.F_Title));
        }

        this.add(margin210
                , new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0
                , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE
                , new Insets(0, 0, 0, 0), 0, 0));

        this.add(mainTitleLabel
                , new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0
                , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL
                , new Insets(0, RJQsConst.HGAP, 0, 0), 0, 0));
    }

    public void setMainTitle(String p_title) {
        title = p_title;
        String item = p_title;
        // A null title falls back to the window's own title guidance. Otherwise the argument is
        // tried as a guidance key and shown as is when no entry exists, so "Pool/Title" shows its
        // guidance text while "Pools" shows "Pools".
        if(p_title == null) {
            item = RJQsGuide.text(window + RJQsConst.F_Title);
        }
        else {
            String item2 = RJQsGuide.text(p_title);
            if(item2 != null) item = item2;
        }
        mainTitleLabel.setText(item);
    }

    public String getMainTitle() {
        return title;
    }

    /**
     * Raises the preferred height to fit the panel but never lowers it; the panel sits in column
     * 2, spans two rows, and takes twice the title's share of spare width.
     */
    public void addExtra(JPanel panel) {
        Dimension dim = this.getPreferredSize();
        if(dim.height < panel.getPreferredSize().height) {
            dim.height = panel.getPreferredSize().height;
            this.setPreferredSize(dim);
        }
        this.add(panel
                , new GridBagConstraints(2, 0, 1, 2, 2, 1
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH
                , new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Places the panel in row 1 beneath the title label, filling that cell.
     */
    public void addExtra2(JPanel panel) {
        this.add(panel
                , new GridBagConstraints(1, 1, 1, 1, 0, 0
                , GridBagConstraints.WEST, GridBagConstraints.BOTH
                , new Insets(0, 0, 0, 0), 0, 0));
    }
}
