package lanvivan.client.ldevguard.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;

/**
 * Title panel displaying a title text.
 * 
 */
public class RJDGDBaseTitlePanel extends RJDGDBasePanel {
    
    /** Define outline class name for log. */
    private static final String CLASSNAME = "RJDGDBaseTitlePanel";
    
    /** Text of this title panel. */
    volatile private String m_strTitleText;
    /** JLabel used to display title of a panel. */
    private JLabel m_lblTitleLabel;
            
    /**
     * Title panel to display title of panel.
     * 
     * @param title Text displayed on title panel.
     */
    public RJDGDBaseTitlePanel(String title) {
        super();
        
        // The label does not exist yet, so only the field is stored here; initInstance copies it
        // into the new label.
        this.setText(title);
        this.initInstance();
    }
     
    /**
     * Set text title to be displayed.
     * 
     * @param title Text title to be displayed.
     */
    public void setText(String title) {
        this.m_strTitleText = title;
        // The label is null while the constructor runs, because setText is called before
        // initInstance.
        if (null != this.m_lblTitleLabel) {
            this.m_lblTitleLabel.setText(title);
        }
    }
    /**
     * Get current text title displayed.
     * 
     * @return Current text title displayed.
     */
    public String getText() {
        return this.m_strTitleText;
    }
    
    /**
     * Set foreground color of title text.
     * 
     * @param color Foreground color of title text.
     */
    public void setForeground(Color color) {
        super.setForeground(color);
        // The label may not exist yet, for example before initInstance has run.
        if (null != this.m_lblTitleLabel) {
            this.m_lblTitleLabel.setForeground(color);
        }
    }
    
    
    /* (non-Javadoc)
     * @see java.lang.Object#finalize()
     */
    protected void finalize() throws Throwable {
        super.finalize();
    }
    
    
    /* (non-Javadoc)
     * @see lanvivan.client.ldevguard.gui.RJDGDBasePanel#buildLayout()
     */
    protected void buildLayout() {
        // Get color for left part of panel.
        Color color = 
            RJDGDGuidanceManager.getColor("COLOR_BACK_TITLE");
        
        // Initiate colored panel for left part.
        RJDGDBasePanel leftLargePanel = new RJDGDBasePanel();
        leftLargePanel.setOpaque(true);
        // In the WEST region only the 12-pixel width is used; the strip's height follows the
        // panel.
        leftLargePanel.setPreferredSize(new Dimension(12, 26));
        leftLargePanel.setBackground(color);
        
        // Set layout for current TitlePanel.
        RJDGDBorderLayout layout = new RJDGDBorderLayout();
        // Puts a 10-pixel gap between the colour strip and the title; the vertical gap keeps its
        // default of 3.
        layout.setHgap(10);
        this.setLayout(layout);
        
        // Display leftPanel in left area of this TitlePanel and title
        // label in center area.
        this.add(leftLargePanel, BorderLayout.WEST);
        // m_lblTitleLabel must already be created, so buildLayout is called only at the end of
        // initInstance.
        this.add(this.m_lblTitleLabel, BorderLayout.CENTER);
    }
    
    
    /**
     * Initialize instance of <code>RJDGDBaseTitlePanel</code>.<br>
     */
    private void initInstance() {
        RJDGDFontManager fontMgr = 
            RJDGDFontManager.getInstance();
        
        //////////////////// Initialize title JLabel ////////////////////
        // Font to display title area.
        Font titleFont = fontMgr.getTitleFont();
        
        // Set above settings to m_lblTitleLabel.
        this.m_lblTitleLabel = new JLabel();
        this.m_lblTitleLabel.setText(this.m_strTitleText);
        this.m_lblTitleLabel.setFont(titleFont);
        
        // Set foreground color of this title panel.
        Color foreColor = 
            RJDGDGuidanceManager.getColor("COLOR_FORE_TITLE");
        // Sets this colour on both the panel and the label.
        this.setForeground(foreColor);
        
        // Build central layout.
        this.buildLayout();
    }
}
