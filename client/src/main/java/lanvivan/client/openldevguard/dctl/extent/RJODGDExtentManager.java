package lanvivan.client.openldevguard.dctl.extent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.logging.Level;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.openldevguard.dctl.RJODGDCuLdev;
import lanvivan.client.openldevguard.dctl.RJODGDDataControl;
import lanvivan.client.openldevguard.dctl.RJODGDException;
import lanvivan.client.openldevguard.dctl.RJODGDRmiUtil;
import lanvivan.client.openldevguard.gui.logging.Logger;
import lanvivan.client.openldevguard.utility.StringUtilities;
import lanvivan.serverex.data.ODGDgetExtDetailContents;
import lanvivan.serverex.data.ODGDsetExtAllMode;

/**
 * Holds the extent slots of one CU:LDEV at a time, plus the pending VMA, volume and all-release
 * data. The current operationState decides which setup data the export methods return.
 */
final public class RJODGDExtentManager {


    // LBA 空間

    /** LBA マネージャ */
    private RJODGDLbaManager lbaManager;


    // Extent 設定データ

    /** Extent 設定状態のリスト */
    private  RJODGDExtent extent[];

    /** 設定に失敗した Extent 数 */
    private int errorExtCounter;

    /** 現在設定されている Extent 数 */
    private int total;

    /** Extent Shred 処理進捗率 */
    private int shredProgress;

    /** 現在表示している CU */
    private int nowCu;

    /** 現在表示している LDEV */
    private int nowLdev;

    /** 状態の操作命令 */
    private RJODGDOperation operationState;


    /** for LogOut */
    private final String logName = "ExtManager";


    // Extent / VMA インフォメーション

    /** VMA / Extent 有無の取得 */
    private RJODGDGetRmiExtInfo extInfo;

    /** Extent 属性・詳細データの取得 */
    private RJODGDGetRmiExtDetail extDetail;


    // VMA 設定データ

    /** VMA 設定データリスト */
    private RJODGDSetDataVma setDataVma;


    // Operation データ

    /** Extent AllRelease / AllDeault / Copy / ReleaseVma のデータリスト (1 種類の ボリュームのみ) */
    private RJODGDSetDataVolume setDataVolume;

    /** setDataVolume のイテレータ */
    private Iterator setDataVolumeIterator;

    /** Extent Release の Shred オプションフラグ */
    private boolean setupShred;


    // AllRelease 関係

    /** AllRelease 反映のための データリスト */
    private TreeSet multiSettingSet;


    /** コンストラクタ */
	public RJODGDExtentManager(RJDataControl client, RJODGDDataControl dc, int resolution)
			throws RJODGDException {
		
		// Fills every slot with the null extent before anything else. The index-based accessors
		// below never check for null.
		clearExtent();
		
		extInfo = new RJODGDGetRmiExtInfo(client, dc, resolution);
		// The VMA/extent availability is fetched once here. The constructor throws if this RMI
		// call fails.
		extInfo.getExtInfo();

		extDetail = new RJODGDGetRmiExtDetail(client, resolution);

		// compCuLdev is a static field, so it is set before any constructor runs. The comparator,
		// not equals, decides duplicates and contains() for this set.
		multiSettingSet = new TreeSet(compCuLdev);
        
	}


    // 公開メソッド

    // 公開 共通処理メソッド

    // Extent 割り当て・状態データ クリア
    public void clearExtent() {

        // -1 ensures the next initExtent reloads for any CU:LDEV.
        nowCu = -1;
        nowLdev = -1;

        errorExtCounter = 0;
        total = 0;
        shredProgress = 0;

        setupShred = false;

        operationState = RJODGDOperationInhibit.getInstance();

        // Placeholder of capacity 1 until initExtent builds one sized to the volume.
        lbaManager = new RJODGDLbaManager(0, 1);
        setDataVolume = null;
        setDataVolumeIterator = null;
        
        RJODGDExtentNull instanceNull = RJODGDExtentNull.getInstance();
        // One slot per extent ID, 0 to 65535. An ID outside that range throws
        // ArrayIndexOutOfBoundsException in setExtent.
        extent = new RJODGDExtent[65536];
        for (int index = 0; index < extent.length; ++index) {
            // All empty slots share the one singleton. Slots are replaced, never mutated in place.
            extent[index] = instanceNull;
        }

    }


    // Extent 割り当て・状態データ の初期化
    public boolean initExtent(int cu, int ldev, long lbaCapacity, byte status,
                                   RJODGDOperation operationState) throws RJODGDException {
        
        // 現在表示している CU:LDEV と 初期化する CU:LDEV が一致しない場合 初期化を行う
        if (cu != nowCu || ldev != nowLdev) {
            
            // 状態データ クリア
            clearExtent();

            // Extent 詳細設定状態を取得
            ODGDgetExtDetailContents [] detail = extDetail.getExtDetail(cu, ldev);
            
            // now set CU:LDEV
            nowCu = cu;
            // Set only after getExtDetail returns. If it throws, nowCu stays -1 and the next call
            // retries the load.
            nowLdev = ldev;


            // for Debug
            long startTime = System.currentTimeMillis();

            // LBA マネージャ の初期化
            lbaManager = new RJODGDLbaManager(0, lbaCapacity);

            // RMIResult の Extent 設定状態を RJODGDExtent に展開
            for (int extIndex = 0; extIndex < detail.length; ++ extIndex) {

                // 設定に失敗した場合は エラー数をカウントする
                if (setExtent(detail[extIndex].extID,
                                   detail[extIndex].startLBA,
                                   detail[extIndex].lbaSize,
                                   detail[extIndex].attribute,
                                   detail[extIndex].extTerm,
                                   detail[extIndex].shredProgress,
                                   detail[extIndex].shredPattern,
                                   detail[extIndex].shredStatus,
                                   false) == false) {

                    // for Log -----
                    // このエラーが複数回発生している場合はログ出力を最小限にする
                    if (errorExtCounter == 0) {
                        // Only the first failing entry is logged in detail. Later failures are
                        // only counted. The method still returns true and keeps the entries that
                        // did load.
                        Logger.put(Level.WARNING, logName,
                                           "[Index / length] = " + extIndex + " / " + detail.length);
                        Logger.put(Level.WARNING, logName,
                                   "[ID, Offset, Size, Attribute, Term] = " +
                                   detail[extIndex].extID + ", " +
                                   detail[extIndex].startLBA + ", " +
                                   detail[extIndex].lbaSize +  ", " +
                                   detail[extIndex].attribute + ", " +
                                   detail[extIndex].extTerm);
                        Logger.put(Level.WARNING, logName,
                                   "[Progress, Pattern, Status] = " +
                                   detail[extIndex].shredProgress +  ", " +
                                   detail[extIndex].shredPattern +  ", " +
                                   detail[extIndex].shredStatus);
                    }
                    
                    ++errorExtCounter;
                    
                }

            }


            Logger.put(Level.FINE, logName,
                       "ErrorExtCount = " + errorExtCounter);


            // for Debug
            long endTime = System.currentTimeMillis();
            Logger.put(Level.FINER, logName,
                       "Make LBA manager    Time: " + (endTime - startTime) + " ms");
            Logger.put(Level.FINER, logName, lbaManager.toString());

            // Operation State Set
            setOperationState(status, operationState);
        }


        // Repeating the same CU:LDEV is a no-op that keeps pending edits and the operation state.
        return true;
    }


    /** operationState 初期化 */
    private void setOperationState(byte status, RJODGDOperation operationState) {
    
        // status が 0x80 の場合のみ 指定された Operation を設定する
        if (status == (byte)0x80) {
            // The caller's operation is accepted only for status 0x80. Any other status leaves the
            // manager inhibited.
            this.operationState = operationState;
            Logger.put(Level.FINER, "Operation",
                       "Init:" + operationState.toString());
        } else {
            this.operationState = RJODGDOperationInhibit.getInstance();
        }

    }


    /** forDebug */
    public RJODGDLbaManager getLbaManager() {
        return this.lbaManager;
    }


    /** 実行可能 Operation を取得 */
    public int getOperation() {
        return this.operationState.getOperation();
    }


    /** 実行可能 Operation State を取得 */
    public RJODGDOperation getOperationState() {
        return this.operationState;
    }


    /** 現在設定されている Extent 数取得 */
    public int getTotalExtent() {
        return this.total;
    }


    /** Extent Shred 処理進捗率を取得 */
    public int getShredProgress() {
        return this.shredProgress;
    }


    /** ODHS API コマンドの 対応・未対応 を取得
        return true (対応) */
    public boolean isSupprtExtent() {
        return this.extDetail.isSupport();
    }


    /** ODHS API コマンドの 対応・未対応 を取得
        return true (対応) */
    public boolean isSupprtVma() {
        return this.extInfo.isSupport();
    }


    // Dialog / シェルメニュー 表示可否
    // Extent

    // Set
    public boolean canSetExtent(int extIndex) {
        // A running shred blocks set and release. Attribute, term and shred checks below do not
        // test isShred.
        boolean result = false;
        if (isSupprtExtent() == true) {     // Extent 対応機種か
            if (isShred(extIndex) == false) {
                if (this.operationState.canSetExtent(this.extent[extIndex])){
                    result = true;
                }
            }
        }
        return result;
    }

    // Release
    public boolean canReleaseExtent(int extIndex) {
        boolean result = false;
        if (isSupprtExtent() == true) {     // Extent 対応機種か
            if (isShred(extIndex) == false) {
                if (this.operationState.canReleaseExtent(this.extent[extIndex])){
                    result = true;
                }
            }
        }
        return result;
    }

    // modify Attribute
    public boolean canChgAttribute(int extIndex) {
        if (isSupprtExtent() == false) {
            return false;    // Extent 非対応機種
        }         
        return this.operationState.canChgAttribute(this.extent[extIndex]);
    }

    // modify Term
    public boolean canChgTerm(int extIndex) {
        if (isSupprtExtent() == false) {
            return false;    // Extent 非対応機種
        }         
        return this.operationState.canChgTerm(this.extent[extIndex]);
    }

    // Shred start
    public boolean canStartShred(int extIndex) {
        if (isSupprtExtent() == false) {
            return false;    // Extent 非対応機種
        }         
        return this.operationState.canStartShred(this.extent[extIndex]);
    }

    // Shred Cancel
    public boolean canCancelShred(int extIndex) {
        if (isSupprtExtent() == false) {
            return false;    // Extent 非対応機種
        }         
        return this.operationState.canCancelShred(this.extent[extIndex]);
    }


    // VMA

    // Set
    public boolean canSetVma(int cu, int ldev, RJODGDOperation operationState) {
        // Checks the operationState passed in, not this manager's own state.
        boolean result = false;
        if (isSupprtVma() == true) {        // Extent 設定用の VMA が設定可能な機種か
            if (isVma(cu, ldev) == false) {     // VMA ではない場合
                if (isExtent(cu, ldev) == false) {  // Extent が設定されていない 場合
                    // Refuses a CU:LDEV already queued in setDataVma.
                    if (isModifyVma(cu, ldev) == false) { // Setup Data でダブリが無いかチェック
                        if (operationState.canSetVma()) {
                            result = true;
                        }
                    }
                }
            } 
        }

        return result;
    }

    // Release
    public boolean canReleaseVma(int cu, int ldev, RJODGDOperation operationState) {
        // Only CU:LDEVs queued in the pending VMA data can be released.
        boolean result = false;
        if (isSupprtVma() == true) {        // Extent 設定用の VMA が設定可能な機種か
            if (this.setDataVma != null) {

                if (setDataVma.isContains(cu, ldev)) {
                    if (operationState.canReleaseVma(cu, ldev)) {
                        result = true;
                    }
                }

            } 
        }

        return result;
    }


    // isSetExtent

    // Setup Data と ODHS CMD の 整合性チェック用
    public boolean isSetExtent(int extIndex) {
        return this.extent[extIndex].isSetExtent();
    }

    /** Extent 設定メソッド(Private) */
    private boolean setExtent(int extIndex, long lbaStart, long lbaSize,
                              byte extGuard, int extTerm,
                              byte shredProgress, byte shredPattern, byte shredStatus,
                              boolean isSetup) {

        // An occupied slot is rejected. A released slot reports false here and can be reused.
        if (isSetExtent(extIndex) == true) {
            return false;
        }

        // RJODGDExtentState 生成
        RJODGDExtentState extentState = new RJODGDExtentState(lbaStart, lbaSize,
                                                                       extGuard, extTerm,
                                                                       shredProgress, shredPattern, shredStatus,
                                                                       isSetup);

        // 保証設定 と 保持期間 設定
        if (extentState.init() == false) {
            // Guard and term are validated before any LBA range is reserved. A failure therefore
            // leaves lbaManager untouched.
            return false;
        }

        // Extent 割り当て状態 設定
        if (extentState.setExtent(this.lbaManager) == false) {
            // Fails when the range cannot be reserved in lbaManager, for example on an overlap.
            // The slot then stays empty and total is unchanged.
            return false;
        }


        // for Debug
        Logger.put(Level.FINEST, logName,
                   "[" + RJODGDDataControl.toPrefixString(5, ' ', extIndex + "") + "] = " +
                   "[" + StringUtilities.toHexString(extGuard, 2, true) + ", " +
                   RJODGDDataControl.toPrefixString(5, ' ', extTerm + "") + "]" +
                   "[" + lbaStart + "-" + (lbaStart + lbaSize - 1) + "(" + lbaSize + ")]");
        Logger.put(Level.FINEST, logName, lbaManager.toString());


        // The slot is stored only after both checks pass.
        extent[extIndex] = extentState;
        // 全 Extent 数 をカウントアップ
        this.total++;

        // Setup データからのセットの場合は
        // Operation Sete を Extent Set に設定
        if (isSetup == true) {
            // Only edits made by the user switch the operation. Entries loaded in initExtent pass
            // isSetup false.
            this.operationState = RJODGDOperationExtSet.getInstance();
        }

        return true;

    }


    /** Extent 設定メソッド(Public) */
    public boolean setExtent(int extIndex, long lbaStart, long lbaSize, byte extGuard) {
        // The public forms always mark the entry as user setup. The shred values default to 0.
        return setExtent(extIndex, lbaStart, lbaSize, extGuard, 0, (byte)0, (byte)0, (byte)0, true);
    }

    public boolean setExtent(int extIndex, long lbaStart, long lbaSize, byte extGuard, int extTerm) {
        return setExtent(extIndex, lbaStart, lbaSize, extGuard, extTerm, (byte)0, (byte)0, (byte)0, true);
    }


    // Extent Release
    public boolean releaseExtent(int extIndex) {

        // The extent frees its LBA range and sets its release flag here, before the operation
        // state is checked below.
        if (this.extent[extIndex].releaseExtent() == false) {
            return false;
        }

        Logger.put(Level.FINEST, logName,
                   "[" + RJODGDDataControl.toPrefixString(5, ' ', extIndex + "") + "] = " +
                   "[" + StringUtilities.toHexString(this.extent[extIndex].getGuard(), 2, true) + ", " +
                   RJODGDDataControl.toPrefixString(5, ' ', this.extent[extIndex].getTerm() + "") + "]" +
                   "[" + this.extent[extIndex].getLbaStart() + "-" + this.extent[extIndex].getLbaEnd() +
                   "(" + (this.extent[extIndex].getLbaEnd() - this.extent[extIndex].getLbaStart() + 1) + ")]");

        Logger.put(Level.FINEST, logName, lbaManager.toString());


        if ((this.operationState == RJODGDOperationNoOperation.getInstance()) ||
            this.operationState == RJODGDOperationExtRelease.getInstance()) {
            // The entry keeps its release flag, so getSetupDataExtRelease reports it.
            operationState = RJODGDOperationExtRelease.getInstance();
        } else if (this.operationState == RJODGDOperationExtSet.getInstance()) {
            // ExtentNullState に書き換え
            extent[extIndex] = RJODGDExtentNull.getInstance();
        } else {
            // Only the three states above accept a release.
            return false;
        }
        

        // 全 Extent 数 をデクレメント
        this.total--;


        // 全 Extent 情報が リリースされた場合の sanity check 処理
        chkOperation();


        return true;

    }


    // modify Extent Attribute
    public boolean setGuard(int extIndex, byte extGuard) {

        boolean result = this.extent[extIndex].setGuard(extGuard);
        
        if (result == true) {

            // Extent AllRelease の 場合は Operation は 変更しない
            if (operationState.getOperation() !=  4) {
                // Any accepted guard change turns the operation into an extent modify.
                // chkOperation may undo this at once.
                operationState = RJODGDOperationExtent.getInstance();
                
                // 変更点が無くなった場合は
                // OperationState を RJODGDOperationNoOperation に書き換える
                chkOperation();
            } 

        }
        
        return result;

    }


    // getConfirmExtent
    public byte getGuard(int extIndex) {
        return this.extent[extIndex].getGuard();
    }

    public byte getOldGuard(int extIndex) {
        return this.extent[extIndex].getOldGuard();
    }

    /** Release Extent 用の必須メソッド (サイズ 0 を判断するため) */
    public long getLbaStart(int extIndex) {
        return this.extent[extIndex].getLbaStart();
    }

    public long getLbaEnd(int extIndex) {
        return this.extent[extIndex].getLbaEnd();
    }

    public long getCapacity(int extIndex) {
        return this.extent[extIndex].getCapacity();
    }


    // modify Extent Term
    public boolean setTerm(int extIndex, int extTerm) {

        boolean result = this.extent[extIndex].setTerm(extTerm);
        
        if (result == true) {

            // Extent AllRelease の 場合は Operation は 変更しない
            if (operationState.getOperation() != 4) {
                operationState = RJODGDOperationExtent.getInstance();
                // 変更点が無くなった場合は
                // OperationState を RJODGDOperationNoOperation に書き換える
                chkOperation();
            }

        }
        
        return result;

    }


    // getConfirmTerm
    public int getTerm(int extIndex) {
        return this.extent[extIndex].getTerm();
    }

    public int getOldTerm(int extIndex) {
        return this.extent[extIndex].getOldTerm();
    }


    // isShred
    public boolean isShred(int extIndex) {
        // Shred state 1 is the only value treated as shredding.
        return (getShredState(extIndex) == 1);
    }


    // getConfirmShredState
    public byte getShredState(int extIndex) {
        return this.extent[extIndex].getShredState();
    }

    // getConfirmShredProgress
    public byte getShredProgress(int extIndex) {
        return this.extent[extIndex].getShredProgress();
    }


    // setShredCancelFlag
    public boolean cancelShred(int extIndex) {

        // Both extent classes shown return false, so the operation never changes here through
        // them.
        boolean result = this.extent[extIndex].cancelShred();

        if (result == true) {
            // Only reached if cancelShred returns true.
            operationState = RJODGDOperationShredCancel.getInstance();
        }

        return result;

    }


    // setShredStartFlag
    public boolean startShred(int extIndex) {

    	return false;

    }


    /** 指定 ldev が Extent 対応可能の ボリューム・VMA か判定する */
    // Tells whether a VMA set or release is pending for any volume.
    public boolean isModifyVma() {
        return (this.setDataVma != null) && (this.setDataVma.size() > 0);
    }

    // Tells whether a VMA set is pending for the volume.
    public boolean isModifyVma(int cu, int ldev) {
        return (this.setDataVma != null) && this.setDataVma.isContains(cu, ldev);
    }

    public boolean isExtent(int cu, int ldev) {
        return this.extInfo.isExtent(cu, ldev);
    }

    /** 指定 ldev が VMA 対応可能の ボリューム・VMA か判定する */
    public boolean isVma(int cu, int ldev) {
        return this.extInfo.isVma(cu, ldev);
    }

    /** VMA 設定メソッド */
    public boolean setVma(int cu, int ldev) {

        if (setDataVma == null) {
            // Created on the first VMA set and dropped again when its last entry is released.
            setDataVma = new RJODGDSetDataVma(RJODGDSetDataVma.VMA_MAKE);
        }

        boolean result = setDataVma.set(cu, ldev);
        
        if (result == true) {
            operationState = RJODGDOperationVmaSet.getInstance();
        }

        return result;

    }

    /** VMA 設定解除メソッド */
    public boolean releaseVma(int cu, int ldev) {

        if (setDataVma ==  null) {
            return false;   // 設定データが無い
        }

        boolean result = setDataVma.release(cu, ldev);
                
        if (result == true) {
            // 設定データが無くなった場合は No Operation に戻す
            if (setDataVma.size() == 0) {
                // Dropping the empty data lets getSetupDataVma return an empty list.
                setDataVma = null;
                operationState = RJODGDOperationNoOperation.getInstance();
            }
        }

        return result;

    }


    /** 指定した VMA の 論理サイズ[KB] を取得 */
    public int getVmaSize(int cu, int ldev) {
        return this.extInfo.getVmaSize(cu, ldev);
    }


    /** Operation State 切り替えメソッド */
    private void chkOperation() {

        // 全 Extent に 変更点が無い場合
        // operationState を No Operation に 書き戻す
                
        for (int extIndex = 0; extIndex < extent.length; ++extIndex) {
                
            // 変更点がある場合は return
            if (extent[extIndex].isModify() == true) {
                // Scans all 65536 slots. A single modified or released slot keeps the current
                // operation.
                return;
            } 

        }

        // 変更点が無い場合
        operationState = RJODGDOperationNoOperation.getInstance();
    }


    // export メソッド

    // Export 共通処理

    /** 通常 Operation / や Extent / Copy / Vma Set / Vma Release 以外の
        Undo / Shred Cancel / Extent AllRelease / ExtentAllDefault オペレーション用 */
    public List getSetupData() {
        // Double dispatch: the state object picks which getSetupData method of this manager to
        // call.
        return operationState.getSetupData(this);
    }


    // Export Methods

    /** VMA Setup Data List を返す */
    public List getSetupDataVma() {

        List setDataList =  new ArrayList();

        if (setDataVma == null) {
            return setDataList;
        } else {
            setDataList.add(setDataVma.getSetupData());
            return setDataList;
        }

    }


    /** Extent Setup Data List を返す (#0 用 処理) */
    public List getSetupDataExtSet() {

        RJODGDSetDataExtSet setDataExt = new RJODGDSetDataExtSet(nowCu, nowLdev);

        for (int extIndex = 0; extIndex < extent.length; ++extIndex) {
                
            // Extent が変更されている場合は 追加
            if (extent[extIndex].isModify() == true) {
                // The size is recomputed from the inclusive end. Start 100 and end 107 give 8.
                setDataExt.set(extIndex, getLbaStart(extIndex), getLbaEnd(extIndex) - getLbaStart(extIndex) + 1,
                               getGuard(extIndex), getTerm(extIndex));
            } 

        }

        List setDataList =  new ArrayList();
        setDataList.add(setDataExt.getSetupData());

        return setDataList;

    }


	/** Extent Setup Data List を返す (Remove 用 処理) */
    public List getSetupDataExtRelease() {

        RJODGDSetDataExtIntegrate setDataIntegrate = new RJODGDSetDataExtIntegrate(nowCu, nowLdev);

        for (int extIndex = 0; extIndex < extent.length; ++extIndex) {

            // Extent Release の場合は 追加
            if (extent[extIndex].isRelease() == true) {
                setDataIntegrate.set(extIndex, setupShred);
            }

        }


        List setDataList =  new ArrayList();
        setDataList.add(setDataIntegrate.getSetupData());

        return setDataList;

    }



    /** Extent Setup Data List を返す (ExtentModify .change Guard / Term Mixed) */
    public List getSetupDataExtIntegrate() {

        RJODGDSetDataExtIntegrate setDataIntegrate = new RJODGDSetDataExtIntegrate(nowCu, nowLdev);

        for (int extIndex = 0; extIndex < extent.length; ++extIndex) {
                
            // Guard が変更されている場合のみ追加
            if (extent[extIndex].isModifyGuard() == true) {

                // Guard and term are added separately. An extent with both changed produces two
                // set calls.
                setDataIntegrate.set(extIndex, extent[extIndex].getGuard());

            }

            // Term が変更されている場合のみ追加
            if (extent[extIndex].isModifyTerm() == true) {

                setDataIntegrate.set(extIndex, extent[extIndex].getTerm());

            }

        }

        List setDataList =  new ArrayList();
        setDataList.add(setDataIntegrate.getSetupData());

        return setDataList;

    }


    /** Extent Setup Data List を返す (ExtentAllRelease / AllDefault / Copy / Release VMA 用) */
    public List getSetupDataExtAllMode() {
        // Returns at most one volume per call and advances the shared iterator. Callers repeat
        // until hasNext is false.
        List setDataList =  new ArrayList();
        if (hasNext() == true) {
            setDataList.add(setDataVolumeIterator.next());
        }
        return setDataList;
    }


    /** Default Extent と LDEV 情報 の紐づけを行う setDataVolume に 次のデータが存在するか */
    public boolean hasNext() {

        if (setDataVolume == null) {
            return false;
        }

        if (setDataVolumeIterator ==  null) {
            // The iterator is created lazily and reused until new setup data drops it.
            setDataVolumeIterator = setDataVolume.iterator();
        }

        return setDataVolumeIterator.hasNext();

    }


    /** Shred option をセットする */
    public void setExtReleaseShred(boolean shred) {
        this.setupShred = shred;
    }


    /** 指定 CU:LDEV の Extent 設定を コピーする セットデータを生成する */
    public void makeSetupDataCopy(List setupData, int cu, int ldev) throws RJODGDException {
        
        // Extent 詳細設定状態を取得
        ODGDgetExtDetailContents [] detail = extDetail.getExtDetail(cu, ldev);

        // コピーセットデータの生成
        RJODGDSetDataExtSet setData = new RJODGDSetDataExtSet(cu, ldev);
        
        for (int extIndex = 0; extIndex < detail.length; ++ extIndex) {
            // Extent 情報 の追加
            setData.set(detail[extIndex].extID,
                        detail[extIndex].startLBA,
                        detail[extIndex].lbaSize,
                        detail[extIndex].attribute,
                        detail[extIndex].extTerm);
        }
        
        // Mode byte 0 carries the copied extents. All-default uses 0x80 and no extent data.
        setDataVolume = new RJODGDSetDataVolume(setupData, RJODGDSetDataVolume.MODE_EXT_COPY, setData);
        setDataVolumeIterator = null;
        operationState = RJODGDOperationExtCopy.getInstance();

    }


    /** All Default メソッド */
    public void makeSetupDataAllDefault(List setupData) {
        setDataVolume = new RJODGDSetDataVolume(setupData, RJODGDSetDataVolume.MODE_EXT_DEFAULT);
        setDataVolumeIterator = null;
        operationState = RJODGDOperationExtDefault.getInstance();
    }


    /** VMA Release / Extent Release All のオペレーションの場合に必要な 設定データをセットする */
    public void setMultiSettingList(List data, RJODGDOperation operation) {

        // コンパレータ付きTreeSetを生成
        multiSettingSet = new TreeSet(compCuLdev);
        // Elements must be RJODGDCuLdev, or the comparator throws ClassCastException. CU:LDEVs
        // that compare equal collapse to one entry.
        multiSettingSet.addAll(data);

        this.operationState = operation;
        
    }


    // Cu:Ldev 比較 コンパレータ
    static Comparator compCuLdev = new Comparator() {
            public int compare (Object obj1, Object obj2) {
                
                // cu:ldev の int 値に置換し 値の大小の比較を返す
                int val1 = RJODGDRmiUtil.changeCuLdevToInt(((RJODGDCuLdev)obj1).cu, ((RJODGDCuLdev)obj1).ldev);
                int val2 = RJODGDRmiUtil.changeCuLdevToInt(((RJODGDCuLdev)obj2).cu, ((RJODGDCuLdev)obj2).ldev);

                int result;
                
                // Explicit comparison avoids the overflow that subtracting two ints could cause.
                if (val1> val2) {
                    result = 1;
                } else if (val1 < val2) {
                    result = -1;
                } else {
                    result = 0;
                }

                return result;
                
            }
    }; 


    public List getSetupDataAllRelease() {
        
        int releaseMode;
		if (setupShred == true) {
			// With the shred option set, the mode is 0x60. Without it, the mode is 0x40.
			releaseMode = RJODGDSetDataVolume.MODE_EXT_RELEASE_SHRED;
		} else {
			releaseMode = RJODGDSetDataVolume.MODE_EXT_RELEASE;
        }

        // RJODGDSetDataVolume のコンストラクタ用にリスト化
        List data = new ArrayList(multiSettingSet);

        List setDataList =  new ArrayList();
        RJODGDSetDataVolume setData = new RJODGDSetDataVolume(data, (byte)releaseMode);

        // An empty selection yields an empty list rather than an empty array.
        if (setData.size() > 0) {
            setDataList.add(setData.toArray(new ODGDsetExtAllMode[]{}));
        }

        return setDataList;

    }


    public boolean isModifyAllRelease(int cu, int ldev) {
        // Matches on the comparator's CU:LDEV value, not on object identity.
        return multiSettingSet.contains(new RJODGDCuLdev(cu, ldev));
    }


    public Collection getMultiSettingData() {
        // 新しい TreeSet を返す
        TreeSet clonedSet = new TreeSet(multiSettingSet.comparator());
        clonedSet.addAll(multiSettingSet);
        return clonedSet;
    }


}
