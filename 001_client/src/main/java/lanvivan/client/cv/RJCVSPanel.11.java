package lanvivan.client.cv;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.DKCgetShreddingStatus;

public class RJCVSPanel extends RJComPanel implements RJCVSMacro{
  RJComWaitingDialog waitDialog = null;
  private String m_SelNodeName = new String();
  boolean m_ModifyFlg;
  private boolean m_CvsEdtFlg;
  private static boolean m_ProgFlg;
  private ArrayList m_ArrayDGInfo;
  RJCVSShredDialog m_CVSShredDialog = null;
  RJCVSCreateCVData m_CVSCreateCVData;
  RJCVSEndChk m_EndChk;
  RJCVSGuidance guid;

  ArrayList<RJCVSVolumeInfo> m_SetArray = new ArrayList<RJCVSVolumeInfo>();
  int ApplyType = 0;
 
  JButton jApplyButton = new JButton();
  JButton jCancelButton = new JButton();
  JButton jShredsetButton = new JButton();
  JButton jDownLoadButton = new JButton();

  JProgressBar m_Progress = new JProgressBar();
  JLabel m_jDoingPanel = new JLabel();
  JLabel m_jProgString = new JLabel();
  boolean m_SetDoing = false;

  /**
   * Checks the volumes of the VDEV named by m_SelNodeName and returns true as soon as one blocks
   * the operation of type chkType (1, 2 or 3). Only the first matching VDEV is checked.
   */
  private boolean VolStatusChk(int chkType) {
    int i;
    int j;
    int k;
    int max;
    boolean ret;
    boolean searching;
    RJCVSDGInfo dg;
    RJCVSPGInfo pg;
    RJCVSVDEVInfo vd;
    RJCVSVolumeInfo vol;
    ret = false;
    searching = true;
    ArrayList<RJCVSVolumeInfo> pInitFree = new ArrayList<RJCVSVolumeInfo>();
    // searching stops the DG loop once the selected VDEV has been checked
    for (i = 0; i < m_ArrayDGInfo.size() && searching; i++) {
      dg = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
      for (j = 0; j < dg.m_ArrayPGInfo.size(); j++) {
        pg = (RJCVSPGInfo)dg.m_ArrayPGInfo.get(j);
        for (k = 0; k < pg.m_ArrayVDEVInfo.size(); k++) {
          vd = (RJCVSVDEVInfo)pg.m_ArrayVDEVInfo.get(k);
          if (m_SelNodeName.equals(vd.m_VDEVName)) {
            max= vd.m_ArrayVolInfo.size();
            getLUSELDEVList(vd.m_ArrayVolInfo);
            for(int mm = 0; mm < max; mm++){
              vol = (RJCVSVolumeInfo)vd.m_ArrayVolInfo.get(mm);
              if(chkType == 1){
                if(vol.m_Volume == 1
                    && m_CVSCreateCVData.getMakeType() != 1){
                  continue;
                }
                switch(vol.m_VolumeStatus){
                  case 1:
                  case 2:
                    // A status 1 or 2 volume with no paths is not blocking; it goes on the
                    // init-free list if chkLPRDelete accepts it. With any path set, it blocks.
                    if (vol.m_Paths.equals("")) {
                      if (chkLPRDelete(vol)) {
                        pInitFree.add(vol);
                      }
                    } else {
                      return true;
                    }
                    break;
                  case 4:
                    return true;
                  case 5:
                  case 6:
                  case 7: 
                  case 8:
                    return true;
                }
                // A true result returns at once, so ret is always false by the time the loops end.
                ret = chkLdevGuardAndVVol(vol);
                if (ret) {
                  return ret;
                }
              }else if(chkType == 2){
                switch(vol.m_VolumeStatus){
                  case 2:
                    return true;
                }
              }else if(chkType == 3){
                switch(vol.m_VolumeStatus){
                  case 1:
                  case 4:
                  case 5:
                  case 6:
                  case 7: 
                  case 8: 
                    return true;
                }
              }
            }
            searching = false;
            break;
          }
        }
      }
    }
    if (chkType == 1) {
      m_CVSCreateCVData.SetVolInitFreeList(pInitFree);
    }
    return ret;
  }

  /**
   * 親ウインドを取得する
   * @param comp Component
   * @return Frame
   */
  public Frame getParentFrame(Component comp)
  {
    // A Frame argument is returned directly; otherwise the parent chain is walked, and null comes
    // back if it holds no Frame.
    if (comp instanceof Frame) {
      return (JFrame)comp;
    }

    Component parent = comp;

    while (parent != null)  {
      if (parent instanceof Frame) {
        return (Frame)parent;
      }
      parent = parent.getParent();
    }

    return null;
  }


  /**
   *  Applyボタン押下時イベント
   */
  void jApplyButton_actionPerformed(ActionEvent e)
  {
    boolean rtn;

   // Buttons are disabled first so Apply cannot be pressed again mid-run. Every failure path below
   // re-enables them.
   jApplyButton.setEnabled(false);
   jCancelButton.setEnabled(false);
    jShredsetButton.setEnabled(false);
    jDownLoadButton.setEnabled(false);
    setbBaseInfRef(true);

    if(!m_CvsEdtFlg){
      RJDataMsg msg = getMsg(110, 5030);
      Object[] choices = { "OK" };
      RJComDialog.show(this, msg, 0, choices, choices[0]);
      jApplyButton.setEnabled(true);
      jCancelButton.setEnabled(true);
      jShredsetButton.setEnabled(true);
      jDownLoadButton.setEnabled(true);
      setshreddingBtn();
      return;
    }
    // Debug情報
    putLog("[CVS]", "[Apply]", "start",0);

    waitCtl();
    rtn = this.CVSApply();
    

    putLog("[CVS]", "[Apply]", "rtn=" + rtn,0);
    if (rtn) {
      // m_ProgFlg is static, so this flag is shared by every panel instance.
      m_ProgFlg = true;
      LockPanel(false);
      // Debug情報
      putLog("[CVS]", "[Apply]", "set the data complete",0);
    }else{
      LockPanel(true);
      if(waitDialog != null){
        waitDialog.dispose();
      }
      jApplyButton.setEnabled(true);
      jCancelButton.setEnabled(true);
      jShredsetButton.setEnabled(true);
      jDownLoadButton.setEnabled(true);
      setshreddingBtn();
    }
  }

  void ProgressEventStart() {
    // Re-entry guard against a double click. Every exit path below must reset m_SetDoing.
    if (m_SetDoing) {
      System.out.println("wClick");
      return;
    }
    m_SetDoing = true;
    boolean goForwardFlag = true;
    
    if(chkSts()){
      Object[] choices = { RJComUty.CAPTION_MSG_YES, RJComUty.CAPTION_MSG_NO };
      // The default choice is No; any answer other than Yes (index 0) cancels.
      if(RJComDialog.show(this, getMsg(3010, 59333), 0, choices, choices[1]) != 0){
        goForwardFlag = false;
      }else{
        goForwardFlag = getClrData();
        ArrayList endStsList = getDataCtl().getEndStatus();
        // A nonzero first end-status element means the clear request failed.
        if(((Integer)endStsList.get(0)).intValue() != 0){
          goForwardFlag = false;
        }
      }
    }
    if(!goForwardFlag){
      m_SetDoing = false;
      return;
    }
    System.out.println("ProgressEventStart--Start--");
    LockPanel(false);

    // 処理進捗の確認 
    switch (getProgressStatus()) {
      case -1:
      {
        System.out.println("ProgressEventStart--PROG_STS_ERR--");

        LockPanel(true);

        // メッセージダイアログの表示 
        ArrayList statusList = getDataCtl().getEndStatus();
        RJDataMsg msg = getMsg((Integer)statusList.get(0),(Integer)statusList.get(1));
        Object[] choices = { RJComUty.CAPTION_MSG_OK };
        RJComDialog.show(this, msg, 0, choices, choices[0]);
        endRequest(msg.getErrorLevel());
        break;
      }

      case 0: 
      {
        System.out.println("ProgressEventStart--PROG_STS_NODATA--");
        LockPanel(true);
        RJDataMsg msg = getMsg(3010, 55635);
        Object[] choices = { RJComUty.CAPTION_MSG_OK };
        RJComDialog.show(this, msg, 0, choices, choices[0]);
        statusButtonChanged(null);
        break;
      }

      case 1:
         System.out.println("ProgressEventStart--PROG_STS_SHREDDING--");
        m_jDoingPanel.setText(guid.DoingSHRED.getGuidance());
        // 処理中ダイアログを生成・表示させる。 
        m_CVSShredDialog = new RJCVSShredDialog(this);
        ApplyType = 8;
        m_CVSShredDialog.Show();

        // 完了待ちをその他のスレッドにて行う。 
        m_EndChk = new RJCVSEndChk(this, m_DataControl, 2);
        m_EndChk.start();
        break;

      case 2:
        System.out.println("ProgressEventStart--PROG_STS_FORMAT--");
        m_jDoingPanel.setText(guid.DoingFORMAT.getGuidance());

        // 完了待ちフォーマットをその他のスレッドにて行う。
        ApplyType = 5;
        m_EndChk = new RJCVSEndChk(this, m_DataControl, 1);
        m_EndChk.start();
        break;

      default:
        break;
    }
    System.out.println("ProgressEventStart--End--");
    m_SetDoing = false;
  }
  
  /**
   * 進捗状況を確認
   * @return -1:エラー 0:処理なし 1:シュレッディング中 2:フォーマット中
   */
  public int getProgressStatus(){
    int progStatus = 0;
    
    // Each request is preceded by waitCtl and followed by waitDC before its end status is read.
    waitCtl();
    m_DataControl.getShreddingStatus();
    m_DataControl.waitDC();
    ArrayList endStsList = m_DataControl.getEndStatus();
    if(((Integer)endStsList.get(0)).intValue() != 0){
      progStatus = -1;
    }else{
      DKCgetShreddingStatus shredStatus = m_DataControl.getShreddingStatusData();
      // Status 12 shows its message here before the status is classified.
      showShreddingMSG(shredStatus);
      switch(shredStatus.nStatus){
        // Shredding statuses 0, 11 and 12 count as not shredding, so format progress is queried
        // next. Any other status reports 1.
        case 0:
        case 11:
        case 12:
          waitCtl();
          m_DataControl.getLDEVFormatProgInfo();
          m_DataControl.waitDC();
          ArrayList endStsList2 = m_DataControl.getEndStatus();
          // Failure of the format query also reports -1.
          if(((Integer)endStsList2.get(0)).intValue() != 0){
            progStatus = -1;
            return progStatus;
          }
          if(m_DataControl.getLDEVFormatProgInfoData().nFormatFlag != 0){
            progStatus = 2;
          }
          break;
        default :
          progStatus = 1;
          break;
      }
    }
    return progStatus;
  }
  
  private void showShreddingMSG(DKCgetShreddingStatus shredStatus) {
    switch(shredStatus.nStatus){
      case 12 :
        RJDataMsg msg = getMsg(3010, 55643);
        Object[] choices = { RJComUty.CAPTION_MSG_OK };
        RJComDialog.show(this, msg, 0, choices, choices[0]);
        return;
    }
  }
  
  /**
   * データと画面を初期化する。
   * @return showPanel2の結果
   */
  public boolean getClrData() {
    // データの初期化
    m_CVSCreateCVData = new RJCVSCreateCVData();
    m_SetArray.clear();
    m_CVSCreateCVData.SetCreateDataList(m_SetArray);
    // 画面の初期化
    m_ProgFlg = false;
    refreshBasicInfo();

    boolean result = showPanel2(m_ModifyFlg);

    // Apply mode and the edit flag are reset only when showPanel2 succeeds. The progress widgets
    // below are reset either way.
    if(result){
      ApplyMode(true);
      clearCVSEdtFlg();
    }

    m_jProgString.setText("");
    m_jDoingPanel.setText("");
    m_jProgString.setVisible(false);
    m_Progress.setVisible(true);
    DspProgress(0);

    return result;
  }
}
