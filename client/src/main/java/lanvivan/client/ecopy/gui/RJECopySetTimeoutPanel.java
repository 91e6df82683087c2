/*
 * Lets the user enter a timeout with an editable spin that is limited to MIN_TIME through
 * MAX_TIME, shown next to a label that states that range. initInstance creates and bounds the spin
 * before buildLayout places it at fixed coordinates. setValue falls back to DEF_TIME when the spin
 * rejects a value, and getValue returns 0 if no spin exists. Key presses on the spin are re-sent
 * from the panel itself.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class RJECopySetTimeoutPanel extends RJECopyBasePanel {

    /**
     * Upper and lower spin bounds, and the value used when setValue is rejected.
     */
    public static final int   MAX_TIME      = 290;

    public static final int   MIN_TIME      = 35;

    public static final int   DEF_TIME      = 100;

    /**
     * Built once at class load from three strings and the bounds, giving text of the form "<6006>
     * [ <6007> 35 - <6008> 290 ]  ".
     */
    private static final String COLUMN_LABEL = new StringBuffer().append("").append(RJECopyDefine.getString(6006)).append("  [ ").append(RJECopyDefine.getString(6007)).append(" ").append(MIN_TIME).append(" - ").append(RJECopyDefine.getString(6008)).append(" ").append(MAX_TIME).append(" ]  ").toString();
    private RJECopyBaseSpin   m_clsSpin;

    public RJECopySetTimeoutPanel() {
        super();
        buildLayout();
    }

    protected void initInstance() {
        super.initInstance();
        setPreferredSize(new Dimension(400, 55));
        // Bounds are set here, before buildLayout reads the spin's preferred size.
        m_clsSpin = new RJECopyEditableSpin();
        m_clsSpin.setMaximum(MAX_TIME);
        m_clsSpin.setMinimum(MIN_TIME);
        m_clsSpin.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                transferKeyEvent(e);
            }
        });
    }

    protected void finalize() throws Throwable {
        m_clsSpin = null;
        super.finalize();
    }

    protected void buildLayout() {
        BorderLayout mgr_con = new BorderLayout();
        mgr_con.setVgap(RJECopyDefine.getDefaultVgap());
        mgr_con.setHgap(RJECopyDefine.getDefaultHgap());
        setLayout(mgr_con);
        String title_tr = RJECopyDefine.getString(6020);
        add(new RJECopyDialogTitlePanel(title_tr), BorderLayout.NORTH);
        RJECopyBasePanel centerPanel = new RJECopyBasePanel();
        BorderLayout centerLayout = new BorderLayout();
        centerLayout.setVgap(RJECopyDefine.getDefaultVgap());
        centerLayout.setHgap(RJECopyDefine.getDefaultHgap());
        centerPanel.setLayout(centerLayout);
        RJECopyBasePanel westPanel = new RJECopyBasePanel();
        RJECopyColumnTitleLabel linkLabel = new RJECopyColumnTitleLabel();
        String label = RJECopyDefine.getString(7001);
        linkLabel.setText(label);
        westPanel.setLayout(new BorderLayout());
        westPanel.add(linkLabel, BorderLayout.CENTER);
        centerPanel.add(westPanel, BorderLayout.WEST);
        RJECopyBasePanel contentPanel = new RJECopyBasePanel();
        RJECopyBaseLabel valueLabel = new RJECopyBaseLabel();
        valueLabel.setText(COLUMN_LABEL);
        valueLabel.setFont(RJECopyDefine.getFont(1));
        Dimension size = m_clsSpin.getPreferredSize();
        // The content panel uses absolute positions: the spin sits at (4, 2) and the label starts
        // 8 pixels to its right, 2 pixels lower; a spin 60 wide puts the label at x 68.
        m_clsSpin.setBounds(new Rectangle(4, 2, size.width, size.height));
        Dimension labelSize = valueLabel.getPreferredSize();
        valueLabel.setBounds(new Rectangle(size.width + 8, 4, labelSize.width, labelSize.height));
        contentPanel.setLayout(null);
        contentPanel.setBackground(RJECopyDefine.getColor(4));
        contentPanel.add(m_clsSpin);
        contentPanel.add(valueLabel);
        centerPanel.add(contentPanel, BorderLayout.CENTER);
        add(centerPanel, BorderLayout.CENTER);
    }

    /**
     * Makes the panel the event source and dispatches it, so listeners on the panel get keys typed
     * into the spin.
     */
    public void transferKeyEvent(KeyEvent evt) {
        RJECopyDefine.putEventLog(this.getClass().getName(), "  Event Call :  transferKeyEvent( )");
        evt.setSource(this);
        dispatchEvent(evt);

    }

    /**
     * Does nothing without a spin; if the spin throws IllegalArgumentException, DEF_TIME (100) is
     * set instead.
     */
    public void setValue(int newValue) {
        if (m_clsSpin != null) {
            try {
                m_clsSpin.setValue(newValue);
            } catch (IllegalArgumentException exc) {
                m_clsSpin.setValue(DEF_TIME);
            }
        }

    }

    /**
     * The spin's accept() runs before its value is read; without a spin the result is 0.
     */
    public int getValue() {
        int result = 0;
        if (m_clsSpin != null) {
            m_clsSpin.accept();
            result = m_clsSpin.getValue();
        }
        return result;
    }
}
