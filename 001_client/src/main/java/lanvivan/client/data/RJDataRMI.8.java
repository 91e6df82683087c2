package lanvivan.client.data;
import java.rmi.RemoteException;

import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.CMNgetSVPFile;
import lanvivan.serverex.data.DGDgetGuardFile;
import lanvivan.serverex.data.DGDgetLdevGuard;
import lanvivan.serverex.data.DGDsetExtendedGuardFile;
import lanvivan.serverex.data.DISKgetDKCDKUStatusInfo;
import lanvivan.serverex.data.DKCgetAllPortLEDStatus;
import lanvivan.serverex.data.DKCgetDKUListInfoEx;
import lanvivan.serverex.data.DKCgetShreddingStatus;
import lanvivan.serverex.data.ENASgetCHNInfo;
import lanvivan.serverex.data.ENASgetCachePartial;
import lanvivan.serverex.data.FTFileData;
import lanvivan.serverex.data.MonitorInfo;
import lanvivan.serverex.data.ODGDgetLdevGuard;
import lanvivan.serverex.data.RMCPCUOption;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.SANRmiException;

/**
 * Each operation here is a request method, a matching ...RMI method and a ...Data accessor. The
 * request method stores its arguments in fields, then sets EndData to false and DataType to a
 * request code while holding this object's lock, and calls notify(). The ...RMI method makes the
 * remote call on rmiobj, records the outcome in DataErrorInf and sets EndData to true last. There
 * is one request slot: a second request made before the first finishes overwrites the stored
 * arguments and DataType.
 */
public class RJDataRMI extends Thread {
 /**
  * false while a request is pending, true once the matching ...RMI method has recorded its
  * outcome.
  */
 public boolean EndData; // 終了検知
 int DataType; // 処理種別
 RmiObj_04_10_00 rmiobj;

 /**
  * The outcome of the most recent ...RMI call: (0,0) on success, otherwise the exception's code
  * and data.
  */
 RJDataErrorInf DataErrorInf; // 情報のemg
 /**
  * Set only by getMonitorInfoRMI, to the same outcome as DataErrorInf.
  */
 RJDataErrorInf DataErrorInfPlanProgress; // Plan情報のemg

  /**
   * Doing is set to true both when a request is queued and again when its RMI call runs. This
   * class only ever sets it to true.
   */
  RJDataRMIDoing jDataRMIDoing; // 情報取得してる親

 ////////////////////////////////////////////////////
 // XP(Guard)関係
 ////////////////////////////////////////////////////
 RMCPCUOption m_RMCPCUOption;
 DGDgetLdevGuard m_DGDgetLdevGuard;
 DGDgetGuardFile m_DGDgetGuardFile;
 /**
  * Holds the array from the most recent successful getDGDUploadFiles call. It stays null until one
  * succeeds.
  */
 DGDgetGuardFile m_DGDgetGuardFiles[];
 int m_DGDgetFOStatus;
 int m_DGDFOpId;
 int m_DGDFOStat;
 DGDsetExtendedGuardFile m_DGDsetExtendedGuardFile;
 ENASgetCachePartial m_ENASgetCacheLPR[];
 int m_SpEvent;
 int m_SpMode;
 FTFileData m_FTFileData;

    // FTRmi2の引数に対するｸﾗｽ変数を持ち、それを通して使用します。
    ////////////////////////////////////////////////////////////////////////
    // FTRmi2.
    ////////////////////////////////////////////////////////////////////////
    FTFileData          m_getFTConfigureDownload_Ret = null;
    /**
     * File id stored by getFTConfigureDownload and sent by getFTConfigureDownloadRMI.
     */
    int                 m_getFTConfigureDownload_Arg1 = 0;
    /**
     * Arguments stored by FTUpload and sent together by FTUploadRMI.
     */
    int                 m_FTUpload_Arg1 = 0;
    FTFileData          m_FTUpload_Arg2 = null;
    ////////////////////////////////////////////////////////////////////////
    // FTRmi2.
    ////////////////////////////////////////////////////////////////////////

 ////////////////////////////////////////////////////
 // ENAS関係
 ////////////////////////////////////////////////////
 ENASgetCHNInfo m_ENASgetCHNInfo;

 ////////////////////////////////////////////////////
 // DISK関係
 ////////////////////////////////////////////////////
 DISKgetDKCDKUStatusInfo m_DISKgetDKCDKUStatusInfo;
 DKCgetAllPortLEDStatus m_getAllPortLEDStatus[];
 DKCgetDKUListInfoEx m_getDKUListInfoEx[];
 Object m_Apply2Obj;
 CMNgetSVPFile m_CMNgetSVPFile;
 /**
  * Arguments stored by getCmnSVPFile and passed through unchanged to the remote call. They are not
  * checked here.
  */
 int                 m_CMNgetSVPFile_FileID;
 String              m_CMNgetSVPFile_FileName;
 int                 m_CMNgetSVPFile_Point;
 int                 m_CMNgetSVPFile_Count;

 ////////////////////////////////////////////////////
 // Monitor関係
 ////////////////////////////////////////////////////
 public int m_iUserCount = 0;
 public boolean m_buseFlag = false;
 public MonArg m_MonArg = null;

 /**
  * Chosen per request in getMonitorInfo and read by getMonitorInfoRMI.
  */
 public boolean m_BackGround; // false:foreGround, true:background

 public MonitorInfo m_MonitorInfo = null;

 DKCgetShreddingStatus m_DKCgetShreddingStatus[];

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDGDUploadFileRMI( 同期処理 )
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getDGDUploadFileRMI() {
  jDataRMIDoing.Doing = true;
  // A new error object is created on every call. Anyone who reads DataErrorInf while the call is
  // running sees this fresh object, which has not been set yet. The earlier outcome is gone.
  DataErrorInf = new RJDataErrorInf(); // 情報のEMG
  try {
   // The result field changes only if the remote call returns. After an exception,
   // getDGDUploadFileData still returns the value from the previous successful call, or null if
   // none has succeeded yet. Check DataErrorInf before using it.
   m_DGDgetGuardFile = rmiobj.getDGDUploadFile();
   DataErrorInf.SetInformation(0,0);
  }catch( SANRmiException e ) {
   DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
  }catch( RemoteException e ) {
   // For a RemoteException the whole error object is replaced by the one setRExceptionInf returns,
   // rather than being filled in through SetInformation.
   DataErrorInf = setRExceptionInf(e);
  }
  // EndData goes true only after DataErrorInf and the result field are set, so a caller that waits
  // for EndData can read both. Keep this as the last step in every ...RMI method.
  EndData = true;
 }
 public DGDgetGuardFile getDGDUploadFileData(){
  return (m_DGDgetGuardFile);
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDGDUploadFiles
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getDGDUploadFiles() {
   jDataRMIDoing.Doing = true;
   synchronized (this) {
     EndData = false;
     DataType = 353;
     notify();
   }
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDGDUploadFilesRMI( 同期処理 )
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getDGDUploadFilesRMI() {
   jDataRMIDoing.Doing = true;
   DataErrorInf = new RJDataErrorInf(); // 情報のEMG
   try {
     // The array is returned as it is held. Callers share it with later reads until the next
     // successful call replaces it.
     m_DGDgetGuardFiles = rmiobj.getDGDUploadFiles();
     DataErrorInf.SetInformation(0,0);
   }catch( SANRmiException e ) {
     DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
   }catch( RemoteException e ) {
     DataErrorInf = setRExceptionInf(e);
   }
   EndData = true;
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDGDUploadFilesData
 // パラメータ
 // 　引数 void
 // 　戻り値 m_DGDgetGuardFiles : Uploadされた設定ファイルの情報を返す。
 ////////////////////////////////////////////////////////////////////////
 public DGDgetGuardFile[] getDGDUploadFilesData(){
   // Returns null until one getDGDUploadFilesRMI call has succeeded.
   return (m_DGDgetGuardFiles);
 }

  /**
   * A function that propagates the file operation status held by SAN setting program
   * to DSM guard.
   */
  public void setDGDFOStatus(int pFOpId, int pFOStat) {
   jDataRMIDoing.Doing = true;
      // The arguments are stored before the lock is taken, so they are in place when notify() is
      // issued. setDGDFOStatusRMI reads these two fields.
      m_DGDFOpId = pFOpId;
      m_DGDFOStat = pFOStat;
      synchronized(this) {
          EndData = false;
          DataType = 351;
          notify();
      }
  }

  public void setDGDFOStatusRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); // 情報のEMG
    try {
      // No result is kept. Success or failure is visible only through DataErrorInf.
      rmiobj.setDGDFOStatus(m_DGDFOpId, m_DGDFOStat);
      DataErrorInf.SetInformation(0,0);
    }catch( SANRmiException e ) {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }catch( RemoteException e ) {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public void getDGDFOStatus(int pFOpId) {
   jDataRMIDoing.Doing = true;
      // Shares m_DGDFOpId with setDGDFOStatus. Whichever request was made last decides the id that
      // is sent.
      m_DGDFOpId = pFOpId;
      synchronized(this) {
          EndData = false;
          DataType = 352;
          notify();
      }
  }

  public void getDGDFOStatusRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); // 情報のEMG
    try {
      // m_DGDgetFOStatus keeps its previous value, starting at 0, if this call throws.
      m_DGDgetFOStatus = rmiobj.getDGDFOStatus(m_DGDFOpId);
      DataErrorInf.SetInformation(0,0);
    }catch( SANRmiException e ) {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }catch( RemoteException e ) {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public int getDGDFOStatusData() {
    return (m_DGDgetFOStatus);
  }

  public void uploadGuardFile(DGDsetExtendedGuardFile pFile) {
   jDataRMIDoing.Doing = true;
      // Only the reference is stored. Changes the caller makes to pFile before the remote call
      // runs are included in what is sent.
      m_DGDsetExtendedGuardFile = pFile;
      synchronized(this) {
          EndData = false;
          DataType = 1029;
          notify();
      }
  }

  public void uploadGuardFileRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); // 情報のEMG
    try {
        // On success the field is overwritten with the object the server returns, so
        // uploadGuardFileData returns the server's version, not the caller's argument. On failure
        // it still holds the object passed to uploadGuardFile.
        m_DGDsetExtendedGuardFile = rmiobj.setDGDUploadFile(m_DGDsetExtendedGuardFile);
        DataErrorInf.SetInformation(0,0);
    }catch( SANRmiException e ) {
        DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }catch( RemoteException e ) {
        DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public DGDsetExtendedGuardFile uploadGuardFileData() {
    return (m_DGDsetExtendedGuardFile);
  }

  ////////////////////////////////////////////////////////////////////////
  // 機能名 getENASCache
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getENASCache() {
    jDataRMIDoing.Doing = true;
    synchronized (this) {
      EndData = false;
      DataType = 320;
      notify();
    }
  }
  ////////////////////////////////////////////////////////////////////////
  // 機能名 getENASCacheRMI( 同期処理 )
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getENASCacheRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); // 情報のEMG
    try {
      m_ENASgetCacheLPR = new ENASgetCachePartial[rmiobj.getCachePartial().length];
      // getCachePartial is called twice: once to size the array and once for the array that is
      // kept. If the first call succeeds and the second throws, the field is left holding the new
      // array of nulls sized by the first call.
      m_ENASgetCacheLPR = rmiobj.getCachePartial();
      DataErrorInf.SetInformation(0,0);
    }catch( SANRmiException e ) {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }catch( RemoteException e ) {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }
  ////////////////////////////////////////////////////////////////////////
  // 機能名 getENASCacheData
  // パラメータ
  // 　引数 void
  // 　戻り値 ENASgetCachePartial[] : 取得されたCache情報を返す。
  ////////////////////////////////////////////////////////////////////////
  public ENASgetCachePartial[] getENASCacheData(){
    return (m_ENASgetCacheLPR);
  }

  public void getClientStatus() {
    jDataRMIDoing.Doing = true;
    synchronized(this) {
      EndData = false;
      DataType = 321;
      notify();
    }
  }

  ////////////////////////////////////////////////////////////////////////
  // 機能名 getClientStatusRMI
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getClientStatusRMI() {
  }

  ////////////////////////////////////////////////////////////////////////
  // 機能名 sendFTClientEvent
  // パラメータ
  // 　引数 int pSpEvent, int pSpMode
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void sendFTClientEvent(int pSpEvent, int pSpMode) {
   jDataRMIDoing.Doing = true;
      m_SpEvent = pSpEvent;
      m_SpMode = pSpMode;
      synchronized(this) {
         EndData = false;
         DataType = 322;
         notify();
      }
  }

  ////////////////////////////////////////////////////////////////////////
  // 機能名 sendFTClientEventRMI
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void sendFTClientEventRMI() {
  }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getCommandDownload
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getCommandDownload() {
   jDataRMIDoing.Doing = true;
   synchronized ( this ) {
     EndData = false;
     DataType = 323;
     notify();
   }
 }
  ////////////////////////////////////////////////////////////////////////
  // 機能名 getCommandDownloadRMI
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getCommandDownloadRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); // 情報のEMG
    try {
       // The result stays unchanged if this call throws.
       m_FTFileData = rmiobj.getFTCommandDownload();
      DataErrorInf.SetInformation(0,0);
    }catch( SANRmiException e ) {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }catch( RemoteException e ) {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }
  ////////////////////////////////////////////////////////////////////////
  // 機能名 getCommandDownloadData
  // パラメータ
  // 　引数 void
  // 　戻り値 FTFileData : Downloadされたファイルの情報を返す。
  ////////////////////////////////////////////////////////////////////////
  public FTFileData getCommandDownloadData(){
     return( m_FTFileData );
  }

  public void FileDataClear(){
    jDataRMIDoing.Doing = true;
    synchronized(this) {
        EndData = false;
        DataType = 324;
        notify();
    }
  }
  public void FileDataClearRMI(){
      jDataRMIDoing.Doing = true;
      DataErrorInf = new RJDataErrorInf(); // 情報のEMG
      try {
        // No result is kept. Success or failure is visible only through DataErrorInf.
        rmiobj.FTFileDataClear();
        DataErrorInf.SetInformation(0,0);
      }catch( SANRmiException e ) {
        DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
      }catch( RemoteException e ) {
        DataErrorInf = setRExceptionInf(e);
      }
      EndData = true;
  }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getCHNInfo
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getCHNInfo() {
   jDataRMIDoing.Doing = true;
   synchronized ( this ) {
     EndData = false;
     DataType = 1000;
     notify();
   }
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getCHNInfoRMI
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getCHNInfoRMI() {
   jDataRMIDoing.Doing = true;
   DataErrorInf = new RJDataErrorInf(); // 情報のEMG
   try {
     // The result stays unchanged if this call throws.
     m_ENASgetCHNInfo = rmiobj.getCHNInfo();
     DataErrorInf.SetInformation(0,0);
   }catch( SANRmiException e ) {
     DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
   }catch( RemoteException e ) {
     DataErrorInf = setRExceptionInf(e);
   }
   EndData = true;
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getCHNInfoData
 // パラメータ
 // 　引数 void
 // 　戻り値 ENASgetCHNInfo : 取得されたCHN情報を返す。
 ////////////////////////////////////////////////////////////////////////
 public ENASgetCHNInfo getCHNInfoData(){
   return (m_ENASgetCHNInfo);
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getFTConfigureDownload
 // パラメータ
 // 　引数 int pFileID
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
    public void getFTConfigureDownload( int pFileID )
    {
     jDataRMIDoing.Doing = true;
     m_getFTConfigureDownload_Arg1 =pFileID;
        synchronized ( this )
        {
            EndData = false;
            DataType = 1019;
            notify();
        }
    }
    /*****************************************************************************
     * 機能名 getFTConfigureDownloadRMI
     * 説明   Downloadのｺﾝﾌｨｸﾞﾌｧｲﾙを取得します。
     * 入力   なし。
     * 出力   なし。
     **************************************************************************/
    private void getFTConfigureDownloadRMI()
    {
     jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf(); // 情報のEMG
        try
        {
         // The result stays unchanged if this call throws.
         m_getFTConfigureDownload_Ret = rmiobj.getFTConfigureDownload(m_getFTConfigureDownload_Arg1);
            DataErrorInf.SetInformation(0,0);
        }catch( SANRmiException e ) {
            DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }catch( RemoteException e ) {
            DataErrorInf = setRExceptionInf(e);
        }
        EndData = true;
    }
    /*****************************************************************************
     * 機能名 getFTConfigureDownloadData
     * 説明   Downloadｺﾝﾌｨｸﾞﾌｧｲﾙの内容を取得します。
     * 入力   なし。
     * 出力   FTFileData : Downloadﾌｧｲﾙ
     **************************************************************************/
    public FTFileData getFTConfigureDownloadData()
    {
     return m_getFTConfigureDownload_Ret;
    }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 FTUpload
 // パラメータ
 // 　引数 int pFileID, FTFileData pFTFileData
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
  public void FTUpload( int pFileID, FTFileData pFTFileData )
  {
   jDataRMIDoing.Doing = true;
   m_FTUpload_Arg1 = pFileID;
   // Only the reference is stored. Changes to pFTFileData before FTUploadRMI runs are included in
   // the upload.
   m_FTUpload_Arg2 = pFTFileData;


   synchronized ( this )
   {
    EndData = false;
    DataType = 1020;
    notify();
   }
  }
    /*****************************************************************************
     * 機能名 FTUploadRMI
     * 説明   指定されたｺﾝﾌｨｸﾞﾌｧｲﾙの転送を行います。
     * 入力   なし。(m_FTUpload_Arg1 : ﾌｧｲﾙ指定, m_FTUpload_Arg2 : Upload対象のﾌｧｲﾙﾃﾞｰﾀ)
     * 出力   なし。
     **************************************************************************/
    private void FTUploadRMI()
    {
     jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf(); // 情報のEMG
        try
        {
         // No result is kept. Success or failure is visible only through DataErrorInf.
         rmiobj.FTUpload(m_FTUpload_Arg1, m_FTUpload_Arg2);
            DataErrorInf.SetInformation(0,0);
        }catch( SANRmiException e ) {
            DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }catch( RemoteException e ) {
            DataErrorInf = setRExceptionInf(e);
        }
        EndData = true;
    }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getShreddingStatus
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getShreddingStatus() {
  jDataRMIDoing.Doing = true;
  synchronized ( this ) {
   EndData = false;
   DataType = 461;
   notify();
  }
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getShreddingStatusRMI
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 private void getShreddingStatusRMI() {
  jDataRMIDoing.Doing = true;
  DataErrorInf = new RJDataErrorInf(); // 情報のEMG
  try {
   m_DKCgetShreddingStatus = rmiobj.getShreddingStatus( 0 );
   DataErrorInf.SetInformation(0,0);
  }catch( SANRmiException e ) {
   DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
  }catch( RemoteException e ) {
   DataErrorInf = setRExceptionInf(e);
  }
  EndData = true;
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getShreddingStatusData
 // パラメータ
 // 　引数 void
 // 　戻り値 DKCgetShreddingStatus : 取得結果の先頭要素
 ////////////////////////////////////////////////////////////////////////
 public DKCgetShreddingStatus getShreddingStatusData() {
  // Needs a successful getShreddingStatusRMI that returned a non-empty array first. A null field
  // throws NullPointerException and an empty array throws ArrayIndexOutOfBoundsException. Any
  // elements after the first are not returned.
  return m_DKCgetShreddingStatus[0];
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 useMonitor
 // 機能説明 Monitor使用フラグを設定し、使用者数の取得を要求する
 // パラメータ
 // 　引数 boolean buseFlag
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void useMonitor( boolean buseFlag ) {
   jDataRMIDoing.Doing = true;
   // The flag is sent by useMonitorRMI, and the user count comes back in the same call.
   m_buseFlag = buseFlag;
   synchronized(this) {
     EndData = false;
     DataType = 1016;
     notify();
   }
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 useMonitorRMI
 // 機能説明 Monitor使用フラグを送り、使用者数を取得
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void useMonitorRMI() {
   jDataRMIDoing.Doing = true;
   DataErrorInf = new RJDataErrorInf(); // 情報のEMG
   try {
     // After a failure m_iUserCount keeps its previous value, which starts at 0, so useMonitorData
     // cannot tell a failed call apart. Check DataErrorInf.
     m_iUserCount = rmiobj.useMonitor( m_buseFlag );
     DataErrorInf.SetInformation(0,0);
   }catch( SANRmiException e ) {
     DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
   }catch( RemoteException e ) {
     DataErrorInf = setRExceptionInf(e);
   }
   EndData = true;
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 useMonitorData()
 // 機能説明 取得した使用者数を返す
 // パラメータ
 // 　引数 void
 // 　戻り値 int : 使用者数
 ////////////////////////////////////////////////////////////////////////
 public int useMonitorData(){
   return m_iUserCount;
 }

 ///////////////////////////////////////////////////////////////////////////////
 // 機能名 getMonitorInfo
 // 機能説明 Monitor情報を取得する。
 // パラメータ
 // 　引数 MonArg obj : monArg class
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getMonitorInfo( MonArg obj ) {
     // The one-argument form always asks for a foreground fetch. It sets m_BackGround back to
     // false even if an earlier call set it to true.
     getMonitorInfo( obj, false );
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getMonitorInfo
 // 機能説明 Monitor情報を取得する。
 // パラメータ
 // 　引数 MonArg obj : monArg class
 //       boolean  bg : true = background, false = foreground
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getMonitorInfo( MonArg obj, boolean bg ) {
   jDataRMIDoing.Doing = true;
   m_MonArg = obj;
   m_BackGround = bg;
   synchronized(this) {
     EndData = false;
     DataType = 1017;
     notify();
   }
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getMonitorInfoRMI
 // 機能説明 Monitor情報を取得
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getMonitorInfoRMI() {
   jDataRMIDoing.Doing = true;
   DataErrorInf = new RJDataErrorInf(); // 情報のEMG
   // Both error objects are rebuilt and always receive the same outcome. DataErrorInfPlanProgress
   // is set in this class only here.
   DataErrorInfPlanProgress = new RJDataErrorInf(); // Plan情報のEMG
   try {
       // m_BackGround, set by the request, picks the background call getMonitorInfoBg or the
       // foreground call getMonitorInfo. Both use the same m_MonArg.
       if( m_BackGround ){
           m_MonitorInfo = rmiobj.getMonitorInfoBg( m_MonArg );
       }else{
           m_MonitorInfo = rmiobj.getMonitorInfo( m_MonArg );
       }
       DataErrorInf.SetInformation(0,0);
       DataErrorInfPlanProgress.SetInformation(0,0);
   }catch( SANRmiException e ) {
     DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
     DataErrorInfPlanProgress.SetInformation(e.nErrCode,e.nErrData);
   }catch( RemoteException e ) {
     DataErrorInf = setRExceptionInf(e);
     DataErrorInfPlanProgress = setRExceptionInf(e);
   }
   EndData = true;
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getMonitorInfoData()
 // 機能説明 取得したMonitor情報を返す
 // パラメータ
 // 　引数 void
 // 　戻り値 MonitorInfo
 ////////////////////////////////////////////////////////////////////////
 public MonitorInfo getMonitorInfoData(){
   return m_MonitorInfo;
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDKCDKUInfo
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getDKCDKUInfo() {
  jDataRMIDoing.Doing = true;
  synchronized ( this ) {
   EndData = false;
   DataType = 1018;
   notify();
  }
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDKCDKUInfoRMI
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getDKCDKUInfoRMI() {
  jDataRMIDoing.Doing = true;
  DataErrorInf = new RJDataErrorInf(); // 情報のEMG
  try {
   // The result stays unchanged if this call throws.
   m_DISKgetDKCDKUStatusInfo = rmiobj.getDKCDKUStatusInfo();
   DataErrorInf.SetInformation(0,0);
  }catch( SANRmiException e ) {
   DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
  }catch( RemoteException e ) {
   DataErrorInf = setRExceptionInf(e);
  }
  EndData = true;
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDKCDKUInfoData
 // パラメータ
 // 　引数 void
 // 　戻り値 DISKgetDKCDKUStatusInfo
 ////////////////////////////////////////////////////////////////////////
 public DISKgetDKCDKUStatusInfo getDKCDKUInfoData() {
  return m_DISKgetDKCDKUStatusInfo;
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getAllPortLEDStatus
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
   public void getAllPortLEDStatus() {
    jDataRMIDoing.Doing = true;
    synchronized ( this ) {
       EndData = false;
       DataType = 1005;
       notify();
    }
   }
   ////////////////////////////////////////////////////////////////////////
   // 機能名 getAllPortLEDStatusRMI
   // パラメータ
   // 　引数 void
   // 　戻り値 void
   ////////////////////////////////////////////////////////////////////////
     public void getAllPortLEDStatusRMI() {
         jDataRMIDoing.Doing = true;
         DataErrorInf = new RJDataErrorInf(); // 情報のEMG
         try {
           // The result stays unchanged if this call throws.
           m_getAllPortLEDStatus = rmiobj.getAllPortLEDStatus();
            DataErrorInf.SetInformation(0,0);
         }catch( SANRmiException e ) {
            DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
         }catch( RemoteException e ) {
            DataErrorInf = setRExceptionInf(e);
         }
         EndData = true;
     }
     ////////////////////////////////////////////////////////////////////////
   // 機能名 getAllPortLEDStatusData
     // パラメータ
     // 　引数 void
     // 　戻り値 DKCgetAllPortLEDStatus[]
     ////////////////////////////////////////////////////////////////////////
     public DKCgetAllPortLEDStatus[] getAllPortLEDStatusData() {
         return m_getAllPortLEDStatus;
     }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDKUListInfoEx
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
   public void getDKUListInfoEx() {
     jDataRMIDoing.Doing = true;
     synchronized ( this ) {
       EndData = false;
       DataType = 1006;
       notify();
     }
   }
   ////////////////////////////////////////////////////////////////////////
   // 機能名 getDKUListInfoExRMI
   // パラメータ
   // 　引数 void
   // 　戻り値 void
   ////////////////////////////////////////////////////////////////////////
     public void getDKUListInfoExRMI() {
       jDataRMIDoing.Doing = true;
       DataErrorInf = new RJDataErrorInf(); // 情報のEMG
       try {
         // The result stays unchanged if this call throws.
         m_getDKUListInfoEx = rmiobj.getDKUListInfoEx();
         DataErrorInf.SetInformation(0,0);
       }catch( SANRmiException e ) {
         DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
       }catch( RemoteException e ) {
         DataErrorInf = setRExceptionInf(e);
       }
       EndData = true;
     }
     ////////////////////////////////////////////////////////////////////////
   // 機能名 getApply2Data
     // パラメータ
     // 　引数 void
     // 　戻り値 Object
     ////////////////////////////////////////////////////////////////////////
     public Object getApply2Data() {
         return m_Apply2Obj;
     }
     ////////////////////////////////////////////////////////////////////////
   // 機能名 getDKUListInfoExData
     // パラメータ
     // 　引数 void
     // 　戻り値 DKCgetDKUListInfoEx[]
     ////////////////////////////////////////////////////////////////////////
     public DKCgetDKUListInfoEx[] getDKUListInfoExData() {
         return m_getDKUListInfoEx;
     }

   /**
    * 機能名  getCmnSVPFile
    * 説明    SVPﾌｧｲﾙを取得する。
    * 入力    pFileID , pFileName , pPoint , pCount
    * 出力    なし。
 */
    public void getCmnSVPFile( int pFileID , String pFileName , int pPoint , int pCount )
 {
      jDataRMIDoing.Doing = true;
      // All four arguments are stored before the lock is taken, so getCmnSVPFileRMI sends them as
      // one set.
      m_CMNgetSVPFile_FileID = pFileID;
      m_CMNgetSVPFile_FileName = pFileName;
        m_CMNgetSVPFile_Point = pPoint;
      m_CMNgetSVPFile_Count = pCount;

      synchronized( this )
      {
         EndData = false;
         DataType = 1015;
         notify();
      }
 }
 public void getCmnSVPFileRMI()
 {
     jDataRMIDoing.Doing = true;
      DataErrorInf = new RJDataErrorInf();
      try
        {
            // The result stays unchanged if this call throws.
            m_CMNgetSVPFile = rmiobj.getCmnSVPFile( m_CMNgetSVPFile_FileID , m_CMNgetSVPFile_FileName , m_CMNgetSVPFile_Point , m_CMNgetSVPFile_Count );
           DataErrorInf.SetInformation(0,0);
        }catch( SANRmiException e )
      {
         DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
      }catch( RemoteException e )
      {
         DataErrorInf = setRExceptionInf(e);
      }
      EndData = true;
 }
 public CMNgetSVPFile getCmnSVPFileData()
 {
    return ( m_CMNgetSVPFile );
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getRmcpCUOption
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
    public void getRmcpCUOption()
    {
     jDataRMIDoing.Doing = true;
        synchronized ( this )
        {
            EndData = false;
            DataType = 1021;
            notify();
        }
    }
    /** RmcpCUのｼｽﾃﾑオプションを取得します。
     * 取得結果は getRmcpCUOptionData で参照します。
     */
    private void getRmcpCUOptionRMI()
    {
     jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf(); // 情報のEMG
        try
        {
            m_RMCPCUOption = rmiobj.getRmcpCUOption();
            DataErrorInf.SetInformation(0,0);
        }catch( SANRmiException e ) {
            DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }catch( RemoteException e ) {
            DataErrorInf = setRExceptionInf(e);
        }
        EndData = true;
    }
    public RMCPCUOption getRmcpCUOptionData()
    {
     return m_RMCPCUOption;
    }



  ////////////////////////////////////////////////////////////////////////
  // 機能名 getOpenLdevGuard
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getOpenLdevGuard() {
    jDataRMIDoing.Doing = true;
    synchronized ( this ) {
      EndData = false;
      DataType = 410;
      notify();
    }
  }
  public void getOpenLdevGuardRMI() {
      jDataRMIDoing.Doing = true;
      DataErrorInf = new RJDataErrorInf();
      try
      {
          // The returned object must be an ODGDgetLdevGuard for getOpenLdevGuardData to succeed.
          m_DGDgetLdevGuard = rmiobj.getOpenLdevGuard();
         DataErrorInf.SetInformation(0,0);
      }catch( SANRmiException e ) {
          DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
      }catch( RemoteException e ) {
          DataErrorInf = setRExceptionInf(e);
      }
      EndData = true;
  }
  public ODGDgetLdevGuard getOpenLdevGuardData() {
      // The cast throws ClassCastException if getOpenLdevGuard returned a DGDgetLdevGuard that is
      // not an ODGDgetLdevGuard. A null field casts to null.
      return ((ODGDgetLdevGuard)m_DGDgetLdevGuard);
  }

  ////////////////////////////////////////////////////////////////////////
  // 機能名 getOpenGuardFileList
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getOpenGuardFileList() {
   jDataRMIDoing.Doing = true;
      synchronized ( this ) {
      EndData = false;
        DataType = 411;
        notify();
      }
  }
}
