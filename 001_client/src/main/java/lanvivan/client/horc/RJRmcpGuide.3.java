package lanvivan.client.horc;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataWndInf;

/**
 * Holds guidance objects as shared static fields and builds the column-header and list tables from
 * their text.
 */
public class RJRmcpGuide {

    /**
     * The 64 CuList fields run from 00 to 3F and stay null until assigned from outside this class.
     * makeStringTable() dereferences all of them, so every one must be set first.
     */
    public static RJDataWndInf CuList_00 = null;

    public static RJDataWndInf CuList_01 = null;

    public static RJDataWndInf CuList_02 = null;

    public static RJDataWndInf CuList_03 = null;

    public static RJDataWndInf CuList_04 = null;

    public static RJDataWndInf CuList_05 = null;

    public static RJDataWndInf CuList_06 = null;

    public static RJDataWndInf CuList_07 = null;

    public static RJDataWndInf CuList_08 = null;

    public static RJDataWndInf CuList_09 = null;

    public static RJDataWndInf CuList_0A = null;

    public static RJDataWndInf CuList_0B = null;

    public static RJDataWndInf CuList_0C = null;

    public static RJDataWndInf CuList_0D = null;

    public static RJDataWndInf CuList_0E = null;

    public static RJDataWndInf CuList_0F = null;

    public static RJDataWndInf CuList_10 = null;

    public static RJDataWndInf CuList_11 = null;

    public static RJDataWndInf CuList_12 = null;

    public static RJDataWndInf CuList_13 = null;

    public static RJDataWndInf CuList_14 = null;

    public static RJDataWndInf CuList_15 = null;

    public static RJDataWndInf CuList_16 = null;

    public static RJDataWndInf CuList_17 = null;

    public static RJDataWndInf CuList_18 = null;

    public static RJDataWndInf CuList_19 = null;

    public static RJDataWndInf CuList_1A = null;

    public static RJDataWndInf CuList_1B = null;

    public static RJDataWndInf CuList_1C = null;

    public static RJDataWndInf CuList_1D = null;

    public static RJDataWndInf CuList_1E = null;

    public static RJDataWndInf CuList_1F = null;

    public static RJDataWndInf CuList_20 = null;

    public static RJDataWndInf CuList_21 = null;

    public static RJDataWndInf CuList_22 = null;

    public static RJDataWndInf CuList_23 = null;

    public static RJDataWndInf CuList_24 = null;

    public static RJDataWndInf CuList_25 = null;

    public static RJDataWndInf CuList_26 = null;

    public static RJDataWndInf CuList_27 = null;

    public static RJDataWndInf CuList_28 = null;

    public static RJDataWndInf CuList_29 = null;

    public static RJDataWndInf CuList_2A = null;

    public static RJDataWndInf CuList_2B = null;

    public static RJDataWndInf CuList_2C = null;

    public static RJDataWndInf CuList_2D = null;

    public static RJDataWndInf CuList_2E = null;

    public static RJDataWndInf CuList_2F = null;

    public static RJDataWndInf CuList_30 = null;

    public static RJDataWndInf CuList_31 = null;

    public static RJDataWndInf CuList_32 = null;

    public static RJDataWndInf CuList_33 = null;

    public static RJDataWndInf CuList_34 = null;

    public static RJDataWndInf CuList_35 = null;

    public static RJDataWndInf CuList_36 = null;

    public static RJDataWndInf CuList_37 = null;

    public static RJDataWndInf CuList_38 = null;

    public static RJDataWndInf CuList_39 = null;

    public static RJDataWndInf CuList_3A = null;

    public static RJDataWndInf CuList_3B = null;

    public static RJDataWndInf CuList_3C = null;

    public static RJDataWndInf CuList_3D = null;

    public static RJDataWndInf CuList_3E = null;

    public static RJDataWndInf CuList_3F = null;

    /**
     * These fields are static and start as null. They are shared by every instance, and each must
     * be assigned before makeStringTable() uses it.
     */
    public static RJDataWndInf GuidcolmAddPairTrack = null;

    public static RJDataWndInf GuidcolmAlloc = null;

    public static RJDataWndInf GuidcolmChannel = null;

    public static RJDataWndInf GuidcolmCLPR = null;

    public static RJDataWndInf GuidcolmCTG = null;

    public static RJDataWndInf GuidcolmCTGNum = null;

    public static RJDataWndInf GuidcolmCUNum = null;

    public static RJDataWndInf GuidcolmDecrease = null;

    public static RJDataWndInf GuidcolmDest = null;

    public static RJDataWndInf GuidcolmDest1 = null;

    public static RJDataWndInf GuidcolmDest2 = null;

    public static RJDataWndInf GuidcolmDest3 = null;

    public static RJDataWndInf GuidcolmDest4 = null;

    public static RJDataWndInf GuidcolmDest5 = null;

    public static RJDataWndInf GuidcolmDest6 = null;

    public static RJDataWndInf GuidcolmDest7 = null;

    public static RJDataWndInf GuidcolmDest8 = null;

    public static RJDataWndInf GuidcolmDiff = null;

    public static RJDataWndInf GuidcolmError = null;

    public static RJDataWndInf GuidcolmFence = null;

    public static RJDataWndInf GuidcolmForce = null;

    public static RJDataWndInf GuidcolmGroup = null;

    public static RJDataWndInf GuidcolmIncrease = null;

    public static RJDataWndInf GuidcolmInflow = null;

    public static RJDataWndInf GuidcolmInterval = null;

    public static RJDataWndInf GuidcolmKind = null;

    /**
     * The default 2 makes isCuFreeAP() return true until this public field is set to 1 or 3.
     */
    public int ApiKind = 2;

    /**
     * Only setDKCModel() writes this field. It stays 0 until that is called.
     */
    int RackModel = 0;

    /**
     * This field is filled only by makeStringTable() and stays null before that call.
     */
    public String[] colmPair;

    /**
     * Every guidance object read here must already be assigned. The static fields in this class
     * start as null, so a call made before they are set throws NullPointerException at the first
     * getGuidance(). Each table keeps the text returned at the time of the call. Replacing a
     * guidance object later does not change a table until this method runs again. ItemShortName
     * and ItemStandardName both hold 27 entries, and their names line up position by position.
     * Reordering one without the other breaks that pairing.
     */
    public void makeStringTable() {
        // This differs from colmCUFreeMRCU only at index 3, where it uses Label_SSID instead of
        // GuidcolmID.
        colmMRCU =
            new String[] {
                GuidcolmCUNum.getGuidance(), GuidcolmType.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmPairedCUNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmStatus.getGuidance(), GuidcolmPath.getGuidance()
            }; //MRCU一覧

        colmCUFreeMRCU =
            new String[] {
                GuidcolmCUNum.getGuidance(), GuidcolmType.getGuidance(), GuidstrSN.getGuidance(), GuidcolmID.getGuidance(),
                GuidcolmPairedCUNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmStatus.getGuidance(), GuidcolmPath.getGuidance()
            }; //MRCU一覧(CUFree用)

        // There are 17 columns. Port, Group and LUN appear twice: at indices 0–2 and again at 7–9,
        // after the SN and ID columns.
        colmPair =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidcolmStatus.getGuidance(),
                GuidcolmSub.getGuidance(), GuidstrSN.getGuidance(), GuidcolmID.getGuidance(), GuidcolmPort.getGuidance(),
                GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidcolmSync.getGuidance(), GuidcolmFence.getGuidance(),
                GuidcolmDiff.getGuidance(), GuidcolmCTG.getGuidance(), GuidcolmError.getGuidance(), GuidcolmCopyProgress.getGuidance(), GuidcolmCLPR.getGuidance()
            }; //ペア情報一覧

        colmCTG =
            new String[] {
                GuidcolmCTGNum.getGuidance(), GuidcolmRegister.getGuidance(), GuidcolmChannel.getGuidance(),
                GuidcolmOffTime.getGuidance(), GuidcolmInflow.getGuidance(), GuidcolmPairedSN.getGuidance(),
                GuidcolmPairedSSID.getGuidance(), GuidcolmOtherSN.getGuidance(), GuidcolmCLPR.getGuidance()
            }; //CTG一覧

        // This differs from colmCTG only at index 6, where it uses GuidcolmPairedID instead of
        // GuidcolmPairedSSID.
        colmCTG_CUFree =
            new String[] {
                GuidcolmCTGNum.getGuidance(), GuidcolmRegister.getGuidance(), GuidcolmChannel.getGuidance(),
                GuidcolmOffTime.getGuidance(), GuidcolmInflow.getGuidance(), GuidcolmPairedSN.getGuidance(),
                GuidcolmPairedID.getGuidance(), GuidcolmOtherSN.getGuidance(), GuidcolmCLPR.getGuidance()
            }; //CTG一覧

        // There are 26 columns: SN, SSID1–4, Channel and Path, then eight MPort/RPort pairs at
        // indices 7–22, then MinPath, RIO and ErrCode.
        colmAddRCU_F =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmSSID1.getGuidance(), GuidcolmSSID2.getGuidance(),
                GuidcolmSSID3.getGuidance(), GuidcolmSSID4.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmPath.getGuidance(),
                GuidcolmMPort1.getGuidance(), GuidcolmRPort1.getGuidance(), GuidcolmMPort2.getGuidance(), GuidcolmRPort2.getGuidance(),
                GuidcolmMPort3.getGuidance(), GuidcolmRPort3.getGuidance(), GuidcolmMPort4.getGuidance(), GuidcolmRPort4.getGuidance(),
                GuidcolmMPort5.getGuidance(), GuidcolmRPort5.getGuidance(), GuidcolmMPort6.getGuidance(), GuidcolmRPort6.getGuidance(),
                GuidcolmMPort7.getGuidance(), GuidcolmRPort7.getGuidance(), GuidcolmMPort8.getGuidance(), GuidcolmRPort8.getGuidance(),
                GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCUペアノーマル登録

        // RCUID is inserted at index 1, giving 27 columns. Every column after SN sits one position
        // later than in colmAddRCU_F.
        colmAddRCU_F_CUFree =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmRCUID.getGuidance(), GuidcolmSSID1.getGuidance(),
                GuidcolmSSID2.getGuidance(), GuidcolmSSID3.getGuidance(), GuidcolmSSID4.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmPath.getGuidance(),
                GuidcolmMPort1.getGuidance(), GuidcolmRPort1.getGuidance(), GuidcolmMPort2.getGuidance(), GuidcolmRPort2.getGuidance(),
                GuidcolmMPort3.getGuidance(), GuidcolmRPort3.getGuidance(), GuidcolmMPort4.getGuidance(), GuidcolmRPort4.getGuidance(),
                GuidcolmMPort5.getGuidance(), GuidcolmRPort5.getGuidance(), GuidcolmMPort6.getGuidance(), GuidcolmRPort6.getGuidance(),
                GuidcolmMPort7.getGuidance(), GuidcolmRPort7.getGuidance(), GuidcolmMPort8.getGuidance(), GuidcolmRPort8.getGuidance(),
                GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCUペアノーマル登録

        // This has the same 26-column layout as colmAddRCU_F, with Dest1–Dest8 in the slots that
        // hold RPort1–RPort8 there.
        colmAddRCU_S =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmSSID1.getGuidance(), GuidcolmSSID2.getGuidance(),
                GuidcolmSSID3.getGuidance(), GuidcolmSSID4.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmPath.getGuidance(),
                GuidcolmMPort1.getGuidance(), GuidcolmDest1.getGuidance(), GuidcolmMPort2.getGuidance(), GuidcolmDest2.getGuidance(),
                GuidcolmMPort3.getGuidance(), GuidcolmDest3.getGuidance(), GuidcolmMPort4.getGuidance(), GuidcolmDest4.getGuidance(),
                GuidcolmMPort5.getGuidance(), GuidcolmDest5.getGuidance(), GuidcolmMPort6.getGuidance(), GuidcolmDest6.getGuidance(),
                GuidcolmMPort7.getGuidance(), GuidcolmDest7.getGuidance(), GuidcolmMPort8.getGuidance(), GuidcolmDest8.getGuidance(),
                GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCUペアSVP登録

        // In every operation table in this method, GuidcolmErrCode is the final column. The
        // listing tables have no such column.
        colmDelRCU =
            new String[] {
                GuidcolmNum.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCU削除

        // RCUID is inserted at index 2, after SN, so SSID moves to 3 and ErrCode to 4.
        colmDelRCU_CUFree =
            new String[] {
                GuidcolmNum.getGuidance(), GuidstrSN.getGuidance(), GuidcolmRCUID.getGuidance(), Label_SSID.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCU削除

        colmRCUOpt_F =
            new String[] {
                GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCUオプション

        // RCUID is inserted at index 1. The other columns keep colmRCUOpt_F's order, shifted by
        // one.
        colmRCUOpt_F_CUFree =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmRCUID.getGuidance(), Label_SSID.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCUオプション

        // The contents are identical to colmRCUOpt_F.
        colmRCUOpt_S =
            new String[] { GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance() }; //RCUオプション(SVP)

        colmAddPath_F =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMPort.getGuidance(), GuidcolmRPort.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //パス追加

        // GuidcolmDest takes the slot that GuidcolmRPort holds in colmAddPath_F.
        colmAddPath_S =
            new String[] { GuidstrSN.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMPort.getGuidance(), GuidcolmDest.getGuidance(), GuidcolmErrCode.getGuidance() }; //パス追加(SVP)

        colmDelPath_F =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMPort.getGuidance(), GuidcolmRPort.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //パス削除

        // GuidcolmDest takes the slot that GuidcolmRPort holds in colmDelPath_F.
        colmDelPath_S =
            new String[] { GuidstrSN.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMPort.getGuidance(), GuidcolmDest.getGuidance(), GuidcolmErrCode.getGuidance() }; //パス削除(SVP)

        colmAddSSID = new String[] { GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmErrCode.getGuidance() }; //SSID追加

        colmDelSSID = new String[] { GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmErrCode.getGuidance() }; //SSID削除

        colmMRCU_Detail =
            new String[] {
                GuidcolmItem.getGuidance(), Label_SSID.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmStatus.getGuidance(),
                GuidcolmMPort.getGuidance(), GuidcolmRPort.getGuidance(), GuidcolmDest.getGuidance(), ""
            }; //MRCU情報

        // This differs from colmMRCU_Detail only at index 1, where it uses GuidcolmID instead of
        // Label_SSID.
        colmCUFreeMRCU_Detail =
            new String[] {
                GuidcolmItem.getGuidance(), GuidcolmID.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmStatus.getGuidance(),
                GuidcolmMPort.getGuidance(), GuidcolmRPort.getGuidance(), GuidcolmDest.getGuidance(), ""
            }; //MRCU情報(CUFree用)

        colmAddPair_S =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(),
                GuidcolmSync.getGuidance(), GuidcolmMethod.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmAddPairTrack.getGuidance(),
                GuidcolmPriority.getGuidance(), GuidcolmDiff.getGuidance(), GuidcolmCLPR.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア追加(ノーマル)

        // There are 18 columns. These are colmAddPair_S's columns with CTG and Error inserted
        // before CLPR. Port, Group and LUN appear twice here as well.
        colmAddPair_A =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(),
                GuidcolmSync.getGuidance(), GuidcolmMethod.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmAddPairTrack.getGuidance(),
                GuidcolmPriority.getGuidance(), GuidcolmDiff.getGuidance(), GuidcolmCTG.getGuidance(), GuidcolmError.getGuidance(), GuidcolmCLPR.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア追加(APEX)

        colmResync_S =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPriority.getGuidance(), GuidcolmResPairTrack.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア再同期(ノーマル)

        // This extends colmResync_S with Error and PairRange before ErrCode, giving 11 columns
        // instead of 9.
        colmResync_A =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPriority.getGuidance(), GuidcolmResPairTrack.getGuidance(), GuidcolmFence.getGuidance(),
                GuidcolmError.getGuidance(), GuidcolmPairRange.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア再同期(APEX)

        colmSplitR_S =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmWrite.getGuidance(), GuidcolmKind.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア分離(ノーマル)

        // This extends colmSplitR_S with PairRange and Update before ErrCode.
        colmSplitR_A =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmWrite.getGuidance(), GuidcolmKind.getGuidance(), GuidcolmPairRange.getGuidance(),
                GuidcolmUpdate.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア分離(APEX)

        colmSplitS_S =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(),
                GuidcolmForce.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア分離(ノーマル)

        // This extends colmSplitS_S with PairRange before ErrCode.
        colmSplitS_A =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(),
                GuidcolmForce.getGuidance(), GuidcolmPairRange.getGuidance(),
                GuidcolmErrCode.getGuidance()
            }; //ペア分離(APEX)

        colmPairOpt_S =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペアオプション(ノーマル)

        colmPairOpt_A =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmError.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペアオプション(APEX)

        colmAddCTG =
            new String[] {
                GuidcolmCTGNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmOffTime.getGuidance(),
                GuidcolmInflow.getGuidance(), GuidcolmPending.getGuidance(), GuidcolmReady.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //CTG追加

        // The contents are identical to colmAddCTG.
        colmAddCTGDB =
            new String[] {
                GuidcolmCTGNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmOffTime.getGuidance(),
                GuidcolmInflow.getGuidance(), GuidcolmPending.getGuidance(), GuidcolmReady.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //CTG追加（DB変更）

        colmDelCTG =
            new String[] { GuidcolmCTGNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmErrCode.getGuidance() }; //CTG削除

        colmAsyncOpt =
            new String[] {
                GuidcolmCLPR.getGuidance(), GuidcolmAlloc.getGuidance(), GuidcolmThreshold1.getGuidance(), GuidcolmThreshold2.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //非同期オプション

        // This keeps colmAsyncOpt's first four columns. Interval, Increase, Decrease, Sleep1 and
        // Sleep2 then come before ErrCode.
        colmAsyncOptDB =
            new String[] {
                GuidcolmCLPR.getGuidance(), GuidcolmAlloc.getGuidance(), GuidcolmThreshold1.getGuidance(),
                GuidcolmThreshold2.getGuidance(), GuidcolmInterval.getGuidance(), GuidcolmIncrease.getGuidance(),
                GuidcolmDecrease.getGuidance(), GuidcolmSleep1.getGuidance(), GuidcolmSleep2.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //非同期オプション（DB変更）

        PortList = new String[] { //CL/PORTリスト
            PortList_Blank.getGuidance(), PortList_CL1A.getGuidance(), PortList_CL3A.getGuidance(), PortList_CL5A.getGuidance(), PortList_CL7A.getGuidance(), PortList_CL1B.getGuidance(),
            PortList_CL3B.getGuidance(), PortList_CL5B.getGuidance(), PortList_CL7B.getGuidance(), PortList_CL1C.getGuidance(), PortList_CL3C.getGuidance(), PortList_CL5C.getGuidance(),
            PortList_CL7C.getGuidance(), PortList_CL1D.getGuidance(), PortList_CL3D.getGuidance(), PortList_CL5D.getGuidance(), PortList_CL7D.getGuidance(), PortList_CL1E.getGuidance(),
            PortList_CL3E.getGuidance(), PortList_CL5E.getGuidance(), PortList_CL7E.getGuidance(), PortList_CL1F.getGuidance(), PortList_CL3F.getGuidance(), PortList_CL5F.getGuidance(),
            PortList_CL7F.getGuidance(), PortList_CL1G.getGuidance(), PortList_CL3G.getGuidance(), PortList_CL5G.getGuidance(), PortList_CL7G.getGuidance(), PortList_CL1H.getGuidance(),
            PortList_CL3H.getGuidance(), PortList_CL5H.getGuidance(), PortList_CL7H.getGuidance(), PortList_CL1J.getGuidance(), PortList_CL3J.getGuidance(), PortList_CL5J.getGuidance(),
            PortList_CL7J.getGuidance(), PortList_CL1K.getGuidance(), PortList_CL3K.getGuidance(), PortList_CL5K.getGuidance(), PortList_CL7K.getGuidance(), PortList_CL1L.getGuidance(),
            PortList_CL3L.getGuidance(), PortList_CL5L.getGuidance(), PortList_CL7L.getGuidance(), PortList_CL1M.getGuidance(), PortList_CL3M.getGuidance(), PortList_CL5M.getGuidance(),
            PortList_CL7M.getGuidance(), PortList_CL1N.getGuidance(), PortList_CL3N.getGuidance(), PortList_CL5N.getGuidance(), PortList_CL7N.getGuidance(), PortList_CL1P.getGuidance(),
            PortList_CL3P.getGuidance(), PortList_CL5P.getGuidance(), PortList_CL7P.getGuidance(), PortList_CL1Q.getGuidance(), PortList_CL3Q.getGuidance(), PortList_CL5Q.getGuidance(),
            PortList_CL7Q.getGuidance(), PortList_CL1R.getGuidance(), PortList_CL3R.getGuidance(), PortList_CL5R.getGuidance(), PortList_CL7R.getGuidance(), PortList_CL9A.getGuidance(),
            PortList_CLBA.getGuidance(), PortList_CLDA.getGuidance(), PortList_CLFA.getGuidance(), PortList_CL9B.getGuidance(), PortList_CLBB.getGuidance(), PortList_CLDB.getGuidance(),
            PortList_CLFB.getGuidance(), PortList_CL9C.getGuidance(), PortList_CLBC.getGuidance(), PortList_CLDC.getGuidance(), PortList_CLFC.getGuidance(), PortList_CL9D.getGuidance(),
            PortList_CLBD.getGuidance(), PortList_CLDD.getGuidance(), PortList_CLFD.getGuidance(), PortList_CL9E.getGuidance(), PortList_CLBE.getGuidance(), PortList_CLDE.getGuidance(),
            PortList_CLFE.getGuidance(), PortList_CL9F.getGuidance(), PortList_CLBF.getGuidance(), PortList_CLDF.getGuidance(), PortList_CLFF.getGuidance(), PortList_CL9G.getGuidance(),
            PortList_CLBG.getGuidance(), PortList_CLDG.getGuidance(), PortList_CLFG.getGuidance(), PortList_CL9H.getGuidance(), PortList_CLBH.getGuidance(), PortList_CLDH.getGuidance(),
            PortList_CLFH.getGuidance(), PortList_CL9J.getGuidance(), PortList_CLBJ.getGuidance(), PortList_CLDJ.getGuidance(), PortList_CLFJ.getGuidance(), PortList_CL9K.getGuidance(),
            PortList_CLBK.getGuidance(), PortList_CLDK.getGuidance(), PortList_CLFK.getGuidance(), PortList_CL9L.getGuidance(), PortList_CLBL.getGuidance(), PortList_CLDL.getGuidance(),
            PortList_CLFL.getGuidance(), PortList_CL9M.getGuidance(), PortList_CLBM.getGuidance(), PortList_CLDM.getGuidance(), PortList_CLFM.getGuidance(), PortList_CL9N.getGuidance(),
            PortList_CLBN.getGuidance(), PortList_CLDN.getGuidance(), PortList_CLFN.getGuidance(), PortList_CL9P.getGuidance(), PortList_CLBP.getGuidance(), PortList_CLDP.getGuidance(),
            PortList_CLFP.getGuidance(), PortList_CL9Q.getGuidance(), PortList_CLBQ.getGuidance(), PortList_CLDQ.getGuidance(), PortList_CLFQ.getGuidance(), PortList_CL9R.getGuidance(),
            PortList_CLBR.getGuidance(), PortList_CLDR.getGuidance(), PortList_CLFR.getGuidance(), PortList_CL2A.getGuidance(), PortList_CL4A.getGuidance(), PortList_CL6A.getGuidance(),
            PortList_CL8A.getGuidance(), PortList_CL2B.getGuidance(), PortList_CL4B.getGuidance(), PortList_CL6B.getGuidance(), PortList_CL8B.getGuidance(), PortList_CL2C.getGuidance(),
            PortList_CL4C.getGuidance(), PortList_CL6C.getGuidance(), PortList_CL8C.getGuidance(), PortList_CL2D.getGuidance(), PortList_CL4D.getGuidance(), PortList_CL6D.getGuidance(),
            PortList_CL8D.getGuidance(), PortList_CL2E.getGuidance(), PortList_CL4E.getGuidance(), PortList_CL6E.getGuidance(), PortList_CL8E.getGuidance(), PortList_CL2F.getGuidance(),
            PortList_CL4F.getGuidance(), PortList_CL6F.getGuidance(), PortList_CL8F.getGuidance(), PortList_CL2G.getGuidance(), PortList_CL4G.getGuidance(), PortList_CL6G.getGuidance(),
            PortList_CL8G.getGuidance(), PortList_CL2H.getGuidance(), PortList_CL4H.getGuidance(), PortList_CL6H.getGuidance(), PortList_CL8H.getGuidance(), PortList_CL2J.getGuidance(),
            PortList_CL4J.getGuidance(), PortList_CL6J.getGuidance(), PortList_CL8J.getGuidance(), PortList_CL2K.getGuidance(), PortList_CL4K.getGuidance(), PortList_CL6K.getGuidance(),
            PortList_CL8K.getGuidance(), PortList_CL2L.getGuidance(), PortList_CL4L.getGuidance(), PortList_CL6L.getGuidance(), PortList_CL8L.getGuidance(), PortList_CL2M.getGuidance(),
            PortList_CL4M.getGuidance(), PortList_CL6M.getGuidance(), PortList_CL8M.getGuidance(), PortList_CL2N.getGuidance(), PortList_CL4N.getGuidance(), PortList_CL6N.getGuidance(),
            PortList_CL8N.getGuidance(), PortList_CL2P.getGuidance(), PortList_CL4P.getGuidance(), PortList_CL6P.getGuidance(), PortList_CL8P.getGuidance(), PortList_CL2Q.getGuidance(),
            PortList_CL4Q.getGuidance(), PortList_CL6Q.getGuidance(), PortList_CL8Q.getGuidance(), PortList_CL2R.getGuidance(), PortList_CL4R.getGuidance(), PortList_CL6R.getGuidance(),
            PortList_CL8R.getGuidance(), PortList_CLAA.getGuidance(), PortList_CLCA.getGuidance(), PortList_CLEA.getGuidance(), PortList_CLGA.getGuidance(), PortList_CLAB.getGuidance(),
            PortList_CLCB.getGuidance(), PortList_CLEB.getGuidance(), PortList_CLGB.getGuidance(), PortList_CLAC.getGuidance(), PortList_CLCC.getGuidance(), PortList_CLEC.getGuidance(),
            PortList_CLGC.getGuidance(), PortList_CLAD.getGuidance(), PortList_CLCD.getGuidance(), PortList_CLED.getGuidance(), PortList_CLGD.getGuidance(), PortList_CLAE.getGuidance(),
            PortList_CLCE.getGuidance(), PortList_CLEE.getGuidance(), PortList_CLGE.getGuidance(), PortList_CLAF.getGuidance(), PortList_CLCF.getGuidance(), PortList_CLEF.getGuidance(),
            PortList_CLGF.getGuidance(), PortList_CLAG.getGuidance(), PortList_CLCG.getGuidance(), PortList_CLEG.getGuidance(), PortList_CLGG.getGuidance(), PortList_CLAH.getGuidance(),
            PortList_CLCH.getGuidance(), PortList_CLEH.getGuidance(), PortList_CLGH.getGuidance(), PortList_CLAJ.getGuidance(), PortList_CLCJ.getGuidance(), PortList_CLEJ.getGuidance(),
            PortList_CLGJ.getGuidance(), PortList_CLAK.getGuidance(), PortList_CLCK.getGuidance(), PortList_CLEK.getGuidance(), PortList_CLGK.getGuidance(), PortList_CLAL.getGuidance(),
            PortList_CLCL.getGuidance(), PortList_CLEL.getGuidance(), PortList_CLGL.getGuidance(), PortList_CLAM.getGuidance(), PortList_CLCM.getGuidance(), PortList_CLEM.getGuidance(),
            PortList_CLGM.getGuidance(), PortList_CLAN.getGuidance(), PortList_CLCN.getGuidance(), PortList_CLEN.getGuidance(), PortList_CLGN.getGuidance(), PortList_CLAP.getGuidance(),
            PortList_CLCP.getGuidance(), PortList_CLEP.getGuidance(), PortList_CLGP.getGuidance(), PortList_CLAQ.getGuidance(), PortList_CLCQ.getGuidance(), PortList_CLEQ.getGuidance(),
            PortList_CLGQ.getGuidance(), PortList_CLAR.getGuidance(), PortList_CLCR.getGuidance(), PortList_CLER.getGuidance(), PortList_CLGR.getGuidance()
        };

        // Blank plus CL1A–CL1R and CL2A–CL2R gives 33 entries, ordered cluster-major rather than
        // letter-major as in PortList. The same port therefore has a different index here: CL2A is
        // 17 in this list but 129 in PortList.
        PortList_400 = new String[] {
            PortList_Blank.getGuidance(), PortList_CL1A.getGuidance(), PortList_CL1B.getGuidance(), PortList_CL1C.getGuidance(), PortList_CL1D.getGuidance(),
            PortList_CL1E.getGuidance(), PortList_CL1F.getGuidance(), PortList_CL1G.getGuidance(), PortList_CL1H.getGuidance(), PortList_CL1J.getGuidance(),
            PortList_CL1K.getGuidance(), PortList_CL1L.getGuidance(), PortList_CL1M.getGuidance(), PortList_CL1N.getGuidance(), PortList_CL1P.getGuidance(),
            PortList_CL1Q.getGuidance(), PortList_CL1R.getGuidance(), PortList_CL2A.getGuidance(), PortList_CL2B.getGuidance(), PortList_CL2C.getGuidance(),
            PortList_CL2D.getGuidance(), PortList_CL2E.getGuidance(), PortList_CL2F.getGuidance(), PortList_CL2G.getGuidance(), PortList_CL2H.getGuidance(),
            PortList_CL2J.getGuidance(), PortList_CL2K.getGuidance(), PortList_CL2L.getGuidance(), PortList_CL2M.getGuidance(), PortList_CL2N.getGuidance(),
            PortList_CL2P.getGuidance(), PortList_CL2Q.getGuidance(), PortList_CL2R.getGuidance()
        };

        // Blank plus clusters 1 to 4, 16 letters each, gives 65 entries in cluster-major order.
        // CL3A is at 33 and CL4A is at 49. The first 33 entries match PortList_400 one for one, so
        // an index valid there points at the same port here.
        PortList_450 = new String[] {
            PortList_Blank.getGuidance(), PortList_CL1A.getGuidance(), PortList_CL1B.getGuidance(), PortList_CL1C.getGuidance(), PortList_CL1D.getGuidance(),
            PortList_CL1E.getGuidance(), PortList_CL1F.getGuidance(), PortList_CL1G.getGuidance(), PortList_CL1H.getGuidance(), PortList_CL1J.getGuidance(),
            PortList_CL1K.getGuidance(), PortList_CL1L.getGuidance(), PortList_CL1M.getGuidance(), PortList_CL1N.getGuidance(), PortList_CL1P.getGuidance(),
            PortList_CL1Q.getGuidance(), PortList_CL1R.getGuidance(), PortList_CL2A.getGuidance(), PortList_CL2B.getGuidance(), PortList_CL2C.getGuidance(),
            PortList_CL2D.getGuidance(), PortList_CL2E.getGuidance(), PortList_CL2F.getGuidance(), PortList_CL2G.getGuidance(), PortList_CL2H.getGuidance(),
            PortList_CL2J.getGuidance(), PortList_CL2K.getGuidance(), PortList_CL2L.getGuidance(), PortList_CL2M.getGuidance(), PortList_CL2N.getGuidance(),
            PortList_CL2P.getGuidance(), PortList_CL2Q.getGuidance(), PortList_CL2R.getGuidance(), PortList_CL3A.getGuidance(), PortList_CL3B.getGuidance(),
            PortList_CL3C.getGuidance(), PortList_CL3D.getGuidance(), PortList_CL3E.getGuidance(), PortList_CL3F.getGuidance(), PortList_CL3G.getGuidance(),
            PortList_CL3H.getGuidance(), PortList_CL3J.getGuidance(), PortList_CL3K.getGuidance(), PortList_CL3L.getGuidance(), PortList_CL3M.getGuidance(),
            PortList_CL3N.getGuidance(), PortList_CL3P.getGuidance(), PortList_CL3Q.getGuidance(), PortList_CL3R.getGuidance(), PortList_CL4A.getGuidance(),
            PortList_CL4B.getGuidance(), PortList_CL4C.getGuidance(), PortList_CL4D.getGuidance(), PortList_CL4E.getGuidance(), PortList_CL4F.getGuidance(),
            PortList_CL4G.getGuidance(), PortList_CL4H.getGuidance(), PortList_CL4J.getGuidance(), PortList_CL4K.getGuidance(), PortList_CL4L.getGuidance(),
            PortList_CL4M.getGuidance(), PortList_CL4N.getGuidance(), PortList_CL4P.getGuidance(), PortList_CL4Q.getGuidance(), PortList_CL4R.getGuidance()
        };

        // Entry i comes from the field whose two-digit hex suffix equals i. For example, index 42
        // is CuList_2A and the last index, 63, is CuList_3F. The list has exactly 64 entries.
        CuList = new String[] { // CUリスト
            CuList_00.getGuidance(), CuList_01.getGuidance(), CuList_02.getGuidance(), CuList_03.getGuidance(), CuList_04.getGuidance(), CuList_05.getGuidance(),
            CuList_06.getGuidance(), CuList_07.getGuidance(), CuList_08.getGuidance(), CuList_09.getGuidance(), CuList_0A.getGuidance(), CuList_0B.getGuidance(),
            CuList_0C.getGuidance(), CuList_0D.getGuidance(), CuList_0E.getGuidance(), CuList_0F.getGuidance(), CuList_10.getGuidance(), CuList_11.getGuidance(),
            CuList_12.getGuidance(), CuList_13.getGuidance(), CuList_14.getGuidance(), CuList_15.getGuidance(), CuList_16.getGuidance(), CuList_17.getGuidance(),
            CuList_18.getGuidance(), CuList_19.getGuidance(), CuList_1A.getGuidance(), CuList_1B.getGuidance(), CuList_1C.getGuidance(), CuList_1D.getGuidance(),
            CuList_1E.getGuidance(), CuList_1F.getGuidance(), CuList_20.getGuidance(), CuList_21.getGuidance(), CuList_22.getGuidance(), CuList_23.getGuidance(),
            CuList_24.getGuidance(), CuList_25.getGuidance(), CuList_26.getGuidance(), CuList_27.getGuidance(), CuList_28.getGuidance(), CuList_29.getGuidance(),
            CuList_2A.getGuidance(), CuList_2B.getGuidance(), CuList_2C.getGuidance(), CuList_2D.getGuidance(), CuList_2E.getGuidance(), CuList_2F.getGuidance(),
            CuList_30.getGuidance(), CuList_31.getGuidance(), CuList_32.getGuidance(), CuList_33.getGuidance(), CuList_34.getGuidance(), CuList_35.getGuidance(),
            CuList_36.getGuidance(), CuList_37.getGuidance(), CuList_38.getGuidance(), CuList_39.getGuidance(), CuList_3A.getGuidance(), CuList_3B.getGuidance(),
            CuList_3C.getGuidance(), CuList_3D.getGuidance(), CuList_3E.getGuidance(), CuList_3F.getGuidance()
        };

        // There are 16 columns. CU and LDEV appear twice, at indices 0–1 and 6–7, and the
        // timestamp column is last.
        colmPairHRC =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmStatus.getGuidance(), GuidcolmSubStatus.getGuidance(),
                GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(),
                GuidcolmSync.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmDiff.getGuidance(), GuidcolmCTG.getGuidance(),
                GuidcolmError.getGuidance(), GuidcolmCopyProgress.getGuidance(), GuidcolmCLPR.getGuidance(), Title_TimeStamp_Short.getGuidance()
            }; //ペア情報一覧(HRC)

        // This ends with the timestamp then ErrCode. colmAddPairHRC_A has CTG and Error instead
        // and no timestamp.
        colmAddPairHRC_S =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmSync.getGuidance(), GuidcolmMethod.getGuidance(),
                GuidcolmFence.getGuidance(), GuidcolmAddPairTrack.getGuidance(), GuidcolmPriority.getGuidance(), GuidcolmDiff.getGuidance(),
                GuidcolmCFW.getGuidance(), GuidcolmDFW.getGuidance(), GuidcolmCLPR.getGuidance(), Title_TimeStamp_Short.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア追加(HRC_Simple)

        colmAddPairHRC_A =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmSync.getGuidance(), GuidcolmMethod.getGuidance(),
                GuidcolmFence.getGuidance(), GuidcolmAddPairTrack.getGuidance(), GuidcolmPriority.getGuidance(), GuidcolmDiff.getGuidance(),
                GuidcolmCFW.getGuidance(), GuidcolmDFW.getGuidance(), GuidcolmCTG.getGuidance(), GuidcolmError.getGuidance(),
                GuidcolmCLPR.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア追加(HRC_Advanced)

        colmResyncHRC_S =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmPriority.getGuidance(), GuidcolmResPairTrack.getGuidance(), GuidcolmFence.getGuidance(), Title_TimeStamp_Short.getGuidance(),
                GuidcolmErrCode.getGuidance()
            }; //ペア再同期(HRC_Simple)

        // This replaces colmResyncHRC_S's timestamp with Error and PairRange.
        colmResyncHRC_A =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmPriority.getGuidance(), GuidcolmResPairTrack.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmError.getGuidance(),
                GuidcolmPairRange.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア再同期(HRC_Advanced)

        colmSplitRHRC_S =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmSSB.getGuidance(), GuidcolmKind.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア分離(HRC_Simple)（正しくはペア中断のSimple）

        // This extends colmSplitRHRC_S with PairRange and Update before ErrCode.
        colmSplitRHRC_A =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmSSB.getGuidance(), GuidcolmKind.getGuidance(), GuidcolmPairRange.getGuidance(), GuidcolmUpdate.getGuidance(),
                GuidcolmErrCode.getGuidance()
            }; //ペア分離(HRC_Advanced)（正しくはペア中断のAdvanced）

        colmSplitSHRC_S =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmForce.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア分離(HRC_Simple)

        colmSplitSHRC_A =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmForce.getGuidance(), GuidcolmPairRange.getGuidance(),
                GuidcolmErrCode.getGuidance()
            }; //ペア分離(HRC_Advanced)

        colmPairOptHRC_S =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmFence.getGuidance(), GuidcolmCFW.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペアオプション(HRC_Simple)

        colmPairOptHRC_A =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmFence.getGuidance(), GuidcolmCFW.getGuidance(), GuidcolmError.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペアオプション(HRC_Advanced)

        colmAddCTGHRC =
            new String[] {
                GuidcolmCTGNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmOffTime.getGuidance(),
                GuidcolmInflow.getGuidance(), GuidcolmPending.getGuidance(), GuidcolmReady.getGuidance(), GuidcolmTimer.getGuidance(),
                GuidcolmErrCode.getGuidance()
            }; //CTG追加（HRC）

        colmAsyncOptHRC =
            new String[] {
                GuidcolmCLPR.getGuidance(), GuidcolmAlloc.getGuidance(), GuidcolmTSOCommand.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //非同期オプション（HRC）

        // CU and LDEV appear twice, at indices 0–1 and 4–5.
        colmPairErase =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア消去

        //ロングネームからショートネーム用
        ItemShortName =
            new String[] {
                UsgShortAllRIO.getGuidance(), UsgShortAllRed.getGuidance(), UsgShortAllWrt.getGuidance(), UsgShortRIOUCK.getGuidance(),
                UsgShortIniRIO.getGuidance(), UsgShortIniHit.getGuidance(), UsgShortIniTrs.getGuidance(), UsgShortMigRIO.getGuidance(),
                UsgShortMigHit.getGuidance(), UsgShortUpdRIO.getGuidance(), UsgShortUpdHit.getGuidance(), UsgShortUpdTrs.getGuidance(),
                UsgShortRstRIO.getGuidance(), UsgShortRstHit.getGuidance(), UsgShortAsyRIO.getGuidance(), UsgShortAsyRec.getGuidance(),
                UsgShortAsyTrs.getGuidance(), UsgShortSchRec.getGuidance(), UsgShortSchMis.getGuidance(), UsgShortRemRec.getGuidance(),
                UsgShortSchAtt.getGuidance(), UsgShortSycPct.getGuidance(), UsgShortSycTrk.getGuidance(), UsgShortSdFile.getGuidance(),
                UsgShortIniRsp.getGuidance(), UsgShortUpdRsp.getGuidance(), UsgShortAsyRsp.getGuidance()
            };

        //ロングネームからノーマルネーム用
        ItemStandardName =
            new String[] {
                UsgItemAllRIO.getGuidance(), UsgItemAllRed.getGuidance(), UsgItemAllWrt.getGuidance(), UsgItemRioUck.getGuidance(),
                UsgItemIniRIO.getGuidance(), UsgItemIniHit.getGuidance(), UsgItemIniTrs.getGuidance(), UsgItemMigRIO.getGuidance(),
                UsgItemMigHit.getGuidance(), UsgItemUpdRIO.getGuidance(), UsgItemUpdHit.getGuidance(), UsgItemUpdTrs.getGuidance(),
                UsgItemRstRIO.getGuidance(), UsgItemRstHit.getGuidance(), UsgItemAsyRIO.getGuidance(), UsgItemAsyRec.getGuidance(),
                UsgItemAsyTrs.getGuidance(), UsgItemSchRecordset.getGuidance(), UsgItemMissCnt.getGuidance(), UsgItemRemRecordset.getGuidance(),
                UsgItemAttemptCnt.getGuidance(), UsgItemSycPct.getGuidance(), UsgItemSycTrk.getGuidance(), UsgItemSideFile.getGuidance(),
                UsgItemIniRsp.getGuidance(), UsgItemUpdRsp.getGuidance(), UsgItemAsyRsp.getGuidance()
            };

        YAxisTitle =
            new String[] {
                UsgYtitleCount.getGuidance(), UsgYtitleTrans.getGuidance(), UsgYTitleTime.getGuidance(),
                UsgYtitlePercent.getGuidance(), UsgYtitleTrans_MB.getGuidance(), UsgYtitleCapa_MB.getGuidance()
            };

        colmHistory =
            new String[] {
                HistcolmOpeDate.getGuidance(), HistcolmStartDate.getGuidance(), HistcolmOpe.getGuidance(),
                HistcolmVOL.getGuidance(), HistcolmPairVOL.getGuidance(), HistcolmCopyTime.getGuidance()
            };

        // The second and third headers are single-space literals rather than guidance text.
        colmPreset =
            new String[] {
                PresetData.getGuidance(),
                " ",
                " "
            };
    }

    //====================================
    //バリデートチェック
    //　使用するオブジェクトは、自身のクラスで
    //　宣言すること
    //====================================
    static boolean checkPairPortNumber(RJDataRmcp1PairSummary pPairSummary) {
        // Each call builds its result from the port number alone, with no other state.
        boolean returnValue = true;
        // pPairSummary and its getPairLU() must be non-null, or this line throws
        // NullPointerException before any range test runs.
        final int portNumber = pPairSummary.getPairLU().getPortNo();
        // Accepted port numbers are 0 to 255 inclusive, which is 256 values, the same count as the
        // non-blank entries of PortList. For example, 255 passes, while 256 and -1 fail.
        if (portNumber < 0 || 256 <= portNumber) {
            returnValue = false;
        }
        return returnValue;
    }

    //APIの種別がCUFree対応かどうか
    public boolean isCuFreeAP() {
        // A flag that starts true and is cleared only for the two kinds tested below.
        boolean bFlag = true;
        // Only ApiKind 1 and 3 report false. Every other value, including the default 2, 0 and
        // negatives, reports true.
        if (3 == ApiKind || 1 == ApiKind) {
            bFlag = false;
        }
        return bFlag;
    }

    /**
     * The ID is stored as given, with no range check.
     */
    public void setDKCModel(int nDKCModelID) {
        RackModel = nDKCModelID;
    }

    /**
     * Always returns 2, whatever ApiKind or RackModel hold.
     */
    public int getOpenAPI() {
        return 2;
    }

}
