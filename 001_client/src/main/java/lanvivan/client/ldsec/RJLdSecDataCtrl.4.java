package lanvivan.client.ldsec;

import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSHostInf;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSSecurityGrp;
import lanvivan.client.data.RJDataDSSecurityInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPortInf;

public class RJLdSecDataCtrl implements RJLdSecMacro {
	// 外部クラス
	RJDataControl data;

	// ストレージのデータを保持するクラス
	RJDataDSSecurityInf secInf;
	
	// 変更情報
	boolean bSecChg = false;
	boolean bHstChg = false;
	boolean bLdvChg = false;

	/**
	 * 設定の変更があるか否か
	 * @param  	none
	 * @return boolean	true	変更あり	false	変更無し
	 */
	public boolean isChangeData(){
		// 元データ側取得
		if(secInf == null)
			return false;
		ArrayList secList = secInf.getDSSecurityGrpData();
		if(secList == null)
			return false;
		ArrayList hostList = secInf.getDSHostGrpData();
		if(hostList == null)
			return false;
		ArrayList ldevList = secInf.getDSLdevGrpData();
		if(ldevList == null)
			return false;
		
		// A count mismatch between the m_RJDataS* lists and the lists from the getters is reported
		// as a change first. Equal counts fall through to the three change flags.
		if(secInf.m_RJDataSSecurityGrp.size() != secList.size())
			return true;
		if(secInf.m_RJDataSHostGrp.size() != hostList.size())
			return true;
		if(secInf.m_RJDataSLdevGrp.size() != ldevList.size())
			return true;
		if(bSecChg == true )
			return true;
		if(bHstChg == true )
			return true;
		if(bLdvChg == true )
			return true;

		return false;
	}

	/**
	 * 同名のセキュリティーグループの設定が変更されているかどうかを判別する。
	 * @param  	RJDataDSSecurityGrp	sinf	比較元設定値
	 * @param  	RJDataDSSecurityGrp	dinf	対象設定値
	 * @return boolean					true	変更あり							false	変更無し
	 */
	public boolean isChangeSecGrpData(RJDataDSSecurityGrp sinf,RJDataDSSecurityGrp dinf){
		// Groups with different names are never reported as changed, so callers must pair groups
		// by name before calling.
		if(!sinf.szGrpName.equals(dinf.szGrpName))
			return false;
		// Null on one side only counts as a change; null on both sides counts as equal.
		if(sinf.szHostGrp!=null && dinf.szHostGrp!=null){
			if(!sinf.szHostGrp.equals(dinf.szHostGrp))
				return true;
		}
		else if(sinf.szHostGrp==null && dinf.szHostGrp==null){
		}
		else{
			return true;
		}

		if(sinf.szLdevGrp == null && dinf.szLdevGrp==null){
		}
		else if(sinf.szLdevGrp==null || dinf.szLdevGrp==null){
			return true;
		}
		else{
			if(!sinf.szLdevGrp.equals(dinf.szLdevGrp))
				return true;
		}

		// Only these four fields and the two group names are compared.
		if(sinf.iEnable!=dinf.iEnable)
			return true;
		if(sinf.iGrpAtrb!=dinf.iGrpAtrb)
			return true;
		if(sinf.iRWAtrb!=dinf.iRWAtrb)
			return true;
		if(sinf.iRVolFlg!=dinf.iRVolFlg)
			return true;
		return false;
	}

	/**
	 * 選択されたＬＤＥＶがパスを有していないかどうかを判別する。
	 * @param  	int	ldkc	LDKC
	 * @param  	int	ldev	LDEV
	 * @return boolean					true	パス無し							false	パス有り
	 */
	public boolean isNoPath(int ldkc,int ldev){
		// An LDEV counts as having a path only when its volume flag is 2 and its duplicate path
		// count is nonzero. An LDEV that cannot be found also returns false.
		int			iFlg = 1;
		RJDataLDEV ldv = data.getCULDEVClass().getDataLDEV(ldkc, ldev);
		if(ldv==null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","isNoPath:LDEV failed."+RJComUty.itoh(ldkc,2)+":"+RJComUty.itoh(ldev,2),0);
			return false;
		}
		// ＬＤＥＶのＶｏｌｕｍｅフラグ値判定
		switch (ldv.getVolumeFlg()){
			case 2:
				// 重複パスが有る場合はパス有り
				if(ldv.getDupPathCnt() != 0){
					iFlg = 0;
				}
				break;
			default:
				break;
		}
		return iFlg == 1;
	}

	/**
	 * セキュリティグループのパラメーターが有効であるかどうかを判別する。
	 * @param  	RJDataDSSecurityGrp	grp	セキュリティーグループ
	 * @return boolean					true	有効							false	無効
	 */
	public boolean isEnableSecGrp(RJDataDSSecurityGrp grp){
		if(grp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","isEnableSecGrp:SecGrp Inf failed",0);
			return false;
		}
		// Enable判定
		if(grp.iEnable==0)
			return false;
		
		// ＬＤＥＶグループ番号が設定されているか判定
		if(grp.szLdevGrp == null)
			return false;
		if(grp.szLdevGrp.length()==0)
			return false;

		// ＬＤＥＶグループの設定内容チェック
		int[] ldevBmp = secInf.getDSLdevGrpToLdevData(grp.szLdevGrp);
		// The LDEV group name resolves to a bitmap and then to an id list; an empty or missing
		// list makes the group invalid.
		ArrayList setLdv = secInf.getLdevIdFromBitMap(ldevBmp);
		if(setLdv == null)
			return false;
		if(setLdv.size()==0)
			return false;

		// With iGrpAtrb 0 no host group is required; any other value needs a host group that
		// resolves to at least one host.
		if(grp.iGrpAtrb != 0){
			// ホストグループ番号が設定されているか判定
			if(grp.szHostGrp == null)
				return false;
			if(grp.szHostGrp.length()==0)
				return false;
			// ホストグループの設定内容チェック
			ArrayList setHst = secInf.getDSHostGrpToHostData(grp.szHostGrp);
			if(setHst == null)
				return false;
			if(setHst.size()==0)
				return false;
		}
		return true;
	}

	/**
	 * セキュリティーグループ、ホストグループ、ＬＤＥＶグループのチェック
	 * @param  	none
	 * @return boolean	true	正常
	 *					false	異常
	 */
	public boolean chkSecInf(){
		// Checks stop at the first null found, so only one message is logged.
		boolean bRes = true;
		if(secInf == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecInf:Main Class failed",0);
			bRes = false;
		}
		else if(secInf.m_RJDataSHostGrp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecInf:HostGrp Inf failed",0);
			bRes = false;
		}
		else if(secInf.m_RJDataSLdevGrp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecInf:LdevGrp Inf failed",0);
			bRes = false;
		}
		else if(secInf.m_RJDataSSecurityGrp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecInf:SecGrp Inf failed",0);
			bRes = false;
		}
		return bRes ;
	}

	/**
	 * 有効なボリューム情報かどうかを判別する。
	 * @param  	int 	ldkc		ＬＤＫＣ
	 * @param  	int 	ldev		ＬＤＥＶ
	 * @return boolean								true			対象
	 *												false				非対象
	 */
	public boolean chkVolume(int ldkc,int ldev){
		RJDataLDEV ldv = data.getCULDEVClass().getDataLDEV(ldkc, ldev);
		if(ldv == null)
			return false;
		return chkVolume(ldv);
	}

	/**
	 * 有効なボリューム情報かどうかを判別する。
	 * @param  	RJDataLDEV ldv	ＬＤＥＶ
	 * @return boolean	true			対象
	 *					false				非対象
	 */
	public boolean chkVolume(RJDataLDEV ldv){
		if(ldv == null)
			return false;
		// Volume flag 3 is the only value rejected here.
		if(ldv.getVolumeFlg() == 3)
			return false;
		return true;
	}
	
	/**
	 * True marks a host that is in no group or in more than one; exactly one group gives false.
	 */
	public boolean chkHostInf(RJDataDSHostInf hstInf){
		ArrayList grpList = getHostGrpInf(hstInf);
		boolean res = false;
		if(grpList.size() > 1)
			// ホストが複数のグループに登録されている
			res = true;
		if(grpList.size() == 0)
			// ホストがどこにも登録されていない
			res = true;
		return res;
	}
	
	public boolean chkPath(int iLdvKc,int iLdvNo){
		boolean bRes = true;
		RJDataLDEV ldv = data.getCULDEVClass().getDataLDEV(iLdvKc, iLdvNo);
		if(ldv == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPath:LDEV failed."+RJComUty.itoh(iLdvKc,2)+":"+RJComUty.itoh(iLdvNo,2),0);
			return false;
		}
		// ＬＤＥＶのＶｏｌｕｍｅフラグ値判定
		switch (ldv.getVolumeFlg()){
			case 1:
				bRes = true;
				break;
			case 2:
				bRes = true;
				break;
			case 3:
				bRes = false;
				break;
			default:
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPath:Invalid Emulation :ID="+RJComUty.itoh(iLdvKc,2)+":"+RJComUty.itoh(iLdvNo,2),0);
				return false;
		}
		return bRes;
	}

	/**
	 * Returns true as soon as one CHA has an MF package; null entries are logged and skipped.
	 */
	public boolean chkPcb(){
		boolean bRes = false;
		RJDataCHAInf chaInf;
		RJDataCHA cha = data.getCHAData();
		if(cha == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPort:CHA Data failed.",0);
			bRes = false;
		}
		else{
			ArrayList chaList = cha.getCHAList();
			if(chaList == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPort:CHA List failed.",0);
				bRes = false;
			}
			else{
				for(int ii=0;ii<chaList.size();ii++){
					chaInf = (RJDataCHAInf)chaList.get(ii);
					if(chaInf == null){
						RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPort:CHA Inf failed.",0);
						continue;
					}
					// ＭＦのパッケージが含まれているかどうか
					if(isMFPcb(chaInf.getPackageType())){
						bRes = true;
						break;
					}
				}
			}
		}
		return bRes;
	}

	public void chkPcbEx(){
		RJDataCHAInf chaInf;
		ArrayList pcb = new ArrayList();
		RJDataCHA cha = data.getCHAData();
		if(cha == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPcbEx:CHA Data failed.",0);
		}
		else{
			ArrayList chaList = cha.getCHAList();
			if(chaList == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPcbEx:CHA List failed.",0);
			}
			else{
				for(int ii=0;ii<chaList.size();ii++){
					chaInf = (RJDataCHAInf)chaList.get(ii);
					if(chaInf == null){
						RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkPcbEx:CHA Inf failed.",0);
						continue;
					}
					// ＭＦのパッケージが含まれているかどうか
					if(isMFPcb(chaInf.getPackageType())){
						ArrayList port = chaInf.getPortList();
						if(port!=null){
							for(int jj=0;jj<port.size();jj++){
								RJDataPortInf inf = (RJDataPortInf)port.get(jj);
								pcb.add(inf.getPortName());
							}
						}
					}
				}
				// The list is stored even when empty, but only when the CHA list could be read.
				secInf.setEqpPort(pcb);
			}
		}
	}
	
	// ホストに設定された属性のチェック
	public int chkHost(RJDataDSSecurityGrp grp){
		if(grp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0);
			return 7060;
		}
		ArrayList hstList = secInf.getDSHostGrpToHostData(grp.szHostGrp);
		if(hstList == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Data",0);
			return 7060;
		}
		boolean bRes = true;
		for(int ii=0;ii<hstList.size();ii++){
			RJDataDSHostInf inf = (RJDataDSHostInf)hstList.get(ii);
			ArrayList secList = secInf.getDSHostToSecGrpData(inf);
			if(secList == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Failed to get SecurityGrpInf",0);
				return 7060;
			}
			for(int jj=0;jj<secList.size();jj++){
				RJDataDSSecurityGrp groupInf = (RJDataDSSecurityGrp)secList.get(jj);
				// A group with the same name is the group under check itself and is not compared
				// with itself.
				if(groupInf.szGrpName.equals(grp.szGrpName))
					continue;
				if(chkSecGrpAttribute(groupInf,grp) != 0){
					bRes = false;
					break;
				}
			}
			if(bRes == false)
				break;
		}
		if(bRes == false)
			return 5613;
		return 0;
	}

	// ＬＤＥＶに設定された属性のチェック
	public int chkLdev(RJDataDSSecurityGrp grp){
		if(grp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0);
			return 7060;
		}
		int res;
		boolean bRes = true;
		int[] ldevBmp = secInf.getDSLdevGrpToLdevData(grp.szLdevGrp);
		ArrayList ldvList = secInf.getLdevIdFromBitMap(ldevBmp);
		if(ldvList == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Data",0);
			return 7060;
		}
		for(int ii=0;ii<ldvList.size();ii++){
			Integer ldvid = (Integer)ldvList.get(ii);
			// Each LDEV id packs the LDKC in the upper 16 bits and the LDEV number in the lower
			// 16, e.g. 0x00010023 gives LDKC 1 and LDEV 0x23.
			res = chkLdevAtrb((ldvid.intValue() & 0xffff0000) >> 16,ldvid.intValue() & 0xffff,grp);
			if(res != 0)
				return res;
			
			ArrayList secList = secInf.getDSLdevToSecGrpData(ldvid);
			if(secList == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Failed to get SecurityGrpInf",0);
				return 7060;
			}
			for(int jj=0;jj<secList.size();jj++){
				RJDataDSSecurityGrp groupInf = (RJDataDSSecurityGrp)secList.get(jj);
				if(groupInf.szGrpName.equals(grp.szGrpName))
					continue;
				if(chkSecGrpAttribute(groupInf,grp) != 0){
					bRes = false;
					break;
				}
			}
		}
		if(bRes == false)
			return 5614;
		return 0;
	}
	
	// ＬＤＥＶ属性チェック
	public int chkLdevAtrb(int iLdvKc,int iLdvNo,RJDataDSSecurityGrp grp){
		if(grp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkLdevAtrb:Invalid security grp.",0);
			return 7060;
		}
		// An LDEV that has a path may only belong to a group whose iGrpAtrb is nonzero.
		if(isNoPath(iLdvKc,iLdvNo) == false && grp.iGrpAtrb == 0)
			return 5616;
		return 0;
	}

	/**
	 * 既存のセキュリティグループと、新しくセキュリティグループとの属性チェックを行う
	 * @param  	RJDataDSSecurityGrp grp					既存ＤＢ
	 * @param  	RJDataDSSecurityGrp newGrp				新しいＤＢ
	 * @return boolean									true	問題無し
	 *													false	属性不一致
	 */
	public boolean chkSecurityAtrb(RJDataDSSecurityGrp grp,RJDataDSSecurityGrp newGrp){
		boolean bRes = false;

		// 基本作業用変数
		if( grp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecurityAtrb:Parameter error1",0);
			return bRes;
		}
		if( newGrp == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecurityAtrb:Parameter error1",0);
			return bRes;
		}

		// Enable/Disableチェック
		if(grp.iEnable==1 && newGrp.iEnable==1){
			// エミュレーションチェック
			if(grp.iGrpAtrb == newGrp.iGrpAtrb){
				// Reserveチェック
				if(grp.iRVolFlg == newGrp.iRVolFlg)
					bRes = true;
			}
		}
		else
			bRes = true;
		return bRes;
	}

	// セキュリティーグループの設定でＬＤＥＶが重複される設定となっているかどうかを判別する。
	public int chkSecGrpDuplicateLDEV(RJDataDSSecurityGrp sec, RJDataDSHostGrp host, RJDataDSLdevGrp ldev){
		if(sec == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpDuplicateLDEV:Invalid Parameter",0);
			return 7060;
		}
		// A missing host or LDEV group, or an LDEV group with no LDEVs, has nothing to collide
		// with, so the result is 0.
		if(host == null)
			return 0;
		if(ldev == null)
			return 0;
			
		if(secInf.getLdvCntInLdevGrp(ldev)==0)
			return 0;

		boolean	bRes = true;
		bRes = secInf.checkDSDuplicateSecGrp(sec,host,ldev,false);
		if(bRes == false)
			return 5617;
		return 0;
	}
	
	// セキュリティーグループとホストグループで既存のＬＤＥＶが重複しないかどうかを判別する。
	public int chkSecGrpAndHostGrp(RJDataDSSecurityGrp sec, RJDataDSHostGrp host){
		if(sec == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAndHostGrp:Invalid Parameter",0);
			return 7060;
		}
		if(host == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAndHostGrp:Invalid Parameter",0);
			return 7060;
		}
			
		// The LDEV group is looked up by name; an unknown name returns 0.
		RJDataDSLdevGrp ldev = getLdevGrpInf(sec.szLdevGrp);
		if(ldev == null)
			return 0;
			
		boolean	bRes = true;
		// セキュリティーグループ対ＬＤＥＶグループ
		bRes = secInf.checkDSDuplicateSecGrp(sec,host,ldev,true);
		if(bRes == false)
			return 5617;
			
		ArrayList hostList = secInf.getDSHostGrpToHostData(host.szGrpName);
		if(hostList== null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAndHostGrp:Invalid Data",0);
			return 7060;
		}

		for(int ii=0;ii<hostList.size();ii++){
			RJDataDSHostInf inf = (RJDataDSHostInf)hostList.get(ii);
			ArrayList secGrpList = secInf.getDSHostToSecGrpData(inf);
			if(secGrpList == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAndHostGrp:Failed to get SecurityGrpInf",0);
				return 7060;
			}
		}
		if(bRes == false)
			return 5613;
			
		return 0;
	}

	// セキュリティーグループとＬＤＥＶグループで既存のグループと重複しないかどうかを判別する。
	public int chkSecGrpAndLdevGrp(RJDataDSSecurityGrp sec, RJDataDSLdevGrp ldev){
		if(sec == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0);
			return 7060;
		}
		if(ldev == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0);
			return 7060;
		}

		int	res;
		boolean bRes = true;

		// 指定されたＬＤＥＶグループに含まれるＬＤＥＶの属性を判定
		ArrayList ldvList = secInf.getLdevIdFromBitMap(ldev.iLdevBmp);
		// A null id list returns 0 here, while chkLdev returns 7060 for the same case.
		if(ldvList == null)
			return 0;
			
		for(int ii=0;ii<ldvList.size();ii++){
			Integer	ldvid = (Integer)ldvList.get(ii);
			res = chkLdevAtrb((ldvid.intValue() & 0xffff0000) >> 16,ldvid.intValue() & 0xffff,sec);
			if(res != 0)
				return res;
		}
		// The attribute loop runs before this test, so an empty list skips only the duplicate
		// check.
		if(ldvList.size()==0)
			return 0;
		
		// ＬＤＥＶグループとセキュリティグループの重複チェック
		bRes = secInf.checkDSSecGrpInLdev(sec,ldev);
		if(bRes == false)
			return 5617;

		return 0;
	}

	// セキュリティーグループとＬＤＥＶで既存のグループと重複しないかどうかを判別する。
	public int chkSecGrpAndLdev(RJDataDSSecurityGrp sec,int iLdvKc,int iLdvNo){
		if(sec == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0);
			return 7060;
		}

		// 指定されたＬＤＥＶに既に設定されているセキュリティーグループを取得
		ArrayList lduInf = getSecurityGrpfromLdev(iLdvKc,iLdvNo);
		if(lduInf == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get SecGrp)",0);
			return 7060;
		}
		
		// A null list is an internal error (7060); an empty list means no existing group to
		// conflict with.
		if(lduInf.size()==0)
			return 0;
		
		for(int ii=0;ii<lduInf.size();ii++){
			RJDataDSSecurityGrp groupInf = (RJDataDSSecurityGrp)lduInf.get(ii);
			if(groupInf.szGrpName.equals(sec.szGrpName))
				continue;
			// A different iGrpAtrb is always a conflict. Different reserve or read/write flags
			// conflict only when a host is in both host groups, which gives 5618.
			if(sec.iGrpAtrb != groupInf.iGrpAtrb)
				// 属性が異なる
				return 5616;
			if(sec.iRVolFlg!=groupInf.iRVolFlg || sec.iRWAtrb!=groupInf.iRWAtrb){
				// 同一ホストが両方のホストグループに含まれるか判定
				ArrayList host = secInf.getDSHostGrpToHostData(sec.szHostGrp);
				if(host != null){
					for(int jj=0;jj<host.size();jj++){
						RJDataDSHostInf oneHost = (RJDataDSHostInf)host.get(jj);
						// This lookup does not depend on jj, so every pass fetches the same host
						// list for the existing group.
						ArrayList oldHost=secInf.getDSHostGrpToHostData(groupInf.szHostGrp);
						if(oldHost == null){
							RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get Temp SecGrp-Host)",0);
							return 7060;
						}
						for(int kk=0;kk<oldHost.size();kk++){
							RJDataDSHostInf oldOneHost = (RJDataDSHostInf)oldHost.get(kk);
							if(secInf.cmpDSHostInf(oneHost,oldOneHost,false)){
								return 5618;
							}
						}
					}
				}
				else{
					RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get SecGrp-Host)",0);
					return 7060;
				}
			}
		}
		return 0;
	}

	// セキュリティーグループの属性チェック
	// secInfが属性チェック対象のセキュリティーグループ設定値
	// aimInfが同一ＬＤＵに既存で設定されているセキュリティーグループ設定値
	public int chkSecGrpAttribute(RJDataDSSecurityGrp aimInf,RJDataDSSecurityGrp secInf){
		if(aimInf == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtribute:Invalid Parameter",0);
			return 7060;
		}
		if(secInf == null){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtribute:Invalid Parameter",0);
			return 7060;
		}

		boolean bRes = false;

		// Enable/Disableチェック
		if(aimInf.iEnable==1 && secInf.iEnable==1){
			// エミュレーションチェック
			if(aimInf.iGrpAtrb == secInf.iGrpAtrb){
				// Reserveチェック
				if(aimInf.iRVolFlg == secInf.iRVolFlg)
					// ReadWriteチェック
					if(aimInf.iRWAtrb == secInf.iRWAtrb)
						bRes = true;
			}
		}
		else
			bRes = true;
		if(bRes == true)
			return 0;
			
		return 5616;
	}

}
