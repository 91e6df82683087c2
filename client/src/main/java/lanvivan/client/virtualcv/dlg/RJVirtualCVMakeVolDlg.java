/*
 * Shows a modal dialog in which the user adds and removes virtual volumes for one PG, then leaves
 * through Back, Next or Cancel. show loads the PG info, SSID range entries and CU/LDEV pairs from
 * a RJVirtualCVMakeData, fills the labels and blocks until a button disposes the dialog, returning
 * the code that button left in m_chkDlg. Set_Click checks the capacity and count through chkData
 * and chkRem, then appends that many volume entries to the PG's m_LDEVList. Delete_Click removes
 * selected entries together with their SSID and CU/LDEV records. After each change,
 * setRemaning_Size recomputes how many more volumes fit, and SetDetail and SetTable redraw the
 * ranges and the table from the shared m_PGInf.
 */
package lanvivan.client.virtualcv.dlg;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.virtualcv.RJVirtualCVGuidance;
import lanvivan.client.virtualcv.com.RJVirtualCVComUty;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;
import lanvivan.client.virtualcv.data.RJVirtualCVLDEVInf;
import lanvivan.client.virtualcv.data.RJVirtualCVMakeData;
import lanvivan.client.virtualcv.data.RJVirtualCVPGInf;
import lanvivan.client.virtualcv.data.RJVirtualCVSetSSIDInf;

/**
 * Dialog whose working state is m_PGInf, the PG being edited; its remaining count and remaining
 * capacity drive every range check, label and limit below.
 */
public class RJVirtualCVMakeVolDlg
        extends RJComModalDialog
        implements RJVirtualCVMacro {
    JLabel m_PG_Label = new JLabel();
    JLabel m_Cap_Label = new JLabel();
    JLabel m_Tani_Label = new JLabel();
    JLabel m_Remain_Label = new JLabel();
    JLabel m_Rem_Label = new JLabel();
    JButton SetBtn = new JButton();
    JComboBox m_Emuratioin_CombBox = new JComboBox();
    JComboBox m_CapaUnit_CombBox = new JComboBox();
    /**
     * Capacity entry, limited to 10 characters in jbInit and read with Long.parseLong by chkData,
     * chkRem, Set_Click and setRemaning_Size.
     */
    RJComTextField m_Capa_TextField = new RJComTextField((short) 2);
    RJComTextField m_Rem_TextField = new RJComTextField((short) 2);

    /**
     * Preferred widths of the table's three columns by model index; setTableInfo reads one entry
     * per header, so a header array may have at most three entries.
     */
    final int OTHER_COLUMN_SIZE[] = {70, 120, 300};
    RJDataControl m_dataCtl;
    RJVirtualCVPGInf m_PGInf;
    /**
     * Result returned by show: 1 after Back, 3 after Next with volumes listed, 8 after Next
     * confirmed with an empty table, 6 after Cancel.
     */
    private int m_chkDlg;
    /**
     * SSID range entries and CU/LDEV string pairs taken from the data given to show; Delete_Click
     * trims both when a volume is removed.
     */
    ArrayList m_SetSSID;
    ArrayList m_SetCULDEV;
    //表示サイズ
    private int m_RemSize;

    JTable m_LDEVTbl = new JTable();
    JScrollPane LDEVScrollpane = new JScrollPane();
    RJComTblCRenderer m_TblRend = new RJComTblCRenderer();
    /**
     * Horizontal scroll bar of the table pane; its adjustments re-sync the header width.
     */
    JScrollBar Tblsel_bar = null;

    /**
     * Builds the whole layout once; because the dialog is modal, each later call to show blocks
     * until a button disposes it.
     */
    public RJVirtualCVMakeVolDlg(Frame ownr, RJDataControl dataCtl) {
        super(ownr, RJComDef.DlgTitle, true);
        try {
            m_dataCtl = dataCtl;
            jbInit(ownr);
        } catch (Exception ex) {}

    }

    private void jbInit(Frame ownr) throws Exception {

        // The fixed 650 by 590 size must be set before calcDialogLocation, which centres the
        // dialog using getSize.
        this.setSize(650, 590);
        this.setResizable(false);

        this.disableEvents(AWTEvent.WINDOW_EVENT_MASK);
        setLocation(calcDialogLocation());

        // getGuidance(m_dataCtl) runs before any guidance text or colour below is read; the
        // instance is kept for the table colours.
        RJVirtualCVGuidance guidancn = new RJVirtualCVGuidance(m_dataCtl);
        RJVirtualCVGuidance.getGuidance(m_dataCtl);

        JPanel panel = new JPanel();

        JButton BakBtn = new JButton();
        JButton NextBtn = new JButton();
        JButton CancelBtn = new JButton();
        JButton DeleteBtn = new JButton();

        JPanel TlePanel = new JPanel();
        JLabel TldLabel = new JLabel();

        JPanel PGPanel = new JPanel();
        JLabel PGTLabel = new JLabel();

        JPanel PGPanel2 = new JPanel();

        JPanel Empanel = new JPanel();
        JLabel EMTlabel = new JLabel();
        JPanel Empanel2 = new JPanel();

        JPanel CaPanel = new JPanel();
        JLabel CATlabel = new JLabel();
        JPanel CaPanel2 = new JPanel();


        JPanel CPanel = new JPanel();
        JLabel CTlabel = new JLabel();
        JPanel CPanel2 = new JPanel();


        //色データ
        Color tableLineclr, tableRaterclr, tablelightGC, PGTLc, PGLc;
        tableLineclr = RJVirtualCVGuidance.COMclrBlack.getColor();
        tableRaterclr = RJVirtualCVGuidance.COMclrWhite.getColor();
        tablelightGC = RJVirtualCVGuidance.COMclrLightGray.getColor();
        PGTLc = RJVirtualCVGuidance.COMclrEspBlue1.getColor();
        PGLc = RJVirtualCVGuidance.COMclrEspBlue2.getColor();



        // Layout is absolute: label panels sit at x 4 with width 140 and value panels at x 148
        // with width 350, one row every 32 pixels (y 44, 76, 108, 140, 172), with the table panel
        // at y 204.
        TlePanel.setBackground(PGTLc);
        TlePanel.setBounds(new Rectangle(4, 10, 12, 24));

        TldLabel.setText(RJVirtualCVGuidance.MAKEVOLDLGTITLETEXT.getGuidance());
        TldLabel.setFont(RJComFont.dlgTitleFont);
        TldLabel.setForeground(tableLineclr);
        TldLabel.setBounds(new Rectangle(24, 10, 240, 24));


        //PGのテキスト
        PGTLabel.setText(RJVirtualCVGuidance.MAKEVOLDLGPGTEXT.getGuidance());
        PGTLabel.setFont(RJComFont.labelFont);
        PGTLabel.setForeground(tableRaterclr);
        PGTLabel.setBounds(new Rectangle(4, 0, 136, 28));


        PGPanel.setBackground(PGTLc);
        PGPanel.setBounds(new Rectangle(4, 44, 140, 28));
        PGPanel.setLayout(null);
        PGPanel.add(PGTLabel);


        //PG内容
        m_PG_Label.setText("");
        m_PG_Label.setFont(RJComFont.labelFont);
        m_PG_Label.setBounds(new Rectangle(4, 0, 100, 28));


        PGPanel2.setBackground(PGLc);
        PGPanel2.setBounds(new Rectangle(148, 44, 350, 28));
        PGPanel2.setLayout(null);
        PGPanel2.add(m_PG_Label);


        //エミュレーションのテキスト
        EMTlabel.setText(RJVirtualCVGuidance.MAKEVOLDLGEMURATION.getGuidance());
        EMTlabel.setFont(RJComFont.labelFont);
        EMTlabel.setForeground(tableRaterclr);
        EMTlabel.setBounds(new Rectangle(4, 0, 100, 28));


        Empanel.setBackground(PGTLc);
        Empanel.setBounds(new Rectangle(4, 76, 140, 28));
        Empanel.setLayout(null);
        Empanel.add(EMTlabel);


        //エミュレーションの内容
        m_Emuratioin_CombBox.setBounds(new Rectangle(4, 0, 100, 24));
        m_Emuratioin_CombBox.setForeground(tableLineclr);
        // The only emulation offered; Set_Click copies the selected item into each new volume's
        // sEMU.
        m_Emuratioin_CombBox.addItem("OPEN-V");


        Empanel2.setBackground(PGLc);
        Empanel2.setBounds(new Rectangle(148, 76, 350, 28));
        Empanel2.setLayout(null);
        Empanel2.add(m_Emuratioin_CombBox);


        //容量
        CATlabel.setText(RJVirtualCVGuidance.MAKEVOLDLGCAPACITYUT.getGuidance());
        CATlabel.setFont(RJComFont.labelFont);
        CATlabel.setForeground(tableRaterclr);
        CATlabel.setBounds(new Rectangle(4, 0, 136, 28));


        CaPanel.setBackground(PGTLc);
        CaPanel.setBounds(new Rectangle(4, 108, 140, 28));
        CaPanel.setLayout(null);
        CaPanel.add(CATlabel);


        //容量の内容
        m_CapaUnit_CombBox.setBounds(new Rectangle(4, 0, 100, 24));
        m_CapaUnit_CombBox.setForeground(tableLineclr);
        // Unit choices; their guidance strings are compared with equals throughout, and any
        // selection that is neither MB nor CYL is treated as blocks.
        m_CapaUnit_CombBox.addItem(RJVirtualCVGuidance.COMMON_MB.getGuidance());
        m_CapaUnit_CombBox.addItem(RJVirtualCVGuidance.COMMON_BLOCK.getGuidance());
        m_CapaUnit_CombBox.addItem(RJVirtualCVGuidance.COMMON_CYL.getGuidance());
        // Changing the unit refills the capacity with that unit's minimum and recomputes the
        // allowed count.
        m_CapaUnit_CombBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SetDefult();
            }
        });

        CaPanel2.setBackground(PGLc);
        CaPanel2.setBounds(new Rectangle(148, 108, 350, 28));
        CaPanel2.setLayout(null);
        CaPanel2.add(m_CapaUnit_CombBox);


        //容量の設定
        CTlabel.setText(RJVirtualCVGuidance.MAKEVOLDLGCAPACITY.getGuidance());
        CTlabel.setFont(RJComFont.labelFont);
        CTlabel.setForeground(tableRaterclr);
        CTlabel.setBounds(new Rectangle(4, 0, 136, 28));


        CPanel.setBackground(PGTLc);
        CPanel.setBounds(new Rectangle(4, 140, 140, 28));
        CPanel.setLayout(null);
        CPanel.add(CTlabel);


        //容量の設定内容
        m_Capa_TextField.setBounds(new Rectangle(4, 0, 100, 24));
        m_Capa_TextField.setHorizontalAlignment(SwingConstants.RIGHT);
        m_Capa_TextField.setForeground(tableLineclr);
        m_Capa_TextField.setText("");
        m_Capa_TextField.setMaxLen(10);

        // Unit suffix and allowed range shown next to the capacity field; SetDetail rewrites both
        // whenever the count cap is recomputed.
        this.m_Tani_Label.setText(" " + RJVirtualCVGuidance.COMMON_MB.getGuidance());
        this.m_Tani_Label.setForeground(tableRaterclr);
        this.m_Tani_Label.setFont(RJComFont.labelFont);
        this.m_Tani_Label.setBounds(new Rectangle(104, 0, 100, 28));

        this.m_Cap_Label.setText("");
        this.m_Cap_Label.setFont(RJComFont.labelFont);
        this.m_Cap_Label.setBounds(new Rectangle(204, 0, 200, 28));



        CPanel2.setBackground(PGLc);
        CPanel2.setBounds(new Rectangle(148, 140, 350, 28));
        CPanel2.setLayout(null);
        CPanel2.add(m_Capa_TextField);
        CPanel2.add(m_Tani_Label);
        CPanel2.add(m_Cap_Label);


        //ボリューム数

        JPanel sssPanel = new JPanel();
        JLabel sssLabel = new JLabel();
        sssLabel.setText(RJVirtualCVGuidance.MAKEVOLDLGNUMOFVVOL.getGuidance());
        sssLabel.setFont(RJComFont.labelFont);
        sssLabel.setForeground(tableRaterclr);
        sssLabel.setBounds(new Rectangle(4, 0, 136, 28));


        sssPanel.setBackground(PGTLc);
        sssPanel.setBounds(new Rectangle(4, 172, 140, 28));
        sssPanel.setLayout(null);
        sssPanel.add(sssLabel);


        //ボリューム数内容
        JPanel ssssPanel = new JPanel();

        m_Rem_TextField.setBounds(new Rectangle(4, 0, 100, 24));
        m_Rem_TextField.setHorizontalAlignment(SwingConstants.RIGHT);
        m_Rem_TextField.setForeground(tableLineclr);
        m_Rem_TextField.setText("");
        m_Rem_TextField.setMaxLen(3);
        // On a permanent focus gain the count is clamped into 1..iRemainSize, e.g. 0 becomes 1 and
        // 500 with 40 remaining becomes 40; temporary focus changes and an empty field are left
        // alone. It reads m_PGInf, which show sets.
        m_Rem_TextField.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent e) {
            }

            public void focusGained(FocusEvent e) {
                if (e.isTemporary()) {
                    return;
                } else {
                    if (!m_Rem_TextField.getText().equals("")) {
                        long My_Rem = Long.parseLong(m_Rem_TextField.getText());
                        if (My_Rem == 0) {
                            My_Rem = 1;
                        } else if (My_Rem > m_PGInf.iRemainSize) {
                            My_Rem = m_PGInf.iRemainSize;
                        }
                        m_Rem_TextField.setText(Long.toString(My_Rem));
                    }
                }
            }
        });

        this.m_Rem_Label.setText("");
        this.m_Rem_Label.setFont(RJComFont.labelFont);
        this.m_Rem_Label.setBounds(new Rectangle(204, 0, 200, 28));

        ssssPanel.setBackground(PGLc);
        ssssPanel.setBounds(new Rectangle(148, 172, 350, 28));
        ssssPanel.setLayout(null);
        ssssPanel.add(m_Rem_TextField);
        ssssPanel.add(m_Rem_Label);






        //LDEVのテーブルの設定
        m_LDEVTbl.setBackground(guidancn.VIRTUIALCVTBL.getColor());


        // カラムヘッダ作成
        JTableHeader colHeader = m_LDEVTbl.getTableHeader();
        colHeader.setReorderingAllowed(false);
        // Header is fixed at 16 pixels high; tblHeadValueChanged later widens it to match the
        // table.
        Dimension    dlm = colHeader.getPreferredSize();


        dlm.height     = 16;       // Height
        dlm.width      = 0;
        colHeader.setPreferredSize(dlm);

        // スクロールピクチャに幅を合わせる
        for (int i = 0; i < OTHER_COLUMN_SIZE.length; i++) {
            // Adds the three column widths, 70 + 120 + 300 = 490, to dlm's width.
            dlm.width += OTHER_COLUMN_SIZE[i];
        }


        // マウス操作
        colHeader.addMouseListener(
                new MouseAdapter() {
                    // A header click sorts the table by that column.
                    public void mouseClicked(MouseEvent e) {
                        tblHeaderClicked(e);
                    }
                });
        colHeader.addMouseMotionListener(
                new MouseMotionAdapter() {
                    public void mouseDragged(MouseEvent e) {
                        tblHeadValueChanged();
                    }
                });

        // Multiple interval selection lets Delete_Click remove several volumes at once.
        m_LDEVTbl.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);




        LDEVScrollpane.setBounds(new Rectangle(4, 4, 342, 240));
        LDEVScrollpane.setBackground(guidancn.VIRTUALTBLSCRLPANE.getColor());
        // The bar starts at 0, and each adjustment, like a header drag, re-syncs the header width.
        Tblsel_bar = LDEVScrollpane.getHorizontalScrollBar();
        Tblsel_bar.setValue(0);


        LDEVScrollpane.getHorizontalScrollBar()
                .addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                tblHeadValueChanged();
            }
        });


        JPanel LdevsaPanel = new JPanel();
        LdevsaPanel.setBackground(PGLc);
        LdevsaPanel.setBounds(new Rectangle(148, 204, 350, 248));
        LdevsaPanel.setLayout(null);


        LdevsaPanel.add(LDEVScrollpane, null);
        LDEVScrollpane.getViewport().add(m_LDEVTbl, null);
        panel.add(LdevsaPanel, null);


        //残り
        m_Remain_Label.setText("");
        m_Remain_Label.setFont(RJComFont.labelFont);
        m_Remain_Label.setHorizontalAlignment(SwingConstants.RIGHT);
        // Shows iRemainSize, the count of volumes the PG can still take; show and SetDetail set
        // it.
        m_Remain_Label.setBounds(new Rectangle(348, 454, 100, 28));

        JLabel Rem2Panel = new JLabel();
        Rem2Panel.setText(RJVirtualCVGuidance.MAKEVOLDLGREMAINLBL.getGuidance());
        Rem2Panel.setFont(RJComFont.labelFont);
        Rem2Panel.setBounds(new Rectangle(148, 454, 250, 28));
        Rem2Panel.setHorizontalAlignment(SwingConstants.RIGHT);
        panel.add(Rem2Panel);
        panel.add(m_Remain_Label);


        SetBtn.setText(RJVirtualCVGuidance.MAKEVOLDLGSETBTN.getGuidance());
        SetBtn.setFont(RJComFont.buttonFont);
        SetBtn.setToolTipText(RJVirtualCVGuidance.MAKEVOLDLGSETBTNTP.getGuidance());
        SetBtn.setForeground(tableLineclr);
        SetBtn.setBackground(tablelightGC);
        SetBtn.setBounds(new Rectangle(502, 120, 90, 24));
        SetBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Set_Click(e);
            }
        });

        DeleteBtn.setText(RJVirtualCVGuidance.MAKEVOLDLGDELBTN.getGuidance());
        DeleteBtn.setFont(RJComFont.buttonFont);
        DeleteBtn.setToolTipText(RJVirtualCVGuidance.MAKEVOLDLGDELBTNTP.getGuidance());
        DeleteBtn.setForeground(tableLineclr);
        DeleteBtn.setBackground(tablelightGC);
        DeleteBtn.setBounds(new Rectangle(502, 160, 90, 24));
        DeleteBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Delete_Click(e);
            }
        });


        BakBtn.setText(RJVirtualCVGuidance.MAKEVOLDLGBAKBTN.getGuidance());
        BakBtn.setToolTipText(RJVirtualCVGuidance.MAKEVOLDLGBAKBTNTP.getGuidance());
        BakBtn.setFont(RJComFont.buttonFont);
        BakBtn.setForeground(tableLineclr);
        BakBtn.setBackground(tablelightGC);
        BakBtn.setBounds(new Rectangle(295, 490, 90, 24));
        BakBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Back_Click(e);
            }
        });


        NextBtn.setText(RJVirtualCVGuidance.MAKEVOLDLGNEXTBTN.getGuidance());
        NextBtn.setToolTipText(RJVirtualCVGuidance.MAKEVOLDLGNEXTBTNTP.getGuidance());
        NextBtn.setFont(RJComFont.buttonFont);
        NextBtn.setForeground(tableLineclr);
        NextBtn.setBackground(tablelightGC);
        NextBtn.setBounds(new Rectangle(395, 490, 90, 24));
        NextBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Next_Click(e);
            }
        });


        CancelBtn.setText(RJVirtualCVGuidance.MAKEVOLDLGCANCELBTN.getGuidance());
        CancelBtn.setToolTipText(RJVirtualCVGuidance.MAKEVOLDLGCANCELBTNTP.getGuidance());
        CancelBtn.setFont(RJComFont.buttonFont);
        CancelBtn.setForeground(tableLineclr);
        CancelBtn.setBackground(tablelightGC);
        CancelBtn.setBounds(new Rectangle(495, 490, 90, 24));
        CancelBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Cancel_Click(e);
            }
        });



        // All panels and buttons are placed by absolute bounds on this one panel.
        panel.setSize(398, 240);
        panel.setLayout(null);
        panel.setBackground(RJVirtualCVGuidance.MAKEVOLDLGBASEPANEL.getColor());
        panel.add(TlePanel);
        panel.add(TldLabel);


        panel.add(PGPanel);
        panel.add(PGPanel2);
        panel.add(Empanel);
        panel.add(Empanel2);
        panel.add(CaPanel);
        panel.add(CaPanel2);
        panel.add(CPanel);
        panel.add(CPanel2);
        panel.add(sssPanel);
        panel.add(ssssPanel);


        //設定
        panel.add(SetBtn);
        panel.add(DeleteBtn);


        panel.add(BakBtn);
        panel.add(NextBtn);
        panel.add(CancelBtn);



        getContentPane().add(panel, null);
        // Starts with an empty table that already has the three headers, so columns, renderer and
        // widths exist before show.
        clearTbl();
    }











    /**
     * Reloads state from MakeDt on every call: clears the capacity, resets the count cap to 256
     * and, when setChk is set, fills the PG name and remaining count, sets the count to 1 and
     * calls SetDefult. super.show() blocks on this modal dialog until a button disposes it; the
     * return value is the m_chkDlg that button set.
     */
    public int show(RJVirtualCVMakeData MakeDt) {
        this.m_Capa_TextField.setText("");

        m_PGInf = MakeDt.getSetData();
        m_SetSSID = MakeDt.getSetSSID();
        m_SetCULDEV = MakeDt.getSetCULDEV();
        // 256 is the cap on how many volumes one Set may add; setRemaning_Size lowers it to what
        // fits.
        m_RemSize = 256;
        if (m_PGInf.setChk) {
            this.m_PG_Label.setText(m_PGInf.sPGName);
            this.m_Remain_Label.setText(Integer.toString(m_PGInf.iRemainSize));
            this.m_Rem_TextField.setText("1");
            SetDefult();
        }

        super.show();
        return m_chkDlg;
    }

    /**
     * Installs an empty model with the three headers.
     */
    private void clearTbl() {
        Object[] head = {RJVirtualCVGuidance.MAKEVOLTBLHEAD[0].getGuidance(), RJVirtualCVGuidance.MAKEVOLTBLHEAD[1].getGuidance(), RJVirtualCVGuidance.MAKEVOLTBLHEAD[2].getGuidance()};
        RJComCellDat[][] dt = new RJComCellDat[0][0];
        setTableInfo(dt, head);
    }

    /**
     * テーブルヘッダー情報とテーブルデータの設定を行います
     */
    private void setTableInfo(RJComCellDat[][] data, Object[] head) {

        // Each call replaces the model, which rebuilds the column model, so the renderer and
        // widths must be set again below.
        RJComEETableModel model = new RJComEETableModel();
        model.setColumnCount(head.length);
        model.setRowCount(data.length);
        model.setDataVector(data, head);
        m_LDEVTbl.setModel(model);

        RJComCellDat DumCellDt = null;

        DefaultTableColumnModel dtcm = (DefaultTableColumnModel) m_LDEVTbl.getColumnModel();
        for (int i = 0; i < head.length; i++) {
            TableColumn col1 = dtcm.getColumn(i);
            col1.setCellRenderer(m_TblRend);
            col1.setPreferredWidth(OTHER_COLUMN_SIZE[i]);
        }
    }



    /**
     * ヘッダーをクリックするとテーブルのソートを行います
     **/
    void tblHeaderClicked(MouseEvent e) {
        // Only x matters: getColumnIndexAtX gives the view column, converted to the model index
        // passed to Sort; a click past the last column gives -1 and is ignored, as are double
        // clicks.
        int colPointx = e.getX();
        int colPointy = e.getY();
        JTable tgtTbl = ((JTableHeader) e.getSource()).getTable();
        TableColumnModel colMdl = tgtTbl.getColumnModel();
        int mdl2view = tgtTbl.convertColumnIndexToModel(
                colMdl.getColumnIndexAtX(colPointx)
        );
        if (e.getClickCount() == 1 && mdl2view != -1) {
            RJComTableSorterEx tblSorter = new RJComTableSorterEx(tgtTbl, true);
            tblSorter.Sort(mdl2view);
        }
    }


    /**
     * テーブルヘッダーのサイズの制御を行います
     * ヘッダーの幅をテーブルの幅に合わせます
     **/
    final void tblHeadValueChanged() {

        JTableHeader cl = m_LDEVTbl.getTableHeader();
        Dimension sz = m_LDEVTbl.getSize();
        Dimension hsz = cl.getPreferredSize();

        // Before the table is laid out its width is 0, and the header is left unchanged.
        if (sz.width > 0) {
            hsz.width = sz.width;        // テーブル幅＜＝ヘッダー幅にする
            cl.setPreferredSize(hsz);
        }
    }

    /**
     * The button is disabled while entries are built and re-enabled on both paths. On valid input
     * it creates count volumes with the same capacity, unit, emulation, Color 1 and iCON 21; e.g.
     * count 3 at 46 MB adds three rows. The remaining count and table are then refreshed;
     * otherwise one OK message is shown and nothing changes.
     */
    private void Set_Click(ActionEvent e) {
        this.SetBtn.setEnabled(false);

        if (chkData()) {
            long temp = Long.parseLong(this.m_Rem_TextField.getText());
            for (int i = 0; i < temp; i++) {
                RJVirtualCVLDEVInf LDEV = new RJVirtualCVLDEVInf();
                LDEV.setCapacity(Long.parseLong(this.m_Capa_TextField.getText()), getTypeName((String)this.m_CapaUnit_CombBox.getSelectedItem()));
                LDEV.sEMU = (String)this.m_Emuratioin_CombBox.getSelectedItem();
                LDEV.Color = 1;
                LDEV.iCON = 21;
                // Each volume is registered with SetPGData before it joins m_LDEVList.
                m_PGInf.SetPGData(LDEV);
                m_PGInf.m_LDEVList.add(LDEV);
            }
            setRemaning_Size();
            SetTable();
        } else {
            RJDataChange dataChg = m_dataCtl.getChangeTbl();
            Object[] bt = {"OK"};
            RJDataMsg msg = dataChg.getMessage(3210, 55201);
            msg.setIconClass(RJCom.createImgIcon(m_dataCtl, msg.getIconName()));
            RJComDialog.show(this, msg, 0, bt, bt[0]);
        }
        SetBtn.setEnabled(true);
    }

    /**
     * Maps the selected unit to the unit label given to setCapacity: MB and CYL pass through, and
     * anything else, including the block item, becomes COMMON_BLOCKS.
     */
    private String getTypeName(String type1){
        String Type = "";
        if (type1.equals(RJVirtualCVGuidance.COMMON_MB.getGuidance())){
            Type = RJVirtualCVGuidance.COMMON_MB.getGuidance();
        }else if (type1.equals(RJVirtualCVGuidance.COMMON_CYL.getGuidance())){
            Type = RJVirtualCVGuidance.COMMON_CYL.getGuidance();
        }else{
            Type = RJVirtualCVGuidance.COMMON_BLOCKS.getGuidance();
        }
        return Type;
    }


    /**
     * Accepts only when the capacity is filled and in range for its unit (MB 46 to 2097152, CYL 50
     * to 2236962, blocks 96000 to 4294967296), one volume's size fits iRemainCapacity, iRemainSize
     * is not 0, and chkRem passes; e.g. 40 MB fails the range check.
     */
    private boolean chkData() {

        boolean chk = true;
        if (this.m_Capa_TextField.getText().equals("")) {
            chk = false;
        } else {
            String Type = (String)m_CapaUnit_CombBox.getSelectedItem();
            long temp = Long.parseLong(this.m_Capa_TextField.getText());

                if (Type.equals(RJVirtualCVGuidance.COMMON_MB.getGuidance())) {
                    if (temp < 46 || temp > 2097152) {
                        chk = false;
                    }
                }else if (Type.equals(RJVirtualCVGuidance.COMMON_CYL.getGuidance())) {
                    if (temp < 50 || temp > 2236962) {
                        chk = false;
                    }
                }else{
                    if (temp < 96000 || temp > 4294967296L) {
                        chk = false;
                    }
                }

            // Checks a single volume's size; chkRem then checks the total for the whole count.
            long size  = chkCapacity(Long.parseLong(this.m_Capa_TextField.getText()),Type);
            if(m_PGInf.iRemainCapacity < size ){
                chk = false;
            }

            if(m_PGInf.iRemainSize == 0 ){
                chk = false;
            }

            // chkRem runs only when every earlier check passed.
            if(chk){
                if(!chkRem()){
                    chk = false;
                }
            }


        }
        return chk;
    }

    /**
     * The count must be in 1..iRemainSize, and count times one volume's chkCapacity size must not
     * exceed iRemainCapacity; e.g. count 4 at size 300 needs 1200 remaining. An empty count fails.
     */
    private boolean chkRem() {
        boolean chk = true;
        if (this.m_Rem_TextField.getText().equals("")) {
            chk = false;
        }else  {

            long temp = Long.parseLong(this.m_Rem_TextField.getText());
            int MaxCount = m_PGInf.iRemainSize;
            if (temp > 0 && temp <= MaxCount) {
                    String Type = (String)m_CapaUnit_CombBox.getSelectedItem();
                long GCount = 0;
                    // Adds one volume's size per requested volume, so GCount is the total for the
                    // count.
                    for (int i = 0; i < temp; i++) {
                        GCount += chkCapacity(Long.parseLong(this.m_Capa_TextField.getText()),Type);
                    }
                if(m_PGInf.iRemainCapacity < GCount ){
                    System.out.println("GUNGUN");
                    chk = false;
                }
            }else{
                chk = false;
            }
        }
        return chk;
    }





    /**
     * Removes the volumes selected in the table with their SSID and CU/LDEV records and PG data,
     * then refreshes the count and table. Selected view rows may be in sorted order, so each is
     * mapped back through its first-column cell, parsed as a 1-based list position.
     */
    private void Delete_Click(ActionEvent e) {
        RJComEETableModel Model = (RJComEETableModel) m_LDEVTbl.getModel();
        int[] RowArray =m_LDEVTbl.getSelectedRows();

        // The selected rows are turned into list indices and taken from the highest down, so
        // removing a higher list entry does not shift the entries still to be removed.
        for (int i = 0; i < RowArray.length; i++) {
            RJComCellDat cellDat = (RJComCellDat)Model.getValueAt(RowArray[i], 0);
            RowArray[i] = Integer.parseInt((String)cellDat.getUserObject());
        }
        // E.g. selected positions 5 and 2 become [2, 5], and list indices 4 then 1 are removed.
        Arrays.sort(RowArray);
        for (int i=RowArray.length-1;i >=0 ;i--) {
            int j = RowArray[i];
            String sHEXLDEV = Integer.toString(j);



            // Scans for index j - 1; only that index matches, so each position removes at most one
            // entry.
            for (int Y = 0; Y < m_PGInf.m_LDEVList.size(); Y++) {
                if (Y == Integer.parseInt(sHEXLDEV)-1) {
                    RJVirtualCVLDEVInf LDEVInf = (RJVirtualCVLDEVInf) m_PGInf.m_LDEVList.get(Y);
                    // The SSID and CU/LDEV records are cleared, using the volume's iCU and iLDEV,
                    // before DelPGData and the list removal.
                    delSSID(LDEVInf);
                    delCULDEV(LDEVInf);
                    m_PGInf.DelPGData(LDEVInf);
                    m_PGInf.m_LDEVList.remove(Y);
                }
            }
        }
        setRemaning_Size();
        SetTable();
    }

    /**
     * For each SSID entry with the volume's CU whose iStart..iEnd range holds its LDEV number, the
     * entry's count is lowered while above 1; otherwise the entry is removed from m_SetSSID.
     */
    private void delSSID(RJVirtualCVLDEVInf LDEV) {
        int iCU = LDEV.iCU;
        int iLDEV = LDEV.iLDEV;

        for (int i = 0; i < m_SetSSID.size(); i++) {
            RJVirtualCVSetSSIDInf SSIDInf = (RJVirtualCVSetSSIDInf) m_SetSSID.get(i);
            int Start = SSIDInf.iStart;
            int End = SSIDInf.iEnd;

            if (iCU == SSIDInf.iCU && Start <= iLDEV && iLDEV <= End) {

                if (SSIDInf.iSetCount > 1) {
                    SSIDInf.DelCount();
                } else {
                    m_SetSSID.remove(i);
                }
            }
        }
    }

    /**
     * Entries are String pairs {CU, LDEV} parsed as decimal; a pair equal to the volume's iCU and
     * iLDEV is removed.
     */
    private void delCULDEV(RJVirtualCVLDEVInf LDEV) {
        int iCU = LDEV.iCU;
        int iLDEV = LDEV.iLDEV;

        for (int i = 0; i < m_SetCULDEV.size(); i++) {
            String[] s = (String[]) m_SetCULDEV.get(i);
            int CU = Integer.parseInt(s[0]);
            int LDEV2 = Integer.parseInt(s[1]);


            if (iCU == CU && iLDEV == LDEV2) {
                m_SetCULDEV.remove(i);
            }
        }
    }

/**
 * Rewrites the unit suffix, capacity range, count range and remaining label from m_PGInf and
 * m_RemSize. The capacity upper bound comes from iRemainCapacity per unit: MB uses /1024 - 1, CYL
 * /15/64 and blocks *2, so 1048576 gives 1023 MB, 1092 CYL or 2097152 blocks; a bound below the
 * unit minimum shows No Space.
 */
private void SetDetail( ){

    long temp;
    long temp2;
    int Vol = 0;
    String Type = (String)m_CapaUnit_CombBox.getSelectedItem();

    if(Type.equals(RJVirtualCVGuidance.COMMON_MB.getGuidance())){
        this.m_Tani_Label.setText(" " + RJVirtualCVGuidance.COMMON_MB.getGuidance());
        temp = (m_PGInf.iRemainCapacity/1024)-1;
        if(temp < 46){
            this.m_Cap_Label.setText(" (No Space) ");
        }else{
            this.m_Cap_Label.setText(" (46 - " + Long.toString(temp) + ")");
        }
    }else if(Type.equals(RJVirtualCVGuidance.COMMON_CYL.getGuidance())){
        this.m_Tani_Label.setText(" " + RJVirtualCVGuidance.COMMON_CYL.getGuidance());
        temp = (m_PGInf.iRemainCapacity/15)/64;
        if(temp < 50){
            this.m_Cap_Label.setText(" (No Space) ");
        }else{
            this.m_Cap_Label.setText(" (50 - " + Long.toString(temp) + ")");
        }
    }else {
        this.m_Tani_Label.setText(" " + RJVirtualCVGuidance.COMMON_BLOCKS.getGuidance());
        temp = m_PGInf.iRemainCapacity*2;
        if(temp < 96000){
            this.m_Cap_Label.setText(" (No Space) ");
        }else{
            this.m_Cap_Label.setText(" (96000 - " + Long.toString(temp) + ")");
        }
    }



        // The count's upper bound is the smaller of iRemainSize and m_RemSize; e.g. 40 remaining
        // with m_RemSize 3 shows (1 - 3), and 0 shows No Space.
        temp2 = 0;
        if(m_PGInf.iRemainSize > m_RemSize){
            temp2 = m_RemSize;
        }
        else{
            temp2 = m_PGInf.iRemainSize;
        }

        if(temp2 > 0){
            this.m_Rem_Label.setText(" (" + 1 +" - " + temp2 + ")");
        }else{
            this.m_Rem_Label.setText(" (No Space) ");
        }

        this.m_Remain_Label.setText(Integer.toString(m_PGInf.iRemainSize));
    }

/**
 * Puts the selected unit's minimum (46 MB, 50 CYL, 96000 blocks) in the capacity field, then
 * recomputes the count cap; because the field is no longer empty, this also refreshes SetDetail.
 */
private void SetDefult(){
    String Type = (String)m_CapaUnit_CombBox.getSelectedItem();
    if(Type.equals(RJVirtualCVGuidance.COMMON_MB.getGuidance())){
        this.m_Capa_TextField.setText("46");
    }else if(Type.equals(RJVirtualCVGuidance.COMMON_CYL.getGuidance())){
        this.m_Capa_TextField.setText("50");
    }else{
        this.m_Capa_TextField.setText("96000");
    }
    setRemaning_Size();
}



    /**
     * Builds one row per m_LDEVList entry: column 0 is the 1-based position with sort attribute 1,
     * and columns 1 and 2 are the emulation and capacity text with sort attribute 0. Positions are
     * renumbered on every rebuild, so after a delete they follow the new list order.
     */
    private void SetTable(){

        Object[] head = {RJVirtualCVGuidance.MAKEVOLTBLHEAD[0].getGuidance(),RJVirtualCVGuidance.MAKEVOLTBLHEAD[1].getGuidance(), RJVirtualCVGuidance.MAKEVOLTBLHEAD[2].getGuidance()};
        RJComCellDat[][] dt = new RJComCellDat[m_PGInf.m_LDEVList.size()][head.length];
        for (int i = 0; i < m_PGInf.m_LDEVList.size(); i++) {
            RJVirtualCVLDEVInf LDEV = (RJVirtualCVLDEVInf) m_PGInf.m_LDEVList.get(i);
            dt[i][0] = new RJComCellDat(Integer.toString(i+1), 0, 16);
            dt[i][0].setSortAttr(1);
            dt[i][1] = new RJComCellDat(LDEV.sEMU, 0, 16);
            dt[i][1].setSortAttr(0);
            dt[i][2] = new RJComCellDat(LDEV.sCapacity, 0, 32);
            dt[i][2].setSortAttr(0);
        }

        setTableInfo(dt, head);
    }





    /**
     * Each close button leaves its code in m_chkDlg before dispose, which ends the blocking show.
     */
    private void Cancel_Click(ActionEvent e) {
        m_chkDlg = 6;
        this.dispose();
    }
    private void Back_Click(ActionEvent e) {
        m_chkDlg = 1;
        this.dispose();
    }
    /**
     * With no rows, a confirmation with OK and Cancel is shown: choice 0 sets 8 and closes, and
     * any other answer returns and keeps the dialog open. With rows, it sets 3 and closes.
     */
    private void Next_Click(ActionEvent e) {
        RJDataMsg msgDt = null;

        if(m_LDEVTbl.getRowCount() == 0){
            RJDataChange dataChg = m_dataCtl.getChangeTbl();
            Object[] bt = {RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
            msgDt = dataChg.getMessage(3210, 59201);
            msgDt.setIconClass(RJCom.createImgIcon(m_dataCtl, msgDt.getIconName()));
            int chk = RJComDialog.show(this, msgDt, 0, bt, bt[0]);
            if (chk == 0) {
                m_chkDlg = 8;
            }else{
                return;
            }
        }else{
            m_chkDlg = 3;
        }
        this.dispose();
    }

    /**
     * Returns element 2 of the array that RJVirtualCVComUty.getCapacity yields for this capacity
     * and unit label; callers compare it, or sums of it, with iRemainCapacity.
     */
    public long chkCapacity(long Capacity, String Type){
        long size = 0;

        long Cap[] = RJVirtualCVComUty.getCapacity(Capacity,Type);
        size = Cap[2];

        return size;
    }

    /**
     * Centres over the owner when the owner is showing, otherwise over the screen. E.g. an owner
     * at (100, 50) sized 1050 by 790 with this 650 by 590 dialog gives (100 + 200, 50 + 100) =
     * (300, 150).
     */
    protected Point calcDialogLocation() {
        Object owner = null;
        Point screenPos = null;

            if ((owner = getOwner()) != null && ((Window) owner).isShowing()) {
                Point ownerPos  =  ((Window) owner).getLocationOnScreen();
                Dimension ownerSz  = ((Window) owner).getSize();
                Dimension dlgSz = getSize();

                ownerPos.x += (ownerSz.width - dlgSz.width) / 2;
                ownerPos.y += (ownerSz.height - dlgSz.height) / 2;
                screenPos = new Point(ownerPos);
            }
            else {
                Toolkit kit = Toolkit.getDefaultToolkit();
                Dimension scrSz = kit.getScreenSize();
                Dimension dlgSz = getSize();
                // Without a showing owner, the dialog size is clamped to the screen so the centred
                // position is never negative.
                if (dlgSz.height > scrSz.height) dlgSz.height = scrSz.height;
                if (dlgSz.width  > scrSz.width ) dlgSz.width  = scrSz.width;

                screenPos = new Point((scrSz.width - dlgSz.width)/2,(scrSz.height - dlgSz.height)/2);
            }

        return screenPos;
    }

    /**
     * Counts how many volumes of the entered capacity, raised to the unit minimum by chgDefSize,
     * fit in iRemainCapacity, capped at 256. It adds one volume's size per step and stops at the
     * first step i where the total exceeds the remaining capacity; size 300 with 1000 remaining
     * exceeds at i = 3, so m_RemSize becomes 3. With an empty field, m_RemSize stays 256 and
     * SetDetail is not called.
     */
    final void setRemaning_Size(){
        m_RemSize = 256;
        if (!this.m_Capa_TextField.getText().equals("")) {
            String Type1 = (String)m_CapaUnit_CombBox.getSelectedItem();
            long size = chgDefSize(Long.parseLong(this.m_Capa_TextField.getText()), Type1);
            long GCOunt = 0;

            for (int i = 0; i < 256; i++) {
                GCOunt += chkCapacity(size, Type1);

                if(GCOunt > m_PGInf.iRemainCapacity){
                    m_RemSize = i;
                    break;
                }

            }
            SetDetail();
        }
    }






    /**
     * Raises a size below the unit minimum to that minimum, e.g. 10 MB becomes 46; sizes at or
     * above it are returned unchanged, as only the lower bound is applied.
     */
    private long chgDefSize(long size, String Type){
        long Capa = 0;

        if(Type.equals(RJVirtualCVGuidance.COMMON_MB.getGuidance())){

            if( size < 46 ){
                Capa =46;
            }else{
                Capa = size;
            }

        }else if(Type.equals(RJVirtualCVGuidance.COMMON_CYL.getGuidance())){
            if( size < 50 ){
                Capa =50;
            }else{
                Capa = size;
            }
        }else{
            if( size < 96000 ){
                Capa =96000;
            }else{
                Capa = size;
            }
        }

        return Capa;
    }



}
