package lanvivan.client.dcr;
import java.awt.Frame;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultComboBoxViewRestorer;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDCR;
import lanvivan.client.data.RJDataDCRInf;
import lanvivan.client.data.RJDataDCRLPRInf;
import lanvivan.client.data.RJDataLDEV;

public class RJDCR extends RJComPanel {
  /**
   * Cache size for the selected CLPR, lowered by each released area. Rest_CLPR loads it and
   * Set_Release_CLPR writes it back.
   */
  long    m_updCacheSize             = 0;
  long    m_originChece              = 0;
  boolean m_ModifyFlg;             //true:UPDATE Table/false:VIEW Only
  JComboBox          m_CLPRcmb      = new RJComCBox();
  Frame   m_Topclass                 = null;
  RJComDnDTree       m_DVTree        = new RJComDnDTree();
  JScrollPane        DVscPane        = new JScrollPane();
  JTable             m_DVTBL         = new JTable();
  JScrollPane        DTBLscPane      = new JScrollPane();
  JRadioButton       m_Bind          = new JRadioButton();
  JRadioButton       m_Prio          = new JRadioButton();
  JRadioButton       m_Yes           = new JRadioButton();
  JRadioButton       m_No            = new JRadioButton();
  RJComTextField m_fromLBA           = new RJComTextField((short) 2);
  RJComTextField m_toLBA             = new RJComTextField((short) 2);
  RJComTextField m_fromCC            = new RJComTextField((short) 2);
  RJComTextField m_fromHH            = new RJComTextField((short) 2);
  RJComTextField m_toCC              = new RJComTextField((short) 2);
  RJComTextField m_toHH              = new RJComTextField((short) 2);
  JButton            m_Release       = new JButton();
  JButton            m_Set           = new JButton();
  JLabel             m_bsize         = new JLabel();
  JLabel             m_psize         = new JLabel();
  JCheckBox          jCheckBox1      = new JCheckBox();
  JCheckBox          m_AreaChkBox    = new JCheckBox();
  RJDataControl      m_dc            = null;  //管理情報に関するｲﾝｽﾀﾝｽ
  RJDataDCR          m_DDCR          = null;  //DCR予約情報に関するｲﾝｽﾀﾝｽ
  RJDataDCRLPRInf      m_DDCRCLPR    = null;  //DCR CLPR予約情報に関するｲﾝｽﾀﾝｽ
  RJDataCULDEV       m_DCULDEV       = null;
  ArrayList          m_RlsInfList;            //領域解除情報
  boolean            m_mode          = false;
  boolean            m_TreeSetRel    = false; //TRUE:Release, FALSE:SET
  DefaultTreeViewRestorer             restorerTree              = new DefaultTreeViewRestorer();
  DefaultScrollPaneViewRestorer       restorerScrollPane_pack   = new DefaultScrollPaneViewRestorer();
  DefaultTableViewRestorer            restorerTable             = new DefaultTableViewRestorer();
  DefaultScrollPaneViewRestorer       restorerScrollPane_list   = new DefaultScrollPaneViewRestorer();
  DefaultComboBoxViewRestorer         restorerCLPRComboBox      = new DefaultComboBoxViewRestorer() ;
  /**
   * Set while showComb refills the CLPR combo.
   */
  boolean            m_SetDoing      = false;   

  //選択したLDEVの領域解除
  private void Release_Mlt() {
    RJDCRTNode node = (RJDCRTNode) m_DVTree.getLastSelectedPathComponent();
    if (node == null) {
    	return;
    }

    int iicu = node.getCUListNo();
    int iilu = node.getLDEVIdx();
    int iRow = node.getDCRIdx();
                  
    //1.Settingされているかﾁｪｯｸ
    RJDataLDEV tmpldev = (RJDataLDEV)((RJDataCU)m_DCULDEV.getCUList().get(iicu)).getLDEVList().get(iilu);
    int iserch = node.getLUSEIdx();
    // For a LUSE volume with a member index on the node, the chosen member is used instead of the
    // head LDEV. An index below 0 keeps the head.
    if (tmpldev.getLUSEList().size() > 0 && iserch >= 0) {
      tmpldev = (RJDataLDEV)tmpldev.getLUSEList().get(iserch);
    }
    //VMAの予約ﾁｪｯｸ
    boolean bvma = RJDCRgdata.chkVMA(tmpldev.getVolumeInfo());
    //UNSETがMAXﾁｪｯｸ
    int iunAreaCnt = m_DDCRCLPR.getDCRCount();
    // The number of unset areas passed to the dialog as its maximum is this CLPR's DCR count minus
    // the DCR area already in use.
    iunAreaCnt -= RJDCRgdata.getUsedDCRArea();
    //領域変更ﾀｲﾌﾟ選択画面(UNSETMAX値設定)
    RJDCRMltData tmpmltdata = new RJDCRMltData(iunAreaCnt, m_DCULDEV, m_DDCR,
                                               m_DataControl,tmpldev.getCU(), tmpldev.getLDEV(), m_DDCRCLPR);
    RJDCRMltMakeCUInf tmpmltmakecu = new RJDCRMltMakeCUInf(tmpldev.getCU());
    RJDCRMltMakeCULDEVInf tmpmlultmakeculdev = new RJDCRMltMakeCULDEVInf(
           tmpldev.getCU(), tmpldev.getLDEV(), 0L, 0L, 0L, tmpldev.getEmulation());
    tmpmltmakecu.addLDEVInf(tmpmlultmakeculdev, 0L);
    tmpmltdata.setMakeData(tmpmltmakecu);
      
    //領域変更ﾀｲﾌﾟ選択画面(本体)
    int iNo = RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());
    RJDCRMltRelDlg tmpRelData =
      new RJDCRMltRelDlg(m_Topclass, tmpmltdata, iNo, bvma);

    //Display
    tmpRelData.show();
    // Cancelling the dialog returns before any cache or release data is changed.
    if (!tmpRelData.isOK()) { return; }
    //解除情報ﾃｰﾌﾞﾙ作成
    ArrayList templist = tmpmltdata.getMakeList();
    // With no DCR entries at all there is nothing to release, even after the dialog was confirmed.
    if (m_DDCR.getDCRList().size() == 0) { return; }

    for (int icu = 0 ; templist.size() > icu; icu++) {
      RJDCRMltMakeCUInf tmpArrCU = (RJDCRMltMakeCUInf)templist.get(icu);
      ArrayList culdev = tmpArrCU.getLDEVList();
      for (int iculdev = 0 ; culdev.size() > iculdev ; iculdev++) {
        RJDCRMltMakeCULDEVInf tmpArrCULDEV = (RJDCRMltMakeCULDEVInf)culdev.get(iculdev);
        RJDataLDEV tmp = m_DCULDEV.getDataLDEV(tmpArrCULDEV.getiCU(), tmpArrCULDEV.getiLDEV());
        int imode = RJComUty.getEMode(m_dc, tmp.getEmulation());
         //再度入れ替える(MLT)
        RJDataDCRInf tmpDCRInf = m_DDCR.getDCRList(tmpArrCULDEV.getiCU(), tmpArrCULDEV.getiLDEV());
          
        // The entry for this CU and LDEV is fetched again at the end of each pass, so the loop
        // ends only once getDCRList returns null for the pair. Each pass records one released
        // area.
        while (tmpDCRInf != null) {
          int itype = tmpDCRInf.getDCRMode();
          long lstnolba = 0;
          long lendlba  = 0;
          int lstnocc  = 0;
          int lendcc    = 0;
          long lsize     = 0;
          //OPEN
          if (imode ==  3) {
            lstnolba = tmpDCRInf.getStartLBA();
            lendlba  = tmpDCRInf.getEndLBA();
            // The multiplier stays 1 unless the area's DCR mode is 0. Then it is 2 for RAID1 or
            // external LDEVs and 3 otherwise. For OPEN-V, LBAs 0..1023 give 1024/512 = 2, and
            // 2*270336*1 = 540672. Integer division drops any partial block.
            int iraid = 1;
            if (tmpDCRInf.getDCRMode() == 0) {
              //RAID1 or External
              if (tmp.getRAIDLevel().indexOf("RAID1") == 0 || tmp.isExternal()) {
                iraid =2;
              } else {
                iraid = 3;
              }
            }
            //１ｾｸﾀｰｻｲｽﾞ（ＬＢＡ/１ｾｸﾀｻｲｽﾞ：５１２）
            if (tmpDCRInf.getEmulation().equals(RJDCRgdata.E_TYPE_OPENV)) {
              //OPEN-V : 270336 LBA 512Byte
              lsize = (((lendlba - lstnolba) + 1) / 512) * 270336 * iraid;
            } else {
              //3390系 :  50688 LBA 512Byte
              lsize = (((lendlba - lstnolba) + 1) / 96) * 50688 * iraid;
            }
            //CHASH削除
            m_DataControl.DelOpenDCR(tmpArrCULDEV.getiCU(), tmpArrCULDEV.getiLDEV(), lstnolba, lendlba, lsize);
            //解除情報作成
            RJDCRRlsInf tmprlsinf = new RJDCRRlsInf(
              tmpArrCULDEV.getiCU(),tmpArrCULDEV.getiLDEV(),
              lstnolba, lendlba, 0);
            // Open areas are stored with type 0 and mainframe areas at 196 with type 1. Later use
            // of the list tells the two apart by this value.
            m_RlsInfList.add(tmprlsinf);
            //のちにﾌﾟﾘﾝﾄ用ｻｲｽﾞを保持
            long lprtcachesize = getSetConfirmInfo(itype, imode
              , tmp.getRAIDLevel(), lstnolba, lendlba, tmp.getEmulation(), tmp.isExternal());
            
            //のち印刷用にためる
            m_DDCRCLPR.DelOpenDCR(lprtcachesize);
            //実ｻｲｽﾞ減
            m_updCacheSize -= getSetConfirmInfo(itype, imode
             , tmp.getRAIDLevel(), lstnolba, lendlba, tmp.getEmulation(), tmp.isExternal());
          } else {
            //3380/3390
            int iscyl = tmpDCRInf.getStartCylinder();
            int iehd  = tmpDCRInf.getStartHeader();
            int iecyl = tmpDCRInf.getEndCylinder();
            int iebhd = tmpDCRInf.getEndHeader();
            // A cylinder and head pair becomes one track count at 15 heads per cylinder. For
            // example, cylinder 2 head 3 gives 2*15+3 = 33.
            lstnocc = (iscyl * 15) + iehd;
            lendcc  = (iecyl * 15) + iebhd;
            //CACHE情報取得
            long lConfchesize = getSetConfirmInfo(itype, imode
              , tmp.getRAIDLevel(), lstnocc, lendcc, tmp.getEmulation(), tmp.isExternal());
            waitCtl();
            //CHASH削除
            m_DataControl.DelMFDCR(tmpArrCULDEV.getiCU(), tmpArrCULDEV.getiLDEV(),iscyl, iehd, iecyl, iebhd, (int)lConfchesize);
            //のちにﾌﾟﾘﾝﾄ用ｻｲｽﾞを保持
            long lprtcachesize = getSetConfirmInfo(itype, imode
              , tmp.getRAIDLevel(), lstnocc, lendcc, tmp.getEmulation(), tmp.isExternal());
            //のち印刷用にためる
            m_DDCRCLPR.DelMFDCR(lprtcachesize);
            //実ｻｲｽﾞ減
            m_updCacheSize -= getSetConfirmInfo(itype, imode
              , tmp.getRAIDLevel(), lstnocc, lendcc, tmp.getEmulation(), tmp.isExternal());
             //解除情報作成
            RJDCRRlsInf tmprlsinf = new RJDCRRlsInf(
                    tmpArrCULDEV.getiCU(),tmpArrCULDEV.getiLDEV(),
                    lstnocc, lendcc, 1);
            
            m_RlsInfList.add(tmprlsinf);
          }
          tmpDCRInf = m_DDCR.getDCRList(tmpArrCULDEV.getiCU(), tmpArrCULDEV.getiLDEV());
        }
      }
    }
  }

  //Describe combo box contents of CLPR.
  private void showComb() {
    // While the combo is rebuilt, the flag makes chgCLPRName return at once. This way
    // removeAllItems and addItem do not trigger a CLPR switch.
    m_SetDoing = true;
    int size = RJDCRgdata.m_DCRCLPRInf.size();
    String scrName = "";
    m_CLPRcmb.removeAllItems();
    for (int i = 0; i < size; i++) {
      RJDCRCLPRinf tmp = (RJDCRCLPRinf)RJDCRgdata.m_DCRCLPRInf.get(i);
      // Items have the form "<CLPR number> : <name>". i_sCLPR reads the selected item back into a
      // number.
      scrName =
        RJDCRgdata.s_iCLPR(tmp.CLPRNo) + " : " + tmp.CLPRName;
      m_CLPRcmb.addItem(scrName);
    }
    //CLPRが一つのみの場合は選択ができないようにする追加
    if (m_CLPRcmb.getItemCount() <= 1) {
      m_CLPRcmb.setEnabled(false);
    } else {
      m_CLPRcmb.setEnabled(true);
    }
    m_SetDoing = false;
  }

  //Method after choosing CLPR.
  private void chgCLPRName() {
    if (m_SetDoing) {	
      return;
    }
   
    // Both sizes are cleared first and reloaded by Rest_CLPR. If no CLPR entry matches the
    // selection, they stay 0.
    m_originChece = 0;
    m_updCacheSize = 0;

    Rest_CLPR();
    //Info clear
    Object[] name2 = {RJDCRgdata.DCR_AREA1.getGuidance(),
                      RJDCRgdata.DCR_CAPA.getGuidance(),
                      RJDCRgdata.DCR_MODE.getGuidance(),
                      RJDCRgdata.DCR_PRES.getGuidance()};
    // An empty table with only the column headers clears the previous CLPR's area details.
    setTableInfo(new RJComCellDat[0][0], name2);
    m_DVTree.clearSelection();

    //Describe information of tree.
    showLDEVTree();
    //DCRPoolのDispLay
    showDCinfo();
    
    //Button Control
    chgBtnSts(m_mode);

    //Setting one part parameter.
    hiddenSomeComponents();

    updateUI();
  }

  
    private void Set_Release_CLPR() {
      int iNo = RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());

      int size = RJDCRgdata.m_DCRCLPRInf.size();
      // Every entry with the selected CLPR number gets the current size. Rest_CLPR, by contrast,
      // stops at the first match.
      for (int i = 0; i < size; i++) {
        RJDCRCLPRinf tmp = (RJDCRCLPRinf)RJDCRgdata.m_DCRCLPRInf.get(i);
        if (iNo == tmp.CLPRNo) {
          tmp.UpUserChashSize = m_updCacheSize;
        }
      }
    }  
  
    private void Rest_CLPR() {
      int iNo = RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());

      int size = RJDCRgdata.m_DCRCLPRInf.size();
      for (int i = 0; i < size; i++) {
        RJDCRCLPRinf tmp = (RJDCRCLPRinf)RJDCRgdata.m_DCRCLPRInf.get(i);
        // Without a matching entry, m_DDCRCLPR and the selected CLPR keep their previous values.
        if (iNo == tmp.CLPRNo) {
          //Find CLPR information.
          m_DDCRCLPR = m_DDCR.getLPRInf(iNo);
          //Set selected CLPR number.
          RJDCRgdata.setSelectCLPR(iNo);
          m_originChece   = tmp.UserChashSize;
          m_updCacheSize = tmp.UpUserChashSize;
          break;
        }
      }

    }  

  //Enable or disable the input controls.
  private void Panel_Change(boolean deriFlg) {
    m_Bind.setEnabled    (deriFlg);
    m_Prio.setEnabled    (deriFlg);
    m_Yes.setEnabled    (deriFlg);
    m_No.setEnabled    (deriFlg);
    m_fromLBA.setEnabled(deriFlg);
    m_toLBA.setEnabled  (deriFlg);
    m_fromCC.setEnabled (deriFlg);
    m_fromHH.setEnabled (deriFlg);
    m_toCC.setEnabled   (deriFlg);
    m_toHH.setEnabled   (deriFlg);
    m_AreaChkBox.setEnabled(deriFlg);
    // Disabling also clears both check boxes, and enabling also checks them.
    m_AreaChkBox.setSelected(deriFlg);
    jCheckBox1.setEnabled(deriFlg);
    jCheckBox1.setSelected(deriFlg);
    m_Set.setEnabled(deriFlg);
    m_Release.setEnabled(deriFlg);
    chgToolTip(m_Set);
    chgToolTip(m_Release);
  }

  //To save the control.
  private void panel_set() {
    try {
      //Save a part of the parts.
      restorerCLPRComboBox.saveViewComponent(m_CLPRcmb);
      
      restorerTree.saveViewComponent(m_DVTree);
      restorerScrollPane_pack.saveViewComponent(DVscPane);

      // The table is saved through an RJDCRRestoreView parser, so its restore at 347 goes through
      // the same parser.
      RJDCRRestoreView tmp = new RJDCRRestoreView();
      restorerTable.setComponentParser(tmp);
      restorerTable.saveViewComponent(m_DVTBL);
      restorerScrollPane_list.saveViewComponent(DTBLscPane);
    } catch (UnsupportedComponentException e) {
    }
  }

  //Restore the saved view.
  private void panel_get() {
    //When change CLPR, previous state is reserved.
    //So ,if here end
    if (RJComUty.getChgGLPRFlg()) { return; }

    try {
      restorerCLPRComboBox.setRestoreMode(1);
      restorerCLPRComboBox.restoreViewComponent(m_CLPRcmb);
      
      restorerTree.setRestoreMode(33);
      restorerTree.restoreViewComponent(m_DVTree);
      restorerScrollPane_pack.setRestoreMode(768);
      restorerScrollPane_pack.restoreViewComponent(DVscPane);
    } catch (RestoreViewException e) {
      e.printStackTrace(System.err);
    }
    // The table is restored in a separate try. A failure in restoring the combo or tree therefore
    // does not prevent it, and DspDCRInfo always runs.
    try {
      restorerTable.setRestoreMode(12289);
      restorerTable.restoreViewComponent(m_DVTBL);
      restorerScrollPane_list.setRestoreMode(768);
      restorerScrollPane_list.restoreViewComponent(DTBLscPane);
    } catch (RestoreViewException e) {
      e.printStackTrace(System.err);
    }

    //Describe Build information.
    //DCRPoolのBuild情報
    DspDCRInfo();
  }

  //It shows the label of flag.
  private void DCR_SETAREA_PANEL(RJDataCU checkcu, RJDataLDEV checkldev, int setMode
      , int[] checkarea) {
   
    // Modes 1 and 2 show sizes in cylinders and heads. Every other mode shows them in LBAs.
    if(setMode == 1 || setMode == 2) {
      showMainPanel();
      showMainTBL(checkarea, checkldev);
      int iTempSldcc = 0;
      int iTempBldcc = getDCRAreaSize(0, 1,
                              checkldev.getRAIDLevel(),
                              checkldev.getEmulation(),
                              checkldev.isExternal()
         );
      if (iTempBldcc > 0) {
         // A track count is shown as cylinders and heads at 15 heads per cylinder. For example, 47
         // shows as "3 CC 2 HH". A value of 0 or below shows "0 CC 0 HH".
         m_bsize.setText(
          Integer.toString(iTempBldcc / 15)
          + " CC "
          + Integer.toString(iTempBldcc % 15)
          + " HH"
         );
      } else {
          m_bsize.setText(Integer.toString(0)
           + " CC "
           + Integer.toString(0)
           + " HH");
      }
      iTempSldcc = getDCRAreaSize(1, 1,
                             checkldev.getRAIDLevel(),
                             checkldev.getEmulation(),
                             checkldev.isExternal()
           );
      
      if (iTempSldcc > 0) {
          m_psize.setText(
        			Integer.toString(iTempSldcc  / 15)
              + " CC "
              + Integer.toString(iTempSldcc % 15)
              + " HH"
          );
      } else {
           m_psize.setText(Integer.toString(0)
               + " CC "
               + Integer.toString(0)
               + " HH");
      }
    } else {
       showOpenPanel();
       showOpenTBL(checkarea, checkldev);
       int iTempSldlba = 0;
       int iTempBldlba = getDCRAreaSize(0,
                               3,
                               checkldev.getRAIDLevel(),
                               checkldev.getEmulation(),
                               checkldev.isExternal()
      );
      
      // A negative size is shown as 0.
      if (iTempBldlba < 0) {iTempBldlba = 0;}
      m_bsize.setText(
          Integer.toString(iTempBldlba) + " " + RJDCRgdata.DCRCOMLBA.getGuidance());

      iTempSldlba = getDCRAreaSize(1,
                            3,
                            checkldev.getRAIDLevel(),
                            checkldev.getEmulation(),
                            checkldev.isExternal()); 
      if (iTempSldlba < 0) {iTempSldlba = 0;}
      m_psize.setText(
          Integer.toString(iTempSldlba) + " " +  RJDCRgdata.DCRCOMLBA.getGuidance());
    }
  }

  //選択したTreeNodeがRELEASEなのかSETなのか判断する
  //（選択ｵﾌﾞｼﾞｪｸﾄの領域変更がセットされているかされていないか）
  private void DCR_SETAREA_CHANGE(RJDataCU checkcu, RJDataLDEV checkldev) {
    // In view-only mode the controls are left as they are, and only the LDEV type check below
    // runs.
    if(!m_ModifyFlg) {
    //VIEWの場合処理しない
    } else {
        boolean isDCRLDEV = false;
        // An LDEV counts as set when any DCR entry has the same CU and LDEV. In that case it can
        // only be released.
        for (int i = 0; i < m_DDCR.getDCRList().size(); i++) {
          RJDataDCRInf tmpRlsDcrInf = (RJDataDCRInf) m_DDCR.getDCRList().get(i);
          if (checkldev.getCU() == tmpRlsDcrInf.getCU()
              && checkldev.getLDEV() == tmpRlsDcrInf.getLDEV()) {
			  isDCRLDEV = true;
			  break;
    	  }
        }
      
        m_TreeSetRel = isDCRLDEV;
     
        if (isDCRLDEV) {   //Release
        	// Everything is disabled and unchecked first, then only the controls for this case are
        	// turned back on.
        	Panel_Change(false);
        	jCheckBox1.setEnabled(true);
        	jCheckBox1.setSelected(true);
        	m_Release.setEnabled(true);
        } else {   //Set
        	Panel_Change(false);
        	jCheckBox1.setEnabled(true);
        	jCheckBox1.setSelected(true);
        	m_AreaChkBox.setEnabled(true);
        	m_AreaChkBox.setSelected(true);
        	m_Bind.setEnabled(true);
        	m_Bind.setSelected(true);
        	m_Prio.setEnabled(true);
        	m_Yes.setEnabled(true);
        	m_Yes.setSelected(true);
        	m_No.setEnabled(true);
        	m_Set.setEnabled(true);
     }      
    }
    
    // LDEVのタイプの設定
    setLDEVTypeButton(checkldev);
  }
  
  /**
   * 
   * LDEVの形によってBindとPrioのボタンの設定
   * 
   * @param checkldev LDEV
   */
  private void setLDEVTypeButton(RJDataLDEV checkldev) {
	  // This applies only in modify mode to LDEVs whose copy mode is 2. It runs after the enabling
	  // above, so it overrides it by forcing Prio and locking both buttons.
	  if ((!m_ModifyFlg)
    		  || (RJDCRgdata.chkCopyMode(checkldev) != 2)) return;
    		  
      m_Prio.setSelected(true);
      m_Bind.setEnabled(false);
      m_Prio.setEnabled(false);
  }

  /**
   * DCRの空き容量の設定
   */
  private void setUsedCLPR_ZEROCount() {
	  RJDCRgdata.setUsedCLPR_ZEROCount(0);
    // The stored count is the CLPR's used count minus the DCR area currently in use.
    RJDCRgdata.setUsedCLPR_ZEROCount(m_DDCRCLPR.getUsedCount() - RJDCRgdata.getUsedDCRArea());
  }
}
