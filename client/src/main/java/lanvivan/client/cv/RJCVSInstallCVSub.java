/*
 * A dialog for building the list of volumes to be created in, or remapped into, one group.
 * setArray must run before Show: it loads the limits and the emulation types from
 * RJCVSCreateCVData, fills the combo boxes, computes the largest allowed size and builds the
 * table. The Set and Delete handlers follow the same path each time. They change the list held by
 * RJCVSCreateCVData and the free-space tracker returned by GetInstallCVCtrl, then call
 * DspPossibleSize and MakeTableData in that order, so the limits and the enabled controls match
 * the new list. Open volumes (emulation flag 3) are sized in KB, MB or blocks, rounded to 48 KB
 * units, 15-unit blocks and the PG boundary; other flags are sized in cylinders. Show returns
 * m_Push to the caller as a code for how the dialog was closed.
 */
package lanvivan.client.cv;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;

public class RJCVSInstallCVSub extends RJComModalDialog {
	//	リソースＨＰＴＦ番号文字列
	private static final    int     m_ErrMsg1           = 5011;
	/**
	 * Message number shown for an open size below its minimum, in both the block check and the KB
	 * check.
	 */
	private static final    int     m_ErrMsg2           = 5012;
	/**
	 * Message number shown when the entered size exceeds m_iPossibleMaxCV.
	 */
	private static final    int     m_ErrMsg3           = 5040;
	/**
	 * Message number for the Yes/No question asked before the selected rows are deleted.
	 */
	private static final    int     m_ErrMsg4           = 9060;

    /**
     * Assigned only in setArray; every handler reads it, so the handlers rely on setArray having
     * run first.
     */
    RJCVSCreateCVData m_CVSCreateCVData;
    /**
     * Source of every label text, colour and tooltip in the dialog; jbInit loads it before any of
     * them is read.
     */
    RJCVSGuidance     guid;

    //  セルレンダラーの位置指定用フラグ
    private static final    int     m_LEFT              = 0;
    /**
     * MakeTableData passes m_CENTER for the number and type cells and m_RIGHT for the size cell as
     * the position argument of RJComCellDat.
     */
    private static final    int     m_CENTER            = 16;
    private static final    int     m_RIGHT             = 32;

    /**
     * Emulation flag of m_EmuTypes[0], set once in setArray; 3 selects the open path in Set and
     * Delete. Combo changes do not update it: DspPossibleSize reads the flag of the selected type
     * into a local instead.
     */
    private int             m_VolFlg = 0;
    private String[]        m_EmuTypes;
    private long            m_iMaxEmuCapa = 0;
    /**
     * Control cylinders of the type last passed to DspPossibleSize; jSetBtn adds them when it
     * computes the total space a new volume takes.
     */
    private int             m_iCtrlCyl = 0;
    private long            m_iMaxFreeCapa = 0;
    /**
     * Upper limit for one new volume, the smaller of the free-space maximum and the type's maximum
     * capacity. For open types it stays in KB even in block mode, because jSetBtn converts the
     * input to KB before comparing.
     */
    private long            m_iPossibleMaxCV = 0;

    private final int       m_Column          = 3;

    /**
     * Return code of Show: 0 after Cancel or setArray, 3, 10 or 12 after Next.
     */
    private int             m_Push;
    /**
     * True while setArray refills the combo boxes, so any action events they fire during the
     * refill are ignored. It also makes DspPossibleSize use m_EmuTypes[0] instead of the combo
     * selection.
     */
    private boolean         m_SetDoing;
    /**
     * 35840 KB is 35 × 1024; jSetBtn and SetPossibleOpenCVSize test the literal values 35840, 35
     * and 72000 directly.
     */
    private final int       m_MinOpSize        = 35840;  //KB
    private final int       m_MinMFSize        = 1;
    /**
     * Under chgLBAtoKB's two blocks per KB, 72000 blocks equal 36000 KB.
     */
    private final int       m_MinOpLBASize     = 72000;  //LBA
    private final int       m_MinMFLBASize     = 1;
    /**
     * Smaller of getPosMakeCV and GetAvailableLDEVCnt; the remaining count shown is m_PosCVCnt -
     * m_MakeCVCnt.
     */
    private int             m_PosCVCnt;             //指定可能な最大ＣＶＳ数
    /**
     * Rewritten by every MakeTableData call from the size of the current list.
     */
    private int             m_MakeCVCnt;            // テーブル上のＣＶＳ数

    private final int       m_TxtMaxLen         = 10;
    /**
     * Set by SetPossibleMFCVSize and SetPossibleOpenCVSize; ChkCVCnt uses it to keep Set disabled
     * when nothing fits.
     */
    private boolean         m_NoSpace;    //true:容量なし / false:容量あり

    private int             m_PGBoundary;
    /**
     * Index of the unit combo selection: 0 is MB and 1 is the block unit for open types; the
     * cylinder combo has only index 0.
     */
    private int             m_UnitType;   // 0:MB / 1:BLK
    /**
     * Block count of the entry being added, derived as KB × 2 for MB input or taken as typed for
     * block input, and stored with the new entry.
     */
    private long            m_nLBA;

    private String[] columnNames = new String[m_Column];

    RJComCBox             m_SetEmuCBox   = new RJComCBox();
    RJComCBox             m_SetUnitCBox  = new RJComCBox();
    RJComTblCRenderer     m_Tcellr       = new RJComTblCRenderer();
    RJComEETableModel     m_TblModel     = new RJComEETableModel();

    JPanel jTitleMark = new JPanel();
    JLabel jTitleLabel = new JLabel();
    JPanel jSetPGPanel1 = new JPanel();
    JPanel jSetPGPanel2 = new JPanel();
    JPanel jSetPGPanel3 = new JPanel();
    JLabel jSetPGLabel1 = new JLabel();
    JPanel jSetEmuPanel1 = new JPanel();
    JPanel jSetEmuPanel2 = new JPanel();
    JPanel jSetEmuPanel3 = new JPanel();
    JLabel jSetEmuLabel = new JLabel();
    JPanel jSetUnitPanel1 = new JPanel();
    JPanel jSetUnitPanel2 = new JPanel();
    JPanel jSetUnitPanel3 = new JPanel();
    JLabel jSetUnitLabel = new JLabel();
    JPanel jSetSizePanel1 = new JPanel();
    JPanel jSetSizePanel2 = new JPanel();
    JPanel jSetSizePanel3 = new JPanel();
    JLabel jSetSizeTitleLabel = new JLabel();
    JLabel PGLabel = new JLabel();
    /**
     * Size entry; jSetBtn parses its text as a long.
     */
    RJComTextField jSetSizeTxtField = new RJComTextField((short)2);
    TitledBorder titledBorder1;
    JLabel jSetSizeLabel = new JLabel();
    JLabel jSetMaxSizeLabel = new JLabel();
    JButton jSetBtn = new JButton();
    JButton jDelBtn = new JButton();
    JPanel jSetTblPanel = new JPanel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JButton jNextBtn = new JButton();
    JButton jCancelBtn = new JButton();
    ButtonGroup btnGroup = new ButtonGroup();
    /**
     * Owner panel that supplies data control, messages, logging and the emulation privilege check.
     */
    RJCVSPanel m_CVSPanel;
    JOptionPane jOptionPane1 = new JOptionPane();
    JTable table = new JTable();
    JLabel jLDEVCntGid = new JLabel();
    JLabel jLDEVCntData = new JLabel();
    JPanel jBasePanel = new JPanel();

    //コンストラクター
    public RJCVSInstallCVSub(Frame frame, RJCVSPanel CVSPanel)
    {
        super(frame, true);

		m_CVSPanel  = CVSPanel;

        try  {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an absolute layout: four input rows at y 50, 82, 114 and 146, each a 130 px caption
     * panel with an input panel at x 134, then the table, the buttons and the remaining-count
     * labels. Every listener only forwards to a handler method.
     */
    private void jbInit() throws Exception  {
        //ガイダンス取得
        guid.getGuidance(m_CVSPanel.getDataCtl());

        //列名の設定
	    columnNames[0] = guid.TBLNO.getGuidance();
	    columnNames[1] = guid.TBLETYPE.getGuidance();
	    columnNames[2] = guid.TBLSIZE.getGuidance();

        titledBorder1 = new TitledBorder("");
        // With no layout manager, each component is placed only by its own setBounds call.
        getContentPane().setLayout(null);
        setFont(RJComFont.ppTitleFont);
        this.setSize(656,620);
        setTitle(guid.CV1DLGTITLE.getGuidance());
        jBasePanel.setBackground(guid.DLGCOLOR.getColor());
        jBasePanel.setBounds(0, 0, 656, 650);
        jBasePanel.setLayout(null);
        jTitleMark.setBackground(guid.CV1TITLEMARK.getColor());
        jTitleMark.setBounds(new Rectangle(4, 4, 12, 24));
        jTitleMark.setLayout(null);
        jTitleLabel.setFont(RJComFont.ppTitleFont);
        jTitleLabel.setForeground(guid.CV1TITLELABEL.getColor());
        jTitleLabel.setText(guid.CV1TITLELABEL.getGuidance());
        jTitleLabel.setBounds(new Rectangle(20, 4, 611, 24));
        jSetPGPanel1.setOpaque(false);
        jSetPGPanel1.setBounds(new Rectangle(4, 50, 442, 28));
        jSetPGPanel1.setLayout(null);
        jSetPGPanel2.setBackground(guid.CV1SETVDEVPANEL2.getColor());
        jSetPGPanel2.setBounds(new Rectangle(0, 0, 130, 28));
        jSetPGPanel2.setLayout(null);
        jSetPGPanel3.setBackground(guid.CV1VDEVPANEL3.getColor());
        jSetPGPanel3.setBounds(new Rectangle(134, 0, 406, 28));
        jSetPGPanel3.setLayout(null);
        jSetPGLabel1.setFont(RJComFont.labelFont);
        jSetPGLabel1.setForeground(guid.CV1VDEVLABEL.getColor());
        jSetPGLabel1.setText(guid.CV1VDEVLABEL.getGuidance());
        jSetPGLabel1.setBounds(new Rectangle(12, 2, 118, 24));
        jSetEmuPanel1.setOpaque(false);
        jSetEmuPanel1.setBounds(new Rectangle(4, 82, 442, 28));
        jSetEmuPanel1.setLayout(null);
        jSetEmuPanel2.setBackground(guid.CV1SETEMUPANEL2.getColor());
        jSetEmuPanel2.setBounds(new Rectangle(0, 0, 130, 28));
        jSetEmuPanel2.setLayout(null);
        jSetEmuPanel3.setBackground(guid.CV1SETEMUPANEL3.getColor());
        jSetEmuPanel3.setBounds(new Rectangle(134, 0, 406, 28));
        jSetEmuPanel3.setLayout(null);
        jSetEmuLabel.setFont(RJComFont.labelFont);
        jSetEmuLabel.setForeground(guid.CV1SETEMULABEL.getColor());
        jSetEmuLabel.setText(guid.CV1SETEMULABEL.getGuidance());
        jSetEmuLabel.setBounds(new Rectangle(12, 2, 118, 24));
        jSetUnitPanel1.setOpaque(false);
        jSetUnitPanel1.setBounds(new Rectangle(4, 114, 442, 28));
        jSetUnitPanel1.setLayout(null);
        jSetUnitPanel2.setBackground(guid.CV1SETEMUPANEL2.getColor());
        jSetUnitPanel2.setBounds(new Rectangle(0, 0, 130, 28));
        jSetUnitPanel2.setLayout(null);
        jSetUnitPanel3.setBackground(guid.CV1SETEMUPANEL3.getColor());
        jSetUnitPanel3.setBounds(new Rectangle(134, 0, 406, 28));
        jSetUnitPanel3.setLayout(null);
        jSetUnitLabel.setFont(RJComFont.labelFont);
        jSetUnitLabel.setForeground(guid.CV1SETEMULABEL.getColor());
        jSetUnitLabel.setText(guid.CAPUNITLBL.getGuidance());
        jSetUnitLabel.setBounds(new Rectangle(12, 2, 118, 24));
        jSetSizePanel1.setOpaque(false);
        jSetSizePanel1.setBounds(new Rectangle(4, 146, 442, 28));
        jSetSizePanel1.setLayout(null);
        jSetSizePanel2.setBackground(guid.CV1SETSIZEPANE2.getColor());
        jSetSizePanel2.setFont(RJComFont.labelFont);
        jSetSizePanel2.setBounds(new Rectangle(0, 0, 130, 28));
        jSetSizePanel2.setLayout(null);
        jSetSizePanel3.setBackground(guid.CV1SETSIZEPANE3.getColor());
        jSetSizePanel3.setBounds(new Rectangle(134, 0, 312, 28));
        jSetSizePanel3.setLayout(null);
        jSetSizeTitleLabel.setFont(RJComFont.labelFont);
        jSetSizeTitleLabel.setForeground(guid.CV1SETSIZELABEL.getColor());
        jSetSizeTitleLabel.setText(guid.CV1SETSIZELABEL.getGuidance());
        jSetSizeTitleLabel.setBounds(new Rectangle(12, 2, 118, 24));

        jLDEVCntGid.setFont(RJComFont.labelFont);
        jLDEVCntGid.setForeground(guid.CV1LDEVCGID.getColor());
        jLDEVCntGid.setText(guid.CV1LDEVCGID.getGuidance());
        jLDEVCntGid.setBounds(new Rectangle(138, 472, 150, 24));
        jLDEVCntData.setFont(RJComFont.labelFont);
        jLDEVCntData.setForeground(guid.CV1LDEVCGID.getColor());
        jLDEVCntData.setBounds(new Rectangle(300, 472, 180, 24));
        jOptionPane1.setLayout(null);
        jNextBtn.setFont(RJComFont.buttonFont);
        jCancelBtn.setFont(RJComFont.buttonFont);
        jCancelBtn.setToolTipText(guid.CV1CANCELBTNTT.getGuidance());
        jDelBtn.setFont(RJComFont.buttonFont);
        jSetBtn.setFont(RJComFont.buttonFont);
        PGLabel.setForeground(Color.black);
        PGLabel.setOpaque(false);
        PGLabel.setToolTipText("");
        PGLabel.setText("");
        PGLabel.setFont(RJComFont.labelFont);
        PGLabel.setBounds(new Rectangle(4, 2, 120, 24));
        m_SetEmuCBox.setBackground(Color.white);
        m_SetEmuCBox.setBorder(BorderFactory.createLineBorder(Color.black));
        m_SetEmuCBox.setBounds(new Rectangle(4, 2, 90, 24));
        m_SetEmuCBox.addActionListener(new java.awt.event.ActionListener()  {
                    public void actionPerformed(ActionEvent e)  {
                        SetEmuCBox_actionPerformed(e);
                    }
        });
        m_SetUnitCBox.setBackground(Color.white);
        m_SetUnitCBox.setBorder(BorderFactory.createLineBorder(Color.black));
        m_SetUnitCBox.setBounds(new Rectangle(4, 2, 90, 24));
        m_SetUnitCBox.addActionListener(new java.awt.event.ActionListener()  {
                    public void actionPerformed(ActionEvent e)  {
                        SetUnitCBox_actionPerformed(e);
                    }
        });

        // The second setFont call replaces the first, so the field uses a plain 12 pt Dialog font.
        jSetSizeTxtField.setFont(RJComFont.labelFont);
        jSetSizeTxtField.setFont(new java.awt.Font("Dialog", 0, 12));
        jSetSizeTxtField.setBorder(BorderFactory.createLineBorder(Color.black));
        jSetSizeTxtField.setText("");
        jSetSizeTxtField.setHorizontalAlignment(SwingConstants.RIGHT);
        // Caps the entry at 10 characters, so the value parsed in jSetBtn stays well inside the
        // long range even after the ×1024 and ×2 conversions.
        jSetSizeTxtField.setMaxLen(m_TxtMaxLen);
        jSetSizeTxtField.setBounds(new Rectangle(4, 2, 90, 24));
        jSetSizeLabel.setFont(RJComFont.labelFont);
        jSetSizeLabel.setForeground(Color.white);
        jSetSizeLabel.setFont(RJComFont.labelFont);
        jSetSizeLabel.setText("");
        jSetSizeLabel.setBounds(new Rectangle(100, 2, 49, 24));
        jSetMaxSizeLabel.setForeground(Color.black);
        jSetMaxSizeLabel.setFont(RJComFont.labelFont);
        jSetMaxSizeLabel.setText("");
        jSetMaxSizeLabel.setBounds(new Rectangle(151, 2, 153, 24));
        jSetBtn.setFont(RJComFont.buttonFont);
        jSetBtn.setText(guid.SET.getGuidance());
        jSetBtn.setBounds(new Rectangle(462, 119, 90, 24));
        jSetBtn.addActionListener(new java.awt.event.ActionListener()  {
                    public void actionPerformed(ActionEvent e)  {
                        jSetBtn_actionPerformed(e);
                    }
        });
        jDelBtn.setFont(RJComFont.buttonFont);
        jDelBtn.setText(guid.DELETE.getGuidance());
        jDelBtn.setBounds(new Rectangle(462, 158, 90, 24));
        jDelBtn.addActionListener(new java.awt.event.ActionListener()  {
                    public void actionPerformed(ActionEvent e)  {
                        jDelBtn_actionPerformed(e);
                    }
        });
        jSetTblPanel.setBackground(guid.CV1TBLPANEL.getColor());
        jSetTblPanel.setBounds(new Rectangle(138, 180, 308, 285));
        jSetTblPanel.setLayout(null);
        jScrollPane1.setBounds(new Rectangle(4, 2, 300, 277));
        jNextBtn.setFont(RJComFont.buttonFont);
        jNextBtn.setText(guid.NEXT.getGuidance());
        jNextBtn.setBounds(new Rectangle(441, 509, 90, 24));
        jNextBtn.addActionListener(new java.awt.event.ActionListener()  {
                    public void actionPerformed(ActionEvent e)  {
                        jNextBtn_actionPerformed(e);
                    }
        });
        jCancelBtn.setFont(RJComFont.buttonFont);
        jCancelBtn.setText(guid.CANCEL.getGuidance());
        jCancelBtn.setBounds(new Rectangle(541, 509, 90, 24));
        jCancelBtn.addActionListener(new java.awt.event.ActionListener()  {
                    public void actionPerformed(ActionEvent e)  {
                        jCancelBtn_actionPerformed(e);
                    }
        });
        // Any mouse release on the table enables Delete; jDelBtn_actionPerformed returns early
        // when no row is selected.
        table.addMouseListener(new java.awt.event.MouseAdapter()  {
                    public void mouseReleased(MouseEvent e)  {
                        table_mouseReleased(e);
                    }
        });

        getContentPane().add(jSetPGPanel1, null);
        jSetPGPanel1.add(jSetPGPanel2, null);
        jSetPGPanel2.add(jSetPGLabel1, null);
        jSetPGPanel1.add(jSetPGPanel3, null);
        jSetPGPanel3.add(PGLabel, null);
        
        getContentPane().add(jSetEmuPanel1, null);
        jSetEmuPanel1.add(jSetEmuPanel2, null);
        jSetEmuPanel2.add(jSetEmuLabel, null);
        jSetEmuPanel1.add(jSetEmuPanel3, null);
        jSetEmuPanel3.add(m_SetEmuCBox, null);

        getContentPane().add(jSetUnitPanel1, null);
        jSetUnitPanel1.add(jSetUnitPanel2, null);
        jSetUnitPanel2.add(jSetUnitLabel, null);
        jSetUnitPanel1.add(jSetUnitPanel3, null);
        jSetUnitPanel3.add(m_SetUnitCBox, null);

        getContentPane().add(jSetSizePanel1, null);
        jSetSizePanel1.add(jSetSizePanel2, null);
        jSetSizePanel2.add(jSetSizeTitleLabel, null);
        jSetSizePanel1.add(jSetSizePanel3, null);
        jSetSizePanel3.add(jSetSizeTxtField, null);
        jSetSizePanel3.add(jSetMaxSizeLabel, null);
        jSetSizePanel3.add(jSetSizeLabel, null);
        getContentPane().add(jSetTblPanel, null);
        jSetTblPanel.add(jScrollPane1, null);

        jScrollPane1.getViewport().add(table, null);
        jBasePanel.add(jCancelBtn, null);
        jBasePanel.add(jNextBtn, null);
        jBasePanel.add(jTitleMark, null);
        jBasePanel.add(jTitleLabel, null);
        jBasePanel.add(jSetBtn, null);
        jBasePanel.add(jDelBtn, null);

        jBasePanel.add(this.jLDEVCntGid, null);
        jBasePanel.add(this.jLDEVCntData, null);

        // Added last, so in this null-layout container it sits lowest in the z-order and is
        // painted behind the earlier panels, acting as the background.
        getContentPane().add(jBasePanel,null);
    }

    /**
     * Prepares the dialog for one session and must be called before Show. It resets m_Push, picks
     * the title by make type, caps the count, fills the emulation and unit combos, shows the
     * limits, builds the table and sets the remaining count. m_SetDoing is held true for the whole
     * refill.
     */
    public void setArray(RJCVSCreateCVData cData)
    {
        m_Push = 0;
        m_CVSCreateCVData = cData;
        m_PGBoundary = m_CVSCreateCVData.getPGBoundary();
        m_UnitType = 0;
        // Make type 0 works on the creation list; any other value works on the VolInit list for
        // remapping already mapped space.
        if(m_CVSCreateCVData.getMakeType() == 0) {
            jTitleLabel.setText(guid.CV1TITLELABEL.getGuidance());
        }
        else {
            jTitleLabel.setText(guid.CV1TITLELABELMV.getGuidance());
        }

        // Example: getPosMakeCV 10 and GetAvailableLDEVCnt 6 give m_PosCVCnt 6.
        if(m_CVSCreateCVData.getPosMakeCV() > m_CVSCreateCVData.GetAvailableLDEVCnt()) {
            m_PosCVCnt = m_CVSCreateCVData.GetAvailableLDEVCnt();
        }
        else {
            m_PosCVCnt = m_CVSCreateCVData.getPosMakeCV();
        }
        PGLabel.setText(m_CVSCreateCVData.GetVDEV());
        m_SetDoing = true;

        m_SetEmuCBox.removeAllItems();

        // A nonzero GLPR number keeps only the restricted types that pass chkEmuPr, in their
        // original order.
        if(m_CVSPanel.getGLPRNo() != 0) {
            //EmuTypeRestrictの情報を取得
            String[] emu = m_CVSCreateCVData.GetDataChange().getEmuTypeRestrict(
                                            m_CVSCreateCVData.GetBaseEmuType(),
                                            m_CVSCreateCVData.GetAHBaseEmuType());
            //EmuPrivの情報を組み込む
            ArrayList tmp = new ArrayList();
            for(int i = 0; i < emu.length; i++) {
                if(m_CVSPanel.chkEmuPr(emu[i])) {
                    tmp.add(emu[i]);
                }
            }
            m_EmuTypes = new String [tmp.size()];
            for(int i = 0; i < tmp.size(); i++) {
                m_EmuTypes[i] = (String)tmp.get(i);
            }
        }
        else{
            m_EmuTypes = m_CVSCreateCVData.GetDataChange().getEmuTypeRestrict(
                                                m_CVSCreateCVData.GetBaseEmuType(),
                                                m_CVSCreateCVData.GetAHBaseEmuType());
        }

        m_SetEmuCBox.addItems(m_EmuTypes);

        // Index 0 is MB and index 1 the block unit, matching the values that m_UnitType takes.
        String[] unitNameMB  = {"MB", guid.CAPUNICMBBLK.getGuidance()};
        String[] unitNameCyl = {"Cyl"};

        m_SetUnitCBox.removeAllItems();

        // Indexes element 0, so this step relies on at least one emulation type. Flag 3 offers MB
        // and blocks with a default of 35; any other flag offers Cyl with a default of 1.
        m_VolFlg = m_CVSCreateCVData.GetDataChange().getEmuFlg(m_EmuTypes[0]);
        if(m_VolFlg == 3) {
            jSetSizeLabel.setText(guid.CAPMB.getGuidance());
            jSetSizeTxtField.setText("35");
            m_SetUnitCBox.addItems(unitNameMB);
        }
        else {
            jSetSizeLabel.setText("Cyl");
            jSetSizeTxtField.setText("1");
            m_SetUnitCBox.addItems(unitNameCyl);
        }
        // Runs while m_SetDoing is true, so it uses m_EmuTypes[0] and the m_UnitType of 0 set
        // above.
        DspPossibleSize();

        jDelBtn.setEnabled(false);
        chgToolTip( jDelBtn );
        // In remap mode Next stays usable with an empty list; jNextBtn then asks for confirmation.
        if(m_CVSCreateCVData.getMakeType() == 0) {
            jNextBtn.setEnabled(false);
        }
        else {
            jNextBtn.setEnabled(true);
        }
        chgToolTip( jNextBtn );
        // Sets m_MakeCVCnt, which the remaining-count label below reads.
        MakeTableData();

        jLDEVCntData.setText(Integer.toString(m_PosCVCnt - m_MakeCVCnt));

        m_SetDoing = false;

    }

    /*=======================================================*/
    /*     テーブルデータ生成メソッド                        */
    /*=======================================================*/
    private void MakeTableData() {
        int count=0;
        ArrayList wkcreCVList = new ArrayList();

        if(m_CVSCreateCVData.getMakeType() == 0) {
            wkcreCVList = m_CVSCreateCVData.GetCreatCVList();
        }
        else {
            wkcreCVList = m_CVSCreateCVData.GetVolInit();
        }

        int rowdata = wkcreCVList.size();

        m_MakeCVCnt = rowdata;
        RJComCellDat[][] rowData = new RJComCellDat[rowdata][m_Column];

        // Create table data
        for (int ii=0 ; ii<rowdata ; ii++)  {
            if(m_CVSCreateCVData.getMakeType() == 0) {
                RJCVSCreateCVInf wkcre = (RJCVSCreateCVInf)wkcreCVList.get(ii);

                rowData[count][0] = new RJComCellDat(wkcre.m_szNo, 0, m_CENTER);
                rowData[count][1] = new RJComCellDat(wkcre.m_szEType, 1, m_CENTER);
                // The size text has the form "number unit", with the number before the first
                // space; jDelBtn parses it back.
                rowData[count][2] = new RJComCellDat( wkcre.m_szSize, 2, m_RIGHT);
            }
            else {
                RJCVSInitCV wkMove = (RJCVSInitCV)wkcreCVList.get(ii);

                rowData[count][0] = new RJComCellDat(wkMove.m_szNo, 0, m_CENTER);
                rowData[count][1] = new RJComCellDat(wkMove.m_szEType, 1, m_CENTER);
                rowData[count][2] = new RJComCellDat(wkMove.m_szSize, 2, m_RIGHT);
            }
            count++;
        }

        // Create table
        CreateTable(rowData, count);
        // Any rows enable Next; an empty list enables it only in remap mode.
        if(count > 0) {
            jNextBtn.setEnabled(true);
            chgToolTip( jNextBtn );
        }
        else {
            if(m_CVSCreateCVData.getMakeType() == 0) {
                jNextBtn.setEnabled(false);
            }
            else {
                jNextBtn.setEnabled(true);
            }
            chgToolTip( jNextBtn );
        }

        jDelBtn.setEnabled(false);
        chgToolTip( jDelBtn );

        ChkCVCnt();
    }

    /*=======================================================*/
    /*     テーブル作成メソッド                              */
    /*=======================================================*/
    private void CreateTable(RJComCellDat[][] rowData, int iCount)  {
	  //  RJComEETableModel.java参照
	    m_TblModel.setColumnCount(m_Column);
	    m_TblModel.setRowCount(iCount);
        m_TblModel.setDataVector(rowData, columnNames);
        
        table.setModel(m_TblModel);
        table.setRowHeight(16);
        table.getTableHeader().setReorderingAllowed(false);
        Dimension dim = table.getTableHeader().getPreferredSize();
        // Forces a 16 px header to match the 16 px row height.
        dim.height = 16;
        table.getTableHeader().setPreferredSize(dim);
        DefaultTableColumnModel m_TableColModel = (DefaultTableColumnModel)table.getColumnModel();
        TableColumn[] m_TblCol = new TableColumn[3];
        for (int i = 0; i < 3; ++i) {
            m_TblCol[i] = m_TableColModel.getColumn(i);
            m_TblCol[i].setCellRenderer(m_Tcellr);
        }
        m_TblCol[2].setResizable(false);
    }

    //=========================================================
    //  SetEmuCBox_actionPerformed
    //  CVとしてマップするエミュレーションタイプを選択する
    //  コンボボックスのアクションが発生した時のイベント
    //=========================================================
    void SetEmuCBox_actionPerformed(ActionEvent e) {
        if(m_SetDoing == true) {
            return;
        }
        DspPossibleSize();
    }

    /**
     * Recomputes first, because DspPossibleSize copies the new combo index into m_UnitType; the
     * default text is then chosen from that updated value: 35 for MB, 72000 for blocks.
     */
    void SetUnitCBox_actionPerformed(ActionEvent e) {
        if(m_SetDoing == true) {
            return;
        }
        DspPossibleSize();
        if(m_UnitType == 0) {
            jSetSizeTxtField.setText("35");
        }else {
            jSetSizeTxtField.setText("72000");
        }
    }

    /**
     * Recomputes the limits for the chosen type and unit. It stores the control cylinders, the
     * largest free size and m_iPossibleMaxCV, then lets SetPossibleOpenCVSize or
     * SetPossibleMFCVSize update the limit label and the Set controls. In the open path the value
     * shown is in KB, or in blocks after chgKBtoLBA when the block unit is chosen.
     */
    private void DspPossibleSize() {
        int  iCtrl       = 0;
        long iMaxCV      = 0;
        long iEmuMaxCV   = 0;
        long iMakeMaxCV  = 0;

        //  Confirm-EmulationTypeComboBox
        String szEmuType = "";
        // During setArray the combos are still being refilled, so the first type stands in for the
        // selection.
        if(m_SetDoing == true) {
            szEmuType = m_EmuTypes[0];

        }else {
            szEmuType = m_SetEmuCBox.getSelectedItem().toString();
            m_UnitType = m_SetUnitCBox.getSelectedIndex();
        }

        //  Confirm-ControlCylinder
        iCtrl = m_CVSCreateCVData.GetDataChange().getControlCyl( szEmuType );
        m_iCtrlCyl = iCtrl;

        int eFlg =  m_CVSCreateCVData.GetDataChange().getEmuFlg(szEmuType);
        long bMaxCV = m_CVSCreateCVData.GetDataChange().getMaxCapacity(szEmuType);
        
        //   最大のマップ容量を算出
        m_iMaxFreeCapa = m_CVSCreateCVData.GetInstallCVCtrl().GetMaxFreeSize(eFlg);

        if(eFlg == 3) {
            //Open-9の処理
            iMaxCV = CulcMaxOpenCV(m_iMaxFreeCapa, iCtrl);
            // Takes the smaller limit. Example: 2,000,000 KB free-based and 1,500,000 KB type
            // maximum keep 1,500,000, shown as 3,000,000 blocks in block mode.
            if(iMaxCV > bMaxCV) {
                SetPossibleOpenCVSize(chgKBtoLBA(bMaxCV, eFlg));
                m_iPossibleMaxCV = bMaxCV;
            } else {
                SetPossibleOpenCVSize(chgKBtoLBA(iMaxCV, eFlg));
                m_iPossibleMaxCV = iMaxCV;
            }
            m_CVSPanel.putLog("[CVS]","DspPossibleSize()",
                                "iMaxFC   =" + m_iMaxFreeCapa + "  iMaxCV = " + iMaxCV
                              + "  iETMC =" + bMaxCV        + "  iPMCV =" + m_iPossibleMaxCV
                              + "  Ctr   =" + iCtrl, 1);
        }else {
            //Multi-Frerの処理
            iMaxCV = CulcMaxMFCV(m_iMaxFreeCapa, iCtrl);
            // Same minimum in cylinders, with no unit conversion.
            if(iMaxCV > bMaxCV) {
                SetPossibleMFCVSize(bMaxCV);
                m_iPossibleMaxCV = bMaxCV;
            } else {
                SetPossibleMFCVSize(iMaxCV);
                m_iPossibleMaxCV = iMaxCV;
            }
        }
    }

    /*=======================================================*/
    /*	Set                                                  */
    /*=======================================================*/
    void jSetBtn_actionPerformed(ActionEvent e) {
        long    iGMkCVS = 0;
        String  unitNm = "";
        long    iMaxUse;
        if( m_UnitType == 0) {
            iMaxUse = 35840;
            unitNm  = guid.CAPMB.getGuidance();
        } else {
            iMaxUse = 72000;
            unitNm  = guid.CAPUNBLK.getGuidance();
        }

        String szMCVSize = jSetSizeTxtField.getText();
        // An empty entry is ignored with no message.
        if ( szMCVSize.equals("") ) return;

        iGMkCVS = Long.parseLong( szMCVSize );
        long iMCVSize = iGMkCVS;
        // Keeps the number as typed, before conversion, for the block and Cyl labels.
        String szMCVSize2 = Long.toString(iMCVSize);

        m_CVSPanel.putLog("[CVS]",  "jSetBtn_actionPerformed()",
                                    "iGMkCVS =" + iGMkCVS +
                                    "iMCVSize =" + iMCVSize +
                                    "iPMaxCV =" + m_iPossibleMaxCV, 1 );

        //  Cheack-Open9Volume-Check-ErrorCode
        //  Set-TotalCV-LDEV-Size
        if(m_VolFlg == 3) {
            if(m_UnitType == 0) {
                iGMkCVS = iGMkCVS * 1024;
                iMCVSize = iMCVSize * 1024;
                m_nLBA = iGMkCVS*2;
            } else {
                m_nLBA = iGMkCVS;
                iGMkCVS = chgLBAtoKB(iGMkCVS, m_VolFlg);
                iMCVSize = chgLBAtoKB(iMCVSize, m_VolFlg);
            }
        }

        //ＭＦは1Cyl以上でないと入力不可能
        if((m_VolFlg == 1 || m_VolFlg == 2) && iMCVSize < 1) {
            RJDataMsg datMsg = m_CVSPanel.getDataMsg( m_ErrMsg1 );
            Object[] options = { "OK" };
            RJComDialog.show( this, datMsg, 0, options, options[0] );
            return;
        //オープンのブロック指定は最小値チェック
        }else if(m_VolFlg == 3 && m_UnitType != 0 && 72000 > m_nLBA) {
            RJDataMsg datMsg = m_CVSPanel.getDataMsg( m_ErrMsg2 );
            Object[] options = { "OK" };
            RJComDialog.show( this, datMsg, 0, options, options[0] );
            return;
        }

        //オープンは最小値チェック
        if(m_VolFlg == 3 && iMCVSize < 35840) {
            RJDataMsg datMsg = m_CVSPanel.getDataMsg( m_ErrMsg2 );
            Object[] options = { "OK" };
            RJComDialog.show( this, datMsg, 0, options, options[0] );
            return;            
        }

        //  Check-EmuType-MaxCapacity
        //  エミュレーションタイプの容量超えをチェック
        if(iMCVSize > m_iPossibleMaxCV) {
            RJDataMsg datMsg = m_CVSPanel.getDataMsg( m_ErrMsg3 );
            Object[] options = { "OK" };
            RJComDialog.show( this, datMsg, 0, options, options[0] );
            return;
        }

        //ＭＦとＯＰで計算方法が違う
        long iSizeAns = 0;
        String szSizeAns = "";
        if(m_VolFlg == 3) {
            // The total with control cylinders and boundary padding is what SetCV reserves and
            // what Delete later recomputes and releases.
            iSizeAns = CulcTotalOpenCV(iMCVSize, m_iCtrlCyl);
            if(m_UnitType == 0) {
			    // Rounds the KB size up to a multiple of 720. Example: 102400 KB gives 2134 units
			    // and 143 blocks, so 102960 KB; the label shows 102960 / 1024 = 100 MB and m_nLBA
			    // becomes 205920.
			    iGMkCVS = MakeUserTotal(iGMkCVS);
                szSizeAns = new String(Long.toString(iGMkCVS/1024)
							            + " " + unitNm );
                m_nLBA = iGMkCVS*2;
            } else {
                szSizeAns = new String( szMCVSize2
                                       + " " + unitNm );
            }
        } else {
            iSizeAns = CulcTotalMFCV(iMCVSize, m_iCtrlCyl);
            szSizeAns = new String( szMCVSize2 + " Cyl " );
        }

        String szMakeCVEType = m_SetEmuCBox.getSelectedItem().toString();
        int    iMCVETG = m_CVSCreateCVData.GetDataChange().getEmuGroup( szMakeCVEType );

        //
        //  Set-CollectCVS-Infomation
        int     no = 0;

        // In creation mode the unit is passed as 0 for MB and 2 for blocks. CreateCVInf returns
        // the entry number, and the index returned by SetCV is saved with it through SetFreeIndex,
        // so Delete can find the same reservation later.
        if(m_CVSCreateCVData.getMakeType() == 0) {
            int unitType = 0;
            if(m_UnitType == 1) {
                unitType = 2;
            }
                                                              //CVS　マッピングする
            no = m_CVSCreateCVData.CreateCVInf( szMakeCVEType,
                                    iMCVETG,
                                    szSizeAns,
                                    iGMkCVS,                       //可変用
                                    m_iCtrlCyl,
                                    iSizeAns,
                                    unitType,
                                    m_nLBA);

            int index = m_CVSCreateCVData.GetInstallCVCtrl().SetCV( table.getRowCount(), iSizeAns, m_VolFlg );
            m_CVSPanel.putLog("[CVS]", "jSetBtn_actionPerformed()", "iMCVETG ="+iMCVETG+"no ="+no+"index ="+index+"szMakeCVEType = "+ szMakeCVEType, 1 );
            m_CVSCreateCVData.SetFreeIndex(Integer.toString(no),index);
            
        }
        else {  //マップ済み領域の再編成の場合
            ArrayList wkVolInit = m_CVSCreateCVData.GetVolInit();
            RJCVSInitCV wkReorgzVol = new RJCVSInitCV();
            
            wkReorgzVol.m_szNo = Integer.toString(wkVolInit.size() + 1);
            wkReorgzVol.m_iControlIndex = wkVolInit.size() + 1;
            wkReorgzVol.m_szEType = szMakeCVEType;
            wkReorgzVol.m_iETypeGroup = iMCVETG;
            wkReorgzVol.m_lSize = iGMkCVS;
            wkReorgzVol.m_szSize = szSizeAns;
            wkReorgzVol.m_AllSize = iSizeAns;
            wkReorgzVol.m_nLBA = m_nLBA;
            wkReorgzVol.m_nAllLBA = iSizeAns*2;
            m_CVSCreateCVData.GetInstallCVCtrl().SetCV( wkVolInit.size() + 1, iSizeAns, m_VolFlg );
            wkVolInit.add(wkReorgzVol);

        }

        // DspPossibleSize must run before MakeTableData so ChkCVCnt sees the new m_NoSpace.
        DspPossibleSize();
        MakeTableData();
        m_CVSPanel.putLog("[CVS]", "jDelBtn_actionPerformed()", "m_PosCVCnt =" + m_PosCVCnt + "m_MakeCVCnt =" + m_MakeCVCnt, 1 );
        jLDEVCntData.setText(Integer.toString(m_PosCVCnt - m_MakeCVCnt));
    }


    /*=======================================================*/
    /*	Delete		                                         */
    /*=======================================================*/
    void jDelBtn_actionPerformed(ActionEvent e) {

        long iSizeAnsa    = 0;

        //  Delete-TableItem-Record
        int     selRows[] = table.getSelectedRows();
        int     tblNo = selRows.length;

        //  Message-Of-DeleteCheck
        if(tblNo == 0) return;

        //CVその物を削除するか確認する文字列を出力
        RJDataMsg datMsg = m_CVSPanel.getDataMsg( m_ErrMsg4 );
        Object[] options = { "Yes", "No" };
        // Index 0 of the options is Yes; any other answer cancels.
        int answer = RJComDialog.show( this, datMsg, 0, options, options[JOptionPane.YES_OPTION] );
        if( answer != 0 ){
            return;
        }

        for(int i = tblNo; i > 0; i--) {
            //  Get-CV-LDEV-Cylinder
            String getSize = (String)((RJComCellDat)table.getValueAt(selRows[i-1],2)).getUserObject();

            //  Get-CV-Emulation-Cylinder
            String MinusCapa = (String)((RJComCellDat)table.getValueAt(selRows[i-1],2)).getUserObject();
            // Parses the number before the first space of the size text, e.g. "100 MB" gives 100.
            int index = getSize.indexOf(" ");
            long size = getSize.length();
            size = Long.parseLong(getSize.substring(0, index));
            m_CVSPanel.putLog("[CVS]","jDelBtn_actionPerformed()","iSize ="+size,1);

            String szEmuType = (String)((RJComCellDat)table.getValueAt(selRows[i-1],1)).getUserObject();
            //  Confirm-ControlCylinder
            int iCtrlCyl = m_CVSCreateCVData.GetDataChange().getControlCyl(szEmuType);

            //答えを出す
            if(m_VolFlg == 3) {
                long sizeKB;
                // Text without the block unit is treated as MB. This rebuilds the same KB value
                // Set passed to CulcTotalOpenCV, so the released total equals the reserved one.
                if(MinusCapa.indexOf(guid.CAPUNBLK.getGuidance()) == -1) //MBなら
                    sizeKB = size * 1024;
                else
                    sizeKB = chgLBAtoKB(size,m_VolFlg);

                iSizeAnsa = CulcTotalOpenCV(sizeKB, iCtrlCyl);
            }else {
                iSizeAnsa = CulcTotalMFCV(size, iCtrlCyl);
            }

            m_CVSPanel.putLog("[CVS]","jDelBtn_actionPerformed()","iSizeAns ="+iSizeAnsa,1 );
            //  Delete-CV-Data
            if(m_CVSCreateCVData.getMakeType() == 0) {
                //  Delete-FreeSpaceControl
                //  フリースペース管理ＣＩを操作する
                ArrayList wkCVList = m_CVSCreateCVData.GetCreatCVList();

                RJCVSCreateCVInf wkMove;
                // 65535 marks not found; the loop keeps the free index of the last entry whose
                // number matches the row.
                int wkindex = 65535;
                String number = (String)((RJComCellDat)table.getValueAt(selRows[i-1],0)).getUserObject();
                for(int ii = 0; ii < wkCVList.size(); ii++){
                    wkMove = (RJCVSCreateCVInf)wkCVList.get(ii);
                    if(wkMove.m_szNo.equals(number)) {
                        wkindex = wkMove.getFreeIndex();
                        m_CVSPanel.putLog("[CVS]","jDelBtn_actionPerformed()","wkindex ="+wkindex,1 );
                    }
                }

                if(wkindex != 65535) {
                    m_CVSCreateCVData.GetInstallCVCtrl().DeleteCV( wkindex, iSizeAnsa, m_VolFlg );
                }
                m_CVSPanel.putLog("[CVS]","jDelBtn_actionPerformed()","selRows[i-1] ="+selRows[i-1],1 );
                // Removes by row index, valid because MakeTableData builds rows in list order.
                m_CVSCreateCVData.DeleteCVSList(selRows[i-1]);

            }else {  // 再編成時の削除はすぐに削除処理までいってしまう
                RJCVSInitCV wkMove = new RJCVSInitCV();
                ArrayList wkCVList = m_CVSCreateCVData.GetVolInit();

                // In remap mode a match only needs to exist. Removal uses number - 1, and the list
                // is renumbered 1..n afterwards, which keeps that mapping valid; going bottom-up
                // leaves the numbers of rows still to be handled unchanged.
                int wkindex = 65535;
                String number = (String)((RJComCellDat)table.getValueAt(selRows[i-1],0)).getUserObject();
                for(int ii = 0; ii < wkCVList.size(); ii++){
                    wkMove = (RJCVSInitCV)wkCVList.get(ii);
                    if(wkMove.m_szNo.equals(number)) {
                        wkindex = 0;
                        break;
                    }
                }

                if(wkindex != 65535) {
                    m_CVSCreateCVData.GetInstallCVCtrl().DeleteCV( wkindex, iSizeAnsa, m_VolFlg );
                    wkCVList.remove(Integer.parseInt(number)-1);
                    for(int ii = 0; ii < wkCVList.size(); ii++){
                        wkMove = (RJCVSInitCV)wkCVList.get(ii);
                        wkMove.m_szNo = Integer.toString(ii + 1);
                    }
                }

            }

        }

        DspPossibleSize();
        MakeTableData();
        m_CVSPanel.putLog("[CVS]", "jDelBtn_actionPerformed()", "m_PosCVCnt =" + m_PosCVCnt + "m_MakeCVCnt =" + m_MakeCVCnt, 1 );
        jLDEVCntData.setText(Integer.toString(m_PosCVCnt - m_MakeCVCnt));
    }

    
    //----------------------------------------------------
    // Ｍ／Ｆの計算
    //----------------------------------------------------

    private long CulcMaxMFCV(long freeCapa, long ctrlcyl) {
        return (freeCapa * 15 - ctrlcyl * 15) / 15;
    }

    /**
     * Converts free KB to 48 KB units, rounds down to a multiple of the PG boundary, converts to
     * 15-unit blocks, subtracts control blocks (ctrlcyl / 720), and returns KB. Example: 720000
     * free, boundary 15 and control 1440 give 15000 units, 1000 blocks, 998 × 720 = 718560 KB.
     */
    private long CulcMaxOpenCV(long freeCapa, long ctrlcyl) {
        long tmpCapa = freeCapa / 48;
        tmpCapa = tmpCapa - (tmpCapa % m_CVSCreateCVData.getPGBoundary());
        return ((tmpCapa / 15) - (ctrlcyl / 720)) * 48 * 15;
    }

    /**
     * Cylinders plus control cylinders, times 15, rounded up to the PG boundary; the outer modulo
     * adds nothing to exact multiples. Example: 10 + 2 with boundary 32 gives 180, padded to 192.
     */
    private long CulcTotalMFCV(long sizecyl, int ctrlcyl) {
        long ansCyl = (sizecyl + ctrlcyl) * 15;
        int pgBoundary = m_CVSCreateCVData.getPGBoundary();
        System.out.println("Install PGBoundary = "+m_CVSCreateCVData.getPGBoundary());
        return ansCyl + ((pgBoundary - ansCyl % pgBoundary) % pgBoundary);
    }

    /**
     * Rounds KB up to 48 KB units and then to 15-unit blocks, adds control blocks, converts to
     * units, pads to the PG boundary and returns KB. Example: 102400 KB, control 1440 and boundary
     * 32 give 2134 units, 143 blocks, 2175 units padded to 2176, so 104448 KB.
     */
    private long CulcTotalOpenCV(long sizeKB, int ctrlcyl) {
        long Unit = sizeKB / 48; //KBでのＣＶＳサイズからユニット数を算出

        if((sizeKB % 48) != 0) {
            Unit += 1;
        }

        long amari = Unit % 15; //ユニットからブロックを算出
        long Block = 0;
        Block  = Unit / 15;

        if(amari != 0) {
            Block += 1;
        }
        long KbToCyl = (Block + (ctrlcyl / 720)) * 15;
        int  pgBoundary = m_CVSCreateCVData.getPGBoundary();

        return (KbToCyl + ((pgBoundary - KbToCyl % pgBoundary) % pgBoundary)) * 48;
    }

    /**
     * Same unit and block rounding as CulcTotalOpenCV without control or boundary, giving a KB
     * multiple of 720.
     */
    private long MakeUserTotal(long sizeUser) {
        long Unit = sizeUser / 48; //KBでのＣＶSサイズからユニット数を算出

        if((sizeUser % 48) != 0) {
            Unit += 1;
        }

        long amari = Unit % 15; //ユニットからブロックを算出
        long Block = 0;
        Block = Unit / 15;

        if(amari != 0) {
            Block += 1;
        }

        return Block * 48 * 15;
    }

    //----------------------------------------------------
    // 生成可能の最大ＭＦサイズを計算
    //----------------------------------------------------
    private void SetPossibleMFCVSize(long iMaxCV) {
        if(iMaxCV < m_MinMFSize) {
            jSetMaxSizeLabel.setText("No Space");
            m_NoSpace = true;
            SetFieldEnable(false);
        } else {
            jSetMaxSizeLabel.setText("(" + m_MinMFSize + " - "
                                        + (iMaxCV) + "Cyl" + ")" );
            m_NoSpace = false;
            SetFieldEnable(true);
        }
    }
    /**
     * Receives KB in MB mode and blocks in block mode. The MB maximum is floored, so 35000 KB
     * gives 34 and counts as no space.
     */
    private void SetPossibleOpenCVSize(long iMaxCV) {
        if( m_UnitType == 0) {
            jSetSizeLabel.setText(guid.CAPMB.getGuidance());
            long MBMax = iMaxCV / 1024;
            if(MBMax < (long)35) {
                jSetMaxSizeLabel.setText("No Space");
                m_NoSpace = true;
                SetFieldEnable(false);
            } else {
                jSetMaxSizeLabel.setText("(" + (long)35 + " - "
                                            + (MBMax) + " " + guid.CAPMB.getGuidance() + ")" );
                m_NoSpace = false;
                SetFieldEnable(true);
            }
        }else {
            jSetSizeLabel.setText(guid.CAPUNBLK.getGuidance());
            if(iMaxCV < (long)72000) {
                jSetMaxSizeLabel.setText("No Space");
                m_NoSpace = true;
                SetFieldEnable(false);
            } else {
                jSetMaxSizeLabel.setText("(" + (long)72000 + " - "
                                            + (iMaxCV) + " " + guid.CAPUNBLK.getGuidance() + ")" );
                m_NoSpace = false;
                SetFieldEnable(true);
            }
        }
    }

    /**
     * Set stays enabled only while the list is below m_PosCVCnt and some size fits.
     */
    private void ChkCVCnt() {
        boolean on = true;
        if(m_MakeCVCnt >= m_PosCVCnt || m_NoSpace) {
            on = false;
        }

        SetFieldEnable(on);
    }

    /**
     * The Set button and size field follow on. The combos are disabled only when the list is full,
     * so with no space the user can still pick another type or unit and DspPossibleSize can enable
     * entry again.
     */
    private void SetFieldEnable(boolean on) {
        jSetBtn.setEnabled(on);
        chgToolTip( jSetBtn );
        jSetSizeTxtField.setEnabled(on);
        if (!on) {
            if(m_MakeCVCnt >= m_PosCVCnt) {
                m_SetEmuCBox.setEnabled(on);
                m_SetUnitCBox.setEnabled(on);
            }else {
                m_SetEmuCBox.setEnabled(true);
                m_SetUnitCBox.setEnabled(true);
            }
        } else {
            m_SetEmuCBox.setEnabled(true);
            m_SetUnitCBox.setEnabled(true);
        }
    }


    //------------------------------------------------
    /*	Callback-jNextBtn_actionPerformed()			  */
	/*	                                              */
    //------------------------------------------------
    void jNextBtn_actionPerformed(ActionEvent e)  {
        if(m_CVSCreateCVData.getMakeType() == 0) {
            m_Push = 3;
        }
        else {
            if(m_CVSCreateCVData.GetVolInit().size() == 0) {
                //再編成するCVが無い場合は確認する
                RJDataMsg datMsg = m_CVSPanel.getDataMsg( 55026 );
                Object[] options = { "OK", RJComUty.CAPTION_MSG_CANCEL };
                if( RJComDialog.show( this, datMsg, 0, options, options[0] ) != 0 ){
                    return;
                }
                m_CVSCreateCVData.SetCVSFlg(3);
                m_Push = 10;
            }
            else {
                m_Push = 12;
            }
        }

        m_CVSCreateCVData.setPositionData();
        setVisible(false);
    }

    /*=======================================================*/
    /*	Callback-jCancelBtn_actionPerformed()                */
	/*	                                                     */
    /*=======================================================*/
    void jCancelBtn_actionPerformed(ActionEvent e) {
        // Resets the return code to 0 so the caller sees a cancel.
        m_CVSCreateCVData.ClearCreateCVList();
        m_Push = 0;
        setVisible(false);
    }

    /**
     * Fixes the size, centres the dialog on the screen and shows it. It returns m_Push as it
     * stands when setVisible(true) returns; Next and Cancel set it before calling
     * setVisible(false).
     */
    public int Show()  {
        super.setSize(new Dimension(656,620));
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        setLocation((screenSize.width - this.getSize().width) / 2,
                    (screenSize.height - this.getSize().height) / 2);
        this.setResizable(false);

        setVisible(true);

        return m_Push;
    }

    void table_mouseReleased(MouseEvent e) {
        /* 削除ボタンを有効にする*/
        jDelBtn.setEnabled(true);
        chgToolTip( jDelBtn );
    }

    /**
     * Chooses the enabled or disabled tooltip for one of the Set, Delete or Next buttons, so it
     * must be called after each setEnabled on them.
     */
    private void chgToolTip( JButton btnName ) {
        int column = 0;

       // button controll
        if(btnName.equals(jSetBtn) ) {
            if ( btnName.isEnabled() == true ) {
                jSetBtn.setToolTipText(guid.CV1SETBTNTT.getGuidance());
            }
            else {
                jSetBtn.setToolTipText(guid.CV1SETBTNTT2.getGuidance());
            }
        }
        else if(btnName.equals(jDelBtn) ) {
            if ( btnName.isEnabled() == true ) {
                jDelBtn.setToolTipText(guid.CV1DELETEBTNTT.getGuidance());
            }
            else {
                jDelBtn.setToolTipText(guid.CV1DELETEBTNTT2.getGuidance());
            }
        }
        else if(btnName.equals(jNextBtn) ) {
            if ( btnName.isEnabled() == true ) {
                jNextBtn.setToolTipText(guid.CV1NEXTBTNTT.getGuidance());
            }
            else {
                jNextBtn.setToolTipText(guid.CV1NEXTBTNTT2.getGuidance());
            }
        }
    }

    /**
     * Doubles KB into blocks only for open types in block mode. Example: 1500 KB becomes 3000.
     */
    private long chgKBtoLBA(long tmp, int iFlg) {
        long LBA = tmp;
        if(m_UnitType != 0 && iFlg == 3) {
            LBA = tmp * 2;
        }
        return LBA;
    }

    /**
     * For flag 3 it halves blocks into KB, rounding up: 72001 gives 36001. Other flags return the
     * value unchanged.
     */
    private long chgLBAtoKB(long tmp, int iFlg) {
        long KB = tmp;
        if(iFlg == 3) {
            KB = tmp / 2;
            if( (tmp % 2) != 0 ) {
                KB++;
            }
        }
        return KB;
    }


}
