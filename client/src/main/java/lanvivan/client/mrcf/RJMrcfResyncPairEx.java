/*
 * Edits a saved preset of resync pairs. The constructor keeps the caller's list of saved pair
 * records and calls initWnd, which turns that list into the selected cells and fills the pair
 * table and the combo boxes. On OK, each table row becomes a pair record. Rows that match a saved
 * record are left alone, new rows are saved to the preset, and saved records with no matching row
 * are deleted. The list is emptied of matches as it goes, so the caller's list object changes
 * whenever OK reaches the table rows.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJMrcfResyncPairEx extends RJMrcfResyncPair {

  //保存前のリスト

  ArrayList alRstData;

  public RJMrcfResyncPairEx (RJOMrcfGetData DataCtrl,ArrayList alRstData) {

    super(DataCtrl, false);

    this.alRstData = alRstData;

    // initWnd runs only after alRstData is assigned, because it builds selCell from that list.
    initWnd();
  }

/******************************************************************* initWnd

 *******************************************************************/
  void initWnd() {
    putLog("[MRCF]", "[RsycPairEx]", "Start", 0);
    //プリセットのデータから選択されたセルを生成
    selCell = DataCtrl.makeMainTblDataFromPreset(alRstData);

    dspPairList(); //ペアリスト

    dspRsycTypeCombo();// 再同期時
    dspPaceCombo(); //コピー&リセットペース

    // This comes after dspPaceCombo because it sets the selected index of m_cpPace.
    chgOption();

    DataCtrl.tblHead_ValueChanged(m_PairList);

  }


/******************************************************************* chgOption

 *******************************************************************/
  //プリセットのコピーペースオプションの設定を行う。
  void chgOption() {

    int cpPace =DataCtrl.getCopyPaceCmbIdx(DataCtrl.getPresetCopyPace());

    putLog("[MRCF]","[RsycPairEx]","chgOption():CopyPace index:" + cpPace,0);

    // A result of -1 means the preset pace has no combo entry, so the combo keeps its current
    // choice.
    if(cpPace != -1){
      m_cpPace.setSelectedIndex(cpPace);
    }


  }


/******************************************************************* m_OkBtn_actionPerformed

 *******************************************************************/
  void m_OkBtn_actionPerformed(ActionEvent e) {
    putLog("[MRCF]","[RsycPairEx]","[OK]button", 0);

    DataCtrl.setNowPanel(this);
    int iRtn=chkLpr();

    // The combo index is mapped to the actual resync type through iRyscType.
    int rysType=iRyscType[m_RsycCmb.getSelectedIndex()];;


    // LPRチェックでエラーがあり、再同期種別が129の場合は確認メッセージを表示
    if(iRtn!=0 && rysType==129){

      // A return of 1 means the user cancelled, so the dialog stays open and nothing is saved.
      if(showErrMsg(iRtn)==1){
        putLog("[MRCF]","[ResyncPair]","Msg:Cancel option has selected.",0);
        return;
      }
      putLog("[MRCF]","[ResyncPair]","Msg:OK option has selected.",0);
    }


   // オプションをチェック
    if(!DataCtrl.chkSetOption(m_cpPace.getSelectedIndex(),iRyscType[m_RsycCmb.getSelectedIndex()],2)){
      // This return also skips dispose, so the dialog stays open with its edits.
      putLog("[MRCF]","[RsycPairEx]","[OK]ButtonMSG Canceled",0);
      return;
    }

    int iRowCnt = m_PairList.getRowCount();

    //行がない場合は何もしない
    if (iRowCnt == 0) {
      // With no rows, the preset is neither saved nor trimmed, but the dialog still closes.
      putLog("[MRCF]","[RsycPairEx]","[OK]: No data. Dialog end.", 0);
    } else {

      RJComEETableModel model = (RJComEETableModel)m_PairList.getModel();

      // This array is reused for every row. Only columns 0 to 3 and 5 to 7 are read.
      RJRCCellDatExt[] cellExt = new RJRCCellDatExt[PairRsyCol.length];

     //再同期オプション
     int opt=iRyscType[m_RsycCmb.getSelectedIndex()];

     for (int i = 0 ; i < iRowCnt ; i++) {

       boolean checkFlg=true;

       RJOMrcfPairInf pairInfo = new RJOMrcfPairInf();
       for (int j = 0 ; j < PairRsyCol.length ; j++) {
         cellExt[j]=(RJRCCellDatExt)model.getValueAt(i,j);
       }

           pairInfo.ipPort=cellExt[0].getData();
           pairInfo.ipGrp=cellExt[1].getData();
           // The volume cell packs LUN above bit 16, CU in bits 8 to 15 and LDEV in the low byte.
           // For example, 0x00050A1F gives LUN 5, CU 0x0A and LDEV 0x1F.
           pairInfo.ipLun=cellExt[2].getData() >> 16;
           pairInfo.ipCu=(cellExt[2].getData() & 0xff00) >> 8;
           pairInfo.ipLdev=cellExt[2].getData() & 0xff;

           // Columns 5 to 7 hold the secondary side in the same layout. Column 3 holds the MU
           // number.
           pairInfo.isPort=cellExt[5].getData();
           pairInfo.isGrp=cellExt[6].getData();
           pairInfo.isLun=cellExt[7].getData() >> 16;
           pairInfo.isCu=(cellExt[7].getData() & 0xff00) >> 8;
           pairInfo.isLdev=cellExt[7].getData() & 0xff;

           pairInfo.iMu=cellExt[3].getData();
           pairInfo.iOpt=opt;

           pairInfo.icpPace=m_cpPace.getSelectedIndex();


          //ボリュームの領域が異なるときには強制書き込み
          if(DataCtrl.getSlprNumFromVol(pairInfo.ipCu,pairInfo.ipLdev) != DataCtrl.getSlprNumFromVol(pairInfo.isCu,pairInfo.isLdev)){
            // Bit 0x01 is set only when getSlprNumFromVol differs between the primary and the
            // secondary CU/LDEV.
            pairInfo.iCompulsion=0x01;//強制書き込みマスクON
          }else {
            pairInfo.iCompulsion=0x00;//強制書き込みマスクOFF
          }


       //保存前のリストと同一ならばそのデータは変更しない

        for (int k = 0 ; k < alRstData.size() ; k++) {
          RJOMrcfPairInf pObjInf =(RJOMrcfPairInf)alRstData.get(k);

          // Removing by index and then breaking at once avoids skipping elements. Only one saved
          // record is consumed per row, even if the list holds duplicates.
          if(DataCtrl.isSameData(pObjInf,pairInfo)==true){

            //同一データの場合は、保存前のリストから削除(削除しないと、下の処理でプリセットから削除されてしまう)
            alRstData.remove(k);
            checkFlg = false;
            break;
          }

        }


      //保存前のリストに存在しないならば、保存。

       if(checkFlg){
         // Only rows with no saved match are written, with mode 2.
         DataCtrl.setPresetData(pairInfo,2);
       }

       pairInfo=null;
      }

      //残ったデータを削除
      for(int i=0;i<alRstData.size();i++){
        // Each record still left was not matched by any row, so it is removed from the preset.
        RJOMrcfPairInf pairInfo =(RJOMrcfPairInf)alRstData.get(i);
        DataCtrl.deletePresetData(pairInfo);
      }

      // The pace and resync type are applied once for the whole set, after all rows are processed.
      DataCtrl.chgCopyOption(m_cpPace.getSelectedIndex(),opt);

      model=null;
      putLog("[MRCF]","[RsycPairEx]","[OK]: Normal end.", 0);
    }

    // Dialog end
    DataCtrl.nowDlg.dispose();

  }

}
