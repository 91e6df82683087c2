/*
 * Shows a dialog that lists the selected mainframe volume pairs, lets the user pick a resync type
 * and copy pace, and then stores one preset entry per listed pair. dspPairList fills the table
 * from selCell and adds source and target CLPR cells, which it looks up from each volume's CU and
 * LDEV. It also sets m_data_ctrl from DataCtrl, so it must run before the other methods.
 * dspRsycTypeCombo then reads the table rows to decide which resync types every row allows. On OK,
 * chkLpr compares the partition numbers of each pair, a warning may be shown for the QUDD option,
 * and the rows are written as preset data before the dialog is disposed.
 */
package lanvivan.client.mrcf;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

/*
 *
 * MF-Resync Pair Dialog Class.
 *
 */

public class RJMrcfMFResyncPair extends RJMrcfResyncPair {

  //Variables
  private String[] m_column_header;       // Column Header(JLabel) Array.
  /**
   * Number of table columns, taken from the header array in dspPairList; m_OkBtn_actionPerformed
   * reads this many cells from each row, so it stays 0 until dspPairList has run.
   */
  int      m_column_count;                // Column Data Count.
  /**
   * Same object as DataCtrl, cast to RJMrcfGetData in dspPairList; it is null until then, so the
   * button handler and dspRsycTypeCombo depend on dspPairList having run first.
   */
  RJMrcfGetData  m_data_ctrl;         // Data Control Class

  //Windows Title
  public static RJDataWndInf  MR_RSY_BD_COPYPACE  = null;
  /**
   * Like MR_RSY_BD_COPYPACE, these are static and shared by every instance, and each dspPairList
   * call overwrites them with labels read through RJCom.getWinInf.
   */
  public static RJDataWndInf  MR_RSY_BD_RESYNCTYPE= null;
  public static RJDataWndInf  MR_RSY_OK           = null;
  public static RJDataWndInf  MR_RSY_CANCEL       = null;


/**
 *
 * Constructor(RCEx)
 * @param       RJRCCellDatExt[][]      selCell
 * @param       RJMrcfGetData           mainWin
 * @param       RJDataControl           DataCtrl
 * @return      Nothing
 *
 */
  public RJMrcfMFResyncPair(RJRCCellDatExt[][] selCell, RJMrcfGetData mainWin,
                                            RJDataControl DataCtrl) {
    super(selCell, mainWin, DataCtrl);
    // Resizing one column adjusts only the columns to its right.
    m_PairList.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
  }

/**
 *
 * Constructor
 * @param       RJMrcfGetData           mainWin
 * @param       OK or Cancel            thread_dispose
 * @return      none
 *
 */
  public RJMrcfMFResyncPair(RJMrcfGetData mainWin, boolean thread_dispose) {
    // RJMrcfMFRsycEx uses this form and fills selCell and the table afterwards through its own
    // initWnd.
    super(mainWin, thread_dispose);
    m_PairList.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
  }
  
/**
 * 
 * Initialize
 * @param      void
 * @return             void
 *
 */
  protected void dspPairList() {
    // Fixed pixel layout: the scroll pane sits 4 px inside jPanel1 (380 + 2*4 = 388 wide, 200 +
    // 2*4 = 208 high), and m_Blank spans the same 388 px width.
    jScrollPane1.setBounds(new Rectangle(4, 4, 380, 200));
    jPanel1.setBounds(new Rectangle(0, 0, 388, 208));
    m_Blank.setBounds(new Rectangle(0, 0, 388, 305));
    this.setPreferredSize(new Dimension(620, 345));

    // Set Wnd Title
    topTitle.setText(RJOMrcfGetData.MR_RSY_DLG_RESYNC.getGuidance());
    this.setBackground(RJOMrcfGetData.MR_COM_PNL_BGCLR.getColor());
    jPanel1.setBackground(RJOMrcfGetData.MR_COM_BDCLR.getColor());

    // m_data_ctrl is set here, not in the constructor, so every later use of m_data_ctrl in this
    // class relies on this method having run.
    m_data_ctrl=(RJMrcfGetData)DataCtrl;
    m_column_header = m_data_ctrl.MF_COLUMN_SETRSY;
    // Each label is read through RJCom.getWinInf under section "HMRCF" with its key and default
    // text; the results are applied to the borders and buttons just below.
    MR_RSY_BD_COPYPACE=RJCom.getWinInf(this.m_data_ctrl.data,
                                      "HMRCF",
                                      "MR_RSY_BD_COPYPACE",
                                      "Copy Pace",
                                      m_data_ctrl.stdFgClr);
    MR_RSY_BD_RESYNCTYPE=RJCom.getWinInf(this.m_data_ctrl.data,
                                      "HMRCF",
                                      "MR_RSY_BD_RESYNCTYPE",
                                      "Resync Type",
                                      m_data_ctrl.stdFgClr);
    MR_RSY_OK        =RJCom.getWinInf(this.m_data_ctrl.data,
                                      "HMRCF",
                                      "MR_RSY_OK",
                                      "OK",
                                      m_data_ctrl.stdFgClr);
    MR_RSY_CANCEL    =RJCom.getWinInf(this.m_data_ctrl.data,
                                      "HMRCF",
                                      "MR_RSY_CANCEL",
                                      "Cancel",
                                      m_data_ctrl.stdFgClr);
    // Rebuild Wnd Strings
    titledBorder1.setTitle(MR_RSY_BD_COPYPACE.getGuidance());
    titledBorder2.setTitle(MR_RSY_BD_RESYNCTYPE.getGuidance());
    m_OkBtn.setText(MR_RSY_OK.getGuidance());
    m_OkBtn.setToolTipText(MR_RSY_OK.getGuidance());
    m_Cancel.setText(MR_RSY_CANCEL.getGuidance());
    m_Cancel.setToolTipText(MR_RSY_CANCEL.getGuidance());

    // A missing header array or missing selection counts as zero columns or rows, so the
    // allocation below does not fail on null.
    m_column_count = (m_column_header != null) ? m_column_header.length : 0;
    int rowCount = (selCell != null) ? selCell.length : 0;
    RJRCCellDatExt[][] tmpData = new RJRCCellDatExt[rowCount][m_column_count];

    // With no columns the table is left unfilled and no header listener is attached; only a log
    // line records the problem.
    if ((m_column_header == null) || (m_column_header.length == 0)) {
      putLog("[HMRCF]", "[Resync]", "DataControl Parameter Error.", 0);
    } else {
      putLog("[HMRCF]", "[Resync]", rowCount+" Volume(s) Selected", 0);

      for (int i=0; i<rowCount; i++) {
        int stlp, ttlp, ipCu, ipLdev, isCu, isLdev;
        String stlpPos, ttlpPos;
        // Each selCell row is one volume pair; its cells 0, 1, 2, 5 and 6 are copied into the
        // columns named by the MF_SET_* indexes, and the two CLPR columns are derived below.
        RJRCCellDatExt[] maincp = selCell[i];
        tmpData[i] = new RJRCCellDatExt[m_column_count];
        tmpData[i][this.m_data_ctrl.MF_SET_SVOL] = maincp[0];
        tmpData[i][this.m_data_ctrl.MF_SET_STAT] = maincp[1];
        tmpData[i][this.m_data_ctrl.MF_SET_TVOL] = maincp[2];
        tmpData[i][this.m_data_ctrl.MF_SET_EMUL] = maincp[5];
        tmpData[i][this.m_data_ctrl.MF_SET_CAPA] = maincp[6];

        // Make Table SCLPR, TCLPR Name and Number
        ipCu  = ((maincp[0].getData() & 0xff00) >> 8);
        ipLdev= (maincp[0].getData() & 0x00ff);
        isCu  = ((maincp[2].getData() & 0xff00) >> 8);
        isLdev= (maincp[2].getData() & 0x00ff);
        stlp  = DataCtrl.getClprNumFromVol(ipCu, ipLdev);
        stlpPos=DataCtrl.getClprNameFromVol(ipCu, ipLdev);
        ttlp  = DataCtrl.getClprNumFromVol(isCu, isLdev);
        ttlpPos=DataCtrl.getClprNameFromVol(isCu, isLdev);
        // Each CLPR cell shows the name and carries the number as its data, and chkLpr later
        // compares that number between source and target.
        tmpData[i][this.m_data_ctrl.MF_SET_SCLPR] = new RJRCCellDatExt(stlpPos,
                          0, 16);
        tmpData[i][this.m_data_ctrl.MF_SET_SCLPR].setData(stlp);
        tmpData[i][this.m_data_ctrl.MF_SET_TCLPR] = new RJRCCellDatExt(ttlpPos,
                          0, 16);
        tmpData[i][this.m_data_ctrl.MF_SET_TCLPR].setData(ttlp);
      }
      // initTable returns the table header; its click handler is attached at most once per dialog,
      // because mouse_initialize_flg1 stays nonzero after the first attach even if dspPairList
      // runs again.
      JTableHeader hd = m_data_ctrl.initTable(m_column_header,
                                            m_PairList,
                                            listModel,
                                            listRend,
                                            tmpData);
      if (mouse_initialize_flg1 == 0) {
        hd.addMouseListener(new MouseAdapter() {
          public void mouseClicked(MouseEvent e) {
            tblHd_mouseClicked(e);
          }
        });
        mouse_initialize_flg1 |= 0x01;
      }
    }
  }

/**
 * 
 * @param e Action Event
 * @return              none
 * 
 */
  protected void m_OkBtn_actionPerformed(ActionEvent e) {
    // Stores one preset entry per table row, using the chosen resync type and copy pace, then
    // closes the dialog through m_data_ctrl.nowDlg.
    int rowCount = m_PairList.getRowCount();                  // Preset(Set/Resync Pair) data count.
    RJRCCellDatExt[] presetData = new RJRCCellDatExt[m_column_count];
    putLog("[HMRCF]", "[Resync]", "ButtonDown [OK]", 0);
    putLog("[HMRCF]", "[Resync]", "Preset "+rowCount+" Row(s)", 0);
    RJOMrcfPairInf tmpinfo = null;
    int iransyncFlg = chkLpr();
    if (m_RsycCmb.getSelectedIndex() < 0) {
      putLog("[HMRCF]", "[Resync]", "No resync type.", 0);
      return;
    }
    // iRyscType is filled in combo order, so the selected index maps straight to an option code.
    int mrcfOption = iRyscType[m_RsycCmb.getSelectedIndex()];;

    // The partition warning appears only when chkLpr found a mismatch and the selected option is
    // 129, the code dspRsycTypeCombo stores for quddF; showErrMsg returning 1 means the user chose
    // Cancel, and then nothing is saved.
    if ((iransyncFlg!=0)                       &&
      (mrcfOption == 129)) {
      if(showErrMsg(iransyncFlg)==1) {
        putLog("[HMRCF]", "[Resync]", "Msg:Cancel option has selected.", 0);
        return;
      } else {
        putLog("[HMRCF]", "[Resync]", "Msg:OK option has selected.", 0);
      }
    }

    // The row's cells are copied into presetData, which is reused for every row, and the source
    // and target cell data are then split into CU and LDEV the same way dspPairList does.
    for (int k = 0 ; k < rowCount ; k++) {
      for (int i = 0 ; i < m_column_count ; i++) {
        presetData[i] = (RJRCCellDatExt)((RJComEETableModel)m_PairList.getModel()).getValueAt(k, i);
      }
      tmpinfo=new RJOMrcfPairInf();
      int data0=presetData[this.m_data_ctrl.MF_SET_SVOL].getData();
      int data2=presetData[this.m_data_ctrl.MF_SET_TVOL].getData();
      tmpinfo.ipCu  =(data0 & 0xff00) >> 8;
      tmpinfo.ipLdev= data0 & 0x00ff;
      tmpinfo.isCu  =(data2 & 0xff00) >> 8;
      tmpinfo.isLdev= data2 & 0x00ff;
      tmpinfo.iOpt  = iRyscType[m_RsycCmb.getSelectedIndex()];
      tmpinfo.icpPace = m_cpPace.getSelectedIndex();
      m_data_ctrl.setPresetData(tmpinfo, 2);
    }
    // The copy option is updated only when at least one row was stored; the dialog is disposed
    // either way.
    if(rowCount!=0)
      m_data_ctrl.chgCopyOption(m_cpPace.getSelectedIndex(),iRyscType[m_RsycCmb.getSelectedIndex()]);
    m_data_ctrl.nowDlg.dispose();
  }


/**
 *
 * Make Combo Data(Resync Type)
 *
 */
  protected void dspRsycTypeCombo() {
    // Fills m_RsycCmb and the parallel iRyscType array with the resync types allowed by every row;
    // each flag starts true and any row can clear it, so an option survives only if no row rules
    // it out.
    int totalCnt=0;
    boolean resyncF=true;
    boolean qsplitF=true;
    boolean quddF=true;
    boolean defF=true;
    String szdata[];
    szdata=new String[4];
    int psCnt=m_PairList.getRowCount();
    m_RsycCmb.removeAllItems();
    // Resets the four option slots to -1 so that slots not filled below hold no old code.
    for(int i=0 ; i<4 ; i++) {
      iRyscType[i]=-1;
    }
    // When preset data already exists, the combo gets only the first preset entry's option and the
    // table rows are not examined.
    ArrayList ali=m_data_ctrl.getPresetData();
    if(ali==null ||
    ali.size()==0){
    } else {
      RJOMrcfPairInf mfinf=(RJOMrcfPairInf)ali.get(0);
      iRyscType[0]=mfinf.iOpt;
      m_RsycCmb.addItem(m_data_ctrl.getResyncTypeName(iRyscType[0]));
      return;
    }
    // With an empty table the combo stays empty, and m_OkBtn_actionPerformed in this class then
    // stops at its selected-index check.
    if(psCnt==0) {
      putLog("[HMRCF]", "[Resync]", "dspRsycTypeCombo:No Selection", 0);
      return;
    }
    // Get Selected Data
    for (int i = 0 ; i < psCnt ; i++) {
      RJComEETableModel tModel=(RJComEETableModel)m_PairList.getModel();
      // The data of column 1's cell is the status code matched here: 0x0050 and 0x0068 clear defF
      // and quddF, 0x0030 is checked further, and any other code clears all four flags.
      Object value=tModel.getValueAt(i, 1);
      switch(((RJRCCellDatExt)value).getData()) {
        case 0x0050:
        case 0x0068:
          defF=false;
          quddF=false;
          break;
        case 0x0030:
        {
          int ipCu, ipLdev, isCu, isLdev;
          RJComEETableModel tbModel =(RJComEETableModel)m_PairList.getModel();
          Object tvalue=tbModel.getValueAt(i, m_data_ctrl.MF_SET_SVOL);
          ipCu=((((RJRCCellDatExt)tvalue).getData()) & 0xff00) >> 8;
          ipLdev=(((RJRCCellDatExt)tvalue).getData()) & 0x00ff;
          // The result of getEnableSetKind2 is read back through DataCtrl.setKind; when bRsycR is
          // false, options 1 and 129 are removed for this row.
          DataCtrl.getEnableSetKind2(ipCu,ipLdev);
          if (DataCtrl.setKind != null && !DataCtrl.setKind.bRsycR) {
            defF=false;
            quddF=false;
          }
          Object sCuvalue=tbModel.getValueAt(i, m_data_ctrl.MF_SET_TVOL);
          isCu=((((RJRCCellDatExt)sCuvalue).getData()) & 0xff00) >> 8;
          isLdev=(((RJRCCellDatExt)sCuvalue).getData()) & 0x00ff;
          // chkCafeStatus receives both volumes and the status; a result of 0 keeps all options, 2
          // or 4 remove options 1 and 129, and 1 or any other value removes all four.
          int ret= m_data_ctrl.chkCafeStatus(
                          ipCu,
                          ipLdev,
                          isCu,
                          isLdev,
                          ((RJRCCellDatExt)value).getData()
                      );
          switch(ret) {
            case  0:
              break;
            case  1:
              resyncF=false;
              qsplitF=false;
              defF=false;
              quddF=false;
              break;
            case  2:
              defF=false;
              quddF=false;
              break;
            case  4:
              defF=false;
              quddF=false;
              break;
            default:
              resyncF=false;
              qsplitF=false;
              defF=false;
              quddF=false;
              break;
          }
          break;
        }
        default:
          resyncF=false;
          qsplitF=false;
          defF=false;
          quddF=false;
          break;
      }
    }
    // setKind is checked for each row above and cleared here, so a later call does not reuse it.
    if (DataCtrl.setKind != null) {
      if (!DataCtrl.setKind.bRsycR) {
        defF=false;
        quddF=false;
      }
      DataCtrl.setKind = null;
    }
    // "Resync"        0x0000
    if(resyncF){
      iRyscType[totalCnt]=0;
      szdata[totalCnt]=m_data_ctrl.szRsycType[totalCnt];
      totalCnt++;
    }
    // "QSplit"        0x0040
    if(qsplitF){
      iRyscType[totalCnt]=64;
      szdata[totalCnt]=m_data_ctrl.szRsycType[totalCnt];
      totalCnt++;
    }
    //                 0x0001
    if(defF){
      iRyscType[totalCnt]=1;
      szdata[totalCnt]=m_data_ctrl.szRsycType[totalCnt];
      totalCnt++;
    }
    // "QUDD"          0x0081
    if(quddF){
      iRyscType[totalCnt]=129;
      szdata[totalCnt]=m_data_ctrl.szRsycType[totalCnt];
      totalCnt++;
    }
    // The first null entry ends the list, since slots are filled from 0 without gaps.
    for(int i=0 ; i<szdata.length ; i++) {
      if(szdata[i]==null)
        break;
      m_RsycCmb.addItem(szdata[i]);
    }

    return;
  }
  /*************************************************************************/
  /* Package Local Methods                                                 */
  /*************************************************************************/
/**
 *
 * Check Lpara Resync Or QUDD.
 *
 */
  int chkLpr() {
    // Returns 0 when every row's source and target share both their SLPR and their CLPR numbers,
    // and also for an empty table. The first SLPR mismatch stops the scan and yields 59069, which
    // takes precedence over a CLPR mismatch (59000).
    boolean clpr_check = true;
    boolean slpr_check = true;
    int ipSccuCu, ipSccuLdev, isSccuCu, isSccuLdev;
    int ipSlpr, isSlpr;
    int retVal = 0;
    RJComEETableModel tModel =(RJComEETableModel)m_PairList.getModel();
    for(int i=0; i<m_PairList.getRowCount(); i++) {
      RJRCCellDatExt iptmp=(RJRCCellDatExt)tModel.getValueAt(i, m_data_ctrl.MF_SET_SVOL);
      ipSccuCu = ((iptmp.getData() & 0xff00) >> 8);
      ipSccuLdev = (iptmp.getData() & 0x00ff);
      // SLPR numbers come from DataCtrl for each volume, using the same CU/LDEV split as the table
      // cells.
      ipSlpr = DataCtrl.getSlprNumFromVol(ipSccuCu, ipSccuLdev);

      RJRCCellDatExt istmp=(RJRCCellDatExt)tModel.getValueAt(i, m_data_ctrl.MF_SET_TVOL);
      isSccuCu = ((istmp.getData() & 0xff00) >> 8);
      isSccuLdev = (istmp.getData() & 0x00ff);
      isSlpr = DataCtrl.getSlprNumFromVol(isSccuCu, isSccuLdev);

      if(ipSlpr != isSlpr) {
        slpr_check = false;
        break;
      }

      RJRCCellDatExt sctmp=(RJRCCellDatExt)tModel.getValueAt(i, m_data_ctrl.MF_SET_SCLPR);
      RJRCCellDatExt itmp=(RJRCCellDatExt)tModel.getValueAt(i, m_data_ctrl.MF_SET_TCLPR);
      // Compares the numbers stored with setData in dspPairList, not the displayed names; a
      // mismatch does not stop the loop, because a later SLPR mismatch still takes precedence.
      if (sctmp.getData() != itmp.getData()) {
        clpr_check = false;
      }
    }

    if (slpr_check == false) {
      retVal = 59069;
    } else if (clpr_check == false) {
      retVal = 59000;
    }
    return(retVal);
  } // === EOM ===
}
