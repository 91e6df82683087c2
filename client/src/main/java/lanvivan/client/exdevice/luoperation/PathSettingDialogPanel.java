/*
 * Dialog panel that shows one external device at a time from a device list, with its product
 * labels, a table of configured alternate paths and a table of candidate paths. Every change
 * travels as a status object through notifyObservers to a shared observer list: the panel itself,
 * both table models and both column models. Back and Next move miShowIndex and broadcast a
 * selection status. Popup menus and double clicks run doActionCommand, which chains edits onto the
 * device's ExternalAltPath, records each result accepted by the preset manager in a per-device map
 * and broadcasts it. OK and Cancel clear the observers, empty the panel, set the close status and
 * close.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.exdevice.DefaultFuncPanel;
import lanvivan.client.exdevice.ProductVersion;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseMenuItem;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseSplitPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.InputTitlePanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel.TitleAndFieldItem;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

//
//  概要        ：パス設定ダイアログパネルクラス
//
//  注意事項    ：なし
//
public class PathSettingDialogPanel extends DialogClosablePanel
                                    implements DataChangeStable, DataChangeObserver {

    // このクラス用の定数定義
    protected static final String MENUTYPE_ALTERNATEPATH = "MenuType_AlternatePath";
    /**
     * Together with the constant above, a menu type key that the table mouse listeners pass to
     * showPopupMenu; createTypeMenu compares it with equals to choose which popup to build.
     */
    protected static final String MENUTYPE_CANDIDATEPATH = "MenuType_CandidatePath";

    // 親クラスに対するデータ用のメンバ変数定義
    protected LuOperationDataControl mlodDataController;
    /**
     * Maps each edited device to its latest ExternalAltPath or PresetData that the preset manager
     * accepted; a later accepted edit of the same device replaces the earlier one, and
     * getPresetEntries returns the values.
     */
    protected HashMap mhmpPresetDataMap;

    /**
     * Set to 10 by OK and 0 by Cancel. An Escape close does not change it, so it keeps its
     * previous value, which is the int default 0 until OK or Cancel sets it.
     */
    protected int miCloseStatus;

    protected JLabel mlblVendorName;
    protected JLabel mlblProductName;
    protected JLabel mlblSerialNumber;
    protected JLabel mlblGroupName;
    protected JLabel mlblCharacteristic;
    protected JLabel mlblDeviceName;
    protected JLabel mlblCapacity;

    /**
     * Table of configured alternate paths; its model and column model are registered observers,
     * and its rows supply the targets for priority up, priority down and delete.
     */
    protected JTable mtblAlternatePathTable;
    /**
     * Records and restores the configured-path table's view state around priority changes, using
     * the parser set in initializeDialogPanel.
     */
    protected DefaultTableViewRestorer mvrrAlternatePathTableRestorer;

    /**
     * Table of candidate paths; the selected rows supply the targets for the add command.
     */
    protected JTable mtblCandidatePathTable;
    /**
     * Gets no component parser in initializeDialogPanel, unlike the configured-path restorer.
     */
    protected DefaultTableViewRestorer mvrrCandidatePathTableRestorer;

    /**
     * Border around the center area, drawn at the lower right; updateData sets its title to a
     * 1-based position, for example "2/5" for index 1 of five devices.
     */
    protected TitledBorder mttbAreaBorder;

    protected JButton mbtnBack;
    protected JButton mbtnNext;
    protected JButton mbtnOK;
    protected JButton mbtnCancel;

    /**
     * Shared by the four buttons and by every popup menu item; it forwards the action command
     * string, which is the resource key, to doActionCommand.
     */
    protected ActionListener mlnrCommandListener;
    /**
     * Observers are notified in the order they were added, so the panel, added first, handles each
     * status before the table models do.
     */
    protected ArrayList  marlDataChangeObservers;

    /**
     * Devices the dialog steps through. It is empty until setViewObjectList replaces it with a
     * copy of the caller's list.
     */
    protected ArrayList marlDeviceList;
    /**
     * Index in marlDeviceList of the device on show; Back, Next and setViewObjectList change it,
     * and every menu command edits the device at this index.
     */
    protected volatile int miShowIndex;

    //
    //  概要        ：コンストラクタ
    //
    //  注意事項    ：なし
    //
    public PathSettingDialogPanel(LuOperationDataControl pLuOperationDataControl) {
        // Stored first, although the steps below do not read it; doActionCommand, createTypeMenu
        // and the permission checks use it later.
        mlodDataController = pLuOperationDataControl;

        // Must run before the layout step and the broadcast, because it creates the observer list
        // and every component that buildDialogPanelLayout places.
        initializeDialogPanel();
        buildDialogPanelLayout();

        // Every registered observer receives the initialize status; the panel's own handler only
        // logs it.
        notifyObservers(new PathSettingDialogInitializeStatus());
    }

    //-------------------------------------------------------------------------
    //
    //                             パブリックメソッド
    //
    //-------------------------------------------------------------------------

    //
    //  概要        ：キーイベントキャッチメソッド
    //
    //  注意事項    ：なし
    //
    public void keyEventFromStable(KeyEventStable pSourceStable,KeyEvent pKeyEvent) {
        // The key and modifier texts are computed only for the debug output below.
        int iKeyCode = pKeyEvent.getKeyCode();
        int iKeyMod = pKeyEvent.getModifiers();
        String sKeyCodeChar = KeyEvent.getKeyText(iKeyCode);
        String sKeyModChar = KeyEvent.getKeyModifiersText(iKeyMod);
        String sClassName = pSourceStable.getClass().getName();

        DebugUtilities.debugPrintln(sClassName + " : transferKeyEvent." );
        DebugUtilities.debugPrintln("\t [" + sKeyModChar + " + " + sKeyCodeChar + "]");

        // 以下に操作を追加する .................................................
        if (!pKeyEvent.isConsumed() && iKeyCode == KeyEvent.VK_ESCAPE) {

            // Escape closes without touching miCloseStatus, and only if no earlier listener
            // consumed the event; consuming it here stops later listeners from acting on it again.
            doCloseDialog();
            pKeyEvent.consume();
        }
    }

    //
    //  概要        ：他のオブジェクトを更新するメソッド
    //
    //  注意事項    ：なし
    //
    public synchronized void updateData(DataChangeStable pSourceStable,Object pUpdateData ) {
        // Dispatches on the runtime type of the status. Synchronized on the panel, like
        // doActionCommand, so a status handled here does not interleave with a command on another
        // thread.
        if (pUpdateData instanceof PathSettingDialogInitializeStatus) {
            DebugUtilities.debugPrintln("Initialize PathSetting panel.");

        } else if (pUpdateData instanceof PathSettingDialogPriorityChangeStatus) {
            PathSettingDialogPriorityChangeStatus ts = (PathSettingDialogPriorityChangeStatus)pUpdateData;
            ts.getLogicalUnits();
            ts.getOperation();

        } else if (pUpdateData instanceof PathSettingDialogAlternatePathChangeStatus) {
            PathSettingDialogAlternatePathChangeStatus ts = (PathSettingDialogAlternatePathChangeStatus)pUpdateData;
            ts.getLogicalUnits();
            ts.getOperation();

        } else if (pUpdateData instanceof PathSettingDialogSelectionChangeStatus) {
            PathSettingDialogSelectionChangeStatus ts = (PathSettingDialogSelectionChangeStatus)pUpdateData;
            // The status carries the device to show; null is allowed and clears every label below.
            ExternalDevice edcShowDevice = (ExternalDevice)ts.getObject();

            // 表示する装置の情報をセット.........................................
            if (edcShowDevice != null) {
                ExternalProduct epdInfo = edcShowDevice.getProduct();

                int iExg = edcShowDevice.getExg();
                int iPgid = edcShowDevice.getPgid();

                String sExgLabelText = GuidanceManager.getInstance().getFieldValue("STRING_DAT_EXGHEADER");
                String sVendorText = epdInfo.getVendorName();
                String sProductText = epdInfo.getProductName();
                String sSerialText = epdInfo.getSerial();
                // Group text is the localized header followed by a display name built from the
                // device's external group number and parity group id.
                String sExgText = sExgLabelText + LUOperationUtilities.createExternalGroupNameForDisplay(iExg, iPgid);
                String sCharacteristicText = edcShowDevice.getCharacteristic();
                String sDeviceNameText = edcShowDevice.getName();
                java.math.BigInteger lCapacity = edcShowDevice.getCapacity();
                // Capacity arrives as a BigInteger and is formatted by LUOperationUtilities before
                // being shown.
                String sCapacityText = LUOperationUtilities.convertToStringCapacity(lCapacity);

                mlblVendorName.setText(sVendorText);
                mlblProductName.setText(sProductText);
                mlblSerialNumber.setText(sSerialText);
                mlblGroupName .setText(sExgText   );
                mlblCharacteristic.setText(sCharacteristicText);
                mlblDeviceName.setText(sDeviceNameText);
                mlblCapacity.setText(sCapacityText);

            } else {
                // Reached when setViewObjectList was given an empty list, so no device is
                // available to show.
                mlblVendorName.setText("");
                mlblProductName.setText("");
                mlblSerialNumber.setText("");
                mlblGroupName .setText("");
                mlblCharacteristic.setText("");
                mlblDeviceName.setText("");
                mlblCapacity.setText("");
            }

            // ボタン稼働可否状きょう設定.........................................
            int iShowSize = marlDeviceList.size();

            // Back is enabled only past the first device. With three devices, index 0 disables
            // Back and index 1 enables it.
            boolean bHasPrev = (miShowIndex > 0         );
            mbtnBack.setEnabled(bHasPrev);

            // Next is enabled only before the last device. With three devices, index 2 disables it
            // because 2 < 2 is false; an empty list gives 0 < -1, so it stays disabled.
            boolean bHasNext = (miShowIndex < iShowSize - 1);
            mbtnNext.setEnabled(bHasNext);

            // 見出し文字列を設定.................................................
            String sCurrentIndex = String.valueOf(miShowIndex + 1);
            String sAllShowSize  = String.valueOf(iShowSize);
            String sTitle = sCurrentIndex + "/" + sAllShowSize;

            // Changing a TitledBorder's title does not repaint the panel by itself, so the repaint
            // that follows also makes the new title visible.
            mttbAreaBorder.setTitle(sTitle);

            // 再描画を要求する...................................................
            repaint();

        } else {
            // Any other status type only prints a stack trace; nothing on the panel changes.
            DebugUtilities.printStackTrace("未定義のステータスが指定されました。");
        }
    }

    //
    //  概要        ：オブザーバ追加メソッド
    //
    //  注意事項    ：なし
    //
    public void addDataChangeObserver(DataChangeObserver poObserver) {
        marlDataChangeObservers.add(poObserver);
    }

    //
    //  概要        ：オブザーバ削除メソッド
    //
    //  注意事項    ：なし
    //
    public void removeDataChangeObserver(DataChangeObserver poObserver) {
        marlDataChangeObservers.remove(poObserver);
    }

    //
    //  概要        ：オブザーバ全削除メソッド
    //
    //  注意事項    ：なし
    //
    public void removeDataChangeObservers() {
        marlDataChangeObservers.clear();
    }

    //
    //  概要        ：オブザーバー通知メソッド
    //
    //  注意事項    ：なし
    //
    public void notifyObservers(Object pUpdateData) {

        // The wait cursor and redraw suppression cover the whole broadcast and are undone at the
        // end. No try/finally wraps the loop, so an exception thrown by an observer leaves them in
        // place.
        setWaitCursor();
        setRedraw(false);

        // オブザーバリストに存在するオブザーバに対して更新情報を送信する.......
        for (Iterator lir = marlDataChangeObservers.iterator(); lir.hasNext();) {
            DataChangeObserver ltsObserver = (DataChangeObserver)lir.next();
            String sObserverName = ltsObserver.getClass().getName();
            DebugUtilities.debugPrintln("Send " + pUpdateData +
                                        " [Observer = " + sObserverName +"]");

            // Each observer receives this panel as the source; the call runs on the caller's
            // thread.
            ltsObserver.updateData(this,pUpdateData);
        }

        // ガーベジコレクタ処理..............................................
        ApplicationUtilities.runGarbageCollector();

        // Redraw is re-enabled only after every observer has updated, so the view shows a single
        // repaint per status.
        setRedraw(true);
        setDefaultCursor();
    }

    //
    //  概要        ：マージン設定メソッド
    //
    //  注意事項    ：なし
    //
    public final Insets getInsets() {
        // A fixed 4-pixel margin on every side; a new Insets is returned on each call, and the
        // method is final so subclasses cannot change it.
        return (new Insets(4,4,4,4));
    }

    //
    //  概要        ：ダイアログクローズ時のステータス取得メソッド
    //
    //  注意事項    ：なし
    //
    public int getDialogCloseStatus() {
        // 10 after OK, 0 after Cancel; see miCloseStatus for other closes.
        return miCloseStatus;
    }

    //
    //  概要        : 更新対象の各データを取得する
    //
    //  注意事項    : なし
    //
    public List getPresetEntries() {
        
        // One entry per device with an accepted edit, in HashMap iteration order, which is
        // unspecified; the list is empty if nothing was accepted.
        Collection colList = mhmpPresetDataMap.values();
        
        // Copying into a new ArrayList means callers can change the returned list without altering
        // the map.
        List osList = new ArrayList(colList);
        
        return osList;
    }
    
    //
    //  概要        : 情報を編集可能かどうかを判定する.
    //
    //  注意事項    : なし
    //
    public boolean canEditInformation() {
        
        // Editing needs both product write permission and edit mode; both checks always run,
        // because they are separate statements rather than a short-circuit expression.
        boolean bCanEdit = hasWritePermission();
        boolean bEditMode = getEditMode();
        
        bCanEdit = bCanEdit && bEditMode;
        
        return bCanEdit;
    }
    
    //-------------------------------------------------------------------------
    //
    //                             プロテクト属メソッド
    //
    //-------------------------------------------------------------------------

    //
    //  概要        ：パネルの初期化を行う
    //
    //  注意事項    ：なし
    //
    protected void initializeDialogPanel() {

        // Both managers are singletons that supply the localized texts, colors and fonts used for
        // every component built here.
        GuidanceManager guidanceManager = GuidanceManager.getInstance();
        ColorManager colorManager = ColorManager.getInstance();

        // 各種定数として使用するオブジェクトを生成する.........................
        Color        colInputAreaForeColor       = colorManager.getInputAreaForeground();
        Font         fontLabel                   = FontManager.getInstance().getViewLabelFont();

        // オブザーバーリスト生成.............................................
        marlDataChangeObservers              = new ArrayList();

        // The panel registers itself before any table model, so its own updateData runs first for
        // every broadcast.
        addDataChangeObserver(this);

        // Start at the first device; the list is still empty until setViewObjectList supplies one.
        miShowIndex = 0;

        // Empty until an edit is accepted by the preset manager.
        mhmpPresetDataMap = new HashMap();

        // 各種コンポーネントの生成.............................................
        marlDeviceList = new ArrayList();

        // One listener routes every button and menu command string into doActionCommand.
        mlnrCommandListener = new ActionListener() {
            public void actionPerformed(ActionEvent pActionEvent) {
                String sCommand = pActionEvent.getActionCommand();
                doActionCommand(sCommand);
            }
        };

        Color borderLineColor = colorManager.getLineBorderColor();
        Color viewLabelForeColor = colorManager.getComponentForeground();
        String titleString = "";
        Border BaseLineBorder = BorderFactory.createLineBorder(borderLineColor);
        // The title starts empty and is placed at the bottom right; updateData fills in the
        // position text.
        mttbAreaBorder = new TitledBorder(BaseLineBorder, titleString, TitledBorder.RIGHT, TitledBorder.BOTTOM,
                                                                                    fontLabel, viewLabelForeColor);

        // All seven value labels share the label font and input-area foreground color, and are
        // transparent so the surrounding panel's background shows through.
        mlblVendorName = new JLabel();
        mlblVendorName.setFont(fontLabel);
        mlblVendorName.setForeground(colInputAreaForeColor);
        mlblVendorName.setOpaque(false);

        mlblProductName = new JLabel();
        mlblProductName.setFont(fontLabel);
        mlblProductName.setForeground(colInputAreaForeColor);
        mlblProductName.setOpaque(false);

        mlblSerialNumber = new JLabel();
        mlblSerialNumber.setFont(fontLabel);
        mlblSerialNumber.setForeground(colInputAreaForeColor);
        mlblSerialNumber.setOpaque(false);

        mlblGroupName = new JLabel();
        mlblGroupName.setFont(fontLabel);
        mlblGroupName.setForeground(colInputAreaForeColor);
        mlblGroupName.setOpaque(false);

        mlblCharacteristic = new JLabel();
        mlblCharacteristic.setFont(fontLabel);
        mlblCharacteristic.setForeground(colInputAreaForeColor);
        mlblCharacteristic.setOpaque(false);

        mlblDeviceName = new JLabel();
        mlblDeviceName.setFont(fontLabel);
        mlblDeviceName.setForeground(colInputAreaForeColor);
        mlblDeviceName.setOpaque(false);

        mlblCapacity = new JLabel();
        mlblCapacity.setFont(fontLabel);
        mlblCapacity.setForeground(colInputAreaForeColor);
        mlblCapacity.setOpaque(false);

        // 使用するオブジェクトの生成...........................................
        // 親リスト用
        AlternatePathTableModel       apModel             = new AlternatePathTableModel();
        // Registered so it receives every status the panel broadcasts, including navigation and
        // path changes.
        addDataChangeObserver(apModel);
        AlternatePathTableColumnModel apColumn            = new AlternatePathTableColumnModel();
        addDataChangeObserver(apColumn);
        AlternatePathTableCellRenderer apRenderer          = new AlternatePathTableCellRenderer();
        // The header is built on the same column model the table uses below.
        ClickableTableHeader          apHeader            = new ClickableTableHeader(apColumn);
        apHeader.setReorderingAllowed(false);
        // Header clicks are reported to the alternate-path model as an observer of the header.
        apHeader.addDataChangeObserver(apModel);
        MouseAdapter                  apListener          = new MouseAdapter() {

            // A plain double click on a configured path runs the delete command on the current
            // selection, with the same permission check as the menu item.
            public void mouseClicked(MouseEvent pMouseEvent) {
                if(!pMouseEvent.isPopupTrigger())
                {
                    // [ダブルクリック] パスを削除する.....................................
                    if (pMouseEvent.getClickCount() == 2) {
                        doActionCommand("STRING_MNU_DELETEPATH");
                    }
                }
            }

            // The popup trigger arrives on press on some platforms and on release on others, so
            // press forwards to the release handler and both cases open the menu.
            public void mousePressed(MouseEvent e)
            {
                mouseReleased(e);
            }

            public void mouseReleased(MouseEvent pMouseEvent)
            {
                if(pMouseEvent.isPopupTrigger())
                {
                    showPopupMenu(pMouseEvent,MENUTYPE_ALTERNATEPATH);
                }
            }
        };

        // Multiple interval selection lets one menu command act on several rows; AUTO_RESIZE_OFF
        // keeps column widths fixed, so wide tables scroll horizontally inside the scroll pane.
        mtblAlternatePathTable = new BaseTable();
        mtblAlternatePathTable.setDefaultRenderer(Object.class,apRenderer);
        mtblAlternatePathTable.setTableHeader(apHeader);
        mtblAlternatePathTable.setColumnModel(apColumn);
        mtblAlternatePathTable.setModel(apModel);
        mtblAlternatePathTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mtblAlternatePathTable.setColumnSelectionAllowed(false);
        mtblAlternatePathTable.setRowSelectionAllowed(true);
        mtblAlternatePathTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        mtblAlternatePathTable.setShowGrid(true);
        mtblAlternatePathTable.setShowHorizontalLines(true);
        mtblAlternatePathTable.setShowVerticalLines(true);
        mtblAlternatePathTable.addMouseListener(apListener);

        // 子リスト用
        CandidatePathTableModel        cpModel       = new CandidatePathTableModel();
        addDataChangeObserver(cpModel);
        CandidatePathTableColumnModel  cpColumn      = new CandidatePathTableColumnModel();
        addDataChangeObserver(cpColumn);
        CandidatePathTableCellRenderer cpRenderer    = new CandidatePathTableCellRenderer();
        ClickableTableHeader          cpHeader      = new ClickableTableHeader(cpColumn);
        cpHeader.setReorderingAllowed(false);
        cpHeader.addDataChangeObserver(cpModel);
        MouseAdapter                  cpListener    = new MouseAdapter() {
            public void mouseClicked(MouseEvent pMouseEvent) {
                if(!pMouseEvent.isPopupTrigger())
                {
                    // [ダブルクリック] パスを追加する.....................................
                    if (pMouseEvent.getClickCount() == 2) {
                        // A plain double click on a candidate row adds the selected candidates as
                        // alternate paths.
                        doActionCommand("STRING_MNU_ADDPATH");
                    }
                }
            }

            // Forwarded for the same reason as the configured-path listener, so the popup opens on
            // either platform behavior.
            public void mousePressed(MouseEvent e)
            {
                mouseReleased(e);
            }

            public void mouseReleased(MouseEvent pMouseEvent)
            {
                if(pMouseEvent.isPopupTrigger())
                {
                    showPopupMenu(pMouseEvent,MENUTYPE_CANDIDATEPATH);
                }
            }

        };

        mtblCandidatePathTable = new BaseTable();
        mtblCandidatePathTable.setDefaultRenderer(Object.class,cpRenderer);
        mtblCandidatePathTable.setTableHeader(cpHeader);
        mtblCandidatePathTable.setColumnModel(cpColumn);
        mtblCandidatePathTable.setModel(cpModel);
        mtblCandidatePathTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mtblCandidatePathTable.setColumnSelectionAllowed(false);
        mtblCandidatePathTable.setRowSelectionAllowed(true);
        mtblCandidatePathTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        mtblCandidatePathTable.setShowGrid(true);
        mtblCandidatePathTable.setShowHorizontalLines(true);
        mtblCandidatePathTable.setShowVerticalLines(true);
        mtblCandidatePathTable.addMouseListener(cpListener);

        // ボタンの生成..........................................................
        String   sBack        = "STRING_BTN_BACK";
        String   sBackText    = guidanceManager.getFieldValue(sBack);
        Color    msgColor     = guidanceManager.getFieldColor(sBack);

        // Each button's action command is its resource key, the exact string doActionCommand
        // compares against; its label and color come from the guidance manager under the same key.
        mbtnBack = new BaseButton(sBackText);
        mbtnBack.setForeground(msgColor);
        mbtnBack.setActionCommand(sBack);
        mbtnBack.addActionListener(mlnrCommandListener);

        String   sNext     = "STRING_BTN_NEXT";
        String   sNextText = guidanceManager.getFieldValue(sNext);
        msgColor = guidanceManager.getFieldColor(sNext);

        // Next, OK and Cancel follow the same key-driven pattern as Back.
        mbtnNext = new BaseButton(sNextText);
        mbtnNext.setForeground(msgColor);
        mbtnNext.setActionCommand(sNext);
        mbtnNext.addActionListener(mlnrCommandListener);

        String   sOK    = "STRING_BTN_OK";
        String   sOKText= guidanceManager.getFieldValue(sOK);
        msgColor = guidanceManager.getFieldColor(sOK);

        mbtnOK = new BaseButton(sOKText);
        mbtnOK.setForeground(msgColor);
        mbtnOK.setActionCommand(sOK);
        mbtnOK.addActionListener(mlnrCommandListener);

        String   sCancel     = "STRING_BTN_CANCEL";
        String   sCancelText = guidanceManager.getFieldValue(sCancel);
        msgColor = guidanceManager.getFieldColor(sCancel);

        mbtnCancel = new BaseButton(sCancelText);
        mbtnCancel.setForeground(msgColor);
        mbtnCancel.setActionCommand(sCancel);
        mbtnCancel.addActionListener(mlnrCommandListener);

        // メンバオブジェクトの初期化..........................................
    		AlternatePathTableComponentParser mAlternateParser = new AlternatePathTableComponentParser();
		    // The configured-path restorer gets a component parser for its table.
		    mvrrAlternatePathTableRestorer = new DefaultTableViewRestorer();
		    mvrrAlternatePathTableRestorer.setComponentParser(mAlternateParser);

        // Used by saveViewComponents and restoreViewComponents for the candidate table, with no
        // parser set.
        mvrrCandidatePathTableRestorer = new DefaultTableViewRestorer();
    }

    //
    //  概要        ：パネルのレイアウトを構築する
    //
    //  注意事項    ：なし
    //
    protected void buildDialogPanelLayout() {

        // リソースマネージャの取得...........................................
        GuidanceManager guidanceManager = GuidanceManager.getInstance();
        ColorManager colorManager = ColorManager.getInstance();
        // タイトル部の作成.....................................................
        String           sTitle      = guidanceManager.getFieldValue("STRING_TTL_PATHSETTING");
        // Localized dialog title placed at the top of the panel.
        TitlePanel titlePanel = new TitlePanel(sTitle);

        // 装置構成一覧部の作成..................................................
        TitleAndFieldListPanel mTafListPanelA = new TitleAndFieldListPanel();

        // The first column shows vendor, product, serial number and group.
        String           sVendorTitle   = guidanceManager.getFieldValue("STRING_LBL_VENDOR");
        mTafListPanelA.addTitleAndField(new TitleAndFieldItem(sVendorTitle  ,mlblVendorName));

        String           sProductTitle  = guidanceManager.getFieldValue("STRING_LBL_PRODUCT");
        mTafListPanelA.addTitleAndField(new TitleAndFieldItem(sProductTitle ,mlblProductName));

        String           sSerialTitle   = guidanceManager.getFieldValue("STRING_LBL_SERIALNUMBER");
        mTafListPanelA.addTitleAndField(new TitleAndFieldItem(sSerialTitle  ,mlblSerialNumber));

        String           sExgTitle      = guidanceManager.getFieldValue("STRING_LBL_GROUP");
        mTafListPanelA.addTitleAndField(new TitleAndFieldItem(sExgTitle     ,mlblGroupName));

        // The second column shows characteristic, device name and capacity, plus a blank item,
        // which gives both columns four entries.
        TitleAndFieldListPanel mTafListPanelB = new TitleAndFieldListPanel();

        String           sCharacteristicTitle  = guidanceManager.getFieldValue("STRING_LBL_CHARACTERISTIC");
        mTafListPanelB.addTitleAndField(new TitleAndFieldItem(sCharacteristicTitle  ,mlblCharacteristic));

        String           sDeviceNameTitle  = guidanceManager.getFieldValue("STRING_LBL_DEVICE");
        mTafListPanelB.addTitleAndField(new TitleAndFieldItem(sDeviceNameTitle  ,mlblDeviceName));

        String           sCapacityTitle  = guidanceManager.getFieldValue("STRING_LBL_CAPACITY");
        mTafListPanelB.addTitleAndField(new TitleAndFieldItem(sCapacityTitle  ,mlblCapacity));
        mTafListPanelB.addTitleAndField(TitleAndFieldListPanel.BLANK_FIELDITEM);

        // One row with as many columns as components added, so the two field lists sit side by
        // side with a 10-pixel gap.
        GridLayout deviceSetupLayout = new GridLayout(1,0,10,3);
        // 装置情報を表示するパネルの構築
        JPanel pnlExternalActivity = new BasePanel();
        pnlExternalActivity.setLayout(deviceSetupLayout);
        pnlExternalActivity.setOpaque(false);
        pnlExternalActivity.add(mTafListPanelA);
        pnlExternalActivity.add(mTafListPanelB);

        // alternate area
        String      alternatePathTable   = guidanceManager.getFieldValue("STRING_LBL_CONFIGUREDPATHS");
        // Section title above the configured-path table.
        InputTitlePanel itPanelA = new InputTitlePanel(alternatePathTable);
        JScrollPane alternatePathTablePane = new BaseScrollPane(mtblAlternatePathTable);

        Color borderLineColor = colorManager.getLineBorderColor();
        Color viewInputBackColor = colorManager.getInputAreaBackground();

        BorderLayout pnlLUListTableAreaLayout = new BorderLayout(5,3);
        // The table's scroll pane sits on an opaque input-area background.
        JPanel pnlLUListTableArea = new InputAreaPanel();
        pnlLUListTableArea.setLayout(pnlLUListTableAreaLayout);
        pnlLUListTableArea.setOpaque(true);
        pnlLUListTableArea.setBackground(viewInputBackColor);
        pnlLUListTableArea.add(alternatePathTablePane,BorderLayout.CENTER);

        BorderLayout pnlLUListTableLayoutA = new BorderLayout(5,3);
        JPanel pnlLUListTableA = new BasePanel();
        pnlLUListTableA.setLayout(pnlLUListTableLayoutA);
        pnlLUListTableA.setOpaque(false);
        pnlLUListTableA.add(itPanelA,BorderLayout.NORTH);
        pnlLUListTableA.add(pnlLUListTableArea,BorderLayout.CENTER);

            // candidate area
        String      candidatePathTable   = guidanceManager.getFieldValue("STRING_LBL_AVAILABLEPATHS");
        InputTitlePanel itPanelB = new InputTitlePanel(candidatePathTable);
        JScrollPane candidatePathTablePane = new BaseScrollPane(mtblCandidatePathTable);

        viewInputBackColor = colorManager.getInputAreaBackground();

        BorderLayout pnlLUListTableAreaLayoutB = new BorderLayout(5,3);
        JPanel pnlLUListTableAreaB = new InputAreaPanel();
        pnlLUListTableAreaB.setLayout(pnlLUListTableAreaLayoutB);
        pnlLUListTableAreaB.setOpaque(true);
        pnlLUListTableAreaB.setBackground(viewInputBackColor);
        pnlLUListTableAreaB.add(candidatePathTablePane,BorderLayout.CENTER);

        BorderLayout pnlLUListTableLayoutB = new BorderLayout(5,3);
        JPanel pnlLUListTableB = new BasePanel();
        pnlLUListTableB.setLayout(pnlLUListTableLayoutB);
        pnlLUListTableB.setOpaque(false);
        pnlLUListTableB.add(itPanelB,BorderLayout.NORTH);
        pnlLUListTableB.add(pnlLUListTableAreaB,BorderLayout.CENTER);

        Border splitPaneArea = BorderFactory.createEmptyBorder();

        // A vertical split puts configured paths on top and candidates below; the divider starts
        // 150 pixels from the top and is 4 pixels thick.
        JSplitPane pnlLUListSplitPane = new BaseSplitPane(JSplitPane.VERTICAL_SPLIT);
        pnlLUListSplitPane.setBorder(splitPaneArea);
        pnlLUListSplitPane.setDividerSize(4);
        pnlLUListSplitPane.setDividerLocation(150);
        pnlLUListSplitPane.setOpaque(false);

        // "top" and "bottom" are the string values of JSplitPane.TOP and JSplitPane.BOTTOM.
        pnlLUListSplitPane.add(pnlLUListTableA,"top"   );
        pnlLUListSplitPane.add(pnlLUListTableB,"bottom");

        // 論理デバイス一覧部を表示するパネルの構築
        String            sLUList   = guidanceManager.getFieldValue("STRING_LBL_ALTERNATEPATH");
        // A titled line border in the label font groups both tables under one heading.
        TitledBorder ttbLULSplitBorder = BorderFactory.createTitledBorder(BorderFactory.createLineBorder(borderLineColor),
                sLUList,TitledBorder.LEFT,TitledBorder.TOP,FontManager.getInstance().getViewLabelFont());
        viewInputBackColor = colorManager.getInputAreaBackground();

        BorderLayout pnlLUListSplitAreaLayout = new BorderLayout(5,3);
        JPanel pnlLUListSplitArea = new BasePanel();
        pnlLUListSplitArea.setLayout(pnlLUListSplitAreaLayout);
        pnlLUListSplitArea.setOpaque(false);
        pnlLUListSplitArea.setBorder(ttbLULSplitBorder);
        pnlLUListSplitArea.setBackground(viewInputBackColor);
        pnlLUListSplitArea.add(pnlLUListSplitPane,BorderLayout.CENTER);

        BorderLayout pnlLUListLayout = new BorderLayout(5,3);
        JPanel pnlLUList = new BasePanel();
        pnlLUList.setLayout(pnlLUListLayout);
        pnlLUList.setOpaque(false);
        pnlLUList.add(pnlLUListSplitArea,BorderLayout.CENTER);

        BorderLayout pnlCenterAreaLayout = new BorderLayout(5,6);
        JPanel pnlCenterArea = new BasePanel();

        pnlCenterArea.setLayout(pnlCenterAreaLayout);
        // The position border set up in initializeDialogPanel surrounds the device fields and both
        // tables, so the "n/total" title shows at their lower right.
        pnlCenterArea.setBorder(mttbAreaBorder);
        pnlCenterArea.setOpaque(false);
        pnlCenterArea.add(pnlExternalActivity,BorderLayout.NORTH);
        pnlCenterArea.add(pnlLUList          ,BorderLayout.CENTER);

        // ボタンの配置.....................................................
        GridLayout southLinkPanelLayout = new GridLayout(1,0,5,3);
        // One row of equal-width cells holds the four buttons in the order Back, Next, OK, Cancel.
        JPanel southLinkPanel = new InputAreaPanel();
        southLinkPanel.setLayout(southLinkPanelLayout);
        southLinkPanel.setOpaque(false);
        southLinkPanel.add(mbtnBack);
        southLinkPanel.add(mbtnNext);
        southLinkPanel.add(mbtnOK);
        southLinkPanel.add(mbtnCancel);

        BorderLayout srhSouthButtonLayout = new BorderLayout(5,3);
        JPanel srhSouthButtonPanel = new BasePanel();
        srhSouthButtonPanel.setLayout(srhSouthButtonLayout);
        srhSouthButtonPanel.setOpaque(false);
        // Placed in the east slot so the button row stays at the right edge when the dialog
        // widens.
        srhSouthButtonPanel.add(southLinkPanel,BorderLayout.EAST);

        // デフォルト設定値を取得する..........................................
        Color panelFgColor   = colorManager.getPanelAreaForeground();
        Color panelBgColor   = colorManager.getPanelAreaBackground();
        // Preferred dialog size of 620 by 540 pixels.
        Dimension dialogSize = new Dimension(620,540);

        // このパネルのレイアウトを設定する.....................................
        setLayout(new BorderLayout(5,3));
        // The title goes north, the device and path area center, and the buttons south.
        setPreferredSize(dialogSize);
        setOpaque(true);
        setForeground(panelFgColor);
        setBackground(panelBgColor);
        add(titlePanel           ,BorderLayout.NORTH );
        add(pnlCenterArea        ,BorderLayout.CENTER);
        add(srhSouthButtonPanel,  BorderLayout.SOUTH);
    }

    //-------------------------------------------------------------------------
    //
    //                            プライベートメソッド
    //
    //-------------------------------------------------------------------------

    //
    //  概要        ：コマンド実行メソッド
    //
    //  注意事項    ：なし
    //
    protected synchronized void doActionCommand(String psCommand) {
        // Logs every command, including blank or unknown ones, before dispatching.
        putLog("do action [" + psCommand + "].");
        // Computed once for every command, but only the four path commands check it; Back, Next,
        // OK and Cancel run regardless of permission.
        boolean bNavigate = mlodDataController.getPresetManager().canEntry(ExternalAltPath.class,1);
        bNavigate = bNavigate && canEditInformation();
        // A null or blank command only prints a stack trace.
        if (psCommand == null || psCommand.trim().equals("")) {
            DebugUtilities.printStackTrace("コマンドが不正です。");

        } else if (psCommand.equals("STRING_BTN_BACK")) {
            // [バック] ボタン動作........................................
            if (miShowIndex > 0) {
                // With index 0 nothing happens. Otherwise, for example, index 2 becomes 1, and the
                // device at 1 is broadcast so labels, buttons, title and tables all switch to it.
                miShowIndex--;

                // 表示するデバイスを変更する
                ExternalDevice edcShowDevice = (ExternalDevice)marlDeviceList.get(miShowIndex);
                putLog("Show device = [" + edcShowDevice + "]");

                // The panel's own updateData refreshes the labels, the Back and Next states and
                // the position title for this device.
                notifyObservers(new PathSettingDialogSelectionChangeStatus(edcShowDevice));
            }

        } else if (psCommand.equals("STRING_BTN_NEXT")) {
            // [ネクスト] ボタン動作......................................
            if (miShowIndex < marlDeviceList.size()-1) {
                // Guarded by the last index, so with four devices index 3 does not advance;
                // otherwise the next device is broadcast as with Back.
                miShowIndex++;

                // 表示するデバイスを変更する
                ExternalDevice edcShowDevice = (ExternalDevice)marlDeviceList.get(miShowIndex);
                putLog("Show device = [" + edcShowDevice + "]");

                notifyObservers(new PathSettingDialogSelectionChangeStatus(edcShowDevice));
            }

        } else if (psCommand.equals("STRING_BTN_OK")) {
            // [OK] ボタン動作............................................
            removeDataChangeObservers();
            // Observers are cleared before the components are removed and the dialog closes, so
            // nothing reaches the models afterward; the panel is left empty.
            removeAll();

            // 10 marks an OK close for getDialogCloseStatus.
            miCloseStatus = 10;
            doCloseDialog();

        } else if (psCommand.equals("STRING_BTN_CANCEL")) {
            // [CANCEL] ボタン動作............................................
            removeDataChangeObservers();
            removeAll();

            // 0 marks a Cancel close.
            miCloseStatus = 0;
            doCloseDialog();

        } else if (psCommand.equals("STRING_MNU_PRIORITYUP")){
            // [優先度アップ] メニュー動作に対する処理......................
            if (bNavigate) {
                // 対象の論理パス一覧オブジェクトを取得する.............................
                ExternalDevice edcShowDevice = (ExternalDevice)marlDeviceList.get(miShowIndex);

                // パステーブルオブジェクトを取得する
                int iTableSize                 = mtblAlternatePathTable.getRowCount();
                // Selected rows are view indexes from the table and are passed unchanged to the
                // model.
                int[] aiSelectIndexes          = mtblAlternatePathTable.getSelectedRows();
                // The model's getValueFromRowAt returns the ExternalLu of a row, and its column 3
                // supplies the string the sorter orders by.
                AlternatePathTableModel model  = (AlternatePathTableModel)mtblAlternatePathTable.getModel();

                // An empty table or an empty selection does nothing, so there is no broadcast and
                // no view save.
                if (iTableSize > 0 && aiSelectIndexes.length > 0) {
                    // 優先度アップするパスの順番に一覧をソートする
                    DataSorter lppSorter = new NumericalDivisionDataSorter();

                    // Each selected row adds its LU to the sorter, keyed by the string in model
                    // column 3.
                    for (int iIdx = 0; iIdx < aiSelectIndexes.length; iIdx++) {
                        int iSelectIndex = aiSelectIndexes[iIdx];
                        ExternalLu exLu = (ExternalLu)model.getValueFromRowAt(iSelectIndex);
                        String sPath = (String)model.getValueAt(iSelectIndex,3);
                        lppSorter.add(sPath,exLu);

                        putLog("    -> Priority up. [" + exLu + "]");
                    }

                    // Priority up is applied in the sorter's order; priority down and delete walk
                    // the same sorted list in reverse.
                    List osLppList = lppSorter.getSortedDataList();

                    Iterator ossIter = osLppList.iterator();

                    PresetManager mapPresetManager = mlodDataController.getPresetManager();
                    // Edits start from the device's current alternate path info; each call's
                    // return value feeds the next, so all selected LUs accumulate into one result.
                    ExternalAltPath epuPathChange = edcShowDevice.getAltPathInfo();

                    while (ossIter.hasNext()) {
                        ExternalLu elgLu = (ExternalLu)ossIter.next();

                        // The preset manager's add decides whether this version is stored; only
                        // when it returns true is the device's map entry replaced. The chain
                        // continues from the returned value either way.
                        epuPathChange = (ExternalAltPath)epuPathChange.priorityUp(elgLu);

                        // プリセットデータ更新
                        if (mapPresetManager.add(epuPathChange))
                            mhmpPresetDataMap.put(edcShowDevice,epuPathChange);
                    }

                    // The broadcast carries the LUs in the order they were raised, with operation
                    // code 10.
                    ExternalLu[] aelgLu = (ExternalLu[])osLppList.toArray(new ExternalLu[0]);

                    // The table view state is saved before the broadcast rebuilds the tables, so
                    // it can be put back afterward.
                    saveViewComponents();
                    // Code 20 is used for priority down, 10 here for priority up.
                    notifyObservers(new PathSettingDialogPriorityChangeStatus(edcShowDevice,aelgLu,10));

                    // Restoring is queued with invokeLater, so it runs after the events already on
                    // the Swing queue.
                    SwingUtilities.invokeLater(new Runnable() {
                        public synchronized void run() {
                            restoreViewComponents();
                        }
                    });

                }
            }

        } else if (psCommand.equals("STRING_MNU_PRIORITYDOWN")) {
            // [優先度ダウン] メニュー動作に対する処理....................
            if (bNavigate) {
                // 対象の論理パス一覧オブジェクトを取得する.............................
                ExternalDevice edcShowDevice = (ExternalDevice)marlDeviceList.get(miShowIndex);

                // パステーブルオブジェクトを取得する
                int iTableSize                    = mtblAlternatePathTable.getRowCount();
                // Same selection handling as priority up, read from the configured-path table.
                int[] aiSelectIndexes             = mtblAlternatePathTable.getSelectedRows();
                AlternatePathTableModel model  = (AlternatePathTableModel)mtblAlternatePathTable.getModel();

                // Nothing happens without rows and a selection.
                if (iTableSize > 0 && aiSelectIndexes.length > 0) {
                    // 優先度の順番に一覧をソートする
                    DataSorter lppSorter = new NumericalDivisionDataSorter();

                    // Selected LUs are keyed by model column 3, as for priority up.
                    for (int iIdx = 0; iIdx < aiSelectIndexes.length; iIdx++) {
                        int iSelectIndex = aiSelectIndexes[iIdx];
                        ExternalLu elgLu = (ExternalLu)model.getValueFromRowAt(iSelectIndex);
                        String sPath = (String)model.getValueAt(iSelectIndex,3);
                        lppSorter.add(sPath,elgLu);

                        putLog("    -> Priority down. [" + elgLu + "]");
                    }

                    // リスト順を逆順に設定する
                    List osTmpList = new ArrayList();

                    // Walking a ListIterator backward from the end reverses the sorted list: [A,
                    // B, C] becomes [C, B, A].
                    List osDevList = lppSorter.getSortedDataList();
                    ListIterator ossIter = osDevList.listIterator(osDevList.size());

                    while (ossIter.hasPrevious()) {
                        osTmpList.add(ossIter.previous());
                    }

                    Iterator ossTmpIter = osTmpList.iterator();
                    PresetManager mapPresetManager = mlodDataController.getPresetManager();

                    // The chained edits start from the device's current alternate path info.
                    ExternalAltPath epuPathChange = edcShowDevice.getAltPathInfo();
                    while (ossTmpIter.hasNext()) {
                        ExternalLu elgLu = (ExternalLu)ossTmpIter.next();

                        // Each lowered LU feeds its result into the next call; the map is updated
                        // only when the preset manager accepts the result.
                        epuPathChange = (ExternalAltPath)epuPathChange.priorityDown(elgLu);

                        // プリセットデータ更新
                        if (mapPresetManager.add(epuPathChange))
                            mhmpPresetDataMap.put(edcShowDevice,epuPathChange);
                    }

                    // The broadcast array follows the reversed order, with operation code 20.
                    ExternalLu[] aelLogicalLU = (ExternalLu[])osTmpList.toArray(new ExternalLu[0]);

                    // View state is saved and restored around this broadcast, as for priority up.
                    saveViewComponents();
                    notifyObservers(new PathSettingDialogPriorityChangeStatus(edcShowDevice,aelLogicalLU,20));

                    SwingUtilities.invokeLater(new Runnable() {
                        public synchronized void run() {
                            restoreViewComponents();
                        }
                    });
                }
            }

        } else if (psCommand.equals("STRING_MNU_DELETEPATH")) {
            // [パス削除] メニュー動作に対する処理........................
            if (bNavigate) {
                // 対象の論理パス一覧オブジェクトを取得する.............................
                ExternalDevice edcShowDevice = (ExternalDevice)marlDeviceList.get(miShowIndex);

                // パステーブルオブジェクトを取得する
                int iTableSize                       = mtblAlternatePathTable.getRowCount();
                // Delete works on the configured-path table's selection.
                int[] aiSelectIndexes                = mtblAlternatePathTable.getSelectedRows();
                AlternatePathTableModel model  = (AlternatePathTableModel)mtblAlternatePathTable.getModel();

                // Nothing happens without rows and a selection.
                if (iTableSize >0 && aiSelectIndexes.length > 0) {
                    // 優先度の順番に一覧をソートする
                    DataSorter lppSorter = new NumericalDivisionDataSorter();

                    // Selected LUs are keyed by model column 3 and later removed in reverse sorted
                    // order.
                    for (int iIdx = 0; iIdx < aiSelectIndexes.length; iIdx++) {
                        int iSelectIndex = aiSelectIndexes[iIdx];
                        ExternalLu exLu = (ExternalLu)model.getValueFromRowAt(iSelectIndex);
                        String sPath = (String)model.getValueAt(iSelectIndex,3);
                        lppSorter.add(sPath,exLu);

                        putLog("    -> Delete path. [" + exLu + "]");
                    }

                    // リスト順を逆順に設定する
                    List osTmpList = new ArrayList();

                    // The sorted list is reversed, as for priority down: [A, B, C] is removed as
                    // C, B, A.
                    List osDevList = lppSorter.getSortedDataList();
                    ListIterator ossIter = osDevList.listIterator(osDevList.size());

                    while (ossIter.hasPrevious()) {
                        osTmpList.add(ossIter.previous());
                    }

                    Iterator ossTmpIter = osTmpList.iterator();
                    PresetManager mapPresetManager = mlodDataController.getPresetManager();
                    ExternalAltPath epuPathChange = edcShowDevice.getAltPathInfo();
                    while (ossTmpIter.hasNext()) {
                        ExternalLu exLu       = (ExternalLu)ossTmpIter.next();

                        // Each removal feeds the next, starting from the device's current
                        // alternate path info.
                        epuPathChange = (ExternalAltPath)epuPathChange.removeFromAlternatePath(exLu);

                         // プリセットデータ更新
                        if (mapPresetManager.add(epuPathChange))
                            mhmpPresetDataMap.put(edcShowDevice,epuPathChange);
                    }

                    ExternalLu[] exLus = (ExternalLu[])osTmpList.toArray(new ExternalLu[0]);

                    // Code 20 is sent with the removed LUs; unlike the priority commands, this
                    // path does not save or restore the table view state.
                    notifyObservers(new PathSettingDialogAlternatePathChangeStatus(edcShowDevice,exLus,20));
                }
            }

        } else if (psCommand.equals("STRING_MNU_CHANGEPARAMETER")) {
            // [パラメータ変更] メニュー動作に対する処理..................
            DebugUtilities.printStackTrace("処理が未実装です。");

        } else if (psCommand.equals("STRING_MNU_ADDPATH")) {
            // [パス追加] メニュー動作に対する処理........................
            if (bNavigate) {
                // 対象の論理パス一覧オブジェクトを取得する.............................
                ExternalDevice edcShowDevice = (ExternalDevice)marlDeviceList.get(miShowIndex);

                // パステーブルオブジェクトを取得する
                int iTableSize                     = mtblCandidatePathTable.getRowCount();
                // Add works on the candidate table's selection.
                int[] aiSelectIndexes              = mtblCandidatePathTable.getSelectedRows();
                // Candidate rows are read through the candidate model's getValueFromRowAt.
                CandidatePathTableModel model  = (CandidatePathTableModel)mtblCandidatePathTable.getModel();

                // Nothing happens without rows and a selection.
                if (iTableSize >0 && aiSelectIndexes.length > 0) {
                    // 選択された分のパスを対象でパスとして設定する
                    ExternalLu[] aelResultLu = new ExternalLu[aiSelectIndexes.length];
                    // Candidates are taken in selection order, with no sorting.
                    for (int iIdx = 0; iIdx < aiSelectIndexes.length; iIdx++) {
                        ExternalLu exLu = (ExternalLu)model.getValueFromRowAt(aiSelectIndexes[iIdx]);
                        aelResultLu[iIdx] = exLu;

                        putLog("    -> Add path. ["+exLu+"]");
                    }

                    PresetManager mapPresetManager = mlodDataController.getPresetManager();
                    ExternalAltPath epuPathChange = edcShowDevice.getAltPathInfo();

                    for (int iIdx = 0; iIdx < aelResultLu.length; iIdx++) {
                        // Each added LU is chained onto the previous result; the map is updated
                        // only when the preset manager accepts it.
                        epuPathChange = (ExternalAltPath)epuPathChange.moveToAlternatePath(aelResultLu[iIdx]);

                        // プリセットデータ更新
                        if (mapPresetManager.add(epuPathChange))
                            mhmpPresetDataMap.put(edcShowDevice,epuPathChange);
                    }

                    // Code 10 marks an addition, and no table view state is saved or restored.
                    notifyObservers(new PathSettingDialogAlternatePathChangeStatus(edcShowDevice,aelResultLu,10));
                }
            }

        } else if (psCommand.equals("STRING_MNU_SEARCHWWN")) {
            // [WWN検索] メニュー動作に対する処理........................
            DebugUtilities.printStackTrace("処理が未実装です。");

        } else {
            // Any unrecognized command only prints a stack trace.
            DebugUtilities.printStackTrace("処理が未実装です。");
        }
    }

    //
    //  概要        ：マウスクリックによるポップアップメニュー表示
    //
    //  注意事項    ：なし
    //
    protected void showPopupMenu(MouseEvent pMouseEvent, String psMenuType) {

        // 要求された右クリックメニューを生成する
        JPopupMenu jppMenu = createTypeMenu(psMenuType);

        // メニューの表示.....................................................
        if (jppMenu != null) {
            // The coordinates are relative to the event's source table, so the menu opens at the
            // cursor inside that table.
            int iPosX = pMouseEvent.getX();
            int iPosY = pMouseEvent.getY();

            // A blank or unknown menu type makes createTypeMenu return null, and then no menu is
            // shown.
            jppMenu.show(pMouseEvent.getComponent(),iPosX,iPosY);
        }
    }

    //
    //  概要        ：メニュー配置可否の設定メソッド
    //
    //  注意事項    ：なし
    //
    protected JPopupMenu createTypeMenu(String psMenuType) {
        // Stays null for a blank or unrecognized menu type.
        JPopupMenu jppRightClickMenu = null;
        PresetManager mapPresetManager = mlodDataController.getPresetManager();

        // The same gate as doActionCommand: the preset manager must accept an ExternalAltPath
        // entry and the panel must be editable.
        boolean bNavigate = mapPresetManager.canEntry(ExternalAltPath.class,1);
        bNavigate = bNavigate && canEditInformation();
        // Product version 10 shows the change-parameter and WWN search items; any other value
        // hides them or leaves them out.
        int iProductVersion = ProductVersion.getVersion();
        GuidanceManager guidanceManager = GuidanceManager.getInstance();

        // メニュー設定が有効なのか確認する
        if (psMenuType == null || psMenuType.trim().equals("")) {
            DebugUtilities.printStackTrace("不正なメニュータイプを指定しました。");

        } else if (psMenuType.equals(MENUTYPE_ALTERNATEPATH)) {
            // 親リストの場合のメニュー生成
            jppRightClickMenu = new JPopupMenu();

            // 選択された対象を取得する
            AlternatePathTableModel model  = (AlternatePathTableModel)mtblAlternatePathTable.getModel();

            // The row count comes from the model here, while doActionCommand asks the table.
            int iTableSize                       = model.getRowCount();
            int[] aiSelectIndexes                = mtblAlternatePathTable.getSelectedRows();

            // Each item starts from the permission gate. Without a selection the items stay
            // enabled when the gate passes, and choosing one then does nothing because the command
            // needs a selection.
            boolean bPriorityUp                  = bNavigate;
            boolean bPriorityDown                = bNavigate;
            boolean bChangeParameter             = bNavigate;
            boolean bDeletePath                  = bNavigate;

            // The device list is read only when a selection exists, so an empty device list never
            // reaches get here.
            if (iTableSize > 0 && aiSelectIndexes.length > 0) {
                ExternalDevice edcShowDevice = (ExternalDevice)marlDeviceList.get(miShowIndex);
                ExternalAltPath epuPathTable = edcShowDevice.getAltPathInfo();
                for (int iIdx = 0; iIdx < aiSelectIndexes.length; iIdx++) {
                    ExternalLu exLu = (ExternalLu)model.getValueFromRowAt(aiSelectIndexes[iIdx]);
                    // &= does not short-circuit, so all three checks run for every selected LU. A
                    // single LU that fails a check disables that item: with two selected LUs where
                    // only one can be removed, Delete is disabled.
                    bDeletePath    &= epuPathTable.canRemoveFromAlternatePath(exLu);
                    bPriorityUp    &= epuPathTable.canPriorityUp(exLu);
                    bPriorityDown  &= epuPathTable.canPriorityDown(exLu);
                }
            }

            // [優先度アップ] メニュー項目の作成
            String            sPriorityUp   = "STRING_MNU_PRIORITYUP";
            String            sPriorityUpText = guidanceManager.getFieldValue(sPriorityUp);
            Color             msgColor  = guidanceManager.getFieldColor(sPriorityUp);

            JMenuItem jmiPriorityUp = new BaseMenuItem(sPriorityUpText);
            // Disabled items stay in the menu, so the user still sees them.
            jmiPriorityUp.setEnabled(bPriorityUp);
            jmiPriorityUp.setForeground(msgColor);
            jmiPriorityUp.setActionCommand(sPriorityUp);
            jmiPriorityUp.addActionListener(mlnrCommandListener);

            // [優先度ダウン] メニュー項目の作成
            String            sPriorityDown   = "STRING_MNU_PRIORITYDOWN";
            String            sPriorityDownText = guidanceManager.getFieldValue(sPriorityDown);
            msgColor  = guidanceManager.getFieldColor(sPriorityDown);

            JMenuItem jmiPriorityDown = new BaseMenuItem(sPriorityDownText);
            jmiPriorityDown.setEnabled(bPriorityDown);
            jmiPriorityDown.setForeground(msgColor);
            jmiPriorityDown.setActionCommand(sPriorityDown);
            jmiPriorityDown.addActionListener(mlnrCommandListener);

            // [パラメタ変更] メニュー項目の作成
            String            sChangeParameter   = "STRING_MNU_CHANGEPARAMETER";
            String            sChangeParameterText = guidanceManager.getFieldValue(sChangeParameter);
            msgColor  = guidanceManager.getFieldColor(sChangeParameter);

            JMenuItem jmiChangeParameter = new BaseMenuItem(sChangeParameterText);
            jmiChangeParameter.setEnabled(bChangeParameter);
            jmiChangeParameter.setForeground(msgColor);
            jmiChangeParameter.setActionCommand(sChangeParameter);
            jmiChangeParameter.addActionListener(mlnrCommandListener);
            // The change-parameter item is always built but shown only when the product version is
            // 10.
            if(iProductVersion != 10 )
                jmiChangeParameter.setVisible(false);
            // [パス削除] メニュー項目の作成
            String            sDeletePath   = "STRING_MNU_DELETEPATH";
            String            sDeletePathText = guidanceManager.getFieldValue(sDeletePath);
            msgColor  = guidanceManager.getFieldColor(sDeletePath);

            JMenuItem jmiDeletePath = new BaseMenuItem(sDeletePathText);
            jmiDeletePath.setEnabled(bDeletePath);
            jmiDeletePath.setForeground(msgColor);
            jmiDeletePath.setActionCommand(sDeletePath);
            jmiDeletePath.addActionListener(mlnrCommandListener);

            // 親メニューにコンポーネントを追加する
            jppRightClickMenu.add(jmiPriorityUp);
            jppRightClickMenu.add(jmiPriorityDown);
            jppRightClickMenu.addSeparator();
            jppRightClickMenu.add(jmiChangeParameter);
            jppRightClickMenu.add(jmiDeletePath);

        } else if (psMenuType.equals(MENUTYPE_CANDIDATEPATH)) {
            // 子リストの場合のメニュー作成
            jppRightClickMenu = new JPopupMenu();

            // 選択された対象を取得する
            CandidatePathTableModel model  = (CandidatePathTableModel)mtblCandidatePathTable.getModel();

            int iTableSize                    = model.getRowCount();
            int[] aiSelectIndexes             = mtblCandidatePathTable.getSelectedRows();

            // Add depends on the gate and on every selected candidate; WWN search depends only on
            // the gate.
            boolean bAddPath                  = bNavigate;
            boolean bSearchWWN                = bNavigate;

            if (iTableSize > 0 && aiSelectIndexes.length > 0) {
                ExternalDevice edcShowDevice = (ExternalDevice)marlDeviceList.get(miShowIndex);
                ExternalAltPath epuPathTable = edcShowDevice.getAltPathInfo();
                for (int iIdx = 0; iIdx < aiSelectIndexes.length; iIdx++) {
                    ExternalLu exLu = (ExternalLu)model.getValueFromRowAt(aiSelectIndexes[iIdx]);
                    // Add is disabled as soon as any selected candidate cannot be moved to the
                    // alternate paths.
                    bAddPath                &= epuPathTable.canMoveToAlternatePath(exLu);
                }
            }

            // [パス追加] メニュー項目の作成...........................
            String            sAddPath   = "STRING_MNU_ADDPATH";
            String            sAddPathText = guidanceManager.getFieldValue(sAddPath);
            Color             msgColor  = guidanceManager.getFieldColor(sAddPath);

            JMenuItem jmiAddPath = new BaseMenuItem(sAddPathText);
            jmiAddPath.setEnabled(bAddPath);
            jmiAddPath.setForeground(msgColor);
            jmiAddPath.setActionCommand(sAddPath);
            jmiAddPath.addActionListener(mlnrCommandListener);

            // 親メニューにコンポーネントを追加する
            jppRightClickMenu.add(jmiAddPath);
            // The WWN search item and its separator are added only for product version 10.
            if(iProductVersion == 10 )
            {
                // [WWN検索] メニュー項目の作成
                String            sSearchWWN   = "STRING_MNU_SEARCHWWN";
                String            sSearchWWNText = guidanceManager.getFieldValue(sSearchWWN);
                msgColor  = guidanceManager.getFieldColor(sSearchWWN);

                JMenuItem jmiSearchWWN = new BaseMenuItem(sSearchWWNText);
                jmiSearchWWN.setEnabled(bSearchWWN);
                jmiSearchWWN.setForeground(msgColor);
                jmiSearchWWN.setActionCommand(sSearchWWN);
                jmiSearchWWN.addActionListener(mlnrCommandListener);

                jppRightClickMenu.addSeparator();
                jppRightClickMenu.add(jmiSearchWWN);
            }
        }

        // Returns null for a blank or unknown type, otherwise the built menu.
        return jppRightClickMenu;
    }

    //
    //  概要        ：デバイス一覧設定メソッド
    //
    //  注意事項    ：なし
    //
    protected void setViewObjectList(List osDeviceList) {

        // 各装置に作用させるための一覧オブジェクトを設定する......................
        marlDeviceList = new ArrayList(osDeviceList);
        // The list above is a copy, so later changes to the caller's list are not seen; showing
        // always restarts at the first device.
        miShowIndex    = 0;

        ExternalDevice edcShowDevice = null;
        // The loop body runs at most once: it takes element 0 when the list is non-empty and
        // otherwise leaves null, which makes updateData clear the labels and disable both buttons.
        for (Iterator iIterator = marlDeviceList.iterator(); iIterator.hasNext();) {
            edcShowDevice = (ExternalDevice)marlDeviceList.get(miShowIndex);
            break;
        }

        // 表示情報が選択された場合のステータスを送信する.......................
        notifyObservers(new PathSettingDialogSelectionChangeStatus(edcShowDevice));
    }

    //
    //  概要        ：選択された装置一覧に対してパスを追加する
    //
    //  注意事項    ：なし
    //
    protected void addPathToAllDevices(List osAddPathList) {
        // Applies one list of LUs to every device in the dialog, not only the one on show.
        PresetManager mapPresetManager = mlodDataController.getPresetManager();
        // The unchecked cast requires every list element to be an ExternalDevice, or a
        // ClassCastException is thrown.
        for (ExternalDevice edcDevice : (ArrayList<ExternalDevice>)marlDeviceList) {
            ExternalAltPath epuAltPath = edcDevice.getAltPathInfo();

            // Each device uses the list form of moveToAlternatePath on its own current alternate
            // path info, and its map entry is replaced only when the preset manager accepts the
            // result.
            PresetData epuPathChange = epuAltPath.moveToAlternatePath(osAddPathList);

            // プリセットデータ更新
            if (mapPresetManager.add(epuPathChange))
                mhmpPresetDataMap.put(edcDevice,epuPathChange);
        }

        // Every element of the given list must be an ExternalLu, or toArray throws
        // ArrayStoreException.
        ExternalLu[] aelResultLu = (ExternalLu[])osAddPathList.toArray(new ExternalLu[0]);
        // The broadcast names only the device on show, with code 10; an empty device list makes
        // get throw IndexOutOfBoundsException after the loop.
        ExternalDevice edcShowDevice = (ExternalDevice)marlDeviceList.get(miShowIndex);
        notifyObservers(new PathSettingDialogAlternatePathChangeStatus(edcShowDevice,aelResultLu,10));
    }

    //
    //  概要        ：選択された装置一覧に対してパスを削除する
    //
    //  注意事項    ：なし
    //
    protected void removePathFromAllDevices(List osRemovePathList) {
        // The removal counterpart of addPathToAllDevices, run over every device in the dialog.
        PresetManager mapPresetManager = mlodDataController.getPresetManager();
        for (ExternalDevice edcDevice : (ArrayList<ExternalDevice>)marlDeviceList) {
            ExternalAltPath epuAltPath = edcDevice.getAltPathInfo();

            // The list form of removeFromAlternatePath runs on each device's current alternate
            // path info; the map entry is replaced only on acceptance.
            PresetData epuPathChange = epuAltPath.removeFromAlternatePath(osRemovePathList);

            // プリセットデータ更新
            if (mapPresetManager.add(epuPathChange))
                mhmpPresetDataMap.put(edcDevice,epuPathChange);
        }

        // Elements must be ExternalLu for toArray to succeed.
        ExternalLu[] exlResultLu = (ExternalLu[])osRemovePathList.toArray(new ExternalLu[0]);
        ExternalDevice edcShowDevice = (ExternalDevice)marlDeviceList.get(miShowIndex);
        // Code 20 is sent for the device on show only, and requires a non-empty device list.
        notifyObservers(new PathSettingDialogAlternatePathChangeStatus(edcShowDevice,exlResultLu,20));
    }

    // 書き込み権限の有無を判定する
    protected boolean hasWritePermission() {
        
        // Asks for product write permission level 1 against the common data control.
        return DefaultFuncPanel.hasProductWritePermission(mlodDataController.getCommonDataControl(),1);
    }
    
    // 編集モードかどうかを取得する
    protected boolean getEditMode() {
        
        // Edit mode is read from the common data control through RJCom.
        return RJCom.getEditMode(mlodDataController.getCommonDataControl());
    }
    
    // テーブルの表示状態を保存する
    protected void saveViewComponents() {
        // Saves both tables; each has its own try block, so an unsupported component in one still
        // lets the other be saved.
        putLog("Save view components state.");

        try {
            // A null restorer is skipped; an UnsupportedComponentException is printed to standard
            // error and not rethrown.
            if (mvrrAlternatePathTableRestorer != null)
                mvrrAlternatePathTableRestorer.saveViewComponent(mtblAlternatePathTable);
        } catch (UnsupportedComponentException ucError) {
            ucError.printStackTrace(System.err);
        }
        
        // The candidate table is saved independently of the configured-path table.
        try {
            if (mvrrCandidatePathTableRestorer != null)
                mvrrCandidatePathTableRestorer.saveViewComponent(mtblCandidatePathTable);
        } catch (UnsupportedComponentException ucError) {
            ucError.printStackTrace(System.err);
        }
    }

    // テーブルの表示状態を復元する
    protected void restoreViewComponents() {
        // Mirrors saveViewComponents; it is called through invokeLater after priority broadcasts.
        putLog("Restore view components state.");

        try {
            // Each restore runs in its own try block, and a failure is printed and not rethrown.
            if (mvrrAlternatePathTableRestorer != null)
                mvrrAlternatePathTableRestorer.restoreViewComponent(mtblAlternatePathTable);
        } catch (UnsupportedComponentException ucError) {
            ucError.printStackTrace(System.err);
        }

        try {
            if (mvrrCandidatePathTableRestorer != null)
                mvrrCandidatePathTableRestorer.restoreViewComponent(mtblCandidatePathTable);
        } catch (UnsupportedComponentException ucError) {
            ucError.printStackTrace(System.err);
        }
    }
    
    
    // ログ出力時に自身のデータ制御オブジェクトを使用する
    public void  putLog(RJDataControl data, String extension, String message, String methodName, int messageLevel )
    {
        // The data argument passed in is ignored: the common data control of this panel's
        // controller is used, or null when no controller is set.
        RJDataControl common = null; 

        if( this.mlodDataController == null )
            common = null;
        else
        {
           common = mlodDataController.getCommonDataControl();
        }
        
        // The other arguments reach the superclass unchanged.
        super.putLog(common, extension, message, methodName, messageLevel); 

    }
    
    
}
