/*
 * Builds and runs a modal dialog in which the user assigns an SSID to each CU and LDEV-range entry
 * of a virtual CV setup. show copies the entry list, the in-use SSID flags and the LPR controller
 * from an RJVirtualCVMakeData. It fills the SSID combo box, the CU tree and the entry table from
 * them, then blocks in super.show(). Set_Click checks the combo value with chkSetSSID, writes it
 * into the m_SetSSID entries that match the selected rows, and rebuilds the table from that list,
 * so the list rather than the table holds the result. The Back, Next and Cancel buttons store a
 * code in m_chkDlg and dispose the dialog, and show returns that code.
 */
package lanvivan.client.virtualcv.dlg;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.virtualcv.RJVirtualCVGuidance;
import lanvivan.client.cv.RJCVSPComb;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;
import lanvivan.client.virtualcv.com.RJVirtualCVTreeNode;
import lanvivan.client.virtualcv.data.RJVirtualCVMakeData;
import lanvivan.client.virtualcv.data.RJVirtualCVPGInf;
import lanvivan.client.virtualcv.data.RJVirtualCVSSIDCU;
import lanvivan.client.virtualcv.data.RJVirtualCVSSIDInfo;
import lanvivan.client.virtualcv.data.RJVirtualCVSetSSIDInf;

/**
 * 仮想CV機能の SSID 設定ダイアログを配置するクラスです。
 */

public class RJVirtualCVSSIDDlg extends RJComModalDialog implements RJVirtualCVMacro {

    /**
     * Preferred widths of the table's three columns. setTableInfo looks them up by column index,
     * so any column list passed there must have no more than three entries.
     */
    final int[] OTHER_COLUMN_SIZE ={100, 100, 100};

    // ツリー関連
    RJComDnDTree   m_SSIDTree = new RJComDnDTree();
    JScrollPane     SSIDTreeScrollpane = new JScrollPane();
    JScrollBar     PGsel_bar = null;
    RJComDTCellRenderer   m_TreeRend = new RJComDTCellRenderer();

    // テーブル関連
    JTable          m_SSIDTbl = new JTable();
    JScrollPane     SSIDTableScrollpane = new JScrollPane();
    RJComTblCRenderer m_TblRend = new RJComTblCRenderer();
    RJComEETableModel m_TblModel = new RJComEETableModel();
    JScrollBar     Tblsel_bar = null;

    // SSID 入力領域のコンポーネント
    JCheckBox m_LPRChkBox = new JCheckBox();
    RJCVSPComb   m_SSIDComb  = new  RJCVSPComb();

    RJDataControl               m_dataCtl;              // データコントロールオブジェクト
    RJVirtualCVPGInf            m_PGInf;                // 対象PG情報オブジェクト
    /**
     * Holds RJVirtualCVSetSSIDInf entries taken from the make-data in show. Set_Click changes
     * their iSSID and sSSID in place, and SetTable, chkSSID(int, ...) and chkSetSSID all read it,
     * so the assignments land in whatever list getSetSSID returned.
     */
    ArrayList                   m_SetSSID;              // SSID 設定リスト
    /**
     * Indexed by SSID value, as the setSSIDComb parameter comment describes. A true entry marks an
     * SSID as in use, which keeps it out of the combo box and makes chkSetSSID reject it.
     * setSSIDComb reads indices up to 0xfffe, so the array needs at least 0xffff elements.
     */
    boolean[]                   m_bSSIDList;            // SSID リスト
    RJDataLPRControler         m_LPRData;              // LPRコントロールオブジェクト
    /**
     * Code returned by show: Back stores 3, Next stores 5 and Cancel stores 6. On a fresh dialog
     * it stays 0 if the window closes without any of these buttons.
     */
    private  int                m_chkDlg;               // ダイアログの戻り値

    /**
     * SSID 設定ダイアログを生成します。
     *
     * @param   frame       親フレーム
     * @param   dataCtl     共有データオブジェクト
     */
    public RJVirtualCVSSIDDlg(Frame frame, RJDataControl dataCtl) {
        // m_dataCtl is stored only after super returns, and the only method that reads it later is
        // ERRMsg.
        super(frame, RJComDef.DlgTitle, true);
        try{
            // インスタンス変数の値を設定
            m_dataCtl = dataCtl;
            // UIの初期化
            jbInit(frame);
        }
        catch(Exception e){
        }
    }

    /**
     * UIを作成します。
     *
     * @param   parent    親画面
     */
    private void jbInit(Frame parent) throws Exception {

        // Colours come from guidance entries. Black and white are used for text, light gray for
        // buttons, and the two blues for panel backgrounds.
        Color       colorB = RJVirtualCVGuidance.COMclrBlack.getColor();
        Color       colorW = RJVirtualCVGuidance.COMclrWhite.getColor();
        Color       colorGRAY = RJVirtualCVGuidance.COMclrLightGray.getColor();
        Color       colorESPBLUE1 = RJVirtualCVGuidance.COMclrEspBlue1.getColor();
        Color       colorESPBLUE2 = RJVirtualCVGuidance.COMclrEspBlue2.getColor();

        // サイズ、位置設定
        setSize(680, 620);
        setResizable(false);
        disableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // calcDialogLocation reads getSize(), so it must run after setSize(680, 620). Otherwise
        // the dialog would be centred as if it had no size.
        setLocation(calcDialogLocation());

        // コンポーネント作成
        JPanel JPanel_Base      = new JPanel();

        // The buttons are local variables. After jbInit they are reached only through their own
        // listeners.
        JButton JButton_Set     = new JButton();
        JButton JButton_Back    = new JButton();
        JButton JButton_Next    = new JButton();
        JButton JButton_Cancel  = new JButton();

        JPanel JPanel_TM1       = new JPanel();
        JLabel JLabel_Title1    = new JLabel();

        JPanel JPanel_TM2       = new JPanel();
        JLabel JLabel_Title2    = new JLabel();

        JPanel JPanel_TM3       = new JPanel();
        JPanel JPanel_TM4       = new JPanel();

        JPanel JPanel_TM5       = new JPanel();
        JPanel JPanel_TM6       = new JPanel();
        JLabel JLabel_Lbl       = new JLabel();

        JPanel JPanel_TM7       = new JPanel();
        JLabel JLabel_iSSID     = new JLabel();

        // メイン画面
        {
            // ラベル領域の表示
            JPanel_TM1.setBackground(colorESPBLUE1);
            // All panels use null layouts and absolute pixel bounds. Moving or enlarging one means
            // editing its Rectangle and keeping it inside the fixed, non-resizable 680x620 dialog.
            JPanel_TM1.setBounds(new Rectangle(4, 10, 12, 24));

            JLabel_Title1.setText(RJVirtualCVGuidance.SSIDDLGTITLEPANEL.getGuidance());
            JLabel_Title1.setFont(RJComFont.dlgTitleFont);
            JLabel_Title1.setForeground(colorB);
            JLabel_Title1.setBounds(new Rectangle(24, 10, 240, 24));

            // メッセージ表示領域
            JPanel_TM2.setBackground(colorESPBLUE1);
            JPanel_TM2.setBounds(new Rectangle(4,42,642, 28));
            JPanel_TM2.setLayout(null);

            JLabel_Title2.setFont(RJComFont.labelFont);
            JLabel_Title2.setText(RJVirtualCVGuidance.SSIDDLGSETSSID.getGuidance());
            JLabel_Title2.setForeground(colorW);
            JLabel_Title2.setBounds(new Rectangle(16,6,611,17));
            JPanel_TM2.add(JLabel_Title2, null);

            // ツリー領域の表示
            JPanel_TM3.setBackground(colorESPBLUE2);
            JPanel_TM3.setBounds(new Rectangle(4, 82, 252, 402));
            JPanel_TM3.setLayout(null);

            // セル選択属性
            m_SSIDTree.setBackground(colorW);
            m_SSIDTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

            // Gives the tree a root labelled with the subsystem text before show calls setTreedef,
            // which replaces the whole model. The numeric arguments are passed to
            // RJVirtualCVTreeNode as they stand.
            RJVirtualCVTreeNode pgRNode = new RJVirtualCVTreeNode(RJVirtualCVGuidance.SUBSYSTEM.getGuidance(),
                    true, 0, 0, 2, 1);
            DefaultTreeModel          defTree = new DefaultTreeModel(pgRNode);
            m_SSIDTree.setModel(defTree);
            m_SSIDTree.setCellRenderer(m_TreeRend);

            SSIDTreeScrollpane.setBackground(colorW);
            SSIDTreeScrollpane.setBounds(new Rectangle(4,4,244,394));
            PGsel_bar = SSIDTreeScrollpane.getVerticalScrollBar();
            SSIDTreeScrollpane.getViewport().add(m_SSIDTree,null);

            JPanel_TM3.add(SSIDTreeScrollpane, null);

            // テーブル領域の表示
            JPanel_TM4.setBackground(colorESPBLUE2);
            JPanel_TM4.setBounds(new Rectangle(260,82,386,190));
            JPanel_TM4.setLayout(null);

            m_SSIDTbl.setBackground(colorW);

            // テーブルヘッダの設定
            JTableHeader th = m_SSIDTbl.getTableHeader();
            th.setReorderingAllowed(false);
            // The header's preferred height is forced to 16 pixels and its width is reset to 0.
            Dimension thd = th.getPreferredSize();
            thd.height = 16;
            thd.width = 0;
            th.setPreferredSize(thd);

            for (int i=0; i<OTHER_COLUMN_SIZE.length; i++) {
                thd.width += OTHER_COLUMN_SIZE[i];
            }

            // A click on the header sorts by the clicked column through tblHeaderClicked. Moving
            // the mouse over the header calls tblHeadValueChanged, which keeps the header as wide
            // as the table.
            th.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent me) {
                    tblHeaderClicked(me);
                }
            });
            th.addMouseMotionListener(new MouseMotionAdapter() {
                public void mouseMoved(MouseEvent me) {
                    tblHeadValueChanged();
                }
            });

            // セル選択属性
            m_SSIDTbl.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            SSIDTableScrollpane.setBounds(new Rectangle(4,4,378,182));
            SSIDTableScrollpane.setBackground(colorW);
            Tblsel_bar = SSIDTableScrollpane.getHorizontalScrollBar();
            Tblsel_bar.setValue(0);
            // Horizontal scrolling also calls tblHeadValueChanged, so the header width follows the
            // table width whenever the view scrolls.
            SSIDTableScrollpane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener(){
                public void adjustmentValueChanged(AdjustmentEvent e){
                    tblHeadValueChanged();
                }
            });
            SSIDTableScrollpane.getViewport().add(m_SSIDTbl,null);

            JPanel_TM4.add(SSIDTableScrollpane, null);

            // SSID 入力領域の表示
            JPanel_TM5.setOpaque(false);
            JPanel_TM5.setBounds(new Rectangle(260,285,386,28));
            JPanel_TM5.setLayout(null);

            JPanel_TM6.setBackground(colorESPBLUE1);
            JPanel_TM6.setBounds(new Rectangle(0,0,102,28));
            JPanel_TM6.setLayout(null);

            JLabel_Lbl.setFont(RJComFont.labelFont);
            JLabel_Lbl.setForeground(colorW);
            JLabel_Lbl.setMaximumSize(new Dimension(58, 12));
            JLabel_Lbl.setMinimumSize(new Dimension(58, 12));
            JLabel_Lbl.setPreferredSize(new Dimension(58, 12));
            JLabel_Lbl.setText(RJVirtualCVGuidance.SSIDDLGINPUTSSID.getGuidance());
            JLabel_Lbl.setBounds(new Rectangle(16, 0, 72, 28));
            JPanel_TM6.add(JLabel_Lbl,null);

            JPanel_TM7.setBackground(colorESPBLUE2);
            JPanel_TM7.setBounds(new Rectangle(110, 0, 276, 28));
            JPanel_TM7.setLayout(null);

            // Input is capped at 4 characters, the same width setSSIDComb passes to RJComUty.itoh.
            // The argument to setChkStr is passed to RJCVSPComb as it stands.
            m_SSIDComb.setMaxLen(4);
            m_SSIDComb.setChkStr((short) 4);
            m_SSIDComb.setFont(new Font("Dialog", Font.PLAIN, 12));
            m_SSIDComb.setFont(RJComFont.labelFont);
            m_SSIDComb.setBounds(new Rectangle(16, 2, 100, 24));
            JPanel_TM7.add(m_SSIDComb, null);

            JPanel_TM5.add(JPanel_TM6,null);
            JPanel_TM5.add(JPanel_TM7,null);

            // [設定(S)]ボタン
            JButton_Set.setText(RJVirtualCVGuidance.SSIDDLGSETBTN.getGuidance());
            JButton_Set.setToolTipText(RJVirtualCVGuidance.SSIDDLGSETBTNTP.getGuidance());
            JButton_Set.setFont(RJComFont.buttonFont);
            JButton_Set.setForeground(colorB);
            JButton_Set.setBackground(colorGRAY);
            JButton_Set.setBounds(new Rectangle(576, 326, 60, 24));
            // Set applies the combo value to the selected table rows; see Set_Click.
            JButton_Set.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Set_Click(e);
                }
            });

            // LPR領域の表示
            m_LPRChkBox.setOpaque(false);
            m_LPRChkBox.setFont(RJComFont.itemFont);
            m_LPRChkBox.setForeground(colorB);
            m_LPRChkBox.setText(RJVirtualCVGuidance.SSIDDLGLPRCHKBOX.getGuidance());
            m_LPRChkBox.setBounds(new Rectangle(260, 326, 260, 24));
            // Toggling the LPR box switches the combo between editable and pick-only and rebuilds
            // its candidates, because setSSIDComb chooses its source from the box state.
            m_LPRChkBox.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    LPRChkBox_actionPerformed(e);
                }
            });

            // [<戻る(B)]ボタン

            JButton_Back.setText(RJVirtualCVGuidance.SSIDDLGBACKBTN.getGuidance());
            JButton_Back.setToolTipText(RJVirtualCVGuidance.SSIDDLGBACKBTNTP.getGuidance());
            JButton_Back.setFont(RJComFont.buttonFont);
            JButton_Back.setForeground(colorB);
            JButton_Back.setBackground(colorGRAY);
            JButton_Back.setBounds(new Rectangle(341, 509, 90, 24));
            // Back stores 3 in m_chkDlg and closes without checking the table.
            JButton_Back.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Back_Click(e);
                }
            });



            // [次へ(N)>]ボタン

            JButton_Next.setText(RJVirtualCVGuidance.SSIDDLGNEXTBTN.getGuidance());
            JButton_Next.setToolTipText(RJVirtualCVGuidance.SSIDDLGNEXTBTNTP.getGuidance());
            JButton_Next.setFont(RJComFont.buttonFont);
            JButton_Next.setForeground(colorB);
            JButton_Next.setBackground(colorGRAY);
            JButton_Next.setBounds(new Rectangle(441, 509, 90, 24));
            // Next stores 5 only when every row has an SSID. Otherwise it shows a message and
            // leaves the dialog open.
            JButton_Next.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Next_Click(e);
                }
            });



            // [キャンセル(C)]ボタン

            JButton_Cancel.setText(RJVirtualCVGuidance.SSIDDLGCANCELBTN.getGuidance());
            JButton_Cancel.setToolTipText(RJVirtualCVGuidance.SSIDDLGCANCELBTNTP.getGuidance());
            JButton_Cancel.setFont(RJComFont.buttonFont);
            JButton_Cancel.setForeground(colorB);
            JButton_Cancel.setBackground(colorGRAY);
            JButton_Cancel.setBounds(new Rectangle(541, 509, 90, 24));
            // Cancel stores 6 in m_chkDlg and closes.
            JButton_Cancel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Cancel_Click(e);
                }
            });



            // 領域の表示

            JPanel_Base.setSize(398, 240);
            JPanel_Base.setLayout(null);
            JPanel_Base.setBackground(RJVirtualCVGuidance.SSIDDLGBASEPANEL.getColor());

            JPanel_Base.add(JPanel_TM1);
            JPanel_Base.add(JLabel_Title1);
            JPanel_Base.add(JPanel_TM2);
            JPanel_Base.add(JPanel_TM3);
            JPanel_Base.add(JPanel_TM4);
            JPanel_Base.add(JPanel_TM5);
            JPanel_Base.add(JButton_Back);
            JPanel_Base.add(JButton_Next);
            JPanel_Base.add(m_LPRChkBox);
            JPanel_Base.add(JButton_Set);
            JPanel_Base.add(JButton_Cancel);
            this.getContentPane().add(JPanel_Base, null);


            // テーブル情報の設定
            clearTbl();
        }

    }

    /**
     * ダイアログを表示します。
     *
     * @param   mkData      作成データ
     * @param   lprctl      LPRコントロールオブジェクト
     * @return  ダイアログの戻り値
     */
    public int show( RJVirtualCVMakeData  mkData, RJDataLPRControler  lprctl) {
        // These fields are assigned before anything else runs. setSSIDComb reads m_LPRData and
        // m_PGInf, and both setTreedef and SetTable read m_SetSSID.
        m_PGInf         = mkData.getSetData();
        m_SetSSID       = mkData.getSetSSID();
        m_bSSIDList     = mkData.getSSIDList();
        m_LPRData       = mkData.getLPRCtl();

        // ツリー領域の初期化
        setSSIDComb(mkData.getSSIDList());
        // setTreedef rebuilds the tree from the CU definitions. Its chkSSID calls compare each
        // entry against m_SetSSID, which is set just above.
        setTreedef(mkData.getSSID());

        // テーブルの設定
        SetTable();
        // chkLPRData runs after setSSIDComb and may hide the LPR box. The candidate list therefore
        // reflects the box state at the moment setSSIDComb ran.
        chkLPRData(lprctl);

        // m_chkDlg is read only after super.show() returns. It therefore carries the code stored
        // by whichever button handler disposed the dialog.
        super.show();
        return m_chkDlg;
    }

    /**
     * SSID コンボボックスの候補を設定します。
     *
     * @param   SSIDList    使用中 SSID リスト
     */
    private void setSSIDComb(boolean[] SSIDList) {
        // Clears the old candidates first. This method runs from show and again on each LPR
        // toggle, so without this the lists would pile up.
        m_SSIDComb.removeAllItems();

        // With the box ticked, every SSID from 0x0004 to 0xfffe that is not flagged in SSIDList
        // becomes a candidate. With it unticked, candidates come only from the addresses the LPR
        // controller allows for the SLPR mapped from the target PG's CLPR. Example: if
        // getUsableSSIDAddress returns {0x10, 0x11} and SSIDList[0x11] is true, only the text for
        // 0x10 is added.
        if ( m_LPRChkBox.isSelected() == true) {
            for (int i=0x04; i<0xffff; i++) {
                if ( SSIDList[i] == false) {
                    // In this branch the combo is enabled once a free SSID is found. If every SSID
                    // is taken, its enabled state stays as it was.
                    m_SSIDComb.setEnabled(true);
                    m_SSIDComb.addItem(RJComUty.itoh(i, 4));
                }
            }
        }
        else {
            int iSLPRNum = m_LPRData.getCLPRtoSLPR(m_PGInf.iCLPR);
            int[] iLDEVUsable = m_LPRData.getUsableSSIDAddress(iSLPRNum);
            // An empty usable list disables the combo. A non-empty list enables it even if every
            // usable address is already in use and nothing is added.
            if(iLDEVUsable.length != 0) {
                m_SSIDComb.setEnabled(true);
                for (int i=0; i<iLDEVUsable.length; i++) {
                    if (SSIDList[iLDEVUsable[i]] == false)
                        m_SSIDComb.addItem(RJComUty.itoh(iLDEVUsable[i], 4));
                }
            }
            else {
                m_SSIDComb.setEnabled(false);
            }
        }
    }

    /**
     * Returns true when iSSID is one of the usable SSID addresses for the SLPR mapped from
     * m_PGInf.iCLPR, and false otherwise. As a side effect it enables or disables the combo the
     * same way setSSIDComb's unticked branch does.
     */
    private boolean chkLPRSSD(int iSSID) {
        boolean bRtn = false;
        int iSLPRNum = m_LPRData.getCLPRtoSLPR(m_PGInf.iCLPR);
        int[] iLDEVUsable = m_LPRData.getUsableSSIDAddress(iSLPRNum);
        if(iLDEVUsable.length != 0) {
            m_SSIDComb.setEnabled(true);
            for (int i=0; i<iLDEVUsable.length; i++) {
               if (iLDEVUsable[i]  == iSSID) {
                   return true;
               }
           }
        }
        else {
            m_SSIDComb.setEnabled(false);
        }
        return bRtn;
    }

    /**
     * ツリー領域を設定します。
     *
     * @param   SSIDDefArray    SSID定義情報リスト
     */
    private void setTreedef(ArrayList SSIDDefArray) {
        // Starts from a new root each time, so every call rebuilds the tree from scratch instead
        // of adding to the previous one.
        RJVirtualCVTreeNode       pgRNode = new RJVirtualCVTreeNode(RJVirtualCVGuidance.SUBSYSTEM.getGuidance(),
            true, 0, 0, 2, 1);
        for (int i=0; i<SSIDDefArray.size(); i++) {
            RJVirtualCVSSIDCU SSIDCU = (RJVirtualCVSSIDCU)SSIDDefArray.get(i);
            RJVirtualCVTreeNode       cuRNode = new RJVirtualCVTreeNode(SSIDCU.sCUNum,
                    true, 3, 0, 2, 1);
            for (int j=0; j<SSIDCU.m_ArraySSIDInf.size(); j++) {
                 RJVirtualCVSSIDInfo SSIDInf = (RJVirtualCVSSIDInfo)SSIDCU.m_ArraySSIDInf.get(j);
                 RJVirtualCVTreeNode       subSysRNode;
                 // Only SSID entries whose iSSID is 0 are matched against m_SetSSID. On a match
                 // the CU node switches to icons 36 and 35, and the child is built with the extra
                 // argument 37. Entries with a non-zero iSSID always get the plain two-flag form.
                 if (SSIDInf.iSSID  == 0) {
                     if (chkSSID(SSIDCU.iCUNum, SSIDInf) == true) {
                         cuRNode.setIcon(36);
                         cuRNode.setIconForOpenNode(35);
                         subSysRNode = new RJVirtualCVTreeNode(SSIDInf.sSSID,
                                 true, 4, 0, 37);
                     }
                     else {
                         subSysRNode = new RJVirtualCVTreeNode(SSIDInf.sSSID,
                                 false, 4, 0);
                     }
                 }
                 else {
                     subSysRNode = new RJVirtualCVTreeNode(SSIDInf.sSSID,
                             false, 4, 0);
                 }

                 cuRNode.add(subSysRNode);
             }
            // A CU node is added to the tree only if it ended up with at least one SSID child.
            if (cuRNode.getChildCount() > 0) {
                pgRNode.add(cuRNode);
            }
        }
        DefaultTreeModel          defTree = new DefaultTreeModel(pgRNode);
        m_SSIDTree.setModel(defTree);
        m_SSIDTree.setCellRenderer(m_TreeRend);

        // When the root has CU children, row 1 (the first CU node) is collapsed. Otherwise row 0,
        // the root itself, is collapsed.
        int iExpRow = pgRNode.getChildCount();
        if ( iExpRow > 0) {
            m_SSIDTree.collapseRow(1);
        }
        else {
            m_SSIDTree.collapseRow(0);
        }
    }

    /**
     * SSIDツリーが太文字で表示されるか表示されないか判断します
     *
     * @param   iCuNum          CU番号
     * @param   SSIDInf         SSID定義データ
     * @return  true = 表示, false = 表示しない
     */
    private boolean chkSSID(int iCuNum, RJVirtualCVSSIDInfo SSIDInf) {
        // A match needs the same CU number and exactly the same start and end LDEV; a range that
        // only overlaps does not count. Example: CU 1 with range 0x00-0x3F matches only an entry
        // with iCU 1, iStart 0x00 and iEnd 0x3F.
        boolean bRet = false;
        int iLDEVStart = SSIDInf.iStartLDEV;
        int iLDEVEnd = SSIDInf.iEndLDEV;
        RJVirtualCVSetSSIDInf setSSIDInf;

        for (int i=0; i<m_SetSSID.size(); i++) {
            setSSIDInf = (RJVirtualCVSetSSIDInf)m_SetSSID.get(i);
            int iPGNum = setSSIDInf.iCU;
            int iStart = setSSIDInf.iStart;
            int iEnd = setSSIDInf.iEnd;
            if ((iCuNum == iPGNum) &&
                (iLDEVStart == iStart) &&
                (iLDEVEnd == iEnd)) {
                bRet = true;
                break;
                }
        }
        return bRet;
    }

    /**
     * テーブルを設定します。
     */
    private void SetTable() {

        Object[] columnNames = {
            RJVirtualCVGuidance.SSIDTBLHEAD[0].getGuidance(),
            RJVirtualCVGuidance.SSIDTBLHEAD[1].getGuidance(),
            RJVirtualCVGuidance.SSIDTBLHEAD[2].getGuidance()};

        // One row per m_SetSSID entry, in list order, with three cells each.
        RJComCellDat[][] dataValues = new RJComCellDat[m_SetSSID.size()][columnNames.length];
        RJVirtualCVSetSSIDInf setInf;
        for (int i=0; i<m_SetSSID.size(); i++) {
            setInf = (RJVirtualCVSetSSIDInf)m_SetSSID.get(i);
            // The CU cell holds the text from RJComUty.itoh(iCU, 2). Set_Click parses it back with
            // radix 16 to find the entry. The CU column gets sort attribute 1 and the other two
            // columns get 0.
            dataValues[i][0] = new RJComCellDat(
                RJComUty.itoh(setInf.iCU, 2),
                0,
                16);
                dataValues[i][0].setSortAttr(1);
            dataValues[i][1] = new RJComCellDat(
                setInf.sLDEVBoundary,
                0,
                16);
                dataValues[i][1].setSortAttr(0);
            dataValues[i][2] = new RJComCellDat(
                setInf.sSSID,
                0,
                16);
                dataValues[i][2].setSortAttr(0);
        }
        setTableInfo( dataValues, columnNames);
    }

    /**
     * テーブルをクリアします。
     */
    private void clearTbl() {
        Object[] columnNames = {
            RJVirtualCVGuidance.SSIDTBLHEAD[0].getGuidance(),
            RJVirtualCVGuidance.SSIDTBLHEAD[1].getGuidance(),
            RJVirtualCVGuidance.SSIDTBLHEAD[2].getGuidance()};
        // A zero-row array keeps the column headers and widths while showing no data; jbInit uses
        // it so the table has its columns before show fills it.
        RJComCellDat[][] dataValues = new RJComCellDat[0][0];
        setTableInfo( dataValues, columnNames);
    }

    /**
     * 出力テーブルへ編集データを設定します。
     *
     * @param   dataValues      セルデータ
     * @param   columnNames     列名
     */
    private void setTableInfo(RJComCellDat[][] dataValues, Object[] columnNames) {
        // A new model is built on every refresh instead of the old one being edited, so the row
        // selection is lost each time the table is reloaded.
        RJComEETableModel waitModel = new RJComEETableModel();
        waitModel.setColumnCount(columnNames.length);
        waitModel.setRowCount(dataValues.length);
        waitModel.setDataVector(dataValues, columnNames);
        m_SSIDTbl.setModel(waitModel);

        // With JTable's default auto-created columns, setModel rebuilds the column model. The
        // renderer and widths must therefore be applied again after every setModel call, which
        // this loop does.
        DefaultTableColumnModel columnModel = (DefaultTableColumnModel)m_SSIDTbl.getColumnModel();
        TableColumn column = null;
        for ( int i=0; i<columnNames.length; i++) {
            column    = columnModel.getColumn(i);
            column.setCellRenderer(m_TblRend);
            column.setPreferredWidth(OTHER_COLUMN_SIZE[i]);
        }

    }

    /**
     * CheckBox Click
     *
     * @param   e   アクションイベント
     */
    void LPRChkBox_actionPerformed(ActionEvent e) {
        // Ticking the box makes the combo editable so a value can be typed. Unticking it makes the
        // combo pick-only.
        if( m_LPRChkBox.isSelected()){
            m_SSIDComb.setEditable(true);
        }
        else {
            m_SSIDComb.setEditable(false);
        }

        setSSIDComb(m_bSSIDList);
    }

    /**
     * 入力された SSID を選択行に設定します。
     *
     * @param   e   アクションイベント
     */

    private void Set_Click(ActionEvent e){
        // The cast assumes the combo holds Strings, which is what setSSIDComb adds.
        String sInputSSID = (String)m_SSIDComb.getSelectedItem();

        // Validation runs first. A non-zero code is shown through ERRMsg and nothing is changed.
        int ichkSSID = chkSetSSID(sInputSSID);
        if (ichkSSID != 0) {
            ERRMsg(ichkSSID);
            return;
        }
        // Example: input "0A10" becomes iSSID 0x0A10, which is 2576.
        int iSSID = Integer.parseInt(sInputSSID, 16);

        // テーブルの設定
        int[] iRows = m_SSIDTbl.getSelectedRows();
        // Each selected row is traced back to list entries by its CU number and LDEV boundary
        // text, and every matching entry gets the new SSID. If no row is selected, nothing
        // changes.
        for (int i=0; i<iRows.length; i++) {
            int iRow = iRows[i];
            int column = 0;
            RJComEETableModel tbackModel = (RJComEETableModel)m_SSIDTbl.getModel();
            RJComCellDat tbackValue = (RJComCellDat)tbackModel.getValueAt(iRow, column+0);
            String sCU = (String)tbackValue.getUserObject();
                 tbackValue = (RJComCellDat)tbackModel.getValueAt(iRow, column+1);
            String sLDEV = (String)tbackValue.getUserObject();
            // CU番号
             int iCU = Integer.parseInt(sCU, 16);
            RJVirtualCVSetSSIDInf setSSIDInf;

            for (int j=0; j<m_SetSSID.size(); j++) {
                setSSIDInf = (RJVirtualCVSetSSIDInf)m_SetSSID.get(j);
                if ((setSSIDInf.iCU == iCU) &&
                    (setSSIDInf.sLDEVBoundary.equals(sLDEV))) {
                    setSSIDInf.iSSID = iSSID;
                    setSSIDInf.sSSID = RJComUty.itoh(iSSID, 4);

                }
            }
        }
        // The table is rebuilt from m_SetSSID so that its SSID column shows the values just
        // written.
        SetTable();
    }

    /**
     * Returns 0 when the text is acceptable. It returns 55401 when the text is null, empty or
     * outside 0x0004 to 0xfffe, and 55403 when the value is flagged in m_bSSIDList or already
     * assigned to an entry in m_SetSSID. Example: "0003" fails the range check; "0010" with
     * m_bSSIDList[0x10] true returns 55403. Text that is not hexadecimal makes Integer.parseInt
     * throw.
     */
    private int chkSetSSID(String sStartLDEV) {
        int iRet = 0;
        if (sStartLDEV == null) {
            return 55401;
        }
        else if (sStartLDEV.equals("")) {
            return 55401;
        }

        int iSSID = Integer.parseInt(sStartLDEV, 16);

        // The range check runs before the array lookup, so the index into m_bSSIDList stays within
        // 0x0004 to 0xfffe.
        if (iSSID < 0x04 || iSSID >= 0xffff) {
            return 55401;
        }
        else if (m_bSSIDList[iSSID] == true) {
            return 55403;
        }

        RJVirtualCVSetSSIDInf setSSIDInf;
        for (int i=0; i<m_SetSSID.size(); i++) {
            setSSIDInf = (RJVirtualCVSetSSIDInf)m_SetSSID.get(i);
            if (setSSIDInf.iSSID == iSSID) {
                return 55403;
            }
        }

        return iRet;
    }

    /**
     * [戻る]ボタン押下時の処理です。
     *
     * @param   e   アクションイベント
     */

    private void Back_Click(ActionEvent e) {
        // SSIDs already written into m_SetSSID by Set stay in place.
        m_chkDlg = 3;
        dispose();
    }

    /**
     * [次へ]ボタン押下時の処理です。
     *
     * @param   e   アクションイベント
     */
    private void Next_Click(ActionEvent e) {
        // This calls the no-argument chkSSID, which scans the table, not the tree check used by
        // setTreedef.
        if (chkSSID() == true) {
            ERRMsg(55402);
            return;
        }
        m_chkDlg = 5;
        dispose();
    }

    /**
     * SSID が未設定の行があるか判断します。
     *
     * @return  true = 未設定の行あり
     */

    private boolean chkSSID(){
        // Reads column 2 of every row, and an empty SSID text marks a row as unset. The loop
        // continues after a hit, but the result does not change.
        boolean bRet= false;
        for (int i=0; i<m_SSIDTbl.getRowCount(); i++){
            RJComEETableModel tbackModel = (RJComEETableModel)m_SSIDTbl.getModel();
            RJComCellDat tbackValue = (RJComCellDat)tbackModel.getValueAt(i, 2);
            String ss =(String)tbackValue.getUserObject();
            if ( ss.equals("")){
                bRet=true;
            }
        }
        return bRet;
    }

    /**
     * [キャンセル]ボタン押下時の処理です。
     *
     * @param   e   アクションイベント
     */
    private void Cancel_Click(ActionEvent e) {
        // Closing here does not undo SSIDs already written into m_SetSSID.
        m_chkDlg = 6;
        dispose();
    }

    /**
     * テーブルヘッダマウスイベント
     *
     * @param   e   マウスイベントオブジェクト
     */
    void tblHeaderClicked(MouseEvent e) {

        int colIndex;
        int rowIndex;
        JTableHeader    th;
        JTable          tb;

        // colIndex first holds the click's x pixel, then becomes a view column index, and finally
        // a model index. A click beyond the last column gives -1, which skips sorting.
        colIndex   = e.getX();
        rowIndex   = e.getY();

        // 対象のテーブルとカラムを取得
        th = (JTableHeader)e.getSource();
        tb = th.getTable();

        colIndex = tb.convertColumnIndexToModel(tb.getColumnModel().getColumnIndexAtX(colIndex));

        // 列ヘッダのクリックであれば、並べかえる
        if (e.getClickCount() == 1 &&
            colIndex          != -1) {
                // A new sorter is created for the table on each click. Its second argument is
                // passed as it stands.
                RJComTableSorterEx    sorter = new RJComTableSorterEx(tb, true);
            sorter.Sort( colIndex);
        }
    }

   /**
     * テーブルヘッダのサイズを再設定する。
     */
    final void tblHeadValueChanged(){

        // Copies the table's current width into the header's preferred width so the header spans
        // all columns. A width of 0, before the table is laid out, leaves the header unchanged.
        JTableHeader    th      = m_SSIDTbl.getTableHeader();

        Dimension       dmT     = m_SSIDTbl.getSize();
        Dimension       dmTh    = th.getPreferredSize();
        if( dmT.width > 0){
            dmTh.width = dmT.width;
            th.setPreferredSize(dmTh);
        }
    }

    /**
     * Error Messageを表示する
     *
     * @param   iErr    メッセージ番号
     */
    private void ERRMsg(int iErr){
        // Looks up message iErr in group 3210 of the change table, attaches its icon, and shows it
        // with a single OK button. The SSID dialog stays open afterwards.
        RJDataChange  pChange   = m_dataCtl.getChangeTbl();
        Object[]        option    = {"OK"};
        RJDataMsg dat= pChange.getMessage(3210, iErr);
        dat.setIconClass(RJCom.createImgIcon(m_dataCtl, dat.getIconName()));
        RJComDialog.show(this, dat, 0, option, option[0]);
    }

    /**
     * When lprctl reports exactly one SLPR, the LPR box is hidden and the combo is made editable.
     * With any other count, nothing here changes.
     */
    public void chkLPRData( RJDataLPRControler lprctl)
    {
        boolean bRtn = false;
        int iLPRNum  = 1;
        int iSLPR[]  = lprctl.getAllSLPR();
        if ( iSLPR.length != iLPRNum){
            bRtn = true;
        }

        // LPRを設定しない場合ダイアログ部品を変化させる。
        if (bRtn == false) {
            m_LPRChkBox.setVisible(bRtn);
            m_SSIDComb.setEditable(true);
        }

    }

    /**
     *
     * ダイアログの位置を計算します。
     *
     * @return  ダイアログの Location
     */
    protected Point calcDialogLocation() {
        // Centres the dialog on its owner if the owner is showing, otherwise on the screen.
        // Example: an owner at (100, 50) sized 1000x800 with this 680x620 dialog gives (260, 140).
        Point   point;
        Window  parent;

        // 親ダイアログの取得
        point  = null;
        parent = getOwner();
        if( parent != null && parent.isShowing()){
            Point       pt = parent.getLocationOnScreen( );
            Dimension   pd = parent.getSize();
            Dimension   md = getSize();
            pt.x += ( pd.width - md.width)/2;
            pt.y += ( pd.height - md.height)/2;
            point = new Point( pt);
        }

        // 親ダイアログがない場合は画面中央に配置
        if( point == null){
            Dimension   sd = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension   md = getSize();
            // The dialog size is clamped to the screen before centring. On a 1024x600 screen this
            // gives y = 0 and x = (1024 - 680) / 2 = 172, instead of a negative y.
            if( md.height > sd.height){ md.height = sd.height;}
            if( md.width  > sd.width) { md.width  = sd.width; }
            point  = new Point( (sd.width-md.width)/2, (sd.height-md.height)/2);
        }

        return( point);
    }


}
