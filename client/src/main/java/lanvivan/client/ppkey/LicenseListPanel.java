/*
 * Shows a product's license counters in a sortable, single-selection table. When built as
 * editable, it also lets the user change one row's count with a spinner and the Set button, undo
 * every change with Reset, and confirm with Apply. Edits go through the table model, which is
 * built over wrapperList, and after each one the total label and the Reset button are recomputed
 * from wrapperList. Apply validates the modified total, sets the state to EDITED when there is
 * something to report, and disposes the owner window; the owner can then call
 * getChangedWrapperList, which yields the list only in that state. In read-only mode Apply just
 * closes the window.
 */
package lanvivan.client.ppkey;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.openldevguard.com.StandardPanel;
import lanvivan.client.openldevguard.gui.ComponentUtilities;
import lanvivan.serverex.data.PPKgetKeyBasic;




public class LicenseListPanel extends StandardPanel {

  /**
   * Passed to RJCom for message lookup and logging, and not read otherwise.
   */
  private RJDataControl controller;

  private RJPPKeyGuidance guidance;

  /**
   * Source of the product name, status, account type, used size and the counter list wrapped
   * below.
   */
  private RJPPKeyInfoClass ppInfo;

  private JLabel productNameLabel;

  private JLabel totalCapacityLabel;

  private JTable licenseListTable;

  private JSpinner capacitySpinner;

  private JButton setButton;

  private JButton resetButton;

  private JButton applyButton;

  private JButton cancelButton;

  LicenseListTableModel licenseTableModel;

  private SpinnerNumberModel capacitySpinnerModel;

  /**
   * Wraps ppInfo.counterList, or null when ppInfo is null. The table model shares this same
   * instance, and it is what getChangedWrapperList hands back.
   */
  private LicenseCounterWrapperList wrapperList;

  /**
   * Chooses between the editable layout (spinner, Set, Reset, Cancel) and the read-only one that
   * keeps only Apply. It is assigned only in the constructor.
   */
  private boolean editable;

  /**
   * Records whether the counters already carried modifications when the panel opened, so Apply can
   * still report EDITED after Reset has cleared them all.
   */
  private final boolean beforeModify;

  /**
   * Starts as NONE_EDIT and is changed, only to EDITED, only inside clickApplyButton.
   */
  private OperationState operationState;

  /**
   * The two states are compared by identity, because OperationState does not override equals.
   */
  public static final OperationState NONE_EDIT = new OperationState("none edit");

  public static final OperationState EDITED = new OperationState("edited");

  public LicenseListPanel(RJDataControl controller, RJPPKeyGuidance guidance, RJPPKeyInfoClass ppInfo, boolean editable) {
    super();

    this.controller = controller;
    this.guidance = guidance;
    this.ppInfo = ppInfo;
    this.editable = editable;
    this.operationState = NONE_EDIT;

    this.productNameLabel = null;
    this.totalCapacityLabel = null;
    this.licenseListTable = null;
    this.capacitySpinner = null;
    this.setButton = null;
    this.resetButton = null;
    this.applyButton = null;
    this.cancelButton = null;
    this.licenseTableModel = null;
    this.capacitySpinnerModel = null;

    // The wrapper list is created before any component, and beforeModify is sampled from it before
    // the user can change anything.
    ArrayList licenseCounterList = null;
    if (ppInfo != null) {
      licenseCounterList = ppInfo.counterList;
    }
    this.wrapperList = new LicenseCounterWrapperList(licenseCounterList);
    this.beforeModify = this.wrapperList.isModified();

    putLog("initialize panel. (editable=" + this.editable + ")");

    // The order matters: the components must exist before buildPanelLayout adds them, the column
    // widths need the model already set on the table, and the two updates need the total label and
    // the Reset button.
    initialzePanel();

    buildPanelLayout();

    loadColumnWidthds();

    updateTotalCapacity();

    updateOperationState();
  }

  public void addNotify() {
    super.addNotify();

    // Looked up here rather than in the constructor, because the panel has no window ancestor
    // until it is added to one; the ancestor found is cast to JDialog.
    final JDialog parentDialog = (JDialog)SwingUtilities.getAncestorOfClass(Window.class, this);
    if (parentDialog != null) {
      // ESC closes the owner dialog as if its close box was pressed
      KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
      String actionKey = "window_escape";
      AbstractAction action = new AbstractAction() {
        public void actionPerformed(ActionEvent event) {
          // Going through WINDOW_CLOSING lets the dialog's own close handling run, whereas Cancel
          // disposes the window directly.
          WindowEvent closingEvent = new WindowEvent(parentDialog, WindowEvent.WINDOW_CLOSING);
          parentDialog.dispatchEvent(closingEvent);
        }
      };

      JRootPane rootPane = parentDialog.getRootPane();

      InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
      inputMap.put(stroke, actionKey);

      rootPane.getActionMap().put(actionKey, action);
    }
  }

  public final boolean isCapacityEditable() {
    return this.editable;
  }

  

  public final OperationState getOperationState() {
    return this.operationState;
  }

  /**
   * Returns the live wrapper list only after Apply has set EDITED. After Cancel, ESC, or an Apply
   * that left NONE_EDIT, it returns null.
   */
  public final LicenseCounterWrapperList getChangedWrapperList() {
    LicenseCounterWrapperList changedWrapperList;

    changedWrapperList = null;
    if (getOperationState().equals(EDITED) == true) {
      changedWrapperList = this.wrapperList;
    }
    return changedWrapperList;
  }

  private void initialzePanel() {
    DefaultComponentFactory factory;

    final Color ppComponentColor = Color.BLACK;

    factory = new DefaultComponentFactory(guidance);
    {
      Icon icon;
      // The icon depends on isInstalledProduct, which judges only the status string.
      if (this.isInstalledProduct() == true) {
        icon = RJIconTBL.getIcon(102);
      }
      else {
        icon = RJIconTBL.getIcon(103);
      }
      this.productNameLabel = factory.createLabel();
      this.productNameLabel.setIcon(icon);
      this.productNameLabel.setText(this.ppInfo.m_strPPName);
      this.totalCapacityLabel = factory.createLabel();
      this.totalCapacityLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    }
    {
      ListSelectionListener listener = new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent event) {
          licenseSelectionChanged();
        }
      };
      // The model is built over the same wrapperList that the panel uses for its totals and the
      // Reset state.
      this.licenseTableModel = new LicenseListTableModel(this.guidance, this.wrapperList);
      TableCellRenderer renderer = new LicenseListTableCellRenderer();

      this.licenseListTable = factory.createTable();
      this.licenseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      this.licenseListTable.setCellSelectionEnabled(false);
      this.licenseListTable.setColumnSelectionAllowed(false);
      // The custom renderer applies only to columns the model reports as Integer.
      this.licenseListTable.setDefaultRenderer(Integer.class, renderer);
      this.licenseListTable.setDragEnabled(false);
      this.licenseListTable.setForeground(ppComponentColor);
      this.licenseListTable.setRowSelectionAllowed(true);
      this.licenseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      this.licenseListTable.setModel(this.licenseTableModel);
      // Every selection change re-bounds the spinner and toggles Set; see licenseSelectionChanged.
      this.licenseListTable.getSelectionModel().addListSelectionListener(listener);

      // sort by the column whose header was clicked
      MouseAdapter adapter = new MouseAdapter() {
        public void mouseReleased(MouseEvent event) {
          // Popup-trigger releases are ignored, and a click sorts only when it lands inside the
          // clickable part of the header cell.
          if (!event.isPopupTrigger()) {
            JTableHeader header = (JTableHeader)event.getSource();
            Point pressPoint = event.getPoint();
            int pressColumnIndex = header.columnAtPoint(pressPoint);
            if (ComponentUtilities.getClickableRectangle(header.getHeaderRect(pressColumnIndex)).contains(pressPoint)) {
              licenseTableModel.setSortAt(pressColumnIndex);
            }
          }
        }
      };
      JTableHeader tableHeader = this.licenseListTable.getTableHeader();
      tableHeader.addMouseListener(adapter);
      // With reordering off, the view column index from columnAtPoint equals the model index that
      // setSortAt receives.
      tableHeader.setReorderingAllowed(false);

    }
    {

      final Font itemFont = RJComFont.itemFont;
      Integer minClip;

      // The spinner never goes below zero; its maximum is set per selected row in
      // licenseSelectionChanged.
      minClip = new Integer(0);

      this.capacitySpinnerModel = new SpinnerNumberModel();
      this.capacitySpinnerModel.setMinimum(minClip);

      this.capacitySpinner = new JSpinner();
      this.capacitySpinner.setModel(this.capacitySpinnerModel);
      // Stays disabled until a row with a positive count is selected.
      this.capacitySpinner.setEnabled(false);
      this.capacitySpinner.setFont(itemFont);

    }
    {

      ActionListener setListener = new ActionListener() {
        public void actionPerformed(ActionEvent event) {
          clickSetButton();
        }
      };
      String setLabel = this.guidance.setButton.getGuidance();
      Color setColor = this.guidance.setButton.getColor();
      this.setButton = factory.createButton();
      this.setButton.setText(setLabel);
      // Set and Reset start disabled; row selection enables Set, and updateOperationState enables
      // Reset.
      this.setButton.setEnabled(false);
      this.setButton.setForeground(setColor);
      this.setButton.addActionListener(setListener);

      ActionListener resetListener = new ActionListener() {
        public void actionPerformed(ActionEvent event) {
          clickResetButton();
        }
      };
      String resetLabel = this.guidance.resetButton.getGuidance();
      Color resetColor = this.guidance.resetButton.getColor();
      this.resetButton = factory.createButton();
      this.resetButton.setText(resetLabel);
      this.resetButton.setEnabled(false);
      this.resetButton.setForeground(resetColor);
      this.resetButton.addActionListener(resetListener);

      ActionListener applyListener = new ActionListener() {
        public void actionPerformed(ActionEvent event) {
          clickApplyButton();
        }
      };
      // Apply takes the guidance's OK label and color.
      String applyLabel = this.guidance.okButton.getGuidance();
      Color applyColor = this.guidance.okButton.getColor();
      this.applyButton = factory.createButton();
      this.applyButton.setText(applyLabel);
      this.applyButton.setForeground(applyColor);
      this.applyButton.addActionListener(applyListener);

      ActionListener cancelListener = new ActionListener() {
        public void actionPerformed(ActionEvent event) {
          clickCancelButton();
        }
      };
      String cancelLabel = this.guidance.CANCELBTN.getGuidance();
      Color cancelColor = this.guidance.CANCELBTN.getColor();
      this.cancelButton = factory.createButton();
      this.cancelButton.setText(cancelLabel);
      this.cancelButton.setForeground(cancelColor);
      this.cancelButton.addActionListener(cancelListener);

    }

    return;
  }

  private void buildPanelLayout() {
    DefaultComponentFactory factory = new DefaultComponentFactory(this.guidance);
    String title;
    JComponent panelTitle;
    JPanel panel21;
    JPanel panel33;
    title = null;
    // Editable panels get the portable list title, and read-only ones get the license list title.
    if (isCapacityEditable() == true) {
      title = this.guidance.portableListTitle.getGuidance();
    }
    else {
      title = this.guidance.licenseListTitle.getGuidance();
    }
    {
      // A 12x24 dark blue patch drawn to the left of the title text.
      Dimension colorPatchSize = new Dimension(12, 24);
      Color colorPatchColor = new Color(0, 0, 153);
      JComponent panelTitle1 = factory.createPanel();
      panelTitle1.setOpaque(true);
      panelTitle1.setBackground(colorPatchColor);
      panelTitle1.setPreferredSize(colorPatchSize);

      Font titleFont = RJComFont.ppTitleFont;
      Color titleColor = Color.BLACK;
      JComponent panelTitle2 = factory.createLabel(title);
      panelTitle2.setFont(titleFont);
      panelTitle2.setForeground(titleColor);

      BorderLayout titleLayout = new BorderLayout(8, 0);
      panelTitle = factory.createPanel();
      panelTitle.setLayout(titleLayout);
      panelTitle.setOpaque(false);
      panelTitle.add(panelTitle1, BorderLayout.WEST);
      panelTitle.add(panelTitle2, BorderLayout.CENTER);
    }
    {

      // Fixed preferred size for the table's viewport. The vertical bar is always shown, so the
      // layout does not shift when the rows overflow.
      int SCROLL_WIDTH = 503;

      int SCROLL_HEIGHT = 104;

      Dimension tableSize = new Dimension(SCROLL_WIDTH, SCROLL_HEIGHT);
      JScrollPane scrollPane = factory.createScrollPane(this.licenseListTable);
      scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      scrollPane.setPreferredSize(tableSize);

      BorderLayout panel22Layout = new BorderLayout(5, 3);
      JPanel panel22 = factory.createPanel();
      panel22.setLayout(panel22Layout);
      panel22.setOpaque(true);
      panel22.setBackground(Color.WHITE);
      // Strip under the table, with the product name on the left and the total capacity text on
      // the right.
      panel22.add(this.productNameLabel, BorderLayout.WEST);
      panel22.add(this.totalCapacityLabel, BorderLayout.EAST);

      ComponentUtilities.decorateInformationAreaBorder(panel22);

      BorderLayout panel21Layout = new BorderLayout();
      panel21 = factory.createPanel();
      panel21.setLayout(panel21Layout);
      panel21.setOpaque(false);
      panel21.add(scrollPane, BorderLayout.CENTER);
      panel21.add(panel22, BorderLayout.SOUTH);

      ComponentUtilities.decorateInputAreaBorder(panel21);
    }
    {

      // Labelled row that holds the spinner and the Set button side by side; it is added to the
      // panel only when the panel is editable.
      JComponent titleComponent = ComponentUtilities.buildListTitleComponent(factory, this.guidance.changeNumberLabel
          .getGuidance());

      GridLayout panel31Layout = new GridLayout(1, 0, 5, 3);
      JPanel panel31 = factory.createPanel();
      panel31.setLayout(panel31Layout);
      panel31.setOpaque(false);
      panel31.add(this.capacitySpinner);
      panel31.add(this.setButton);

      BorderLayout panel32Layout = new BorderLayout();
      JPanel panel32 = factory.createPanel();
      panel32.setLayout(panel32Layout);
      panel32.setOpaque(false);
      panel32.add(panel31, BorderLayout.WEST);

      JComponent valueComponent = ComponentUtilities.buildListValueComponent(factory, panel32);

      BorderLayout panel33Layout = new BorderLayout(5, 3);
      panel33 = factory.createPanel();
      panel33.setLayout(panel33Layout);
      panel33.setOpaque(false);
      panel33.add(titleComponent, BorderLayout.WEST);
      panel33.add(valueComponent, BorderLayout.CENTER);

    }
    {
      JPanel panel;
      BorderLayout panelLayout;

      panelLayout = new BorderLayout(5, 8);

      panel = factory.createPanel();
      panel.setLayout(panelLayout);
      panel.setOpaque(false);
      panel.add(panel21, BorderLayout.CENTER);
      if (isCapacityEditable() == true) {
        panel.add(panel33, BorderLayout.SOUTH);
      }

      int MSG_BUTTON_HGAP = 5;
      int MSG_BUTTON_VGAP = 3;

      JComponent buttonComponent;
      JComponent buttonComponent2;

      GridLayout buttonLayout = new GridLayout(1, 0, MSG_BUTTON_HGAP, MSG_BUTTON_VGAP);
      buttonComponent = factory.createPanel();
      buttonComponent.setLayout(buttonLayout);
      buttonComponent.setOpaque(false);
      buttonComponent.add(this.applyButton);
      if (isCapacityEditable() == true) {
        buttonComponent.add(this.resetButton);
      }

      GridLayout buttonLayout2 = new GridLayout(1, 0, MSG_BUTTON_HGAP, MSG_BUTTON_VGAP);
      buttonComponent2 = factory.createPanel();
      buttonComponent2.setLayout(buttonLayout2);
      buttonComponent2.setOpaque(false);
      buttonComponent2.add(this.applyButton);
      if (isCapacityEditable() == true) {
        buttonComponent2.add(this.cancelButton);
      }

      // The two button groups sit at the left and right edges of the bottom strip.
      BorderLayout buttonPanelLayout = new BorderLayout(5, 3);

      JComponent buttonPanel;
      buttonPanel = factory.createPanel();
      buttonPanel.setLayout(buttonPanelLayout);
      buttonPanel.setOpaque(false);
      buttonPanel.add(buttonComponent, BorderLayout.WEST);
      buttonPanel.add(buttonComponent2, BorderLayout.EAST);

      ComponentUtilities.decorateInputAreaMarginBorder(buttonPanel);

      BorderLayout mainLayout = new BorderLayout(5, 3);

      // The background comes from the guidance's base panel color.
      Color mainPanelColor = this.guidance.BASEPANEL.getColor();

      setLayout(mainLayout);
      setOpaque(true);
      setBackground(mainPanelColor);
      add(panelTitle, BorderLayout.NORTH);
      add(panel, BorderLayout.CENTER);
      add(buttonPanel, BorderLayout.SOUTH);

      ComponentUtilities.decoratePanelAreaMarginBorder(this);
    }

    return;
  }

  private void loadColumnWidthds() {
    TableColumnModel columnModel;
    TableColumn column;
    int columnCount;

    columnModel = this.licenseListTable.getColumnModel();
    columnCount = columnModel.getColumnCount();
    for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
      // Widths come from the model, one per column; with AUTO_RESIZE_OFF they are kept rather than
      // stretched to fit the viewport.
      int width = this.licenseTableModel.getPreferredColumnWidth(columnIndex);
      column = columnModel.getColumn(columnIndex);
      column.setPreferredWidth(width);
    }

    return;
  }

  private void updateTotalCapacity() {
    int baseCapacity;
    int modifiedCapacity;

    String baseCapacityMsg, unitMsg;

    // The current total is always shown, and the arrow with the modified total appears only when
    // the two differ. For example, 10 and 8 give "<label> 10 -> 8 (<unit>)", while 10 and 10 give
    // "<label> 10 (<unit>)".
    baseCapacity = this.wrapperList.getTotalCurrentCapacity();
    modifiedCapacity = this.wrapperList.getTotalModifiedCapacity();

    baseCapacityMsg = this.guidance.totalCapacityLabel.getGuidance();
    unitMsg = this.guidance.licenseUnit.getGuidance();

    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(baseCapacityMsg);
    stringBuffer.append(" ");
    stringBuffer.append(baseCapacity);
    if (baseCapacity != modifiedCapacity) {
      stringBuffer.append(" -> ");
      stringBuffer.append(modifiedCapacity);
    }
    stringBuffer.append(" ");
    stringBuffer.append("(");
    stringBuffer.append(unitMsg);
    stringBuffer.append(")");
    totalCapacityLabel.setText(stringBuffer.toString());

    return;
  }

  private void updateOperationState() {
    // Only Reset depends on this state, and only in the editable layout; it is enabled exactly
    // when the wrapper list reports modifications.
    if (isCapacityEditable() == true) {
      boolean effecitve = this.wrapperList.isModified();
      this.resetButton.setEnabled(effecitve);
    }
    return;
  }

  private void closeOwnerWindow() {
    // Does nothing when the panel is not inside a window.
    Window parentWindow = (Window)SwingUtilities.getAncestorOfClass(Window.class, this);
    if (parentWindow != null) {
      parentWindow.dispose();
      putLog("disposed owner window.");
    }
    return;
  }

  private void licenseSelectionChanged() {
    int totalRowCount;
    int[] selectedRowList;
    Integer maxCount;
    Integer currentUsedCount;
    boolean ready;

    // In read-only panels the spinner is never enabled, so selection there is only visual.
    if (isCapacityEditable() == true) {
      ready = false;
      totalRowCount = this.licenseListTable.getRowCount();
      selectedRowList = this.licenseListTable.getSelectedRows();
      // These defaults leave the spinner at 0..0 with value 0 when no suitable row is selected.
      maxCount = new Integer(0);
      currentUsedCount = maxCount;
      if ((totalRowCount > 0) && (selectedRowList.length == 1)) {
        int selectedIndex = selectedRowList[0];
        int modifiedCount = this.licenseTableModel.getCurrentLicenseCountAt(selectedIndex);
        // Rows whose current count is zero or less stay locked. Otherwise column 2 supplies the
        // spinner maximum and column 3 its starting value; for example, 5 and 3 give a 0..5
        // spinner showing 3.
        if (modifiedCount > 0) {
          maxCount = (Integer)this.licenseTableModel.getValueAt(selectedIndex, 2);
          currentUsedCount = (Integer)this.licenseTableModel.getValueAt(selectedIndex, 3);
          ready = true;
        }
      }
      this.capacitySpinnerModel.setMaximum(maxCount);
      this.capacitySpinnerModel.setValue(currentUsedCount);

      this.capacitySpinner.setEnabled(ready);
      this.setButton.setEnabled(ready);

      revalidate();
    }
    return;
  }

  private void clickSetButton() {

    int totalRowCount;
    int[] selectedRowList;

    if (isCapacityEditable() == true) {
      totalRowCount = this.licenseListTable.getRowCount();
      selectedRowList = this.licenseListTable.getSelectedRows();
      if ((totalRowCount > 0) && (selectedRowList.length == 1)) {
        int selectedIndex = selectedRowList[0];
        // The spinner value is written to the selected row through the model, and then the total
        // label and Reset are refreshed from the wrapper list.
        int capacityCount = ((Integer)this.capacitySpinner.getValue()).intValue();
        this.licenseTableModel.updateLicenseCount(selectedIndex, capacityCount);

        updateTotalCapacity();

        updateOperationState();
      }
    }
    return;
  }

  private void clickResetButton() {
    RJDataMsg msg;
    boolean effective;

    // Asks for confirmation first. A result of 0 means the first button, OK, was chosen; any other
    // result keeps the edits.
    msg = RJCom.getMsg(this.controller, 410, 59307);
    putLog(msg.getMessage());
    Object buttonList[] = new Object[] {
        RJComUty.CAPTION_MSG_OK,
        RJComUty.CAPTION_MSG_CANCEL
    };
    int ret = RJComDialog.show(this, msg, 0, buttonList, buttonList[0]);
    effective = false;
    if (ret == 0) {
      putLog("'OK' was specified by user.");
      effective = true;
    }
    else {
      putLog("'Cancel' was specified by user.");
    }

    if (effective == true) {
      // The changes are cleared in the wrapper list first, and then the model refreshes its rows
      // from it.
      this.wrapperList.clearChangedCount();
      this.licenseTableModel.updateLicenseCount();
      updateTotalCapacity();
      updateOperationState();
    }

    return;
  }

  private void clickApplyButton() {
    boolean doClose;

    doClose = true;
    // In the editable layout the window stays open on either validation error. The total check
    // runs first, and the size comparison runs only if that one passes.
    if (isCapacityEditable() == true) {
      doClose = false;
      if (isTotalCapacityError() == true) {
        showTotalCapacityError();
      }
      else if (isRAWCapacityError() == true) {
        showRAWCapacityError();
      }
      else {
        // EDITED is set when changes remain, or when the list was already modified at open time,
        // so clearing pre-existing changes is also reported. With no changes either way, the state
        // stays NONE_EDIT, but the window still closes.
        if (this.wrapperList.isModified() == true) {
          this.operationState = EDITED;
        }
        else if (this.beforeModify == true) {
          this.operationState = EDITED;
        }
        doClose = true;
      }
    }
    if (doClose == true) {
      closeOwnerWindow();
    }

  }

  private void clickCancelButton() {
    closeOwnerWindow();
  }

  private boolean isInstalledProduct() {
    boolean isInstalled;

    isInstalled = false;
    // Any status other than these three strings, including an unexpected one, counts as installed.
    if ((this.ppInfo.m_strStatus.equals("Not Installed") == false)
      && (this.ppInfo.m_strStatus.equals("Not Enough") == false)
      && (this.ppInfo.m_strStatus.equals("Time Out") == false)) {
      isInstalled = true;
    }
    return isInstalled;
  }

  private boolean isTotalCapacityError() {
    // A modified total of zero or less is rejected.
    return (this.wrapperList.getTotalModifiedCapacity() <= 0);
  }

  private void showTotalCapacityError() {
    RJDataMsg msg;

    msg = RJCom.getMsg(this.controller, 410, 59305);
    putLog(msg.getMessage());
    Object buttonList[] = new Object[] {
      RJComUty.CAPTION_MSG_OK
    };
    RJComDialog.show(this, msg, 0, buttonList, buttonList[0]);

  }

  private boolean isRAWCapacityError() {
    final PPKgetKeyBasic basic;
    int standardCapacity;
    int RAWCapacity;

    basic = this.guidance.m_PPKgetKeyBasic;
    // Account types 1 to 3 take their reference size from the guidance's PPKgetKeyBasic, and type
    // 4 takes the product's used size. Any other type yields -1, which skips the check.
    switch (this.ppInfo.m_nAccountType) {
      case 1:
        standardCapacity = basic.nDriveSize;
        break;
      case 2:
        standardCapacity = basic.nMFSize;
        break;
      case 3:
        standardCapacity = basic.nOpenSize;
        break;
      case 4:
        standardCapacity = this.ppInfo.m_nUsedCapa;
        break;
      default:
        standardCapacity = -1;
        break;
    }

    // the licensed total is compared against the used size scaled by 1024
    RAWCapacity = -1;
    // Example: a modified total of 3 gives 3072, so a reference size of 4000 is an error and 3000
    // is not. A reference size that is itself -1 counts as unknown.
    if ((standardCapacity != -1) && (standardCapacity > this.wrapperList.getTotalModifiedCapacity() * 1024)) {
      RAWCapacity = standardCapacity;
    }

    return (RAWCapacity != -1);
  }

  private void showRAWCapacityError() {
    RJDataMsg msg;

    msg = RJCom.getMsg(this.controller, 410, 59306);
    putLog(msg.getMessage());
    Object buttonList[] = new Object[] {
      RJComUty.CAPTION_MSG_OK
    };
    RJComDialog.show(this, msg, 0, buttonList, buttonList[0]);
  }

  private void putLog(String message) {
    String func, lev2;

    final String PP_KEY_PREFIX = "[PPKey]";

    final String LicenseList_Prefix = "[LicenseList]";

    func = PP_KEY_PREFIX;
    lev2 = LicenseList_Prefix;
    // Each message goes both to standard output and to the RJCom log, with the same prefixes.
    System.out.println(func + " " + lev2 + " " + message);

    RJCom.putLog(this.controller, PP_KEY_PREFIX, lev2, message, 0);

    return;
  }

  /**
   * The constructor is private, so NONE_EDIT and EDITED are the only instances; the status text is
   * stored but never read.
   */
  public final static class OperationState {

    private String status;

    private OperationState(String status) {
      this.status = status;
    }

  }

}
