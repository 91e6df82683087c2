package lanvivan.client.horc;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.table.JTableHeader;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcpAllPair;
import lanvivan.client.data.RJDataRmcpPairofCU;
import lanvivan.serverex.data.PPKgetKeyDetail;
import lanvivan.serverex.data.RMCPStartPair;

/**
 * HORC Pane(Pair Management)
 */
public class RJHorcChildPanelPair extends RJRmcpComPanel implements RJRmcpMacro {

    RJRmcpGetPairInfo getPairInfo;
    RJDataRmcpAllPair allPairs;

    ArrayList pairOf1CU;
    JTable         horcPairTable = new JTable();
    RJRmcpMakeTable horcMakePairTableForEdit;

    int iNextPoint = 0;
    int iNowPoint = 0;
    boolean bCallPrevNext = false;

    JLabel   horcLabelLUCount = new JLabel();
    JTable   horcPairPresetTable = new JTable();
    JLabel   horcLabelPairOpe = new JLabel();
    JLabel   jLabel_UsedVolume = new JLabel();

    int opeType;
    
    RJDataMsg msgInf = null;
    private int postProResFlag = 0;
    private boolean applyErrFlg = true;
    RJRmcpGuide RJHorcGuide;
    String sTRCKey;
    
    /**
     * Collects, from Inext forward, the indices for which getPairData returns false, at most 1024
     * of them, into iCUIndexStockRef, which must hold at least that many entries. Indices where
     * getPairData returns true are skipped.
     */
    public int Next_firstPair( int iAllPairCount, int Inext, 
                final boolean bSuspend[], final int iCUIndexStockRef[],
                final RJHorcPGL				horcPGLNelnar,
                final RJDataRmcpPairofCU	PairofCU1,
                final RJDataRmcp1PairSummary	paircap			){

        int			maxPair = 1024;
        int 		cij=0;
        boolean		bConti = true;
        
        for( int pi=Inext; ( ( bConti ) && ( pi < iAllPairCount ) ); pi++ ) {
            if(getPairData( pi, horcPGLNelnar, PairofCU1, paircap )){
             }
            else if(true == bCallPrevNext ){
                
                // With bCallPrevNext set, no index is recorded and 0 is returned; the call only
                // reports in bSuspend[0] whether iNextPoint still lies before the end.
                if(iNextPoint < iAllPairCount)bSuspend[0] = true;
                else                          bSuspend[0] = false;
                return cij;
            }
            else{
                // Page is full: this index is not stored, and iNextPoint points at it so the next
                // page starts here.
                if( cij >= maxPair ) {
                        bSuspend[0] = true;
                        iNextPoint = pi;
                        return cij;
                }
                else{
                    iCUIndexStockRef[cij] = pi;
                    // iNextPoint always stays one past the last stored index, so a page that ends
                    // at the list end leaves it equal to iAllPairCount.
                    iNextPoint = pi + 1;
                    cij++;
                }
            }
        }
        return cij;
    }
    
    //-------------------------------------------------------------------------
    public int Prev_firstPair( int iAllPairCount, final int Inext, 
                final boolean bSuspend[], final int iCUIndexStockRef[],
                final RJHorcPGL				horcPGLNelnar,
                final RJDataRmcpPairofCU	PairofCU1,
                final RJDataRmcp1PairSummary	paircap			){

        // Walks backward from Inext - 1, collects up to 1024 qualifying indices in descending
        // order, then sortData turns them ascending. iNextPoint becomes Inext, so the following
        // Next resumes where this page ended.
        int			maxPair = 1024;
        int 		cij=0;
        boolean		bConti = true;
        
        iNextPoint = Inext;
        for( int pi=Inext-1; ( ( bConti ) && ( pi >= 0 ) ); pi-- ) {
            if(getPairData( pi, horcPGLNelnar, PairofCU1, paircap )){
             }
            else if(true == bCallPrevNext ){
                
                // bSuspend[1] is cleared only when iNowPoint lies in 0..1023.
                if(0 <= iNowPoint && iNowPoint < maxPair)bSuspend[1] = false;
                else                          bSuspend[1] = true;
                break;
            }
            else{
                if( cij >= maxPair ) {
                        bSuspend[1] = true;
                        break;
                }
                else{
                    iCUIndexStockRef[cij] = pi;
                    cij++;
                }
            }
        }
        // Called even when nothing was collected.
        sortData( cij, iCUIndexStockRef );
        return cij;
    }
    
    /**
     * Reverses the first cij entries in place and sets iNowPoint to the new first entry. Example:
     * 9,7,4 becomes 4,7,9 and iNowPoint is 4. cij must not exceed 1024, the size of the scratch
     * array. With cij 0 nothing moves and iNowPoint takes the value already in element 0.
     */
    public void sortData( int cij, int[] iCUIndexStockRef ){
        
        int[] iCUIndexStock = new int[ 1024 ];
        
        for(int i = 0; i < cij; i++){
            iCUIndexStock[0+i] = iCUIndexStockRef[ (cij-1) - i];
        }
        for(int i = 0; i < cij; i++){
            iCUIndexStockRef[i] = iCUIndexStock[i];
        }
        iNowPoint = iCUIndexStockRef[0];
        iCUIndexStock = null;
    }
    
    //-------------------------------------------------------------------------
    //  DIALOG CLOSE SET ( AUTO )
    //-------------------------------------------------------------------------
    public void closeOperation( RJComModalDialog dlg ) {

        // The empty listener adds no behaviour; closing still disposes the dialog through the
        // default close operation.
        dlg.setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
        dlg.setResizable( false );
        dlg.addWindowListener(
            new WindowAdapter() {
                @Override
                public void windowClosing( WindowEvent e ) {}
            }
        );
    }

    //-------------------------------------------------------------------------
    //  DIALOG CLOSE SET ( POST PROCESS )
    //-------------------------------------------------------------------------
    public void closeStatusDialogOperation( RJComModalDialog dlg ) {

        dlg.setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
        dlg.setResizable( false );
        dlg.addWindowListener(
            new WindowAdapter() {
                @Override
                public void windowClosing( WindowEvent e ) {
                    super.windowClosing( e );
                }
            }
        );
    }

    //-------------------------------------------------------------------------
    //  HORC Pair Table(HORC Group) Mouse Def.
    //-------------------------------------------------------------------------
    void horcPairTableScrlPane_mouseClicked( MouseEvent e ) {
        horcPairTable_mouseClicked( e );
    }
    
    //-------------------------------------------------------------------------
    //  HORC Pair Table(PRESET) Mouse Def.
    //-------------------------------------------------------------------------
    final void horcPairPresetTable_mouseClicked( MouseEvent e ){

        // Exact equality: a right click with Shift or Ctrl held does not match and is ignored.
        if( e.getModifiers() != InputEvent.BUTTON3_MASK ) {
            return;
        }
        int yp = e.getY();
        int xp = e.getX();

        Point pp = new Point( xp, yp );
        // Moves the selection to the row under the pointer before the menu opens.
        RJRmcpMakeTable.listRClickCtrl( horcPairPresetTable,pp );

        // In opeType 0 the row is selected but no edit menu is shown.
        switch( opeType ){
        case 0:
            break;

        default:
            horcPresetEditMenuDisplay( e );
            break;
        }
    }

    //-------------------------------------------------------------------------
    //  HORC Pair Table(PRESET) Mouse Def.
    //-------------------------------------------------------------------------
    final void horcPairPresetTableScrlPane_mouseClicked( MouseEvent e ){

        horcPairPresetTable_mouseClicked( e );
    }

    //-------------------------------------------------------------------------
    // Set List Table Head size
    //-------------------------------------------------------------------------
    private void tblHead_ValueChanged( JTable listTable ){

        JTableHeader listHead = listTable.getTableHeader();
        Dimension tableSize = listTable.getSize();
        Dimension headSize = listHead.getPreferredSize();

        // The header width is copied only once the table has a width, so a table not yet laid out
        // keeps its preferred header size.
        if( tableSize.width > 0 ) {
            headSize.width = tableSize.width;
            listHead.setPreferredSize( headSize );
        }
        listTable.repaint();
    }

    // PAIR TABLE - Mouse Released/Key Released Event
    void horcPairTable_mouseReleased( MouseEvent e ){

        int lineNumber = horcPairTable.getSelectedRowCount();
        horcLabelLUCount.setText(Integer.toString( lineNumber ));
    }
    void horcPairTable_keyReleased( KeyEvent e ){

        int lineNumber = horcPairTable.getSelectedRowCount();
        horcLabelLUCount.setText(Integer.toString( lineNumber ));
    }
    
    void horcBtnPairCancel_actionPerformed( ActionEvent e ) {

        if( opeType != 0 ) {
            horcEditMenuItemPairCancel_actionPerformed( e );
        }else{
            Object[] options = { RJHorcGuide.cmdOK.getGuidance() };

            msgInf = super.getMsg( 6010, 5030 );
            RJComDialog.show( this, msgInf,
                        0,
                        options, options[0] );
        }
    }
    
    /**
     * Returns true without asking when selectedLU is the last one. Otherwise only the first option
     * (Yes) keeps it false; No, the default, or any other return value ends the loop.
     */
    boolean getProgressStatus( int selectedLU, int allLU ){

        boolean bFinish = false;
        Object[] options = { RJHorcGuide.cmdYes.getGuidance(),
                         RJHorcGuide.cmdNo.getGuidance() };
        if( selectedLU != allLU - 1 ) {
            if( 0 != RJComDialog.show( this,
                                super.getMsg( 6010, 9112 ),
                                0,
                                options, options[1] )
                                ) {
                bFinish = true;
            }
        }
        else bFinish = true;

        return bFinish;
    }
    
    //-------------------------------------------------------------------------
    // REMOTE COPY PAIR START (Judge existence)
    //-------------------------------------------------------------------------
    private int setStartPair(){
        
        // Returns 0 without sending anything when write permission is lacking. postProResFlag
        // keeps the postProcess result so horcTimerReceived can decide whether to show the apply
        // message.
        postProResFlag = 0;
        int iRet=0;

        if( 0 != hasWritePermission( RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) ) {
             
            RMCPStartPair horcStartPair = new RMCPStartPair();
            if( null != horcStartPair ) {

                // Dummy is 0 by default, 1 for API kind 2 and 2 for API kind 3.
                horcStartPair.Dummy = 0x0;
		if(RJHorcGuide.getApiKind() == 2){
		    horcStartPair.Dummy = 0x1;
		}else if(RJHorcGuide.getApiKind() == 3){
		    horcStartPair.Dummy = 0x2;
		}
                putLog( sTRCKey, "Initial", "startPair", 0 );
                // The request is stored before waitCtl and Apply2Start, so the start sends this
                // object.
                super.getDataCtl().setRMCPStartPair( horcStartPair );
                
                System.out.println( sTRCKey + ", setStartPair, waitCtl.");
                super.waitCtl();
                super.getDataCtl().Apply2Start();
                // Blocks the calling thread, polling every 100 ms until the data control sets
                // EndData; there is no time limit.
                while( false == super.getDataCtl().EndData ){
                    try{Thread.sleep(100);}catch(Exception ex){}
                }
                System.out.println( sTRCKey + ", setStartPair, getEndData.");
                iRet = super.postProcess( 1 );
                postProResFlag = iRet;
                System.out.println("");
                System.out.print("IN setStartPair(), postProcess = ");
                System.out.println(iRet);
                 
                Init_StartPair = true;
                horcStartPair = null;
            }
        }
        return iRet;
    }

    boolean Init_StartPair= false;
    
    //-------------------------------------------------------------------------
    //  Fit Timer Execution
    //-------------------------------------------------------------------------
    private void horcTimerReceived(){

      System.out.println( sTRCKey + ", horcTimerReceived!!");

      int retCode = makeRecoveryList();
      // Goes back to editing only when recovery entries exist and opeType is not 9; otherwise the
      // panel returns to display mode.
      if( ( retCode > 0 ) && ( opeType != 9 ) ) {
    	System.out.println( sTRCKey + ", Pair Tab, Re-edit." );
        horcPairEditTableDisplay( retCode );
        horcPairTableDisplay( 0 );
      }else{
        opeType = 0;
        horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());

        freePairSetParam();
        horcMakePairTableForEdit = null;
        buttonControl( false );
        
        if(allPairs != null && pairOf1CU != null ) {

          horcPairTableDisplay( 0 );
          horcPairEditTableDisplay( 0 );
          
          // The apply message and basic-info refresh appear only when the last post process
          // returned 0 and no apply error was flagged.
          if(postProResFlag == 0 && applyErrFlg){
            putApplyMSG(msgInf);
            refreshBasicInfo();
          }
        }
      }
      // Reset after every timer run, so an apply error suppresses the message only once.
      applyErrFlg = true; // 初期化
      repaint();
    }

    //-------------------------------------------------------------------------
    // Renew All Data
    //-------------------------------------------------------------------------
    /** ﾃﾞｰﾀ再取得を行う */
    public boolean renewData() {
        
        // Requests are queued in a fixed order. API kind 2 reads pairs with mode 1, skips script
        // state and adds LUN security and port data; kind 3 skips key detail, matching
        // getPPKeyDetail and UpdateUsedVol.
        bShowFlag = true;
        //--- 基本情報取得開始 ---
        RJRmcpRenewRequest        rmcpRenewReqMRCU = new RJRmcpRenewRequest();
        RJRmcpRenewRequest         rmcpRenewReq = new RJRmcpRenewRequest();
        RJRmcpRenewRequest   rmcpRenewReqPath = new RJRmcpRenewRequest();
        RJRmcpRenewRequest    rmcpRenewReqTG = new RJRmcpRenewRequest();
        RJRmcpRenewRequest   rmcpRenewReqSURV = new RJRmcpRenewRequest();
        RJRmcpRenewRequest   rmcpRenewReqSup = new RJRmcpRenewRequest();

        rmcpRenewReqMRCU.getRmcpAllMRCU();
        if( 2 == RJHorcGuide.getApiKind() ){
            rmcpRenewReq.getRmcpAllPair(1);
        }else{
            rmcpRenewReq.getRmcpAllPair(0);
        }
        rmcpRenewReqPath.getPortPathInfo();
        rmcpRenewReqTG.getCULDEVInfo(4);
        rmcpRenewReqSURV.getRmcpAllCTG();
        rmcpRenewReqSup.getRmcpSupport();

        entryRenewData(rmcpRenewReqMRCU);
        entryRenewData(rmcpRenewReq);
        entryRenewData(rmcpRenewReqPath);
        entryRenewData(rmcpRenewReqTG);
        entryRenewData(rmcpRenewReqSURV);
        
        if(2 != RJHorcGuide.getApiKind()){
            RJRmcpRenewRequest   rmcpRenewReqScript = new RJRmcpRenewRequest();
            rmcpRenewReqScript.getRmcpScriptState();
            entryRenewData(rmcpRenewReqScript);
        }
        
        if(2 == RJHorcGuide.getApiKind()){
            RJRmcpRenewRequest rmcpRenewReqSec  = new RJRmcpRenewRequest();
            rmcpRenewReqSec.getLUNSecInfo();
            entryRenewData(rmcpRenewReqSec);

            RJRmcpRenewRequest   rmcpRenewReqPort = new RJRmcpRenewRequest();
            rmcpRenewReqPort.getPort();
            entryRenewData(rmcpRenewReqPort);
        }

        entryRenewData(rmcpRenewReqSup);
        
        if(3 != RJHorcGuide.getApiKind()){
            RJRmcpRenewRequest   rmcpRenewReqKey = new RJRmcpRenewRequest();
            rmcpRenewReqKey.getKeyDetail();
            entryRenewData(rmcpRenewReqKey);
        }
        
        RJRmcpRenewRequest   rmcpRenewReqPRM = new RJRmcpRenewRequest();
        rmcpRenewReqPRM.getPRMName();
        entryRenewData(rmcpRenewReqPRM);
        
        return true;
    }
    
    //-------------------------------------------------------------------------
    //  Refresh after Get All Data
    //-------------------------------------------------------------------------
    boolean bShowFlag = true;
    /**
     * bInitReq is cleared and the panel shown only when the base class reports success.
     */
    public boolean renewDataEnd(int endData){

        this.closeProgress();
        boolean bRet = super.renewDataEnd(endData);
        bShowFlag = bRet;
        
        if( true == bShowFlag ) {
          bInitReq = false;
          showPanel( true );
        }
        return bRet;
    }
    
    
    //-------------------------------------------------------------------------
    //  HORC Pair Management collect data
    //-------------------------------------------------------------------------
    public boolean postRenewData( boolean bTmp ){
     
        // For API kind 3 on the bTmp path, support item 4 must be present, or a message is shown
        // and false returned. allPairs is assigned before the null checks, so a later failure
        // still leaves it replaced.
        boolean bRet = false;
        
        if( true == bTmp &&  
            RJHorcGuide.getApiKind() == 3 ){
            if( !super.getRmcpDataCtl().getDataSupportInfo(4) ){
                Object[] options = { RJHorcGuide.cmdOK.getGuidance() };

                RJComDialog.show( this,
                                super.getMsg( RJHorcGuide.getMsgBui(), 56539 ),
                                0,
                                options, options[0] );
                return false;
            }
        }
        RJDataControlDoing controlDoing = super.getDataCtl().getControlDoing();
        allPairs = super.getDataCtl().getRmcpAllPairData();
        if(allPairs == null){
            putLog(sTRCKey, "renewData()", "allPairs = null.", 0);
            return bRet;                            //allPair
        }
        pairOf1CU = getPairInfo.get1CUPairArrayFromDC( super.getDataCtl(), allPairs, controlDoing);
        if(pairOf1CU == null){
            putLog(sTRCKey, "renewData()", "pairOf1CU = null.", 0);
            return bRet;
        }

        if(!getAllPath()){                       //Copy I/F Path
            putLog(sTRCKey, "renewData()", "getAllPath() = false.", 0);
            return bRet;
        }
        return true;
    }
    
    /**
     * On a nonzero post process, postProResFlag becomes -1 and null is returned; bShowFlag stays
     * false until the data is fetched.
     */
    public RJDataRmcpAllPair getAllPairs(final RJDataControl newDC, 
                        final RJDataControlDoing controlDoing,final RJRmcpComPanel panel){

        postProResFlag = 0;
        bShowFlag = false;
        getAllPairs();
        if( super.postProcess( 0 ) != 0 ) {
            postProResFlag = -1;
            return null;
        }
        System.out.println( sTRCKey + ", getAllPairs, getEndData.");
        bShowFlag = true;
        return super.getDataCtl().getRmcpAllPairData();
    }
    
    private boolean getAllPairs(){

        System.out.println( sTRCKey + ", getAllPairs, waitCtl.");
        if( 2 == RJHorcGuide.getApiKind() ){
          super.waitCtl();  super.getDataCtl().getRmcpAllPair(1);
        }else{
          super.waitCtl();  super.getDataCtl().getRmcpAllPair(0);
        }
        super.getDataCtl().waitDC();
        return checkEndStatus();
    }
    
    private boolean getAllCTG(){

      System.out.println( sTRCKey + ", getAllCTG, waitCtl.");
      super.waitCtl();
      super.getDataCtl().getRmcpAllCTG();
      super.getDataCtl().waitDC();
      return checkEndStatus();
    }
    
    public boolean renewDataDetail( RJHorcPairData.RJHorcPairToEdit pairDataToEdit ){
        
        RJRmcpRenewRequest   rmcpRenewReq = new RJRmcpRenewRequest();
        RJRmcpRenewRequest   rmcpRenewReqSec = new RJRmcpRenewRequest();

        if( 2 == RJHorcGuide.getApiKind() ){
            rmcpRenewReq.getRmcp1PairDetail( pairDataToEdit.LU.PortNo, pairDataToEdit.LU.GroupNo, pairDataToEdit.LU.LUN );
            rmcpRenewReqSec.getLUNSecInfo();
            RJRmcpRenewRequest   rmcpRenewReqPort = new RJRmcpRenewRequest();
            rmcpRenewReqPort.getPort();
            entryRenewData(rmcpRenewReq);
            entryRenewData(rmcpRenewReqSec);
            entryRenewData(rmcpRenewReqPort);
        }else{
            rmcpRenewReq.getRmcp1PairDetail( pairDataToEdit.CUNo, pairDataToEdit.Ref.getLDEV() );
            entryRenewData(rmcpRenewReq);
        }

        return true;
    }
    
    //-------------------------------------------------------------------------
    //  Get all data step by step (waits for each request to end)
    //-------------------------------------------------------------------------
    public boolean renewDataEx( boolean bPost ){

        // Each request waits for EndData and its end status before the next one is issued.
        // postProcess runs on failure only when bPost is set, and a null allPairs or pairOf1CU
        // returns without it. bShowFlag becomes true only when every step succeeds.
        postProResFlag = 0;
        boolean bRet = false;
        bShowFlag = false;
        RJDataControlDoing controlDoing = super.getDataCtl().getControlDoing();

        System.out.println( sTRCKey + ", renewData-1, waitCtl.");
        super.waitCtl();
        super.getDataCtl().getRmcpAllMRCU();
        while( false == super.getDataCtl().EndData ){
            try{Thread.sleep(100);}catch(Exception ex){}
        }
        if(!checkEndStatus()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
            }
            return bRet;
        }
        System.out.println( sTRCKey + ", renewData-1, getEndData.");

        if(!getAllPairs()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
            }
            return bRet;
        }
        allPairs = super.getDataCtl().getRmcpAllPairData();
        if(allPairs == null){
            putLog(sTRCKey, "renewData()", "allPairs = null.", 0);
            return bRet;
        }
        pairOf1CU = getPairInfo.get1CUPairArrayFromDC( super.getDataCtl(), allPairs, controlDoing);
        if(pairOf1CU == null){
            putLog(sTRCKey, "renewData()", "pairOf1CU = null.", 0);
            return bRet;
        }

        System.out.println( sTRCKey + ", getAllPath-1, waitCtl.");
        super.waitCtl();
        super.getDataCtl().getPortPathInfo();
        while( false == super.getDataCtl().EndData ){
            try{Thread.sleep(100);}catch(Exception ex){}
        }
        if(!checkEndStatus()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
                putLog(sTRCKey, "getAllPath()", "getPortPathInfo() failed!!", 0);
            }
            return bRet;
        }
        System.out.println( sTRCKey + ", getAllPath-1, getEndData.");

        System.out.println( sTRCKey + ", getAllPath-2, waitCtl.");
        super.waitCtl();
        super.getDataCtl().getCULDEV();
        while( false == super.getDataCtl().EndData ){
            try{Thread.sleep(100);}catch(Exception ex){}
        }
        if(!checkEndStatus()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
                putLog(sTRCKey, "getAllPath()", "getCULDEVEx() failed!!", 0);
            }
            return bRet;
        }
        System.out.println( sTRCKey + ", getAllPath-2, getEndData.");

        if(!getAllPath()){
            putLog(sTRCKey, "renewData()", "getAllPath() = false.", 0);
            return bRet;
        }

        System.out.println( sTRCKey + ", renewData-2, waitCtl.");
        super.waitCtl();
        super.getDataCtl().getRmcpAllCTG();
        while( false == super.getDataCtl().EndData ){
            try{Thread.sleep(100);}catch(Exception ex){}
        }
        if(!checkEndStatus()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
                putLog(sTRCKey, "getAllPath()", "getRmcpAllCTG() failed!!", 0);
            }
            return bRet;
        }
        System.out.println( sTRCKey + ", renewData-2, getEndData.");

        getScriptStatusFromSVP();
        if(!checkEndStatus()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
            }
            return bRet;
        }
        bShowFlag = true;
        return true;
    }
    
    private boolean getPPKeyDetail(){

       // API kind 3 has no key detail to read and counts as success.
       if( RJHorcGuide.getApiKind() == 3 ) 
           return true;
      
      System.out.println( sTRCKey + ", getPPKeyDetail, waitCtl.");
      super.waitCtl();
      super.getDataCtl().getKeyDetail();
      super.getDataCtl().waitDC();
      return checkEndStatus();
    }
    
    /**
     * Returns "" when no key detail exists, when no entry matches ppID, or when the permitted
     * volume is 0; -1 means unlimited. Otherwise the result is "used(permitted)TB".
     */
    private String getUsedVol( String ppID ) {
      String usedVol = "";
      PPKgetKeyDetail ppkgetKeyDetail = super.getDataCtl().getKeyDetailData();
      
      if( ppkgetKeyDetail != null )
        for( int i = 0; i < ppkgetKeyDetail.ppkget1ppinfo.length; i++ ) {
          if( ppkgetKeyDetail.ppkget1ppinfo[i].getPPID().equals( ppID ) ) {
            int permittedVol = ppkgetKeyDetail.ppkget1ppinfo[i].getPermitVol();
            int usedvol = ppkgetKeyDetail.ppkget1ppinfo[i].getUsedCapa();
            if( permittedVol == 0 ) return "";
            
            if( permittedVol == -1 ) return RJHorcGuide.Pair_volUnlimited.getGuidance();

            // Example: usedvol 1000 gives gobi 100000, remainder 672, rounded up to 100352, churoi
            // 98, shown as "0.98"; usedvol 1536 gives 153600, already a multiple of 1024, churoi
            // 150, shown as "1.50".
            long gobi = usedvol * 100L;
            // Round up to the next multiple of 1024
            int sho = (int)( gobi % 1024 );

            if( sho != 0 ) {
              // multiple adjustment ( 1024 )
              gobi = ( gobi + 1024 );
            }

            // churoi holds the value in hundredths; subtracting sho after adding 1024 lands
            // exactly on the next multiple of 1024.
            long churoi = ( ( gobi ) - sho ) / 1024;
            
            long ichi = churoi/100;
            long taka = churoi%100;
            String usedValue = Long.toString( ichi );
            String chushVal = Long.toString( taka );

            String taka_okcmen = "";
            // Pads the hundredths to two digits so that 5 shows as ".05", not ".5".
            if( chushVal.length() == 1 ) {
              taka_okcmen = "0" + chushVal;
            } 
            else {
              taka_okcmen = chushVal;
            }

            usedVol = new String( "" ).concat( usedValue ).concat( "." ).concat( taka_okcmen );    

            String kakko1 = usedVol + "(";
            String tb_kirosu = RJComUty.gtoTS1000( permittedVol * 100, 1 );
            usedVol = kakko1 + tb_kirosu + ")" + "TB";
            return usedVol;
          }
        }
      
      return usedVol;
    }
      
    /**
     * The label is blank for API kind 3 or when the base key is not installed; the async figure is
     * appended only when both keys are installed.
     */
    protected void UpdateUsedVol() {
    
      String usedvol = "" ;
      if( RJHorcGuide.getApiKind() != 3 )
        if( true == isPPInstalled( RJHorcGuide.getPPKeyBase() ) ){      
          String s = RJHorcGuide.Pair_Usedvol.getGuidance() + "  ";
          usedvol = s + getUsedVol( RJHorcGuide.getPPKeyBase() );

          if( true == isPPInstalled( RJHorcGuide.getPPKeyAsync() ) ){

            usedvol += "  " + RJHorcGuide.SyncMode_Async.getGuidance() + " : ";
            usedvol = usedvol + getUsedVol( RJHorcGuide.getPPKeyAsync() );
          }
        }
          
      jLabel_UsedVolume.setText( usedvol );
    }

    /**
     * Same reset as the idle branch of horcTimerReceived, without redrawing the edit table.
     */
    private void initializeStatus(){

        opeType = 0;
        horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());

        freePairSetParam();
        horcMakePairTableForEdit = null;
        buttonControl( false );

        horcPairTableDisplay( 0 );
    }
    
}
