package lanvivan.client.data;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import lanvivan.client.com.RJClientFileAccess;
import lanvivan.serverex.data.AuditConfigData;
import lanvivan.serverex.data.AuditFTPData;
import lanvivan.serverex.data.AuditLogFileData;
import lanvivan.serverex.data.CMNgetSvpFileTransfer;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.DKCgetPortStatus;
import lanvivan.serverex.data.DKCgetShreddingStatus;
import lanvivan.serverex.data.GetDataHead;
import lanvivan.serverex.data.GetDataInput;
import lanvivan.serverex.data.GetDataInputParam;
import lanvivan.serverex.data.GetDataOutput;
import lanvivan.serverex.data.LUNMgetAllPortAttribute;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetAllPortInfoSx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;
import lanvivan.serverex.data.QSsetDelPairMain;
import lanvivan.serverex.data.QSsetSysEx;
import lanvivan.serverex.data.RmiSetObjChange;
import lanvivan.serverex.data.SanRmiFunctionList_04_03_00;
import lanvivan.serverex.data.SanRmiInputInterface;
import lanvivan.serverex.data.SanRmiInterfaceManager;
import lanvivan.serverex.data.SanRmiOutputInterface;
import lanvivan.serverex.data.UserEntryInfoPartial;
import lanvivan.serverex.data.UserPasswordList;
import lanvivan.serverex.data.XRCdataOption;
import lanvivan.serverex.data.iSCSIgetAlliSCSIPortData;

// Fetches port, LUN, log, audit, account and option data from the server over RMI,
// and holds the request methods that queue those fetches for the worker loop.
public class RJDataControl extends Thread{
	
	RJDataRMI jDataRMI;
	RJDataChange jDataChange;
	public boolean EndData;
	int DataType;
	RJDataMng m_DataMng;
	RJDataApply DataApply;
	Integer iCode;
	Integer iErr;
	RJDataTrace ClientTrace;
	RJDataControlDoing ControlDoing;
	ArrayList EndInfList;
	int iAllPortver;
	int iLUNSec;
	DISKgetVersionInfoEx VersionInfo;
	LUNMgetAllPortAttribute[] m_LUNMgetAllPortAttribute;
	int m_PortAndInfo;
	SanRmiInterfaceManager InterfaceManager;

	/**ユーザー操作の確認、アクセス制御情報*/
	UserPasswordList[] m_AccountPass;


	/**ポート情報取得*/
	private void getPortInfoRMI(){
		traceDC(1,"getPortInfoRMI Start");
		ErrorInfInit();
		
		LUNMgetCHAInfoHS[] CHAInfoHS = null;
		// Port data is fetched only when the version query succeeds. Otherwise only the LUNS port
		// links below are refreshed.
		if(getVer()){
			traceDC(1, "Port Version : Base =" + iAllPortver + "    getVersion = " +
					VersionInfo.nPortVersionMIBVersion) ;

			// Data is refetched only when a version changed or the data is not yet held.
			if(iAllPortver == VersionInfo.nPortVersionMIBVersion &&
				iLUNSec == VersionInfo.nLUNSVersionMIBVersion	){
				// バージョンが変わらず取得済みの場合は再取得しない
				if(!m_DataMng.IsDataOn(4)){
					RMIWait();
					jDataRMI.getCHAInfo();
					if(RMIEndChk("getCHAInfo")){
						CHAInfoHS = jDataRMI.getCHAData();
					}
					if(CHAInfoHS!=null){
						m_DataMng.CreateCHA(CHAInfoHS, jDataChange);
					}

					RMIWait();
					jDataRMI.getAllPortInfo();
					if(RMIEndChk("getAllPortInfo")){
						
						LUNMgetAllPortInfoEx[] PortInfo = jDataRMI.getAllPortData();
					    RMIWait();
						jDataRMI.getLPRControler();
						if(RMIEndChk("getLPRControler")){
							m_LPRControler = jDataRMI.getLPRControlerData();
							// A null controller ends the request here. That skips CreatePort, the
							// version update, the optional fetches and the LUNS link step.
							if(m_LPRControler == null){
								EndData = true;
								return;
							}
						}
						
						m_DataMng.CreatePort(PortInfo, m_LPRControler);
					}
				}
			}else{
				RMIWait();
				jDataRMI.getAllPortInfo();
				if(RMIEndChk("getAllPortInfo")){
					LUNMgetAllPortInfoEx[] PortInfo = jDataRMI.getAllPortData();
					RMIWait();
					jDataRMI.getCHAInfo();
					if(RMIEndChk("getCHAInfo")){
						CHAInfoHS = jDataRMI.getCHAData();
					}
					if(CHAInfoHS!=null){
						m_DataMng.CreateCHA(CHAInfoHS, jDataChange);
					}

					RMIWait();
					jDataRMI.getLPRControler();
					if(RMIEndChk("getLPRControler")){
						m_LPRControler = jDataRMI.getLPRControlerData();
						if(m_LPRControler == null){
							EndData = true;
							return;
						}
					}
					m_DataMng.CreatePort(PortInfo, m_LPRControler);
				}
			}
			// The port version is stored only after a fetch attempt, so a later call with the same
			// version skips the refetch.
			iAllPortver = VersionInfo.nPortVersionMIBVersion;
		
			if(m_DataMng.getPortClass() != null){
				// Bits 1, 2, 4 and 8 of m_PortAndInfo select, in this order, attributes, channel
				// speed, port status and iSCSI data. Any failed RMI sets i to 4, which ends the
				// loop and skips the remaining steps.
				for(int i = 0 ; 4 > i ; i++){
					switch(i){
						case 0 :
							if((m_PortAndInfo & 1) == 0x01){
								RMIWait();
								jDataRMI.getAllPortAttribute();
								traceDC(1, "getAllPortAttribute End");
								if(RMIEndChk("getAllPortAttribute")){
									m_LUNMgetAllPortAttribute = null;
									m_LUNMgetAllPortAttribute = jDataRMI.getAllPortAttributeData();
									traceDC(1, "getAllPortAttribute Data Make Start");
									if(m_LUNMgetAllPortAttribute != null){
										m_DataMng.addPortAttribute(m_LUNMgetAllPortAttribute);
									}
								}else{
							        i = 4 ;
								}
							}
							break;
						case 1 :
							if((m_PortAndInfo & 2) == 0x02){
								LUNMgetAllPortInfoSx[] PortInfo = null;
								RMIWait();
								jDataRMI.getPortInfSx();
								if(RMIEndChk("getPortInfSx")){
									PortInfo = jDataRMI.getPortInfSxData();
									
									RJDataPort Port = m_DataMng.getPortClass();
									RJDataPortInf wPortInf = null;
									if(PortInfo != null){
										for(int	iLoop=0;PortInfo.length>iLoop;iLoop++){
											wPortInf = null;
											// Entries whose port ID is not in the port class are
											// ignored.
											wPortInf = Port.getPortInf(PortInfo[iLoop].nPortID);
											if(wPortInf != null){
												wPortInf.setDKCChannelSpeed(PortInfo[iLoop].nDKCChannelSpeed);
											}
										}
									}
								}else{
									i = 4 ;
								}
							}
							break;
						case 2:
							if((m_PortAndInfo & 4) == 0x04){
								DKCgetPortStatus[] PortStatus = null;
								RMIWait();
								jDataRMI.getAllPortStatus();
								if(RMIEndChk("getAllPortStatus")){
									PortStatus = jDataRMI.getAllPortStatusData();
									RJDataPort Port = m_DataMng.getPortClass();
									RJDataPortInf wPortInf = null;
									if(PortStatus != null){
										for(int	iLoop=0;PortStatus.length>iLoop;iLoop++){
											wPortInf = null;
											wPortInf = Port.getPortInf(PortStatus[iLoop].nPortNumber);
											if(wPortInf != null){
												wPortInf.setPortStatus(PortStatus[iLoop].nStatus);
												wPortInf.setMPStatus(PortStatus[iLoop].nMPStatus);
											}
										}
									}
								}else{
									i = 4 ;
								}
							}
							break;
						case 3:
							if((m_PortAndInfo & 8) == 0x08){
								iSCSIgetAlliSCSIPortData[] iSCSIPortInfo = null;
								RMIWait();
								jDataRMI.getAlliSCSIPort();
								ClientTrace.SetLogData(1, "getAlliSCSIPortInfo End");
								if(RMIEndChk("getAlliSCSIPortInfo")){					
									iSCSIPortInfo = jDataRMI.getAlliSCSIPortData();
									ClientTrace.SetLogData(1, "getAlliSCSIPortInfo Data Make Start");
									if(iSCSIPortInfo !=null){
										RJDataPort Port = m_DataMng.getPortClass();
										if(Port != null){
											Port.setiSCSIInf(iSCSIPortInfo);
										}
									}
									ClientTrace.SetLogData(1, "getAlliSCSIPortInfo Data Make End");
								}
								else{
									i = 4;
								}
							}
							break;
						default:
							i = 4;
							break;
					}
				}
			}
		}
		// Each LUNS port is pointed at the current port class so it sees the port data just built.
		RJDataLUNS LUNS = m_DataMng.getLUNS();
		if(LUNS != null){
			System.out.println("Set PortInfomation to LUNSInfo");
			for(int iLoop=0; iLoop < LUNS.getLUNSPortList().size(); iLoop++){
				((RJDataLUNSPort)(LUNS.getLUNSPortList().get(iLoop))).m_DataPort = m_DataMng.getPortClass();
			}
		}

		// EndData true tells the caller that the request has finished.
		EndData = true;	
		
		traceDC(1,"getPortInfoRMI End");
	}

	
	
	/**LPRコントローラー 情報データ*/
	RJDataLPRControler m_LPRControler = null;


	/*LPRコントローラーアクセス*/
	public void getLPRControler(){
		// Each request method marks the control as busy, then sets EndData false and DataType
		// under the lock and wakes the thread waiting on this object. DataType chooses which fetch
		// runs.
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1041;
			notify();
		}		
	}

	/*LPRコントローラーRMI通信*/
	public void getLPRControlerRMI(){

		// Each RMI call is preceded by RMIWait, and its data is read only when RMIEndChk accepts
		// the result.
		RMIWait();
		jDataRMI.getLPRControler();
		if(RMIEndChk("getLPRControler")){
			m_LPRControler = jDataRMI.getLPRControlerData();
		}
	}

	public RJDataLPRControler getLPRControlerData() {
		return m_LPRControler;
	}
	


	/**自動シュレッディング設定内容*/
	DKCgetShreddingStatus m_DKCgetShreddingStatus;

	/*自動シュレッディング設定内容アクセス*/
	public void getShreddingStatus(){
		
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 461;
			notify();
		}		
	}

	/*自動シュレッディング設定内容通信*/
	public void getShreddingStatusRMI(){

		RMIWait();
		jDataRMI.getShreddingStatus();
		if(RMIEndChk("getShreddingStatus")){
			m_DKCgetShreddingStatus = jDataRMI.getShreddingStatusData();
		}
		
	}

	public DKCgetShreddingStatus getShreddingStatusData() {
		return m_DKCgetShreddingStatus;
	}
	
	
	/**SVPファイル読み出しアクセス実行*/
	ArrayList m_alCMNgetFile_FileList;
	String m_sCMNgetFile_MkFilePath;
	String m_sCMNgetFile_MkFileName;
	int m_iCMNgetFile_CompFlg;
	int m_iCMNgetFile_DelFlg;
	/**ファイル転送結果(fc00XXXX)*/
	CMNgetSvpFileTransfer m_CMNgetSvpFileTransfer;
	
	/**ユーザー操作の確認、SVPファイル読み出し(fc00XXXX)*/
	public void getCmnSvpFileTransfer(ArrayList alFileList, String sMkFilePath,
			String sMkFileName, int iCompFlg, int iDelFlg){
		ControlDoing.SetDoing(true);
		// The parameters are stored before notify so the woken thread reads this request's values.
		m_alCMNgetFile_FileList = alFileList;
		m_sCMNgetFile_MkFilePath = sMkFilePath;
		m_sCMNgetFile_MkFileName = sMkFileName;
		m_iCMNgetFile_CompFlg = iCompFlg;
		m_iCMNgetFile_DelFlg = iDelFlg;
		synchronized(this){
			EndData = false;
			DataType = 1039;
			notify();
		}
		
	}

	/**SVPファイル読み出しアクセス実行*/
	private void getCmnSvpFileTransferRMI(){
		int iNextCnt = 0;

		RJClientFileAccess FileAccess = new RJClientFileAccess();
		
		// With CompFlg 1 the whole list goes in one request and is saved under MkFileName.
		// Otherwise each file is fetched separately and saved under the name the server returns.
		if(m_iCMNgetFile_CompFlg != 1){
			
			ArrayList FList = new ArrayList();
			boolean flg = true;
			boolean RMIFlg = false;
			
			// FList holds one name per request. Null entries are skipped, and the loop stops at
			// the first failure.
			for(int i=0; i< m_alCMNgetFile_FileList.size() && flg; i++){
				String Name;
				Name = (String)m_alCMNgetFile_FileList.get(i);
				if(Name != null){					
					FList.add(Name);
					
					RMIFlg = false;
					while(!RMIFlg){
						RMIWait();
						jDataRMI.getCmnSvpFileTransfer(FList, m_sCMNgetFile_MkFileName, m_iCMNgetFile_CompFlg,
								m_iCMNgetFile_DelFlg, iNextCnt);
						if(RMIEndChk("getCmnSvpFileTransfer")){
							m_CMNgetSvpFileTransfer = jDataRMI.getCmnSvpFileTransferData();

							// The file name comes from the server, so it is checked before
							// anything is written. A failure records end code 10 and stops both
							// loops.
							if( !isInDirectory(m_sCMNgetFile_MkFilePath, m_CMNgetSvpFileTransfer.sFileName) ||
								!(FileAccess.saveReadDataToFile(m_sCMNgetFile_MkFilePath + m_CMNgetSvpFileTransfer.sFileName,
									m_CMNgetSvpFileTransfer.byBinData)) ){//クライアントにファイル書き出し
								// EndInfList is cleared first so it holds only the latest result:
								// end code 10, then the file access error.
								EndInfList.clear();
								Integer EndCodeInt = new Integer(10);
								Integer EndInfInt = new Integer(FileAccess.getLastError());
								EndInfList.add(EndCodeInt);
								EndInfList.add(EndInfInt);
								RMIFlg = true;
								flg = false;
							}
							
							// 65535 は続きのデータが無いことを示す
							if(m_CMNgetSvpFileTransfer.iNextCnt != 65535){
								// Passing the server's continuation count back makes the next call
								// fetch the next piece of the same file.
								iNextCnt = m_CMNgetSvpFileTransfer.iNextCnt;
							}else{
								// Reset to 0 so the next file starts from its beginning.
								iNextCnt = 0;
								RMIFlg = true;
							}

						}else{
							RMIFlg = true;
							flg = false;
						}
					}
					FList.clear();
				}
				
			}
		}else{
			RMIWait();
			jDataRMI.getCmnSvpFileTransfer(m_alCMNgetFile_FileList, m_sCMNgetFile_MkFileName, m_iCMNgetFile_CompFlg,
					m_iCMNgetFile_DelFlg, iNextCnt);
			if(RMIEndChk("getCmnSvpFileTransfer")){
				m_CMNgetSvpFileTransfer = jDataRMI.getCmnSvpFileTransferData();
				
				if( !(FileAccess.saveReadDataToFile(m_sCMNgetFile_MkFilePath + m_sCMNgetFile_MkFileName,
						m_CMNgetSvpFileTransfer.byBinData))){//クライアントにファイル書き出し
					EndInfList.clear();
					Integer EndCodeInt = new Integer(10);
					Integer EndInfInt = new Integer(FileAccess.getLastError());
					EndInfList.add(EndCodeInt);
					EndInfList.add(EndInfInt);
				}

			}
		}
		

		EndData = true;
	}
	
	/**出力先フォルダ配下のパスかを判定*/
	private static boolean isInDirectory(String sBasePath, String sFileName){
		if(sFileName == null){
			return false;
		}
		try{
			// Appending "x" and taking the parent gives the folder the base path names, with or
			// without a trailing separator. For example, "C:\out\" gives "C:\out", and
			// "C:\out\pre_" also gives "C:\out".
			File baseDir = new File(sBasePath + "x").getParentFile();
			// An empty base path has no parent, so the current directory is used.
			if(baseDir == null){
				baseDir = new File(".");
			}
			// Canonical paths resolve ".." and links, so a name like "..\a" ends up outside the
			// base and fails the prefix test.
			String sBase = baseDir.getCanonicalPath();
			// The trailing separator stops "C:\out2\a" from matching the base "C:\out".
			if(!sBase.endsWith(File.separator)){
				sBase = sBase + File.separator;
			}
			String sTarget = new File(sBasePath + sFileName).getCanonicalPath();
			return sTarget.startsWith(sBase);
		}catch(IOException e){
			return false;
		}
	}

	/**監査ログファイル読み出しアクセス実行*/
	AuditLogFileData m_AuditLogFileData;
	String m_sAuditLogFilePath;
	String m_sAuditLogFileName;

	/**監査ログファイル読み出し*/
	public void getAuditLogFile(String sLogFilePath, String sLogFileName){
		ControlDoing.SetDoing(true);
		m_sAuditLogFilePath = sLogFilePath;
		m_sAuditLogFileName = sLogFileName;
		synchronized(this){
			EndData = false;
			DataType = 1045;
			notify();
		}
	}
	/**ログファイル読み出しRMI通信*/
	private void getAuditLogFileRMI(){
	
		
		RJClientFileAccess FileAccess = new RJClientFileAccess();
		RMIWait();
		jDataRMI.getAuditLogFile();
		if(RMIEndChk("getAuditLogFile")){
			m_AuditLogFileData = jDataRMI.getAuditLogFileData();

			if( !(FileAccess.saveReadDataToFile(m_sAuditLogFilePath + m_sAuditLogFileName,
											m_AuditLogFileData.byBinData)) ){
				EndInfList.clear();
				Integer EndCodeInt = new Integer(10);
				Integer EndInfInt = new Integer(FileAccess.getLastError());
				EndInfList.add(EndCodeInt);
				EndInfList.add(EndInfInt);	
			}
		}
		
		EndData = true;
	}

	
	/**監査ログリセットアクセス実行*/
	public void AuditLogReset(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1103;
			notify();
		}
	}
	/**監査ログリセットRMI通信*/
	private void AuditLogResetRMI(){
		RMIWait();
		jDataRMI.AuditLogReset();
		RMIEndChk("AuditLogReset");
		EndData = true;
	}
	
	
	/**システムログファイル読み出しアクセス実行*/
	AuditLogFileData m_SysLogFileData;
	String m_sSysLogFilePath;
	String m_sSysLogFileName;
	
	/**システムログファイル読み出し*/
	public void getSysLogFile(String sLogFilePath, String sLogFileName){
		ControlDoing.SetDoing(true);
		m_sSysLogFilePath = sLogFilePath;
		m_sSysLogFileName = sLogFileName;
		synchronized(this){
			EndData = false;
			DataType = 1302;
			notify();
		}
	}

	/**ログファイル読み出しRMI通信*/
	private void getSysLogFileRMI(){
		
		RJClientFileAccess FileAccess = new RJClientFileAccess();
		
		RMIWait();
		jDataRMI.getSysLogFile();
		if(RMIEndChk("getSysLogFile")){
			m_SysLogFileData = jDataRMI.getSysLogFileData();
			if( !(FileAccess.saveReadDataToFile(m_sSysLogFilePath + m_sSysLogFileName,
											m_SysLogFileData.byBinData)) ){
				EndInfList.clear();
				Integer EndCodeInt = new Integer(10);
				Integer EndInfInt = new Integer(FileAccess.getLastError());
				EndInfList.add(EndCodeInt);
				EndInfList.add(EndInfInt);	
			}
		}
		
		EndData = true;
	}
	
	
	/**システムログリセットアクセス実行*/
	public void SysLogReset(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1303;
			notify();
		}
	}
	/**システムログリセットRMI通信*/
	private void SysLogResetRMI(){
		RMIWait();
		jDataRMI.SysLogReset();
		RMIEndChk("SysLogReset");
		EndData = true;
	}
	
	
	/**汎用情報取得 */
	GetDataInput m_getInputData;
	/**戻り値*/
	private ArrayList m_getOutputData;
	/**汎用情報取得 */
	public void getDataInf(GetDataInput getInputData){
		m_getInputData = null;
		m_getInputData = getInputData;
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1040;
			notify();
		}
	}
	/*汎用情報取得 */
	private void getDataInfRMI(){
		RMIWait();
		jDataRMI.getDataInf(m_getInputData);
		if(RMIEndChk("getDataInfRMI")){
			m_getOutputData =  jDataRMI.getDataInfData();
		}
		EndData = true;
	}
	public ArrayList getDataInfData(){
		return m_getOutputData;
	}
	
	/**汎用情報取得 */
	GetDataInput m_getInputDataEx;
	/**戻り値*/
	GetDataOutput m_getOutputDataEx;
	/**汎用情報取得 */
	public void getDataInfEx(SanRmiInputInterface InputParam){
		m_getInputDataEx = null;
		m_getInputDataEx = InterfaceManager.toGetDataInput(InputParam);
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1300;
			notify();
		}
	}
	/*汎用情報取得 */
	private void getDataInfExRMI(){
		RMIWait();
		jDataRMI.getDataInfEx(m_getInputDataEx);
		if(RMIEndChk("getDataInfExRMI")){
			m_getOutputDataEx = jDataRMI.getDataInfExData();
		}
		EndData = true;
	}
	/**
	 * The raw output is converted on each call, not when it is received.
	 */
	public SanRmiOutputInterface getDataInfExData(){
		SanRmiOutputInterface Data = null;
		try{
			Data = InterfaceManager.toSanRmiOutputInterface(m_getOutputDataEx);
		}catch(Exception e){
			// A conversion failure records end code 10 with detail 7060 and returns null.
			EndInfList.clear();
			int iCode_L = 10;
			Integer iCode = new Integer(iCode_L);
			Integer iErr = new Integer(7060);
			EndInfList.add(iCode);
			EndInfList.add(iErr);
			traceDC("getDataInfEx Error : " + e.getMessage());
		}
		return Data;
	}

	
	/**監査ログ情報*/
	AuditConfigData m_AuditConfig;
	public void getAuditConfig(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1301;
			notify();
		}
	}
	/**
	 * Unlike the other handlers, this one does not set EndData.
	 */
	private void getAuditConfigRMI(){
		RMIWait();
		jDataRMI.getAuditConfig();
		if(RMIEndChk("getAuditConfigRMI")){
			m_AuditConfig = jDataRMI.getAuditConfigData();
		}
	}	
	public AuditConfigData getAuditConfigData(){
		return m_AuditConfig;
	}

	/**監査FTP情報*/
	AuditFTPData m_AuditFTPConfig;
	public void getAuditFTP(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1321;
			notify();
		}
	}
	private void getAuditFTPRMI(){
		RMIWait();
		jDataRMI.getAuditFTP();
		if(RMIEndChk("getAuditFTPRMI")){
			m_AuditFTPConfig = jDataRMI.getAuditFTPData();
		}
	}	
	public AuditFTPData getAuditFTPData(){
		return m_AuditFTPConfig;
	}
	
	
	/**ユーザーアカウント情報*/
	UserEntryInfoPartial[] m_AcountInfo;
	public void getUserEntryInfoPartial(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1304;
			notify();
		}
	}
	private void getUserEntryInfoPartialRMI(){
		RMIWait();
		jDataRMI.getUserEntryInfoPartial();
		if(RMIEndChk("getUserEntryInfoPartialRMI")){
			m_AcountInfo = jDataRMI.getUserEntryInfoPartialData();
		}
	}	
	public UserEntryInfoPartial[] getUserEntryInfoPartialData(){
		return m_AcountInfo;
	}

	/**ユーザーパスワード情報*/
	public void getUserPasswordList(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1305;
			notify();
		}
	}
	private void getUserPasswordListRMI(){
		RMIWait();
		jDataRMI.getUserPasswordList();
		if(RMIEndChk("getUserPasswordListRMI")){
			m_AccountPass = jDataRMI.getUserPasswordListData();
		}
	}
	public UserPasswordList[] getUserPasswordListData(){
		return m_AccountPass;
	}


	
	/**XRC OPtionInf*/
	public void getXrcOptionInf(){
		
		//汎用情報取得（GetDataInput）入力パラメータ情報を管理するクラス
		GetDataInput inputData = new GetDataInput();
		
		//一度に複数のfunction modeのアクセスをサポートしている。今回は単体アクセスなので１固定
		inputData.iFuncListCnt = 1;
		
		//汎用情報取得（GetDataInput）入力パラメータを管理するクラス
		inputData.inputPrm = new GetDataInputParam[inputData.iFuncListCnt];
		
		//汎用情報取得（GetDataInput）入力パラメータを管理するクラス,各入力パラメータのhead情報
		inputData.inputPrm[0] = new GetDataInputParam();
		
		//汎用情報取得（GetDataInput）入力パラメータを管理するクラス,各入力パラメータ詳細情報(未使用)
		inputData.inputPrm[0].byData = null; 
		
		//GETDATAINFで実行するFunction Codeの定義
		inputData.inputPrm[0].inputHead = new GetDataHead();
		// The result is a list, and getXrcOptionInfData picks the XRCdataOption out of it.
		inputData.inputPrm[0].inputHead.iFuncCode = SanRmiFunctionList_04_03_00.CODE_getXrcOptionInf;
		
		//同時実施本数
		inputData.inputPrm[0].inputHead.iJikkousuu = 1;
		
		//Function Codeの入力I/F領域サイズ。byData[BYTE]配列では中身のサイズは判別できないので、評判でサイズ情報を入力する。
		inputData.inputPrm[0].inputHead.iFuncSize = 12;
		
		// The request is queued through the general getDataInf path. The result can be read with
		// getXrcOptionInfData once EndData is true.
		getDataInf(inputData);
	}
	/**
	 * Returns the first XRCdataOption in the last general output, or null if there is no output or
	 * no such entry.
	 */
	public XRCdataOption getXrcOptionInfData(){
			
		XRCdataOption OptionInfo = null;
		
		Object wObject = null;
		if(this.m_getOutputData != null){
			for(int iLoop=0; iLoop < this.m_getOutputData.size(); iLoop++){
				wObject = this.m_getOutputData.get(iLoop);
				if(wObject instanceof XRCdataOption){
					OptionInfo = (XRCdataOption)wObject;
					break;
				}
			}
		}
		
		
		return OptionInfo;
	}
	
	public boolean setXrcOption(XRCdataOption WriteData){
		boolean ret = true;
		RmiSetObjChange WriteObj = null;
		WriteObj = new RmiSetObjChange();
		// The data is converted to binary before it is handed to DataApply. A null result means
		// nothing is queued, and false is returned.
		Object writeObj = WriteObj.convertBinary(WriteData);
		
		if(writeObj != null){
			DataApply.setObject(writeObj);
		}else{
			ret = false;
		}
		writeObj = null;
		return ret;

	}


	
	public boolean setQsSysOption(QSsetSysEx WriteData) {
		boolean ret = true;
		RmiSetObjChange WriteObj = null;
		WriteObj = new RmiSetObjChange();
		Object writeObj = WriteObj.convertBinary(WriteData);
		
		if(writeObj != null){
			DataApply.setObject(writeObj);
		}else{
			ret = false;
		}
		writeObj = null;
		return ret;

	}

	/**
	 * Unlike the XRC and QS system setters, this passes the object through unconverted. Only a
	 * null argument returns false.
	 */
	public boolean setQsDelPair(QSsetDelPairMain WriteData) {
		boolean ret = true;
		if(WriteData != null){
			DataApply.setObject(WriteData);
		}else{
			ret = false;
		}
		return ret;

	}

}
