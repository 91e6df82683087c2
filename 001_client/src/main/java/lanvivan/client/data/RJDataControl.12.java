package lanvivan.client.data;

import java.util.ArrayList;
import lanvivan.serverex.data.DGDgetGuardFile;
import lanvivan.serverex.data.DGDgetLdevGuard;
import lanvivan.serverex.data.DGDgetVtocArea;
import lanvivan.serverex.data.DGDsetExtendedGuardFile;
import lanvivan.serverex.data.DKCgetLDEVOfLDEVSecuritySetting;
import lanvivan.serverex.data.LdSecHostInfEx;
import lanvivan.serverex.data.LdSecHostListEx;
import lanvivan.serverex.data.LdSecLdevSecurityInf;
import lanvivan.serverex.data.LdSecLdevSecurityInfEx;
import lanvivan.serverex.data.LdSecRsvVolInf;
import lanvivan.serverex.data.RMCPgetHistoryLog;
import lanvivan.serverex.data.RMCPgetHistoryProgress;
import lanvivan.serverex.data.SetCommandDevEx;
import lanvivan.serverex.data.SetCommandDevSecEx;

/**
 * Thread that runs the data requests. Each public request method stores its arguments in fields,
 * then sets DataType and clears EndData under this object's monitor and calls notify. The matching
 * *RMI method makes the call and keeps the result for the *Data getter. Argument fields are
 * shared, so a second request made before the first is served overwrites the first one's
 * arguments.
 */
public class RJDataControl extends Thread
{
	RJDataRMI						jDataRMI;
	public boolean					EndData;
	int								DataType;
	RJDataApply						DataApply;
	RJDataTrace						ClientTrace;
	RJDataControlDoing				ControlDoing;
	int								iPathver;
	int								iCULSEV;
	RMCPgetHistoryProgress			m_RMCPgetHistoryProgress;
	RMCPgetHistoryLog				m_RMCPgetHistoryLog;
	int								m_app;
	int								m_flag;
	int								m_maxCount;
	RJDataDSSecurityInf				m_RJDataDSSecurityInf;
	ArrayList						m_RJDataDSHostInf;
	RJDataDSRsvVolInf				m_RJDataDSRsvVolInf;
	ArrayList						m_RJDataDSErrInf;
	DKCgetLDEVOfLDEVSecuritySetting[]	m_DKCgetLDEVOfLDEVSecuritySetting;
	DGDgetLdevGuard					m_DGDgetLdevGuard;
	String[]						m_DGDGuardFileList;
	String							m_DGDGuardFileName;
	DGDgetGuardFile					m_DGDgetGuardFile;
	DGDgetGuardFile[]				m_DGDgetGuardFiles;
	DGDgetVtocArea[]				m_DGDgetVtocArea;
	int								m_DGDgetFOStatus;
	int								m_DGDFOpId;
	int								m_DGDFOStat;
	DGDsetExtendedGuardFile			m_DGDsetExtendedGuardFile;
	
	ArrayList						m_SetComDVList;
	
	public void getRmcpHistoryProgress(int app, int flag){
		ControlDoing.SetDoing(true);
		m_app = app;
		m_flag = flag;
		
		// The DataType write and notify happen under the monitor so a waiting thread sees them
		// together. m_app and m_flag are written before the lock is taken.
		synchronized(this){
        	EndData = false;
        	DataType = 304;
            notify();
        }
	}
	
	// ヒストリーログ（進捗）取得
	private void getRmcpHistoryProgressRMI(){
		// Every *RMI method follows the same order: RMIWait, the call, then RMIEndChk. The stored
		// result is replaced only when the check passes. Otherwise the previous result stays and
		// its getter returns it.
		RMIWait();
		jDataRMI.getRmcpHistoryProgress(m_app, m_flag);
		if (RMIEndChk("getRmcpHistoryProgress")) {
			m_RMCPgetHistoryProgress = jDataRMI.getRmcpHistoryProgressData();
		}
	}
	
	public RMCPgetHistoryProgress getRmcpHistoryProgressData(){
		return m_RMCPgetHistoryProgress;
	}
	
	public void getRmcpHistoryLog(int app, int flag, int maxCount){
		ControlDoing.SetDoing(true);
		m_app = app;
		m_flag = flag;
		m_maxCount = maxCount;
		
		synchronized(this){
        	EndData = false;
        	DataType = 305;
            notify();
        }
	}

	// ヒストリーログ取得
	private void getRmcpHistoryLogRMI(){
		RMIWait();
		jDataRMI.getRmcpHistoryLog(m_app, m_flag, m_maxCount);
		if(RMIEndChk("getRmcpHistoryLog")){
			m_RMCPgetHistoryLog = jDataRMI.getRmcpHistoryLogData();
		}
	}
	
	public RMCPgetHistoryLog getRmcpHistoryLogData(){
		return m_RMCPgetHistoryLog;
	}
	
	/**
	 * 設定済みであるデータをコピーする.
	 */
	public void cpDSSecurityInf(){
		m_RJDataDSSecurityInf.cpSetSecurityInfTbl();
	}
	
	/**
	 * Rebuilds the G tables of rjDS from secInfEx: security groups, host groups with their hosts,
	 * LDEV groups, and the revision. Each table is a new list, and a null source array gives an
	 * empty list. secInfEx and each host's szPort must not be null.
	 */
	public void setDSSecurityInfDataTbl(RJDataDSSecurityInf rjDS, LdSecLdevSecurityInfEx secInfEx) {
		
		ArrayList rjSInfTbl = new ArrayList();
		if (secInfEx.secInf != null) {
			for (int i = 0; i < secInfEx.secInf.length; i++) {
				RJDataDSSecurityGrp rsgrp = new RJDataDSSecurityGrp();
				rsgrp.iEnable = secInfEx.secInf[i].iEnable;
				rsgrp.iGrpAtrb = secInfEx.secInf[i].iGrpAtrb;
				rsgrp.iRVolFlg = secInfEx.secInf[i].iRVolFlg;
				rsgrp.iRWAtrb = secInfEx.secInf[i].iRWAtrb;
				rsgrp.szHostGrp = secInfEx.secInf[i].szHostGrp;
				rsgrp.szLdevGrp = secInfEx.secInf[i].szLdevGrp;
				rsgrp.szGrpName = secInfEx.secInf[i].szGrpName;
				rjSInfTbl.add(rsgrp);
			}
		}
		rjDS.m_RJDataGSecurityGrp = rjSInfTbl;
		
		ArrayList rjSHTbl = new ArrayList();
		if (secInfEx.htGrpInf != null) {
			for (int i = 0; i < secInfEx.htGrpInf.length; i++) {
				RJDataDSHostGrp rhgrp = new RJDataDSHostGrp();
				ArrayList rjHInfTbl = new ArrayList();
				if (secInfEx.htGrpInf[i].hostInf != null) {
					for (int j = 0; j < secInfEx.htGrpInf[i].hostInf.length; j++) {
						RJDataDSHostInf rhinf = new RJDataDSHostInf();
						// The cast goes through Object. A host element that is not an
						// LdSecHostInfEx throws ClassCastException.
						LdSecHostInfEx hostInfEx = (LdSecHostInfEx)(Object)secInfEx.htGrpInf[i].hostInf[j];
						rhinf.szType = hostInfEx.szType;
						rhinf.szModel = hostInfEx.szModel;
						rhinf.szLPAR = hostInfEx.szLPAR;
						rhinf.szSeqNum = hostInfEx.szSeqNum;
						rhinf.szTag = hostInfEx.szTag;
						rhinf.iExtend = hostInfEx.iExtend;
						rhinf.iEnable = hostInfEx.iEnable;
						rhinf.szPort = new ArrayList();
						for (int nPort = 0; nPort < hostInfEx.szPort.size(); nPort++) {
							String port = (String)hostInfEx.szPort.get(nPort);
							// Null port entries are dropped, so the copied port list can be
							// shorter than the source list.
							if (port != null) {
								String nPortTmp = new String(port);
								rhinf.szPort.add(nPortTmp);
							}
						}
						rjHInfTbl.add(rhinf);
					}
				}
				rhgrp.szGrpName = secInfEx.htGrpInf[i].szGrpName;
				rhgrp.m_RJDataDSHostInf = rjHInfTbl;				
				rjSHTbl.add(rhgrp);
			}
		}
		rjDS.m_RJDataGHostGrp = rjSHTbl;
		
		ArrayList rjSLTbl = new ArrayList();
		if (secInfEx.ldevInf != null) {
			for (int i = 0; i < secInfEx.ldevInf.length; i++) {
				RJDataDSLdevGrp rlgrp = new RJDataDSLdevGrp();
				rlgrp.szGrpName = secInfEx.ldevInf[i].szGrpName;
				// LDEV numbers are stored as the bitmap that rjDS.getLdevBitMap builds, not as the
				// raw value.
				rlgrp.iLdevBmp = rjDS.getLdevBitMap(secInfEx.ldevInf[i].iLdev);
				rjSLTbl.add(rlgrp);
			}
		}
		rjDS.m_RJDataGLdevGrp = rjSLTbl;
		rjDS.m_RJDataGSecRev = secInfEx.iSecRev;
	}
	
	/**
	 * Appends to rjDS without clearing it. HostListEx.hostinf and each host's szPort must not be
	 * null.
	 */
	public void setDSHostInfDataTbl(ArrayList rjDS, LdSecHostListEx HostListEx) {
		for (int i = 0; i < HostListEx.hostinf.length; i++) {
			RJDataDSHostInf rjhinf = new RJDataDSHostInf();
			rjhinf.szType = HostListEx.hostinf[i].szType;
			rjhinf.szModel = HostListEx.hostinf[i].szModel;
			rjhinf.szLPAR = HostListEx.hostinf[i].szLPAR;
			rjhinf.szSeqNum = HostListEx.hostinf[i].szSeqNum;
			rjhinf.szTag = HostListEx.hostinf[i].szTag;
			rjhinf.iExtend = HostListEx.hostinf[i].iExtend;
			rjhinf.iEnable = HostListEx.hostinf[i].iEnable;
			rjhinf.szPort = new ArrayList();
			for (int nPort = 0; nPort < HostListEx.hostinf[i].szPort.size(); nPort++) {
				String port = (String)HostListEx.hostinf[i].szPort.get(nPort);
				if (port != null) {
					String nPortTmp = new String(port);
					rjhinf.szPort.add(nPortTmp);
				}
			}
			rjDS.add(rjhinf);
		}
	}
	
	/**
	 * Replaces the reserved-volume CU list. inf.rvolCu and every rvolLdev array must not be null,
	 * because nothing here checks them.
	 */
	public void setRsvVolInfDataTbl(RJDataDSRsvVolInf rsvVolInf, LdSecRsvVolInf inf) {
		ArrayList rvolCu = new ArrayList();
		for (int i = 0; i < inf.rvolCu.length; i++) {
			RJDataDSRsvVolCU rjCu = new RJDataDSRsvVolCU();
			ArrayList rjRVolDev = new ArrayList();
			for (int j = 0; j < inf.rvolCu[i].rvolLdev.length; j++) {
				RJDataDSRsvVolLDEV rvLdev = new RJDataDSRsvVolLDEV();
				rvLdev.iLdev = inf.rvolCu[i].rvolLdev[j].iLdev;
				rvLdev.iRsvVolFlg = inf.rvolCu[i].rvolLdev[j].iRsvVolFlg;
				rjRVolDev.add(rvLdev);
			}
			rjCu.iCu = inf.rvolCu[i].iCu;
			rjCu.m_RJDataDSRsvVolLDEV = rjRVolDev;
			rvolCu.add(rjCu);
		}
		rsvVolInf.m_RJDataDSRsvVolCu = rvolCu;
	}
	
	// セキュリティグループに割り当てられたホスト情報を取得
	public ArrayList getDSSecurityHostData() {
		
		ArrayList shostData = new ArrayList();
		ArrayList sGrpData = m_RJDataDSSecurityInf.m_RJDataSSecurityGrp;
		ArrayList hostData = m_RJDataDSSecurityInf.m_RJDataSHostGrp;
		
		for (int sCnt = 0; sCnt < sGrpData.size(); sCnt++) {
			RJDataDSSecurityGrp sGrp = (RJDataDSSecurityGrp)sGrpData.get(sCnt);
			// A null group or a null host-group name ends the whole scan, so later groups are not
			// checked.
			if (sGrp == null || sGrp.szHostGrp == null) {
				break;
			}
			for (int hCnt = 0; hCnt < hostData.size(); hCnt++) {
				RJDataDSHostGrp hGrp = (RJDataDSHostGrp)hostData.get(hCnt);
				if (hGrp == null) {
					// A null host group ends the inner scan for this security group only.
					break;
				}
				if (sGrp.szHostGrp != null && hGrp.szGrpName != null &&
					sGrp.szHostGrp.equals(hGrp.szGrpName)) {
					for (int j = 0; j < hGrp.m_RJDataDSHostInf.size(); j++) {
						RJDataDSHostInf rhinf = (RJDataDSHostInf)hGrp.m_RJDataDSHostInf.get(j);
						// A null host ends the copy for this host group. Hosts after it are not
						// added.
						if (rhinf == null) {
							break;
						}
						m_RJDataDSSecurityInf.addDSHostInf(shostData, rhinf);
					}
				}
			}
		}
		return shostData;
	}

	public void getDSSecurityInf(){
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 300;
            notify();
        }
	}
	
	public void getDSHostInf(){
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 301;
            notify();
        }
	}
	
	public void getDSRsvVolInf(){
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 302;
            notify();
        }
	}
	
	public RJDataDSSecurityInf getDSSecurityInfData() {
		return m_RJDataDSSecurityInf;
	}
	
	public ArrayList getDSHostInfData() {
		return m_RJDataDSHostInf;
	}
	
	public RJDataDSRsvVolInf getDSRsvVolInfData() {
		return m_RJDataDSRsvVolInf;
	}

	/**
	 * Unlike the other *RMI methods shown, the DS ones set EndData themselves. This one reuses the
	 * existing security object, and a null reply clears it.
	 */
	private void getDSSecurityInfRMI(){
		Object obj = null;
		
		RMIWait();
		jDataRMI.getDSSecurityInf();
		if(RMIEndChk("getDSSecurityInf")){
			LdSecLdevSecurityInfEx secInfEx = jDataRMI.getDSSecurityInfData();
			if (secInfEx != null) {
				if (m_RJDataDSSecurityInf == null) {
					m_RJDataDSSecurityInf = new RJDataDSSecurityInf(); 
				}
				setDSSecurityInfDataTbl(m_RJDataDSSecurityInf, secInfEx);
			} else {
				m_RJDataDSSecurityInf = null;
			}
		}
		EndData = true;
	}
	
	private void getDSHostInfRMI(){
		Object obj = null;
		RMIWait();
		jDataRMI.getDSHostInf();
		if(RMIEndChk("getDSHostInf")){
			LdSecHostListEx hostInfEx = jDataRMI.getDSHostInfData();
			if (hostInfEx != null) {
				// A fresh list is created here because setDSHostInfDataTbl only appends.
				m_RJDataDSHostInf = new ArrayList();
				setDSHostInfDataTbl(m_RJDataDSHostInf, hostInfEx);
			} else {
				m_RJDataDSHostInf = null;
			}
		}
		EndData = true;
	}
	
	private void getDSRsvVolInfRMI(){
		Object obj = null;
		
		RMIWait();
		jDataRMI.getDSRsvVolInf();
		if(RMIEndChk("getDSRsvVolInf")){
			LdSecRsvVolInf rsvVolInfEx = jDataRMI.getDSRsvVolInfData();
			if (rsvVolInfEx != null) {
				m_RJDataDSRsvVolInf = new RJDataDSRsvVolInf();
				setRsvVolInfDataTbl(m_RJDataDSRsvVolInf, rsvVolInfEx);
			} else {
				m_RJDataDSRsvVolInf = null;
			}
		}
		EndData = true;
	}
	
	public ArrayList getDSErrInf() {
		return m_RJDataDSErrInf;
	}

	/**
	 * Traces and writes the log before queueing dsSecInf on DataApply.
	 */
	public void setDSSecurityInf(LdSecLdevSecurityInf dsSecInf){
		traceDC(1,"DtCtrl:setDSSecurityInf");
		ClientTrace.LogDataOutPut();
		DataApply.setObject(dsSecInf);
	}
	
	public void getLDEVOfLDEVSecuritySetting(){
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 306;
            notify();
        }
	}
	
	private void getLDEVOfLDEVSecuritySettingRMI(){
		RMIWait();
		jDataRMI.getLDEVOfLDEVSecuritySetting();
		if(RMIEndChk("getSetStatusEx")){
			m_DKCgetLDEVOfLDEVSecuritySetting = jDataRMI.getLDEVOfLDEVSecuritySettingData();
		}
	}
	
	public DKCgetLDEVOfLDEVSecuritySetting[] getLDEVOfLDEVSecuritySettingData() {
		return m_DKCgetLDEVOfLDEVSecuritySetting;
	}
	
	/**
	 * Turns each pending RJDataComDvSet into SetCommandDevEx and/or SetCommandDevSecEx entries on
	 * DataApply. Then it empties m_SetComDVList and removes every RJDataComDvSet from DataApply's
	 * apply list.
	 */
	private void convertComDev(){
		
		if(0 < m_SetComDVList.size()){
			RJDataComDvSet		w_RJDataComDvSet;
			RJDataLDEV			w_RJDataLDEV;
			RJDataCULDEV		relCLDV = getCULDEVClass();
			for(int i = 0; m_SetComDVList.size() > i; i++){
				w_RJDataComDvSet = (RJDataComDvSet)m_SetComDVList.get(i);
				// When both values differ from 255, the combination decides the output. A ComDv of
				// 0 sends only a device entry. A ComSec of 1 sends both entries. Any other ComSec
				// is resolved against the LDEV's current base values.
				if(255 != w_RJDataComDvSet.getComDv() && 
					255 != w_RJDataComDvSet.getComSec()){
					
					if(0 == w_RJDataComDvSet.getComDv()){
						SetCommandDevEx setCommandDevEx = new SetCommandDevEx();
						setCommandDevEx.nDeviceCU = w_RJDataComDvSet.getCU();
						setCommandDevEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
						setCommandDevEx.nCommandDev = 0;
						DataApply.setObject(setCommandDevEx);
					} else {
						if (1 == w_RJDataComDvSet.getComSec()) {
							SetCommandDevEx setCommandDevEx = new SetCommandDevEx();
							setCommandDevEx.nDeviceCU = w_RJDataComDvSet.getCU();
							setCommandDevEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
							setCommandDevEx.nCommandDev = w_RJDataComDvSet.getComDv();
							DataApply.setObject(setCommandDevEx);
							SetCommandDevSecEx setCommandDevSecEx = new SetCommandDevSecEx();
							setCommandDevSecEx.nDeviceCU = w_RJDataComDvSet.getCU();
							setCommandDevSecEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
							setCommandDevSecEx.nCommandDevSec = w_RJDataComDvSet.getComSec();
							DataApply.setObject(setCommandDevSecEx);
						} else {
							// Only this branch needs the LDEV. getDataLDEV must return non-null
							// for the pair's CU and LDEV.
							w_RJDataLDEV = relCLDV.getDataLDEV(w_RJDataComDvSet.getCU(),w_RJDataComDvSet.getLDEV());
							// If the base values match none of the three conditions, nothing is
							// queued for this pair.
							if (w_RJDataLDEV.getCmDvBase() == 1 && w_RJDataLDEV.getCmDvSecBase() == 1){
								SetCommandDevSecEx setCommandDevSecEx = new SetCommandDevSecEx();
								setCommandDevSecEx.nDeviceCU = w_RJDataComDvSet.getCU();
								setCommandDevSecEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
								setCommandDevSecEx.nCommandDevSec = 0;
								DataApply.setObject(setCommandDevSecEx);
							}else if (w_RJDataLDEV.getCmDvBase() == 1 && w_RJDataLDEV.getCmDvSecBase() == 0){
								SetCommandDevEx setCommandDevEx = new SetCommandDevEx();
								setCommandDevEx.nDeviceCU = w_RJDataComDvSet.getCU();
								setCommandDevEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
								setCommandDevEx.nCommandDev = 1;
								DataApply.setObject(setCommandDevEx);
							} else if (w_RJDataLDEV.getCmDvBase() == 0){
								SetCommandDevEx setCommandDevEx = new SetCommandDevEx();
								setCommandDevEx.nDeviceCU = w_RJDataComDvSet.getCU();
								setCommandDevEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
								setCommandDevEx.nCommandDev = 1;
								DataApply.setObject(setCommandDevEx);
							}
						}
					}
				} else {
					// When either value is 255, each value that is not 255 is sent on its own.
					if(255 != w_RJDataComDvSet.getComDv()){
						SetCommandDevEx setCommandDevEx = new SetCommandDevEx();
						setCommandDevEx.nDeviceCU = w_RJDataComDvSet.getCU();
						setCommandDevEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
						setCommandDevEx.nCommandDev = w_RJDataComDvSet.getComDv();
						DataApply.setObject(setCommandDevEx);
					}
					
					if(255 != w_RJDataComDvSet.getComSec()){
						SetCommandDevSecEx setCommandDevSecEx = new SetCommandDevSecEx();
						setCommandDevSecEx.nDeviceCU = w_RJDataComDvSet.getCU();
						setCommandDevSecEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
						setCommandDevSecEx.nCommandDevSec = w_RJDataComDvSet.getComSec();
						DataApply.setObject(setCommandDevSecEx);
					}
				}
			}
			
			// These counters are reset only when at least one pair was processed. The list is
			// cleared either way.
			iCULSEV = 0;
			iPathver = 0;
		}
		m_SetComDVList.clear();
		
		// 適用リストから RJDataComDvSet を取り除く（削除後は先頭から再走査）
		ArrayList	wApplyList  = (ArrayList)DataApply.ApplyList.get(1);
		Object		wObject;
		String		wstr;
		for(int i = 0; wApplyList.size() > i; i++){
			wObject = wApplyList.get(i);
			wstr = new String(wObject.getClass().getName());
			// The class name must match exactly, so subclasses of RJDataComDvSet are not removed.
			if(new String("lanvivan.client.data.RJDataComDvSet").equals(wstr)){
				wApplyList.remove(i);
				// After a removal, i becomes -1 and the loop increment makes it 0. The scan
				// restarts from the head so no element is skipped when indexes shift. Removing k
				// items means k+1 passes.
				i = -1;
			}
		}
	}
	
	/**
	 * GuardLdevGuard 取得
	 */
	public void getLdevGuard() {
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 325;
            notify();
        }
	}
	private void getLdevGuardRMI(){
		RMIWait();
		jDataRMI.getLdevGuard();
		if(RMIEndChk("getLdevGuardData")){
			m_DGDgetLdevGuard = jDataRMI.getLdevGuardData();
		}
	}
	public DGDgetLdevGuard getLdevGuardData() {
		return m_DGDgetLdevGuard;
	}
	
	
	/**
	 * GuardFileList 取得
	 */
	public void getGuardFileList() {
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 326;
            notify();
        }
	}
	private void getGuardFileListRMI(){
		RMIWait();
		jDataRMI.getGuardFileList();
		if(RMIEndChk("getGuardFileList")){
			m_DGDGuardFileList = jDataRMI.getGuardFileListData();
		}
	}
	public String[] getGuardFileListData() {
		return m_DGDGuardFileList;
	}
	
	
	/**
	 * GuardFile 取得
	 */
	public void getGuardFile(String szGuardFile) {
		ControlDoing.SetDoing(true);
		// The file name is kept until the request is served. A later getGuardFile call before then
		// replaces it.
		m_DGDGuardFileName = szGuardFile;
        synchronized(this){
        	EndData = false;
        	DataType = 327;
            notify();
        }
	}
	private void getGuardFileRMI(){
		RMIWait();
		jDataRMI.getGuardFile(m_DGDGuardFileName);
		if(RMIEndChk("getGuardFile")){
			m_DGDgetGuardFile = jDataRMI.getGuardFileData();
		}
	}
	public DGDgetGuardFile getGuardFileData() {
		return m_DGDgetGuardFile;
	}
	
	
	/**
	 * VTOCArea 取得
	 */
	public void getVtocArea() {
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 328;
            notify();
        }
	}
	private void getVtocAreaRMI(){
		RMIWait();
		jDataRMI.getVtocArea();
		if(RMIEndChk("getVtocArea")){
			m_DGDgetVtocArea = jDataRMI.getVtocAreaData();
		}
	}
	public DGDgetVtocArea[] getVtocAreaData() {
		return m_DGDgetVtocArea;
	}
	
	
	/**
	 * Upload Guard File
	 */
	public void getDGDUploadFile() {
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 350;
            notify();
        }
	}
	private void getDGDUploadFileRMI(){
		RMIWait();
		jDataRMI.getDGDUploadFile();
		if(RMIEndChk("getDGDUploadFile")){
			// This writes the same field that getGuardFileRMI fills. getGuardFileData and
			// getDGDUploadFileData both return whichever reply arrived last.
			m_DGDgetGuardFile = jDataRMI.getDGDUploadFileData();
		}
	}
	public DGDgetGuardFile getDGDUploadFileData() {
		return m_DGDgetGuardFile;
	}
	/**
	 * 複数のFile取得
	 */
	public void getDGDUploadFiles() {
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 353;
            notify();
        }
	}
	private void getDGDUploadFilesRMI(){
		RMIWait();
		jDataRMI.getDGDUploadFiles();
		if(RMIEndChk("getDGDUploadFile")){
			m_DGDgetGuardFiles = jDataRMI.getDGDUploadFilesData();
		}
	}
	public DGDgetGuardFile[] getDGDUploadFilesData() {
		return m_DGDgetGuardFiles;
	}
	
	
	/**
	 * FO設定
	 */
	public void setDGDFOStatus(int opId, int FOStat) {
		ControlDoing.SetDoing(true);
		// setDGDFOStatus and getDGDFOStatus share m_DGDFOpId. A pending request uses the most
		// recent opId.
		m_DGDFOpId = opId;
		m_DGDFOStat = FOStat;
        synchronized(this){
        	EndData = false;
        	DataType = 351;
            notify();
        }
	}
	public void setDGDFOStatusRMI() {
		RMIWait();
		jDataRMI.setDGDFOStatus(m_DGDFOpId, m_DGDFOStat);
		RMIEndChk("setDGDFOStatus");
	}
	
	// FO状態取得
	public void getDGDFOStatus(int opId) {
		ControlDoing.SetDoing(true);
		m_DGDFOpId = opId;
        synchronized(this){
        	EndData = false;
        	DataType = 352;
            notify();
        }
	}
	public void getDGDFOStatusRMI() {
		RMIWait();
		jDataRMI.getDGDFOStatus(m_DGDFOpId);
		if(RMIEndChk("getDGDFOStatus")){
			m_DGDgetFOStatus = jDataRMI.getDGDFOStatusData();
		}
	}
	public int getDGDFOStatusData() {
		return m_DGDgetFOStatus;
	}
	
	
	/**
	 * Upload Guard File
	 */
	public void uploadGuardFile(DGDsetExtendedGuardFile dgdGuardFile) {
		ControlDoing.SetDoing(true);
		// The request object is held here until it is sent.
		m_DGDsetExtendedGuardFile = dgdGuardFile;
        synchronized(this){
        	EndData = false;
        	DataType = 1029;
            notify();
        }
	}
	
	private void uploadGuardFileRMI(){
		RMIWait();
		jDataRMI.uploadGuardFile(m_DGDsetExtendedGuardFile);
		if(RMIEndChk("uploadGuardFile")){
			// On success the reply replaces the request in the same field. On failure
			// uploadGuardFileData returns the request that was sent.
			m_DGDsetExtendedGuardFile = jDataRMI.uploadGuardFileData();
		}
	}
	
	public DGDsetExtendedGuardFile uploadGuardFileData() {
		return m_DGDsetExtendedGuardFile;
	}

}
