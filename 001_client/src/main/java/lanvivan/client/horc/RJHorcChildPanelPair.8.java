package lanvivan.client.horc;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcpAllPair;
import lanvivan.client.data.RJDataRmcpPairofCU;
import lanvivan.serverex.data.HodmErase1Pair;
import lanvivan.serverex.data.HodmRVolErase;
import lanvivan.serverex.data.RMCPAdd1PairEx;
import lanvivan.serverex.data.RMCPAddPair;
import lanvivan.serverex.data.RMCPChange1PairOption;
import lanvivan.serverex.data.RMCPChangePairOption;
import lanvivan.serverex.data.RMCPDelete1Pair;
import lanvivan.serverex.data.RMCPDeletePair;
import lanvivan.serverex.data.RMCPResume1Pair;
import lanvivan.serverex.data.RMCPResumePair;
import lanvivan.serverex.data.RMCPStartPair;
import lanvivan.serverex.data.RMCPSupend1Pair;
import lanvivan.serverex.data.RMCPSupendPair;

/**
 * Panel for editing a list of pair operations and applying them to storage in batches, starting
 * the copy afterwards for add and resume operations.
 */
public class RJHorcChildPanelPair extends RJRmcpComPanel implements RJRmcpMacro {

    RJRmcpGetPairInfo getPairInfo;

    JButton horcBtnPrev = new JButton();

    JButton horcBtnNext = new JButton();

    JButton horcBtnPairApply = new JButton();

    JButton horcBtnPairCancel = new JButton();

    JButton horcBtnFilter = new JButton();

    JButton horcBtnDelCmdDev = new JButton();

    JLabel horcLabelPairOpe = new JLabel();

    RJDataRmcpAllPair allPairs;

    /**
     * Indexed by CU number; each entry's pair list is indexed by LDEV number, which is how the
     * delete path looks up a pair's summary.
     */
    ArrayList pairOf1CU;

    JPanel jPanel_horcLabelLU = new JPanel();
    JPanel jPanel_horcLabelLUCount = new JPanel();
    JPanel jPanel_horcLabelPair = new JPanel();
    JPanel jPanel_horcLabelPairOpe = new JPanel();
    JPanel jPanel_horcPairTreeScrlPane = new JPanel();
    JPanel jPanel_horcPairTableScrlPane = new JPanel();

    /**
     * Pending operation code. applyExe sends requests only for 1, 2, 4, 5, 6, 7, 9 and their
     * variants 33, 34, 36, 37, 38, 65, 66, 68, 69, 70. Codes 0, 3 and 8 apply nothing.
     */
    int opeType;

    int iBtnID = -1;
    /**
     * Entries are RJHorcPairData.RJHorcPairToEdit. Each Obj must be the per-pair request type that
     * matches opeType, or the casts in applyExe fail.
     */
    ArrayList setParam;

    // ペア操作終了通知のフラグ
    static boolean MSG_HORC_STATUS = false;
    // 一度に適用するペア数
    static int TIME_SAVE = 256;

    RJDataMsg msgInf = null;
    RJRmcpGuide RJHorcGuide;
    String sTRCKey;

    JTable horcPairPresetTable = new JTable();
    JPanel jPanel_horcPairPresetTableScrlPane = new JPanel();
    JButton horcBtnSnapshot = new JButton();
    JPanel m_MainSplitPanel = new JPanel();

    void horcEditMenuItemPairCancel_actionPerformed(ActionEvent e) {

        Object[] options = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
        Object[] tt = options;
        msgInf = super.getMsg(6010, 9101);
        // The result is the index of the chosen option. Anything but 0 (OK), including closing the
        // dialog, keeps the edits. Cancel is the default button.
        if (0 != RJComDialog.show(this, msgInf, 0, tt, tt[1])) {
            return;
        }

        // Code 0 makes applyExe return without sending anything until a new operation is chosen.
        opeType = 0;
        horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());
        // 画面の初期化
        freePairSetParam();
        iBtnID = 0;
        horcPairEditTableDisplay(0);
        horcPairTableDisplay(0);

    }


    void horcEditMenuItemErrorDetail_actionPerformed(ActionEvent e) {

        Object[] options = { RJHorcGuide.cmdOK.getGuidance() };
        Object[] tt = options;

        // Expects at least one selected row and uses only the first. The view index is mapped to
        // the model index because setParam is in model order.
        int[] selectedRowOriginalIndex = RJRmcpMakeTable.originalIndex(horcPairPresetTable);

        ArrayList errorList = ((RJHorcPairData.RJHorcPairToEdit)setParam.get(selectedRowOriginalIndex[0])).getErrorList();

        int maxErrorCount = errorList.size();

        RJRmcpErrMsgChg chgMsg = new RJRmcpErrMsgChg(super.getRmcpDataCtl());

        switch (maxErrorCount) {
            case 0: // エラーなし

                msgInf = super.getMsg(6010, 9332);

                RJComDialog.show(this, chgMsg.chgRmcpErrMsg(msgInf), 0, msgInf.getIconClass(), tt, tt[0]);

                break;
            default: // エラーあり

                for (int i = 0; i < maxErrorCount; i++) {

                    // Each error entry is an int[2] holding the two message ids passed to getMsg.
                    // One dialog is shown per error, in list order.
                    int[] errorIDs = (int[])errorList.get(i);

                    msgInf = super.getMsg(errorIDs[0],errorIDs[1]);

                    RJComDialog.show(this,chgMsg.chgRmcpErrMsg(msgInf), 0, msgInf.getIconClass(),tt, tt[0]);

                }
        }

        options = null;
        tt = null;

        chgMsg = null;

        errorList = null;

        selectedRowOriginalIndex = null;

        return;
    }

    /**
     * Shows or hides every part of the pair screen together, so they never get out of step.
     */
    private void horcSetVisible(boolean set) {
        jPanel_horcLabelPair.setVisible(set);
        jPanel_horcLabelPairOpe.setVisible(set);
        jPanel_horcLabelLU.setVisible(set);
        jPanel_horcPairTreeScrlPane.setVisible(set);
        jPanel_horcPairTableScrlPane.setVisible(set);
        jPanel_horcPairPresetTableScrlPane.setVisible(set);
        horcBtnFilter.setVisible(set);
        horcBtnPrev.setVisible(set);
        horcBtnNext.setVisible(set);
        horcBtnPairApply.setVisible(set);
        horcBtnPairCancel.setVisible(set);
        horcBtnSnapshot.setVisible(set);
        horcBtnDelCmdDev.setVisible(set);
        jPanel_horcLabelLUCount.setVisible(set);
        m_MainSplitPanel.setVisible(set);
    }

    /**
     * 中断時処理。
     * @return boolean
     */
    public boolean endRecoverEnd() {

        // msgInf holds the message stored last by this panel, so the outcome depends on which call
        // set it most recently.
        if (msgInf != null) {
            int recoverErrorLevel = msgInf.getErrorLevel();
            // A non-zero management status is an abnormal end. Returning false makes applyExe stop
            // at once without refreshing pair data.
            if (super.getEndMngSts(recoverErrorLevel) != 0) {
                //ABEND
                System.out.println("HorcPair_endRecoverEnd() AbEnd!!errLevel=" + recoverErrorLevel);

                // Level 9 is replaced by a level derived from the stored end status, whose
                // elements 0 and 1 must be Integers.
                if (recoverErrorLevel == 9) {
                    // 復旧用データを取得
                    ArrayList recoveryData = super.getDataCtl().getEndStatus();
                    recoverErrorLevel =
                        super.modifyrecovery((Integer) recoveryData.get(0), (Integer) recoveryData.get(1));
                }

                // The top frame is enabled again only when the end request reports non-zero.
                if (super.endRequest( recoverErrorLevel ,0)!=0) {

                    super.setEnabledTopFrame(true);

                }
                return false;
            } else {
                System.out.println("HorcPair_endRecoverEnd() End!!errLevel=" + recoverErrorLevel);
                super.endRequest(recoverErrorLevel);

            }

        }
        System.out.println("HorcPair_endRecoverEnd()End!!no msgInf!");
        // True also when msgInf is null, so callers carry on.
        return true;
    }

    /**
     * ペアに関する操作を実際にストレージに対して適用する。
     */
    public boolean applyExe() {

        int i = 0;
        int j = 0;
        // 直前の一括適用の結果
        boolean addDctlSts = false;
        // Set to 1 to stop the loop after the current pair, once any due copy start has been
        // tried.
        int startOpeDctlSts = 0;

        // コピー開始前に適用したペア
        ArrayList tmpSetParam = new ArrayList();
        Object[] options = { RJHorcGuide.cmdOK.getGuidance() };
        Object[] tt = options;
        int pairNum = setParam.size();
        int setCount = pairNum / TIME_SAVE + 1;

        if (setParam.size() % TIME_SAVE == 0)
            setCount--;

        // Batch size. Each command array below is filled from index 0 with up to this many
        // entries, so TIME_SAVE must not exceed their length.
        int idx = TIME_SAVE;

        removeErrorListFromEditList(setParam, -1, -1);
        //ペア操作終了通知のフラグをOFF
        MSG_HORC_STATUS = false;

        // Returning true here means "nothing was applied, no abnormal end". A failed pre-check
        // does the same.
        switch (opeType) {
            case 0:
            case 3:
            case 8:
                return true;
            case 1: // 追加操作
            case 33:
            case 65:
                if (!getPairInfo.preCheckAddPair(this,setParam))
                    return true;
                break;
            case 2: // ペア情報変更操作
            case 4: // ペア中断操作
            case 6: // ペア再開操作
            case 7: // R-VOL初期化操作
            case 34:
            case 36:
            case 38:
            case 66:
            case 68:
            case 70:
                break;
            case 5: // ペア削除操作
            case 9:
            case 37:
            case 69:
                if (!getPairInfo.preCheckDelPair(this,pairOf1CU,setParam,true))
                    return true;
                break;
            default:
                System.out.println(sTRCKey+", applyExe, OpeType Check"+opeType);
                return true;
        }

        removeErrorListFromEditList(setParam, -1, -1);

        // The count is taken after both error-list passes and the pre-checks, so it reflects the
        // list as it will be applied.
        int logCount = setParam.size();

        putLog(sTRCKey,"Apply","Total Number of Pairs = "+logCount,0);
        System.out.println(sTRCKey + ", Total Number of Pairs to apply =" + logCount);

        // 適用済みのペア数
        int doneCount = 0;
        // 一度に適用するペア
        ArrayList batchSetParam = new ArrayList();
        // コピー開始前に適用したかどうか
        boolean setSts = false;

        for (i = 0; i < logCount; i++) {
            RJHorcPairData.RJHorcPairToEdit data = (RJHorcPairData.RJHorcPairToEdit)setParam.get(i);
            batchSetParam.add(data);
            tmpSetParam.add(data);

            // TIME_SAVE件ごと、または最後のペアでまとめて適用する
            if (batchSetParam.size() >= idx || batchSetParam.size() > 0 && i == logCount - 1) {
                doneCount += batchSetParam.size();

                // Flag bits are ORed into the request objects held in setParam, not into copies.
                // OR leaves already-set bits unchanged on a repeated apply. The 65-series codes
                // add no bit here.
                switch (opeType) {
                    case 1: // 追加操作
                    case 33:
                    case 65:
                        {
                            RMCPAddPair cmdAdd = new RMCPAddPair();
                            if (cmdAdd == null) {
                                return true;
                            }
                            RMCPAdd1PairEx addInfo = null;
                            for (j = 0; j < batchSetParam.size(); j++) {
                                addInfo = (RMCPAdd1PairEx)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                if (RJHorcGuide.getApiKind() == 3) {
                                    addInfo.PairOption.Behavior |= 0x400;
                                }
                                ((Object[]) cmdAdd.Add1Pair)[j] = addInfo;
                            }
                            cmdAdd.NumofPair = batchSetParam.size();

                            putLog(sTRCKey,"Apply", "Add Pair(Queue) : Number of Pairs = "+cmdAdd.NumofPair,0);
                            System.out.println(sTRCKey + ", Add Pair(Queue) Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setRMCPAddPair(cmdAdd);
                            cmdAdd = null;
                            break;
                        }

                    case 2: // ペア情報変更操作
                    case 34:
                    case 66:
                        {
                            RMCPChangePairOption cmdChange = new RMCPChangePairOption();
                            if (cmdChange == null) {
                                return true;
                            }
                            RMCPChange1PairOption chgInfo = null;

                            for (j = 0; j < batchSetParam.size(); j++) {
                                chgInfo = (RMCPChange1PairOption)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                if (opeType == 34) {
                                    chgInfo.Option |= 0x100;
                                }
                                cmdChange.Change1PairOption[j] = chgInfo;
                            }

                            cmdChange.NumofPair = batchSetParam.size();
                            putLog(sTRCKey,"Apply", "Pair Option : Number of Pairs = "+cmdChange.NumofPair,0);
                            System.out.println(sTRCKey + ", Pair Option Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setRMCPChangePairOption(cmdChange);
                            cmdChange = null;
                            break;
                        }

                    case 4: // ペア中断操作
                    case 36:
                    case 68:
                        {
                            RMCPSupendPair cmdSuspend = new RMCPSupendPair();
                            if (cmdSuspend == null) {
                                return true;
                            }
                            RMCPSupend1Pair supendInfo = null;
                            for (j = 0; j < batchSetParam.size(); j++) {
                                supendInfo = (RMCPSupend1Pair)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                if (opeType == 36) {
                                    supendInfo.Mode |= 0x20;
                                }
                                if (RJHorcGuide.getApiKind() == 3) {
                                    supendInfo.Mode |= 0x40;
                                }
                                cmdSuspend.Suspend1Pair[j] = supendInfo;
                            }

                            cmdSuspend.NumofPair = batchSetParam.size();

                            putLog(sTRCKey,"Apply", "Suspend Pair : Number of Pairs = "+cmdSuspend.NumofPair,0);
                            System.out.println(sTRCKey + ", Suspend Pair Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setRMCPSuspendPair(cmdSuspend);
                            cmdSuspend = null;
                            break;
                        }

                    case 5: // ペア削除操作
                    case 9:
                    case 37:
                    case 69:
                        {
                            int cuLdev[] = new int[2];

                            RMCPDeletePair cmdDelete = new RMCPDeletePair();
                            if (cmdDelete == null) {
                                return true;
                            }
                            RMCPDelete1Pair delInfo = null;
                            for (j = 0; j < batchSetParam.size(); j++) {
                                delInfo = (RMCPDelete1Pair)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                if (opeType == 37) {
                                    delInfo.Mode |= 0x80;
                                }
                                if (RJHorcGuide.getApiKind() == 3) {
                                    delInfo.Mode |= 0x100;
                                }
                                if (opeType == 9) {
                                    // Code 9 also selects the DCD renew path after the loop.
                                    delInfo.Mode |= 0x200;
                                }
                                cmdDelete.Delete1Pair[j] = delInfo;

                                // 一覧上のCU番号とLDEV番号を求める
                                if ((delInfo.Mode & 2) == 0) {
                                    if (RJHorcGuide.getApiKind() == 2) {
                                        cuLdev = getLdevFromPGL(cmdDelete.Delete1Pair[j].PLU.PortNo,
                                                cmdDelete.Delete1Pair[j].PLU.GroupNo,
                                                cmdDelete.Delete1Pair[j].PLU.LUN);
                                    } else {
                                        cuLdev[0] = ((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).CUNo;
                                        cuLdev[1] = cmdDelete.Delete1Pair[j].LDEVNo;
                                    }
                                } else if (RJHorcGuide.getApiKind() == 2) {
                                    cuLdev = getLdevFromPGL(cmdDelete.Delete1Pair[j].SLU.PortNo,
                                            cmdDelete.Delete1Pair[j].SLU.GroupNo,
                                            cmdDelete.Delete1Pair[j].SLU.LUN);
                                } else {
                                    cuLdev[0] = ((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).CUNo;
                                    cuLdev[1] = cmdDelete.Delete1Pair[j].LDEVNo;
                                }
                                // Relies on cuLdev holding list positions: element 0 as the CU
                                // index into pairOf1CU, element 1 as the LDEV index into that CU's
                                // pair list.
                                RJDataRmcp1PairSummary onePairSty = (RJDataRmcp1PairSummary)
                                    ((RJDataRmcpPairofCU)pairOf1CU.get(cuLdev[0])).getPairList().get(cuLdev[1]);

                                if (onePairSty.getPairStatus() == 0x61 || !RJRmcpGuide.checkPairPortNumber(onePairSty)) {
                                    // The request is turned into a P-side one at the listed CU and
                                    // LDEV, with bit 2 cleared, so the S-side fields below can be
                                    // emptied.
                                    if ((delInfo.Mode & 2) != 0) {
                                        // S-VOL側の情報をP-VOL側に移す
                                        cmdDelete.Delete1Pair[j].PLU.PortNo = cmdDelete.Delete1Pair[j].SLU.PortNo;
                                        cmdDelete.Delete1Pair[j].PLU.GroupNo = cmdDelete.Delete1Pair[j].SLU.GroupNo;
                                        cmdDelete.Delete1Pair[j].PLU.LUN = cmdDelete.Delete1Pair[j].SLU.LUN;

                                        cmdDelete.Delete1Pair[j].CUNo = cuLdev[0];
                                        cmdDelete.Delete1Pair[j].LDEVNo = cuLdev[1];
                                        cmdDelete.Delete1Pair[j].Mode = cmdDelete.Delete1Pair[j].Mode & ~2;
                                    }

                                    // クリア
                                    cmdDelete.Delete1Pair[j].SLU.PortNo = 0;
                                    cmdDelete.Delete1Pair[j].SLU.GroupNo = 0;
                                    cmdDelete.Delete1Pair[j].SLU.LUN = 0;

                                    cmdDelete.Delete1Pair[j].SN = "";
                                    cmdDelete.Delete1Pair[j].SSID = 0;
                                }
                            }

                            cmdDelete.NumofPair = batchSetParam.size();
                            putLog(sTRCKey,"Apply", "Delete Pair : Number of Pairs = "+cmdDelete.NumofPair,0);
                            System.out.println(sTRCKey + ", Delete Pair Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setRMCPDeletePair(cmdDelete);
                            cmdDelete = null;
                            break;
                        }

                    case 6: // ペア再開操作
                    case 38:
                    case 70:
                        {
                            RMCPResumePair cmdResume = new RMCPResumePair();
                            if (cmdResume == null) {
                                return true;
                            }
                            RMCPResume1Pair resumeInfo = null;
                            for (j = 0; j < batchSetParam.size(); j++) {
                                resumeInfo = (RMCPResume1Pair)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                if (opeType == 38) {
                                    resumeInfo.Option |= 0x200;
                                }
                                cmdResume.Resume1Pair[j] = resumeInfo;
                            }

                            cmdResume.NumofPair = batchSetParam.size();

                            putLog(sTRCKey,"Apply", "Resume Pair(Queue) : Number of Pairs = "+cmdResume.NumofPair,0);
                            System.out.println(sTRCKey + ", Resume Pair(Queue) Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setRMCPResumePair(cmdResume);
                            cmdResume = null;
                            break;
                        }

                    case 7: // R-VOL初期化操作
                        {
                            HodmRVolErase cmdErase = new HodmRVolErase();
                            if (cmdErase == null) {
                                return true;
                            }
                            HodmErase1Pair eraseInfo = null;
                            for (j = 0; j < batchSetParam.size(); j++) {
                                eraseInfo = (HodmErase1Pair)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                cmdErase.Erase1Pair[j] = eraseInfo;
                            }
                            cmdErase.NumofPair = batchSetParam.size();

                            putLog(sTRCKey,"Apply", "Erase R-VOL : Number of Pairs = "+cmdErase.NumofPair,0);
                            System.out.println(sTRCKey + ", Erase R-VOL Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setObject(cmdErase);
                            cmdErase = null;
                            break;
                        }
                    default:
                        break;
                }

                // Marks that a batch was queued since the last copy start. The start check below
                // needs this before it sends a start.
                setSts = true;
                this.MSG_HORC_STATUS = false;
                // DCに対してAPIの呼び出しを実施
                addDctlSts = apply(i, batchSetParam);
                batchSetParam.clear();

                if (!addDctlSts) {
                    if (!endRecoverEnd()) {
                        return false;
                    }
                    // doneCount - 1 is the index of the last pair queued. After two full batches
                    // that is 511.
                    if (true == getProgressStatus(doneCount - 1, logCount)) {
                        startOpeDctlSts = 1;
                    }
                }
            }

            switch (opeType) {
                case 1:
                case 6:
                case 33:
                case 38:
                case 65:
                case 70:

                    // With the group option, a copy start follows every batch. Otherwise only one
                    // start follows the last batch, unless a failure set startOpeDctlSts first.
                    if(getPairInfo.hasHorcPairGroupOption(opeType,setParam) && setSts ||
                       i == logCount-1 && setSts || startOpeDctlSts != 0) {

                        setSts = false;
                        // コピー開始操作
                        RMCPStartPair syncStart = new RMCPStartPair();

                        if (syncStart != null) {
                            syncStart.Dummy = 0;

                            // Dummy carries the API kind: 0 by default, 1 for kind 2, 2 for kind
                            // 3.
                            if(RJHorcGuide.getApiKind() == 2)
                                syncStart.Dummy = 1;
                            else if(RJHorcGuide.getApiKind() == 3)
                                syncStart.Dummy = 2;

                            putLog(sTRCKey,"Apply", "Copy Pair(Start)",0);
                            System.out.println(sTRCKey + ", Copy Pair(Start) j=" + doneCount);
                            super.waitCtl();
                            super.getDataCtl().setRMCPStartPair(syncStart);

                            // The start request carries no pair list. It acts on what was queued
                            // since the last start.
                            if (!apply(1, null)) {

                                // Level 9 is left to endRecoverEnd. Otherwise every pair since the
                                // last successful start is marked with 8928. It is removed first
                                // so no pair holds it twice. The dialog appears only if no pair
                                // had it already.
                                if (msgInf != null && msgInf.getErrorLevel() != 9) {

                                    System.out.println(sTRCKey + ", Copy Pair(Start) failed j=" + doneCount);
                                    boolean ret = removeErrorListFromEditList(tmpSetParam, 6010, 8928);
                                    addErrorListToEditList(tmpSetParam, 6010, 8928);

                                    if (ret == false) {

                                        RJComDialog.show(this, getMsg(6010, 8928), 0, tt, tt[0]);
                                    }
                                }

                                if (!endRecoverEnd()) {
                                    return false;
                                }
                                // Stops only when the last batch itself was accepted and the
                                // progress check asks to stop.
                                if (addDctlSts && true == getProgressStatus(doneCount - 1, logCount)) {
                                    startOpeDctlSts = 1;
                                }

                            } else {

                                // True when an earlier failed start had marked these pairs. The
                                // success message 9129 is shown only in that case.
                                if (removeErrorListFromEditList(tmpSetParam, 6010, 8928)) {

                                    System.out.println(sTRCKey + ", Copy Pair(Start) recovered j=" + doneCount);
                                    msgInf = super.getMsg(6010,9129);
                                    RJComDialog.show(this, msgInf, 0, tt, tt[0]);
                                }

                                tmpSetParam.clear();
                            }
                            syncStart = null;
                        }
                    }
                    break;
                default:
                    break;
            }

            // Pairs after this point are not applied, but the data refresh below still runs.
            if (startOpeDctlSts == 1) {
                break;
            }
        }

        if (opeType == 9) {

            putLog(sTRCKey,"Apply", "--- DCD Renew START.",0);
            System.out.println(sTRCKey + ", Apply, DCD Renew START.");
            renewData();

            boolean res1 = startAndWaitRenewData();
            postRenewData(res1);

            putLog(sTRCKey,"Apply", "--- DCD Renew END.",0);
            System.out.println(sTRCKey + ", Apply, DCD Renew END.");
        } else {

            putLog(sTRCKey,"Apply", "--- Renew START.",0);
            System.out.println(sTRCKey + ", Apply, Renew START.");
            RJDataControlDoing dcDoing = super.getDataCtl().getControlDoing();
            putLog(sTRCKey,"Apply", "get dcDoing",0);
            System.out.println(sTRCKey + ", Apply, get dcDoing.");
            // A null result is only logged. The fields keep what was returned, and the delete path
            // reads pairOf1CU on a later apply.
            allPairs = getAllPairs(super.getDataCtl(), dcDoing, this);
            putLog(sTRCKey,"Apply", "getAllPairs",0);
            System.out.println(sTRCKey + ", Apply, getAllPairs.");
            if (allPairs != null) {
                pairOf1CU = getPairInfo.get1CUPairArrayFromDC(super.getDataCtl(), allPairs, dcDoing);
                putLog(sTRCKey,"Apply", "get1CUPairArrayFromDC",0);
                System.out.println(sTRCKey + ", Apply, get1CUPairArrayFromDC.");
                if (pairOf1CU == null) {
                    putLog(sTRCKey,"Apply", "pairOf1CU = null!!",0);
                    System.out.println(sTRCKey + ", Apply, pairOf1CU = null!!");
                }
            } else {
                putLog(sTRCKey,"Apply", "allPairs = null!!",0);
                System.out.println(sTRCKey + ", Apply, allPairs = null!!");
            }
            putLog(sTRCKey,"Apply", "--- Renew END.",0);
            System.out.println(sTRCKey + ", Apply, Renew END.");

            // Codes 33 and 37 also reload the CTG data after the pair refresh.
            if (opeType == 33 || opeType == 37) {
                getAllCTG();
            }
        }

        getPPKeyDetail();

        return true;
    }

}
