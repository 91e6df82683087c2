/*
 * Builds the port-priority editing area: a combo-box panel on top and, below it, a port table with
 * a hidden draw button, plus a two-item context menu for switching selected ports between priority
 * and non-priority. A right-click on the table calls table_mouseReleased, which enables the menu
 * items that fit the selection; choosing an item calls registLUSE, which changes each selected
 * row's element and marks it changed. DoApply then checks the marked elements and the
 * all-threshold check box and text field held by the parent panel, and sends the changes through
 * the supplier. Call showPanel (init, then setTBListner) before use so the table's mouse listener
 * is in place.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setport.RJPPCPerfComboBoxPort;

public class RJPPCPortPriorityPortNorthMainPanel extends RJHihPanel {
  private BorderLayout thisLayout = new BorderLayout();

  private Border centerBorder;

  private static final int TOP_PANEL_HEIGHT = 280;

  private Border topBorder;

  private Border treeBorder;

  private static final int TREE_PANEL_WIDTH = 240;

  /**
   * Parent panel that supplies the check box, edit box, all-threshold combo box, client-status
   * flag and message box. It may be null only for the no-argument constructor, and DoApply
   * dereferences it without a check.
   */
  RJPPCPortPriorityPortPanel m_ParentPanel = null;

  private RJPPCPortPriorityPortComboBoxPanel PPCPortPriorityPortComboBoxPanel = null;

  private RJHihPPCPortTablePanel tablePanel = null;

  private RJPPCPortPriorityPortTablePanel bottomPanel = null;

  private JButton DrawButton = null;

  /**
   * Item 0 switches ports to priority and item 1 to non-priority; table_mouseReleased enables them
   * by these indexes, so the order of adding in jbInit matters.
   */
  private JPopupMenu m_TblPopupMenu = new JPopupMenu();

  /**
   * Only one listener is tracked here, so setTBListner can remove the previous one before adding a
   * new one and the handler does not fire twice.
   */
  private MouseAdapter m_TblMouseListener = null;

  private static final String[] strMenu = {
      RJHihGuidance.text("PPCSet/PPCSET_PORTLIST_CONTEXT1"),
      RJHihGuidance.text("PPCSet/PPCSET_PORTLIST_CONTEXT2") };

  /**
   * True until init has run once; after that, init no longer adds a listener, even if the table
   * was null on that first call.
   */
  private boolean flags = true;

  public RJDataControl m_DataControl;

  private Component m_Parent;

  static final int APPLY_MSG = 7;

  static final int CANCEL_MSG = 6;

  static final int NO_APPLY_DATA_MSG = 500;

  private static final int ALLTHRE_ADOPTED = 1; // Adopted

  private static final int ALLTHRE_NOTADOPTED = 0; // not adopted

  private static final int ALLTHRE_UNIT_IOPS = 1; // IOPS

  private static final int ALLTHRE_UNIT_MBPS = 2; // MB/sec

  /**
   * <p>
   * コンストラクター
   */
  public RJPPCPortPriorityPortNorthMainPanel() {
    // Passes a null supplier and parent, so the child panels are built without data.
    this(null, null);
  }

  /**
   * <p>
   * コンストラクター
   * 
   * @param supplier
   *          RJHihDataSupplier
   * @param parentPanel
   *          RJPPCPortPriorityPortPanel
   */
  public RJPPCPortPriorityPortNorthMainPanel(RJHihDataSupplier supplier,
      RJPPCPortPriorityPortPanel parentPanel) {
    super(supplier);
    m_ParentPanel = parentPanel;
    try {
      // Any exception in building is only printed, which can leave the panel partly built.
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * <p>
   * コンポーネントの作成
   * </p>
   * 
   * @throws Exception
   */
  void jbInit() throws Exception {
    this.setLayout(thisLayout);
    thisLayout.setHgap(8);
    thisLayout.setVgap(4);
    setBackground(RJHihGuidance
        .color("PPCSet/PPCSET_PORT_NORTHPANEL_BGCOLOR"));
    centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
    topBorder = BorderFactory.createEmptyBorder(0, 0, 4, 0);
    treeBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);
    // The combo-box and table panels get the same parent reference, so they work on the state that
    // DoApply later reads.
    PPCPortPriorityPortComboBoxPanel = new RJPPCPortPriorityPortComboBoxPanel(
        supplier, m_ParentPanel);
    PPCPortPriorityPortComboBoxPanel.setOpaque(false);
    tablePanel = new RJHihPPCPortTablePanel(supplier, m_ParentPanel);
    bottomPanel = new RJPPCPortPriorityPortTablePanel(supplier);
    bottomPanel.setLayout(new GridBagLayout());
    this.add(PPCPortPriorityPortComboBoxPanel, BorderLayout.NORTH);
    // Anchor 10 is GridBagConstraints.CENTER and fill 1 is BOTH; the weights 1.0/1.0 let the table
    // take all spare space in the cell.
    bottomPanel.add(tablePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
        10, 1, new Insets(4, 0, 0, 0), 0, 0));

    DrawButton = newButton("PPCSet/PPCSET_PORT_BUTTON_DRAW");
    DrawButton.setEnabled(false);
    DrawButton.setVisible(false);
    DrawButton.setOpaque(false);
    // Anchor 15 is SOUTH and fill 0 is NONE, with weightx 0, so the button keeps its size at the
    // bottom right of the table. It stays disabled and hidden here.
    bottomPanel.add(DrawButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0,
        15, 0, new Insets(4, 8, 0, 0), 0, 0));
    this.add(bottomPanel, BorderLayout.CENTER);

    // contexts
    for (int i = 0; i < 2; i++) {
      // The copy of i is final so that each anonymous listener keeps its own index: 0 gives type 0
      // (priority) and 1 gives type 1 (non-priority).
      final int k = i;
      JMenuItem jmenuItem = new JMenuItem(strMenu[i]);
      jmenuItem.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          registLUSE(e, k);
        }
      });
      m_TblPopupMenu.add(jmenuItem);
    }
  }

  /**
   * <p>
   * Initializes the table and registers the popup mouse listener once.
   * </p>
   */
  public void init() {
    // Runs on every call, but the listener block below runs only the first time.
    tablePanel.init();

    // Both press and release go to one handler because Swing raises the popup trigger on press on
    // some platforms and on release on others.
    if (flags) {
      if (tablePanel.getTable() != null) {
        m_TblMouseListener = new MouseAdapter() {
          public void mousePressed(MouseEvent e) {
            table_mouseReleased(e);
          }

          public void mouseReleased(MouseEvent e) {
            table_mouseReleased(e);
          }
        };
        tablePanel.getTable().addMouseListener(m_TblMouseListener);
      }
      flags = false;
    }

  }

  /**
   * Shows the panel.
   * 
   * @param f
   *          boolean
   * @return boolean
   */
  public boolean showPanel(boolean f) {

    // 初期化
    init();

    // Replaces the listener that init may just have added with a fresh one, so after showPanel
    // exactly one is attached when the table exists.
    setTBListner();

    return true;
  }

  public void ancestorAdded(javax.swing.event.AncestorEvent e) {
  }

  public void ancestorRemoved(javax.swing.event.AncestorEvent e) {
  }

  public void ancestorMoved(javax.swing.event.AncestorEvent e) {
  }

  /**
   * &#x30dc;&#x30bf;&#x30f3;&#x3092;&#x30bb;&#x30c3;&#x30c8;&#x30e1;&#x30bd;&#x30c3;&#x30c9;
   * 
   * @param jButton
   * @return &#x306a;&#x3057;
   */
  public void setapButton(JButton jButton) {

  }

  /**
   * GetTable
   * 
   * @return RJHihPPCPortTablePanel
   */
  public RJHihPPCPortTablePanel GetTable() {
    return tablePanel;
  }

  /**
   * <p>
   * GetComboBox
   * </p>
   * 
   * @return RJPPCPerfComboBoxPort
   */
  public RJPPCPerfComboBoxPort GetComboBox() {
    // Returns null while the combo-box panel has not been built.
    if (PPCPortPriorityPortComboBoxPanel != null) {// Prevents the occurrence an
      // exception
      return PPCPortPriorityPortComboBoxPanel.GetComboBox();
    }
    return null;
  }

  /**
   * Shows the priority context menu for the selected rows.
   * 
   * @param param
   *          MouseEvent
   */
  final void table_mouseReleased(MouseEvent param) {

    int numX = param.getX();
    int numY = param.getY();

    // Gets the selected row count.
    int nRowCount = tablePanel.getTable().getSelectedRowCount();

    // Gets the index of selected row.
    int[] nSelectRow = tablePanel.getTable().getSelectedRows();

    // Gets the RJPPCPortPriorityPtPortIOTableModel of user interface for table
    // data view.
    RJPPCPortPriorityPtPortIOTableModel pTblModel = (RJPPCPortPriorityPtPortIOTableModel) tablePanel
        .getDataModel();

    RJPPCPortPriorityPtPortElement rElement;
    // This judges at the time of wakes-up action of
    // menu.
    JPopupMenu popup = new JPopupMenu();
    // Returns without a menu when nothing is selected or the event is not the platform popup
    // trigger, so ordinary clicks do nothing here.
    if (nRowCount < 1 || !popup.isPopupTrigger(param)) {
      return;
    }

    boolean bFlag1 = false;
    boolean bFlag2 = false;
    // Determines the whether the items of popup menu (for priority port and
    // non-priority
    // port) of HIH are enabled or disabled.
    for (int i = 0; i < nSelectRow.length; i++) {
      // Looks up each selected row's element through the model's "ELM" column.
      rElement = (RJPPCPortPriorityPtPortElement) pTblModel.getValueAt(
          nSelectRow[i], "ELM");
      // Priority 1 means a priority port and 2 a non-priority port; other values set neither flag.
      if (rElement.m_nPriority.intValue() == 1) {
        bFlag1 = true;
      } else if (rElement.m_nPriority.intValue() == 2) {
        bFlag2 = true;
      }
    }
    // An item is enabled only if some selected row can change to its state. Example: with selected
    // priorities {1,1}, item 1 (to non-priority) is enabled and item 0 is disabled.
    m_TblPopupMenu.getComponent(1).setEnabled(bFlag1);
    m_TblPopupMenu.getComponent(0).setEnabled(bFlag2);

    // Shows the menu at the click point within the clicked component.
    m_TblPopupMenu.show(param.getComponent(), numX, numY);
  }

  // //////////////////////////////////
  // Function name: registLUSE
  // Summary: registration of change in priority port.
  // Argument:
  // e: Actions.
  // type:0: register change-to-priority-port.
  // 1: register change-to-non-priority-port.
  // /////////////////////////////////
  void registLUSE(ActionEvent e, int type) {
    // Obtains the selected row count.
    int nRowCount = tablePanel.getTable().getSelectedRowCount();

    // Obtains the selected row index.
    int[] nSelectRow = tablePanel.getTable().getSelectedRows();

    // Obtains the PPCPortPriorityPtPortIOTableModel of user interface for table
    // data view.
    RJPPCPortPriorityPtPortIOTableModel pTblModel = (RJPPCPortPriorityPtPortIOTableModel) tablePanel
        .getDataModel();

    RJPPCPortPriorityPtPortElement rElement;

    // Loops by the selected-row count over the index array taken at the same moment, so both
    // describe one selection.
    for (int i = 0; i < nRowCount; i++) {

      // stopCellEditing of JTable
      if (tablePanel.getTable() != null && tablePanel.getTable().getCellEditor() != null) {
          // Commits any cell edit in progress before the model changes, so an open editor cannot
          // write its old value back over the new attribute text.
          tablePanel.getTable().getCellEditor().stopCellEditing();
      }

      // Obtains the RJPPCPortPriorityPtPortElement.
      rElement = (RJPPCPortPriorityPtPortElement) pTblModel.getValueAt(
          nSelectRow[i], "ELM");

      // Type 0 changes only rows at priority 2 into 1; rows already at priority 1 are left alone
      // and their change flag is not set.
      if (type == 0) { // change to priority port.
        if (rElement.m_nPriority.intValue() == 2) {
          rElement.m_nPriority = null;
          rElement.m_nPriority = new Integer(1);
          pTblModel.setValueAt(nSelectRow[i], "ATTRIBUTE",
              RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"));

          // Marks the row so that DoApply sends it even if no threshold was edited.
          rElement.bAttriChangeFlg = true;
        }

      } else { // change to non-priority port.
        if (rElement.m_nPriority.intValue() == 1) {
          rElement.m_nPriority = null;
          rElement.m_nPriority = new Integer(2);
          pTblModel.setValueAt(nSelectRow[i], "ATTRIBUTE",
              RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"));

          rElement.bAttriChangeFlg = true;
        }
      }
    }
    // Refresh the table data.
    if (m_ParentPanel != null) {
      // Redraws through the parent's table so the new attribute text shows; with no parent, the
      // model changes but no refresh is asked for.
      m_ParentPanel.GetTable().refresh();
    }
  }

  /**
   * <p>ApplyBtn</p> 

   * @return boolean
   */
  public boolean DoApply() {

    boolean Ret = true;
    // Refreshed on each apply from the supplier.
    m_DataControl = supplier.getDataControl();
    // for the confirmation of the validity of data.
    JCheckBox ck = m_ParentPanel.GetCheckBox();
    JTextField tf = m_ParentPanel.GetEditBox();
    String s = new String(tf.getText());
    // A checked all-threshold box with an empty value shows a message and stops before anything is
    // sent.
    if (ck.isSelected() && s.length() == 0) {
      m_ParentPanel.MsgBox(supplier.getDataControl(), 5068,
          3);
      return false;
    }

    // Obtains the row count.
    int iRowCount = tablePanel.getTable().getRowCount();

    // Obtains a RJPPCPortPriorityPtPortElement.
    RJPPCPortPriorityPtPortElement rElement;

    // for warning non-priority port threshold.
    int checkthreFlg = 0;
    // First pass only checks values. A changed non-priority row with neither an IO nor an MB upper
    // limit aborts the whole apply, so no port is sent partway.
    for (int i = 0; i < iRowCount; i++) {

      // value is read.
      rElement = (RJPPCPortPriorityPtPortElement) ((RJPPCPortPriorityPtPortIOTableModel) tablePanel
          .getDataModel()).getValueAt(i, "ELM");
      // if port information has changed.
      if (rElement.bChangeFlg || rElement.bAttriChangeFlg) {
        int nPortId = rElement.PortInf.getPortID();
        if (rElement.m_nPriority.intValue() == 2) { // non-priority port threshold
          if (rElement.m_nUpperIO == null && rElement.m_nUpperMB == null) {
            checkthreFlg = 1;
            break;
          }
        }
      }
    }
    if (checkthreFlg == 1) {
      m_ParentPanel.MsgBox(supplier.getDataControl(), 5067,
          3);
      return false;
    }
    // Second pass sends each changed row, after all rows have passed the check.
    for (int i = 0; i < iRowCount; i++) {

      // value is read.
      rElement = (RJPPCPortPriorityPtPortElement) ((RJPPCPortPriorityPtPortIOTableModel) tablePanel
          .getDataModel()).getValueAt(i, "ELM");
      // if port information has changed.
      if (rElement.bChangeFlg || rElement.bAttriChangeFlg) {
        int nPortId = rElement.PortInf.getPortID();
        // to correct category.
        int nCategory;
        long nThresh = 0;
        long nThreshunit = 1;
        int checkThreFlg;
        checkThreFlg = 0;
        // For priority ports the IO threshold comes first, then MB, and when both are null it
        // sends 0 in IOPS. Example: IO null, MB 300 gives nThresh 300 and unit 2.
        if (rElement.m_nPriority.intValue() == 1) { // priority port threshold
          if (rElement.m_nThresholdIO != null) {
            nThresh = rElement.m_nThresholdIO.longValue();
            checkThreFlg = 1;
            nThreshunit = ALLTHRE_UNIT_IOPS;
          } else if (rElement.m_nThresholdMB != null) {
            nThresh = rElement.m_nThresholdMB.longValue();
            checkThreFlg = 1;
            nThreshunit = ALLTHRE_UNIT_MBPS;
          } else {
            nThresh = 0;
            checkThreFlg = 1;
            nThreshunit = ALLTHRE_UNIT_IOPS;
          }
        } else {// non-priority port thresholds
          // For non-priority ports the upper IO limit comes first, then MB. Example: upper IO 5000
          // gives unit 1 and 5000. The first pass ensures that one of them is set for changed rows
          // at priority 2.
          if (rElement.m_nUpperIO != null) {
            nThresh = rElement.m_nUpperIO.longValue();
            checkThreFlg = 0;
            nThreshunit = ALLTHRE_UNIT_IOPS;
          } else if (rElement.m_nUpperMB != null) {
            nThresh = rElement.m_nUpperMB.longValue();
            checkThreFlg = 0;
            nThreshunit = ALLTHRE_UNIT_MBPS;
          }
        }
        if (checkThreFlg == 1) {// priority port.
          nCategory = 1;
        } else {// non-priority port.
          nCategory = 1;
        }
        // One supplier call per changed row, with the priority, unit and value chosen above.
        supplier.ChgPortPriorityInfo(nPortId, rElement.m_nPriority, nCategory,
            (int) nThreshunit, nThresh);
      }
    }

    // Changes all threshol value of priority port
    // all-threshold value of non-priority port
    if (!ck.isSelected() && (m_ParentPanel.m_bClientStatusChangeFlag)) {
      // Unchecking the box after a client-status change sends "not adopted" with unit 1 and value
      // 0.
      supplier.ChgPortPriorityInfoAll(ALLTHRE_NOTADOPTED, 1, (long) 0);
    } else {
      if (s.length() != 0) {
        // An all-threshold value is sent only when the box is checked and the client-status flag
        // is set; otherwise only the per-port changes go out.
        if (ck.isSelected() && m_ParentPanel.m_bClientStatusChangeFlag) {
          // Combo index 0 selects unit 1 (IOPS); any other index selects 2 (MB/sec).
          if (m_ParentPanel.GetAllThreComboBox().getSelectedIndex() == 0) {
            supplier.ChgPortPriorityInfoAll(ALLTHRE_ADOPTED, 1, ((RJPPCTextField) tf).getValue());
          } else {
            supplier.ChgPortPriorityInfoAll(ALLTHRE_ADOPTED, 2, ((RJPPCTextField) tf).getValue());
          }
        }
      } else {
        if (ck.isSelected()) {
          return false;
        }
      }
    }
    return Ret;
  }

  /**
   * Removes the tracked listener before adding a new one, so repeated calls keep one handler on
   * the table; it then asks the table panel to set its own listeners.
   */
  public void setTBListner() {
    if (tablePanel.getTable() != null) {
      if (m_TblMouseListener != null) {
        tablePanel.getTable().removeMouseListener(m_TblMouseListener);
      }
      m_TblMouseListener = new MouseAdapter() {
        public void mousePressed(MouseEvent e) {
          table_mouseReleased(e);
        }

        public void mouseReleased(MouseEvent e) {
          table_mouseReleased(e);
        }
      };
      tablePanel.getTable().addMouseListener(m_TblMouseListener);
    }
    tablePanel.SetListner();

  }

}
