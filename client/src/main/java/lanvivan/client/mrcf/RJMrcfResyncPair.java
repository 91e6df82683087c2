/*
 * Builds the Swing panel for a pair-resync dialog. It lists the chosen volume pairs in a table,
 * offers a resync type and a copy pace in two combo boxes, and on OK stores one preset record per
 * row with the controller DataCtrl. The constructor stores the selected cells and the controller,
 * then jbInit fetches labels and lays out the components. When bInitFlg is set, jbInit fills the
 * table from selCell, derives the allowed resync types from the table rows, and loads the pace
 * names. The resync combo and the iRyscType array are kept in step, and deleting rows rebuilds
 * both. OK and Cancel both close DataCtrl.nowDlg; OK first runs its checks and writes the presets.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 *
 * <p>[クラス説明]</p>
 * ペア再同期用ペア設定条件ダイアログ<br>
 *
 */
public class RJMrcfResyncPair extends RJComPanel implements RJMrcfMacro{

    /**
     * Shared controller that supplies labels, colours, volume lookups and table helpers, and
     * receives the preset records; each constructor that sets it must do so before jbInit runs.
     */
    RJOMrcfGetData DataCtrl;
    /**
     * Selected pair cells, one row per pair. Columns 0 to 7 and 12 to 13 are read by dspPairList,
     * and columns 2 and 7 hold the packed P-VOL and S-VOL addresses.
     */
    RJRCCellDatExt[][] selCell;



    RJComTblCRenderer listRend = new RJComTblCRenderer();
    RJComEETableModel listModel = new RJComEETableModel();

    /**
     * Set to 1 once the header click listener is attached, so a later dspPairList call does not
     * add a second listener that would sort twice per click.
     */
    int mouse_initialize_flg1 = 0;

    /**
     * Maps each resync combo index to its type code, filled in the fixed order 0, 64, 1, 129 with
     * skipped codes left out. Unused slots hold -1.
     */
    int[] iRyscType  = new int[4];
    /**
     * Twelve table header texts in model column order, filled in jbInit. Its length also sets the
     * column count used by dspPairList and by the OK handler.
     */
    String [] PairRsyCol = new String[12];

    /**
     * These label holders are static, so each jbInit call overwrites them for every instance of
     * this panel.
     */
    public static RJDataWndInf OMR_RSY_PVOL_PORT;
    public static RJDataWndInf OMR_RSY_PVOL_GROUP;
    public static RJDataWndInf OMR_RSY_PVOL_PATH;
    public static RJDataWndInf OMR_RSY_MU;
    public static RJDataWndInf OMR_RSY_STATUS;
    public static RJDataWndInf OMR_RSY_SVOL_PORT;
    public static RJDataWndInf OMR_RSY_SVOL_GROUP;
    public static RJDataWndInf OMR_RSY_SVOL_PATH;
    public static RJDataWndInf OMR_RSY_TYPE;
    public static RJDataWndInf OMR_RSY_CAPACITY;
    public static RJDataWndInf OMR_RSY_PVOL_CLPR;
    public static RJDataWndInf OMR_RSY_SVOL_CLPR;
    public static RJDataWndInf OMR_RSY_BD_COPYPACE;
    public static RJDataWndInf OMR_RSY_BD_RESYNCTYPE;
    Object[] oOkCancel;
    Object[] oOk;
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel m_BaseC = new JPanel();
    JPanel m_BaseS = new JPanel();
    JPanel jPanel1 = new JPanel();
    JButton m_Cancel = new JButton();
    JButton m_OkBtn = new JButton();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable m_PairList = new JTable();
    JPopupMenu m_DelPop = new JPopupMenu();
    JMenuItem m_DelMenu = new JMenuItem();
    JPanel m_cpPacePnl = new JPanel();
    TitledBorder titledBorder1;
    RJComCBox m_cpPace = new RJComCBox();
    JPanel m_ResyncPnl = new JPanel();
    RJComCBox m_RsycCmb = new RJComCBox();
    Border border1;
    TitledBorder titledBorder2;

    JPanel m_Blank = new JPanel();
    /**
     * Defaults to true. Only the boolean constructor can clear it, and then jbInit builds the
     * layout without filling the table or the combos.
     */
    boolean bInitFlg = true;

    BorderLayout borderLayout2 = new BorderLayout();
    JLabel topTitle = new JLabel();
    JPanel tOne = new JPanel();
    JPanel m_TitlePnl = new JPanel();
    BorderLayout borderLayout6 = new BorderLayout();
    BorderLayout borderLayout3;
    Border border2;
    FlowLayout flowLayout1 = new FlowLayout();
    FlowLayout flowLayout2 = new FlowLayout();
    JPanel m_CmbPnl = new JPanel();
    FlowLayout flowLayout3 = new FlowLayout();
    BorderLayout borderLayout4 = new BorderLayout();
    Border border3;
    Border border4;

    /**
     * <p>RJMrcfResyncPair</p>
     *
     */
    public RJMrcfResyncPair() {
        // Only the layout is built here. DataCtrl and selCell stay unset, so this constructor
        // relies on jbInit not needing them.
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
	}

    /**
     * <p>RJMrcfResyncPair</p>
     * コンストラクタ<br>
     *
     * @param	rjMrcfRscPair (RJRCCellDatExt[][])
     * @param	pclsPreset (RJOMrcfGetData)
     * @param	m_DataControl (RJDataControl)デバックモード時のみ使用　なければnull<br>
     */
    public RJMrcfResyncPair(RJRCCellDatExt[][] rjMrcfRscPair,
                            RJOMrcfGetData pclsPreset,
                            RJDataControl m_DataControl){
        // Both references are stored before jbInit, because jbInit reads DataCtrl for labels and
        // colours and, with bInitFlg true, reads selCell for the table rows.
        this.m_DataControl = m_DataControl;
        this.DataCtrl = pclsPreset;
        selCell = rjMrcfRscPair;
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
	}

    /**
     * <p>RJMrcfResyncPair</p>
     * コンストラクタ<br>
     *
     * @param	pclsPreset (RJOMrcfGetData)
     * @param	bInitFlg (boolean)
     */
    public RJMrcfResyncPair(RJOMrcfGetData pclsPreset, boolean bInitFlg)
    {
        this.DataCtrl = pclsPreset;
        this.bInitFlg = bInitFlg;
        // The data control is taken from the preset object itself. selCell is left unset, so
        // bInitFlg is expected to be false when no selection is available.
        m_DataControl = DataCtrl.data;
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * <p>jbInit</p>
     * パネル用リソースの初期化を行う<br>
     * @throws Exception
     */
    void jbInit() throws Exception {
        // Builds the panel in a fixed order: labels, then borders and component setup, then the
        // container tree, then the data fill.
        borderLayout3 = new BorderLayout();
        border2 = BorderFactory.createEmptyBorder(4,4,4,4);
        border3 = BorderFactory.createEmptyBorder(4,4,4,4);
        border4 = BorderFactory.createEmptyBorder(4,0,4,0);



        String className = "[MRCF]";
        String methodName = "[ResyncPair]";
        String msg = "initialized";
        putLog(className,methodName,msg,0);


        //見出し語取得
        OMR_RSY_BD_COPYPACE = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_BD_COPYPACE","Copy Pace",DataCtrl.stdFgClr);
        OMR_RSY_BD_RESYNCTYPE = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_BD_RESYNCTYPE","Resync Type",DataCtrl.stdFgClr);
        OMR_RSY_PVOL_PORT = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_PVOL_PORT","Port",DataCtrl.stdFgClr);
        OMR_RSY_PVOL_GROUP = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_PVOL_GROUP","Group",DataCtrl.stdFgClr);
        OMR_RSY_PVOL_PATH = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_PVOL_PATH","Path",DataCtrl.stdFgClr);
        OMR_RSY_MU = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_MU","MU",DataCtrl.stdFgClr);
        OMR_RSY_STATUS = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_STATUS","Status",DataCtrl.stdFgClr);
        OMR_RSY_SVOL_PORT = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_SVOL_PORT","Port",DataCtrl.stdFgClr);
        OMR_RSY_SVOL_GROUP = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_SVOL_GROUP","Group",DataCtrl.stdFgClr);
        OMR_RSY_SVOL_PATH = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_SVOL_PATH","S-Vol Path",DataCtrl.stdFgClr);
        OMR_RSY_TYPE = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_TYPE","Type",DataCtrl.stdFgClr);
        OMR_RSY_CAPACITY = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_CAPACITY","Capacity(\\UNIT_MB)",DataCtrl.stdFgClr);
        OMR_RSY_PVOL_CLPR = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_PVOL_CLPR","P-Vol CLPR",DataCtrl.stdFgClr);
        OMR_RSY_SVOL_CLPR = RJCom.getWinInf(DataCtrl.data,"HOMRCF",
                               "OMR_RSY_SVOL_CLPR","S-Vol CLPR",DataCtrl.stdFgClr);

        // The array index is the table model column. The OK handler and chkLpr read cells back by
        // these same positions: 2 for P-VOL, 3 for MU, 4 for status, 7 for S-VOL, 10 and 11 for
        // the CLPR numbers.
        PairRsyCol[0] = OMR_RSY_PVOL_PORT.getGuidance();
        PairRsyCol[1] = OMR_RSY_PVOL_GROUP.getGuidance();
        PairRsyCol[2] = OMR_RSY_PVOL_PATH.getGuidance();
        PairRsyCol[3] = OMR_RSY_MU.getGuidance();
        PairRsyCol[4] = OMR_RSY_STATUS.getGuidance();
        PairRsyCol[5] = OMR_RSY_SVOL_PORT.getGuidance();
        PairRsyCol[6] = OMR_RSY_SVOL_GROUP.getGuidance();
        PairRsyCol[7] = OMR_RSY_SVOL_PATH.getGuidance();
        PairRsyCol[8] = OMR_RSY_TYPE.getGuidance();
        PairRsyCol[9] = OMR_RSY_CAPACITY.getGuidance();
        PairRsyCol[10] = OMR_RSY_PVOL_CLPR.getGuidance();
        PairRsyCol[11] = OMR_RSY_SVOL_CLPR.getGuidance();

        oOkCancel = new Object[] {RJOMrcfDataControl.OMR_COM_OK.getGuidance(),
                                 RJOMrcfDataControl.OMR_COM_CANCEL.getGuidance()};
        oOk = new Object[] {RJOMrcfDataControl.OMR_COM_OK.getGuidance()};


        titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),
                                              OMR_RSY_BD_COPYPACE.getGuidance());
        titledBorder1.setTitleFont(RJComFont.labelFont);
        border1 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
        titledBorder2 = new TitledBorder(border1,
                                              OMR_RSY_BD_RESYNCTYPE.getGuidance());
        titledBorder2.setTitleFont(RJComFont.labelFont);
        m_BaseC.setOpaque(false);
        m_BaseC.setLayout(borderLayout4);
        this.setLayout(borderLayout2);
        this.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());
        this.setBorder(border3);
        m_Blank.setLayout(borderLayout1);
        m_Blank.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());

        m_Cancel.setFont(RJComFont.buttonFont);
        m_Cancel.setMaximumSize(new Dimension(85, 27));
        m_Cancel.setPreferredSize(new Dimension(85, 27));
        m_Cancel.setToolTipText(RJOMrcfDataControl.OMR_RSY_CANCEL.getGuidance());
        m_Cancel.setText(RJOMrcfDataControl.OMR_RSY_CANCEL.getGuidance());
        m_Cancel.setMargin(new Insets(2, 2, 2, 2));
        m_Cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_Cancel_actionPerformed(e);
            }
        });
        m_OkBtn.setFont(RJComFont.buttonFont);
        m_OkBtn.setMaximumSize(new Dimension(85, 27));
        m_OkBtn.setMinimumSize(new Dimension(73, 27));
        m_OkBtn.setPreferredSize(new Dimension(85, 27));
        m_OkBtn.setToolTipText(RJOMrcfDataControl.OMR_RSY_OK.getGuidance());
        m_OkBtn.setText(RJOMrcfDataControl.OMR_RSY_OK.getGuidance());
        m_OkBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_OkBtn_actionPerformed(e);
            }
        });
        this.setPreferredSize(new Dimension(600, 400));

        jPanel1.setLayout(borderLayout3);
        jPanel1.setBackground(DataCtrl.OMR_COM_BDCLR.getColor());
        jPanel1.setBorder(border2);
        // Scrolling horizontally and dragging in the header both notify the controller with the
        // table, so it can react to the header's new position or widths.
        jScrollPane1.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                DataCtrl.tblHead_ValueChanged(m_PairList);
            }
        });
        m_PairList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        m_PairList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                m_PairList_mouseClicked(e);
            }
        });
        // Column reordering is turned off, so the view column order matches the model order that
        // the header sort and cell reads rely on.
        JTableHeader HD = m_PairList.getTableHeader();
        HD.setReorderingAllowed(false);
        HD.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) {
                DataCtrl.tblHead_ValueChanged(m_PairList);
            }
        });

        m_DelMenu.setFont(RJComFont.menuFont);
        m_DelMenu.setText(RJOMrcfDataControl.OMR_DIS_DELETE.getGuidance());
        m_DelMenu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_DelMenu_actionPerformed(e);
            }
        });
        m_cpPacePnl.setBorder(titledBorder1);
        m_cpPacePnl.setOpaque(false);
        m_cpPacePnl.setLayout(flowLayout1);
        m_cpPace.setPreferredSize(new Dimension(125, 21));
        m_cpPace.setFont(RJComFont.itemFont);
        m_ResyncPnl.setLayout(flowLayout2);
        m_ResyncPnl.setBorder(titledBorder2);
        m_ResyncPnl.setOpaque(false);
        m_RsycCmb.setPreferredSize(new Dimension(125, 21));
        m_RsycCmb.setFont(RJComFont.itemFont);
        // At most two entries show at once before the list scrolls, although up to four resync
        // types can be added.
        m_RsycCmb.setMaximumRowCount(2);
        m_BaseS.setOpaque(false);
        m_BaseS.setPreferredSize(new Dimension(185, 65));
        topTitle.setFont(RJComFont.dlgTitleFont);
        topTitle.setText(DataCtrl.OMR_RSY_DLG_RESYNC.getGuidance());
        tOne.setPreferredSize(new Dimension(12, 24));
        tOne.setBackground(DataCtrl.OMR_COM_TITLE_MARKCLR.getColor());
        m_TitlePnl.setBorder(border4);
        m_TitlePnl.setOpaque(false);
        m_TitlePnl.setPreferredSize(new Dimension(500, 32));
        m_TitlePnl.setLayout(borderLayout6);
        borderLayout6.setHgap(8);
        m_CmbPnl.setOpaque(false);
        m_CmbPnl.setPreferredSize(new Dimension(297, 68));
        m_CmbPnl.setLayout(flowLayout3);
        flowLayout3.setAlignment(FlowLayout.LEFT);
        // Container tree: m_Blank holds the title at the north, m_BaseC in the centre (table
        // panel, with the two combo panels below it) and the OK and Cancel buttons at the south.
        m_Blank.add(m_BaseC, BorderLayout.CENTER);
        m_BaseC.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jScrollPane1, BorderLayout.CENTER);
        m_BaseC.add(m_CmbPnl, BorderLayout.SOUTH);
        m_CmbPnl.add(m_ResyncPnl, null);
        m_ResyncPnl.add(m_RsycCmb, null);
        m_CmbPnl.add(m_cpPacePnl, null);
        m_cpPacePnl.add(m_cpPace, null);
        jScrollPane1.getViewport().add(m_PairList, null);
        m_Blank.add(m_BaseS, BorderLayout.SOUTH);
        m_BaseS.add(m_OkBtn, null);
        m_BaseS.add(m_Cancel, null);

        m_Blank.add(m_TitlePnl, BorderLayout.NORTH);
        m_TitlePnl.add(tOne, BorderLayout.WEST);
        m_TitlePnl.add(topTitle, BorderLayout.CENTER);
        m_DelPop.add(m_DelMenu);
        this.add(m_Blank, BorderLayout.CENTER);

        // The table is filled first because dspRsycTypeCombo reads the table rows to decide which
        // resync types to offer.
        if(bInitFlg){
            dspPairList();
            dspRsycTypeCombo();
            dspPaceCombo();
            DataCtrl.tblHead_ValueChanged(m_PairList);
        }
    }

    /**
     *
     * <p>[メソッド説明] < br>
     * 	コントローラからのペア情報をテーブルに設定。<br>
     *
     */
    void dspPairList(){
        // One output row per selected pair, with twelve columns. Example: with three selected
        // pairs, Col is 3 by 12.
        RJRCCellDatExt[][] Col = new RJRCCellDatExt[selCell.length][PairRsyCol.length];
        String[] Hd = PairRsyCol;
        String clprNam;
        String clprNam2;
        int clprNum;
        int clprNum2;
        int P_Cu;
        int P_Ldev;
        int S_Cu;
        int S_Ldev;
        int cursor;

        for (int i = 0; i < selCell.length; i++) {
            /*列2:P-VOL、列7:S-VOL (上位バイトがCU、下位バイトがLDEV)*/
            P_Cu        = (selCell[i][2].getData()&0xff00) >>8;
            P_Ldev      = (selCell[i][2].getData()&0xff);
            S_Cu        = (selCell[i][7].getData()&0xff00) >>8;
            S_Ldev      = (selCell[i][7].getData()&0xff);
            // The P-VOL cell's attribute is copied onto both new CLPR cells so the whole row
            // shares it.
            cursor      = selCell[i][2].getAttr();

            // CLPR numbers and names are looked up per volume. The numbers go into cell data for
            // chkLpr to compare, and the names become the visible text.
            clprNum       = DataCtrl.getClprNumFromVol(P_Cu,P_Ldev);
            clprNam       = DataCtrl.getClprNameFromVol(P_Cu,P_Ldev);
            clprNum2       = DataCtrl.getClprNumFromVol(S_Cu,S_Ldev);
            clprNam2       = DataCtrl.getClprNameFromVol(S_Cu,S_Ldev);

            // Columns 0 to 7 are taken straight from the selection. The same cell objects are
            // shared, not copied.
            Col[i][0]   =   selCell[i][0];
            Col[i][1] =   selCell[i][1];
            Col[i][2]        =   selCell[i][2];
            Col[i][3]          =   selCell[i][3];
            Col[i][5]    =   selCell[i][5];
            Col[i][6] =   selCell[i][6];
            Col[i][7]        =   selCell[i][7];
            Col[i][4]  =   selCell[i][4];
            /*タイプと容量は選択セルの列12、13から取得*/
            Col[i][8]        =   selCell[i][12];
            Col[i][9]        =   selCell[i][13];
            // The CLPR cells are built here because the selection has no CLPR columns.
            Col[i][10] =   new RJRCCellDatExt(clprNam,0,16);
            Col[i][10].setData(clprNum);
            Col[i][10].setAttr(cursor);
            Col[i][11] =   new RJRCCellDatExt(clprNam2,0,16);
            Col[i][11].setData(clprNum2);
            Col[i][11].setAttr(cursor);
        }
        // The controller builds the table from the headers, model, renderer and row data, and
        // returns the header so the sort listener can be attached.
        JTableHeader JT = DataCtrl.initTable(Hd,m_PairList,listModel,listRend,Col);
        if(mouse_initialize_flg1 == 0){
            JT.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                      tblHd_mouseClicked(e);
                }
            });
            mouse_initialize_flg1 = 1;
        }
        // Column sizing runs after the model is filled.
        DataCtrl.setColumnSize(m_PairList, 5);

    }



/**
*****関数*********************************************************************
<PRE>
【関数名】  dspRsycTypeCombo
【機能概要】リシンクタイプコンボ情報をセット。
【パラメータ】なし
【戻り値】なし
</PRE>
*****************************************************************************
*/
    void dspRsycTypeCombo(){

        int flgIBM      = 1;
        int flgHITACHI  = 1;
        int flgQuick    = 1;
        int flgQuickRst = 1;
        int i=0;
        int j=0;
        String[] TypeName = new String[4];

        // Rebuilds the combo and iRyscType from scratch each time, so it can be called again after
        // rows are deleted.
        m_RsycCmb.removeAllItems();
        for(i=0;i<4;i++)
            iRyscType[i] = -1;
        /*プリセットデータ存在時*/
        ArrayList  al = DataCtrl.getPresetData();
        // When preset data exists, only the first preset's option is offered, and the row checks
        // below are skipped.
        if ((al != null)&&(al.size() != 0))
        {
            /*コピーペアオプションの属性設定*/
            iRyscType[0] = ((RJOMrcfPairInf)(al.get(0))).iOpt;
            m_RsycCmb.addItem(DataCtrl.getResyncTypeName(iRyscType[0]));
            return;
        }

        /*ペアリストデータなし*/
        if(m_PairList.getRowCount() == 0)
        {
            // With an empty table, all four type codes stay at -1 and the combo stays empty. The
            // OK handler then stops on the missing selection.
            putLog("[MRCF]","[ResyncPair]","dspRsycTypeCombo:No Selection",0);
            return;
        }

        RJComEETableModel model = (RJComEETableModel)m_PairList.getModel();

        // Each flag starts at 1 and any row can clear it, so a type is offered only if every row
        // allows it. Status 48 keeps all four. Status 80 or 104 drops codes 1 and 129. Any other
        // status drops all four.
        for(i=0;i< m_PairList.getRowCount();i++)
        {
            /*列4:ペア状態*/
            switch (((RJRCCellDatExt)model.getValueAt(i,4)).getData())
            {
                case 48:
                    break;

                case 80:
                    flgIBM = 0;
                    flgHITACHI = 0;
                    break;

                case 104:
                    flgIBM = 0;
                    flgHITACHI = 0;
                    break;

                default:
                    flgIBM = 0;
                    flgHITACHI = 0;
                    flgQuick = 0;
                    flgQuickRst = 0;
                    break;

            }
            int Pcu = (((RJRCCellDatExt)model.getValueAt(i,2))
                        .getData()&0xff00) >>8;
            int Pldev = (((RJRCCellDatExt)model.getValueAt(i,2))
                        .getData()&0xff);
            // If a parent pair is found for the P-VOL (both returned entries are not -1), codes 1
            // and 129 are dropped.
            int ParingLdev[] = DataCtrl.getParentPair(Pcu,Pldev);
            if((ParingLdev != null)&&
                (ParingLdev[0]!=-1)&&
                (ParingLdev[1]!=-1))
            {
                flgIBM = 0;
                flgHITACHI = 0;
            }
            // DataCtrl.setKind is cleared before each row's call and checked right after it, so
            // any row can drop options 1 and 129 for the whole list.
            DataCtrl.setKind = null;
            int S_Cu = (((RJRCCellDatExt)model.getValueAt(i,7))
                        .getData()&0xff00) >>8;
            int S_Ldev = (((RJRCCellDatExt)model.getValueAt(i,7))
                        .getData()&0xff);
                    DataCtrl.getVolumePairKind2(Pcu,Pldev,S_Cu,S_Ldev);
            if(DataCtrl.setKind != null)
            {
                if(!DataCtrl.setKind.bRsycR) flgHITACHI = flgIBM = 0;
                if(!DataCtrl.setKind.bQRst) flgHITACHI = 0;
            }


        }
        // Checks the result left by the last row's lookup, then clears setKind so it does not
        // carry over to later users of the controller.
        if(DataCtrl.setKind != null)
        {
            if(!DataCtrl.setKind.bRsycR) flgHITACHI = flgIBM = 0;
            if(!DataCtrl.setKind.bQRst) flgHITACHI = 0;
            DataCtrl.setKind = null;
        }
        // Kept types are packed from index 0 in the order 0, 64, 1, 129, so the combo index
        // matches the iRyscType index. Example: if only codes 0 and 1 survive, iRyscType is {0, 1,
        // -1, -1} and combo index 1 means code 1.
        if(flgQuick == 1){
            iRyscType[j] = 0;
            TypeName[j] = DataCtrl.szRsycType[0];
            j++;
        }
        if(flgQuickRst == 1){
            iRyscType[j] = 64;
            TypeName[j] = DataCtrl.szRsycType[1];
            j++;
        }

        if(flgIBM == 1){
            iRyscType[j] = 1;
            TypeName[j] = DataCtrl.szRsycType[2];
            j++;
        }
        if(flgHITACHI == 1){
            iRyscType[j] = 129;
            TypeName[j] = DataCtrl.szRsycType[3];
            j++;
        }
        // Stops at the first null, which is the end of the packed list.
        for(i=0;i<TypeName.length;i++) {
            if (TypeName[i] != null) {
                m_RsycCmb.addItem(TypeName[i]);
            } else {
                break;
            }
        }


    }




/*--------------------------------------------------------------------*/
    /**
     *
     * <p>[メソッド説明] < br>
     * 	ペア再同期ペア条件ダイアログに表示するコピーペース
     *
     */
    void dspPaceCombo() {
        // The pace names are appended without clearing the combo first, so this fill runs only
        // once, from jbInit.
        String[] sPace = DataCtrl.getCopyPaceName();
        m_cpPace.addItems(sPace);
    }


    /**
     *
     * <p>[メソッド説明] < br>
     * 	クラスタチェック
     *
     */
    int chkLpr() {
        int pCu;
        int pLdev;
        int sCu;
        int sLdev;
        int baseCl;
        int relativeCl;
        int pSl;
        int sSl;
        int i;

        // The two flags record whether every row matched on the SLPR index and on the CLPR number.
        boolean bSetClFlg  = true;
        boolean bSetSlFlg  = true;


        RJComEETableModel model = (RJComEETableModel)m_PairList.getModel();
        /**選択されたVOL候補分のループ*/
        for(i=0;i< m_PairList.getRowCount();i++){

            pCu = (((RJRCCellDatExt)model.getValueAt(i,2))
                        .getData()&0xff00) >> 8;
            pLdev = (((RJRCCellDatExt)model.getValueAt(i,2))
                        .getData()&0xff);
            /**SLPR添え字の取得*/
            pSl = DataCtrl.getSlprNumFromVol(pCu,pLdev);
            sCu = (((RJRCCellDatExt)model.getValueAt(i,7))
                        .getData()&0xff00) >> 8;
            sLdev = (((RJRCCellDatExt)model.getValueAt(i,7))
                        .getData()&0xff);
            /**SLPR添え字の取得*/
            sSl = DataCtrl.getSlprNumFromVol(sCu,sLdev);
            /**P-VOLとS-VOLのSLPR添え字が違った場合はエラー抜け*/
            if(pSl != sSl){
                bSetSlFlg = false;
                break;
            }

            /**P-VOLのCLPR番号*/
            baseCl = (((RJRCCellDatExt)model.getValueAt(i,10))
                        .getData());
            /**S-VOLのCLPR番号*/
            relativeCl = (((RJRCCellDatExt)model.getValueAt(i,11))
                        .getData());
            /**CLPRが違ったらNG*/
            if(baseCl != relativeCl){
                bSetClFlg = false;
            }

        }
        /**SLPRまたはCLPRが違っていたらエラーコードを返す*/
        if(!bSetSlFlg){
            return 59069;
        }
        else if(!bSetClFlg){
            return 59000;
        }
        else{
            return 0;
        }
    }


    /**
     *
     * <p>[メソッド説明] < br>
     * 	エラーコードに対応するメッセージダイアログを表示する。<br>
     *
     */
    int showErrMsg(int iErrCd){
        int iSlc = 0;
        String className = "[HOMRCF]";
        String methodName = "[RsycPair]";
        String msg = "ErrCode="+iErrCd;
        putLog(className,methodName,msg,0);

        // The message text is looked up by function code and error code.
        RJDataMsg Msg = getMsg(DataCtrl.MSG_FUNC,iErrCd);
        Object[] oMsg;

        // The two cluster-check codes get OK and Cancel buttons, so the user may go on despite the
        // mismatch. Any other code gets OK only.
        switch (iErrCd)
        {
            case 59000:
            case 59069:
                oMsg = new Object[] {RJOMrcfDataControl.OMR_COM_OK.getGuidance(),
                                     RJOMrcfDataControl.OMR_COM_CANCEL.getGuidance()};
                break;
            default:
                oMsg = new Object[] {RJOMrcfDataControl.OMR_COM_OK.getGuidance()};
                    break;
        }
        // The return value is passed back to the caller, which treats 1 as the second button,
        // Cancel.
        iSlc = RJComDialog.show(this,Msg,
                                0,
                                oMsg,
                                oMsg[0]);
        return iSlc;

    }





/*----------------------------------------------ペアテーブルヘッダをクリックした場合----------------------*/
    /**
     *
     * <p>[メソッド説明] < br>
     * 	ペア情報テーブルのヘッダが押された時、そのカラムでソートする。<br>
     *
     * 	@param	e : MouseEvent
     */
    void tblHd_mouseClicked(MouseEvent e) {
        int vc = e.getX();
        int vi = e.getY();

        JTable t = ((JTableHeader)e.getSource()).getTable();

        TableColumnModel columnModel = t.getColumnModel();
        // The X position picks the view column, which is then mapped to the model column. A click
        // outside any column gives -1 and is ignored.
        int vColumn = columnModel.getColumnIndexAtX(vc);
        int mColumn = t.convertColumnIndexToModel(vColumn);

        if ((e.getClickCount() == 1) && (mColumn != -1)) {
            int max = columnModel.getColumnCount();
            // When the column count equals the controller's resync column set, the capacity column
            // comes from MF_SET_CAPA. Otherwise it is taken to be model column 9, Capacity in
            // PairRsyCol. Only that column uses RJComTableSorterEx.
            if(max == DataCtrl.MF_COLUMN_SETRSY.length){

                if(mColumn != DataCtrl.MF_SET_CAPA){

                    RJComTableSorter ts = new RJComTableSorter(t); // TableSorter
                    ts.Sort(mColumn);
                } else {
                    RJComTableSorterEx ts = new RJComTableSorterEx(t,true); // TableSorterEx
                    ts.Sort(mColumn);
                }
            }
            else{

                if(mColumn != 9){

                    RJComTableSorter ts = new RJComTableSorter(t); // TableSorter
                    ts.Sort(mColumn);
                } else {
                    RJComTableSorterEx ts = new RJComTableSorterEx(t,true); // TableSorterEx
                    ts.Sort(mColumn);
                }
            }
        }
    }




    void m_OkBtn_actionPerformed(ActionEvent e) {
        int i;
        int iSlc;
        String className = "[MRCF]";
        String methodName = "[ResyncPair]";
        String msg = "[OK]button";
        putLog(className,methodName,msg,0);

        // The panel is registered with the controller before any checks, so it is already set when
        // the dialogs below open.
        DataCtrl.setNowPanel(this);

        /*----------------------------------------------------*/

        int chkLprCode = chkLpr();

        // An empty combo gives index -1. Returning here avoids indexing iRyscType with -1 and
        // leaves the dialog open.
        if(m_RsycCmb.getSelectedIndex() < 0){
            msg = "[OK]ButtonMSG No resync type.";
            putLog(className,methodName,msg,0);
            return;
        }

        int resyncType = iRyscType[m_RsycCmb.getSelectedIndex()];
        // The cluster mismatch prompt appears only for type code 129. Choosing OK in it goes on to
        // the option check, and Cancel stops with the dialog still open.
        if((chkLprCode != 0)&&
           (resyncType == 129)){

                iSlc = showErrMsg(chkLprCode);
                if(iSlc == 1){
                    className = "[MRCF]";
                    methodName = "[ResyncPair]";
                    msg = "Msg:Cancel option has selected.";
                    putLog(className,methodName,msg,0);
                    return;
                }
                else{
                    className = "[MRCF]";
                    methodName = "[ResyncPair]";
                    msg = "Msg:OK option has selected.";
                    putLog(className,methodName,msg,0);
                }
        }
        // The controller approves the pace index and type code, with 2 as the mode argument. A
        // false result stops here and leaves the dialog open.
        if(!DataCtrl.chkSetOption(m_cpPace.getSelectedIndex(),
                        iRyscType[m_RsycCmb.getSelectedIndex()],
                        2)){
            className = "[MRCF]";
            methodName = "[ResyncPair]";
            msg = "[OK]ButtonMSG Canceled";
            putLog(className,methodName,msg,0);
            return;
        }
        /*----------------------------------------------------*/

        int Row    = m_PairList.getRowCount();
        if(Row != 0)
        {
            RJComEETableModel model = (RJComEETableModel)m_PairList.getModel();
            // One buffer is reused across rows. Every field is copied out as an int before the
            // next row overwrites it.
            RJRCCellDatExt[] Rjrc = new RJRCCellDatExt[PairRsyCol.length];
            RJOMrcfPairInf pclsPairInf = null;
            int icpOpt =  iRyscType[m_RsycCmb.getSelectedIndex()];
            for(i=0;i < Row;i++)
            {
                pclsPairInf= new RJOMrcfPairInf();
                for(int j=0;j < PairRsyCol.length;j++)
                    Rjrc[j]   = (RJRCCellDatExt)model.getValueAt(i,j);

                pclsPairInf.ipPort      =   Rjrc[0].getData();
                pclsPairInf.ipGrp       =   Rjrc[1].getData();
                // P-VOL cell data is unpacked into LUN (bits 16 and up), CU (bits 8 to 15) and
                // LDEV (bits 0 to 7). Example: 0x30512 gives LUN 3, CU 5, LDEV 18. The S-VOL cell
                // in column 7 is unpacked the same way.
                pclsPairInf.ipLun       =   Rjrc[2].getData()>>16;
                pclsPairInf.ipCu        =   (Rjrc[2].getData()&0xff00)>>8;
                pclsPairInf.ipLdev      =   Rjrc[2].getData()&0xff;
                pclsPairInf.isPort      =   Rjrc[5].getData();
                pclsPairInf.isGrp       =   Rjrc[6].getData();
                pclsPairInf.isLun       =   Rjrc[7].getData()>>16;
                pclsPairInf.isCu        =   (Rjrc[7].getData()&0xff00)>>8;
                pclsPairInf.isLdev      =   Rjrc[7].getData()&0xff;
                pclsPairInf.iMu         =   Rjrc[3].getData();
                pclsPairInf.iOpt        =   icpOpt;
                pclsPairInf.icpPace     =   m_cpPace.getSelectedIndex();





                    // The compulsion flag is set to 1 when the P-VOL and S-VOL SLPR indices
                    // differ, and to 0 when they match.
                    if(DataCtrl.getSlprNumFromVol(pclsPairInf.ipCu,pclsPairInf.ipLdev) !=
                            DataCtrl.getSlprNumFromVol(pclsPairInf.isCu,pclsPairInf.isLdev))
                        pclsPairInf.iCompulsion = 1;
                    else pclsPairInf.iCompulsion = 0;
                // Each row becomes its own preset record, passed with the same mode 2 used in the
                // option check.
                DataCtrl.setPresetData(pclsPairInf ,2);
                pclsPairInf = null;
            }
            // The chosen pace and type are stored with the controller once, after all rows are
            // written.
            DataCtrl.chgCopyOption(m_cpPace.getSelectedIndex(),
                                               icpOpt);
            className = "[MRCF]";
            methodName = "[ResyncPair]";
            msg = "[OK]: Normal end.";
            putLog(className,methodName,msg,0);
        }
        else{
            className = "[MRCF]";
            methodName = "[ResyncPair]";
            msg = "[OK]: No data. Dialog end.";
            putLog(className,methodName,msg,0);
        }
        // Reached after both the normal path and the empty-table path, so OK always closes the
        // dialog once the checks pass.
        DataCtrl.nowDlg.dispose();
    }



/*--------------------------------------------------------------------------------*/

    void m_Cancel_actionPerformed(ActionEvent e) {
        String className = "[MRCF]";
        String methodName = "[ResyncPair]";
        String msg = "Canceled";
        putLog(className,methodName,msg,0);
        // Closes the dialog without writing any presets.
        DataCtrl.nowDlg.dispose();
    }

/*-------------------------------------ペアリストを右クリックした場合のイベント---------------------------*/
    void m_PairList_mouseClicked(MouseEvent e) {
        int         selectRows;



        // The modifiers must equal the right-button mask exactly, so a right click while Shift or
        // Ctrl is held does not open the menu.
        if(e.getModifiers() == InputEvent.BUTTON3_MASK){
            String className = "[HOMRCF]";
            String methodName = "[ResyncPair]";
            String msg = "List right clicked.";
            putLog(className,methodName,msg,0);
            /******************************************************/
            final Point point = new Point(e.getX(), e.getY());
            // The controller gets the click point first. The selected row count is read only after
            // it returns.
            DataCtrl.listRClickCtrl(m_PairList,point);

            selectRows  = m_PairList.getSelectedRowCount();

            /*選択されている場合、削除メニューをイネーブルにする*/
            m_DelMenu.setEnabled(true);


            /*選択されていない場合、削除メニューをディセーブルにする*/
            if(selectRows == 0){
                m_DelMenu.setEnabled(false);
            }

            // The popup is attached to the table just for the show call and detached afterwards.
            m_PairList.add(m_DelPop);
            m_DelPop.show(m_PairList, e.getX(), e.getY());

            m_PairList.remove(m_DelPop);

        }
    }
    /*-----------------------------------------------------------------------------------------------*/

    void m_DelMenu_actionPerformed(ActionEvent e) {
        int[]               delRow;
        int                 i;
        RJComEETableModel   model;


        /**選択されているロウを配列に格納*/
        delRow  = m_PairList.getSelectedRows();

        model   = (RJComEETableModel)m_PairList.getModel();
        for(i = delRow.length-1; i > -1; i-- ){
            /**選択されたロウを降順にテーブルから削除する*/
            model.removeRow(delRow[i]);
        }
        // The resync type combo is rebuilt from the remaining rows, because a deleted row may have
        // been the one blocking some types.
        dspRsycTypeCombo();


    }

}
