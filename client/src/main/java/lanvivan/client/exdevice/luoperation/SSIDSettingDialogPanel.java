/*
 * Builds a panel where the user picks an SLPR id from a combo box, sees the SsidInfo rows for it
 * in a table, and assigns SSIDs to the selected rows through a nested entry dialog. The panel also
 * acts as its own observer hub. initializePanel registers the table model, then the column model,
 * then the panel itself, and notifyObservers sends each status to them in that order. Changing the
 * combo posts a selection-change status carrying the row list, and each SSID assignment posts a
 * set-request status. After either one, updateData enables OK only when no SsidInfo of any SLPR
 * has a pending modify request. The constructor must call initializePanel before buildPanelLayout,
 * because the layout adds components that initializePanel creates.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.DefaultFuncPanel;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseCheckBox;
import lanvivan.client.exdevice.com.BaseComboBox;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.LprManager;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.SsidInfo;
import lanvivan.client.exdevice.data.SsidManager;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

public class SSIDSettingDialogPanel extends DialogClosablePanel
        implements DataChangeStable, DataChangeObserver {


    /**
     * Read by the caller after the dialog closes: 10 after OK, 0 after Cancel or when the dialog
     * is closed any other way before OK.
     */
    protected int miCloseStatus;

    /**
     * Supplies the SSID and LPR managers and the common data used to look up the confirmation
     * message.
     */
    protected LuOperationDataControl mlodDataController;

    /**
     * Notified in insertion order by notifyObservers, and emptied when OK or Cancel closes the
     * dialog.
     */
    protected ArrayList marlChangeObservers;

    /**
     * Items are Integer SLPR ids; doSLPRChanged and doActionCommand cast the selected item to
     * Integer.
     */
    protected JComboBox mcmbSLPRList;
    /**
     * Its model is an SSIDTableModel, and each row is read back as an SsidInfo.
     */
    protected JTable mtblSetSSIDList;
    /**
     * While checked, SSID assignment draws only from the usable SSIDs of the chosen SLPR.
     * Unchecking it asks for confirmation first.
     */
    protected JCheckBox mcbxLPRLimitter;

    protected JButton mbtnOK;
    protected JButton mbtnCancel;


    public SSIDSettingDialogPanel(LuOperationDataControl lodDataControl) {

        super();

        miCloseStatus = 0;

        mlodDataController = lodDataControl;

        initializePanel();
        buildPanelLayout();

        // The panel is registered as its own last observer, so this status reaches updateData,
        // which calls doSLPRChanged to load the rows for the initial combo selection.
        notifyObservers(new SSIDSettingDialogInitializeStatus());
    }


    /**
     * Runs after the table and column models have handled the same status, because the panel was
     * registered after them. Set-request and selection-change statuses both recompute whether OK
     * is enabled. Any other status only prints a stack trace.
     */
    public synchronized void updateData(DataChangeStable parent
                                        , Object objStatus) {

        if (objStatus instanceof SetSSIDRequestStatus) {

            SSIDTableModel ssidModel = (SSIDTableModel)mtblSetSSIDList.getModel();

            boolean inputComplete = checkInputComplete();
            mbtnOK.setEnabled(inputComplete);


        } else if (objStatus instanceof SSIDSettingDialogSelectionChangeStatus) {

            boolean inputComplete = checkInputComplete();
            mbtnOK.setEnabled(inputComplete);


        } else if (objStatus instanceof SSIDSettingDialogInitializeStatus) {

            doSLPRChanged();


        } else {

            DebugUtilities.printStackTrace("Unknown panel status.");
        }
    }


    public void addDataChangeObserver(DataChangeObserver observer) {

        marlChangeObservers.add(observer);
    }
    public void removeDataChangeObserver(DataChangeObserver observer) {

        marlChangeObservers.remove(observer);
    }


    /**
     * Called by both OK and Cancel. Any status still queued through invokeLater then finds an
     * empty list and reaches no one.
     */
    public void removeDataChangeObservers() {

        marlChangeObservers.clear();
    }


    /**
     * The list is iterated directly, so an observer must not add or remove observers from inside
     * its updateData. The wait cursor and redraw suspension cover the whole loop and are restored
     * afterwards.
     */
    public void notifyObservers(Object statusObject) {

        setWaitCursor();
        setRedraw(false);

        for (Iterator ite = marlChangeObservers.iterator(); ite.hasNext(); ) {

            DataChangeObserver observer = (DataChangeObserver)ite.next();

            String out = "Send " + statusObject + " [Observer = "
                        + observer.getClass().getName() + "]";
            DebugUtilities.debugPrintln(out);

            observer.updateData(this, statusObject);
        }

        setRedraw(true);
        setDefaultCursor();
    }


    /**
     * Only an unconsumed Escape acts: it closes the dialog and consumes the event, leaving
     * miCloseStatus unchanged. All other keys are only logged.
     */
    public void keyEventFromStable(KeyEventStable parent, KeyEvent keyEvent) {

        int keyCode = keyEvent.getKeyCode();
        int modf = keyEvent.getModifiers();

        String keyString = KeyEvent.getKeyText(keyCode);
        String modfString = KeyEvent.getKeyModifiersText(modf);
        String sourceID = parent.getClass().getName();

        String out = sourceID + " : " + "transferKeyEvent.";
        DebugUtilities.debugPrintln(out);
        out = "\t " + "[" + modfString + " + " + keyString + "]";
        DebugUtilities.debugPrintln(out);

        if (!keyEvent.isConsumed()) {

            if (keyCode == KeyEvent.VK_ESCAPE) {

                doCloseDialog();
                keyEvent.consume();
            }
        }
    }


    /**
     * Fixed 4-pixel margin on every side, whatever the superclass would return.
     */
    public Insets getInsets() {

        return new Insets(4, 4, 4, 4);
    }


    public int getDialogCloseStatus() {

        return miCloseStatus;
    }


    protected void initializePanel() {

        // Must exist before the addDataChangeObserver calls further down in this method.
        marlChangeObservers = new ArrayList();

        GuidanceManager guidanceManager = GuidanceManager.getInstance();
        FontManager fontManager = FontManager.getInstance();

        // Shared by OK and Cancel. The action command string chooses the branch in
        // doActionCommand.
        ActionListener action = new ActionListener() {
            public void actionPerformed(ActionEvent ae) {

                String command = ae.getActionCommand();
                doActionCommand(command);
            }
        };
        String cmdNmOK = "STRING_BTN_OK";
        String cmdNmCancel = "STRING_BTN_CANCEL";


        // Reacts to every item event, both selected and deselected. A change of selection fires
        // both kinds, so the row list can be rebuilt twice.
        ItemListener itemListener = new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {

                doSLPRChanged();
            }
        };
        Dimension defaultDim = new Dimension(50, 22);
        SLPRSpecificationComboBoxModel slprSelectModel
                = new SLPRSpecificationComboBoxModel(mlodDataController);
        SLPRSpecificationComboBoxCellRenderer slprSelectCBCRndr
                = new SLPRSpecificationComboBoxCellRenderer(mlodDataController);

        mcmbSLPRList = new BaseComboBox();
        mcmbSLPRList.setModel(slprSelectModel);
        mcmbSLPRList.setRenderer(slprSelectCBCRndr);
        mcmbSLPRList.setPreferredSize(defaultDim);
        mcmbSLPRList.addItemListener(itemListener);


        // The table model and column model are registered before the panel itself, so they have
        // already applied each status when updateData inspects the result.
        SSIDTableModel ssidListModel = new SSIDTableModel();
        addDataChangeObserver(ssidListModel);

        SSIDTableColumnModel ssidListColumnModel = new SSIDTableColumnModel();
        addDataChangeObserver(ssidListColumnModel);

        SSIDTableCellRenderer ssidListCellRndrs = new SSIDTableCellRenderer();

        ClickableTableHeader ssidListHeader
                = new ClickableTableHeader(ssidListColumnModel);
        ssidListHeader.setReorderingAllowed(false);
        // The table model also observes the header, so header clicks are reported to it.
        ssidListHeader.addDataChangeObserver(ssidListModel);


        mtblSetSSIDList = new BaseTable();
        mtblSetSSIDList.setDefaultRenderer(Object.class, ssidListCellRndrs);
        mtblSetSSIDList.setTableHeader(ssidListHeader);
        mtblSetSSIDList.setColumnModel(ssidListColumnModel);
        mtblSetSSIDList.setModel(ssidListModel);

        mtblSetSSIDList.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        mtblSetSSIDList.setColumnSelectionAllowed(false);
        mtblSetSSIDList.setRowSelectionAllowed(true);
        // Several rows may be selected at once. SSID assignment and the popup check both walk
        // every selected row.
        mtblSetSSIDList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        mtblSetSSIDList.setShowGrid(true);
        mtblSetSSIDList.setShowHorizontalLines(true);
        mtblSetSSIDList.setShowVerticalLines(true);

        // A double click that is not a popup trigger runs the same set-SSID command as the popup
        // menu item.
        mtblSetSSIDList.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent me) {

                if (!me.isPopupTrigger()) {

                    if (me.getClickCount() == 2) {
                        doActionCommand("STRING_MNU_SETSSID");
                    }
                }
            }
            // Both press and release test isPopupTrigger, because platforms differ on which of the
            // two events carries the trigger.
            public void mousePressed(MouseEvent me) {

                mouseReleased(me);
            }
            public void mouseReleased(MouseEvent me) {

                if (me.isPopupTrigger()) {

                    showPopupMenu(me);
                }
            }
        });


        // Checking the box needs no confirmation. Unchecking asks canChangeLPRLimit, and on
        // refusal the box is forced back to selected. The listener is detached during setSelected
        // so that the forced change does not re-enter this method and prompt again.
        ItemListener listener = new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {

                int state = ie.getStateChange();
                boolean confirm = true;

                if (state == ItemEvent.DESELECTED) {

                    confirm = canChangeLPRLimit();
                }

                if (!confirm) {

                    mcbxLPRLimitter.removeItemListener(this);
                    mcbxLPRLimitter.setSelected(true);
                    mcbxLPRLimitter.addItemListener(this);
                }
            }
        };
        String limitterCaption = "STRING_BTN_CLPRLIMITED";
        String limitterText
                = guidanceManager.getFieldValue(limitterCaption);
        Color limitterForeground
                = guidanceManager.getFieldColor(limitterCaption);
        Font limitterFont = fontManager.getViewLabelFont();
        mcbxLPRLimitter = new BaseCheckBox(limitterText);
        mcbxLPRLimitter.setFont(limitterFont);
        mcbxLPRLimitter.setForeground(limitterForeground);
        mcbxLPRLimitter.setOpaque(false);
        // Starts checked, so assignment is limited to the chosen SLPR unless the user confirms
        // otherwise.
        mcbxLPRLimitter.setSelected(true);
        mcbxLPRLimitter.addItemListener(listener);


        String okText = guidanceManager.getFieldValue("STRING_BTN_OK");
        Color btnOKForeground = guidanceManager.getFieldColor("STRING_BTN_OK");
        mbtnOK = new BaseButton(okText);
        mbtnOK.setActionCommand(cmdNmOK);
        mbtnOK.setForeground(btnOKForeground);
        mbtnOK.addActionListener(action);


        String cancelText = guidanceManager.getFieldValue("STRING_BTN_CANCEL");
        Color btnCancelForeground = guidanceManager.getFieldColor("STRING_BTN_CANCEL");
        mbtnCancel = new BaseButton(cancelText);
        mbtnCancel.setActionCommand(cmdNmCancel);
        mbtnCancel.setForeground(btnCancelForeground);
        mbtnCancel.addActionListener(action);


        // Registered last, so this panel sees each status only after the table models have
        // processed it.
        addDataChangeObserver(this);

    }
    /**
     * Title on top; in the middle, the SLPR row (combo box and limit checkbox) above the scrolling
     * SSID table; OK and Cancel at the bottom right.
     */
    protected void buildPanelLayout() {

        ColorManager cmngr = ColorManager.getInstance();

        String ttlText = GuidanceManager.getInstance().getFieldValue("STRING_TTL_SSID");
        TitlePanel ttlPlenal = new TitlePanel(ttlText);

        TitleAndFieldListPanel namePlenal = null;
        String lblText = null;

        TitleAndFieldListPanel filedPanel = new TitleAndFieldListPanel();
        lblText = GuidanceManager.getInstance().getFieldValue("STRING_LBL_SLPR");
        BorderLayout slprLayout = new BorderLayout(5, 3);
        JPanel slprPnl = new BasePanel();
        slprPnl.setLayout(slprLayout);
        slprPnl.setOpaque(false);
        slprPnl.add(mcmbSLPRList, BorderLayout.WEST);
        slprPnl.add(mcbxLPRLimitter, BorderLayout.CENTER);

        filedPanel.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(lblText, slprPnl));
        
        namePlenal = filedPanel;


        Color inputPnlBG = cmngr.getInputAreaBackground();
        Dimension tablePnlDim = new Dimension(190, 360);
        BaseScrollPane scPane = new BaseScrollPane(mtblSetSSIDList);
        scPane.setPreferredSize(tablePnlDim);

        BorderLayout slPnlLayout = new BorderLayout(5, 3);
        JPanel ssidListPnl = new InputAreaPanel();
        ssidListPnl.setLayout(slPnlLayout);
        ssidListPnl.setBackground(inputPnlBG);
        ssidListPnl.setOpaque(true);
        ssidListPnl.add(scPane, BorderLayout.CENTER);

        BorderLayout inputPnlLayout = new BorderLayout(5, 3);
        JPanel inputPnl = new BasePanel();
        inputPnl.setLayout(inputPnlLayout);
        inputPnl.setOpaque(false);
        inputPnl.add(namePlenal, BorderLayout.NORTH);
        inputPnl.add(ssidListPnl, BorderLayout.CENTER);


        JPanel okCancelBtnPnl = new InputAreaPanel();
        // Zero columns with one row puts every button in a single row at equal widths.
        okCancelBtnPnl.setLayout(new GridLayout(1, 0, 5, 3));
        okCancelBtnPnl.setOpaque(false);
        okCancelBtnPnl.add(mbtnOK);
        okCancelBtnPnl.add(mbtnCancel);

        BorderLayout okCancelLayout = new BorderLayout(5, 3);
        JPanel okCancelPnl = new BasePanel();
        okCancelPnl.setLayout(okCancelLayout);
        okCancelPnl.setOpaque(false);
        // EAST keeps the button group at its preferred width against the right edge.
        okCancelPnl.add(okCancelBtnPnl, BorderLayout.EAST);


        Color mainBG = cmngr.getPanelAreaBackground();
        setLayout(new BorderLayout(5, 3));
        setBackground(mainBG);
        setOpaque(true);


        add(ttlPlenal, BorderLayout.NORTH);
        add(inputPnl, BorderLayout.CENTER);
        add(okCancelPnl, BorderLayout.SOUTH);

    }


    protected synchronized void doActionCommand(String cmdName) {

        String out = "do action [" + cmdName + "].";
        putLog(out);

        // A null or blank command only prints a stack trace.
        if ((cmdName == null) || (cmdName.trim().equals(""))) {

            DebugUtilities.printStackTrace("コマンドが不正です。");

        } else if (cmdName.equals("STRING_BTN_OK")) {

            // 10 means OK. The nested EnterSSIDDialogPanel is checked for the same value after it
            // closes.
            miCloseStatus = 10;

            // Observers are dropped before closing, so deferred notifications still in the event
            // queue reach no one.
            removeDataChangeObservers();
            doCloseDialog();

        } else if (cmdName.equals("STRING_BTN_CANCEL")) {

            miCloseStatus = 0;

            removeDataChangeObservers();
            doCloseDialog();

        } else if (cmdName.equals("STRING_MNU_SETSSID")) {

            setWaitCursor();

            SSIDTableModel tableModel
                    = (SSIDTableModel)mtblSetSSIDList.getModel();

            int[] modelRowIndexes = mtblSetSSIDList.getSelectedRows();
            SsidInfo si = null;
            SsidInfo selectedSsidInfo = null;
            boolean selected = false;

            // First pass decides whether any selected row accepts an SSID. Rows whose canSetSsid
            // is false are skipped here and in the assignment loop below.
            for (int i = 0 ; i < modelRowIndexes.length ; i++ ) {

                si = (SsidInfo)tableModel
                        .getValueFromRowAt(modelRowIndexes[i]);

                if (si.canSetSsid()) {

                    selected = true;
                    if (selectedSsidInfo == null) {

                        selectedSsidInfo = si;
                    }
                }
            }

            if (selected) {

                // With the limit box unchecked the id becomes -1. The entry dialog receives that
                // value, and it also selects the unrestricted getUsableSsid() call below.
                Integer slprId = (Integer)mcmbSLPRList.getSelectedItem();
                slprId = (!mcbxLPRLimitter.isSelected())? Integer.valueOf(-1): slprId;

                EnterSSIDDialogPanel iSSIDPanel
                        = new EnterSSIDDialogPanel(mlodDataController, slprId.intValue());

                // The nested dialog is created with true and attached to the nearest enclosing
                // Dialog. Its close status is read as soon as setVisible returns.
                Dialog parent = (Dialog)SwingUtilities
                        .getAncestorOfClass(Dialog.class, this);
                BaseDialog dialog = DefaultFuncPanel.createDefaultDialog(parent, true);
                dialog.getContentPane().add(iSSIDPanel, BorderLayout.CENTER);
                dialog.pack();
                dialog.setupCenterOfComponent(this);
                dialog.setVisible(true);

                if (iSSIDPanel.getDialogCloseStatus() == 10) {

                    SsidManager ssidMngr = mlodDataController.getSsidManager();

                    int inputSSID = iSSIDPanel.getInputSSID();

                    Collection usableSSIDs = null;
                    if (slprId.intValue() != -1) {

                        usableSSIDs = ssidMngr.getUsableSsid(slprId.intValue());

                    } else {

                        usableSSIDs = ssidMngr.getUsableSsid();
                    }

                    Integer inputInteger = Integer.valueOf(inputSSID);

                    List integers = new ArrayList(usableSSIDs);

                    // Candidates start at the entered SSID when it is usable. Example: usable [3,
                    // 5, 7, 9] and input 5 give index 1 and candidates [5, 7, 9]. If the input is
                    // not in the list, the whole list is used from its first element.
                    int inputSSIDIdx = integers.indexOf(inputInteger);
                    if (inputSSIDIdx != -1) {

                        integers
                               = integers.subList(inputSSIDIdx, integers.size());
                    }

                    // One iterator is shared across all selected rows, so each row takes the next
                    // candidate that no table row already holds. Example: rows A and B, candidates
                    // [5, 7, 9], with 7 already shown in the table: A gets 5 and B gets 9.
                    Iterator ite = integers.iterator();

                    for (int i = 0, j = mtblSetSSIDList.getRowCount()
                            ; i < modelRowIndexes.length
                            ; i++ ) {


                        si = (SsidInfo)tableModel
                                .getValueFromRowAt(modelRowIndexes[i]);

                        if (si.canSetSsid()) {

                            int ssid = 0;
                            // The candidate iterator running out, or checkUsedSSID rejecting an
                            // out-of-range value, lands in the catch. The break there ends the row
                            // loop, and the remaining selected rows keep their current SSID.
                            try {

                                while (true) {

                                    ssid = ((Integer)ite.next()).intValue();
                                    if (checkUsedSSID(ssid)) {

                                        continue;

                                    }

                                    break;
                                }

                            } catch (Exception e) {

                                //ssidが足りない場合はここに来る
                                break;
                            }

                            // The SsidInfo in the model is changed at once, so checkUsedSSID
                            // counts this assignment when later rows look for a free SSID.
                            si.setSsid(ssid);
                            String sSSID
                                    = LUOperationUtilities.createSSIDForDisplay(ssid);
                            String str = "'setSSID' target = [" + si + "]"
                                        + ", ssid = [" + sSSID + "(" + ssid + ")" + "]";
                            putLog(str);

                            // Each row gets its own deferred notification. The table model and
                            // updateData handle it after this method returns, and updateData then
                            // re-evaluates the OK button.
                            final SetSSIDRequestStatus finalStatus
                                    = new SetSSIDRequestStatus(si, ssid);
                            SwingUtilities.invokeLater(new Runnable() {
                                public synchronized void run() {

                                    notifyObservers(finalStatus);
                                }
                            });
                        }
                    }
                }
            }

            // Restores the cursor set at the start of this branch, including when nothing was
            // selected or the entry dialog was cancelled.
            setDefaultCursor();

        } else {

            // Any other command only prints a stack trace.
            DebugUtilities.printStackTrace("処理が未実装です。");
        }
    }
    /**
     * Copies the SsidInfo entries of the selected SLPR into a new list, which stays empty when
     * nothing is selected. The list is posted as a selection-change status through invokeLater, so
     * observers run on a later event-dispatch turn instead of inside the item event.
     */
    protected void doSLPRChanged() {

        ArrayList ssidInfoList = new ArrayList();

        Integer slprid = (Integer)mcmbSLPRList.getSelectedItem();
        if (slprid != null) {

            SsidManager sm = mlodDataController.getSsidManager();

            ssidInfoList.addAll(sm.getSsidInfoList(slprid.intValue()));
        }

        final SSIDSettingDialogSelectionChangeStatus finalStatus
                = new SSIDSettingDialogSelectionChangeStatus(ssidInfoList);

        SwingUtilities.invokeLater(new Runnable() {
            public synchronized void run() {

                notifyObservers(finalStatus);
            }
        });
    }


    /**
     * Scans the rows currently in the table and returns true at the first SsidInfo that already
     * holds this ssid. A value outside SSID_MIN..SSID_MAX throws IllegalArgumentException, which
     * the assignment loop treats like running out of candidates.
     */
    private boolean checkUsedSSID(int ssid) {

        if ((ssid < SsidInfo.SSID_MIN) || (ssid > SsidInfo.SSID_MAX)) {

            throw new IllegalArgumentException("invalid ssid. [" + ssid + "]");
        }

        SSIDTableModel tableModel
                = (SSIDTableModel)mtblSetSSIDList.getModel();
        int rowCount = mtblSetSSIDList.getRowCount();

        SsidInfo si = null;
        boolean used = false;

        for (int i = 0 ; i < rowCount ; i++) {

            si = (SsidInfo)tableModel.getValueFromRowAt(i);

            if (si.getSsid() == ssid) {

                used = true;
                break;
            }
        }

        return used;
    }
    /**
     * Visits every SLPR the LprManager lists and every SsidInfo of each. It stops at the first
     * entry with a pending modify request and returns false. With no such entry, including when
     * there are no SLPRs, it returns true. The inner break leaves the SsidInfo loop and the
     * following check ends the SLPR loop.
     */
    private boolean checkInputComplete() {

        LprManager lprManager = mlodDataController.getLprManager();
        SsidManager ssidManager = mlodDataController.getSsidManager();

        boolean complete = true;

        Collection lprCollection = lprManager.getSlprList();
        for (Iterator itrLPR = lprCollection.iterator(); itrLPR.hasNext(); ) {

            Integer lprIntgr = (Integer)itrLPR.next();

            SortedSet ssidInterface
                    = ssidManager.getSsidInfoList(lprIntgr.intValue());

            for (Iterator itrSSIDInfo = ssidInterface.iterator()
                    ; itrSSIDInfo.hasNext()
                    ; ) {

                SsidInfo ssidInfo = (SsidInfo)itrSSIDInfo.next();

                if (ssidInfo.hasModifyRequest()) {

                    complete = false;
                    break;
                }
            }

            if (!complete) {

                break;
            }
        }

        return complete;
    }


    /**
     * Fetches a confirmation message through RJCom, logs its text, and shows it with localized OK
     * and Cancel labels, Cancel being the default. With custom options, YES_OPTION is the index of
     * the first option, so the result is true only when OK is chosen.
     */
    private boolean canChangeLPRLimit() {

        RJDataMsg rdm = RJCom.getMsg(mlodDataController.getCommonDataControl(), 610, 59058);
        GuidanceManager gm = GuidanceManager.getInstance();

        Object[] options
               = new Object[] { gm.getFieldValue("STRING_BTN_OK"),
                                gm.getFieldValue("STRING_BTN_CANCEL") };

        putLog(rdm.getMessage());

        int dialogResult = RJComDialog.show(this, rdm, JOptionPane.YES_NO_OPTION
                , options, options[1]);

        return (dialogResult == JOptionPane.YES_OPTION);
    }


    /**
     * Builds a new one-item menu on every trigger. The set-SSID item is enabled only when at least
     * one selected row reports canSetSsid, the same test doActionCommand uses. The menu appears at
     * the mouse position on the component that received the event.
     */
    protected void showPopupMenu(MouseEvent me) {

        GuidanceManager guidanceManager = GuidanceManager.getInstance();

        ActionListener action = new ActionListener() {
            public void actionPerformed(ActionEvent ae) {

                String command = ae.getActionCommand();
                doActionCommand(command);
            }
        };

        SSIDTableModel tableModel
                = (SSIDTableModel)mtblSetSSIDList.getModel();

        int[] modelRowIndexes = mtblSetSSIDList.getSelectedRows();
        SsidInfo si = null;
        boolean selected = false;

        for (int i = 0 ; i < modelRowIndexes.length ; i++ ) {

            si = (SsidInfo)tableModel
                    .getValueFromRowAt(modelRowIndexes[i]);

            if (si.canSetSsid()) {

                selected = true;
                break;
            }
        }


        JPopupMenu popupMenu = new JPopupMenu();

        JMenuItem mnuSetSSID = null;


        String cmdName = "STRING_MNU_SETSSID";
        String mnuText = guidanceManager.getFieldValue(cmdName);
        Color mnuForeground = guidanceManager.getFieldColor(cmdName);
        mnuSetSSID = new JMenuItem(mnuText);
        mnuSetSSID.setForeground(mnuForeground);
        mnuSetSSID.setActionCommand(cmdName);
        mnuSetSSID.addActionListener(action);
        mnuSetSSID.setEnabled(selected);

        popupMenu.add(mnuSetSSID);


        popupMenu.show(me.getComponent(), me.getX(), me.getY());
    }
}
