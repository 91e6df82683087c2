package lanvivan.client.data;

import java.util.ArrayList;
import lanvivan.serverex.data.DeleteConnectiSCSIName;
import lanvivan.serverex.data.GetDataHead;
import lanvivan.serverex.data.GetDataInput;
import lanvivan.serverex.data.GetDataInputParam;
import lanvivan.serverex.data.GlprInfo;
import lanvivan.serverex.data.QSgetAllPoolVol;
import lanvivan.serverex.data.SanRmiFunctionList_04_03_00;

public class RJDataControl extends Thread{
  
  RJDataRMI jDataRMI;

  public boolean EndData;

  int DataType;

	RJDataMng m_DataMng;//DataMng

  RJDataApply DataApply;

  RJDataControlDoing ControlDoing;//処理中コントロール

  int iCHAver;
  int iAllPortver;
  int iPathver;
  int iCULSEV;
  int iLUNSec;
  int iCVSver;

  private ArrayList m_getOutputData;//getDataInfで取得したデータ
    
	public void getAllPoolVol() {
		//プール容量情報の取得要求
		GetDataInput mGetDataInput = new GetDataInput();
		// A single-function request; the inputPrm array length must equal iFuncListCnt.
		mGetDataInput.iFuncListCnt = 1;
		mGetDataInput.inputPrm = new GetDataInputParam [mGetDataInput.iFuncListCnt];
		mGetDataInput.inputPrm[0] = new GetDataInputParam();
		// This function sends no payload.
		mGetDataInput.inputPrm[0].byData = null;
		mGetDataInput.inputPrm[0].inputHead = new GetDataHead();
		mGetDataInput.inputPrm[0].inputHead.iFuncCode= SanRmiFunctionList_04_03_00.CODE_getAllPoolVol;
		mGetDataInput.inputPrm[0].inputHead.iJikkousuu=1;
		mGetDataInput.inputPrm[0].inputHead.iFuncSize=12;
		
		getDataInf(mGetDataInput);
	}
	
	/**
	 * Returns the first QSgetAllPoolVol in m_getOutputData, or null when the list is null or holds
	 * none.
	 */
	public QSgetAllPoolVol getAllPoolVolData() {
		QSgetAllPoolVol prmOut = null;

		if(m_getOutputData != null) {
			for(int i=0; i<m_getOutputData.size(); i++) {
				Object obj = m_getOutputData.get(i);
				if(obj instanceof QSgetAllPoolVol){
					prmOut =(QSgetAllPoolVol)obj;
					break;
				}
			}
		}
    
		return prmOut;
	}
	
  //iSCSIポート情報適用
  public void setiSCSIIPAddress(int ChaPortNo, int SCSICnt, int iAddressInfcnt, byte[] saIpAddress,byte[] saSubnetMask,byte[] saGateway ,int iVlanID,byte[] saMACAddress){
    // Each change is applied to DataApply first, then mirrored into m_DataMng.
    DataApply.setiSCSIIPAddress(ChaPortNo, SCSICnt,iAddressInfcnt, saIpAddress, saSubnetMask, saGateway, iVlanID, saMACAddress);
    m_DataMng.setiSCSIIPAddress(ChaPortNo, SCSICnt,iAddressInfcnt, saIpAddress, saSubnetMask, saGateway, iVlanID, saMACAddress);
  }
  //iSCSIポート番号適用
  public void setiSCSIPortNumber( int ChaPortNo, int iPortNo ){
    DataApply.setiSCSIPortNumber(ChaPortNo, iPortNo);
    m_DataMng.setiSCSIPortNumber(ChaPortNo, iPortNo);
  }
  //Keepalive適値適用
  public void setiSCSIKeepAliveTimer( int ChaPortNo, int iAlive){
    DataApply.setiSCSIKeepAliveTimer(ChaPortNo, iAlive);
    m_DataMng.setiSCSIKeepAliveTimer(ChaPortNo, iAlive);
  }
  //MTU値適用
  public void setiSCSIMTU( int ChaPortNo,int emu){
    DataApply.setiSCSIMTU(ChaPortNo, emu);
    m_DataMng.setiSCSIMTU(ChaPortNo, emu);
  }
  
  // iSCSI Name適用
  public RJDataiSCSI addiSCSIName(int ChaPortNo,int SCSICnt,String strIPC_iSCSIName,String strIPC_NickName){
    
    DataApply.addiSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName, strIPC_NickName);
    return m_DataMng.addiSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName, strIPC_NickName);          
  }
  //iSCSI Nickname適用
  public RJDataiSCSI changeiSCSIName(int ChaPortNo,int SCSICnt,String strIPC_iSCSIName,String strIPC_OldName,String strIPC_NewName){
    DataApply.changeiSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName, strIPC_OldName, strIPC_NewName);
    return m_DataMng.changeiSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName, strIPC_OldName, strIPC_NewName);
  }
  //iSCSI Name削除
  public boolean deliSCSIName(int ChaPortNo,int SCSICnt,String strIPC_iSCSIName){
    DataApply.deliSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName);
    m_DataMng.deliSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName);
    // Always returns true.
    return true;
  }
//iSCSI Name削除(全ポート)
 public void delDKCiSCSIName(int DKCNo,String strIPC_iSCSIName ){
    DeleteConnectiSCSIName Data = new DeleteConnectiSCSIName();
    // DataApply gets a new DeleteConnectiSCSIName; DKCNo and the name are passed only to
    // m_DataMng.
    DataApply.setObject(Data);
    m_DataMng.delDKCiSCSIName(DKCNo,strIPC_iSCSIName);
  }
  public RJDataiSCSI moviSCSIName(int ChaPortNo,RJDataiSCSI iSCSI,int SCSICntDel,int SCSICntAdd){
    
    RJDataiSCSI iSCSIRet;
    
    // The delete runs before the add, and the result comes from the add.
    deliSCSIName(ChaPortNo,SCSICntDel,iSCSI.getiSCSI());
    iSCSIRet = addiSCSIName(ChaPortNo, SCSICntAdd, iSCSI.getiSCSI(), iSCSI.getiSCSINickName());
    
    return iSCSIRet;
  }
  
  public void getUserGlpr(){
    ControlDoing.SetDoing(true);
    // EndData and DataType are written under the same lock that notify uses, so a thread waiting
    // on this object sees both together.
    synchronized (this) {
      EndData = false;
      DataType = 1270;
      this.notify();
    }
  }
  
  int m_GLPRNo;

  public void getUserGlprRMI(){
    // m_GLPRNo is updated only when RMIEndChk returns true; otherwise the previous value stays (0
    // before any successful call).
    RMIWait();
    jDataRMI.getUserGlpr();
    if( RMIEndChk("getUserGlpr") == true ){
      m_GLPRNo = jDataRMI.getUserGlprData();
    }
  }

  public int getUserGlprData(){
    return m_GLPRNo;
  }

  int m_ChgGLPRNo;
  public void changeUserGlpr(int iGlprNo0OFF ){
    ControlDoing.SetDoing(true);
    // The number is stored before the lock and notify so changeUserGlprRMI reads the value set
    // here.
    m_ChgGLPRNo = iGlprNo0OFF;

    synchronized (this) {
      EndData = false;
      DataType = 1271;
      this.notify();
    }
  }
   public void changeUserGlprRMI(){
    RMIWait();
    jDataRMI.changeUserGlpr(m_ChgGLPRNo);
    RMIEndChk("changeUserGlpr");
  }
  public void getGlprInfo(){
    ControlDoing.SetDoing(true);
    synchronized (this) {
      EndData = false;
      DataType = 1272;
      this.notify();
    }
  }

  GlprInfo[] m_GlprInfoData;

  public void getGlprInfoRMI(){
    RMIWait();
    jDataRMI.getGlprInfo();
    // m_GlprInfoData stays null, or keeps its previous array, unless RMIEndChk returns true.
    if( RMIEndChk("getGlprInfo") == true ){
      m_GlprInfoData = jDataRMI.getGlprInfoData();
    }
  }

  public GlprInfo[] getGlprInfoData(){
    return m_GlprInfoData;
  }
  //*****************************************************************************
  //* Function Name: clearVersionInfo
  //*****************************************************************************
  public void clearVersionInfo(){
    iCHAver          =0;
    iAllPortver      =0;
    iPathver         =0;
    iCULSEV          =0;
    iLUNSec          =0;
    iCVSver          =0;
  }
  
  //*****************************************************************************
  //* Function Name: clearMonVersionInfo
  //*****************************************************************************
  public void clearMonVersionInfo(){
    // Only these two counters are reset; the other version fields keep their values.
    iCHAver          =0;
    iAllPortver      =0;
  }

  public ArrayList getAssignList(){
    // Returns DataApply's own list, so changes made by the caller affect it.
    return DataApply.assignList;
  }
  
}
