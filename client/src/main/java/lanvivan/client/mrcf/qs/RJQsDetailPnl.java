/*
 * Shows one primary volume's details in a dialog panel: eight title/value label rows on the left,
 * and on the right a table with one row per snapshot pair of that volume. The constructor builds
 * pool information through qsDataCtrl and then loads the localized texts into szLblTitle and
 * szTblCol. Next, initDisplay lays out the labels, table and buttons and calls renewDisplay.
 * renewDisplay fills the labels (initPvolInf), replaces the table model (initTable, then
 * makeTable) and sets the column widths. Refresh reloads data behind a waiting dialog, picks
 * dspData again from the snapshot list and redraws; OK, a failed reload or an exception disposes
 * dataCtrl.nowDlg.
 */
package lanvivan.client.mrcf.qs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.mrcf.RJMrcfLabelEx;
import lanvivan.client.mrcf.RJMrcfTableSorter;
import lanvivan.client.mrcf.RJOMrcfGetData;
import lanvivan.client.mrcf.RJOMrcfPairData;
import lanvivan.client.horc.RJRCCellDatExt;

/** 詳細情報
 */
public class RJQsDetailPnl extends RJQsDefaultDlgPnl {
    /*##### メンバ変数 #####*/
    RJOMrcfGetData dataCtrl = null;     // データコントロール
    /**
     * Built from dataCtrl in the constructor and consulted for pool usage rates and S-Vol used
     * strings, so its pool data must be rebuilt with makePoolInf whenever dataCtrl reloads.
     */
    RJQsPoolDataCtrl qsDataCtrl = null; // QSデータコントロール
    /**
     * The volume being shown; Refresh may replace it with an entry from the snapshot list, or
     * clear its pool fields when none is found.
     */
    RJQsPairData dspData = null;        // 表示するデータ
    
    // 情報ウィンドウ
    RJDataWndInf QS_DTL_TITLE = null;

    /**
     * Root of the center area: the label column goes WEST at its preferred width and the table
     * area goes CENTER, taking the remaining width, with a 4-pixel horizontal gap.
     */
    JPanel m_CtrlBase = new JPanel(new BorderLayout(4, 0));
    /**
     * Holds the label rows; the grid has 10 rows but only QS_DTL_LBL_NUM (8) rows are added, so
     * the last two grid cells stay empty.
     */
    JPanel m_LblBase = new JPanel(new GridLayout(10, 1, 0, 4));
    JPanel m_TblBase = new JPanel(new BorderLayout());
    
    JTable m_SnapTbl = new JTable();
    JScrollPane m_TblScrPane = new JScrollPane();
    
    JButton m_RefreshBtn = null;
    JButton m_OkBtn = null;
    
    /**
     * Sizes both lblArray and szLblTitle; each QS_DTL_LBLIDX_* value must be unique and below this
     * count, because the loop in initDisplay pairs szLblTitle[i] with lblArray[i].
     */
    final int QS_DTL_LBL_NUM = 8;
    final int QS_DTL_LBLIDX_PVOL = 0;
    final int QS_DTL_LBLIDX_TYPE = 1;
    final int QS_DTL_LBLIDX_CAPA = 2;
    final int QS_DTL_LBLIDX_LBA  = 3;
    final int QS_DTL_LBLIDX_PCLP = 4;
    final int QS_DTL_LBLIDX_POOL = 5;
    final int QS_DTL_LBLIDX_USED = 6;
    final int QS_DTL_LBLIDX_RATE = 7;
    QsDtlLabels[] lblArray = new QsDtlLabels[QS_DTL_LBL_NUM];
    String[] szLblTitle = new String[QS_DTL_LBL_NUM];
    
    /**
     * Number of table columns; the QS_DTL_COLIDX_* values are model column positions, and
     * chgTblColumnSize addresses every one of them, so the table must always be built with all
     * seven titles.
     */
    final int QS_DTL_COL_NUM = 7;
    final int QS_DTL_COLIDX_SID  = 0;
    final int QS_DTL_COLIDX_SVOL = 1;
    final int QS_DTL_COLIDX_STAT = 2;
    final int QS_DTL_COLIDX_TIME = 3;
    final int QS_DTL_COLIDX_USED = 4;
    final int QS_DTL_COLIDX_SYNC = 5;
    final int QS_DTL_COLIDX_SCLP = 6;
    String[] szTblCol = new String[QS_DTL_COL_NUM];
    
    /**
     * Written by the refresh task run through the waiting dialog and read by the Refresh handler
     * afterwards; it is also forced to true when no waiting dialog could be created.
     */
    boolean bRefRet = true;
    
    /*##### 内部クラス #####*/
    /**
     * <p>表示用ラベルのBox</p>
     */
    public static class QsDtlLabels extends JPanel {
        /**
         * Title cell on the WEST side with a fixed preferred width, and data cell in the CENTER
         * taking the remaining width of the row.
         */
        public RJMrcfLabelEx m_TitleLbl;
        public RJMrcfLabelEx m_DataLbl;
        
        private final RJQsDetailPnl detailPnl;
        
        public QsDtlLabels(RJQsDetailPnl detailPnl) {
            this.detailPnl = detailPnl;
            
            m_DataLbl = new RJMrcfLabelEx();
            m_TitleLbl = new RJMrcfLabelEx();

            m_TitleLbl.setBackground(RJOMrcfGetData.OMR_COM_MIDTTL_BG.getColor());
            m_TitleLbl.setForeground(RJOMrcfGetData.OMR_COM_MIDTTL_FG.getColor());
            m_TitleLbl.setPreferredSize(new Dimension(220, 28));
            m_DataLbl.setBackground(RJOMrcfGetData.OMR_COM_LBL_BG.getColor());
            m_DataLbl.setForeground(RJOMrcfGetData.OMR_COM_LBL_FG.getColor());
            m_DataLbl.setPreferredSize(new Dimension(160, 28));

            setLayout(new BorderLayout(4, 0));
            setOpaque(false);
            setPreferredSize(new Dimension(350, 28));
            
            add(m_TitleLbl, BorderLayout.WEST);
            add(m_DataLbl, BorderLayout.CENTER);
        }
    }
    
    /**
     * <p>コンストラクタ</p>
     * 
     * @param dataCtrl データコントロール
     * @param dspData 表示するデータ
     */
    public RJQsDetailPnl(RJOMrcfGetData dataCtrl, RJQsPairData dspData) {
        // The superclass receives the data control taken from dataCtrl; getDataCtl() is used later
        // for the window-text lookups.
        super(dataCtrl.getDataControl());
        this.dataCtrl = dataCtrl;
        this.qsDataCtrl = new RJQsPoolDataCtrl(dataCtrl);
        // Pool information must exist before initDisplay runs, because initDisplay ends in
        // renewDisplay, and initPvolInf looks up the usage rate through qsDataCtrl.getPoolInf.
        qsDataCtrl.makePoolInf();
        // dspData is assigned before initDisplay because renewDisplay reads it at once. initString
        // must also run first, since initDisplay uses QS_DTL_TITLE, szLblTitle and szTblCol.
        this.dspData = dspData;
        
        // ラベル、ボタン初期化
        initString();
        
        // 表示初期化(start)
        initDisplay();
    }
    
    /**
     * <p>ラベル、ボタン初期化</p>
     */
    private void initString() {
        // 情報ウィンドウ
        QS_DTL_TITLE = RJCom.getWinInf(getDataCtl(), "QS", "QS_DTL_TITLE", "Detail",
                new Color(0, 0, 0));
        // Each lookup gets a window entry by the section "QS" and a key; only the getGuidance()
        // text of the result is used in this class.
        RJDataWndInf poolIdInf = RJCom.getWinInf(getDataCtl(), "QS",
                "QS_COM_POOL_ID", "Pool ID", new Color(0, 0, 0));
        RJDataWndInf usedCapaInf = RJCom.getWinInf(getDataCtl(), "QS",
                "QS_DTL_LBL_POOL_USED_CAPA", "Used Capacity(GB)", new Color(0, 0, 0));
        RJDataWndInf usageInf = RJCom.getWinInf(getDataCtl(), "QS",
                "QS_DTL_LBL_POOL_USAGE", "Usege rate", new Color(0, 0, 0));
        
        RJDataWndInf sidInf = RJCom.getWinInf(getDataCtl(), "QS", "QS_COM_SID", "MU",
                new Color(0, 0, 0));
        RJCom.getWinInf(getDataCtl(), "QS", "QS_COM_DIFF", "Diff.(MB)",
                new Color(0, 0, 0));
        RJDataWndInf blocksInf = RJCom.getWinInf(getDataCtl(), "QS", "QS_DTL_TBL_BLOCKS", "Blocks",
                new Color(0, 0, 0));
        RJDataWndInf poolUsedInf = getWinInf(getDataCtl(), "QS", "QS_TBL_PAIR_USED", "Pool used(GB)",
                Color.BLACK);
        RJDataWndInf syncInf = getWinInf(getDataCtl(), "QS", "QS_TBL_SYNC", "Sync.",
                Color.BLACK);
        
        // ラベルタイトル
        szLblTitle[QS_DTL_LBLIDX_PVOL] = RJOMrcfGetData.OMR_HIS_PVOL.getGuidance();
        // Titles are stored by index constant so that the loop in initDisplay shows them in index
        // order, from P-Vol at the top to usage rate at the bottom.
        szLblTitle[QS_DTL_LBLIDX_TYPE] = RJOMrcfGetData.OMR_DIS_TYPE.getGuidance();
        szLblTitle[QS_DTL_LBLIDX_CAPA] = RJOMrcfGetData.OMR_DIS_CAPACITY.getGuidance();
        szLblTitle[QS_DTL_LBLIDX_LBA]  = blocksInf.getGuidance();
        szLblTitle[QS_DTL_LBLIDX_PCLP] = RJOMrcfGetData.OMR_COM_PCLPR.getGuidance();
        szLblTitle[QS_DTL_LBLIDX_POOL] = poolIdInf.getGuidance();
        szLblTitle[QS_DTL_LBLIDX_USED] = usedCapaInf.getGuidance();
        szLblTitle[QS_DTL_LBLIDX_RATE] = usageInf.getGuidance();
        
        // テーブルカラム
        szTblCol[QS_DTL_COLIDX_SID]  = sidInf.getGuidance();
        // The order of these titles defines the model column order that makeTable creates and that
        // initTable fills by the same index constants.
        szTblCol[QS_DTL_COLIDX_SVOL] = RJOMrcfGetData.OMR_HIS_SVOL.getGuidance();
        szTblCol[QS_DTL_COLIDX_STAT] = RJOMrcfGetData.OMR_DIS_STATUS.getGuidance();
        szTblCol[QS_DTL_COLIDX_TIME] = RJOMrcfGetData.OMR_HIS_TIME.getGuidance();
        szTblCol[QS_DTL_COLIDX_USED] = poolUsedInf.getGuidance();
        szTblCol[QS_DTL_COLIDX_SYNC] = syncInf.getGuidance();
        szTblCol[QS_DTL_COLIDX_SCLP] = RJOMrcfGetData.OMR_COM_SCLPR.getGuidance();
    }
    
    /**
     * <p>表示初期化</p>
     */
    private void initDisplay() {
        // QS_DTL_TITLE was filled in initString, so the panel title comes from the "QS_DTL_TITLE"
        // window entry.
        this.setPanelTitle(QS_DTL_TITLE.getGuidance());
        
        // 自動リサイズ（後続カラム）
        m_SnapTbl.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        // ヘッダー押下処理有効
        m_SnapTbl.getTableHeader().addMouseListener(new MouseAdapter() {
            // Header clicks go to tblhd_mouseClicked. The listener is attached once to the table's
            // header, and later calls to setModel in makeTable do not replace that header.
            public void mouseClicked(MouseEvent e) {
                tblhd_mouseClicked(e);
            }
        });
        
        // ラベル
        m_LblBase.setOpaque(false);
        // Fixes the width of the label column; the table area in CENTER absorbs any extra dialog
        // width.
        m_LblBase.setPreferredSize(new Dimension(340, 320));
        // Builds each label row and sets only its title here; the data text stays empty until
        // initPvolInf fills it.
        for(int i = 0; i < QS_DTL_LBL_NUM; i++) {
            lblArray[i] = new QsDtlLabels(this);
            // タイトル
            lblArray[i].m_TitleLbl.setText(szLblTitle[i]);
            m_LblBase.add(lblArray[i]);
        }
        
        // テーブル
        makeTable(m_SnapTbl, szTblCol, new RJRCCellDatExt[0][0]);
        // The table first gets a model with column titles and zero rows, so the header exists
        // before renewDisplay loads real rows.
        m_TblScrPane.getViewport().add(m_SnapTbl, null);
        
        // テーブルタイトル
        RJDataWndInf poolTitleInf = RJCom.getWinInf(getDataCtl(), "QS", "QS_DTL_TBL_TITLE",
                "DBG-7", new Color(0, 0, 0));
        // Title bar above the table, using the same middle-title colors as the label titles.
        RJMrcfLabelEx poolTitle = new RJMrcfLabelEx(poolTitleInf.getGuidance());
        poolTitle.setBackground(RJOMrcfGetData.OMR_COM_MIDTTL_BG.getColor());
        poolTitle.setForeground(RJOMrcfGetData.OMR_COM_MIDTTL_FG.getColor());
        poolTitle.setPreferredSize(new Dimension(200, 24));
        
        // テーブル部分生成
        m_TblBase.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        // The panel is made opaque with the border color so that the 4-pixel empty border shows as
        // a colored frame around the table.
        m_TblBase.setOpaque(true);
        m_TblBase.setBackground(RJOMrcfGetData.OMR_COM_BDCLR.getColor());
        m_TblBase.add(m_TblScrPane, BorderLayout.CENTER);
        m_TblBase.add(poolTitle, BorderLayout.NORTH);
        
        m_CtrlBase.add(m_LblBase, BorderLayout.WEST);
        m_CtrlBase.add(m_TblBase, BorderLayout.CENTER);
        m_CtrlBase.setOpaque(false);
        
        // パネルセット
        this.setCenterPnl(m_CtrlBase);
        
        // ボタン登録：Refresh
        // 注意：ボタン登録順に並ぶ
        m_RefreshBtn = this.getPnlBtn();
        // Buttons are created through getPnlBtn and placed by the setBtn calls below, which fixes
        // their on-screen order as Refresh then OK.
        m_RefreshBtn.setText(RJOMrcfGetData.OMR_DTL_REFRESH.getGuidance());
        m_RefreshBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_RefreshBtn_actionPerformed(e);
            }
        });
        // ボタン登録：OK
        m_OkBtn = this.getPnlBtn();
        m_OkBtn.setText(RJOMrcfGetData.OMR_COM_OK.getGuidance());
        m_OkBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_OkBtn_actionPerformed(e);
            }
        });
        // The order of these two calls decides the button order in the panel.
        this.setBtn(m_RefreshBtn);
        this.setBtn(m_OkBtn);
        
        // 大きさ決定
        this.setPreferredSize(new Dimension(830, 412));
        // Turns off automatic resizing after the layout is built, so the fixed widths set by
        // chgTblColumnSize (660 pixels in total) are kept and the scroll pane scrolls horizontally
        // when the table is wider than the view. This replaces the AUTO_RESIZE_SUBSEQUENT_COLUMNS
        // mode set earlier.
        m_SnapTbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        // 再表示
        renewDisplay();
    }
    
    /**
     * <p>表示更新</p>
     * また、ソートもリセットされる
     */
    public void renewDisplay() {
        // 再更新
        initPvolInf();
        // initTable installs a new table model, which drops any sort order and column widths; that
        // is why chgTblColumnSize runs again afterwards.
        initTable();
        
        // サイズ調整
        chgTblColumnSize();
    }
    
    /**
     * <p>プライマリボリューム情報の表示</p>
     */
    private void initPvolInf() {
        String szVol;
        
        // Vol.
        szVol = dataCtrl.makeVolString(dspData.ipCu, dspData.ipLdev);
        // The P-Vol text is built from the CU and LDEV of dspData; the LBA and CLPR lookups below
        // use the same pair.
        lblArray[QS_DTL_LBLIDX_PVOL].m_DataLbl.setText(szVol);
        // タイプ
        szVol = dataCtrl.getEmurationTypeWithLUExtension(dspData);
        lblArray[QS_DTL_LBLIDX_TYPE].m_DataLbl.setText(szVol);
        // 容量
        szVol = RJComUty.ktoMSlong(dspData.iCapa);
        // The capacity is formatted by RJComUty.ktoMSlong; the used pool amount further down uses
        // the same formatter.
        lblArray[QS_DTL_LBLIDX_CAPA].m_DataLbl.setText(szVol);
        // LBA
        long lLBA = dataCtrl.getLBA(dspData.ipCu, dspData.ipLdev);
        szVol = String.valueOf(lLBA);
        lblArray[QS_DTL_LBLIDX_LBA].m_DataLbl.setText(szVol);
        // ペア用CLPR
        szVol = dataCtrl.getClprNameFromVol(dspData.ipCu, dspData.ipLdev);
        lblArray[QS_DTL_LBLIDX_PCLP].m_DataLbl.setText(szVol);
        // PoolID
        if(dspData.iPoolId != -1) {
            szVol = String.valueOf(dspData.iPoolId);
        } else {
            szVol = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
        }
        lblArray[QS_DTL_LBLIDX_POOL].m_DataLbl.setText(szVol);
        // Used容量
        szVol = RJComUty.ktoMSlong(dspData.lUsedPool);
        lblArray[QS_DTL_LBLIDX_USED].m_DataLbl.setText(szVol);
        // 使用率
        RJQsPoolInf poolInf = null;
        // The pool lookup is skipped for ID -1. If the ID is valid but getPoolInf returns null,
        // the rate also falls back to "0%".
        if(dspData.iPoolId != -1) {
            poolInf = qsDataCtrl.getPoolInf(dspData.iPoolId);
        }
        if(poolInf != null) {
            // プールが存在する
            szVol = String.valueOf(poolInf.getUseRate(dspData.lUsedPool));
            szVol += "%";
        } else {
            szVol = "0%";
        }
        lblArray[QS_DTL_LBLIDX_RATE].m_DataLbl.setText(szVol);
    }
    
    /**
     * <p>テーブルの表示</p>
     */
    private void initTable() {
        // スナップショット
        ArrayList snaplist = dataCtrl.getSnapshotInf(dspData.ipCu, dspData.ipLdev);
        RJRCCellDatExt[][] tblDat = null;
        RJQsPairData work = null;
        String slVl;
        
        // 0件の場合は、空意味の配列
        if((snaplist == null) || (snaplist.size() == 0)) {
            tblDat = new RJRCCellDatExt[0][0];
        } else {
            tblDat = new RJRCCellDatExt[snaplist.size()][QS_DTL_COL_NUM];
            
            // データ格納
            for(int i = 0; i < snaplist.size(); i++) {
                // Every element is cast to RJQsPairData; the list must hold only that type, or
                // this cast throws.
                work = (RJQsPairData)snaplist.get(i);
                
                // MU
                slVl = String.valueOf(work.iMu);
                tblDat[i][QS_DTL_COLIDX_SID] = new RJRCCellDatExt(slVl, 0, 16);
                // Stores the MU as a numeric sort value so the column sorts by number instead of
                // by text; the same sort attribute 2 is used for the used and sync columns.
                tblDat[i][QS_DTL_COLIDX_SID].setSortValue(work.iMu);
                tblDat[i][QS_DTL_COLIDX_SID].setSortAttr(2);
                // S.Vol
                slVl = dataCtrl.makeVolString(work.isCu, work.isLdev);
                tblDat[i][QS_DTL_COLIDX_SVOL] = new RJRCCellDatExt(slVl, 0, 16);
                // C/Tステータス
                slVl = dataCtrl.getPairStatusName(work.iPairStat);
                tblDat[i][QS_DTL_COLIDX_STAT] = new RJRCCellDatExt(slVl, 0, 16);
                // C/T選択時間
                slVl = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
                // The selection time is shown only when the pair status is 560 and szTime is not
                // null; in every other case the no-data guidance stays.
                if(work.iPairStat == 560) {
                    // ペア中の時
                    if(work.szTime != null) {
                        slVl = work.szTime;
                    }
                }
                tblDat[i][QS_DTL_COLIDX_TIME] = new RJRCCellDatExt(slVl, 0, 16);
                // 使用容量
                slVl = qsDataCtrl.getSvolUsedString(work);
                tblDat[i][QS_DTL_COLIDX_USED] = new RJRCCellDatExt(slVl, 0, 16);
                    // ソートデータ設定
                tblDat[i][QS_DTL_COLIDX_USED].setObject(new Long(work.lUsedPool_Svol));
                tblDat[i][QS_DTL_COLIDX_USED].setSortAttr(2);
                // Rows whose used text is the no-data guidance get the large fixed key 0x7FFFFFFL,
                // so they sort past real amounts smaller than that key instead of mixing with
                // them.
                if(slVl.equals(RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance())) {
                    tblDat[i][QS_DTL_COLIDX_USED].setSortValue(0x7FFFFFFL);
                } else {
                    tblDat[i][QS_DTL_COLIDX_USED].setSortValue(work.lUsedPool_Svol);
                }
                // スプリットステータス
                slVl = dataCtrl.getCopyProgressName(work.iPairStat, work.isProg);
                tblDat[i][QS_DTL_COLIDX_SYNC] = new RJRCCellDatExt(slVl, 0, 16);
                    // ソートデータ設定
                tblDat[i][QS_DTL_COLIDX_SYNC].setData(work.isProg);
                tblDat[i][QS_DTL_COLIDX_SYNC].setSortAttr(2);
                if(slVl.equals(RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance())) {
                    tblDat[i][QS_DTL_COLIDX_SYNC].setSortValue(0x7FFFFFFL);
                } else {
                    tblDat[i][QS_DTL_COLIDX_SYNC].setSortValue(work.isProg);
                }
                // セカンダリCLPR
                slVl = dataCtrl.getClprNameFromVol(work.isCu, work.isLdev);
                tblDat[i][QS_DTL_COLIDX_SCLP] = new RJRCCellDatExt(slVl, 0, 16);
            }
        }
        
        // テーブル更新
        makeTable(m_SnapTbl, szTblCol, tblDat);
    }
    
    /**
     * <p>テーブル作成</p>
     * カラムのセルレンダラーを作成しセットする
     * @param table テーブル
     * @param szColTitle カラムタイトル
     * @param objData カラム要素
     * @return なし
     */
    void makeTable(JTable table, String[] szColTitle, RJRCCellDatExt[][] objData){
        // On invalid parameters the method logs and returns, leaving the table's current model in
        // place.
        if(table == null || szColTitle == null || szColTitle == null) {
            putLog("[QS]", "[Pool]", "makeTable():Invalid param.", 0);
            return;
        }
        
        // テーブルモデル
        RJComEETableModel model = new RJComEETableModel();
        // Each call builds a new model, which resets the column model; for that reason renderers
        // are installed again below, and the widths must be set again by chgTblColumnSize.
        model.setDataVector(objData, szColTitle);
        table.setModel(model);
        table.setRowHeight(16);
        
        // タイトル色設定　自動配置しないと表示されない
        JTableHeader header = table.getTableHeader();
        // With reordering disabled, view column positions always equal model positions, which lets
        // chgTblColumnSize address columns by the QS_DTL_COLIDX_* constants.
        header.setReorderingAllowed(false); // ユーザによるカラムの再配置を禁止
        // タイトルの縦サイズ調整
        Dimension dim = header.getPreferredSize();
        // Only the header height is forced to 18; the preferred width computed by the header is
        // kept until chgTblColumnSize overrides it.
        dim.height = 18;
        header.setPreferredSize(dim);
        
        // ヘッダカラム設定処理
        DefaultTableColumnModel tColModel = (DefaultTableColumnModel)table.getColumnModel();
        // After setDataVector the model has one column per title, so this loop installs a renderer
        // on every column.
        for (int i = 0; i < szColTitle.length; i++) {
            tColModel.getColumn(i).setCellRenderer(new RJQsTblCellRenderer());
        }
    }

    /**
     * <p>テーブルのヘッダサイズを設定</p>
     */
    void chgTblColumnSize() {
        // Sum of the fixed widths below: 45+75+120+140+120+75+85 = 660.
        int totalWidth = 0;
        
        //カラムの幅と属性を調整
        TableColumnModel colmodel = m_SnapTbl.getColumnModel();
        int iWidth;
        
        // MU
        iWidth = 45;
        colmodel.getColumn(QS_DTL_COLIDX_SID).setPreferredWidth(iWidth);
        totalWidth += iWidth;
        // S.Vol
        iWidth = 75;
        colmodel.getColumn(QS_DTL_COLIDX_SVOL).setPreferredWidth(iWidth);
        totalWidth += iWidth;
        // C/Tステータス
        iWidth = 120;
        colmodel.getColumn(QS_DTL_COLIDX_STAT).setPreferredWidth(iWidth);
        totalWidth += iWidth;
        // C/T選択時間
        iWidth = 140;
        colmodel.getColumn(QS_DTL_COLIDX_TIME).setPreferredWidth(iWidth);
        totalWidth += iWidth;
        // 使用容量
        iWidth = 120;
        colmodel.getColumn(QS_DTL_COLIDX_USED).setPreferredWidth(iWidth);
        totalWidth += iWidth;
        // スプリットステータス
        iWidth = 75;
        colmodel.getColumn(QS_DTL_COLIDX_SYNC).setPreferredWidth(iWidth);
        totalWidth += iWidth;
        // セカンダリCLPR
        iWidth = 85;
        colmodel.getColumn(QS_DTL_COLIDX_SCLP).setPreferredWidth(iWidth);
        totalWidth += iWidth;
        
        // ヘッダー幅調整
        JTableHeader header = m_SnapTbl.getTableHeader();
        Dimension dim = header.getPreferredSize();
        // Sets the header's preferred width to the 660-pixel column total so that, with automatic
        // resizing off, the header spans exactly the columns.
        dim.width = totalWidth;
        header.setPreferredSize(dim);
        
        putLog("[QS]", "[Detail]", "chgTblColumnSize() total=" + totalWidth, 0);
        m_SnapTbl.repaint();
    }
    
    /*##### イベント #####*/
    /**
     * <p>[OK]ボタン押下時の処理</p>
     * @param e イベント
     */
    void m_OkBtn_actionPerformed(ActionEvent e) {
        putLog("[QS]", "[Detail]", "[OK]button", 0);
        // 終了
        dataCtrl.nowDlg.dispose();
    }
    
    /**
     * <p>[Refresh]ボタン押下時の処理</p>
     * データの取得を行い画面を再表示する
     * @param e イベント
     */
    void m_RefreshBtn_actionPerformed(ActionEvent e) {
        // Any exception here ends the waiting dialog, re-enables the owning dialog and closes it.
        try {
            // ボタンをDisable
            m_RefreshBtn.setEnabled(false);

            // 二重に開かない
            if(dataCtrl.waitDlg != null) {
                System.out.println("[QS-Detail]-Refresh ignored");
                m_RefreshBtn.setEnabled(true);
                return;
            }
            
            putLog("[QS]", "[Detail]", "ButtonDown [Refresh]", 0);
            RJComUty.getTopFrame(this);
            
            // 処理追加
            Runnable refreshTask = new Runnable() {
                // Runs through the waiting dialog. Pool information is rebuilt only when
                // initMrcfData reports success; on failure bRefRet is false and the handler closes
                // the dialog.
                public void run() {
                    bRefRet = dataCtrl.initMrcfData(0);
                    if(bRefRet){
                        // プールの再作成
                        qsDataCtrl.makePoolInf();
                    }
                }
            };
            
            // ダイアログ生成・追加作成
            dataCtrl.waitDlg = RJComUty.getDefaultWaitingDialog(dataCtrl.getDataControl(), dataCtrl.nowDlg);
            // If no waiting dialog could be created, the reload task never runs and bRefRet is set
            // to true, so the display is redrawn from the data already held.
            if(dataCtrl.waitDlg != null){
                // Refreshボタンを押下したダイアログをDisableにする
                dataCtrl.nowDlg.setEnabled(false);
                
                // 自分の処理を登録し現れる
                dataCtrl.waitDlg.show(refreshTask);
                
                // The wait dialog is ended here after show returns, and also in the catch block,
                // so it is ended whether or not show throws.
                dataCtrl.endWaitDlg();
                
                // ダイアログをEnableに戻す
                dataCtrl.nowDlg.setEnabled(true);
            } else {
                bRefRet = true;
            }
            
            if( bRefRet == true ) {
                // 表示更新
                ArrayList snap = dataCtrl.getSnapshotInf(dspData.ipCu, dspData.ipLdev);
                RJOMrcfPairData pair;
                boolean bFnd = false;
                if(snap != null){
                    for(int i = 0; i < snap.size(); i++){
                        // データ取得
                        pair = (RJOMrcfPairData)snap.get(i);
                        // ペアデータ・拡張データ確認
                        if((pair == null) || !(pair instanceof RJQsPairData)) {
                            continue;
                        } else {
                            // キャスト（確認済み）
                            dspData = (RJQsPairData)pair;
                            bFnd = true;
                            break;
                        }
                    }
                }
                // When no entry matches, the old dspData is kept but its pool fields are cleared.
                // initPvolInf then shows the no-data pool text, a formatted zero for used
                // capacity, and "0%".
                if( bFnd == false ) {
                    // 無いときはクリア
                    dspData.lUsedPool = 0;
                    dspData.iPoolId = -1;
                }
                renewDisplay();
                putLog("[QS]", "[Detail]", "Refresh normal end.", 0);
            } else {
                // 終了
                putLog("[QS]", "[Detail]", "Close window(ErrClose)", 0);
                // A failed reload closes the dialog instead of showing stale data.
                dataCtrl.nowDlg.dispose();
            }
            
            // ボタンをEnable
            m_RefreshBtn.setEnabled(true);
        } catch (Exception ex) {
            ex.printStackTrace();
            dataCtrl.endWaitDlg();

            // 終了
            putLog("[QS]", "[Detail]", "Close window(Exception)", 0);
            // nowDlg may have been disabled before the exception, so it is enabled again before it
            // is disposed.
            dataCtrl.nowDlg.setEnabled(true);
            dataCtrl.nowDlg.dispose();
        }
    }
    
    /**
     * <p>ヘッダーマウスイベント</p>
     * マウス(クリック)イベントハンドラ:カラム追加時MマッピングはModel側で行う。
     * ここでは、渡される(取得する)カラム番号はあくまでもView側の番号であることに注意
     */
    void tblhd_mouseClicked(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        // イベント発生したJtableのオブジェクトを取得
        JTable table = ((JTableHeader)e.getSource()).getTable();
        TableColumnModel colModel = table.getColumnModel();
        // getColumnIndexAtX gives -1 when the click is past the last column, and
        // convertColumnIndexToModel passes a negative index through unchanged, so the check below
        // then skips sorting.
        int vColIndex = colModel.getColumnIndexAtX(x);
        // テーブル(View)のカラムの位置
        int index = table.convertColumnIndexToModel(vColIndex);
        // クリック1回ごとにような処理をする
        if (e.getClickCount() == 1 && index != -1) {
            // モドルのインデックスをソータに渡し、ソート
            new RJMrcfTableSorter(table).MergeSort(index);
            
            // ソート時にカラム色を初期化
            DefaultTableColumnModel tColModel = (DefaultTableColumnModel)table.getColumnModel();
            // Reinstalls a fresh RJQsTblCellRenderer on every column after sorting, as makeTable
            // does when it builds the table.
            for (int j = 0; j < table.getColumnCount(); j++) {
                tColModel.getColumn(j).setCellRenderer(new RJQsTblCellRenderer());
            }
        }
    }
}
