package lanvivan.client.data;
import java.util.ArrayList;
import lanvivan.serverex.data.CMNgetSVPFile;
import lanvivan.serverex.data.DGDgetLdevGuard;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.EXDgetAllDiscoveryDiskInfo;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfo;
import lanvivan.serverex.data.EXDgetExtDiscoveryWWNInfo;
import lanvivan.serverex.data.EXDgetExtMappingLuInfo;
import lanvivan.serverex.data.EXDgetExtMappingWWNInfo;
import lanvivan.serverex.data.EXDgetExtPortTimeoutInfo;
import lanvivan.serverex.data.HURgetAllJNLGrps;
import lanvivan.serverex.data.HURgetECTGrps;
import lanvivan.serverex.data.HURgetHistoryLog;
import lanvivan.serverex.data.HURgetHistoryProgress;
import lanvivan.serverex.data.HURgetOption;
import lanvivan.serverex.data.HURgetPairDetail;
import lanvivan.serverex.data.HURgetPairDetailParam;
import lanvivan.serverex.data.HURgetPairs;
import lanvivan.serverex.data.HURgetSystemOption;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.ODGDgetLdevGuard;
import lanvivan.serverex.data.RMCPCUOption;

//クライアントデータコントロール
//
public class RJDataControl extends Thread
{
 // クライアントデータRMIインスタンス	
 RJDataRMI jDataRMI;

 //データ入手終了フラグ
 public  boolean EndData;

 //入手データ種別
 int     DataType;
 
 // クライアントデータ管理情報
 RJDataMng m_DataMng;
 
 // クライアントLDEVオプションデータ管理情報
 RJDataLDEVOption m_DataLDEVOption;
  
 //データ入手時の前処理、およびエラー処理
 RJDataControlDoing ControlDoing;
 
 //情報入手エラー情報
 ArrayList EndInfList; 
 
 //パスVer
 int iPathver;

 //LDEV版ver
 int iCULSEV;

 // バージョン情報
 DISKgetVersionInfoEx VersionInfo;

 //LDEV状態リスト
 LUNMgetAllLDEVStatus[] m_LUNMgetAllLDEVStatus;

 // CU構成情報
 RMCPCUOption             m_RMCPCUOption;
 
 // サーバーのLPRコントローラー情報
 RJDataLPRControler    m_LPRControler = null;
 
 // 指定WWNへの接続状態
 EXDgetAllDiscoveryDiskInfo[] m_EXDgetAllDiscoveryDiskInfo;
 // WWNが割り当て済みのPortリスト
 EXDgetExtMappingWWNInfo[] m_EXDgetExtMappingWWNInfo;
 // LUNが割り当て済みのPortリスト
 EXDgetExtMappingLuInfo[] m_EXDgetExtMappingLuInfo;
 //Id を持っている外部ストレージのWWNリスト
 EXDgetExtDiscoveryWWNInfo[] m_EXDgetExtDiscoveryWWNInfo; 
 //Idを持っている外部ストレージのLun 番号リスト
 EXDgetExtDiscoveryLUNInfo[] m_EXDgetExtDiscoveryLUNInfo;
 //仮想ポートタイムアウト値
 EXDgetExtPortTimeoutInfo[]  m_EXDgetExtPortTimeoutInfo;
 //パリティグループ最大値
 int m_EXDgetExtCreateParityGroupNum;

 //WWN情報取得用ポートID
 int m_EXDWwnPortID;
 //WWNフィルター値
 int m_EXDWwnFilter;
 //LUN情報取得用ポートID
 int m_EXDLuPortID;
 //LUN情報取得用WWN
 byte[] m_EXDLuWWN;

 //// SVPファイルデータ
 CMNgetSVPFile m_CMNgetSVPFile;
 //SVP上の取得ファイル種別
 int    m_CMNgetSVPFile_FileID;
 //ファイル名前
 String m_CMNgetSVPFile_FileName;
 //取得先頭位置
 int    m_CMNgetSVPFile_Point;
 //取得ファイル量
 int    m_CMNgetSVPFile_Count;

 //データ入手の種類
 int    m_AndInfo;

 //// HUR情報
 HURgetAllJNLGrps        m_HURgetAllJNLGrps;
 int                     m_HUROpenMfFlg;
 HURgetPairs             m_HURgetPairs;
 HURgetPairDetail        m_HURgetPairDetail;
 HURgetPairDetailParam   m_HURgetPairDetailParam;
 HURgetOption            m_HURgetOption;
 HURgetSystemOption      m_HURgetSystemOption;
 int                     m_HURAction;
 int                     m_HURStartIndex;
 int                     m_HURMaxCount;
 HURgetHistoryProgress   m_HURgetHistoryProgress;
 HURgetHistoryLog        m_HURgetHistoryLog;
 HURgetECTGrps           m_HURgetECTGrps;

 ////Common
 ////// CMN SVP ファイル取得
 ///ログファイルの入手。
 public void getCmnSVPFile(int    FileID,
                           String FileName,
                           int    Point,
                           int    Count        )
 {
     // Every request method follows the same order: mark the request busy, store its parameters,
     // then set EndData, DataType and notify inside the monitor. Storing parameters before the
     // synchronized block lets a thread that later takes this monitor see them.
     ControlDoing.SetDoing(true);
    m_CMNgetSVPFile_FileID   = FileID;
    m_CMNgetSVPFile_FileName = FileName;
    m_CMNgetSVPFile_Point    = Point;
    m_CMNgetSVPFile_Count    = Count;
    // Only one request is held at a time. A second request before the first is served overwrites
    // DataType and any shared parameter field, such as m_HUROpenMfFlg.
    synchronized(this){
        EndData = false;
        DataType = 1015;
        // Wakes one thread waiting on this object's monitor to serve the request named by
        // DataType.
        notify();
    }
 }
 //// CMN SVP ファイル取得
 private void getCmnSVPFileRMI()
 {
  //RMI待機状態を待つ。
 RMIWait();
 jDataRMI.getCmnSVPFile(m_CMNgetSVPFile_FileID,
                        m_CMNgetSVPFile_FileName,
                        m_CMNgetSVPFile_Point,
                        m_CMNgetSVPFile_Count);
 if(RMIEndChk("getCmnSVPFile"))
 {
    // On failure the field keeps its previous value, so the getter returns the last successful
    // result, or null if none was ever fetched.
    m_CMNgetSVPFile = jDataRMI.getCmnSVPFileData();
 }
 }
 //// CMN SVP ファイル取得
 public CMNgetSVPFile getCmnSVPFileData()
 {
  // Returns the result of the last successful fetch. It is only current once EndData is true
  // again.
  return(m_CMNgetSVPFile);
 }
 
 ////// CU LDEV情報入手
 //データキャッシュクラスにシステムの設定情報を入手。
 public void getCULDEVInfo(int AndInfo)
{
     ControlDoing.SetDoing(true);
    synchronized(this){
        EndData = false;
        // m_AndInfo is written inside the monitor, unlike the other requests' parameters, which
        // are written just before it.
        m_AndInfo = AndInfo;
        DataType = 1022;
        notify();
    }
}
//// CU LDEV情報入手 実行
//getCULDEVInfoで指定されたAndInfoにより入手する情報を決める。
 public void getCULDEVInfoRMI()
{
    //エラー情報初期化
 ErrorInfInit();
 
 //ＬＤＥＶ及びパス情報入手
 if(getLDEVAndPathInf() == true)
 {
  
  //LDEVクラス存在チェック
  if(m_DataMng.getLDEVClass() == null)
  {
   // Without an LDEV class there is nothing to attach options to, so no option is fetched.
   return;
  }
  
  //LDEVオプション情報を取得する(エラー時はループを抜ける)
  for (int cnt=0; cnt<2; cnt++)
  {
   switch(cnt){
    case(0):
    {
     // データキャッシュクラスから情報要求(Status)
     if((m_AndInfo & 1) == 1)
     {
      //RMI待機状態を待つ。
      RMIWait();
      jDataRMI.getAllLDEVStatus();
      if(RMIEndChk("getAllLDEVStatus"))
      {
       m_LUNMgetAllLDEVStatus = jDataRMI.getAllLDEVStatusData();
       if(m_LUNMgetAllLDEVStatus != null)
       {
                   //LDEV状態をLDEVオプションに設定
        m_DataLDEVOption.setStatus(m_LUNMgetAllLDEVStatus);
       }
      }
      else
      {
       // Setting cnt to 2 ends the loop on an RMI failure, so the guard pass is skipped after a
       // status failure.
       cnt = 2;
      }
     }
    }
    break;
    case(1):
    {
     // データキャッシュクラスから情報要求(Guard)
     if((m_AndInfo & 2) == 2)
     {
      //RMI待機状態を待つ。
      RMIWait();
      jDataRMI.getOpenLdevGuard();
      if(RMIEndChk("getOpenLdevGuard"))
      {
          ODGDgetLdevGuard odgdgetldevguard = jDataRMI.getOpenLdevGuardData();
       if(m_LPRControler.isAdministrator())
       {     
        // 管理ロール権限の場合
        //RMI待機状態を待つ。
        RMIWait();
        jDataRMI.getLdevGuard();
        if(RMIEndChk("getLdevGuard"))
        {
            DGDgetLdevGuard dgdgetldevguard = jDataRMI.getLdevGuardData();
         // Zero entries in the administrator guard table are filled from the Open-side table at
         // the same unit and LDEV index, so the Open table must be at least as large in both
         // dimensions. For example, guard[0][5] == 0 with Open guard[0][5] == 3 leaves 3 in the
         // merged table.
         for(int UnitCnt=0; UnitCnt<dgdgetldevguard.guard.length; UnitCnt++)
         {
          for(int LDEVCnt=0; LDEVCnt<dgdgetldevguard.guard[UnitCnt].length; LDEVCnt++)
          {
           // 未設定(0)の場合はOpen側のガード値を使う
           if(dgdgetldevguard.guard[UnitCnt][LDEVCnt] == 0)
           {
            dgdgetldevguard.guard[UnitCnt][LDEVCnt] = odgdgetldevguard.guard[UnitCnt][LDEVCnt];
           }
          }
         }
         m_DataLDEVOption.setGuard(dgdgetldevguard);
        }
        else
        {
         cnt = 2;
        }
       }
       else
       {
        // 管理ロール権限以外の場合
        m_DataLDEVOption.setGuard(odgdgetldevguard);
       }
      }
      else
      {
       cnt = 2;
      }
     }
    }
    break;
   }
  }

     //ＬＤＥＶデータオプション情報設定
  m_DataMng.getLDEVClass().setLDEVOptionClass(m_DataLDEVOption);
 
 }
}
/////LDEV及びパス情報入手、再構成
private boolean getLDEVAndPathInf()
{
 boolean retFlg=false;
 //LDEVの情報
 LUNMgetAllLDEVInfoLongPartial[] LDEVAry = null;
 //LUSE情報
 LUNMgetAllLUSEInfoEx[] LDEVDataAry = null;

 //パスの配列情報
 LUNMgetAllPathInfoLong[] PathAry;
 
 // バージョンを取得
 if(getVer())
 {
  // Logs the stored base version next to the version just read, which shows why a rebuild did or
  // did not happen.
  traceDC(1,"LDEV Version : Base =" + iCULSEV + "    getVersion = " + VersionInfo.nLDEVVersionMIBVersion);
  traceDC(1,"Path Version : Base =" + iPathver + "    getVersion = " + VersionInfo.nPathVersionMIBVersion);
     
  //ＬＤＥＶリストの存在チェック & versionチェック
  if(  (iCULSEV == VersionInfo.nLDEVVersionMIBVersion) && (iPathver == VersionInfo.nPathVersionMIBVersion) 
    && (m_DataMng.IsDataOn(5) == true) && (m_DataMng.IsDataOn(2) == true) )
  {
   retFlg = true;
  }
  else
  {
   //データが無い または versionが異なる場合情報入手
   
   //LDEVリストとLUSE情報入手
   LDEVAry = getCUAllLDEV();
   LDEVDataAry = getLUSE();

   // 処理が成功した場合は、続行
   if (((Integer)EndInfList.get(0)).intValue() != 0)
   {
    EndData = true;
    return(false);
   }
   //    LPRコントローラー入手
           //RMI待機状態を待つ。
    RMIWait();
    jDataRMI.getLPRControler();
    if(RMIEndChk("getLPRControler"))
    {
     m_LPRControler   =  jDataRMI.getLPRControlerData();
     if(m_LPRControler == null)
     {
       EndData = true;
       return(false);
     }
    }
    
   //LDEV作成
   m_DataMng.CreateLDEV(LDEVAry,LDEVDataAry,m_LPRControler);
   
   //LDEVのVersionUp　処理はここより実行しないと、エラーが発生時にも更新される。
   iCULSEV    = VersionInfo.nLDEVVersionMIBVersion;

   //RMI待機状態を待つ。
      RMIWait();
      jDataRMI.getAllPortPath();
      if(RMIEndChk("getAllPortPath")){
       PathAry    = jDataRMI.getAllPortPathData();
       m_DataMng.CreatePath(PathAry,m_DataMng.getLDEVClass());
       // The path version is updated only after the path list is built. If getAllPortPath fails,
       // iPathver stays old and the next call rebuilds both lists, even though iCULSEV already
       // matches.
       iPathver   = VersionInfo.nPathVersionMIBVersion;
       retFlg = true;
   }
  }
 }
 return(retFlg);
}

 ////// RMCP-CUOption
 public void getRmcpCUOption()
  {
     ControlDoing.SetDoing(true);
    synchronized(this){
        EndData = false;
        DataType = 1021;
        notify();
    }

  }
 //// RMCP-CUOption 実行
 private void getRmcpCUOptionRMI()
  {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getRmcpCUOption();
  if(RMIEndChk("getRmcpCUOption")){
   m_RMCPCUOption = jDataRMI.getRmcpCUOptionData();
  }
  }
 //// RMCP-CUOption　取り出し
 public  RMCPCUOption getRmcpCUOptionData()
  {
   return(m_RMCPCUOption);
  }
 
 //// <<<<<<< HUR >>>>>>>
 
 //// HUR ALLJNL 実行
 public void getHurAllJNLGrps(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1013;
        notify();
    }
 }
 //// HUR ALLJNL 実行
 private void getHurAllJNLGrpsRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurAllJNLGrps(m_HUROpenMfFlg);
  if(RMIEndChk("getHurAllJNLGrps")){
   m_HURgetAllJNLGrps = jDataRMI.getHurAllJNLGrpsData();
  }
 }
 //// HUR ALLJNL 実行
 public HURgetAllJNLGrps getHurAllJNLGrpsData()
 {
  return(m_HURgetAllJNLGrps);
 }

 //// HUR ALLPAIR 実行
 public void getHurAllPairs(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1030;
        notify();
    }
 }
 //// HUR ALLPAIR 実行
 private void getHurAllPairsRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurAllPairs(m_HUROpenMfFlg);
  if(RMIEndChk("getHurAllPairs")){
   m_HURgetPairs = jDataRMI.getHurAllPairsData();
  }
 }
 //// HUR ALL PAIR 実行
 public HURgetPairs getHurAllPairsData()
 {
  return(m_HURgetPairs);
 }

 //// HUR PAIR 実行
 public void getHurPairDetail(int HUROpenMfFlg,HURgetPairDetailParam HURParam)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    // The parameter object is stored by reference and read when the request is served, so the
    // caller should not change it until then.
    m_HURgetPairDetailParam = HURParam;
    synchronized(this){
        EndData = false;
        DataType = 1031;
        notify();
    }
 }
 //// HUR PAIR 実行
 private void getHurPairDetailRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurPairDetail(m_HUROpenMfFlg,m_HURgetPairDetailParam);
  if(RMIEndChk("getHurPairDetail")){
   m_HURgetPairDetail = jDataRMI.getHurPairDetailData();
  }
 }
 //// HUR PAIR 実行
 public HURgetPairDetail getHurPairDetailData()
 {
  return(m_HURgetPairDetail);
 }

 //// HUR OPTION 実行
 public void getHurOption(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1034;
        notify();
    }
 }
 //// HUR OPTION 実行
 private void getHurOptionRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurOption(m_HUROpenMfFlg);
  if(RMIEndChk("getHurOption")){
   m_HURgetOption = jDataRMI.getHurOptionData();
  }
 }
 //// HUR OPTION 実行
 public HURgetOption getHurOptionData()
 {
  return(m_HURgetOption);
 }

 //// HUR SYSTEM OPTION 実行
 public void getHurSystemOption(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1035;
        notify();
    }
 }
 //// HUR SYSTEM OPTION 実行
 private void getHurSystemOptionRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurSystemOption(m_HUROpenMfFlg);
  if(RMIEndChk("getHurSystemOption")){
   m_HURgetSystemOption = jDataRMI.getHurSystemOptionData();
  }
 }
 //// HUR SYSTEM OPTION 実行
 public HURgetSystemOption getHurSystemOptionData()
 {
  return(m_HURgetSystemOption);
 }

 //// HUR HISTORY PROGRESS 実行
 public void getHurHistoryProgress(int HUROpenMfFlg,int Action)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    m_HURAction    = Action;
    synchronized(this){
        EndData = false;
        DataType = 1043;
        notify();
    }
 }
 //// HUR HISTORY PROGRESS 実行
 private void getHurHistoryProgressRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurHistoryProgress(m_HUROpenMfFlg,m_HURAction);
  if(RMIEndChk("getHurHistoryProgress")){
   m_HURgetHistoryProgress = jDataRMI.getHurHistoryProgressData();
  }
 }
 //// HUR HISTORY PROGRESS 実行
 public HURgetHistoryProgress getHurHistoryProgressData()
 {
  return(m_HURgetHistoryProgress);
 }

 //// HUR HISTORY LOG 実行
 public void getHurHistoryLog(int HUROpenMfFlg,int StartIndex,int MaxGetCount)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    m_HURStartIndex= StartIndex;
    m_HURMaxCount  = MaxGetCount;
    synchronized(this){
        EndData = false;
        DataType = 1044;
        notify();
    }
 }
 //// HUR HISTORY LOG 実行
 private void getHurHistoryLogRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurHistoryLog(m_HUROpenMfFlg,m_HURStartIndex,m_HURMaxCount);
  if(RMIEndChk("getHurHistoryLog")){
   m_HURgetHistoryLog = jDataRMI.getHurHistoryLogData();
  }
 }
 //// HUR HISTORY LOG 実行
 public HURgetHistoryLog getHurHistoryLogData()
 {
  return(m_HURgetHistoryLog);
 }

 //// HUR ALLJNL 実行
 public void getHurAllJNLGrpsEx(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1203;
        notify();
    }
 }
 //// HUR ALLJNL 実行
 private void getHurAllJNLGrpsExRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurAllJNLGrpsEx(m_HUROpenMfFlg);
  if(RMIEndChk("getHurAllJNLGrpsEx")){
   // The Ex variant writes the same field as getHurAllJNLGrpsRMI, so getHurAllJNLGrpsData and
   // getHurAllJNLGrpsDataEx return whichever fetch succeeded last.
   m_HURgetAllJNLGrps = jDataRMI.getHurAllJNLGrpsExData();
  }
 }
 //// HUR ALLJNL 実行
 public HURgetAllJNLGrps getHurAllJNLGrpsDataEx()
 {
  return(m_HURgetAllJNLGrps);
 }

 //// HUR ALLPAIR 実行
 public void getHurAllPairsEx(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1204;
        notify();
    }
 }
 //// HUR ALLPAIR 実行
 private void getHurAllPairsExRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurAllPairsEx(m_HUROpenMfFlg);
  if(RMIEndChk("getHurAllPairs")){
   // Shares m_HURgetPairs with the non-Ex fetch, so both pair getters return the most recent
   // successful result.
   m_HURgetPairs = jDataRMI.getHurAllPairsExData();
  }
 }
 //// HUR ALL PAIR 実行
 public HURgetPairs getHurAllPairsDataEx()
 {
  return(m_HURgetPairs);
 }

 //// HUR ECTGRP 実行
 public void getHurECTGrps(int HUROpenMfFlg)
 {
   ControlDoing.SetDoing(true);
  m_HUROpenMfFlg = HUROpenMfFlg;
  synchronized(this){
      EndData = false;
      DataType = 1320;
      notify();
  }
 }
 //// HUR ECTGRP 実行
 private void getHurECTGrpsRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurECTGrps(m_HUROpenMfFlg);
  if(RMIEndChk("getHurECTGrps")){
   m_HURgetECTGrps = jDataRMI.getHurECTGrpsData();
  }
 }
 //// HUR ECTGRP 実行
 public  HURgetECTGrps getHurECTGrpsData()
 {
   return(m_HURgetECTGrps);
 }
////// <<<<<<< UVM >>>>>>>
 ////// getAllDiscoveryDiskInfo
 //// コピーソースとなるデバイスのWWNとLUNのリストを取得
 public void getAllDiscoveryDiskInfo()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   DataType = 418;
   notify();
  }
 }
 //// getAllDiscoveryDiskInfo 実行
 private void getAllDiscoveryDiskInfoRMI()
 {
  RMIWait();
  jDataRMI.getAllDiscoveryDiskInfo();
  if(RMIEndChk("getAllDiscoveryDiskInfo"))
  {
   m_EXDgetAllDiscoveryDiskInfo = jDataRMI.getAllDiscoveryDiskInfoData();
  }
 }
 //// getAllDiscoveryDiskInfo 取出し
 public  EXDgetAllDiscoveryDiskInfo[] getAllDiscoveryDiskInfoData()
 {
  return(m_EXDgetAllDiscoveryDiskInfo);
 }

 ////// getExtMappingWWNInfo
 //// HostのWWNが割り当て済みのポートの一覧を取得
 public void getExtMappingWWNInfo()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   DataType = 419;
   notify();
  }
 }
 //// getExtMappingWWNInfo 実行
 private void getExtMappingWWNInfoRMI()
 {
  RMIWait();
  jDataRMI.getExtMappingWWNInfo();
  if(RMIEndChk("getExtMappingWWNInfo"))
  {
   m_EXDgetExtMappingWWNInfo = jDataRMI.getExtMappingWWNInfoData();
  }
 }
 //// getExtMappingWWNInfo 取出し
 public  EXDgetExtMappingWWNInfo[] getExtMappingWWNInfoData()
 {
  return(m_EXDgetExtMappingWWNInfo);
 }

 ////// getExtMappingLuInfo
 //// HostのLUが割り当て済みのポートの一覧を取得
 public void getExtMappingLuInfo()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   DataType = 420;
   notify();
  }
 }
 //// getExtMappingLuInfo 実行
 private void getExtMappingLuInfoRMI()
 {
  RMIWait();
  jDataRMI.getExtMappingLuInfo();
  if(RMIEndChk("getExtMappingLuInfo"))
  {
   m_EXDgetExtMappingLuInfo = jDataRMI.getExtMappingLuInfoData();
  }
 }
 //// getExtMappingLuInfo 取出し
 public  EXDgetExtMappingLuInfo[] getExtMappingLuInfoData()
 {
  return(m_EXDgetExtMappingLuInfo);
 }

 ////// getExtDiscoveryWWNInfo
 //// Idを持っている外部ストレージのWWNリストを取得
 public void getExtDiscoveryWWNInfo(int PortID,int Filter)
 {
  ControlDoing.SetDoing(true);
  m_EXDWwnPortID = PortID;
  m_EXDWwnFilter = Filter;
  synchronized(this){
   EndData = false;
   DataType = 421;
   notify();
  }
 }
 //// getExtDiscoveryWWNInfo 実行
 private void getExtDiscoveryWWNInfoRMI()
 {
  RMIWait();
  jDataRMI.getExtDiscoveryWWNInfo(m_EXDWwnPortID,m_EXDWwnFilter);
  if(RMIEndChk("getExtDiscoveryWWNInfo"))
  {
   m_EXDgetExtDiscoveryWWNInfo = jDataRMI.getExtDiscoveryWWNInfoData();
  }
 }
 //// getExtDiscoveryWWNInfo 取出し
 public  EXDgetExtDiscoveryWWNInfo[] getExtDiscoveryWWNInfoData()
 {
  return(m_EXDgetExtDiscoveryWWNInfo);
 }

 ////// getExtDiscoveryLUNInfo
 //// Idを持っている外部ストレージのLun 番号リストを取得
 public void getExtDiscoveryLUNInfo(int PortID,byte[] WWN)
 {
  ControlDoing.SetDoing(true);
  m_EXDLuPortID = PortID;
     // The WWN array is kept by reference, not copied, so the caller's array must stay unchanged
     // until the request is served.
     m_EXDLuWWN    = WWN;
  synchronized(this){
   EndData = false;
   DataType = 422;
   notify();
  }
 }
 //// getExtDiscoveryLUNInfo 実行
 private void getExtDiscoveryLUNInfoRMI()
 {
  RMIWait();
  jDataRMI.getExtDiscoveryLUNInfo(m_EXDLuPortID,m_EXDLuWWN);
  if(RMIEndChk("getExtDiscoveryLUNInfo"))
  {
   m_EXDgetExtDiscoveryLUNInfo = jDataRMI.getExtDiscoveryLUNInfoData();
  }
 }
 //// getExtDiscoveryLUNInfo 取出し
 public  EXDgetExtDiscoveryLUNInfo[] getExtDiscoveryLUNInfoData()
 {
  return(m_EXDgetExtDiscoveryLUNInfo);
 }

 ////// getExtPortTimeoutInfo
 //// 仮想ポートタイムアウト値取得
 public void getExtPortTimeoutInfo()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   DataType = 423;
   notify();
  }
 }
 //// getExtPortTimeoutInfo 実行
 private void getExtPortTimeoutInfoRMI()
 {
  RMIWait();
  jDataRMI.getExtPortTimeoutInfo();
  if(RMIEndChk("getExtPortTimeoutInfo"))
  {
   m_EXDgetExtPortTimeoutInfo = jDataRMI.getExtPortTimeoutInfoData();
  }
 }
 //// getExtPortTimeoutInfo 取出し
 public  EXDgetExtPortTimeoutInfo[] getExtPortTimeoutInfoData()
 {
  return(m_EXDgetExtPortTimeoutInfo);
 }

 ////// getExtCreateParityGroupNum
 //// パリティグループ最大値取得
 public void getExtCreateParityGroupNum()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   DataType = 424;
   notify();
  }
 }
 //// getExtCreateParityGroupNum 実行
 private void getExtCreateParityGroupNumRMI()
 {
  RMIWait();
  jDataRMI.getExtCreateParityGroupNum();
  if(RMIEndChk("getExtCreateParityGroupNum"))
  {
   // On failure the previous count remains, which is 0 if it was never fetched.
   m_EXDgetExtCreateParityGroupNum = jDataRMI.getExtCreateParityGroupNumData();
  }
 }
 //// getExtCreateParityGroupNum 取出し
 public  int getExtCreateParityGroupNumData()
 {
  return(m_EXDgetExtCreateParityGroupNum);
 }

 ////// getExtMappingAllInfo
 //// 全ＥＸＤ機能情報
 public void getExtMappingAllInfo()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   // Request 425 takes no parameters and has no result field or getter in this class.
   DataType = 425;
   notify();
  }
 }
}
