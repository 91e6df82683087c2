package lanvivan.client.ldsec;
import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSHostInf;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSRsvVolCU;
import lanvivan.client.data.RJDataDSRsvVolInf;
import lanvivan.client.data.RJDataDSRsvVolLDEV;
import lanvivan.client.data.RJDataDSSecurityGrp;
import lanvivan.client.data.RJDataDSSecurityInf;
import lanvivan.client.data.RJDataLDEV;

/**
 * Most methods dereference secInf and data without a check, so both must be set before any of them
 * are called.
 */
public class RJLdSecDataCtrl implements RJLdSecMacro {

	RJDataControl data;
	RJLdSecString st;
	RJDataDSSecurityInf secInf;

	// GroupNameからCU番号をArrayList(Integer)にして返す
	public ArrayList getEquipCuFromGroup(String strGroup) {
		ArrayList elm = new ArrayList();
		int iArray[] = this.secInf.getDSLdevGrpToLdevData(strGroup);
		ArrayList Mlist = this.secInf.getLdevIdFromBitMap(iArray);
		int i = 0;
		int j = 0;
		int iCu = 0;
		boolean bChk = true;

		// A null id list gives an empty CU list, not null.
		if (Mlist == null) {
			return elm;
		}
		for (i = 0; i < Mlist.size(); i++) {
			// Ids from the bitmap pack the CU in the high 16 bits and the LDEV in the low 16. For
			// example, 0x00030012 gives CU 3. Each CU is added once, in the order it is first
			// seen.
			iCu = ((((Integer) Mlist.get(i)).intValue() & 0xffff0000) >> 16);
			if (elm.size() != 0) {
				bChk = true;
				for (j = 0; j < elm.size(); j++) {
					if (iCu == ((Integer) elm.get(j)).intValue()) {
						bChk = false;
						break;
					}
				}
				// 同じCU番号が設定されていない場合
				if (bChk) {
					elm.add(new Integer(iCu));
				}
			} else {
				elm.add(new Integer(iCu));
			}
		}
		return elm;
	}

	// ホスト情報から該当するホストグループ情報を返す
	public ArrayList getHostGrpInf(RJDataDSHostInf h) {
		ArrayList list = this.secInf.getDSHostToHostGrpData(h);
		// Never returns null. An empty list stands for "no host groups", so callers can iterate
		// without a check.
		if (list == null) {
			list = new ArrayList();
		}
		return list;
	}

	// LDEVのEMULATION取得
	public String getEmulationName(int iCu, int iLdev) {
		RJDataCULDEV cu = data.getCULDEVClass();
		if (cu == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getEmulationName:CULDEV class failed.",
					0);
			// On lookup failure the guidance string is returned instead of null.
			return st.DSEC_DTCL_NULL_STR.getGuidance();
		}
		RJDataLDEV l = cu.getDataLDEV(iCu, iLdev);
		if (l == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getEmulationName:LDEV class failed.",
					0);
			return st.DSEC_DTCL_NULL_STR.getGuidance();
		}
		return l.getEmulation();
	}

	// GroupNameから該当するLDEV番号をRJDataDSRsvVolCUにして返す
	public RJDataDSRsvVolCU getSecurityLdev(String strGroup, int iTargetCu) {
		RJDataDSLdevGrp ldevGrp = null;
		// Returns a new CU object that holds only the matched equipment entries. Null means the
		// group, its LDEVs or the equipment data was missing.
		RJDataDSRsvVolCU dCu = new RJDataDSRsvVolCU();
		RJDataDSRsvVolCU rsult = null;
		ArrayList list = new ArrayList();
		int i = 0;
		int j = 0;
		int iInf[] = { -1, -1 };
		int iCu = -1;
		int iLdev = -1;

		// グループ情報からLDEV情報取得
		ldevGrp = this.getLdevGrpInf(strGroup);
		if (ldevGrp == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityLdev:No Data.",
					0);
			return null;
		}
		ArrayList Mlist = this.secInf.getLdevIdFromBitMap(ldevGrp.iLdevBmp);
		// Mlist is used without a null check here, unlike in getEquipCuFromGroup.
		if (Mlist.size() == 0) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityLdev:No LDEV.",
					0);
			return null;
		}
		// 装置情報を取得
		RJDataDSRsvVolCU equip = this.getEquipVolCU(iTargetCu);
		if (equip == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityLdev:No Equip LDEV.",
					0);
			return null;
		}
		if (equip.m_RJDataDSRsvVolLDEV == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityLdev:No Equip LDEV.2",
					0);
			return null;
		}
		// 対象となるLDEV情報を取得
		for (i = 0; i < Mlist.size(); i++) {
			Integer ldevData = (Integer) Mlist.get(i);
			// Same packing as in getEquipCuFromGroup: CU = id >> 16 and LDEV = id & 0xffff. For
			// example, 0x00030012 gives CU 3 and LDEV 0x12.
			iCu = (ldevData.intValue() & 0xffff0000) >> 16;
			if (iTargetCu == iCu) {
				iLdev = ldevData.intValue() & 0x0000ffff;
				for (j = 0; j < equip.m_RJDataDSRsvVolLDEV.size(); j++) {
					if (iLdev == ((RJDataDSRsvVolLDEV) equip.m_RJDataDSRsvVolLDEV
							.get(j)).iLdev) {
						list.add(equip.m_RJDataDSRsvVolLDEV.get(j));
						break;
					}
				}
			}
		}
		dCu.iCu = iTargetCu;
		dCu.m_RJDataDSRsvVolLDEV = new ArrayList();
		for (i = 0; i < list.size(); i++) {
			dCu.m_RJDataDSRsvVolLDEV.add((RJDataDSRsvVolLDEV) list.get(i));
		}

		return dCu;
	}

	/**
	 * Securityグループ情報取得.
	 * @param h ホストのデータ
	 * @return Securityデータ（RJDataDSSecurityGrp）のArrayList.異常の場合はnull
	 */
	public ArrayList getSecGrpInfFromHost(RJDataDSHostInf h) {
		return this.secInf.getDSHostToSecGrpData(h);
	}

	/**
	 * LDEV情報取得.
	 * @param h ホストのデータ
	 * @return LDEVデータ(LDEV番号のArrayList.異常の場合はnull
	 */
	public ArrayList getLdevFromHost(RJDataDSHostInf h) {
		return this.secInf.getDSHostToLdevData(h);
	}

	/**
	 * セキュリティグループ情報取得.
	 * @param h ホストのデータ
	 * @return セキュリティグループデータ(RJDataDSSecurityGrpのArrayList).異常の場合はnull
	 */
	public ArrayList getSecurityGrpFromHost(RJDataDSHostInf h) {
		return this.secInf.getDSHostToSecGrpData(h);
	}

	/**
	 * ホストグループ → セキュリティグループ情報取得.
	 * @param strGroup ホストグループ名
	 * @return ArrayList(RJDataDSSecurityGrp) 異常の場合はnull
	 */
	public ArrayList getSecurityGrpFromHostGrp(String strGroup) {
		ArrayList list = new ArrayList();
		ArrayList sgrpInf = this.secInf.m_RJDataSSecurityGrp;
		RJDataDSSecurityGrp secGrp = null;
		int i = 0;

		// Null only when there is no security group list. An empty list means no group refers to
		// strGroup.
		if (sgrpInf == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrpFromHostGrp:No Security Inf.",
					0);
			return null;
		}
		for (i = 0; i < sgrpInf.size(); i++) {
			secGrp = (RJDataDSSecurityGrp) sgrpInf.get(i);
			// Groups without a host group name are skipped, so equals is never called on null.
			if (secGrp.szHostGrp == null) {
				continue;
			}
			if (secGrp.szHostGrp.equals(strGroup)) {
				list.add(secGrp);
			}
		}
		return list;
	}

	/**
	 * LDEVグループ → セキュリティグループ情報取得.
	 * @param strGroup LDEVグループ名
	 * @return ArrayList(RJDataDSSecurityGrp) 異常の場合はnull
	 */
	public ArrayList getSecurityGrpFromLdevGrp(String strGroup) {
		ArrayList list = new ArrayList();
		ArrayList sgrpInf = this.secInf.m_RJDataSSecurityGrp;
		RJDataDSSecurityGrp secGrp = null;
		int i = 0;

		if (sgrpInf == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrpFromLdevGrp:No Security Inf.",
					0);
			return null;
		}
		for (i = 0; i < sgrpInf.size(); i++) {
			secGrp = (RJDataDSSecurityGrp) sgrpInf.get(i);
			// Groups without an LDEV group name are skipped in the same way.
			if (secGrp.szLdevGrp == null) {
				continue;
			}
			if (secGrp.szLdevGrp.equals(strGroup)) {
				list.add(secGrp);
			}
		}
		return list;
	}

	/**
	 * LDEV →セキュリティグループ情報取得
	 * @param iCu CU位
	 * @param iLdev LDEV位
	 * @return セキュリティグループデータ(RJDataDSSecurityGrpのArrayList).異常の場合はnull
	 */
	public ArrayList getSecurityGrpfromLdev(int iCu, int iLdev) {
		ArrayList list = new ArrayList();
		// Builds the packed id as (CU << 16) + LDEV. For example, CU 3 and LDEV 0x12 give
		// 0x00030012. This matches the "|" form in getHostFromLdev only while iLdev stays within
		// 0..0xffff.
		ArrayList sgrpInf = this.secInf.getDSLdevToSecGrpData((iCu << 16) + iLdev);

		if (sgrpInf == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrpfromLdev:No Security Inf.",
					0);
			return null;
		}
		return sgrpInf;
	}

	/**
	 * グループ名からセキュリティグループ情報取得
	 * @param strGroup グループ名
	 * @return セキュリティグループデータ(RJDataDSSecurityGrp).異常の場合はnull
	 */
	public RJDataDSSecurityGrp getSecurityGrp(String strGroup) {
		RJDataDSSecurityGrp sgrp = null;

		if (strGroup == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrp: Invalid Param",
					0);
			return null;
		}
		if (this.secInf == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrp: No Security Data",
					0);
			return null;
		}
		if (this.secInf.m_RJDataSSecurityGrp == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getSecurityGrp: No Security Data2",
					0);
			return null;
		}
		// Returns the first group whose name matches, and null when none does. Null entries are
		// logged and skipped.
		for (int i = 0; i < this.secInf.m_RJDataSSecurityGrp.size(); i++) {
			if (this.secInf.m_RJDataSSecurityGrp.get(i) == null) {
				RJCom.putLog(data,
						"[DSEC]",
						"[DataCtrl]",
						"getSecurityGrp:No Security Group",
						0);
				continue;
			}
			if (((RJDataDSSecurityGrp) this.secInf.m_RJDataSSecurityGrp.get(i)).szGrpName
					.equals(strGroup)) {
				return (RJDataDSSecurityGrp) this.secInf.m_RJDataSSecurityGrp
						.get(i);
			}
		}
		return sgrp;
	}

	/**
	 * PPステータス取得
	 * @return true:オン false:オフ
	 */
	public boolean getPpStat() {
		int iModel = 0;
		int iHw = 0;
		boolean bStat = false;

		// True when PP "518" is present, or when it is absent but the vendor id is 0x63.
		if (!this.data.getPPKeyData().CheckPP("518")) {
			if (this.data.getStartParamClass().getVenderID() == 0x63) {
				bStat = true;
			}
		} else {
			bStat = true;
		}
		return bStat;
	}

	/**
	 * 現在のモードを返す.
	 * @return true:編集モード false:閲覧モード
	 */
	public boolean getNowMode() {
		int iModifyS = data.getViewModifyStatus();
		// Write permission is always checked, so a denial is logged even in view mode.
		boolean bFlg = this.getWritePermission();
		boolean bittestD = false;

		// Edit mode needs both a nonzero view modify status and write permission. Everything else
		// is view mode.
		if (iModifyS != 0) {
			if (!bFlg) {
				RJCom.putLog(data,
						"[DSEC]",
						"[DataCtrl]",
						"getNowMode:LDEV Security Permission denied",
						0);
				bittestD = false;
			} else {
				bittestD = true;
			}
		}
		return bittestD;
	}

	/**
	 * LDEVセキュリティの書き込み権限チェック
	 */
	public boolean getWritePermission() {
		boolean bFlg = data.getStartParamClass().getPermissionTABOption(
				9,
				2);

		if (!bFlg) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getWritePermission:LDEV Security Permission denied",
					0);
		}
		return bFlg;
	}

	/**
	 * セキュリティグループ数取得.
	 * @return int セキュリティグループ数を返す
	 */
	public int getSecGrpNum() {

		int iNum = 0;
		if (this.secInf == null || this.secInf.m_RJDataSSecurityGrp == null) {
			return iNum;
		}
		iNum = this.secInf.m_RJDataSSecurityGrp.size();
		return iNum;
	}

	/**
	 * ホストグループ数取得.
	 * @return int ホストグループ数を返す
	 */
	public int getHostGrpNum() {

		int iNum = 0;
		if (this.secInf == null || this.secInf.m_RJDataSHostGrp == null) {
			return iNum;
		}
		iNum = this.secInf.m_RJDataSHostGrp.size();
		return iNum;
	}

	/**
	 * LDEVグループ数取得.
	 * @return int LDEVグループ数を返す
	 */
	public int getLdevGrpNum() {

		int iNum = 0;
		if (this.secInf == null || this.secInf.m_RJDataSLdevGrp == null) {
			return iNum;
		}
		iNum = this.secInf.m_RJDataSLdevGrp.size();
		return iNum;
	}

	/**
	 * セキュリティホスト数取得.
	 * @return int セキュリティホスト数を返す
	 */
	public int getSecHostNum() {

		int iNum = 0;

		ArrayList alist = this.getSecurityHostInf();
		if (alist == null) {
			return iNum;
		}
		iNum = alist.size();
		return iNum;
	}

	/**
	 * 登録済HostGrpに登録されているホストの取得.
	 * @return ArrayList 取得されたホスト情報
	 *
	 */
	public ArrayList getRegGrpHost() {
		ArrayList hlist;
		ArrayList hlist2;
		RJDataDSHostGrp[] g = this.getHostGrpInf();

		hlist2 = new ArrayList();
		if (g == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"getRegHostNum:Invalid HostGrp",
					0);
			return null;
		}

		// Builds the union of hosts across all host groups. Duplicates under cmpHostInf are
		// dropped, and the first occurrence is kept. Returns null only when there is no host group
		// array.
		for (int i = 0; i < g.length; i++) {
			// i番目のグループに登録されているホストの取得
			hlist = g[i].m_RJDataDSHostInf;
			if (hlist == null) {
				continue;
			}
			if (hlist.size() == 0) {
				continue;
			}

			for (int j = 0; j < hlist.size(); j++) {
				boolean bFlg = false;
				// j番目のホストデータ
				RJDataDSHostInf h = (RJDataDSHostInf) hlist.get(j);
				// 共通のホストリストに登録されているか確認
				for (int k = 0; k < hlist2.size(); k++) {
					if (this.cmpHostInf((RJDataDSHostInf) hlist2.get(k), h)) {
						bFlg = true;
						break;
					}
				}
				if (!bFlg) {
					hlist2.add(h);
				}
			}
		}
		return hlist2;
	}

	/**
	 * 登録済ホストグループに登録されているホスト数取得
	 * @return 登録済ホストグループに登録済のホスト数
	 */
	public int getRegGrpHostNum() {
		ArrayList alist = this.getRegGrpHost();
		if (alist == null) { // 異常
			// 7060 is the error result here, not a count. Callers must check for it before using
			// the value as a host number.
			return 7060;
		}
		return alist.size();
	}

	/**
	 * ユーザ登録ホスト数取得.
	 * @param strGroup
	 * @return int ユーザ登録ホスト数
	 */
	public int getUserInputHostNum(String strGroup) {
		// 業務用ホストリスト取得
		ArrayList alist = this.getUserInputHostInf();
		if (strGroup == null) {
			// A null group, a missing user host list or an unknown group all return 7060 rather
			// than 0.
			return 7060;
		}
		if (alist == null) { // 異常
			return 7060;
		}
		RJDataDSHostGrp RHostGrp = this.getHostGrpInf(strGroup);
		// 指定されたグループの取得
		if (RHostGrp == null) {
			return 7060;
		}
		int iCnt = 0;
		// Every matching pair is counted. A user host that matches several entries of the group
		// raises the count more than once.
		for (int i = 0; i < alist.size(); i++) {
			// ユーザ登録ホストデータ
			RJDataDSHostInf Host = (RJDataDSHostInf) alist.get(i);
			// 指定されたグループに該当するホスト登録されているか確認
			for (int j = 0; j < RHostGrp.m_RJDataDSHostInf.size(); j++) {

				if (this.cmpHostInf(Host,
						(RJDataDSHostInf) RHostGrp.m_RJDataDSHostInf.get(j))) {
					iCnt++;
				}
			}
		}
		return iCnt;
	}

	/**
	 * ホスト属性取得.
	 * @param ホストデータ(RJDataDSHostInf)
	 * @return 0x00:未定義/空欄 0x01:登録済、未使用 0x02:登録済、使用中/使用可
	 */
	public int getHostAttr(RJDataDSHostInf h) {
		int iAttr = 0;

		// ホストデータが定義済か確認
		if (h == null) {
			// 7060 is outside the normal results 0..2, so callers can tell a null host apart from
			// an unregistered one.
			return 7060;
		}
		// 登録済かどうか確認
		if (isRegistHostGrpHost(h)) {
			// 使用中/使用可かどうか確認
			if (isUserInputHost(h)) {
				iAttr = 2;
			} else {
				iAttr = 1;
			}
		}
		return iAttr;
	}

	/**
	 * LDEVに接続しているホスト情報取得
	 * @param iCu CU位
	 * @param iLdev LDEV位
	 * @return ArrayList ホストデータ(RJDataDSHostInfのArrayList).異常の場合はnull
	 */
	public ArrayList getHostFromLdev(int iCu, int iLdev) {
		if ((iCu == -1) || (iLdev == -1)) {
			return null;
		}
		// Packs CU and LDEV the same way as getSecurityGrpfromLdev. A -1 in either part is treated
		// as "no selection" and yields null.
		return this.secInf.getDSLdevToHostData(iCu << 16 | iLdev);
	}

	/**
	 * 登録ホストの使用チェック.
	 * @param hData 対象ホスト情報
	 * @return 指定したホスト情報が登録されているか判断
	 */
	public boolean isUserInputHost(RJDataDSHostInf hData) {
		boolean bFlg = false;
		ArrayList alist = this.getUserInputHostInf();

		if (alist == null) {
			return bFlg;
		}
		for (int i = 0; i < alist.size(); i++) {
			if (this.cmpHostInf(hData, (RJDataDSHostInf) alist.get(i))) {
				bFlg = true;
				return bFlg;
			}
		}
		return bFlg;
	}

	/**
	 * 指定したグループ以外にホストが登録済かどうか判断
	 * @param hInf ホストデータ(RJDataDSHostInf)
	 * @param strGroup 比較するグループ名
	 * @return ホストグループに登録されているか
	 */
	public boolean isRegistOtherHostGrp(RJDataDSHostInf hInf, String strGroup) {
		boolean bFlg = false;
		ArrayList alist;

		if (hInf == null || strGroup == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistOtherHostGrp:Invalid param",
					0);
			return bFlg;
		}
		RJDataDSHostGrp hGrp[] = this.getHostGrpInf();
		if (hGrp == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistOtherHostGrp:No host group data",
					0);
			return bFlg;
		}
		for (int i = 0; i < hGrp.length; i++) {
			// A null group entry ends the whole scan with false, even if a later group would have
			// matched.
			if (hGrp[i] == null) {
				RJCom.putLog(data,
						"[DSEC]",
						"[DataCtrl]",
						"isRegistOtherHostGrp:Host Group data[i] is null.",
						0);
				return bFlg;
			}
			// The named group itself is skipped. Only membership in some other group counts. This
			// comparison uses secInf.cmpDSHostInf, not cmpHostInf.
			if (!hGrp[i].szGrpName.equals(strGroup)) {
				alist = hGrp[i].m_RJDataDSHostInf; // Host List取得
				if (alist == null) {
					RJCom.putLog(data,
							"[DSEC]",
							"[DataCtrl]",
							"isRegistOtherHostGrp:No host group data",
							0);
					continue;
				}
				for (int j = 0; j < alist.size(); j++) {
					RJDataDSHostInf wData = (RJDataDSHostInf) alist.get(j);
					if (this.secInf.cmpDSHostInf(wData, hInf, false)) {
						bFlg = true;
						break;
					}
				}
			}
			if (bFlg) {
				break; // 他のグループに登録されている場合終了
			}
		}
		return bFlg;
	}

	/**
	 * 指定したグループ以外にホストが登録済かどうか判断
	 * @param alist ホストグループ情報リスト
	 * @param hInf ホストデータ(RJDataDSHostInf)
	 * @param strGroup 比較するグループ名
	 * @return ホストグループに登録されているか
	 */
	public boolean isRegistOtherHostGrp(ArrayList alist, RJDataDSHostInf hInf,
			String strGroup) {
		boolean bFlg = false;

		if (hInf == null || strGroup == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistOtherHostGrp:Invalid param",
					0);
			return bFlg;
		}
		if (alist == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistOtherHostGrp:No host group data",
					0);
			return bFlg;
		}
		for (int i = 0; i < alist.size(); i++) {
			RJDataDSHostGrp hostInf = (RJDataDSHostGrp) alist.get(i);
			if (hostInf == null) {
				RJCom.putLog(data,
						"[DSEC]",
						"[DataCtrl]",
						"isRegistOtherHostGrp:Host Group data[i] is null.",
						0);
				// As in the array version, one null entry stops the scan and returns false.
				return bFlg;
			}
			if (!hostInf.szGrpName.equals(strGroup)) {
				ArrayList hList = hostInf.m_RJDataDSHostInf; // Host List取得
				if (hList == null) {
					RJCom.putLog(data,
							"[DSEC]",
							"[DataCtrl]",
							"isRegistOtherHostGrp:No host group data",
							0);
					continue;
				}
				for (int j = 0; j < hList.size(); j++) {
					RJDataDSHostInf wData = (RJDataDSHostInf) hList.get(j);
					if (this.secInf.cmpDSHostInf(wData, hInf, false)) {
						bFlg = true;
						break;
					}
				}
			}
			if (bFlg) {
				break; // 他のグループに登録されている場合終了
			}
		}
		return bFlg;
	}

	/** MFPcheck **/
	public boolean isMFPcb(int ver) {
		boolean bFlag = false;
		// Only versions 40, 49, 50 and 61 give true.
		switch (ver) {
			case 40:
			case 49:
			case 50:
			case 61:
				bFlag = true;
				break;
			default:
				bFlag = false;
				break;
		}
		return bFlag;
	}

	/**
	 * ホスト登録チェック.<br>
	 * @param hInf ホストデータ(RJDataDSHostInf)
	 * @return 登録済 true 未登録 false (異常時 true)
	 */
	public boolean isRegistAllHost(RJDataDSHostInf hInf) {
		boolean bFlg = false;

		ArrayList alist = this.getAllHostInf();
		if (hInf == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistAllHost:Invalid param",
					0);
			// Every failure path here reports true, the same as "registered". Only a completed
			// search with no match gives false.
			return true;
		}
		if (alist == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistAllHost:No AllHost Inf",
					0);
			return true;
		}
		for (int i = 0; i < alist.size(); i++) {
			if (this.cmpHostInf(hInf, (RJDataDSHostInf) alist.get(i))) {
				bFlg = true;
				return bFlg;
			}
		}
		return bFlg;
	}

	/**
	 * ホスト登録チェック.<br>
	 * @param hInf ホストデータ(RJDataDSHostInf)
	 * @return 未定義 false
	 * @return 未選択 false
	 */
	public boolean isRegistHostGrpHost(RJDataDSHostInf hInf) {
		boolean bFlg = false;

		ArrayList alist = this.getRegGrpHost();
		if (alist == null) {
			// With no host group data, every host is reported as not registered.
			return bFlg;
		}
		for (int i = 0; i < alist.size(); i++) {
			if (this.cmpHostInf((RJDataDSHostInf) alist.get(i), hInf)) {
				bFlg = true;
				break;
			}
		}
		return bFlg;
	}

	/**
	 * ホストグループに紐付けされているセキュリティグループが登録済かチェック.
	 * @param strGroup 対象グループ名
	 * @return 未登録時 false
	 */
	public boolean isRegistSecGrp(String strGroup) {
		boolean bFlg = true;

		if (strGroup == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistSecGrp:Invalid Parameter",
					0);
			return false;
		}

		ArrayList secGrp = this.getSecurityGrpFromHostGrp(strGroup);
		if (secGrp == null) {

			RJCom.putLog(
					data,
					"[DSEC]",
					"[DataCtrl]",
					"isRegistSecGrp error-no SecGrp Grp=" + strGroup,
					0);
			// A missing security list and an empty match list are both reported as "not
			// registered".
			bFlg = false;
		} else if (secGrp.size() == 0) {

			bFlg = false;
		}
		return bFlg;
	}

	/**
	 * LDEVグループに紐付けされているセキュリティグループ登録チェック.
	 * @param strGroup
	 * @return True:登録 false:未登録
	 */
	public boolean isLdevGrpRegistSecGrp(String strGroup) {

		boolean bFlg = true;

		if (strGroup == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isLdevGrpRegistSecGrp:Invalid Parameter",
					0);
			return false;
		}

		ArrayList secGrp = this.getSecurityGrpFromLdevGrp(strGroup);
		if (secGrp == null) {

			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isLdevGrpRegistSecGrp error-no SecGrp Grp=" + strGroup,
					0);
			bFlg = false;
		} else if (secGrp.size() == 0) {

			bFlg = false;
		}
		return bFlg;
	}

	/*
	 * @params cu, ldev
	 * @return true: Rvol, false: not RVol
	 */
	public boolean isRvol(int cu, int ldev) {
		boolean bFlg = false;
		ArrayList alist, list;
		RJDataDSRsvVolInf rsv = data.getDSRsvVolInfData();

		if (rsv == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRvol:RsvInf Failed",
					0);
			return false;
		}
		alist = rsv.m_RJDataDSRsvVolCu;
		if (alist == null) {
			RJCom.putLog(data,
					"[DSEC]",
					"[DataCtrl]",
					"isRvol:RsvVolInf Failed",
					0);
			return false;
		}
		for (int i = 0; i < alist.size(); i++) {
			RJDataDSRsvVolCU rsvCu = (RJDataDSRsvVolCU) alist.get(i);
			// A CU match alone does not end the search. If the LDEV is not found there, later CU
			// entries are still checked. A matching CU with a null LDEV list returns false at
			// once.
			if (cu == rsvCu.iCu) {
				// ARRAYLISTの存在確認
				if (rsvCu.m_RJDataDSRsvVolLDEV == null) {
					RJCom.putLog(data,
							"[DSEC]",
							"[DataCtrl]",
							"isRvol:RsvLDEVInf Failed",
							0);
					return false;
				}
				list = rsvCu.m_RJDataDSRsvVolLDEV;
				for (int j = 0; j < rsvCu.m_RJDataDSRsvVolLDEV.size(); j++) {
					RJDataDSRsvVolLDEV ldev2 = (RJDataDSRsvVolLDEV) list
							.get(j);
					if (ldev2.iLdev != ldev) {
						continue;
					}
					// Only an entry with iRsvVolFlg equal to 1 counts as an Rvol.
					if (ldev2.iRsvVolFlg != 1) {
						continue;
					}
					bFlg = true;
					break;
				}
			}
			if (bFlg) {
				break;
			}
		}
		return bFlg;
	}
}
