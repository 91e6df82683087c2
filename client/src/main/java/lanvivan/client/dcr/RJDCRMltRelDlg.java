/*
 * Runs a modal dialog in which the user chooses, CU by CU, which LDEVs already in the DCR list
 * should be released, and records the choice in the shared RJDCRMltData make list. show() prepares
 * the table, then MakeTableData builds m_CUList through MakeList and getCUList, fills the CU
 * combo, shows the current CU's LDEVs with SelectCULDEVTable, and reselects rows already in the
 * make list with setSelLine. table_mouseReleased rewrites the current CU's make-list entry from
 * the selected rows, the combo switches the table to another CU, and a header click sorts and then
 * reapplies the selection. Release and Cancel set m_pushOK and dispose the dialog, and the caller
 * reads isOK() afterwards.
 */
package lanvivan.client.dcr;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDCR;
import lanvivan.client.data.RJDataDCRInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPPKey;

/**
 * The dialog holds no result of its own apart from m_pushOK; the selected LDEVs live in
 * m_DCRMltData, which the caller passed in and reads after the dialog closes.
 */
public class RJDCRMltRelDlg extends RJComModalDialog {
    /**
     * Two column headers, filled from guidance texts in jbInit and passed to the model on every
     * CreateTable call.
     */
    String[] columnNames = new String[2];
    RJComEETableModel tblModel = new RJComEETableModel();
    /**
     * One renderer object is shared by both table columns, set again each time CreateTable runs.
     */
    RJComTblCRenderer tcellr = new RJComTblCRenderer();
    JPanel panel1 = new JPanel();
    JComboBox   jComboBox1        =new JComboBox();
    JScrollPane jScrollPane1        = new JScrollPane();
    /**
     * This field can be replaced by a new RJDCRTable2 in table_mouseReleased, so code should
     * always read it through the field and never keep its own copy.
     */
    RJDCRTable2 jTable1           = new RJDCRTable2();
    JButton OKButton               = new JButton();
    JButton CanButton1             = new JButton();
    JPanel jPanel1                = new JPanel();
    JLabel DLGTITLE         = new JLabel();
    JLabel jTextArea3       = new JLabel();
    RJDataDCR m_DataDCR;
    RJDataControl m_RJDataControl;
    RJDCRMltData  m_DCRMltData;
    
    long m_MakeSize = 0;
    int m_MakeCnt = 0;
    /**
     * Holds RJDCRMltCUInf entries sorted by their two-digit hex CU string; it is cleared by
     * MakeList and refilled by getCUList, and it is the source for both the combo items and the
     * table rows.
     */
    ArrayList m_CUList;
    /**
     * Set while MakeTableData clears and refills the combo, because removeAllItems, addItem and
     * setSelectedItem fire action events that would otherwise reach SelecteCmbBox with a
     * half-built list.
     */
    boolean m_SetDoing;
    String   m_OldCU            ="";
    boolean  m_AllChk = false;
    /**
     * Becomes true only in OKButton_actionPerformed; every other way of closing leaves it false.
     */
    boolean  m_pushOK;

    /**
     * Icon selectors passed to RJDCRgdata.IconSet; MakeList stores the result in each row entry,
     * and SelectCULDEVTable shows it in column 0.
     */
    private static final int m_CreateDCRIcon  = 40;
    private static final int m_DCRIcon        = 41;
    private static final int m_LUSEIcon       = 22;

    /**
     * Alignment codes passed to RJComCellDat; column 0 uses m_LEFT and column 1 uses m_CENTER.
     */
    private static final int m_LEFT = 0;
    private static final int m_CENTER = 16;
    private static final int m_RIGHT = 32;
    
    JPanel jPanel2 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    
    /**
     * Set to 1 once the header mouse listener is attached, so that the repeated CreateTable calls
     * attach it only once; table_mouseReleased resets it to 0 whenever it creates a new table, so
     * the new table's header gets its own listener.
     */
    int mouse_initialize_flg1 = 0;
    /**
     * Filters for MakeList: an LDEV is kept only if its CLPR matches m_CLPR and its VMA state
     * equals m_bVMA.
     */
    int m_CLPR = 0;
    boolean m_bVMA = false;

    //コンストラクタ
    public RJDCRMltRelDlg(Frame owner, RJDCRMltData DCRMltData, int CLPR,boolean VMA ) {
        super(owner, true);
        m_DCRMltData      = DCRMltData;
        m_CLPR = CLPR;
        m_bVMA = VMA;
        try {
            jbInit();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    
    /**
     * Builds the whole layout with null layout managers, so every component needs explicit bounds.
     * The dialog is fixed at 245 by 420 pixels and cannot be resized, so a new component must be
     * placed by hand inside that area.
     */
    void jbInit() throws Exception {
        m_pushOK = false;
        m_CUList    = new ArrayList();

        columnNames[0] = RJDCRgdata.DCR_MLTRLSTBLHDER1.getGuidance();
        columnNames[1] = RJDCRgdata.DCR_MLTRLSTBLHDER2.getGuidance();
        m_CUList    = new ArrayList();

        panel1.setLayout(null);

        jComboBox1.setBackground(Color.white); 
        jComboBox1.setBorder(BorderFactory.createLineBorder(Color.black));
        jComboBox1.setBounds(new Rectangle(30, 2, 95, 25));
        // Every combo change goes through SelCUNumCBox_actionPerformed, which ignores the events
        // raised while m_SetDoing is set.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() { 
            public void actionPerformed(ActionEvent e) {
                SelCUNumCBox_actionPerformed(e);
            }
        });


        jScrollPane1.setBounds(new Rectangle(4, 4, 213, 213));

        OKButton.setFont(RJComFont.buttonFont);
        OKButton.setText(RJDCRgdata.DCR_MLTRLSRLSBUTTON.getGuidance());
        OKButton.setBounds(new Rectangle(12, 320, 103, 26));
        OKButton.addActionListener(new java.awt.event.ActionListener() { 
            public void actionPerformed(ActionEvent e) {
                OKButton_actionPerformed(e);
            }
        });

        CanButton1.setFont(RJComFont.buttonFont);
        CanButton1.setBounds(new Rectangle(122, 320, 103, 26));
        CanButton1.setText(RJDCRgdata.DCR_MLTRLSCANBUTTON.getGuidance());
        CanButton1.addActionListener(new java.awt.event.ActionListener() { 
            public void actionPerformed(ActionEvent e) {
                CanButton1_actionPerformed(e);
            }
        });

        // Label setting

        jTextArea3.setText(RJDCRgdata.DCR_MLTRLSCUGUID.getGuidance());
        jTextArea3.setForeground(RJDCRgdata.DCR_MLTRLSCUGUID.getColor());
        jTextArea3.setBounds(new Rectangle(17, 95, 30, 26));

        jPanel1.setBackground(RJDCRgdata.DCR_MLTSETTITLEBER.getColor());
        jPanel1.setBounds(new Rectangle(10, 6, 15, 26));

        DLGTITLE.setText(RJDCRgdata.DCR_MLTRLSTITLE.getGuidance());
        DLGTITLE.setBackground(RJDCRgdata.DCR_MLTRLSTITLE.getColor());
        DLGTITLE.setFont(RJComFont.dlgTitleFont);
        DLGTITLE.setBounds(new Rectangle(32, 8, 199, 24));

        this.setResizable(false);
        this.setTitle(RJDCRgdata.DCR_MLTRLSWINDTITLE.getGuidance());
        this.getContentPane().setLayout(null);
        panel1.setBounds(new Rectangle(0, 0, 245, 420));
        panel1.setBackground(RJDCRgdata.DCR_MLTRLSBASE.getColor());

        // Multiple-interval selection lets the user pick several, non-adjacent LDEV rows for
        // release at once.
        jTable1.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        jPanel2.setBounds(new Rectangle(7, 45, 220, 36));
        jPanel2.setLayout(null);
        jPanel2.setBackground(RJDCRgdata.DCR_MLTRLSLDEVBER.getColor());
        jLabel1.setForeground(RJDCRgdata.DCR_MLTRLSLDEVGUID.getColor());
        jLabel1.setToolTipText("");
        jLabel1.setText(RJDCRgdata.DCR_MLTRLSLDEVGUID.getGuidance());
        jLabel1.setBounds(new Rectangle(11, 6, 100, 17));
        jLabel1.setFont(RJComFont.labelFont);
        OKButton.setFont(RJComFont.buttonFont);
        jLabel2.setText(RJDCRgdata.DCR_MLTRLSCUGUID.getGuidance());
        jLabel2.setForeground(RJDCRgdata.DCR_MLTRLSCUGUID.getColor());
        jLabel2.setBounds(new Rectangle(4, 5, 33, 17));
        jLabel2.setFont(RJComFont.labelFont);
        jPanel3.setBackground(RJDCRgdata.DCR_MLTRLSCUBER.getColor());
        jPanel3.setBounds(new Rectangle(89, 4, 129, 28));
        jPanel3.setLayout(null);
        jPanel4.setBounds(new Rectangle(6, 95, 222, 220));
        jScrollPane1.setBounds(new Rectangle(4, 4, 213, 213));
        jPanel4.setLayout(null);
        jPanel4.setBackground(RJDCRgdata.DCR_MLTRLSCUBER.getColor());
        this.getContentPane().add(panel1, null);
        panel1.add(jPanel1, null);
        panel1.add(DLGTITLE, null);
        panel1.add(OKButton, null);
        panel1.add(jPanel2, null);
        jPanel2.add(jLabel1, null);
        jPanel2.add(jPanel3, null);
        jPanel3.add(jLabel2, null);
        jPanel3.add(jComboBox1, null);
        panel1.add(jPanel4, null);
        jPanel4.add(jScrollPane1, null);
        panel1.add(CanButton1, null);
        // The table becomes the scroll pane's view; table_mouseReleased later swaps a new table
        // into the same viewport.
        jScrollPane1.getViewport().add(jTable1, null);


        this.setBounds(new Rectangle(300, 150, 245, 420));
        this.setSize(245, 420);

    }

    //「CU」選択値変更
    void SelCUNumCBox_actionPerformed(ActionEvent e) {
        jTable1.setProc(false);

        // Returns early during MakeTableData's repopulation, so the table and selection are
        // rebuilt only once, by MakeTableData itself.
        if(m_SetDoing) return;
        if (e.getSource() == jComboBox1) {
            // ｺﾝﾎﾞﾎﾞｯｸｽを操作した回数だけｺｰﾙされる。
            SelecteCmbBox();
        }

        jTable1.setProc(true);
    }
    

    //「Relese」押下
    void OKButton_actionPerformed(ActionEvent e) {
        m_pushOK = true;
        this.dispose();
    }


    //「Cancel」押下
    void CanButton1_actionPerformed(ActionEvent e) {
        m_pushOK = false;
        this.dispose();
    }


    public boolean isOK() {
        return m_pushOK;
    }
    
    
    //ＤＲＣ一覧マウス押下時
    void table_mouseReleased(MouseEvent e) {
        OKButton.setEnabled(true);
        jTable1.setProc(false);
        String szCU = jComboBox1.getSelectedItem().toString();
        int[] Sels = jTable1.getSelectedRows();
        for (int i2 = 0;i2 < m_CUList.size();i2++) {
            RJDCRMltCUInf cu = (RJDCRMltCUInf) m_CUList.get(i2);
            if (szCU.equals(cu.getszCU()) ) {
                m_DCRMltData.delMakeData(szCU);
                if (Sels.length == 0) {
                    // With nothing selected, a fresh table replaces the old one. The header flag
                    // is reset so that CreateTable attaches the sort listener to the new header,
                    // and Init(this) runs again as it does in show().
                    jTable1 = new RJDCRTable2();
                    mouse_initialize_flg1 = 0;
                    jTable1.Init(this);
                    jTable1.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                    jScrollPane1.getViewport().add(jTable1, null);
                    //テーブル表示
                    SelectCULDEVTable(szCU);
                    // When no CU is left in the make list, there is nothing to release, so Release
                    // is disabled and focus moves to Cancel.
                    if (m_DCRMltData.getMakeList().size() == 0) {
                        CanButton1.requestFocus();
                        OKButton.setEnabled(false);
                    } else {
                        OKButton.requestFocus();
                    }
                    break;
                } else {
                    RJDCRMltMakeCUInf MakeCU = new RJDCRMltMakeCUInf(cu.getiCU());
                    RJDCRMltMakeCULDEVInf MakeLDEVInf = null;
                    for (int z = 0;z < Sels.length;z++) {
                        // The user object of each selected row's column-0 cell goes through
                        // table_LDEV_change, and the result is compared with each candidate's LDEV
                        // string to find the RJDataLDEV that row stands for.
                        String szLDEV = RJDCRgdata.table_LDEV_change((String) ((RJComCellDat) jTable1.getValueAt(Sels[z], 0)).getUserObject() );
                        // MakeList作成
                        for (int i3 = 0;i3 < cu.getLDEVList().size() ;i3++) {
                            RJDCRMltCULDEVInf L2DEV = (RJDCRMltCULDEVInf) cu.getLDEVList().get(i3);
                            if (szLDEV.equals(L2DEV.getszLDEV()) ) {
                                MakeCU.addLDEVInf(new RJDCRMltMakeCULDEVInf(
                                        L2DEV.getDataLDEV().getCU(), 
                                        L2DEV.getDataLDEV().getLDEV(), 
                                        0, 
                                        0, 
                                        0, 
                                        L2DEV.getDataLDEV().getEmulation() ), 0);
                            }
                        }
                    }
                    // Stores the rebuilt entry for this CU, which replaces the one deleted above.
                    m_DCRMltData.setMakeData(MakeCU);
                    break;
                }
            }
        }

        jTable1.setProc(true);
    }

    //テーブル作成
    private void MakeTableData() {
        int i1 = 0;

        m_SetDoing = true;
        MakeList();

        jComboBox1.removeAllItems();

        for (int i2 = 0;i2 < m_CUList.size();i2++) {
            RJDCRMltCUInf cu = (RJDCRMltCUInf) m_CUList.get(i2);
            jComboBox1.addItem(cu.getszCU() );
        }
        String szLDEV = RJComUty.itoh(m_DCRMltData.getCU(), 2);
        jComboBox1.setSelectedItem(szLDEV);
        m_SetDoing = false;
        Object selCU = jComboBox1.getSelectedItem();
        String szCU = selCU == null ? null : selCU.toString();

        if (szCU == null) {
            szCU = new String("" + m_DCRMltData.getCU());
        }

        //テーブル表示
        SelectCULDEVTable(szCU);
        // Reselects the rows whose LDEVs are already in the make list, so reopening the dialog
        // shows the earlier choice.
        setSelLine();
    }
    

    //テーブル表示作成
    private void CreateTable(RJComCellDat[][] Datas, int size) {

        // ヘッダー設定

        Datas[size - 1][0].setSortAttr(0);
        Datas[size - 1][1].setSortAttr(0);

        tblModel.setColumnCount(2);
        tblModel.setRowCount(size);
        tblModel.setDataVector(Datas, columnNames);

        //テーブル設定
        jTable1.setModel(tblModel);
        jTable1.setRowHeight(16);
        JTableHeader theader = jTable1.getTableHeader();
        theader.setReorderingAllowed(false);
        Dimension hdim = theader.getPreferredSize();
        hdim.height = 16;
        theader.setPreferredSize(hdim);
        if (mouse_initialize_flg1 == 0) {
            theader.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    tbl_mouseClicked(e);
                }
            });
            mouse_initialize_flg1 = 1;
        }
        DefaultTableColumnModel cm = (DefaultTableColumnModel) jTable1.getColumnModel();

        TableColumn[] columns = new TableColumn[2];

        for (int i2 = 0;i2 < 2;i2++) {
            columns[i2] = cm.getColumn(i2);
            columns[i2].setCellRenderer(tcellr);
        }
        // Only the first column is locked against resizing.
        columns[0].setResizable(false);
    }

    //ＤＲＣリスト作成
    private void MakeList() {
        m_CUList.clear();
        
        RJDataDCRInf dcrInf;
        RJDCRMltCULDEVInf dcr;
        
        int fk = 0;
        boolean ppcheck;
        int emdiaType = 0;
        int LDEVFlag = 0;
        
        // ※ＣＵを戻すときにはＬＤＥＶの色の設定も行っていること
        ArrayList list = m_DCRMltData.getDataCULDEV().getCUList();
        // Collects, per CU, the RJDCRMltCUInf entries that hold at least one row; getCUList
        // regroups them at the end.
        ArrayList temlist = new ArrayList(); // 中間経路Ｓｅｔ

        int SizeCU = list.size();

        int Size2 = 0;

        int sz1 = 0;

        for (int seq = 0;seq < SizeCU;seq++) {
            RJDataCU cudata  = (RJDataCU) list.get(seq);
            int iCU = cudata.getCU();
            
            String CU  = "CU " + RJComUty.itoh(iCU, 2);
            RJDCRMltCUInf cuinf = new RJDCRMltCUInf(iCU);
            ArrayList list1 = cudata.getLDEVList();
            
            // LDEV Set
            Size2   = list1.size();
            int iculd = 0;
            String LineData = null;
            for (int i2 = 0;i2 < Size2;i2++) {
                LDEVFlag = 0;
                RJDataLDEV dataLDEV = (RJDataLDEV) list1.get(i2);
                // The emulation-type flag decides which PP key CheckPP tests below; any type other
                // than 1, 2 or 3 fails the check.
                emdiaType = m_DCRMltData.getDataControl().getChangeTbl().getEmuFlg(dataLDEV.getEmulation() );

                // PPのチェックを行う
                int venderID = m_DCRMltData.getDataControl().getStartParamClass().getVenderID();
                ppcheck = true;
                // Vendor 99 skips the PP check entirely, so ppcheck stays true for every
                // emulation.
                if (venderID != 99) {
                    RJDataPPKey ppkey = m_DCRMltData.getDataControl().getPPKeyData();
                    switch (emdiaType) {
                        case 1:
                        case 2:
                            ppcheck = ppkey.CheckPP("513");
                            break;
                        case 3:
                            ppcheck = ppkey.CheckPP("514");
                            break;
                        default:
                            ppcheck = false;
                    }
                }

                // Called for each LDEV of the CU before any filtering, so it also runs for LDEVs
                // that are later dropped.
                RJDCRgdata.LDEV_PR_SET(RJComUty.itoh(iCU, 2), RJComUty.itoh(dataLDEV.getLDEV(), 2), dataLDEV.isExternal());

                // LUSEが含まれているかどうかをチェック
                boolean bLUSE;
                if (RJComUty.getEMode(m_DCRMltData.getDataControl(),dataLDEV.getEmulation() ) == 3 ) {
                    bLUSE = false;
                }else {
                    bLUSE = true;
                }

                // The CLPR test passes either on an exact match or when chkCLPR accepts the LDEV;
                // the DCR match below, however, requires the exact match.
                if ( dataLDEV.getHIHSMReserve() != 1 
                        && dataLDEV.getOnDemand() != 1
                        && ppcheck
                        && RJDCRgdata.chkCopyMode(dataLDEV) != 3 
                        && !dataLDEV.isVVol()
                        && !dataLDEV.isPoolVolume() 
                        && !dataLDEV.isJnlVol() 
                        && !dataLDEV.isRmtComDev() 
                        && ( dataLDEV.getCLPR() == m_CLPR ||
                             RJDCRgdata.chkCLPR(dataLDEV,m_CLPR) ) 
                        && RJDCRgdata.chkVMA(dataLDEV.getVolumeInfo() ) == m_bVMA ) {
                    boolean dcrLDEV = true;
                    int         sz = m_DCRMltData.getDataDCR().getDCRList().size();
                    // 表示種別 (-1:未設定 1:DCR 2:LUSE 3:作成済みDCR)
                    int    viewTyp = -1;
                    int          ix = 0;

                    // アイコンフラグ
                    int[] idx = new int[sz];
                    for (int seq2 = 0;seq2 < sz;seq2++)
                          idx[seq2] = -1;

                    int cnt = 0;
                    // DCRの所有ＤＣＲフラグの整理
                    int ix2 = 0;

                    // DCRICONにセットされているものを求める(LDEVを取得して、追加を行う)
                    for (int seq3 = 0;seq3 < sz;seq3++) {
                        dcrInf = (RJDataDCRInf) m_DCRMltData.getDataDCR().getDCRList().get(seq3);

                        // A DCR entry refers to this LDEV when both its CU and its LDEV number are
                        // equal.
                        if (dataLDEV.getCU() == dcrInf.getCU() 
                                && dataLDEV.getLDEV() == dcrInf.getLDEV() ) {
                            if (dataLDEV.getCLPR() == m_CLPR ) {
                                fk = RJDCRgdata.IconSet(dataLDEV, m_CreateDCRIcon);
                                viewTyp  = 3;
                                RJDCRMltCULDEVInf cuinf2 = new RJDCRMltCULDEVInf(dataLDEV, fk, 0, 0);
                                int cnt2 = 0;
                                dcr = null;
                                // ＣＵダブリチェック
                                for (int i4 = 0;i4 < cuinf.m_LDEVList.size();i4++) {
                                    dcr = (RJDCRMltCULDEVInf) cuinf.m_LDEVList.get(i4);
                                    if (dcr.getiCU() == cuinf2.getiCU() && dcr.getiLDEV() == cuinf2.getiLDEV()) {
                                        cnt2 = 1;
                                    }
                                }
                                if (cnt2 == 0) {
                                    cuinf.addLDEVInf(cuinf2);
                                }
                                LDEVFlag = 1;
                                // Stops at the first matching DCR entry; LDEVFlag 1 then skips the
                                // block below unless the LDEV has LUSE members.
                                break;
                            }
                        }
                    }

                    // Runs for an LDEV with no exact DCR match, or for any LUSE head. Only the
                    // LUSE branch can add rows here; for plain LDEVs, only the icon value is
                    // computed.
                    if (LDEVFlag != 1 || dataLDEV.getLUSEList().size() != 0) {
                        // Normal, Curt
                        // LUSE - LDEV
                        // LUSE-construct
                        // 1) LUSEリストがセット
                        // 2) 組込むものがイメージとなる。
                        if (dataLDEV.getLUSEList().size() > 0 ) {
                            viewTyp = 2;
                            fk = RJDCRgdata.IconSet(dataLDEV, m_LUSEIcon);
                        }else {
                            // (LDEV||(LDEV|+DEV)) -> Normal
                            if (viewTyp == -1 ) {
                                viewTyp = 1;
                                fk = RJDCRgdata.IconSet(dataLDEV, m_DCRIcon);
                            }
                        }
                        // IconDataの設置
                        int[] idx2 = new int[ix];
                        for (int iz = 0;iz < ix;iz++)
                              idx2[iz] = idx[iz];
                        idx = idx2;
                        if (viewTyp == 2) {
                            if (LDEVFlag == 1) {
                                fk = RJDCRgdata.IconSet(dataLDEV, m_CreateDCRIcon);
                            } else {
                                fk = RJDCRgdata.IconSet(dataLDEV, m_DCRIcon);
                            }
                            ArrayList lsv = dataLDEV.getLUSEList();
                            for (int i3 = 0;i3 < lsv.size();i3++) {
                                RJDataLDEV dataLDEV2 = (RJDataLDEV) lsv.get(i3);
                                // Each LUSE member is judged on its own CLPR, and it is added only
                                // if the DCR list holds its own CU and LDEV. A member can
                                // therefore sit under the head's CU while its own CU differs,
                                // which getCUList sorts out.
                                if (dataLDEV2.getCLPR() == m_CLPR) { 
                                    // ＣＬＰＲチェック
                                    RJDCRgdata.LDEV_PR_SET(RJComUty.itoh(iCU, 2), RJComUty.itoh(dataLDEV.getLDEV(), 2), dataLDEV.isExternal());
                                    viewTyp  = -1;
                                    // No break here, so every DCR entry is compared; the duplicate
                                    // check keeps the member from being added twice.
                                    for (int seq3 = 0;seq3 < sz;seq3++) {
                                        dcrInf = (RJDataDCRInf) m_DCRMltData.getDataDCR().getDCRList().get(seq3);
                                        if (dataLDEV2.getCU() == dcrInf.getCU() 
                                                && dataLDEV2.getLDEV() == dcrInf.getLDEV() ) {
                                            fk = RJDCRgdata.IconSet(dataLDEV2, m_CreateDCRIcon);
                                            viewTyp  = 3;
                                            RJDCRMltCULDEVInf cuinf2 = new RJDCRMltCULDEVInf(dataLDEV2, fk, 0, 0);
                                            int cnt2 = 0;
                                            dcr = null;
                                            // ＣＵダブリチェック
                                            for (int i4 = 0;i4 < cuinf.m_LDEVList.size();i4++) {
                                                dcr = (RJDCRMltCULDEVInf) cuinf.m_LDEVList.get(i4);
                                                if (dcr.getiCU() == cuinf2.getiCU() && dcr.getiLDEV() == cuinf2.getiLDEV()) {
                                                    cnt2 = 1;
                                                }
                                            }
                                            if (cnt2 == 0) {
                                                cuinf.addLDEVInf(cuinf2);
                                            }
                                        }
                                    }
                                    if (viewTyp == -1) {
                                        viewTyp  = 1;
                                        fk = RJDCRgdata.IconSet(dataLDEV2, m_DCRIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A CU with no DCR-listed LDEV is left out, so it never reaches the combo.
            if (cuinf.getLDEVList().size() > 0) {
                temlist.add(cuinf);
            }else {
                cuinf = null;
            }
        }
        // Must come after the clear at the start of this method, because getCUList appends to
        // m_CUList.
        getCUList(temlist);
    }

    //テーブルセレクト
    private void SelectCULDEVTable(String CU) {
        for (int i2 = 0;m_CUList.size() > i2;i2++) {
            RJDCRMltCUInf cu = (RJDCRMltCUInf) m_CUList.get(i2);

            if (CU.equals(cu.getszCU()) ) {
                ArrayList list = cu.getLDEVList();
                // Four columns are allocated, but only columns 0 and 1 are filled; the model keeps
                // two columns from the headers.
                RJComCellDat[][] tabledat = new RJComCellDat[list.size()] [4];
                int size = 1;

                // TableForm 作成
                for (int seq = 0;seq < list.size();seq++) {
                    RJDCRMltCULDEVInf cuinf2 = (RJDCRMltCULDEVInf) list.get(seq);

                    String DCRList = new String("" + cuinf2.getszCU() + ":" + cuinf2.getszLDEV() );
                    String LDEV;
                    if ( !cuinf2.getexternalflg() ) {
                        LDEV = cuinf2.getszLDEV();
                    }else {
                        LDEV = cuinf2.getszLDEV() + RJDCRgdata.COMMON_EXTERNAL.getGuidance();
                    }

                    tabledat[seq][0] = new RJComCellDat(LDEV   , 0        ,m_LEFT,cuinf2.m_IconNo);

                    RJDataLDEV cuinf2_LDEV = cuinf2.getDataLDEV();

                    tabledat[seq][1] = new RJComCellDat(cuinf2_LDEV.getEmulation(), 2,m_CENTER);

                    CreateTable(tabledat, size);
                    size++;
                }
                break;
            }
        }
    }

    //セレクトされたものに合わせてセットする
    private void setSelLine() {
        jTable1.setProc(false);
        Object selCU = jComboBox1.getSelectedItem();
        String szCU = selCU == null ? "" : selCU.toString();
        jTable1.getSelectionModel().clearSelection();

        int rows = jTable1.getRowCount();
        ArrayList list = m_DCRMltData.getMakeList();

        ArrayList SelInt = new ArrayList();

        boolean cnt = false;
        RJDCRMltMakeCUInf MakeCU = null;
        for (int i2 = 0;i2 < list.size();i2++) {
            MakeCU = (RJDCRMltMakeCUInf) list.get(i2);
            if (szCU.equals(MakeCU.getszCU()) ) {
                cnt = true;
                break;
            }
        }

        // The cnt check matters: after a loop with no match, MakeCU still points at the last entry
        // of another CU, and its rows must not be selected.
        if (cnt) {
            for (int seq = 0;rows > seq;seq++) {
                String szLDEV = RJDCRgdata.table_LDEV_change((String) ((RJComCellDat) jTable1.getValueAt(seq, 0)).getUserObject() );
                if (MakeCU != null) {
                    for (int i2 = 0;MakeCU.getLDEVList().size() > i2;i2++) {
                        RJDCRMltMakeCULDEVInf MakeLDEVInf = (RJDCRMltMakeCULDEVInf) MakeCU.getLDEVList().get(i2);
                        if (szLDEV.equals(MakeLDEVInf.getszLDEV() ) ) {
                            SelInt.add(new Integer(seq));
                        }
                    }
                }
            }
            jTable1.clearSelection();
            for (int i = 0;SelInt.size() > i;i++) {
                Integer k = (Integer) SelInt.get(i);
                jTable1.addRowSelectionInterval(k.intValue(), k.intValue());
            }
        }
        jTable1.setProc(true);
    }
    
    //「CU」選択時
    private void SelecteCmbBox() {

        String szCU = jComboBox1.getSelectedItem().toString();
        m_OldCU = szCU;
        int len    = szCU.length();
        int indexf = szCU.indexOf(" ");

        //テーブルセレクト
        SelectCULDEVTable(szCU);
        setSelLine();
    }
    
    //showメソッド
    public void show() {
        jTable1.Init(this);
        MakeTableData();
        jTable1.setProc(true);
        super.show();
    }

    //テーブルソート
    void tbl_mouseClicked(MouseEvent e) {
        jTable1.setProc(false);
        int i1 = e.getX();
        int i2 = e.getY();
        JTableHeader JTH = (JTableHeader) e.getSource();
        JTable table = JTH.getTable();
        TableColumnModel colModel = table.getColumnModel();
        int index = colModel.getColumnIndexAtX(i1);
        int modelIndex = table.convertColumnIndexToModel(index);

        if (e.getClickCount() == 1 && modelIndex != -1) {
            new RJComTableSorterEx(table, true).Sort(modelIndex);
        }
        jTable1.setProc(true);
        setSelLine();
    }

    // List内部に保持されていたCUデータから改めてCUリストを作成する
    private void getCUList(ArrayList CUInfList) {
        ArrayList CUList = new ArrayList();
        // CUList Get
        // All LDEV
        // 要素数の取得(CUListを返す。必ず１つ以上の要素数があるもの)
        for (int i1 = 0;CUInfList.size() > i1;i1++) {
            RJDCRMltCUInf CUInf = (RJDCRMltCUInf) CUInfList.get(i1);
            ArrayList ldev = CUInf.getLDEVList();
            for (int i2 = 0;i2 < ldev.size();i2++) {
                RJDCRMltCULDEVInf LDEV = (RJDCRMltCULDEVInf) ldev.get(i2);
                RJDataLDEV dataLDEV = LDEV.getDataLDEV();
                boolean dubboo = true;
                for (int i3 = 0;i3 < CUList.size() ;i3++) {
                    String cu = (String) CUList.get(i3);
                    int iCU = Integer.parseInt(cu, 16);
                    if (dataLDEV.getCU() == iCU) {
                        dubboo = false;
                    }
                }
                // The first row is always added, but the list is still empty at that point, so the
                // duplicate test gives the same result.
                if ((i1 == 0 && i2 == 0) || dubboo) {
                    CUList.add(RJComUty.itoh(dataLDEV.getCU(), 2));
                }
            }
        }

        //整列
        Collections.sort(CUList);


        //CUInf挿入す
        for (int i = 0;i < CUList.size();i++) {
            // Parses back the hex string built in the first pass with radix 16, so the CU numbers
            // compared below are the original ints.
            RJDCRMltCUInf newCUInf = new RJDCRMltCUInf(Integer.parseInt((String) CUList.get(i), 16));
            for (int c = 0;CUInfList.size() > c;c++) {
                RJDCRMltCUInf CUInf = (RJDCRMltCUInf) CUInfList.get(c);
                ArrayList ldev = CUInf.getLDEVList();
                for (int i2 = 0;i2 < ldev.size();i2++) {
                    RJDCRMltCULDEVInf LDEV = (RJDCRMltCULDEVInf) ldev.get(i2);
                    RJDataLDEV dataLDEV = LDEV.getDataLDEV();
                    if (newCUInf.getiCU() == dataLDEV.getCU()) {
                        newCUInf.addLDEVInf(LDEV);
                    }
                }
            }
            // Appends to m_CUList; it relies on MakeList having cleared the list earlier in the
            // same rebuild.
            m_CUList.add(newCUInf);
        }
    }
}
