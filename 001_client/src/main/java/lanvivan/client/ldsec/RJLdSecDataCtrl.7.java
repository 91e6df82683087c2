package lanvivan.client.ldsec;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComboBox;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSHostInf;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSSecurityGrp;
import lanvivan.client.data.RJDataDSSecurityInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPortInf;

public class RJLdSecDataCtrl implements RJLdSecMacro {

	/** Data Control */

	RJDataControl  data;
	RJComPanel	   parent;

	/** Service Data Class */

	RJDataDSSecurityInf	   secInf;

	/** Wait Dialog */

	public		RJComWaitingDialog	waitDlg = null;

	/** Release Flag */

	protected	boolean				bReleaseLock = true;

	/**
	 * 選択ポートリストへポート名をポートID順に挿入し、対象ポートリストから外す
	 * @param selPorts  選択ポートリスト
	 * @param conPorts  対象ポートリスト
	 * @param portName  ポート名設定項目
	 * @return			結果
	 */

	public boolean SelPortSort(ArrayList selPorts,ArrayList conPorts,String portName) {
	
		int flag = 0;
		boolean ret = true;

		// If the port is already in the selected list, nothing is inserted or removed.
		for (int i = 0; i < selPorts.size(); i++) {
			String sec = selPorts.get(i).toString();
			if (sec == null) continue;
			if (sec.equals(portName)) {
				flag = 1;
				break;
			}
		}
		if (flag == 0) {
			int no = secInf.getPortID(portName);
			int idx = 0;
			// This finds the first port whose ID is not smaller, so the list stays in ascending
			// port-ID order and an equal ID goes in front. For example, with IDs 1, 4 and 6, ID 5
			// goes to index 2.
			for (idx = 0; idx < selPorts.size(); idx++) {
				String sec = selPorts.get(idx).toString();
				if (sec == null) continue;
				int secNo = secInf.getPortID(sec);
				if (no > secNo)continue;
				else break;
			}
			// The port is removed from the target list only when it is added here, so a port never
			// sits in both lists through this method.
			if (idx != selPorts.size()) {
				selPorts.add(idx,portName);
				conPorts.remove(portName);
			} else {
				selPorts.add(portName);
				conPorts.remove(portName);
			}
		}
		return ret;
	}

	/**
	 * 対象ポートリストへポート名をポートID順に挿入し、選択ポートリストから外す
	 * @param selPorts  選択ポートリスト
	 * @param conPorts  対象ポートリスト
	 * @param portName  ポート名設定項目
	 * @return			結果
	 */

	public boolean ConPortSort(ArrayList selPorts,ArrayList conPorts,String portName) {

		int flag = 0;
		boolean ret = true;

		// This mirrors SelPortSort with the lists swapped: the port goes into the target list in
		// port-ID order and leaves the selected list.
		for (int i = 0; i < conPorts.size(); i++) {
			String sec = conPorts.get(i).toString();
			if (sec == null) continue;
			if (sec.equals(portName)) {
				flag = 1;
				break;
			}
		}
		if (flag == 0) {
			int no = secInf.getPortID(portName);
			int idx = 0;
			for (idx = 0; idx < conPorts.size(); idx++) {
				String sec = conPorts.get(idx).toString();
				if (sec == null) continue;
				int secNo = secInf.getPortID(sec);
				if (no > secNo) continue;
				else break;
			}
			if (idx != conPorts.size()) {
				selPorts.remove(portName);
				conPorts.add(idx,portName);
			} else {
				selPorts.remove(portName);
				conPorts.add(portName);
			}
		}
		return ret;
	}

	/**
	 * ポート情報の取得 
	 * @return	 ポート情報配列
	 * 			 (取得失敗時は要素を１つも持たない配列を返す)
	 */

	public ArrayList getEquipPortName() {
		// Every failure path leaves this list empty, so an empty result means either no ports or a
		// data failure.
		ArrayList ret = new ArrayList();
		int r = 0;
		RJDataCHA dataCHA = data.getCHAData();
		if (dataCHA == null) {
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","getEquipPortName:CHA Data failed.",0); //$NON-NLS-1$ //$NON-NLS-2$
		}else{
			ArrayList CHAList = dataCHA.getCHAList();
			if (CHAList == null) {
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","getEquipPortName:CHA List failed.",0); //$NON-NLS-1$ //$NON-NLS-2$
			}else{
				for (int i = 0; i < CHAList.size(); i++) {
					RJDataCHAInf Inf = (RJDataCHAInf)CHAList.get(i);
					if(Inf == null){
						RJCom.putLog(data,"[DSEC]","[DataCtrl]","getEquipPortName:CHA Inf failed.",0); //$NON-NLS-1$ //$NON-NLS-2$
					}else{
						int ptype = Inf.getPackageType();
						// Only packages for which isMFPcb is true contribute ports. A null port
						// list is skipped without a log entry.
						if(isMFPcb(ptype)){

							ArrayList portList = Inf.getPortList();
							if(portList != null){

								for(int pList = 0; pList < portList.size();pList++){

									RJDataPortInf pInf = (RJDataPortInf)portList.get(pList);
									ret.add(pInf.getPortName());

								}
							}
						}
					}
				}
			}
		}
		return ret;
	}

	/**
	 * セルにデータの変化を表す属性を設定する
	 * @param dat		セルデータ 
	 * @param ischg		変更有無
	 */

	public void setAttr(RJComCellDat dat, boolean ischg) {
		int attr = dat.getAttr();
		if (ischg) {
			// Bit 0 marks a changed cell. Passing false clears every attribute bit, not only bit
			// 0.
			attr |= 1;
		}else{
			attr = 0;
		}
		dat.setAttr(attr);
	}

	/**
	 * セルにデータの変化を表す色を設定する
	 * @param dat		セルデータ 
	 * @param IsSelected  選択属性
	 * @param cel       セル
	 */

	public void setColor(RJComCellDat dat, boolean IsSelected, JComboBox cel) {

		Font font;
		Color fgcolor;

		// Only the low 4 bits are checked, and they must equal exactly 1. Any other bit set in
		// that nibble shows the cell as unchanged.
		int attr = dat.getAttr() & 0xf;

		if (attr == 1){
			font = RJComFont.modifyFont;
			fgcolor = new Color(0,0,255);
		}else{
			font = RJComFont.PLAIN_FONT;
			fgcolor = new Color(0,0,0);
		}
		cel.setFont(font);
		cel.setForeground(fgcolor);
	}

	/**
	 * Wait Dialog用のアイコンを返す
	 * @return			wait dialog用のアイコン
	 */

	public Icon getWaitDialogIcon(){
		return RJCom.createImgIcon(data,RJIconTBL.tbl[54]);
	}

	/**
	 * Wait Dialogを消す
	 * @return 					なし
	 */

	public void endWaitDlg(){
		// The field is cleared even when the dialog is not showing, so a second call does nothing.
		if(waitDlg != null){
			if(waitDlg.isShowing()){
				waitDlg.dispose();
			}
			waitDlg = null;
		}
	}

	/**
	 * ＬＤＥＶＩＤを取得する
	 * @param LdevBmpInf  ＬＤＥＶビットマップ
	 * @param cu          ＣＵ番号
	 * @return		      ＬＤＥＶＩＤ配列
	 */

	public ArrayList getLdevId(int[] LdevBmpInf,int cu){
		ArrayList ldevId = new ArrayList();
		int t = 0;
		int wk = -1;
		int flg = 0;
		int result = 0;
		// The bitmap holds 8 ints of 32 bits per CU, so only indexes cu*8 to cu*8+7 are read and
		// any cu outside 0 to 63 yields an empty list. A non-null bitmap must be long enough to
		// reach index cu*8+7.
		for(int i=0; i < 512 ; i++) {
			result = i / 8;

			if (result == cu) {
				flg = i % 8;
			}else continue;
			if (LdevBmpInf == null) {
				return ldevId;
			} else if (LdevBmpInf[i] != 0) {
				// Bits are read from the most significant one down, so bit j of word flg is LDEV
				// flg*32+j, giving 256 LDEVs per CU. For example, cu 2, index 17 (flg 1) with its
				// top bit set gives 2<<16 | 32 = 0x20020.
				t = 1 << 31;
				for (int j = 0; j < 32 ; j++) {
					// The unsigned shift binds tighter than the mask, so each pass tests a single
					// bit, and j 31 reaches 0x00000001 without sign fill.
					if ((LdevBmpInf[i] & t >>> j) != 0) {
						ldevId.add(new Integer((cu << 16) | (flg * 32 + j)));
					}
				}
			}
		}
		return ldevId;
	}
	
	/**
	 * セキュリティグループ情報チェック 
	 * @param secGrpTmp   セキュリティグループ情報配列
	 * @param selSecGrp   選択セキュリティグループ
	 * @param cu	   	  集合
	 * @param ldev	   	  ＬＤＥＶＩＤ
	 * @return	 int	  0:正常
	 * 					  7060:内部エラー
	 */

	public int chkSecGrpAndLdev(ArrayList secGrpTmp,RJDataDSSecurityGrp selSecGrp,int cu,int ldev){
		// Return codes: 0 means no conflict, 5616 means a group on the same LDEV has a different
		// group attribute, 5618 means the RVol or RW attributes differ while the two host groups
		// share a host, and 7060 means a lookup failed or the parameter was null.
		int result = 7060;
		if(selSecGrp != null){
			ArrayList conSecGrpInf = getSecurityGrpfromLdev(secGrpTmp,selSecGrp ,cu ,ldev);
			if(conSecGrpInf != null){
				if(conSecGrpInf.size() != 0){
					result = 0;
					// Only groups with a different name are compared, so the selected group never
					// conflicts with itself. The first conflict found ends the scan.
					for(int scgrp = 0; scgrp < conSecGrpInf.size(); scgrp++){
						RJDataDSSecurityGrp conSecGrp = (RJDataDSSecurityGrp)conSecGrpInf.get(scgrp);
						if(!conSecGrp.szGrpName.equals(selSecGrp.szGrpName)){
							if(selSecGrp.iGrpAtrb != conSecGrp.iGrpAtrb){
								result = 5616;
								break;
							}else {

								if(selSecGrp.iRVolFlg != conSecGrp.iRVolFlg || selSecGrp.iRWAtrb != conSecGrp.iRWAtrb){

									/*　各セキュリティグループのホストグループから */
									/*　ホスト情報を取得して比較する				*/

									ArrayList selHostGrpInfo = secInf.getDSHostGrpToHostData(selSecGrp.szHostGrp);
									if(selHostGrpInfo != null){

										for(int hInf = 0; hInf < selHostGrpInfo.size(); hInf++){

											RJDataDSHostInf selHInfClass = (RJDataDSHostInf)selHostGrpInfo.get(hInf);
											ArrayList conHostGrpInfo = secInf.getDSHostGrpToHostData(conSecGrp.szHostGrp);
											if(conHostGrpInfo != null){

												for(int cHinf = 0; cHinf < conHostGrpInfo.size(); cHinf++){

													RJDataDSHostInf conHInfClass = (RJDataDSHostInf)conHostGrpInfo.get(cHinf);
													if(secInf.cmpDSHostInf(selHInfClass,conHInfClass,false) == true){
														result = 5618;
														// This break leaves only the inner host loop. The
														// result checks below carry the exit out through the
														// host loop and the group loop.
														break;

													}
												}
											}else{
												RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get Temp SecGrp-Host)",0); //$NON-NLS-1$ //$NON-NLS-2$
												result = 7060;
												break;
											}

											if(result != 0){
												break;
											}
										}

									}else{
										RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get SecGrp-Host)",0); //$NON-NLS-1$ //$NON-NLS-2$
										result = 7060;
										break;
									}
									if(result != 0){
										break;
									}
								}
							}
						}
					}
				}else result = 0;
			}else{
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Internal Error(get SecGrp)",0); //$NON-NLS-1$ //$NON-NLS-2$
				result = 7060;
			}
		}else {
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","chkSecGrpAtrb:Invalid Parameter",0); //$NON-NLS-1$ //$NON-NLS-2$
			result = 7060;
		}
		return result;
	}

	/**
	 * 指定LDEVを含むLDEVグループに割り当てられたセキュリティグループを一時情報から取得する
	 * @param tmpSecGrpInf	 一時的なセキュリティグループ情報
	 * @param secGrp  	 	 選択セキュリティグループ
	 * @param cu			 グループ
	 * @param ldev			 LDEV-ID
	 * @return	 ArrayList		正常(セキュリティグループ)
	 */

	public ArrayList getSecurityGrpfromLdev(ArrayList tmpSecGrpInf,RJDataDSSecurityGrp secGrp,int cu,int ldev){

		ArrayList result = new ArrayList();
		// This builds the same cu<<16 | ldev id as elsewhere and equals it while ldev stays below
		// 0x10000.
		ArrayList conLdevGroupInf = secInf.getDSLdevToLdevGrpData((cu << 16) + ldev);

		for(int gList = 0; gList < conLdevGroupInf.size(); gList++){

			RJDataDSLdevGrp conLGroup = (RJDataDSLdevGrp)conLdevGroupInf.get(gList);
			// A null entry ends the scan of the remaining entries instead of being skipped.
			if(conLGroup == null)break;

			for(int sec = 0; sec < tmpSecGrpInf.size(); sec++){

				RJDataDSSecurityGrp conSGroup = (RJDataDSSecurityGrp)tmpSecGrpInf.get(sec);
				if(conSGroup == null)break;

				if(conSGroup.szLdevGrp != null && conLGroup.szGrpName != null)
				{
					if(conSGroup.szLdevGrp.equals(conLGroup.szGrpName))secInf.addDSSecurityGrp(result,conSGroup);
				}
			}
		}
		return result;
	}

	/**
	 * アサインされているHost Group取得
	 * @return 	         HOST GROUP名(文字列)
	 */

	public String regHg(){

		String result = null;

		RJDataDSHostGrp[] HostGroupInf = getHostGrpInf();

		// This returns the first host group that has at least one security group, or null if none
		// does. Null array slots are skipped.
		for(int hGrInf = 0; hGrInf < HostGroupInf.length; hGrInf++){

			if(HostGroupInf[hGrInf] != null){

				ArrayList conSefInf = getSecurityGrpFromHostGrp(HostGroupInf[hGrInf].szGrpName);
				if(conSefInf.size() != 0){

					result = HostGroupInf[hGrInf].szGrpName;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * アサインされているLDEV Group取得
	 * @return 	         LDEV GROUP (文字列)
	 */

	public String regLg(){

		String result = null;

		RJDataDSLdevGrp[] LdevGroupInf = getLdevGrpInf();

		// This returns the first LDEV group that has at least one security group, or null if none
		// does.
		for(int lGrInf = 0; lGrInf < LdevGroupInf.length; lGrInf++){

			if(LdevGroupInf[lGrInf] != null){

				ArrayList conSefInf = getSecurityGrpFromLdevGrp(LdevGroupInf[lGrInf].szGrpName);
				if(conSefInf.size() != 0){

					result = LdevGroupInf[lGrInf].szGrpName;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * アサインされている Host取得
	 * @param  String secGrpName	セキュリティグループ名
	 * @return 	         Host Class(Host情報)
	 */

	public RJDataDSHostInf regHst(String secGrpName){

		RJDataDSHostInf result = null;
		RJDataDSSecurityGrp secGrp = getSecurityGrp(secGrpName);
		// This returns the first host in the group that has a security group, or null.
		if(secGrp.szHostGrp != null){

			RJDataDSHostGrp conHGrp = getHostGrpInf(secGrp.szHostGrp);
			for(int hInf = 0; hInf < conHGrp.m_RJDataDSHostInf.size(); hInf++){

				RJDataDSHostInf host = (RJDataDSHostInf)conHGrp.m_RJDataDSHostInf.get(hInf);
				ArrayList conSec = getSecurityGrpFromHost(host);
				if(conSec.size() != 0){

					result = host;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * アサインされている LDEV取得
	 * @param  String secGrpName	セキュリティグループ名
	 * @return 	         取得したLDEV-ID(16进)
	 */

	public int regLdev(String secGrpName){

		int result = -1;
		ArrayList ldevIDforLGrp = new ArrayList();
		RJDataDSSecurityGrp secGrp = getSecurityGrp(secGrpName);
		// This returns the first LDEV id from the group's bitmap, or -1 if the group has none.
		if(secGrp.szLdevGrp != null){

			RJDataDSLdevGrp conLGrp = getLdevGrpInf(secGrp.szLdevGrp);
			int[] LdevBmpInf  = conLGrp.iLdevBmp;
			ldevIDforLGrp = secInf.getLdevIdFromBitMap(LdevBmpInf);
			if(ldevIDforLGrp.size() != 0){

				result = ((Integer)(ldevIDforLGrp.get(0))).intValue();
			}
		}
		return result;
	}

	/**
	 * Host取得(指定したHostGroupがHostに割り当てられていること)
	 * @param  String hostGrpName	ホストグループ名
	 * @return 	         Host Class(Host情報)
	 */

	public RJDataDSHostInf regHgToLdev(String hostGrpName){

		RJDataDSHostInf result = null;

		// With no name, the order of preference is: a host with LDEVs in an assigned host group,
		// then the first host of any host group.
		if(hostGrpName == null){

			RJDataDSHostGrp[] conHGrpName = getHostGrpInf();
			for(int hGrpInf = 0; hGrpInf < conHGrpName.length; hGrpInf++){

				if(conHGrpName[hGrpInf] != null){
					int sInf = getSecurityGrpFromHostGrp(conHGrpName[hGrpInf].szGrpName).size();
					if(sInf != 0){

						ArrayList conHostListInf = conHGrpName[hGrpInf].m_RJDataDSHostInf;
						if(conHostListInf.size() != 0){

							for(int Host = 0; Host < conHostListInf.size(); Host++){

								RJDataDSHostInf regHost = (RJDataDSHostInf)conHostListInf.get(Host);
								int regLdevID = getLdevFromHost(regHost).size();
								if(regLdevID != 0){
									result = regHost;
									break;

								}
							}
							if(result != null){
								break;
							}
						}
					}
				}
			}
			if(result == null){

				for(int hGrpInf = 0; hGrpInf < conHGrpName.length; hGrpInf++){

					if(conHGrpName[hGrpInf] != null){

						ArrayList conHostListInf = conHGrpName[hGrpInf].m_RJDataDSHostInf;
						if(conHostListInf.size() != 0){
							result = (RJDataDSHostInf)conHGrpName[hGrpInf].m_RJDataDSHostInf.get(0);
							break;
						}
					}
				}
			}

		}else{
			// If the named group has no security group, the result is null. Otherwise a host with
			// LDEVs is preferred, and the group's first host is the fallback.
			int AssingGrp = getSecurityGrpFromHostGrp(hostGrpName).size();
			if(AssingGrp != 0){

				ArrayList hInfList = getHostInfFromHostGrp(hostGrpName);
				for(int hostInf = 0; hostInf < hInfList.size(); hostInf++){

					RJDataDSHostInf HostInf = (RJDataDSHostInf)hInfList.get(hostInf);
					int AssignHost = getLdevFromHost(HostInf).size();
					if(AssignHost != 0){

						result = (RJDataDSHostInf)hInfList.get(hostInf);
						break;
					}
				}
				if(result == null && hInfList.size() != 0){

					result = (RJDataDSHostInf)hInfList.get(0);
				}
			}
		}
		return result;
	}

	/**
	 * Ldev取得(指定したLDEV Groupが割り当てらたGroupであること)
	 * @param  String ldevGrpName		ＬＤＥＶ　Ｇｒｏｕｐ名
	 * @return 	         LDEV-ID(16進)
	 */

	public int regLgToHost(String ldevGrpName){
		int result = -1;
		boolean hFlag = false;

		if(ldevGrpName == null){
			RJDataDSLdevGrp[] conLGrp = getLdevGrpInf();
			for(int lGrp = 0; lGrp < conLGrp.length; lGrp++){

				if(conLGrp[lGrp] == null)continue;
				int AssingGrp = getSecurityGrpFromLdevGrp(conLGrp[lGrp].szGrpName).size();
				if(AssingGrp != 0){

					// Passing false means an LDEV counts only if a host is mapped to it.
					result = chkCuLdevID(conLGrp[lGrp],hFlag);

					if(result != -1){

						break;
					}
				}
			}
			// If no assigned group has a host-mapped LDEV, this falls back to the first LDEV of
			// any group.
			if(result == -1){
				for(int lGrp = 0; lGrp < conLGrp.length; lGrp++){

					if(conLGrp[lGrp] != null){

						int[] LdevBmpInf = conLGrp[lGrp].iLdevBmp;
						ArrayList InputLdevId = secInf.getLdevIdFromBitMap(LdevBmpInf);
						if(InputLdevId.size() != 0){

							return ((Integer)(InputLdevId.get(0))).intValue();
						}
					}
				}
			}

		}else{
			int AssingGrp = getSecurityGrpFromLdevGrp(ldevGrpName).size();
			if(AssingGrp != 0){

				RJDataDSLdevGrp conLGrp = getLdevGrpInf(ldevGrpName);
				result = chkCuLdevID(conLGrp,hFlag);
				if(result == -1){
					int[] LdevBmpInf = conLGrp.iLdevBmp;
					ArrayList conLdevInf = secInf.getLdevIdFromBitMap(LdevBmpInf);
					if(conLdevInf.size() != 0){
						result = ((Integer)conLdevInf.get(0)).intValue();
					}
				}
			}
		}
		return result;
	}

	/**
	 * Host取得(指定したHostGroupがHostに割り当てられていること)
	 * @param  String hostGrpName	ホストグループ名
	 * @return 	         Host Class(Host情報)
	 */

	public RJDataDSHostInf regHgToHst(String hostGrpName){

		RJDataDSHostInf result = null;

		// With no name, the order of preference is: a host with a security group in an assigned
		// host group, then the first host of any host group.
		if(hostGrpName == null){
			RJDataDSHostGrp[] conHGrpName = getHostGrpInf();
			for(int hGrpInf = 0; hGrpInf < conHGrpName.length; hGrpInf++){

				if(conHGrpName[hGrpInf] != null){
					int sInf = getSecurityGrpFromHostGrp(conHGrpName[hGrpInf].szGrpName).size();
					if(sInf != 0){

						ArrayList conHostListInf = conHGrpName[hGrpInf].m_RJDataDSHostInf;
						if(conHostListInf.size() != 0){

							for(int Host = 0; Host < conHostListInf.size(); Host++){

								RJDataDSHostInf regHost = (RJDataDSHostInf)conHostListInf.get(Host);
								int regSecGrpID = getSecurityGrpFromHost(regHost).size();
								if(regSecGrpID != 0){
									result = regHost;
									break;

								}
							}
							if(result != null){
								break;
							}
						}
					}
				}
			}
			if(result == null){

				for(int hGrpInf = 0; hGrpInf < conHGrpName.length; hGrpInf++){

					if(conHGrpName[hGrpInf] != null){

						ArrayList conHostListInf = conHGrpName[hGrpInf].m_RJDataDSHostInf;
						if(conHostListInf.size() != 0){
							result = (RJDataDSHostInf)conHGrpName[hGrpInf].m_RJDataDSHostInf.get(0);
							break;
						}
					}
				}
			}

		}else{
			int AssingGrp = getSecurityGrpFromHostGrp(hostGrpName).size();
			if(AssingGrp != 0){

				// Unlike regHgToLdev, there is no fallback here. The result is null if no host in
				// the group has a security group.
				ArrayList hInfList = getHostInfFromHostGrp(hostGrpName);
				for(int hostInf = 0; hostInf < hInfList.size(); hostInf++){

					RJDataDSHostInf HostInf = (RJDataDSHostInf)hInfList.get(hostInf);
					int AssignHost = getSecurityGrpFromHost(HostInf).size();
					if(AssignHost != 0){

						result = (RJDataDSHostInf)hInfList.get(hostInf);
						break;
					}
				}
            }
		}
		return result;
	}

	/**
	 * Ldev取得(指定したLDEV Groupが割り当てらたGroupであること)
	 * @param  String ldevGrpName		ＬＤＥＶ　Ｇｒｏｕｐ名
	 * @return 	         LDEV-ID(16進)
	 */

	public int regLgToLdev(String ldevGrpName){
		int result = -1;
		// Passing true makes chkCuLdevID return the first LDEV of the group without a host check.
		boolean hFlag = true;

		if(ldevGrpName == null){

			RJDataDSLdevGrp[] conLGrp = getLdevGrpInf();
			for(int lGrp = 0; lGrp < conLGrp.length; lGrp++){

				if(conLGrp[lGrp] == null)continue;
				if(getSecurityGrpFromLdevGrp(conLGrp[lGrp].szGrpName).size() != 0){
					result = chkCuLdevID(conLGrp[lGrp],hFlag);
					if(result != -1){

						break;
					}
				}
			}
			if(result == -1){

				for(int lGrp = 0; lGrp < conLGrp.length; lGrp++){

					if(conLGrp[lGrp] != null){

						int[] LdevBmpInf = conLGrp[lGrp].iLdevBmp;
						ArrayList InputLdevId = secInf.getLdevIdFromBitMap(LdevBmpInf);
						if(InputLdevId.size() != 0){

							return ((Integer)(InputLdevId.get(0))).intValue();
						}
					}
				}
			}

		}else{
			int AssingGrp = getSecurityGrpFromLdevGrp(ldevGrpName).size();
			if(AssingGrp != 0){

				int[] LdevBmpInf = getLdevGrpInf(ldevGrpName).iLdevBmp;
				ArrayList InputLdevId = secInf.getLdevIdFromBitMap(LdevBmpInf);
				// This takes the first LDEV of the named group.
				result = ((Integer)(InputLdevId.get(0))).intValue();
			}
		}
		return result;
	}

	/**
	 * Ldev取得(指定したLDEV Groupが割り当てらたGroupであること)
	 * @param  conLGrp		 	 ＬＤＥＶ　Ｇｒｏｕｐ
	 * @param  chkHost		 	 HOSTの有無
	 * @return 	         LDEV-ID(16進)
	 */

	public int chkCuLdevID(RJDataDSLdevGrp conLGrp ,boolean chkHost){

		int result = -1;
		int[] LdevBmpInf  = conLGrp.iLdevBmp;
		ArrayList InputLdevId = secInf.getLdevIdFromBitMap(LdevBmpInf);

		if(InputLdevId.size() != 0){

			for(int iLdevInf = 0; iLdevInf < InputLdevId.size(); iLdevInf++){
				int ldevID = ((Integer)InputLdevId.get(iLdevInf)).intValue();
				// The upper 16 bits are the CU and the lower 16 bits are the LDEV. For example,
				// 0x20020 splits into cu 2 and ldev 0x20.
				int cu = (ldevID & ~0xffff) >> 16;
				int ldev = ldevID & 0xffff;

				// When chkHost is true, the first LDEV in the bitmap is taken as is. When it is
				// false, an LDEV is taken only if it has at least one host. The method returns -1
				// if none qualifies.
				if(chkHost == true){

					result = ldevID;
					break;
				}else{

					ArrayList hostIdData = getHostFromLdev(cu,ldev);
					if(hostIdData.size() != 0){
						result = ldevID;
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * ＬＤＥＶのJnlVolかを判断する
	 * @param cu	 集合
	 * @param ldev	 ＬＤＥＶＩＤ
	 * @return       true:JnlVol/false:otherVol
	 */

	public boolean isJnlVol(int cu, int ldev){

		// This returns false both for a non-journal volume and when the CU or LDEV lookup fails.
		// The failure is logged.
		boolean ret = false;
		RJDataCULDEV culdevInfo = data.getCULDEVClass();
		if(culdevInfo == null){

			RJCom.putLog(data,"[DSEC]","[DataCtrl]","isJnlVol:CULDEV class failed.",0); //$NON-NLS-1$ //$NON-NLS-2$

		}else{

			RJDataLDEV ldevClass = culdevInfo.getDataLDEV(cu,ldev);
			if(ldevClass == null){

				RJCom.putLog(data,"[DSEC]","[DataCtrl]","isJnlVol:LDEV class failed.",0); //$NON-NLS-1$ //$NON-NLS-2$

			}else{

				ret = ldevClass.isJnlVol();
			}
		}
		return ret;
	}

	/**
	 * 外部ＬＤＥＶ判断
	 * @param cu	 集合
	 * @param ldev	 ＬＤＥＶＩＤ
	 * @return       false:外部ＬＤＥＶでない/true:外部ＬＤＥＶ
	 */

	public boolean isExternalVol(int cu, int ldev){

		// This returns false both for an internal volume and when the lookup fails. The failure is
		// logged.
		boolean ret = false;
		RJDataCULDEV culdevInfo = data.getCULDEVClass();
		if(culdevInfo == null){

			RJCom.putLog(data,"[DSEC]","[DataCtrl]","isExternalVol:CULDEV class failed.",0); //$NON-NLS-1$ //$NON-NLS-2$

		}else{

			RJDataLDEV ldevClass = culdevInfo.getDataLDEV(cu,ldev);
			if(ldevClass == null){
				RJCom.putLog(data,"[DSEC]","[DataCtrl]","isExternalVol:LDEV class failed.",0); //$NON-NLS-1$ //$NON-NLS-2$
			}else{
				ret = ldevClass.isExternal();
			}
		}
		return ret;
	}

	/*-------------------------------------------------------*\
	 *															 * 
	 * FM Data Request Method									 * 
	 *															 * 
	\*-------------------------------------------------------*/


	/**
	* リストアコンプリート 
	* @param info		実行Facility番号とModifyモード
	* @return	 int	実行結果
	*/

	public int level_9(ArrayList info){

		// info[0] is the facility number and info[1] is the modify mode. Both must be Integer.
		int ret = parent.modifyrecovery(((Integer)(info.get(0))).intValue(),((Integer)(info.get(1))).intValue());
		// When endRequest returns 0, the change is cancelled and secInf becomes null. Methods that
		// read secInf must not run until it is set again, and bReleaseLock stays false.
		if(parent.endRequest(ret,0) == 0){
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","level_9:restore modify failed.",0); //$NON-NLS-1$ //$NON-NLS-2$
			data.Cancel();
			secInf = null;
			resetChgFlg();
			bReleaseLock = false;
		}else{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","level_9:restore modify success.",0); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return ret;
	}


	/**
	 * 指定ホストがホストグループ群のいずれかに含まれるかを判定する
	 * @param host			ホスト情報
	 * @param SelHostGrpInf	ホストグループ情報配列
	 * @return				true:含まれる/false:含まれない
	 */
	public boolean getHostGrpInf(RJDataDSHostInf host,ArrayList SelHostGrpInf){

		boolean ret = false;
		// A match ends only the inner loop. Later groups are still scanned, but the result stays
		// true.
		for(int i = 0; i < SelHostGrpInf.size(); i++){

			RJDataDSHostGrp HostGroup = (RJDataDSHostGrp)SelHostGrpInf.get(i);
			if(HostGroup.m_RJDataDSHostInf.size() != 0){

				ArrayList HostList = HostGroup.m_RJDataDSHostInf;

				for(int j = 0; j < HostList.size(); j++){

					RJDataDSHostInf addhostInfClass = (RJDataDSHostInf)HostList.get(j);
					if(cmpHostInf(addhostInfClass ,host)){

						ret = true;
						break;
					}
				}
			}
		}
		return ret;
	}

	/**
	* ReqMsg-ETCサブ共通更新メッセージチェック
	* @param 		newMsg		受信メッセージ
	* @return		boolean		true		:自動Reload
	* 							false		:自動Reloadしない
	*/
	public boolean isAutoRefreshMsg(RJDataMsg newMsg) {
		boolean result = false;

		if(newMsg != null) {

			// Only error levels 6 and 7 trigger an automatic reload. A null message never does.
			if (newMsg.getErrorLevel() == 6 ||
				newMsg.getErrorLevel() == 7) {
				
				result = true;
			}
		}
		return result;
	}
}
