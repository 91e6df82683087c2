/*
 * Wraps RJDataControl for the pair screens. initMrcfData fetches configuration, ports, pair,
 * option and history data, plus CTG data for start kind 0, in a fixed order, stopping at the first
 * failing step and keeping its status in alRefErr. Other methods read from that cached data.
 * getVolumePairInf turns one CU:LDEV into RJQsPairData rows joined with path, capacity and preset
 * state, and further methods derive display names, table rows, filter checks, allowed operations
 * and CTG lists from the same caches. Pair status codes may carry the QS bit 0x200, which is
 * masked off before most comparisons. Presets held by the base class are read through
 * getPresetData and presetData.
 */
package lanvivan.client.mrcf;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMRCFOptInf;
import lanvivan.client.data.RJDataMrcfCtgInf;
import lanvivan.client.data.RJDataMrcfHistory;
import lanvivan.client.data.RJDataPair;
import lanvivan.client.data.RJDataPairCU;
import lanvivan.client.data.RJDataPairInf;
import lanvivan.client.data.RJDataPairInfEx;
import lanvivan.client.data.RJDataPairLDEV;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.mrcf.qs.RJQsPairData;
import lanvivan.serverex.data.MRCFctgDetail;
import lanvivan.serverex.data.MRCFctgInf;

////////////////////////////////////////////////////////////////
//MRCF(Open) Operation Data Control
//Description : SAN Operation  Get Operation Data
////////////////////////////////////////////////////////////////
public class RJOMrcfGetData extends RJOMrcfDataControl {

	/** ペア状態コード (QSペアは 0x200 を加えたコード。QSフィルタ、再同期・分割ダイアログの判定と同じ値) */
	static final int PSTAT_SMPL     = 0;
	static final int PSTAT_COPY_PD  = 0x10;
	static final int PSTAT_PAIR     = 0x20;
	static final int PSTAT_PSUS     = 0x30;
	static final int PSTAT_COPY_RS  = 0x40;
	static final int PSTAT_COPY_RSR = 0x48;
	static final int PSTAT_PSUE     = 0x50;
	static final int PSTAT_COPY_SP  = 0x60;
	static final int PSTAT_PSUS_SP  = 0x68;
	static final int PSTAT_FLSH     = 0x70;
	/**
	 * Written in decimal; 120 is 0x78, between PSTAT_FLSH 0x70 and PSTAT_SMPL_PD 0x80.
	 */
	static final int PSTAT_WAIT     = 120;
	static final int PSTAT_SMPL_PD  = 0x80;
	/** QSペアの状態コードに付くビット */
	static final int PSTAT_QS       = 0x200;

	/** MUの最大数(ShadowImage) */
	static final int MU_MAX = 3;

	/** フィルタ情報 */
	RJMrcfFilterInf filterInf = null;
	/** フィルタ設定中のダイアログ */
	RJMrcfFilterDsp filterDlg = null;
	/** 一覧の取得済みフラグ */
	boolean bPairReady = false;
	/** 取得エラー情報([0]:機能コード [1]:エラーコード) */
	public ArrayList alRefErr = null;
	/** 表示除外フラグ */
	public boolean bRmvFlg = false;

	/**
	 * コンストラクタ
	 */
	public RJOMrcfGetData() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param s データコントロールクラス
	 */
	public RJOMrcfGetData(RJDataControl s) {
		super(s);
	}

	public RJDataControl getDataControl() {
		return data;
	}

//////// 取得処理

	/**
	 * 構成とペア情報を取得し直す
	 * @param iKind 取得種別(0:ペア情報 1以上:ペア情報と副情報)
	 * @return true:正常
	 */
	public boolean initMrcfData(int iKind) {
		// Cleared first so alRefErr reflects only this run.
		alRefErr = null;
		int mrcfType = getStartKind();
		// Each request is followed by waitCtl and a status check; the first failure returns false,
		// leaves the later data unfetched and bPairReady false.
		data.getCULDEVInfo(1);
		waitCtl();
		if (!chkEndStatus("getCULDEV")) return false;
		data.getPort();
		waitCtl();
		if (!chkEndStatus("getPort")) return false;
		data.getMRCFPairInf(mrcfType);
		waitCtl();
		if (!chkEndStatus("getMRCFPairInf")) return false;
		data.getOMrcfOptionStatus(mrcfType);
		waitCtl();
		if (!chkEndStatus("getOMrcfOptionStatus")) return false;
		data.getMRCFHistoryInf(mrcfType);
		waitCtl();
		if (!chkEndStatus("getMRCFHistoryInf")) return false;
		// CTG data is fetched only for start kind 0.
		if (mrcfType == 0) {
			data.getMRCFCtgInf(mrcfType);
			waitCtl();
			if (!chkEndStatus("getMRCFCtgInf")) return false;
		}
		// Set only after every step succeeded.
		bPairReady = true;
		return true;
	}

	/** 終了状態を調べ、異常ならalRefErrに記録する */
	boolean chkEndStatus(String szFunc) {
		statList = data.getEndStatus();
		// Counts as an error only with at least two entries and a nonzero first entry; a null or
		// shorter list passes. e.g. [5, 12] after the port request logs "getPort error:5/12",
		// stores the list in alRefErr and returns false.
		if (statList != null && statList.size() > 1 && ((Integer)statList.get(0)).intValue() != 0) {
			RJCom.putLog(data, "[HOMRCF]", "[GetData]", szFunc + " error:" + statList.get(0) + "/" + statList.get(1), 0);
			alRefErr = statList;
			bPairReady = false;
			return false;
		}
		return true;
	}

	public boolean isReadyPairInf() {
		// Needs both a successful last fetch and pair data present.
		return bPairReady && data.getPairData() != null;
	}

	/** 履歴情報 */
	public RJDataMrcfHistory getHistoryInf() {
		return data.getMrcfHistoryData();
	}

	public RJDataMRCFOptInf getOptionInf() {
		return data.getOMrcfOptionStatusData();
	}

	public Object getPoolInf() {
		// Unlike the other getters, this sends a request and waits for it on every call.
		data.getAllPoolVol();
		waitCtl();
		return data.getAllPoolVolData();
	}

	public int getModifyStatus() {
		return data.getViewModifyStatus();
	}

	/** 設定処理の状態(-1:実行中の設定なし) */
	public int getSetStatus() {
		return bEndReq ? -1 : 1;
	}

	public int getClientType() {
		return iCltKind;
	}

	/** MRCFの書き込み権限 (Open:機能6 MF:機能8) */
	public boolean getMrcfPermission() {
		return data.getStartParamClass().getPermissionTABOption(getStartKind() == 1 ? 6 : 8, 1);
	}

	/** 編集モードかつ権限ありの時true */
	public boolean getNowMode() {
		return RJCom.getEditMode(data) && getMrcfPermission();
	}

	public Component getVisibleComponent(Component comp) {
		// While funcPanel is set, it is returned in place of comp, e.g. as the base for finding
		// the dialog owner frame.
		return (funcPanel != null) ? funcPanel : comp;
	}

//////// ペア情報

	public RJDataPairCU getCuPairClass(int iCu) {
		RJDataPair pair = data.getPairData();
		// iCu is used directly as an index into the pair list; negative or too large values give
		// null.
		if (pair == null || pair.getPairList() == null || iCu < 0 || iCu >= pair.getPairList().size()) {
			return null;
		}
		return (RJDataPairCU)pair.getPairList().get(iCu);
	}

	public RJDataPairLDEV getLdevPairClass(int iCu, int iLdev) {
		RJDataPairCU cu = getCuPairClass(iCu);
		if (cu == null || cu.getPairLDEVList() == null) {
			return null;
		}
		ArrayList al = cu.getPairLDEVList();
		for (int i = 0; i < al.size(); i++) {
			RJDataPairLDEV pl = (RJDataPairLDEV)al.get(i);
			// Matched on the P-VOL LDEV number; the first match wins.
			if (pl != null && pl.getpvolLDEV() == iLdev) {
				return pl;
			}
		}
		return null;
	}

	/** コマンドデバイスでないボリュームか */
	public boolean isValidVol(RJDataLDEV ldev) {
		return ldev != null && ldev.getComDev() == 0;
	}

	/** 対象のエミュレーションか(Open:OPEN-* MF:それ以外) 1:対象 0:対象外 */
	public int chkVolumeEmul(int iCu, int iLdev) {
		RJDataLDEV ldev = data.getCULDEVtoLDEVData(iCu, iLdev);
		if (ldev == null || ldev.getEmulation() == null) {
			return 0;
		}
		// Start kind 1 wants emulations starting with OPEN and every other kind wants the rest;
		// e.g. OPEN-x gives 1 under kind 1 and 0 under kind 0.
		boolean bOpen = ldev.getEmulation().startsWith("OPEN");
		return ((getStartKind() == 1) == bOpen) ? 1 : 0;
	}

	/**
	 * 指定CU:LDEVのペア情報 (P-VOLとしてのペアごとに1行、ペアがなければ1行)
	 * @return RJQsPairData格納ArrayList null:対象外のボリューム
	 */
	public ArrayList getVolumePairInf(int iCu, int iLdev) {
		ArrayList alRet = new ArrayList();
		RJDataLDEV ldev = data.getCULDEVtoLDEVData(iCu, iLdev);
		// Command devices and volumes of the other emulation give null, which makePairRows treats
		// as no rows.
		if (!isValidVol(ldev) || chkVolumeEmul(iCu, iLdev) == 0) {
			return null;
		}
		RJDataPairLDEV rdpl = getLdevPairClass(iCu, iLdev);
		ArrayList pairs = (rdpl == null) ? null : rdpl.getPairList();
		// The P-VOL path is the volume's first path, or -1 for all three parts when it has none.
		int[] path = getTopPathFromVol(iCu, iLdev);
		// A volume without pairs still yields one row, marked simplex below, so it shows in the
		// list.
		int n = (pairs == null || pairs.size() == 0) ? 1 : pairs.size();
		for (int j = 0; j < n; j++) {
			RJQsPairData rpd = new RJQsPairData();
			rpd.ipPort = path[0];
			rpd.ipGrp  = path[1];
			rpd.ipLun  = path[2];
			rpd.ipCu   = iCu;
			rpd.ipLdev = iLdev;
			// Values from the pair LDEV record fall back to 0 when the volume has none.
			rpd.iVolAtrb = (rdpl == null) ? 0 : rdpl.getvolAtrb();
			rpd.iEmul  = ldev.getEmulation();
			rpd.iCapa  = ldev.getSize_long();
			rpd.ipClpr = ldev.getCLPRNo();
			rpd.iVolLuse = ldev.getLUSECnt();
			rpd.iRelation = (rdpl == null) ? 0 : rdpl.getFcRelation();
			if (pairs != null && pairs.size() > 0) {
				RJDataPairInf inf = (RJDataPairInf)pairs.get(j);
				rpd.iPairStat = inf.getPairStatus();
				rpd.iMu     = inf.getmuNum();
				rpd.isCu    = inf.getsvolCU();
				rpd.isLdev  = inf.getsvolLDEV();
				// The S-VOL path is looked up the same way as the P-VOL path.
				int[] sPath = getTopPathFromVol(rpd.isCu, rpd.isLdev);
				rpd.isPort  = sPath[0];
				rpd.isGrp   = sPath[1];
				rpd.isLun   = sPath[2];
				rpd.isProg  = inf.getCopyProg();
				rpd.isWrite = inf.getwriteHist();
				rpd.iCpPace = inf.getCopyPace();
				rpd.iSpgNum = inf.getSplitGrp();
				rpd.iHide   = inf.gethideMode();
				rpd.iOptFlg = inf.getOptFlg();
				// bQs comes from the QS bit of the status code.
				rpd.bQs     = isQsPairStat(rpd.iPairStat);
				rpd.iPoolId = rdpl.getPoolId();
				rpd.lUsedPool = rdpl.getUsedPool();
				rpd.lUsedPool_Svol = inf.getSvolUsed();
				rpd.szTime  = inf.getSnapshotTime();
			} else {
				rpd.iPairStat = PSTAT_SMPL;
			}
			// iChgFlg is 1 when a preset exists for this P-VOL and S-VOL.
			rpd.iChgFlg = compPresetVol(rpd.ipCu, rpd.ipLdev, rpd.isCu, rpd.isLdev);
			addReturnData(alRet, rpd);
		}
		return alRet;
	}

	/** 指定P-VOL:S-VOLのペア情報 (なければnull) */
	public RJOMrcfPairData getVolumePairInf(int pCu, int pLdev, int sCu, int sLdev) {
		// Rebuilds all rows of the P-VOL and returns the first whose S-VOL matches.
		ArrayList al = getVolumePairInf(pCu, pLdev);
		for (int i = 0; al != null && i < al.size(); i++) {
			RJOMrcfPairData rpd = (RJOMrcfPairData)al.get(i);
			if (rpd.isCu == sCu && rpd.isLdev == sLdev) {
				return rpd;
			}
		}
		return null;
	}

	/** 指定P-VOLのスナップショット(QSペア)一覧 */
	public ArrayList getSnapshotInf(int iCu, int iLdev) {
		ArrayList alRet = new ArrayList();
		ArrayList al = getVolumePairInf(iCu, iLdev);
		for (int i = 0; al != null && i < al.size(); i++) {
			// The cast relies on getVolumePairInf building RJQsPairData rows.
			RJQsPairData rpd = (RJQsPairData)al.get(i);
			if (rpd.bQs) {
				alRet.add(rpd);
			}
		}
		return alRet;
	}

	/** 返却リストに追加する */
	public void addReturnData(ArrayList alRet, RJOMrcfPairData rpd) {
		if (alRet != null && rpd != null) {
			alRet.add(rpd);
		}
	}

	/** S-VOLとしてのペアを持つボリュームの行に、親ペアの状態を引き継ぐ */
	public void chgTVOLInf(ArrayList al) {
		for (int i = 0; al != null && i < al.size(); i++) {
			RJOMrcfPairData rpd = (RJOMrcfPairData)al.get(i);
			// Only rows without an S-VOL are updated: if the volume is the S-VOL of another pair,
			// that pair's status, progress, pace and relation are copied in, so the row shows the
			// parent pair's state.
			if (rpd.isCu != -1) continue;
			int[] parent = getParentPair(rpd.ipCu, rpd.ipLdev);
			if (parent[0] == -1) continue;
			// Looks up the parent's row that has exactly this volume as its S-VOL.
			RJOMrcfPairData ppd = getVolumePairInf(parent[0], parent[1], rpd.ipCu, rpd.ipLdev);
			if (ppd != null) {
				rpd.iPairStat = ppd.iPairStat;
				rpd.isProg    = ppd.isProg;
				rpd.iCpPace   = ppd.iCpPace;
				rpd.iRelation = ppd.iRelation;
			}
		}
	}

	/** プリセットに登録済みのペアなら1 */
	public int compPresetVol(int pCu, int pLdev, int sCu, int sLdev) {
		ArrayList pre = getPresetData();
		for (int i = 0; pre != null && i < pre.size(); i++) {
			if (!(pre.get(i) instanceof RJOMrcfPairInf)) continue;
			RJOMrcfPairInf p = (RJOMrcfPairInf)pre.get(i);
			// sCu -1 matches any preset with the same P-VOL; otherwise the S-VOL must match too.
			// e.g. a preset 01:20 to 02:30 matches (1, 0x20, -1, x) and (1, 0x20, 2, 0x30) but not
			// (1, 0x20, 2, 0x31).
			if (p.ipCu == pCu && p.ipLdev == pLdev && (sCu == -1 || (p.isCu == sCu && p.isLdev == sLdev))) {
				return 1;
			}
		}
		return 0;
	}

	/** ペア数 */
	public int getVolPairNum(int iCu, int iLdev) {
		RJDataPairLDEV rdpl = getLdevPairClass(iCu, iLdev);
		return (rdpl == null || rdpl.getPairList() == null) ? 0 : rdpl.getPairList().size();
	}

	/**
	 * ペア種別
	 * @return 0x00:SMPLX 0x01:Pairing(P-VOL) 0x02:Target(S-VOL)
	 */
	public int getVolumePairKind(int iCu, int iLdev) {
		// Being a P-VOL takes precedence: a volume with its own pairs returns 1 even if it is also
		// an S-VOL.
		if (getVolPairNum(iCu, iLdev) > 0) return 1;
		if (getParentPair(iCu, iLdev)[0] != -1) return 2;
		return 0;
	}

	/** 指定P-VOL:S-VOLがペアなら1、そうでなければ0。そのペアの状態で可能な操作(setKind)も決める */
	public int getVolumePairKind2(int pCu, int pLdev, int sCu, int sLdev) {
		RJOMrcfPairData rpd = getVolumePairInf(pCu, pLdev, sCu, sLdev);
		// A missing pair is judged as simplex when deciding the allowed operations.
		setKind = makeSetKind((rpd == null) ? PSTAT_SMPL : rpd.iPairStat);
		return (rpd != null) ? 1 : 0;
	}

	/** 指定ボリュームをS-VOLとするペアのP-VOL [CU, LDEV] (なければ -1,-1) */
	public int[] getParentPair(int iCu, int iLdev) {
		RJDataPair pair = data.getPairData();
		if (pair != null && pair.getPairList() != null) {
			ArrayList cus = pair.getPairList();
			for (int c = 0; c < cus.size(); c++) {
				RJDataPairCU cu = (RJDataPairCU)cus.get(c);
				if (cu == null || cu.getPairLDEVList() == null) continue;
				ArrayList lds = cu.getPairLDEVList();
				for (int l = 0; l < lds.size(); l++) {
					RJDataPairLDEV pl = (RJDataPairLDEV)lds.get(l);
					if (pl == null || pl.getPairList() == null) continue;
					for (int p = 0; p < pl.getPairList().size(); p++) {
						RJDataPairInf inf = (RJDataPairInf)pl.getPairList().get(p);
						// Full scan over all pairs, so the cost grows with the total pair count;
						// the first pair whose S-VOL matches gives the result.
						if (inf.getsvolCU() == iCu && inf.getsvolLDEV() == iLdev) {
							return new int[] { pl.getpvolCU(), pl.getpvolLDEV() };
						}
					}
				}
			}
		}
		return new int[] { -1, -1 };
	}

	/**
	 * 親ペアの有無 (0:なし 1:S-VOLとしてペア済み 2:指定属性が設定済み)
	 */
	public int getParentPairEx(int iCu, int iLdev, int iAtrb) {
		// A parent pair wins over the attribute: iAtrb 5 gives 1 with a parent and 2 without, and
		// iAtrb 0 without a parent gives 0.
		if (getParentPair(iCu, iLdev)[0] != -1) return 1;
		return (iAtrb > 0) ? 2 : 0;
	}

	/** 使用可能なMU番号 */
	public int[] getEnableMU(int iCu, int iLdev) {
		boolean[] used = new boolean[MU_MAX];
		ArrayList al = getVolumePairInf(iCu, iLdev);
		for (int i = 0; al != null && i < al.size(); i++) {
			int mu = ((RJOMrcfPairData)al.get(i)).iMu;
			// MU numbers outside 0 to MU_MAX-1 are ignored; e.g. pairs on MU 0 and 2 leave [1].
			if (mu >= 0 && mu < MU_MAX) used[mu] = true;
		}
		int n = 0;
		for (int i = 0; i < MU_MAX; i++) if (!used[i]) n++;
		int[] ret = new int[n];
		for (int i = 0, k = 0; i < MU_MAX; i++) if (!used[i]) ret[k++] = i;
		return ret;
	}

	/** 指定P-VOLのペア状態から、可能な操作(setKind)を決める */
	public void getEnableSetKind2(int iCu, int iLdev) {
		ArrayList al = getVolumePairInf(iCu, iLdev);
		// Only the first row of the P-VOL decides, so a volume with several pairs in different
		// states is judged by that one; a null result counts as simplex.
		setKind = makeSetKind((al == null || al.size() == 0) ? PSTAT_SMPL : ((RJOMrcfPairData)al.get(0)).iPairStat);
	}

	/** ペア状態で可能な操作 (逆再同期はSIのPSUS、クイックリストアはQSのPSUSのみ) */
	RJOMrcfEnableSetKind makeSetKind(int iPairStat) {
		RJOMrcfEnableSetKind kind = new RJOMrcfEnableSetKind();
		// The QS bit is masked so SI and QS pairs share the state tests, and is used again only to
		// tell reverse resync (SI) from quick restore (QS). e.g. 0x230 allows resync, suspend,
		// delete and quick restore, but not create, split or reverse resync.
		int stat = iPairStat & ~PSTAT_QS;
		kind.bCreate  = (stat == PSTAT_SMPL);
		kind.bSplit   = (stat == PSTAT_PAIR || stat == PSTAT_SMPL);
		kind.bResync  = (stat == PSTAT_PSUS || stat == PSTAT_PSUE);
		kind.bRsycR   = (stat == PSTAT_PSUS) && !isQsPairStat(iPairStat);
		kind.bSuspend = (stat != PSTAT_SMPL && stat != PSTAT_SMPL_PD && stat != PSTAT_PSUE);
		kind.bDelete  = (stat != PSTAT_SMPL && stat != PSTAT_SMPL_PD);
		kind.bQRst    = (stat == PSTAT_PSUS) && isQsPairStat(iPairStat);
		return kind;
	}

	/** ボリュームの予約属性 */
	public int getVolumeAtrb(int iCu, int iLdev) {
		RJDataPairLDEV rdpl = getLdevPairClass(iCu, iLdev);
		return (rdpl == null) ? 0 : rdpl.getvolAtrb();
	}

	/** 外部ボリュームなら1 */
	public int getExVolAtrb(int iCu, int iLdev) {
		RJDataLDEV ldev = data.getCULDEVtoLDEVData(iCu, iLdev);
		return (ldev != null && ldev.isExternal()) ? 1 : 0;
	}

	/**
	 * S-VOL候補: 指定ポートのパスを持つ対象エミュレーションの有効ボリューム (S-VOLとしてペア済みは除く)
	 * @param iFilter 1:非予約 2:予約 4:ペアあり 8:外部VOL 0x10:内部VOL
	 * @return RJOMrcfPairData格納ArrayList (パスごとに1件)
	 */
	public ArrayList getOpenSvolList(int iPort, int iFilter) {
		ArrayList alRet = new ArrayList();
		ArrayList cus = data.getCULDEVClass().getCUList();
		for (int c = 0; cus != null && c < cus.size(); c++) {
			RJDataCU cu = (RJDataCU)cus.get(c);
			for (int l = 0; cu != null && cu.getLDEVList() != null && l < cu.getLDEVList().size(); l++) {
				RJDataLDEV ld = (RJDataLDEV)cu.getLDEVList().get(l);
				// Skips missing volumes, command devices, volumes of the other emulation and
				// volumes that are already an S-VOL.
				if (ld == null || !isValidVol(ld) || chkVolumeEmul(ld.getCU(), ld.getLDEV()) == 0 || getParentPair(ld.getCU(), ld.getLDEV())[0] != -1) continue;
				int iPairNum = getVolPairNum(ld.getCU(), ld.getLDEV());
				int iAtrb = getVolumeAtrb(ld.getCU(), ld.getLDEV());
				int iExVol = getExVolAtrb(ld.getCU(), ld.getLDEV());
				// Each volume falls in one pair class (4 with pairs, else 2 with attribute bit
				// 0x80, else 1) and one location class (8 external, 0x10 internal), and iFilter
				// must contain both; e.g. 0x11 accepts only internal volumes with no pairs and no
				// 0x80 bit.
				if ((iFilter & (iPairNum != 0 ? 4 : (iAtrb & 0x80) != 0 ? 2 : 1)) == 0 || (iFilter & (iExVol == 1 ? 8 : 0x10)) == 0) continue;
				ArrayList paths = ld.getDupPath();
				// A volume with several paths on iPort gives one entry per path.
				for (int p = 0; paths != null && p < paths.size(); p++) {
					RJDataPathInf pi = (RJDataPathInf)paths.get(p);
					if (pi.getPortID() != iPort) continue;
					RJOMrcfPairData rpd = new RJOMrcfPairData();
					rpd.ipPort = iPort;
					rpd.ipGrp = pi.getGroupID();
					rpd.ipLun = pi.getLUN();
					rpd.ipCu = ld.getCU();
					rpd.ipLdev = ld.getLDEV();
					rpd.ipExVol = iExVol;
					rpd.iVolAtrb = iAtrb;
					rpd.iPairNum = iPairNum;
					rpd.iEmul = ld.getEmulation();
					rpd.iCapa = ld.getSize_long();
					rpd.ipClpr = ld.getCLPRNo();
					alRet.add(rpd);
				}
			}
		}
		return alRet;
	}

//////// ボリューム情報

	public String getEmulation(int iCu, int iLdev) {
		RJDataLDEV ldev = data.getCULDEVtoLDEVData(iCu, iLdev);
		return (ldev == null || ldev.getEmulation() == null) ? OMR_COM_NO_DATA.getGuidance() : ldev.getEmulation();
	}

	public long getLBA(int iCu, int iLdev) {
		RJDataLDEV ldev = data.getCULDEVtoLDEVData(iCu, iLdev);
		return (ldev == null) ? 0 : ldev.getSize_long();
	}

	/** 容量(シリンダ数) */
	public long getCyl(int iCu, int iLdev) {
		// Returns the same size value as getLBA.
		return getLBA(iCu, iLdev);
	}

	public int getLuExpCnt(int iCu, int iLdev) {
		RJDataLDEV ldev = data.getCULDEVtoLDEVData(iCu, iLdev);
		return (ldev == null) ? 0 : ldev.getLUSECnt();
	}

	/** LUSEならエミュレーションに "*数" を付ける */
	public String getEmurationTypeWithLUExtension(RJOMrcfPairData rpd) {
		String emul = getEmulation(rpd.ipCu, rpd.ipLdev);
		int cnt = getLuExpCnt(rpd.ipCu, rpd.ipLdev);
		// e.g. an OPEN-x volume with a LUSE count of 3 shows "OPEN-x*3"; counts of 0 or 1 show the
		// plain name.
		return (cnt > 1) ? emul + "*" + cnt : emul;
	}

	public boolean isSameExp(int pCu, int pLdev, int sCu, int sLdev) {
		return getLuExpCnt(pCu, pLdev) == getLuExpCnt(sCu, sLdev);
	}

	/** P-VOLとS-VOLのエミュレーションと容量が同じか */
	public boolean mrcfEmlCheck(int pCu, int pLdev, int sCu, int sLdev) {
		RJDataLDEV p = data.getCULDEVtoLDEVData(pCu, pLdev);
		RJDataLDEV s = data.getCULDEVtoLDEVData(sCu, sLdev);
		// A missing volume or an unknown P-VOL emulation fails the check.
		if (p == null || s == null || p.getEmulation() == null) return false;
		return p.getEmulation().equals(s.getEmulation()) && p.getSize_long() == s.getSize_long();
	}

	/** P-VOLとS-VOLのSLPRが異なれば59069 (エラーコード)、同じなら0 */
	public int chkLpr(int pCu, int pLdev, int sCu, int sLdev) {
		// Volumes that cannot be found read -1 on both sides, so two missing volumes compare
		// equal.
		return (getSlprNumFromVol(pCu, pLdev) == getSlprNumFromVol(sCu, sLdev)) ? 0 : 59069;
	}

	public int getClprNumFromVol(int iCu, int iLdev) {
		RJDataLDEV ldev = data.getCULDEVtoLDEVData(iCu, iLdev);
		return (ldev == null) ? -1 : ldev.getCLPRNo();
	}

	public int getSlprNumFromVol(int iCu, int iLdev) {
		RJDataLDEV ldev = data.getCULDEVtoLDEVData(iCu, iLdev);
		return (ldev == null) ? -1 : ldev.getSLPRNo();
	}

	public String getClprNameFromVol(int iCu, int iLdev) {
		int no = getClprNumFromVol(iCu, iLdev);
		return (no < 0) ? OMR_COM_NO_DATA.getGuidance() : getCLPRName(no);
	}

	public String getCLPRName(int iClpr) {
		RJDataLPRControler lpr = data.getLPRControlerData();
		// Without LPR data the CLPR number itself is shown.
		return (lpr == null) ? String.valueOf(iClpr) : lpr.getCLPRNoToName(iClpr);
	}

	/** 装置内のボリュームが使っているCLPR番号の一覧 (Integer) */
	public ArrayList getAllClprNum() {
		ArrayList alRet = new ArrayList();
		ArrayList cus = data.getCULDEVClass().getCUList();
		for (int c = 0; cus != null && c < cus.size(); c++) {
			RJDataCU cu = (RJDataCU)cus.get(c);
			if (cu == null || cu.getLDEVList() == null) continue;
			for (int l = 0; l < cu.getLDEVList().size(); l++) {
				RJDataLDEV ld = (RJDataLDEV)cu.getLDEVList().get(l);
				if (ld != null && !alRet.contains(new Integer(ld.getCLPRNo()))) {
					alRet.add(new Integer(ld.getCLPRNo()));
				}
			}
		}
		return alRet;
	}

	/** ボリュームのパス一覧 (RJDataPathInf) */
	public ArrayList getPathFromVol(int iCu, int iLdev) {
		RJDataLDEV ldev = data.getCULDEVtoLDEVData(iCu, iLdev);
		return (ldev == null) ? null : ldev.getDupPath();
	}

	/** ボリュームの先頭パス [ポート, グループ, LUN] (なければ -1) */
	public int[] getTopPathFromVol(int iCu, int iLdev) {
		ArrayList al = getPathFromVol(iCu, iLdev);
		if (al == null || al.size() == 0) {
			return new int[] { -1, -1, -1 };
		}
		// Only the first path counts; the volume's other paths are ignored here.
		RJDataPathInf pi = (RJDataPathInf)al.get(0);
		return new int[] { pi.getPortID(), pi.getGroupID(), pi.getLUN() };
	}

	public String getPortName(int iPort) {
		// Negative port IDs, as from a volume with no path, show no data without a lookup.
		RJDataPortInf inf = (iPort < 0) ? null : data.getPortClass().getPortInf(iPort);
		return (inf == null) ? OMR_COM_NO_DATA.getGuidance() : inf.getPortName();
	}

	/** 実装ポートのID */
	public int[] getEquipPort() {
		ArrayList al = data.getPortClass().getPortList();
		int[] ret = new int[(al == null) ? 0 : al.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = ((RJDataPortInf)al.get(i)).getPortID();
		}
		return ret;
	}

	/** 実装ポートの名称 */
	public String[] getEquipPortName() {
		int[] port = getEquipPort();
		String[] ret = new String[port.length];
		for (int i = 0; i < port.length; i++) {
			ret[i] = getPortName(port[i]);
		}
		return ret;
	}

	/** ボリュームの表示文字列 (CU:LDEV) */
	public String makeVolString(int iCu, int iLdev) {
		RJDataLDEV ldev = data.getCULDEVtoLDEVData(iCu, iLdev);
		return (ldev == null) ? OMR_COM_NO_DATA.getGuidance() : ldev.toString();
	}

	/**
	 * ペアデータのボリューム表示文字列
	 * @param iOption 0x80:PVOL 0x40:SVOL
	 */
	public String makeVolString(RJOMrcfPairData rpd, int iOption) {
		if (rpd == null) return "";
		// P-VOL is tested first, so 0xC0 gives the P-VOL string and 0 gives an empty string.
		if ((iOption & 0x80) != 0) return makeVolString(rpd.ipCu, rpd.ipLdev);
		if ((iOption & 0x40) != 0) return makeVolString(rpd.isCu, rpd.isLdev);
		return "";
	}

	/** LDEVの状態名 */
	public String getVolumeStatusName(int iCu, int iLdev) {
		RJDataLDEV ldev = data.getCULDEVtoLDEVData(iCu, iLdev);
		if (ldev == null) return OMR_COM_NO_DATA.getGuidance();
		switch (ldev.getLDEVStatus()) {
		case STATUS_NORMAL:  return NORMAL;
		case STATUS_BLOCKED: return BLOCKED;
		default:             return OMR_COM_NO_DATA.getGuidance();
		}
	}

//////// 名称

	/** QSペアの状態コードか */
	public boolean isQsPairStat(int stat) {
		return (stat & PSTAT_QS) != 0;
	}

	public String getPairStatusName(int stat) {
		// Start kind 0 uses the MR_COM names and any other kind the OMR_COM names; only the second
		// set names PSTAT_WAIT, so under kind 0 that code shows no data. The QS bit is masked, so
		// 0x220 and 0x20 get the same name.
		if (getStartKind() == 0) {
			switch (stat & ~PSTAT_QS) {
			case PSTAT_SMPL:     return MR_COM_STNAME_SMPL.getGuidance();
			case PSTAT_COPY_PD:  return MR_COM_STNAME_PEND.getGuidance();
			case PSTAT_PAIR:     return MR_COM_STNAME_DPLX.getGuidance();
			case PSTAT_PSUS:     return MR_COM_STNAME_SPLT.getGuidance();
			case PSTAT_COPY_RS:  return MR_COM_STNAME_RSYC.getGuidance();
			case PSTAT_COPY_SP:  return MR_COM_STNAME_SPPD.getGuidance();
			case PSTAT_COPY_RSR: return MR_COM_STNAME_RV_RSYC.getGuidance();
			case PSTAT_PSUS_SP:  return MR_COM_STNAME_VSPLT.getGuidance();
			case PSTAT_PSUE:     return MR_COM_STNAME_SSPD.getGuidance();
			case PSTAT_FLSH:     return MR_COM_STNAME_FLSH.getGuidance();
			case PSTAT_SMPL_PD:  return MR_COM_STNAME_DLPD.getGuidance();
			default:             return OMR_COM_NO_DATA.getGuidance();
			}
		}
		switch (stat & ~PSTAT_QS) {
		case PSTAT_SMPL:     return OMR_COM_STNAME_SMPL.getGuidance();
		case PSTAT_COPY_PD:  return OMR_COM_STNAME_COPY_PD.getGuidance();
		case PSTAT_PAIR:     return OMR_COM_STNAME_PAIR.getGuidance();
		case PSTAT_PSUS:     return OMR_COM_STNAME_PSUS.getGuidance();
		case PSTAT_COPY_RS:  return OMR_COM_STNAME_COPY_RS.getGuidance();
		case PSTAT_COPY_SP:  return OMR_COM_STNAME_COPY_SP.getGuidance();
		case PSTAT_COPY_RSR: return OMR_COM_STNAME_COPY_RSR.getGuidance();
		case PSTAT_PSUS_SP:  return OMR_COM_STNAME_PSUS_SP.getGuidance();
		case PSTAT_PSUE:     return OMR_COM_STNAME_PSUE.getGuidance();
		case PSTAT_FLSH:     return OMR_COM_STNAME_FLSH.getGuidance();
		case PSTAT_WAIT:     return OMR_COM_STNAME_WAIT.getGuidance();
		case PSTAT_SMPL_PD:  return OMR_COM_STNAME_DLPD.getGuidance();
		default:             return OMR_COM_NO_DATA.getGuidance();
		}
	}

	/** 単体ボリュームはペアの有無(S-VOL側か)で名称を変える */
	public String getPairStatusName(int stat, int iCu, int iLdev) {
		// The simplex special case applies only to start kind 0; other states and kinds use the
		// plain name lookup.
		if (stat == PSTAT_SMPL && getStartKind() == 0) {
			return ((RJMrcfGetData)this).chgSimplexName(iCu, iLdev);
		}
		return getPairStatusName(stat);
	}

	/** コピーペースの名称 (単体はデータなし) */
	public String getCopyPaceName(int stat, int iPace) {
		// Simplex shows no data whatever the pace, and the index is checked against szCopyPace.
		if (stat == PSTAT_SMPL || iPace < 0 || iPace >= szCopyPace.length) {
			return OMR_COM_NO_DATA.getGuidance();
		}
		return szCopyPace[iPace];
	}

	/** OEM種別 (装置のベンダID) */
	public int getOemType() {
		return data.getStartParamClass().getVenderID();
	}

	/** コピー進捗のソート値 */
	public long getCopyProgress(int iProg) {
		// Negative progress sorts as 32768, after any progress value from 0 to 32767.
		return (iProg < 0) ? 32768L : iProg;
	}

	/** コピー進捗の表示 (単体・削除中はデータなし) */
	public String getCopyProgressName(int iStat, int iProg) {
		// e.g. status 0x20 with progress 45 shows "45%"; simplex, delete pending or negative
		// progress show no data.
		if (iStat == PSTAT_SMPL || iStat == PSTAT_SMPL_PD || iProg < 0) {
			return OMR_COM_NO_DATA.getGuidance();
		}
		return iProg + "%";
	}

	public String[] getCopyPaceName() {
		return szCopyPace;
	}

	/** コピーペースのコンボ位置 */
	public int getCopyPaceCmbIdx(int iPace) {
		// Paces out of range fall back to the first combo entry.
		return (iPace >= 0 && iPace < szCopyPace.length) ? iPace : 0;
	}

	public String[] getSplitTypeName() {
		return szSpltType;
	}

	/** 分割種別のコンボ位置から分割種別 */
	public int getSplitType(int iIdx) {
		// Combo index and split type are the same number, and out-of-range values map to 0, so
		// getSplitTypeCmbIdx uses the same mapping.
		return (iIdx >= 0 && iIdx < szSpltType.length) ? iIdx : 0;
	}

	/** 分割種別からコンボ位置 */
	public int getSplitTypeCmbIdx(int iType) {
		return getSplitType(iType);
	}

	public String getSplitGroupString(int iSpg) {
		return (iSpg < 0) ? OMR_COM_NO_DATA.getGuidance() : RJComUty.itoh(iSpg, 2);
	}

	/**
	 * テーブルの列名
	 * @param iTbl 0:ペア 1:プリセット 2:履歴 3:生成 4:分割 5:削除 6:属性 7:S-VOLパスのペア 8:パス 9:サスペンド 10:生成パス 11:分割パス
	 */
	public String[] getPairColumn(int iTbl) {
		switch (iTbl) {
		case 0:  return PairCol;
		case 1:  return PresetCol;
		case 2:  return HistCol;
		case 3:  return PairCreCol;
		case 4:  return PairSplCol;
		case 5:  return PairDelCol;
		case 6:  return AtrbCol;
		case 7:  return szPathPair;
		case 8:  return szPath;
		case 9:  return PairSusCol;
		case 10: return CrePathCol;
		case 11: return SplPathCol;
		default: return null;
		}
	}

	/** ペアデータ一覧をペアテーブル(PairCol順)の文字列にする */
	public String[][] getPairName(ArrayList al) {
		// One row of PairCol.length strings per pair, placed by the PAIR_* column constants; a
		// null list gives zero rows.
		String[][] ret = new String[(al == null) ? 0 : al.size()][PairCol.length];
		String noData = OMR_COM_NO_DATA.getGuidance();
		for (int i = 0; i < ret.length; i++) {
			RJOMrcfPairData p = (RJOMrcfPairData)al.get(i);
			// A row counts as a pair when isCu is not -1; for other rows the S-VOL columns show no
			// data.
			boolean bPair = p.isCu != -1;
			ret[i][PAIR_P_PORT] = getPortName(p.ipPort);
			ret[i][PAIR_P_GRP]  = (p.ipGrp < 0) ? noData : RJComUty.itoh(p.ipGrp, 2);
			// The path text is the LUN formatted by itoh at width 3 followed by the volume string
			// in parentheses; a negative LUN puts no data in front of the volume.
			ret[i][PAIR_P_PATH] = ((p.ipLun < 0) ? noData : RJComUty.itoh(p.ipLun, 3)) + "(" + makeVolString(p.ipCu, p.ipLdev) + ")";
			ret[i][PAIR_MU]     = (p.iMu < 0) ? noData : String.valueOf(p.iMu);
			ret[i][PAIR_STAT]   = getPairStatusName(p.iPairStat);
			ret[i][PAIR_S_PORT] = bPair ? getPortName(p.isPort) : noData;
			ret[i][PAIR_S_GRP]  = (!bPair || p.isGrp < 0) ? noData : RJComUty.itoh(p.isGrp, 2);
			ret[i][PAIR_S_PATH] = bPair ? ((p.isLun < 0) ? noData : RJComUty.itoh(p.isLun, 3)) + "(" + makeVolString(p.isCu, p.isLdev) + ")" : noData;
			ret[i][PAIR_SPG]    = getSplitGroupString(p.iSpgNum);
			ret[i][PAIR_WRITE]  = (p.isWrite < 0) ? noData : String.valueOf(p.isWrite);
			ret[i][PAIR_PACE]   = (p.iCpPace < 0 || p.iCpPace >= szCopyPace.length) ? noData : szCopyPace[p.iCpPace];
			ret[i][PAIR_PROG]   = getCopyProgressName(p.iPairStat, p.isProg);
			ret[i][PAIR_EMUL]   = getEmurationTypeWithLUExtension(p);
			ret[i][PAIR_CAPA]   = RJComUty.ktoMSlong(p.iCapa);
			ret[i][PAIR_PCLPR]  = getClprNameFromVol(p.ipCu, p.ipLdev);
			ret[i][PAIR_SCLPR]  = bPair ? getClprNameFromVol(p.isCu, p.isLdev) : noData;
		}
		return ret;
	}

//////// テーブル

	/** テーブルにデータと列名、レンダラを設定してヘッダを返す */
	public JTableHeader initTable(String[] col, JTable tbl, RJComEETableModel model, RJComTblCRenderer rend, RJRCCellDatExt[][] cell) {
		// The renderer is reattached to every column after setModel, since Swing rebuilds the
		// columns from a new model by default.
		model.setDataVector(cell, col);
		tbl.setModel(model);
		for (int i = 0; i < tbl.getColumnCount(); i++) {
			tbl.getColumnModel().getColumn(i).setCellRenderer(rend);
		}
		JTableHeader header = tbl.getTableHeader();
		// Column dragging is off, so view and model column indices stay the same.
		header.setReorderingAllowed(false);
		return header;
	}

	/** 先頭iColNum列の幅を列名の幅に合わせる */
	public void setColumnSize(JTable tbl, int iColNum) {
		for (int i = 0; i < iColNum && i < tbl.getColumnCount(); i++) {
			TableColumn tc = tbl.getColumnModel().getColumn(i);
			// Width is the header text width plus 16 pixels; a column that is already wider keeps
			// its width.
			int w = tbl.getFontMetrics(tbl.getFont()).stringWidth(String.valueOf(tc.getHeaderValue())) + 16;
			if (tc.getPreferredWidth() < w) tc.setPreferredWidth(w);
		}
	}

	/** プリセット(RJOMrcfPairInf)からペアテーブルの行を作る */
	RJRCCellDatExt[][] makeMainTblDataFromPreset(ArrayList al) {
		RJRCCellDatExt[][] rcd = new RJRCCellDatExt[al.size()][PairCol.length];
		for (int i = 0; i < al.size(); i++) {
			RJOMrcfPairInf rpi = (RJOMrcfPairInf)al.get(i);
			RJOMrcfPairData rpd = new RJOMrcfPairData();
			// Copies the preset's P-VOL and S-VOL location, MU and pace into a pair record so
			// getPairName formats it like a live row; capacity comes from the current P-VOL.
			rpd.ipPort = rpi.ipPort; rpd.ipGrp = rpi.ipGrp; rpd.ipLun = rpi.ipLun;
			rpd.ipCu = rpi.ipCu; rpd.ipLdev = rpi.ipLdev; rpd.iMu = rpi.iMu;
			rpd.isPort = rpi.isPort; rpd.isGrp = rpi.isGrp; rpd.isLun = rpi.isLun;
			rpd.isCu = rpi.isCu; rpd.isLdev = rpi.isLdev; rpd.iCpPace = rpi.icpPace;
			rpd.iCapa = getLBA(rpi.ipCu, rpi.ipLdev);
			ArrayList one = new ArrayList();
			one.add(rpd);
			String[] row = getPairName(one)[0];
			// Presets have no live status, so the status text becomes no data and its value -1.
			row[PAIR_STAT] = OMR_COM_NO_DATA.getGuidance();
			for (int j = 0; j < row.length; j++) {
				rcd[i][j] = new RJRCCellDatExt(row[j], 0, 16);
			}
			// Volume cells pack CU above LDEV, e.g. CU 0x01 and LDEV 0x2A give 0x012A, the same
			// packing the pair list's volume column is decoded with.
			rcd[i][PAIR_P_PATH].setData(rpi.ipCu << 8 | rpi.ipLdev);
			rcd[i][PAIR_S_PATH].setData(rpi.isCu << 8 | rpi.isLdev);
			rcd[i][PAIR_STAT].setData(-1);
			rcd[i][PAIR_CAPA].setObject(new Long(rpd.iCapa));
		}
		return rcd;
	}

	/** プリセットのP-VOLをビットマップに立てる */
	public void makePresetVolBitMap(int[] iMap) {
		ArrayList pre = getPresetData();
		for (int i = 0; pre != null && i < pre.size(); i++) {
			if (pre.get(i) instanceof RJOMrcfPairInf) {
				RJOMrcfPairInf p = (RJOMrcfPairInf)pre.get(i);
				setLdevBitMapOn(iMap, p.ipCu, p.ipLdev);
			}
		}
	}

//////// オプション

	/** プリセット中のオプション [optMap, optMap2] */
	public int[] getPresetOption() {
		return new int[] { defOpt.optMap, defOpt.optMap2 };
	}

	/** プリセットのオプションが装置のオプションと同じならtrue */
	public boolean compOptionInf() {
		RJDataMRCFOptInf opt = getOptionInf();
		// With no option data from the device, the options count as unchanged.
		if (opt == null) return true;
		return opt.getOptMap() == defOpt.optMap && opt.getOptMap2() == defOpt.optMap2;
	}

	/** プリセット(オプション)を装置に設定する */
	public boolean applyMrcfData(boolean bFlg) {
		return setApplyData((RJComPanel)getNowPanel(), bFlg);
	}

//////// フィルタ

	public RJMrcfFilterInf getFilterInf() {
		return filterInf;
	}

	public void setFilterInf(RJMrcfFilterInf flt) {
		filterInf = flt;
	}

	/** 既定(全て表示)のフィルタを作る */
	public void makeFilterClass() {
		RJMrcfFilterInf flt = new RJMrcfFilterInf();
		flt.iRsv = flt.iPair = flt.iNonPair = true;
		flt.iSmpl = flt.iPend = flt.iDplx = flt.iSplt = flt.iRsyc = flt.iRvRsyc = true;
		flt.iSpnd = flt.iVSplt = flt.iSpPend = flt.iFlsh = flt.iWait = true;
		flt.iCscd = flt.iL1 = flt.iL1L2 = true;
		flt.bExVol = flt.bIntVol = true;
		// CLPR -1 means any CLPR in compFilterInfEx2.
		flt.iClpr = -1;
		filterInf = flt;
	}

	/** フィルタ変更後に表示中のペア一覧を絞り直す */
	public void renewFilteredSubsystemData() {
		ArrayList al = getDispPairData();
		// Walks from the end so removals do not shift entries still to be checked; the stored
		// display list is edited in place.
		for (int i = (al == null) ? -1 : al.size() - 1; i >= 0; i--) {
			RJOMrcfPairData rpd = (RJOMrcfPairData)al.get(i);
			if (!compFilterInfEx2(rpd, getExVolAtrb(rpd.ipCu, rpd.ipLdev))) {
				al.remove(i);
			}
		}
	}

	public void disposeFilterDialog(boolean bOk) {
		// bOk is only logged; in both cases the current dialog is disposed and released.
		RJCom.putLog(data, "[HOMRCF]", "[GetData]", "disposeFilterDialog:" + bOk, 0);
		if (nowDlg != null) {
			nowDlg.dispose();
		}
		releaseDialog();
	}

	/** フィルタ条件に合う行ならtrue */
	public boolean compFilterInfEx2(RJOMrcfPairData rpd, int iExAtrb) {
		RJMrcfFilterInf flt = filterInf;
		// With no filter every row passes. Otherwise the row must pass, in turn, the location test
		// (external or internal), the CLPR test (skipped for -1), the paired test (isCu not -1)
		// and the SI or QS test; the first failing test rejects it.
		if (flt == null) return true;
		if (iExAtrb == 1 ? !flt.bExVol : !flt.bIntVol) return false;
		if (flt.iClpr != -1 && rpd.ipClpr != flt.iClpr) return false;
		boolean bPair = rpd.isCu != -1;
		if (bPair ? !flt.iPair : !flt.iNonPair) return false;
		boolean bQs = (rpd instanceof RJQsPairData) && ((RJQsPairData)rpd).bQs;
		if (bQs ? !flt.bQsChk : !flt.bSiChk) return false;
		return true;
	}

//////// コンシステンシーグループ

	/** CTGの状態 (128:予約 64:使用中 0:未予約 65535:不明) */
	public int getCtgGroupStatus(int iAtrb) {
		// Bit 0x80 wins over 0x40 and any other nonzero value gives 65535; e.g. 0xC0 gives 128,
		// 0x41 gives 64 and 0x01 gives 65535.
		if ((iAtrb & 0x80) != 0) return 128;
		if ((iAtrb & 0x40) != 0) return 64;
		if (iAtrb == 0) return 0;
		return 65535;
	}

	/**
	 * CTG一覧
	 * @param iKind 1:予約済み・使用中 2:未予約 3:使用中
	 * @return RJMrcfCtgDetail格納ArrayList null:取得失敗
	 */
	public ArrayList getCtgDetail(int iKind) {
		RJDataMrcfCtgInf ctg = data.getMRCFCtgInfData();
		MRCFctgInf inf = (ctg == null) ? null : ctg.getCtgInf();
		if (inf == null || inf.ctgDetail == null) return null;
		ArrayList alRet = new ArrayList();
		for (int i = 0; i < inf.ctgDetail.length; i++) {
			MRCFctgDetail d = inf.ctgDetail[i];
			if (d == null) continue;
			int st = getCtgGroupStatus(d.iCtgAtrb);
			// Any kind other than 1, 2 or 3 gives an empty list, while missing CTG data gives
			// null.
			boolean bAdd = (iKind == 1 && (st == 128 || st == 64)) || (iKind == 2 && st == 0) || (iKind == 3 && st == 64);
			if (bAdd) {
				RJMrcfCtgDetail det = new RJMrcfCtgDetail();
				det.iCtgId = d.iCtgId;
				det.iCtgAtrb = d.iCtgAtrb;
				// Pairs are attached by matching the CTG id against each pair's split group.
				det.alPair = getCtgPairList(d.iCtgId);
				alRet.add(det);
			}
		}
		return alRet;
	}

	/** CTG(分割グループ)に属するペア (RJDataPairInfEx) */
	ArrayList getCtgPairList(int iCtgId) {
		ArrayList alRet = new ArrayList();
		RJDataPair pair = data.getPairData();
		ArrayList cus = (pair == null) ? null : pair.getPairList();
		for (int c = 0; cus != null && c < cus.size(); c++) {
			RJDataPairCU cu = (RJDataPairCU)cus.get(c);
			if (cu == null || cu.getPairLDEVList() == null) continue;
			for (int l = 0; l < cu.getPairLDEVList().size(); l++) {
				RJDataPairLDEV pl = (RJDataPairLDEV)cu.getPairLDEVList().get(l);
				for (int p = 0; pl != null && pl.getPairList() != null && p < pl.getPairList().size(); p++) {
					RJDataPairInf inf = (RJDataPairInf)pl.getPairList().get(p);
					if (inf.getSplitGrp() == iCtgId) {
						// The P-VOL CU and LDEV come from the enclosing LDEV record and are stored
						// with each match.
						alRet.add(new RJDataPairInfEx(inf, pl.getpvolCU(), pl.getpvolLDEV()));
					}
				}
			}
		}
		return alRet;
	}

	/** 表示用CTG一覧 (プリセットの内容を反映) */
	public ArrayList getDispCtgDetail(int iKind) {
		ArrayList al = getCtgDetail(iKind);
		for (int i = 0; al != null && i < al.size(); i++) {
			RJMrcfCtgDetail det = (RJMrcfCtgDetail)al.get(i);
			RJMrcfCtgDetail pre = findCtgPreset(det.iCtgId);
			// Only the error code is taken from a preset with the same CTG id.
			if (pre != null) det.iErrCode = pre.iErrCode;
		}
		return al;
	}

	/** 指定CTGの情報 */
	public RJMrcfCtgDetail getCtgInf(int iCtgId) {
		// Searches kind 1 then kind 2, covering statuses 128, 64 and 0, so a CTG with status 65535
		// is never returned; each pass rebuilds its list.
		for (int k = 1; k <= 2; k++) {
			ArrayList al = getCtgDetail(k);
			for (int i = 0; al != null && i < al.size(); i++) {
				RJMrcfCtgDetail det = (RJMrcfCtgDetail)al.get(i);
				if (det.iCtgId == iCtgId) return det;
			}
		}
		return null;
	}

	public RJMrcfCtgDetail getDispCtgInf(int iCtgId) {
		RJMrcfCtgDetail det = getCtgInf(iCtgId);
		RJMrcfCtgDetail pre = findCtgPreset(iCtgId);
		if (det != null && pre != null) det.iErrCode = pre.iErrCode;
		return det;
	}

	RJMrcfCtgDetail findCtgPreset(int iCtgId) {
		// Presets are read as CTG records only when the preset kind is 10.
		if (getPresetKind() != 10 || presetData == null) return null;
		for (int i = 0; i < presetData.size(); i++) {
			RJMrcfCtgDetail d = (RJMrcfCtgDetail)presetData.get(i);
			if (d.iCtgId == iCtgId) return d;
		}
		return null;
	}

	/** 追加(1)は未予約、削除(2)は予約済みでペアのないCTGのみ可 */
	public boolean prechkCtgSetData(RJMrcfCtgDetail det) {
		RJMrcfCtgDetail now = getCtgInf(det.iCtgId);
		if (now == null) return false;
		int st = getCtgGroupStatus(now.iCtgAtrb);
		// The preset's iCtgAtrb holds the requested action: 1 needs an unreserved CTG and 2 needs
		// status 128; any other value, or a CTG not found, fails.
		if (det.iCtgAtrb == 1) return st == 0;
		if (det.iCtgAtrb == 2) return st == 128;
		return false;
	}

	/** 適用後、エラーの残ったCTGだけをプリセットに残す */
	public void changeCtgPresetData() {
		if (getPresetKind() != 10 || presetData == null) return;
		// Walks backward so indices stay valid while entries with error code 0 are removed.
		for (int i = presetData.size() - 1; i >= 0; i--) {
			RJMrcfCtgDetail d = (RJMrcfCtgDetail)presetData.get(i);
			if (d.iErrCode == 0) presetData.remove(i);
		}
	}

	/** CTGビットマップ(128ビット)に指定CTGを立てる */
	public int[] chkBitMap(int[] iMap, int iCtgId) {
		if (iCtgId >= 0 && iCtgId / 32 < iMap.length) {
			// Within each 32-bit word the most significant bit comes first: CTG 33 sets word 1
			// with mask 0x40000000, and CTG 0 sets the top bit of word 0. Negative ids and ids
			// past the array are ignored.
			iMap[iCtgId / 32] |= (0x80000000 >>> (iCtgId % 32));
		}
		return iMap;
	}

	public boolean isChkCtgBitMap(int[] iMap, int iCtgId) {
		// Reads the bit that chkBitMap sets, with the same bounds.
		return iCtgId >= 0 && iCtgId / 32 < iMap.length && (iMap[iCtgId / 32] & (0x80000000 >>> (iCtgId % 32))) != 0;
	}
}
