/*
 * Shows the preset table under a title, with an information panel below it that reports the row
 * count and, depending on global flags, preset entry counts. initInstance creates the table, an
 * optional select-all button and the information panel, and buildLayout then places them, so it
 * needs those to exist already. makeTable refreshes the information text after each rebuild of the
 * table. Key presses on the button or information panel are re-sent from the panel itself.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ScrollPaneConstants;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;

public class RJECopyPresetTablePanel extends RJECopyAbsTablePanel implements ActionListener {

    /**
     * Shows the HTML summary built by setInformation.
     */
    private RJECopyInformationPanel m_clsInfoPanel;

    /**
     * Created only when string 25006 reads "ON"; otherwise it stays null, and every use checks for
     * that.
     */
    private RJECopyBaseButton       m_clsSelectAll;

    public RJECopyPresetTablePanel() {
        super();
        buildLayout();
    }

    protected void initInstance() {
        super.initInstance();
        setPreferredSize(new Dimension(400, 188));
        setTable(new RJECopyTable());
        // The button gets key forwarding as well as the action listener, so keys pressed while it
        // has focus still reach listeners on the panel.
        if (RJECopyDefine.getString(25006).equals("ON")) {
            RJECopyDefine.getString(12010);
            m_clsSelectAll = new RJECopyBaseButton();
            m_clsSelectAll.setIcon(RJECopyDefine.getIcon(18));
            m_clsSelectAll.addActionListener(this);
            m_clsSelectAll.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    transferKeyEvent(e);
                }
            });
        }

        // Created through the overridable factory so a subclass can supply its own information
        // panel.
        m_clsInfoPanel = getDefaultInfomationPanel();
        m_clsInfoPanel.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                transferKeyEvent(e);
            }
        });

    }

    /**
     * Detaches this panel as the button's listener and drops the references before base
     * finalisation.
     */
    protected void finalize() throws Throwable {
        m_clsInfoPanel = null;
        if (m_clsSelectAll != null) {
            m_clsSelectAll.removeActionListener(this);
            m_clsSelectAll = null;
        }
        super.finalize();
    }

    protected void buildLayout() {
        BorderLayout mgr_con = new BorderLayout();
        mgr_con.setVgap(RJECopyDefine.getDefaultVgap());
        setLayout(mgr_con);
        String title_tr = RJECopyDefine.getString(6004);
        RJECopyPanelTitleLabel titlePanel = new RJECopyPanelTitleLabel(title_tr);
        title_tr = RJECopyDefine.getString(12107);
        add(titlePanel, BorderLayout.NORTH);

        RJECopyBasePanel tablePanel = new RJECopyComponentPanel();
        RJECopyTable table = getTable();

        if (table != null) {
            RJECopyBaseScrollPane jsp;
            // String 25009 set to "ON" chooses the table-specific scroll pane; any other value
            // uses the base scroll pane.
            if (RJECopyDefine.getString(25009).equals("ON")) {
                jsp = new RJECopyTableScrollPane(table);

            } else {
                jsp = new RJECopyBaseScrollPane(table);
            }

            // The select-all button sits in the upper-right corner of the scroll pane when it
            // exists.
            if (m_clsSelectAll != null) {
                jsp.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, m_clsSelectAll);
            }
            tablePanel.setBackground(RJECopyDefine.getColor(4));
            tablePanel.setLayout(new BorderLayout());
            tablePanel.add(jsp, BorderLayout.CENTER);
            title_tr = RJECopyDefine.getString(12110);
            tablePanel.add(m_clsInfoPanel, BorderLayout.SOUTH);
        }
        add(tablePanel, BorderLayout.CENTER);
    }

    /**
     * The base class builds the table first, so setInformation reads the new row count.
     */
    public void makeTable(RJECopyBaseCellItem[][] cellItems) {
        super.makeTable(cellItems);
        setInformation();
    }

    /**
     * Builds an HTML table that is right-aligned inside a 640-wide table; when the table has no
     * rows the message stays empty. For 3 rows, the count cell is "3 " plus unit text, bold unless
     * the font language is 2.
     */
    protected void setInformation() {
        RJECopyDataControl datactl = RJECopyDefine.getECopyDataCtl();
        String message = new String("");
        int count = getTable().getRowCount();
        if (count > 0) {
            String unit = RJECopyDefine.getString(6009);
            message = message + "<TABLE BORDER=0 WIDTH=640 ALIGN='right'>";
            message = message + "<TR><TD ALIGN='right'>";
            message = message + "<TABLE BORDER=0>";
            message = message + "<TR>";
            if (RJECopyDefine.getFontLanguage() == 2) {
                message = message + "<TD>" + count + " " + unit + "</TD>";
            } else {
                message = message + "<TD><B>" + count + " " + unit + "</B></TD>";
            }
            // The two entry counts are shown when the port group or timeout flag is set; the
            // attribute text appears only when neither is set.
            if (RJECopyDefine.isChangePortGroup() || RJECopyDefine.isChangeTimeout()) {
                message = message + "<TD>[</TD>";
                int pg_cnt = datactl.getPresetEntryCount(1);
                String pg_title = RJECopyDefine.getString(6013);
                message = message + "<TD>" + pg_title + "</TD>";
                message = message + "<TD>" + RJECopyDefine.getHTMLPresetString(new Integer(pg_cnt)) + "</TD>";

                pg_cnt = datactl.getPresetEntryCount(2);
                pg_title = RJECopyDefine.getString(6014);
                message = message + "<TD WIDTH=10></TD>";
                message = message + "<TD>" + pg_title + "</TD>";
                message = message + "<TD>" + RJECopyDefine.getHTMLPresetString(new Integer(pg_cnt)) + "</TD>";
                message = message + "<TD>]</TD>";
            } else if (RJECopyDefine.isChangeAttribute()) {
                message = message + "<TD>[</TD>";
                String temp = RJECopyDefine.getString(6015);
                message = message + "<TD>" + temp + "</TD>";
                message = message + "<TD>]</TD>";
            }
            message = message + "</TR>";
            message = message + "</TABLE>";
            message = message + "</TD></TR>";
            message = message + "</TABLE>";
        }
        m_clsInfoPanel.setMessage(message);
    }

    protected RJECopyInformationPanel getDefaultInfomationPanel() {
        return new RJECopyInformationPanel();
    }

    protected final RJECopyInformationPanel getInfomationPanel() {
        return m_clsInfoPanel;
    }

    /**
     * Reacts only to the select-all button, giving the table focus before selecting all its rows.
     */
    public void actionPerformed(ActionEvent evt) {
        RJECopyDefine.putEventLog(this.getClass().getName(), "  Event Call :  actionPerformed( )");
        if (evt.getSource() == m_clsSelectAll) {
            RJECopyTable table = getTable();
            if (table != null) {
                table.requestFocus();
                table.selectAll();
            }
        }
    }

    /**
     * Re-targets the event at this panel and dispatches it, so key listeners on the panel see keys
     * from its child components.
     */
    public void transferKeyEvent(KeyEvent evt) {
        RJECopyDefine.putEventLog(this.getClass().getName(), "  Event Call :  transferKeyEvent( )");
        evt.setSource(this);
        dispatchEvent(evt);

    }

}
