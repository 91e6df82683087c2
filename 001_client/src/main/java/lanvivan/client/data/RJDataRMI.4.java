package lanvivan.client.data;
import java.io.InterruptedIOException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.ArrayList;
import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetDVInfoLong;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.CVSgetSSIDInfo;
import lanvivan.serverex.data.DCRgetAllDCRInfo;
import lanvivan.serverex.data.DISKgetDKCStatusInfo;
import lanvivan.serverex.data.DISKgetDKUStatusInfo;
import lanvivan.serverex.data.DISKgetErrorLogInfoEx;
import lanvivan.serverex.data.DISKgetSubsystemInfo;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.GetRmiException;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetAllPortInfoSx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.SANRmiException;
import lanvivan.serverex.data.SetRmiException;

/**
 * Runs each remote request through rmiobj and keeps the reply in a field for later reading. Every
 * reader below follows one pattern: mark jDataRMIDoing busy, start a fresh DataErrorInf, call the
 * server, record the error code, and set EndData last. On an exception the reply field keeps the
 * value from the previous successful read.
 */
public class RJDataRMI extends Thread
{
	//getXXXInf
 	DISKgetVersionInfoEx		VersionInfo;
	DISKgetSubsystemInfo		SubsystemInfo;
	DISKgetDKCStatusInfo		DKCStatusInfo;
	DISKgetDKUStatusInfo		DKUStatusInfo;
	DISKgetErrorLogInfoEx		ErrorLogInfos[];
	LUNMgetAllLDEVInfoLongPartial CULDEVInfos[];

	LUNMgetCHAInfoHS			getCHAInfos[];
	LUNMgetAllPortInfoEx		AllportInfos[];
	LUNMgetAllPortInfoSx		AllportInfoSxs[];
	LUNMgetAllLUSEInfoEx		AllLUSEInfos[];
	LUNMgetAllPathInfoLong		AllPathInfos[];

	CVSgetDVInfoLong			DVInfos[];
	CVSgetAllVolInfoLong		AllVolInfos[];
	CVSgetLDEVIDInfo			LDEVIDInfos[];
	CVSgetSSIDInfo				SSIDInfos;
	DCRgetAllDCRInfo			AllDCRInfo[];

	/**
	 * Lock-status requests, error-status requests and health checks report completion through
	 * StatEndData, ErrorEndData and HelthCheckData, so their completion is tracked apart from
	 * EndData.
	 */
	public boolean 				EndData;					//Data Read for statuc
	public boolean				ErrorEndData;				//for server down error status
	public boolean				StatEndData;				//for server down lock status
	public boolean				HelthCheckData;				//for helth Check

	int							DataType;
	RmiObj_04_10_00				rmiobj;
	String						ErrString;
	boolean						bStop = true;

	int							iDiskGroupNo;
	int							iParityGroupNo;
	int							iVDEVNo;

	int							iProg;
 
	ArrayList					MethodList;
	String						HostPath;
	RJDataErrorInf				DataErrorInf;
	RJDataErrorInf 				DataErrorInf2;

	ArrayList					ChgDataTbl;
	ArrayList					FileNameList;
	int							iLockStat;					//lock status from Server
	ArrayList					TrcList;					//for operation Log
	RJDataRMIDoing				jDataRMIDoing;
	int							RefreshType;
	Object						m_Apply2Obj;
	boolean						m_HelthChkLog;
	protected boolean			m_bManualRefresh = false;

	//----------------------------------------------
	public void getVirsionRMI() {
		jDataRMIDoing.Doing = true;
		// A new object per call keeps an earlier error from showing up as the result of this one.
		// Unlike the other readers, success leaves it as constructed, without SetInformation(0,0).
		DataErrorInf = new RJDataErrorInf();
		try {
			VersionInfo = rmiobj.getVersionInfoEx();
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	//------------------------------------------------
	public void getSubSystemRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			SubsystemInfo = rmiobj.getSubsystemInfo();
			// A null reply is replaced with filled placeholder values, so SubsystemInfo is never
			// null after a call that returned without exception.
			if ( SubsystemInfo == null ) { 				// for test
				SubsystemInfo = new DISKgetSubsystemInfo();
				SubsystemInfo.nSetSubsystemInfo(1,"ABC","SSSSS","WWWWWWW","RRRRRR","tttttttt","yyyyyyy");
			}
			DataErrorInf.SetInformation(0,0);
		} catch ( GetRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	//------------------------------------------------
	public void getDKCStatusRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			DKCStatusInfo = rmiobj.getDKCStatusInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( GetRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	//------------------------------------------------
	public void getDKUStatusRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			DKUStatusInfo = rmiobj.getDKUStatusInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( GetRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	public void getCHARMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			getCHAInfos = rmiobj.getCHAInfoHS();
			DataErrorInf.SetInformation(0,0);
		} catch ( GetRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	// ----------------------------------------------------------------------
	public void getAllPortRMI() {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			// The cast through Object lets the compiler accept a declared return type that is not
			// directly castable to this array type. The runtime array must still be an
			// LUNMgetAllPortInfoEx array.
			AllportInfos = (LUNMgetAllPortInfoEx[])(Object)rmiobj.getAllPortInfoExPartial();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	/**
	 * Reads the port information (Sx) from the server.
	 */
	public void getPortInfSxRMI() {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			// Same cast through Object as in getAllPortRMI; the reply must really be an
			// LUNMgetAllPortInfoSx array.
			AllportInfoSxs = (LUNMgetAllPortInfoSx[])(Object)rmiobj.getAllPortInfoSxPartial();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	//----------------------------------------------------------------
	public void getAllPortPathRMI() {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			AllPathInfos = rmiobj.getAllPathInfoLong();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	//------------------------------------------------
	public void getCULDEVRMI() {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {	
			CULDEVInfos = (LUNMgetAllLDEVInfoLongPartial[])rmiobj.getAllLDEVInfoLongPartialUx();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	//------------------------------------------------
	public void getLUSERMI() {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			AllLUSEInfos = rmiobj.getAllLUSEInfoEx();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	/**
	 * Sends up to three batches of queued calls, held in MethodList at indexes 0, 1 and 2, each as
	 * its own transaction. A batch is sent only after the server reports the previous one done,
	 * and an empty list is skipped. If all three are empty, DataErrorInf stays as constructed.
	 */
	public void ApplyStartRMI() {
		jDataRMIDoing.Doing = true;
		ArrayList SetAry1 = (ArrayList)MethodList.get(0);
		ArrayList SetAry2 = (ArrayList)MethodList.get(1);
		ArrayList SetAry3 = (ArrayList)MethodList.get(2);
		DataErrorInf = new RJDataErrorInf();
		try{
			if( SetAry1.size() == 0 ) {
			} else {
				rmiobj.setTransactionStart();
				rmiobj.setAllMethods(SetAry1);
				rmiobj.setCommit();
				// If command end (Server),execute the next command
				while( rmiobj.getStatusInfo() == 0 ) {
					Thread.sleep(1000);
				}
				DataErrorInf.SetInformation(0,0);
			}

			if( SetAry2.size() == 0 ) {
			} else {
				rmiobj.setTransactionStart();
				rmiobj.setAllMethods(SetAry2);
				rmiobj.setCommit();
				// If command end (Server),execute the next command
				while( rmiobj.getStatusInfo() == 0 ) {
					Thread.sleep(1000);
				}
				DataErrorInf.SetInformation(0,0);
			}
			
			if( SetAry3.size() == 0 ) {
			} else {
				rmiobj.setTransactionStart();
				rmiobj.setAllMethods(SetAry3);
				rmiobj.setCommit();
				// If command end (Server),execute the next command
				while( rmiobj.getStatusInfo() == 0 ) {
					Thread.sleep(1000);
				}
				DataErrorInf.SetInformation(0,0);
			}
			
		}catch ( RemoteException er ){
			DataErrorInf = setRExceptionInf( er );
		}catch ( GetRmiException er ){
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		}catch ( SetRmiException er ){
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		}catch ( Exception er ) {
			DataErrorInf.SetInformation(10, 6027);
		}
		// The lists are cleared on success and failure alike, so a failed batch is not sent again
		// by the next call.
		SetAry1.clear();
		SetAry2.clear();
		SetAry3.clear();
		EndData = true;
	}

	/**
	 * Same flow as ApplyStartRMI but with two batches. Completion is detected by getStatusInfoEx
	 * returning a non-null object rather than by a nonzero status.
	 */
	public void Apply2RMI() {
		jDataRMIDoing.Doing = true;
		ArrayList SetAry1 = (ArrayList)MethodList.get(0);
		ArrayList SetAry2 = (ArrayList)MethodList.get(1);
		DataErrorInf = new RJDataErrorInf();
		try{
			if( SetAry1.size() == 0 ) {
			} else {
				rmiobj.setTransactionStart();
				rmiobj.setAllMethods(SetAry1);
				rmiobj.setCommit();
				// If command end (Server),execute the next command
				boolean bend = true;
				while (bend) {
					// m_Apply2Obj keeps the last non-null status. If the second list is empty, it
					// still holds the first batch's result.
					m_Apply2Obj = rmiobj.getStatusInfoEx();
					if (m_Apply2Obj != null) {
						bend = false;
					}
					// The sleep runs even after the reply arrives, so a batch answered on the
					// first poll still waits one second.
					Thread.sleep(1000);
				}
				DataErrorInf.SetInformation(0,0);
				
			}

			if( SetAry2.size() == 0 ) {
			} else {
				rmiobj.setTransactionStart();
				rmiobj.setAllMethods(SetAry2);
				rmiobj.setCommit();
				// If command end (Server),execute the next command
				boolean bend = true;
				while (bend) {
					m_Apply2Obj = rmiobj.getStatusInfoEx();
					if (m_Apply2Obj != null) {
						bend = false;
					}
					Thread.sleep(1000);
				}
				System.out.println("Apply2 Normal End");
				DataErrorInf.SetInformation(0,0);
			}
			
		}catch ( RemoteException er ){
			System.out.println("Apply2 RemoteException");
			er.printStackTrace();
			DataErrorInf = setRExceptionInf( er );
		}catch ( SetRmiException er ){
			System.out.println("Apply2 SetRmiException");
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		}catch ( SANRmiException er ){
			System.out.println("Apply2 SANRmiException");
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		}catch ( Exception er ) {
			System.out.println("Apply2 Exception");
			er.printStackTrace();
			DataErrorInf.SetInformation(10, 6027);
		}
		SetAry1.clear();
		SetAry2.clear();
		EndData = true;
	}
//********************************************************************************
//		RefreshRMI
//********************************************************************************
	public void RefreshRMI () {
		int nCMD = 0, nCHA = 0;
		DataErrorInf = new RJDataErrorInf();
		jDataRMIDoing.Doing = true;
		try {
			// All three refresh calls take the same four trailing arguments. RefreshType 0 selects
			// the view refresh whatever m_bManualRefresh holds.
			if (RefreshType == 0) {
				rmiobj.viewRefreshEx(0x2A8000, 0, -1073741824, 0);
			} else if (m_bManualRefresh) {
				rmiobj.refreshSx(1, 0x2A8000, 0, -1073741824, 0);
			} else {
				rmiobj.refreshEx(0x2A8000, 0, -1073741824, 0);
			}
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf(er);
		} finally {
			setManualRefresh(false);
		}
		EndData = true;
	}
//********************************************************************************
//	getSetStatusRMI for get Chg Lock status from Server
//********************************************************************************
	public void getSetStatusRMI()
	{
		jDataRMIDoing.Doing = true;
		int	iErrCount = 0;
		// StatEndData is cleared first, so a reader waiting on it sees true only after this
		// request ends.
		StatEndData = false;

		DataErrorInf = new RJDataErrorInf();
		try 
		{
			iLockStat = rmiobj.getSetStatus();
		}
		catch ( RemoteException er ) 
		{
			if( er instanceof UnmarshalException && (((UnmarshalException)er).detail) instanceof InterruptedIOException ) {
				System.out.println("getErrorStatus InterruptedIOException ");
			}
			System.out.println("getErrorStatus RemoteException ");
		}catch ( Exception er ) 
		{
			DataErrorInf.SetInformation(10, 6027);
		}
		StatEndData = true;
}
//**************************************************************************
//	getSetStatusData
//**************************************************************************
	public int getSetStatusData()
	{
		return iLockStat;
	}

	public String getHostPath()
	{
		return HostPath;
	}

//**************************************************************************
//	getErrorStatusRMI for get Error status from Server
//**************************************************************************
	public void getErrorStatusRMI()
	{
		jDataRMIDoing.Doing = true;

		// ErrorEndData is cleared first and set last, as StatEndData is in getSetStatusRMI. On
		// failure ErrString keeps its previous value.
		ErrorEndData = false;
		DataErrorInf = new RJDataErrorInf();

		try 
		{
			ErrString = rmiobj.getErrorStatus();
		}
		catch ( RemoteException er ) 
		{
			DataErrorInf = setRExceptionInf( er );
		}
		catch ( GetRmiException er ) 
		{
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		}
		catch ( Exception er ) 
		{
			DataErrorInf.SetInformation(10, 6027);
		}
		ErrorEndData = true;
	}
//****************************************************************************
//		getDataChangeTableRMI
//****************************************************************************
	public void getDataChangeTableRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();

		try 
		{
			System.out.println("**RJDataRMI** getDataChangeTable Start");
			// FileNameList must be set before this runs; it is passed to the server as the request
			// argument.
			ChgDataTbl = rmiobj.getDataChangeTable(FileNameList);
			DataErrorInf.SetInformation(0,0);
			System.out.println("**RJDataRMI** getDataChangeTable Normal End");
		} catch ( GetRmiException er ) {
			System.out.println("**RJDataRMI** getDataChangeTable Error End1");
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			System.out.println("**RJDataRMI** getDataChangeTable Error End2");
			DataErrorInf = setRExceptionInf( er );
		}

		EndData = true;
	}

//****************************************************************************
//	getErrorInfoRMI get info
//****************************************************************************
	public void getErrorInfoRMI(){
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			ErrorLogInfos = rmiobj.getErrorLogInfoEx();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

//****************************************************************************
//		getErrorStatusData
//****************************************************************************
	public String getErrorStatusData()
	{
		return ErrString;

	}

//****************************************************************************
//		Data Read Error End
//****************************************************************************
	public RJDataErrorInf getErrorInf()
	{
		return DataErrorInf;
	}
	public RJDataErrorInf getErrorInf2()
	{
		return DataErrorInf2;
	}
//****************************************************************************
//		getDataChangeTableData
//****************************************************************************
	public ArrayList getDataChangeTableData()
	{
		return ChgDataTbl;
	}

//****************************************************************************
//		operationLogWriteRMI
//****************************************************************************
	public void operationLogWriteRMI()
	{
		jDataRMIDoing.Doing = true;
		// DataErrorInf is not reset here and failures are only printed, so EndData becomes true
		// whether or not the log was written.
		try 
		{
			rmiobj.operationLogWrite(TrcList);

		}
		catch ( RemoteException er ) 
		{
			if( er instanceof UnmarshalException && (((UnmarshalException)er).detail) instanceof InterruptedIOException ) {
				System.out.println("getErrorStatus InterruptedIOException ");
			}
			System.out.println("getErrorStatus RemoteException ");
		}catch ( Exception er ) 
		{
			System.out.println("operationLogWriteRMI Exception");
		}
		EndData = true;
	}
//****************************************************************************
//		getEndStatus
//****************************************************************************
	public boolean getEndStatus() 
	{
		return EndData;
	}

	public void setRMIDoing(RJDataRMIDoing rmidoing) {
		jDataRMIDoing = rmidoing;
	}

	public RJDataRMIDoing getRMIDoing() {
		return jDataRMIDoing;
	}

//****************************************************************************
//		HelthCheck
//****************************************************************************
	public void HelthCheck()
	{
		int	iErrCount = 0;
		HelthCheckData = false;

		// Holds the monitor on this object, the same one setStopping uses, for the whole check.
		synchronized(this){
			try 
			{
				rmiobj.healthCheck();
				m_HelthChkLog = true;
			}
			catch ( RemoteException er ) 
			{
				if( er instanceof UnmarshalException && (((UnmarshalException)er).detail) instanceof InterruptedIOException ) {
					System.out.println("getErrorStatus InterruptedIOException ");
				}
				System.out.println("HelthCheck RemoteException");
			}
			catch ( GetRmiException er ) 
			{
				// log the error only once until the next successful check
				if (m_HelthChkLog == true) {
					System.out.println("HelthCheck GetRmiException er.nErrCode = " + er.nErrCode);
					System.out.println("HelthCheck GetRmiException er.nErrData = " + er.nErrData);
					m_HelthChkLog = false;
				}
			}
			HelthCheckData = true;
		}
		// This is the only method here that sets Doing back to false, and it does so outside the
		// synchronized block.
		jDataRMIDoing.Doing = false;
	}

//****************************************************************************
//		setStopping
//****************************************************************************
	public void setStopping() 
	{
		synchronized(this) 
		{
			// The value is written under the same monitor as notify(), so a thread woken from
			// wait() on this object reads it. Calling notify() without holding the monitor would
			// throw IllegalMonitorStateException.
			DataType = 16;
			notify();
		}
	}
	public boolean getStopping()
	{
		return bStop;
	}

	public void getDVRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			// iDiskGroupNo, iParityGroupNo and iVDEVNo must be set before this runs; they are
			// passed through as the request arguments.
			DVInfos = rmiobj.getDVInfoLong(iDiskGroupNo,iParityGroupNo,iVDEVNo);	
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	public void getAllVolRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			AllVolInfos = (CVSgetAllVolInfoLong[])rmiobj.getAllVolInfoLongPartial();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	
	public CVSgetAllVolInfoLong[] getAllVolClass() {
		return AllVolInfos;
	}

	public void getLDEVIDRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			LDEVIDInfos = rmiobj.getLDEVIDInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	public CVSgetLDEVIDInfo[] getLDEVIDClass() {
		return LDEVIDInfos;
	}

	public void getSSIDRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			SSIDInfos = rmiobj.getSSIDInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	public CVSgetSSIDInfo getSSIDClass() {
		return SSIDInfos;
	}
	public void getProgRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			iProg = rmiobj.getProgInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	public void getAllDCRInfoRMI() {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			AllDCRInfo = rmiobj.getAllDCRInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
}
