package lanvivan.client.prm;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataSSIDCU;
import lanvivan.client.data.RJDataSSIDInfo;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.PRMPortAddress;
import lanvivan.serverex.data.PRMSLPRClassGx;

public class RJPRMBasePanel extends RJPrmComPanel implements RJPRMConst{
  RJDataControl rdc;
  RJPRMCheckResource prmCheckRes;
  RJPRMMakeTable prmMakeTableCUFree;
  RJPRMMakeTable prmMakeTableSSID;
  JButton prmBtnCuAdd = new JButton();
  JButton prmBtnSSIDDel = new JButton();
  boolean resetStatus = true;
  String sTRCKey;
  // PRM機能操作クラス
  public PRMClassGx prmClass = null;
  public RJPRMCutInfo prmCutInfo = null;
  public RJPRMSLPRElement prmSLPRElement;
  public RJPRMSLPRElement prmSLPRElementC0;
  //ＳＬＰＲ配列
  public ArrayList prmSLPRElementArray = new ArrayList<>();
  public int slprNo = 0;
  public int clprNo = 0;
  public JScrollPane prmCUFreeTableScrlPane = new JScrollPane();
  public JTable prmCUFreeTable = new JTable();
  public RJComEETableModel prmCUFreeTableModel = new RJComEETableModel();
  public RJComTblCRenderer prmCUFreeTableRend = new RJComTblCRenderer();
  public JScrollPane prmSSIDTableScrlPane = new JScrollPane();
  public JTable prmSSIDTable = new JTable();
  public RJComEETableModel prmSSIDTableModel = new RJComEETableModel();
  public RJComTblCRenderer prmSSIDTableRend = new RJComTblCRenderer();
  private ArrayList oDeleteCLPRNo_DelSLPR = new ArrayList<>();
  private ArrayList oCreateSLPRNo = new ArrayList<>();
  private ArrayList oDeleteSLPRNo = new ArrayList<>();
  private ArrayList aCVSTable = new ArrayList<>();
  //UIに渡っているSSIDMngObjのインスタンス
  private RJPRMSSIDMng m_SSIDMng = null;
  //グローバル変数
  private RJPRMDataSupply m_prmDataSupply;
  

/**
  * CU空きテーブル作成処理
  */  
  private void prmSLPRDetail_TableCUF(){


    
    try{
      DefaultTableViewRestorer S_vr = null;
      // The view state is captured before the rebuild only when resetStatus is false. It is
      // restored only if the table is visible.
      if(!resetStatus){
        S_vr = new DefaultTableViewRestorer(prmCUFreeTable);
      }
      if (prmMakeTableCUFree != null) {prmMakeTableCUFree = null;}
      prmMakeTableCUFree = new RJPRMMakeTable();
      prmCUFreeTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      RJPRMTableData prmTableData = new RJPRMTableData(m_prmDataSupply);  
      RJPRMSLPRElement prmSLPR    = prmSLPRElement;           
      ArrayList prmSLPRElm        = prmSLPRElementArray;      
      if(prmSLPR!=null){
        makeCVSTable();
        prmTableData.setPRMObjectForCU(prmSLPRElm,prmSLPR,RJPRMGuide.objCUFree,slprNo,aCVSTable, m_SSIDMng);
        String[][] dlm             = prmTableData.getTableString();
        RJRCCellDatExt[][] cdlm    = prmTableData.getTableObject();
        int[][] chm                = prmTableData.getIntTable();
        int[] s_cl                 = {10,10,45};
        prmMakeTableCUFree.makeRmcpTable(dlm,RJPRMGuide.colmCUFree,prmCUFreeTable,prmCUFreeTableModel,
                    prmCUFreeTableRend,cdlm,chm,s_cl);
      }
      // 表示状態（選択・ソート）の復元
      if (S_vr != null){
        if(prmCUFreeTable.isVisible()){
          int restoreMode = S_vr.getRestoreMode();
          S_vr.setRestoreMode(restoreMode | 0x3000);
          S_vr.setComponentParser(new RJComTableParser());
          // Rows are matched on restore by the first three column names.
          String[] searchstr = new String[3];
          searchstr[0] = prmCUFreeTable.getColumnName(0);
          searchstr[1] = prmCUFreeTable.getColumnName(1);
          searchstr[2] = prmCUFreeTable.getColumnName(2);
          ((RJComTableParser)S_vr.getComponentParser()).setColumnToSearch(searchstr);
          S_vr.restoreViewComponent(prmCUFreeTable);
          S_vr.releaseSavedViewComponent();
        }
        S_vr = null;
      }      
    }catch (Exception  e){
      e.printStackTrace();
      ExceptionProcess(e);
    }
 
    // The button state is recomputed even when building the table threw an exception.
    if(prmIsEnableBtn(prmCUFreeTable,prmCUFreeTableScrlPane))  prmBtnCuAdd.setEnabled(true);
    else  prmBtnCuAdd.setEnabled(false);
  }  
  
/**
  * SSIDテーブル作成処理
  */
  private void prmSLPRDetail_TableSSID() {
    try{
      DefaultTableViewRestorer S_vr = null; 
      if(!resetStatus){
        S_vr = new DefaultTableViewRestorer(prmSSIDTable);
      }
      if (prmMakeTableSSID != null) {prmMakeTableSSID = null;}
      prmMakeTableSSID = new RJPRMMakeTable();
      prmSSIDTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      RJPRMTableData prmTableData_SSID = new RJPRMTableData(m_prmDataSupply);  
      RJPRMSLPRElement prmSLPR_SSID    = prmSLPRElement;          
      ArrayList prmSLPRElm_SSID        = prmSLPRElementArray;     
      if(prmSLPR_SSID!=null){
        makeCVSTable();
        prmTableData_SSID.setPRMObjectForCU(prmSLPRElm_SSID,prmSLPR_SSID,RJPRMGuide.objSSID,slprNo,aCVSTable, m_SSIDMng);
        String[][] dlm_SSID             = prmTableData_SSID.getTableString();
        RJRCCellDatExt[][] cdlm_SSID  = prmTableData_SSID.getTableObject();
        int[][] chm_SSID                = prmTableData_SSID.getIntTable();
        int[] s_cl_SSID                 = {40};
        prmMakeTableSSID.makeRmcpTable(dlm_SSID,RJPRMGuide.colmSSID,prmSSIDTable,
             prmSSIDTableModel,prmSSIDTableRend,cdlm_SSID,chm_SSID,s_cl_SSID);
      }
      // 表示状態（選択・ソート）の復元
      if(S_vr != null){
        if(prmSSIDTable.isVisible()){
          int restoreMode = S_vr.getRestoreMode();
          S_vr.setRestoreMode(restoreMode | 0x3000);
          S_vr.setComponentParser(new RJComTableParser());
          String[] searchstr = new String[1];
          searchstr[0] = prmSSIDTable.getColumnName(0);
          ((RJComTableParser)S_vr.getComponentParser()).setColumnToSearch(searchstr);           
          S_vr.restoreViewComponent(prmSSIDTable);
          S_vr.releaseSavedViewComponent();
        }
        S_vr = null;
      }      
    }catch (Exception  e){
        e.printStackTrace();
        ExceptionProcess(e);
    }

    if(prmIsEnableBtn(prmSSIDTable,prmSSIDTableScrlPane))  prmBtnSSIDDel.setEnabled(true);
    else  prmBtnSSIDDel.setEnabled(false);
  }

  /**
  * CVSテーブル設定処理
  * 処理概要:CU情報を元に、範囲内の各SSIDとそれを使用するSLPR番号のテーブルを作成する。
  */
  private void makeCVSTable() {
    // The table is rebuilt from scratch on every call. Only SSIDs within prmClass's lower and
    // upper limits, both inclusive, are listed.
    aCVSTable = new ArrayList();
    ArrayList cussidArray = rdc.getCVSData().getSubSystem().getCUSSIDList();
    for(int i=0;i<cussidArray.size();i++){
      RJDataSSIDCU dummy = (RJDataSSIDCU)cussidArray.get(i);

      ArrayList subSystemID = dummy.getSubSystemList();
      for(int j=0;j<subSystemID.size();j++){
        int id = ((RJDataSSIDInfo)subSystemID.get(j)).getSubSystemID();
        if(id >= prmClass.nSSIDLowerLimit
        && id <= prmClass.nSSIDUpperLimit){
          int slpr = 0;
          //SLPRのループ
          boolean ssidflg = false;
          for(int k=0;k<prmSLPRElementArray.size();k++){
            RJPRMSLPRElement prmSLPRElm = (RJPRMSLPRElement)prmSLPRElementArray.get(k);
            int slprno = prmSLPRElm.getSLPRNo();
            // SLPR0 is skipped, so an SSID that no other SLPR lists is recorded with SLPR 0. The
            // first SLPR that lists it wins.
            if(slprno != 0){
              ArrayList ssidList = prmSLPRElm.getSLPRData(slprno).getSSIDList();
              for(int l=0;l<ssidList.size();l++){
                int nssid = ((Integer)ssidList.get(l)).intValue();
                if(nssid == id){
                  slpr = slprno;
                  ssidflg = true;
                  break;
                }
              }
            }
            if(ssidflg) break;
          }
          //SSIDと使用SLPRを配列にadd
          RJPRMCVSData s = new RJPRMCVSData(
            dummy.getCU(),
            ((RJDataSSIDInfo)subSystemID.get(j)).getStartLDEV(),
            dummy.getCU(),
            ((RJDataSSIDInfo)subSystemID.get(j)).getEndLDEV(),
            id,
            slpr);

          aCVSTable.add(s);
        }
      }
    }
  }
/**
  * CLPRカットバッファ処理
  */
  private void cutCLPRPort(ArrayList a, ArrayList nc, ArrayList b) {
    if(prmCutInfo != null){
      prmCutInfo = null;    
    }
    // Any earlier cut is replaced. The current slprNo is recorded as the source.
    prmCutInfo = new RJPRMCutInfo(slprNo,a,nc,b);
  }

/** サブメニューアイテムSLPR作成が選択された場合 */
  private void subMenuItemCslpr_actionPerformed(ActionEvent e) {
    createSLPR();
  }

  /** サブメニューアイテムSLPR削除が選択された場合 */
  private void subMenuItemDslpr_actionPerformed(ActionEvent e) {
    // SLPR0 is never deleted; deleteSLPR moves the deleted SLPR's contents into it.
    if(slprNo >= 1 && slprNo <=31){
      deleteSLPR(slprNo);
    }
  }

  // SLPR配下にカット＆ペーストの情報を渡す
  private void subMenuItemPasteCLPR_actionPerformed(ActionEvent e) {
    pasteCLPRPort(slprNo);
  }

  /**
    * ペースト時CLPR，LDEV検査
    */
      private boolean pasteCLPRs(ArrayList a, ArrayList nc, int slpr) {
        boolean flg = true;
        
        // -1 means the cut source SLPR is no longer in prmSLPRElementArray. The cut buffer is
        // dropped and the resource check is updated with false.
        if (slpr == -1) {
          System.out.println("PrmBasePanel,pasteCLPRs,SLPR\uff83\uff9e\uff70\uff80\u4e0d\u6b63");
          prmCutInfo = null;
          prmCheckRes.update(false);
          return false;
        }

        //SLPR配下チェック
        for(int i=0; i<a.size(); i++){
          // Every CLPR must pass the SLPR check before any disk is placed temporarily. A failure
          // here returns with nothing placed.
          if (!prmCheckPastePG(((RJPRMCLPRData)a.get(i)).getDiskList(), slprNo, ((RJPRMCLPRData)a.get(i)).getID())) {return false;}
        }
        //一時ペースト擬似
        for(int i=0; i<a.size(); i++){
          prmSetTempDisk(((RJPRMCLPRData)a.get(i)).getDiskList(), slprNo, ((RJPRMCLPRData)a.get(i)).getID());
        }

        // These checks run after the temporary placement, so they judge the disks in their pasted
        // position.
        for(int i=0; i<a.size(); i++){
           if(hasNASErrorLUN_A(((RJPRMCLPRData)a.get(i)).getDiskList(), 0, 0)) return false;
           if(hasLuseCancel(((RJPRMCLPRData)a.get(i)).getDiskList(), 0, 0)) return false;
        }

        if (hasLumnPortCancel(slprNo)) {return false;}

        return flg;
      }

  /** SLPR配下カットペースト処理 */
  private void pasteCLPRPort(int s) {
    // Only cuts whose flag is not 0 or 1 are pasted here. The flag 1 case, which holds a single
    // CLPR number, is handled elsewhere.
    if(prmCutInfo == null 
    || prmCutInfo.getFlg() == 0
    || prmCutInfo.getFlg() == 1){
      return;
    }
    // Port checks apply only when pasting into a non-zero SLPR. checkPortsHigh always applies.
    if(slprNo != 0){
      if(!checkPorts()){
        return;
      }
    }
    if(!checkPortsHigh()){
      return;
    }

    // Pasted ports are registered as temporary before pasteCLPRs, so its checks see the state
    // after the paste.
    if(prmCutInfo.getCutInfoPort().size() > 0){  
      prmCheckRes.setTempPort(prmCutInfo.getCutInfoPort(), slprNo);
    }
    

      int slpr              = prmCutInfo.getSLPRNo();
      // This is an index into prmSLPRElementArray, not an SLPR number, and -1 when not found.
      int a_slpr            = prmGetSLPRElement(slpr);
      ArrayList cutCLPR     = prmCutInfo.getCutInfoCLPR();
      ArrayList cutCreateCLPR = prmCutInfo.getCutInfoCreateCLPR();
      if (pasteCLPRs(cutCLPR, cutCreateCLPR, a_slpr)) {
        // Order matters: ports and CLPRs are added to the target first, then eraseCLPRs removes
        // them from the source. prmCutInfo is cleared last because eraseCLPRs reads it.
        prmSLPRElement.addPortArray(slprNo,prmCutInfo.getCutInfoPort());  
        prmCLPRUpdate(cutCLPR, cutCreateCLPR, a_slpr, slpr); 
        prmCheckRes.update(true);
        eraseCLPRs();
        prmTreeDisplay();
        prmFindPath();
        prmCutInfo = null;
      }
  }
  /** 切り取り元CLPR削除メソッド */
  private void eraseCLPRs(){
    
    int cslpr        = prmCutInfo.getSLPRNo();
    int a_cslpr      = prmGetSLPRElement(cslpr);  
    if (a_cslpr == -1) {
      System.out.println(sTRCKey + ", eraseCLPRs, SLPR_NG_DATAl.");  
      return;
    }
    RJPRMSLPRElement p  = (RJPRMSLPRElement)prmSLPRElementArray.get(a_cslpr);

    for (int i=0; i<prmCutInfo.getCutInfoCLPR().size(); i++) {
      p.deleteCLPR(cslpr, ((RJPRMCLPRData)prmCutInfo.getCutInfoCLPR().get(i)).getID());
    }
    for (int i=0; i<prmCutInfo.getCutInfoPort().size(); i++) {
      p.deletePort(cslpr, ((PRMPortAddress)prmCutInfo.getCutInfoPort().get(i)).nPortID);
    }

  }

/**
  * SLPRの作成
  */
private void createSLPR() {

  int s = getNewSLPRNo();
  if (s != -1) {
    RJPRMSLPRElement ss = new RJPRMSLPRElement();
    PRMSLPRClassGx sd = new PRMSLPRClassGx();
    sd.nID = s;
    // The name is chosen before the new element is added, so it is never compared against itself.
    sd.strName = prmCheckSLPRName(s);
    prmAddCreateSLPR(s); 
    boolean checkFlg = false;
    ss.setInputSLPR(sd, super.getDataCtl(),checkFlg);
    ss.setOutputSLPR();
    // The new SLPR goes to the end of the array. It is already in the create list at this point.
    prmSLPRElementArray.add(prmSLPRElementArray.size(), ss);
    prmTreeDisplay();
    prmFindPath();
  }
}

/**
  * SLPRの削除
  * 配下のCLPR、ポート、CU、SSIDはSLPR0へ移す。
  * @param s 指定のSLPRNo
  */
private void deleteSLPR(int s) {
  boolean flg = true;
  
  //SLPR0の配下に削除するSLPRのCLPRをペーストする前提でチェックする
  for(int i=0; i<prmSLPRElement.getCLPRList(s).size(); i++){
    RJPRMCLPRData clpr = (RJPRMCLPRData)prmSLPRElement.getCLPRList(s).get(i);
    prmSetTempDisk(clpr.getDiskList(),0,clpr.getID());
  }  

  //ペーストする前提でボタン状態を確認
  ArrayList a = prmSLPRElement.getPortList(s); 
  prmCheckRes.setTempPort(a, 0);

  //SLPR内の各CLPRについてチェック
  for(int k=0; k<prmSLPRElement.getCLPRList(s).size(); k++){
    if (!prmCheckPastePG(((RJPRMCLPRData)prmSLPRElement.getCLPRList(s).get(k)).getDiskList(), 0, ((RJPRMCLPRData)prmSLPRElement.getCLPRList(s).get(k)).getID())) {
      flg = false;
      break;
    }
  }

  if (flg) {

    // Returning here leaves the SLPR and its contents unchanged.
    if (hasLumnPortCancel(0)) {return;}

    prmCheckRes.update(true);

    //SLPR内の各CLPRについて
    for(int i=0; i<prmSLPRElement.getCLPRList(s).size(); i++){
      // Cut-buffer entries that refer to this SLPR or its CLPRs are cleared before those CLPRs
      // move to SLPR0.
      prmClearCutBuffa(1,s,((RJPRMCLPRData)prmSLPRElement.getCLPRList(s).get(i)).getID());
    }   
    prmSLPRElementC0.addCLPRArray(0,prmSLPRElement.getCLPRList(s));
    prmSLPRElementC0.addPortArray(0,prmSLPRElement.getPortList(s));
    prmSLPRElementC0.addCUArray(0,prmSLPRElement.getCUList(s));
    
    prmSLPRElementC0.addSSIDArray(0, prmSLPRElement.getSSIDList(s), m_SSIDMng);
    // SSID ownership is recorded as SLPR0 after the SSIDs join the SLPR0 element.
    m_SSIDMng.setSLPRtoList(prmSLPRElement.getSSIDList(s), 0);
    
    ArrayList a_CLPR = prmSLPRElement.getCLPRList(s);
    // This walks from the end so that, if deleteCLPR shrinks this same list, no entry is skipped.
    for(int i=a_CLPR.size()-1;i>=0;--i){
      int nclpr = ((RJPRMCLPRData)a_CLPR.get(i)).getID();
      prmSLPRElement.deleteCLPR(s, nclpr);
    }

    // Collects the CLPR numbers deleted along with this SLPR. clearDeleteSLPRNo empties this list.
    for(int i=0;i<prmSLPRElement.getDeleteCLPR().size();i++) {
      Integer a_deleteCM = (Integer)prmSLPRElement.getDeleteCLPR().get(i);
      oDeleteCLPRNo_DelSLPR.add(a_deleteCM);
    }

    // This removes the selected element, so prmSLPRElement must be the element for s.
    prmSLPRElementArray.remove(prmSLPRElement);

    prmAddDeleteSLPR(s);
    prmTreeDisplay();
    prmFindPath();
  }
}

  /** SLPR作成SLPR No ARRAYのクリア*/
  public void clearCreateSLPRNo(){
    oCreateSLPRNo.clear();
  }
  
  /** SLPR削除SLPR No ARRAYのクリア*/
  public void clearDeleteSLPRNo(){
    oDeleteSLPRNo.clear();
    oDeleteCLPRNo_DelSLPR.clear();
  }

  /** 未使用のSLPR番号(1-31)を取得する。無い場合は-1 */
  public int getNewSLPRNo(){
    int no = -1;
    boolean unused = false;
    // Scans 1..31 and returns the first number no element holds. A number counts as free only
    // after every element has been compared without a match.
    for(int s=1; s<32; s++){
      for(int j=0; j<prmSLPRElementArray.size(); j++){
        if(((RJPRMSLPRElement)prmSLPRElementArray.get(j)).getSLPRNo() == s){
          unused = false;
          break;
        }
        unused = true;
      }
      if(unused){
        return s;
      }
      no = -1;
    }
    return no;
  }

  /** SLPR0の名前に番号を付けて、未使用のSLPR名を作成する */
  private String prmCheckSLPRName(int s){
    String name = "";
    boolean found = false;
    // The suffix starts at the new SLPR number and counts up until the name is unused. The SLPR0
    // name is cut to maxSLPRCount-2 characters first, for example SLPR0 name "ABC" with s=3 tries
    // "ABC3", then "ABC4".
    int cnt = s;
    while(!found){
      if(prmSLPRElementC0.getSlprName(0).length() <= RJPRMGuide.maxSLPRCount - 2
      && prmSLPRElementC0.getSlprName(0).length() >= 0){
        name = new StringBuffer().append(prmSLPRElementC0.getSlprName(0)).append(cnt).toString();
      }else if(prmSLPRElementC0.getSlprName(0).length() > RJPRMGuide.maxSLPRCount - 2){
        name = new StringBuffer().append(prmSLPRElementC0.getSlprName(0).substring(0, RJPRMGuide.maxSLPRCount - 2))
                .append(cnt).toString();
      }else{
        name = new StringBuffer().append("").append(cnt).toString();
      }
      if(prmFindSLPRName(name)){
        found = true;
      }
      cnt++;
    }
    return name;
  }

  /** 指定のSLPR名が未使用ならtrue */
  public boolean prmFindSLPRName(String name){
    // True means no element uses this name. Each element is compared by the name of its own SLPR
    // number.
    boolean flg = true;
    for(int i=0; i<prmSLPRElementArray.size(); i++){
      RJPRMSLPRElement p = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
      if(name.equals(p.getSlprName(p.getSLPRNo()))){
        flg = false;
        break;
      }
      if(!flg) break;
    }
    return flg;
  }

  /** 作成SLPR No ARRAYへの追加 */
  private void prmAddCreateSLPR(int s){
    // Keeps oCreateSLPRNo free of duplicates.
    boolean exist = false;
    for(int i=0; i<oCreateSLPRNo.size(); i++){
      if(((Integer)oCreateSLPRNo.get(i)).intValue() == s){
        exist = true;
        break;
      }
    }
    if(!exist){
      oCreateSLPRNo.add(new Integer(s));
    }
  }

  /** 削除SLPR No ARRAYへの追加。作成済みのSLPRなら作成SLPR No ARRAYから外す */
  private void prmAddDeleteSLPR(int s){
    // An SLPR created and deleted in the same session cancels out and is only dropped from the
    // create list. A number is added to the delete list only if it existed before and is not
    // already listed.
    boolean created = false;
    boolean deleted = isSLPRDeleted(s);
    for(int i=0; i<oCreateSLPRNo.size(); i++){
      if(((Integer)oCreateSLPRNo.get(i)).intValue() == s){
        created = true;
        break;
      }
    }
    if(created){
      // The boxed Integer makes this call remove by value; a plain int would pick remove(int) and
      // drop the entry at that index.
      oCreateSLPRNo.remove(new Integer(s));
    }else if(!deleted){
      oDeleteSLPRNo.add(new Integer(s));
    }
  }

  /** 削除SLPR No ARRAYに登録済みならtrue */
  private boolean isSLPRDeleted(int s){
    boolean flg = false;
    for(int i=0; i<oDeleteSLPRNo.size(); i++){
      if(((Integer)oDeleteSLPRNo.get(i)).intValue() == s){
        flg = true;
        break;
      }
    }
    return flg;
  }

  /**
  * カットバッファのクリア
  * @param mode 1:SLPR削除時 それ以外:CLPR削除時
  * @param s SLPRNo
  * @param clpr CLPRNo
  */
  private void prmClearCutBuffa(int mode, int s, int clpr){
    // Mode 1 (SLPR deletion): with flag 1, the buffer is cleared when the cut CLPR belongs to SLPR
    // s; with flags 2-4, when the cut came from s. Other modes (CLPR deletion): flag 1 matches the
    // CLPR number, and flags 3 and 4 match any cut CLPR. Flag 2 is never cleared by a CLPR
    // deletion.
    if(prmCutInfo != null && prmCutInfo.getFlg() != 0){
      boolean clear = false;
      int cclpr = prmCutInfo.getCLPRNo();
      int cslpr = prmCutInfo.getSLPRNo();
      if(mode == 1){
        switch(prmCutInfo.getFlg()){
          case 1:
            for(int i=0; i<prmSLPRElement.getCLPRList(s).size(); i++){
              if(cclpr == ((RJPRMCLPRData)prmSLPRElement.getCLPRList(s).get(i)).getID()){
                clear = true;
                break;
              }
            }
            break;
          case 2:
          case 3:
          case 4:
            if(cslpr == s){
              clear = true;
            }
            break;
          default:
            break;
        }
      }else{
        switch(prmCutInfo.getFlg()){
          case 1:
            if(cclpr == clpr){
              clear = true;
            }
            break;
          case 3:
          case 4:
            for(int i=0; i<prmCutInfo.getCountCLPR(); i++){
              if(clpr == ((RJPRMCLPRData)prmCutInfo.getCutInfoCLPR().get(i)).getID()){
                clear = true;
                break;
              }
            }
            break;
          default:
            break;
        }
      }
      if(clear){
        prmCutInfo = null;
      }
    }
  }
  
}
