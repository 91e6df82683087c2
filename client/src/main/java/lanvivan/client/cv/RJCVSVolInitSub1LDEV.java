/*
 * Runs a Swing dialog in which the user places each pending volume of an RJCVSCreateCVData on a
 * CU:LDEV position. setArray supplies the data every handler reads, so it has to run before Show.
 * It fills the CU and spacing combos, builds the upper volume table from GetVolInit() and builds
 * the lower 16 by 16 grid of LDEV slots for the selected CU from GetCUInf(). Clicking a grid cell
 * with volume rows selected runs SearchOPENV or SearchCULDELUSE. These write positions back into
 * the shared data, and then both tables are rebuilt from it. Next checks that every row has a
 * position, works out SSID entries for uncovered positions and hides the dialog, after which Show
 * returns the code left in m_Push.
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
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataSSIDCU;
import lanvivan.client.data.RJDataSSIDInfo;
import lanvivan.client.data.RJDataSubSystem;
import lanvivan.serverex.data.PRMSLPRClass;

/**
 * State is split between the shared RJCVSCreateCVData, which owns the volume list and its
 * positions, and this dialog's fields. The fields hold the current CU, emulation group, result
 * code and table models, all rebuilt from that data.
 */
public class RJCVSVolInitSub1LDEV extends RJComModalDialog
{
	/**
	 * Message number shown when the clicked grid cell is not white, that is, already held in this
	 * list or not usable; it is passed to CVSPanel.getDataMsg.
	 */
	private static final int m_ErrMsg  = 5052;

	private static final int m_LEFT    = 0;
	/**
	 * Alignment codes handed to RJComCellDat. MakeTableData passes these for rows that have a
	 * CU:LDEV and passes the value plus one for rows that do not, so the two kinds of row carry
	 * different codes.
	 */
	private static final int m_CENTER  = 16;
	private static final int m_RIGHT   = 32;

	/**
	 * Background codes stored in each RJCVSCellDat of the LDEV grid and compared with GetBgColor()
	 * in LDEVTable_mouseClicked; only a cell carrying m_White may be picked as a start slot.
	 */
	private final int m_White   = 7;
	private final int m_Gray    = 14;

	/**
	 * Background code for grid cells whose LDEV is already held by a volume or LUSE member of this
	 * list, as reported by SearchNVListCULDEV.
	 */
	private static final int m_Blue  = 1;
	/**
	 * Column count of the volume table. The handlers read column 0 for the volume number, 1 for
	 * the emulation type and 3 for the CU:LDEV text.
	 */
	private final int m_Column1 = 4;
	private int m_Row1 = 0;
	/**
	 * The grid is 16 by 16, so one CU shows 256 LDEV slots, and the cell at row r, column c is
	 * LDEV r * 16 + c; row 3, column 5 is LDEV 53, hex 35.
	 */
	private final int m_Column2 = 16;
	private final int m_Row2 = 16;

	/**
	 * Selected CU as hex text without the "CU " prefix, e.g. "4A"; m_iSelectedCU holds the same
	 * value as an int (74) and decides which CU MakeLDEVTableData draws.
	 */
	private String m_SelectedCU;
	private int m_iSelectedCU = 0;
	/**
	 * Emulation group of the volume row the user picked, from getEmuGroup; grid slots whose LDEV
	 * ID equals it are shown white.
	 */
	private int m_ETypeGrp = 0;
	/**
	 * Result code returned by Show: 11 after setArray or Cancel, 2 after Before, 13 after Next
	 * when some volume needed a new SSID entry, and 14 after Next when none did.
	 */
	private int m_Push;
	/**
	 * True while setArray refills the CU combo, so the combo's action events do not rebuild the
	 * grid from half-built state.
	 */
	private boolean m_SetDoing;

	private   String[]  columnNames1 = new String[4];
	/**
	 * Headers for the grid's 16 columns; each is the offset added to the row's first LDEV.
	 */
	private   final String[]  columnNames2 = {"+0","+1","+2","+3","+4","+5","+6","+7","+8","+9","+a","+b","+c","+d","+e","+f"};

	RJDataSubSystem DataSubSystem;
	RJCVSPanel CVSPanel;
	RJCVSCreateCVData CVSCreateCVData;
	RJCVSGuidance guid;
	/**
	 * Each renderer is shared by every column of its table; cvsTCellr draws the RJCVSCellDat grid
	 * cells.
	 */
	RJComTblCRenderer tcellr = new RJComTblCRenderer();
	RJCVSTblCRenderer cvsTCellr = new RJCVSTblCRenderer();
	RJComEETableModel cvTblModel = new RJComEETableModel();
	RJComEETableModel ldevTblModel = new RJComEETableModel();


	RJComCBox SelCUNumCBox = new RJComCBox();
	JPanel jTitleMark = new JPanel();
	JLabel jTitleLabel = new JLabel();
	JPanel NVTablePanel = new JPanel();
	JPanel jSetLdevTitlePanel2 = new JPanel();
	JPanel jSetLdevTblPanel = new JPanel();
	JLabel jSetLdevTitleLbl1 = new JLabel();
	JLabel jSetLdevTitleLbl2 = new JLabel();
	JScrollPane NVTableScrollPane = new JScrollPane();
	JTable NVTable = new JTable();
	JTable LDEVTable = new JTable();
	JPanel jSetPGPanel = new JPanel();
	JLabel jPGLabel = new JLabel();
	JLabel jSetPGLabel = new JLabel();
	JButton jBeforeBtn = new JButton();
	JButton jNextBtn = new JButton();
	JButton jCancelBtn = new JButton();
	JLabel jSetCUNumLabel = new JLabel();
	JLabel jSpLabel = new JLabel();
	RJComCBox SpCBox = new RJComCBox();
	JScrollPane LDEVTableScrollPane = new JScrollPane();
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
	JMenuItem MenuClear = new JMenuItem();
	JPopupMenu ClearPopupMenu = new JPopupMenu();
	JPanel jBasePanel = new JPanel();
	JCheckBox m_LPRChkBox = new JCheckBox();

	/**
	 * Builds the components only; the data arrives later through setArray. An exception from
	 * jbInit is only printed, which leaves the dialog as far as jbInit got.
	 */
	public RJCVSVolInitSub1LDEV(Frame parent,RJCVSPanel cvsp)
	{
		super(parent,true);
		CVSPanel = cvsp;
		try {
			jbInit();
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Places every component with absolute bounds under null layouts and wires each listener to a
	 * handler method below.
	 */
	private void jbInit() throws Exception
	{
		// Called before any RJCVSGuidance entry is read here; the headers, titles, label texts and
		// colours below all come from those entries.
		RJCVSGuidance.getGuidance(CVSPanel.getDataCtl());
		columnNames1[0] = RJCVSGuidance.TBLNO.getGuidance();
		columnNames1[1] = RJCVSGuidance.TBLETYPE.getGuidance();
		columnNames1[2] = RJCVSGuidance.TBLSIZE.getGuidance();
		columnNames1[3] = RJCVSGuidance.TBLLDEVNUM.getGuidance();
		jBasePanel.setBackground(RJCVSGuidance.DLGCOLOR.getColor());
		jBasePanel.setBounds(0,0,656,650);
		jBasePanel.setLayout(null);
		getContentPane().setLayout(null);
		setSize(656,620);
		setTitle(RJCVSGuidance.INIT1DLGTITLE.getGuidance());

		jTitleMark.setBackground(RJCVSGuidance.INIT1TITLEMARK.getColor());
		jTitleMark.setBounds(new Rectangle(4,4,12,24));
		jTitleMark.setLayout(null);
		jTitleLabel.setFont(RJComFont.dlgTitleFont);
		jTitleLabel.setForeground(RJCVSGuidance.INIT1TITLELABEL.getColor());
		jTitleLabel.setText(RJCVSGuidance.INIT1TITLELABEL.getGuidance());
		jTitleLabel.setBounds(new Rectangle(20,4,611,24));
		NVTablePanel.setBackground(RJCVSGuidance.INIT1CVTBLPANEL.getColor());
		NVTablePanel.setBounds(new Rectangle(204,28,448,88));
		NVTablePanel.setLayout(null);


		jSetLdevTitlePanel2.setBackground(RJCVSGuidance.INIT1LDEVTITLEPANEL.getColor());
		jSetLdevTitlePanel2.setBounds(new Rectangle(4,136,648,28));
		jSetLdevTitlePanel2.setLayout(null);
		jSetLdevTblPanel.setBackground(RJCVSGuidance.INIT1LDEVTBLPANEL.getColor());
		jSetLdevTblPanel.setBounds(new Rectangle(4,168,648,318));
		jSetLdevTblPanel.setLayout(null);

		jSetLdevTitleLbl1.setFont(RJComFont.labelFont);
		jSetLdevTitleLbl1.setForeground(RJCVSGuidance.INIT1LDEVTITLELABEL1.getColor());
		jSetLdevTitleLbl1.setText(RJCVSGuidance.INIT1LDEVTITLELABEL1.getGuidance());
		jSetLdevTitleLbl1.setBounds(new Rectangle(8,2,115,24));
		jSetLdevTitleLbl2.setFont(RJComFont.labelFont);
		jSetLdevTitleLbl2.setForeground(RJCVSGuidance.INIT1LDEVTITLELABEL2.getColor());
		jSetLdevTitleLbl2.setText(RJCVSGuidance.INIT1LDEVTITLELABEL2.getGuidance());
		jSetLdevTitleLbl2.setBounds(new Rectangle(125,2,190,24));
		NVTableScrollPane.setBounds(new Rectangle(4,2,440,84));
		jSetPGPanel.setOpaque(false);
		jSetPGPanel.setBounds(new Rectangle(10,44,200,24));
		jSetPGPanel.setLayout(null);
		jPGLabel.setForeground(RJCVSGuidance.INIT1VDEVLABEL.getColor());
		jPGLabel.setText(RJCVSGuidance.INIT1VDEVLABEL.getGuidance());
		jPGLabel.setBounds(new Rectangle(0,0,90,24));
		jPGLabel.setFont(RJComFont.labelFont);
		jSetPGLabel.setForeground(Color.black);
		jSetPGLabel.setText("");
		jSetPGLabel.setFont(RJComFont.labelFont);
		jSetPGLabel.setBounds(new Rectangle(91,0,95,24));
		jBeforeBtn.setFont(RJComFont.buttonFont);
		jBeforeBtn.setToolTipText(RJCVSGuidance.CV2BEFOREBTNTT.getGuidance());
		jBeforeBtn.setText(RJCVSGuidance.BEFORE.getGuidance());
		jBeforeBtn.setBounds(new Rectangle(341,509,90,24));
		jBeforeBtn.setMargin(new Insets(2,2,2,2));
		jBeforeBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				jBeforeBtn_actionPerformed(ev);
			}
		});
		jNextBtn.setFont(RJComFont.buttonFont);
		jNextBtn.setToolTipText(RJCVSGuidance.INIT1NEXTBTNTT.getGuidance());
		jNextBtn.setText(RJCVSGuidance.NEXT.getGuidance());
		jNextBtn.setBounds(new Rectangle(441,509,90,24));
		jNextBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				jNextBtn_actionPerformed(ev);
			}
		});
		jCancelBtn.setFont(RJComFont.buttonFont);
		jCancelBtn.setToolTipText(RJCVSGuidance.INIT1CANCELBTNTT.getGuidance());
		jCancelBtn.setText(RJCVSGuidance.CANCEL.getGuidance());
		jCancelBtn.setBounds(new Rectangle(541,509,90,24));
		jCancelBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				jCancelBtn_actionPerformed(ev);
			}
		});
		SelCUNumCBox.setBackground(Color.white);
		SelCUNumCBox.setFont(RJComFont.itemFont);
		SelCUNumCBox.setBorder(BorderFactory.createLineBorder(Color.black));
		SelCUNumCBox.setBounds(new Rectangle(409,2,72,24));
		SelCUNumCBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				SelCUNumCBox_actionPerformed(ev);
			}
		});


		jSetCUNumLabel.setFont(RJComFont.labelFont);
		jSetCUNumLabel.setForeground(RJCVSGuidance.INIT1CULABEL.getColor());
		jSetCUNumLabel.setText(RJCVSGuidance.INIT1CULABEL.getGuidance());
		jSetCUNumLabel.setBounds(new Rectangle(317,2,90,24));
		jSpLabel.setFont(RJComFont.labelFont);
		jSpLabel.setForeground(RJCVSGuidance.CV2CULABEL.getColor());
		jSpLabel.setText(RJCVSGuidance.CV2SPLABEL.getGuidance());
		jSpLabel.setBounds(new Rectangle(506,2,90,24));
		SpCBox.setBackground(Color.white);
		SpCBox.setBorder(BorderFactory.createLineBorder(Color.black));

		SpCBox.setBounds(new Rectangle(573,2,62,24));
		LDEVTableScrollPane.setBounds(new Rectangle(31,9,614,276));
		LDEVTableScrollPane.setBounds(new Rectangle(31,9,614,276));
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

		// The grid's row labels sit in this panel at a 16-pixel pitch, matching the 16-pixel row
		// height set in MakeLDEVTableData, so each label lines up with one grid row.
		jPanel1.setOpaque(false);
		jPanel1.setBounds(new Rectangle(3,29,30,259));
		jPanel1.setLayout(null);

		jLabel1.setBounds(new Rectangle(1,0,29,12));
		jLabel2.setBounds(new Rectangle(1,16,29,12));
		jLabel3.setBounds(new Rectangle(1,32,29,12));
		jLabel4.setBounds(new Rectangle(1,48,29,12));
		jLabel5.setBounds(new Rectangle(1,64,29,12));
		jLabel6.setBounds(new Rectangle(1,80,29,12));
		jLabel7.setBounds(new Rectangle(1,96,29,12));
		jLabel8.setBounds(new Rectangle(1,112,29,12));
		jLabel9.setBounds(new Rectangle(1,128,29,12));
		jLabel10.setBounds(new Rectangle(1,144,29,12));
		jLabel11.setBounds(new Rectangle(1,160,29,12));
		jLabel12.setBounds(new Rectangle(1,176,29,12));
		jLabel13.setBounds(new Rectangle(1,192,29,12));
		jLabel14.setBounds(new Rectangle(1,208,29,12));
		jLabel15.setBounds(new Rectangle(1,224,29,12));
		jLabel16.setBounds(new Rectangle(1,240,29,12));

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


		// Clicks on the grid start a placement; the handler uses a single cell, taken from
		// getSelectedRow and getSelectedColumn.
		LDEVTable.setCellSelectionEnabled(true);
		LDEVTable.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent ev)
			{
				LDEVTable_mouseClicked(ev);
			}
		});

		m_LPRChkBox.setOpaque(false);
		m_LPRChkBox.setFont(RJComFont.itemFont);
		m_LPRChkBox.setForeground(RJCVSGuidance.LDEVLPR.getColor());
		m_LPRChkBox.setText(RJCVSGuidance.LDEVLPR.getGuidance());
		m_LPRChkBox.setBounds(new Rectangle(30,509,250,24));
		// Toggling the checkbox changes the LDEVM flag that chkDelLDEV reads, then redraws the
		// grid.
		m_LPRChkBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				LPRChkBox_actionPerformed(ev);
			}
		});
		MenuClear.setText(RJCVSGuidance.INIT1LISTCLEAR.getGuidance());
		MenuClear.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				MenuClear_actionPerformed(ev);
			}
		});
		// A click on the volume table switches the emulation group used to colour the grid, and a
		// release that is a popup trigger offers the Clear menu.
		NVTable.addMouseListener(new MouseAdapter() {
		public void mouseClicked(MouseEvent ev)
		{
				NVTable_mouseClicked(ev);
		}

		public void mouseReleased(MouseEvent ev)
		{
				table_mouseReleased(ev);
		}
		});
		ClearPopupMenu.add(MenuClear);
		jSetLdevTitlePanel2.add(jSetLdevTitleLbl1,null);
		jSetLdevTitlePanel2.add(jSetLdevTitleLbl2,null);
		jSetLdevTitlePanel2.add(jSetCUNumLabel,null);
		jSetLdevTitlePanel2.add(jSpLabel,null);
		jSetLdevTitlePanel2.add(SpCBox,null);

		jSetLdevTitlePanel2.add(SelCUNumCBox,null);
		NVTablePanel.add(NVTableScrollPane,null);
		NVTableScrollPane.getViewport().add(NVTable,null);
		jSetLdevTblPanel.add(LDEVTableScrollPane,null);
		LDEVTableScrollPane.getViewport().add(LDEVTable,null);
		jSetLdevTblPanel.add(jPanel1,null);
		jPanel1.add(jLabel1,null);
		jPanel1.add(jLabel3,null);
		jPanel1.add(jLabel4,null);
		jPanel1.add(jLabel5,null);
		jPanel1.add(jLabel6,null);
		jPanel1.add(jLabel7,null);
		jPanel1.add(jLabel8,null);
		jPanel1.add(jLabel9,null);
		jPanel1.add(jLabel10,null);
		jPanel1.add(jLabel11,null);
		jPanel1.add(jLabel12,null);
		jPanel1.add(jLabel13,null);
		jPanel1.add(jLabel14,null);
		jPanel1.add(jLabel15,null);
		jPanel1.add(jLabel16,null);
		jPanel1.add(jLabel2,null);
		jSetPGPanel.add(jPGLabel,null);
		jSetPGPanel.add(jSetPGLabel,null);
		jBasePanel.add(jSetLdevTitlePanel2,null);
		jBasePanel.add(NVTablePanel,null);
		jBasePanel.add(jSetLdevTblPanel,null);
		jBasePanel.add(jSetPGPanel,null);
		jBasePanel.add(jBeforeBtn,null);
		jBasePanel.add(jNextBtn,null);
		jBasePanel.add(jCancelBtn,null);
		jBasePanel.add(jTitleMark,null);
		jBasePanel.add(jTitleLabel,null);
		jBasePanel.add(m_LPRChkBox);
		getContentPane().add(jBasePanel,null);
	}
	/**
	 * Loads cdata and resets the dialog for a new run. The order matters: combos first, then the
	 * volume table, then the emulation group read from it, and the grid last.
	 */
	public void setArray(RJCVSCreateCVData cdata)
	{
		// Default result, the same as Cancel, until a button handler replaces it.
		m_Push = 11;
		CVSCreateCVData = cdata;

		m_SetDoing = true;
		jSetPGLabel.setText(CVSCreateCVData.GetVDEV( ));
		m_LPRChkBox.setSelected(CVSCreateCVData.isLDEVM());

		// The LPR checkbox is shown only for an administrator whose LPR count is not 1.
		if( CVSCreateCVData.isAdministrator() && (CVSCreateCVData.getLPRCount() != 1 ) ){
			m_LPRChkBox.setVisible(true);
		}else{
			m_LPRChkBox.setVisible(false);
		}
		// Spacing choices from 0 to 255; SearchOPENV leaves the chosen number of free LDEVs
		// between two placed volumes.
		SpCBox.removeAllItems();
		for( int i=0;i<256;i++ )
		{
			SpCBox.addItem(Integer.toString(i) );
		}
		SelCUNumCBox.removeAllItems();
		int CuCount = CVSCreateCVData.GetTotalCU();
		ArrayList clist = new ArrayList();
		int setCU;
		// Only a window of 64 CUs chosen by m_GLPRNo is offered: for m_GLPRNo 1 that is CUs 64 to
		// 127, listed as "CU 40" to "CU 7F". Labels are "CU " plus uppercase hex padded to two
		// digits.
		int startCU = ( 64 * CVSPanel.m_GLPRNo );
		int endCU =  ( ( startCU + 64 ) - 1 );
		for( int i=0; i< CuCount; i++ )
		{
			StringBuffer sb = new StringBuffer();

			String CUNum = Integer.toHexString(i);

			if(  CUNum.length() == 1  )
			{
				sb.append("0" + CUNum.toUpperCase() );
			}
			else
			{
				sb.append("" + CUNum.toUpperCase() );
			}
			String Test1 = new String("CU "+sb.toString());

			setCU = i;
			if( (setCU >= startCU) && (setCU <= endCU) ){
				clist.add(Test1);
			}
		}
		for( int i=0; i< clist.size(); i++ )
		{
			SelCUNumCBox.addItem(clist.get(i));
		}
		// The first CU of the window becomes the selected CU, and its label is stored with
		// SetSelCU so MakeLDEVTableData can select it in the combo.
		m_iSelectedCU = ( 64 * CVSPanel.m_GLPRNo );
		String CUNum = Integer.toHexString(m_iSelectedCU);

		StringBuffer sb = new StringBuffer();

		if(  CUNum.length() == 1  )
		{
			sb.append("0" + CUNum.toUpperCase() );
		}
		else
		{
			sb.append("" + CUNum.toUpperCase() );
		}
		m_SelectedCU = sb.toString();

		String Test1 = new String("CU "+sb.toString());
		CVSCreateCVData.SetSelCU(Test1);

		// MakeTableData has to run first, because the emulation group is read back from row 0 of
		// the new volume table; this relies on the volume list having at least one entry.
		MakeTableData();

		String eType = (String)((RJComCellDat)NVTable.getValueAt(0,1)).getUserObject();
		// Types containing "OPEN-V", such as the LUSE label "OPEN-V * 3" built by MakeTableData,
		// are cut back to "OPEN-V" before the group lookup.
		if( eType.indexOf("OPEN-V") != -1){
			eType = "OPEN-V";
		}
		m_ETypeGrp = CVSCreateCVData.GetDataChange().getEmuGroup(eType);

		MakeLDEVTableData();
		// Make type 0 hides Before, so only Next and Cancel can end the dialog; other make types
		// show Before and use the OPNV_DLG_TITLE2 title.
		if( CVSCreateCVData.getMakeType() == 0 ){
			jTitleLabel.setText(RJCVSGuidance.INIT1TITLELABEL.getGuidance());
			jBeforeBtn.setVisible(false);
		}else{
			jTitleLabel.setText(RJCVSGuidance.OPNV_DLG_TITLE2.getGuidance());
			jBeforeBtn.setVisible(true);
		}
		// Cleared only at the end, so SelCUNumCBox_actionPerformed ignores the combo selection
		// made inside MakeLDEVTableData above.
		m_SetDoing = false;
	}
	private void setDefaultCULDEV()
	{
		ArrayList volList = new ArrayList();

		volList = CVSCreateCVData.GetVolInit();

		for( int i=0; i<volList.size(); i++ )
		{
			RJCVSInitCV volInf = (RJCVSInitCV)volList.get(i);
			SearchCULDEV(volInf.m_szNo, volInf.m_iETypeGroup);
		}
	}

	private void SearchCULDEV(String no, int etype)
	{
		ArrayList cuinfList = new ArrayList();
		int CVFlg = 0;

		cuinfList = CVSCreateCVData.GetCUInf();
		int CUCount = cuinfList.size();

		RJCVSLDEVIDInfo cuInf =  new RJCVSLDEVIDInfo();
		ArrayList volList = new ArrayList();

		boolean bstop = true;

		volList = CVSCreateCVData.GetVolInit();
		for( int init=0; bstop && init<volList.size(); init++ )
		{
			RJCVSInitCV volInf = (RJCVSInitCV)volList.get(init);
			if( volInf.m_szNo.equals(no) ){
				bstop = false;
				if( volInf.GetCULDEV().length() != 0 ){
					CVFlg = 1;
				}
			}
		}
		if( CVFlg == 0 ){
			int currentCV = 0;
			for( int i=0; i<CUCount; i++ )
			{
				cuInf = (RJCVSLDEVIDInfo)cuinfList.get(i);

				int cuNum =  Integer.parseInt(cuInf.m_szCUNum ,16);

				StringBuffer sb1 = new StringBuffer();

				String CUNum = Integer.toHexString(cuNum);

				if(  CUNum.length() == 1  )
				{
					sb1.append("0" + CUNum.toUpperCase() );
				}
				else
				{
					sb1.append("" + CUNum.toUpperCase() );
				}
				String szCU = new String(""+sb1.toString());
				for( int j=0; j<cuInf.m_iLDEVID.length; j++ )
				{
					boolean flg = true;
					if( cuInf.m_iLDEVID[j] == 0  ||
						cuInf.m_iLDEVID[j] == etype )
					{
						currentCV++;
						if( currentCV == Integer.parseInt(no ,10) )
						{
							StringBuffer sb2 = new StringBuffer();

							String LDEVNum = Integer.toHexString(j);

							if(  LDEVNum.length() == 1  )
							{
								sb2.append("0" + LDEVNum.toUpperCase() );
							}
							else
							{
								sb2.append("" + LDEVNum.toUpperCase() );
							}
							String szLDEV = new String(""+sb2.toString());
							CVSCreateCVData.SetVolInitCULDEV(no,szCU,szLDEV,cuNum,j);
							if( no.equals("1") ){
								m_iSelectedCU = cuInf.m_iCUNumber;
								int wkIndex = szCU.length();
								String test = szCU.substring(szCU.indexOf(" ")+1,wkIndex);
								m_SelectedCU = test;

								StringBuffer sb = new StringBuffer();
								String CUNumber = Integer.toHexString(m_iSelectedCU);
								if(  CUNumber.length() == 1  )
								{
									sb.append("0" + CUNumber.toUpperCase() );
								}
								else
								{
									sb.append("" + CUNumber.toUpperCase() );
								}
								String Test1 = new String("CU "+sb.toString());

								CVSCreateCVData.SetSelCU(Test1);

							}

							return;
						}
					}
					else
					{
						if( !chkDelLDEV( cuNum, j ) ){
							flg = false;
						}
						if( flg ){
							currentCV++;

							if( currentCV == Integer.parseInt(no ,10) )
							{
								StringBuffer sb2 = new StringBuffer();

								String LDEVNum = Integer.toHexString(j);

								if(  LDEVNum.length() == 1  )
								{
									sb2.append("0" + LDEVNum.toUpperCase() );
								}
								else
								{
									sb2.append("" + LDEVNum.toUpperCase() );
								}
								String szLDEV = new String(""+sb2.toString());
								CVSCreateCVData.SetVolInitCULDEV(no,szCU,szLDEV,cuNum,j);
								if( no.equals("1") ){
									m_iSelectedCU = cuInf.m_iCUNumber;
									int wkIndex = szCU.length();
									String test = szCU.substring(szCU.indexOf(" ")+1,wkIndex);
									m_SelectedCU = test;

									StringBuffer sb = new StringBuffer();
									String CUNumber = Integer.toHexString(m_iSelectedCU);
									if(  CUNumber.length() == 1  )
									{
										sb.append("0" + CUNumber.toUpperCase() );
									}
									else
									{
										sb.append("" + CUNumber.toUpperCase() );
									}
									String Test1 = new String("CU "+sb.toString());

									CVSCreateCVData.SetSelCU(Test1);

								}
								return;
							}
						}
					}
				}
		   }
		}
	}

	/**
	 * Rebuilds the volume table from GetVolInit(). rowCount rises on every pass, so row i always
	 * shows volume i; the handlers rely on this to map a selected row index straight back to
	 * GetVolInit().get(row).
	 */
	private void MakeTableData()
	{
		int NVCount  = 0;
		RJCVSInitCV volInf = null;
		int rowCount = 0;
		ArrayList sendList = new ArrayList();
		sendList = CVSCreateCVData.GetVolInit();
		int AllCount = sendList.size();
		RJComCellDat[][]  table_data1  = new RJComCellDat[AllCount][m_Column1];

		for( int i=0; i<AllCount; i++ )
		{
			volInf = (RJCVSInitCV)sendList.get(i);
			if( volInf.m_szCULDEV.length() != 0 )
			{
				table_data1[rowCount][0] = new RJComCellDat(volInf.m_szNo,0,m_CENTER);
				// A volume with LUSE members shows its type with a count that includes itself, so
				// two members give "OPEN-V * 3".
				if( volInf.m_LUSEList.size() > 0 ){
					table_data1[rowCount][1] = new RJComCellDat(volInf.m_szEType+" * "+(volInf.m_LUSEList.size()+1),1,m_CENTER);
				}else{
					table_data1[rowCount][1] = new RJComCellDat(volInf.m_szEType,1,m_CENTER);
				}
				table_data1[rowCount][2] = new RJComCellDat(volInf.m_szSize,2,m_RIGHT);
				// For a placed LUSE volume, the position column joins the base volume's CU:LDEV
				// and the last member's with " - ".
				if( volInf.m_LUSEList.size() > 0 ){
					if( volInf.m_szCULDEV.length() > 0 ){
						RJCVSInitCV volInf1 = (RJCVSInitCV)volInf.m_LUSEList.get(volInf.m_LUSEList.size()-1);
						table_data1[rowCount][3] = new RJComCellDat(volInf.m_szCULDEV+" - "+volInf1.m_szCULDEV,3,m_CENTER);
					}else{
						table_data1[rowCount][3] = new RJComCellDat(volInf.m_szCULDEV,3,m_CENTER);
					}
				}else{
					table_data1[rowCount][3] = new RJComCellDat(volInf.GetCULDEV(),3,m_CENTER);
				}
			}
			else
			{
				// Unplaced rows get each alignment code plus one. Column 3 still holds
				// GetCULDEV(), and the handlers test its length to tell placed rows from unplaced
				// ones.
				table_data1[rowCount][0] = new RJComCellDat(volInf.m_szNo,0,m_CENTER+1);
				if( volInf.m_LUSEList.size() > 0 ){
					table_data1[rowCount][1] = new RJComCellDat(volInf.m_szEType+" * "+(volInf.m_LUSEList.size()+1),1,m_CENTER+1);
				}else{
					table_data1[rowCount][1] = new RJComCellDat(volInf.m_szEType,1,m_CENTER+1);
				}
				table_data1[rowCount][2] = new RJComCellDat(volInf.m_szSize,2,m_RIGHT+1);
				table_data1[rowCount][3] = new RJComCellDat(volInf.GetCULDEV(),3,m_CENTER+1);
			}
			rowCount++;
		}
		cvTblModel.setColumnCount(4);
		cvTblModel.setRowCount(rowCount);
		cvTblModel.setDataVector(table_data1,columnNames1);
		NVTable.setModel(cvTblModel);
		NVTable.setRowHeight(16);

		JTableHeader header = NVTable.getTableHeader();
		header.setReorderingAllowed(false);
		Dimension d = header.getPreferredSize();
		d.height = 16;
		header.setPreferredSize(d);

		DefaultTableColumnModel colModel = (DefaultTableColumnModel)NVTable.getColumnModel();
		TableColumn col[] = new TableColumn[4];
		// Preferred widths in pixels; the size column gets twice the width of the others.
		int w[] =   {88,88,176,88};
		for( int i=0; i<4; i++ )
		{
			col[i] = colModel.getColumn(i);
			col[i].setCellRenderer(tcellr);
			col[i].setPreferredWidth(w[i]);

			switch(i)
			{
				case 3:
					col[3].setResizable(false);
					break;
				default:
					break;
			}

		}
	}
	/**
	 * Reports whether CU nCU, LDEV nLDEV is already held by any volume or LUSE member in
	 * GetVolInit(). A held position is text with a colon: the part before it is parsed as hex and
	 * the rest goes through getLDEVNo, so "4A:1F" gives CU 74, LDEV 31. Text without a colon is
	 * skipped.
	 */
	private boolean SearchNVListCULDEV(int nCU,int nLDEV )
	{
		int AllCount = NVTable.getRowCount();
		int CU = 0, LDEV = 0;
		int indexS = 0;
		ArrayList sendList = new ArrayList();
		sendList = CVSCreateCVData.GetVolInit();
		int count = sendList.size();
		RJCVSInitCV volInf = null;
		for( int i=0; i<count; i++ )
		{
			volInf = (RJCVSInitCV)sendList.get(i);
			String CULDEV = volInf.m_szCULDEV;
			int length = CULDEV.length();
			if( length != 0 ){
				indexS = CULDEV.indexOf(":");
				if( indexS != -1 )
				{
					CU =  Integer.parseInt( CULDEV.substring(0,indexS) ,16);
					LDEV = getLDEVNo( CULDEV.substring(indexS+1,length) );

					if(( CU == nCU ) && ( LDEV == nLDEV ))
					{
						return true;
					}
				}
			}
			for(int j=0; volInf.m_LUSEList.size() > j; j++)
			{
				RJCVSInitCV luse = (RJCVSInitCV)volInf.m_LUSEList.get(j);
				CULDEV = luse.m_szCULDEV;
				if( CULDEV.length() != 0 ){
					indexS = CULDEV.indexOf(":");
					if( indexS != -1 )
					{
						CU =  Integer.parseInt( CULDEV.substring(0,indexS) ,16);
						LDEV = getLDEVNo( CULDEV.substring(indexS+1,CULDEV.length()) );

						if(( CU == nCU ) && ( LDEV == nLDEV ))
						{
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Rebuilds the grid for m_iSelectedCU from the matching GetCUInf() entry, using only the first
	 * match (bstop). rCount walks that entry's m_iLDEVID array in cell order, so cell (k, l)
	 * always shows LDEV k * 16 + l.
	 */
	private void MakeLDEVTableData()
	{
		boolean bstop = true;
		int row = 0;
		RJCVSCellDat[][]  table_data2  = new RJCVSCellDat[m_Row2][m_Column2];
		ArrayList sendList = new ArrayList();
		sendList = CVSCreateCVData.GetCUInf();
		int AllCount = sendList.size();
		RJCVSLDEVIDInfo devInf = new RJCVSLDEVIDInfo();

		for( int i=0; bstop && i<AllCount; i++ )
		{
			devInf = (RJCVSLDEVIDInfo)sendList.get(i);
			if( m_iSelectedCU == devInf.m_iCUNumber) {
				int rCount = 0;

				for( int k=0; k<m_Row2; k++ )
				{
					for( int l=0; l<m_Column2; l++ )
					{
						// Order per slot: blue when this list already holds it; white when its ID
						// is 0 or equals m_ETypeGrp; otherwise gray, unless chkDelLDEV allows
						// reuse, in which case white with ID 0.
						if( SearchNVListCULDEV( m_iSelectedCU, (k * m_Column2 + l)) ){
							table_data2[k][l] = new RJCVSCellDat("",m_Blue,devInf.m_iLDEVID[rCount]);
						}else{
							if( devInf.m_iLDEVID[rCount] == 0 ){
								table_data2[k][l] = new RJCVSCellDat("",m_White,0);
							}else if( devInf.m_iLDEVID[rCount] > 0 &&
									  devInf.m_iLDEVID[rCount] == m_ETypeGrp ){
								table_data2[k][l] = new RJCVSCellDat("",m_White,devInf.m_iLDEVID[rCount]);
							}else{
								if( !chkDelLDEV( m_iSelectedCU, rCount ) ){
									table_data2[k][l] = new RJCVSCellDat("",m_Gray,devInf.m_iLDEVID[rCount]);
								}
								else
								{
									table_data2[k][l] = new RJCVSCellDat("",m_White,0);
								}
							}
						}
						rCount++;
					}
					// Counts filled grid rows; it stays 0 when no CU entry matches m_iSelectedCU.
					row++;
				}
				bstop = false;
			}
		}
		ldevTblModel.setColumnCount(16);
		ldevTblModel.setRowCount(row);
		ldevTblModel.setDataVector(table_data2,columnNames2);
		LDEVTable.setModel(ldevTblModel);
		LDEVTable.setRowHeight(16);
		LDEVTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JTableHeader header = LDEVTable.getTableHeader();
		header.setReorderingAllowed(false);
		Dimension d = header.getPreferredSize();
		d.height = 16;
		header.setPreferredSize(d);
		header.setResizingAllowed(false);

		DefaultTableColumnModel colModel = (DefaultTableColumnModel)LDEVTable.getColumnModel();

		TableColumn col[] = new TableColumn[m_Column2];

		for( int i=0; i<16; i++ )
		{
			col[i] = colModel.getColumn(i);
			col[i].setCellRenderer(cvsTCellr);

			switch(i)
			{
				case 15:
					col[15].setResizable(false);
					break;
				default :
					break;
			}
		}
			// Keeps the combo in step with the CU label last stored by SetSelCU.
			String  ssid = CVSCreateCVData.GetSelCU();

		if(( ssid != null ) && ( ssid.length() != 0 )){
			SelCUNumCBox.setSelectedItem(ssid);
		}
	}
	/**
	 * Ignored while setArray fills the combo; otherwise switches the grid to the chosen CU.
	 */
	void SelCUNumCBox_actionPerformed(ActionEvent ev)
	{
		if( m_SetDoing ){
			return;
		}
		if( ev.getSource() == SelCUNumCBox ){
			SelecteCmbBox();
		}
	}
	/**
	 * Takes the hex text after the space, so "CU 4A" gives "4A" and m_iSelectedCU 74. It then
	 * stores the full label as the selected CU and redraws the grid.
	 */
	private void SelecteCmbBox()
	{
		String str1 = SelCUNumCBox.getSelectedItem().toString();
		int indexNum = str1.length();
		int indexS = str1.indexOf(" ");
		String test = str1.substring(indexS+1,indexNum);
		m_SelectedCU = test;
		m_iSelectedCU = Integer.parseInt(m_SelectedCU,16);

		CVSCreateCVData.SetSelCU(str1);
		MakeLDEVTableData();
	}
	/**
	 * Sets m_ETypeGrp from the first selected row's type and redraws the grid, so the white cells
	 * match the volume the user is about to place.
	 */
	void NVTable_mouseClicked(MouseEvent ev)
	{
		if( ev.getSource() == NVTable ){
			int selectCount[] = NVTable.getSelectedRows();
			if( selectCount.length <= 0 ){
				return;
			}
			String eType = (String)((RJComCellDat)NVTable.getValueAt(selectCount[0],1)).getUserObject();
			if( eType.indexOf("OPEN-V") != -1){
				eType = "OPEN-V";
			}
			m_ETypeGrp = CVSCreateCVData.GetDataChange().getEmuGroup(eType);


			String szEType = (String)((RJComCellDat)NVTable.getValueAt( selectCount[0],3)).getUserObject();

			MakeLDEVTableData( );
		}
	}
	/**
	 * Places the selected volumes starting at the clicked slot. The checks run in order: a volume
	 * row must be selected, a grid cell must be selected, no selected volume may already be placed
	 * (message 5056), and the cell must be white (m_ErrMsg). Each failure clears the grid
	 * selection and stops.
	 */
	void LDEVTable_mouseClicked(MouseEvent ev)
	{
		if( ev.getSource() == LDEVTable )
		{
			RJDataMsg rjmsg;
			int errFlg = 0;

			int selectCount[] = NVTable.getSelectedRows();
			if( selectCount.length <= 0 ){
				return;
			}

			int rowNum = LDEVTable.getSelectedRow();
			int colNum =  LDEVTable.getSelectedColumn();

			if( (rowNum == -1)||(colNum == -1)  ){
				LDEVTable.clearSelection();
				return;
			}
			for( int i=0; i<selectCount.length; i++ )
			{
				// One selected row that already has a position is enough to refuse the click, even
				// if the other selected rows are unplaced.
				String CU_LDEV =  (String)((RJComCellDat)NVTable.getValueAt(selectCount[i],3)).getUserObject();

				if(CU_LDEV.length() != 0)
				{
					errFlg = 1;
				}
			}
			if( errFlg == 1 )
			{
				rjmsg = CVSPanel.getDataMsg(5056);
				Object[] options = {"OK"};
				RJComDialog.show(this,
                            rjmsg,
                            0,
							options,
							options[0]);
				LDEVTable.clearSelection();
				return;
			}

			if( ((RJCVSCellDat)LDEVTable.getValueAt(rowNum, colNum)).GetBgColor() != m_White  )
			{
				rjmsg = CVSPanel.getDataMsg(m_ErrMsg);
				Object[] options = {"OK"};
				RJComDialog.show(this,
                             rjmsg,
                             0,
							 options,
							 options[0]);
				LDEVTable.clearSelection();
				return;

			}
			int ldev_t = 0;
			String test = null;
			// Converts the cell to an LDEV number: row 2, column 10 gives 2 * 16 + 10 = 42.
			ldev_t = (rowNum * m_Column2) + colNum;

			// The CU is taken from the combo label, of the form "CU xx", rather than from
			// m_iSelectedCU.
			String str1 = SelCUNumCBox.getSelectedItem().toString();
			int indexNum = str1.length();
			int indexS = str1.indexOf(" ");
			test = str1.substring(indexS+1,indexNum);
			m_SelectedCU = test;

			ArrayList volList = new ArrayList();
			// The first selected row is looked up by index in GetVolInit(), which works because
			// MakeTableData keeps one row per volume in list order.
			RJCVSInitCV v = (RJCVSInitCV)CVSCreateCVData.GetVolInit().get(selectCount[0]);
			boolean bOPNV = false;
			// OPEN-V volumes go through SearchOPENV with the volume's own group, and every
			// selected volume number is passed, so one click can place several volumes.
			if( v.m_szEType.equals("OPEN-V") )
			{
				ArrayList vlist = new ArrayList();
				for( int i=0; i<selectCount.length; i++ )
				{
					vlist.add((String)((RJComCellDat)NVTable.getValueAt(selectCount[i],0)).getUserObject( ) );
				}
				volList = new ArrayList();
				bOPNV = SearchOPENV( vlist, ((RJCVSInitCV)CVSCreateCVData.GetVolInit().get(selectCount[0])).m_iETypeGroup, Integer.parseInt(m_SelectedCU,16), ldev_t);
				if( !bOPNV )
				{
					rjmsg = CVSPanel.getDataMsg(5057);
					Object[] options = {"OK"};
					RJComDialog.show(this,
						rjmsg,
						0,
						options,
						options[0]);
					LDEVTable.clearSelection();
				}
			}else{
				// Without LUSE members the same search runs with m_ETypeGrp. With members,
				// SearchCULDELUSE places only the first selected volume and its members in the
				// clicked CU.
				if( v.m_LUSEList.size() == 0 ){
					ArrayList vlist = new ArrayList();
					for( int i=0; i<selectCount.length; i++ )
					{
						vlist.add((String)((RJComCellDat)NVTable.getValueAt(selectCount[i],0)).getUserObject( ) );
					}
					volList = new ArrayList();
					bOPNV = SearchOPENV( vlist, m_ETypeGrp, Integer.parseInt(m_SelectedCU,16), ldev_t);
					if( !bOPNV )
					{
						rjmsg = CVSPanel.getDataMsg(5057);
						Object[] options = {"OK"};
						RJComDialog.show(this,
							rjmsg,
							0,
							options,
							options[0]);
						LDEVTable.clearSelection();
					}
				}else{
					String szNo = (String)((RJComCellDat)NVTable.getValueAt(selectCount[0],0)).getUserObject( );
					volList = new ArrayList();
					bOPNV = SearchCULDELUSE( (RJCVSInitCV)CVSCreateCVData.GetVolInit().get(selectCount[0]), Integer.parseInt(m_SelectedCU,16), ldev_t, szNo);
					if( !bOPNV )
					{
						rjmsg = CVSPanel.getDataMsg(5068);
						Object[] options = {"OK"};
						RJComDialog.show(this,
							rjmsg,
							0,
							options,
							options[0]);
						LDEVTable.clearSelection();
						return;
					}
				}
			}
			// Both tables are rebuilt because a placement changes the position column and the blue
			// cells. After 5068 the method returned above, but after 5057 it reaches here, so the
			// tables show whatever SearchOPENV placed before it ran out of CUs.
			MakeTableData( );
			MakeLDEVTableData( );
			LDEVTable.clearSelection();
		}
	}


	/**
	 * Accepts the page only when every volume row has a position; otherwise it shows message 5031
	 * and the dialog stays open. On success it works out SSID entries for uncovered positions,
	 * gives earlier SSID values back to matching ranges, sets m_Push and hides the dialog.
	 */
	void jNextBtn_actionPerformed(ActionEvent ev)
	{
		boolean bSSIDFlg1 = true;

		String	szSSID = null,
				szEndLDEV = null;
		int		iCU = 0,
				iLDEV = 0;

		// Snapshot of the SSID entries taken before ClearSetSSIDList runs. At the end it is
		// compared with the rebuilt list so that matching ranges get their earlier SSID values
		// back.
		ArrayList sendVList = new ArrayList();
		ArrayList sendList = new ArrayList();

		sendVList = CVSCreateCVData.GetCreateSSIDList();
  		for( int i=0; sendVList.size() > i; i++ ){
			sendList.add(sendVList.get(i));
		}

		CVSCreateCVData.SetSSIDFlg(false);

		CVSCreateCVData.ClearSetSSIDList();
		int correctCV = 0;
		// Counts placed rows from the top and stops at the first unplaced one, so correctCV equals
		// the row count only when every row is placed.
		for( int i=0; NVTable.getRowCount() > i; i++ )
		{
			String szLDEVID = (String)((RJComCellDat)NVTable.getValueAt( i,3)).getUserObject();
			if( szLDEVID.length() != 0 ){
				correctCV++;
			}else{
				break;
			}
		}
		if( correctCV == NVTable.getRowCount() ){
			CVSCreateCVData.SetSSIDFlg(true);
			ArrayList volList = new ArrayList();
			volList = CVSCreateCVData.GetVolInit();
			int CVCount = volList.size();

			DataSubSystem = CVSCreateCVData.GetDataCVS().getSubSystem();
			boolean[] useID = new boolean[65535];
			RJDataSSIDInfo si;
			useID[0] = true;
			useID[1] = true;
			useID[2] = true;
			useID[3] = true;
			useID[65534] = true;
			ArrayList cuSSIDList = DataSubSystem.getCUSSIDList();
			for(int i=0; i < cuSSIDList.size(); i++)
			{
				RJDataSSIDCU cuSSID = (RJDataSSIDCU)cuSSIDList.get(i);
				ArrayList cuSSIDInfList = cuSSID.getSubSystemList();
				for( int j=0; j<cuSSIDInfList.size(); j++ )
				{
					si = (RJDataSSIDInfo)cuSSIDInfList.get(j);
					useID[si.getSubSystemID()] = true;
				}
			}
			for(int i=0;i<CVCount;i++){
				RJCVSInitCV volInf = (RJCVSInitCV)volList.get(i);

				iCU = volInf.m_iCU;
				iLDEV = volInf.m_iLDEV;
				DataSubSystem = CVSCreateCVData.GetDataCVS().getSubSystem();
				// A position counts as covered when the subsystem reports an SSID for its CU and
				// LDEV, or when any entry in GetCreateDataList() has an SSID range on the same CU
				// that contains the LDEV.
				boolean IsSSID = DataSubSystem.IsSSID(iCU,iLDEV);

				ArrayList dList = CVSCreateCVData.GetCreateDataList();
				for(int k=0; dList.size() > k; k++ ){
					RJCVSCreateCVData createData = (RJCVSCreateCVData)dList.get(k);
					ArrayList sList = createData.GetCreateSSIDList();
					for(int j=0; sList.size() > j; j++ )
					{
						RJCVSSetSSIDInf vAdmInf = (RJCVSSetSSIDInf)sList.get(j);
						if( ( vAdmInf.m_iCU == iCU )&&
							( vAdmInf.m_iStartLDEV <= iLDEV ) &&
							( vAdmInf.m_iEndLDEV >= iLDEV ))
						{
							IsSSID = true;
						}
						useID[vAdmInf.m_iSSID]=true;
					}
				}
				// An uncovered position clears both the local and the shared SSID flag, which
				// later selects m_Push 13.
				if( !IsSSID )
				{
					bSSIDFlg1 = false;
					CVSCreateCVData.SetSSIDFlg(false);

					StringBuffer sb = new StringBuffer();

					String CUNum = Integer.toHexString(iCU);

					if(  CUNum.length() == 1  )
					{
						sb.append("0" + CUNum.toUpperCase() );
					}
					else
					{
						sb.append("" + CUNum.toUpperCase() );
					}
					String szCUNum = new String(""+sb.toString());

					String setSSID = new String();
					String szEndLDEV1 = new String();
					int 	iStartLDEV1 = 0,
							iEndLDEV1 = 0;
					// The SSID boundary sets the LDEV range a new entry covers. With 64, LDEV 70
					// gives 70 / 64 = 1 and the range 64 to 127; with 128, LDEV 200 gives the
					// range 128 to 255; with 256 the range is 0 to 255. Any other boundary leaves
					// empty strings and the range 0 to 0.
					int boundary = CVSCreateCVData.GetSSIDBoundary();

					switch (boundary) {
					case 64:
						switch (iLDEV / boundary) {
						case 0:
							setSSID = "00";
							iStartLDEV1 = 0;
							szEndLDEV1 = "3F";
							iEndLDEV1 = 63;
							break;
						case 1:
							setSSID = "40";
							iStartLDEV1 = 64;
							szEndLDEV1 = "7F";
							iEndLDEV1 = 127;
							break;
						case 2:
							setSSID = "80";
							iStartLDEV1 = 128;
							szEndLDEV1 = "BF";
							iEndLDEV1 = 191;
							break;
						case 3:
							setSSID = "C0";
							iStartLDEV1 = 192;
							szEndLDEV1 = "FF";
							iEndLDEV1 = 255;
							break;
						default:
							break;
						}
						break;
					case 128:
						switch (iLDEV / boundary) {
						case 0:
							setSSID = "00";
							iStartLDEV1 = 0;
							szEndLDEV1 = "3F";
							iEndLDEV1 = 127;
							break;
						case 1:
							setSSID = "40";
							iStartLDEV1 = 128;
							szEndLDEV1 = "7F";
							iEndLDEV1 = 255;
							break;
						default:
							break;
						}
						break;
					case 256:
						setSSID = "00";
						iStartLDEV1 = 0;
						szEndLDEV1 = "FF";
						iEndLDEV1 = 255;
						break;
					default:
						break;
					}
					// same_SSID turns false when the current list already has an entry for this CU
					// and range. SetSSID with an empty SSID and 65535 is then skipped, while
					// CreateSSIDInf still runs.
					boolean same_SSID = true;
					ArrayList sList = CVSCreateCVData.GetCreateSSIDList();
					for(int k=0; sList.size() > k; k++){
						RJCVSSetSSIDInf vAdmInf = (RJCVSSetSSIDInf)sList.get(k);
						if( ( vAdmInf.m_iCU == iCU )&&
							( vAdmInf.m_iStartLDEV == iStartLDEV1 ) &&
							( vAdmInf.m_iEndLDEV == iEndLDEV1 ))
						{
							same_SSID = false;
						}
					}
					CVSCreateCVData.CreateSSIDInf(szCUNum,setSSID,szEndLDEV1,iCU,iStartLDEV1,iEndLDEV1);
					if( same_SSID ){
						szSSID = setSSID;
						szEndLDEV = szEndLDEV1;
                        CVSCreateCVData.SetSSID(iCU,szSSID,szEndLDEV,"",65535);
					}
				}
			}
			// Each snapshot entry whose CU and LDEV range match an entry in the current list has
			// its former SSID text and number passed to SetSSID again.
			ArrayList sendVList1 = new ArrayList();
			sendVList1 = CVSCreateCVData.GetCreateSSIDList();
			for( int i1=0; sendList.size() > i1; i1++ ){
				RJCVSSetSSIDInf pAdmInf = (RJCVSSetSSIDInf)sendList.get(i1);
				for(int i2=0; sendVList1.size() > i2 ; i2++ ){
					RJCVSSetSSIDInf pAdmInf1 = (RJCVSSetSSIDInf)sendVList1.get(i2);
					if( ( pAdmInf.m_iCU == pAdmInf1.m_iCU )&&
						( pAdmInf.m_iStartLDEV == pAdmInf1.m_iStartLDEV ) &&
						( pAdmInf.m_iEndLDEV == pAdmInf1.m_iEndLDEV ))
					{
						CVSCreateCVData.SetSSID(pAdmInf.m_iCU,pAdmInf.m_szStartLDEV,pAdmInf.m_szEndLDEV,pAdmInf.m_szSSID,pAdmInf.m_iSSID);
					}
				}
			}
			// 13 means at least one volume needed a new SSID entry; 14 means every position was
			// already covered.
			if( !bSSIDFlg1 )
			{
				m_Push = 13;
			}else{
				m_Push = 14;
			}
			// Hiding the dialog is what lets Show return with the code just set.
			setVisible(false);
			return;
		}else{
			RJDataMsg rjmsg;
			rjmsg = CVSPanel.getDataMsg(5031);
			Object[] options = {"OK"};
			RJComDialog.show(this,
						rjmsg,
						0,
						options,
						options[0]);
		}
	}
	/**
	 * Returns 2 without touching the volume list, unlike Cancel.
	 */
	void jBeforeBtn_actionPerformed(ActionEvent ev)
	{
		m_Push = 2;
		setVisible(false);
	}
	/**
	 * Calls ClearVolInitList on the shared data before returning 11.
	 */
	void jCancelBtn_actionPerformed(ActionEvent ev)
	{
		CVSCreateCVData.ClearVolInitList();
		m_Push = 11;
		setVisible(false);
	}
	/**
	 * Returns m_Push once setVisible(true) returns; every button handler sets m_Push before it
	 * calls setVisible(false).
	 */
	public int Show()
	{
		super.setSize( new Dimension(656,620) );
		// Clears any volume row left selected from an earlier showing.
		NVTable.removeRowSelectionInterval(0,NVTable.getRowCount()-1);
		int gpsx, gpsy;
		Dimension scrSize;
		Dimension dlgSize;
		scrSize = Toolkit.getDefaultToolkit().getScreenSize();
		dlgSize = getSize();
		// Centres the dialog on the screen: a 1920 x 1080 screen and the 656 x 620 dialog give the
		// position (632, 230).
		gpsx = (scrSize.width - dlgSize.width)/2;
		gpsy = (scrSize.height - dlgSize.height)/2;
		setLocation(gpsx, gpsy);
		setResizable(false);
		setVisible(true);
		return m_Push;
	}
	/**
	 * Decides whether a slot with a foreign LDEV ID may still be used. The slot must appear by CU
	 * and LDEV in GetVolInitFreeList(), and then LDEVM mode must be on or the CU must be allowed
	 * for the user. An administrator is checked against the SLPR class of the current DG and PG
	 * number, and other users against the LPR controller's usable CU addresses. Returns false when
	 * the free list has no match.
	 */
	private boolean chkDelLDEV( int cu, int ldev )
	{
		boolean bRet = false;

		ArrayList sendList = new ArrayList();
		sendList = CVSCreateCVData.GetVolInitFreeList();

		for( int i = 0; sendList.size() > i; i++ )
		{
			RJCVSVolumeInfo v = (RJCVSVolumeInfo)sendList.get(i);
			if( v.m_iCU == cu){
				if( v.m_iLDEV  == ldev  ){
					if( CVSCreateCVData.isLDEVM()  ){
						bRet = true;
						// This break leaves only the innermost loop; bRet stays true for the rest
						// of the scan.
						break;
					}
					if( CVSCreateCVData.isAdministrator() ){
						PRMSLPRClass wprmSLPRClass = CVSCreateCVData.getprmSLPRClass(CVSCreateCVData.GetDGNumber(), CVSCreateCVData.GetPGNumber());
						for( int j = 0; j < wprmSLPRClass.nCUAddress.length; j++  ){
							if( wprmSLPRClass.nCUAddress[j] == cu ){
								bRet = true;
								break;
							}
						}
					}else{
						RJDataLPRControler dataLPRctrl = CVSCreateCVData.getDataLPRControler();
						int[] CUAdds = dataLPRctrl.getUsableCUAddress(dataLPRctrl.getSLPR());
						for( int j = 0; j < CUAdds.length; j++  ){
							if( CUAdds[j] == cu ){
								bRet = true;
								break;
							}
						}
					}
				}
			}
		}
		return bRet;
	}

	/**
	 * Empties the position of each selected volume and of all its LUSE members, then rebuilds both
	 * tables so the freed slots are no longer blue.
	 */
	void MenuClear_actionPerformed(ActionEvent ev)
	{
		ArrayList sendList = new ArrayList();
		sendList = CVSCreateCVData.GetVolInit();
		int selectCount[] = NVTable.getSelectedRows();

		int len = selectCount.length;
		if( len == 0 )
		{
			return;
		}
		for( int i=0; len>i; i++ )
		{
			// Row indices map straight to GetVolInit() indices, since MakeTableData builds one row
			// per volume.
			RJCVSInitCV v = (RJCVSInitCV)sendList.get(selectCount[i]);
			v.m_szCULDEV = "";
			if(v.m_LUSEList.size() > 0){
				for( int j=0; v.m_LUSEList.size() > j; j++){
					((RJCVSInitCV)v.m_LUSEList.get(j)).m_szCULDEV = "";
				}
			}
		}
		MakeTableData( );
		MakeLDEVTableData( );

	}
	/**
	 * Shows the Clear popup when the release is a popup trigger and rows are selected; Clear is
	 * enabled only when at least one selected row already has a position.
	 */
	void table_mouseReleased(MouseEvent ev)
	{
		int x = ev.getX();
		int y = ev.getY();
		boolean flg = false;

		JPopupMenu pop = new JPopupMenu();
		// A new JPopupMenu is used only for its isPopupTrigger test; ClearPopupMenu is the menu
		// actually shown.
		if( pop.isPopupTrigger(ev) )
		{
			int selectCount[] = NVTable.getSelectedRows();
			if( selectCount.length == 0 ){
				return;
			}
			for( int i=0; i<selectCount.length; i++ )
			{
				String CU_LDEV =  (String)((RJComCellDat)NVTable.getValueAt(selectCount[i],3)).getUserObject();

				if(CU_LDEV.length() != 0)
				{
					flg = true;
				}
			}
			for( int i=0; ClearPopupMenu.getComponentCount() > i; i++){
				ClearPopupMenu.getComponent(i).setEnabled(flg);
			}
			ClearPopupMenu.show(ev.getComponent(),ev.getX(),ev.getY());
		}
	}

	private boolean SearchCULDEVEx(ArrayList VolList,int eType,int iCU,int iLDEV)
	{
		int selectCount = 0;
		ArrayList cuinfList = new ArrayList();
		ArrayList sendList = new ArrayList();
		cuinfList = CVSCreateCVData.GetCUInf();
		int CUCount = cuinfList.size();

		RJCVSLDEVIDInfo cuInf =  new RJCVSLDEVIDInfo();
		sendList = CVSCreateCVData.GetCreatCVList();

		// true until the first volume is placed; afterwards countCHK free LDEVs are skipped between placements
		boolean switchCU = true;
		int iCULDEV = 0;
		String STRVOLNUM   = (String)VolList.get(iCULDEV);

		int startCU = iCU;
		int startLDEV = iLDEV;

		int countCHK = Integer.parseInt(SpCBox.getSelectedItem().toString());
		int newCount = 0;
		for( int i=startCU; i<CUCount; i++ )
		{
			cuInf = (RJCVSLDEVIDInfo)cuinfList.get(i);
			String szCU = cuInf.m_szCUNum;
			if( i == startCU )
			{
				iLDEV = startLDEV;
			}
			else
			{
				iLDEV = 0;
			}
			int currntLDEV = 0;
			for( int j=iLDEV; j<cuInf.m_iLDEVID.length; j++ )
			{
				if( cuInf.m_iLDEVID[j] == 0 || cuInf.m_iLDEVID[j] == eType )
				{
					boolean check1 = true;
					ArrayList volList = new ArrayList();
					volList = CVSCreateCVData.GetVolInit();
					for( int k=0; k<volList.size(); k++)
					{
						RJCVSInitCV volInf = (RJCVSInitCV)volList.get(k);
						if( volInf.GetCULDEV().length() != 0 )
						{
							int nCU = Integer.parseInt(szCU ,16);
							if(( volInf.m_iCU == nCU) && ( volInf.m_iLDEV == j )){
								check1 = false;
							}
						}
					}
					if( check1 == true ){
						newCount++;
						if( switchCU != true){
							if(newCount > countCHK ){
								newCount = 0;
								switchCU = true;
							}else{
								switchCU = false;
							}
						}
						if( switchCU ){
							newCount = 0;
							switchCU = false;
							StringBuffer sb1 = new StringBuffer();

							String CUNum = Integer.toHexString(i);

							if(  CUNum.length() == 1  )
							{
								sb1.append("0" + CUNum.toUpperCase() );
							}
							else
							{
								sb1.append("" + CUNum.toUpperCase() );
							}
							String szCU1 = new String(""+sb1.toString());

							StringBuffer sb2 = new StringBuffer();

							String LDEVNum = Integer.toHexString(j);

							if(  LDEVNum.length() == 1  )
							{
								sb2.append("0" + LDEVNum.toUpperCase() );
							}
							else
							{
								sb2.append("" + LDEVNum.toUpperCase() );
							}
							String szLDEV1 = new String(""+sb2.toString());
							CVSCreateCVData.SetVolInitCULDEV(STRVOLNUM,szCU1,szLDEV1,Integer.parseInt(m_SelectedCU,16),j);

							selectCount++;
							iCULDEV++;
							if( VolList.size() == iCULDEV ){
								return true;
							}
							else
							{
								STRVOLNUM   =(String)VolList.get(iCULDEV);
							}
						}
					}
				}else{
					if( chkDelLDEV( i, j ) )
					{
						boolean check1 = true;
						ArrayList volList = new ArrayList();
						volList = CVSCreateCVData.GetVolInit();
						for( int k=0; k<volList.size(); k++)
						{
							RJCVSInitCV volInf = (RJCVSInitCV)volList.get(k);
							if( volInf.GetCULDEV().length() != 0 )
							{
								int nCU = Integer.parseInt(szCU ,16);
								if(( volInf.m_iCU == nCU) && ( volInf.m_iLDEV == j )){
									check1 = false;
								}
							}
						}
						if( check1 == true )
						{
							newCount++;
							if( switchCU != true){
								if(newCount > countCHK ){
									newCount = 0;
									switchCU = true;
								}else{
									switchCU = false;
								}
							}
							if( switchCU )
							{
								newCount = 0;
								switchCU = false;
								StringBuffer sb1 = new StringBuffer();

								String CUNum = Integer.toHexString(i);

								if(  CUNum.length() == 1  )
								{
									sb1.append("0" + CUNum.toUpperCase() );
								}
								else
								{
									sb1.append("" + CUNum.toUpperCase() );
								}
								String szCU1 = new String(""+sb1.toString());

								StringBuffer sb2 = new StringBuffer();

								String LDEVNum = Integer.toHexString(j);

								if(  LDEVNum.length() == 1  )
								{
									sb2.append("0" + LDEVNum.toUpperCase() );
								}
								else
								{
									sb2.append("" + LDEVNum.toUpperCase() );
								}
								String szLDEV1 = new String(""+sb2.toString());
								CVSCreateCVData.SetVolInitCULDEV(STRVOLNUM,szCU1,szLDEV1,Integer.parseInt(m_SelectedCU,16),j);

								selectCount++;
								iCULDEV++;
								if( VolList.size() == iCULDEV ){
									return true;
								}
								else
								{
									STRVOLNUM   =(String)VolList.get(iCULDEV);
								}
							}
						}
					}
				}
			}
		}
		for( int l=0; VolList.size() > l; l++ ){
			String szNo = (String)VolList.get(l);
			ArrayList avList = CVSCreateCVData.GetVolInit();
			for( int k=0; avList.size() > k; k++ ){
				RJCVSInitCV cv = (RJCVSInitCV)avList.get(k);
				if( szNo.equals(cv.m_szNo) ){
					cv.m_szCULDEV = "";
					break;
				}
			}
		}
		return false;
	}

	/**
	 * Places a LUSE volume szNo and its members in CU cu, from LDEV ldev upward. It gathers each
	 * later slot that has ID 0, has the volume's group or passes chkDelLDEV, and that no volume or
	 * member in the list holds. It needs one slot per member plus one for the base: with three
	 * members and free slots 10, 11, 13 and 14, the base takes 10 and the members take 11, 13 and
	 * 14, so the slots need not be adjacent. It returns false, having placed nothing, when too few
	 * slots are found.
	 */
	private boolean SearchCULDELUSE( RJCVSInitCV baseCV, int cu, int ldev, String szNo )
	{
		ArrayList volList = new ArrayList();
		RJCVSLDEVIDInfo cuInf =  new RJCVSLDEVIDInfo();

		volList = CVSCreateCVData.GetVolInit();
		ArrayList CU_LDEV_List = new ArrayList();
		ArrayList CUInf = CVSCreateCVData.GetCUInf();
		for( int i=0; CUInf.size() > i; i++ )
		{
			cuInf = (RJCVSLDEVIDInfo)CUInf.get(i);
			if( cuInf.m_iCUNumber == cu ){
				int nCount = 0;
				for( int j=ldev; j< cuInf.m_iLDEVID.length; j++ )
				{
					if( cuInf.m_iLDEVID[j] != 0 &&
						cuInf.m_iLDEVID[j] != baseCV.m_iETypeGroup )
					{
						if( !chkDelLDEV( cu, j) )
						{
							continue;
						}
					}
					boolean bUseable = true;
					for( int k=0; k<volList.size(); k++ )
					{
						RJCVSInitCV setCV = (RJCVSInitCV)volList.get(k);


						if( setCV.GetCULDEV().length() != 0 )
						{
							if( (setCV.m_iCU == cuInf.m_iCUNumber )&&(setCV.m_iLDEV == j) ){
								bUseable = false;
							}
							for(int l=0;l<setCV.m_LUSEList.size();l++){
								RJCVSInitCV luCV = (RJCVSInitCV)setCV.m_LUSEList.get(l);
								if(luCV.GetCULDEV().length() != 0){
									if( (luCV.m_iCU == cuInf.m_iCUNumber )&&(luCV.m_iLDEV == j) ){
										bUseable = false;
									}
								}
							}

						}
					}
					if( bUseable == true )
					{
						CU_LDEV_List.add(new Integer(j));
						nCount++;
					}
				}
				if( nCount < (baseCV.m_LUSEList.size()+1) )
				{
					return false;
				}
				// The base volume takes the first gathered slot, and m then steps through the
				// remaining slots for the members in member order.
				int m = 0;
				RJCVSLDEVIDInfo cuInf1 = cuInf;
				Integer no = (Integer)CU_LDEV_List.get(m);
				CVSCreateCVData.SetVolInitCULDEV(szNo,cuInf1.m_szCUNum,Integer.toHexString(no.intValue()),cuInf1.m_iCUNumber,no);
				m++;
				volList = CVSCreateCVData.GetVolInit();
				for( int k=0; k<volList.size(); k++ )
				{
					RJCVSInitCV setCV = (RJCVSInitCV)volList.get(k);
					if( szNo.equals(setCV.m_szNo) ){
						RJCVSInitCV v1 = null;
						for(int j=0;j<setCV.m_LUSEList.size();j++){
							RJCVSInitCV luCV = (RJCVSInitCV)setCV.m_LUSEList.get(j);
							Integer no1 = (Integer)CU_LDEV_List.get(m);
							luCV.SetCULDEV(cuInf1.m_szCUNum,Integer.toHexString(no1.intValue()),cuInf1.m_iCUNumber,no1,CVSCreateCVData.isExternal());
							m++;
						}
					}
				}
				return true;
			}
		}
		return true;
	}
	/**
	 * Places every volume number in AllList from startCU and startLDEV onward, moving to later
	 * GetCUInf() entries when a CU runs out; the entry at index i is treated as CU i. For each CU
	 * it gathers candidate slots by the same rules as the grid, then assigns volumes in order and
	 * leaves countCHK candidates free after each one. It returns true only once AllList and the
	 * deferred list WKList are both empty, and volumes placed before a false result stay placed.
	 */
	private boolean SearchOPENV( ArrayList AllList, int etype, int startCU, int startLDEV)
	{
		boolean bOPNV = false;

		// Gap size from the spacing combo. newCount carries the number of free slots passed since
		// the last placement, so a gap can run on into the next CU.
		int countCHK = Integer.parseInt(SpCBox.getSelectedItem().toString());
		int newCount = 0;

		ArrayList WKList = new ArrayList();
		ArrayList VList = new ArrayList();

		RJCVSLDEVIDInfo cuInf =  new RJCVSLDEVIDInfo();
		ArrayList ldevIDList = new ArrayList();

		ArrayList volList = new ArrayList();
		ArrayList CUInf = CVSCreateCVData.GetCUInf();

		int nCU = startCU;
		int nLDEV = startLDEV;
		int nCount = 0;

		for( int i=nCU; i<CUInf.size(); i++ )
		{
			cuInf = (RJCVSLDEVIDInfo)CUInf.get(i);
			String wkCU = cuInf.m_szCUNum;

			ldevIDList.clear();

			// Only the first CU starts at the clicked LDEV; later CUs are searched from LDEV 0.
			if( i != nCU ){
				nLDEV = 0;
			}
			nCount = 0;

			for( int j=nLDEV; j< cuInf.m_iLDEVID.length; j++ ){

				if( ( cuInf.m_iLDEVID[j] == 0 ) || ( cuInf.m_iLDEVID[j] == etype ) ){
					boolean check1 = true;
					volList = new ArrayList();

					volList = CVSCreateCVData.GetVolInit();

					for( int k=0; k<volList.size(); k++)
					{
						RJCVSInitCV volInf = (RJCVSInitCV)volList.get(k);
						if( volInf.GetCULDEV().length() != 0 ){

							if( ( volInf.m_iCU == cuInf.m_iCUNumber )&&
								( volInf.m_iLDEV == j )){
							   check1 = false;
							}
							for(int l=0;l<volInf.m_LUSEList.size();l++){
								RJCVSInitCV luCV = (RJCVSInitCV)volInf.m_LUSEList.get(l);
								if( luCV.GetCULDEV().length() != 0 ){
									if( ( luCV.m_iCU == cuInf.m_iCUNumber )&&
										( luCV.m_iLDEV == j )){
									   check1 = false;
									}
								}
							}
						}
					}
					if( check1 )
					{
						ldevIDList.add(new Integer(j));
						nCount++;
					}
				}else{
					if( chkDelLDEV( i, j) )
					{
						boolean check1 = true;

						volList = CVSCreateCVData.GetVolInit();

						for( int k=0; k<volList.size(); k++)
						{
							RJCVSInitCV volInf = (RJCVSInitCV)volList.get(k);
							if( volInf.GetCULDEV().length() != 0 ){

								if( ( volInf.m_iCU == cuInf.m_iCUNumber )&&
									( volInf.m_iLDEV == j )){
								   check1 = false;
								}
								for(int l=0;l<volInf.m_LUSEList.size();l++){
									RJCVSInitCV luCV = (RJCVSInitCV)volInf.m_LUSEList.get(l);
									if( luCV.GetCULDEV().length() != 0 ){
										if( ( luCV.m_iCU == cuInf.m_iCUNumber )&&
											( luCV.m_iLDEV == j )){
										   check1 = false;
										}
									}
								}
							}
						}
						if( check1 )
						{
							ldevIDList.add(new Integer(j));
							nCount++;
						}
					}
				}
			}
			// On a later CU, the part of the gap still owed (countCHK minus newCount) is dropped
			// from the front of the candidates. If that uses them all, this CU's count is added to
			// newCount so the remaining gap shrinks further.
			if( i != nCU ){
				int find_len = ldevIDList.size();
				for( int a = 0;countCHK-newCount > a;a++  ){
					if( ldevIDList.size() != 0 ){
						ldevIDList.remove(0);
					}
					nCount = nCount - 1;
				}
				if( ldevIDList.size() == 0 ){
					newCount = newCount + find_len;
				}

			}
			// Volumes deferred on an earlier CU in WKList are tried before those still in AllList.
			if( nCount != 0 ){
					VList.clear();
					for( int a = 0; WKList.size() > a; a++ ){
						VList.add((String)WKList.get(a));
					}
					WKList.clear();
					for( int b = 0; AllList.size() > b; b++ ){
						VList.add((String)AllList.get(b));
					}
					for( int nV=0; VList.size() > nV; nV++ ){
						String szNo = (String)VList.get(nV);
						volList = CVSCreateCVData.GetVolInit();
						RJCVSInitCV v = null;
						boolean bNo = false;
						for( int k=0; k<volList.size(); k++ )
						{
							v = (RJCVSInitCV)volList.get(k);
							if( v.m_szNo.equals(szNo) )
							{
								bNo = true;
								break;
							}
						}
						if( bNo )
						{
							if( ldevIDList.size() > 0 ){
								int cCount = 0;
								Integer no = (Integer)ldevIDList.get(cCount);
								// Worked case with countCHK 1, candidates 10 to 14 and volumes 1
								// and 2: volume 1 takes 10 and 11 is dropped as the gap, then
								// volume 2 takes 12, 13 is dropped, and 14 stays free.
								if( v.m_LUSEList.size() == 0 ){
									CVSCreateCVData.SetVolInitCULDEV(szNo,cuInf.m_szCUNum,Integer.toHexString(no.intValue()),cuInf.m_iCUNumber,no);
									cCount++;
									startCU = no.intValue();
									nLDEV = no.intValue();
									for( int s = 0; cCount > s; s++ ){
										ldevIDList.remove(s);
									}
									newCount = ldevIDList.size();
									for( int s = 0; countCHK > s; s++ ){
										if( ldevIDList.size() != 0 ){
											ldevIDList.remove(0);
										}
									}
								}else if( ldevIDList.size() >= (v.m_LUSEList.size()+1) ){
									// A LUSE volume needs its member count plus one candidates in
									// this CU. The base and its members take them in candidate
									// order, and the gap follows the last one taken.
									CVSCreateCVData.SetVolInitCULDEV(szNo,cuInf.m_szCUNum,Integer.toHexString(no.intValue()),cuInf.m_iCUNumber,no);
									cCount++;
									for( int l=0; l<volList.size(); l++ )
									{
										RJCVSInitCV setCV = (RJCVSInitCV)volList.get(l);
										if( szNo.equals(setCV.m_szNo) ){
											RJCVSInitCV v1 = null;
											for(int j=0;j<setCV.m_LUSEList.size();j++){
												RJCVSInitCV luCV = (RJCVSInitCV)setCV.m_LUSEList.get(j);
												Integer no1 = (Integer)ldevIDList.get(cCount);
												luCV.SetCULDEV(cuInf.m_szCUNum,Integer.toHexString(no1.intValue()),cuInf.m_iCUNumber,no1,CVSCreateCVData.isExternal());
												startCU = no1.intValue();
												nLDEV = no1.intValue();
												cCount++;
											}
										}
									}
									for( int my = 0; cCount > my; my++ )
									{
										ldevIDList.remove(0);
									}
									newCount = ldevIDList.size();
									for( int s = 0; countCHK > s; s++ ){
										if( ldevIDList.size() != 0 ){
											ldevIDList.remove(0);
										}
									}
								}
								else
								{
									// Too few candidates here, so the volume is parked in WKList
									// and tried first on the next CU.
									WKList.add(szNo);
								}
								// The volume leaves AllList whether it was placed or parked.
								for( int a = 0; AllList.size() > a; a++ ){
									if(((String)AllList.get(a)).equals(szNo) ){
										AllList.remove(a);
									}
								}
							}
							else
							{
								// No candidates are left in this CU, so the remaining volumes wait
								// for the next one.
								break;
							}
						}
					}
			}
			// Success comes only when every volume has been placed in some CU; running past the
			// end of GetCUInf() returns false.
			if( ( AllList.size() == 0 ) && (WKList.size() == 0))
			{
				bOPNV = true;

				break;
			}
			if( ldevIDList.size() != 0 )
			{
				newCount = newCount + ldevIDList.size();
			}
		}
		if( bOPNV ){
			return true;
		}
		return false;
	}
	/**
	 * Turns LDEV text into a number. If the text contains "#", or failing that "V", the marker and
	 * the character before it are dropped before hex parsing, so "1A #" gives 26. Text with
	 * neither marker is parsed whole, so "1F" gives 31.
	 */
	private int getLDEVNo(String LDEVstr)
	{
		int num = 0;
		int index = LDEVstr.indexOf("#");
		if( index == -1 ){
			index = LDEVstr.indexOf("V");
		}
		if( index == -1 ){
			num = Integer.parseInt(LDEVstr,16);
		}else{
			num = Integer.parseInt(LDEVstr.substring(0,index-1),16);
		}
		return num;
	}

	/**
	 * Switching LDEVM changes what chkDelLDEV returns, and so which foreign slots show white,
	 * which is why the grid is rebuilt.
	 */
	void LPRChkBox_actionPerformed(ActionEvent oe)
	{
		CVSCreateCVData.setLDEVM(m_LPRChkBox.isSelected());
		MakeLDEVTableData( );
	}


}
