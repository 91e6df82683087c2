package lanvivan.client.exdevice.luoperation;
import java.awt.Color;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.exdevice.ExternalDevicePanel;
import lanvivan.client.exdevice.ProductVersion;
import lanvivan.client.exdevice.com.BaseMenu;
import lanvivan.client.exdevice.com.BaseMenuItem;
import lanvivan.client.exdevice.data.ApplyEndListener;
import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalPortInfo;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.data.VdevManager;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * Panel for operating on external devices and logical units. Its popup menus are driven by the
 * detail table's selection and the data controller's preset and VDEV managers.
 */
public class LUOperationPanel extends RJComPanel implements ExternalDevicePanel, KeyEventObserver, DataChangeObserver, DataChangeStable, ApplyEndListener {

    /**
     * Shared by every menu item this panel builds. It receives the guidance key of the chosen item
     * as the action command.
     */
    protected ActionListener mlnrCommandListener;

    /**
     * Its model and selected rows drive the availability flags. The object type stored in each row
     * depends on the current view type.
     */
    protected JTable mtblDetailTable;

    /** データコントロールのハンドルです。 */
    LuOperationDataControl mdcrDataController;


    /**
     * Builds the right-click menu for either the detail table or the preset table, according to
     * the current detail view type and the product version. Each item's enabled state combines
     * bIsTop, the preset manager's permission for a class and operation code, and, for most items,
     * whether the current selection supports the action.
     */
    protected JPopupMenu createViewTypeMenu(String strMemuType) {

        JPopupMenu menuTarget = null;

        // Every permission-gated item starts from this flag. When it is false, only the items
        // enabled unconditionally stay usable: path setting, LDEV information and VMA information.
        boolean bIsTop = canEditInformation();

        // The preset manager is fetched before the menu type is checked, so mdcrDataController
        // must already be set even when the call ends up returning null.
        PresetManager prmPreManage =
                mdcrDataController.getPresetManager();

        // A null or blank menu type is logged with a stack trace, and the method returns null.
        if ((strMemuType == null) || (strMemuType.trim().equals(""))) {
            DebugUtilities.printStackTrace("不正なメニュータイプを指定しました。");
        } else if (strMemuType.equals("MemuType_DetailTable")) {
            // ガイダンスマネージャーの取得
            GuidanceManager macGuiManager = GuidanceManager.getInstance();

            String strCurViewType = getDetailViewType();
            // The product version is read once per call and decides which branches and items
            // exist.
            int iVer = ProductVersion.getVersion();
            // A null or blank view type is logged, and no menu is built.
            if ((strCurViewType == null) || (strCurViewType.trim().equals(""))) {
                DebugUtilities.printStackTrace("表示状態が不正です。");
            } else if (strCurViewType.equals("ExternalDevice")) { // 外部デバイス
                // Version 20 gets no ExternalDevice menu, and the method returns null.
                if (iVer != 20) {
                    menuTarget = new JPopupMenu(strCurViewType);

                    // In this view the table rows hold ExternalProduct objects. The model must be
                    // a DetailTableModel, or the cast throws.
                    DetailTableModel dtmModel =
                            (DetailTableModel)mtblDetailTable.getModel();
                    // With no rows selected, every availability flag stays false, so power off,
                    // restore and cache mode are disabled. Power on depends only on bIsTop and the
                    // preset check.
                    int[] iRows = mtblDetailTable.getSelectedRows();

                    boolean bIsExistRest = false;
                    boolean bIsExistCacheDestage = false;
                    boolean bIsExistCacheEnable = false;
                    boolean bIsExistCacheDisable = false;

                    // Availability flags are ORed across every selected row. An item is enabled
                    // when at least one selected object supports the action, not when all of them
                    // do.
                    for (int i = 0; i < iRows.length; i++) {
                        ExternalProduct extSource =
                            (ExternalProduct)dtmModel.getValueFromRowAt(iRows[i]);
                        Collection colDevice = extSource.getDevices();
                        for (Iterator iterDevice = colDevice.iterator(); iterDevice.hasNext(); ) {
                            ExternalDevice extDevice = (ExternalDevice)iterDevice.next();

                            Collection colLdev = extDevice.getLdevs();
                            for (Iterator iterLdev = colLdev.iterator(); iterLdev.hasNext(); ) {
                                Ldev lDev = (Ldev)iterLdev.next();
                                bIsExistRest |= lDev.canSetRestore();
                            }

                            bIsExistCacheDestage |=
                                    extDevice.canCacheDestage();

                            bIsExistCacheEnable |=
                                    extDevice.canChangeCacheEnable();

                            bIsExistCacheDisable |=
                                    extDevice.canChangeCacheDisable();
                            // If all judgement is finished,
                            // search childrens of next target.
                            if (bIsExistRest
                                    && bIsExistCacheDestage
                                    && bIsExistCacheEnable
                                    && bIsExistCacheDisable) {

                                // This break leaves only the device loop of the current product,
                                // and the row loop continues. Because the flags are only ever ORed
                                // to true, later rows cannot change the outcome; they only cost
                                // time.
                                break;
                            }
                        }
                    }

                    // Common pattern: start from bIsTop and drop to false if the preset manager
                    // refuses this class and operation code. The preset manager is only asked when
                    // bIsTop is already true.
                    boolean bIsTopPowerSwitchOnMenu = bIsTop;
                    if (bIsTopPowerSwitchOnMenu) {
                        if (!prmPreManage.canEntry(ExternalDevice.class, 3)) {
                            bIsTopPowerSwitchOnMenu = false;
                        }
                    }

                    // The guidance key is used three times: to look up the label, to look up the
                    // colour, and as the action command. The listener therefore receives the key,
                    // not the translated label.
                    String strPowerSwitchOnMenu = "STRING_LBL_POWERSWITCHON";  // Menu Power Switch On
                    Color colorPowerSwitchOnMenu = macGuiManager.getFieldColor(strPowerSwitchOnMenu);
                    String lbPowerSwitchOnMenu = macGuiManager.getFieldValue(strPowerSwitchOnMenu);
                    JMenuItem miPowerSwitchOnMenu = new BaseMenuItem(lbPowerSwitchOnMenu);
                    miPowerSwitchOnMenu.setForeground(colorPowerSwitchOnMenu);
                    // bIsTop is already folded into the flag, so the combined value equals the
                    // flag alone. The non-short-circuit & evaluates both sides either way.
                    miPowerSwitchOnMenu.setEnabled(bIsTop & bIsTopPowerSwitchOnMenu);
                    miPowerSwitchOnMenu.setActionCommand(strPowerSwitchOnMenu);
                    // The listener is read at build time. Assigning mlnrCommandListener later does
                    // not reach menus that were already built.
                    miPowerSwitchOnMenu.addActionListener(mlnrCommandListener);

                    boolean bIsTopPowerSwitchOffMenu = bIsTop;
                    if (bIsTopPowerSwitchOffMenu) {
                        if (!prmPreManage.canEntry(ExternalDevice.class, 4)) {
                            bIsTopPowerSwitchOffMenu = false;
                        }
                    }

                    // 電源オフはキャッシュデステージ可能な装置がある場合のみ有効
                    bIsTopPowerSwitchOffMenu &= bIsExistCacheDestage;

                    String strPowerSwitchOffMenu = "STRING_MNU_POWERSWITCHOFF";  // Menu Power Switch Off;
                    Color colorPowerSwitchOffMenu = macGuiManager.getFieldColor(strPowerSwitchOffMenu);
                    String lbPowerSwitchOffMenu = macGuiManager.getFieldValue(strPowerSwitchOffMenu);
                    JMenuItem miPowerSwitchOffMenu = new BaseMenuItem(lbPowerSwitchOffMenu);
                    miPowerSwitchOffMenu.setForeground(colorPowerSwitchOffMenu);
                    miPowerSwitchOffMenu.setEnabled(bIsTopPowerSwitchOffMenu);
                    miPowerSwitchOffMenu.setActionCommand(strPowerSwitchOffMenu);
                    miPowerSwitchOffMenu.addActionListener(mlnrCommandListener);

                    boolean bIsTopDeviceRestMenu = bIsTop;
                    if (bIsTopDeviceRestMenu) {
                        if (!prmPreManage.canEntry(Ldev.class, 6)) {
                            bIsTopDeviceRestMenu = false;
                        }
                    }

                    bIsTopDeviceRestMenu &= bIsExistRest;
                    String strRestoreMenu = "STRING_MNU_DEVICEVOLRESTORE";  // Menu Restore
                    String lblRestoreMenu = macGuiManager.getFieldValue(strRestoreMenu);
                    Color colorRestoreMenu = macGuiManager.getFieldColor(strRestoreMenu);

                    JMenuItem miRestoreMenu = new BaseMenuItem(lblRestoreMenu);
                    miRestoreMenu.setForeground(colorRestoreMenu);
                    miRestoreMenu.setEnabled(bIsTopDeviceRestMenu);
                    miRestoreMenu.setActionCommand(strRestoreMenu);
                    miRestoreMenu.addActionListener(mlnrCommandListener);

                    // キャッシュモードメニュー構築
                    boolean bIsExDCacheEnable = false;
                    boolean bIsExDCacheDisable = false;

                    boolean bIsTopExDCacheEnableMenu = bIsTop;
                    if (bIsTopExDCacheEnableMenu) {
                        if (!prmPreManage.canEntry(ExternalDevice.class, 5)) {
                            bIsTopExDCacheEnableMenu = false;
                        }
                    }

                    bIsTopExDCacheEnableMenu &= bIsExistCacheEnable;
                    // Holds the child's final enabled state, so the Cache Mode submenu is enabled
                    // exactly when at least one of its two children is.
                    bIsExDCacheEnable = bIsTopExDCacheEnableMenu;

                    String strExDCacheEnableItm = "STRING_BTN_ENABLE";
                    String lbExDCacheEnableItm = macGuiManager.getFieldValue(strExDCacheEnableItm);
                    Color colorExDCacheEnableMenu = macGuiManager.getFieldColor(strExDCacheEnableItm);

                    JMenuItem miExDCacheEnableMenuItm = new BaseMenuItem(lbExDCacheEnableItm);
                    miExDCacheEnableMenuItm.setForeground(colorExDCacheEnableMenu);
                    miExDCacheEnableMenuItm.setEnabled(bIsTopExDCacheEnableMenu);
                    miExDCacheEnableMenuItm.setActionCommand(strExDCacheEnableItm);
                    miExDCacheEnableMenuItm.addActionListener(mlnrCommandListener);


                    boolean bIsTopExDCacheDisableMenu = bIsTop;
                    if (bIsTopExDCacheDisableMenu) {
                        if (!prmPreManage.canEntry(ExternalDevice.class, 6)) {
                            bIsTopExDCacheDisableMenu = false;
                        }
                    }

                    bIsTopExDCacheDisableMenu &= bIsExistCacheDisable;
                    bIsExDCacheDisable = bIsTopExDCacheDisableMenu;

                    String strExDCacheDisableItm = "STRING_BTN_DISABLE";
                    String lbExDCacheDisableItm = macGuiManager.getFieldValue(strExDCacheDisableItm);
                    Color colorExDCacheDisableMenu = macGuiManager.getFieldColor(strExDCacheDisableItm);

                    JMenuItem miExDCacheDisableMenuItm = new BaseMenuItem(lbExDCacheDisableItm);
                    miExDCacheDisableMenuItm.setForeground(colorExDCacheDisableMenu);
                    miExDCacheDisableMenuItm.setEnabled(bIsTopExDCacheDisableMenu);
                    miExDCacheDisableMenuItm.setActionCommand(strExDCacheDisableItm);
                    miExDCacheDisableMenuItm.addActionListener(mlnrCommandListener);

                    String strCacheModMenu = "STRING_MNU_CACHEMODE";
                    String lbCacheModMenu = macGuiManager.getFieldValue(strCacheModMenu);
                    Color colorCacheModMenu = macGuiManager.getFieldColor(strCacheModMenu);

                    // Both operands are plain booleans already computed, so | and || give the same
                    // result here.
                    boolean bIsTopCacheModMenu = bIsExDCacheEnable | bIsExDCacheDisable;
                    JMenu mmCacheModMenu = new BaseMenu(lbCacheModMenu);
                    mmCacheModMenu.setForeground(colorCacheModMenu);
                    // A disabled JMenu does not open, so both cache mode items are unreachable
                    // while neither is enabled.
                    mmCacheModMenu.setEnabled(bIsTopCacheModMenu);
                    mmCacheModMenu.setActionCommand(strCacheModMenu);
                    mmCacheModMenu.addActionListener(mlnrCommandListener);
                    mmCacheModMenu.add(miExDCacheEnableMenuItm);
                    mmCacheModMenu.add(miExDCacheDisableMenuItm);

                    menuTarget.add(miPowerSwitchOnMenu);
                    menuTarget.add(miPowerSwitchOffMenu);
                    menuTarget.addSeparator();
                    menuTarget.add(miRestoreMenu);
                    menuTarget.addSeparator();
                    menuTarget.add(mmCacheModMenu);
                } // バージョン別メニュー作成

            // DeviceDetail
            } else if (strCurViewType.equals("DeviceDetail")) { // デバイス詳細

                // DeviceDetail has a menu only on version 10, and every other version returns
                // null. Cache destage here is gated by bIsTop alone, with no preset or selection
                // check.
                if (iVer == 10) {
                    menuTarget = new JPopupMenu(strCurViewType);

                    String strCacheDestageMenu = "STRING_MNU_CACHEDESTAGE"; // Menu Cache Destage
                    Color colorCacheDestageMenu = macGuiManager.getFieldColor(strCacheDestageMenu);
                    String lblCacheDestageMenu = macGuiManager.getFieldValue(strCacheDestageMenu);
                    JMenuItem miCacheDestageMenu = new BaseMenuItem(lblCacheDestageMenu);
                    miCacheDestageMenu.setForeground(colorCacheDestageMenu);
                    miCacheDestageMenu.setEnabled(bIsTop);
                    miCacheDestageMenu.setActionCommand(strCacheDestageMenu);
                    miCacheDestageMenu.addActionListener(mlnrCommandListener);
                    menuTarget.add(miCacheDestageMenu);
                }

            // ExternalGroup
            } else if (strCurViewType.equals("ExternalGroup")) { // 外部グループ

                // The ExternalGroup menu is built for every version. Version differences are
                // handled by hiding items with setVisible(false), not by leaving them out, so the
                // menu keeps the same items and action commands throughout.
                menuTarget = new JPopupMenu(strCurViewType);

                // パス設定
                String strPathSettingMenu = "STRING_MNU_PATHSETTING"; // Menu Path Setting
                Color colorPathSettingMenu = macGuiManager.getFieldColor(strPathSettingMenu);
                String lblPathSettingMenu = macGuiManager.getFieldValue(strPathSettingMenu);
                JMenuItem miPathSettingMenu = new BaseMenuItem(lblPathSettingMenu);
                miPathSettingMenu.setForeground(colorPathSettingMenu);
                miPathSettingMenu.setEnabled(true);
                miPathSettingMenu.setActionCommand(strPathSettingMenu);
                miPathSettingMenu.addActionListener(mlnrCommandListener);
                // LDEV情報
                String strRestoreMenu = "STRING_MNU_LDEVINFORMATION"; // Menu LDev
                Color colorRestoreMenu = macGuiManager.getFieldColor(strRestoreMenu);
                String lblRestoreMenu = macGuiManager.getFieldValue(strRestoreMenu);
                // Despite the variable name, this item carries the LDEV information key and opens
                // no restore action.
                JMenuItem miRestoreMenu = new BaseMenuItem(lblRestoreMenu);
                miRestoreMenu.setForeground(colorRestoreMenu);
                miRestoreMenu.setEnabled(true); // 権限無くても有効
                miRestoreMenu.setActionCommand(strRestoreMenu);
                miRestoreMenu.addActionListener(mlnrCommandListener);
                // 代替パス追加
                boolean bIsTopAlternatePathMenu = bIsTop;
                if (bIsTopAlternatePathMenu) {
                    // Add and delete alternate path ask the preset manager the same class and
                    // code, so the two items are always enabled together.
                    if (!prmPreManage.canEntry(ExternalAltPath.class, 1)) {
                        bIsTopAlternatePathMenu = false;
                    }
                }
                String strAlternatePathMenu = "STRING_MNU_ADDPATHS"; // Menu Add Paths
                Color colorAlternatePathMenu = macGuiManager.getFieldColor(strAlternatePathMenu);
                String lblAlternatePathMenu = macGuiManager.getFieldValue(strAlternatePathMenu);
                JMenuItem miAlternatePathMenu = new BaseMenuItem(lblAlternatePathMenu);

                miAlternatePathMenu.setForeground(colorAlternatePathMenu);
                miAlternatePathMenu.setEnabled(bIsTopAlternatePathMenu);
                miAlternatePathMenu.setActionCommand(strAlternatePathMenu);
                miAlternatePathMenu.addActionListener(mlnrCommandListener);
                // 代替パス削除
                boolean bIsTopAlternatePathDeleteMenu = bIsTop;
                if (bIsTopAlternatePathDeleteMenu) {
                    if (!prmPreManage.canEntry(ExternalAltPath.class, 1)) {
                        bIsTopAlternatePathDeleteMenu = false;
                    }
                }
                String strAlternatePathDeleteMenu = "STRING_MNU_DELETEPATHS"; // Menu Delete Paths
                Color colorAlternatePathDeleteMenu = macGuiManager.getFieldColor(strAlternatePathDeleteMenu);
                String lblAlternatePathDeleteMenu = macGuiManager.getFieldValue(strAlternatePathDeleteMenu);
                JMenuItem miAlternatePathDeleteMenu = new BaseMenuItem(lblAlternatePathDeleteMenu);
                miAlternatePathDeleteMenu.setForeground(colorAlternatePathDeleteMenu);
                miAlternatePathDeleteMenu.setEnabled(bIsTopAlternatePathDeleteMenu);
                miAlternatePathDeleteMenu.setActionCommand(strAlternatePathDeleteMenu);
                miAlternatePathDeleteMenu.addActionListener(mlnrCommandListener);


                // 検証
                String strVerifyMenu = "STRING_MNU_VERIFY"; // Menu Verify
                Color colorVerifyMenu = macGuiManager.getFieldColor(strVerifyMenu);
                String lblVerifyMenu = macGuiManager.getFieldValue(strVerifyMenu);
                JMenuItem miVerifyMenu = new BaseMenuItem(lblVerifyMenu);
                miVerifyMenu.setForeground(colorVerifyMenu);
                miVerifyMenu.setEnabled(bIsTop);
                miVerifyMenu.setActionCommand(strVerifyMenu);
                miVerifyMenu.addActionListener(mlnrCommandListener);
                // Verify is added on every version but is visible only on version 10.
                if( iVer != 10 )
                    miVerifyMenu.setVisible(false); // 非表示

                // Cache Destage
                String strCacheDestageMenu = "STRING_MNU_CACHEDESTAGE"; // Menu Cache Destage
                Color colorCacheDestageMenu = macGuiManager.getFieldColor(strCacheDestageMenu);
                String lblCacheDestageMenu = macGuiManager.getFieldValue(strCacheDestageMenu);
                JMenuItem miCacheDestageMenu = new BaseMenuItem(lblCacheDestageMenu);
                miCacheDestageMenu.setForeground(colorCacheDestageMenu);
                miCacheDestageMenu.setEnabled(bIsTop);
                miCacheDestageMenu.setActionCommand(strCacheDestageMenu);
                miCacheDestageMenu.addActionListener(mlnrCommandListener);
                // Cache destage follows the same rule as verify: present on every version, visible
                // only on version 10.
                if( iVer != 10 )
                    miCacheDestageMenu.setVisible(false); // 非表示

                // In the ExternalGroup view the rows hold ExternalDevice objects.
                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistRest = false;
                boolean bIsExistLdevCacheDestage = false;
                boolean bIsExistCacheDestage = false;
                boolean bIsExistCacheEnable = false;
                boolean bIsExistCacheDisable = false;

                for (int i = 0; i < iRows.length; i++) {
                    ExternalDevice extDevice =
                            (ExternalDevice)dtmModel.getValueFromRowAt(iRows[i]);

                    Collection colLdev = extDevice.getLdevs();
                    for (Iterator iterLdev = colLdev.iterator(); iterLdev.hasNext(); ) {
                        Ldev lblLdev = (Ldev)iterLdev.next();

                        // Restore
                        bIsExistRest |= lblLdev.canSetRestore();

                        // Cache Destage
                        bIsExistLdevCacheDestage |= lblLdev.canSetCacheDestage();
                    }

                    // Cache Destage
                    bIsExistCacheDestage |= extDevice.canCacheDestage();

                    // Cache Enable
                    bIsExistCacheEnable |= extDevice.canChangeCacheEnable();

                    // Cache Disable
                    bIsExistCacheDisable |= extDevice.canChangeCacheDisable();

                    // 全ての判定が済んだら検索を終了する
                    if (bIsExistRest && bIsExistLdevCacheDestage
                            && bIsExistCacheDestage
                            && bIsExistCacheEnable
                            && bIsExistCacheDisable) {
                        break;
                    }
                }

                // 存在確認
                boolean bIsTopExistanceCheckMenu = bIsTop;
                if (bIsTopExistanceCheckMenu) {
                    if (!prmPreManage.canEntry(ExternalDevice.class, 3)) {
                        bIsTopExistanceCheckMenu = false;
                    }
                }
                String strExistanceCheckMenu = "STRING_MNU_EXISTENCECHECK"; // Menu Existance Check
                Color colorExistanceCheckMenu = macGuiManager.getFieldColor(strExistanceCheckMenu);
                String lblExistanceCheckMenu = macGuiManager.getFieldValue(strExistanceCheckMenu);
                JMenuItem miExistanceCheckMenu = new BaseMenuItem(lblExistanceCheckMenu);
                miExistanceCheckMenu.setForeground(colorExistanceCheckMenu);
                miExistanceCheckMenu.setEnabled(bIsTop & bIsTopExistanceCheckMenu);
                miExistanceCheckMenu.setActionCommand(strExistanceCheckMenu);
                miExistanceCheckMenu.addActionListener(mlnrCommandListener);
                // Existence check is hidden on version 20 but still built and added.
                if( iVer == 20 )
                    miExistanceCheckMenu.setVisible(false); // 非表示

                // 削除準備
                boolean bIsTopDeleteArrangeMenu = bIsTop;
                if (bIsTopDeleteArrangeMenu) {
                    if (!prmPreManage.canEntry(ExternalDevice.class, 4)) {
                        bIsTopDeleteArrangeMenu = false;
                    }
                }

                bIsTopDeleteArrangeMenu &= bIsExistCacheDestage;
                String strDeleteArrageMenu = "STRING_MNU_DELETIONPREPARATE"; // Menu Delete
                Color colorDeleteArrageMenu = macGuiManager.getFieldColor(strDeleteArrageMenu);
                String lblDeleteArrageMenu = macGuiManager.getFieldValue(strDeleteArrageMenu);
                JMenuItem miDeleteArrageMenu = new BaseMenuItem(lblDeleteArrageMenu);
                miDeleteArrageMenu.setForeground(colorDeleteArrageMenu);
                miDeleteArrageMenu.setEnabled(bIsTop & bIsTopDeleteArrangeMenu);
                miDeleteArrageMenu.setActionCommand(strDeleteArrageMenu);
                miDeleteArrageMenu.addActionListener(mlnrCommandListener);
                if( iVer == 20 )
                    miDeleteArrageMenu.setVisible(false); // 非表示

                // 論理ユニット削除
                boolean bIsTopLDevEraseMenu = bIsTop;
                if (bIsTopLDevEraseMenu) {
                    // Logical unit deletion has no selection check. It is enabled on bIsTop and
                    // the preset check alone, even with nothing selected.
                    if (!prmPreManage.canEntry(ExternalDevice.class, 2)) {
                        bIsTopLDevEraseMenu = false;
                    }
                }
                String strLDevEraseMenu = "STRING_LBL_DELETELOGICALUNIT";   // Menu Delete Logical Unit
                Color colorLDevEraseMenu = macGuiManager.getFieldColor(strLDevEraseMenu);
                String lblLDevEraseMenu = macGuiManager.getFieldValue(strLDevEraseMenu);
                JMenuItem miLDevEraseMenu = new BaseMenuItem(lblLDevEraseMenu);
                miLDevEraseMenu.setForeground(colorLDevEraseMenu);
                miLDevEraseMenu.setEnabled(bIsTop & bIsTopLDevEraseMenu);
                miLDevEraseMenu.setActionCommand(strLDevEraseMenu);
                miLDevEraseMenu.addActionListener(mlnrCommandListener);

                // デバイスリストア
                boolean bIsTopDeviceRestoreMenu = bIsTop;
                if (bIsTopDeviceRestoreMenu) {
                    if (!prmPreManage.canEntry(Ldev.class, 6)) {
                        bIsTopDeviceRestoreMenu = false;
                    }
                }

                // Device restore needs at least one LDEV in the selection that reports
                // canSetRestore.
                bIsTopDeviceRestoreMenu &= bIsExistRest;
                String strDeviceRestoreMenu = "STRING_MNU_DEVICEVOLRESTORE";  // Menu Device Vol Restore
                String lbDeviceRestoreMenu = macGuiManager.getFieldValue(strDeviceRestoreMenu);
                Color colorDeviceRestoreMenu = macGuiManager.getFieldColor(strDeviceRestoreMenu);
                JMenuItem miDeviceRestoreMenu = new BaseMenuItem(lbDeviceRestoreMenu);
                miDeviceRestoreMenu.setForeground(colorDeviceRestoreMenu);
                miDeviceRestoreMenu.setEnabled(bIsTop & bIsTopDeviceRestoreMenu);
                miDeviceRestoreMenu.setActionCommand(strDeviceRestoreMenu);
                miDeviceRestoreMenu.addActionListener(mlnrCommandListener);


                menuTarget.add(miPathSettingMenu);
                menuTarget.add(miRestoreMenu);
                menuTarget.addSeparator();
                menuTarget.add(miAlternatePathMenu);
                menuTarget.add(miAlternatePathDeleteMenu);
                menuTarget.addSeparator();
                menuTarget.add(miVerifyMenu);
                menuTarget.add(miCacheDestageMenu);
                menuTarget.add(miExistanceCheckMenu);
                menuTarget.add(miDeleteArrageMenu);
                // On version 20 the verify, cache destage, existence check and delete preparation
                // items are all hidden. Without this test the separator above them and this one
                // would show back to back. On other versions at least one of these items is
                // visible.
                if( iVer != 20 )
                    menuTarget.addSeparator();
                menuTarget.add(miLDevEraseMenu);
                menuTarget.addSeparator();
                menuTarget.add(miDeviceRestoreMenu);

                menuTarget.addSeparator();

                // CacheEnable
                boolean bIsTopExDCacheEnableMenu = bIsTop;
                if (bIsTopExDCacheEnableMenu) {
                    if (!prmPreManage.canEntry(ExternalDevice.class, 5)) {
                        bIsTopExDCacheEnableMenu = false;
                    }
                }

                bIsTopExDCacheEnableMenu &= bIsExistCacheEnable;

                String strExDCacheEnableItm = "STRING_BTN_ENABLE";
                String lbExDCacheEnableItm = macGuiManager.getFieldValue(strExDCacheEnableItm);
                Color colorExDCacheEnableMenu = macGuiManager.getFieldColor(strExDCacheEnableItm);

                JMenuItem miExDCacheEnableMenuItm = new BaseMenuItem(lbExDCacheEnableItm);
                miExDCacheEnableMenuItm.setForeground(colorExDCacheEnableMenu);
                miExDCacheEnableMenuItm.setEnabled(bIsTopExDCacheEnableMenu);
                miExDCacheEnableMenuItm.setActionCommand(strExDCacheEnableItm);
                miExDCacheEnableMenuItm.addActionListener(mlnrCommandListener);

                // CacheDisable
                boolean bIsTopExDCacheDisableMenu = bIsTop;
                if (bIsTopExDCacheDisableMenu) {
                    if (!prmPreManage.canEntry(ExternalDevice.class, 6)) {
                        bIsTopExDCacheDisableMenu = false;
                    }
                }

                bIsTopExDCacheDisableMenu &= bIsExistCacheDisable;

                String strExDCacheDisableItm = "STRING_BTN_DISABLE";
                String lbExDCacheDisableItm = macGuiManager.getFieldValue(strExDCacheDisableItm);
                Color colorExDCacheDisableMenu = macGuiManager.getFieldColor(strExDCacheDisableItm);

                JMenuItem miExDCacheDisableMenuItm = new BaseMenuItem(lbExDCacheDisableItm);
                miExDCacheDisableMenuItm.setForeground(colorExDCacheDisableMenu);
                miExDCacheDisableMenuItm.setEnabled(bIsTopExDCacheDisableMenu);
                miExDCacheDisableMenuItm.setActionCommand(strExDCacheDisableItm);
                miExDCacheDisableMenuItm.addActionListener(mlnrCommandListener);

                String strCacheModMenu = "STRING_MNU_CACHEMODE";
                String lbCacheModMenu = macGuiManager.getFieldValue(strCacheModMenu);
                Color colorCacheModMenu = macGuiManager.getFieldColor(strCacheModMenu);

                // Same rule as in the ExternalDevice view: the submenu is enabled if either cache
                // item is.
                boolean bIsTopCacheModMenu = bIsTopExDCacheEnableMenu || bIsTopExDCacheDisableMenu;
                JMenu mmCacheModMenu = new BaseMenu(lbCacheModMenu);
                mmCacheModMenu.setForeground(colorCacheModMenu);
                mmCacheModMenu.setEnabled(bIsTopCacheModMenu);
                mmCacheModMenu.setActionCommand(strCacheModMenu);
                mmCacheModMenu.addActionListener(mlnrCommandListener);

                mmCacheModMenu.add(miExDCacheEnableMenuItm);
                mmCacheModMenu.add(miExDCacheDisableMenuItm);
                menuTarget.add(mmCacheModMenu);

            // External Discovery
            } else if (strCurViewType.equals("ExternalDiscovery")) {

                // ExternalDiscovery has a menu only on version 10, and every other version returns
                // null. Search WWN is gated by bIsTop alone.
                if (iVer == 10) {
                    menuTarget = new JPopupMenu(strCurViewType);

                    boolean bIsTopSearchWWNMenu = bIsTop;

                    String strSearchWWNMenu = "STRING_MNU_SEARCHWWN"; // Menu Search WWN
                    Color colorSearchWWNMenu = macGuiManager.getFieldColor(strSearchWWNMenu);
                    String lblSearchWWNMenu = macGuiManager.getFieldValue(strSearchWWNMenu);
                    JMenuItem miSearchWWNMenu = new BaseMenuItem(lblSearchWWNMenu);
                    miSearchWWNMenu.setForeground(colorSearchWWNMenu);
                    miSearchWWNMenu.setEnabled(bIsTopSearchWWNMenu);
                    miSearchWWNMenu.setActionCommand(strSearchWWNMenu);
                    miSearchWWNMenu.addActionListener(mlnrCommandListener);
                    menuTarget.add(miSearchWWNMenu);
                }

            } else if (strCurViewType.equals("DiscoveryWWN")) {
                menuTarget = new JPopupMenu(strCurViewType);

                boolean bIsTopAddUnitMenu = bIsTop;
                if (bIsTopAddUnitMenu) {
                    bIsTopAddUnitMenu = prmPreManage.canEntry(ExternalDevice.class, 1);
                }
                if (bIsTopAddUnitMenu) {
                    DetailTableModel dtmModel =
                            (DetailTableModel)mtblDetailTable.getModel();
                    int[] iRows = mtblDetailTable.getSelectedRows();
                    // The usable group count is queried and logged on every menu build.
                    int iPgCnt = mdcrDataController.getVdevManager().getUsablePgCnt();
                    this.putLog("Usable PG count = " + iPgCnt);
                    // An empty selection passes this test whenever the usable count is zero or
                    // more: 0 <= iPgCnt, the loop never runs, and Add Logical Unit stays enabled
                    // on permission alone. With 3 rows selected and 2 usable groups, the item is
                    // disabled without checking any LU.
                    if (iRows.length <= iPgCnt) {
                        for (int i = 0; i < iRows.length; i++) {
                            ExternalLu extLu =
                                    (ExternalLu)dtmModel.getValueFromRowAt(iRows[i]);

                            ExternalDevice extDev = (ExternalDevice)extLu.getDeviceInfo();
                            // Unlike the other views, this is an all-of rule. A single selected LU
                            // that its device refuses disables the item for the whole selection.
                            if (!extDev.canAddLu(extLu)) {

                                bIsTopAddUnitMenu = false;
                                break;
                            }
                        }
                    } else {
                        bIsTopAddUnitMenu = false;
                    }
                }

                String strAddUnitMenu = "STRING_MNU_ADDLOGICALUNIT";
                Color colorAddUnitMenu = macGuiManager.getFieldColor(strAddUnitMenu);
                String lblAddUnitMenu = macGuiManager.getFieldValue(strAddUnitMenu);
                JMenuItem miAddUnitMenu = new BaseMenuItem(lblAddUnitMenu);
                miAddUnitMenu.setForeground(colorAddUnitMenu);
                miAddUnitMenu.setEnabled(bIsTopAddUnitMenu);
                miAddUnitMenu.setActionCommand(strAddUnitMenu);
                miAddUnitMenu.addActionListener(mlnrCommandListener);

                //自動的マッピングの実行
                boolean bIsTopAutoMappingMenu = bIsTop;
                if (bIsTopAutoMappingMenu) {
                    bIsTopAutoMappingMenu = prmPreManage.canEntry(ExternalDevice.class, 1);
                }

                if (bIsTopAutoMappingMenu) {
                    DetailTableModel dtmModel =
                            (DetailTableModel)mtblDetailTable.getModel();
                    int[] iRows = mtblDetailTable.getSelectedRows();
                    int iPgCnt = mdcrDataController.getVdevManager().getUsablePgCnt();
                    this.putLog("Usable PG count = " + iPgCnt);
                    // Auto mapping has two upper bounds on the selection size: the usable group
                    // count from the VDEV manager and VdevManager.PGID_MAX. Exceeding either one
                    // disables the item.
                    if (iRows.length > iPgCnt) {
                        bIsTopAutoMappingMenu = false;
                    } else if (iRows.length <= VdevManager.PGID_MAX) {
                        // null means no row has been seen yet. The first row fixes the reference
                        // value, and each later row must match it. For example, VMA values true,
                        // true, false disable the item at the third row and stop the scan there.
                        Boolean booleanVma = null;
                        Boolean booleanInherit = null;
                        Boolean booleanCommand = null;
                        //選択対象の各論理EXTUNITに対して以下の動作を行う
                        for(int iCnt = 0; iCnt < iRows.length; ++iCnt) {
                            // 選択対象のExternalLUの取得
                            ExternalLu extLu =
                                    (ExternalLu)dtmModel.getValueFromRowAt(iRows[iCnt]);

                            // 選択対象のExternalLUが属する外部デバイスがそれ以上のLUを追加できるかの確認
                            ExternalDevice extDev = (ExternalDevice)extLu.getDeviceInfo();
                            // Addability is checked before the consistency flags, so a refused LU
                            // logs "can not add unit." even when the flags also differ.
                            if (!extDev.canAddLu(extLu)) {
                                this.putLog("can not add unit.");
                                bIsTopAutoMappingMenu = false;
                                break;
                            }
                            //VMAが選択されたExternalLUに対して一貫している事
                            boolean isValid = extDev.isVmaValid();
                                if (booleanVma == null) {
                                        booleanVma = new Boolean(isValid);
                                } else {
                                    if (booleanVma.booleanValue() != isValid) {
                                            this.putLog("the state of vma is different.");
                                        bIsTopAutoMappingMenu = false;
                                        break;
                                    }
                                }

                            //inheritが選択されたExternalLUに対して一貫している事
                            isValid = extDev.isInheritDrive();
                                if (booleanInherit == null) {
                                    booleanInherit = new Boolean(isValid);
                                } else {
                                    if (booleanInherit.booleanValue() != isValid) {
                                            this.putLog("the state of inherit is different.");
                                        bIsTopAutoMappingMenu = false;
                                        break;
                                    }
                                }

                            //Command Deviceであるかが選択されたExternalLUに対して一貫している事
                            isValid = extDev.isCmd();
                                if (booleanCommand == null) {
                                    booleanCommand = new Boolean(isValid);
                                } else {
                                    if (booleanCommand.booleanValue() != isValid) {
                                            this.putLog("the state of commandevice is differenct.");
                                        bIsTopAutoMappingMenu = false;
                                        break;
                                    }
                                }

                        }
                    } else {
                        bIsTopAutoMappingMenu = false;
                    }
                }
        // Only reached inside the DiscoveryWWN branch, and only when permission, the group count,
        // addability and the three consistency checks have all passed. It adds one more rule: if
        // isAllInheritDrive holds for the selected devices, isAllSameEmulationType must also hold,
        // or auto mapping is disabled.
        if(bIsTopAutoMappingMenu) {
            DetailTableModel dtmModel =
                    (DetailTableModel)mtblDetailTable.getModel();
            int[] iRows = mtblDetailTable.getSelectedRows();

            List listDevs = new ArrayList();
            for (int i = 0; i < iRows.length; i++) {
                ExternalLu extLu =
                        (ExternalLu)dtmModel.getValueFromRowAt(iRows[i]);
                // One entry is added per selected row, not per distinct device. Two selected LUs
                // under the same device put that device in the list twice.
                listDevs.add( (ExternalDevice) extLu.getDeviceInfo() );
            }
            // Passing a zero-length ExternalDevice array makes toArray return an ExternalDevice[]
            // sized to the list, so the cast always holds.
            ExternalDevice[] devs = (ExternalDevice[]) listDevs.toArray( new ExternalDevice[0] );

            // 配下にInheritDriveを含む外部デバイスが選択されている場合
            if (AutoMappingUtilities.isAllInheritDrive(devs)) {
                //選択された外部デバイスの配下のExternalEXTUNITの情報の
                //Emulation Typeが全て一致しているかをチェックする
                if (!AutoMappingUtilities.isAllSameEmulationType(devs)) {

                    bIsTopAutoMappingMenu = false;
                }
            }
        }
                String strAutoMappingMenu = "STRING_MNU_AUTOMAPPING";
                Color colorAutoMappingMenu = macGuiManager.getFieldColor(strAutoMappingMenu);
                String lblAutoMappingMenu = macGuiManager.getFieldValue(strAutoMappingMenu);
                JMenuItem miAutoMappingMenu = new BaseMenuItem(lblAutoMappingMenu);
                miAutoMappingMenu.setForeground(colorAutoMappingMenu);
                miAutoMappingMenu.setEnabled(bIsTopAutoMappingMenu);
                miAutoMappingMenu.setActionCommand(strAutoMappingMenu);
                miAutoMappingMenu.addActionListener(mlnrCommandListener);

                //VMA Informationメニューの作成
                String strVMAInformationMenu = "STRING_MNU_VMAINFORMATION";
                Color colorVMAInformationMenu = macGuiManager.getFieldColor(strVMAInformationMenu);
                String lblVMAInformationMenu = macGuiManager.getFieldValue(strVMAInformationMenu);
                JMenuItem miVMAInformationMenu = new BaseMenuItem(lblVMAInformationMenu);
                miVMAInformationMenu.setForeground(colorVMAInformationMenu);
                // VMA information stays enabled even with nothing selected.
                miVMAInformationMenu.setEnabled(true); // 権限無くても有効
                miVMAInformationMenu.setActionCommand(strVMAInformationMenu);
                miVMAInformationMenu.addActionListener(mlnrCommandListener);

                menuTarget.add(miAddUnitMenu);
                menuTarget.add(miAutoMappingMenu);
                menuTarget.addSeparator();
                menuTarget.add(miVMAInformationMenu);

            } else if (strCurViewType.equals("ExternalWWN")) {
                menuTarget = new JPopupMenu(strCurViewType);
                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistCheckPath = false;
                boolean bIsExistDisConnectPath = false;
                // The labeled break leaves all three nested loops at once, as soon as both flags
                // are true.
                searchRows:
                for (int i = 0; i < iRows.length; i++) {
                    ExternalProduct extSource =
                        (ExternalProduct)dtmModel.getValueFromRowAt(iRows[i]);

                    Collection colDevice = extSource.getDefinedWwn();
                    for (Iterator iterDevice = colDevice.iterator(); iterDevice.hasNext(); ) {
                        ExternalDeviceWWN extDevice = (ExternalDeviceWWN)iterDevice.next();

                        Collection colLdev = extDevice.getReferredLuInfo();
                        for (Iterator iterLdev = colLdev.iterator(); iterLdev.hasNext(); ) {
                            ExternalLu extLu = (ExternalLu)iterLdev.next();
                            bIsExistCheckPath |= extLu.canSetCheckPath();
                            bIsExistDisConnectPath |= extLu.canSetDisconnect();

                            if (bIsExistCheckPath && bIsExistDisConnectPath) {
                                break searchRows;
                            }
                        }
                    }
                }
                // CheckPath
                boolean bIsTopCheckPathMenu = bIsTop;
                if (bIsTopCheckPathMenu) {
                    bIsTopCheckPathMenu = prmPreManage.canEntry(ExternalLu.class, 2);
                }

                bIsTopCheckPathMenu &= bIsExistCheckPath;

                String strCheckPathMenu = "STRING_MNU_CHECKPATH";
                String lbCheckPathMenu = macGuiManager.getFieldValue(strCheckPathMenu);
                Color colorCheckPathMenu = macGuiManager.getFieldColor(strCheckPathMenu);
                boolean bIsTopCheckPathMenuItm = bIsTop & bIsTopCheckPathMenu;
                JMenuItem miCheckPathMenuItm = new BaseMenuItem(lbCheckPathMenu);
                miCheckPathMenuItm.setForeground(colorCheckPathMenu);
                miCheckPathMenuItm.setEnabled(bIsTopCheckPathMenuItm);
                miCheckPathMenuItm.setActionCommand(strCheckPathMenu);
                miCheckPathMenuItm.addActionListener(mlnrCommandListener);

                // DisconnectPath
                boolean bIsTopDisconnectPathMenu = bIsTop;
                if (bIsTopDisconnectPathMenu) {
                    bIsTopDisconnectPathMenu = prmPreManage.canEntry(ExternalLu.class, 1);
                }
                bIsTopDisconnectPathMenu &= bIsExistDisConnectPath;

                String strDisconnectPathMenu = "STRING_MNU_DISCONNECTPATH";
                String lbDisconnectPathMenu = macGuiManager.getFieldValue(strDisconnectPathMenu);
                Color colorDisconnectPathMenu = macGuiManager.getFieldColor(strDisconnectPathMenu);

                boolean bIsTopDisconnectPathMenuItm = bIsTop & bIsTopDisconnectPathMenu;
                JMenuItem miDisconnectPathMenuItm = new  BaseMenuItem(lbDisconnectPathMenu);
                miDisconnectPathMenuItm.setForeground(colorDisconnectPathMenu);
                miDisconnectPathMenuItm.setEnabled(bIsTopDisconnectPathMenuItm);
                miDisconnectPathMenuItm.setActionCommand(strDisconnectPathMenu);
                miDisconnectPathMenuItm.addActionListener(mlnrCommandListener);

                // このビューではメニューを表示しない
                if (true) {
                    return null;
                }
                menuTarget.add(miCheckPathMenuItm);
                menuTarget.add(miDisconnectPathMenuItm);
            } else if (strCurViewType.equals("DefinedWWN")) {
                menuTarget = new JPopupMenu(strCurViewType);
                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistCheckPath = false;
                boolean bIsExistDisConnectPath = false;
                searchRows:
                for (int i = 0; i < iRows.length; i++) {
                    ExternalDeviceWWN extSource =
                        (ExternalDeviceWWN)dtmModel.getValueFromRowAt(iRows[i]);

                    Collection colLdev = extSource.getReferredLuInfo();
                    for (Iterator iterLdev = colLdev.iterator(); iterLdev.hasNext(); ) {
                        ExternalLu extLu = (ExternalLu)iterLdev.next();
                        bIsExistCheckPath |= extLu.canSetCheckPath();
                        bIsExistDisConnectPath |= extLu.canSetDisconnect();

                        // 全ての判定が済んだら検索を終了する
                        if (bIsExistCheckPath && bIsExistDisConnectPath) {
                            // The labeled break leaves both loops once check path and disconnect
                            // are both known to be available somewhere in the selection.
                            break searchRows;
                        }
                    }
                }


                // CheckPath
                boolean bIsTopCheckPathMenu = bIsTop;
                if (bIsTopCheckPathMenu) {
                    bIsTopCheckPathMenu = prmPreManage.canEntry(ExternalLu.class, 2);
                }
                bIsTopCheckPathMenu &= bIsExistCheckPath;

                String strCheckPathMenu = "STRING_MNU_CHECKPATH";
                String lbCheckPathMenu = macGuiManager.getFieldValue(strCheckPathMenu);
                Color colorCheckPathMenu = macGuiManager.getFieldColor(strCheckPathMenu);
                boolean bIsTopCheckPathMenuItm = bIsTop & bIsTopCheckPathMenu;
                JMenuItem miCheckPathMenuItm = new BaseMenuItem(lbCheckPathMenu);
                miCheckPathMenuItm.setForeground(colorCheckPathMenu);
                miCheckPathMenuItm.setEnabled(bIsTopCheckPathMenuItm);
                miCheckPathMenuItm.setActionCommand(strCheckPathMenu);
                miCheckPathMenuItm.addActionListener(mlnrCommandListener);

                // DisconnectPath
                boolean bIsTopDisconnectPathMenu = bIsTop;
                if (bIsTopDisconnectPathMenu) {
                    bIsTopDisconnectPathMenu = prmPreManage.canEntry(ExternalLu.class, 1);
                }
                bIsTopDisconnectPathMenu &= bIsExistDisConnectPath;
                String strDisconnectPathMenu = "STRING_MNU_DISCONNECTPATH";
                String lbDisconnectPathMenu = macGuiManager.getFieldValue(strDisconnectPathMenu);
                Color colorDisconnectPathMenu = macGuiManager.getFieldColor(strDisconnectPathMenu);
                boolean bIsTopDisconnectPathMenuItm = bIsTop & bIsTopDisconnectPathMenu;
                JMenuItem miDisconnectPathMenuItm = new BaseMenuItem(lbDisconnectPathMenu);
                miDisconnectPathMenuItm.setForeground(colorDisconnectPathMenu);
                miDisconnectPathMenuItm.setEnabled(bIsTopDisconnectPathMenuItm);
                miDisconnectPathMenuItm.setActionCommand(strDisconnectPathMenu);
                miDisconnectPathMenuItm.addActionListener(mlnrCommandListener);

                // Change Parameter
                boolean bIsTopChangeParameterMenu = bIsTop;
                if (bIsTopChangeParameterMenu) {
                    // Change parameter depends only on bIsTop and the WwnAttribute preset check,
                    // not on the selected rows.
                    bIsTopChangeParameterMenu = prmPreManage.canEntry(WwnAttribute.class, 1);
                }
                String strChangeParemeterMenu = "STRING_MNU_CHANGEPARAMETER";
                String lbChangeParameterMenu = macGuiManager.getFieldValue(strChangeParemeterMenu);
                Color colorChangeParameterMenu = macGuiManager.getFieldColor(strChangeParemeterMenu);
                boolean bIsTopChangeParameterMenuItm = bIsTop & bIsTopChangeParameterMenu;
                JMenuItem miChangeParameterMenuItm = new BaseMenuItem(lbChangeParameterMenu);
                miChangeParameterMenuItm.setForeground(colorChangeParameterMenu);
                miChangeParameterMenuItm.setEnabled(bIsTopChangeParameterMenuItm);
                miChangeParameterMenuItm.setActionCommand(strChangeParemeterMenu);
                miChangeParameterMenuItm.addActionListener(mlnrCommandListener);

                menuTarget.add(miCheckPathMenuItm);
                menuTarget.add(miDisconnectPathMenuItm);
                menuTarget.add(miChangeParameterMenuItm);
            } else if (strCurViewType.equals("PortPaths")) {
                menuTarget = new JPopupMenu(strCurViewType);
                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistCheckPath = false;
                boolean bIsExistDisconnectPath = false;
                // In PortPaths the rows are ExternalLu objects themselves, so no child collection
                // is walked.
                for (int i = 0; i < iRows.length; i++) {
                    ExternalLu extSource =
                        (ExternalLu)dtmModel.getValueFromRowAt(iRows[i]);

                    bIsExistCheckPath |= extSource.canSetCheckPath();
                    bIsExistDisconnectPath |= extSource.canSetDisconnect();

                    // 全ての判定が済んだら検索を終了する
                    if (bIsExistCheckPath && bIsExistDisconnectPath) {
                        break;
                    }
                }
                // CheckPath
                boolean bIsTopCheckPathMenu = bIsTop;
                if (bIsTopCheckPathMenu) {
                    bIsTopCheckPathMenu = prmPreManage.canEntry(ExternalLu.class, 2);
                }
                bIsTopCheckPathMenu &= bIsExistCheckPath;

                String strCheckPathMenu = "STRING_MNU_CHECKPATH";
                String lbCheckPathMenu = macGuiManager.getFieldValue(strCheckPathMenu);
                Color colorCheckPathMenu = macGuiManager.getFieldColor(strCheckPathMenu);
                boolean bIsTopCheckPathMenuItm = bIsTop & bIsTopCheckPathMenu;
                JMenuItem miCheckPathMenuItm = new BaseMenuItem(lbCheckPathMenu);
                miCheckPathMenuItm.setForeground(colorCheckPathMenu);
                miCheckPathMenuItm.setEnabled(bIsTopCheckPathMenuItm);
                miCheckPathMenuItm.setActionCommand(strCheckPathMenu);
                miCheckPathMenuItm.addActionListener(mlnrCommandListener);

                // DisconnectPath
                boolean bIsTopDisconnectPathMenu = bIsTop;
                if (bIsTopDisconnectPathMenu) {
                    bIsTopDisconnectPathMenu = prmPreManage.canEntry(ExternalLu.class, 1);
                }
                bIsTopDisconnectPathMenu &= bIsExistDisconnectPath;
                String strDisconnectPathMenu = "STRING_MNU_DISCONNECTPATH";
                String lbDisconnectPathMenu = macGuiManager.getFieldValue(strDisconnectPathMenu);
                Color colorDisconnectPathMenu = macGuiManager.getFieldColor(strDisconnectPathMenu);
                boolean bIsTopDisconnectPathMenuItm = bIsTop & bIsTopDisconnectPathMenu;
                JMenuItem miDisconnectPathMenuItm = new BaseMenuItem(lbDisconnectPathMenu);
                miDisconnectPathMenuItm.setForeground(colorDisconnectPathMenu);
                miDisconnectPathMenuItm.setEnabled(bIsTopDisconnectPathMenuItm);
                miDisconnectPathMenuItm.setActionCommand(strDisconnectPathMenu);
                miDisconnectPathMenuItm.addActionListener(mlnrCommandListener);

                menuTarget.add(miCheckPathMenuItm);
                menuTarget.add(miDisconnectPathMenuItm);
            } else if (strCurViewType.equals("WWNPaths")) {
                menuTarget = new JPopupMenu(strCurViewType);
                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistCheckPath = false;
                // WWNPaths offers check path only. The scan can stop at the first LU that allows
                // it.
                for (int i = 0; i < iRows.length; i++) {
                    ExternalLu extSource =
                        (ExternalLu)dtmModel.getValueFromRowAt(iRows[i]);

                    bIsExistCheckPath |= extSource.canSetCheckPath();

                    // 判定が済んだら検索を終了する
                    if (bIsExistCheckPath) {
                        break;
                    }
                }

                // CheckPath
                boolean bIsTopCheckPathMenu = bIsTop;
                if (bIsTopCheckPathMenu) {
                    bIsTopCheckPathMenu = prmPreManage.canEntry(ExternalLu.class, 2);
                }
                bIsTopCheckPathMenu &= bIsExistCheckPath;
                String strCheckPathMenu = "STRING_MNU_CHECKPATH";
                String lbCheckPathMenu = macGuiManager.getFieldValue(strCheckPathMenu);
                Color colorCheckPathMenu = macGuiManager.getFieldColor(strCheckPathMenu);
                boolean bIsTopCheckPathMenuItm = bIsTop & bIsTopCheckPathMenu;
                JMenuItem miCheckPathMenuItm = new  BaseMenuItem(lbCheckPathMenu);
                miCheckPathMenuItm.setForeground(colorCheckPathMenu);
                miCheckPathMenuItm.setEnabled(bIsTopCheckPathMenuItm);
                miCheckPathMenuItm.setActionCommand(strCheckPathMenu);
                miCheckPathMenuItm.addActionListener(mlnrCommandListener);

                menuTarget.add(miCheckPathMenuItm);

            } else if (strCurViewType.equals("ExternalPorts")) {
                menuTarget = new JPopupMenu(strCurViewType);
                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistCheckPath = false;
                boolean bIsExistDisconnectPath = false;
                boolean bIsExistChangeTimer = false;
                for (int i = 0; i < iRows.length; i++) {
                    // In ExternalPorts the rows are ExternalPortInfo objects, and their paths are
                    // read through getAllExtPaths.
                    ExternalPortInfo extSource =
                        (ExternalPortInfo)dtmModel.getValueFromRowAt(iRows[i]);

                    Collection colPaths = extSource.getAllExtPaths();
                    for (Iterator iterPath = colPaths.iterator(); iterPath.hasNext(); ) {
                        ExternalLu extLu = (ExternalLu)iterPath.next();
                        bIsExistCheckPath |= extLu.canSetCheckPath();
                        bIsExistDisconnectPath |= extLu.canSetDisconnect();

                        if (bIsExistCheckPath && bIsExistDisconnectPath) {
                            // This break leaves only the path loop of the current port.
                            // canChgTimer is still evaluated for that port below.
                            break;
                        }
                    }

                    bIsExistChangeTimer |= extSource.canChgTimer();

                    // 全ての判定が済んだら検索を終了する
                    if (bIsExistCheckPath && bIsExistDisconnectPath && bIsExistChangeTimer) {
                        break;
                    }
                }
                // CheckPath
                boolean bIsTopCheckPathMenu = bIsTop;
                if (bIsTopCheckPathMenu) {
                    bIsTopCheckPathMenu = prmPreManage.canEntry(ExternalLu.class, 2);
                }
                bIsTopCheckPathMenu &= bIsExistCheckPath;
                String strCheckPathMenu = "STRING_MNU_CHECKPATH";
                String lbCheckPathMenu = macGuiManager.getFieldValue(strCheckPathMenu);
                Color colorCheckPathMenu = macGuiManager.getFieldColor(strCheckPathMenu);
                boolean bIsTopCheckPathMenuItm = bIsTop & bIsTopCheckPathMenu;
                JMenuItem miCheckPathMenuItm = new BaseMenuItem(lbCheckPathMenu);
                miCheckPathMenuItm.setForeground(colorCheckPathMenu);
                miCheckPathMenuItm.setEnabled(bIsTopCheckPathMenuItm);
                miCheckPathMenuItm.setActionCommand(strCheckPathMenu);
                miCheckPathMenuItm.addActionListener(mlnrCommandListener);

                // DisconnectPath
                boolean bIsTopDisconnectPathMenu = bIsTop;
                if (bIsTopDisconnectPathMenu) {
                    bIsTopDisconnectPathMenu = prmPreManage.canEntry(ExternalLu.class, 1);
                }
                bIsTopDisconnectPathMenu &= bIsExistDisconnectPath;
                String strDisconnectPathMenu = "STRING_MNU_DISCONNECTPATH";
                String lbDisconnectPathMenu = macGuiManager.getFieldValue(strDisconnectPathMenu);
                Color colorDisconnectPathMenu = macGuiManager.getFieldColor(strDisconnectPathMenu);
                boolean bIsTopDisconnectPathMenuItm = bIsTop & bIsTopDisconnectPathMenu;
                JMenuItem miDisconnectPathMenuItm = new BaseMenuItem(lbDisconnectPathMenu);
                miDisconnectPathMenuItm.setForeground(colorDisconnectPathMenu);
                miDisconnectPathMenuItm.setEnabled(bIsTopDisconnectPathMenuItm);
                miDisconnectPathMenuItm.setActionCommand(strDisconnectPathMenu);
                miDisconnectPathMenuItm.addActionListener(mlnrCommandListener);
                // Change Timer
                boolean bIsTopChangeTimer = bIsTop;
                if (bIsTopChangeTimer) {
                    // Change timer uses the named PortTimer operation constant rather than a bare
                    // code.
                    bIsTopChangeTimer = prmPreManage.canEntry(PortTimer.class, PortTimer.OP_CHG_TIMER);
                }
                String strChangeTimerMenu = "STRING_MNU_CHANGETIMER";
                String lbChangeTimerMenu = macGuiManager.getFieldValue(strChangeTimerMenu);
                Color colorChangeTimerMenu = macGuiManager.getFieldColor(strChangeTimerMenu);
                boolean bIsTopChangeTimerItm = bIsTop & bIsTopChangeTimer;
                JMenuItem miChangeTimerMenuItm = new BaseMenuItem(lbChangeTimerMenu);
                miChangeTimerMenuItm.setForeground(colorChangeTimerMenu);
                miChangeTimerMenuItm.setEnabled(bIsTopChangeTimerItm);
                miChangeTimerMenuItm.setActionCommand(strChangeTimerMenu);
                miChangeTimerMenuItm.addActionListener(mlnrCommandListener);
                miChangeTimerMenuItm.setVisible(false);

                menuTarget.add(miCheckPathMenuItm);
                menuTarget.add(miDisconnectPathMenuItm);
                menuTarget.add(miChangeTimerMenuItm);
            } else {
                // An unrecognised view type leaves menuTarget null, and the caller receives null.
                DebugUtilities.printStackTrace("表示状態に対するメニュー表示が未実装です。");
            }
        // Preset
        } else if (strMemuType.equals("MenuType_PresetTable")) {
            GuidanceManager macGuiManager = GuidanceManager.getInstance();

            String strCurViewType = getDetailViewType();

            // The preset menu is built whatever the current view type is. The view type string
            // becomes only the popup's label.
            menuTarget = new JPopupMenu(strCurViewType);

            // PresetDetail
            String strPresetDetailMenu = "STRING_MNU_PRESETTINGDETAIL";   // Menu Presetting Detail
            String lbPresetDetailMenu = macGuiManager.getFieldValue(strPresetDetailMenu);
            Color colorPresetDetailMenu = macGuiManager.getFieldColor(strPresetDetailMenu);
            JMenuItem miPresetDetailMenu = new BaseMenuItem(lbPresetDetailMenu);
            miPresetDetailMenu.setForeground(colorPresetDetailMenu);
            // Both preset items depend only on bIsTop, not on the selection or the preset manager.
            miPresetDetailMenu.setEnabled(bIsTop);
            miPresetDetailMenu.setActionCommand(strPresetDetailMenu);
            miPresetDetailMenu.addActionListener(mlnrCommandListener);
            menuTarget.add(miPresetDetailMenu);

            // PresetPathDelete
            String strPresetPathDeleteMenu = "STRING_MNU_DELETEPATH";  // Menu Presetting Path Delete
            String lbPresetPathDeleteMenu = macGuiManager.getFieldValue(strPresetPathDeleteMenu);
            Color colorPresetPathDeleteMenu = macGuiManager.getFieldColor(strPresetPathDeleteMenu);
            JMenuItem miPresetPathDeleteMenu = new BaseMenuItem(lbPresetPathDeleteMenu);
            miPresetPathDeleteMenu.setForeground(colorPresetPathDeleteMenu);
            miPresetPathDeleteMenu.setEnabled(bIsTop);
            miPresetPathDeleteMenu.setActionCommand(strPresetPathDeleteMenu);
            miPresetPathDeleteMenu.addActionListener(mlnrCommandListener);
            menuTarget.add(miPresetPathDeleteMenu);

        } else {
            DebugUtilities.printStackTrace("未対応のメニュータイプを指定しました。");
        }

        // null is returned for a bad or unknown menu type, a blank or unknown view type, and views
        // that have no menu on the current version. Callers must handle null before showing the
        // menu.
        return menuTarget;
    }

}
