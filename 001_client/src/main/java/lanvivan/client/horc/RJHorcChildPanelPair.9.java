package lanvivan.client.horc;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcpPairofCU;
import lanvivan.serverex.data.RCErrorInf;

public class RJHorcChildPanelPair extends RJRmcpComPanel implements RJRmcpMacro{

  /**
   * pathOf1CU holds 64 CU lists and pathOf1Port holds 256 port lists, indexed as getPairData
   * decodes nodeIntValue.
   */
  ArrayList allPaths           = new ArrayList();
  ArrayList []pathOf1CU        = new ArrayList[64];          
  ArrayList []pathOf1Port      = new ArrayList[256];

  ArrayList pairOf1CU;
  RJRmcpDisplayFilterClass filter;
  RJRmcpGetPairInfo getPairInfo;
  static boolean MSG_HORC_STATUS = false;

  RJComModalDialog dialog;
  RJHorcDisplayFilterPanel dlgDisplayFilter;
  int opeType;
  int nodeIntValue = -1;
  int iNextPoint = 0;
  int iNowPoint = 0;
  boolean bCallPrevNext = false;
  int iBtnID = -1;
  ArrayList setParam;
  RJRmcpGuide RJHorcGuide;
  String sTRCKey;

  ThreadApply th = null;

  RJDataMsg msgInf = null;

  private boolean applyErrFlg = true;

  private Timer horcTimer      = new Timer(1, null);

  void horcBtnPairApply_actionPerformed(ActionEvent e){

    msgInf = null;

    Object []rfmrcpOptions = {
      RJRmcpGuide.cmdOK.getGuidance(),
      RJRmcpGuide.cmdCancel.getGuidance()
    };

    Object []rfmrcpOptions2 = {
      RJRmcpGuide.cmdOK.getGuidance()
    };

    boolean applyOk = false;

    // Apply needs a non-empty setParam and an operation other than 0, 3 or 8; 8 is set by the
    // filter dialog.
    if(setParam != null && 0 < setParam.size() &&
       opeType != 0 && opeType != 3 && opeType != 8){
      applyOk = true;
    }

    if(applyOk == false){
      msgInf = super.getMsg(6010,5030);
      RJComDialog.show(this,msgInf,0,
                       rfmrcpOptions2,
                       rfmrcpOptions2[0]);
      return;
    }

    msgInf = super.getMsg(6010,9102);

    // Cancel is the default button, and only a return of 0 (OK) continues.
    if(0 != RJComDialog.show(this,msgInf,0,
                             rfmrcpOptions,
                             rfmrcpOptions[1])){
      return;
    }

    // The top frame is disabled before the background apply starts.
    setEnabledTopFrame(false);

    // Run the apply in a background thread.
    try{
      // A new thread is started only when no earlier apply thread is still running.
      if(th == null || !th.isAlive()){
        th = new ThreadApply(this, this, horcTimer);
        th.start();
      }
    }catch(Exception ex){
      super.ExceptionProcess(ex);
    }

  }

  public boolean apply(int opeType,ArrayList rfmrcpPairTables){

    boolean rslt = false;

    msgInf = null;

    Object []rfmrcpOptions = {
      RJRmcpGuide.cmdOK.getGuidance(),
      RJRmcpGuide.cmdCancel.getGuidance()
    };

    Object []rfmrcpOptions2 = {
      RJRmcpGuide.cmdOK.getGuidance()
    };

    if(super.chkSts() == false){
      // MSG_HORC_STATUS is static, so it is shared by every panel. Once set, later failures skip
      // this dialog.
      if(MSG_HORC_STATUS == false){
        msgInf = super.getMsg(6010,5030);
        RJComDialog.show(this,msgInf,0,
                                     rfmrcpOptions2,
                                     rfmrcpOptions2[0]);
        MSG_HORC_STATUS = true;
      }
      
      // applyErrFlg is cleared on every failure path.
      applyErrFlg=false;
      return false;

    }

    System.out.println(sTRCKey+", apply, waitCtl.");

    // Control is waited on before starting and again before reading the end status; waitDC sits
    // between the start and the read.
    super.waitCtl();

    if(super.getDataCtl().Apply2Start() == false){
      addErrorListToEditList(rfmrcpPairTables,
                             6010,
                             7301);
      
      if(MSG_HORC_STATUS == false){
        MSG_HORC_STATUS = true;
        msgInf = super.getMsg(6010,
                              7301);

        RJComDialog.show(this,msgInf,0,
                         rfmrcpOptions2,
                         rfmrcpOptions2[0]);

      }
      
      applyErrFlg=false;
      return false;
    }

    super.getDataCtl().waitDC();
    
    System.out.println(sTRCKey+", apply, getEndData.");

    System.out.println(sTRCKey+", apply-, waitCtl.");

    super.waitCtl();

    ArrayList errStatusList=super.getDataCtl().getEndStatus();

    // Index 0 holds the status and index 1 its reference code.
    if(((Integer)errStatusList.get(0)).intValue() != 0){

      Integer errStatus      = (Integer)errStatusList.get(0); 
      Integer errReffStatus  = (Integer)errStatusList.get(1); 
      
      // Status 6005 with 8104 records success on every pair, but msgInf is still set and rslt
      // stays false.
      if((errStatus.intValue()==6005) &&
         (errReffStatus.intValue() == 8104)){
        addErrorListToEditList(rfmrcpPairTables,0,0);        
      }else{
        addErrorListToEditList(rfmrcpPairTables,
                              errStatus.intValue(),
                              errReffStatus.intValue());
      }

      msgInf = super.getMsg(errStatus.intValue(),
                            errReffStatus.intValue());

    }else{

      RCErrorInf rfmrcpErrorInfo = (RCErrorInf)super.getDataCtl().getApply2Data();
    
      System.out.println(sTRCKey+", apply, getApply2Data.");

      if(rfmrcpErrorInfo!=null){

        if(rfmrcpErrorInfo.Rslt == 0){
          addErrorListToEditList(rfmrcpPairTables,
                                 0,0);
          rslt=true;
        }else{

          // Per-pair details are read only when NumofOrder is between 1 and tDetail.length;
          // otherwise the whole batch is marked 7303.
          if(rfmrcpErrorInfo.NumofOrder>=1 && 
             rfmrcpErrorInfo.NumofOrder<=rfmrcpErrorInfo.tDetail.length){
            
            RJRmcpError rmcpError = new RJRmcpError();

            addErrorListToEditList(rfmrcpPairTables,
                                   6005,rfmrcpErrorInfo);

            // A nonzero Rslt that maps to error code 0 still counts as success.
            int errCode = rmcpError.getRmcpErrcd(rfmrcpErrorInfo.Rslt);

            if(errCode==0){
              rslt=true;
            }else{
              msgInf = super.getMsg(6005,errCode);
            }

            rmcpError=null;

          }else{ //call not matched

            addErrorListToEditList(rfmrcpPairTables,
                                   6010,
                                   7303); 

            msgInf = super.getMsg(6010,
                                  7303);

          }

        }

      }else{ //null object returned

        addErrorListToEditList(rfmrcpPairTables,
                               6010,
                               7302);
       
        msgInf = super.getMsg(6010,
                              7302);

      }

    }

    if(rslt==false){
      
      if(msgInf!=null){

        // Messages at error level 9 are never shown.
        if(msgInf.getErrorLevel()==9){

        }else{

          // A message is shown if none has been shown yet, or if getEndMngSts reports nonzero for
          // its level.
          if((MSG_HORC_STATUS==false) ||
             (getEndMngSts(msgInf.getErrorLevel())!=0)){

            RJRmcpErrMsgChg rfmrcpErrMsg = new RJRmcpErrMsgChg(super.getRmcpDataCtl());

            RJComDialog.show(this,rfmrcpErrMsg.chgRmcpErrMsg(msgInf),
                             0,
                             msgInf.getIconClass(),              
                             rfmrcpOptions2,
                             rfmrcpOptions2[0]); 

            rfmrcpOptions=rfmrcpOptions2=null;
            MSG_HORC_STATUS = true;
            
          }  
            
        }
        

      }

        
      applyErrFlg=false;
      
    }
       
    return rslt;

  }

  void addErrorListToEditList(ArrayList rfmrcpPairTables,
                              int index1,int index2){

    if(rfmrcpPairTables == null)
      return;

    int count=rfmrcpPairTables.size();

    for(int i=0;i<count;i++){
      ((RJHorcPairData.RJHorcPairToEdit)rfmrcpPairTables.get(i)).addErrorList(index1,index2);
    }

  }


  /**
   * Detail entries are matched to pairs by position, so both lists must be in the same order. Only
   * min(pairs, NumofOrder) pairs receive an entry. For example, 5 pairs with NumofOrder 3 leave
   * the last 2 pairs with no entry.
   */
  void addErrorListToEditList(ArrayList rfmrcpPairTables,
                              int index1,RCErrorInf rfmrcpErrorInf){

    if(rfmrcpPairTables == null)
      return;

    int count = rfmrcpPairTables.size();
    int count2= rfmrcpErrorInf.NumofOrder;

    if(count2 != count){
      System.out.println(sTRCKey+
                         ", Pair-apllyError, unmatch. Ed="+count+
                         ",Er="+count2);
      if(count2<count){
        count=count2;
      }
      
    }

    RJRmcpError rfmrcpError = new RJRmcpError();
    int index2;

    for(int i=0; i<count;i++){

      RJHorcPairData.RJHorcPairToEdit obTmp = (RJHorcPairData.RJHorcPairToEdit)rfmrcpPairTables.get(i);
      
      int rmcpErrorCode = rfmrcpErrorInf.tDetail[i].ErrCode;

      // Code 0, or a code that maps to 0, is recorded as success (0,0).
      if(rmcpErrorCode==0){
        obTmp.addErrorList(0,0);
        continue;
      }

      index2 = rfmrcpError.getRmcpErrcd(rmcpErrorCode);

      if(index2==0){
        obTmp.addErrorList(0,0);
      }else{
        obTmp.addErrorList(index1,index2);
      }
      
    }

    rfmrcpError=null;

  }

  /**
   * Returns true if at least one pair removed a matching entry.
   */
  boolean removeErrorListFromEditList(ArrayList rfmrcpPairTables,
                                      int index1,int index2){
    if(rfmrcpPairTables == null)
      return false;

    boolean rslt = false;
    boolean rslt2;

    int count=rfmrcpPairTables.size();
    
    for(int i=0;i<count;i++){
      rslt2 = ((RJHorcPairData.RJHorcPairToEdit)rfmrcpPairTables.get(i)).removeErrorList(index1,index2);
      if(rslt2){
        rslt=true;
      }
    }

    return rslt;
  }

  /**
   * Only pairs with exactly one error entry are considered. Those whose entry has code 0 are
   * collected and passed to partialRemove. A level-9 error stops the scan, so later pairs are not
   * collected. Returns the size of setParam after partialRemove.
   */
  int makeRecoveryList(){

    if(setParam == null)
      return 0;

    int count = setParam.size();

    // The array is sized for the worst case and then trimmed to errCount before use.
    int []errPoint = new int[count];
    int errCount = 0;

    for(int i=0 ;i<count; i++){

      RJHorcPairData.RJHorcPairToEdit obTmp = (RJHorcPairData.RJHorcPairToEdit)setParam.get(i);

      if(obTmp.getErrorList().size() != 1)
        continue;

      int [] errEntry = (int[])obTmp.getErrorList().get(0);

      if(errEntry[0] == 0){

        errPoint[errCount]=i;
        errCount++;

      }else {

        RJDataMsg msg =  super.getMsg(errEntry[0],errEntry[1]);

        if(msg.getErrorLevel() == 9){
          break;
        }
      }
      
    }

    if(errCount>0){
      
      int []errPoint2 = new int[errCount];

      System.arraycopy(errPoint,0,errPoint2,0,errCount);

      getPairInfo.partialRemove(setParam,errPoint2);

    }

    return setParam.size();

  }

  void buttonControl(boolean status){

    this.horcBtnPrev.setEnabled(status);
    this.horcBtnNext.setEnabled(status);
    this.horcBtnFilter.setEnabled(status);
    this.horcBtnDelCmdDev.setEnabled(status);

    if(status == true){
      this.horcBtnPrev.setToolTipText(RJRmcpGuide.PAIR_cmdPrevious_T.
                                      getGuidance());
    }else{
      this.horcBtnPrev.setToolTipText(RJRmcpGuide.PAIR_cmdPrevious_Disable_T.
                                      getGuidance());
    }

  }

  JPanel horcChildPanelPair = new JPanel();
  JButton horcBtnPrev = new JButton();
  JButton horcBtnNext = new JButton();
  JButton horcBtnFilter = new JButton();
  JButton horcBtnDelCmdDev = new JButton();
  JLabel horcLabelPairOpe = new JLabel();

  void horcBtnDelCmdDev_actionPerformed(ActionEvent e) {

  }

  void horcBtnFilter_actionPerformed(ActionEvent e) {

    Frame frame = (Frame)SwingUtilities.
      getAncestorOfClass(Frame.class,horcChildPanelPair);     
    
    dialog = new RJComModalDialog(frame,super.getRmcpDataCtl().getDlgTitle(),true);
    closeOperation(dialog);
    
    // CU nodes are 0 to 63. Port nodes 4096 to 4351 map to ports 0 to 255.
    if(0 <= nodeIntValue && nodeIntValue < 64)
      filter.setCU(nodeIntValue);
    if(4096 <= nodeIntValue && nodeIntValue < 4352)
      filter.setPort(nodeIntValue - 4096);

    dlgDisplayFilter = new RJHorcDisplayFilterPanel(super.getRmcpDataCtl(), this, filter, dialog);

    if(dlgDisplayFilter != null){
    
      this.horcLabelPairOpe.setText(RJRmcpGuide.cmdDisplayFilter.getGuidance());
      // opeType 8 marks the filter operation, which apply refuses.
      opeType = 8;

      dialog.getContentPane().add(dlgDisplayFilter, null);

      dialog.pack();
      dialog.setLocationRelativeTo(horcChildPanelPair);

      this.horcBtnPrev.setEnabled(false);
      this.horcBtnNext.setEnabled(false);
      this.horcBtnFilter.setEnabled(false);

      dialog.show();
    
      // Runs after show() returns. Only the filter button is re-enabled here; Prev and Next stay
      // disabled.
      filter.setDialogStart(1);
      horcBtnFilter.setEnabled(true);
      this.horcBtnPrev.setToolTipText(RJRmcpGuide.PAIR_cmdPrevious_Disable_T.
                                   getGuidance());

    }

  }

  public int getNumOfShowPairWithFilter(int cuNo, int showPort, boolean[] dispStatus, int[] counter, int prevNext)
  {

    int returnIndex = 0;

    RJHorcPGL path1 = null;
    RJDataRmcpPairofCU pair1 = null;
    RJDataRmcp1PairSummary summary = null;

    // prevNext 0 searches forward; any other value searches backward. The first search supplies
    // the return value. The second call runs in the opposite direction with bCallPrevNext true,
    // and its result is discarded.
    if(0 == prevNext)
    {

      // Any nonzero button ID restarts the forward search at position 0.
      if(0 != iBtnID)
      {
      
        showPort = 0;

        this.iNowPoint = 0;

        this.iNextPoint = this.iNowPoint;

      }

      this.iNowPoint = showPort;

      bCallPrevNext = false;
      returnIndex = Next_firstPair(cuNo, showPort, dispStatus, counter, path1, pair1, summary);

      bCallPrevNext = true;
      
      Prev_firstPair(cuNo, this.iNextPoint, dispStatus, counter, path1, pair1, summary);

    }
    else
    {

      bCallPrevNext = false;
      
      returnIndex = Prev_firstPair(cuNo, showPort, dispStatus, counter, path1, pair1, summary);

      bCallPrevNext = true;
      
      Next_firstPair(cuNo, this.iNowPoint, dispStatus, counter, path1, pair1, summary);

    }

    return returnIndex;

  }

  public boolean CheckFilteData(RJRmcpDisplayFilterClass filter, int rfmrcpStatus, int rfmrcpSubStatus){

    boolean rslt = false;

    switch(rfmrcpStatus){

    case 0:
        rslt = CheckOnFlg(filter.SMPL);
        break;
    case 1:
        // With API kind 2, the sub status chooses between the PDUB flag and the COPY or PAIR flag.
        if (RJHorcGuide.getApiKind() == 2){
            rslt = CheckOnFlg(rfmrcpSubStatus, filter.PDUB, filter.COPY);
        } else {
            rslt = CheckOnFlg(filter.COPY);
        }
        break;

    case 2:
    case 193:
        if (RJHorcGuide.getApiKind() == 2){
            rslt = CheckOnFlg(rfmrcpSubStatus, filter.PDUB, filter.PAIR);
        } else {
            rslt = CheckOnFlg(filter.PAIR);
        }
        break;

    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    case 8:
    case 9:
    case 10:
    case 69:
    case 70:
    case 80:
    case 98:
    case 99:
    case 160:
    case 161:
    case 162:
        rslt = CheckOnFlg(filter.PSUSE);
        break;

    case 64:
    case 68:
        rslt = CheckOnFlg(filter.COPY);
        break;
    case 65:
        rslt = CheckOnFlg(filter.PAIR);
        break;

    case 66:
        rslt = CheckOnFlg(filter.Erasing);
        break;
    case 67:
        rslt = CheckOnFlg(filter.ErasingError);
        break;

    case 96:
        rslt = CheckOnFlg(filter.Suspending);
        break;
    case 97:
        rslt = CheckOnFlg(filter.Deleting);
        break;
    // An unknown status is logged and rslt stays false, so the pair is not hidden.
    default:
        {
          System.out.println("Invalid iPair : 0x" + Integer.toHexString(rfmrcpStatus));
        }
    }

    return rslt;
  }

 /**
  * Returns true when the pair fails the filter and must be hidden. Each test runs only while
  * nothing has failed yet, so the first mismatch decides, and a filter value of -1 means that
  * condition is off.
  */
 public boolean CheckFilteData(RJRmcpDisplayFilterClass filter, int rfmrcpCU, int rfmrcpGroup, int rfmrcpPort, int rfmrcpTYPE, int rfmrcpAOE, int rfmrcpStatus, int CLPR, int ExtInf, int Behavior, boolean chkPort)
  {

    boolean rslt = false;

    if((filter.CU != -1) && (filter.CU != rfmrcpCU))
      rslt = true;

    if(rslt == false)
    if((filter.Group != -1) && (filter.Group != rfmrcpGroup))
      rslt = true;

    if(rslt == false)
    if((filter.Port != -1) && (filter.Port != rfmrcpPort))
      rslt = true;

    if(rslt == false)
    if(filter.VolType != -1){
      if(filter.VolType == 0){
        rslt = ComboOnFlg(rfmrcpTYPE, 2, 0);
      } else if(filter.VolType == 1){
        rslt = ComboOnFlg(rfmrcpTYPE, 2, 2);
      }
    }

    // The ChaKind, SyncMode and CTGroup tests apply only when the status is nonzero and chkPort is
    // true.
    if(rslt == false)
    if(filter.ChaKind != -1){
      if(rfmrcpStatus != 0 && chkPort){
        if(filter.ChaKind == 1){
          rslt = ComboOnFlg(rfmrcpTYPE, 12, 0);
        } else if(filter.ChaKind == 0){
          rslt = ComboOnFlg(rfmrcpTYPE, 12, 4);
        }
      }
    }

    if(rslt == false)
    if(filter.SyncMode != -1){
      if(rfmrcpStatus != 0 && chkPort){
        // Mode 0 keeps a pair only when its type bits 0x70 are 0 and Behavior bit 0x1000 is clear.
        if(filter.SyncMode == 0){
          rslt = ComboOnFlg(rfmrcpTYPE, 112, 0);
          if(rslt == false)
		  rslt = ComboOnFlg(Behavior, 4096, 0);
        } else if(filter.SyncMode == 1){
          rslt = ComboOnFlg(rfmrcpTYPE, 112, 16);
        } else if(filter.SyncMode == 2){
          rslt = ComboOnFlg(rfmrcpTYPE, 112, 32);
        } else if(filter.SyncMode == 3){
          rslt = ComboOnFlg(Behavior, 4096, 4096);
        }
      }
    }

    // Only pairs with type bits 0x70 equal to 16, or with Behavior bit 0x1000 set, can match. The
    // group is then the low 10 bits of AOE; for example, AOE 0x405 gives group 5.
    if(rslt == false)
    if(filter.CTGroup != -1){
      if(rfmrcpStatus != 0 && chkPort){
        if((16 != (rfmrcpTYPE & 0x70)) &&
           (4096  != (Behavior & 0x1000))){
          rslt = true;
        }else{
          if(filter.CTGroup != (rfmrcpAOE & 0x3ff)){
            rslt = true;
          }
        }
      }
    }

    // When Seqchk is 1, only pairs whose type bits 0x70 equal 16 and whose AOE has bit 0x400 set
    // are kept.
    if(rslt == false)
    if(rslt == false && !CheckOnFlg(filter.Seqchk)){
      if(16 == (rfmrcpTYPE & 0x70)){
        if(1024 != (rfmrcpAOE & 0x400)){
          rslt = true;
        }
      }else{
        rslt = true;
      }
    }

    // Check the state of the CLPR specified by the filter.
    if(rslt == false)
    if(filter.CLPR != -1){
      if(filter.CLPR != CLPR){
        rslt = true;
      }
    }

    // Check the condition for external connection LDEV specified by the filter.
    if(rslt == false)
    if(filter.ExtType != -1){
      if(filter.ExtType != ExtInf){
        rslt = true;
      }
    }

    return rslt;

  }

  public boolean CheckFilteSubStatus(RJRmcpDisplayFilterClass filter, int rfmrcpSubStatus){

    boolean rslt = false;

    // Sub status 0 and unknown values never hide a pair.
    switch(rfmrcpSubStatus){

    case 0:
      break;
    case 1:
        rslt = CheckOnFlg(filter.Sub_LU);
        break;
    case 2:
        rslt = CheckOnFlg(filter.Sub_Grp);
        break;
    case 3:
        rslt = CheckOnFlg(filter.Sub_OFF);
        break;
    case 4:
        rslt = CheckOnFlg(filter.SusCnt);
        break;
    case 5:
        rslt = CheckOnFlg(filter.SusCmp);
        break;
    default:
      System.out.println("Invalid iPair : 0x" + Integer.toHexString(rfmrcpSubStatus));
    }

    return rslt;
  }

  /**
   * A flag of exactly 1 means the item is shown; any other value returns true, which hides it.
   */
  public boolean CheckOnFlg(int rfmrcpFlg){
    boolean rslt = false;
    if(1 != rfmrcpFlg)
      rslt = true;

    return rslt;  
  }


  public boolean CheckOnFlg(int nPairStatus, int PairStatusFlg, int OnFlg)
  {

    boolean rslt;

    // Sub statuses 4, 8, 64 and 128 are tested against PairStatusFlg; every other value is tested
    // against OnFlg.
    switch(nPairStatus)
    {
    case 4:
    case 8:
    case 64:
    case 128:
      {

        rslt = CheckOnFlg(PairStatusFlg);
        break;

      }
    default:
    {

      rslt = CheckOnFlg(OnFlg);

    }
    }
    return rslt;
  }

  /**
   * Returns true when the masked bits differ from the expected value. For example, type 0x12 with
   * mask 112 (0x70) gives 0x10, which equals 16, so false is returned and the item is kept.
   */
  public boolean ComboOnFlg(int rfmrcpTYPE, int comboTYPEMask, int comboTYPE)
  {
    boolean rslt = false;
    int Mask;
    Mask = rfmrcpTYPE & comboTYPEMask;
    if( Mask != comboTYPE )
      rslt = true;
    return rslt;
  }

  public int getExternalInf(int cu, int rfmrcpLdev){

    int rslt = 0;
    // Returns 1 for an external volume and 0 otherwise, which is compared with filter.ExtType.
    if(super.getRmcpDataCtl().isExternalVol(cu,rfmrcpLdev)){
        rslt = 1;
      }
    return rslt;
  }

  /**
   * Returns true when the pair is hidden by the filter. If the CU data or the summary is missing,
   * it logs and returns false without checking any filter.
   */
  public boolean getPairData(int listIndex,RJHorcPGL path1obj,RJDataRmcpPairofCU pair1obj,RJDataRmcp1PairSummary rfmrcpSummary){

    boolean rslt = false;

    RJHorcPGL path1 = null;
    RJDataRmcpPairofCU pair1 = null;
    RJDataRmcp1PairSummary summary = null;

    //Get the corresponding pair information from the list.
    if(nodeIntValue == -1){
      //all
      filter.setSelectTree(-1);
      path1 = (RJHorcPGL)allPaths.get(listIndex);
    }else if(nodeIntValue < 4096){
      //CU
      filter.setSelectTree(0);
      path1 = (RJHorcPGL)pathOf1CU[nodeIntValue].get(listIndex);
    }else if(nodeIntValue < 65536){
      //port
      filter.setSelectTree(1);
      path1 = (RJHorcPGL)pathOf1Port[nodeIntValue-4096].get(listIndex);
    }else{
      //group
      filter.setSelectTree(2);
      path1 = (RJHorcPGL)pathOf1Port[(nodeIntValue&0xff00)>>8].get(listIndex);
    }

    pair1 = (RJDataRmcpPairofCU)pairOf1CU.get(path1.getCUNumber());

    if(pair1==null){
      putLog(sTRCKey,"", 
             "getPairData:RJDataRmcpPairofCU", 0);
      return rslt;
    }

    summary = (RJDataRmcp1PairSummary)pair1.
      getPairList().get(path1.getLDEVNumber());

    if(summary == null){
      putLog(sTRCKey,"",
             "getPairData:RJDataRmcp1PairSummary", 0);
      return rslt;
    }

    int CLPR = super.getRmcpDataCtl().getClprOfLDEV(path1.getCUNumber(), path1.getLDEVNumber());
    int rfmrcpREMOTE = getExternalInf(path1.getCUNumber(), path1.getLDEVNumber());
    boolean portFlg = RJRmcpGuide.checkPairPortNumber(summary);
    
    rslt = CheckFilteData( filter, path1.getCUNumber(),
                                   path1.getGID(),
                                   path1.getPortNumber(),
                                   summary.getType(),
                                   summary.getAsync(),
                                   summary.getPairStatus(),
                                   CLPR,
                                   rfmrcpREMOTE,
                                   summary.getPairOption().getBehavior(),
                                   portFlg);

    //**Check pair status and sub status.
    if(rslt == false)
    {

      rslt = CheckFilteData( filter, summary.getPairStatus(), 
                             summary.getSubPairStatus() );

    }

    if(rslt == false)
    {
      RJRmcpPairDataForDisplay pairData = new RJRmcpPairDataForDisplay(path1, summary);
      rslt = CheckFilteSubStatus( filter, pairData.getSusStatus() );
      pairData = null;
    }

    return rslt;

  }

}
