package lanvivan.client.data;
import java.util.ArrayList;
import lanvivan.serverex.data.DCRgetDCRCacheInfoPartialEx;
import lanvivan.serverex.data.GetRmiException;
import lanvivan.serverex.data.LUNSgetAllHostgroupInfoiSCSI;
import lanvivan.serverex.data.MRCFctgInf;
import lanvivan.serverex.data.MRCFgetHistInfEx2;
import lanvivan.serverex.data.MRCFgetOptInf;
import lanvivan.serverex.data.MRCFgetPairStatusEx3;
import lanvivan.serverex.data.ONDgetCacheOnDemandEx;
import lanvivan.serverex.data.ONDgetLUNOnDemand;
import lanvivan.serverex.data.RMCPget1CTGDetail;
import lanvivan.serverex.data.RMCPget1PairDetail;
import lanvivan.serverex.data.RMCPgetAllCTG;
import lanvivan.serverex.data.RMCPgetAllMRCU;
import lanvivan.serverex.data.RMCPgetAllPair;
import lanvivan.serverex.data.RMCPgetFuncSW;
import lanvivan.serverex.data.RMCPgetMRCUofCU;
import lanvivan.serverex.data.RMCPgetPairofCU;
import lanvivan.serverex.data.RMCPgetScriptState;
import lanvivan.serverex.data.RMCPgetSupport;
import lanvivan.serverex.data.RMCPgetUsageMonitor;
import lanvivan.serverex.data.RMCPgetUsageState;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.SANRmiException;
import lanvivan.serverex.data.SetRmiException;

//////////////////////////////////////////////////////////////////////////////////
/**<EN>
 * This Class acquires a storage information using the RMI communication.<br>
 * </EN>
 */
public class RJDataRMI extends Thread
{
	/**
	 * Result of getDCRCacheInfoRMI(). Like every result field here, it is assigned only when the
	 * remote call returns, so a failed fetch leaves the previous value in place.
	 */
	DCRgetDCRCacheInfoPartialEx   DCRCacheInfo;
	LUNSgetAllHostgroupInfoiSCSI[] AllHostgroupInfos;
	
	ONDgetLUNOnDemand[] m_ONDgetLUNOnDemands;
	
	ONDgetCacheOnDemandEx m_ONDgetCacheOnDemand;
	
	/**
	 * Request handshake flag. The request methods clear it inside synchronized(this), and every
	 * *RMI method sets it true as its last step, after the result field and DataErrorInf are
	 * stored.
	 */
	public boolean EndData;
	
	/**
	 * Request code written together with EndData under this object's monitor before notify(). A
	 * thread woken from wait() on this object reacquires the monitor, so it reads the code of the
	 * request that woke it.
	 */
	int DataType;
	
	RmiObj_04_10_00 rmiobj;
	
	/**
	 * Set by CVSApplyStart(). Element 0 must be the ArrayList of allocation methods and element 1
	 * the ArrayList of deallocation methods. A shorter list or another element type throws when
	 * CVSApplyStartRMI() or CVSApplyEndCheckRMI() reads it.
	 */
	ArrayList MethodList;
	
	/**
	 * Replaced by a new instance at the start of each fetch, so codes from an earlier request
	 * never carry over. After a successful call it holds (0,0).
	 */
	RJDataErrorInf DataErrorInf;
	
	RJDataRMIDoing jDataRMIDoing;
	
	/**
	 * Status stored from rmiobj.getStatusInfo(). CVSApplyStartRMI() resets it to 0, so getCVSEnd()
	 * does not return the status of an earlier apply.
	 */
	int CVSEndFlg;
    
    /**<JA>  RMCPget1PairDetail()で使うCUパラメータ </JA>*/
    /**<EN> CU parameter used by RMCPget1PairDetail(). </EN>*/
    int m_CUNumber;
    /**<JA>  getRmcpPairofCU()で使うCUのパラメータ </JA>*/
    /**<EN> CU parameter used by getRmcpPairofCU()  </EN>*/
    int[] m_CUNumbers;
    /**<JA>  RMCPget1PairDetail()で使うLDEVパラメータ </JA>*/
    /**<EN> LDEV parameter used by RMCPget1PairDetail(). </EN>*/
    int m_LDEVNumber;
    /**<JA>  getRmcp1PairDetail()で使うPortパラメータ </JA>*/
    /**<EN> Port used by getRmcp1PairDetail(). </EN>*/
    int m_getRmcp1PairDetail_port;
    /**<JA>  getRmcp1PairDetail()で使うグループパラメータ </JA>*/
    /**<EN> Group used by getRmcp1PairDetail(). </EN>*/
    int m_getRmcp1PairDetail_Group;
    /**<JA>  getRmcp1PairDetail()で使うLUNパラメータ </JA>*/
    /**<EN> LUN used by getRmcp1PairDetail().   </EN>*/
    int m_getRmcp1PairDetail_LUN;
    /**<JA>  RMCPget1CTGDetail()で使うパラメータ </JA>*/
    /**<EN> Variable name used by getRmcp1CTGDetail(). </EN>*/
    int m_CTGNumber;
    /**<JA>  getUsageMonitor()で使うパラメータ </JA>*/
    /**<EN> Variable name used by getUsageMonitor(). </EN>*/
    int m_Kind;
    /**<JA>  getUsageMonitor()で使うパラメータ </JA>*/
    /**<EN> Variable name used by getUsageMonitor(). </EN>*/
    int[] m_CUNos;
    /**<JA>  getUsageMonitor()で使うパラメータ </JA>*/
    /**<EN> Variable name used by getUsageMonitor(). </EN>*/
    int[] m_LDEVNos;
    /**<JA>  getUsageMonitor()で使うパラメータ </JA>*/
    /**<EN> Variable name used by getUsageMonitor(). </EN>*/
    int[] m_PortIds;
    /**<JA>  getUsageMonitor()で使うパラメータ </JA>*/
    /**<EN> Variable name used by getUsageMonitor(). </EN>*/
    int[] m_GrpIds;
    /**<JA>  getUsageMonitor()で使うパラメータ </JA>*/
    /**<EN> Variable name used by getUsageMonitor(). </EN>*/
    int[] m_Luns;
    /**<JA>  getRMCPUsageState()で使うパラメータ </JA>*/
    /**<EN> Variable name used by getRMCPUsageState(). </EN>*/
    int m_Command;

	
	/**<JA>  getRmcpAllMRCU()の取得データ </JA>*/
    /**<EN>  Data of getRmcpAllMRCU(). </EN>*/
	RMCPgetAllMRCU m_RMCPgetAllMRCU;
	
	/**<JA>  getRmcpMRCUofCU()の取得データ </JA>*/
    /**<EN>  Data of getRmcpMRCUofCU(). </EN>*/
	RMCPgetMRCUofCU m_RMCPgetMRCUofCU;
	
	/**<JA>  getRmcpAllPair()の取得データ </JA>*/
    /**<EN>  Data of getRmcpAllPair(). </EN>*/
	RMCPgetAllPair m_RMCPgetAllPair;
	
	/**<JA>  getRmcpPairofCU()の取得データ </JA>*/
    /**<EN>  Data of getRmcpPairofCU(). </EN>*/
	RMCPgetPairofCU[] m_RMCPgetPairofCUs;
	
	/**<JA>  RMCPget1PairDetail()の取得データ </JA>*/
    /**<EN> Data of RMCPget1PairDetail(). </EN>*/
	RMCPget1PairDetail m_RMCPget1PairDetail;
	
	/**<JA>  getRmcpAllCTG()の取得データ </JA>*/
    /**<EN>  Data of getRmcpAllCTG(). </EN>*/
	RMCPgetAllCTG m_RMCPgetAllCTG;
	
	/**<JA>  RMCPget1CTGDetail()の取得データ </JA>*/
    /**<EN> Data of RMCPget1CTGDetail(). </EN>*/
	RMCPget1CTGDetail m_RMCPget1CTGDetail;
	
	/**<JA>  RMCPgetFuncSW()の取得データ </JA>*/
    /**<EN> Data of RMCPgetFuncSW().     </EN>*/
	RMCPgetFuncSW m_RMCPgetFuncSW;
	
	/**<JA>  RMCPgetSupport()の取得データ </JA>*/
    /**<EN> Data of RMCPgetSupport().    </EN>*/
	RMCPgetSupport m_RMCPgetSupport;
	
	/**<JA>  getRmcpUsageMonitor()の取得データ </JA>*/
    /**<EN> Data of getRmcpUsageMonitor(). </EN>*/
	RMCPgetUsageMonitor m_RMCPgetUsageMonitor;
	
	/**<JA>  getRmcpUsageState()の取得データ </JA>*/
    /**<EN> Data of getRmcpUsageState().          </EN>*/
	RMCPgetUsageState m_RMCPgetUsageState;
	
	/**<JA>  getAllMrcfStatus()の取得データ </JA>*/
	/**<EN> Data of getAllMrcfStatus(). </EN>*/
	MRCFgetPairStatusEx3 m_MRCFgetPairStatus;
	
	/**<JA>  getMrcfHistStatus()の取得データ </JA>*/
	/**<EN> Data of getMrcfHistStatus(). </EN>*/
	MRCFgetHistInfEx2 m_MRCFgetHistInf;
	
	/**<JA>  getOMrcfOptionStatus()の取得データ </JA>*/
	/**<EN> Data of getOMrcfOptionStatus(). </EN>*/
	MRCFgetOptInf m_MRCFgetOptInf;
	
	/**<JA>  getRmcpScriptState()の取得データ </JA>*/
	/**<EN> Data of getRmcpScriptState(). </EN>*/
	RMCPgetScriptState m_RMCPgetScriptState;
	
	/**<JA>  getOMrcfCtgInf()の取得データ </JA>*/
	/**<EN> Data of getOMrcfCtgInf(). </EN>*/
	MRCFctgInf m_MRCFctgInf;
	
	/**<JA>  getAllMrcfStatus(), getMrcfHistStatus()で使うオプションステータスモード </JA>*/
	/**<EN> Option status Mode used by getAllMrcfStatus(). </EN>*/
	int m_OpMfType;
	
	
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the collective disk cache information of the IP address specified to the constructor.
	 * </EN>
	 */
	public void getDCRCacheInfoRMI()
	{
		// Raised before any remote work. Nothing in this method lowers it again.
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			DCRCacheInfo = rmiobj.getDCRCacheInfoPartialEx();
			// Reached only when the remote call returned without throwing, so (0,0) marks success.
			// Every fetch below follows the same pattern.
			DataErrorInf.SetInformation(0,0);
		}
		catch(SANRmiException e)
		{
			// The server-side error code and detail are copied from the exception unchanged.
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			// A remote failure replaces the whole error object with the one built by
			// setRExceptionInf().
			DataErrorInf = setRExceptionInf(e);
		}
		// Set on failure as well as on success, so EndData alone does not mean the fetch worked.
		// DataErrorInf has to be checked.
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires all host groups information of the IP address specified to the constructor.
	 * </EN>
	 */
	public void getAllHostgroupInfoRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			AllHostgroupInfos = rmiobj.getAllHostgroupInfoiSCSI();
			DataErrorInf.SetInformation(0,0);
		}
		catch(SANRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the information of all pairs of the MRCF pair.
	 * </EN>
	 */
	public void getMRCFPairInfRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// m_OpMfType must be set before this runs. The same mode also drives the history,
			// option, MRCF CTG and pair-list fetches.
			m_MRCFgetPairStatus = rmiobj.getAllMrcfStatusEx3(m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(SANRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Returns the calling result of getMRCFPairInfRMI().
	 * </EN>
	 * @return It returns the acquiring result of getMRCFPairInfRMI().
	 */
	public MRCFgetPairStatusEx3 getMRCFPairInfData()
	{
		// Returns the stored object itself. After a failed call it still holds the result of the
		// last successful getMRCFPairInfRMI().
		return m_MRCFgetPairStatus;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the history information of the MRCF pair.
	 * </EN>
	 */
	public void getMRCFHistoryInfRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_MRCFgetHistInf = rmiobj.getMrcfHistStatusEx3(m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It Returns the calling result of getMRCFHistoryInfRMI().
	 * </EN>
	 * @return It returns acquisition result of getMRCFHistoryInfRMI().
	 */
	public MRCFgetHistInfEx2 getMRCFHistoryInfData()
	{
		return m_MRCFgetHistInf;
	}
    
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the management information of the MRCF option.
	 * </EN>
	 */
	public void getOMrcfOptionStatusRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_MRCFgetOptInf = rmiobj.getOMrcfOptionStatus(m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getOMrcfOptionStatusRMI().
	 * </EN>
	 * @return It returns the acquisition result of getOMrcfOptionStatusRMI()
	 * See m_OpStatus,m_SMPFlg to check the MRCF option.
	 */
	public MRCFgetOptInf getOMrcfOptionStatusData()
	{
		return m_MRCFgetOptInf;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the information of all MRCU of the RMCP.
	 * </EN>
	 */
	public void getRmcpAllMRCURMI()
	{
		System.out.println("RJDataRMI getRmcpAllMRCURMI Start");
	
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetAllMRCU = rmiobj.getRmcpAllMRCUEx();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcpAllMRCURMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpAllMRCURMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpAllMRCURMI(). See RMCPgetAllMRCU for the detailed information.
	 */
	public RMCPgetAllMRCU getRmcpAllMRCUData()
	{
		System.out.println("RJDataRMI getRmcpAllMRCUData Start");
		
		return m_RMCPgetAllMRCU;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the pair list information under the MRCU of the RMCP.
	 * </EN>
	 */
	public void getRmcpAllPairRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		System.out.println("RJDataRMI getRmcpAllPairRMI Start");
		
		try
		{
			m_RMCPgetAllPair = rmiobj.getRmcpAllPair(m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcpAllPairRMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpAllPairRMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpAllPairRMI().
	 * RMCPgetAllPair : Information provided by acquiring all pairs from the array management interface of the RMCP.<br>
	 */
	public RMCPgetAllPair getRmcpAllPairData()
	{
		System.out.println("RJDataRMI getRmcpAllPairData");
		
		return m_RMCPgetAllPair;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the detail information of the 1 pair information of the RMCP.
	 * </EN>
	 */
	public void getRmcp1PairDetailRMI()
	{
		System.out.println("RJDataRMI getRmcp1PairDetailRMI Start");
		
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// Writes the same field as getRmcp1PairDetailHORCRMI(), so getRmcp1PairDetailData()
			// returns whichever of the two lookups last succeeded. m_CUNumber is also the input of
			// getRmcpMRCUofCURMI().
			m_RMCPget1PairDetail = rmiobj.getRmcp1PairDetail(m_CUNumber,m_LDEVNumber);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcp1PairDetailRMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the detail information of the 1 pair information of the RMCP. <br>
	 * Acquires the information by port, group and LUN.<br>
	 * </EN>
	 */
	public void getRmcp1PairDetailHORCRMI()
	{
		System.out.println("RJDataRMI getRmcp1PairDetailHORCRMI Start");
		
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// Looks the pair up by port, group and LUN instead of CU and LDEV. The result goes
			// into the same field as getRmcp1PairDetailRMI().
			m_RMCPget1PairDetail = rmiobj.getRmcp1PairDetail(m_getRmcp1PairDetail_port,
															 m_getRmcp1PairDetail_Group,
															 m_getRmcp1PairDetail_LUN);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcp1PairDetailHORCRMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It Returns the calling result getRmcp1PairDetailRMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcp1PairDetailRMI().
	 * RMCPget1PairDetail : Detail information of the 1 pair information. <br>
	 * See RMCPget1PairDetail structure for the detail information.<br>
	 * 
	 */
	public RMCPget1PairDetail getRmcp1PairDetailData()
	{
		System.out.println("RJDataRMI getRmcp1PairDetailData");
		
		return m_RMCPget1PairDetail;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires information of all CTG List of the RMCP. <br>
	 * </EN>
	 */
	public void getRmcpAllCTGRMI()
	{
		System.out.println("RJDataRMI getRmcpAllCTGRMI Start");
		
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetAllCTG = rmiobj.getRmcpAllCTGEx();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcpAllCTGRMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpAllCTGRMI().
	 * </EN>
	 * @return It Returns the acquisition result of getRmcpAllCTGRMI().
	 */
	public RMCPgetAllCTG getRmcpAllCTGData()
	{
		System.out.println("RJDataRMI getRmcpAllCTGData");
		
		return m_RMCPgetAllCTG;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the detail information of one CTG of the RMCP.<br>
	 * The CTG number is needed.<br>
	 * 
	 * </EN>
	 */
	public void getRmcp1CTGDetailRMI()
	{
		System.out.println("RJDataRMI getRmcp1CTGDetailRMI Start");
		
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// m_CTGNumber must be set before this runs. It is passed without any check here.
			m_RMCPget1CTGDetail = rmiobj.getRmcp1CTGDetail(m_CTGNumber);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcp1CTGDetailRMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It Returns the calling result of getRmcp1CTGDetailRMI().
	 * </EN>
	 * @return It Returns the acquisition result of getRmcp1CTGDetailRMI().
	 */
	public RMCPget1CTGDetail getRmcp1CTGDetailData()
	{
		System.out.println("RJDataRMI getRmcp1CTGDetailData");
		
		return m_RMCPget1CTGDetail;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the HORC Credit of the RMCP.
	 * </EN>
	 */
	public void getRmcpFuncSWRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetFuncSW = rmiobj.getRmcpFuncSW();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It return the calling result of getRmcpFuncSWRMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpFuncSWRMI(). See RMCPgetFuncSW for the member. 
	 */
	public RMCPgetFuncSW getRmcpFuncSWData()
	{
		return m_RMCPgetFuncSW;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * The RMCPgetSupport information acquisition for judgment HORC Support.<br>
	 * 
	 * </EN>
	 */
	public void getRmcpSupportRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetSupport = rmiobj.getRmcpSupport();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It return the calling result of getRmcpSupportRMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpSupportRMI(). 
	 */
	public RMCPgetSupport getRmcpSupportData()
	{
		return m_RMCPgetSupport;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the MRCU information of the CU of the RMCP.
	 * </EN>
	 */
	public void getRmcpMRCUofCURMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetMRCUofCU = rmiobj.getRmcpMRCUofCU(m_CUNumber);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result getRmcpMRCUofCURMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpMRCUofCURMI().
	 */
	public RMCPgetMRCUofCU getRmcpMRCUofCUData()
	{
		return m_RMCPgetMRCUofCU;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the pair list information under the MRCU specified by the CU of the RMCP.
	 * </EN>
	 */
	public void getRmcpPairofCURMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// The CU number array and m_OpMfType are passed as stored. The result is one array for
			// the whole request.
			m_RMCPgetPairofCUs = rmiobj.getRmcpPairofCU(m_CUNumbers,m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpPairofCURMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpPairofCURMI(). See RMCPgetPairofCU for the detailed information.
	 */
	public RMCPgetPairofCU[] getRmcpPairofCUData()
	{
		return m_RMCPgetPairofCUs;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Usage Monitor data acquisition.<br>
	 * 
	 * </EN>
	 */
	public void getUsageMonitorRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		try
		{
			// All six filter arguments are passed as stored, null arrays included. Unlike the
			// other fetches, this one has no GetRmiException branch.
			m_RMCPgetUsageMonitor = rmiobj.getRmcpUsageMonitor(m_Kind, m_CUNos, m_LDEVNos, m_PortIds, m_GrpIds, m_Luns);
			DataErrorInf.SetInformation(0,0);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		catch(Exception e)
		{
			// Any non-remote exception, checked or unchecked, records the fixed pair (10, 6027)
			// rather than codes taken from the exception.
			DataErrorInf.SetInformation(10,6027);
		}
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getUsageMonitorRMI.
	 * </EN>
	 * @return It returns the acquisition result of getUsageMonitorRMI().See RMCPgetUsageMonitor for the detailed information. 
	 */	
	public RMCPgetUsageMonitor getUsageMonitorData()
	{
		return m_RMCPgetUsageMonitor;
	}

	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquisition of functions information that can be set by the RMCP.<br>
	 * 
	 * </EN>
	 */	
	public void getRmcpUsageStateRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetUsageState = rmiobj.getRmcpUsageState(m_Command);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}

	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpUsageStateRMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpUsageStateRMI(). See RMCPgetUsageState for the detailed information.
	 * 
	 */
	public RMCPgetUsageState getRmcpUsageStateData()
	{
		return m_RMCPgetUsageState;
	}
	
	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * データ取得
	 * </EN>
	 * Acquisition of status information of the RMCPscript Operation.<br>
	 */
	public void getRmcpScriptStateRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetScriptState = rmiobj.getRmcpScriptState();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}

	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpScriptStateRMI().
	 * </EN>
	 * @return It returns the getRmcpScriptStateRMI() acquisition result data.
	 */
	public RMCPgetScriptState getRmcpScriptStateData()
	{
		return m_RMCPgetScriptState;
	}

	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It acquires the CTG information of the MRCF.
	 * </EN>
	 */
	public void getMRCFCtgInfRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_MRCFctgInf = rmiobj.getOMrcfCtgInf(m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(SANRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}

	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns a result of getMRCFCtgInfRMI().
	 * </EN>
	 * @return It returns the CTG information of MRCF. 
	 */
	public MRCFctgInf getMRCFCtgInfData()
	{
		return m_MRCFctgInf;
	}
	
	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It applies the setting of the LUN Manager.<br>
	 * </EN>
	 * @param Methods Array list of the method to apply
	 * 
	 */
	public void CVSApplyStart(ArrayList Methods)
	{
		// Stores the caller's list itself. CVSApplyEndCheckRMI() later clears the inner lists,
		// which empties the caller's lists too.
		MethodList = Methods;
		
		jDataRMIDoing.Doing = true;
			
		// DataType and EndData are written under the monitor, and notify() wakes only one thread
		// waiting on this object.
		synchronized(this)
		{
			EndData = false;
			DataType = 0x44;
			notify();
		}
	}
	
	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It checks the end of applying the setting of the LUN Manager.<br>
	 * </EN>
	 */
	public void CVSApplyEndCheck()
	{
		jDataRMIDoing.Doing = true;
			
		synchronized(this)
		{
			EndData = false;
			DataType = 0x22;
			notify();
		}
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * LUN Managerの設定を適用します。<br>
	 * 
	 * </EN>
	 * <JA>
	 * Apply LUN Manager setting.<br>
	 * 
	 * </JA>
	 */
	public void CVSApplyStartRMI()
	{
		jDataRMIDoing.Doing = true;

		// Reset before any remote call, so getCVSEnd() cannot return the status of an earlier
		// apply.
		CVSEndFlg = 0;

		// Read outside the try block. A missing or wrongly typed element therefore propagates to
		// the caller instead of being recorded in DataErrorInf, and EndData is not set.
		ArrayList AllocatedList = (ArrayList)MethodList.get(0);
		ArrayList DeallocatedList = (ArrayList)MethodList.get(1);
		
		// エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();

		/***************************************************************************
		*	トランザクションを開始する
		**************************************************************************/
		try
		{
			// Allocations and deallocations run as two separate transactions, allocations first.
			// If the second one fails, the first stays committed. An empty list is skipped. With
			// both lists empty, no remote call is made and DataErrorInf keeps its initial state.
			if( AllocatedList.size() != 0 )
			{
				// Start, method list and commit must run in this order for each transaction. An
				// exception at any step skips the rest, including the deallocation transaction.
				rmiobj.setTransactionStart();
				
				/***************************************************************************
				*	複数メソッド通知
				**************************************************************************/
				rmiobj.setAllMethods(AllocatedList);

				/***************************************************************************
				*	コミットする
				**************************************************************************/
				rmiobj.setCommit();
				DataErrorInf.SetInformation(0,0);
			}
			
			if( DeallocatedList.size() != 0 )
			{
				rmiobj.setTransactionStart();
				
				/***************************************************************************
				*	複数メソッド通知
				**************************************************************************/
				rmiobj.setAllMethods(DeallocatedList);

				/***************************************************************************
				*	コミットする
				**************************************************************************/
				rmiobj.setCommit();
				DataErrorInf.SetInformation(0,0);
			}
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		catch(SetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(Exception e)
		{
			// Any other exception, including unchecked ones, records the fixed pair (10, 6027).
			DataErrorInf.SetInformation(10,6027);
		}

		// The lists are not cleared here. CVSApplyEndCheckRMI() empties them once the status check
		// ends.
		EndData = true;

	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * LUN Managerの設定適用時、ｽﾚｯﾄﾞを待機します。<br>
	 * 
	 * 
	 * </EN>
	 * <JA>
	 * Standby the thread at the time of LUN Manager setting application.<br>
	 * </JA>
	 */
	public void CVSApplyEndCheckRMI()
	{
		jDataRMIDoing.Doing = true;

		// エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// On an exception CVSEndFlg keeps the value it had, which is 0 right after an apply.
			CVSEndFlg = rmiobj.getStatusInfo();
			
			// A status of 0 leaves both lists intact so the check can be repeated. Any other
			// status, or any failure below, empties them.
			if( CVSEndFlg != 0 )
			{
				ArrayList AllocatedList = (ArrayList)MethodList.get(0);
				ArrayList DeallocatedList = (ArrayList)MethodList.get(1);
				
				AllocatedList.clear();
				DeallocatedList.clear();
			}
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
			
			// Cleared on failure too, so a failed check does not leave queued methods behind for
			// the next apply.
			ArrayList AllocatedList = (ArrayList)MethodList.get(0);
			ArrayList DeallocatedList = (ArrayList)MethodList.get(1);
			
			AllocatedList.clear();
			DeallocatedList.clear();
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
			
			ArrayList AllocatedList = (ArrayList)MethodList.get(0);
			ArrayList DeallocatedList = (ArrayList)MethodList.get(1);
			
			AllocatedList.clear();
			DeallocatedList.clear();
		}
		catch(Exception e)
		{
			// Same fixed pair as in CVSApplyStartRMI(), used for any exception that is neither
			// remote nor GetRmiException.
			DataErrorInf.SetInformation(10,6027);
			
			ArrayList AllocatedList = (ArrayList)MethodList.get(0);
			ArrayList DeallocatedList = (ArrayList)MethodList.get(1);
			
			AllocatedList.clear();
			DeallocatedList.clear();
		}

		// Set even when the lists were kept, so a caller polling EndData must still read
		// getCVSEnd() to know whether to check again.
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * [適用]ボタンを押した後のオペレーション終了フラグを取得します。<br>
	 * 
	 * 
	 * </EN>
	 * <JA>
	 * Obtains operation finish flag after push [Apply] button.<br>
	 * </JA>
	 * @return It returns a status parameter that shows the state of process.<br>
	 */
	public int	getCVSEnd()
	{
		// 0 after CVSApplyStartRMI() until CVSApplyEndCheckRMI() stores a status.
		return	CVSEndFlg;
	}

	//////////////////////////////////////////////////////////////////////////////////
    /**<EN>
     * Acquisition of table data for the LUN-On-Demand operation 
     * The LUN-On-Demand operation
	 * </EN>
	 */	
	public void getLUNOnDemand()
	{
		jDataRMIDoing.Doing = true;
			
		synchronized(this)
		{
			EndData = false;
			DataType = 0x9b;
			notify();
		}
	}

	//////////////////////////////////////////////////////////////////////////////////
    /**<EN>
     * Acquisition of table data for the LUN-On-Demand operation
     * The LUN-On-Demand operation.
	 * </EN>
	 */	
	public void getLUNOnDemandRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_ONDgetLUNOnDemands = rmiobj.getLUNOnDemand();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		EndData = true;
	}

	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Reception data of the RMI for Information acquisition of the LUN-On-Demand operation.
	 * </EN>
	 * @return LUN-On-Demand operation Returns the data information. Refer to the structure member for details.
	 */	
	public ONDgetLUNOnDemand[] getLUNOnDemandData()
	{
		return	m_ONDgetLUNOnDemands;
	}

	//////////////////////////////////////////////////////////////////////////////////
    /**<EN>
     * Acquisition of table data for the Cache-On-Demand operation 
     * The Cache-On-Demand operation.
	 * </EN>
	 */	
	public void getChacheOnDemand()
	{
		jDataRMIDoing.Doing = true;
			
		synchronized(this)
		{
			EndData = false;
			DataType = 0x9c;
			notify();
		}
	}
	
	//////////////////////////////////////////////////////////////////////////////////
    /**<EN>
     * Acquisition of table data for the Cache-On-Demand operation .<br>
     * The Cache-On-Demand operation.
	 * </EN>
	 */	
	public void getChacheOnDemandRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_ONDgetCacheOnDemand = rmiobj.getCacheOnDemandEx();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		EndData = true;
	}

	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Reception data of the RMI for Information acquisition of the Cache-on-Demand operation.
	 * </EN>
	 * @return Cache-on-Demand operation Returns the data information. Refer to the structure member for details.
	 */	
	public ONDgetCacheOnDemandEx getChacheOnDemandData()
	{
		return	m_ONDgetCacheOnDemand;
	}

	//////////////////////////////////////////////////////////////////////////////////
    /**<EN>
     * Get IP security information.<br>
     * </EN>
     */
    public void getIPSecurityInfo()
    {
        jDataRMIDoing.Doing = true;
            
        synchronized(this)
        {
            EndData = false;
            DataType = 0x9d;
            notify();
        }
    }
}
