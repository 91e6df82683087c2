package lanvivan.client.horc;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1PathtoRCU;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import lanvivan.serverex.data.RCErrorInf;
import lanvivan.serverex.data.RMCP1PathtoRCU;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPAddSSID;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPDeleteRCU;
import lanvivan.serverex.data.RMCPRCUOptionEx;

/**
 * Issues RCU add, option change and delete, and SSID add and release, one request at a time
 * through dcCopy. dataRCUof1CU and dataNumOfRCUof1CU hold 64 entries indexed by CU, so selectedCU
 * must be 0 to 63 wherever it indexes them. MSG_HORC_STATUS is static and shared by all instances.
 */
public class RJHorcChildPanelRCU extends RJRmcpComPanel implements RJRmcpMacro {
    // HORCパネルクラス
    public RJHorcChildPanelPort horcChildPanelPort;
    // 登録・更新／追加・変更の場合は、画面から渡された引数
    public ArrayList setParam = null;
    /** 画面から出力されたデータ(DC) */
    public RJDataControl dcCopy;
    /** 選択されたCUが持つ全MRCUの情報 */
    public RJRmcpGetRCUInfo allMRCUInf;
    /** CUごとのRCU情報 */
    public ArrayList[] dataRCUof1CU = new ArrayList[64];
    /** CUごとのRCU情報の数 */
    public int[] dataNumOfRCUof1CU = new int[64];
    /** 親コンポーネントがポート<-->RCUのポートパネルか判定 (true:ポートパネル、false:RCUパネル)*/
    public boolean opeModePort;
    /** 選択されたCU(0～63)を示す */
    public int selectedCU = -1;
    // 操作種別
    public int opeType;
    /** 情報表示と警告のための判定フラグ(false:未表示、true:表示済) */
    public static boolean MSG_HORC_STATUS = false;
    /** ポップアップするメッセージ */
    public RJDataMsg msgInf = null;
    /** applyが成功したかを示すフラグ (true:成功、false:失敗) */
    public boolean applyErrFlg = true;
    /** ガイダンス情報格納オブジェクト */
    public RJRmcpGuide RJHorcGuide;
    /** トレースキー文字列 */
    public String sTRCKey;
    /** 空きRCU情報構造体 */
    public RJDataRmcpMRCUofCU dataAllCUFreeMRCU;

    // 登録・更新処理
    public boolean loopApply() {
        boolean sts = false;
        MSG_HORC_STATUS = false;

        apiType_break_label:
            switch (opeType) {
                case 1:  // RCU追加
                case 2: {
                    int[] intSsid = new int[4];
                    for (int i = 0; i < setParam.size(); i++) {
                        RJRmcpPresetData presetData = (RJRmcpPresetData) setParam.get(i);
                        // データを１ＳＳＩＤだけ発行できるような型に変更
                        // 前提条件 NumofPathと配列数の矛盾がないこと
                        // ADD構造体
                        RMCPAddRCU addObj1 = new RMCPAddRCU();
                        RMCPAddRCU addSrcObj = (RMCPAddRCU) presetData.Obj;
                        // Set RMCPADD_RCU
                        addObj1.SN           = addSrcObj.SN;
                        addObj1.NumofSSID    = addSrcObj.NumofSSID;
                        for (int ns = 0; ns < addSrcObj.NumofSSID; ns++) {
                            addObj1.SSID[ns] = addSrcObj.SSID[ns];
                        }
                        addObj1.CUFree   = addSrcObj.CUFree;
                        addObj1.RCUID          = addSrcObj.RCUID;
                        addObj1.ControllerID   = addSrcObj.ControllerID;
                        addObj1.CUNo         = addSrcObj.CUNo;
                        addObj1.NumofPath    = addSrcObj.NumofPath;
                        // The path array always has 8 entries, so a NumofPath above 8 throws.
                        RMCP1PathtoRCU[] pathRcu = new RMCP1PathtoRCU[8];
                        for (int apt = 0; apt < 8; apt++) {
                            pathRcu[apt] = new RMCP1PathtoRCU();
                        }
                        addObj1.PathInfo = pathRcu;
                        // Set RMCPADD_1PathtoRCU
                        for (int pt = 0; pt < addSrcObj.NumofPath; pt++) {
                            addObj1.PathInfo[pt].MCUPortNo = addSrcObj.PathInfo[pt].MCUPortNo;
                            addObj1.PathInfo[pt].RCUPortNo = addSrcObj.PathInfo[pt].RCUPortNo;
                            addObj1.PathInfo[pt].LinkAdr   = addSrcObj.PathInfo[pt].LinkAdr;
                        }
                        RMCPRCUOptionEx rcuOp = new RMCPRCUOptionEx();
                        rcuOp.ESCONorFIBRE = addSrcObj.RCUOption.ESCONorFIBRE;
                        rcuOp.FreezeOption = addSrcObj.RCUOption.FreezeOption;
                        rcuOp.Kind         = addSrcObj.RCUOption.Kind;
                        rcuOp.NumofMimPath = addSrcObj.RCUOption.NumofMimPath;
                        rcuOp.RCUIncident  = addSrcObj.RCUOption.RCUIncident;
                        rcuOp.RIOMIHTime   = addSrcObj.RCUOption.RIOMIHTime;
                        rcuOp.VolSusRep    = addSrcObj.RCUOption.VolSusRep;
                        rcuOp.RtTime       = ((RMCPRCUOptionEx) addSrcObj.RCUOption).RtTime;
                        addObj1.RCUOption  = rcuOp;

                        // SSIDを退避してクリア
                        int ssid = addObj1.NumofSSID;
                        for (int ns = 0; ns < ssid; ns++) {
                            intSsid[ns] = addObj1.SSID[ns];
                            addObj1.SSID[ns] = 0;
                        }

                        if (opeType == 1) {
                            for (int pt = 0; pt < addObj1.NumofPath; pt++) {
                                // For add type 1 the RCU port number is packed with the CU in the
                                // low byte, and only for CU-bound RCUs. For example, RCUPortNo 5
                                // with CUNo 3 gives 5*256+3 = 1283, while a CU-free RCU gets 1280.
                                addObj1.PathInfo[pt].RCUPortNo *= 256;
                                if (addObj1.CUFree == 0) {
                                    addObj1.PathInfo[pt].RCUPortNo += addObj1.CUNo;
                                }
                            }
                        } else {
                            for (int pt = 0; pt < addObj1.NumofPath; pt++) {
                                // Type 2 packs the link address the same way whatever CUFree is,
                                // so LinkAdr 0x12 with CUNo 3 gives 0x1203. This uses the CUNo
                                // copied from the request, so it must run before CUNo is replaced
                                // below.
                                addObj1.PathInfo[pt].LinkAdr *= 256;
                                addObj1.PathInfo[pt].LinkAdr += addObj1.CUNo;
                            }
                        }

                        // CUNo設定
                        if (addObj1.CUFree == 0) {
                            addObj1.CUNo = selectedCU;
                        } else {
                            addObj1.CUNo = 0;
                        }

                        // 登録・更新は１ＳＳＩＤずつ発行
                        if (addObj1.CUFree == 0) {
                            addObj1.NumofSSID = 1;
                            for (int ns = 0; ns < ssid; ns++) {
                                addObj1.SSID[0] = intSsid[ns];
                                putLog(sTRCKey, "loopApply()", "Execute Add RCU", 0);
                                System.out.println(sTRCKey + ", loopApply-1, waitCtl.");
                                super.waitCtl();
                                // The same addObj1 is passed on every pass, with only SSID[0]
                                // changed.
                                dcCopy.setRMCPAddRCU(addObj1);
                                sts = apply(presetData);
                                // A failed apply ends the whole switch unless endRecoverCheck
                                // allows going on. A failure it allows still reaches the progress
                                // prompt below.
                                if (false == sts && false == endRecoverCheck()) {
                                    break apiType_break_label;
                                }
                            }
                        } else {
                            // The CU-free request is sent once, with NumofSSID as copied and every
                            // SSID entry already zeroed by the loop above.
                            putLog(sTRCKey, "loopApply()", "Execute Add RCU CU Free", 0);
                            System.out.println(sTRCKey + ", loopApply-1b, waitCtl.");
                            super.waitCtl();
                            dcCopy.setRMCPAddRCU(addObj1);
                            sts = apply(presetData);
                            if (false == sts && false == endRecoverCheck()) {
                                break apiType_break_label;
                            }
                        }

                        // sts holds only the last request of this item, so an earlier SSID failure
                        // followed by a success does not prompt.
                        if (sts == false) {
                            // getProgressStatus returns true to stop. For the last item it returns
                            // true without asking.
                            if (true == getProgressStatus(i, setParam.size())) {
                                break;
                            } else {
                                // Clearing the flag lets the next failure show its own message
                                // after the user chose to go on.
                                MSG_HORC_STATUS = false;
                            }
                        }
                        addObj1 = null;
                    }
                    break;
                }
                case 3:  // RCUオプション変更
                case 4:
                    for (int i = 0; i < setParam.size(); i++) {
                        RJRmcpPresetData presetData = (RJRmcpPresetData) setParam.get(i);

                        putLog(sTRCKey, "loopApply()", "Execute RCU Option", 0);
                        System.out.println(sTRCKey + ", loopApply-5, waitCtl.");
                        RMCPChangeRCUOption changeRcuOption = (RMCPChangeRCUOption) presetData.Obj;
                        super.waitCtl();
                        dcCopy.setRMCPChangeRCUOption(changeRcuOption);

                        sts = apply(presetData);
                        if (false == sts && false == endRecoverCheck()) {
                            break apiType_break_label;
                        }
                        if (sts == false) {
                            if (true == getProgressStatus(i, setParam.size())) {
                                break;
                            } else {
                                MSG_HORC_STATUS = false;
                            }
                        }
                    }
                    break;
                case 6: {  // RCUを削除
                    // １ＳＳＩＤ分づつに分解して削除
                    boolean errorStatus = true;
                    RMCPDeleteRCU delObj = new RMCPDeleteRCU();
                    int ssid = 0;
                    // One delete object is reused for all items. For CU-bound RCUs only CUNo, SN
                    // and SSID[0] are refreshed, while CU-free items send their own object
                    // unchanged.
                    delObj.NumofSSID = 1;

                    for (int i = 0; i < setParam.size(); i++) {
                        RJRmcpPresetData presetData = (RJRmcpPresetData) setParam.get(i);
                        if (((RMCPDeleteRCU) presetData.Obj).CUFree == 0) {
                            delObj.CUNo = ((RMCPDeleteRCU) presetData.Obj).CUNo;
                            delObj.SN        = ((RMCPDeleteRCU) presetData.Obj).SN;
                            ssid = ((RMCPDeleteRCU) presetData.Obj).NumofSSID;
                            errorStatus = false;
                            for (int ns = 0; ns < ssid; ns++) {
                                delObj.SSID[0] = ((RMCPDeleteRCU) presetData.Obj).SSID[ns];
                                putLog(sTRCKey, "loopApply()", "Execute Delete RCU", 0);
                                System.out.println(sTRCKey + ", loopApply-2, waitCtl.");
                                super.waitCtl();
                                dcCopy.setRMCPDeleteRCU(delObj);
                                sts = apply(presetData);
                                if (false == sts) {
                                    errorStatus = true;
                                    if (false == endRecoverCheck()) {
                                        break apiType_break_label;
                                    }
                                }
                            }
                        } else {
                            errorStatus = false;
                            putLog(sTRCKey, "loopApply()", "Execute Delete RCU CU Free", 0);
                            System.out.println(sTRCKey + ", loopApply-2b, waitCtl.");
                            super.waitCtl();
                            dcCopy.setRMCPDeleteRCU((RMCPDeleteRCU) presetData.Obj);
                            sts = apply(presetData);
                            if (false == sts) {
                                errorStatus = true;
                                if (false == endRecoverCheck()) {
                                    break apiType_break_label;
                                }
                            }
                        }
                        if (errorStatus == true) {
                            if (true == getProgressStatus(i, setParam.size())) {
                                break;
                            } else {
                                MSG_HORC_STATUS = false;
                            }
                        }
                    }
                    delObj = null;
                    break;
                }
                case 11: {  // SSID追加
                    RMCPAddRCU rcuObj = new RMCPAddRCU();
                    RMCP1PathtoRCU rcuPath[] = new RMCP1PathtoRCU[8];
                    for (int apt = 0; apt < 8; apt++) {
                        rcuPath[apt] = new RMCP1PathtoRCU();
                    }

                    RMCPRCUOptionEx rcuOption = new RMCPRCUOptionEx();
                    // Only the first parameter entry is used, and its AddSSID list drives one
                    // request per SSID. get1RCUFromDC must find the RCU, since a null result
                    // throws NullPointerException at getNumofPath.
                    RMCPAddSSID addsssidObj = (RMCPAddSSID) ((RJRmcpPresetData) setParam.get(0)).Obj;
                    // リモートコピー構成情報１ＲＣＵ分
                    RJDataRmcp1RCU dataCom1RCU = allMRCUInf.get1RCUFromDC(dataRCUof1CU[selectedCU], addsssidObj.SN, addsssidObj.SSID, dataNumOfRCUof1CU[selectedCU]);
                    // セット情報とCUNo設定
                    rcuObj.CUNo       = selectedCU;
                    rcuObj.SN         = addsssidObj.SN;
                    rcuObj.NumofSSID  = 1;  // １ＳＳＩＤずつ発行の為

                    // パス情報
                    rcuObj.NumofPath  = dataCom1RCU.getNumofPath();
                    ArrayList pathList = dataCom1RCU.getRmcp1Path();
                    for (int pt = 0; pt < rcuObj.NumofPath; pt++) {
                        rcuPath[pt].MCUPortNo = ((RJDataRmcp1PathtoRCU) pathList.get(pt)).getMCUPortNo();
                        // ESCONorFIBREでPathInfoの設定が変わる
                        if (1 == dataCom1RCU.getDataRmcpRCUOption().getESCONorFIBRE()) {
                            // When ESCONorFIBRE is 1 the RCU port is packed with the RCU's own
                            // CUNo in the low byte, so port 2 with CU 1 gives 513. Otherwise the
                            // link address is copied unpacked.
                            rcuPath[pt].RCUPortNo = ((RJDataRmcp1PathtoRCU) pathList.get(pt)).getRCUPortNo();
                            rcuPath[pt].RCUPortNo *= 256;
                            rcuPath[pt].RCUPortNo += dataCom1RCU.getCUNo();
                        } else {
                            rcuPath[pt].LinkAdr = ((RJDataRmcp1PathtoRCU) pathList.get(pt)).getLinkAdr();
                        }
                    }

                    // Kind and the incident and report options follow the guide's API kind. Kind 2
                    // forces both RCUIncident and VolSusRep to 1; any other kind sets VolSusRep to
                    // 0.
                    if (RJHorcGuide.getApiKind() != 3) {
                        rcuOption.Kind     = 1;
                    } else {
                        rcuOption.Kind     = 2;
                    }
                    rcuOption.ESCONorFIBRE          = dataCom1RCU.getDataRmcpRCUOption().getESCONorFIBRE();
                    rcuOption.NumofMimPath          = dataCom1RCU.getDataRmcpRCUOption().getNumofMimPath();
                    if (RJHorcGuide.getApiKind() == 2) {
                        rcuOption.RCUIncident = 1;
                        rcuOption.VolSusRep   = 1;
                    } else {
                        rcuOption.RCUIncident           = dataCom1RCU.getDataRmcpRCUOption().getRCUIncident();
                        rcuOption.VolSusRep             = 0;
                    }
                    rcuOption.RIOMIHTime            = dataCom1RCU.getDataRmcpRCUOption().getRIOMIHTime();
                    rcuOption.RtTime               = dataCom1RCU.getDataRmcpRCUOption().getRtTime();

                    rcuObj.PathInfo = rcuPath;
                    rcuObj.RCUOption  = rcuOption;

                    rcuObj.ControllerID = dataCom1RCU.getControllerID();

                    // １ＳＳＩＤずつ発行するのでNumofSSID分まわして登録・更新
                    for (int ns = 0; ns < addsssidObj.NumofSSID; ns++) {
                        rcuObj.SSID[0] = addsssidObj.AddSSID[ns];
                        putLog(sTRCKey, "loopApply()", "Execute Add SSID", 0);
                        System.out.println(sTRCKey + ", loopApply-3, waitCtl.");
                        super.waitCtl();
                        dcCopy.setRMCPAddRCU(rcuObj);
                        sts = apply((RJRmcpPresetData) setParam.get(0));
                        if (false == sts) {
                            if (false == endRecoverCheck()) {
                                break apiType_break_label;
                            }
                        }
                    }
                    rcuObj = null;
                    rcuOption = null;
                    addsssidObj = null;
                    break;
                }  // end SSID追加
                // Only the first parameter entry is released, one SSID per request, with no
                // progress prompt.
                case 12: {  // SSID開放
                    RJRmcpPresetData presetData = (RJRmcpPresetData) setParam.get(0);
                    RMCPDeleteRCU delObj = new RMCPDeleteRCU();
                    delObj.CUNo = ((RMCPDeleteRCU) presetData.Obj).CUNo;
                    delObj.SN   = ((RMCPDeleteRCU) presetData.Obj).SN;
                    delObj.CUFree   = ((RMCPDeleteRCU) presetData.Obj).CUFree;
                    delObj.RCUID          = ((RMCPDeleteRCU) presetData.Obj).RCUID;
                    delObj.ControllerID   = ((RMCPDeleteRCU) presetData.Obj).ControllerID;
                    delObj.NumofSSID    = ((RMCPDeleteRCU) presetData.Obj).NumofSSID;
                    for (int ns = 0; ns < ((RMCPDeleteRCU) presetData.Obj).NumofSSID; ns++) {
                        delObj.SSID[ns] = ((RMCPDeleteRCU) presetData.Obj).SSID[ns];
                    }
                    // SSID退避用
                    int[] docSsid = new int[4];
                    // The SSIDs are saved and zeroed so each delete carries only SSID[0]. docSsid
                    // holds at most 4.
                    int ssidNum = delObj.NumofSSID;
                    for (int ns = 0; ns < ssidNum; ns++) {
                        docSsid[ns] = delObj.SSID[ns];
                        delObj.SSID[ns] = 0;
                    }
                    delObj.NumofSSID = 1;
                    for (int ns = 0; ns < ssidNum; ns++) {
                        delObj.SSID[0] = docSsid[ns];
                        putLog(sTRCKey, "loopApply()", "Execute Delete SSID", 0);
                        System.out.println(sTRCKey + ", loopApply-4, waitCtl.");
                        super.waitCtl();
                        dcCopy.setRMCPDeleteRCU(delObj);
                        sts = apply(presetData);
                        if (false == sts && false == endRecoverCheck()) {
                            break apiType_break_label;
                        }
                    }
                    delObj = null;
                    presetData = null;
                    break;
                }
                default:
                    putLog(sTRCKey, "loopApply()", "Unknown Operation", 0);
                    break;
            }
        // Returns the result of the last request sent. Earlier failures show only through
        // applyErrFlg and the preset error lists.
        return sts;
    }

    // 登録・更新処理
    public boolean apply(RJRmcpPresetData presetData) {
        boolean sts = false;
        msgInf = null;

        // OK cancelﾎﾞﾀﾝ表示
        Object[] options = {RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance()};

        // OKﾎﾞﾀﾝのみ
        Object[] options2 = {RJHorcGuide.cmdOK.getGuidance()};

        // When chkSts fails the message appears only while MSG_HORC_STATUS is false, and nothing
        // is added to the error list.
        if (!chkSts())
        {
            if (!MSG_HORC_STATUS)
            {
                msgInf = super.getMsg(6010, 5030);
                RJComDialog.show(this, msgInf, 0, options2, options2[0]);
                MSG_HORC_STATUS = true;
            }
            applyErrFlg = false;
            return sts;
        }

        // From here every path adds exactly one entry to the preset's error list; makeRecoveryList
        // relies on that count.
        System.out.println(sTRCKey + ", apply-1, waitCtl.");
        super.waitCtl();
        // Apply2Start must succeed before waitDC, which waits for completion from the EX side.
        // Only after that are the end status and result read.
        boolean sndRet = dcCopy.Apply2Start();
        if (false == sndRet) {
            presetData.addErrorList(new Integer(6010), new Integer(7301));
            if (!MSG_HORC_STATUS) {
                msgInf = super.getMsg(6010, 7301);
                RJComDialog.show(this, msgInf, 0, options2, options2[0]);
                MSG_HORC_STATUS = true;
            }
            applyErrFlg = false;
            return sts;
        }

        // EX側からの完了を待つ
        dcCopy.waitDC();

        System.out.println(sTRCKey + ", apply, getEndData.");

        System.out.println(sTRCKey + ", apply-2, waitCtl.");
        super.waitCtl();
        ArrayList lst = super.getDataCtl().getEndStatus();
        // Index 0 of the end status is the error level and index 1 the code. A nonzero level skips
        // the result data.
        if (((Integer) lst.get(0)).intValue() != 0) {
            // 送信時エラーメッセージ指定
            Integer errLevelCode = (Integer) lst.get(0);
            Integer errCode = (Integer) lst.get(1);
            presetData.addErrorList(errLevelCode, errCode);
            msgInf = super.getMsg(errLevelCode.intValue(), errCode.intValue());
        } else {
            RCErrorInf rcerrinf = (RCErrorInf) super.getDataCtl().getApply2Data();
            System.out.println(sTRCKey + ", apply, getApply2Data.");
            if (rcerrinf != null) {
                if (rcerrinf.Rslt == 0) {
                    // 登録成功
                    presetData.addErrorList(new Integer(0), new Integer(0));
                    sts = true;
                } else {
                    // Only the first detail's ErrCode is converted. A NumofOrder outside 1 to
                    // tDetail.length falls back to the 6010/7303 message.
                    if ((rcerrinf.NumofOrder >= 1) && (rcerrinf.NumofOrder <= rcerrinf.tDetail.length)) {
                        // ERROR チェック
                        RJRmcpError errcnv = new RJRmcpError();
                        int errno = errcnv.getRmcpErrcd(rcerrinf.tDetail[0].ErrCode);

                        // レスポンスのエラーコードからメッセージを設定
                        presetData.addErrorList(new Integer(6005), new Integer(errno));
                        msgInf = super.getMsg(6005, errno);
                        errcnv = null;
                    } else {
                        presetData.addErrorList(new Integer(6010), new Integer(7303));
                        msgInf = super.getMsg(6010, 7303);
                    }
                }
            } else {
                presetData.addErrorList(new Integer(6010), new Integer(7302));
                msgInf = super.getMsg(6010, 7302);
            }
        }

        if (sts != true) {
            if (msgInf != null) {
                // Messages of error level 9 are recorded but never shown.
                if (msgInf.getErrorLevel() != 9) {
                    if (!MSG_HORC_STATUS) {
                        RJRmcpErrMsgChg errmsg = new RJRmcpErrMsgChg(super.getRmcpDataCtl());
                        // RMCPエラーメッセージに変換して表示する
                        RJComDialog.show(this, errmsg.chgRmcpErrMsg(msgInf), 0, msgInf.getIconClass(), options2, options2[0]);
                        errmsg = null;
                        MSG_HORC_STATUS = true;
                    }
                }
            }
            applyErrFlg = false;
        }

        return sts;
    }

    // ダイアログのクローズ動作を設定
    public void closeOperation(RJComModalDialog statDlg) {
        statDlg.setDefaultCloseOperation(2);
        statDlg.setResizable(false);
        statDlg.addWindowListener(
            new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    return;
                }
            });
    }

    // ステータスダイアログのクローズ動作を設定
    public void closeStatusDialogOperation(RJComModalDialog statusDialog) {
        statusDialog.setDefaultCloseOperation(2);
        statusDialog.setResizable(false);
        statusDialog.addWindowListener(
            new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    return;
                }
            });
    }

    /**
     * APPKINDﾌﾟﾛﾊﾟﾃｨの受け渡し
     *
     * @return ﾀﾞｲｱﾛｸﾞﾀｲﾌﾟ
     */
    public int getAppType() {
        return RJHorcGuide.getAppChnlType();
    }

    // キャンセルボタン
    public void horcBtnRCUCancel_actionPerformed(ActionEvent e) {
        if (opeModePort) {
            horcChildPanelPort.cancel();
        } else {
            // opeType 0 and 13 do not cancel; they show the 6010/5030 message instead.
            if (opeType != 0 && opeType != 13) {
                horcEditMenuItemCancel_actionPerformed(e);
            } else {
                Object[] options2 = {RJHorcGuide.cmdOK.getGuidance()};
                msgInf = super.getMsg(6010, 5030);
                RJComDialog.show(this, msgInf, 0, options2, options2[0]);
            }
        }
    }

    // 最後の項目以外では処理を続行するか確認する
    public boolean getProgressStatus(int count, int countAll) {
        boolean MsgStatus = false;
        Object[] options = {RJHorcGuide.cmdYes.getGuidance(), RJHorcGuide.cmdNo.getGuidance()};
        // Only items before the last ask. The second option is the default, and any result other
        // than 0 (the first option) stops the loop.
        if (count != countAll - 1) {
            int msgSts = RJComDialog.show(this, super.getMsg(6010, 9112), 0, options, options[1]);
            if (0 != msgSts) {
                MsgStatus = true;
            } else {
                MsgStatus = false;
            }
        } else {
            MsgStatus = true;
        }
        return MsgStatus;
    }

     /**
      * Drops from setParam the items that need no resending and returns how many remain. Returns 0
      * when setParam is null.
      */
     int makeRecoveryList() {
        if (setParam == null) {
            return 0;
        }
        int allNum = setParam.size();
        int[] removeParam = new int[allNum];
        int removeCnt = 0;
        for (int i = 0; i < allNum; i++) {
            RJRmcpPresetData presetData = (RJRmcpPresetData) setParam.get(i);
            // Only items with exactly one result are judged. Items sent as several per-SSID
            // requests carry one entry each and stay as they are.
            if (presetData.getErrorList().size() != 1) {
                continue;
            }
            int[] errVal = (int[]) presetData.getErrorList().get(0);
            // A result code of 0 removes the item.
            if (errVal[0] == 0) {
                removeParam[removeCnt++] = i;
                continue;
            }

            // An error of level 9 stops the scan, leaving this item and all later ones in place.
            if (super.getMsg(errVal[0], errVal[1]).getErrorLevel() == 9) {
                break;
            }
            RJDataRmcp1RCU dataRmcp1RCU1;
            RJRmcpPresetData pdRCU;
            switch (opeType) {
                case 1:
                case 2:
                    RMCPAddRCU addData = (RMCPAddRCU) presetData.Obj;
                    if (addData.CUFree == 0) {//通常RCU
                        // A failed add is dropped when an RCU with its SN and first SSID is
                        // already present under selectedCU.
                        if (null != allMRCUInf &&
                                null != (dataRmcp1RCU1 = allMRCUInf.get1RCUFromDC(dataRCUof1CU[selectedCU], addData.SN, addData.SSID[0], dataNumOfRCUof1CU[selectedCU]))) {
                            removeParam[removeCnt++] = i;
                        }
                    } else {//CU Free
                        if (null != dataAllCUFreeMRCU &&
                                null != (dataRmcp1RCU1 = dataAllCUFreeMRCU.getCUFreeRCU(addData.SN, addData.RCUID, addData.ControllerID))
                                ) {
                            removeParam[removeCnt++] = i;
                        }
                    }
                    break;
                case 7:
                case 8:
                    pdRCU = presetData;
                    RMCPAddPath addPathData = (RMCPAddPath) pdRCU.Obj;
                    if (addPathData.CUFree == 0) {//通常RCU
                        if (null != allMRCUInf) {
                            dataRmcp1RCU1 = allMRCUInf.get1RCUFromDC(dataRCUof1CU[addPathData.CUNo], addPathData.SN, addPathData.SSID, dataNumOfRCUof1CU[addPathData.CUNo]);
                        } else {
                            dataRmcp1RCU1 = null;
                        }
                    } else {//CU Free
                        if (null != dataAllCUFreeMRCU &&
                                null != (dataRmcp1RCU1 = dataAllCUFreeMRCU.getCUFreeRCU(addPathData.SN, addPathData.RCUID, addPathData.ControllerID))) {
                        } else {
                            dataRmcp1RCU1 = null;
                        }
                    }

                    if (null != dataRmcp1RCU1) {
                        // For path adds the existing RCU is passed to removeSamePath. The item is
                        // dropped only when NumofPath is below 1 afterwards.
                        allMRCUInf.removeSamePath(addPathData, dataRmcp1RCU1, dataRmcp1RCU1.getNumofPath());
                        if (addPathData.NumofPath < 1) {
                            removeParam[removeCnt++] = i;
                        }
                    }

                    continue;
                default:
                    continue;
            }
        }
        if (removeCnt > 0) {
            int[] newRemove = new int[removeCnt];
            // The indexes were collected in ascending order and are trimmed to removeCnt before
            // partialRemove.
            System.arraycopy(removeParam, 0, newRemove, 0, removeCnt);
            allMRCUInf.partialRemove(setParam, newRemove);
        }
        return setParam.size();
    }
}
