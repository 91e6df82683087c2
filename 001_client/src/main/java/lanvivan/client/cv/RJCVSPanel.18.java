package lanvivan.client.cv;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.Timer;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.serverex.data.CULDEVClass;
import lanvivan.serverex.data.DKCgetShreddingStatus;
import lanvivan.serverex.data.DKCsetShreddingCancel;
import lanvivan.serverex.data.ONDgetLUNOnDemand;

// RJCVSPanel
public class RJCVSPanel extends RJComPanel implements RJCVSMacro
{
  private boolean  m_CvsEdtFlg;   //!< 編集フラグ
  /**
   * Static, so the flag is shared by every instance of this panel.
   */
  private static boolean m_ProgFlg = false;
  RJCVSShredDialog m_CVSShredDialog = null;

  Frame m_topclass = null;
  RJComDnDTree   m_Tree  = new    RJComDnDTree();
  RJCVSCreateCVData m_CVSCreateCVData;
  RJCVSEndChk       m_EndChk;
  RJCVSGuidance guid;

  ArrayList       m_SetArray  = new    ArrayList();

  int ApplyType = 0;     /* Apply動作の指定 */
  JButton jApplyButton = new JButton();
  JButton jCancelButton = new JButton();
  JButton jShredsetButton = new JButton();
  JButton jDownLoadButton = new JButton();
  ArrayList m_BlockData = new ArrayList();

  JProgressBar m_Progress = new JProgressBar();  //!< プログレスバー
  JLabel       m_jDoingPanel = new JLabel();

  JLabel m_jProgString = new JLabel();

  RJDataCULDEV m_DataCULDEV;
  String m_OutPutFileName;
  DKCgetShreddingStatus m_DKCgetShreddingStatus;
  RJDataLPRControler m_DataLPRControler;

  /* 内部での処理用 */
  RJCVSLDEVStatuManager     StatusManager     = null;
  RJCVSShuredMakeData m_RJCVSShuredMakeData;
  ONDgetLUNOnDemand[] m_getLUNOnDemands;
  ArrayList m_AllFormList = new ArrayList();
  ArrayList m_AllDlgFormList = new ArrayList();

  boolean m_shrStart;

public final String FILE_SEP = System.getProperty("file.separator");

//------------------------------------------------------------------------------
/**    編集終了
 *
 * @param[in] rlt       実行結果(true:正常終了, false:異常終了)
 */
  public void applyEnd(boolean rlt) {
    putLog ( "[CVS]", "[Apply]", "rlt=" + rlt, 0 );
    if( rlt) {
      // For apply types 5, 8 and 10 the flags, set area and progress are left as they are, and the
      // timer started here handles completion.
      if(ApplyType == 5 ||
         ApplyType == 8  ||
         ApplyType == 10) {
        // 終了処理はタイマーで行う
        m_ApplyendTimer.start();
        return;
      }
      //!< 編集フラグクリア
      m_ProgFlg = false;
      clearCVSEdtFlg();
      //!< 設定エリア初期化
      m_CVSCreateCVData = new RJCVSCreateCVData();
      m_SetArray.clear();
      m_CVSCreateCVData.SetCreateDataList( m_SetArray );

      //!< プログレスバー表示(消去)
      m_jProgString.setText( "" );
      m_jProgString.setVisible( false );
      m_Progress.setVisible( true );
      DspProgress( 0 );
      m_jDoingPanel.setText("");

      if( showPanel2( true ) ){
        /* 編集完了メッセージの出力 */
        showApplyEndMsg();
      }
    }
    else {
      if(waitDialog != null) {
        waitDialog.dispose();
      }
      //!< 編集フラグクリア
      m_ProgFlg = false;
      //!< プログレスバー表示(消去)
      m_jProgString.setText( "" );
      m_jProgString.setVisible( false );
      m_Progress.setVisible( true );
      DspProgress( 0 );
      m_jDoingPanel.setText("");
      StatusManager.getStatusBitton().setEnabled(true);
      int ErrLevel = getErrLevel();
      // Levels 9 and 10 keep m_SetArray and the edit flag, so the pending settings survive, while
      // the apply data lists are cleared.
      if( ErrLevel == 9 ||
          ErrLevel == 10 ) {
        if( endRequest( ErrLevel, 0 ) == 1 ) {
          m_DataControl.APCustom_clearBackupSetList();
          //!< 設定エリア初期化
          m_CVSCreateCVData = new RJCVSCreateCVData();
          m_CVSCreateCVData.SetCreateDataList( m_SetArray );
          m_DataControl.getApplyData().clear();
          m_DataControl.getApplyData2().clear();
          jApplyButton.setEnabled( true );
          jCancelButton.setEnabled( true );
          jShredsetButton.setEnabled( true );
          jDownLoadButton.setEnabled( true );
          // Runs after the buttons are enabled so it can turn the shredding buttons off again when
          // not permitted.
          setshreddingBtn();
        }
      }
      else {
        // Any other failure level drops the edit flag and all pending settings before asking for
        // the end request.
        clearCVSEdtFlg();
        //!< 設定エリア初期化
        m_CVSCreateCVData = new RJCVSCreateCVData();
        m_SetArray.clear();
        m_CVSCreateCVData.SetCreateDataList( m_SetArray );

        if( endRequest( ErrLevel, 0 ) == 1 ) {
          jApplyButton.setEnabled( true );
          jCancelButton.setEnabled( true );
          jShredsetButton.setEnabled( true );
          jDownLoadButton.setEnabled( true );
          setshreddingBtn();
        }
      }
    }
  }

//------------------------------------------------------------------------------
/**     PG指定によるLDEV構築数の取得
 *
 *
 * @param[in] DGNum         DG番号
 * @param[in] PGNum         PG番号
 * @return integer    PGに対するLDEV構築数
 */
  private int getmakePGtoLDEVCnt(int DGNum, int PGNum) {
    int    inum=0;
    RJCVSCreateCVData SetData;
    // Counts across every VDEV of the given DG and PG, and a null creation or VolInit list adds
    // nothing.
    for( int i=0; m_SetArray.size() > i ; i++ ) {
      SetData = (RJCVSCreateCVData)m_SetArray.get( i );
      if( SetData.GetDGNumber() == DGNum &&
          SetData.GetPGNumber() == PGNum ) {
        if (SetData.GetCreatCVList() != null) {
          inum = inum + SetData.GetCreatCVList().size();
        }
        /* 割り込み編集 */
        if (SetData.GetVolInit() != null) {
          inum += SetData.GetVolInit().size();
        }
      }
    }

    return inum;
  }

//------------------------------------------------------------------------------
/**     PG指定データの取得
 *
 *
 * @param[in] DGNum     DG番号(0から)
 * @param[in] PGNum     PG番号(0から)
 * @param[in] VDNum     VDEV番号(0から)
 * @return     PG指定データ(該当が複数あれば最後のもの)
 *             null はデータなし
 */
  private RJCVSCreateCVData getPGsetData(int DGNum, int PGNum, int VDNum) {
    RJCVSCreateCVData SetData = null;            // RJCVSCreateCVData

    // The area now shown is returned even if it is not in m_SetArray; otherwise the last match in
    // m_SetArray wins.
    if(m_CVSCreateCVData.GetDGNumber()!=DGNum ||
       m_CVSCreateCVData.GetPGNumber()!=PGNum ||
       m_CVSCreateCVData.GetVDEVNumber()!=VDNum) {
      /* 現在Mainに出ているエリアの場合以外 */
      for( int i=0; m_SetArray.size() > i ; i++ ) {
        RJCVSCreateCVData Data = (RJCVSCreateCVData)m_SetArray.get( i );
        if( Data.GetDGNumber()==DGNum &&
            Data.GetPGNumber()==PGNum &&
            Data.GetVDEVNumber()==VDNum ) {
          SetData = Data;
        }
      }
    }
    else {
      /* 現在Mainに出ているエリアの場合 */
      return m_CVSCreateCVData;
    }

    return SetData;
  }

//------------------------------------------------------------------------------
/**     PG指定データの取得
 *
 *
 * @param[in] DGNum     DG番号(0から)
 * @param[in] PGNum     PG番号(0から)
 * @param[in] VDNum     VDEV番号(0から)
 * @return     PG指定データ(該当が複数あれば最後のもの)
 *             null はデータなし
 */
  private RJCVSCreateCVData getPGsetDataBlock(int DGNum, int PGNum, int VDNum) {
    RJCVSCreateCVData SetData = null;            // RJCVSCreateCVData

    // Unlike getPGsetData, this ignores the area now shown and searches m_SetArray only.
    for( int i=0; m_SetArray.size() > i ; i++ ) {
      RJCVSCreateCVData Data = (RJCVSCreateCVData)m_SetArray.get( i );
      if( Data.GetDGNumber()==DGNum &&
          Data.GetPGNumber()==PGNum &&
          Data.GetVDEVNumber()==VDNum ) {
        SetData = Data;
      }
    }
    return SetData;
  }

//------------------------------------------------------------------------------
/**    DMTreeNodeの取得
 * <table>
 *  <tr><td>引数  <td>:  <td>String m_ShortName
 * </table>
 * @param[in] m_ShortName : String型
 * @return DMTreeNode型(一致しなければ最後に調べたノード)
 */
 private RJComDMTreeNode getStringToTreeNode( String m_ShortName ) {
  RJComDMTreeNode        CurrentNode = null;
  Enumeration ens;
  // Postorder visits the root last, so with no match the root is returned; null only if the
  // enumeration is empty.
  ens = m_Tree.getRoot().postorderEnumeration();

  try {
    while(ens.hasMoreElements()) {
      CurrentNode = (RJComDMTreeNode)ens.nextElement();

      if( ((String)(CurrentNode.getUserObject())).equals(m_ShortName) ) {
        break;
      }
    }
  }
  catch( RuntimeException e ) {
    System.out.println("getStringToTreeNode() failed.");
    e.printStackTrace();
  }

  return CurrentNode;
}

//------------------------------------------------------------------------------
/**    LUSEペアかどうか調べる。
 * @param[in]  culdev    指定されたLDEV
 * @return pp_flag  trueならLUSEペア。
 *                  falseならLUSEペアでない。
 */
 boolean chkLUSE( CULDEVClass culdev ) {
   boolean pp_flag = true;

   int lsue = m_DataCULDEV.getDataLDEV(
                               culdev.nDeviceCU, culdev.nDeviceLDEV ).getLUSEInf();


   // Any non-zero LUSE value counts as a pair.
   if( lsue == 0 ) {
   pp_flag = false;
   }
   return pp_flag;
}

//------------------------------------------------------------------------------
/**    シュレッディング進捗表示
 *
 * @param[in] getShreddingStatus 現在の状態
 */
  public void ShredDspProgress( DKCgetShreddingStatus getShreddingStatus ) {
    int nPro = 0;
    int NowNum = 0;
    int MaxNum = 0;
    int nStatus;
    int nProcess;
    String allstr = "";
    nStatus = getShreddingStatus.nStatus;
    // Status 0, 11, 12 or any error code hides the dialog, but the bar and text below are still
    // updated.
    if( (nStatus == 0) ||
        (nStatus == 11) ||
        (nStatus == 12) ||
        (getShreddingStatus.nErrorCode != 0) ) {
      if( m_CVSShredDialog != null ){
        m_CVSShredDialog.setVisible( false );
      }
    }
    if( getShreddingStatus.nProcMax != 0 ) {
      // Integer division spreads 100 over the passes, e.g. nProcMax 3 gives 33 per pass, so pass 2
      // at 50% shows 33 + 16 = 49, and all three done give 99.
      nProcess = 100 / getShreddingStatus.nProcMax;
      if( getShreddingStatus.nProcNum != 0 ) {
        nPro = (getShreddingStatus.nProcNum - 1)*nProcess;
        // nProcNum is 1-based here, so ResultInfo must hold at least nProcNum entries.
        nPro += (nProcess * getShreddingStatus.ResultInfo[getShreddingStatus.nProcNum -1].nPercent)/100;
      }
      NowNum = getShreddingStatus.nProcNum;
      MaxNum = getShreddingStatus.nProcMax;
      StringBuffer sb = new StringBuffer();
      sb.append(NowNum).append(" / ").append(MaxNum).append(" ");
      sb.append(guid.SHUREDDATAPROG.getGuidance());
      allstr = new String(sb.toString());
    }
    else {
      nPro = 100;
      NowNum = getShreddingStatus.ResultInfo.length;
      MaxNum = getShreddingStatus.ResultInfo.length;
      StringBuffer sb = new StringBuffer();
      sb.append(NowNum).append(" / ").append(MaxNum).append(" ");
      sb.append(guid.SHUREDDATAPROG.getGuidance());
      allstr = new String(sb.toString());
    }
    // The bar is held at 99 even when the count is complete or nProcMax is 0.
    if( nPro >=100 ) {
      nPro = 99;
    }

    m_Progress.setValue( nPro );
    m_jDoingPanel.setText( allstr );

    // Repaints the bar at once instead of waiting for the next queued repaint.
    m_Progress.paintImmediately( m_Progress.getVisibleRect() );
  }

//------------------------------------------------------------------------------
/**    終了監視スレッドの中断
 *
 */
  public void StopEndChk() {
    m_EndChk.chkstop();
    getClrData();
  }

//------------------------------------------------------------------------------
/**  ShredStop()
 * <table>
 *  <caption>処理概要</caption>
 *  <tr><td>1.<td>Shredding 中断際の処理。
 *  <tr><td> <td>スレッドの中断とサーバーへの中断要求を行う。
 *  <tr><td>2.<td>失敗時はメッセージ表示
 *  <tr><td>3.<td>成功時は終了監視スレッドを再開する
 * </table>
 * @param[in]  なし
 * @return  nothing
 */

  public void ShredStop() {
    LockPanel( true );

    Object[] opt={"OK"};

    // The running end check is stopped first; a new one is started below only if the cancel
    // succeeds.
    m_EndChk.chkstop();

    //.. 中断
    DKCsetShreddingCancel ShreddingCancel = new DKCsetShreddingCancel(0);
    m_DataControl.setObject( (Object)ShreddingCancel );

    waitCtl();
    if( !m_DataControl.ApplyStart() ){
      putLog ( "", "apply()", "ApplyStart(): no edit.",
               0 );
      return;
    }

    // リターンデータ判断
    ArrayList EndData;
    // Polls every 100 ms until the data control reports completion; interruptions do not end the
    // wait.
    while( !m_DataControl.EndData ) {
      try {
        Thread.sleep( 100 );
      }
      // 例外は無視する
      catch(Exception s) {
      }
    }

    // 終了ステータス
    EndData =m_DataControl.getEndStatus();
    if(((Integer)EndData.get(0)).intValue() != 0){
      Integer  int1   = (Integer)EndData.get(0);
      Integer  int2   = (Integer)EndData.get(1);
      putLog ( "", "apply()", "failed: Itg=" + int1 + ":Itg2=" + int2,
               0 );
      RJDataMsg Msg=getMsg(int1,int2);
      RJComDialog.show(this,Msg,
                       0,opt,opt[0]);

      int ErrLevel = Msg.getErrorLevel();
      // Levels 0 and 4 only show the message; any other level also requests the end.
      if( ErrLevel != 0 &&
          ErrLevel != 4 ) {
        endRequest( ErrLevel );
      }
    }
    else {
      LockPanel( false );
      // Mode 2 is passed to the new end check.
      m_EndChk = new RJCVSEndChk( this , m_DataControl , 2 );
      m_EndChk.start();
     }
  }

  /**
 * jShredsetButton_actionPerformed
 *
 * @param e ActionEvent
 */
void jShredsetButton_actionPerformed(ActionEvent e) {
  RJCVSShuredDlg dlg = new RJCVSShuredDlg(m_topclass, m_DataControl, m_RJCVSShuredMakeData);
  dlg.show();
}

  void jDownLoadButton_actionPerformed(ActionEvent e) {
    fileoutproc(0);
  }


/**
 * makeEndData
 *           DKCgetShreddingStatus getshredstatus
 *
 * @return String
 */
private String makeEndData(DKCgetShreddingStatus getshredstatus) {
  String retstr ="";
  int Status;
  String[] pattern = getSHData();
  System.out.println("getShreddingStatus.ResultInfo.length =" + getshredstatus.ResultInfo.length);
  for(int i = 0; getshredstatus.ResultInfo.length > i; i++){
    String setstr="";
    // Index 0, 1, 2 get fixed labels; from index 3 the label is i+1 with "th", e.g. i=3 gives
    // "4th".
    switch(i){
      case 0:
        setstr = "1st Data     :  ";
        break;
      case 1:
        setstr = "2nd Data    :  ";
        break;
      case 2:
        setstr = "3rd Data     :  ";
        break;
      default:
        StringBuffer sb = new StringBuffer();
        sb.append(i+1).append("th Data     :  ");
        setstr = new String(sb.toString());
        break;
    }
    retstr = retstr.concat(setstr);
    String patternstr = new String("");
    // An empty pattern list prints "--" for every entry; otherwise the list needs an entry for
    // each result, and an empty entry prints "Random".
    if(pattern.length == 0){
      patternstr = patternstr.concat("--");
    }
    else{
      if(pattern[i].length() == 0){
        patternstr = patternstr.concat("Random");
      }
      else{
        patternstr=patternstr.concat(pattern[i]);
      }
    }
    patternstr=patternstr.concat("    ");
    StringBuffer sb = new StringBuffer();
    sb.append(patternstr).append('\n').toString();
    retstr=retstr.concat(sb.toString()).concat("                  >>>  ");
    Status = getshredstatus.ResultInfo[i].nShreddingResult;
    switch(Status){
      case 0:
        retstr=retstr.concat(guid.SHUREDENDNOTEXECUTE.getGuidance());
        break;
      case 1:
        retstr=retstr.concat(guid.SHUREDENDWRITEING.getGuidance());
        break;
      // Result 2 is refined by the output result; unknown top-level results append no text.
      case 2:
        switch(getshredstatus.ResultInfo[i].nOutputResult){
          case 0:
            retstr=retstr.concat(guid.SHUREDENDNOTEXECUTE.getGuidance());
            break;
          case 1:
            retstr=retstr.concat(guid.SHUREDENDMAKEFILE.getGuidance());
            break;
          case 3:
            retstr=retstr.concat(guid.SHUREDENDDISCONT.getGuidance());
            break;
          case 10:
            retstr=retstr.concat(guid.SHUREDENDVERERROR.getGuidance());
            break;
          case 9:
          case 11:
            retstr=retstr.concat(guid.SHUREDENDNOFILE.getGuidance());
            break;
          case 2:
          case 4:
            retstr=retstr.concat(guid.SHUREDENDNORMAL.getGuidance());
            break;
          default:
            retstr=retstr.concat(guid.SHUREDENDOUTPUTERR.getGuidance());
            break;
        }
        break;
      case 3:
        retstr=retstr.concat(guid.SHUREDENDDISCONT.getGuidance());
        break;
      case 9:
        retstr=retstr.concat(guid.SHUREDENDERROR.getGuidance());
        break;
      default:
        break;
    }
    sb = new StringBuffer();
    retstr = sb.append(retstr).append('\n').toString();
  }
  // Reading the end data also clears the shredding-start flag.
  m_shrStart = false;
  return retstr;
}

  private String makeoutputFilename() {
    // Builds shr, the year, then month and day padded to two digits, e.g. month 3 and day 5 end in
    // "0305.tgz".
    Calendar date = Calendar.getInstance();
    String dateStr = new String("shr") + date.get( Calendar.YEAR );
    // Calendar.MONTH is zero-based.
    int month = date.get(Calendar.MONTH) + 1;
    String monthStr = new String("" + month);
    if(monthStr.length() == 1)
      dateStr = dateStr.concat("0"+monthStr);
    else
      dateStr = dateStr.concat(monthStr);

    String dateStr2 = new String("" + date.get( Calendar.DAY_OF_MONTH ));
    if(dateStr2.length() == 1)
      dateStr = dateStr.concat("0"+dateStr2);
    else
      dateStr = dateStr.concat(dateStr2);
    dateStr = dateStr.concat(".tgz");
    return dateStr;
  }

  private boolean fileoutproc(int oldnew){
    boolean retflg = true;
    {
      File home = new File( System.getProperty( "user.home" ) );
      JFileChooser dlg = new JFileChooser( home );
      dlg.setDialogTitle( RJComDef.DlgTitle );
      dlg.setSelectedFile( new File(makeoutputFilename()) );

      int dlgrlt = dlg.showSaveDialog( this );                //!<--- 保存ダイアログ
      // Cancel or a dialog error returns true, same as success.
      if( dlgrlt == dlg.CANCEL_OPTION ||
          dlgrlt == dlg.ERROR_OPTION ) {
        return retflg;
      }
      File fileName = dlg.getSelectedFile();      //!<--- 指定されたファイル情報取得
      ArrayList SourePass = new ArrayList();      //!<--- ファイルPathを格納する配列
      // oldnew 0 fetches from the old folder and passes 1 as the last transfer argument; any other
      // value uses the new folder and 0.
      if(oldnew == 0)
        SourePass.add(new String("D:\\shredding\\old\\*.bin"));
      else
        SourePass.add(new String("D:\\shredding\\new\\*.bin"));
      String outDir = fileName.getParent();       //!<--- 親Directory(格納先)
      // The parent needs a trailing separator so deleting its length below leaves only the file
      // name, e.g. "C:\out" and "C:\out\a" leave "a".
      if( outDir.lastIndexOf(FILE_SEP) != (outDir.length()-1) ){

      outDir = outDir.concat(FILE_SEP);//!<--- 最後に「FILE_SEPが無ければ追加
      }

      // 親Directory部分を除いたファイル名を取り出す
      StringBuffer FileNamebuf = new StringBuffer(fileName.getPath());
      FileNamebuf.delete(0, outDir.length());
      String FileName = FileNamebuf.toString();
      if(!FileName.endsWith(".tgz")){
        FileName = FileName.concat(".tgz");
      }
      m_OutPutFileName = FileName;
      System.out.println("outDir = " + outDir);
      System.out.println("File = " + "D:\\shredding\\old\\*.bin");
      System.out.println("m_OutPutFileName = " + m_OutPutFileName);
      //ファイル転送(dkc to client)
      waitCtl();
      if(oldnew == 0)
        m_DataControl.getCmnSvpFileTransfer( SourePass , outDir ,
                                m_OutPutFileName , 1, 1 );
      else
        m_DataControl.getCmnSvpFileTransfer( SourePass , outDir ,
                                m_OutPutFileName , 1, 0 );

      ArrayList EndData;
      while( !m_DataControl.EndData ) {
        try {
          Thread.sleep( 100 );
        }
        // 例外は無視する
        catch(Exception s) {
        }
      }
      // 終了ステータス
      EndData =m_DataControl.getEndStatus();
      // Returns false only when the transfer fails with an error level other than 0 or 4.
      if( ((Integer)EndData.get(0)).intValue() != 0 ){
        RJDataMsg Msg= getMsg(((Integer)EndData.get(0)),
                             ((Integer)EndData.get(1)));
        Object[] opt = { "OK" };
        RJComDialog.show(this ,Msg , 0, opt, opt[0] );
        int ErrLevel = Msg.getErrorLevel();
        if( ErrLevel != 0 &&
            ErrLevel != 4 ) {
          endRequest( ErrLevel );
          return false;
        }
      }
      }
    return retflg;
}

  public boolean getshreddingStatus(){
    boolean retflg = false;
    ArrayList EndData;
    try{
      waitCtl();
      m_DataControl.getShreddingStatus();
      while( !m_DataControl.EndData ) {
        Thread.sleep( 100 );
      }
      // 終了ステータス
      EndData =m_DataControl.getEndStatus();
      // True only when the status read succeeds and the status is not 0, 11 or 12.
      if(((Integer)EndData.get(0)).intValue() == 0){
        m_DKCgetShreddingStatus = m_DataControl.getShreddingStatusData();
        System.out.println("m_DKCgetShreddingStatus.nStatus = " + m_DKCgetShreddingStatus.nStatus);
        if(m_DKCgetShreddingStatus.nStatus == 0 ||
           m_DKCgetShreddingStatus.nStatus == 11||
           m_DKCgetShreddingStatus.nStatus == 12)
          retflg = false;
        else
          retflg = true;
      }
      else{
        RJDataMsg Msg=
          getMsg((Integer)EndData.get(0), (Integer)EndData.get(1));
        Object[] opt = { "OK" };
        RJComDialog.show(this,Msg,0,opt,opt[0]);
        // Unlike the other handlers, the end request is made for every error level, including 0
        // and 4.
        endRequest(Msg.getErrorLevel());
        return false;
      }
    }
    catch(InterruptedException ie){
    }
    catch(Exception e){
    }
    return retflg;
  }

//--------------------------------------------------------------------------
/**
 * パネルのロック解除
 */
 private void ProgEvent()
{
  LockPanel( false );
}

/**
 * シュレッディング関連ボタンの制御を行う
 *
 */
  private void setshreddingBtn()
{
  int VenderID = m_DataControl.getStartParamClass().getVenderID();
// This only disables; the buttons are enabled only when the "51C" key check passes or the vendor
// ID is 99.
if( !(
      m_DataControl.getPPKeyData().CheckPP( "51C" ) ||
      (VenderID == 99)
     ) ) {
    jShredsetButton.setEnabled( false );
    jDownLoadButton.setEnabled( false );
  }
}

boolean chkOndemand(int DKC, int CU, int LDEV){
  boolean retflg = false;
  // A null on-demand list means no match.
  if(m_getLUNOnDemands != null){
    for(int i=0; m_getLUNOnDemands.length > i; i++){
      if(m_getLUNOnDemands[i].nDiskGroup == DKC &&
         m_getLUNOnDemands[i].nParityGroup == CU
        ) {
        retflg = true;
        break;
      }
    }
  }
  return retflg;
}

private boolean MakeAllFormData(){
  boolean retflg = false;
  // The dialog list is rebuilt on every call, so early returns leave it empty.
  m_AllDlgFormList.clear();
  if(m_DataControl.getStartParamClass().getVenderID() == 99)
    return retflg;
  // While editing, only program types 4 and 5 may build the list.
  if(m_CvsEdtFlg) {         //!< 編集フラグ判定
    int prog= getProgType();
    if( prog!=4 && prog!=5 ){
      return retflg;
    }
  }
  if(!(StatusManager.getStatusBitton().isSelected())){
    return retflg;
  }
  RJCVSAllFormData CVSAllFormData;
  for(int i = 0; m_AllFormList.size() > i; i++){
    CVSAllFormData = (RJCVSAllFormData)m_AllFormList.get(i);
    // Groups being programmed and groups with no objects are left out.
    if(!isPGProg( CVSAllFormData.getDiskGrpNum() , CVSAllFormData.getParityGrpNum() , CVSAllFormData.getVDEVNum() )){
      if(CVSAllFormData.getObjectCount() != 0){
        m_AllDlgFormList.add(CVSAllFormData);
      }
    }
  }
  if(m_AllDlgFormList.size() != 0){
    retflg = true;
  }
  return retflg;
}

private boolean chkAllCBW(){
  boolean retflg = false;
  RJDataStartParam     startparam = m_DataControl.getStartParamClass();
  // Requires administrator rights or vendor ID 99, plus at least one block.
  if((m_DataLPRControler.isAdministrator() ||
     (startparam.getVenderID() == 99)) &&
     (m_BlockData != null) &&
     (m_BlockData.size() > 0)
    ){
    retflg = true;
  }
  // While editing, only program type 10 keeps the result true.
  if(m_CvsEdtFlg){
    int prog= getProgType();
    if( prog!=10 ){
      retflg = false;
    }
  }
  return retflg;
}

  /* メンバー変数宣言 */

  RJComWaitingDialog waitDialog = null;
  /**
   * Created with a 1 ms delay and no listener; applyEnd starts it for apply types 5, 8 and 10.
   */
  private Timer m_ApplyendTimer     = new Timer( 1, null );
}
