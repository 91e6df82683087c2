package lanvivan.client.cv;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;

/**
 * This class defines the top panel with each components of this applet.
 * including following componets, which are defined as nonstatic locals :
 * JLabels: jTitleLabel, jTitleBarLabel
 * JPanels: jTitleMark, jCVSDataPanel, jTitleBar, jCVSTblPanel, jCVSTreePanel
 * JButton: jApplyButton, jCancelButton, jShredsetButton, jDownLoadButton
 * JScrollPane: jCVSTblScrollPane, jCVSTreeScrollPane
 *
 */
public class RJCVSPanel extends RJComPanel implements RJCVSMacro {

  //---- 1. Local variables
  // Definition of table column names
  private String cvsTblColName[] = new String[8]; // CV table columns

  // Timers for progress display and the end of apply
  private Timer m_Prog = new Timer(1, null);
  private Timer m_ApplyendTimer = new Timer(1, null);

  // nonstatic local variables
  RJComDnDTree m_Tree = new RJComDnDTree();
  RJComDTCellRenderer m_TreeCRend = new RJComDTCellRenderer();

  RJCVSCreateCVData m_CVSCreateCVData;
  RJCVSGuidance guid;

  // 2. Components
  JLabel jTitleLabel = new JLabel(); // Main Title Label
  JPanel jTitleMark = new JPanel(); // Title Mark panel
  JButton jApplyButton = new JButton(); // Apply Button
  JButton jCancelButton = new JButton(); // Cancel Button
  JButton jShredsetButton = new JButton(); // Shred parameter Button
  JButton jDownLoadButton = new JButton(); // DownLoad Button

  JPanel jCVSDataPanel = new JPanel(); // CVS data panel

  JPanel jTitleBar = new JPanel(); // LDEV list and table title panel
  JLabel jTitleBarLabel = new JLabel(); // LDEV list and table title

  JPanel jCVSTblPanel = new JPanel(); // Panel which holds CVS table
  JScrollPane jCVSTblScrollPane = new JScrollPane(); // Scroll pane to scroll CVS table

  JScrollPane jCVSTreeScrollPane = new JScrollPane(); // Scroll pane to scroll LDEV tree

  JPanel jCVSTreePanel = new JPanel(); // LDEV list panel

  JPopupMenu TreePopupMenu = new JPopupMenu();
  JPopupMenu TreePopupMenu2 = new JPopupMenu();
  JPopupMenu TreePopupMenu3 = new JPopupMenu();
  JMenuItem MenuInstallCV = new JMenuItem();
  JMenuItem MenuVolInit = new JMenuItem();
  JMenuItem MenuMakeVol = new JMenuItem();

  JPopupMenu TblPopupMenu = new JPopupMenu();
  JMenuItem MenuVolToSpace = new JMenuItem();
  JMenuItem MenuPG = new JMenuItem(); // Dev Manager

  JMenuItem MenuLDEVList = new JMenuItem();

  JMenuItem MenuTreeShred = new JMenuItem();
  JMenuItem MenuTblShred = new JMenuItem();
  JMenuItem MenuFreeInstallCV = new JMenuItem();
  JMenuItem MenuTreeFormat = new JMenuItem();
  JMenuItem MenuTblFormat = new JMenuItem();
  JMenuItem MenuBlockade = new JMenuItem();
  JMenuItem MenuRestore = new JMenuItem();
  JMenuItem MenuAllForm = new JMenuItem();
  JMenuItem MenuCBW = new JMenuItem();

  // CVS Table
  JTable table = new JTable();

  // Masking Panel
  JPanel m_MskPnl = new JPanel();
  JLabel m_MskLbl = new JLabel();

  // Progress display
  JProgressBar m_Progress = new JProgressBar();
  JLabel m_jDoingPanel = new JLabel();
  JLabel m_jProgString = new JLabel();

  // Combo Box and label for capacity unit
  RJComCBox m_CapCBox = new RJComCBox();
  JLabel m_CapUnit = new JLabel();

  private Timer m_refreshTimer = new Timer(1, null);

  boolean m_bMakeType;
  boolean m_SetDoing = false;

  // LDEV status toggle
  JToggleButton statusButton = new JToggleButton();

	// Shred data
	RJCVSShuredMakeData m_RJCVSShuredMakeData;
	
  // Progress button
  JButton m_ProgressBtn = new JButton();

  // //////////////////////////////////////////////////////////////////////////
  // Internal methods of the CostructorInitialization and members
  // //////////////////////////////////////////////////////////////////////////
  /**
   * Definition of this applet. This method defines all the local objects(swing components) of this panel.
   */
  private void CVSPanel_jbInit() throws Exception {

    // Static guidance instance
    RJCVSGuidance.getGuidance(getDataCtl());

    // Base panel
    JPanel panel = new JPanel();
    // With null layouts, every child is placed only by its setBounds values.
    panel.setLayout(null);
    panel.setBounds(new Rectangle(4, 4, 792, 549));
    panel.setBackground(RJCVSGuidance.BASEPANEL.getColor());
    // Instance ohter classess.
    m_RJCVSShuredMakeData = new RJCVSShuredMakeData(guid);
    
    // Define cvs table column name
    cvsTblColName[0] = RJCVSGuidance.TBLNO.getGuidance();
    cvsTblColName[1] = RJCVSGuidance.TBLCULDEV.getGuidance();
    cvsTblColName[2] = RJCVSGuidance.TBLEMULATION.getGuidance();
    cvsTblColName[3] = RJCVSGuidance.TBLCAPACITY.getGuidance();
    cvsTblColName[4] = RJCVSGuidance.TBLPATHS.getGuidance();
    cvsTblColName[5] = RJCVSGuidance.TBLGUARDATTR.getGuidance();
    cvsTblColName[6] = RJCVSGuidance.TBLLDEVSTAT.getGuidance();
    cvsTblColName[7] = RJCVSGuidance.TBLPOOlID.getGuidance();

    // jTitleLabel
    jTitleLabel.setText(RJCVSGuidance.TITLELABEL.getGuidance());
    jTitleLabel.setFont(RJComFont.ppTitleFont); // Title font
    jTitleLabel.setBounds(new Rectangle(24, 4, 750, 24));

    // jCVSPanel
    this.setLayout(null);
    this.setSize(new Dimension(795, 545));
    this.setBackground(RJCVSGuidance.CVSPANEL.getColor()); // Main Panel color CVSPanel

    // jTileMark
    jTitleMark.setBackground(RJCVSGuidance.TITLEMARK.getColor()); // Title Mark color.
    jTitleMark.setBounds(new Rectangle(4, 4, 12, 24));
    jTitleMark.setLayout(null);

    // == Capacity Value Unit Label
    // Rectangle(int x, int y, int width, int height)
    m_CapUnit.setFont(RJComFont.labelFont); // font setting.
    m_CapUnit.setForeground(RJCVSGuidance.CAPUNITLBL.getColor()); // Text color
    m_CapUnit.setText(RJCVSGuidance.CAPUNITLBL.getGuidance()); // Label text.
    // The label spans x 450 to 540, where the capacity combo box starts. The combo box ends at
    // 630, and the status toggle spans 640 to 780 inside the 787-wide title bar.
    m_CapUnit.setBounds(new Rectangle(450, 2, 90, 24)); // pos:(450, 2) size:(90, 24)

    // jApplyButton
    jApplyButton.setText(RJCVSGuidance.APPLY.getGuidance()); // "Apply" Button text.
    jApplyButton.setFont(RJComFont.buttonFont); // Button font
    // Apply spans x 533 to 678, and Cancel starts 5 pixels later at 683. The Shred parameter and
    // DownLoad buttons use the same columns one row up at y 478.
    jApplyButton.setBounds(new Rectangle(533, 512, 145, 24));
    jApplyButton.addActionListener(new ActionListener() { // Adding ActionListener
      public void actionPerformed(ActionEvent event) {
        jApplyButton_actionPerformed(event);
      }
    });

    // jCancelButton
    jCancelButton.setText(RJCVSGuidance.CANCEL.getGuidance()); // "Cancel" Button text
    jCancelButton.setFont(RJComFont.buttonFont); // Button font
    jCancelButton.setBounds(new Rectangle(683, 512, 106, 24));
    jCancelButton.addActionListener(new ActionListener() { // Adding ActionListener
      public void actionPerformed(ActionEvent event) {
        jCancelButton_actionPerformed(event);
      }
    });

    // jShredsetButton
    jShredsetButton.setText(RJCVSGuidance.SHREDPARAM.getGuidance()); // "Shred Parameter" Button text
    jShredsetButton.setFont(RJComFont.buttonFont); // Button font
    jShredsetButton.setBounds(new Rectangle(533, 478, 145, 24));
    jShredsetButton.addActionListener(new ActionListener() { // Adding ActionListener
      public void actionPerformed(ActionEvent event) {
        jShredsetButton_actionPerformed(event);
      }
    });

    // jDownLoadButton
    jDownLoadButton.setText(RJCVSGuidance.DOWNLOAD.getGuidance()); // "DownLoad" Button text
    jDownLoadButton.setFont(RJComFont.buttonFont); // Button font
    jDownLoadButton.setBounds(new Rectangle(683, 478, 106, 24));
    jDownLoadButton.addActionListener(new ActionListener() { // Adding ActionListener
      public void actionPerformed(ActionEvent event) {
        jDownLoadButton_actionPerformed(event);
      }
    });

    // jCVSDataPanel
    jCVSDataPanel.setBackground(RJCVSGuidance.CVSDATAPANEL.getColor()); // Main Data panel "LDEV list and table area"
    jCVSDataPanel.setOpaque(false);
    jCVSDataPanel.setBounds(new Rectangle(4, 64, 787, 432));
    jCVSDataPanel.setLayout(null);

    // jTitleBar
    jTitleBar.setBackground(RJCVSGuidance.TITLEBAR.getColor()); // Color surrounding  the LDEV title.
    jTitleBar.setBounds(new Rectangle(4, 32, 787, 28));
    jTitleBar.setLayout(null);

    // jTitleBarLabel
    jTitleBarLabel.setFont(RJComFont.labelFont); // font setting.
    jTitleBarLabel.setForeground(RJCVSGuidance.TITLEBARLABEL.getColor()); // Text color.
    jTitleBarLabel.setText(RJCVSGuidance.TITLEBARLABEL.getGuidance()); // Label text.
    jTitleBarLabel.setBounds(new Rectangle(20, 5, 450, 19));

    // jCVSTblPanel
    jCVSTblPanel.setBackground(RJCVSGuidance.TBLPANEL.getColor()); // LDEV table area background color.
    // The table panel starts at x 252, 2 pixels right of the 250-wide tree panel. Both are 394
    // high inside the 432-high data panel.
    jCVSTblPanel.setBounds(new Rectangle(252, 0, 533, 394));
    jCVSTblPanel.setLayout(null);

    // jCVSTreePanel
    jCVSTreePanel.setBackground(RJCVSGuidance.TREEPANEL.getColor()); // Tree for LDEV list.
    jCVSTreePanel.setBounds(new Rectangle(0, 0, 250, 394));
    jCVSTreePanel.setLayout(null);

    jCVSTreeScrollPane.setBounds(new Rectangle(4, 2, 242, 390));

    jCVSTblScrollPane.setBounds(new Rectangle(0, 0, 525, 390));
    // Every horizontal scroll of the table calls tblHeadValueChanged.
    jCVSTblScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        tblHeadValueChanged();
      }
    });

    // Masking Panel
    m_MskPnl.setBackground(RJCVSGuidance.BASEPANEL.getColor());
    // The mask panel holds both the table scroll pane and m_MskLbl at the same size, 525 by 390.
    m_MskPnl.setBounds(new Rectangle(4, 2, 525, 390));
    m_MskPnl.setLayout(null);

    m_MskLbl.setFont(RJComFont.labelFont); // font setting.
    m_MskLbl.setText(RJCVSGuidance.MSKLBL.getGuidance());
    m_MskLbl.setVerticalAlignment(SwingConstants.NORTH);
    m_MskLbl.setBounds(new Rectangle(4, 2, 525, 390));
    // The mask label starts hidden, so the table scroll pane shows first.
    m_MskLbl.setVisible(false);

    // Progress display
    m_Progress.setOrientation(JProgressBar.HORIZONTAL);
    m_Progress.setStringPainted(true);
    // With a range of 0 to 100, the painted value reads as a percentage.
    m_Progress.setMinimum(0);
    m_Progress.setMaximum(100);
    m_Progress.setValue(0);
    m_Progress.setBounds(new Rectangle(300, 512, 215, 24));

    // This label spans x 0 to 300 and is right-aligned, so its text ends where the progress bar
    // starts.
    m_jDoingPanel.setBounds(new Rectangle(0, 512, 300, 24));
    m_jDoingPanel.setText("");
    m_jDoingPanel.setHorizontalAlignment(SwingConstants.RIGHT);
    m_jDoingPanel.setFont(RJComFont.labelFont); // font setting.

    // The progress string sits over the progress bar area and starts hidden.
    m_jProgString.setBounds(new Rectangle(300, 512, 280, 24));
    m_jProgString.setText("");
    m_jProgString.setHorizontalAlignment(SwingConstants.LEFT);
    m_jProgString.setVisible(false);
    m_jProgString.setFont(RJComFont.labelFont); // font setting.

    // MenuInstallCV
    MenuInstallCV.setText(RJCVSGuidance.MENUINSTALLCV.getGuidance());
    MenuInstallCV.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // m_bMakeType and setMakeType are kept in pairs: false goes with 0, true goes with 1. Both
        // are set before the handler runs.
        m_bMakeType = false;
        m_CVSCreateCVData.setMakeType(0);
        MenuInstallCV_actionPerformed(e);
      }
    });

    // MenuVolInit
    MenuVolInit.setText(RJCVSGuidance.MENUVOLINIT.getGuidance());
    MenuVolInit.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        m_bMakeType = false;
        m_CVSCreateCVData.setMakeType(0);
        MenuVolInit_actionPerformed(e);
      }
    });

    // MenuMakeVol
    MenuMakeVol.setText(RJCVSGuidance.MENUVOLINIT_OPENV.getGuidance());
    MenuMakeVol.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // This item shares MenuVolInit_actionPerformed with MenuVolInit and differs only by make
        // type 1.
        m_bMakeType = true;
        m_CVSCreateCVData.setMakeType(1);
        MenuVolInit_actionPerformed(e);
      }
    });

    // MenuVolToSpace
    MenuVolToSpace.setText(RJCVSGuidance.MENUVOLTOSPACE.getGuidance());
    MenuVolToSpace.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuVolToSpace_actionPerformed(e);
      }
    });

    // MenuVDev
    MenuPG.setText(RJCVSGuidance.MENUVDEV.getGuidance());
    MenuPG.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuPG_actionPerformed(e);
      }
    });

    // MenuLDEVList
    MenuLDEVList.setText(RJCVSGuidance.MENUVOLINIT_LDEVLIST.getGuidance()); // "LDEVList" Menu text
    MenuLDEVList.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuLDEVList_actionPerformed(e);
      }
    });

    // MenuFreeInstallCV
    MenuFreeInstallCV.setText(RJCVSGuidance.MENUINSTALLCV.getGuidance()); // "Install CV" Menu text
    MenuFreeInstallCV.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // table Menu single creating cv data only .
        m_CVSCreateCVData.setMakeType(0);
        MenuFreeInstallCV_actionPerformed(e);
      }
    });

    // MenuTreeFormat
    MenuTreeFormat.setText(RJCVSGuidance.MENUFORMAT.getGuidance()); // "Format" Menu text
    MenuTreeFormat.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuTreeFormat_actionPerformed(e);
      }
    });

    // MenuTblFormat
    MenuTblFormat.setText(RJCVSGuidance.MENUFORMAT.getGuidance());
    MenuTblFormat.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuTblFormat_actionPerformed(e);
      }
    });

    // MenuBlockade
    MenuBlockade.setText(RJCVSGuidance.MENUBRK.getGuidance());
    MenuBlockade.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuBlockade_actionPerformed(e);
      }
    });

    // MenuRestore
    MenuRestore.setText(RJCVSGuidance.MENURES.getGuidance());
    MenuRestore.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuRestore_actionPerformed(e);
      }
    });

    // MenuTreeShred
    MenuTreeShred.setText(RJCVSGuidance.MENUSHRED.getGuidance()); // "Shred" Menu text
    MenuTreeShred.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuTreeShred_actionPerformed(e);
      }
    });

    // MenuTblShred
    MenuTblShred.setText(RJCVSGuidance.MENUSHRED.getGuidance());
    MenuTblShred.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuTblShred_actionPerformed(e);
      }
    });

    MenuAllForm.setText(RJCVSGuidance.MENUALLFORM.getGuidance());
    MenuAllForm.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuAllForm_actionPerformed(e);
      }
    });

    MenuCBW.setText(RJCVSGuidance.MENUALLCBW.getGuidance());
    MenuCBW.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuAllCBW_actionPerformed(e);
      }
    });

    // The renderer is cleared here and set again only after the tree model is installed.
    m_Tree.setCellRenderer(null);
    m_Tree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        tree_valueChanged(e);
      }
    });

    m_Tree.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        // Before data is downloaded, right clicks are dropped, but left clicks still select and
        // refresh.
        if (SwingUtilities.isRightMouseButton(e) && (!Data_Downloaded))
          return;

        // When a Mouse clicked on the Tree then
        // Get a Path from the Tree on the Mouse.

        RJComDMTreeNode rjnode;
        int x = e.getX();
        int y = e.getY();
        TreePath path = m_Tree.getPathForLocation(x, y);
        if (path == null)
          return;

        m_Tree.setSelectionPath(path);
        if ((rjnode = (RJComDMTreeNode) m_Tree.getLastSelectedPathComponent()) == null) {
          return;
        }

        // If selects the same LDEV then NOP
        if (rjnode == lastTreeSelecetdNode) { // no change.
          return;
        }
        lastTreeSelecetdNode = rjnode;

        // If the Mouse clicked on the Tree then the
        // Table will show the contents of a group of LDEVs included in the tree, all LDEV or one LDEV.

        // table refresh and title set
        int nLDEV = rjnode.m_topLDEV;
        int nLNum = rjnode.m_LDEVNum;
        // The table is refreshed for the node's first LDEV and LDEV count before the model and
        // column widths are applied.
        refreshTable(nLDEV, nLNum, true);
        setModel(myft);
        setTblWidth();

        setAddressFieldCurrentNode(lastTreeSelecetdNode);
      }
    });

    table.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        // While the LDEV status toggle is selected, table clicks are ignored.
        if (statusButton.isSelected())
          return; // LDEV status selected --> NOP.
        if (SwingUtilities.isRightMouseButton(e) && (!Data_Downloaded))
          return;
        int x = e.getX();
        int y = e.getY();

        // Clicking any cell forces a single full-row selection, so getSelectedRow below returns
        // the clicked row.
        table.setRowSelectionAllowed(true);
        table.setColumnSelectionAllowed(false);
        int row = table.rowAtPoint(new Point(x, y));

        if (row == -1)
          return;
        table.getSelectionModel().setSelectionInterval(row, row);

        int nLDEVRow = table.getSelectedRow();
        // Column 0 holds the LDEV number as an Integer. It is passed through conver_SORTLDEV
        // before use.
        int nLDEV = ((Integer) table.getModel().getValueAt(nLDEVRow, 0)).intValue();
        nLDEV = conver_SORTLDEV(nLDEV);
        // Unit, port and ID come from lastTreeSelecetdNode, so a tree node must have been clicked
        // before a table row.
        setAddressFieldCurrentLDEV(nLDEV, lastTreeSelecetdNode.unitNo,
            lastTreeSelecetdNode.portNo, lastTreeSelecetdNode.c12_ID);

        // A two-column model is the free CV list, which gets no popup.
        if (table.getModel().getColumnCount() == 2) {
          // Free CV list: no popup
        }

        else if (SwingUtilities.isRightMouseButton(e)) { // CV menu

          int Vol_num = table.getSelectedRow();
          // This branch clears the tree selection and returns without showing a popup.
          if (Vol_num == -1 && row != -1) { // empty LDEV and right click.
            TreePath path = m_Tree.getSelectionPath();
            if (path != null) {
              m_Tree.removeSelectionPath(path);
              m_Tree.repaint();
            }
            return;
          }
          if (Vol_num == -1) { // Table is empty
            return;
          }

          int LDEV = ((Integer) table.getValueAt(Vol_num, 0)).intValue();

          // Build the popup from the VirtualDev of the LDEV
          String VDev = (String) table.getValueAt(Vol_num, table.getColumnCount() - 1);
          // The last table column holds the VDev text as a comma-separated list. The popup is
          // built and shown only when that list has exactly one entry.
          StringTokenizer st = new StringTokenizer(VDev, ",");
          if (st.countTokens() == 1) { // VDev
            String vn = st.nextToken();
            m_popup = new JPopupMenu(RJCVSGuidance.POPUPTITLE.getGuidance());
            Font fFont = m_popup.getFont();
            fFont = new Font(fFont.getName(), Font.BOLD | Font.ITALIC, fFont.getSize());
            m_popup.setFont(fFont);
            Vector<String> VVIN = cctl.getVVinBDV(vn.trim());
            if (VVIN != null && !VVIN.isEmpty()) {
              int cnt = VVIN.size();
              boolean bm = true, ba = true;
              // Empty names are skipped. Each FCM name adds its own item with a capacity, but MCC
              // and ACC add at most one item each, because bm and ba are cleared after the first
              // hit. FCM is tested first, so a name that matches FCM never reaches the MCC or ACC
              // test.
              for (int ii = 0; ii < cnt; ii++) {
                String mn = VVIN.elementAt(ii);
                if (mn.equals(""))
                  continue;
                if (card_exists(mn, RJCILTM.CARD_FCM)) {
                  Font f = m_popup.getFont();
                  f = new Font(f.getName(), Font.PLAIN, f.getSize());
                  // The item text is set below, after the capacity string is built.
                  JMenuItem mi = m_popup.add(new JMenuItem("", null));
                  String CapUnit = null;
                  CapUnit = m_CapCBox.getSelectedItem().toString();
                  // The selected unit text becomes a suffix: the MB entry gives "MB", the CYL
                  // entry gives "CYL", and anything else gives "BLK". For example, vcap 1024 with
                  // MB selected makes the item text POPUPFCM followed by "(1024MB)".
                  if (CapUnit.equals(RJCVSGuidance.CAPUNICMBMB.getGuidance())) {
                    CapUnit = "MB";
                  } else if (CapUnit.equals(RJCVSGuidance.CAPUNICMBCYL.getGuidance())) {
                    CapUnit = "CYL";
                  } else {
                    CapUnit = "BLK";
                  }

                  String LDEVStr = (new Integer(LDEV)).toString();
                  // The capacity is looked up by the LDEV number in decimal text form.
                  int vcap = cctl.getCVCapa(LDEVStr);
                  String sVCapa = vcap + CapUnit;
                  mi.setText(RJCVSGuidance.POPUPFCM.getGuidance() + "(" + sVCapa + ")");
                  mi.setFont(f);
                  continue;
                }
                if (card_exists(mn, RJCILTM.CARD_MCC) && bm) {
                  m_popup.add(new JMenuItem(RJCVSGuidance.POPUPMCC.getGuidance()));
                  bm = false;
                  continue;
                }
                if (card_exists(mn, RJCILTM.CARD_ACC) && ba) {
                  m_popup.add(new JMenuItem(RJCVSGuidance.POPUPACC.getGuidance()));
                  ba = false;
                  continue;
                }
              }
            }
            int pos = table.rowAtPoint(new Point(x, y));
            Rectangle rct = table.getCellRect(pos, 1, true);
            // The popup opens at the click point, shifted left by half the width of column 1 in
            // the clicked row.
            m_popup.show(table, x - rct.width / 2, y);
            return;

          }
        }
      }
    });

    // CapacityUnit
    m_CapCBox.setBackground(Color.white);
    m_CapCBox.setBorder(BorderFactory.createLineBorder(Color.black));
    m_CapCBox.setBounds(new Rectangle(540, 2, 90, 24));
    m_CapCBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        CapBox_actionPerformed(e);
      }
    });

    // With a 1 ms delay and no repeats, each start runs ProgEvent once.
    m_Prog.setRepeats(false); // One shot Timer
    m_Prog.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ProgEvent();
      }
    });

    // This is also a one-shot timer: each start runs ApplyendTimer once.
    m_ApplyendTimer.setRepeats(false); // One shot Timer
    m_ApplyendTimer.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ApplyendTimer();
      }
    });

    // With auto-resize off, columns keep their set widths, and the horizontal scroll bar can
    // appear when they are wider than the view.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Adding Components to this applet.
    this.add(panel, null);
		  panel.add(jTitleLabel, null);
		  panel.add(jTitleMark, null);
		  panel.add(jApplyButton, null);
		  panel.add(jCancelButton, null);
		  panel.add(jShredsetButton, null);
		  panel.add(jDownLoadButton, null);
		  panel.add(jCVSDataPanel, null);
		  panel.add(jTitleBar, null);
		  panel.add(m_Progress, null);
		  panel.add(m_jDoingPanel, null);
		  panel.add(m_jProgString, null);
		  jTitleBar.add(jTitleBarLabel, null);
		  jTitleBar.add(m_CapCBox, null);
		  jTitleBar.add(m_CapUnit, null);
    m_MskPnl.add(m_MskLbl, null);
    m_MskPnl.add(jCVSTblScrollPane, null);
    jCVSTblPanel.add(m_MskPnl, null);

    jCVSTblScrollPane.getViewport().add(table, null);

    jCVSTreePanel.add(jCVSTreeScrollPane, null);

    jCVSTreeScrollPane.getViewport().add(m_Tree, null);
    
    jCVSDataPanel.add(jCVSTblPanel, null);
    jCVSDataPanel.add(jCVSTreePanel, null);

    TreePopupMenu.add(MenuInstallCV);
    TreePopupMenu.add(MenuVolInit);
    TreePopupMenu.add(MenuMakeVol);
    TreePopupMenu.addSeparator();
    TreePopupMenu.add(MenuTreeFormat);
    // MenuPG goes into TreePopupMenu2, not into the main tree popup built around it.
    TreePopupMenu2.add(MenuPG);
    TreePopupMenu.add(MenuTreeShred);
    TblPopupMenu.add(MenuVolToSpace);
    TblPopupMenu.add(MenuFreeInstallCV);
    TblPopupMenu.add(MenuTblFormat);
    TblPopupMenu.add(MenuTblShred);
    TreePopupMenu3.add(MenuAllForm);
    TreePopupMenu3.add(MenuCBW);

    jCVSTreeScrollPane.getViewport().add(m_Tree, null);
    // Single selection makes getLastSelectedPathComponent the node set from the click path.
    m_Tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		  RJComDMTreeNode rootNode = new RJComDMTreeNode(RJCVSGuidance.TREETOP.getGuidance(), true, 0, 0, 2, 1);
		  DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);
		  m_Tree.setModel(treeModel);
		  // The custom renderer is installed after the model, so it renders nodes of the new root.
		  m_Tree.setCellRenderer(m_TreeCRend);
	    
		  // Only the first two tree popups get pml; TreePopupMenu3 and the table popup do not.
		  TreePopupMenu.addPopupMenuListener(pml);
		  TreePopupMenu2.addPopupMenuListener(pml);
	    
		  // This is another one-shot timer: each start runs panelRefresh_Timer once.
		  m_refreshTimer.setRepeats(false);
		  m_refreshTimer.addActionListener(new ActionListener() {
			  public void actionPerformed(ActionEvent e) {
				  panelRefresh_Timer();
			  }
		  });

    // Combox model
		  String items[] = new String[3];
		  // The order of the combo items is MB, CYL, BLK. The popup unit mapping above compares
		  // against these same texts.
		  items[0] = RJCVSGuidance.CAPUNICMBMB.getGuidance();
		  items[1] = RJCVSGuidance.CAPUNICMBCYL.getGuidance();
		  items[2] = RJCVSGuidance.CAPUNICMBBLK.getGuidance();
		  // The flag stays true from here until the last line of this method, while addItems fills
		  // the combo box whose listener is already registered above. Set it before filling the
		  // box and clear it only after all setup is done.
		  m_SetDoing = true;
		  m_CapCBox.addItems(items);

    statusButton.setFont(RJComFont.labelFont);
    statusButton.setBounds(new Rectangle(640, 2, 140, 24));

    statusButton.setText(RJCVSGuidance.TOGGLEBUTTON_LDEVSTATUS.getGuidance());
    jTitleBar.add(statusButton, null);

    statusButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        statusButtonChanged(e);
      }
    });

    m_ProgressBtn.setText(RJCVSGuidance.PROGRESSBTN.getGuidance());
    m_ProgressBtn.setToolTipText(RJCVSGuidance.PROGRESSBTNT.getGuidance());
    m_ProgressBtn.setFont(RJComFont.buttonFont);
    // This button is placed on the base panel at (687, 4), on the title row.
    m_ProgressBtn.setBounds(new Rectangle(687, 4, 100, 24));
    m_ProgressBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ProgressEventStart();
      }
    });
    panel.add(m_ProgressBtn);

    // End the setting of cmbox
    m_SetDoing = false;
  }

}
