/*
 * Dialog panel with two tables: the selected pairs, and the paths of one pair's secondary volume.
 * The constructor stores the selected cells and the data control, then calls jbInit. jbInit lays
 * out fixed-position panels, fills the pair table through dspPairList and registers this panel as
 * the pair table's selection listener. Each selection change calls selPairList, which decodes CU
 * and LDEV from the chosen row and has dspSVolPathList fetch the paths and rebuild the second
 * table. Selecting zero rows or several rows empties that table. A header click on either table
 * sorts by that column, and OK disposes the dialog held in DataCtrl.nowDlg.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJMrcfSVolPathDlg extends RJComPanel  implements ListSelectionListener {

  /**
   * These are static, so every instance shares them, and each jbInit call reassigns them from the
   * window info.
   */
  public static RJDataWndInf OMR_SPA_BD_PAIRINFO = null;      //[ Pair Information]
  public static RJDataWndInf OMR_SPA_BD_SPATHINFO = null;     //[ S-Vol Path Information]

  //データコントロール
  RJOMrcfGetData DataCtrl;

  /**
   * selCell keeps the caller's column layout. pairList copies six of its columns, and pathList is
   * rebuilt on every selection.
   */
  RJRCCellDatExt[][] selCell;
  RJRCCellDatExt[][] pairList;
  RJRCCellDatExt[][] pathList;

  RJComTblCRenderer pairRend = new RJComTblCRenderer();
  RJComEETableModel pairModel = new RJComEETableModel();
  RJComTblCRenderer pathRend = new RJComTblCRenderer();
  RJComEETableModel pathModel = new RJComEETableModel();
  /**
   * These flags let only the first call of each display method attach a header click listener, so
   * repeated rebuilds do not add more sort handlers.
   */
  boolean pairLstTblHd_initFlg = true;
  boolean sVolPathLstTblHd_initFlg = true;

  JPanel m_PairInfoPanel = new JPanel();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();

  JButton m_OkBtn = new JButton();

  JPanel m_sVolPathInfoPanel = new JPanel();

  TitledBorder titledBorder1;
  TitledBorder titledBorder2;
  TitledBorder titledBorder3;
  JPanel jPanel3 = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();

  JScrollPane m_PairInfoScrPane = new JScrollPane();
  JScrollPane m_sVolPathInfoScrPane = new JScrollPane();

  Border border1;
  Border border2;
  Border border3;
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  JTable m_pairLst = new JTable();
  JTable m_sVolPathLst = new JTable();
  JPanel m_Blank = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();

  JLabel topTitle = new JLabel();
  JPanel tOne = new JPanel();
  JPanel m_TitlePnl = new JPanel();
  BorderLayout borderLayout6 = new BorderLayout();
  Border border4;

  /*******************************************************************

   *******************************************************************/
  public RJMrcfSVolPathDlg (RJRCCellDatExt[][] selCell,RJOMrcfGetData DataCtrl) {

    super(DataCtrl.getDataControl());

    this.DataCtrl = DataCtrl;

    this.selCell = selCell;

    // Any layout failure is only printed, which leaves the panel partly built.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }


/**
 * コンポーネントの初期化

 */


  public void jbInit() throws Exception {

    // Returning here leaves the panel empty and registers no selection listener, so the path table
    // never fills.
    if(selCell == null || DataCtrl == null){
      putLog("[HOMRCF]","[SVolPath]","Error! selCell or DataCtl is null!!",0);
      return;
    }

      border4 = BorderFactory.createEmptyBorder(4,0,4,0);
      putLog("[HOMRCF]","[SVolPath]","Open window",0);
      //ガイダンス
      RJDataControl dataControl = DataCtrl.getDataControl();
      // Guidance text from these window infos becomes the titles of the two bordered panels.
      OMR_SPA_BD_PAIRINFO = RJCom.getWinInf(dataControl, "HOMRCF", "OMR_SPA_BD_PAIRINFO","Pair Information",                                   DataCtrl.stdFgClr);

      OMR_SPA_BD_SPATHINFO = RJCom.getWinInf(dataControl, "HOMRCF", "OMR_SPA_BD_SPATHINFO","S-Vol Path Information",                                   DataCtrl.stdFgClr);
      //表題枠囲い
      titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),OMR_SPA_BD_PAIRINFO.getGuidance());

      titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),OMR_SPA_BD_SPATHINFO.getGuidance());

      titledBorder1.setTitleFont(RJComFont.labelFont);
      titledBorder2.setTitleFont(RJComFont.labelFont);

      border1 = BorderFactory.createEmptyBorder(5,5,5,5);
      this.setMinimumSize(new Dimension(420, 400));
      this.setPreferredSize(new Dimension(560, 490));
      // m_Blank uses a null layout, so each child is placed by setBounds. The pair box sits at y 4
      // and the path box at y 214, each 206 high, and the button strip sits at y 420, 34 high,
      // inside the 458-pixel area.
      m_Blank.setPreferredSize(new Dimension(560, 458));
      this.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());
      this.setLayout(borderLayout1);
      m_Blank.setLayout(null);
      m_Blank.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());
      m_Blank.setMinimumSize(new Dimension(440, 400));
      m_PairInfoPanel.setBounds(new Rectangle(4, 4, 552, 206));
      topTitle.setFont(RJComFont.dlgTitleFont);
      topTitle.setText(DataCtrl.OMR_SPA_DLG_SVOL_PATH.getGuidance());

      tOne.setPreferredSize(new Dimension(12,24));
      tOne.setBackground(DataCtrl.OMR_COM_TITLE_MARKCLR.getColor());

      m_TitlePnl.setOpaque(false);
      m_TitlePnl.setPreferredSize(new Dimension(500, 32));
      m_TitlePnl.setLayout(borderLayout6);
      m_TitlePnl.setPreferredSize(new Dimension(10, 32));
      borderLayout6.setHgap(8);
      m_TitlePnl.setBorder(border4);
      m_TitlePnl.setMinimumSize(new Dimension(10, 10));
      // Only the last preferred size counts. In the NORTH slot of borderLayout1, only its 32-pixel
      // height is used.
      m_TitlePnl.setPreferredSize(new Dimension(10, 32));

      m_Blank.add(m_PairInfoPanel, null);
      m_sVolPathInfoPanel.setBounds(new Rectangle(4, 214, 552, 206));
      m_Blank.add(m_sVolPathInfoPanel, null);
      jPanel3.setBounds(new Rectangle(0, 420, 556, 34));
      m_Blank.add(jPanel3, null);

      m_OkBtn.setFont(RJComFont.buttonFont);
      m_OkBtn.setMaximumSize(new Dimension(100, 24));
      m_OkBtn.setMinimumSize(new Dimension(100, 24));
      m_OkBtn.setPreferredSize(new Dimension(100, 24));
      m_OkBtn.setToolTipText(RJOMrcfDataControl.OMR_SPA_OK.getGuidance());
      m_OkBtn.setText(RJOMrcfDataControl.OMR_SPA_OK.getGuidance());

      m_OkBtn.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          m_OkBtn_actionPerformed(e);
        }
      });

      m_PairInfoScrPane.setBorder(BorderFactory.createLoweredBevelBorder());
      m_PairInfoScrPane.getViewport().add(m_pairLst, null);
      // Both scroll panes sit at fixed bounds inside null-layout panels, so resizing the dialog
      // does not stretch the tables.
      m_PairInfoScrPane.setBounds(new Rectangle(4, 4, 532, 170));
      jPanel1.setLayout(null);
      jPanel1.setBackground(DataCtrl.OMR_COM_BDCLR.getColor());
      jPanel1.add(m_PairInfoScrPane, null);
      m_PairInfoPanel.setOpaque(false);
      m_PairInfoPanel.setBorder(titledBorder1);
      m_PairInfoPanel.setLayout(borderLayout2);
      m_PairInfoPanel.add(jPanel1, BorderLayout.CENTER);
      m_sVolPathInfoScrPane.setBorder(BorderFactory.createLoweredBevelBorder());
      m_sVolPathInfoScrPane.getViewport().add(m_sVolPathLst, null);
      m_sVolPathInfoScrPane.setBounds(new Rectangle(4, 4, 532, 170));
      jPanel2.setLayout(null);
      jPanel2.setBackground(DataCtrl.OMR_COM_BDCLR.getColor());
      jPanel2.add(m_sVolPathInfoScrPane, null);
      m_sVolPathInfoPanel.setOpaque(false);
      m_sVolPathInfoPanel.setBorder(titledBorder2);
      m_sVolPathInfoPanel.setLayout(borderLayout3);
      m_sVolPathInfoPanel.add(jPanel2, BorderLayout.CENTER);
      jPanel3.setOpaque(false);
      jPanel3.setMinimumSize(new Dimension(110, 34));
      jPanel3.add(m_OkBtn, null);

      this.add(m_TitlePnl, BorderLayout.NORTH);
      m_TitlePnl.add(tOne,BorderLayout.WEST);
      m_TitlePnl.add(topTitle,BorderLayout.CENTER);

      jPanel3.setLayout(flowLayout1);
      flowLayout1.setAlignment(FlowLayout.RIGHT);
      this.add(m_Blank, BorderLayout.CENTER);

      // The listener is added after the first fill, and nothing else fills the path table here, so
      // it stays uninitialized until the first selection event.
      dspPairList();
      m_pairLst.getSelectionModel().addListSelectionListener(this);

      return;
  }


/**
 * Pair情報リストを生成表示

 */

  public void dspPairList() {

    //カラムラベル(ガイダンスが文字列配列なので、配列のまま使う)
    String[] pairLabel = DataCtrl.getPairColumn(7);

    //行列数に従ってDSPするデータを再生成
    pairList = new RJRCCellDatExt[selCell.length][pairLabel.length];

    // Columns 0 to 2 and 5 to 7 of selCell become pair columns 0 to 5. getPairColumn(7) must
    // return at least six labels, and any extra columns stay null.
    for(int i=0;i<selCell.length;i++){
      pairList[i][0] = selCell[i][0];
      pairList[i][1] = selCell[i][1];
      pairList[i][2] = selCell[i][2];
      pairList[i][3] = selCell[i][5];
      pairList[i][4] = selCell[i][6];
      pairList[i][5] = selCell[i][7];
    }

    //テーブル初期化、選択された位置を表示
    JTableHeader htbl= DataCtrl.initTable(DataCtrl.szPathPair, m_pairLst,
                                          pairModel,pairRend,pairList);

    // This attaches the sort listener on the first call only.
    if(pairLstTblHd_initFlg){

      htbl.addMouseListener( new java.awt.event.MouseAdapter(){
        public void mouseClicked(MouseEvent e) {
          tblHd_mouseClicked(e);
        }
      });
      pairLstTblHd_initFlg = false;
    }


  }

  //テーブルヘッダマウスリスナ、クリックされた列でソート
  public void tblHd_mouseClicked(MouseEvent e) {
  /**テーブルがクリックされてからソートします。*/

      int x = e.getX();
      // The cast holds because this handler is attached only to table headers.
      JTableHeader h=(JTableHeader)e.getSource();
      //クリックされたテーブルを取得
      JTable tbl=h.getTable();
      //クリックされたテーブルの列を取得
      int col=tbl.getColumnModel().getColumnIndexAtX(x);
      // Converting the view column to a model column keeps the sort on the right data after
      // columns are dragged. A click past the last column gives -1, which stays -1 and is skipped
      // below.
      col=tbl.convertColumnIndexToModel(col);
      // Only single clicks sort. A double click reports a count of 2 and does nothing.
      if(e.getClickCount()==1&&col!=-1){
          RJComTableSorter sort=new RJComTableSorter(tbl);
          sort.Sort(col);
      }

      return;
  }


//***************************************************************
public void valueChanged(ListSelectionEvent e) {


  // This runs on every selection event, so the path table is rebuilt each time the selection
  // moves.
  selPairList();

return;
}
//***************************************************************

  //SelectionListener,クリックされたセルからS-Vol Path Listを生成表示
  public void selPairList() {

    // A value of -1 marks "nothing to look up". It passes through to dspSVolPathList, which then
    // shows an empty table.
    int tVol = -1;
    int cuu=-1;
    int ldev=-1;

    //選択数が1のときのみ読み込み実行
    int tSel[] = m_pairLst.getSelectedRows();

    // Only exactly one selected row is read. Zero or several rows leave tVol at -1.
    if(tSel.length ==1){

      // Column 5 holds the volume cell copied from selCell column 7 in dspPairList.
      tVol = ((RJRCCellDatExt)m_pairLst.getValueAt(tSel[0],5)).getData();
    }

    //指定ボリュームのS-Pairをさがしてパスリストを生成
    if(tVol !=-1){
      // For example, tVol 0x0A1F gives cuu 0x0A (10) and ldev 0x1F (31). Bits above 16 are
      // dropped.
      cuu=(tVol & 0xff00) >> 8;
      ldev=tVol & 0x00ff;

    }

    dspSVolPathList(cuu,ldev);
    return;

  }

/**
 * S-Volume Path リストを生成表示

 */

  //セカンダリパスリストを生成

  public void dspSVolPathList(int r_cuu,int r_ldev) {

    // The list starts empty and is fetched only for non-negative CU and LDEV. A null result is
    // replaced below, so the table still rebuilds with zero rows.
    ArrayList dataList = new ArrayList();

    if(r_cuu >= 0 && r_ldev >= 0){
      dataList = DataCtrl.getPathFromVol(r_cuu,r_ldev);
    }

    if(dataList == null){
      dataList = new ArrayList();
    }

    //カラムラベル(ガイダンスが文字列配列なので、配列のまま使う)
    String[] pathLabel = DataCtrl.getPairColumn(8);

    // There is one row per path. Only the first three columns are filled, so getPairColumn(8)
    // needs at least three labels, and any extra cells stay null.
    String[][] infPath =  new String[dataList.size()][pathLabel.length];

    //行列数に従ってDSPするデータを再生成
    for(int i=0;i<dataList.size();i++){

      //Port名称はリストから取得
      infPath[i][0]=DataCtrl.getPortName(((RJDataPathInf)dataList.get(i)).getPortID());

      // Group ID and LUN are formatted by RJComUty.itoh with widths 2 and 3. The port column uses
      // the name looked up from the port ID instead.
      infPath[i][1]=RJComUty.itoh(((RJDataPathInf)dataList.get(i)).getGroupID(),2);
      infPath[i][2]=RJComUty.itoh(((RJDataPathInf)dataList.get(i)).getLUN(),3);

    }

    pathList = new RJRCCellDatExt[infPath.length][pathLabel.length];

    for(int i=0;i<infPath.length;i++){

      for(int j=0;j<infPath[i].length;j++){

        // Every cell, including null ones in extra columns, is wrapped with the constants 0 and 16
        // before the table is initialized.
        pathList[i][j]= new RJRCCellDatExt(infPath[i][j],0, 16);

      }
    }

    //テーブル初期化、選択された位置を表示
   JTableHeader htbl= DataCtrl.initTable(DataCtrl.szPath, m_sVolPathLst,
                        pathModel,pathRend,pathList);

    // As with the pair table, only the first rebuild attaches the header sort listener.
    if(sVolPathLstTblHd_initFlg){

      htbl.addMouseListener( new java.awt.event.MouseAdapter(){
        public void mouseClicked(MouseEvent e) {
          tblHd_mouseClicked(e);
        }
      });
      sVolPathLstTblHd_initFlg = false;
    }

  }

/**
 * OKボタンがクリックされる時の処理を定義

 */

  public void m_OkBtn_actionPerformed(ActionEvent e) {
    putLog("[HOMRCF]","[SVolPath]","Close window",0);
    // This disposes the enclosing dialog held by DataCtrl, not just this panel, and does nothing
    // else on OK.
    DataCtrl.nowDlg.dispose();
  }

}
