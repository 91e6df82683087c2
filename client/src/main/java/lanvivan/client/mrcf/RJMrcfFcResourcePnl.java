/*
 * Swing panel that shows FC table usage counts and a filterable, sortable table of volumes with an
 * FC relation, with all data read through the shared RJMrcfGetData controller. Construction builds
 * the widgets in jbInit, which ends by calling initData. initData fills the five summary labels,
 * makeFcData groups related LDEVs by CU into alViewData and fills the CU combo, and
 * refreshTableData turns the current filter into a new table model. The combo and every check box
 * rerun refreshTableData, while Refresh reloads controller data behind a waiting dialog and then
 * repeats initData. OK, and any failed reload, close the dialog the controller holds as nowDlg.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataPairCU;
import lanvivan.client.data.RJDataPairLDEV;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJMrcfFcResourcePnl extends RJComPanel implements RJMrcfMacro 
{
	/**
	 * Supplies guidance texts, colors, usage figures and pair data, and holds the shared nowDlg
	 * and waitDlg references used by OK and Refresh; it must be set before jbInit, since nearly
	 * every setup line reads it.
	 */
	RJMrcfGetData DataCtrl;
	RJMrcfTitlePnl		titlePnl;

	/**
	 * One displayed LDEV: iLdev comes from getpvolLDEV and iFcData keeps the raw nonzero relation
	 * bits that isShowData tests; the -1 values last only until makeFcData fills them.
	 */
	public class FcDataLdev
	{
	int		iLdev;
	int		iFcData;

		FcDataLdev(){iLdev = -1; iFcData=-1; }
	}
	/**
	 * Groups the FcDataLdev entries of one CU; makeFcData swaps in its own list and only stores a
	 * group that holds at least one LDEV.
	 */
	public class FcDataCu
	{
	int		iCu;
	ArrayList	alLdev;

		FcDataCu(){iCu = -1; alLdev = new ArrayList(); }
	}

	/**
	 * Runs parallel to the combo items: index i holds the CU of combo item i, and the last slot is
	 * -1 for the trailing all-CUs item, so index length-1 selects every CU.
	 */
	int		iCuList[] = null;		//Pair-CU_List
	/**
	 * Rebuilt by makeFcData in the same order as iCuList; refreshTableData only reads it.
	 */
	ArrayList	alViewData = new ArrayList();	//FcDataCu

	/**
	 * Its length sets the width of every row from makeTblRow and the model's column count, so
	 * COL_VOL and COL_REL must stay below it.
	 */
	String szTblHd[] = null;
		final static int COL_VOL = 0;
		final static int COL_REL = 1;
 	/**
 	 * Written by the refresh runnable with the result of initMrcfData and read after show returns;
 	 * true leads to initData, false closes the dialog.
 	 */
 	boolean	bRefRet = true;			//Data re-read flag

	JPanel        m_BtnPnl = new JPanel();

	JPanel        m_FcRscDataPnl = new JPanel();
	JPanel        m_DataPnl = new JPanel();
	JPanel        m_VolStatPnl = new JPanel();
	JPanel        m_RelTblPnl = new JPanel();
	JPanel          m_FltPnl = new JPanel();
	JPanel            m_TblPnl = new JPanel();
	JPanel              m_NrmPnl_S = new JPanel();
	JPanel              m_FldPnl_S = new JPanel();
	JPanel              m_NrmPnl_T = new JPanel();
	JPanel              m_FldPnl_T = new JPanel();

	JPanel 	m_AllPairTblDataPnl=new JPanel();
	JPanel 	m_RmPairTblDataPnl=new JPanel();
	JPanel 	m_AllDiffTblDataPnl=new JPanel();
	JPanel 	m_RmDiffTblDataPnl=new JPanel();
	JPanel 	m_ExpRelationPnl=new JPanel();

	RJMrcfLabelEx	m_AlTblTitle = new RJMrcfLabelEx();
	RJMrcfLabelEx	m_RmTblTitle = new RJMrcfLabelEx();
	RJMrcfLabelEx	m_AlDfTblTitle = new RJMrcfLabelEx();
	RJMrcfLabelEx	m_RmDfTblTitle = new RJMrcfLabelEx();
	RJMrcfLabelEx	m_ExpReltTitle = new RJMrcfLabelEx();

	RJMrcfLabelEx	m_AllTbl = new RJMrcfLabelEx();
	RJMrcfLabelEx	m_RmTbl = new RJMrcfLabelEx();
	RJMrcfLabelEx	m_AllDiffTbl = new RJMrcfLabelEx();
	RJMrcfLabelEx	m_RmDifTbl = new RJMrcfLabelEx();
	RJMrcfLabelEx	m_ExpRelt = new RJMrcfLabelEx();

	RJMrcfLabelEx	m_RelTitle = new RJMrcfLabelEx();

	JLabel		m_CuTitleLbl = new JLabel();
	JButton         m_OkBtn = new JButton();
	JButton         m_Refresh = new JButton();
	JScrollPane     m_RelTblScrPane = new JScrollPane();
	JTable          m_RelTbl = new JTable();
	JComboBox       m_CuCmb = new JComboBox();
	JCheckBox       m_SrcChk = new JCheckBox();
	JCheckBox       m_TgtChk = new JCheckBox();
	JCheckBox       m_NrmChk_S = new JCheckBox();
	JCheckBox       m_FldChk_S = new JCheckBox();
	JCheckBox       m_NrmChk_T = new JCheckBox();
	JCheckBox       m_FldChk_T = new JCheckBox();
	BorderLayout	borderLayout1 = new BorderLayout();
	BorderLayout	borderLayout3 = new BorderLayout();
	BorderLayout    borderLayout4 = new BorderLayout();
	BorderLayout    borderLayout5 = new BorderLayout();
	BorderLayout    borderLayout6 = new BorderLayout();
	BorderLayout    borderLayout7 = new BorderLayout();
	BorderLayout    borderLayout8 = new BorderLayout();
	BorderLayout    borderLayout9 = new BorderLayout();
	BorderLayout    borderLayout10 = new BorderLayout();
	BorderLayout    borderLayout11 = new BorderLayout();
	BorderLayout    borderLayout12 = new BorderLayout();
	BorderLayout    borderLayout13 = new BorderLayout();
	BorderLayout    borderLayout14 = new BorderLayout();
	BorderLayout    borderLayout15 = new BorderLayout();

	GridLayout      gridLayout1 = new GridLayout();
	GridLayout      gridLayout3 = new GridLayout();

	Border	border1;
	Border	border2;
	Border	border3;
	Border	border4;
	Border	border5;
	Border	border6;
	Border	border7;
	Border	border8;
	Border	border9;
	Border	border10;
	Border	border11;
	Border	border12;
	Border	border13;
	Border	border14;
	Border	border15;

	public RJMrcfFcResourcePnl()
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * DataCtrl is stored before jbInit because every layout step, and initData at its end, reads
	 * it; an exception is printed and leaves a partly built panel.
	 */
	public RJMrcfFcResourcePnl(RJMrcfGetData mDataCtrl)
	{
		super(mDataCtrl.data);
		try
		{
			DataCtrl = mDataCtrl;
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Nesting built here: title NORTH, m_DataPnl CENTER and buttons SOUTH; m_DataPnl stacks the
	 * summary grid over m_VolStatPnl, whose m_RelTblPnl holds the filter column WEST and the
	 * scrolling table CENTER.
	 */
	private void jbInit() throws Exception
	{
		putLog("[HMRCF]", "[FC Inf]", "Panel start.", 0);
		// Built first because makeTblRow and refreshTableData size rows and columns from it, and
		// initData at the end of this method calls both.
		szTblHd = new String[]{
			DataCtrl.MR_FCINF_COL_VOL.getGuidance(),
			DataCtrl.MR_FCINF_COL_REL.getGuidance()
		};

		border1  = BorderFactory.createEmptyBorder(4,4,4,4);
		border2  = BorderFactory.createEmptyBorder(4,4,0,0);
		border3  = BorderFactory.createEmptyBorder(4,0,0,4);
		border4  = BorderFactory.createEmptyBorder(4,4,4,0);
		border5  = BorderFactory.createEmptyBorder(0,4,0,0);
		border6  = BorderFactory.createEmptyBorder(4,4,4,4);
		border7  = BorderFactory.createEmptyBorder(0,4,0,0);
		border8  = BorderFactory.createEmptyBorder(4,4,4,4);
		border9  = BorderFactory.createEmptyBorder(0,4,0,0);
		// The 16-pixel left insets on borders 12 to 15 indent the four status sub-boxes under
		// m_SrcChk and m_TgtChk.
		border12 = BorderFactory.createEmptyBorder(0,16,0,0);
		border13 = BorderFactory.createEmptyBorder(0,16,0,0);
		border14 = BorderFactory.createEmptyBorder(0,16,0,0);
		border15 = BorderFactory.createEmptyBorder(0,16,0,0);

		titlePnl = new RJMrcfTitlePnl(DataCtrl.MR_FCRESOURCE_DLG.getGuidance());
		titlePnl.setMarkColor(DataCtrl.MR_COM_TITLE_MARKCLR.getColor());

		this.setLayout(borderLayout1);

		m_BtnPnl.setPreferredSize(new Dimension(10, 72));
		m_BtnPnl.setBackground(DataCtrl.MR_COM_PNL_BGCLR.getColor());
		m_BtnPnl.setForeground(DataCtrl.stdFgClr);
		m_BtnPnl.setOpaque(false);
		setPreferredSize(new Dimension(432, 500));
		this.setBackground(DataCtrl.MR_COM_PNL_BGCLR.getColor());
		m_OkBtn.setFont(RJComFont.buttonFont);
		m_OkBtn.setBackground(DataCtrl.stdBgClr);
		m_OkBtn.setPreferredSize(new Dimension(90, 24));
		m_OkBtn.setText(DataCtrl.MR_FCINF_OK.getGuidance());
		m_OkBtn.setToolTipText(DataCtrl.MR_FCINF_OK.getGuidance());
		m_OkBtn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_OkBtn_actionPerformed(e);
				}
			});

		m_Refresh.setFont(RJComFont.buttonFont);
		m_Refresh.setBackground(DataCtrl.stdBgClr);
		m_Refresh.setPreferredSize(new Dimension(90, 24));
		m_Refresh.setText(DataCtrl.OMR_DTL_REFRESH.getGuidance());
		m_Refresh.setToolTipText(DataCtrl.OMR_DTL_REFRESH.getGuidance());
		m_Refresh.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_Refresh_actionPerformed(e);
				}
			});

		//===Top-Panel
		m_FcRscDataPnl.setBorder(border2);
		m_FcRscDataPnl.setOpaque(false);
		m_FcRscDataPnl.setPreferredSize(new Dimension(180, 156));
		m_FcRscDataPnl.setLayout(gridLayout1);
		m_FcRscDataPnl.setBackground(DataCtrl.MR_COM_PNL_BGCLR.getColor());
		m_FcRscDataPnl.setForeground(DataCtrl.stdFgClr);
		// Five rows, one for each title/value panel added to m_FcRscDataPnl below.
		gridLayout1.setRows(5);
		gridLayout1.setColumns(1);
		gridLayout1.setHgap(4);
		gridLayout1.setVgap(4);

		m_AlTblTitle.setText(DataCtrl.MR_FCINF_ALLTBL.getGuidance());
		m_AlTblTitle.setBackground(DataCtrl.MR_COM_MIDTTL_BG.getColor());
		m_AlTblTitle.setForeground(DataCtrl.MR_COM_MIDTTL_FG.getColor());
		m_AlTblTitle.setPreferredSize(new Dimension(232, 0));
		m_AlTblTitle.setRequestFocusEnabled(true);

		m_RmTblTitle.setText(DataCtrl.MR_FCINF_REMTBL.getGuidance());
		m_RmTblTitle.setBackground(DataCtrl.MR_COM_MIDTTL_BG.getColor());
		m_RmTblTitle.setForeground(DataCtrl.MR_COM_MIDTTL_FG.getColor());
		m_RmTblTitle.setPreferredSize(new Dimension(232, 0));

		m_AlDfTblTitle.setText(DataCtrl.MR_FCINF_ALLDIF.getGuidance());
		m_AlDfTblTitle.setBackground(DataCtrl.MR_COM_MIDTTL_BG.getColor());
		m_AlDfTblTitle.setForeground(DataCtrl.MR_COM_MIDTTL_FG.getColor());
		m_AlDfTblTitle.setPreferredSize(new Dimension(232, 0));
		
		m_RmDfTblTitle.setText(DataCtrl.MR_FCINF_REMDIF.getGuidance());
		m_RmDfTblTitle.setBackground(DataCtrl.MR_COM_MIDTTL_BG.getColor());
		m_RmDfTblTitle.setForeground(DataCtrl.MR_COM_MIDTTL_FG.getColor());
		m_RmDfTblTitle.setPreferredSize(new Dimension(232, 0));
		
		m_ExpReltTitle.setText(DataCtrl.MR_FCINF_EXRELT.getGuidance());
		m_ExpReltTitle.setBackground(DataCtrl.MR_COM_MIDTTL_BG.getColor());
		m_ExpReltTitle.setForeground(DataCtrl.MR_COM_MIDTTL_FG.getColor());
		m_ExpReltTitle.setPreferredSize(new Dimension(232, 0));
		
		m_AllTbl.setBackground(DataCtrl.MR_COM_LBL_BG.getColor());		
		m_AllTbl.setForeground(DataCtrl.MR_COM_LBL_FG.getColor());		

		m_RmTbl.setBackground(DataCtrl.MR_COM_LBL_BG.getColor());		
		m_RmTbl.setForeground(DataCtrl.MR_COM_LBL_FG.getColor());		

		m_AllDiffTbl.setBackground(DataCtrl.MR_COM_LBL_BG.getColor());		
		m_AllDiffTbl.setForeground(DataCtrl.MR_COM_LBL_FG.getColor());		

		m_RmDifTbl.setBackground(DataCtrl.MR_COM_LBL_BG.getColor());		
		m_RmDifTbl.setForeground(DataCtrl.MR_COM_LBL_FG.getColor());		
		m_RmDifTbl.setPreferredSize(new Dimension(160, 16));

		m_ExpRelt.setBackground(DataCtrl.MR_COM_LBL_BG.getColor());		
		m_ExpRelt.setForeground(DataCtrl.MR_COM_LBL_FG.getColor());		

		//data
		m_DataPnl.setLayout(borderLayout14);
		m_DataPnl.setBorder(border3);
		m_DataPnl.setOpaque(false);
		m_DataPnl.setBackground(DataCtrl.MR_COM_PNL_BGCLR.getColor());
		m_DataPnl.setForeground(DataCtrl.stdFgClr);
		
		m_VolStatPnl.setLayout(borderLayout3);
		m_RelTitle.setBackground(DataCtrl.MR_COM_MIDTTL_BG.getColor());
		m_RelTitle.setForeground(DataCtrl.MR_COM_MIDTTL_FG.getColor());
		m_RelTitle.setFont(RJComFont.labelFont);
		m_RelTitle.setBorder(border5);
		m_RelTitle.setOpaque(true);
		m_RelTitle.setPreferredSize(new Dimension(34, 24));
		m_RelTitle.setText(DataCtrl.MR_FCINF_TBL_TITLE.getGuidance());
		m_VolStatPnl.setBackground(DataCtrl.MR_COM_PNL_BGCLR.getColor());
		m_VolStatPnl.setBorder(border4);
		m_VolStatPnl.setOpaque(false);
		borderLayout3.setHgap(0);
		borderLayout1.setHgap(4);

		m_RelTblPnl.setOpaque(true);
		m_RelTblPnl.setPreferredSize(new Dimension(50, 10));
		m_RelTblPnl.setLayout(borderLayout4);
		m_RelTblPnl.setBackground(DataCtrl.MR_COM_LBL_BG.getColor());

		m_TblPnl.setBorder(border6);
		m_TblPnl.setOpaque(false);
		m_TblPnl.setLayout(borderLayout5);

		m_FltPnl.setBorder(border8);
		m_FltPnl.setOpaque(false);
		m_FltPnl.setPreferredSize(new Dimension(148, 10));
		m_FltPnl.setLayout(gridLayout3);
		gridLayout3.setColumns(1);
		// Eight rows hold, in order, the CU label, the CU combo, m_SrcChk, its two sub-box panels,
		// m_TgtChk and its two sub-box panels.
		gridLayout3.setRows(8);

		m_CuTitleLbl.setFont(RJComFont.labelFont);
		m_CuTitleLbl.setBorder(border7);
		m_CuTitleLbl.setPreferredSize(new Dimension(50, 15));
		m_CuTitleLbl.setText(DataCtrl.MR_FCINF_CUCMB.getGuidance());
		m_SrcChk.setFont(RJComFont.buttonFont);
		m_SrcChk.setOpaque(false);
		// Every filter box starts selected, so the first table lists every LDEV whose relation has
		// bit 0x1 or bit 0x2 set.
		m_SrcChk.setSelected(true);
		m_SrcChk.setText(DataCtrl.MR_FCINF_CHK_SRC.getGuidance());
		m_SrcChk.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_SrcChk_actionPerformed(e);
				}
			});
		m_TgtChk.setFont(RJComFont.buttonFont);
		m_TgtChk.setOpaque(false);
		m_TgtChk.setSelected(true);
		m_TgtChk.setText(DataCtrl.MR_FCINF_CHK_TGT.getGuidance());
		m_TgtChk.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_TgtChk_actionPerformed(e);
				}
			});
		m_NrmChk_S.setFont(RJComFont.buttonFont);
		m_NrmChk_S.setOpaque(false);
		m_NrmChk_S.setSelected(true);
		m_NrmChk_S.setText(DataCtrl.MR_FCINF_CHK_NRM.getGuidance());
		m_NrmChk_S.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					statusChkBox_actionPerformed(e);
				}
			});
		m_FldChk_S.setFont(RJComFont.buttonFont);
		m_FldChk_S.setOpaque(false);
		m_FldChk_S.setSelected(true);
		m_FldChk_S.setText(DataCtrl.MR_FCINF_CHK_FLD.getGuidance());
		m_FldChk_S.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					statusChkBox_actionPerformed(e);
				}
			});
		// Attached before makeFcData installs a model; each later selection change only rebuilds
		// the table against the current iCuList.
		m_CuCmb.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_CuCmb_actionPerformed(e);
				}
			});
		// Added once; it stays valid because refreshTableData only swaps the table model, never
		// the table or its header.
		m_RelTbl.getTableHeader().addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					tblhd_mouseClicked(e);
				}
			});
		m_NrmPnl_S.setLayout(borderLayout6);
		m_FldPnl_S.setLayout(borderLayout7);
		m_NrmPnl_S.setBorder(border12);
		m_NrmPnl_S.setOpaque(false);
		m_FldPnl_S.setBorder(border13);
		m_FldPnl_S.setOpaque(false);
		m_FldPnl_T.setBorder(border15);
		m_FldPnl_T.setOpaque(false);
		m_FldPnl_T.setLayout(borderLayout9);
		m_NrmPnl_T.setBorder(border14);
		m_NrmPnl_T.setOpaque(false);
		m_NrmPnl_T.setLayout(borderLayout8);

		m_NrmChk_T.setFont(RJComFont.buttonFont);
		m_NrmChk_T.setOpaque(false);
		m_NrmChk_T.setSelected(true);
		m_NrmChk_T.setText(DataCtrl.MR_FCINF_CHK_NRM.getGuidance());
		m_NrmChk_T.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					statusChkBox_actionPerformed(e);
				}
			});
		m_FldChk_T.setFont(RJComFont.buttonFont);
		m_FldChk_T.setOpaque(false);
		m_FldChk_T.setSelected(true);
		m_FldChk_T.setText(DataCtrl.MR_FCINF_CHK_FLD.getGuidance());
		m_FldChk_T.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					statusChkBox_actionPerformed(e);
				}
			});
		m_CuCmb.setFont(RJComFont.itemFont);
		
		m_AllPairTblDataPnl.setLayout(borderLayout10);
		m_RmPairTblDataPnl.setLayout(borderLayout11);
		m_AllDiffTblDataPnl.setLayout(borderLayout12);
		m_RmDiffTblDataPnl.setLayout(borderLayout13);
		m_ExpRelationPnl.setLayout(borderLayout15);
		m_RelTblScrPane.setPreferredSize(new Dimension(300, 404));
		borderLayout10.setHgap(4);
		borderLayout11.setHgap(4);
		borderLayout13.setHgap(4);
		borderLayout12.setHgap(4);
		borderLayout14.setHgap(0);
		borderLayout14.setVgap(4);
		borderLayout15.setHgap(4);
		
		m_AllPairTblDataPnl.setOpaque(false);
		m_AllDiffTblDataPnl.setOpaque(false);
		m_RmPairTblDataPnl.setOpaque(false);
		m_RmDiffTblDataPnl.setOpaque(false);
		m_ExpRelationPnl.setOpaque(false);

		// Each region of the outer BorderLayout takes one child: title NORTH, buttons SOUTH and
		// data CENTER.
		this.add(titlePnl, BorderLayout.NORTH);

		m_AllPairTblDataPnl.add(m_AlTblTitle,BorderLayout.WEST);
		m_AllPairTblDataPnl.add(m_AllTbl,BorderLayout.CENTER);
		
		m_RmPairTblDataPnl.add(m_RmTblTitle,BorderLayout.WEST);
		m_RmPairTblDataPnl.add(m_RmTbl,BorderLayout.CENTER);
		
		m_AllDiffTblDataPnl.add(m_AlDfTblTitle,BorderLayout.WEST);
		m_AllDiffTblDataPnl.add(m_AllDiffTbl,BorderLayout.CENTER);
		
		m_RmDiffTblDataPnl.add(m_RmDfTblTitle,BorderLayout.WEST);
		m_RmDiffTblDataPnl.add(m_RmDifTbl,BorderLayout.CENTER);
		
		m_ExpRelationPnl.add(m_ExpReltTitle,BorderLayout.WEST);
		m_ExpRelationPnl.add(m_ExpRelt,BorderLayout.CENTER);
		
		m_FcRscDataPnl.add(m_AllPairTblDataPnl, null);
		m_FcRscDataPnl.add(m_RmPairTblDataPnl, null);
		m_FcRscDataPnl.add(m_AllDiffTblDataPnl, null);
		m_FcRscDataPnl.add(m_RmDiffTblDataPnl, null);
		m_FcRscDataPnl.add(m_ExpRelationPnl, null);
		this.add(m_BtnPnl, BorderLayout.SOUTH);

		m_BtnPnl.add(m_Refresh, null);
		m_BtnPnl.add(m_OkBtn, null);

		m_VolStatPnl.add(m_RelTitle, BorderLayout.NORTH);
		m_VolStatPnl.add(m_RelTblPnl,  BorderLayout.CENTER);

		m_FltPnl.add(m_CuTitleLbl, null);
		m_FltPnl.add(m_CuCmb, null);
		m_FltPnl.add(m_SrcChk, null);
		m_FltPnl.add(m_NrmPnl_S, null);
		m_NrmPnl_S.add(m_NrmChk_S, BorderLayout.CENTER);
		m_FltPnl.add(m_FldPnl_S, null);
		m_FldPnl_S.add(m_FldChk_S, BorderLayout.NORTH);
		m_FltPnl.add(m_TgtChk, null);
		m_FltPnl.add(m_NrmPnl_T, null);
		m_NrmPnl_T.add(m_NrmChk_T, BorderLayout.CENTER);
		m_FltPnl.add(m_FldPnl_T, null);
		m_FldPnl_T.add(m_FldChk_T, BorderLayout.WEST);
		m_DataPnl.add(m_FcRscDataPnl, BorderLayout.NORTH);
		m_DataPnl.add(m_VolStatPnl, BorderLayout.CENTER);
		m_RelTblPnl.add(m_TblPnl, BorderLayout.CENTER);
		m_TblPnl.add(m_RelTblScrPane,  BorderLayout.CENTER);

		m_RelTblPnl.add(m_FltPnl, BorderLayout.WEST);
		m_RelTblScrPane.getViewport().add(m_RelTbl, null);

		this.add(m_DataPnl, BorderLayout.CENTER);

		// Runs last so the combo, the check boxes and the table exist when data is first loaded.
		initData();
	}

	//table-head click
	void tblhd_mouseClicked(MouseEvent e)
	{
	int x = e.getX();

	JTableHeader  recv=(JTableHeader)e.getSource();
	JTable        tbl=recv.getTable();
	TableColumnModel	tblColMdl = tbl.getColumnModel();

	// The click's x position is mapped to a view column, then to a model column, so sorting
	// targets the right data; a click outside any column gives -1 and is ignored.
	int	iModelIdx = tbl.convertColumnIndexToModel(tblColMdl.getColumnIndexAtX(x));
		if(e.getClickCount() == 1 && iModelIdx != -1)
		{
		// A new sorter is made per click and sorts on the model column; the next refreshTableData
		// installs a fresh model with rows back in CU and LDEV build order.
		RJComTableSorter sorter = new RJComTableSorter(tbl);

			sorter.MergeSort(iModelIdx); 
		}
	}

	void initData()
	{
	RJMrcfFcUsageData	usgInf = DataCtrl.getFcUsage();

		// The pair label shows getFcv2XptUsage over iAllPairTbl as used/total.
		m_AllTbl.setText(String.valueOf(usgInf.getFcv2XptUsage()) + "/" + String.valueOf(usgInf.iAllPairTbl));		// FC-v2_XPT table used/total
		m_RmTbl.setText(String.valueOf(usgInf.iRemainderPairTbl));	// Remaining pair table	
		// Used differential tables are total minus remainder: with iAllDiffTblNum 64 and
		// iRemainderDiffTblNum 40 the label reads 24/64.
		m_AllDiffTbl.setText(String.valueOf(usgInf.iAllDiffTblNum-usgInf.iRemainderDiffTblNum) + "/" + String.valueOf(usgInf.iAllDiffTblNum));		// Differential table used/total		
		m_RmDifTbl.setText(String.valueOf(usgInf.iRemainderDiffTblNum));		// Remaining differential table
		m_ExpRelt.setText(DataCtrl.getFcExpansionRelation(usgInf.iSmOption));		// FC extended relation info

		// makeFcData must come first, because refreshTableData indexes iCuList with the combo
		// selection that makeFcData's new model sets.
		makeFcData();
		refreshTableData();
	}
	
	void makeFcData()
	{
	//Data-preparation
		alViewData.clear();
	ArrayList		alCuPortMap = DataCtrl.getMFEquipVol();
		// On null the previous iCuList and combo model are kept, or an empty list is made on the
		// first load, while alViewData is already empty.
		if(alCuPortMap == null)
		{
			if(iCuList == null)
			{
				iCuList = new int[0];
			}
			return;
		}
		if(alCuPortMap.size() == 0)
		{
			// On the first load the combo is still empty, so getSelectedIndex gives -1, which
			// equals length-1 here, and refreshTableData takes the all-CUs path over no data.
			iCuList = new int[0];
			return;
		}

	ArrayList		alCuList = new ArrayList();
	RJMrcfEquipVol	ptrVol;
	RJDataPairCU	ptrCu;
	RJDataPairLDEV	ptrLdev;
	ArrayList		alLdevDat;
	FcDataCu		cuDat;
	FcDataLdev		ldevDat;
	// Capacity leaves room for the trailing all-CUs item.
	Vector		vt_Combo = new Vector(alCuPortMap.size()+1);
	
		for(int i=0; i < alCuPortMap.size(); i++)
		{
			ptrVol = (RJMrcfEquipVol)alCuPortMap.get(i);
			ptrCu = DataCtrl.getCuPairClass(ptrVol.iCu);
			// A volume whose CU has no pair data, or whose LDEV list is null, is skipped and adds
			// no combo item.
			if(ptrCu == null)
			{
				continue;
			}

			alLdevDat = new ArrayList();

			//LDEV-data acquisition
		ArrayList	alPairLdev = ptrCu.getPairLDEVList();

			if(alPairLdev == null)
			{
				continue;
			}

			for(int j=0; j < alPairLdev.size(); j++)
			{
				ptrLdev = (RJDataPairLDEV)alPairLdev.get(j);
				if(ptrLdev == null)
				{
					continue;
				}
				//Skip LDEVs without an FC relation
				if(ptrLdev.getFcRelation() == 0)
				{
					continue;
				}

				ldevDat = new FcDataLdev();

				ldevDat.iLdev   = ptrLdev.getpvolLDEV();
				ldevDat.iFcData = ptrLdev.getFcRelation();
				alLdevDat.add(ldevDat);
			}
			// A CU with no related LDEV gets no group and no combo item, which keeps the combo
			// indexes aligned with alCuList.
			if(alLdevDat.size() == 0)
			{
				continue;
			}

			cuDat = new FcDataCu();

			// refreshTableData compares this value with iCuList, which is filled from ptrVol.iCu,
			// so the two numbers must agree for a chosen CU to show rows.
			cuDat.iCu = ptrCu.getpvolCU();
			cuDat.alLdev = alLdevDat;

			// These three appends happen together so that alViewData, alCuList and the combo items
			// share one index.
			alViewData.add(cuDat);
			alCuList.add(new Integer(ptrVol.iCu));
			vt_Combo.add(RJComUty.itoh(ptrVol.iCu, 2));
		}
		// One extra slot holds the -1 all-CUs marker: with CUs 1 and 3 contributing, iCuList
		// becomes {1, 3, -1} and the combo gets three items, the last being the all entry.
		iCuList = new int[alCuList.size()+1];
		for(int i=0; i < alCuList.size(); i++)
		{
			Integer iCu = (Integer)alCuList.get(i);
			iCuList[i] = iCu.intValue();
		}
		iCuList[alCuList.size()] = -1;	//All-modes
		vt_Combo.add(DataCtrl.OMR_COM_SEL_ALL.getGuidance());

	// A new DefaultComboBoxModel selects its first item, so after a reload the table starts on the
	// first CU, or on the all entry when no CU qualifies.
	DefaultComboBoxModel	mdl = new DefaultComboBoxModel(vt_Combo);
		this.m_CuCmb.setModel(mdl);
	}

	//Create tabular data
	void refreshTableData()
	{
	RJRCCellDatExt	tbl[][];
	ArrayList		alRows = new ArrayList();
	FcDataCu		cu;
	FcDataLdev		ldev;
	// The combo index addresses iCuList directly, and the last index means all CUs.
	int		idx = m_CuCmb.getSelectedIndex();
		if(idx != iCuList.length - 1)	//All-modes?
		{
			//Specify CU
			for(int i=0; i < alViewData.size(); i++)
			{
				cu = (FcDataCu)alViewData.get(i);

				if(cu.iCu == iCuList[idx])
				{
					//LDEV
					for(int j=0; j < cu.alLdev.size(); j++)
					{
						ldev = (FcDataLdev)cu.alLdev.get(j);
						if(isShowData(ldev.iFcData))
						{
							alRows.add(makeTblRow(cu.iCu, ldev.iLdev, ldev.iFcData));
						}
					}
					// Only the first group with the matching CU is used; the search stops there.
					break;
				}
			}
		}
		else
		{
			//All
			for(int i=0; i < alViewData.size(); i++)
			{
				cu = (FcDataCu)alViewData.get(i);

				//LDEV
				for(int j=0; j < cu.alLdev.size(); j++)
				{
					ldev = (FcDataLdev)cu.alLdev.get(j);
					if(isShowData(ldev.iFcData))
					{
						alRows.add(makeTblRow(cu.iCu, ldev.iLdev, ldev.iFcData));
					}
				}
			}
		}
		// Each row array from makeTblRow replaces a preallocated inner array; with no rows a 0x0
		// array still gives a model that shows the headers.
		if(alRows.size() != 0)
		{
			tbl = new RJRCCellDatExt[alRows.size()][szTblHd.length];
			for(int i=0; i < alRows.size(); i++)
			{
				tbl[i] = (RJRCCellDatExt[])alRows.get(i);
			}
		}
		else
		{
			tbl = new RJRCCellDatExt[0][0];
		}

	// A new model and renderer are made on each call, so no stale rows survive; setModel recreates
	// the table columns, which is why the renderer is set on every column afterwards.
	RJComEETableModel       mdl = new RJComEETableModel();
	RJComTblCRenderer	cellRnd = new RJComTblCRenderer();

		mdl.setRowCount(tbl.length);
		mdl.setColumnCount(szTblHd.length);

		mdl.setDataVector(tbl, szTblHd);
		m_RelTbl.setModel(mdl);
		m_RelTbl.setRowHeight(16);

		JTableHeader hd=m_RelTbl.getTableHeader();
		// With reordering off, view and model column indexes stay equal.
		hd.setReorderingAllowed(false);
	Dimension	dim = hd.getPreferredSize();
		// Only the height is overridden; the width stays as the header computes it.
		dim.height = 18;
		hd.setPreferredSize(dim);

	DefaultTableColumnModel	tblColMdl =(DefaultTableColumnModel)m_RelTbl.getColumnModel();

		for(int i=0; i < szTblHd.length; i++)
		{
			tblColMdl.getColumn(i).setCellRenderer(cellRnd);
		}
	}
	//Check status check box
	boolean isShowData(int fcData)
	{
	// A value is shown if either side passes: its side box is checked, the value has that side's
	// bit, and the sub-box matching bit 0x10000 is checked. Example: 0x10001 with m_SrcChk and
	// m_FldChk_S checked is shown, but not when only m_NrmChk_S is checked. A nonzero value with
	// neither bit 0x1 nor 0x2 is never shown.
	boolean	bRet = false;
		//Source (bit 0x1), folded state in bit 0x10000
		if(m_SrcChk.isSelected())
		{
			if((fcData & 1) != 0)
			{
				if(m_NrmChk_S.isSelected())
				{
					if((fcData & 0x10000) == 0)
					{
						bRet = true;
					}
				}
				if(m_FldChk_S.isSelected())
				{
					if((fcData & 0x10000) != 0)
					{
						bRet = true;
					}
				}
			}
		}
		//Target (bit 0x2)
		if(m_TgtChk.isSelected())
		{
			// Tested independently of the source block, so a value with both bits 0x1 and 0x2
			// appears when either side accepts it.
			if((fcData & 2) != 0)
			{
				if(m_NrmChk_T.isSelected())
				{
					if((fcData & 0x10000) == 0)
					{
						bRet = true;
					}
				}
				if(m_FldChk_T.isSelected())
				{
					if((fcData & 0x10000) != 0)
					{
						bRet = true;
					}
				}
			}
		}
		return bRet;
	}

	RJRCCellDatExt[] makeTblRow(int iCu, int iLdev, int iRel)
	{
	RJRCCellDatExt	row[] = new RJRCCellDatExt[szTblHd.length];
	// Volume text comes from makeVolString for the CU and LDEV; relation text comes from
	// getFcRelationState for the raw relation bits.
	String		szVol = DataCtrl.makeVolString(iCu, iLdev);
		row[COL_VOL] = new RJRCCellDatExt(szVol, 0, 16);
	String		szRel = DataCtrl.getFcRelationState(iRel);
		row[COL_REL] = new RJRCCellDatExt(szRel, 0, 16);
		return row;
	}

	//check
	void chgSrcStatCheck(boolean bFlg)
	{
		// Clearing the source box clears and disables both sub-boxes; setting it re-checks and
		// enables both, so earlier sub-box choices are not restored.
		m_NrmChk_S.setSelected(bFlg);
		m_FldChk_S.setSelected(bFlg);
		m_NrmChk_S.setEnabled(bFlg);
		m_FldChk_S.setEnabled(bFlg);
	}
	void chgTgtStatCheck(boolean bFlg)
	{
		// Same rule for the target sub-boxes.
		m_NrmChk_T.setSelected(bFlg);
		m_FldChk_T.setSelected(bFlg);
		m_NrmChk_T.setEnabled(bFlg);
		m_FldChk_T.setEnabled(bFlg);
	}

	void m_OkBtn_actionPerformed(ActionEvent e)
	{
		putLog("[HMRCF]", "[FC Inf]", "[OK]button", 0);
		// Closes the dialog the controller holds as nowDlg.
		DataCtrl.nowDlg.dispose();
	}

	void m_CuCmb_actionPerformed(ActionEvent e)
	{
		// Rebuilds from alViewData only; no data is reread.
		refreshTableData();
	}

	void m_SrcChk_actionPerformed(ActionEvent e)
	{
		// Sub-boxes are updated first so that refreshTableData sees their new state.
		chgSrcStatCheck(m_SrcChk.isSelected());
		refreshTableData();
	}

	void m_TgtChk_actionPerformed(ActionEvent e)
	{
		chgTgtStatCheck(m_TgtChk.isSelected());
		refreshTableData();
	}

	void statusChkBox_actionPerformed(ActionEvent e)
	{
		refreshTableData();
	}

	protected void finalize() throws Throwable
	{
		// Drops the CU list and view data references before the superclass finalizer runs.
		iCuList = null;
		alViewData = null;
		super.finalize();
	}

	void m_Refresh_actionPerformed(ActionEvent e)
	{
		//Ignore while a waiting dialog is already active
		if(DataCtrl.waitDlg != null)
		{
			System.out.println("[HMRCF-FC Inf]-Refresh ignored");
			return;
		}

		//Suppress double reading
		m_Refresh.setEnabled(false);
		putLog("[HMRCF]", "[FC Inf]", "ButtonDown [Refresh]", 0);

		RJComUty.getTopFrame(this);
	Runnable r = new Runnable()
		{
			public void run()
			{
				// Stores the reload result in the field so it can be checked once the waiting
				// dialog is done.
				bRefRet = DataCtrl.initMrcfData(0);
			}
		};
		try
		{
			DataCtrl.waitDlg = RJComUty.getDefaultWaitingDialog(DataCtrl.data, DataCtrl.nowDlg);

			if(DataCtrl.waitDlg != null)
			{
				// The owner dialog stays disabled while the waiting dialog runs the reload, and is
				// enabled again after endWaitDlg.
				DataCtrl.nowDlg.setEnabled(false);

				DataCtrl.waitDlg.show(r);

				DataCtrl.endWaitDlg();

				DataCtrl.nowDlg.setEnabled(true);
			}
			else
			{
				//No waiting dialog available
				bRefRet = true;
			}
		}
		catch(Exception ex)
		{
			// Any exception ends the waiting dialog, shows a getMsg message and forces bRefRet
			// false, which closes the dialog below.
			ex.printStackTrace();
			DataCtrl.endWaitDlg();
			RJComDialog.show(this, getMsg(DataCtrl.MSG_FUNC, 7440), 0, DataCtrl.oOk, DataCtrl.oOk[0]);

			bRefRet = false;
		}

		// A successful reload rebuilds the labels, combo and table through initData; a failure
		// closes the dialog instead.
		if(bRefRet)
		{
			initData();
			putLog("[HMRCF]", "[FC Inf]", "Refresh normal end.", 0);
		}
		else
		{
			putLog("[HMRCF]", "[FC Inf]", "Close window(ErrClose)", 0);
			DataCtrl.nowDlg.dispose();
		}

		// Reached on both the success and the close path, so the button never stays disabled once
		// this method returns.
		m_Refresh.setEnabled(true);
	}
}
