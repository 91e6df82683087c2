/*
 * Builds a Swing panel that lists the copy pairs of one CTG chosen in a combo box, as a sortable
 * table of source and target volume, status, progress, emulation, cylinder count and source and
 * target CLPR. The constructor stores the data controller and the first CTG, then calls jbInit.
 * jbInit loads colors and texts through initString, lays out the widgets, fills the combo with
 * initCmb and then selects an item, which fires m_CtgCmb_actionPerformed. That handler parses the
 * item and calls initTable to rebuild the grid through DataCtrl. Header clicks reach
 * tbl_mouseClicked for sorting, and OK disposes the dialog held by DataCtrl.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataPairInfEx;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJMrcfCtgDetailDlg extends RJComPanel implements RJMrcfMacro
{
	/**
	 * Source of every lookup on this panel: window texts and colors, CTG and pair data, and the
	 * dialog that OK closes.
	 */
	RJMrcfGetData  DataCtrl;
	boolean bRenew      = true;
	/**
	 * CTG to preselect in the combo; -1 means take the first item.
	 */
	int     iSelCtg     = -1;
	// 文字列表示関連
	int COL_SVOL = 0;
	int COL_STAT = 1;
	int COL_TVOL = 2;
	int COL_PROG = 3;
	int COL_EMUL = 4;
	int COL_CYLN = 5;
	int COL_SCLPR= 6;
	int COL_TCLPR= 7;

	// 各ステータスのリスナ
		MouseListener pairListener;

  public Object[] oOkCancel = new String[2];
  public Object[] oOk       = new String[1];

  /**
   * Header texts filled by initString; its length (8) also sets how many cells each table row
   * gets.
   */
  public String[] szColumn   = new String[8];	// 文字列表示関連

	/**
	 * Set once the header click listener exists, so that later calls to initTable do not add it
	 * again.
	 */
	private boolean bListener = false;

  BorderLayout borderLayout1 = new BorderLayout();
  JPanel m_CtgLblPnl = new JPanel();
  JLabel m_CtgLbl = new JLabel();
  JPanel m_ViewPnl = new JPanel();
  JComboBox m_CtgCmb = new JComboBox();
  JScrollPane m_PairScrPane = new JScrollPane();
  JTable m_PairTbl = new JTable();
	Border border1;
  JPanel m_CtgPnl = new JPanel();
  JPanel m_BasePnl = new JPanel();
  BorderLayout borderLayout3 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
	Border border2;
	Border border3;
	BorderLayout borderLayout5 = new BorderLayout();
	Border border4;
	Border border5;
  JLabel TopTitle = new JLabel();
  JPanel TOne = new JPanel();
  JPanel m_TitlePnl = new JPanel();
  JPanel m_BtnPnl = new JPanel();
  JButton m_OkBtn = new JButton();
  JPanel m_CtgCmbPnl = new JPanel();
  BorderLayout borderLayout6 = new BorderLayout();
	Border border6;
  JPanel m_PairTblPnl = new JPanel();
  JPanel m_CmbBase = new JPanel();
	BorderLayout borderLayout7 = new BorderLayout();
	Border border7;
	Border border8;
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout8 = new BorderLayout();

	//-----------------------------------------------------------------
	//
	//	Color
	//
	//-----------------------------------------------------------------
		public Color STDFGCLR      = java.awt.Color.black;
		public Color STDFGCLR2 	   = java.awt.Color.white;
		public Color STDBGCLR      = java.awt.Color.lightGray;
		public Color STDBGCLR2     = java.awt.Color.white;
		public Color ESPBGCLR1     = new Color(0x000099);
		public Color ESPBGCLR2     = new Color(0x9999ff);
		public Color ESPBGCLR3     = new Color(0x006699);


	//
	//	Color Information from data buffer
	//

	//	Foreground color
		public RJDataWndInf MR_CTG_DTL_CLR_STDFG     = null;
		public RJDataWndInf MR_CTG_DTL_CLR_FG_WHT		 = null;
	//	Background color
		public RJDataWndInf MR_CTG_DTL_CLR_STDBG     = null;
		public RJDataWndInf MR_CTG_DTL_CLR_BG_BTN    = null;
		public RJDataWndInf MR_CTG_DTL_CLR_PNL_BG    = null;
		public RJDataWndInf MR_CTG_DTL_CLR_TTLBG     = null;
		public RJDataWndInf MR_CTG_DTL_CLR_BG_LBL    = null;
		public RJDataWndInf MR_CTG_DTL_CLR_TBL_BG    = null;
		public RJDataWndInf MR_CTG_DTL_CLR_BG_EML    = null;
	//	Character buffer
		public RJDataWndInf MR_CTG_DTL_TITLE_LBL     = null;
		public RJDataWndInf MR_CTG_DTL_CMB_TITLE     = null;
		public RJDataWndInf MR_CTG_DTL_BTN_OK        = null;
		public RJDataWndInf MR_CTG_DTL_COL_SVOL      = null;
		public RJDataWndInf MR_CTG_DTL_COL_STAT      = null;
		public RJDataWndInf MR_CTG_DTL_COL_TVOL      = null;
		public RJDataWndInf MR_CTG_DTL_COL_PROG      = null;
		public RJDataWndInf MR_CTG_DTL_COL_EMUL	     = null;
		public RJDataWndInf MR_CTG_DTL_COL_CYLN	     = null;

	Border border9;

									/*
									 * Constructor
									 */
  public RJMrcfCtgDetailDlg()
	{
	}

  public RJMrcfCtgDetailDlg(
   RJMrcfGetData dataCtrl
  ,int     selCtg
  )
  {
    // dataCtrl is dereferenced here, outside the try, so a null controller fails the constructor
    // itself, whereas an exception thrown from jbInit is only printed and leaves the panel partly
    // built.
    super(dataCtrl.data);
    try {
			this.DataCtrl       = dataCtrl;
			this.iSelCtg        = selCtg;
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

	//-----------------------------------------------------------------
	//
	//	Function: jbInit
	//
	//-----------------------------------------------------------------

  void jbInit() throws Exception
  {
		putLog("[HMRCF]","[CTG-Dtl]",
		"CTG Detail Dlg start."+
		"Select CTG="+RJComUty.itoh(iSelCtg,2)	,
		0);


		// Must run before any widget setup below, because every getColor and getGuidance call
		// reads fields that initString assigns.
		initString();

	//-----------------------------------------------------------------
	// Border setting for windows component
	//-----------------------------------------------------------------
		border1 = BorderFactory.createEmptyBorder(4,4,4,4);
		border2 = BorderFactory.createEmptyBorder(2,0,2,0);
		border3 = BorderFactory.createEmptyBorder(4,4,4,4);
		border4 = BorderFactory.createEmptyBorder();
		border5 = BorderFactory.createEmptyBorder(4,4,4,4);
		border6 = BorderFactory.createEmptyBorder(2,4,2,4);
		border7 = BorderFactory.createEmptyBorder(4,4,4,4);
		border8 = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(148, 145, 140),new Color(103, 101, 98));
		border9 = BorderFactory.createEmptyBorder(4,4,4,0);

		m_CtgLblPnl.setLayout(borderLayout4);
		m_CtgLblPnl.setBackground(MR_CTG_DTL_CLR_TTLBG.getColor());
		m_CtgLblPnl.setBorder(border3);
		m_CtgLblPnl.setPreferredSize(new Dimension(75, 32));

		this.setLayout(borderLayout1);

		m_CtgLbl.setFont(RJComFont.labelFont);
		m_CtgLbl.setForeground(MR_CTG_DTL_CLR_FG_WHT.getColor());
		m_CtgLbl.setBorder(border7);
		m_CtgLbl.setPreferredSize(new Dimension(50, 0));
		m_CtgLbl.setText(MR_CTG_DTL_CMB_TITLE.getGuidance());

		m_ViewPnl.setBackground(MR_CTG_DTL_CLR_TBL_BG.getColor());
		m_ViewPnl.setAlignmentY((float) 2.0);
		m_ViewPnl.setBorder(border4);
		m_ViewPnl.setOpaque(false);
		m_ViewPnl.setPreferredSize(new Dimension(250, 1));
		m_ViewPnl.setLayout(borderLayout5);

		this.setBorder(border1);
		this.setPreferredSize(new Dimension(700, 400));
		this.setBackground(MR_CTG_DTL_CLR_PNL_BG.getColor());

		m_CtgPnl.setBorder(border2);
		m_CtgPnl.setOpaque(false);
		m_CtgPnl.setPreferredSize(new Dimension(133, 32));
		m_CtgPnl.setLayout(borderLayout3);
		TopTitle.setText(MR_CTG_DTL_TITLE_LBL.getGuidance());
		TopTitle.setFont(RJComFont.dlgTitleFont);
		TopTitle.setForeground(MR_CTG_DTL_CLR_STDFG.getColor());
		TOne.setLayout(null);
		TOne.setBackground(MR_CTG_DTL_CLR_TTLBG.getColor());
		TOne.setPreferredSize(new Dimension(12, 24));

		m_TitlePnl.setBorder(border9);
		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setPreferredSize(new Dimension(518, 32));
		// borderLayout9 is declared below jbInit, but as a field initializer it has already run
		// before the constructor body, so it is not null here.
		m_TitlePnl.setLayout(borderLayout9);
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setPreferredSize(new Dimension(10, 72));

		m_OkBtn.setFont(RJComFont.buttonFont);
		m_OkBtn.setMaximumSize(new Dimension(90, 24));
		m_OkBtn.setMinimumSize(new Dimension(90, 24));
		m_OkBtn.setPreferredSize(new Dimension(90, 24));
		m_OkBtn.setToolTipText(MR_CTG_DTL_BTN_OK.getGuidance());
		m_OkBtn.setMargin(new Insets(2, 8, 2, 8));
		m_OkBtn.setText(MR_CTG_DTL_BTN_OK.getGuidance());
		// The OK button is hooked up here; its handler closes the whole dialog rather than only
		// this panel.
		m_OkBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_OkBtn_actionPerformed(e);
			}
		});
		m_OkBtn.setBackground(MR_CTG_DTL_CLR_BG_BTN.getColor());
		m_OkBtn.setForeground(MR_CTG_DTL_CLR_STDFG.getColor());
		m_CtgCmbPnl.setLayout(borderLayout6);
		m_CtgCmbPnl.setBorder(border6);
		m_CtgCmbPnl.setPreferredSize(new Dimension(140, 28));
		borderLayout3.setHgap(4);
		borderLayout1.setHgap(4);
		m_PairTblPnl.setBorder(border7);
		m_PairTblPnl.setPreferredSize(new Dimension(10, 45));
		m_PairTblPnl.setLayout(borderLayout7);
		m_PairTblPnl.setBackground(MR_CTG_DTL_CLR_TBL_BG.getColor());
		m_PairTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_PairScrPane.setBorder(border8);
		borderLayout7.setHgap(2);
		borderLayout7.setVgap(2);
		m_BasePnl.setLayout(borderLayout2);
		m_BasePnl.setBackground(MR_CTG_DTL_CLR_STDBG.getColor());
		m_CmbBase.setOpaque(false);
		m_CmbBase.setPreferredSize(new Dimension(140, 28));
		m_CtgCmb.setPreferredSize(new Dimension(132, 24));
		m_CtgCmb.setFont(RJComFont.itemFont);
		borderLayout5.setVgap(2);
		m_BasePnl.add(m_ViewPnl,  BorderLayout.CENTER);
		m_CmbBase.setLayout(borderLayout8);
		m_CmbBase.add(m_CtgCmbPnl, BorderLayout.WEST);
		m_ViewPnl.add(m_CtgPnl,  BorderLayout.NORTH);
		m_CtgPnl.add(m_CtgLblPnl,  BorderLayout.WEST);
		m_CtgLblPnl.add(m_CtgLbl,  BorderLayout.CENTER);
		m_CtgPnl.add(m_CmbBase, BorderLayout.CENTER);
		m_CtgCmbPnl.add(m_CtgCmb,  BorderLayout.CENTER);
		m_ViewPnl.add(m_PairTblPnl,  BorderLayout.CENTER);
		m_PairTblPnl.add(m_PairScrPane,  BorderLayout.CENTER);
		// The table sits inside the bordered scroll pane, which sits in m_PairTblPnl at the center
		// of m_ViewPnl, under the CTG label and combo row.
		m_PairScrPane.getViewport().add(m_PairTbl, null);

		m_CtgCmbPnl.setBackground(MR_CTG_DTL_CLR_TBL_BG.getColor());
		m_BasePnl.add(m_TitlePnl, BorderLayout.NORTH);
		m_TitlePnl.add(TOne, BorderLayout.WEST);
		m_TitlePnl.add(TopTitle, BorderLayout.CENTER);
		m_BasePnl.add(m_BtnPnl, BorderLayout.SOUTH);
		this.add(m_BasePnl, BorderLayout.CENTER);
		m_BtnPnl.add(m_OkBtn, null);

  m_PairTbl.getSelectionModel();

		//=================================================================
		// Edit operation : combo box CTG
		//=================================================================
		initCmb();
		m_CtgCmb.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_CtgCmb_actionPerformed(e);
			}
		});
		//=================================================================
		// Edit operation : pair table
		//=================================================================
		if (m_CtgCmb.getItemCount() == 0) {
			// Dont display volume information
			initTable(-1);
		} else {
			// Because the listener is now registered, selecting an item fires
			// m_CtgCmb_actionPerformed, which fills the table; the preselected CTG is turned into
			// the same two-digit text the combo items use.
			if(iSelCtg != -1) {
				String selStr = RJComUty.itoh(iSelCtg, 2);
				m_CtgCmb.setSelectedItem(selStr);
			} else {
				m_CtgCmb.setSelectedIndex(0);
			}
		}
	}

	//	レイアウト管理
	BorderLayout borderLayout9 = new BorderLayout();


  private void initString() {

	//	Get color information from data buffer
	//	Foreground color
		MR_CTG_DTL_CLR_STDFG 		 = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_CLR_STDFG"		,"",STDFGCLR 		 );
		MR_CTG_DTL_CLR_FG_WHT		 = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_CLR_FG_WHT"		,"",STDFGCLR2		 );
	//	Background color
		MR_CTG_DTL_CLR_STDBG 		 = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_CLR_STDBG" 		,"",STDBGCLR 		 );
		MR_CTG_DTL_CLR_BG_BTN 	 = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_CLR_BG_BTN" 	  ,"",STDBGCLR 		 );
		MR_CTG_DTL_CLR_PNL_BG 	 = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_CLR_PNL_BG" 	  ,"",STDBGCLR 		 );
		MR_CTG_DTL_CLR_TTLBG 		 = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_CLR_TTLBG"		  ,"",ESPBGCLR1		 );
		MR_CTG_DTL_CLR_BG_LBL 	 = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_CLR_BG_LBL" 	  ,"",ESPBGCLR2		 );
		MR_CTG_DTL_CLR_TBL_BG 	 = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_CLR_TBL_BG" 	  ,"",ESPBGCLR2		 );
		MR_CTG_DTL_CLR_BG_EML 	 = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_CLR_BG_EML" 	  ,"",ESPBGCLR3		 );

	//	Get character buffer information buffer
		MR_CTG_DTL_TITLE_LBL = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_TITLE_LBL","CT Group Status",STDFGCLR);
		MR_CTG_DTL_BTN_OK    = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_BTN_OK"   ,"OK"     ,STDFGCLR);
		MR_CTG_DTL_COL_SVOL  = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_COL_SVOL" ,"Source Vol"		 ,STDFGCLR);
		MR_CTG_DTL_COL_STAT  = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_COL_STAT" ,"Status"			  ,STDFGCLR);
		MR_CTG_DTL_COL_TVOL  = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_COL_TVOL" ,"Target Vol"		 ,STDFGCLR);
		MR_CTG_DTL_COL_PROG  = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_COL_PROG" ,"Progress"			,STDFGCLR);
		MR_CTG_DTL_COL_EMUL  = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_COL_EMUL" ,"Emulation"		 ,STDFGCLR);
		MR_CTG_DTL_COL_CYLN  = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_COL_CYLN" ,"CYL"					,STDFGCLR);
		MR_CTG_DTL_CMB_TITLE = RJCom.getWinInf(DataCtrl.data,"HMRCF","MR_CTG_DTL_CMB_TITLE","CTG"			    ,STDFGCLR);

		// The first six headings come from this panel's lookups, with the English defaults above
		// used as the default text.
		szColumn[COL_SVOL] 						= MR_CTG_DTL_COL_SVOL.getGuidance();
		szColumn[COL_STAT]							= MR_CTG_DTL_COL_STAT.getGuidance();
		szColumn[COL_TVOL]							= MR_CTG_DTL_COL_TVOL.getGuidance();
		szColumn[COL_PROG]							= MR_CTG_DTL_COL_PROG.getGuidance();
		szColumn[COL_EMUL]							= MR_CTG_DTL_COL_EMUL.getGuidance();
		szColumn[COL_CYLN]							= MR_CTG_DTL_COL_CYLN.getGuidance();
		// The two CLPR headings come from static fields of RJMrcfGetData, not from this panel's
		// own lookups.
		szColumn[COL_SCLPR]						= RJMrcfGetData.MR_COM_SCLPR.getGuidance();
		szColumn[COL_TCLPR]						= RJMrcfGetData.MR_COM_TCLPR.getGuidance();

  }

	//--[ Local Subroutine ]-------------------------------------------------
	//--[ Table operation ]--------------------------------------------------
	void initTable(int selCtg)
	{
		RJRCCellDatExt[][] cell = null;
		//	No CTG selected: empty table
		if(selCtg == -1) {
			cell = new RJRCCellDatExt[0][0];
		} else {
			//	Table information
			RJMrcfCtgDetail ctgInf = DataCtrl.getCtgInf(selCtg);
			if (ctgInf == null) {
				cell = new RJRCCellDatExt[0][0];
			} else {
				ArrayList pair = ctgInf.alPair;
				if (pair == null) {
					cell = new RJRCCellDatExt[0][0];
				} else {
					if (pair.size() == 0) {
						cell = new RJRCCellDatExt[0][0];
	  			} else {
	  				// Rows match pair.size(), and columns match szColumn.length, which is 8.
	  				cell = new RJRCCellDatExt[pair.size()][szColumn.length];
	  				RJDataPairInfEx   pairInfo = null;
	  				String volSource;
	  				String volTarget;
	  				for (int i = 0; i < pair.size(); i++) {
	  					pairInfo = (RJDataPairInfEx) pair.get(i);
	  					//	Vol value of source volume
	  					volSource = DataCtrl.makeVolString(pairInfo.getCuInf(), pairInfo.getLdevInf());
    						//	Vol value of target volume
    						volTarget = DataCtrl.makeVolString(pairInfo.getsvolCU(), pairInfo.getsvolLDEV());

	  					//	Source
	  					cell[i][COL_SVOL]  = new RJRCCellDatExt(volSource, 0,
	  					 										16);
	  					//	State
	  					cell[i][COL_STAT]  = new RJRCCellDatExt(DataCtrl.getPairStatusName(pairInfo.getPairStatus()),
	  					 										0, 16);
	  					//	Target
	  					cell[i][COL_TVOL]  = new RJRCCellDatExt(volTarget, 0,
	  					 										16);
	  					//	Progress
	  					cell[i][COL_PROG]  = new RJRCCellDatExt(DataCtrl.getCopyProgressName
	  															(pairInfo.getPairStatus(), pairInfo.getCopyProg()),
	  					  										0, 16);
	  					// Progress gets a separate sort key. For pair status 0 or 80 it is the
	  					// fixed value 32768; for any other status it is the value
	  					// DataCtrl.getCopyProgress computes.
	  					if (pairInfo.getPairStatus() != 0 &&
	  						pairInfo.getPairStatus() != 80) {
	  						cell[i][COL_PROG].setSortValue(DataCtrl.getCopyProgress(pairInfo.getCopyProg()));
						} else {
							cell[i][COL_PROG].setSortValue(32768L);
						}
						// PROG and CYLN are the only columns given sort values and sort attribute
						// 2, and they are also the two columns tbl_mouseClicked sorts with
						// RJComTableSorterEx.
						cell[i][COL_PROG].setSortAttr(2);

						//	Emulation
	  					cell[i][COL_EMUL]  = new RJRCCellDatExt(DataCtrl.getEmulation
	  															(pairInfo.getCuInf(), pairInfo.getLdevInf()),
	  					 										0, 16);
	  					//	CYLN
						long cyln = DataCtrl.getCyl(pairInfo.getCuInf(), pairInfo.getLdevInf());
						// The cell shows the cylinder count in decimal, while the raw long is kept
						// as the sort value, so a numeric sort can place 99 before 100 where text
						// order would not.
						String cylStr = Long.toString(cyln, 10);
	  					cell[i][COL_CYLN]  = new RJRCCellDatExt(cylStr,0,16);
						cell[i][COL_CYLN].setSortValue(cyln);
						cell[i][COL_CYLN].setSortAttr(2);

	  					//	CLPR Source
	  					cell[i][COL_SCLPR] 	= new RJRCCellDatExt(DataCtrl.getClprNameFromVol(pairInfo.getCuInf(), pairInfo.getLdevInf()), 0,16);
	  					//	CLPR Target
	  					cell[i][COL_TCLPR] 	= new RJRCCellDatExt(DataCtrl.getClprNameFromVol(pairInfo.getsvolCU(),pairInfo.getsvolLDEV()),0,16);
	  				}
	  			}
  			}
  		}
  	}
  				//--[ setting table,display ]-----------------------------------------
		RJComEETableModel tblModel = new RJComEETableModel();
  	// A fresh model and renderer are created on each reload, together with the cell grid, and
  	// handed to DataCtrl.initTable, which returns the header the click listener goes on.
  	RJComTblCRenderer tblRenderer = new RJComTblCRenderer();

		JTableHeader tblHeader = DataCtrl.initTable(szColumn, m_PairTbl, tblModel, tblRenderer, cell);
		// This runs on every combo change, so the flag ensures only one listener is added.
		if (bListener == false) {
			tblHeader.addMouseListener(new TblHeaderMouseListener(this));
			bListener = true;
		}
  }

	/**
	 * Sorts the table by the header column under a single click. The x position gives a view
	 * column, which is then mapped to the model index because columns can be moved.
	 */
	void tbl_mouseClicked(MouseEvent e) {
		int col     = 0;
		int x,y;
		x = e.getX();
		y = e.getY();
		JTableHeader tblHeader = (JTableHeader)e.getSource();
		JTable       tbl       = tblHeader.getTable();
		TableColumnModel tcm   = tbl.getColumnModel();

		col = tcm.getColumnIndexAtX(x);                 //クリックした列数を得る
		col = tbl.convertColumnIndexToModel(col);       //テーブルセル位置の調整

		// A click past the last column gives -1 at both steps, so it is ignored, and double clicks
		// are ignored too.
		if (e.getClickCount() == 1 && col != -1) {
			// Progress and cylinder use RJComTableSorterEx with true, and every other column uses
			// RJComTableSorter.
			if (col == COL_PROG || col == COL_CYLN) {
				// progress, cylinder
				new RJComTableSorterEx(tbl, true).Sort(col);
			} else {
				new RJComTableSorter(tbl).Sort(col);
			}
		}
	}

	//--[ Local Subroutine ]-----------------------------------------------------------
	//--[ making combo box ]------------------------------
	void initCmb() {
		Vector vCtgInfo = new Vector();

		ArrayList alUsedCtg = DataCtrl.getCtgDetail(3);
		// The old items are cleared first, so when the list is null the combo is left empty and
		// jbInit shows an empty table.
		m_CtgCmb.removeAllItems();
		if(alUsedCtg == null)
		{
			putLog("[HMRCF]","[CTG-Dtl]",
			"No used CTG.",
			0);
		} else {
			//	Data installation
			//	CTG ###
			String declareCtgTitle[] = new String[alUsedCtg.size()];
			for(int i = 0; i < alUsedCtg.size();i++) {
				// Each list element is cast to RJMrcfCtgDetail; any other element type throws a
				// ClassCastException here.
				vCtgInfo.addElement(RJComUty.itoh(
					((RJMrcfCtgDetail)alUsedCtg.get(i)).iCtgId,
					2)
				);
			}
			//	Setting combo box
			DefaultComboBoxModel dcmCtgNo = new DefaultComboBoxModel(vCtgInfo);
			// A DefaultComboBoxModel built from a non-empty vector starts with its first item
			// selected.
			m_CtgCmb.setModel(dcmCtgNo);
		}
	}

	void m_OkBtn_actionPerformed(ActionEvent e)
	{
		putLog("[HMRCF]","[CTG-Dtl]",
		"Dialog end.",
		0);
		// Closes the dialog window held by the data controller, not just this panel.
		DataCtrl.nowDlg.dispose();
		return;
	}

	/**
	 * Turns the selected combo text back into a CTG number and reloads the table for it.
	 */
	void m_CtgCmb_actionPerformed(ActionEvent e) {
		String selStr = null;
		int    selNo  = -1;
		selStr = (String)m_CtgCmb.getSelectedItem();
		// A null selection, such as an empty combo, is only logged, and the current table is kept.
		if (selStr == null) {
			putLog("[HMRCF]","[CTG-Dtl]",
			"m_CtgCmb_actionPerformed:"+
			"CTG Number failed.",
			0);
			return;
		} else {
			putLog("[HMRCF]","[CTG-Dtl]",
			"m_CtgCmb_actionPerformed:"+
			"Select CTG="
			+selStr,
			0);
			try {
				// The item is read as base 16, so the text "1A" gives CTG 26. If parsing fails,
				// selNo stays -1 and initTable shows an empty grid.
				selNo = Integer.parseInt(selStr, 16);
			} catch(Exception ee) {
				putLog("[HMRCF]","[CTG-Dtl]",
				"m_CtgCmb_actionPerformed:Not int",
				0);
			}

			//	Table initial operation
			initTable(selNo);
		}
	}

}
