/*
 * A two-table dialog panel for picking, port by port, which external LU paths to add or delete
 * across a set of devices. After construction, startupDialogPanel runs on the event queue and
 * fills a port-name-keyed map of path groups from each device's candidate paths (for ADD_PATHS) or
 * alternate paths (for any other type), then puts those groups into the port combo box. Choosing a
 * port refreshes both tables from that port's group. The Set and Release buttons move highlighted
 * rows between the two tables through the group. OK gathers every group's selected paths into
 * mlstDecidedPaths and sets the close status, which callers read back through getDialogCloseStatus
 * and getEntryPaths.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComImagePanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseComboBox;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseSplitPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.InputTitlePanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalLuPortWwnComparator;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.addlu.PathSelectTableCellRenderer;
import lanvivan.client.exdevice.luoperation.addlu.PathSelectTableModel;
import lanvivan.client.exdevice.luoperation.addlu.PortSelectComboBoxCellRenderer;
import lanvivan.client.exdevice.luoperation.addlu.PortSelectComboBoxModel;
import lanvivan.client.exdevice.luoperation.addlu.SelectPathGroup;
import lanvivan.client.exdevice.utility.DebugUtilities;

public class MultiPathSettingDialogPanel extends DialogClosablePanel
{
    /**
     * With this type, setPathGroup loads each device's candidate paths into the port groups.
     */
    public static final OperationType ADD_PATHS =
        new OperationType("STRING_TTL_ADDPATHS");

    /**
     * setPathGroup sends every type other than ADD_PATHS, including this one, down the branch that
     * loads each device's alternate paths.
     */
    public static final OperationType DELETE_PATHS =
        new OperationType("STRING_TTL_DELETEPATHS");

    /**
     * Supplies the common data control that the arrow panels and the waiting dialog are built
     * from.
     */
    private LuOperationDataControl mlodController;

    /**
     * Devices whose paths are gathered into port groups when startupDialogPanel runs.
     */
    private ExternalDevice[] marrTargetDevices;

    /**
     * Stays 0 on Cancel or Escape and becomes 10 only when OK is pressed, so callers can tell a
     * confirmed close from any other.
     */
    private int miCloseStatus;

    /**
     * Port name to path group; a TreeMap, so iterating its keys, as the combo list and the OK
     * handler do, runs in sorted port-name order. It is null until startupDialogPanel runs.
     */
    private Map mmapPortPaths;

    /**
     * Filled only by the OK handler with the selected paths of every port group; null until
     * startupDialogPanel creates it.
     */
    private List mlstDecidedPaths;


    // select field
    private JComboBox mcmbPortSelect;
    /**
     * Its items are the group objects taken from mmapPortPaths, not plain strings.
     */
    private PortSelectComboBoxModel mpcmPathSelect;

    private JTable mtblSelectPaths;
    /**
     * Backs the left table, which lists the paths currently chosen for the selected port.
     */
    private PathSelectTableModel mptmSelectPaths;

    // remove field
    private JTable mtblRemovePaths;
    /**
     * Backs the right table, which lists the paths of the selected port that are not chosen.
     */
    private PathSelectTableModel mptmRemovePaths;

    // buttons
    private JButton mbtnAddPath;
    private JButton mbtnRemovePath;

    // operation buttons
    private JButton mbtnOK;
    private JButton mbtnCancel;

    /**
     * Decides which device paths are loaded and which title the panel shows.
     */
    private OperationType mprtType;

    /**
     * Builds every component and the layout at once, but loads no path data here; the tables stay
     * empty until the deferred startup has run and a port is chosen.
     */
    public MultiPathSettingDialogPanel(LuOperationDataControl plodController,
                                   ExternalDevice[] parrTargetDevices,
                                   OperationType pprtType)
    {
        mlodController = plodController;
        marrTargetDevices = parrTargetDevices;
        mprtType = pprtType;

        miCloseStatus = 0;
        mmapPortPaths = null;
        mlstDecidedPaths = null;

        // select field
        mcmbPortSelect = null;
        mpcmPathSelect = null;

        mtblSelectPaths = null;
        mptmSelectPaths = null;

        // remove field
        mtblRemovePaths = null;
        mptmRemovePaths = null;

        // buttons
        mbtnAddPath = null;
        mbtnRemovePath = null;

        // operation buttons
        mbtnOK = null;
        mbtnCancel = null;


        // initializePanel must run first, because buildPanelLayout places the combo box, tables
        // and buttons it creates into the layout.
        initializePanel();
        buildPanelLayout();

        // Deferring startup lets the caller finish placing this panel in a dialog;
        // startupDialogPanel looks up that dialog as the parent of its waiting dialog.
        SwingUtilities.invokeLater(
            new Runnable(){
                public void run()
                {
                    startupDialogPanel();
                }
        });
    }

    /**
     * Returns 0 unless OK closed the dialog, in which case it returns 10.
     */
    public final int getDialogCloseStatus()
    {
        return miCloseStatus;
    }

    /**
     * Logs every forwarded key with its modifiers, but acts only on Escape.
     */
    public final void keyEventFromStable(KeyEventStable pkevStable, KeyEvent pevKeyEvent)
    {
        int iVirtualKey = pevKeyEvent.getKeyCode();
        int iModifiers = pevKeyEvent.getModifiers();

        String strVirtualKey = KeyEvent.getKeyText(iVirtualKey);
        String strModifier = KeyEvent.getKeyModifiersText(iModifiers);

        String strStableClassName = pkevStable.getClass().getName();

        DebugUtilities.debugPrintln(strStableClassName+" : transferKeyEvent.");
        DebugUtilities.debugPrintln("\t [" + strModifier + " + " + strVirtualKey + "]");

        // An event that another handler already consumed is ignored, so Escape cannot close the
        // dialog twice.
        if (!pevKeyEvent.isConsumed()){

            // Escape closes without touching miCloseStatus, so it counts as a cancel unless OK had
            // already set 10.
            if (iVirtualKey == KeyEvent.VK_ESCAPE){
                doCloseDialog();
                pevKeyEvent.consume();
            }
        }
    }

    /**
     * Creates the combo box, both tables and all four buttons and wires their listeners. Button
     * captions and colours come from GuidanceManager by key.
     */
    private void initializePanel()
    {
        GuidanceManager manGuide = GuidanceManager.getInstance();

        ItemListener portSelectionChanged = new ItemListener(){
            public void itemStateChanged(ItemEvent pievItemEvent)
            {
                // A combo change fires a DESELECTED event for the old item and a SELECTED event
                // for the new one. Reacting only to SELECTED refreshes the tables once per change.
                if ( pievItemEvent.getStateChange() == ItemEvent.SELECTED)
                {
                    doPortSelectionChanged();
                }
            }
        };

        // Only the preferred width is meant to matter here; the layout decides the real height.
        Dimension dimPortCombo = new Dimension(152, 10);
        PortSelectComboBoxCellRenderer renPortSelection = new PortSelectComboBoxCellRenderer();

        mpcmPathSelect = new PortSelectComboBoxModel();
        mcmbPortSelect = new BaseComboBox();
        mcmbPortSelect.setModel(mpcmPathSelect);
        mcmbPortSelect.addItemListener(portSelectionChanged);
        mcmbPortSelect.setRenderer(renPortSelection);
        mcmbPortSelect.setPreferredSize(dimPortCombo);

        // Row selection in the left table of chosen paths turns the Release button on or off.
        ListSelectionListener selectPathSelectionChanged = new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent plseEvent)
            {
                doEnablePathSelectionChanged();
            }
        };

        PathSelectTableCellRenderer renPathSelection = new PathSelectTableCellRenderer();

        mptmSelectPaths = new PathSelectTableModel();
        mtblSelectPaths = new BaseTable();
        mtblSelectPaths.setDefaultRenderer(Object.class, renPathSelection);

        mtblSelectPaths.setModel(mptmSelectPaths);

        mtblSelectPaths.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mtblSelectPaths.setColumnSelectionAllowed(false);
        mtblSelectPaths.setRowSelectionAllowed(true);
        mtblSelectPaths.setShowGrid(true);
        mtblSelectPaths.setShowHorizontalLines(true);
        mtblSelectPaths.setShowVerticalLines(true);

        TableColumnModel tcmSelectModel = mtblSelectPaths.getColumnModel();

        ClickableTableHeader ctblSelectHeader = new ClickableTableHeader(tcmSelectModel);
        mtblSelectPaths.setTableHeader(ctblSelectHeader);

        ListSelectionModel lsmSelectionModel = mtblSelectPaths.getSelectionModel();
        lsmSelectionModel.addListSelectionListener(selectPathSelectionChanged);

        // remove field
        ListSelectionListener removePathSelectionChanged = new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent plseEvent)
            {
                doDisablePathSelectionChanged();
            }
        };

        PathSelectTableCellRenderer renUnselectionCell = new PathSelectTableCellRenderer();

        mptmRemovePaths = new PathSelectTableModel();
        mtblRemovePaths = new BaseTable();
        mtblRemovePaths.setDefaultRenderer(Object.class, renUnselectionCell);

        mtblRemovePaths.setModel(mptmRemovePaths);

        mtblRemovePaths.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mtblRemovePaths.setColumnSelectionAllowed(false);
        mtblRemovePaths.setRowSelectionAllowed(true);
        mtblRemovePaths.setShowGrid(true);
        mtblRemovePaths.setShowHorizontalLines(true);
        mtblRemovePaths.setShowVerticalLines(true);

        TableColumnModel tcmRemoveModel = mtblRemovePaths.getColumnModel();

        ClickableTableHeader ctblRemoveHeader = new ClickableTableHeader(tcmRemoveModel);
        mtblRemovePaths.setTableHeader(ctblRemoveHeader);

        ListSelectionModel lsmRemoveModel = mtblRemovePaths.getSelectionModel();
        lsmRemoveModel.addListSelectionListener(removePathSelectionChanged);

        // Set moves the highlighted rows of the right table into the chosen set.
        ActionListener alisAddPath = new ActionListener(){
                public void actionPerformed(ActionEvent paevEvent)
                {
                    enterPathSetButton();
                }
            };

        String strKeyAdd = "STRING_BTN_SET";

        String strAdd = manGuide.getFieldValue(strKeyAdd);
        Color colAdd = manGuide.getFieldColor(strKeyAdd);

        mbtnAddPath = new BaseButton(strAdd);
        mbtnAddPath.setActionCommand(strKeyAdd);
        mbtnAddPath.setForeground(colAdd);
        mbtnAddPath.addActionListener(alisAddPath);

        // Release moves the highlighted rows of the left table out of the chosen set.
        ActionListener alisRemovePath = new ActionListener(){
                public void actionPerformed(ActionEvent paevEvent)
                {
                    enterPathRemoveButton();
                }
            };

        String strKeyRemove = "STRING_BTN_RELEASE";

        String strRemove = manGuide.getFieldValue(strKeyRemove);
        Color colRemove = manGuide.getFieldColor(strKeyRemove);

        mbtnRemovePath = new BaseButton(strRemove);
        mbtnRemovePath.setActionCommand(strKeyRemove);
        mbtnRemovePath.setForeground(colRemove);
        mbtnRemovePath.addActionListener(alisRemovePath);

        // create action listener for button
        ActionListener alisOK = new ActionListener()
        {
            public void actionPerformed(ActionEvent paevEvent)
            {
                enterSettingApplyButton();
            }
        };

        String strKeyOK = "STRING_BTN_OK";
        String strOK = manGuide.getFieldValue(strKeyOK);
        Color colOK = manGuide.getFieldColor(strKeyOK);

        mbtnOK = new BaseButton(strOK);
        mbtnOK.setActionCommand(strKeyOK);
        mbtnOK.setForeground(colOK);
        mbtnOK.addActionListener(alisOK);

        // Cancel closes with the status left at 0.
        ActionListener alisCancel = new ActionListener()
        {
            public void actionPerformed(ActionEvent paevEvent)
            {
                enterSettingCancelButton();
            }
        };

        String strKeyCancel = "STRING_BTN_CANCEL";
        String strCancel = manGuide.getFieldValue(strKeyCancel);
        Color colCancel = manGuide.getFieldColor(strKeyCancel);

        mbtnCancel = new BaseButton(strCancel);
        mbtnCancel.setActionCommand(strKeyCancel);
        mbtnCancel.setForeground(colCancel);
        mbtnCancel.addActionListener(alisCancel);
    }

    /**
     * Builds the title, the port row, a split pane with the chosen-paths table on the left, and on
     * the right the Set and Release buttons plus the unchosen-paths table, with OK and Cancel in
     * the footer.
     */
    private void buildPanelLayout()
    {
        GuidanceManager manGuide = GuidanceManager.getInstance();
        ColorManager manColor = ColorManager.getInstance();
        FontManager manFont = FontManager.getInstance();

        // The title comes from the OperationType, so ADD_PATHS and DELETE_PATHS panels differ only
        // in their heading and the paths they load.
        String strTtlTitle = mprtType.getPanelTitle();
        TitlePanel pnlTitle = new TitlePanel(strTtlTitle);

        // port field
        TitleAndFieldListPanel pnlPortName = new TitleAndFieldListPanel();

        String strTtlPortName = manGuide.getFieldValue("STRING_LBL_PORTNAME");
        pnlPortName.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(
                                                        strTtlPortName, mcmbPortSelect));

        BorderLayout laySetWest = new BorderLayout(5, 3);
        JPanel pnlSetWest = new BasePanel();

        pnlSetWest.setLayout(laySetWest);
        pnlSetWest.setOpaque(false);

        pnlSetWest.add(pnlPortName, BorderLayout.WEST);


        // create select field
        Dimension dimPathTitle = new Dimension(150, 26);

        String strSelectTitle = manGuide.getFieldValue("STRING_LBL_SELECTPATHS");
        JPanel pnlSelectPathsTtl = new InputTitlePanel(strSelectTitle);
        pnlSelectPathsTtl.setPreferredSize(dimPathTitle);

        Dimension dimSelectTable = new Dimension(261, 180);
        JScrollPane scpSelectPaths = new BaseScrollPane(mtblSelectPaths);
        scpSelectPaths.setPreferredSize(dimSelectTable);
        scpSelectPaths.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scpSelectPaths.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        Color colArea = manColor.getInputAreaBackground();
        BorderLayout laySelectPathsArea = new BorderLayout(5, 3);
        JPanel pnlSelectPathsArea = new InputAreaPanel();
        pnlSelectPathsArea.setLayout(laySelectPathsArea);
        pnlSelectPathsArea.setOpaque(true);
        pnlSelectPathsArea.setBackground(colArea);
        pnlSelectPathsArea.add(scpSelectPaths, BorderLayout.CENTER);

        BorderLayout laySelectPathsBlock = new BorderLayout(5, 3);
        JPanel pnlSelectPathsBlock = new BasePanel();

        pnlSelectPathsBlock.setLayout(laySelectPathsBlock);
        pnlSelectPathsBlock.setOpaque(false);

        pnlSelectPathsBlock.add(pnlSelectPathsTtl, BorderLayout.NORTH);
        pnlSelectPathsBlock.add(pnlSelectPathsArea, BorderLayout.CENTER);

        BorderLayout layLeftBlock = new BorderLayout(5, 3);
        JPanel pnlLeftBlock = new BasePanel();

        pnlLeftBlock.setLayout(layLeftBlock);
        pnlLeftBlock.setOpaque(false);

        pnlLeftBlock.add(pnlSelectPathsBlock, BorderLayout.CENTER);

        // add button
        RJDataControl clsCommon = mlodController.getCommonDataControl();
        BorderLayout layAddButton = new BorderLayout(5, 3);
        // The Set button sits on a left-arrow image, showing that it moves rows from the right
        // table to the left one.
        JPanel pnlAddButton = RJComImagePanel.createLeftArrowPanel(clsCommon);
        pnlAddButton.setLayout(layAddButton);
        pnlAddButton.setOpaque(false);

        pnlAddButton.add(mbtnAddPath, BorderLayout.CENTER);

        BorderLayout layAddBlock = new BorderLayout(5, 3);
        JPanel pnlAddBlock = new BasePanel();

        pnlAddBlock.setLayout(layAddBlock);
        pnlAddBlock.setOpaque(false);

        pnlAddBlock.add(pnlAddButton, BorderLayout.SOUTH);

        // remove button
        clsCommon = mlodController.getCommonDataControl();
        BorderLayout layRemoveButton = new BorderLayout(5, 3);
        // The Release button sits on a right-arrow image, showing that it moves rows from the left
        // table to the right one.
        JPanel pnlRemoveButton = RJComImagePanel.createRightArrowPanel(clsCommon);
        pnlRemoveButton.setLayout(layRemoveButton);
        pnlRemoveButton.setOpaque(false);

        pnlRemoveButton.add(mbtnRemovePath, BorderLayout.CENTER);

        BorderLayout layRemoveBlock = new BorderLayout(5, 3);
        JPanel pnlRemoveBlock = new BasePanel();

        pnlRemoveBlock.setLayout(layRemoveBlock);
        pnlRemoveBlock.setOpaque(false);

        pnlRemoveBlock.add(pnlRemoveButton, BorderLayout.NORTH);

        // Zero rows and one column stack the two blocks vertically in equal halves. Set is at the
        // bottom of the upper half and Release at the top of the lower half, so the two buttons
        // meet in the middle.
        GridLayout layOperation = new GridLayout(0, 1, 5, 3);
        JPanel pnlOperation = new BasePanel();

        pnlOperation.setLayout(layOperation);
        pnlOperation.setOpaque(false);

        pnlOperation.add(pnlAddBlock);
        pnlOperation.add(pnlRemoveBlock);

        // create remove field
        Dimension dimRemoveTitle = new Dimension(150, 26);

        String strRemovePathsTitle = manGuide.getFieldValue("STRING_LBL_UNSELECTPATHS");
        JPanel pnlRemovePathsTtl = new InputTitlePanel(strRemovePathsTitle);
        pnlRemovePathsTtl.setPreferredSize(dimRemoveTitle);

        Dimension dimRemoveTable = new Dimension(261, 10);
        JScrollPane scpRemovePaths = new BaseScrollPane(mtblRemovePaths);
        scpRemovePaths.setPreferredSize(dimRemoveTable);
        scpRemovePaths.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scpRemovePaths.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        colArea = manColor.getInputAreaBackground();
        BorderLayout layRemovePathsArea = new BorderLayout(5, 3);
        JPanel pnlRemovePathsArea = new InputAreaPanel();
        pnlRemovePathsArea.setLayout(layRemovePathsArea);
        pnlRemovePathsArea.setOpaque(true);
        pnlRemovePathsArea.setBackground(colArea);
        pnlRemovePathsArea.add(scpRemovePaths, BorderLayout.CENTER);

        BorderLayout layRemovePathsBlock = new BorderLayout(5, 3);
        JPanel pnlRemovePathsBlock = new BasePanel();

        pnlRemovePathsBlock.setLayout(layRemovePathsBlock);
        pnlRemovePathsBlock.setOpaque(false);

        pnlRemovePathsBlock.add(pnlRemovePathsTtl, BorderLayout.NORTH);
        pnlRemovePathsBlock.add(pnlRemovePathsArea, BorderLayout.CENTER);

        BorderLayout layRemoveBlocks = new BorderLayout(5, 3);
        JPanel pnlRemoveBlocks = new BasePanel();

        pnlRemoveBlocks.setLayout(layRemoveBlocks);
        pnlRemoveBlocks.setOpaque(false);

        pnlRemoveBlocks.add(pnlOperation, BorderLayout.WEST);
        pnlRemoveBlocks.add(pnlRemovePathsBlock, BorderLayout.CENTER);

        // setting
        Border bdrEmpty = BorderFactory.createEmptyBorder();
        // The strings "left" and "right" are JSplitPane's own constraint values for its two sides.
        JSplitPane pnlSplitPane = new BaseSplitPane();

        pnlSplitPane.setOpaque(false);
        pnlSplitPane.setDividerSize(4);
        pnlSplitPane.setBorder(bdrEmpty);
        pnlSplitPane.add(pnlLeftBlock, "left");
        pnlSplitPane.add(pnlRemoveBlocks, "right");

        Color colLine = manColor.getLineBorderColor();
        Border bdrSplitPaneArea = BorderFactory.createLineBorder(colLine);

        BorderLayout laySplitPaneArea = new BorderLayout(5, 3);
        JPanel pnlSplitPaneArea = new InputAreaPanel();
        pnlSplitPaneArea.setLayout(laySplitPaneArea);
        pnlSplitPaneArea.setOpaque(false);
        pnlSplitPaneArea.setBorder(bdrSplitPaneArea);
        pnlSplitPaneArea.add(pnlSplitPane, BorderLayout.CENTER);

        BorderLayout layBody = new BorderLayout(5, 3);
        JPanel pnlBody = new BasePanel();

        pnlBody.setLayout(layBody);
        pnlBody.setOpaque(false);

        pnlBody.add(pnlSetWest, BorderLayout.NORTH);
        pnlBody.add(pnlSplitPaneArea, BorderLayout.CENTER);

        // button area
        GridLayout layButton = new GridLayout(1, 0, 5, 3);
        JPanel pnlButton = new InputAreaPanel();

        pnlButton.setLayout(layButton);
        pnlButton.setOpaque(false);

        pnlButton.add(mbtnOK);
        pnlButton.add(mbtnCancel);

        BorderLayout layFooter = new BorderLayout(5, 3);
        JPanel pnlFooter = new BasePanel();

        pnlFooter.setLayout(layFooter);
        pnlFooter.setOpaque(false);

        pnlFooter.add(pnlButton, BorderLayout.EAST);

        // geometry
        Border bdrEmpFourPixel = BorderFactory.createEmptyBorder(4, 4, 4, 4);
        Color colBack = manColor.getPanelAreaBackground();

        BorderLayout layPanel = new BorderLayout(5, 3);
        setLayout(layPanel);
        setOpaque(true);
        setBackground(colBack);
        setBorder(bdrEmpFourPixel);
        add(pnlTitle, BorderLayout.NORTH);
        add(pnlBody, BorderLayout.CENTER);
        add(pnlFooter, BorderLayout.SOUTH);
    }

    /**
     * Runs on the event thread. Shows a waiting dialog and disables the panel while it builds the
     * port groups, fills the combo box, sizes the table columns and sets the first state of both
     * move buttons.
     */
    private void startupDialogPanel()
    {
        Dialog dlgParentDialog =
            (Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this);

        RJDataControl clsCommon = mlodController.getCommonDataControl();
        RJComWaitingDialog cwtDialog
            = RJComUty.getDefaultWaitingDialog(clsCommon, dlgParentDialog);

        // The panel is disabled while loading, so no button or table event can reach the
        // half-built map.
        setEnabled(false);
        cwtDialog.show();

        // The map and the result list are created fresh here, which is why both stay null until
        // startup has run.
        mmapPortPaths = new TreeMap();
        mlstDecidedPaths = new ArrayList();

        int iLength = marrTargetDevices.length;

        // Groups are shared across devices: two devices with paths on the same port add to one
        // group in mmapPortPaths.
        for (int iLoop = 0; iLoop < iLength; iLoop++){
            setPathGroup(marrTargetDevices[iLoop]);
        }

        // select table
        Iterator itrKey = mmapPortPaths.keySet().iterator();

        List lstPorts = new ArrayList();
        while(itrKey.hasNext()){
            Object objKey = itrKey.next();

            lstPorts.add(mmapPortPaths.get(objKey));
        }

        mpcmPathSelect.setPortList(lstPorts);

        // One entry per column to size; both tables get a preferred width of 240 for column 0.
        int iColumnSpec[] = {
                                240
        };

        TableColumnModel tcmSelectModel = mtblSelectPaths.getColumnModel();
        TableColumn tcolSelectCol = null;

        for (int iLoop = 0; iLoop < iColumnSpec.length; iLoop++) {
            tcolSelectCol = tcmSelectModel.getColumn(iLoop);
            tcolSelectCol.setPreferredWidth(iColumnSpec[iLoop]);
        }

        // No row is highlighted yet, so getSelectedRows gives an empty array and the Release
        // button starts disabled.
        doEnablePathSelectionChanged();

        // remove table
        TableColumnModel tcmRemoveModel = mtblRemovePaths.getColumnModel();
        TableColumn tcolRemoveCol = null;

        for (int iLoop = 0; iLoop < iColumnSpec.length; iLoop++) {
            tcolRemoveCol = tcmRemoveModel.getColumn(iLoop);
            tcolRemoveCol.setPreferredWidth(iColumnSpec[iLoop]);
        }

        // The Set button likewise starts disabled until a row in the right table is highlighted.
        doDisablePathSelectionChanged();

        // The waiting dialog is closed before the panel is turned back on, so the user cannot
        // click the panel while it is still showing.
        cwtDialog.dispose();

        setEnabled(true);
    }

    /**
     * Hands each of the device's paths to the group for that path's port through
     * removeSelectedPath, creating the group the first time a port name appears.
     */
    private void setPathGroup(ExternalDevice pexdTarget)
    {
        ExternalAltPath exaltPathInfo = pexdTarget.getAltPathInfo();

        // OperationType does not override equals, so this is an identity test against the shared
        // constant.
        if (mprtType.equals(ADD_PATHS)){
            Collection collAdd = exaltPathInfo.getCandidatePaths();
            Iterator itrLu = collAdd.iterator();

            while(itrLu.hasNext()){
                ExternalLu exluPath = (ExternalLu) itrLu.next();
                getPathGroup(exluPath.getPortName()).removeSelectedPath(exluPath);
            }

        }else{
            Collection collDelete = exaltPathInfo.getAltPaths();
            Iterator itrLu = collDelete.iterator();

            while(itrLu.hasNext()){
                ExternalLu exluPath = (ExternalLu) itrLu.next();
                getPathGroup(exluPath.getPortName()).removeSelectedPath(exluPath);
            }
        }
    }

    /**
     * Returns null when the combo box has nothing selected. Otherwise it returns the selected
     * group object's toString, which callers use as a key back into mmapPortPaths.
     */
    private String getSelectedPortName()
    {
        Object objSelectPortName = mcmbPortSelect.getSelectedItem();
        String strSelectPortName = null;

        if (objSelectPortName != null){

            strSelectPortName = objSelectPortName.toString();
        }

        return strSelectPortName;
    }

    /**
     * Gets the port's group, creating and storing an empty one on first use. A key that matches no
     * loaded port therefore yields a new, empty group rather than null.
     */
    private SelectPathGroup getPathGroup(String pstrPortName)
    {
        SelectPathGroup pthResult = null;

        if (mmapPortPaths.containsKey(pstrPortName)){

            pthResult = (SelectPathGroup)mmapPortPaths.get(pstrPortName);

        }else{
            pthResult = new SelectPathGroup(pstrPortName);
            mmapPortPaths.put(pstrPortName, pthResult);
        }

        return pthResult;
    }

    /**
     * Adds the paths in the right table's highlighted rows to the current port's chosen set. For
     * example, highlighted rows {0, 2} holding paths a and c both become chosen.
     */
    private void enterPathSetButton()
    {
        int aiSelectedRows[] = mtblRemovePaths.getSelectedRows();

        // With nothing highlighted there is nothing to move, so it returns without refreshing.
        if (aiSelectedRows == null || aiSelectedRows.length <= 0){

            return;
        }

        PathSelectTableModel ptmRemoveTable =
                        (PathSelectTableModel)mtblRemovePaths.getModel();

        // The group is looked up by the port shown in the combo box, which is the port the right
        // table was filled from.
        SelectPathGroup pthSelect = getPathGroup(getSelectedPortName());

        for(int iLoop=0; iLoop<aiSelectedRows.length; iLoop++){

            pthSelect.addSelectedPath((ExternalLu)ptmRemoveTable.getValueFromRowAt(aiSelectedRows[iLoop]));
        }

        // Rebuilds both tables from the group, so the moved paths leave the right table and appear
        // in the left one.
        doPortSelectionChanged();
    }

    /**
     * The reverse of enterPathSetButton: paths in the left table's highlighted rows are taken out
     * of the current port's chosen set, and both tables are then refreshed.
     */
    private void enterPathRemoveButton()
    {
        int aiSelectedRows[] = mtblSelectPaths.getSelectedRows();

        if (aiSelectedRows == null || aiSelectedRows.length <= 0){

            return;
        }

        PathSelectTableModel ptmSelectTable =
                        (PathSelectTableModel)mtblSelectPaths.getModel();

        SelectPathGroup pthSelect = getPathGroup(getSelectedPortName());

        for(int iLoop=0; iLoop<aiSelectedRows.length; iLoop++){

            pthSelect.removeSelectedPath((ExternalLu)ptmSelectTable.getValueFromRowAt(aiSelectedRows[iLoop]));
        }

        doPortSelectionChanged();
    }

    /**
     * Collects the chosen paths of every port group, not just the one on screen, logs them and
     * closes with status 10.
     */
    private void enterSettingApplyButton()
    {
        Set setPortGroup = mmapPortPaths.keySet();
        Iterator itrPath = setPortGroup.iterator();

        while(itrPath.hasNext()){

            String strPortName = (String)itrPath.next();

            SelectPathGroup pthSelected = getPathGroup(strPortName);
            Collection collPath = pthSelected.getSelectedPaths();

            // Groups are visited in sorted port order, so the list holds port A's paths before
            // port B's. Within one group, the order is that of the collection getSelectedPaths
            // returns.
            mlstDecidedPaths.addAll(collPath);
        }

        itrPath = mlstDecidedPaths.iterator();

        putLog("selected paths...");
        while(itrPath.hasNext()){

            Object objPath = itrPath.next();
            putLog("  -> " + objPath);
        }

        // 10 is the value callers compare against getDialogCloseStatus to tell OK from Cancel.
        miCloseStatus = 10;
        doCloseDialog();
    }

    /**
     * Drops all groups and removes every child component before closing; miCloseStatus stays 0 and
     * mlstDecidedPaths stays empty.
     */
    private void enterSettingCancelButton()
    {
        mmapPortPaths.clear();
        removeAll();

        doCloseDialog();
    }

    /**
     * Fills the left table with the current port's chosen paths and the right table with its
     * unchosen ones. Each is copied into a new list before it is handed to the table models.
     */
    private void doPortSelectionChanged()
    {
        List lstSelect = new ArrayList();
        List lstUnselect = new ArrayList();

        SelectPathGroup pthSelect = getPathGroup(getSelectedPortName());

        lstSelect.addAll(pthSelect.getSelectedPaths());
        lstUnselect.addAll(pthSelect.getUnselectedPaths());

        mptmSelectPaths.setPathList(lstSelect);
        mptmRemovePaths.setPathList(lstUnselect);
    }

    /**
     * Release is enabled only while at least one row of the left table is highlighted.
     */
    private void doEnablePathSelectionChanged()
    {
        int aiSelectRows[] = mtblSelectPaths.getSelectedRows();

        boolean bEnable = (aiSelectRows != null && aiSelectRows.length > 0);

        mbtnRemovePath.setEnabled(bEnable);
    }

    /**
     * Set is enabled only while at least one row of the right table is highlighted.
     */
    private void doDisablePathSelectionChanged()
    {
        int aiUnselectRows[] = mtblRemovePaths.getSelectedRows();

        boolean bEnable = (aiUnselectRows != null && aiUnselectRows.length > 0);

        mbtnAddPath.setEnabled(bEnable);
    }

    /**
     *
     * @return List
     */
    public final List getEntryPaths()
    {
        // Returns a copy, so a caller changing the list cannot alter the panel's result. It needs
        // startupDialogPanel to have run, since mlstDecidedPaths is null before that.
        return new ArrayList(mlstDecidedPaths);
    }

    /**
     * Keeps one port's paths split into a chosen set and an unchosen set. Moving a path puts it
     * into one set and takes it out of the other.
     */
    private final class PathGroup
    {
        private String mstrPortName;

        /**
         * Both sets are TreeSets with the same ExternalLuPortWwnComparator, so membership and
         * duplicates are judged by that comparator rather than by equals.
         */
        private Set msetSelectedPaths;
        private Set msetUnselectedPaths;

        private PathGroup(String pstrPort)
        {
            mstrPortName = pstrPort;

            ExternalLuPortWwnComparator cmpOrdering = new ExternalLuPortWwnComparator();
            msetSelectedPaths = new TreeSet(cmpOrdering);
            msetUnselectedPaths = new TreeSet(cmpOrdering);
        }

        public String getPortName()
        {
            return mstrPortName;
        }

        /**
         * Takes the path out of the unchosen set, then adds it to the chosen set; adding a path
         * that is already chosen leaves one copy.
         */
        public void addSelectedPath(ExternalLu pexluPath)
        {
            if (msetUnselectedPaths.contains(pexluPath)){
                msetUnselectedPaths.remove(pexluPath);
            }

            msetSelectedPaths.add(pexluPath);
        }

        /**
         * Takes the path out of the chosen set, then adds it to the unchosen set; a path never
         * seen before simply becomes unchosen.
         */
        public void removeSelectedPath(ExternalLu pexluPath)
        {
            if (msetSelectedPaths.contains(pexluPath)){
                msetSelectedPaths.remove(pexluPath);
            }

            msetUnselectedPaths.add(pexluPath);
        }

        /**
         * Returns a HashSet copy, so callers cannot change the group through it, and its iteration
         * order is not the comparator's order.
         */
        public Collection getSelectedPaths()
        {
            return new HashSet(msetSelectedPaths);
        }

        public Collection getUnselectedPaths()
        {
            return new HashSet(msetUnselectedPaths);
        }
    }

    /**
     * A closed set of operation kinds: the constructor is private and only ADD_PATHS and
     * DELETE_PATHS are created, so the kinds are compared by identity.
     */
    public final static class OperationType
    {
        private String mstrTitle;

        /**
         * Resolves the title text from the guidance key once, when each constant is created during
         * class initialisation.
         */
        private OperationType(String pstrKey)
        {
            GuidanceManager manGuide = GuidanceManager.getInstance();
            mstrTitle = manGuide.getFieldValue(pstrKey);
        }

        /**
         * Returns the title resolved when the constant was created; buildPanelLayout uses it as
         * the panel heading.
         */
        private String getPanelTitle()
        {
            return mstrTitle;
        }
    }
}
