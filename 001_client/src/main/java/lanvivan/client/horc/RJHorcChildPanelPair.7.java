package lanvivan.client.horc;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1CTG;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpAllCTG;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.data.RJDataRmcpMRCUofCU;

/*
    HORCペアの表示領域を画面に表示させるためのクラスです。
        ペア操作のメニュー、ダイアログを制御し、
    表示のためのテーブルとしてプリセットテーブルと取得情報テーブルの２つを持ちます。
 */
public class RJHorcChildPanelPair
    extends RJRmcpComPanel
    implements RJRmcpMacro
{
    RJRmcpGetPairInfo getPairInfo;  // テーブル表示のための変換メソッドクラス


    JPanel    horcChildPanelPair      = new JPanel();
    JTable    horcPairTable           = new JTable();
    RJComEETableModel horcPairTableModel = new RJComEETableModel();
    JButton   horcBtnPrev             = new JButton();
    JButton   horcBtnNext             = new JButton();
    JButton   horcBtnFilter           = new JButton();
    JLabel    horcLabelPairOpe        = new JLabel();

    RJComModalDialog dialog;                     //ダイアログ定義
    RJHorcPairCreate dlgPairCreate;
    RJHorcPairResync dlgPairresync;
    RJHorcPairSplit  dlgPairSplitR;     // 中断(正)
    RJHorcPairDelete dlgPairSplitS;     // 中断(副)
    RJHorcPairOption dlgPairOption;
    int     opeType;
    int     nodeIntValue   = -1;
    int     iBtnID         = -1;
    ArrayList          setParam;      // ペア構成情報テーブルのセット情報
    RJDataMsg msgInf          = null;
    RJRmcpGuide RJHorcGuide;
    String sTRCKey;

    JTable horcPairPresetTable = new JTable();  // プリセットテーブル用のテーブル領域
    int    opeBeforeMenu       = 0;
    /**
     * setParamTmp is null until set elsewhere, and while it is null the CULUSE scan finds nothing.
     */
    ArrayList setParamTmp      = null;
    static Class class$java$awt$Frame;

// Menu and Popup Menu

//ペア作成の時のメニュー処理
    void subMenuItemPairCreate_actionPerformed(ActionEvent e, int BType) {
        // Opens the pair create dialog only after three checks pass: an RCU is usable, no selected
        // pair is CULUSE when there is no free RCU, and for CTG creation a usable CTG passes the
        // CLPR check.
        int[] checkedIndex = null;
        boolean ExistFreeRCU  = false;
        boolean usableCTG     = false;            //使用可能なCTの存在フラグ
        if (false == makeParamForDialog(1)) {
            putLog(sTRCKey, "Add Pair", "makeParamForDialog = false", 0);
            backtoPairSetParam();       // テーブルデータを戻す
            return;
        }
        // class$java$awt$Frame caches the Frame class after the first lookup. getAncestorOfClass
        // returns null when the panel is not inside a Frame.
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(class$java$awt$Frame == null ?
                   (class$java$awt$Frame = class$("java.awt.Frame")) : class$java$awt$Frame, horcChildPanelPair);

        boolean isHaveRCUUse = false;
        RJDataRmcpMRCUInf rcuInf = super.getDataCtl().getRmcpAllMRCUData();
        if (rcuInf != null) {
            int nodeNo = nodeIntValue;
            // nodeIntValue starts at -1, so with no node chosen the per-node RCU scan is skipped.
            // The free CU below is still checked.
            if (0 <= nodeNo && nodeNo < 64) {     // 添え字の範囲チェック
                RJDataRmcpMRCUofCU rcuOfCU = (RJDataRmcpMRCUofCU)rcuInf.getRmcpMRCUofCUList().get(nodeNo);
                if (rcuOfCU != null) {
                    int rcuNum = rcuOfCU.getNumofRCU();
                    if (0 < rcuNum) {
                        ArrayList rcuList = rcuOfCU.getRCUList();
                        for (int idx = 0; idx < rcuNum; idx++) {
                            RJDataRmcp1RCU rcu = (RJDataRmcp1RCU)rcuList.get(idx);
                            int rcuKind = rcu.getDataRmcpRCUOption().getKind();
                            // Only an RCU whose option kind is 1 counts as usable. One match is
                            // enough to stop the scan.
                            if (rcuKind == 1) {
                                isHaveRCUUse = true;
                                break;
                            }
                        }
                    }
                }
            }
            // FreeCUも合わせて確認する
            RJDataRmcpMRCUofCU freeCU = rcuInf.getFreeCUInf();
            // A free CU with at least one RCU counts as usable on its own and also sets
            // ExistFreeRCU.
            if (freeCU != null && freeCU.getNumofRCU() > 0) {
                isHaveRCUUse = true;
                ExistFreeRCU = true;
            }
        }
        if (false == isHaveRCUUse) {
            RJDataMsg msg = getMsg(6010, 5034);
            RJRmcpGuide guidance = RJHorcGuide;
            Object temp[] = { guidance.cmdOK.getGuidance() };
            RJComDialog.show(this, msg, 0, temp, temp[0]);
            backtoPairSetParam();
            return;
        }
        // The CULUSE check runs only when no free CU has an RCU. A free RCU skips it even if a
        // pair is marked CULUSE.
        if (false == ExistFreeRCU) {
            boolean isCULUSE = false;
            String rcuCULUSE = "";
            if (setParamTmp != null) {
                for (int i = 0; i < setParamTmp.size(); i++) {
                    RJHorcPairData.RJHorcPairToEdit pairToEdit = (RJHorcPairData.RJHorcPairToEdit)setParamTmp.get(i);
                    // Refer Info を確認 CULUSE 発見
                    if (pairToEdit.Ref.isCULUSE()) {
                        isCULUSE = true;
                        // Only the first CULUSE pair found is reported. Its group and LUN are
                        // formatted by RJComUty.itoh with widths 2 and 3.
                        rcuCULUSE = "\nPort-Group-LUN : "
                            + getRmcpDataCtl().getPortNamefromInternalPortID(pairToEdit.LU.PortNo)
                            + "-"
                            + RJComUty.itoh(pairToEdit.LU.GroupNo, 2)
                            + "-"
                            + RJComUty.itoh(pairToEdit.LU.LUN, 3);
                        break;
                    }
                }
            }
            if (isCULUSE == true) {
                RJDataMsg msg = getMsg(6010, 55035);
                RJRmcpGuide guidance = RJHorcGuide;
                Object temp[] = { guidance.cmdOK.getGuidance() };
                RJComDialog.show(this, msg.getMessage() + rcuCULUSE, 0, msg.getIconClass(), temp, temp[0]);
                backtoPairSetParam();
                return;
            }
        }

        // Only BType 0 takes the plain path with opeType 1. Every other BType, including 2, must
        // pass both CTG checks and gets opeType 33.
        if (BType == 0) {
            opeType = 1;
        }
        else {
            RJDataRmcpAllCTG allCtg = super.getDataCtl().getRmcpAllCTGData();
            if (allCtg != null) {
                ArrayList ctgList = allCtg.getCTGInfList();
                for (int idx = 0; idx < ctgList.size(); idx++) {
                    RJDataRmcp1CTG ctg = (RJDataRmcp1CTG)ctgList.get(idx);
                    // A CTG is usable only when getRegist and getApp both return 1.
                    if (ctg.getRegist() == 1
                        && ctg.getApp() == 1) {
                        usableCTG = true;
                        break;
                    }
                }
            }
            if (false == usableCTG) {
                RJDataMsg msg = getMsg(6010, 5035);
                RJRmcpGuide guidance = RJHorcGuide;
                Object temp[] = { guidance.cmdOK.getGuidance() };
                RJComDialog.show(this, msg, 0, temp, temp[0]);
                backtoPairSetParam();       // とりあえずテーブルデータを戻す
                return;
            }
            if (checkClprOfCTG(1) == false) {    // check CTG clpr
                RJDataMsg msg = getMsg(6010, 56537);
                RJRmcpGuide guidance = RJHorcGuide;
                Object temp[] = { guidance.cmdOK.getGuidance() };
                RJComDialog.show(this, msg, 0, temp, temp[0]);
                backtoPairSetParam();
                return;
            }
            opeType = 33;
        }//if (BType == 0) else

        // The dialog is created only after all checks pass, so an early return leaves the previous
        // dialog field untouched.
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        horcBtnPrev.setEnabled(false);
        horcBtnNext.setEnabled(false);
        horcBtnFilter.setEnabled(false);
        horcLabelPairOpe.setText(RJHorcGuide.cmdPaircreate.getGuidance());
        horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());

        // closeOperation is applied before the content panel is added and the dialog is shown.
        closeOperation(dialog);
        // The menu path passes setParamTmp and no checked indices. The preset table path below
        // passes setParam with the checked row indices instead.
        dlgPairCreate = new RJHorcPairCreate(super.getRmcpDataCtl(), this, dialog, BType, setParamTmp, checkedIndex);
        if (dlgPairCreate != null) {
            dialog.getContentPane().add(dlgPairCreate, null);
            dialog.pack();
            dialog.setLocationRelativeTo(horcChildPanelPair);
            dialog.show();
            // opeBeforeMenu sums distinct powers of two, so the menu and the create type can both
            // be read back. For example, BType 1 gives 2 + 8 = 10 and BType 2 gives 2 + 256 = 258.
            // Any other BType leaves only 2.
            opeBeforeMenu = 2;
            switch (BType) {
            case 0:
                opeBeforeMenu += 4;
                break;
            case 1:
                opeBeforeMenu += 8;
                break;
            case 2:
                opeBeforeMenu += 256;
                break;
            default:    // unknown type
                break;
            }
        }
    }

    //ペア分離(副)の時のメニュー処理
    void MenuItemSplitS_actionPerformed(ActionEvent e) {
	// Opens the pair split (S) dialog after the user confirms. Here opeType is 5, or 37 for a
	// column 10 value other than 0.
	int[] checkedIndex = null;
        msgInf = null;
        int Btn1 = 0, Btn2 = 1;
        int BtnType = 0;
        Object temp[] = { RJHorcGuide.cmdOK.getGuidance(),
                          RJHorcGuide.cmdCancel.getGuidance() };

        //影響を確認するメッセージを出す
        msgInf = super.getMsg(6010, 9072);
        // A cancel here returns before makeParamForDialog has run, so there is no table data to
        // restore. Every later failure path calls backtoPairSetParam instead.
        if (Btn1 != RJComDialog.show(this, msgInf, BtnType, temp, temp[Btn2])) {
            return;
        }
        if (false == makeParamForDialog(5)) {
            putLog(sTRCKey, "Delete Pair", "makeParamForDialog = false", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        // Only the first selected row is read, so at least one row of horcPairTable must be
        // selected. The colmPair length must also be greater than 10, because column 10 is read
        // below.
        int[] selectRow = horcPairTable.getSelectedRows();
        RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHorcGuide.colmPair.length];
        if (null == selectData) {
            putLog(sTRCKey, "Delete Pair", "selectData = null", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
            selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selectRow[0], j);
        }
        // 選択行の10列目の値で操作種別を切り替える
        if (selectData[0][10].getData() == 0) {
            // Column 10 being nonzero adds 32 to the base type, here 5 becomes 37. The other menus
            // follow the same rule: 1/33, 2/34, 4/36 and 6/38.
            opeType = 5;
        }
        else {
            opeType = 37;
        }
        // Paging and filter stay disabled while a pair operation is being edited. The label and
        // tooltip switch to the operation's guidance.
        horcBtnPrev.setEnabled(false);
        horcBtnNext.setEnabled(false);
        horcBtnFilter.setEnabled(false);
        horcLabelPairOpe.setText(RJHorcGuide.cmdPairsplitS.getGuidance());
        horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(class$java$awt$Frame == null ?
                   (class$java$awt$Frame = class$("java.awt.Frame")) : class$java$awt$Frame, horcChildPanelPair);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        closeOperation(dialog);
        dlgPairSplitS = new RJHorcPairDelete(super.getRmcpDataCtl(), this, dialog, setParamTmp, checkedIndex);
        if (dlgPairSplitS != null) {
            dialog.getContentPane().add(dlgPairSplitS, null);
            dialog.pack();
            dialog.setLocationRelativeTo(horcChildPanelPair);
            dialog.show();
            opeBeforeMenu = 16;
        }
    }

    //ペア分離(正)の時のメニュー処理
    void MenuItemSplitR_actionPerformed(ActionEvent e) {
	// Opens the pair split (R) dialog after the user confirms. Here opeType is 4, or 36.
	int[] checkedIndex = null;
        msgInf = null;
        int Btn1 = 0, Btn2 = 1;
        int BtnType = 0;
        Object temp[] = { RJHorcGuide.cmdOK.getGuidance(),
                          RJHorcGuide.cmdCancel.getGuidance() };

        //影響を確認するメッセージを出す
        msgInf = super.getMsg(6010, 9073);
        if (Btn1 != RJComDialog.show(this, msgInf, BtnType, temp, temp[Btn2])) {
            return;
        }
        //引数チェック
        if (false == makeParamForDialog(4)) {
            putLog(sTRCKey, "Suspend Pair", "makeParamForDialog = false", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        int[] selectRow = horcPairTable.getSelectedRows();
        RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHorcGuide.colmPair.length];
        if (null == selectData) {
            putLog(sTRCKey, "Suspend Pair", "selectData = null", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
            selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selectRow[0], j);
        }
        // 選択行の10列目の値で操作種別を切り替える
        if (selectData[0][10].getData() == 0) {
            opeType = 4;
        }
        else {
            opeType = 36;
        }
        horcBtnPrev.setEnabled(false);
        horcBtnNext.setEnabled(false);
        horcBtnFilter.setEnabled(false);
        horcLabelPairOpe.setText(RJHorcGuide.cmdPairsplitR.getGuidance());
        horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(class$java$awt$Frame == null ?
                   (class$java$awt$Frame = class$("java.awt.Frame")) : class$java$awt$Frame, horcChildPanelPair);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        closeOperation(dialog);
        dlgPairSplitR = new RJHorcPairSplit(super.getRmcpDataCtl(), this, dialog, setParamTmp, checkedIndex);
        if (dlgPairSplitR != null) {
            dialog.getContentPane().add(dlgPairSplitR, null);
            dialog.pack();
            dialog.setLocationRelativeTo(horcChildPanelPair);
            dialog.show();
            opeBeforeMenu = 32;
        }
    }

    //ペア再同期の時のメニュー処理
    void MenuItemPairresync_actionPerformed(ActionEvent e) {
	// Opens the resync dialog without asking for confirmation. Here opeType is 6, or 38.
	int[] checkedIndex = null;
        //引数チェック
        if (false == makeParamForDialog(6)) {
            backtoPairSetParam();       // 戻す
            return;
        }
        int[] selectRow = horcPairTable.getSelectedRows();
        RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHorcGuide.colmPair.length];
        if (null == selectData) {
            putLog(sTRCKey, "Resume Pair", "selectData = null", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
            selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selectRow[0], j);
        }
        // 選択行の10列目の値で操作種別を切り替える
        if (selectData[0][10].getData() == 0) {
            opeType = 6;
        }
        else {
            opeType = 38;
        }
        horcBtnPrev.setEnabled(false);
        horcBtnNext.setEnabled(false);
        horcBtnFilter.setEnabled(false);
        horcLabelPairOpe.setText(RJHorcGuide.cmdPairresync.getGuidance());
        horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(class$java$awt$Frame == null ?
                   (class$java$awt$Frame = class$("java.awt.Frame")) : class$java$awt$Frame, horcChildPanelPair);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        closeOperation(dialog);
        dlgPairresync = new RJHorcPairResync(super.getRmcpDataCtl(), this, dialog, setParamTmp, checkedIndex);
        if (dlgPairresync != null) {
            dialog.getContentPane().add(dlgPairresync, null);
            dialog.pack();
            dialog.setLocationRelativeTo(horcChildPanelPair);
            dialog.show();
            opeBeforeMenu = 64;
        }
    }

    //ペアオプションの時のメニュー処理
    void MenuItemPairOption_actionPerformed(ActionEvent e) {
	// Opens the pair option dialog without asking for confirmation. Here opeType is 2, or 34.
	int[] checkedIndex = null;
        //引数チェック
        if (false == makeParamForDialog(2)) {
            putLog(sTRCKey, "Pair Option", "makeParamForDialog = false", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        int[] selectRow = horcPairTable.getSelectedRows();
        RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHorcGuide.colmPair.length];
        if (null == selectData) {
            putLog(sTRCKey, "Pair Option", "selectData = null", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
            selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selectRow[0], j);
        }
        // 選択行の10列目の値で操作種別を切り替える
        if (selectData[0][10].getData() == 0) {
            opeType = 2;
        }
        else {
            opeType = 34;
        }
        horcBtnPrev.setEnabled(false);
        horcBtnNext.setEnabled(false);
        horcBtnFilter.setEnabled(false);
        horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeChgOpt.getGuidance());
        horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(class$java$awt$Frame == null ?
                   (class$java$awt$Frame = class$("java.awt.Frame")) : class$java$awt$Frame, horcChildPanelPair);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        closeOperation(dialog);
        dlgPairOption = new RJHorcPairOption(super.getRmcpDataCtl(), this, dialog, setParamTmp, checkedIndex);
        if (dlgPairOption != null) {
            dialog.getContentPane().add(dlgPairOption, null);
            dialog.pack();
            dialog.setLocationRelativeTo(horcChildPanelPair);
            dialog.show();
            opeBeforeMenu = 128;
        }
    }

    public void MenuItemCreateHodm_actionPerformed(ActionEvent e) {
    }
    public void MenuItemErase_actionPerformed(ActionEvent e) {
    }

    //プリセットテーブルペア情報編集メニュー(Delete以外)の時の処理
    void horcEditMenuItemModifyPair_actionPerformed(ActionEvent e) {
        // These are the indices of the checked preset rows, which are handed to the reopened
        // dialog.
        int[] checkedIndex=RJRmcpMakeTable.originalIndex(horcPairPresetTable);
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(class$java$awt$Frame == null ?
                   (class$java$awt$Frame = class$("java.awt.Frame")) : class$java$awt$Frame, horcChildPanelPair);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        // opeType still holds the value set by the last menu. Types 6 and 38, and any value not
        // listed, fall through to the resync dialog.
        switch (opeType) {
        case 1:
        case 33:         //ペア新規作成
            // Type 1 reopens the create dialog with BType 0 and type 33 with BType 1. A create
            // first opened with BType 2 is therefore reopened as BType 1.
            if (opeType == 1)
            {
                closeOperation(dialog);
                dlgPairCreate = new RJHorcPairCreate(super.getRmcpDataCtl(), this, dialog, 0, setParam, checkedIndex);
            }
            else {
                closeOperation(dialog);
                dlgPairCreate = new RJHorcPairCreate(super.getRmcpDataCtl(), this, dialog, 1, setParam, checkedIndex);
            }
            if (dlgPairCreate != null) {
                dialog.getContentPane().add(dlgPairCreate, null);
            }
            else {
                // On failure the new dialog is dropped and opeType is left unchanged.
                dialog = null;
                return;
            }
            break;

        case 2:
        case 34:  //ペアオプション
            closeOperation(dialog);
            dlgPairOption = new RJHorcPairOption(super.getRmcpDataCtl(), this, dialog, setParam, checkedIndex);
            if (dlgPairOption != null) {
                dialog.getContentPane().add(dlgPairOption, null);
            }
            else {
                dialog = null;
                return;
            }
            break;

        case 4:
        case 36:  //ペア分離(正)
            closeOperation(dialog);
            dlgPairSplitR = new RJHorcPairSplit(super.getRmcpDataCtl(), this, dialog, setParam, checkedIndex);
            if (dlgPairSplitR != null) {
                dialog.getContentPane().add(dlgPairSplitR, null);
            }
            else {
                dialog = null;
                return;
            }
            break;

        case 5:
        case 37:  //ペア分離(副)
            closeOperation(dialog);
            dlgPairSplitS = new RJHorcPairDelete(super.getRmcpDataCtl(), this, dialog, setParam, checkedIndex);
            if (dlgPairSplitS != null) {
                dialog.getContentPane().add(dlgPairSplitS, null);
            }
            else {
                dialog = null;
                return;
            }
            break;

        default: // 再同期
            closeOperation(dialog);
            dlgPairresync = new RJHorcPairResync(super.getRmcpDataCtl(), this, dialog, setParam, checkedIndex);
            if (dlgPairresync != null) {
                dialog.getContentPane().add(dlgPairresync, null);
            }
            else {
                dialog = null;
                return;
            }
            break;
        }
        // The +80 marks a dialog reopened from the preset table rather than from a menu. For
        // example, 1 becomes 81 and 36 becomes 116. It is only applied after a dialog was built,
        // because the failure branches above return first.
        opeType = opeType + 80;
        dialog.pack();
        dialog.setLocationRelativeTo(horcChildPanelPair);
        dialog.show();
    }

    //プリセットテーブルペア情報編集メニュー(Delete)の時の処理
    void horcEditMenuItemPairDelete_actionPerformed(ActionEvent e) {
        // Removes the checked rows from the preset table after the user confirms with OK.
        int Btn1 = 0, Btn2 = 1;
        int BtnType = 0;
        Object temp[] = { RJHorcGuide.cmdOK.getGuidance(),
                          RJHorcGuide.cmdCancel.getGuidance() };

        msgInf = super.getMsg(6010, 9111);
        if (Btn1 != RJComDialog.show(this, msgInf, BtnType, temp, temp[Btn2])) {
            return;
        }
        int len = horcPairPresetTable.getRowCount();
        int[] checkedIndex = RJRmcpMakeTable.originalIndex(horcPairPresetTable);
        // When every preset row is checked, all pair data is freed and both tables are redrawn
        // with iBtnID 0. Otherwise only the checked rows are removed from setParam.
        if (len == checkedIndex.length)
        {
            opeType = 0;
            horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());
            freePairSetParam();
            iBtnID = 0;
            horcPairEditTableDisplay(iBtnID);
            horcPairTableDisplay(iBtnID);
        }
        else
        {
            // The value returned by partialRemove is passed straight to horcPairEditTableDisplay
            // as its display argument.
            horcPairEditTableDisplay(getPairInfo.partialRemove(setParam,checkedIndex));
            horcPairTableDisplay(0);
        }
    }
}
