/*
 * Reopens the MF resync dialog for an existing list of preset pairs so the user can change them.
 * The constructor stores the list and m_data_ctrl, then initWnd rebuilds selCell from the list and
 * runs the parent's table, combo and copy-pace setup in that order. On OK, table rows already in
 * the list are dropped from it and not stored again, new rows are added as presets, and whatever
 * is left in the list is deleted from the presets.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.horc.RJRCCellDatExt;

/*
 *
 * MRCF-RssyncEx Class.
 *
 */

public class RJMrcfMFRsycEx extends RJMrcfMFResyncPair {
  /**
   * The preset entries shown when the dialog opened; m_OkBtn_actionPerformed removes matched
   * entries from this same list, so the caller's list is changed.
   */
  ArrayList alRstData;

/**
 *
 * Constructor
 * @param   RJMrcfGetData    mainWin
 * @param   ArrayList    alRstData
 * @return  void
 *
 */
   public RJMrcfMFRsycEx(RJMrcfGetData  mainWin,
                       ArrayList   alRstData ) {
      super(mainWin, false);
      this.alRstData=alRstData;
      // m_data_ctrl is set before initWnd because initWnd calls makeMainTblDataFromPreset on it
      // before dspPairList would assign it.
      this.m_data_ctrl=mainWin;

      initWnd();
   }

  /** Initialize method
   * @param nothing
   * @return nothing
   */
   void initWnd(){
     // A null list leaves the dialog without table or combo content.
     if(alRstData==null)
       return;
     putLog("[MRCF]", "[MF-RsycEx]", "Start", 0);
     // Main Table Initialize.
     selCell=m_data_ctrl.makeMainTblDataFromPreset(alRstData);
     dspPairList();
     dspRsycTypeCombo();
     dspPaceCombo();
     chgOption();

     DataCtrl.tblHead_ValueChanged(m_PairList);
   }
/**
 *
 * Initialize Copy Pace.
 *
 */
  void chgOption(){
    // A -1 index means the stored pace has no combo entry, and the current selection is kept.
    int pace=DataCtrl.getPresetCopyPace();
    int sel=DataCtrl.getCopyPaceCmbIdx(pace);
    putLog("[MRCF]", "[MF-RsycEx]", "chgOption():CopyPace index:"+sel, 0);
   // Set Copy Pace
    if(sel!=-1)
      m_cpPace.setSelectedIndex(sel);
  }
  /**
   * Ok Button Selected.
   *
   * @param event the event to be processed.
   */
    protected void m_OkBtn_actionPerformed(ActionEvent event) {
       int preset_data_count = m_PairList.getRowCount();                  // Preset(Set/Resync Pair) data count.
       RJRCCellDatExt[] presetData = new RJRCCellDatExt[m_column_count];
       putLog("[HMRCF]", "[MF-RsycEx]", "ButtonDown [OK]", 0);
       putLog("[HMRCF]", "[MF-RsycEx]", "Preset "+preset_data_count+" Row(s)", 0);
       int iransyncFlg = chkLpr();
       int mrcfOption = iRyscType[m_RsycCmb.getSelectedIndex()];;
       if ((iransyncFlg!=0)                       &&
          (mrcfOption == 129)) {
          /* ユーザーによるメッセージ処理結果からOKまたはCancelか判断する(OK ... iRet == 0, Cancel ... iRet == 1) */
          int iRet = showErrMsg(iransyncFlg);
          if(iRet==1) {
            /* Cancelの選択時 */
            putLog("[HMRCF]", "[Resync]", "Msg:Cancel option has selected.", 0);
            return;
          } else {
            /* OKの選択時：処理の継続 */
            putLog("[HMRCF]", "[Resync]", "Msg:OK option has selected.", 0);
          }
       }
       for(int i=0 ; i<preset_data_count ; i++) {
         for (int k = 0 ; k < m_column_count ; k++) {
           presetData[k] = (RJRCCellDatExt)((RJComEETableModel)m_PairList.getModel()).getValueAt(i, k);
         }
         RJOMrcfPairInf inf=new RJOMrcfPairInf();
         int data0, data2;
         data0=presetData[this.m_data_ctrl.MF_SET_SVOL].getData();
         data2=presetData[this.m_data_ctrl.MF_SET_TVOL].getData();
         inf.ipCu  =(data0 & 0xff00) >> 8;
         inf.ipLdev=data0 & 0x00ff;
         inf.isCu  =(data2 & 0xff00) >> 8;
         inf.isLdev=data2 & 0x00ff;
         inf.iOpt  = iRyscType[m_RsycCmb.getSelectedIndex()];
         inf.icpPace = m_cpPace.getSelectedIndex();
         boolean add_preset_flg = true;
         // 表示されているものは除く。
         for (int j = 0; j < alRstData.size(); j++) {
           if( DataCtrl.isSameData((RJOMrcfPairInf)alRstData.get(j), inf) ) {
             alRstData.remove(j);
             add_preset_flg = false;
             break;
           }
         }
         if (add_preset_flg) {
           DataCtrl.setPresetData(inf, 2);
         }
       }

       // 削除されたものは消す。
       for (int i = 0; i < alRstData.size(); i++) {
         RJOMrcfPairInf item = (RJOMrcfPairInf)alRstData.get(i);
         DataCtrl.deletePresetData(item);
       }

       if(preset_data_count!=0)
         m_data_ctrl.chgCopyOption(m_cpPace.getSelectedIndex(),iRyscType[m_RsycCmb.getSelectedIndex()]);
       m_data_ctrl.nowDlg.dispose();

    } // === EOM ===
}
