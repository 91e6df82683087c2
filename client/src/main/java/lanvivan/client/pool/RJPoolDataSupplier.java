/*
 * Loads and caches the storage configuration a pool screen needs, and picks out the LDEVs that
 * could become pool volumes. initialize() fetches CU/LDEV data, LDEV security settings, DCR
 * settings and pool-volume info through the inherited controller, then builds freeLdevMap, which
 * maps each CU key to its LDEVs that pass every isFree check, sorted by CU and then LDEV.
 * getFreeCuList, getFreeLdevList, getLdevInfo and getPoolList only read these cached fields, so
 * they give empty or null results until initialize() has run. setObject writes each apply argument
 * to the log before passing it to the superclass.
 */
package lanvivan.client.pool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDCR;
import lanvivan.client.data.RJDataDCRInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.pool.com.RJQsAbsDataSupplier;
import lanvivan.client.pool.com.RJQsException;
import lanvivan.serverex.data.DKCLDEVInfo;
import lanvivan.serverex.data.DKCgetLDEVOfLDEVSecuritySetting;
import lanvivan.serverex.data.GetDataHead;
import lanvivan.serverex.data.GetDataInputParam;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;
import lanvivan.serverex.data.QSPoolInfo;
import lanvivan.serverex.data.QSRecoveryPool;
import lanvivan.serverex.data.QSSetPool;
import lanvivan.serverex.data.QSSetPoolVol;
import lanvivan.serverex.data.QSUpdatePool;
import lanvivan.serverex.data.QSgetAllPoolVol;
import lanvivan.serverex.data.SanRmiFunctionList_04_03_00;
import lanvivan.serverex.data.SetQSAddPool;
import lanvivan.serverex.data.SetQSRecoveryPool;
import lanvivan.serverex.data.SetQSSIMComplete;
import lanvivan.serverex.data.SetQSUpdatePool;
import lanvivan.serverex.data.SetQSVFSInitialize;

/**
 * 機能： データサプライヤ（プール）クラス
 */
public class RJPoolDataSupplier extends RJQsAbsDataSupplier implements RJPoolDef{

	/** 全CU配下LDEVデータ */
    private RJDataCULDEV allCULDEV = null;
    /** 全LDEVのセキュリティ設定データ */
    private DKCgetLDEVOfLDEVSecuritySetting[] allLDEVSecurity = null;
    /** DCR設定データ */
    private RJDataDCR allDCR = null;
    /** プール・ボリューム情報 */
    private QSgetAllPoolVol allPoolVol = null;
    /** フリーLDEVリスト */
    private HashMap freeLdevMap = new HashMap();

    /* プール適用処理データ */
    private RJPoolApplyData applyData = null;

    /**
     * Edit-mode flag, set only through setMode, where the requested mode is combined with a
     * permission check.
     */
    private boolean modify = false;

/**
 * コンストラクタ
 */
    public RJPoolDataSupplier() {
    	// Delegates with a null control, so RJPoolIconTable.setDataControl is also given null.
    	this(null);
    }
/**
 * コンストラクタ
 *
 * @param control コントロールデータ
 */
	public RJPoolDataSupplier(RJDataControl control) {
		super(control);

    	//アイコンテーブルの設定
    	RJPoolIconTable.setDataControl(control);
	}
	
	public boolean isModify(){
		return modify;
	}

	public void setMode(boolean mode){
		modify = mode;
		// A requested mode is dropped when isPermission(FUNC_VOLUMEMANAGEMENT, TAB_POOL) is false;
		// for example, setMode(true) without that permission leaves modify false.
		modify = modify && isPermission(FUNC_VOLUMEMANAGEMENT,TAB_POOL);
	}

/**
 * 初期化
 *
 */
	public void initialize() throws RJQsException {
		try {
			// The finally block restores the default cursor even when a fetch below throws
			// RJQsException.
			waitCursor(getParentPanel());
			
			//プール適用処理データの生成
			applyData = new RJPoolApplyData(this);
		    
			//データの取得
			allCULDEV = getCULDEV();
			allLDEVSecurity = getLDEVOfLDEVSecuritySetting();
			allDCR = getDCR();
			// Pool-volume info is fetched last. createFreeLdevMap must run after allCULDEV,
			// allLDEVSecurity and allDCR are set, because isFree reads all three.
			allPoolVol = getAllPoolVol();
			
			//フリーLDEVリストの更新
			createFreeLdevMap();
		}finally {
			//カーソルを戻す
			defaultCursor(getParentPanel());
		}
	}

/**
 * 全CU配下LDEV情報取得処理
 * @exception RJQsException
 * @return RJDataCULDEVデータ
 */
    protected RJDataCULDEV getCULDEV() throws RJQsException{
       /** コントロールデータ要求*/
        waitControl();
        // Same sequence as the other controller getters: wait for the controller, issue the
        // request, confirm it under the request's name, then read the result the controller holds.
        controller.getCULDEVInfo(3);
        confirm("getCULDEVInfo");
        return  controller.getCULDEVClass();
    }
    
/**
 * DKC.getAllLDEVStatus 実行処理
 * @exception RJQsException
 * @return LUNMgetAllLDEVStatus の配列
 */
    protected LUNMgetAllLDEVStatus []getAllLDEVStatus() throws RJQsException{
        /** コントロールデータ要求*/
        waitControl();
        controller.getAllLDEVStatus();
        confirm("getAllLDEVStatus");
        return  controller.getAllLDEVStatusData();
    }
/**
 * 全LDEVのセキュリティ設定取得
 * @return DKCgetLDEVOfLDEVSecuritySetting の配列
 */
    public DKCgetLDEVOfLDEVSecuritySetting[] getLDEVOfLDEVSecuritySetting() throws RJQsException{
        /** コントロールデータ要求*/
        waitControl();
        controller.getLDEVOfLDEVSecuritySetting();
        confirm("getLDEVOfLDEVSecuritySetting");        
        return  controller.getLDEVOfLDEVSecuritySettingData();
    }

/**
 * DCR設定情報取得処理
 * @exception RJQsException
 * @return DCR設定データ
 */
    protected RJDataDCR getDCR() throws RJQsException{
       /** DCRデータ要求 */
        waitControl();
        controller.getDCR();
        confirm("getDCR");
        return  controller.getDCRData();
    }

/**
 * プール・ボリューム情報取得
 *
 * @exception RJQsException
 * @return プール・ボリューム情報
 */
	protected QSgetAllPoolVol getAllPoolVol() throws RJQsException{
		// The request carries no payload (byData null); only the header names the getAllPoolVol
		// function, one execution and a function size of 12.
		GetDataInputParam param = new GetDataInputParam();
        param.byData = null;
        param.inputHead = new GetDataHead();
        param.inputHead.iFuncCode = SanRmiFunctionList_04_03_00.CODE_getAllPoolVol;
        param.inputHead.iJikkousuu = 1;
        param.inputHead.iFuncSize = 12;

        // The generic single-result call returns Object, so the result is cast to the pool-volume
        // type the header asked for.
        return (QSgetAllPoolVol)getOneDataInf(param);
	}
/**
 * フリーLDEVのマップの作成
 *
 */
	private void createFreeLdevMap(){
		// Cleared first so a rebuild replaces earlier entries; if CU/LDEV data was not loaded, the
		// map stays empty.
		freeLdevMap.clear();
		if (allCULDEV == null){
			return;
		}

		//CUの繰り返し
		RJPoolCuKey cuKey = null;
        ArrayList ldevList = null;
		ArrayList cuList = allCULDEV.getCUList();
		// Every CU gets a map entry, even one with no free LDEVs (an empty list), so getFreeCuList
		// lists each CU key built here.
		for (RJDataCU cu : (ArrayList<RJDataCU>)cuList){
			cuKey = new RJPoolCuKey(cu.getCU());
			ldevList = new ArrayList();
			//LDEVの繰り返し
			ArrayList allLdevList = cu.getLDEVList();
			for (RJDataLDEV ldev : (ArrayList<RJDataLDEV>)allLdevList){
				if (isFree(ldev)){
					// The key's CLPR is overwritten by each free LDEV, so it ends with the CLPR of
					// the last free LDEV in list order; with no free LDEV it keeps what the
					// RJPoolCuKey(int) constructor set.
					ldevList.add(ldev);
					// set CLPR
					cuKey.setClpr(ldev.getCLPR());
				}
			}
			//ソート
			if (ldevList.size() > 0){
				// The list is sorted in place, so the list put into the map below is already in CU
				// and LDEV order.
				sortLdev(ldevList);
			}
			freeLdevMap.put(cuKey, ldevList);
		}
	}

/**
 * フリーLDEVか否かの判定
 *
 * @param ldev LDEV
 * @return true:フリーLDEV，false:フリーLDEV以外
 */
	private boolean isFree(RJDataLDEV ldev){

		//エミュレーションがOPEN-V以外はフリーLDEVの対象外
		if (!ldev.getEmulation().equals("OPEN-V"))return false;

		//プール・ボリュームはフリーLDEVの対象外
		if (ldev.isPoolVolume())return false;

		//論理パスが1つでも設定されている場合はフリーLDEVの対象外
		if (ldev.getLUPath() != 0)return false;

		//仮想VOLはフリーLDEVの対象外
		if (ldev.isVVol())return false;

		//閉塞状態でない場合はフリーLDEVの対象外
		if (ldev.getLDEVStatus() != 1)return false;

		//LDEVセキュリティ設定有りの場合はフリーLDEV対象外
		if (isLDEVSecurity(ldev))return false;

		//ペア割り当て状態ではない場合はフリーLDEVの対象外
		if (ldev.getComDev() != 0)return false;

		//LDEV Guardの設定がある場合は，フリーLDEVの対象外
		if ((byte)(ldev.getLDEVGuardInf() & 0xff) != (byte)0x80)return false;

		//QuickShadow or QuickRestoreの作業中の場合はフリーLDEVの対象外
		if (ldev.getOnDemand() != 0)return false;

		//HIHSM 予約は、フリーLDEVの対象外
		if (ldev.getHIHSMReserve() != 0)return false;

		//LUSE設定の構成はない
		if (ldev.getLUSEInf() != 1)return false;

		//外部ボリュームでコピーガード設定有りの場合はフリーLDEVの対象外
		if (ldev.isExternal())
			if (ldev.isCopyGuard())
				return false;

		//DCRの設定がある場合はフリーLDEVの対象外
		if (isDCR(ldev))return false;

		//ジャーナルボリュームの場合はフリーLDEVの対象外
		if (ldev.isJnlVol())return false;

		// ボリューム情報が設定されている場合は，フリーLDEVの対象外
		if (ldev.getVolumeInfo() != 0)return false;

		// Reached only when every check above passes. These include OPEN-V emulation, no LU path,
		// LDEV status 1, a guard-info low byte equal to 0x80, LUSE info 1 and volume info 0, and
		// the LDEV must match no security or DCR entry.
		return true;
	}
/**
 * LDEVセキュリティ設定有りか否かの判定
 *
 * @param ldev LDEV
 * @return true:該当，false:該当以外
 */
	private boolean isLDEVSecurity(RJDataLDEV ldev){
		// Without security data no LDEV counts as secured. A match needs nDG, nPG and nLogicalPG
		// equal to the LDEV's FB4, parity group and VDEV, and then an LDEVInfo entry with the same
		// CU and LDEV number.
		if (allLDEVSecurity != null){
			for (int i = 0 ; i < allLDEVSecurity.length ; i++){
				DKCgetLDEVOfLDEVSecuritySetting secrity = allLDEVSecurity[i];
				// DG,PG,論理PG で判断
				if (secrity.nDG == ldev.getFB4() && secrity.nPG == ldev.getParityGroup() &&
					secrity.nLogicalPG == ldev.getVDEV()){
					// 対象LDEVがあるかチェック
					for (int j = 0 ; j < secrity.LDEVInfo.length ; j++){
						DKCLDEVInfo ldevInfo = secrity.LDEVInfo[j];
						// 同一LDEVがある場合はtrueを返却
						if (ldevInfo.nCU == ldev.getCU() && ldevInfo.nLDEV == ldev.getLDEV()) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

/**
 * DCR設定の判定処理
 *
 * @param ldev LDEV
 * @return 判定結果 true（DCR設定あり），false(DCR設定なし)
 */
	private boolean isDCR(RJDataLDEV ldev){
	    // With no DCR data, or no list, the result is false; null entries are skipped, and a match
	    // needs both the CU and the LDEV number equal.
	    if (allDCR != null){
	        ArrayList dcrList = allDCR.getDCRList();
	        if ( dcrList != null){
	            for (int i = 0; i < dcrList.size(); i++) {
	                RJDataDCRInf dcr = (RJDataDCRInf) dcrList.get(i);
	                if (dcr == null)continue;
	                if (dcr.getCU() == ldev.getCU() && dcr.getLDEV() == ldev.getLDEV()) return true;
	            }
	        }
	    }
		return false;
	}
/**
 * LDEVリストをソートする
 *
 * @param ldevlist
 */
	private void sortLdev(ArrayList ldevList){
		// Sorts a copy as an array and then refills the same list object, so any holder of that
		// reference, such as freeLdevMap, sees the new order.
		Object obj[] = ldevList.toArray();
		Arrays.sort(obj,new LdevComparetor());

		ldevList.clear();
        for(int i = 0;i < obj.length;i++)
        	ldevList.add(obj[i]);
	}
/**
 * CUリストをソートする
 *
 * @param 対象のリスト
 */
	public void sort(ArrayList list){
		Object obj[] = list.toArray();
		// Arrays.sort without a comparator uses natural ordering, so every element must implement
		// Comparable or a ClassCastException is thrown.
		Arrays.sort(obj);
        list.clear();
        for(int i = 0;i < obj.length;i++)list.add(obj[i]);
	}

/**
 * フリーLDEVを含むCUの取得
 *
 * @return フリーLDEVを含むCUのリスト
 */
	public ArrayList getFreeCuList(){
		// Builds a new list of the map's keys and sorts it with their natural ordering, so callers
		// can change it without touching freeLdevMap.
		ArrayList cuList = new ArrayList();
        int count = 0;
		Set cuSet = freeLdevMap.keySet();
		for (Iterator ite = cuSet.iterator() ; ite.hasNext() ; ){
			RJPoolCuKey cu = (RJPoolCuKey)ite.next();
			cuList.add(cu);
			count++;
		}
		sort(cuList);
		return cuList;
	}

/**
 * フリーLDEVリストの取得
 *
 * @param cu CU番号
 * @return　フリーLDEVリスト
 */
	public ArrayList getFreeLdevList(int cu){
		// Looks up with a new key object, so a hit depends on RJPoolCuKey's equals and hashCode. A
		// CU with no entry, including before initialize, yields null.
		return (ArrayList)freeLdevMap.get(new RJPoolCuKey(cu));
	}

/**
 * LDEV情報の取得
 *
 * @param cu CU番号
 * @param ldev LDEV番号
 * @return LDEV情報（該当なしの場合，null）
 */
	public RJDataLDEV getLdevInfo(int cu,int ldev){
		RJDataLDEV result = null;
		if (allCULDEV != null){
			ArrayList ldevList = getLdevList(cu);
			/** LDEVリスト検索 */
			RJDataLDEV ldevData = null;
			// Linear scan of the CU's LDEV list. An unknown CU gives an empty list here, so the
			// result stays null.
			for (Iterator ite = ldevList.iterator() ; ite.hasNext() ; ) {
				ldevData = (RJDataLDEV)ite.next();
				if (ldev == ldevData.getLDEV()) {
					result = ldevData;
					break;
				}
			}
		}
		return result;
	}
/**
 * LDEVリストの取得
 *
 * @param cu
 * @return ldevList
 */
	private ArrayList getLdevList(int cu){
	    // CU装置番号
	    RJDataCU cuData = null;

		// Stays an empty list when the data is not loaded or no CU matches; otherwise the CU's own
		// list from getLDEVList is returned.
		ArrayList ldevList = new ArrayList();
		if (allCULDEV != null){
			/** CUリスト検索 */
			ArrayList cuList = allCULDEV.getCUList();
			for (Iterator ite = cuList.iterator() ; ite.hasNext() ; ) {
				cuData = (RJDataCU)ite.next();
				if (cu == cuData.getCU()) {
					ldevList = cuData.getLDEVList();
					break;
				}
			}
		}
		return ldevList;
	}

/**
 * プールリストの取得
 *
 * @return プールリスト
 */
	public QSPoolInfo[] getPoolList(){
		QSPoolInfo[] pool = new QSPoolInfo[0];
		if (allPoolVol != null){
			// The array is cloned so sorting does not reorder allPoolVol.poolinfo; the QSPoolInfo
			// elements themselves are shared. Before loading, the result is an empty array.
			pool = allPoolVol.poolinfo.clone();
			Arrays.sort(pool,new PoolComparetor());
		}
		return pool;
	}

	public QSgetAllPoolVol getAllPoolVolInfo(){
	    return allPoolVol;
	}

	public void setObject(Object object){
	    // Logging runs before the superclass call, so the argument is recorded even if
	    // super.setObject fails.
	    putLogApplyObject(object);
	    super.setObject(object);
	}

	private void putLogApplyObject(Object object){
        // Each type check is a separate if, so an object matching one type is still checked
        // against the rest.
        if (object instanceof SetQSAddPool){
	        SetQSAddPool set = (SetQSAddPool)object;
		    putLog("[Pool]", "[ApplyArg]", "SetQSAddPool " +
		            "cmd=" + set.nCommand + "(0x" + toHexString(set.nCommand, 4) + ")");
	        QSSetPool[] pool = set.qssetpool;
	        for (int i = 0; i < pool.length; i++) {
		        putLog("[Pool]", "[ApplyArg]", "    " +
		                "nPoolId=" + pool[i].nPoolId +
		                ", nPoolThreshold=" + pool[i].nPoolThreshold +
		                ", nPoolGrainSize=" + pool[i].nPoolGrainSize +
		                ", nPoolKind=" + pool[i].nPoolKind);
		        String line = "";
		        QSSetPoolVol[] poolVol =  pool[i].qssetpoolvol;
		        for (int j = 0; j < poolVol.length; j++) {
		            // Pool volumes are logged eight per line: before j = 8, 16, … the built line
		            // is flushed. With 10 volumes that gives a line of 8 here and a final line of
		            // 2 below. With none, an empty indented line is logged.
		            if ((j % 8 == 0) & j != 0){
		                putLog("[Pool]", "[ApplyArg]", "        " + line);
		                line = "";
		            }
		            RJPoolLdevElement ldev = new RJPoolLdevElement(poolVol[j].nCU,poolVol[j].nLDEV);
		            line = line + "[" + ldev.toString() + "]";
		        }
		        putLog("[Pool]", "[ApplyArg]", "        " + line);
	        }
        }
        if (object instanceof SetQSUpdatePool){
	        SetQSUpdatePool set = (SetQSUpdatePool)object;
		    putLog("[Pool]", "[ApplyArg]", "SetQSUpdatePool " +
		            "cmd=" + set.nCommand + "(0x" + toHexString(set.nCommand, 4) + ")");
	        QSUpdatePool[] pool = set.qsupadatepool;
	        for (int i = 0; i < pool.length; i++) {
		        putLog("[Pool]", "[ApplyArg]", "    " +
		                "nPoolId=" + pool[i].nPoolId +
		                ", nPoolThreshold=" + pool[i].nPoolThreshold +
		                ", nPoolGrainSize=" + pool[i].nPoolGrainSize +
		                ", nPoolKind=" + pool[i].nPoolKind);
	        }
        }
        if (object instanceof SetQSRecoveryPool){
	        SetQSRecoveryPool set = (SetQSRecoveryPool)object;
		    putLog("[Pool]", "[ApplyArg]", "SetQSRecoveryPool ");
	        QSRecoveryPool[] pool = set.qsrecoverypool;
	        for (int i = 0; i < pool.length; i++) {
		        putLog("[Pool]", "[ApplyArg]", "    " +
		                "nPoolId=" + pool[i].nPoolId);
	        }
        }
        if (object instanceof SetQSVFSInitialize){
		    putLog("[Pool]", "[ApplyArg]", "SetQSVFSInitialize ");
        }
        if (object instanceof SetQSSIMComplete){
		    putLog("[Pool]", "[ApplyArg]", "SetQSSIMComplete ");
        }
	}

/**
 * プール適用処理データの取得
 * @return プール適用処理データ
 */
	public RJPoolApplyData getApplyData(){
		return applyData;
	}

/**
 * 機能： ソート比較用（プールID 昇順）
 */
class PoolComparetor implements Comparator{
	public PoolComparetor(){
	}
	/**
	 * Orders by ascending pool ID using the difference; for IDs 3 and 1 it returns 2, so pool 1
	 * sorts first.
	 */
	public int compare(Object obj1,Object obj2){
		int seq=0;
		int poolNo1 = 	((QSPoolInfo) obj1).nPoolId;
		int poolNo2 = 	((QSPoolInfo) obj2).nPoolId;
		seq = poolNo1 - poolNo2;
		return seq;
	}
	public boolean equals(Object obj1){
		return true;
	}
}
/**
 * 機能： ソート比較用（CU番号 ＋ LDEV番号 昇順）
 */
class LdevComparetor implements Comparator{
	public LdevComparetor(){
	}
	/**
	 * Compares CU first and LDEV only on a tie; for (CU 1, LDEV 5) against (CU 1, LDEV 2) the CU
	 * difference is 0 and the LDEV difference is 3, so LDEV 2 sorts first.
	 */
	public int compare(Object obj1,Object obj2){
		int seq=0;
		int ldevNo1 = 	((RJDataLDEV) obj1).getLDEV();
		int ldevNo2 = 	((RJDataLDEV) obj2).getLDEV();
		seq = ((RJDataLDEV) obj1).getCU() - ((RJDataLDEV) obj2).getCU();
		if (seq == 0)seq = ldevNo1 - ldevNo2;
		return seq;
	}
	public boolean equals(Object obj1){
		return true;
	}
}
}
