/*
 * Builds and serves pool data and the preset list on top of a shared RJOMrcfGetData model.
 * makePoolInf copies the model's pool data into a 128-slot table indexed by pool ID.
 * makeSnapshotDataForPool then attaches each volume's snapshot pair records to its pool, and the
 * getters read that table. The preset-list methods and the tree colour tests all branch on the
 * model's preset kind (12 to 16). applyQsData hands the input to the model, then rewrites or
 * clears the preset list from the returned codes, while ratio codes 0..6 map to display strings
 * and to a split of the system capacity in eighths.
 */
package lanvivan.client.mrcf.qs;

import java.awt.Color;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPair;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.mrcf.RJMrcfApplyRslt;
import lanvivan.client.mrcf.RJMrcfMacro;
import lanvivan.client.mrcf.RJOMrcfGetData;
import lanvivan.client.mrcf.RJOMrcfPairInf;
import lanvivan.serverex.data.QSgetAllPoolVol;
import lanvivan.serverex.data.RCErrorDetail;
import lanvivan.serverex.data.RCErrorInf;

/**
 * <PRE>
 * RJQsPoolDataCtrl
 *
 *     プールに関する機能を担うクラスを提供する。
 * </PRE>
 */
public class RJQsPoolDataCtrl implements RJMrcfMacro {

    /* model data */
    private RJOMrcfGetData      siData      = null;

    /** private Field: poolの内容を保持する。             */
    private RJQsPoolInf[]       m_PoolInf   = new RJQsPoolInf[128];

    /** runtime ratio */
    public static final int QS_SYS_DATA_1_7 = 0;
    /**
     * The ratio codes 0..6 are the values that convertRatioToString, convertStringToRatio and
     * getRealSizeRatio switch on; each maps to one QS_SYS_* display entry and one numerator in
     * eighths.
     */
    public static final int QS_SYS_DATA_1_3 = 1;
    public static final int QS_SYS_DATA_3_5 = 2;
    public static final int QS_SYS_DATA_1_1 = 3;
    public static final int QS_SYS_DATA_5_3 = 4;
    public static final int QS_SYS_DATA_3_1 = 5;
    public static final int QS_SYS_DATA_7_1 = 6;

    /**
     * QS_SYS_CALC_* hold the numerators 1..7 over base 8 that getRealSizeRatio writes as literals;
     * each numerator equals its ratio code plus one.
     */
    public static final int QS_SYS_CALC_BASE    = 8;
    public static final int QS_SYS_CALC_1_7     = 1;
    public static final int QS_SYS_CALC_1_3     = 2;
    public static final int QS_SYS_CALC_3_5     = 3;
    public static final int QS_SYS_CALC_1_1     = 4;
    public static final int QS_SYS_CALC_5_3     = 5;
    public static final int QS_SYS_CALC_3_1     = 6;
    public static final int QS_SYS_CALC_7_1     = 7;

    /**
     * Filled by initString at construction. convertRatioToString and convertStringToRatio return
     * and compare their guidance text, so these entries must be loaded before either method is
     * used.
     */
    public RJDataWndInf QS_SYS_1_7 = null;
    public RJDataWndInf QS_SYS_1_3 = null;
    public RJDataWndInf QS_SYS_3_5 = null;
    public RJDataWndInf QS_SYS_1_1 = null;
    public RJDataWndInf QS_SYS_5_3 = null;
    public RJDataWndInf QS_SYS_3_1 = null;
    public RJDataWndInf QS_SYS_7_1 = null;

    /**
     * Unit text that getRealSizeRatio appends after each of its two figures.
     */
    RJDataWndInf QS_MBYTE          = null;

    /** Flag: ロックの解除をするか */
    protected boolean   bReleaseLock = true;

    /**
     * コンストラクタ
     *
     * @param aData 共通データ
     */
    public RJQsPoolDataCtrl(RJOMrcfGetData aData) {
        // siData must be set before initString runs, because initString reaches the data
        // controller through getDataCtrl, which reads siData.
        siData          = aData;
        initString();
    }

    public ArrayList getSnapshots(int ctrlIndex) {
        // Returns null for every ctrlIndex, so callers must handle a null list.
        return null;
    }

    /**
     * 文字列を取得する。
     */
    private void initString() {
        // Each call gives RJCom.getWinInf the data controller, the "QS" section, a key, a DBG-n
        // text and black; the guidance text of the returned entry is what the ratio conversions
        // return and compare.
        QS_SYS_1_7 = RJCom.getWinInf(getDataCtrl(), "QS", "QS_SYS_1_7", "DBG-1", Color.BLACK);
        QS_SYS_1_3 = RJCom.getWinInf(getDataCtrl(), "QS", "QS_SYS_1_3", "DBG-2", Color.BLACK);
        QS_SYS_3_5 = RJCom.getWinInf(getDataCtrl(), "QS", "QS_SYS_3_5", "DBG-3", Color.BLACK);
        QS_SYS_1_1 = RJCom.getWinInf(getDataCtrl(), "QS", "QS_SYS_1_1", "DBG-4", Color.BLACK);
        QS_SYS_5_3 = RJCom.getWinInf(getDataCtrl(), "QS", "QS_SYS_5_3", "DBG-5", Color.BLACK);
        QS_SYS_3_1 = RJCom.getWinInf(getDataCtrl(), "QS", "QS_SYS_3_1", "DBG-6", Color.BLACK);
        QS_SYS_7_1 = RJCom.getWinInf(getDataCtrl(), "QS", "QS_SYS_7_1", "DBG-7", Color.BLACK);

        // The unit entry is looked up in the HOMRCF section instead, with "MB" in the same
        // argument position as the DBG-n texts.
        QS_MBYTE   = RJCom.getWinInf(getDataCtrl(), "HOMRCF", "OMR_DTL_MBYTE",   "MB", Color.BLACK);
    }

    /**
     * プールの生成
     *
     * @return リスト
     */
    public ArrayList makePoolInf() {
        // Rebuilds the table from scratch: every slot is cleared first so pools absent from the
        // new data disappear, and only the pools found now are returned.
        ArrayList alPool = new ArrayList();
        for(int index =0; index < m_PoolInf.length; index++){
            m_PoolInf[index] = null;
        }

        // Nothing is filled when the model returns null or an object that is not QSgetAllPoolVol;
        // the table then stays all null and the returned list is empty.
        Object obj = siData.getPoolInf();
        if (obj != null && obj instanceof QSgetAllPoolVol) {
            if (((QSgetAllPoolVol)obj).poolinfo != null) {
                for (int i=0; i<((QSgetAllPoolVol)obj).poolinfo.length; i++) {
                    if (((QSgetAllPoolVol)obj).poolinfo[i] != null) {
                        // The pool ID is used directly as the array index, so it must be 0..127,
                        // or ArrayIndexOutOfBoundsException is thrown. Two records with the same
                        // ID leave only the later one in the table, but both in the returned list.
                        int pid = ((QSgetAllPoolVol)obj).poolinfo[i].nPoolId;
                        m_PoolInf[pid] = new RJQsPoolInf();
                        m_PoolInf[pid].setDefaultData(((QSgetAllPoolVol)obj).poolinfo[i]);
                        alPool.add(m_PoolInf[pid]);
                    }
                }
            }
        }
        // Snapshots are attached only after every pool object exists, because the attach step
        // skips pairs whose pool slot is null.
        makeSnapshotDataForPool();
        return alPool;
    }

    /**
     * プールにスナップショット情報を追加する
     */
    public void makeSnapshotDataForPool() {
        // Walks control units, then each unit's LDEV list, then the pair records of each volume
        // the model reports as valid; null lists and null elements are skipped at every level.
        ArrayList alCu = siData.getDataControl().getCULDEVClass().getCUList();

        if (alCu != null) {
            for (int i=0; i<alCu.size(); i++) {
                RJDataCU cd = (RJDataCU)alCu.get(i);
                if (cd != null) {
                    ArrayList alLd = cd.getLDEVList();
                    if (alLd != null) {
                        for (int j=0; j<alLd.size(); j++) {
                            RJDataLDEV ldd = (RJDataLDEV)alLd.get(j);
                            if (ldd != null && siData.isValidVol(ldd) == true) {

                                // ボリューム側のペア情報を取得
                                ArrayList alVolPair = siData.getVolumePairInf(ldd.getCU(), ldd.getLDEV());
                                if (alVolPair != null) {
                                    for (int k=0; k<alVolPair.size(); k++) {
                                        // Each element is cast to RJQsPairData, so the model's
                                        // volume pair list must hold only that type.
                                        RJQsPairData pdata = (RJQsPairData)alVolPair.get(k);
                                        // Only pairs flagged bQs are attached, and only when their
                                        // iPoolId slot was filled by the last makePoolInf; each
                                        // such pair is appended to that pool's alSnapshot list.
                                        if (pdata.bQs == true) {
                                            if (m_PoolInf[pdata.iPoolId] != null) {
                                                m_PoolInf[pdata.iPoolId].alSnapshot.add(pdata);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * プール情報を返す。
     *
     * @return m_PoolInf の中でnullでない要素のコレクション
     */
    public ArrayList getPoolInf() {
        // Collects the non-null slots in ascending pool-ID order, whereas the list from
        // makePoolInf follows the order of the model's pool array.
        ArrayList alPool = new ArrayList();
        for(int index = 0; index < m_PoolInf.length; index++){
            if(m_PoolInf[index] != null){
                alPool.add(m_PoolInf[index]);
            }
        }
        return alPool;
    }

    /**
     * プール情報を返す。<br>
     *
     * @param aPoolId プールＩＤ
     * @return RJQsPoolInf クラス
     */
    public RJQsPoolInf getPoolInf(int aPoolId) {
        RJQsPoolInf psd = null;

        if(m_PoolInf != null) {
            // Returns null for an ID that has no pool after the last makePoolInf. The index is not
            // range-checked, so an ID outside 0..127 throws.
            psd = m_PoolInf[aPoolId];
        }
        return psd;
    }

    /**
     * ＧＵＩ用文字色取得
     *
     * @param aPoolId   ターゲットプール
     * @param aIn       "飽和"の色を取得済みの色
     * @return          色
     */
    public int getForeColor_Tree(int aPoolId, int aIn) {
        // Bit 0 is the only bit this method changes. The form (out&1)==1 ? out-1 : out clears it
        // (5 becomes 4, 4 stays 4), while out|=1 sets it.
        int out     = aIn;
        // preset項目か否かで表示の色を変える。
        switch(siData.getPresetKind()){
        // Preset kinds 12 and 13: pool rows (aPoolId other than -1) get bit 0 cleared and the -1
        // row gets it set, so aIn 2 yields 2 for a pool and 3 for -1.
        case 12:
        case 13:
            if(aPoolId != -1) out=((out&1)==1)?(out - 1) : out;
            else{
                out|= 1;
            }
            break;
        // Preset kind 14: a pool found in the preset data by isChangedPool gets bit 0 set; any
        // other pool and the -1 row get it cleared.
        case 14:
            if(aPoolId != -1) {
                out = (this.isChangedPool(aPoolId) == true)?(out|1):((out&1)==1)?(out - 1) : out;
            }else{
                out=((out&1)==1)?(out - 1) : out;
            }
            break;
        default :
            // Any other preset kind clears bit 0 for every row.
            out=((out&1)==1)?(out - 1) : out;
            break;
        }
        return out;
    }

    boolean isChangedPool(int aPid) {
        boolean out = false;

        // Matches the pool ID against ipGrp of each preset entry and stops at the first hit; for
        // any kind other than 14 the answer is false.
        ArrayList datalist = siData.getPresetData();

        /*
         * 以下の条件の時だけ判定する。
         * ①Preset項目だった時の処理である時
         */
        if(siData.getPresetKind() == 14){
            for(int index =0; index < datalist.size(); index++){
                RJOMrcfPairInf pdata = (RJOMrcfPairInf)datalist.get(index);
                if(aPid == pdata.ipGrp){
                    out = true;
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Same pattern as isChangedPool, for preset kind 15, matching a volume by ipCu and ipLdev.
     */
    boolean isChangedPvol(int aCu, int aLdev) {
        boolean out = false;

        /*
         * 以下の条件の時だけ判定する。
         * ①Preset項目だった時の処理である時
         */
        if(siData.getPresetKind() == 15){
            ArrayList datalist = siData.getPresetData();
            for(int index =0; index < datalist.size(); index++){
                RJOMrcfPairInf pdata = (RJOMrcfPairInf)datalist.get(index);
                if(aCu == pdata.ipCu && aLdev == pdata.ipLdev){
                    out = true;
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Same pattern, for preset kind 16, matching ipCu, ipLdev and iMu together; any other kind
     * gives false.
     */
    boolean isChangedSnapshot(int aCu, int aLdev, int aMu) {
        boolean out = false;

        /*
         * 以下の条件の時だけ判定する。
         * ①Preset項目だった時の処理である時
         */
        if(siData.getPresetKind() == 16){
            ArrayList datalist = siData.getPresetData();
            for(int index =0; index < datalist.size(); index++){
                RJOMrcfPairInf pdata = (RJOMrcfPairInf)datalist.get(index);
                if(aCu == pdata.ipCu && aLdev == pdata.ipLdev &&
                   aMu == pdata.iMu){
                    out = true;
                    break;
                }
            }
        }
        return out;
    }

    /**
     * presetデータから一括変換のポップアップ表示時の値を取得する。
     */
    public int getNowSizeRatioSetting() {
        // For preset kind 12, the value is iOpt of the first preset entry, or -1 when the list is
        // null or empty. Otherwise it is the system size ratio from getSizeRatio, which is also -1
        // when unavailable.
        int ret = -1;
        if(siData.getPresetKind() == 12){
            ArrayList datalist = siData.getPresetData();
            if(datalist == null || datalist.size() == 0){
                return ret;
            }
            ret = ((RJOMrcfPairInf)datalist.get(0)).iOpt;
        }else{
            ret = getSizeRatio();
        }
        return ret;
    }

    /**
     * 引数のratioにあわせた文字列を返す
     *
     * @param aRatio
     * @return String
     */
    public String convertRatioToString(int aRatio) {
        String out = null;

        // Each ratio code returns its display entry's guidance text; an unknown code is logged and
        // yields an empty string, not null.
        switch(aRatio){
        // 1:7
        case QS_SYS_DATA_1_7:
            out = QS_SYS_1_7.getGuidance();
            break;

        // 1:3
        case QS_SYS_DATA_1_3:
            out = QS_SYS_1_3.getGuidance();
            break;

        // 3:5
        case QS_SYS_DATA_3_5:
            out = QS_SYS_3_5.getGuidance();
            break;

        // 1:1
        case QS_SYS_DATA_1_1:
            out = QS_SYS_1_1.getGuidance();
            break;

        // 5:3
        case QS_SYS_DATA_5_3:
            out = QS_SYS_5_3.getGuidance();
            break;

        // 3:1
        case QS_SYS_DATA_3_1:
            out = QS_SYS_3_1.getGuidance();
            break;

        // 7:1
        case QS_SYS_DATA_7_1:
            out = QS_SYS_7_1.getGuidance();
            break;

        default:
            putLog("QS_Dtcl","convertRatioToString():Invalid ratio.");
            out = "";
            break;
        }
        return out;
    }

    /**
     * 引数から定義されたratio値を返す
     *
     * @param aStr
     * @return int
     */
    public int convertStringToRatio(String aStr) {
        int ratio = -1;

        // 1:7
        if(aStr.equals(QS_SYS_1_7.getGuidance()) == true){
            ratio = QS_SYS_DATA_1_7;
        }
        // 1:3
        else if(aStr.equals(QS_SYS_1_3.getGuidance()) == true){
            ratio = QS_SYS_DATA_1_3;
        }
        // 3:5
        else if(aStr.equals(QS_SYS_3_5.getGuidance()) == true){
            ratio = QS_SYS_DATA_3_5;
        }
        // 1:1
        else if(aStr.equals(QS_SYS_1_1.getGuidance()) == true){
            ratio = QS_SYS_DATA_1_1;
        }
        // 5:3
        else if(aStr.equals(QS_SYS_5_3.getGuidance()) == true){
            ratio = QS_SYS_DATA_5_3;
        }
        // 3:1
        else if(aStr.equals(QS_SYS_3_1.getGuidance()) == true){
            ratio = QS_SYS_DATA_3_1;
        }
        // 7:1
        else if(aStr.equals(QS_SYS_7_1.getGuidance()) == true){
            ratio = QS_SYS_DATA_7_1;
        }
        else{
            putLog("QS_Dtcl","convertRatioToString():Invalid string.");
        }

        return ratio;
    }

    /**
     * ファイルパスからＩｃｏｎを取得し、ポップアップウィンドウのために返す。
     *
     * @param aPath アイコンファイルパス。
     * @return 取得したアイコン。パスがnullの場合はnullを返す。
     */
    public Icon getIcon(String aPath) {
        Icon out = null;
        // A null path is logged and yields null without calling RJCom.createImgIcon.
        if(aPath!=null){
            out = RJCom.createImgIcon(siData.getDataControl(), aPath);
        }else{
            putLog("QS_Dtcl","getIcon():Invalid param.");
        }
        return out;
    }

    /**
     * データコントローラ
     *
     * @return データコントローラ
     */
    public RJDataControl getDataCtrl() {
        return siData.getDataControl();
    }

    /**
     * ＭＲ共通の色を取得する
     *
     * @return 色
     */
    public Color getMidTitleBgColor() {
        // These colour and text getters read static entries of RJOMrcfGetData and do not touch
        // this instance's model.
        return RJOMrcfGetData.MR_COM_MIDTTL_BG.getColor();
    }
    public Color getMidTitleFgColor() {
        return RJOMrcfGetData.MR_COM_MIDTTL_FG.getColor();
    }

    /**
     * 文字列を取得する
     *
     * @return 文字列
     */
    public String getOkBtnString() {
        return RJOMrcfGetData.OMR_COM_OK.getGuidance();
    }
    public String getCancelBtnString() {
        return RJOMrcfGetData.OMR_COM_CANCEL.getGuidance();
    }

    /**
     * 枠線色を取得する。
     *
     * @return 枠線色。
     */
    public Color getTitleColor() {
        return RJOMrcfGetData.MR_COM_TITLE_MARKCLR.getColor();
    }

    /**
     * ダイアログを作成する
     *
     * @param  aPn  パネル
     * @return ダイアログ
     */
    public JDialog getDialog(JPanel aPn) {
        // The owner is the nearest Frame holding the panel.
        Frame aFrm = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, aPn);
        // The modal dialog is stored in the model's nowDlg so endDialog can dispose it later; if
        // the panel has no Frame ancestor, the owner passed is null.
        this.siData.nowDlg = new RJComModalDialog(aFrm, this.siData.getDlgTitle(), true);
        return this.siData.nowDlg;
    }

    /**
     * ダイアログを終了する
     */
    public void endDialog() {
        // getDialog must run first, since a null nowDlg makes this throw NullPointerException.
        // Clearing nowDlg afterwards drops the model's reference to the disposed dialog.
        this.siData.nowDlg.dispose();
        this.siData.nowDlg = null;
    }

    /**
     * ログを出力する
     *
     * @param aTag      TAGNAME
     * @param aMsg      ログメッセージ
     */
    public void putLog(String aTag, String aMsg) {
        // A null tag or message is not skipped; it is replaced by "error" in both positions. Every
        // entry is written under "[QS]" with a final argument of 0.
        if(aTag == null || aMsg == null){
            RJCom.putLog(this.siData.getDataControl(), "[QS]", "error", "error", 0);
        }else{
            RJCom.putLog(this.siData.getDataControl(), "[QS]", aTag, aMsg, 0);
        }
    }

    /**
     * プリセットボリューム情報をセットする。ps_kindが前回のps_kindと異なる場合は、前回
     * のデータを削除する。
     *
     * @param aPsData プリセットデータ
     * @param aKind   プリセットデータの内容
     */
    public void setPresetData(RJOMrcfPairInf aPsData, int aKind) {
        // A null aPsData changes nothing. Switching to a different kind clears the old list first,
        // and kind 12 clears it on every call, so earlier kind-12 entries are removed before each
        // store.
        if(aPsData != null){
            if(aKind != siData.getPresetKind()){
                siData.deleteAllPresetData();
            }
            if(aKind == 12){
                siData.deleteAllPresetData();
            }
            siData.setPresetData(aPsData, aKind);
        }
    }

    /**
     * プリセットデータの有無を確認する。
     *
     * @return true:データあり, false:データなし
     */
    public boolean isPresetDataExist() {
        boolean out = false;
        ArrayList datalist = siData.getPresetData();

        // A null list and an empty list both count as no data.
        if(datalist!=null && datalist.size() !=0 ){
            out = true;
        }
        return out;
    }

    /**
     * 入力画面で設定されたデータをセットし、後処理を行う。<br>
     * 設定対象の表からデータを得ることができなかった場合はnullを返す。<br>
     * いずれかのデータがget***された状態であること。
     *
     * @param  aPn  パネル
     * @return 後処理の終了結果
     */
    public RJMrcfApplyRslt applyQsData(RJComPanel aPn) {
        int DEBUG = 1;
        RJMrcfApplyRslt ret = null;

        // Reset to true on every apply; only the failure paths below set it to false.
        bReleaseLock = true;
        // The model performs the apply; a null result skips all post-processing and is returned as
        // is.
        ret = siData.applyQsData(aPn);
        RJDataControl dctl = siData.getDataControl();

        if (ret != null) {
            // 結果メッセージを作り直す
            if (ret.alMsg != null) {
                // alMsg must start with two Integer entries, the major and minor codes. Any
                // further entries are dropped, because the list is rebuilt from these two alone.
                int major = ((Integer)ret.alMsg.get(0)).intValue();
                int minor = ((Integer)ret.alMsg.get(1)).intValue();
                ArrayList alMsg = new ArrayList();
                alMsg.add(new Integer(major));
                alMsg.add(new Integer(minor));
                ret.alMsg = alMsg;

                // A major code of 0 skips the message lookup and goes straight to
                // remakePresetData; otherwise the message's error level picks the branch.
                if (major != 0) {
                    RJDataMsg msg = RJCom.getMsg(dctl, major, minor);
                    int lvl = msg.getErrorLevel();
                    switch(lvl){
                    case 9:
                        // Level 9: the panel's recovery request is run, the controller's Cancel is
                        // called, and the result is returned as null. When endRequest returns 0,
                        // the preset list and error details are cleared and bReleaseLock becomes
                        // false.
                        int rslt = aPn.endRequest(aPn.modifyrecovery(major, minor), 0);
                        dctl.Cancel();
                        if (rslt == 0) {
                            this.putLog("[QS-Dtcl]", "applyQsData:restore modify failed.");
                            // プリセットデータを削除して自動更新を有効にする
                            siData.deleteAllPresetData();
                            siData.resetErrorDetail();
                            bReleaseLock = false;
                        } else {
                            this.putLog("[QS-Dtcl]", "applyQsData:restore modify success.");
                        }
                        ret = null;
                        break;

                    // Levels 0, 4 and 5 keep the preset list and write the returned error codes
                    // into it.
                    case 0:
                    case 4:
                    case 5:
                        // エラーアイテムを取得して、プリセットテーブルにその内容を反映
                        remakePresetData(ret);
                        break;

                    default:
                        // プリセットデータを削除して自動更新を有効にする
                        siData.deleteAllPresetData();
                        siData.resetErrorDetail();
                        if (siData.isAutoRefreshMsg(msg) == true) {
                            bReleaseLock = false;
                        }
                        break;
                    }
                } else {
                    remakePresetData(ret);
                }
            }
        }
        return ret;
    }

    // エラーアイテムを取得して、プリセットテーブルにその内容を反映
    private void remakePresetData(RJMrcfApplyRslt aRslt) {
        // Reads major and minor again from alMsg, which applyQsData has already cut to these two
        // entries.
        if ((aRslt != null) && (aRslt.alMsg != null)) {
            int major = ((Integer)aRslt.alMsg.get(0)).intValue();
            int minor = ((Integer)aRslt.alMsg.get(1)).intValue();
            ArrayList alPair = siData.getPresetData();

            // Preset kind 12: a nonzero minor code is written into iCode of the first preset entry
            // and alMsg is reset to [0, 0], so that entry must exist. A zero minor clears the
            // preset list and error details.
            if (siData.getPresetKind() == 12) {
                if (minor != 0) {
                    // エラーコードをminorに差し替え、結果メッセージをクリアする
                    ((RJOMrcfPairInf)alPair.get(0)).iCode = minor;
                    aRslt.alMsg.clear();
                    aRslt.alMsg.add(new Integer(0));
                    aRslt.alMsg.add(new Integer(0));
                } else {
                    siData.deleteAllPresetData();
                    siData.resetErrorDetail();
                }
            } else {
                // Other kinds: details whose ErrCode is 0 are filtered out, so only failed items
                // are matched. A null error object or a null tDetail counts as no failed items.
                RCErrorInf ei = aRslt.errDtl;
                ArrayList alErr = new ArrayList();

                if (ei != null && ei.tDetail != null) {
                    for (int i=0; i<ei.tDetail.length; i++) {
                        if (ei.tDetail[i].ErrCode != 0) {
                            alErr.add(ei.tDetail[i]);
                        }
                    }
                }

                if (alErr.size() != 0) {
                    ArrayList alNewPair = new ArrayList();
                    for (int j=0; j<alPair.size(); j++) {
                        RJOMrcfPairInf pif = (RJOMrcfPairInf)alPair.get(j);

                        // Kind 13 gives every entry the code of the first failed item. Kinds 15,
                        // 16 and 14 take the code of the first item matching by primary CU and
                        // LDEV, by primary and secondary CU and LDEV, or by group; other kinds
                        // leave iCode unchanged.
                        switch(siData.getPresetKind()) {
                        case 13:
                            pif.iCode = ((RCErrorDetail)alErr.get(0)).ErrCode;
                            break;

                        case 15:
                            for (int k=0; k<alErr.size(); k++) {
                                RCErrorDetail ed = (RCErrorDetail)alErr.get(k);
                                if (ed.pCu == pif.ipCu && ed.pLdev == pif.ipLdev) {
                                    pif.iCode = ed.ErrCode;
                                    break;
                                }
                            }
                            break;

                        case 16:
                            for (int l=0; l<alErr.size(); l++) {
                                RCErrorDetail ed = (RCErrorDetail)alErr.get(l);
                                if (ed.pCu == pif.ipCu && ed.pLdev == pif.ipLdev &&
                                        ed.sCu == pif.isCu && ed.sLdev == pif.isLdev) {
                                    pif.iCode = ed.ErrCode;
                                    break;
                                }
                            }
                            break;

                        case 14:
                            for (int k=0; k<alErr.size(); k++) {
                                RCErrorDetail ed = (RCErrorDetail)alErr.get(k);
                                if (ed.pGrp == pif.ipGrp) {
                                    pif.iCode = ed.ErrCode;
                                    break;
                                }
                            }
                            break;

                        default:
                            break;
                        }

                        // Only entries whose iCode is not -1 are kept. Example, kind 15, with
                        // failed item (CU 0, LDEV 3, code 5) and entries (0,3) and (0,4) both at
                        // -1: the first gets 5 and stays, the second is dropped.
                        if (pif.iCode != -1) {
                            alNewPair.add(pif);
                        }
                    }
                    // The filtered list replaces the model's preset list through the one-argument
                    // setPresetData, which takes no kind.
                    siData.setPresetData(alNewPair);

                } else {
                    // 個別のエラーコードがない場合は全体の結果を反映する
                    if (ei != null) {
                        // With no failed items, a nonzero overall result is stamped on every entry
                        // and all entries are kept; a zero result, or no error object at all,
                        // clears the list and error details.
                        if (ei.Rslt != 0) {
                            for (int x=0; x<alPair.size(); x++) {
                                ((RJOMrcfPairInf)alPair.get(x)).iCode = ei.Rslt;
                            }
                        } else {
                            // 正常終了
                            siData.deleteAllPresetData();
                            siData.resetErrorDetail();
                        }
                    } else {
                        // エラーオブジェクトがない
                        siData.deleteAllPresetData();
                        siData.resetErrorDetail();
                    }
                }
            }
        }
    }

    /**
     * 導入装置の容量を取得
     *
     * @return 取得結果
     */
    public long getCtrlSmCapacity() {
        // Returns 0 when pair data is missing or its system size is -1, so callers never see the
        // -1 value.
        long out = 0;
        RJDataPair pdata = this.siData.getDataControl().getPairData();
        if (pdata != null && pdata.getSysSize() != -1){
            out = pdata.getSysSize();
        }
        return out;
    }

    /**
     * 導入装置のSizeRatioの取得
     *
     * @return RJDataPair内の規定値または-1
     */
    public int getSizeRatio() {
        // Unlike getCtrlSmCapacity, a missing value is reported here as -1.
        int ret = -1;
        RJDataPair pdata = this.siData.getDataControl().getPairData();
        if (pdata != null && pdata.getSysSizeRatio() != -1){
            ret = pdata.getSysSizeRatio();
        }
        return ret;
    }

    /**
     * 動的なQS領域からQSに割り当てられている実容量を返す。
     *
     * @param aRatio RJQsPoolDataCtrlによって定義されたQS：POOLの分割率
     * @return 「割当容量MB:残り容量MB」形式の文字列。不正な分割率の場合は空文字列
     */
    public String getRealSizeRatio(int aRatio) {
        String out = null;
        // The ratio code picks the numerator in eighths for the first figure: code n gives n+1, so
        // QS_SYS_DATA_1_7 (0) gives 1/8 and QS_SYS_DATA_7_1 (6) gives 7/8.
        long   qsCap     = getCtrlSmCapacity();
        long   qsAlctCap = -1;      // 領域の実容量

        switch(aRatio){
        // QS(1):MM(7)
        case QS_SYS_DATA_1_7:   qsAlctCap = 1; break;
        // QS(1):MM(3)
        case QS_SYS_DATA_1_3:   qsAlctCap = 2; break;
        // QS(3):MM(5)
        case QS_SYS_DATA_3_5:   qsAlctCap = 3; break;
        // QS(1):MM(1)
        case QS_SYS_DATA_1_1:   qsAlctCap = 4; break;
        // QS(5):MM(3)
        case QS_SYS_DATA_5_3:   qsAlctCap = 5; break;
        // QS(3):MM(1)
        case QS_SYS_DATA_3_1:   qsAlctCap = 6; break;
        // QS(7):MM(1)
        case QS_SYS_DATA_7_1:   qsAlctCap = 7; break;
        // An unknown code leaves the numerator at -1, which is logged and yields an empty string.
        default:
            putLog("QS_Dtcl","getRealSizeRatio():Invalid ratio.");
            break;
        }

        if ((qsAlctCap != -1)) {
            // Multiplying before dividing keeps precision; the division truncates and the
            // remainder goes to the second figure. Example: capacity 1000 with QS_SYS_DATA_3_5
            // (numerator 3) gives 3000/8 = 375 and 1000 - 375 = 625, written as 375, unit, ":",
            // 625, unit.
            long qsPoolCap = (qsCap * qsAlctCap) / 8L;
            long simuCap   = qsCap - qsPoolCap;
            out = (new StringBuffer()).append(String.valueOf(qsPoolCap)).append(QS_MBYTE.getGuidance()).append(":").append(String.valueOf(simuCap)).append(QS_MBYTE.getGuidance()).toString();
        } else {
            out = "";
        }
        return out;
    }

    /**
     * SVolのペア作成・ペア再同期を実行する際に各パネルが使用
     *
     * @return BatchMode = true, SingleMode = false
     */
    public boolean getNowMode() {
        return siData.getNowMode();
    }

    /**
     * Allocatedを表示するために、 Path[Target:Lun](VolName) というStringの取得
     *
     * @param aCu       対象装置
     * @param aLdev     対象ＬＤＥＶ
     * @return String PathとVolume名
     */
    public String getPathAndVolName(int aCu, int aLdev) {
        StringBuffer strBuf = new StringBuffer();
        String volStr = siData.makeVolString(aCu, aLdev);
        // elem[0], elem[1] and elem[2] serve as port index, target and LUN; if any of them is -1,
        // only the volume string is returned.
        int[] elem = siData.getTopPathFromVol(aCu, aLdev);

        if ((elem[0] != -1) && (elem[1] != -1) && (elem[2] != -1)) {
            String port       = siData.getPortName(elem[0]);
            // Target and LUN pass through RJComUty.itoh with 2 and 3 as its second argument,
            // giving port:target:lun(volume).
            String target_hex = RJComUty.itoh(elem[1], 2);
            String lun_hex    = RJComUty.itoh(elem[2], 3);
            strBuf.append(port).append(":").append(target_hex).append(":").append(lun_hex).append("(").append(volStr).append(")");
        } else {
            strBuf.append(volStr);
        }
        return strBuf.toString();
    }

    /**
     * プリセットデータから引数と等しいデータを削除する。kindの指定が間違えている時はなにもしない。
     *
     * @param aPid 削除するPoolの番号
     */
    public void deletePresetData_pool(int aPid) {
        if(siData.getPresetKind() == 14){
            ArrayList datalist = siData.getPresetData();
            // Scans from the end so a removal does not shift unvisited indices. The break removes
            // only the last matching pool entry, an emptied list is cleared through the model, and
            // other kinds leave the list untouched.
            for(int index = datalist.size()-1; index >=0; index--){
                RJOMrcfPairInf data = (RJOMrcfPairInf)datalist.get(index);
                if(aPid == data.ipGrp){
                    datalist.remove(index);
                    break;
                }
            }
            if(datalist.size() == 0){
                siData.deleteAllPresetData();
            }
        }
    }

    /**
     * プリセットデータから引数と等しいデータを削除する。kindの指定が間違えている時はなにもしない。
     *
     * @param aCu   削除するvolumeの情報
     * @param aLdev 削除するvolumeの情報
     */
    public void deletePresetData_pvol(int aCu, int aLdev) {
        if(siData.getPresetKind() == 15){
            ArrayList datalist = siData.getPresetData();
            // Unlike the pool and pair variants there is no break, so every entry for this CU and
            // LDEV is removed; the backward scan keeps the indices valid while removing.
            for(int index = datalist.size()-1; index >=0; index--){
                RJOMrcfPairInf data = (RJOMrcfPairInf)datalist.get(index);
                if(aCu == data.ipCu && aLdev == data.ipLdev){
                    datalist.remove(index);
                }
            }
            if(datalist.size() == 0){
                siData.deleteAllPresetData();
            }
        }
    }

    /**
     * プリセットデータから引数と等しいデータを削除する。kindの指定が間違えている時はなにもしない。
     *
     * @param aCu    削除するvolumeの情報
     * @param aLdev  削除するvolumeの情報
     * @param aSCu   削除するペア相手volumeの情報
     * @param aSLdev 削除するペア相手volumeの情報
     */
    public void deletePresetData_pair(int aCu, int aLdev, int aSCu, int aSLdev) {
        if(siData.getPresetKind() == 16){
            ArrayList datalist = siData.getPresetData();
            for(int index = datalist.size()-1; index >=0; index--){
                RJOMrcfPairInf data = (RJOMrcfPairInf)datalist.get(index);
                // Primary CU and LDEV and secondary CU and LDEV must all match; only the last such
                // entry is removed.
                if(aCu == data.ipCu && aLdev == data.ipLdev && aSCu == data.isCu && aSLdev == data.isLdev){
                    datalist.remove(index);
                    break;
                }
            }
            if(datalist.size() == 0){
                siData.deleteAllPresetData();
            }
        }
    }

    /**
     * 全プールのUsedの合計を返す。
     *
     * @return 合計値
     */
    public long getAllSysPoolUsedCapacity() {
        long out = 0;

        Object obj = siData.getPoolInf();

        if (obj != null && obj instanceof QSgetAllPoolVol) {
            // The four capacity getters each read one total from the same pool object. Each
            // returns 0 when that object is null or of another type, and negative totals become 0,
            // so -1 reads as 0.
            out = ((QSgetAllPoolVol)obj).nPoolTotalUsed;
            // 負値は0に補正する
            out = out<0?0:out;
        }
        return out;
    }

    /**
     * 全プールの容量の合計を返す。
     *
     * @return 合計値
     */
    public long getTotalSysPoolCapacity() {
        long out = 0;

        Object obj = siData.getPoolInf();

        if (obj != null && obj instanceof QSgetAllPoolVol) {
            out = ((QSgetAllPoolVol)obj).nPoolTotalCapa;
            // 負値は0に補正する
            out = out<0?0:out;
        }
        return out;
    }

    /**
     * 全PVOLのUsedの合計を返す。
     *
     * @return 合計値
     */
    public long getAllSysPvolUsedCapacity() {
        long out = 0;

        Object obj = siData.getPoolInf();

        if (obj != null && obj instanceof QSgetAllPoolVol) {
            out = ((QSgetAllPoolVol)obj).nPvolUsed;
            // 負値は0に補正する
            out = out<0?0:out;
        }
        return out;
    }

    /**
     * 全PVOLの容量の合計を返す。
     *
     * @return 合計値
     */
    public long getTotalSysPvolCapacity() {
        long out = 0;

        Object obj = siData.getPoolInf();

        if (obj != null && obj instanceof QSgetAllPoolVol) {
            out = ((QSgetAllPoolVol)obj).nPvolCapa;
            // 負値は0に補正する
            out = out<0?0:out;
        }
        return out;
    }

    /**
     * RJQsPairData情報から使用されたスナップショット容量のString(MB)を返す
     *
     * @param aQsPair
     * @return Value
     */
    public String getSvolUsedString(RJQsPairData aQsPair) {
        String out = null;
        if(aQsPair != null){
            // The no-data text is returned for a null pair, when isQsSupported_V05 is false, for a
            // negative lUsedPool_Svol, and when RJComUty.ktoMSlong returns null. Every case except
            // the unsupported one is also logged.
            if(siData.isQsSupported_V05()) {
                if (aQsPair.lUsedPool_Svol < 0) {
                    out = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
                    putLog("QS_Dtcl","getSvolUsedString():Invalid param data.");
                } else {
                    out = RJComUty.ktoMSlong(aQsPair.lUsedPool_Svol);
                    if(out == null){
                        out = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
                        putLog("QS_Dtcl","getSvolUsedString():Invalid string.");
                    }
                }
            } else {
                out = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
            }
        }else{
            out = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
            putLog("QS_Dtcl","getSvolUsedString():Invalid param.");
        }
        return out;
    }
}
