package lanvivan.client.data;

import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import lanvivan.serverex.data.AuditLogFileData;
import lanvivan.serverex.data.CMNgetSvpFileTransfer;
import lanvivan.serverex.data.CVSgetLDEVFormatProgInfo;
import lanvivan.serverex.data.CheckPrRetObj;
import lanvivan.serverex.data.CheckRetObj;
import lanvivan.serverex.data.DKCgetPortStatus;
import lanvivan.serverex.data.GlprInfo;
import lanvivan.serverex.data.LUNSgetAllWWNList;
import lanvivan.serverex.data.LUNSgetAlliSCSIList;
import lanvivan.serverex.data.PRMName;
import lanvivan.serverex.data.PRMUsableID;
import lanvivan.serverex.data.PodLicenseFile;
import lanvivan.serverex.data.PodgetConsumptionPortNum;
import lanvivan.serverex.data.PodgetEntryLicensePortNum;
import lanvivan.serverex.data.PodgetLicenseKeyCheck;
import lanvivan.serverex.data.PodgetLicensePastRecord;
import lanvivan.serverex.data.PodgetOnDemandPortGroupInfo;
import lanvivan.serverex.data.PodgetPackageLicenseKeyCheck;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.SANRmiException;
import lanvivan.serverex.data.iSCSIgetAlliSCSIPortData;

/**
 * Remote request methods and their result accessors for licensing, LDEV
 * formatting, port and WWN lists, file transfer, audit and system logs,
 * iSCSI, and GLPR. A request method sets DataType and wakes the thread;
 * the matching RMI method stores the result and the error state.
 */
public class RJDataRMI extends Thread {
	/**
	 * isAdministrator and getLPRControlerRMI read this as a CheckPrRetObj, so it must hold that
	 * type or be null.
	 */
	CheckRetObj		m_retObj=null;
	RJDataErrorInf	DataErrorInf;		// ErrorInf

	int 							DataType;
	RmiObj_04_10_00		rmiobj;
	RJDataRMIDoing			jDataRMIDoing;

	/**
	 * This is false from a request method until the matching RMI method has stored its result and
	 * error state, then true.
	 */
	public boolean EndData;
	
	
    //------------------------------------------------
    // Ondemand
    //------------------------------------------------
	PodgetEntryLicensePortNum m_PodgetEntryLicensePortNum;

	private void getEntryLicensePortNumRMI(){
		this.jDataRMIDoing.Doing=true;
		// A fresh RJDataErrorInf per call means no error state carries over. SetInformation(0, 0)
		// marks success, and a SANRmiException supplies its own code and data. A RemoteException
		// replaces the object with the one setRExceptionInf returns.
		DataErrorInf = new RJDataErrorInf();

		try{
			// The result field is assigned only on success. After an error it keeps the value from
			// an earlier call, so check DataErrorInf before using the matching Data accessor.
			m_PodgetEntryLicensePortNum =rmiobj.getEntryLicensePortNum();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	// EndData is set last, after DataErrorInf holds the outcome. Once it reads true, the error
    	// state and the result belong to the finished call.
    	EndData=true;
	}

	/**
	 * This returns null until a getEntryLicensePortNum call has succeeded.
	 */
	public PodgetEntryLicensePortNum getEntryLicensePortNumData(){
		return m_PodgetEntryLicensePortNum;
	}
	
	PodgetConsumptionPortNum m_PodgetConsumptionPortNum;
	
	public void getConsumptionPortNum(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	// notify() must be called while holding this object's monitor, hence the synchronized
	    	// block. EndData is cleared before the request is posted, so a caller waiting on it
	    	// sees false until the RMI method finishes.
	    	EndData=false;
	    	DataType=1024;
	    	notify();
    	}
	}

	private void getConsumptionPortNumRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_PodgetConsumptionPortNum =rmiobj.getConsumptionPortNum();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	EndData=true;
	}

	public PodgetConsumptionPortNum getConsumptionPortNumData(){
		return m_PodgetConsumptionPortNum;
	}
	
	PodgetLicensePastRecord m_PodgetLicensePastRecord;
	
	public void getLicensePastRecord(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1025;
	    	notify();
    	}
	}

	private void getLicensePastRecordRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_PodgetLicensePastRecord =rmiobj.getLicensePastRecord();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	EndData=true;
	}

	public PodgetLicensePastRecord getLicensePastRecordData(){
		return m_PodgetLicensePastRecord;
	}
	
	
	PodgetOnDemandPortGroupInfo[] m_PodgetOnDemandPortGroupInfo;
	
	public void getOnDemandPortGroupInfo(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1026;
	    	notify();
    	}
	}

	private void getOnDemandPortGroupInfoRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_PodgetOnDemandPortGroupInfo =rmiobj.getOnDemandPortGroupInfo();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	EndData=true;
	}

	public PodgetOnDemandPortGroupInfo[] getOnDemandPortGroupInfoData(){
		return m_PodgetOnDemandPortGroupInfo;
	}
	
	
	PodgetLicenseKeyCheck[] m_PodgetLicenseKeyCheck;
	String[] m_Password;
	public void getLicenseKeyCheck(String[] s){
		this.jDataRMIDoing.Doing=true;
		// The array reference is kept without copying. Changes the caller makes to it before the
		// remote call runs are what gets sent.
		m_Password = s;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1027;
	    	notify();
    	}
	}

	private void getLicenseKeyCheckRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_PodgetLicenseKeyCheck =rmiobj.getLicenseKeyCheck(m_Password);
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	EndData=true;
	}

	public PodgetLicenseKeyCheck[] getLicenseKeyCheckData(){
		return m_PodgetLicenseKeyCheck;
	}	
	
	
	
	PodgetPackageLicenseKeyCheck[] m_PodgetPackageLicenseKeyCheck;
	PodLicenseFile m_OndemandFile;

	public void getPackageLicenseKeyCheck(PodLicenseFile OndemandFile){
		this.jDataRMIDoing.Doing=true;

		
    	synchronized(this){
	    	EndData=false;
			// The file is stored under the monitor, before DataType is set and notify is called,
			// so it is in place for getPackageLicenseKeyCheckRMI.
			m_OndemandFile = OndemandFile;
	    	DataType=1028;
	    	notify();
    	}
	}

	private void getPackageLicenseKeyCheckRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_PodgetPackageLicenseKeyCheck =rmiobj.getPackageLicenseKeyCheck(m_OndemandFile);
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	EndData=true;
	}

	public PodgetPackageLicenseKeyCheck[] getPackageLicenseKeyCheckData(){
		return m_PodgetPackageLicenseKeyCheck;
	}	
	
	
	
	
    //------------------------------------------------
    //   Get LDEV Format Progeress Information
    //------------------------------------------------
    CVSgetLDEVFormatProgInfo m_LDEVFormatProgInfo;

	public void getLDEVFormatProgInfo(){
		this.jDataRMIDoing.Doing=true;
		synchronized(this){
	    	EndData=false;
	    	DataType=1036;
	    	notify();
    	}
	}

	private void getLDEVFormatProgInfoRMI()
	{
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_LDEVFormatProgInfo =rmiobj.getLDEVFormatProgInfo();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public CVSgetLDEVFormatProgInfo getLDEVFormatProgInfoData(){
		return m_LDEVFormatProgInfo;
	}

    //------------------------------------------------
    //  Get WWN Information
    //------------------------------------------------
    LUNSgetAllWWNList[] m_LUNSgetAllWWNList = null;
    
	public void getAllWWNList(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1037;
	    	notify();
    	}
	}

	private void getAllWWNListRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_LUNSgetAllWWNList =rmiobj.getAllWWNList();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public LUNSgetAllWWNList[] getAllWWNListData(){
		return m_LUNSgetAllWWNList;
	}


    //------------------------------------------------
    // Get All Port Status
    //------------------------------------------------
    DKCgetPortStatus[] m_DKCgetPortStatus;

	public void getAllPortStatus(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1038;
	    	notify();
    	}
	}

	private void getAllPortStatusRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_DKCgetPortStatus =rmiobj.getAllPortStatus();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public DKCgetPortStatus[] getAllPortStatusData(){
		return m_DKCgetPortStatus;
	}
	


    //------------------------------------------------
    // Get User Class Information
    //------------------------------------------------
    RJDataLPRControler		m_LPRControler = null;			// User Class Management

	public void getLPRControler(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1041;
	    	notify();
    	}
	}

	private void getLPRControlerRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try {
			PRMName				prmname;
			PRMUsableID[]		lunsusableid;

			prmname = rmiobj.getPRMName();
			lunsusableid = rmiobj.getPRMUsableID();
			// m_retObj must be null or a CheckPrRetObj, or this cast throws ClassCastException,
			// which neither catch handles. Both PRM calls must succeed before m_LPRControler is
			// replaced. If either throws, the previous controller is kept.
			m_LPRControler = new RJDataLPRControler(prmname,lunsusableid,(CheckPrRetObj)m_retObj);
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
		return;
	}

	public RJDataLPRControler getLPRControlerData(){
		return m_LPRControler;
	}


    //---------------------------------------------------
    // User authority
    //----------------------------------------------------
    public boolean isAdministrator() {
    	boolean	flag = false;

    	if (m_retObj != null) {
    		// Only nManager == 1 counts as administrator. Any other value, or a null m_retObj,
    		// gives false.
    		if (((CheckPrRetObj)m_retObj).nManager == 1) {
    			flag = true;
    		}
    	}

    	return flag;
    }


    //------------------------------------------------
    //  Get CMN Svp File Transfer Information
    //------------------------------------------------
    CMNgetSvpFileTransfer	m_CMNgetSvpFileTransfer;
    ArrayList				m_alCMNgetFile_FileList;
    String					m_sCMNgetFile_MkFileName;
    int						m_iCMNgetFile_CompFlg;
    int						m_iCMNgetFile_DelFlg;
    int						m_iCMNgetFile_NextCnt;

	public void getCmnSvpFileTransfer(ArrayList alFileList, String sMkFileName, int iCompFlg, int iDelFlg, int iNextCnt){
		this.jDataRMIDoing.Doing=true;
		// The arguments are stored before notify so the woken thread reads this request's values.
		// A second call made before the first runs overwrites them.
		m_alCMNgetFile_FileList		= alFileList;
		m_sCMNgetFile_MkFileName	= sMkFileName;
		m_iCMNgetFile_CompFlg		= iCompFlg;
		m_iCMNgetFile_DelFlg		= iDelFlg;
		m_iCMNgetFile_NextCnt		= iNextCnt;
    	synchronized(this){
	    	EndData=false;
	    	DataType=1039;
	    	notify();
    	}
	}

	public void getCmnSvpFileTransferRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			// Every list element must be a String, since each is cast before being copied into the
			// array for the remote call. An empty list sends an empty array.
			String[] serverTranFiles = new String[m_alCMNgetFile_FileList.size()];
			for (int i = 0; i < m_alCMNgetFile_FileList.size(); i++) {
				serverTranFiles[i] = new String((String)m_alCMNgetFile_FileList.get(i));
			}
			m_CMNgetSvpFileTransfer = rmiobj.getCmnSvpFileTransfer(serverTranFiles, m_sCMNgetFile_MkFileName, m_iCMNgetFile_CompFlg, m_iCMNgetFile_DelFlg, m_iCMNgetFile_NextCnt);
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public CMNgetSvpFileTransfer getCmnSvpFileTransferData() {
		return m_CMNgetSvpFileTransfer;
	}

	
	
	
	

    //----------------------------------------------------
    // Audit Log
    //----------------------------------------------------
    AuditLogFileData m_AuditLogFileData;

	public void getAuditLogFile(){
		this.jDataRMIDoing.Doing=true;
    	synchronized(this){
	    	EndData=false;
	    	DataType=1045;
	    	notify();
    	}
	}

	public void getAuditLogFileRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_AuditLogFileData = rmiobj.getAuditLogFile();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public AuditLogFileData getAuditLogFileData() {
		return m_AuditLogFileData;
	}
	

    public void AuditLogReset()
    {
    	this.jDataRMIDoing.Doing=true;
    	synchronized(this){
	    	EndData=false;
	    	DataType=1103;
	    	notify();
    	}
    	return;
    }

    public void AuditLogResetRMI()
    {
    	this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			// The reset returns nothing, so only DataErrorInf reports whether it worked.
			rmiobj.AuditLogReset();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
    }


    //----------------------------------------------------
    // System Log
    //----------------------------------------------------
    AuditLogFileData m_SysLogFileData;

	public void getSysLogFile(){
		this.jDataRMIDoing.Doing=true;
    	synchronized(this){
	    	EndData=false;
	    	DataType=1302;
	    	notify();
    	}
	}

	public void getSysLogFileRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_SysLogFileData = rmiobj.getSysLogFile();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public AuditLogFileData getSysLogFileData() {
		return m_SysLogFileData;
	}

    public void SysLogReset()
    {
    	this.jDataRMIDoing.Doing=true;
    	synchronized(this){
	    	EndData=false;
	    	DataType=1303;
	    	notify();
    	}
    	return;
    }

    public void SysLogResetRMI()
    {
    	this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			// As with the audit log reset, only DataErrorInf reports the outcome.
			rmiobj.SysLogReset();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
    }


	// manualRefresh
	protected boolean m_bManualRefresh = false;
	public void setManualRefresh(boolean bManualRefresh)
	{
		this.m_bManualRefresh = bManualRefresh;
	}


	/**
	 * This method loads Manifest attribute values of "JSanRmiClient.jar" file,
	 * "JSanRmiServerEx.jar" file and returns them as string.
	 *
	 * @return java.lang.String 
	 *
	 * @exception Exception if a jar file or its manifest cannot be read.
	 */
	private String getCltJarFileManifest(URL url) throws Exception
	{
		String result = "";

		try{
			// URL d'accs au fichier jar partir de la position du fichier HTML
			String jarurl = new StringBuffer()
								.append(url.getProtocol())
								.append("://")
								.append(url.getHost())
								.append(url.getPath())
								.append("JSanRmiClient.jar")
								.toString();

			// Ouvre un stream sur ce fichier jar
			InputStream is = new URL(jarurl).openStream();
			// JarInputStream sur la base de l'InputStream Bytecode
			JarInputStream jarStream = new JarInputStream(is);
			// Manifest (may be null if no manifest is present
			Manifest mf = jarStream.getManifest();
			// Contenu du Manifest
			String manifestName = mf.toString();
			// Version du fichier jar correspondant
			String version = manifestName.substring(
					manifestName.lastIndexOf("@") + 1,
					manifestName.length());

			// URL d'accs au fichier jar partir de la position du fichier HTML
			jarurl = new StringBuffer()
								.append(url.getProtocol())
								.append("://")
								.append(url.getHost())
								.append(url.getPath())
								.append("JSanRmiServerEx.jar")
								.toString();

			// Ouvre un stream sur ce fichier jar
			is = new URL(jarurl).openStream();
			// JarInputStream sur la base de l'InputStream Bytecode
			jarStream = new JarInputStream(is);
			// Manifest (may be null if no manifest is present
			mf = jarStream.getManifest();
			// Contenu du Manifest
			manifestName = mf.toString();
			// Version du fichier jar correspondant
			String serversideversion = manifestName.substring(
					manifestName.lastIndexOf("@") + 1,
					manifestName.length());

			// The server jar's version comes first, then the client jar's, with no separator
			// between them. For example, server "2" and client "1" give "21".
			result = new StringBuffer()
							.append(serversideversion)
							.append(version)
							.toString();
		}catch(Exception e){
			// The exception is passed on unchanged. A result is returned only when both jars were
			// read.
			throw e;
		}

		return result;

	}

	iSCSIgetAlliSCSIPortData[]	m_iSCSIgetAlliSCSIPortInfos;	// iSCSI Port information array

    public iSCSIgetAlliSCSIPortData[] getAlliSCSIPortData(){
    	return m_iSCSIgetAlliSCSIPortInfos;
    }

	public void getAlliSCSIPort()
	{
    	this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
    		DataType=430;
	    	notify();
    	}
    	return;
	}

	public void getAlliSCSIPortRMI()
	{
    	this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_iSCSIgetAlliSCSIPortInfos = rmiobj.getAlliSCSIPortData();

			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		} catch (SANRmiException sre) {
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		} catch (RemoteException e) {
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
    	return;
	}

	LUNSgetAlliSCSIList[] m_LUNSgetAlliSCSILists; // iSCSI name list array

    public LUNSgetAlliSCSIList[] getAlliSCSINameListData(){
    	return m_LUNSgetAlliSCSILists;
    }

	public void getAlliSCSINameList()
	{
    	this.jDataRMIDoing.Doing=true;
    	synchronized(this){
	    	EndData=false;
	    	DataType=432;
	    	notify();
    	}
    	return;
	}

	public void getAlliSCSINameListRMI()
	{
    	this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try {
			m_LUNSgetAlliSCSILists = rmiobj.getAlliSCSIList();

			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		} catch (SANRmiException sre) {
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		} catch (RemoteException e) {
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
    	return;
	}


	// GLPR
	int	m_GLPRNo;
	int m_ChgGLPRNo;
	GlprInfo[] m_GlprInfoData;

	public void getUserGlpr(){
		this.jDataRMIDoing.Doing=true;

		synchronized(this){
	    	EndData=false;
	    	DataType=1270;
	    	notify();
    	}
	}

	private void getUserGlprRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_GLPRNo = rmiobj.getUserGlpr();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	/**
	 * This is 0 until a getUserGlpr call succeeds. After a failed call it keeps the last value.
	 */
	public int  getUserGlprData(){ return m_GLPRNo; }

	public void changeUserGlpr(int GLPRNo){
		this.jDataRMIDoing.Doing=true;
	    // The number is only stored here and is sent by changeUserGlprRMI. getUserGlprData keeps
	    // the old number until getUserGlpr runs again.
	    m_ChgGLPRNo = GLPRNo;	
		synchronized(this){
	    	EndData=false;
	    	DataType=1271;
	    	notify();
    	}
	}

	private void changeUserGlprRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			// No result is stored; DataErrorInf alone tells whether the change was accepted.
			rmiobj.changeUserGlpr(m_ChgGLPRNo);
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	
	public void getGlprInfo(){
		this.jDataRMIDoing.Doing=true;

		synchronized(this){
	    	EndData=false;
	    	DataType=1272;
	    	notify();
    	}
	}

	private void getGlprInfoRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_GlprInfoData = rmiobj.getGlprInfo();
			
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		} catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		} catch(RemoteException e) {
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}
	
	public GlprInfo[] getGlprInfoData(){
		return m_GlprInfoData;
	}	

}
