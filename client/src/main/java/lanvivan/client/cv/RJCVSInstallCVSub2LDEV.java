/*
 * Runs a modal wizard step in which each CV in the pending create list is given a CU and an LDEV.
 * setArray must be called first: it fills the CU and spacing combo boxes from the create data,
 * builds the upper CV table with MakeTableData, and builds the 16 by 16 LDEV grid of the selected
 * CU with MakeLDEVTableData. Clicking a white grid cell while CV rows are selected places those
 * rows from that LDEV onward through SearchOPENV or SearchCULDELUSE. The results are written back
 * into the shared RJCVSCreateCVData and both tables are rebuilt. Next checks that every row is
 * placed and works out which SSID ranges are still needed, and Show returns the code that the
 * Before, Next or Cancel handler left in m_Push.
 */
package lanvivan.client.cv;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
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
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataSSIDCU;
import lanvivan.client.data.RJDataSSIDInfo;
import lanvivan.client.data.RJDataSubSystem;


public class RJCVSInstallCVSub2LDEV extends RJComModalDialog {
	/**
	 * Message number shown when the clicked LDEV cell is not white, meaning it is not available to
	 * the selected CVs.
	 */
	private static final int m_ErrMsg = 5052;
	
	/**
	 * Alignment codes passed as the third argument of RJComCellDat for cells of the CV table.
	 */
	private static final int m_LEFT = 0;
	private static final int m_CENTER = 16;
	private static final int m_RIGHT = 32;

	/**
	 * Colour codes stored in RJCVSCellDat for the LDEV grid; LDEVTable_mouseClicked accepts a
	 * click only on cells carrying m_White.
	 */
	private static final int m_White = 7;
	private static final int m_Gray = 14;
	private static final int m_Blue = 1;

	/**
	 * Column count of the CV table: number, emulation type, size and CU:LDEV.
	 */
	private final int m_Column1 = 4;
	/**
	 * MakeTableData declares a local of the same name, so this field is not updated there.
	 */
	private int m_Row1 = 0;
	/**
	 * Width of the LDEV grid; the cell in row r, column c stands for LDEV r * 16 + c.
	 */
	private final int m_Column2 = 16;
	private final int m_Row2 = 16;

	/**
	 * Hex text of the selected CU without the "CU " prefix, for example "4A"; m_iSelectedCU holds
	 * its numeric value, here 74.
	 */
	private String m_SelectedCU;
	private int m_iSelectedCU = 0;
	/**
	 * Emulation group of the CV row last looked at; grid cells in this group, or free (0), are
	 * drawn white.
	 */
	private int m_ETypeGrp = 0;
	/**
	 * Result code read by Show: 0 after Cancel, 2 after Before, 4 or 5 after a successful Next.
	 */
	private int m_Push;
	/**
	 * True while setArray refills the combo boxes, so that SelCUNumCBox_actionPerformed ignores
	 * the events this raises.
	 */
	private boolean m_SetDoing;
	/**
	 * Filled in jbInit from guidance texts, because the headers depend on the data control passed
	 * in through CVSPanel.
	 */
	private String[] columnNames1 = new String[m_Column1];

	/**
	 * Headers of the LDEV grid giving the low hex digit of each LDEV; the row labels jLabel1 to
	 * jLabel16 supply the high digit.
	 */
	private final String[] columnNames2 =
		{ "+0", "+1", "+2", "+3", "+4", "+5", "+6", "+7", "+8", "+9", "+a", "+b", "+c", "+d", "+e", "+f" };

	RJDataSubSystem DataSubSystem;
	RJCVSPanel CVSPanel;
	RJCVSCreateCVData CVSCreateCVData;

	RJCVSGuidance guid;

	/**
	 * Renderer for the CV table; cvsTCellr renders the LDEV grid cells, which are RJCVSCellDat
	 * objects.
	 */
	RJComTblCRenderer tcellr = new RJComTblCRenderer();
	RJCVSTblCRenderer cvsTCellr = new RJCVSTblCRenderer();

	RJComEETableModel cvTblModel = new RJComEETableModel();
	RJComEETableModel ldevTblModel = new RJComEETableModel();
	
	/**
	 * Lists only the CUs of the current LPR block, formatted as "CU " followed by two upper-case
	 * hex digits.
	 */
	RJComCBox SelCUNumCBox = new RJComCBox();
		
    JPanel jTitleMark = new JPanel();
    JLabel jTitleLabel = new JLabel();
 
    JPanel CVTablePanel = new JPanel();

    JPanel jSetLdevTitlePanel2 = new JPanel();
    JPanel jSetLdevTblPanel = new JPanel();

    JLabel jSetLdevTitleLbl1 = new JLabel();
    JLabel jSetLdevTitleLbl2 = new JLabel();
 
	JScrollPane CVTableScrollPane = new JScrollPane();
	JTable CVTable = new JTable();
 
	JTable LDEVTable = new JTable();
	
    JPanel jSetPGPanel = new JPanel();
    JLabel jPGLabel = new JLabel();
    JLabel jSetPGLabel = new JLabel();
    JButton jBeforeBtn = new JButton();
    JButton jNextBtn = new JButton();
	JButton jCancelBtn = new JButton();

	JLabel jSetCUNumLabel = new JLabel();
	JLabel jSpLabel = new JLabel();
	/**
	 * Spacing choice from 0 to 255: the number of free LDEVs that SearchOPENV leaves out between
	 * two placed CVs.
	 */
	RJComCBox SpCBox = new RJComCBox();
	JScrollPane LDEVTableScrollPane = new JScrollPane();
    /**
     * Row labels of the LDEV grid, placed 16 pixels apart beside the table.
     */
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JPanel jPanel1 = new JPanel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();
    JLabel jLabel11 = new JLabel();
    JLabel jLabel12 = new JLabel();
    JLabel jLabel13 = new JLabel();
    JLabel jLabel14 = new JLabel();
    JLabel jLabel15 = new JLabel();
    JLabel jLabel16 = new JLabel();

	/**
	 * The only item of ClearPopupMenu; it clears the CU:LDEV of the selected CV rows.
	 */
	JMenuItem MenuClear = new JMenuItem();
    JPopupMenu ClearPopupMenu = new JPopupMenu();
    
	JPanel jBasePanel = new JPanel();
	
	/**
	 * Shown only to an administrator when the LPR count is not 1; its state is stored with
	 * setLDEVM.
	 */
	JCheckBox m_LPRChkBox = new JCheckBox();

	/**
	 * Exceptions from building the components are printed and not rethrown, so the dialog can
	 * exist with part of its layout missing.
	 */
	public RJCVSInstallCVSub2LDEV(Frame frame, RJCVSPanel CVSPanel) {
		super(frame, true);
		this.CVSPanel = CVSPanel;
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// Loads the guidance texts and colours that every setText and setBackground call below
		// reads, so it has to run before them.
		RJCVSGuidance.getGuidance(CVSPanel.getDataCtl());
		
    	columnNames1[0] = RJCVSGuidance.TBLNO.getGuidance();
    	columnNames1[1] = RJCVSGuidance.TBLETYPE.getGuidance();
    	columnNames1[2] = RJCVSGuidance.TBLSIZE.getGuidance();
    	columnNames1[3] = RJCVSGuidance.TBLLDEVNUM.getGuidance();

		// With a null layout, each component is placed only by the absolute bounds given below.
		this.getContentPane().setLayout(null);

		this.setSize(656, 620);
		
		this.setTitle(RJCVSGuidance.CV2DLGTITLE.getGuidance());

		jBasePanel.setBackground(RJCVSGuidance.DLGCOLOR.getColor());

		jBasePanel.setBounds(0, 0, 656, 650);
		jBasePanel.setLayout(null);

		jTitleMark.setBackground(RJCVSGuidance.CV2TITLEMARK.getColor());
		jTitleMark.setBounds(new Rectangle(4, 4, 12, 24));
		jTitleMark.setLayout(null);

		jTitleLabel.setFont(RJComFont.ppTitleFont);
		jTitleLabel.setForeground(RJCVSGuidance.CV2TITLELABEL.getColor());
		jTitleLabel.setText(RJCVSGuidance.CV2TITLELABEL.getGuidance());
		jTitleLabel.setBounds(new Rectangle(20, 4, 611, 24));
		

		CVTablePanel.setBackground(RJCVSGuidance.CV2CVTBLPANEL.getColor());
		CVTablePanel.setBounds(new Rectangle(204, 28, 448, 88));
		CVTablePanel.setLayout(null);

		jSetLdevTitlePanel2.setBackground(RJCVSGuidance.CV2LDEVTITLEPANEL.getColor());
		jSetLdevTitlePanel2.setBounds(new Rectangle(4, 136, 648, 28));
		jSetLdevTitlePanel2.setLayout(null);

		jSetLdevTblPanel.setBackground(RJCVSGuidance.CV2LDEVTBLPANEL.getColor());
		jSetLdevTblPanel.setBounds(new Rectangle(4, 168, 648, 318));
		jSetLdevTblPanel.setLayout(null);
		
		jSetLdevTitleLbl1.setFont(RJComFont.labelFont);
		jSetLdevTitleLbl1.setForeground(RJCVSGuidance.CV2LDEVTITLELABEL1.getColor());
		jSetLdevTitleLbl1.setText(RJCVSGuidance.CV2LDEVTITLELABEL1.getGuidance());
		jSetLdevTitleLbl1.setBounds(new Rectangle(8, 2, 115, 24));
		
		jSetLdevTitleLbl2.setFont(RJComFont.labelFont);
		jSetLdevTitleLbl2.setForeground(RJCVSGuidance.CV2LDEVTITLELABEL2.getColor());
		jSetLdevTitleLbl2.setText(RJCVSGuidance.CV2LDEVTITLELABEL2.getGuidance());
		jSetLdevTitleLbl2.setBounds(new Rectangle(125, 2, 190, 24));

	
		CVTableScrollPane.setBounds(new Rectangle(4, 2, 440, 84));
		
		MenuClear.setText(RJCVSGuidance.CV2LISTCLEAR.getGuidance());
		MenuClear.setFont(RJComFont.menuFont);
		MenuClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MenuClear_actionPerformed(e);
			}
		});
		// Press and release both go to table_mouseReleased because isPopupTrigger is true on press
		// on some platforms and on release on others.
		CVTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				CVTable_mouseClicked(e);
			}
			public void mousePressed(MouseEvent e) {
				table_mouseReleased(e);
			}
			public void mouseReleased(MouseEvent e) {
				table_mouseReleased(e);
			}
		});
		ClearPopupMenu.add(MenuClear);
		
		jSetPGPanel.setOpaque(false);
		jSetPGPanel.setBounds(new Rectangle(10, 44, 200, 24));
		jSetPGPanel.setLayout(null);

		jPGLabel.setForeground(RJCVSGuidance.CV2VDEVLABEL.getColor());
		jPGLabel.setFont(RJComFont.labelFont);
		jPGLabel.setText(RJCVSGuidance.CV2VDEVLABEL.getGuidance());
		jPGLabel.setBounds(new Rectangle(0, 0, 90, 24));
		jSetPGLabel.setForeground(Color.black);
		jSetPGLabel.setText("");
		jSetPGLabel.setFont(RJComFont.labelFont);
		jSetPGLabel.setBounds(new Rectangle(91, 0, 95, 24));


		jBeforeBtn.setFont(RJComFont.buttonFont);
		jBeforeBtn.setToolTipText(RJCVSGuidance.CV2BEFOREBTNTT.getGuidance());
		jBeforeBtn.setText(RJCVSGuidance.BEFORE.getGuidance());
		jBeforeBtn.setBounds(new Rectangle(341, 509, 90, 24));
		jBeforeBtn.setMargin(new Insets(2, 2, 2, 2));
		jBeforeBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jBeforeBtn_actionPerformed(e);
			}
		});

		jNextBtn.setFont(RJComFont.buttonFont);
		jNextBtn.setToolTipText(RJCVSGuidance.CV2NEXTBTNTT.getGuidance());
		jNextBtn.setText(RJCVSGuidance.NEXT.getGuidance());
		jNextBtn.setBounds(new Rectangle(441, 509, 90, 24));
		jNextBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jNextBtn_actionPerformed(e);
			}
		});
		
		jCancelBtn.setFont(RJComFont.buttonFont);
		jCancelBtn.setToolTipText(RJCVSGuidance.CV2CANCELBTNTT.getGuidance());
		jCancelBtn.setText(RJCVSGuidance.CANCEL.getGuidance());
		jCancelBtn.setBounds(new Rectangle(541, 509, 90, 24));
		jCancelBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCancelBtn_actionPerformed(e);
			}
		});

		
		SelCUNumCBox.setBackground(Color.white);
		SelCUNumCBox.setBorder(BorderFactory.createLineBorder(Color.black));
		SelCUNumCBox.setBounds(new Rectangle(409, 2, 72, 24));
		SelCUNumCBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SelCUNumCBox_actionPerformed(e);
			}
		});
		
		
		jSetCUNumLabel.setFont(RJComFont.labelFont);
		jSetCUNumLabel.setForeground(RJCVSGuidance.CV2CULABEL.getColor());
		jSetCUNumLabel.setText(RJCVSGuidance.CV2CULABEL.getGuidance());
		jSetCUNumLabel.setBounds(new Rectangle(310, 2, 90, 24));
		
		jSpLabel.setFont(RJComFont.labelFont);
		jSpLabel.setForeground(RJCVSGuidance.CV2CULABEL.getColor());
		jSpLabel.setText(RJCVSGuidance.CV2SPLABEL.getGuidance());
		jSpLabel.setBounds(new Rectangle(506, 2, 90, 24));
		
		SpCBox.setBackground(Color.white);
		SpCBox.setBorder(BorderFactory.createLineBorder(Color.black));
		SpCBox.setBounds(new Rectangle(573, 2, 62, 24));
		
		// Placed to the right of jPanel1, so the row labels stay outside the scrolling area.
		LDEVTableScrollPane.setBounds(new Rectangle(31, 9, 614, 276));
		jLabel1.setText(RJCVSGuidance.LDEVLDEVTBLLABEL1.getGuidance());
		jLabel2.setText(RJCVSGuidance.LDEVLDEVTBLLABEL2.getGuidance());
		jLabel3.setText(RJCVSGuidance.LDEVLDEVTBLLABEL3.getGuidance());
		jLabel4.setText(RJCVSGuidance.LDEVLDEVTBLLABEL4.getGuidance());
		jLabel5.setText(RJCVSGuidance.LDEVLDEVTBLLABEL5.getGuidance());
		jLabel6.setText(RJCVSGuidance.LDEVLDEVTBLLABEL6.getGuidance());
		jLabel7.setText(RJCVSGuidance.LDEVLDEVTBLLABEL7.getGuidance());
		jLabel8.setText(RJCVSGuidance.LDEVLDEVTBLLABEL8.getGuidance());
		jLabel9.setText(RJCVSGuidance.LDEVLDEVTBLLABEL9.getGuidance());
		jLabel10.setText(RJCVSGuidance.LDEVLDEVTBLLABEL10.getGuidance());
		jLabel11.setText(RJCVSGuidance.LDEVLDEVTBLLABEL11.getGuidance());
		jLabel12.setText(RJCVSGuidance.LDEVLDEVTBLLABEL12.getGuidance());
		jLabel13.setText(RJCVSGuidance.LDEVLDEVTBLLABEL13.getGuidance());
		jLabel14.setText(RJCVSGuidance.LDEVLDEVTBLLABEL14.getGuidance());
		jLabel15.setText(RJCVSGuidance.LDEVLDEVTBLLABEL15.getGuidance());
		jLabel16.setText(RJCVSGuidance.LDEVLDEVTBLLABEL16.getGuidance());
		jLabel1.setFont(RJComFont.labelFont);
		jLabel2.setFont(RJComFont.labelFont);
		jLabel3.setFont(RJComFont.labelFont);
		jLabel4.setFont(RJComFont.labelFont);
		jLabel5.setFont(RJComFont.labelFont);
		jLabel6.setFont(RJComFont.labelFont);
		jLabel7.setFont(RJComFont.labelFont);
		jLabel8.setFont(RJComFont.labelFont);
		jLabel9.setFont(RJComFont.labelFont);
		jLabel10.setFont(RJComFont.labelFont);
		jLabel11.setFont(RJComFont.labelFont);
		jLabel12.setFont(RJComFont.labelFont);
		jLabel13.setFont(RJComFont.labelFont);
		jLabel14.setFont(RJComFont.labelFont);
		jLabel15.setFont(RJComFont.labelFont);
		jLabel16.setFont(RJComFont.labelFont);
		// The labels sit 16 pixels apart to line up with the 16-pixel row height that
		// MakeLDEVTableData sets.
		jPanel1.setOpaque(false);
		jPanel1.setBounds(new Rectangle(3, 29, 30, 259));
		jPanel1.setLayout(null);
		jLabel1.setBounds(new Rectangle(1, 0, 29, 12));
		jLabel2.setBounds(new Rectangle(1, 16, 29, 12));
		jLabel3.setBounds(new Rectangle(1, 32, 29, 12));
		jLabel4.setBounds(new Rectangle(1, 48, 29, 12));
		jLabel5.setBounds(new Rectangle(1, 64, 29, 12));
		jLabel6.setBounds(new Rectangle(1, 80, 29, 12));
		jLabel7.setBounds(new Rectangle(1, 96, 29, 12));
		jLabel8.setBounds(new Rectangle(1, 112, 29, 12));
		jLabel9.setBounds(new Rectangle(1, 128, 29, 12));
		jLabel10.setBounds(new Rectangle(1, 144, 29, 12));
		jLabel11.setBounds(new Rectangle(1, 160, 29, 12));
		jLabel12.setBounds(new Rectangle(1, 176, 29, 12));
		jLabel13.setBounds(new Rectangle(1, 192, 29, 12));
		jLabel14.setBounds(new Rectangle(1, 208, 29, 12));
		jLabel15.setBounds(new Rectangle(1, 224, 29, 12));
		jLabel16.setBounds(new Rectangle(1, 240, 29, 12));
		
		
		// Cell selection lets LDEVTable_mouseClicked read both the row and the column, and these
		// two together identify one LDEV.
		LDEVTable.setCellSelectionEnabled(true);
		LDEVTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				LDEVTable_mouseClicked(e);
			}
		});

		m_LPRChkBox.setOpaque(false);
		m_LPRChkBox.setFont(RJComFont.itemFont);
		m_LPRChkBox.setForeground(RJCVSGuidance.LDEVLPR.getColor());
		m_LPRChkBox.setText(RJCVSGuidance.LDEVLPR.getGuidance());
		m_LPRChkBox.setBounds(new Rectangle(30, 509, 250, 24));
		m_LPRChkBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				LPRChkBox_actionPerformed(e);
			}
		});
						
		// In Swing the component added first is drawn on top, so jBasePanel, which covers the
		// whole dialog and is added last, stays beneath the other panels.
		this.getContentPane().add(jSetLdevTitlePanel2, null);
		jSetLdevTitlePanel2.add(jSetLdevTitleLbl1, null);
		jSetLdevTitlePanel2.add(jSetLdevTitleLbl2, null);
		jSetLdevTitlePanel2.add(jSetCUNumLabel, null);
		jSetLdevTitlePanel2.add(SelCUNumCBox, null);
		jSetLdevTitlePanel2.add(jSpLabel, null);
		jSetLdevTitlePanel2.add(SpCBox, null);
		
		this.getContentPane().add(CVTablePanel, null);
		CVTablePanel.add(CVTableScrollPane, null);
		CVTableScrollPane.getViewport().add(CVTable, null);
		
		this.getContentPane().add(jSetLdevTblPanel, null);
		jSetLdevTblPanel.add(LDEVTableScrollPane, null);
		LDEVTableScrollPane.getViewport().add(LDEVTable, null);
		jSetLdevTblPanel.add(jPanel1, null);
		jPanel1.add(jLabel1, null);
		jPanel1.add(jLabel3, null);
		jPanel1.add(jLabel4, null);
		jPanel1.add(jLabel5, null);
		jPanel1.add(jLabel6, null);
		jPanel1.add(jLabel7, null);
		jPanel1.add(jLabel8, null);
		jPanel1.add(jLabel9, null);
		jPanel1.add(jLabel10, null);
		jPanel1.add(jLabel11, null);
		jPanel1.add(jLabel12, null);
		jPanel1.add(jLabel13, null);
		jPanel1.add(jLabel14, null);
		jPanel1.add(jLabel15, null);
		jPanel1.add(jLabel16, null);
		jPanel1.add(jLabel2, null);
		
		jSetPGPanel.add(jPGLabel, null);
		jSetPGPanel.add(jSetPGLabel, null);
		
		jBasePanel.add(jSetPGPanel, null);
		jBasePanel.add(jNextBtn, null);
		jBasePanel.add(jBeforeBtn, null);
		jBasePanel.add(jCancelBtn, null);
		jBasePanel.add(jTitleMark, null);
		jBasePanel.add(jTitleLabel, null);
		jBasePanel.add(m_LPRChkBox);

		this.getContentPane().add(jBasePanel, null);
	}

 
	/**
	 * Loads a new set of CV create data and rebuilds all controls from it; Show is meant to be
	 * called after this. The CV list must hold at least one row, because the emulation group is
	 * read from row 0 of the CV table.
	 */
	public void setArray(RJCVSCreateCVData CreateData) {

		// Cancel is the default result until a button handler changes it.
		m_Push = 0;

		CVSCreateCVData = CreateData;

		// Suppresses SelCUNumCBox_actionPerformed while removeAllItems and addItem fire events on
		// the CU combo box.
		m_SetDoing = true;
		
		jSetPGLabel.setText(CVSCreateCVData.GetVDEV());
		
        m_LPRChkBox.setSelected(CVSCreateCVData.isLDEVM());
        // An LPR count of exactly 1 hides the check box even for an administrator.
        if (CVSCreateCVData.isAdministrator() && CVSCreateCVData.getLPRCount() != 1 ) {
        	m_LPRChkBox.setVisible(true);
        }
        else {
        	m_LPRChkBox.setVisible(false);
        }
		SpCBox.removeAllItems();
		
		// The spacing choices are rebuilt on each call, so the selection always falls back to the
		// first item, "0".
		for(int i=0; i<256; i++) {
			SpCBox.addItem(Integer.toString(i));
		}

		SelCUNumCBox.removeAllItems();

		int iMAXCU = CVSCreateCVData.GetTotalCU();

		ArrayList CUString = new ArrayList();

		// each LPR owns a block of 64 CUs
		int iAdminstStart=0+64*CVSPanel.m_GLPRNo;
		int iAdminstEnd=63+64*CVSPanel.m_GLPRNo;
			
		// Only CU numbers inside both the total CU count and the LPR block are listed; for example
		// m_GLPRNo 1 with 256 CUs gives CU 40 to CU 7F, which is 64 entries.
		for (int i = 0; i < iMAXCU; i++) {
			
    		// Pads the hex number to two digits, so 10 becomes "0A" and 74 becomes "4A".
    		StringBuffer strsetid = new StringBuffer();
    		String strcuno = Integer.toHexString(i);
    		if( strcuno.length() == 1 ) {
    			strsetid.append("0" + strcuno.toUpperCase() );
    		} else {
    			strsetid.append("" + strcuno.toUpperCase());
    		}
    		
    		String strme = new String(  "CU " + strsetid.toString());
			
			
			if (i >= iAdminstStart && i <= iAdminstEnd) {
    			CUString.add(strme);
			}
		}

		
		for (int i = 0; i < CUString.size(); i++) {
			SelCUNumCBox.addItem(CUString.get(i));
		}
	
		
		// The first CU of the LPR block is selected by default, for example 0x40 for m_GLPRNo 1;
		// this does not check that the CU appears in the combo box.
		m_iSelectedCU = 0+64*CVSPanel.m_GLPRNo;
		
		String set = Integer.toHexString(m_iSelectedCU);

		StringBuffer strsetid = new StringBuffer();
		if( set.length() == 1 ) {
			strsetid.append("0" + set.toUpperCase() );
		} else {
			strsetid.append("" + set.toUpperCase());
		}
		m_SelectedCU = strsetid.toString();
		
		String strme = new String("CU " + strsetid.toString());
		
		// Stored in the create data so that MakeLDEVTableData can select the same text in the
		// combo box after the grid is rebuilt.
		CVSCreateCVData.SetSelCU(strme);
		
		
    	MakeTableData();
    	
  		String szSysId="";
  		
      	// The user object of column 1 is the emulation type; a LUSE row would also have " * n"
      	// appended in the displayed value.
      	RJComCellDat tblDat = (RJComCellDat)CVTable.getValueAt(0, 1);
      	szSysId = (String)tblDat.getUserObject();
   	
     	// Every type containing "OPEN-V" is reduced to the plain name before the emulation group
     	// is looked up.
     	if (szSysId.indexOf("OPEN-V") != -1) {
    		szSysId = "OPEN-V";
      	}  		
  		
      	m_ETypeGrp = CVSCreateCVData.GetDataChange().getEmuGroup(szSysId);
      	
    	MakeLDEVTableData();
    	
    	// Reset only after MakeLDEVTableData, whose setSelectedItem call also fires a combo box
    	// event.
    	m_SetDoing = false;
    	
	}
    
    /**
     * For each CV in the create list, gives a default CU:LDEV by calling SearchCULDEV with the CV
     * number and its emulation group.
     */
    private void setDefaultCULDEV() {
    	ArrayList itemArray;
  		itemArray = new ArrayList();
  		ArrayList CVSCreateDataList = CVSCreateCVData.GetCreatCVList();
  		
  		for(int i=0; i<CVSCreateDataList.size(); i++){
  			RJCVSCreateCVInf itemdata = (RJCVSCreateCVInf)(CVSCreateDataList.get(i));
  			SearchCULDEV(itemdata.m_szNo,itemdata.m_iETypeGroup);
    	}
	}
    
    /**
     * Gives CV number szNo the szNo-th eligible LDEV, counting across all CUs in GetCUInf order.
     * An LDEV is eligible when its group is 0 or equals ETypeGroup. For example, with szNo "3" the
     * third eligible LDEV is taken. A CV that already has a CU:LDEV is left unchanged.
     */
    private void SearchCULDEV(String szNo, int ETypeGroup) {
		ArrayList CUInfoList;
		ArrayList CVSCreateDataList;
		RJCVSCreateCVInf ExItemdata;
		CUInfoList = new ArrayList();
		CUInfoList = CVSCreateCVData.GetCUInf();
		CVSCreateDataList = new ArrayList();
		boolean weSearch = true;
		boolean bExist = false;
		int icidcount = 0;

		ArrayList dataCUInfoList = CUInfoList;
		int itemnum = dataCUInfoList.size();
		RJCVSLDEVIDInfo dataItem;
		dataItem = new RJCVSLDEVIDInfo();
		
		CVSCreateDataList = CVSCreateCVData.GetCreatCVList();
		
  		// Stops at the first entry with this number; bExist tells whether that entry is already
  		// placed.
  		for(int j=0; weSearch && j<CVSCreateDataList.size(); j++){
  			ExItemdata = (RJCVSCreateCVInf)(CVSCreateDataList.get(j));  		
			if(ExItemdata.m_szNo.equals(szNo)){
				weSearch = false;
				if(ExItemdata.GetCULDEV().length() != 0){
					bExist = true;
				}
			}
		}
		
		if(bExist == false){
    		for (int i = 0; i < itemnum; i++) {
				dataItem = (RJCVSLDEVIDInfo) (dataCUInfoList.get(i));
				String szCUNum = dataItem.m_szCUNum;
				int length = dataItem.m_iLDEVID.length;
				for (int j = 0; j < length; j++) {
					if (dataItem.m_iLDEVID[j] == 0 ||dataItem.m_iLDEVID[j] == ETypeGroup) {
						icidcount++;
						// szNo is parsed as a decimal number, so it must be numeric or a
						// NumberFormatException is thrown.
						if (icidcount == Integer.parseInt(szNo, 10)) {
							CVSCreateCVData.SetCULDEV(szNo, szCUNum, Integer.toHexString(j));
							// The CU of CV number 1 becomes the selected CU, so the grid opens on
							// the CU where the placement starts.
							if (szNo.equals("1")) {
								m_iSelectedCU = dataItem.m_iCUNumber;
								int iSelSize = szCUNum.length();
								m_SelectedCU = szCUNum.substring(szCUNum.indexOf(" ")+1, iSelSize);

								StringBuffer strsetid = new StringBuffer();
								String set= Integer.toHexString(m_iSelectedCU);
								if( set.length() == 1 ) {
									strsetid.append("0" + set.toUpperCase() );
								} else {
									strsetid.append("" + set.toUpperCase());
								}
								String strme = new String("CU " + strsetid.toString());
								
								CVSCreateCVData.SetSelCU(strme);
							}
							// Returns after the first match, so each call places at most one CV.
							return;
						}
					}
				}
			}
		}
	}


    
    /**
     * Rebuilds the CV table from GetCreatCVList with one row per CV and in list order, so table
     * row i always corresponds to list entry i. LDEVTable_mouseClicked and
     * MenuClear_actionPerformed rely on this.
     */
    private void MakeTableData() {

		int m_col=0;
		int m_CltWidth[] = new int[m_Column1];
		int m_Row1 = 0;
		
		ArrayList CVSCreateDataList = null;
		RJComCellDat  mycellDat1[][];
		CVSCreateDataList = new ArrayList();
		CVSCreateDataList = CVSCreateCVData.GetCreatCVList();
		
		mycellDat1=new RJComCellDat[CVSCreateDataList.size()][m_Column1];
		m_Row1=0;

		RJCVSCreateCVInf itemdata;

		for(int i=0; i<CVSCreateDataList.size(); i++){			
			itemdata = (RJCVSCreateCVInf)(CVSCreateDataList.get(i));
			
			// Placed rows use m_CENTER and m_RIGHT; unplaced rows below use 17 and 33, which are
			// the same codes plus one.
			if(itemdata.m_szCULDEV.length() != 0){
				mycellDat1[m_Row1][m_col] =
					new RJComCellDat(itemdata.m_szNo,0,m_CENTER);
				// A LUSE head shows its type followed by the total LDEV count, so a head with two
				// members shows "* 3".
				if (itemdata.m_LUSEList.size() > 0) {
					mycellDat1[m_Row1][m_col+1] =
						new RJComCellDat(itemdata.m_szEType + " * " + (itemdata.m_LUSEList.size()+1),1,m_CENTER);
				} else {
					mycellDat1[m_Row1][m_col+1] =
						new RJComCellDat(itemdata.m_szEType,1,m_CENTER);
				}

				mycellDat1[m_Row1][m_col+2] =
					new RJComCellDat(itemdata.m_szSize,2,m_RIGHT);
				// For a LUSE head the placement is shown as a span, from the head value to the
				// value of its last member.
				if (itemdata.m_LUSEList.size() > 0) {
					if ( itemdata.m_szCULDEV.length() > 0 ) {
						RJCVSCreateCVInf item2data = (RJCVSCreateCVInf)(itemdata.m_LUSEList.get(itemdata.m_LUSEList.size()-1));
							mycellDat1[m_Row1][m_col+3] = new RJComCellDat(itemdata.m_szCULDEV + " - " + item2data.m_szCULDEV,3,m_CENTER);
					} else {
						mycellDat1[m_Row1][m_col+3] = new RJComCellDat(itemdata.m_szCULDEV,3,m_CENTER);
					}
				} else {
						mycellDat1[m_Row1][m_col+3] = new RJComCellDat(itemdata.m_szCULDEV,3,m_CENTER);
				}
			}else{
				mycellDat1[m_Row1][m_col] =
					new RJComCellDat(itemdata.m_szNo,0,17);
				if (itemdata.m_LUSEList.size() > 0) {
					mycellDat1[m_Row1][m_col+1] =
						new RJComCellDat(itemdata.m_szEType + " * " + (itemdata.m_LUSEList.size()+1),1,17);
				} else {
					mycellDat1[m_Row1][m_col+1] =
						new RJComCellDat(itemdata.m_szEType,1,17);
				}
				mycellDat1[m_Row1][m_col+2] =
					new RJComCellDat(itemdata.m_szSize,2,33);
				mycellDat1[m_Row1][m_col+3] =
					new RJComCellDat(itemdata.m_szCULDEV,3,17);

			}
			
			m_Row1++;
		}
		
		// Column and row counts are set before setDataVector, which then replaces the data and the
		// headers.
		cvTblModel.setColumnCount(m_Column1);
		cvTblModel.setRowCount(m_Row1);
		cvTblModel.setDataVector(mycellDat1, columnNames1);
		
		
		CVTable.setModel(cvTblModel);
		CVTable.setRowHeight(16);


		
		// The header is fixed at 16 pixels high and its columns cannot be reordered, because the
		// handlers read cells by column index (0 for number, 1 for type, 3 for CU:LDEV).
		JTableHeader CVStableHeader = CVTable.getTableHeader();
		CVStableHeader.setReorderingAllowed(false);
		Dimension dim = CVStableHeader.getPreferredSize();
		dim.height = 16;
		CVStableHeader.setPreferredSize(dim);

		DefaultTableColumnModel dcm = (DefaultTableColumnModel) CVTable.getColumnModel();
		TableColumn column[] = new TableColumn[m_Column1];

		for (int i = 0; i < m_Column1; i++) {
			column[i] = dcm.getColumn(i);
			column[i].setCellRenderer(tcellr);
		}
		
		// Preferred column widths in pixels; the size column is twice as wide as the others.
		int w1 = 88;
		int w2 = 88;
		int w3 = 176;
		int w4 = 88;

		int[] wd = {
			w1,
			w2,
			w3,
			w4 };
		for (int j = 0; j < m_Column1; j++) {

			m_CltWidth[j] = wd[j];

			column[j].setPreferredWidth(m_CltWidth[j]);
		}

		column[3].setResizable(false);


	}

    /**
     * Tells whether CU iCU and LDEV iLDEV are already given to a CV or to one of its LUSE members.
     * The CU:LDEV text is split at ":", the CU part is read as hex, and the LDEV part is read
     * through getLDEVNo, so "4A:1F" means CU 74 and LDEV 31.
     */
    private boolean SearchCVListCULDEV(int iCU, int iLDEV) {
		int iItemNum = 0;
		
		boolean bExist = false;
		
		iItemNum = CVTable.getRowCount();

    	ArrayList CVSCreateDataList;
    	
		CVSCreateDataList = new ArrayList();
		CVSCreateDataList = CVSCreateCVData.GetCreatCVList();

		RJCVSCreateCVInf itemdata;
		RJCVSCreateCVInf item2data;
		


		for(int i=0; i<CVSCreateDataList.size(); i++){
			itemdata = (RJCVSCreateCVInf)(CVSCreateDataList.get(i));
			String strCULDEV = itemdata.m_szCULDEV;
			  int ilen = strCULDEV.length();
			if(ilen != 0){
		        // A non-empty value without ":" is not matched.
		        int i11 = strCULDEV.indexOf(":");
			if (i11 != -1) {
			int icusrh = Integer.parseInt(strCULDEV.substring(0, i11),16);
			int iLdev = getLDEVNo(strCULDEV.substring(i11 + 1, ilen));
			if (icusrh == iCU && iLdev == iLDEV){
				bExist=true;
				return bExist;
				}
			}
		}

			// LUSE members are checked even when the head itself has no placement.
			for(int j=0; j<itemdata.m_LUSEList.size(); j++){
				item2data = (RJCVSCreateCVInf)(itemdata.m_LUSEList.get(j));
				String str2CULDEV = item2data.m_szCULDEV;
				if(str2CULDEV.length() != 0){
					int iend = str2CULDEV.indexOf(":");
					if (iend != -1) {
						int iCusrh = Integer.parseInt(str2CULDEV.substring(0, iend),16);
						int iLdev2 = getLDEVNo(str2CULDEV.substring(iend + 1, str2CULDEV.length()));
						if (iCusrh == iCU && iLdev2 == iLDEV){
							bExist=true;
							return bExist;
						}
					}
				}

			}
		}

	return bExist;
}

    	
    
    /**
     * Builds the 16 by 16 grid for m_iSelectedCU from the matching GetCUInf entry. Each cell is
     * blue if the LDEV is already in the CV list, white if the LDEV group is 0 or equals
     * m_ETypeGrp, and gray otherwise. If no entry matches, the model gets 0 rows.
     */
    private void MakeLDEVTableData() {
		int m_Row2=0;
		boolean ICUNumSrh=true;
		
		ArrayList CUInfoList;
		CUInfoList = new ArrayList();
		CUInfoList = CVSCreateCVData.GetCUInf();		
		RJCVSLDEVIDInfo CUInf;
			
    	RJCVSCellDat  mycellDat2[][];
    	// Always allocated with 16 rows; m_Row2 counts how many rows were actually filled.
    	mycellDat2=new RJCVSCellDat[16][m_Column2];
    	m_Row2 = 0;
		
		ArrayList dataCUInfoList = CUInfoList;

		int itemnum = dataCUInfoList.size();
		
		CUInf = new RJCVSLDEVIDInfo();
		int itempos = 0;
		
		// The loop stops after the first CU entry whose number matches.
		for (int i = 0; ICUNumSrh && i < itemnum; i++) {
			CUInf = (RJCVSLDEVIDInfo) (dataCUInfoList.get(i));
			if (m_iSelectedCU == CUInf.m_iCUNumber) {
				// Reads the first 256 entries of m_iLDEVID in order through itempos, so itempos
				// always equals j * 16 + k.
				for (int j = 0; j < 16; j++) {
					for (int k = 0; k < 16; k++) {
							// A blue cell keeps its LDEV group as its value, so an already placed
							// LDEV stays marked whatever its group is.
							if (SearchCVListCULDEV(m_iSelectedCU,(j * 16 + k))) {
								mycellDat2[m_Row2][k] = new RJCVSCellDat("",m_Blue,CUInf.m_iLDEVID[itempos]);
							} else {


								if (CUInf.m_iLDEVID[itempos] == 0) {
									mycellDat2[m_Row2][k] = new RJCVSCellDat("",m_White,0);
								} else {
									// For example, with m_ETypeGrp 3, an LDEV in group 3 is white
									// and an LDEV in group 5 is gray.
									if (CUInf.m_iLDEVID[itempos] > 0	&& CUInf.m_iLDEVID[itempos] == m_ETypeGrp) {

										mycellDat2[m_Row2][k] = new RJCVSCellDat("",m_White,CUInf.m_iLDEVID[itempos]);
									} else {
										mycellDat2[m_Row2][k] = new RJCVSCellDat("",m_Gray,CUInf.m_iLDEVID[itempos]);
									}
								}
							}
							itempos++;
						}
						m_Row2++;
					}
					ICUNumSrh = false;
				}

		}
		// Each rebuild replaces the data vector, so any previous cell selection is lost.
		ldevTblModel.setColumnCount(m_Column2);
		ldevTblModel.setRowCount(m_Row2);
		ldevTblModel.setDataVector(mycellDat2, columnNames2);


		LDEVTable.setModel(ldevTblModel);
		LDEVTable.setRowHeight(16);
		LDEVTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		JTableHeader LDEVTableHeader = LDEVTable.getTableHeader();
		LDEVTableHeader.setReorderingAllowed(false);
		

		Dimension dim = LDEVTableHeader.getPreferredSize();
		dim.height = 16;
		LDEVTableHeader.setPreferredSize(dim);
		
		// Column resizing is turned off to keep the columns in line with the fixed row labels.
		LDEVTableHeader.setResizingAllowed(false);
		DefaultTableColumnModel dcm = (DefaultTableColumnModel) LDEVTable.getColumnModel();
		
		TableColumn column[] = new TableColumn[m_Column2];

		for (int i = 0; i < m_Column2; i++) {
			column[i] = dcm.getColumn(i);
			column[i].setCellRenderer(cvsTCellr);
			int iEnd=m_Column2 -1; 
			if(i == iEnd){
			column[iEnd].setResizable(false);
			}
		}
		
		// Setting the item fires SelCUNumCBox_actionPerformed, which calls this method again
		// unless m_SetDoing is true or the same item is selected again.
		String strSelCU = CVSCreateCVData.GetSelCU();
		if (strSelCU != null && strSelCU.length() != 0) {
			SelCUNumCBox.setSelectedItem(strSelCU);
		}
		
	}

	/**
	 * Switches the grid to the CU chosen in the combo box.
	 */
	void SelCUNumCBox_actionPerformed(ActionEvent e) {
		
		if (m_SetDoing) return;
		
		if(e.getSource() == SelCUNumCBox) {
			
			SelecteCmbBox();
		}
	}

	/**
	 * Takes the text after the space as hex, so "CU 4A" sets m_SelectedCU to "4A" and
	 * m_iSelectedCU to 74, then redraws the grid.
	 */
	private void SelecteCmbBox() {

		String SelecteCUstr = (SelCUNumCBox.getSelectedItem()).toString();
		int endpos = SelecteCUstr.length();
		m_SelectedCU = SelecteCUstr.substring(SelecteCUstr.indexOf(" ")+1, endpos);
		m_iSelectedCU = Integer.parseInt(m_SelectedCU,16);
		CVSCreateCVData.SetSelCU(SelecteCUstr);

		MakeLDEVTableData();
	}

	/**
	 * Picks up the emulation group of the first selected CV row, so that the grid marks white the
	 * LDEVs that row can use.
	 */
	void CVTable_mouseClicked(MouseEvent e) {
		if (e.getSource() == CVTable) {

			int []iSelRaw = CVTable.getSelectedRows();
            if (iSelRaw.length <= 0) return;
			String szSysId="";
			RJComCellDat tblDat = (RJComCellDat)CVTable.getValueAt(iSelRaw[0], 1);
			szSysId = (String)tblDat.getUserObject();
        	
			// Same normalisation as in setArray, so both give the same group for an OPEN-V type.
			if (szSysId.indexOf("OPEN-V") != -1) {
				szSysId = "OPEN-V";
			}
			m_ETypeGrp = CVSCreateCVData.GetDataChange().getEmuGroup(szSysId);
	
			String szBackLun="";
			tblDat = (RJComCellDat)CVTable.getValueAt(iSelRaw[0], 3); 
			szBackLun = (String)tblDat.getUserObject();
			MakeLDEVTableData();
			
		}
	}

	/**
	 * Places the selected CV rows starting at the clicked LDEV. Every selected row must still be
	 * unplaced, and the clicked cell must be white. Otherwise a message is shown and the selection
	 * is cleared.
	 */
	void LDEVTable_mouseClicked(MouseEvent e) {
		
		if (e.getSource() == LDEVTable) {
			// Nothing happens unless at least one CV row is selected.
			int[] iSelRaw = CVTable.getSelectedRows();
            if (iSelRaw.length <= 0)  return;

			int x = LDEVTable.getSelectedRow();
			int y = LDEVTable.getSelectedColumn();
			// The selection can be -1 even after a click, so this clears it and stops.
			if(x == -1 || y == -1) {
				LDEVTable.clearSelection();
				return;
			}
			
			boolean bCheckLDEV = true;
			// A single placed row among those selected blocks the whole placement with message
			// 5056.
			for (int i =0; i < iSelRaw.length; i++) {
				
				String szSysId="";
				RJComCellDat tblDat = (RJComCellDat)CVTable.getValueAt(iSelRaw[i], 3); 
				szSysId = (String)tblDat.getUserObject();

				if (szSysId.length() != 0) {
					bCheckLDEV = false;
				}
				
			}
			
			if (!bCheckLDEV) {
				RJDataMsg msg = CVSPanel.getDataMsg(5056);
				
				Object[] bOptions = {"OK"};
				RJComDialog.show(this, msg, 0, bOptions, bOptions[0]);
				
				LDEVTable.clearSelection();
				return;

			}
		
			// Only white cells can be chosen, so blue (placed) and gray (other group) LDEVs are
			// turned away with m_ErrMsg.
			if (((RJCVSCellDat) LDEVTable.getValueAt(x, y)).GetBgColor()
				!= m_White)
			{
				RJDataMsg msg = CVSPanel.getDataMsg(m_ErrMsg);
				
				Object[] bOptions = {"OK"};
				RJComDialog.show(this, msg, 0, bOptions, bOptions[0]);
				
				LDEVTable.clearSelection();
				return;

			} else {
				// Converts the grid cell to an LDEV number: row 2, column 5 gives 2 * 16 + 5 = 37,
				// which is LDEV 0x25.
				int alloc = x * m_Column2 + y;
				
				// The CU is taken from the combo box text, while the SetSelCU text below is built
				// from m_iSelectedCU.
				String SelecteCUstr = (SelCUNumCBox.getSelectedItem()).toString();
				int endpos = SelecteCUstr.length();
				m_SelectedCU = SelecteCUstr.substring(SelecteCUstr.indexOf(" ")+1, endpos);
		
    		StringBuffer strsetid = new StringBuffer();
	    	String set = Integer.toHexString( m_iSelectedCU);
	    	if( set.length() == 1 ) {
	     		strsetid.append("0" + set.toUpperCase() );
	    	} else {
	    		strsetid.append("" + set.toUpperCase());
	    	}
	    		
	    	String strme = new String(  "CU " + strsetid.toString());

				CVSCreateCVData.SetSelCU(strme);
				
				ArrayList CVSCreateDataList;
				RJCVSCreateCVInf itemdata;
				CVSCreateDataList = new ArrayList();
				
				// Row iSelRaw[0] of the table is read as list entry iSelRaw[0], which relies on
				// MakeTableData keeping the list order.
				itemdata = (RJCVSCreateCVInf)(CVSCreateCVData.GetCreatCVList().get(iSelRaw[0]));
				// OPEN-V rows, and rows without LUSE members, are all placed together by
				// SearchOPENV using the first row's emulation group.
				if(itemdata.m_szEType.equals("OPEN-V")){
					
					ArrayList targetList = new ArrayList(); 
					for (int  i = 0; i < iSelRaw.length; i++) {
						String szTargetID="";
						RJComCellDat tblDat = (RJComCellDat)CVTable.getValueAt(iSelRaw[i], 0);
						szTargetID = (String)tblDat.getUserObject();
						targetList.add(szTargetID);
					}
				
				ArrayList ae = new ArrayList(); 
				// SearchOPENV takes the CU number as an index into GetCUInf, so entry n must
				// describe CU n; it also removes placed numbers from targetList.
				if (!SearchOPENV(targetList,
					((RJCVSCreateCVInf)(CVSCreateCVData.GetCreatCVList().get(iSelRaw[0]))).
					m_iETypeGroup,
					Integer.parseInt(m_SelectedCU, 16),
					alloc)) {

						RJDataMsg msg = CVSPanel.getDataMsg(5057);
						Object[] bOptions = {"OK"};
						RJComDialog.show(this, msg, 0, bOptions, bOptions[0]);
					
						LDEVTable.clearSelection();
					}
				} else {
					// A LUSE head of another type is placed alone: only the first selected row
					// goes to SearchCULDELUSE.
					if (itemdata.m_LUSEList.size() == 0) {
						ArrayList targetList = new ArrayList(); 
						for (int i = 0; i < iSelRaw.length; i++) {
							String szTargetID = "";
							RJComCellDat tblDat = (RJComCellDat)CVTable.getValueAt(iSelRaw[i], 0);
							szTargetID = (String) tblDat.getUserObject();
							targetList.add(szTargetID);
						}
				
						ArrayList ae = new ArrayList(); 
						if (!SearchOPENV(targetList, ((RJCVSCreateCVInf)(CVSCreateCVData.GetCreatCVList().get(iSelRaw[0]))).m_iETypeGroup, Integer.parseInt(m_SelectedCU, 16), alloc)) {

							RJDataMsg msg = CVSPanel.getDataMsg(5057);
							Object[] bOptions = {"OK"};
							RJComDialog.show(this, msg, 0, bOptions, bOptions[0]);
					
							LDEVTable.clearSelection();
						}
					
					} else {

						// On failure this path returns before the tables are rebuilt, because
						// SearchCULDELUSE writes nothing unless every LDEV it needs is free.
						String szTargetID="";
						RJComCellDat tblDat = (RJComCellDat)CVTable.getValueAt(iSelRaw[0], 0);
						szTargetID = (String)tblDat.getUserObject();
			
						if (!SearchCULDELUSE((RJCVSCreateCVInf)(CVSCreateCVData.GetCreatCVList().get(iSelRaw[0])), Integer.parseInt(m_SelectedCU, 16), alloc, szTargetID)) {
							RJDataMsg msg = CVSPanel.getDataMsg(5068);
							Object[] bOptions = {"OK"};
							RJComDialog.show(this, msg, 0, bOptions, bOptions[0]);
						
							LDEVTable.clearSelection();
							return;
						}
					}
				}

				// Both tables are rebuilt even after a failed OPEN-V placement, so any rows
				// SearchOPENV placed before it ran out are shown with their CU:LDEV.
				MakeTableData();
				MakeLDEVTableData();
			
				LDEVTable.clearSelection();
			
			}
		}

	}

	/**
	 * Goes back one step, with result 2, and keeps the CU:LDEV values already given.
	 */
	void jBeforeBtn_actionPerformed(ActionEvent e) {
		ArrayList CVSCreateCVDataList = CVSCreateCVData.GetCreatCVList();

		m_Push = 2;
		setVisible(false);
	}

	/**
	 * Accepts the step only when every CV row has a CU:LDEV. It then finds each placed CV that has
	 * no SSID either in the subsystem or in a pending SSID range, and adds a range for it aligned
	 * to the SSID boundary. The result is 5 if no range was added and 4 if at least one was.
	 */
	void jNextBtn_actionPerformed(ActionEvent e) {
		
   		boolean bResult = true;
    	
		boolean bAll = true;
		// One flag per SSID value from 0 to 65534, marking values that are reserved or already
		// taken.
		byte bitmap[] = new byte[65535];
	    
		int iRow = CVTable.getRowCount();
		
		boolean bExist;

		// Keeps the SSID entries made earlier, because the SSID list is cleared just below; the
		// entries are matched again by range at the end.
		ArrayList aSESet = new ArrayList();
		for (int i = 0; i < CVSCreateCVData.GetCreateSSIDList().size(); i++) {
			aSESet.add ( CVSCreateCVData.GetCreateSSIDList().get(i));
		}
					
		CVSCreateCVData.SetSSIDFlg(false);
		CVSCreateCVData.ClearSetSSIDList();
		
		// Stops at the first row whose CU:LDEV cell is empty; the dialog then stays open with
		// message 5031.
		for(int e1=0; e1<iRow; e1++) {
			RJComCellDat itemdata = (RJComCellDat)CVTable.getValueAt(e1, 3);

			String strCULDEV = (String)itemdata.getUserObject();
			
			int y = strCULDEV.length();
			if ( y == 0 ) {
				bAll = false;
				break;
			}
		}		
		if (bAll) {
			CVSCreateCVData.SetSSIDFlg(true);

			ArrayList CVSCreateCVDataList = new ArrayList();
			CVSCreateCVDataList = CVSCreateCVData.GetCreatCVList();
			int iCreateCVDataListCount = CVSCreateCVDataList.size();
 
			DataSubSystem = CVSCreateCVData.GetDataCVS().getSubSystem();
    		for (int i = 0; i < 65535; i++) {
    			bitmap[i] = 0;
    		}
    		// SSIDs that are reserved or already in use
    		bitmap[0] = 1;
    		bitmap[1] = 1;
    		bitmap[2] = 1;
    		bitmap[3] = 1;
    		bitmap[65534] = 1;
    		// Marks every SSID that the subsystem already reports for any CU.
    		ArrayList ar1 =DataSubSystem.getCUSSIDList();
    		for (int i = 0; i < ar1.size(); i++) {
    			ArrayList ar2 = ((RJDataSSIDCU)ar1.get(i)).getSubSystemList();
    			for (int j = 0; j < ar2.size(); j++) {
    				RJDataSSIDInfo ar3 = (RJDataSSIDInfo)ar2.get(j);
    				bitmap[ar3.getSubSystemID()] = 1;
    			}
    		}
			
			
			for( int i = 0; i < iCreateCVDataListCount; i++ ) {
					RJCVSCreateCVInf itemdata;
					itemdata = (RJCVSCreateCVInf) CVSCreateCVDataList.get(i);
					
					int iCU = itemdata.m_iCU;
					int iLDEV = itemdata.m_iLDEV;

					// An LDEV counts as covered if the subsystem already has an SSID for it, or if
					// a pending range of the same CU in any create data list includes it.
					bExist = true;
					if(!DataSubSystem.IsSSID(iCU, iLDEV))
					{
						bExist=false;
					}
					ArrayList uDataLst = CVSCreateCVData.GetCreateDataList();
		   			for( int j = 0; j < uDataLst.size(); j++ ) {
						RJCVSCreateCVData DataLstitem = (RJCVSCreateCVData) uDataLst.get(j);
						for( int k = 0; k < DataLstitem.GetCreateSSIDList().size(); k++ ) {
							RJCVSSetSSIDInf itemlst = (RJCVSSetSSIDInf) DataLstitem.GetCreateSSIDList().get(k);
							if(itemlst.m_iCU == iCU && itemlst.m_iStartLDEV <= iLDEV && itemlst.m_iEndLDEV >= iLDEV) {
								bExist = true;
							}
							// The bound check keeps an SSID of 65535 or more from indexing past
							// the bitmap.
							if (itemlst.m_iSSID < bitmap.length) {
								bitmap[itemlst.m_iSSID] = 1;
							}
						}
					}
					// An uncovered LDEV sets the result to 4 and clears the SSID flag set above.
					if(!bExist) {
						bResult = false;

						CVSCreateCVData.SetSSIDFlg(false);

    					StringBuffer strsetid = new StringBuffer();
    					String set = Integer.toHexString( iCU);
    					if( set.length() == 1 ) {
    						strsetid.append("0" + set.toUpperCase() );
    					} else {
        					strsetid.append("" + set.toUpperCase());
    					}
    					
    					String strcuname = new String(  "" + strsetid.toString());

    					String LDEVStart = new String();
    					String LDEVEnd = new String();
    					int iSetLDEVStart=0;
    					int iSetLDEVEnd=0;

						// The boundary selects the aligned LDEV range that contains iLDEV. For
						// example, with a boundary of 64, LDEV 154 gives 154 / 64 = 2, so the
						// range is 80 to BF (128 to 191). With 256 the range is always 00 to FF.
						// Any other boundary leaves empty strings and 0 to 0.
						int i2 =  CVSCreateCVData.GetSSIDBoundary();
						
    					switch(i2)
    					{
    						case 64:
    						{
    							switch(iLDEV/i2) {
    								case 0:
    									LDEVStart = "00";
    									iSetLDEVStart = 0;
    									LDEVEnd = "3F";
    									iSetLDEVEnd = 63;
    									break;
    								case 1:
    									LDEVStart = "40";
    									iSetLDEVStart = 64;
    									LDEVEnd = "7F";
    									iSetLDEVEnd = 127;
    									break;
    								case 2:
    									LDEVStart = "80";
    									iSetLDEVStart = 128;
    									LDEVEnd = "BF";
    									iSetLDEVEnd = 191;
    									break;
    								case 3:
    									LDEVStart = "C0";
    									iSetLDEVStart = 192;
    									LDEVEnd = "FF";
    									iSetLDEVEnd = 255;
    									break;
    							}
    						
    						}
    						break;

    						case 128:
    						{
    							switch (iLDEV/i2) {
    								case 0:
    									LDEVStart = "00";
    									iSetLDEVStart = 0;
    									LDEVEnd = "7F";
    									iSetLDEVEnd = 127;
    									break;
    								case 1:
    									LDEVStart = "80";
    									iSetLDEVStart = 128;
    									LDEVEnd = "FF";
    									iSetLDEVEnd = 255;
    									break;
    							}
    						}
    						break;

    						case 256:
    							LDEVStart = "00";
    							iSetLDEVStart = 0;
    							LDEVEnd = "FF";
    							iSetLDEVEnd = 255;
    							break;
    					}

						// Checks for an entry with the same CU and range before CreateSSIDInf is
						// called; only if none is found is SetSSID called with an empty SSID text
						// and the value 65535.
						ArrayList aSES = CVSCreateCVData.GetCreateSSIDList();
						boolean bSSTab = true;
						for(int w=0; bSSTab && w<aSES.size(); w++){
							RJCVSSetSSIDInf SESitem = (RJCVSSetSSIDInf) (aSES.get(w));
							if (SESitem.m_iCU == iCU &&
								SESitem.m_iStartLDEV == iSetLDEVStart &&
								SESitem.m_iEndLDEV == iSetLDEVEnd) {
								bSSTab = false;
							}
						}

						CVSCreateCVData.CreateSSIDInf(strcuname, LDEVStart, LDEVEnd, iCU, iSetLDEVStart, iSetLDEVEnd);
						if(bSSTab) {
							CVSCreateCVData.SetSSID(iCU, LDEVStart, LDEVEnd, "", 65535);
						}
					}
				}

    			ArrayList itemLstAll = CVSCreateCVData.GetCreateSSIDList();
    			
    			// carry over the SSIDs entered before for ranges that still exist
    			for(int j=0; j<aSESet.size(); j++){
    				// Each earlier entry whose CU, start and end match an entry in the rebuilt
    				// list gets its SSID text and value written back through SetSSID.
    				RJCVSSetSSIDInf itemSE = (RJCVSSetSSIDInf) (aSESet.get(j));
    				for(int l=0; l<itemLstAll.size(); l++){
    					RJCVSSetSSIDInf itemLst = (RJCVSSetSSIDInf) (itemLstAll.get(l));
    					
    					if (itemSE.m_iCU == itemLst.m_iCU &&
    						itemSE.m_iStartLDEV == itemLst.m_iStartLDEV &&
    						itemSE.m_iEndLDEV == itemLst.m_iEndLDEV) {
    							CVSCreateCVData.SetSSID(itemSE.m_iCU, itemSE.m_szStartLDEV,
    										itemSE.m_szEndLDEV, itemSE.m_szSSID, itemSE.m_iSSID);
    					}
    				}
    			}
				
				// The dialog is hidden only on this path, after the result code is set.
				if (bResult == false) {
			   		m_Push = 4;
			   	} else {
					m_Push = 5;
			   	}
				
			setVisible(false);

		} else {
			RJDataMsg msg = CVSPanel.getDataMsg(5031);

			Object[] bOptions = {"OK"};
			RJComDialog.show(this, msg, 0, bOptions, bOptions[0]);

		}
	}

	/**
	 * Discards the whole create list and closes with result 0, so nothing is carried into the next
	 * step.
	 */
	void jCancelBtn_actionPerformed(ActionEvent e) {

		CVSCreateCVData.ClearCreateCVList();

		m_Push = 0;
		setVisible(false);

	}

	/**
	 * Returns m_Push as it stands when setVisible(true) returns; the button handlers set it just
	 * before they hide the dialog.
	 */
	public int Show() {
		super.setSize(new Dimension(656,620));

		// Clears any row selection left from an earlier display, so the first click starts with no
		// CV rows selected.
		CVTable.removeRowSelectionInterval(0, CVTable.getRowCount()-1);
		// Centres the dialog on the screen using its current size.
		Dimension dim =Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((dim.width - getSize().width)/2,(dim.height - getSize().height)/2);
		setResizable(false);
		setVisible(true);
		return m_Push;
	}

	/**
	 * Removes the CU:LDEV of each selected CV row and of every LUSE member of that row, then
	 * rebuilds both tables so the LDEVs appear free again.
	 */
	void MenuClear_actionPerformed(ActionEvent e) {

		ArrayList CVSCreateDataList = new ArrayList();
		CVSCreateDataList = CVSCreateCVData.GetCreatCVList();
		int selectRow = 0;
		int [] iSelectRow = CVTable.getSelectedRows();
		int MAXRow = iSelectRow.length;
		if(MAXRow == 0 ) return;
		for (int i = 0; i < MAXRow; i++) {
			selectRow = iSelectRow[i];
			RJCVSCreateCVInf itemdata;
			itemdata = (RJCVSCreateCVInf) (CVSCreateDataList.get(selectRow));
			itemdata.m_szCULDEV = "";
			if (itemdata.m_LUSEList.size() > 0) {
				for (int j = 0; j < itemdata.m_LUSEList.size(); j++) {
					RJCVSCreateCVInf itemLUSEList =
						(RJCVSCreateCVInf) (itemdata.m_LUSEList.get(j));
					itemLUSEList.m_szCULDEV = "";
				}
			}
		}
		MakeTableData();
		MakeLDEVTableData();
		
	}


	/**
	 * Opens the Clear menu at the mouse point when the event is a popup trigger and CV rows are
	 * selected. The menu items are enabled only if at least one selected row already has a
	 * CU:LDEV.
	 */
	void table_mouseReleased(MouseEvent e) {
	
		int x = e.getX();
		int y = e.getY();
		int selectrows = 0;
		JPopupMenu PopupMenu1 = new JPopupMenu();
		// A new JPopupMenu is used only to ask isPopupTrigger about this event; ClearPopupMenu is
		// the menu that is shown.
		if (PopupMenu1.isPopupTrigger(e)) {
			int [] iSelectRow = CVTable.getSelectedRows();

			selectrows = iSelectRow.length;
			if (selectrows == 0) return;
			
			boolean isStatus = false;
			
			for (int i = 0; i < iSelectRow.length; i++) {

				String szTargetID="";
				RJComCellDat tblDat = (RJComCellDat)CVTable.getValueAt(iSelectRow[i], 3); 
				szTargetID = (String)tblDat.getUserObject();

				if (szTargetID.length() != 0) {
					isStatus = true;
				}
			}
			
			
			int submn =ClearPopupMenu.getComponentCount();
			for (int i = 0; i < submn; i++) {
				ClearPopupMenu.getComponent(i).setEnabled(isStatus);
			}
			
			ClearPopupMenu.show(e.getComponent(),x,y);
		}
	}


	/**
	 * Places each number in szTargetID in turn on the next usable LDEV. The search starts at LDEV
	 * alloc of CU index isSelectedCU and then continues from LDEV 0 of each following CU. If not
	 * every target fits, the CU:LDEV of every target is cleared and the method returns false.
	 */
	private boolean SearchCULDEVEx(ArrayList szTargetID, int iTypeGroup, int isSelectedCU, int alloc) {
		ArrayList CUInfoList = new ArrayList();
		CUInfoList = CVSCreateCVData.GetCUInf();
		int itemnum = CUInfoList.size();
		RJCVSLDEVIDInfo CUInf;
		CUInf = new RJCVSLDEVIDInfo();
		CVSCreateCVData.GetCreatCVList();

		int isSelectedLDEV = alloc;
		int iTarget = 0;
		int iswip = Integer.parseInt(SpCBox.getSelectedItem().toString());
		String szNo = (String) szTargetID.get(iTarget);
		boolean bFirst = true;
		int iSkipCount = 0;

		for (int i = isSelectedCU; i < itemnum; i++) {
			CUInf = (RJCVSLDEVIDInfo) (CUInfoList.get(i));
			String szCUNum = CUInf.m_szCUNum;
			// Only the first CU is searched from alloc onward; every later CU is searched from
			// LDEV 0.
			if (i != isSelectedCU) {
				isSelectedLDEV = 0;
			}
			int length = CUInf.m_iLDEVID.length;
			for (int j = isSelectedLDEV; j < length; j++) {
				if (CUInf.m_iLDEVID[j] == 0 || CUInf.m_iLDEVID[j] == iTypeGroup) {
					boolean bCanUse = true;
					ArrayList DataList = CVSCreateCVData.GetCreatCVList();
					// Only CV heads are checked for the LDEV here, not their LUSE members.
					for (int k = 0; k < DataList.size(); k++) {
						RJCVSCreateCVInf itemdata = (RJCVSCreateCVInf) (DataList.get(k));
						if (itemdata.GetCULDEV().length() != 0 && itemdata.m_iCU == Integer.parseInt(szCUNum, 16)
							&& itemdata.m_iLDEV == j) {
							bCanUse = false;
						}
					}
					if (bCanUse) {
						iSkipCount++;
						if (!bFirst && iSkipCount <= iswip) {
							continue;
						}
						iSkipCount = 0;
						CVSCreateCVData.SetCULDEV(szNo, szCUNum, Integer.toHexString(j));
						iTarget++;
						// Returns true as soon as the last target is placed.
						if (szTargetID.size() == iTarget) {
							return true;
						}
						szNo = (String) szTargetID.get(iTarget);
					}
				}
			}
		}

		// not all targets could be placed: undo the assignments
		for (int i = 0; i < szTargetID.size(); i++) {
			String KEY = (String) szTargetID.get(i);
			ArrayList DataList = CVSCreateCVData.GetCreatCVList();
			for (int k = 0; k < DataList.size(); k++) {
				RJCVSCreateCVInf itemdata = (RJCVSCreateCVInf) (DataList.get(k));
				if (KEY.equals(itemdata.m_szNo)) {
					itemdata.m_szCULDEV = "";
					break;
				}
			}
		}
		return false;
	}


	/**
	 * Places a LUSE head and all its members in the CU whose number is isSelectedCU, using free
	 * LDEVs from alloc upward. The LDEVs need not be next to each other. For example, with alloc
	 * 0x10, two members and free LDEVs 10, 12 and 13, the head gets 10 and the members get 12 and
	 * 13.
	 */
	private boolean SearchCULDELUSE(
		RJCVSCreateCVInf itemdata,
		int isSelectedCU,
		int alloc,
		String szNo) {
		
		// Returns true without placing anything when no CU entry has this number.
		boolean SR = true;

		RJCVSLDEVIDInfo CUInf2;
		CUInf2 = new RJCVSLDEVIDInfo();
		
		ArrayList SC_List = new ArrayList();

		ArrayList CUInfoList = CVSCreateCVData.GetCUInf();

		for(int i=0; i<CUInfoList.size(); i++){
			CUInf2 = (RJCVSLDEVIDInfo) (CUInfoList.get(i));
			int item0 = CUInf2.m_iCUNumber;
			
			if (item0 == isSelectedCU) {
				int itecnt = 0;
				// An LDEV is usable if its group is 0 or matches the head's group, and neither a
				// placed head nor a placed LUSE member already holds it.
				for (int iLUNCount = alloc; iLUNCount < CUInf2.m_iLDEVID.length; iLUNCount++) {
					if (CUInf2.m_iLDEVID[iLUNCount] == 0
						|| CUInf2.m_iLDEVID[iLUNCount] == itemdata.m_iETypeGroup) {
						boolean bChk = true;
						ArrayList DataList4 = CVSCreateCVData.GetCreatCVList();
						for (int e1 = 0; e1 < DataList4.size(); e1++) {
							RJCVSCreateCVInf item41 = (RJCVSCreateCVInf) (DataList4.get(e1));
							if (item41.GetCULDEV().length() != 0) {
								if (item41.m_iCU == item0 && item41.m_iLDEV == iLUNCount) {
									bChk = false;
								}
								for(int l=0; l<item41.m_LUSEList.size(); l++){
									RJCVSCreateCVInf LUSEList = (RJCVSCreateCVInf) (item41.m_LUSEList.get(l));
									if (LUSEList.GetCULDEV().length() != 0
										&& LUSEList.m_iCU == item0 && LUSEList.m_iLDEV == iLUNCount) {
										bChk = false;
									}
								}
							}
						}
						if (bChk == true) {
							SC_List.add(new Integer(iLUNCount));
							itecnt++;
						}
					}
				}

				// the LUSE head and all its members need a free LDEV
				if (itecnt >= itemdata.m_LUSEList.size() + 1) {
					// The first free LDEV goes to the head and the rest go to the members in list
					// order; the check above ensures SC_List holds enough LDEVs.
					int iPos = 0;
					Integer iLDEV = (Integer) SC_List.get(iPos);
					CVSCreateCVData.SetCULDEV(szNo, CUInf2.m_szCUNum, Integer.toHexString(iLDEV));
					iPos++;
					ArrayList DataList22 = CVSCreateCVData.GetCreatCVList();
					for (int i2 = 0; i2 < DataList22.size(); i2++) {
						RJCVSCreateCVInf item42 = (RJCVSCreateCVInf) (DataList22.get(i2));
						if (szNo.equals(item42.m_szNo)) {
							for (int p = 0; p < item42.m_LUSEList.size(); p++) {
								RJCVSCreateCVInf LUSEitem = (RJCVSCreateCVInf) (item42.m_LUSEList.get(p));
								Integer iLDEV2 = (Integer) SC_List.get(iPos);
								LUSEitem.SetCULDEV(CUInf2.m_szCUNum, Integer.toHexString(iLDEV2),
									CVSCreateCVData.isExternal());
								iPos++;
							}
						}
					}
					return SR;
				}
				// Too few free LDEVs: nothing is written, so the caller can return without
				// rebuilding the tables.
				return false;
			}
		}

		return SR;
	}

	/**
	 * Places the targets on usable LDEVs starting at alloc in CU index isSelectedCU, then moves on
	 * to later CUs. After each placement it leaves out iswip free LDEVs. For example, with iswip
	 * 2, free LDEVs 5, 6, 7 and 8, and targets "1" and "2": "1" gets 5, LDEVs 6 and 7 are left
	 * out, and "2" gets 8. Returns true only if every target, including deferred LUSE heads, is
	 * placed, and it removes placed numbers from szTargetID.
	 */
	private boolean SearchOPENV(ArrayList szTargetID, int iTypeGroup, int isSelectedCU, int alloc) {
		
		// number of free LDEVs to leave out between two assignments
		int iswip = Integer.parseInt(SpCBox.getSelectedItem().toString());
		
		boolean bSearch = false;
		ArrayList TargetLst = new ArrayList();
		ArrayList ItItemLst = new ArrayList();
		
		RJCVSLDEVIDInfo CUInf2 ;
		CUInf2 = new RJCVSLDEVIDInfo();
		
		ArrayList LDEVIDList = new ArrayList();
		ArrayList CUInfoList = CVSCreateCVData.GetCUInf();

		// Only the first CU is searched from alloc onward; every later CU is searched from LDEV 0.
		int isSelectedLDEV = alloc;
		boolean bLast = false;
		int iSkip = 0;
		
		// The CU number is used as a list index here, unlike SearchCULDELUSE, which matches on
		// m_iCUNumber.
		for(int w=isSelectedCU; w<CUInfoList.size(); w++){
			CUInf2 = (RJCVSLDEVIDInfo) (CUInfoList.get(w));
			LDEVIDList.clear();
			
			if (w != isSelectedCU) {
				isSelectedLDEV = 0;
			}

			int itemcount = 0;
			// Collects usable LDEVs of this CU: those whose group is 0 or iTypeGroup and that no
			// placed head or LUSE member holds.
			for(int m=isSelectedLDEV; m<CUInf2.m_iLDEVID.length; m++){
				if( CUInf2.m_iLDEVID[m] == 0 ||  CUInf2.m_iLDEVID[m] == iTypeGroup) {
					boolean bCanUse = true; 
					ArrayList DataLst2 =  CVSCreateCVData.GetCreatCVList();
					for( int m2=0; m2<DataLst2.size(); m2++ ){
						RJCVSCreateCVInf item41 = (RJCVSCreateCVInf) (DataLst2.get(m2));
						if (item41.GetCULDEV().length() != 0){
							if(item41.m_iCU == CUInf2.m_iCUNumber && item41.m_iLDEV == m){
								bCanUse = false;
							}
							for(int i21=0; i21<item41.m_LUSEList.size(); i21++){
								RJCVSCreateCVInf item42 = (RJCVSCreateCVInf) (item41.m_LUSEList.get(i21));
								if(item42.GetCULDEV().length() != 0
									&& item42.m_iCU == CUInf2.m_iCUNumber && item42.m_iLDEV == m){
									bCanUse = false;
								}
							}
						}
					}
					
					if(bCanUse == true){
						LDEVIDList.add(new Integer(m));
						itemcount++;
					}
				}
			}
			// In a later CU, iswip - iSkip leading LDEVs are dropped so that the spacing runs on
			// across the CU boundary; if the list runs out, all of this CU's free LDEVs are added
			// to iSkip.
			if (w != isSelectedCU) {
				int sjshishu = LDEVIDList.size();
				for (int i = 0; i < iswip - iSkip; i++) {
					if (LDEVIDList.size() != 0) {
						LDEVIDList.remove(0);
					}
					itemcount--;
				}
				
				if (LDEVIDList.size() == 0) {
					iSkip += sjshishu;
				}
			
			}
			
			// A CU left with no usable LDEVs is skipped; the targets wait for the next CU.
			if (itemcount != 0) {
				ItItemLst.clear();
				// LUSE heads deferred from the previous CU are tried before the targets still
				// waiting.
				for(int c1=0; c1<TargetLst.size(); c1++){
					ItItemLst.add((String)TargetLst.get(c1));
				}
				TargetLst.clear();
				for(int c2=0; c2<szTargetID.size(); c2++){
					ItItemLst.add((String)szTargetID.get(c2));
				}
				for(int c3=0; c3<ItItemLst.size(); c3++){
					String KEY = (String) (ItItemLst.get(c3));
					
					ArrayList ds = CVSCreateCVData.GetCreatCVList();
					RJCVSCreateCVInf DATALine = null;
					boolean isOK = false;
					for(int dd=0; dd<ds.size(); dd++){
						DATALine = (RJCVSCreateCVInf)(ds.get(dd));
						if(DATALine.m_szNo.equals(KEY)){
							isOK = true;
							break;
						}
					}
					
					// A number that has no entry in the create list is never removed from
					// szTargetID, so the method then returns false.
					if(isOK == true){
						int iUsed = 0;
						if (LDEVIDList.size() > 0) {
							Integer LDEVNUM = (Integer)(LDEVIDList.get(iUsed));
							// A CV without LUSE members takes the first usable LDEV, then iSkip
							// records how many are left and iswip more are dropped as spacing.
							if(DATALine.m_LUSEList.size() == 0){
								CVSCreateCVData.SetCULDEV(KEY,
														  CUInf2.m_szCUNum,
														  Integer.toHexString(LDEVNUM));
								iUsed++;
								for (int jj = 0; jj < iUsed; jj++) {
									LDEVIDList.remove(jj);
								}
								iSkip = LDEVIDList.size();
								for (int jj = 0; jj < iswip; jj++) {
									if (LDEVIDList.size() != 0) {
										LDEVIDList.remove(0);
									}
								}
							} else if (LDEVIDList.size() >= DATALine.m_LUSEList.size() + 1) {
								CVSCreateCVData.SetCULDEV(KEY,
														  CUInf2.m_szCUNum,
														  Integer.toHexString(LDEVNUM));
								// A LUSE head takes the first LDEV and its members take the LDEVs
								// that follow in the list, leaving one spacing gap after the
								// group.
								iUsed++;
								ArrayList DataList2 = CVSCreateCVData.GetCreatCVList();
								for(int b=0; b<DataList2.size(); b++){
									RJCVSCreateCVInf item3 = (RJCVSCreateCVInf) (DataList2.get(b));
									if(KEY.equals(item3.m_szNo)){
										for(int iCount=0; iCount<item3.m_LUSEList.size(); iCount++){
											RJCVSCreateCVInf DataLINE2 = (RJCVSCreateCVInf)(item3.m_LUSEList.get(iCount));
											Integer iLDEVAry = (Integer)(LDEVIDList.get(iUsed));
											DataLINE2.SetCULDEV(CUInf2.m_szCUNum,
																Integer.toHexString(iLDEVAry),
																CVSCreateCVData.isExternal());
											iUsed++;
										}
									}
								}
								for (int it = 0; it < iUsed; it++) {
									LDEVIDList.remove(0);
								}
								iSkip = LDEVIDList.size();
								for (int it = 0; it < iswip; it++) {
									if (LDEVIDList.size() != 0) {
										LDEVIDList.remove(0);
									}
								}
							} else {
								// A LUSE head that does not fit in what is left of this CU is
								// deferred to the next CU through TargetLst.
								TargetLst.add(KEY);
							}
							// Each number that was handled, whether placed or deferred, is taken
							// out of the caller's szTargetID.
							for (int t = 0; t < szTargetID.size(); t++) {
								if (((String) szTargetID.get(t)).equals(KEY)) {
									szTargetID.remove(t);
								}
							}
						} else {
							// Once this CU has no usable LDEVs left, the remaining targets wait
							// for the next CU.
							break;
						}
					}
				}
			}
			
			// Success means every target has been placed and no deferred LUSE head is left.
			if(szTargetID.size() == 0 && TargetLst.size() == 0){
				bLast = true;
				break;
			}
			// LDEVs left unused at the end of a CU count toward the spacing for the next CU.
			if( LDEVIDList.size() != 0) {
				iSkip += LDEVIDList.size();
			}
		}
		
		if (bLast == true) {
			bSearch = true;
		}
		return bSearch;
	}
	/**
	 * Reads the LDEV number of a CU:LDEV text as hex. When the text contains "#", or otherwise
	 * "V", it keeps only what comes before the one character in front of that mark. So "1F #"
	 * gives 31, and "1F" alone also gives 31.
	 */
	private int getLDEVNo(String szLDEV) {
		int rtn = 0;
		
		int iNum = szLDEV.indexOf("#");
		if (iNum == -1) {
			iNum = szLDEV.indexOf("V");
		}
		
		if (iNum == -1){
			rtn = Integer.parseInt(szLDEV,16);	
		} else {
			// The mark must not be at position 0, because substring would then be given an end of
			// -1.
			rtn = Integer.parseInt(szLDEV.substring(0, iNum-1),16);
		}
		return rtn;
	}
	
	
	/**
	 * Stores the check box state in the create data and then redraws the LDEV grid.
	 */
	void LPRChkBox_actionPerformed(ActionEvent e) {
		
		CVSCreateCVData.setLDEVM(m_LPRChkBox.isSelected());
		
		MakeLDEVTableData();

	}
}
