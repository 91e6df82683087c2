package lanvivan.client.data;

import java.rmi.RemoteException;
import lanvivan.serverex.data.DKCgetAllLDEV;
import lanvivan.serverex.data.DKCgetAllPG;
import lanvivan.serverex.data.ECPgetPortGroup;
import lanvivan.serverex.data.GetRmiException;
import lanvivan.serverex.data.HPAVgetAliasLDEV;
import lanvivan.serverex.data.HPAVgetFreeLDEV;
import lanvivan.serverex.data.IPSgetIPSecurityInfoEx;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;
import lanvivan.serverex.data.LUNMgetAllPortAttribute;
import lanvivan.serverex.data.LUNSgetWWNList;
import lanvivan.serverex.data.PPKgetKeyBasic;
import lanvivan.serverex.data.PPKgetKeyDetail;
import lanvivan.serverex.data.PPKgetKeyDetailPartial;
import lanvivan.serverex.data.PPKgetKeyLicenseEx;
import lanvivan.serverex.data.PPKgetKeyLicenseExPartial;
import lanvivan.serverex.data.PPKgetPPKey;
import lanvivan.serverex.data.PPKretFile;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.SANRmiException;
import lanvivan.serverex.data.SetPPInstallChk;
import lanvivan.serverex.data.SetPPKFileInstall;

/**
 * Remote calls for status, port, key and LDEV data. Each request sets
 * DataType and wakes the worker thread, which runs the matching RMI call.
 */
public class RJDataRMI extends Thread {

  ////// Each RMI Data Object
  IPSgetIPSecurityInfoEx m_IPSgetIPSecurityInfoEx;

  /**
   * Request methods set this false under the lock; the RMI methods that end with EndData = true
   * set it after the result and DataErrorInf are stored.
   */
  public boolean  EndData;
  /**
   * Request code that selects which RMI call the worker runs, for example 202 for the WWN list or
   * 1010 for the install check. Every request method uses its own value, so a new request needs a
   * code not used here.
   */
  int DataType;

  RmiObj_04_10_00 rmiobj;
  int iPortID;
  RJDataErrorInf DataErrorInf;

  // common
  RJDataRMIDoing jDataRMIDoing;

  /**
   * Result fields are written only on a successful RMI call. Each getter returns the last stored
   * value.
   */
  LUNSgetWWNList                  m_LUNSgetWWNList;
  LUNMgetAllPortAttribute[]       m_LUNMgetAllPortAttribute;
  LUNMgetAllLDEVStatus[]          m_LUNMgetAllLDEVStatus;
  int                             m_CVSgetBaseEmulationType;

  // PG Example
  boolean m_StartOK;
  DKCgetAllPG[]   m_DKCgetAllPG;
  DKCgetAllLDEV[] m_DKCgetAllLDEV;
  ECPgetPortGroup[] m_ECPgetPortGroup;
  /**
   * Arguments of getRmcpUsageMonitorEx, kept until the call for code 235 reads them.
   */
  int m_MonitorExKind;
  int m_MonitorExCUNo;
  int m_MonitorExLDEVNo;
  int m_MonitorExPortId;
  int m_MonitorExGrpId;
  int m_MonitorExLun;
  int m_MonitorExApp;
  int m_MonitorExDate;

  // Install Key
  PPKgetPPKey[]                 m_getPPKey;
  PPKgetKeyLicenseEx            m_getPPKeyLicense;

  PPKgetKeyBasic                m_getKeyBasic;
  PPKgetKeyDetail               m_getKeyDetail;
  PPKgetKeyDetailPartial[]      m_getKeyDetailPartial;
  PPKgetKeyLicenseExPartial[]   m_getKeyLicenseExPartial;
  /**
   * These three fields hold request arguments passed to rmiobj, not results. The request method
   * stores them before waking the worker, which passes them to the matching rmiobj call.
   */
  SetPPInstallChk               m_setInstallChk;
  PPKgetKeyDetail               m_getInstallResult;
  PPKgetKeyDetail               m_setAvailableResult;
  PPKgetKeyDetail               m_getAvailableResult;
  SetPPKFileInstall             m_setFileInstall;
  PPKretFile                    m_getFileResult;

  // Alias
  HPAVgetAliasLDEV[]              m_getAliasLDEV;
  HPAVgetFreeLDEV[]               m_getFreeLDEV;

  /**
   * Error info used only by getAllPGNumRMI and getAllPGLDEVNumberRMI. getAllPortGroupRMI, in the
   * same section, still uses DataErrorInf.
   */
  RJDataErrorInf          DataErrorInfPlanProgress;

  ////////////////////////////////////////////////////////////////////////////
  //
  // IP SECURITY
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getIPSecurityInfoRMI()
  {
        jDataRMIDoing.Doing = true;
        // A fresh RJDataErrorInf is made on each call. A reference the caller took earlier keeps
        // the old request's codes, so callers must fetch it again after EndData turns true.
        DataErrorInf = new RJDataErrorInf();

        try
        {
                m_IPSgetIPSecurityInfoEx = rmiobj.getIPSecurityInfoEx();

                // (0,0) is reached only when the remote call returned. If it throws, the
                // assignment above never happens, and the getter keeps returning the previous
                // result. For example, a failed second call still yields the first call's data;
                // before any successful call the getter returns null.
                DataErrorInf.SetInformation(0,0);
        }
        catch( GetRmiException e )
        {
                // Server-side failures carry their own error code and data; no result field is
                // changed.
                DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }
        catch ( RemoteException e )
        {
                // A RemoteException replaces DataErrorInf with the object built by
                // setRExceptionInf rather than filling the one made above.
                DataErrorInf = setRExceptionInf(e);
        }

        // EndData is set last, after both the result field and DataErrorInf. Readers should see it
        // true before reading either.
        EndData = true;
  }

  public IPSgetIPSecurityInfoEx getIPSecurityInfoData()
  {
        return m_IPSgetIPSecurityInfoEx;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get All PP (Simple)
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getSimplePP()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 200;
      // notify() must be called while holding this object's monitor, or Java throws
      // IllegalMonitorStateException. EndData is cleared in the same block as DataType is set, so
      // a caller polling EndData does not take the previous request's true for this one.
      notify();
    }
  }

  private void getSimplePPRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        EndData = true;
  }

  public void getSimplePPData()
  {

  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get All PP (List)
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getPPList()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 201;
      notify();
    }
  }

  private void getPPListRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        EndData = true;
  }

  public void getPPListData()
  {

  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get All WWN
  //
  ////////////////////////////////////////////////////////////////////////////

  // Get WWN List
  public void getWWNList(int iPortID)
  {
    // The port ID is stored before the synchronized block. Releasing the monitor at the end of the
    // block makes this write visible to a thread that next locks this object. Moving it after the
    // block could let the RMI call run with the previous port.
    this.iPortID = iPortID;

    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 202;
      notify();
    }
  }

  private void getWWNListRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        try
        {
                m_LUNSgetWWNList = rmiobj.getWWNList(this.iPortID);

                DataErrorInf.SetInformation(0,0);
        }
        catch( SANRmiException e )
        {
                DataErrorInf.SetInformation( e.nErrCode,e.nErrData );
        }
        catch ( RemoteException e )
        {
                DataErrorInf = setRExceptionInf(e);
        }

        EndData = true;
  }

  public LUNSgetWWNList getWWNListData()
  {
        return m_LUNSgetWWNList;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get All Port Status
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getAllPortAttribute()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 203;
      notify();
    }
  }

  private void getAllPortAttributeRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        try
        {
                m_LUNMgetAllPortAttribute = rmiobj.getAllPortAttribute();

                DataErrorInf.SetInformation(0,0);
        }
        catch( SANRmiException e )
        {
                DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }
        catch ( RemoteException e )
        {
                DataErrorInf = setRExceptionInf(e);
        }

        EndData = true;
  }

  public LUNMgetAllPortAttribute[] getAllPortAttributeData()
  {
        return m_LUNMgetAllPortAttribute;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get All LDEV Status
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getAllLDEVStatus()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 204;
      notify();
    }
  }

  private void getAllLDEVStatusRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        try
        {
                m_LUNMgetAllLDEVStatus = rmiobj.getAllLDEVStatus();

                DataErrorInf.SetInformation(0,0);
        }
        catch( SANRmiException e )
        {
                DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }
        catch ( RemoteException e )
        {
                DataErrorInf = setRExceptionInf(e);
        }

        EndData = true;
  }

  public LUNMgetAllLDEVStatus[] getAllLDEVStatusData()
  {
        return m_LUNMgetAllLDEVStatus;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Base Emulation
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getBaseEmulationType()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 205;
      notify();
    }
  }

  private void getBaseEmulationTypeRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        try
        {
                m_CVSgetBaseEmulationType = rmiobj.getBaseEmulationType();

                DataErrorInf.SetInformation(0,0);
        }
        catch( SANRmiException e )
        {
                DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }
        catch ( RemoteException e )
        {
                DataErrorInf = setRExceptionInf(e);
        }

        EndData = true;
  }

  public int getBaseEmulationTypeData()
  {
        // Returns 0 until a getBaseEmulationType call has succeeded, since an int field starts at
        // 0. A failed call leaves the earlier value.
        return m_CVSgetBaseEmulationType;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key Detail
  //
  ////////////////////////////////////////////////////////////////////////////
  // getPPKey

  public void getPPKey()
  {
        jDataRMIDoing.Doing = true;

        synchronized(this)
        {
          EndData = false;
          DataType = 210;
          notify();
        }
  }

  public void getPPKeyRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      // Administrators get the full key list in one call; others go through the partial call,
      // whose first entry holds the list.
      if (isAdministrator())
      {
        m_getPPKey = rmiobj.getPPKey();
      }
      else
      {
        // Non-administrators get only the first entry of the partial result and only its
        // ppkeygetppkey array. If getPPKeyPartial returns an empty array, the index throws
        // ArrayIndexOutOfBoundsException. Neither catch below handles it, so it leaves this method
        // before DataErrorInf or EndData are set.
        m_getPPKey = rmiobj.getPPKeyPartial()[0].ppkeygetppkey;
      }
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public PPKgetPPKey[] getPPKeyData()
  {
    return m_getPPKey;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key Detail 2
  //
  ////////////////////////////////////////////////////////////////////////////
  // getKeyLicense
  public void getKeyLicense()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 211;
      notify();
    }
  }

  public void getKeyLicenseRMI()
  {
    jDataRMIDoing.Doing = true;

    DataErrorInf = new RJDataErrorInf();
    try
    {
      // tmpPKLE is built on both paths but used only for non-administrators. Only the five fields
      // below are copied from the first partial entry; every other field keeps what the
      // PPKgetKeyLicenseEx constructor gave it. An empty partial array throws here the same way as
      // in getPPKeyRMI.
      PPKgetKeyLicenseEx tmpPKLE = new PPKgetKeyLicenseEx();
      if (isAdministrator())
      {
        m_getPPKeyLicense = rmiobj.getKeyLicenseEx();
      }
      else
      {
        PPKgetKeyLicenseExPartial[] PKLEP = rmiobj.getKeyLicenseExPartial();
        tmpPKLE.nDriveSize = PKLEP[0].nDriveSize;
        tmpPKLE.nOPENSize  = PKLEP[0].nOPENSize;
        tmpPKLE.nMFSize    = PKLEP[0].nMFSize;
        tmpPKLE.nChargeMethodFlag = PKLEP[0].nChargeMethodFlag;
        tmpPKLE.ppinfoclass       = PKLEP[0].ppinfoclass;
        m_getPPKeyLicense = tmpPKLE;
      }
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public PPKgetKeyLicenseEx getKeyLicenseData()
  {
    return m_getPPKeyLicense;
  }


  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key Package Name etc
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyBasic()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 1008;
      notify();
    }
  }

  private void getKeyBasicRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getKeyBasic = rmiobj.getKeyBasic();
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKgetKeyBasic getKeyBasicData()
  {
    return m_getKeyBasic;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key Installation Status
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyDetail()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 1009;
      notify();
    }
  }

  private void getKeyDetailRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getKeyDetail = rmiobj.getKeyDetail();
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKgetKeyDetail getKeyDetailData()
  {
    return m_getKeyDetail;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key Detail (Partial)
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyDetailPartial()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 1101;
      notify();
    }
  }

  private void getKeyDetailPartialRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getKeyDetailPartial = rmiobj.getKeyDetailPartial();
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKgetKeyDetailPartial[] getKeyDetailPartialData()
  {
    return m_getKeyDetailPartial;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key License (Partial)
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyLicenseExPartial()
  {
     jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 1102;
      notify();
    }
  }

  private void getKeyLicenseExPartialRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getKeyLicenseExPartial = rmiobj.getKeyLicenseExPartial();
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKgetKeyLicenseExPartial[] getKeyLicenseExPartialData()
  {
    return m_getKeyLicenseExPartial;
  }


  ////////////////////////////////////////////////////////////////////////////
  //
  // Install Key Installation Check
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyInstallResult( SetPPInstallChk   m_setInstallChk )
  {
    jDataRMIDoing.Doing = true;
    // The parameter has the same name as the field, so "this." is required. Without it the
    // argument would be assigned to itself, and the RMI call would send whatever the field held
    // before.
    this.m_setInstallChk = m_setInstallChk;

    synchronized(this)
    {
      EndData = false;
      DataType = 1010;
      notify();
    }
  }

  private void getKeyInstallResultRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getInstallResult = rmiobj.getKeyInstallResult( m_setInstallChk );
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKgetKeyDetail getKeyInstallResultData()
  {
    return m_getInstallResult;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Install Key Setting Key Status
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyAvailableResult( PPKgetKeyDetail  m_setAvailableResult )
  {
    jDataRMIDoing.Doing = true;
    // Same as in getKeyInstallResult: "this." is what stores the argument rather than reassigning
    // the parameter. Despite its name, m_setAvailableResult is the request sent to the server, and
    // the answer goes to m_getAvailableResult.
    this.m_setAvailableResult = m_setAvailableResult;

    synchronized(this)
    {
      EndData = false;
      DataType = 1011;
      notify();
    }
  }

  private void getKeyAvailableResultRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getAvailableResult = rmiobj.getKeyAvailableResult( m_setAvailableResult );
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }
  public PPKgetKeyDetail getKeyAvailableResultData()
  {
    return m_getAvailableResult;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Install Key Install Key From Key File
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyFileResult( SetPPKFileInstall  m_setFileInstall )
  {
    jDataRMIDoing.Doing = true;
    // "this." is needed because the parameter shadows the field of the same name.
    this.m_setFileInstall = m_setFileInstall;

    synchronized(this)
    {
      EndData = false;
      DataType = 1012;
      notify();
    }
  }

  private void getKeyFileResultRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getFileResult = rmiobj.getKeyFileResult( m_setFileInstall );
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKretFile getKeyFileResultData()
  {
    return m_getFileResult;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Alias
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get Alias LDEV List
  public void getAliasLDEV()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 230;
      notify();
    }
  }

  public void getAliasLDEVRMI()
  {
    jDataRMIDoing.Doing = true;

    DataErrorInf = new RJDataErrorInf();
    try
    {
        m_getAliasLDEV = rmiobj.getAliasLDEV();
        DataErrorInf.SetInformation(0,0);

    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  /**
   * Returns the list from the last successful getAliasLDEV call, or null if none has succeeded.
   */
  public HPAVgetAliasLDEV[] getAliasLDEVData()
  {
    return m_getAliasLDEV;
  }

  // Get Free LDEV List
  public void getFreeLDEV()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 231;
      notify();
    }
  }

  public void getFreeLDEVRMI()
  {
    jDataRMIDoing.Doing = true;

    DataErrorInf = new RJDataErrorInf();
    try
    {
        m_getFreeLDEV = rmiobj.getFreeLDEV();
        DataErrorInf.SetInformation(0,0);

    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public HPAVgetFreeLDEV[] getFreeLDEVData()
  {
    return m_getFreeLDEV;
  }

  public boolean isStartReady()
  {
    return m_StartOK;
  }

  public RJDataErrorInf getErrorInfPlanProgress()
  {
    return DataErrorInfPlanProgress;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // PG Example
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getAllPGNum()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 232;
      notify();
    }
  }

  public void getAllPGNumRMI()
  {
    jDataRMIDoing.Doing = true;

    // The two PG number calls report their status in DataErrorInfPlanProgress, read through
    // getErrorInfPlanProgress. DataErrorInf is left as the last other request set it, so checking
    // it after these calls shows an older result.
    DataErrorInfPlanProgress = new RJDataErrorInf();
    try
    {
        m_DKCgetAllPG = rmiobj.getAllPGNumber();
        DataErrorInfPlanProgress.SetInformation(0,0);

    }
    catch( SANRmiException e )
    {
      DataErrorInfPlanProgress.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInfPlanProgress = setRExceptionInf(e);
    }
    EndData = true;
  }

  public DKCgetAllPG[] getAllPGNumData()
  {
    return m_DKCgetAllPG;
  }

  public void getAllPGLDEVNumber()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 233;
      notify();
    }
  }

  public void getAllPGLDEVNumberRMI()
  {
    jDataRMIDoing.Doing = true;

    DataErrorInfPlanProgress = new RJDataErrorInf();
    try
    {
        m_DKCgetAllLDEV = rmiobj.getAllPGLDEVNumber();
        DataErrorInfPlanProgress.SetInformation(0,0);

    }
    catch( SANRmiException e )
    {
      DataErrorInfPlanProgress.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInfPlanProgress = setRExceptionInf(e);
    }
    EndData = true;
  }

  public DKCgetAllLDEV[] getAllPGLDEVNumData()
  {
    return m_DKCgetAllLDEV;
  }

  public void getAllPortGroup()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 234;
      notify();
    }
  }

  public void getAllPortGroupRMI()
  {
    jDataRMIDoing.Doing = true;

    DataErrorInf = new RJDataErrorInf();
    try
    {
        m_ECPgetPortGroup = rmiobj.getAllPortGroup();
        DataErrorInf.SetInformation(0,0);

    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  /**
   * Returns the port groups from the last successful call; a failed call leaves the previous array
   * in place.
   */
  public ECPgetPortGroup[] getAllPortGroupData()
  {
    return m_ECPgetPortGroup;
  }

  public void getRmcpUsageMonitorEx(
    int    iKind,
           int    iDkcNo,
           int    iLdevNo,
           int    iPortNo,
           int    iGrpNo,
           int    iLun,
           int      iApp,
           int    iDate )
  {
    jDataRMIDoing.Doing = true;

    // All eight arguments are stored before code 235 is posted, because they are read only after
    // the wake-up. The names change on the way: iDkcNo goes to m_MonitorExCUNo, iPortNo to
    // m_MonitorExPortId and iGrpNo to m_MonitorExGrpId.
    this.m_MonitorExKind = iKind;
    this.m_MonitorExCUNo = iDkcNo;
    this.m_MonitorExLDEVNo = iLdevNo;
    this.m_MonitorExPortId = iPortNo;
    this.m_MonitorExGrpId = iGrpNo;
    this.m_MonitorExLun = iLun;
    this.m_MonitorExApp = iApp;
    this.m_MonitorExDate = iDate;

    synchronized(this)
    {
      EndData = false;
      DataType = 235;
      notify();
    }
  }

}
