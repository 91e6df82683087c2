/*
 * A modal wizard step that lets the user give an SSID to each CU and LDEV range waiting in an
 * RJCVSCreateCVData. setArray must be called before Show: it stores the data object, fills the
 * table from GetCreateSSIDList, builds the tree from GetSSIDInf for the 64-CU window of the
 * current LPR, and loads the SSID combo. Clicking a table row enables the Set button, which checks
 * the entered hex value, writes it through SetSSID and rebuilds the table. Show blocks until a
 * button hides the dialog, then returns m_Push: 3 for Before, 5 for Next, 0 for Cancel or a window
 * close.
 */
package lanvivan.client.cv;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataMsg;

/**
 * Every handler reads CVSCreateCVData, which is null until setArray runs, so the dialog must not
 * be shown or used before then.
 */
public class RJCVSInstallCVSub3SSID extends RJComModalDialog {
    RJCVSPanel          CVSPanel;
    RJCVSCreateCVData   CVSCreateCVData;
    RJComCellDat        data[][];
    RJCVSGuidance       guid;

    /**
     * Icon indexes handed to RJComDMTreeNode: the plain pair is for ordinary CU nodes, the Ex pair
     * for CUs that have a row in the table, and the caution icon for unset ranges that have a row.
     */
    private final int   m_OpenDirIcon       = 1;
    private final int   m_CloseDirIcon      = 2;
    private final int   m_ExOpenDirIcon     = 35;
    private final int   m_ExCloseDirIcon    = 36;
    private final int   m_CautionIcon       = 37;
    /**
     * Alignment values passed to RJComCellDat and RJComDMTreeNode; table cells use m_CENTER and
     * tree nodes use m_LEFT.
     */
    private static final int m_LEFT         = 0;
    private static final int m_CENTER       = 16;
    private static final int m_RIGHT        = 32;
    /**
     * Table width, matching the three headings in columnNames: CU, LDEV boundary and SSID, in that
     * column order.
     */
    private final int   m_Column            = 3;

    /**
     * Result code returned by Show; setArray resets it to 0, so closing the window without a
     * button also yields 0.
     */
    private int         m_Push;
    /**
     * CreateTable runs on every setArray and every successful Set, so this flag keeps the table
     * from collecting a second mouse listener.
     */
    private boolean     m_TblMouseAdded = false;
    private String     columnNames[]    = new String[m_Column];

    /**
     * Message IDs looked up through CVSPanel.getDataMsg: the first for an empty entry, the others
     * for an out-of-range or already used SSID.
     */
    private static final int m_ErrMsg1  = 9150;
    private static final int m_ErrMsg2  = 5053;
    private static final int m_ErrMsg3  = 5053;

//-------------------------------------------------------------------------
    // Tree,Table,Table Model
//-------------------------------------------------------------------------
    RJComDnDTree            tree        = new RJComDnDTree();;
    RJComDTCellRenderer     treeCRend   = new RJComDTCellRenderer();
    RJComTblCRenderer       tcellr      = new RJComTblCRenderer();
    RJComEETableModel       tblModel    = new RJComEETableModel();

//-------------------------------------------------------------------------

    JButton jBrforeBtn = new JButton();
    JButton jNextBtn = new JButton();
    JButton jCancelBtn = new JButton();
    JPanel jTitleMark = new JPanel();
    JLabel jTitleLabel = new JLabel();
    JPanel jTitleBar = new JPanel();
    JLabel jTitlebarLabel = new JLabel();
    JPanel jTreePanel = new JPanel();
    JPanel jTblPanel = new JPanel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JScrollPane jScrollPane2 = new JScrollPane();
    JButton jSetBtn = new JButton();
    JPanel jPanel3 = new JPanel();
    JTable table = new JTable();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel4 = new JPanel();
    JLabel jLabel3 = new JLabel();
    JPanel jBasePanel = new JPanel();
    JCheckBox m_LPRChkBox = new JCheckBox();
    RJCVSPComb m_SSIDComb = new RJCVSPComb();

    /**
     * The dialog is modal, so Show blocks the caller; an exception from jbInit is only printed and
     * a partly built dialog is still returned.
     */
    public RJCVSInstallCVSub3SSID(Frame parent,RJCVSPanel CVSPanel) {
        super(parent,true);
        this.CVSPanel = CVSPanel;
        try  {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every panel uses a null layout, so each component is placed only by the setBounds call made
     * on it here.
     */
    private void jbInit() throws Exception {

        // Guidance texts must be loaded from the panel's data control before any getGuidance or
        // getColor call below.
        RJCVSGuidance.getGuidance(this.CVSPanel.getDataCtl());

        columnNames[0] = RJCVSGuidance.TBLCU.getGuidance();
        columnNames[1] = RJCVSGuidance.TBLLDEVBOUNDARY.getGuidance();
        columnNames[2] = RJCVSGuidance.TBLSSID.getGuidance();

        jBasePanel.setBackground(RJCVSGuidance.DLGCOLOR.getColor());
        jBasePanel.setBounds(new Rectangle(0, 0, 650, 650));
        jBasePanel.setLayout(null);
        this.setSize(650, 620);
        this.getContentPane().setLayout(null);
        this.setTitle(RJCVSGuidance.CV3DLGTITLE.getGuidance());

        jBrforeBtn.setFont(RJComFont.buttonFont);
        jBrforeBtn.setPreferredSize(new Dimension(90, 24));
        jBrforeBtn.setToolTipText(RJCVSGuidance.CV3BEFOREBTNTT.getGuidance());
        jBrforeBtn.setText(RJCVSGuidance.BEFORE.getGuidance());
        jBrforeBtn.setBounds(new Rectangle(341, 509, 90, 24));
        jBrforeBtn.setMargin(new Insets(2, 2, 2, 2));
        jBrforeBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jBrforeBtn_actionPerformed(e);
            }
        });

        jNextBtn.setFont(RJComFont.buttonFont);
        jNextBtn.setPreferredSize(new Dimension(90, 24));
        jNextBtn.setText(RJCVSGuidance.NEXT.getGuidance());
        jNextBtn.setBounds(new Rectangle(441, 509, 90, 24));
        jNextBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jNextBtn_actionPerformed(e);
            }
        });

        jCancelBtn.setFont(RJComFont.buttonFont);
        jCancelBtn.setPreferredSize(new Dimension(90, 24));
        jCancelBtn.setToolTipText(RJCVSGuidance.CV3CANCELBTNTT.getGuidance());
        jCancelBtn.setText(RJCVSGuidance.CANCEL.getGuidance());
        jCancelBtn.setBounds(new Rectangle(541, 509, 90, 24));
        jCancelBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCancelBtn_actionPerformed(e);
            }
        });

        jTitleMark.setBackground(RJCVSGuidance.CV3TITLEMARK.getColor());
        jTitleMark.setPreferredSize(new Dimension(12, 24));
        jTitleMark.setBounds(new Rectangle(4, 4, 12, 24));
        jTitleMark.setLayout(null);

        jTitleLabel.setFont(RJComFont.dlgTitleFont);
        jTitleLabel.setText(RJCVSGuidance.CV3TITLELABEL.getGuidance());
        jTitleLabel.setBounds(new Rectangle(20, 4, 611, 24));

        jTitleBar.setBackground(RJCVSGuidance.CV3TITLEBAR.getColor());
        jTitleBar.setBounds(new Rectangle(4, 42, 642, 28));
        jTitleBar.setLayout(null);

        jTitlebarLabel.setFont(RJComFont.labelFont);
        jTitlebarLabel.setText(RJCVSGuidance.CV3TITLEBARLABEL.getGuidance());
        jTitlebarLabel.setForeground(RJCVSGuidance.CV3TITLEBARLABEL.getColor());
        jTitlebarLabel.setBounds(new Rectangle(16, 6, 611, 17));

        jTreePanel.setBackground(RJCVSGuidance.CV3TREEPANEL.getColor());
        jTreePanel.setBounds(new Rectangle(4, 82, 252, 402));
        jTreePanel.setLayout(null);

        jTblPanel.setBackground(RJCVSGuidance.CV3TBLPANEL.getColor());
        jTblPanel.setBounds(new Rectangle(260, 82, 386, 190));
        jTblPanel.setLayout(null);

        jSetBtn.setFont(RJComFont.buttonFont);
        jSetBtn.setText(RJCVSGuidance.SET.getGuidance());
        jSetBtn.setBounds(new Rectangle(576, 326, 60, 24));
        jSetBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jSetBtn_actionPerformed(e);
            }
        });

        m_LPRChkBox.setOpaque(false);
        m_LPRChkBox.setFont(RJComFont.itemFont);
        m_LPRChkBox.setForeground(RJCVSGuidance.SSIDLPR.getColor());
        m_LPRChkBox.setText(RJCVSGuidance.SSIDLPR.getGuidance());
        m_LPRChkBox.setBounds(new Rectangle(260, 326, 260, 24));
        m_LPRChkBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                LPRChkBox_actionPerformed(e);
            }
        });

        jPanel3.setOpaque(false);
        jPanel3.setBounds(new Rectangle(260, 285, 386, 28));
        jPanel3.setLayout(null);

        jPanel2.setBackground(RJCVSGuidance.CV3SETPANEL2.getColor());
        jPanel2.setBounds(new Rectangle(110, 0, 276, 28));
        jPanel2.setLayout(null);

        jPanel4.setBackground(RJCVSGuidance.CV3SETPANEL3.getColor());
        jPanel4.setBounds(new Rectangle(0, 0, 102, 28));
        jPanel4.setLayout(null);

        jLabel3.setFont(RJComFont.labelFont);
        jLabel3.setForeground(RJCVSGuidance.CV3SETLABEL.getColor());
        jLabel3.setMaximumSize(new Dimension(58, 12));
        jLabel3.setMinimumSize(new Dimension(58, 12));
        jLabel3.setPreferredSize(new Dimension(58, 12));
        jLabel3.setText(RJCVSGuidance.CV3SETLABEL.getGuidance());
        jLabel3.setBounds(new Rectangle(16, 0, 72, 28));

        jScrollPane1.setBounds(new Rectangle(4, 2, 244, 398));
        jScrollPane2.setBounds(new Rectangle(4, 2, 378, 186));

        // The limit of four characters fits a four-digit hex SSID such as FFFE, the highest value
        // jSetBtn_actionPerformed accepts.
        m_SSIDComb.setMaxLen(4);
        m_SSIDComb.setChkStr((short)4);
        m_SSIDComb.setFont(new java.awt.Font("Dialog", 0, 12));
        m_SSIDComb.setFont(RJComFont.labelFont);
        m_SSIDComb.setBounds(new Rectangle(16, 2, 60, 24));
        jTitleBar.add(jTitlebarLabel, null);
        jTreePanel.add(jScrollPane1, null);
        jScrollPane1.getViewport().add(tree, null);
        jTblPanel.add(jScrollPane2, null);
        jScrollPane2.getViewport().add(table, null);
        jPanel4.add(jLabel3, null);
        jPanel3.add(jPanel2, null);
        jPanel2.add(m_SSIDComb, null);
        jPanel3.add(jPanel4, null);
        tree.getSelectionModel().setSelectionMode(
                TreeSelectionModel.SINGLE_TREE_SELECTION);

        // An empty root is only a placeholder; DspTree replaces the whole model once setArray
        // supplies the data.
        RJComDMTreeNode topNode = new RJComDMTreeNode("", true, 0, 0, m_CloseDirIcon, m_OpenDirIcon);
        DefaultTreeModel tmodel = new DefaultTreeModel(topNode);

        tree.setModel(tmodel);
        tree.setCellRenderer(treeCRend);

        jBasePanel.add(jCancelBtn, null);
        jBasePanel.add(jNextBtn, null);
        jBasePanel.add(jBrforeBtn, null);
        jBasePanel.add(jTitleBar, null);
        jBasePanel.add(jTreePanel, null);
        jBasePanel.add(jTblPanel, null);
        jBasePanel.add(jPanel3, null);
        jBasePanel.add(jSetBtn, null);
        jBasePanel.add(jTitleLabel, null);
        jBasePanel.add(jTitleMark, null);
        jBasePanel.add(m_LPRChkBox, null);
        this.getContentPane().add(jBasePanel, null);

    }

//-------------------------------------------------------------------------
    // CVSCreateCVData
//-------------------------------------------------------------------------
    public void setArray(RJCVSCreateCVData CVSCreateCVData) {
        // m_Push is cleared here so each showing starts from the Cancel result until a button sets
        // another code.
        m_Push =  0;
        this.CVSCreateCVData = CVSCreateCVData;

        m_LPRChkBox.setSelected(this.CVSCreateCVData.isSSIDM());
        // The LPR checkbox appears only for an administrator with an LPR count other than 1;
        // everyone else stays in the mode already stored by isSSIDM.
        if (this.CVSCreateCVData.isAdministrator()){
            if (this.CVSCreateCVData.getLPRCount() == 1) {
                m_LPRChkBox.setVisible(false);
            } else {
                m_LPRChkBox.setVisible(true);
            }
        } else {
            m_LPRChkBox.setVisible(false);
        }
        if (this.CVSCreateCVData.isSSIDM()){
            m_SSIDComb.setEditable(true);
        } else {
            m_SSIDComb.setEditable(false);
        }

        // Set stays off until a table row is clicked; Next is switched off here and then judged
        // again by NextBtnCtrl once the table exists.
        jSetBtn.setEnabled(false);
        chgToolTip(jSetBtn);
        jNextBtn.setEnabled(false);
        chgToolTip(jNextBtn);

        DefaultSSID();

        // CreateTable must come before DspTree, because DspTree reads the table rows to decide
        // which CU and range nodes get the marked icons.
        CreateTable();
        DspTree();
        NextBtnCtrl();
        setComboData();

        // setComboData has just removed every combo item, which drops the value placed by
        // DefaultSSID, so the last SSID is applied again here.
        if (this.CVSCreateCVData.isSSIDM()) {
            m_SSIDComb.setText(this.CVSCreateCVData.GetLastSetSSID());
        } else {
            m_SSIDComb.setSelectedItem(this.CVSCreateCVData.GetLastSetSSID());
        }
    }

//-------------------------------------------------------------------------
    // Tree Display
//-------------------------------------------------------------------------
    private void DspTree()
    {

        // tree node definition
        RJComDMTreeNode topNode = new RJComDMTreeNode("", true, 0, 0, m_CloseDirIcon, m_OpenDirIcon);;

        // StartCU is 64 times the panel's LPR number and EndCU is 63 above it; for m_GLPRNo 2 the
        // tree shows only CUs 128 to 191.
        String    SSID;
        // CU range shown for the current LPR (64 CUs each)
        int       CUCnt;
        int       StartCU = 0;
        int       EndCU   = 0;
        int       cpuCount = this.CVSCreateCVData.GetSSIDInf().size();
        StartCU = StartCU + (64 * this.CVSPanel.m_GLPRNo);
        EndCU	= StartCU + 63;

        RJCVSSSIDCU                 SortCU;
        RJCVSSSIDInfo               ssidinfo;
        String                      DspDat0;

        for (CUCnt = 0; CUCnt < cpuCount; CUCnt++)
        {
            SortCU      = (RJCVSSSIDCU)this.CVSCreateCVData.GetSSIDInf().get(CUCnt);

            // CUs outside the current LPR window get no node at all; the scan still walks the
            // whole GetSSIDInf list.
            if ((SortCU.m_iCUNum>=StartCU) && (SortCU.m_iCUNum <= EndCU))
            {
                // Valid CU

                boolean CU_Set =false;
                // The CU counts as set when any table row's first column equals its m_szCUNum
                // string exactly, so both must use the same text form.
                for (int i = 0;i < table.getRowCount();i++) {
                    DspDat0 = ((String)((RJComCellDat)this.table.getValueAt(i,0)).getUserObject());
                    if (DspDat0.equals(SortCU.m_szCUNum)) {
                        CU_Set = true;
                    }
                }

                RJComDMTreeNode cuNode;

                if (CU_Set == true) {
                    cuNode = new RJComDMTreeNode("CU "+SortCU.m_szCUNum,true,2,m_LEFT,m_ExCloseDirIcon,m_ExOpenDirIcon);
                } else {
                    cuNode = new RJComDMTreeNode("CU "+SortCU.m_szCUNum,true,1,m_LEFT,m_CloseDirIcon,m_OpenDirIcon);
                }

                int SSIDCnt = SortCU.m_ArraySSIDInf.size();
                for (int sind = 0;sind < SSIDCnt;sind++){
                    ssidinfo = (RJCVSSSIDInfo)SortCU.m_ArraySSIDInf.get(sind);

                    StringBuffer                sb0 = new StringBuffer();
                    // LDEV numbers become upper-case hex, padded to two digits only when a single
                    // digit: 5 gives "05", 26 gives "1A", and 256 gives "100".
                    DspDat0 =   Integer.toHexString(ssidinfo.m_iStartLDEV);
                    if(DspDat0.length() == 1){
                        sb0.append("0"+DspDat0.toUpperCase());
                    } else {
                        sb0.append(""+DspDat0.toUpperCase());
                    }

                    String StartLDEV = new String("" + sb0.toString());

                    StringBuffer                sb1 = new StringBuffer();
                    DspDat0 =   Integer.toHexString(ssidinfo.m_iEndLDEV);
                    if(DspDat0.length() == 1){
                        sb1.append("0"+DspDat0.toUpperCase());
                    } else {
                        sb1.append(""+DspDat0.toUpperCase());
                    }

                    String EndLDEV = new String("" + sb1.toString());

                    // The boundary text must match the table's "start-end" column exactly, since
                    // the caution check below compares the two strings.
                    String BoundaryLDEV = new String(StartLDEV + "-" + EndLDEV);
                    String sSSID = Integer.toHexString(ssidinfo.m_iSSID);
                    RJComDMTreeNode ssidNode;

                    // An SSID of 0 is taken as not yet assigned and shown as "(----)"; any other
                    // value is padded to four hex digits, so 4 becomes "0004".
                    if (!sSSID.equals("0")) {
                        StringBuffer                sb2 = new StringBuffer();
                        int lenSSID = 4-sSSID.length();
                        for(int i=0;i<lenSSID;i++){
                            sb2.append("0");
                        }
                        sb2.append(sSSID.toUpperCase());
                        SSID =   new String("" + sb2.toString());

                        ssidNode = new RJComDMTreeNode(BoundaryLDEV + " (" + SSID + ")",false,3,m_LEFT);
                    } else {

                        // An unassigned range gets the caution icon and node type 4 when the table
                        // has a row with the same CU and boundary, otherwise type 5.
                        boolean SSID_Set =false;
                        for (int i = 0;i < table.getRowCount();i++) {
                            DspDat0   = ((String)((RJComCellDat)this.table.getValueAt(i,1)).getUserObject());
                            String CUNum = ((String)((RJComCellDat)this.table.getValueAt(i,0)).getUserObject());
                            if (SortCU.m_szCUNum.equals(CUNum) && DspDat0.equals(BoundaryLDEV)) {
                                SSID_Set =true;
                            }
                        }
                        if (SSID_Set == true) {
                            ssidNode = new RJComDMTreeNode(BoundaryLDEV + " (----)",false,4,m_LEFT,m_CautionIcon);
                        } else {
                            ssidNode = new RJComDMTreeNode(BoundaryLDEV + " (----)",false,5,m_LEFT);
                        }
                    }
                    cuNode.add(ssidNode);
                }
                topNode.add(cuNode);
            }
        }

        // A fresh model replaces the old one, so the tree is rebuilt in full each time instead of
        // being updated node by node.
        DefaultTreeModel tmodel = new DefaultTreeModel(topNode);
        tree.setModel(tmodel);
    }


//-------------------------------------------------------------------------
    // Table Display
//-------------------------------------------------------------------------
  private void CreateTable(){

          // a always equals i in the loop, so row numbers in data match indexes in
          // GetCreateSSIDList; jSetBtn_actionPerformed relies on that match.
          int a = 0;

          ArrayList setSSIDList = new ArrayList(); // selcted data
          setSSIDList = this.CVSCreateCVData.GetCreateSSIDList();
          int selData = setSSIDList.size();


        data = new RJComCellDat[selData][m_Column];

        // set data
        for(int i = 0; i < selData; i++){
                RJCVSSetSSIDInf            mCreateData = (RJCVSSetSSIDInf)setSSIDList.get(i);
                data[a][0]  = new RJComCellDat(mCreateData.m_szCU ,0,m_CENTER);
                StringBuffer  sb = new StringBuffer();
                sb.append(mCreateData.m_szStartLDEV + "-" + mCreateData.m_szEndLDEV);
                data[a][1]  = new RJComCellDat(""+ sb.toString() ,1,m_CENTER);
                data[a][2]  = new RJComCellDat(mCreateData.m_szSSID ,2,m_CENTER);
            a++;
        }

        // setDataVector replaces the whole model content; an empty list gives a table with
        // headings and no rows.
        tblModel.setColumnCount(m_Column);
        tblModel.setRowCount(a);
        tblModel.setDataVector(data, columnNames);
        table.setModel(tblModel);

        //  Tablesetting
        table.setRowHeight(16);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The listener is added only once because the same JTable is reused on every rebuild.
        if (!m_TblMouseAdded) {
            table.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    table_mouseClicked(e);
                }
            });
            m_TblMouseAdded = true;
        }

        // Reordering is turned off because the code reads cells by fixed column index: 0 for CU, 1
        // for the boundary, 2 for the SSID.
        JTableHeader header = table.getTableHeader();
        header.setReorderingAllowed(false);
        Dimension  headerDimension = header.getPreferredSize();
        headerDimension.height = 16;
        header.setPreferredSize(headerDimension);

        // set default render
        DefaultTableColumnModel colModel = (DefaultTableColumnModel)table.getColumnModel();
        // set default render
        TableColumn tCol[] = new TableColumn[m_Column];
        for(int i=0; i < m_Column; i++){
            tCol[i] = colModel.getColumn(i);
            tCol[i].setCellRenderer(tcellr);
        }
        tCol[m_Column-1].setResizable(false);
    }


//---------------------------------------------------------------------------------
// EVENT Hundling
//---------------------------------------------------------------------------------
    void table_mouseClicked(MouseEvent e)
    {
        // The combo and Set button are enabled before the selection is checked, so a click that
        // leaves no row selected still enables them.
        if(e.getSource() == table) {

                m_SSIDComb.setEnabled(true);
                m_SSIDComb.setBackground(Color.white);

                jSetBtn.setEnabled(true);
                chgToolTip(jSetBtn);

                int selPos = this.table.getSelectedRow();
                if (selPos < 0) {return;}

                // The combo first gets the value stored from the previous click, and only then is
                // this row's SSID stored as the last value for the next click or showing.
                String  DspDat  = ((String)((RJComCellDat)this.table.getValueAt(selPos,2)).getUserObject());
                if (this.CVSCreateCVData.isSSIDM()) {
                    m_SSIDComb.setText(this.CVSCreateCVData.GetLastSetSSID());
                } else {
                    m_SSIDComb.setSelectedItem(this.CVSCreateCVData.GetLastSetSSID());
                }
            this.CVSCreateCVData.SetLastSetSSID(DspDat);

        }
    }

//---------------------------------------------------------------------------------
// Button Event
//---------------------------------------------------------------------------------
    void jSetBtn_actionPerformed(ActionEvent e)
    {

        // check table
        int         setRow;
        String      DspDat;

        // Nothing happens without a selected row, and a null combo value is ignored with no
        // message.
        setRow  = this.table.getSelectedRow();
        if (setRow < 0) {return;}

        DspDat = (String)m_SSIDComb.getSelectedItem();
        if (DspDat == null) {return;}
        DspDat = DspDat.trim();
        if ((DspDat == null) || (DspDat.equals("")))
            {
            RJDataMsg        errmsg;
            errmsg = CVSPanel.getDataMsg(m_ErrMsg1);
            // show dialog
                Object[] options = new Object[] {"OK"};
                RJComDialog.show(this,errmsg,0,options,options[0]);
            return;
        }

        // The value is read as hex and must lie between 4 and 65534 (0x0004 to 0xFFFE); "3" gives
        // 3 and "FFFF" gives 65535, so both are refused.
        int Decnum =  Integer.parseInt((String)m_SSIDComb.getSelectedItem(),16);
        if ((Decnum < 4) || (Decnum > 65534))
        {
            RJDataMsg        errmsg;
                 errmsg = CVSPanel.getDataMsg(m_ErrMsg2);
                Object[] options = new Object[] {"OK"};
                RJComDialog.show(this,errmsg,0,options,options[0]);
            return;
        }

        // SSIDChk rejects a value already held by any CU in GetSSIDInf, including CUs outside the
        // window shown in the tree.
        if (!SSIDChk(Decnum))
        {
            RJDataMsg        errmsg;
            errmsg = CVSPanel.getDataMsg(m_ErrMsg3);
            Object[] options = new Object[] {"OK"};
            RJComDialog.show(this,errmsg,0,options,options[0]);
            return;
        }

        StringBuffer    sb1 = new StringBuffer();

        // The accepted number is turned back into four upper-case hex digits, so 31 becomes
        // "001F", the same form the table column holds.
        DspDat =    Integer.toHexString(Decnum);
        int len = 4-DspDat.length();
        for(int i=0; i < len; i++){
            sb1.append("0");
        }
        sb1.append(DspDat.toUpperCase());

        DspDat = new String(""+sb1.toString());

        // Every table row is checked, the selected one included, so giving a row the SSID it
        // already has is refused as a duplicate.
        for (int i = 0;i < table.getRowCount();i++) {
            if (data[i][2].getUserObject().equals(DspDat)) {
                // show error message

                RJDataMsg        errmsg;
                errmsg = CVSPanel.getDataMsg(m_ErrMsg3);
                Object[] options = new Object[] {"OK"};
                RJComDialog.show(this,errmsg,0,options,options[0]);
                return;
            }
        }

        data[setRow][2].setUserObject(DspDat);

        ArrayList setSSIDList = new ArrayList(); // selcted data
        setSSIDList = this.CVSCreateCVData.GetCreateSSIDList();
        // The list entry is fetched with the table row number, which matches because CreateTable
        // fills the rows in list order.
        RJCVSSetSSIDInf SetSSIDInf = (RJCVSSetSSIDInf)setSSIDList.get(setRow);

        String CUStr = (String)data[setRow][0].getUserObject();
        // The CU string in column 0 is read as hex before it is passed to SetSSID.
        int CU  = Integer.parseInt(CUStr, 16);
        this.CVSCreateCVData.SetSSID(CU,SetSSIDInf.m_szStartLDEV,
                                        SetSSIDInf.m_szEndLDEV,
                                        DspDat,Decnum);

        // The table is rebuilt from the data object, so the cell change above only lasts until
        // this point; the tree is not rebuilt here.
        CreateTable();
        NextBtnCtrl();

        this.CVSCreateCVData.SetLastSetSSID(DspDat);
        setComboData();
    }

//-------------------------------------------------------------------------
    // Default SSID
//-------------------------------------------------------------------------
    private void DefaultSSID(){

        // Runs before setComboData loads any items, so setArray sets the same value again once the
        // combo is filled.
        if (this.CVSCreateCVData.isSSIDM()) {
            this.m_SSIDComb.setText(this.CVSCreateCVData.GetLastSetSSID());
        } else {
            this.m_SSIDComb.setSelectedItem(this.CVSCreateCVData.GetLastSetSSID());
        }
    }

    // Returns false if the SSID is already used by any CU
    private boolean SSIDChk(int iSSID){

        int                         CUCnt;
        RJCVSSSIDCU                 SortCU;
        int                         cpuCount = this.CVSCreateCVData.GetSSIDInf().size();

        for (CUCnt = 0; CUCnt < cpuCount; CUCnt++)
        {
            SortCU = (RJCVSSSIDCU)this.CVSCreateCVData.GetSSIDInf().get(CUCnt);

            int SSIDCnt = SortCU.m_ArraySSIDInf.size();
            for (int sind = 0;sind < SSIDCnt;sind++){
                RJCVSSSIDInfo ssidinfo = (RJCVSSSIDInfo)SortCU.m_ArraySSIDInf.get(sind);
                if (ssidinfo.m_iSSID == iSSID){
                    return false;
                }
            }
        }
        return true;
    }

//------------------------------------------------------------------
// Button Event
//---------------------------------------------------------------------------------
    void jBrforeBtn_actionPerformed(ActionEvent e)
    {
        // Hiding the modal dialog ends the blocking setVisible call in Show, which then returns
        // this code.
        m_Push =  3;
        setVisible(false);
    }

    void jNextBtn_actionPerformed(ActionEvent e)
    {
        // Next marks the SSIDs for applying before returning 5; Before changes nothing in the data
        // object.
        this.CVSCreateCVData.SetApprySSIDFlg(true);
        m_Push = 5;
        setVisible(false);
    }

    /**
     * Next is enabled only when every row has a non-null, non-empty SSID; an empty table leaves
     * the loop unrun and so enables Next.
     */
    private void NextBtnCtrl()
    {

        String  DspDat;

        for (int i = 0;i < table.getRowCount();i++) {
            DspDat   = ((String)((RJComCellDat)this.table.getValueAt(i,2)).getUserObject());
            if ((DspDat == null) || (DspDat.equals(""))){
                 jNextBtn.setEnabled(false);
                 chgToolTip(jNextBtn);
                 return;
          }
        }
        jNextBtn.setEnabled(true);
        chgToolTip(jNextBtn);
    }

    void jCancelBtn_actionPerformed(ActionEvent e)
    {
        // Cancel clears both flags and both lists in the data object before returning 0, so the
        // entries made in this step are dropped.
        this.CVSCreateCVData.SetSSIDFlg(false);
        this.CVSCreateCVData.SetApprySSIDFlg(false);
        this.CVSCreateCVData.ClearSetSSIDList();
        this.CVSCreateCVData.ClearCreateCVList();
        m_Push = 0;

        setVisible(false);
    }

//---------------------------------------------------------------------------------
//---------------------------------------------------------------------------------
    public int Show()
    {
        // The width set here, 656, replaces the 650 from jbInit; the dialog is centred, so on a
        // 1920 by 1080 screen it sits at (632, 230).
        this.setSize(new Dimension(656, 620));
        Dimension      screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation((screenSize.width - getSize().width) / 2,
                (screenSize.height - getSize().height) / 2);
        this.setResizable(false);
        // Because the dialog is modal, this call returns only after a button handler or the window
        // close hides it.
        setVisible(true);

        return m_Push;
    }

//---------------------------------------------------------------------------------
//---------------------------------------------------------------------------------
    private void chgToolTip(JButton button){

        // Any button other than jSetBtn updates jNextBtn's tooltip, so callers pass only one of
        // these two buttons, after changing its enabled state.
        boolean enable = button.isEnabled();

        if(button.equals(jSetBtn)){
            if(enable == true){
                this.jSetBtn.setToolTipText(RJCVSGuidance.CV3SETBTNTT.getGuidance());
            } else {
                this.jSetBtn.setToolTipText(RJCVSGuidance.CV3SETBTNTT2.getGuidance());
            }

        } else {
            if(enable == true){
                this.jNextBtn.setToolTipText(RJCVSGuidance.CV3NEXTBTNTT.getGuidance());
            } else {
                this.jNextBtn.setToolTipText(RJCVSGuidance.CV3NEXTBTNTT2.getGuidance());
            }
        }
    }
//---------------------------------------------------------------------------------
//------------------------------------------------------------------
//---------------------------------------------------------------------------------
    void LPRChkBox_actionPerformed(ActionEvent e){

        // The checkbox state is stored in the data object, so isSSIDM, and with it how setArray
        // and the click handler fill the combo, follows it from now on.
        this.CVSCreateCVData.setSSIDM(this.m_LPRChkBox.isSelected());
        setComboData();
        if (this.m_LPRChkBox.isSelected()){
            m_SSIDComb.setEditable(true);
        } else {
            m_SSIDComb.setEditable(false);
        }
    }
//---------------------------------------------------------------------------------
//------------------------------------------------------------------
//---------------------------------------------------------------------------------
    void setComboData(){

        // The combo is emptied first, so an empty SSID list leaves it with no items at all.
        m_SSIDComb.removeAllItems();
        ArrayList ssidList = this.CVSCreateCVData.getSSIDList();
        if(ssidList.size()==0){
            return;
        }
        for(int i=0; ssidList.size()>i; i++){
            m_SSIDComb.addItem(ssidList.get(i));
        }
    }
//---------------------------------------------------------------------------------
}
