/*
 * Shows a details panel for one selected volume row: caption labels for its attributes and two
 * tables of copy pairs. Pairs start at the selected volume's root, found through the parent-pair
 * lookup, and the second table lists the pairs one level further down. jbInit builds a
 * fixed-position layout, then calls dspVolumeInf2, which fills the labels and calls
 * setVolumeInfomation to load both tables through the shared RJOMrcfGetData object. Refresh
 * reloads that object's data while a waiting dialog is shown, then redisplays the data. If the
 * reload fails, it disposes the owning dialog. The OK button logs the close and disposes the same
 * dialog.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJMrcfDetailDlg extends RJComPanel implements RJMrcfMacro
{
    /**
     * Result of the last reload started by Refresh; the background job writes it and
     * m_Refresh_actionPerformed reads it after the waiting dialog returns.
     */
    boolean	bRefRet = true;
    /**
     * Set to 1 once the sort listener is on the first table's header, so later rebuilds from
     * Refresh do not add it again.
     */
    int		mouse_initialize_flg1 = 0;
    /**
     * Same guard as mouse_initialize_flg1, for the second table's header.
     */
    int		mouse_initialize_flg2 = 0;
    TitledBorder titledBorder1;
    JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel4 = new JPanel();

	JLabel m_pVolStat = new JLabel();
    JPanel m_CscdPnl = new JPanel();
    JPanel m_VolDtlPnl = new JPanel();
    JLabel m_pVolTitle = new JLabel();
    JLabel m_pVolID = new JLabel();
    JButton m_OkBtn = new JButton();
    BorderLayout borderLayout1 = new BorderLayout();
    FlowLayout flowLayout1 = new FlowLayout();
    TitledBorder titledBorder2;
	JLabel m_VolTitle = new JLabel();
	JLabel m_Emul = new JLabel();
	JLabel m_Capacity = new JLabel();
	JLabel m_LbaLbl = new JLabel();
	JLabel m_sVolPath = new JLabel();
	JButton m_Refresh = new JButton();

	/**
	 * Shared source of data, labels and colours; it must be set before jbInit runs, since jbInit
	 * reads it on its first line.
	 */
	RJOMrcfGetData	DataCtrl;
	/**
	 * Cells of the selected row; columns 2 (packed CU/LDEV), 4 (pair flag), 12 (emulation) and 13
	 * (capacity) are read here.
	 */
	RJRCCellDatExt[] SelectVol;

	RJComTblCRenderer pathRend = new RJComTblCRenderer();
	RJComEETableModel pathModel = new RJComEETableModel();
	RJComTblCRenderer cscdRend = new RJComTblCRenderer();
	RJComEETableModel cscdModel = new RJComEETableModel();
	/**
	 * Cell grid behind the first table, rebuilt on each setVolumeInfomation call.
	 */
	RJRCCellDatExt[][] pathList;
	/**
	 * Cell grid behind the second table, rebuilt the same way.
	 */
	RJRCCellDatExt[][] cscdList;

	JScrollPane m_sPathScrPane = new JScrollPane();
    JTable m_sVolPathLst = new JTable();
    JScrollPane m_cscdScrPane = new JScrollPane();
    JTable m_CscdVolLst = new JTable();
    RJOMrcfDispMain dispMain;
    JPanel m_Blank = new JPanel();
    /**
     * These static label infos are reassigned by every jbInit call, so all instances share the
     * values from the latest one.
     */
    public static RJDataWndInf OMR_DTL_L2_INFO = null;
    public static RJDataWndInf OMR_DTL_BD_DETAIL = null;
    public static RJDataWndInf OMR_DTL_PVOL_INFO = null;
    public static RJDataWndInf OMR_DTL_VOL_INFO = null;
    public static RJDataWndInf OMR_DTL_L1_INFO = null;
    public static RJDataWndInf OMR_DTL_MBYTE = null;
    public static RJDataWndInf MR_DTL_BD_DETAIL = null;
    JLabel topTitle = new JLabel();
    JPanel tOne = new JPanel();
    JPanel m_TitlePnl = new JPanel();
    JPanel m_L1TblPnl = new JPanel();
    JPanel m_PvolInfPnl = new JPanel();
    JLabel m_ClprLbl = new JLabel();

    Border border1;
    Border border2;
    Border border3;
    Border border4;
    Border border5;
    Border border6;
    Border border7;
    Border border8;
    Border border9;
    Border border10;
    BorderLayout borderLayout2 = new BorderLayout();
    BorderLayout borderLayout3 = new BorderLayout();
    BorderLayout borderLayout4 = new BorderLayout();
    BorderLayout borderLayout5 = new BorderLayout();
    BorderLayout borderLayout6 = new BorderLayout();
    BorderLayout borderLayout7 = new BorderLayout();
    GridLayout gridLayout1 = new GridLayout();
    Border border11;
    Border border12;
	/**
	 * Runs jbInit; any exception is printed and construction still completes.
	 */
	public RJMrcfDetailDlg(Frame frame, String title, boolean modal)
	{
		try{
			jbInit();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Stores the selection and data source before jbInit, which needs both. On failure it prints
	 * the trace and resets a wait cursor back to the default cursor.
	 */
	public RJMrcfDetailDlg(RJRCCellDatExt[] selVol,RJOMrcfGetData dataCtrl)
	{
		DataCtrl = dataCtrl;
		SelectVol = selVol;
		try{
			jbInit();
		}
		catch(Exception ex){
			ex.printStackTrace();
			if (this.getCursor().getType() ==Cursor.WAIT_CURSOR)
				this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}
	//-----------------------------------------------------------------
	// Description		:constructor.
	//
	// Input			:dispmain - parent class pointer of this dialog
	//					:selVol - RJRCCellDatExt
	//----------------------------------------------------------------- 
	public RJMrcfDetailDlg(RJRCCellDatExt[] selVol,RJOMrcfGetData dataCtrl, RJOMrcfDispMain dispMain )
	{
		// Same as the two-argument form, but also keeps the main display object.
		DataCtrl = dataCtrl;
		SelectVol = selVol;
		this.dispMain = dispMain;

		try{
			jbInit();
		}
		catch(Exception ex){
			ex.printStackTrace();
			if (this.getCursor().getType() ==Cursor.WAIT_CURSOR)
				this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}
	public RJMrcfDetailDlg(){
		// Delegates to the frame constructor with no frame, an empty title and non-modal.
		this((Frame)null, "", false);
	}
	void jbInit() throws Exception {
		// DataCtrl must already be assigned here, which is why every constructor that sets it does
		// so before calling jbInit.
		RJDataControl dataCtl = DataCtrl.data;

		// Empty borders used only as padding. The 16-pixel left inset indents the value labels
		// under their section titles.
		border1 = BorderFactory.createEmptyBorder(4,8,4,0);
		border2 = BorderFactory.createEmptyBorder(4,4,4,4);
		border3 = BorderFactory.createEmptyBorder(4,4,4,4);
		border4 = BorderFactory.createEmptyBorder(0,16,0,0);
		border5 = BorderFactory.createEmptyBorder(0,16,0,0);
		border6 = BorderFactory.createEmptyBorder(0,16,0,0);
		border7 = BorderFactory.createEmptyBorder(0,16,0,0);
		border8 = BorderFactory.createEmptyBorder(0,16,0,0);
		border9 = BorderFactory.createEmptyBorder(0,4,0,0);
		border10 = BorderFactory.createEmptyBorder(0,4,0,0);
		border11=  BorderFactory.createEmptyBorder(0,2,0,0);
		border12 = BorderFactory.createEmptyBorder(0,16,0,0);

		super.setDataCtl(dataCtl);
		//title
		OMR_DTL_L2_INFO = RJCom.getWinInf(
							dataCtl,
							"HOMRCF",
							"OMR_DTL_L2_INFO",
							"L2 Pair Information",
							DataCtrl.stdFgClr);
		// Both detail-title infos are loaded under different keys so the start kind below can pick
		// one.
		OMR_DTL_BD_DETAIL = RJCom.getWinInf(
							dataCtl,
							"HOMRCF",
							"OMR_DTL_BD_DETAIL",
							"Detail",
							DataCtrl.stdFgClr);
		OMR_DTL_PVOL_INFO = RJCom.getWinInf(
							dataCtl,
							"HOMRCF",
							"OMR_DTL_PVOL_INFO",
							"P-Vol Information",
							DataCtrl.stdFgClr);
		OMR_DTL_VOL_INFO = RJCom.getWinInf(
							dataCtl,
							"HOMRCF",
							"OMR_DTL_VOL_INFO",
							"Volume Information",
							DataCtrl.stdFgClr);
		OMR_DTL_L1_INFO = RJCom.getWinInf(
							dataCtl,
							"HOMRCF",
							"OMR_DTL_L1_INFO",
							"L1 Pair Information",
							DataCtrl.stdFgClr);
		OMR_DTL_MBYTE = RJCom.getWinInf(
							dataCtl,
							"HOMRCF",
							"OMR_DTL_MBYTE",
							"MiB",
							DataCtrl.stdFgClr);
		MR_DTL_BD_DETAIL = RJCom.getWinInf(
							dataCtl,
							"HMRCF",
							"MR_DTL_BD_DETAIL",
							"Detail",
							DataCtrl.stdFgClr);

        m_pVolStat.setFont(RJComFont.labelFont);
        m_pVolStat.setBorder(border5);

		this.putLog( "[HOMRCF]",
					 "[Detail]",
					 "Open window",
					 0);
		// start kind 0 uses the HMRCF title
		String strTitle;
		// Start kind 0 takes the HMRCF detail title; any other value takes the HOMRCF one.
		if( DataCtrl.getStartKind() == 0 )strTitle = MR_DTL_BD_DETAIL.getGuidance();
		else strTitle = OMR_DTL_BD_DETAIL.getGuidance();
        // titledBorder1 frames the second table's section, and titledBorder2 frames the volume
        // details section.
        titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),OMR_DTL_L2_INFO.getGuidance());
        titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),strTitle);
		
        titledBorder1.setTitleFont(RJComFont.labelFont);
        titledBorder2.setTitleFont(RJComFont.labelFont);

		setMinimumSize( new Dimension( 600, 482 ));

		setPreferredSize( new Dimension( 800, 502 ));

        m_Blank.setPreferredSize(new Dimension(800, 442));

        // Null layout: m_Blank is placed by its explicit bounds below, not by a layout manager.
        this.setLayout(null);
		this.setBackground( DataCtrl.OMR_COM_PNL_BGCLR.getColor() );
        m_Blank.setLayout(borderLayout1);
		m_Blank.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor() );
        m_Blank.setMinimumSize(new Dimension(790, 410));
        m_Blank.setBounds(new Rectangle(0, 0, 790, 442));
        // jPanel1 also uses absolute placement. The details section sits at y 10 with height 220,
        // and the second table's section starts at y 235, just below it.
        jPanel1.setLayout(null);
        m_CscdPnl.setBorder(titledBorder1);
        m_CscdPnl.setOpaque(false);
        m_CscdPnl.setBounds(new Rectangle(10, 235, 774, 137));
        m_CscdPnl.setLayout(borderLayout7);
        m_VolDtlPnl.setLayout(borderLayout5);
        m_VolDtlPnl.setBorder(titledBorder2);
        m_VolDtlPnl.setOpaque(false);
        m_VolDtlPnl.setBounds(new Rectangle(10, 10, 774, 220));
		m_pVolTitle.setFont(RJComFont.labelFont);
		m_pVolTitle.setBorder( null );
        m_pVolTitle.setText(OMR_DTL_PVOL_INFO.getGuidance());
        m_pVolID.setFont(RJComFont.labelFont);
        m_pVolID.setBorder(border4);
		m_OkBtn.setFont( RJComFont.buttonFont );
		m_OkBtn.setMaximumSize(new Dimension(100, 24));
		m_OkBtn.setMinimumSize(new Dimension(100, 24));
		m_OkBtn.setPreferredSize(new Dimension(100, 24));
		m_OkBtn.setToolTipText( DataCtrl.OMR_DTL_OK.getGuidance() );
		m_OkBtn.setText( DataCtrl.OMR_DTL_OK.getGuidance() );
        m_OkBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_OkBtn_actionPerformed(e);
            }
        });
        jPanel2.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.RIGHT);
		m_VolTitle.setFont(RJComFont.labelFont);
		m_VolTitle.setBorder( border11);
		m_VolTitle.setText( OMR_DTL_VOL_INFO.getGuidance() );
		m_Emul.setFont(RJComFont.labelFont);
		m_Emul.setBorder( border6);
		m_Capacity.setFont(RJComFont.labelFont);
		m_Capacity.setBorder( border7);
		m_LbaLbl.setFont(RJComFont.labelFont);
		m_LbaLbl.setBorder( border8);
		m_sVolPath.setFont(RJComFont.labelFont);
		m_sVolPath.setPreferredSize(new Dimension(20, 20));
		m_sVolPath.setText( OMR_DTL_L1_INFO.getGuidance() );
        jPanel3.setLayout(borderLayout2);
		jPanel3.setBackground( DataCtrl.OMR_COM_BDCLR.getColor() );
        jPanel3.setBorder(border2);
		jPanel4.setLayout(borderLayout3);
		jPanel4.setBackground( DataCtrl.OMR_COM_BDCLR.getColor() );
		jPanel4.setBorder(border3);
        m_Refresh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_Refresh_actionPerformed(e);
            }
        });
		m_Refresh.setToolTipText( DataCtrl.OMR_DTL_REFRESH.getGuidance() );
        m_Refresh.setText(DataCtrl.OMR_DTL_REFRESH.getGuidance());
        m_Refresh.setPreferredSize(new Dimension(100, 24));
        m_Refresh.setMinimumSize(new Dimension(100, 24));
        m_Refresh.setFont(RJComFont.buttonFont);
        m_Refresh.setMaximumSize(new Dimension(100, 24));
        jPanel2.setOpaque(false);
        jPanel1.setOpaque(false);
        this.topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setText(DataCtrl.OMR_DTL_DLG_DETAIL.getGuidance());

        tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(DataCtrl.OMR_COM_TITLE_MARKCLR.getColor());
        m_TitlePnl.setOpaque(false);
        m_TitlePnl.setPreferredSize(new Dimension(500, 32));
        m_TitlePnl.setLayout(borderLayout6);
        // The size is set three times here; the last call, 10 by 32, is the one that takes effect.
        m_TitlePnl.setPreferredSize(new Dimension(10, 32));
        m_TitlePnl.setBorder(border1);
        m_TitlePnl.setMinimumSize(new Dimension(10, 10));
        m_TitlePnl.setPreferredSize(new Dimension(10, 32));
        borderLayout6.setHgap(8);
        m_L1TblPnl.setLayout(borderLayout4);
        m_PvolInfPnl.setLayout(gridLayout1);
        // Four rows by two columns, filled row by row. With the add order below, the left column
        // gets the P-VOL title, ID, status and CLPR, and the right column gets the volume title,
        // emulation, capacity and LBA.
        gridLayout1.setColumns(2);
        gridLayout1.setRows(4);
        m_PvolInfPnl.setOpaque(false);
        m_PvolInfPnl.setPreferredSize(new Dimension(100, 84));
        m_ClprLbl.setFont(RJComFont.labelFont);
        m_ClprLbl.setBorder(border12);
        m_L1TblPnl.setOpaque(false);
        m_Blank.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(m_VolDtlPnl, null);
        m_VolDtlPnl.add(m_L1TblPnl, BorderLayout.CENTER);
        m_L1TblPnl.add(m_sVolPath,BorderLayout.NORTH);
        m_L1TblPnl.add(jPanel3, BorderLayout.CENTER);
        jPanel3.add(m_sPathScrPane, BorderLayout.CENTER);
        m_VolDtlPnl.add(m_PvolInfPnl, BorderLayout.NORTH);
        // Each table goes into its scroll pane's viewport, so a header appears and long lists
        // scroll.
        m_sPathScrPane.getViewport().add(m_sVolPathLst, null);
        jPanel1.add(m_CscdPnl, null);
        m_CscdPnl.add(jPanel4, BorderLayout.CENTER);
        jPanel4.add(m_cscdScrPane, BorderLayout.CENTER);
        m_cscdScrPane.getViewport().add(m_CscdVolLst, null);
        m_Blank.add(jPanel2, BorderLayout.SOUTH);
        jPanel2.add(m_Refresh, null);
        jPanel2.add(m_OkBtn,null);
        m_Blank.add(m_TitlePnl, BorderLayout.NORTH);
        m_TitlePnl.add(tOne, BorderLayout.WEST);
        m_TitlePnl.add(topTitle, BorderLayout.CENTER);
        this.add( m_Blank, null);
        // The add order here decides grid positions, so reordering these calls moves labels
        // between cells.
        m_PvolInfPnl.add(m_pVolTitle, null);
        m_PvolInfPnl.add(m_VolTitle, null);
        m_PvolInfPnl.add(m_pVolID, null);
        m_PvolInfPnl.add(m_Emul, null);
        m_PvolInfPnl.add(m_pVolStat, null);
        m_PvolInfPnl.add(m_Capacity, null);
        m_PvolInfPnl.add(m_ClprLbl, null);
        m_PvolInfPnl.add(m_LbaLbl, null);

		//volume data
		dspVolumeInf2();
	}
	//-----------------------------------------------------------------
	// Description		:gathering the informations of the selected volume
	//					:that are going to be displayed
	// Input			:none
	//-----------------------------------------------------------------
	void dspVolumeInf2(){
		//display volume infomation
		if( SelectVol == null || SelectVol.length == 0 ){
			// With no selection, only the captions are shown, with no values after them, and both
			// tables are left as they were.
			m_pVolID.setText(DataCtrl.OMR_DTL_DETAILLBL_VOL_ID.getGuidance());
			m_pVolStat.setText(DataCtrl.OMR_DTL_DETAILLBL_VOL_ST.getGuidance());
			m_Emul.setText(DataCtrl.OMR_DTL_DETAILLBL_EMU_TY.getGuidance());
			m_Capacity.setText(DataCtrl.OMR_DTL_DETAILLBL_CAPACITY.getGuidance());
			m_LbaLbl.setText(DataCtrl.OMR_DTL_DETAILLBL_LBA.getGuidance());
			m_ClprLbl.setText(DataCtrl.OMR_COM_CLPR.getGuidance());
			return;
		}
		// column 2 holds CU (high byte) and LDEV (low byte)
		int 	cuLdev = SelectVol[2].getData();
		// Splits the packed value; for example 0x1A2B gives CU 0x1A (26) and LDEV 0x2B (43).
		int		nCu = ( cuLdev & 0xff00 ) >> 8;
		int		nLdev = cuLdev & 0xff;
		// ID, status and LBA are taken from the root of the pair chain, which may differ from the
		// selected volume.
		int[]	rootPath = getRootPath( nCu, nLdev );
		String szDspVolID;
			szDspVolID = DataCtrl.makeVolString( rootPath[0], rootPath[1] );
		StringBuffer sb = new StringBuffer();
		String sDispVolId = sb
					.append(DataCtrl.OMR_DTL_DETAILLBL_VOL_ID.getGuidance())
					.append(szDspVolID)
					.toString();

		StringBuffer sb2 = new StringBuffer();
		String sDispVolSt = sb2
					.append(DataCtrl.OMR_DTL_DETAILLBL_VOL_ST.getGuidance())
					.append(DataCtrl.getVolumeStatusName( rootPath[0], rootPath[1] ))
					.toString();

		StringBuffer sb3 = new StringBuffer();
		// Emulation and capacity come straight from the selected row's cells, not from the root
		// volume.
		String sDispVolEmul = sb3
					.append(DataCtrl.OMR_DTL_DETAILLBL_EMU_TY.getGuidance())
					.append((String)SelectVol[12].getUserObject())
					.toString();

		// Capacity is unboxed without a null check, so column 13 must hold a Long.
		Long lCapacity = (Long)SelectVol[13].getObject();

		StringBuffer sb4 = new StringBuffer();
		// The capacity is converted by ktoMSlong and followed by a space and the MiB label.
		String sDispVolCap = sb4
					.append(DataCtrl.OMR_DTL_DETAILLBL_CAPACITY.getGuidance())
					.append(RJComUty.ktoMSlong(lCapacity.longValue()))
					.append(" ")
					.append(OMR_DTL_MBYTE.getGuidance())
					.toString();

		long lLba = DataCtrl.getLBA( rootPath[0], rootPath[1] );

		StringBuffer sb5 = new StringBuffer();
		String sDispVolLba = sb5
					.append(DataCtrl.OMR_DTL_DETAILLBL_LBA.getGuidance())
					.append(lLba)
					.toString();

		StringBuffer sb6 = new StringBuffer();
		// CLPR is looked up for the selected CU/LDEV itself, not for the root.
		String sDispVolClpr = sb6
					.append(DataCtrl.OMR_COM_CLPR.getGuidance())
					.append(" : ")
					.append(DataCtrl.getClprNameFromVol(nCu, nLdev))
					.toString();

		m_pVolID.setText(sDispVolId);
		m_pVolStat.setText(sDispVolSt);
		m_Emul.setText(sDispVolEmul);
		m_Capacity.setText(sDispVolCap);
		m_LbaLbl.setText(sDispVolLba);
		m_ClprLbl.setText(sDispVolClpr);

		//set table
		setVolumeInfomation(rootPath[0], rootPath[1]);
	}
	/**
	 * One table row: the numeric CU/LDEV of both sides, used for later lookups, plus six display
	 * strings in the order of table columns 0 to 5.
	 */
	class	ViewData
	{
		int		nPCu;
		int		nPLdev;
		int		nSCu;
		int		nSLdev;
		String	szPvol;
		String	szSvol;
		String	szMu;
		String	szPairStatus;
		String	szProgress;
		String	szSvolStatus;
	}
	//-----------------------------------------------------------------
	// Description		:returns the root volume of the path
	// Input			:cu - selected cu 
	//					:ldev - selected ldev 
	// Return			:the root volume of the path
	//-----------------------------------------------------------------
	protected int[] getRootPath( int cu,int ldev)
	{
		// Fallback result: the selected volume itself.
		int[]	path={cu,ldev};
		int[]	rootPath = DataCtrl.getParentPair( cu, ldev );
		// A null result or -1 in the first slot means no parent was found, so the selected volume
		// is taken as the root.
		if( rootPath != null && rootPath[0] != -1 )
			return rootPath;
		return path;
	}
	//-----------------------------------------------------------------
	// Description		:display the information of the volume on the table 
	// Input			:cu - selected cu 
	//					:ldev - selected ldev 
	//-----------------------------------------------------------------
	void setVolumeInfomation(int cu, int ldev)
	{
		// Column counts come from the title arrays; the copy loops below fill indexes 0 to 5, so
		// each title array needs at least six entries.
		int l1Lgth=DataCtrl.DtlL1Path.length;
		int l2Lgth=DataCtrl.DtlL2Path.length;
		// Empty defaults give zero-row tables with headers when the selected row has no pair flag.
		ViewData[] pathVol={};
		ViewData[] cscdVol={};
		String[][] path={};
		String[][] cscd={};
		// column 4 of the selected row is set
		if( SelectVol[ 4 ].getData() != 0 ){
			//>path1(path 1 -> 3 or all cascadepair)
			pathVol=getViewData( cu, ldev );
			if(pathVol!=null && pathVol.length!=0 ){
				//>path2 or 3(this path is cascade 1 or 2 -> 3 if exist)
				for( int idx = 0; idx < pathVol.length; idx++ ){
					// Second level: the pairs of each first-level S-VOL, joined in order. For
					// example, if the root has pairs to volumes A and B, A has one valid pair and
					// B has none, the second table gets one row.
					cscdVol=ViewDataCat(cscdVol, getViewData( pathVol[idx].nSCu, pathVol[idx].nSLdev ));
				}
			}
			if(pathVol!=null&&pathVol.length!=0){
				// Copies the six display strings of each pair into a string grid that is as wide
				// as the title array.
				path=new String[pathVol.length][l1Lgth];
				for(int i =0;i<pathVol.length;i++){
					path[i][0] = new String( pathVol[i].szPvol);
					path[i][1] = new String( pathVol[i].szSvol);
					path[i][2] = new String( pathVol[i].szMu);
					path[i][3] = new String( pathVol[i].szPairStatus);
					path[i][4] = new String( pathVol[i].szProgress);
					path[i][5] = new String( pathVol[i].szSvolStatus);
				}
			}
			if(cscdVol!=null&&cscdVol.length!=0){
				cscd=new String[cscdVol.length][l2Lgth];
				for(int i =0;i<cscdVol.length;i++){
					cscd[i][0] = new String( cscdVol[i].szPvol);
					cscd[i][1] = new String( cscdVol[i].szSvol);
					cscd[i][2] = new String( cscdVol[i].szMu);
					cscd[i][3] = new String( cscdVol[i].szPairStatus);
					cscd[i][4] = new String( cscdVol[i].szProgress);
					cscd[i][5] = new String( cscdVol[i].szSvolStatus);
				}
			}

		}
		//title
		String[] sTitle;
		//-----first table----- 
		sTitle = DataCtrl.DtlL1Path;
		// One cell row per pair. Columns 6 to 8 are computed from the P-VOL's pair list, and the
		// rest wrap the strings above.
		pathList=new RJRCCellDatExt[path.length][l1Lgth];
		for(int i =0;i<path.length;i++){
			// Pair list of this row's P-VOL; the entry whose S-VOL CU/LDEV matches the row is the
			// one it shows.
			ArrayList ll = DataCtrl.getVolumePairInf( pathVol[i].nPCu, pathVol[i].nPLdev );
			for( int k = 0; k < l1Lgth; k++ ){
				if( k == 6 ){	// split group column
					// Split group of the matching pair; if no entry matches, the cell is left
					// null.
					for( int j = 0; j < ll.size(); j++ ){
						RJOMrcfPairData pairInf = (RJOMrcfPairData)ll.get( j );
						if( pairInf.isCu == pathVol[i].nSCu
						&&  pairInf.isLdev == pathVol[i].nSLdev ){
							pathList[i][k] = new RJRCCellDatExt(
											DataCtrl.getSplitGroupString( pairInf.iSpgNum ),
											0, 16);
							break;
						}
					}
				}else if( k == 7 ){	// P-VOL CLPR column
					// P-VOL CLPR comes from the first entry of the pair list, since every entry in
					// that list has the same P-VOL lookup.
					RJOMrcfPairData pairInf = (RJOMrcfPairData)ll.get( 0 );
					pathList[i][k] = new RJRCCellDatExt(
										DataCtrl.getClprNameFromVol(
											pairInf.ipCu, pairInf.ipLdev),
										0, 16);
				}else if( k == 8 ){	// S-VOL CLPR column
					// S-VOL CLPR, found by the same CU/LDEV match as the split group column.
					for( int j = 0; j < ll.size(); j++ ){
						RJOMrcfPairData pairInf = (RJOMrcfPairData)ll.get( j );
						if( pairInf.isCu == pathVol[i].nSCu
						&&  pairInf.isLdev == pathVol[i].nSLdev ){
							pathList[i][k] = new RJRCCellDatExt(
										DataCtrl.getClprNameFromVol(
											pairInf.isCu, pairInf.isLdev),
										0, 16);
							break;
						}
					}
				}else{
					pathList[i][k] = new RJRCCellDatExt(
										path[i][k],
										0, 16);
					// Progress gets a sort value besides its text, so sorting can order by number
					// and not by the text.
					if( k == 4 ){	// progress column
						for( int j = 0; j < ll.size(); j++ ){
							RJOMrcfPairData pairInf= (RJOMrcfPairData)ll.get( j );
							if( pairInf.isCu == pathVol[i].nSCu
							&&  pairInf.isLdev == pathVol[i].nSLdev ){
								// For pair status 0 or 80 the sort value is the fixed 32768; any
								// other status uses the numeric progress from getCopyProgress.
								if( pairInf.iPairStat == 0
								||  pairInf.iPairStat == 80 ){
									pathList[i][k].setSortValue( 32768l );
								}else{
									pathList[i][k].setSortValue(
										DataCtrl.getCopyProgress(pairInf.isProg));
								}
								// Sort attribute 2 is set on every progress cell whose pair
								// matched.
								pathList[i][k].setSortAttr( 2 );
								break;
							}
						}
					}
				}
			}
		}
		// initTable loads the cells and titles into the table and returns its header, which is
		// used for the sort listener and column widths.
		JTableHeader lst_jt = DataCtrl.initTable(
									sTitle,m_sVolPathLst,pathModel, pathRend,pathList);
		if(mouse_initialize_flg1==0){
			lst_jt.addMouseListener( new java.awt.event.MouseAdapter(){
				public void mouseClicked(java.awt.event.MouseEvent e){
					tblHd_mouseClicked( e );
				}
			});
			mouse_initialize_flg1=1;
		}
		//>please set the each column width
		TableColumnModel cm = lst_jt.getColumnModel();
			// Widths are set by view index, so these match the title order: column 3 wide, columns
			// 6 and 2 narrow.
			cm.getColumn(3).setPreferredWidth(120);

			cm = lst_jt.getColumnModel();
			cm.getColumn(6).setPreferredWidth(45);

			cm = lst_jt.getColumnModel();
			cm.getColumn(2).setPreferredWidth(45);

		//-----second table----- 
		sTitle = DataCtrl.DtlL2Path;
		// Same construction as the first table, over the second-level pairs in cscdVol.
		cscdList = new RJRCCellDatExt[cscd.length][l2Lgth];
		for(int i =0;i<cscd.length;i++){
			// Looked up from each row's own P-VOL, which here is one of the first-level S-VOLs.
			ArrayList ll = DataCtrl.getVolumePairInf( cscdVol[i].nPCu, cscdVol[i].nPLdev );
			for( int k = 0; k < l2Lgth; k++ ){
				if( k == 6 ){	// split group column
					for( int j = 0; j < ll.size(); j++ ){
						RJOMrcfPairData pairInf = (RJOMrcfPairData)ll.get( j );
						if( pairInf.isCu == cscdVol[i].nSCu
						&&  pairInf.isLdev == cscdVol[i].nSLdev ){
							cscdList[i][k] = new RJRCCellDatExt(
											DataCtrl.getSplitGroupString( pairInf.iSpgNum ),0,16);
							break;
						}
					}
				}else if( k == 7 ){	// P-VOL CLPR column
					RJOMrcfPairData pairInf = (RJOMrcfPairData)ll.get( 0 );
					cscdList[i][k] = new RJRCCellDatExt(
										DataCtrl.getClprNameFromVol(
											pairInf.ipCu, pairInf.ipLdev),
										0, 16);
				}else if( k == 8 ){	// S-VOL CLPR column
					for( int j = 0; j < ll.size(); j++ ){
						RJOMrcfPairData pairInf = (RJOMrcfPairData)ll.get( j );
						if( pairInf.isCu == cscdVol[i].nSCu
						&&  pairInf.isLdev == cscdVol[i].nSLdev ){
							cscdList[i][k] = new RJRCCellDatExt(
										DataCtrl.getClprNameFromVol(
											pairInf.isCu, pairInf.isLdev),
										0, 16);
							break;
						}
					}
				}else{
					cscdList[i][k] = new RJRCCellDatExt(cscd[i][k],0, 16);
					if( k == 4 ){	// progress column
						for( int j = 0; j < ll.size(); j++ ){
							RJOMrcfPairData pairInf = (RJOMrcfPairData)ll.get( j );
							if( pairInf.isCu == cscdVol[i].nSCu
							&&  pairInf.isLdev == cscdVol[i].nSLdev ){
								if( pairInf.iPairStat == 0
								||  pairInf.iPairStat == 80 ){
									cscdList[i][k].setSortValue( 32768l );
								}else{
									cscdList[i][k].setSortValue(
										DataCtrl.getCopyProgress(pairInf.isProg));
								}
								cscdList[i][k].setSortAttr( 2 );
								break;
							}
						}
					}
				}
			}
		}
		// Loads the second table and returns its header.
		JTableHeader lst_jt2 = DataCtrl.initTable(
									sTitle,m_CscdVolLst,cscdModel, cscdRend,cscdList);
		if(mouse_initialize_flg2==0){
			lst_jt2.addMouseListener( new java.awt.event.MouseAdapter(){
				public void mouseClicked(java.awt.event.MouseEvent e){
					tblHd_mouseClicked( e );
				}
			});
			mouse_initialize_flg2=1;
		}

		//>please set the each column width
		TableColumnModel cm2 = lst_jt2.getColumnModel();
			// Same widths as the first table, so its titles must have at least seven columns.
			cm2.getColumn(3).setPreferredWidth(120);

			cm2 = lst_jt2.getColumnModel();
			cm2.getColumn(6).setPreferredWidth(45);
            
			cm2 = lst_jt2.getColumnModel();
			cm2.getColumn(2).setPreferredWidth(45);
	}
	/**
	 * Joins two row arrays with base rows first. When one side is null or empty, the other array
	 * is returned as is, without a copy. For example, lengths 2 and 3 give a new array of 5
	 * holding fresh copies of every row.
	 */
	ViewData[] ViewDataCat(ViewData[] basePair,ViewData[] addPair )
	{
		if(basePair==null||basePair.length==0)
			return addPair;
		if(addPair==null||addPair.length==0)
				return basePair;

		int cnt=0;
		ViewData[] newPair= new ViewData[basePair.length+addPair.length];
	
		for(int i=0;i<basePair.length;i++){
			newPair[cnt]  = new ViewData();
			newPair[cnt].nPCu = basePair[i].nPCu;
			newPair[cnt].nPLdev= basePair[i].nPLdev;
			newPair[cnt].nSCu = basePair[i].nSCu;
			newPair[cnt].nSLdev= basePair[i].nSLdev;
			newPair[cnt].szPvol = new String( basePair[i].szPvol);
			newPair[cnt].szSvol = new String( basePair[i].szSvol);
			newPair[cnt].szMu = new String( basePair[i].szMu);
			newPair[cnt].szPairStatus = new String( basePair[i].szPairStatus);
			newPair[cnt].szProgress = new String( basePair[i].szProgress);
			newPair[cnt].szSvolStatus = new String( basePair[i].szSvolStatus);
			cnt++;
		}
		for(int i=0;i<addPair.length;i++){
				newPair[cnt]  = new ViewData();
				newPair[cnt].nPCu = addPair[i].nPCu;
				newPair[cnt].nPLdev= addPair[i].nPLdev;
				newPair[cnt].nSCu = addPair[i].nSCu;
				newPair[cnt].nSLdev= addPair[i].nSLdev;
				newPair[cnt].szPvol = new String( addPair[i].szPvol);
				newPair[cnt].szSvol = new String( addPair[i].szSvol);
				newPair[cnt].szMu = new String( addPair[i].szMu);
				newPair[cnt].szPairStatus = new String( addPair[i].szPairStatus);
				newPair[cnt].szProgress = new String( addPair[i].szProgress);
				newPair[cnt].szSvolStatus = new String( addPair[i].szSvolStatus);
				cnt++;
		}
		return newPair;

	}
	/**
	 * Builds rows for the pairs whose P-VOL is the given CU/LDEV. It returns an empty array when
	 * there are no pairs, and never null.
	 */
	public ViewData[] getViewData(int nCu,int nLdev)
	{
		//get data of the volume
		ViewData[] rtn = {};
		ArrayList	pairList = DataCtrl.getVolumePairInf(nCu, nLdev);
		if( pairList == null || pairList.size() == 0 ) return rtn;

		int nSize=pairList.size();
		int l1Lgth=DataCtrl.DtlL1Path.length;
		// Working array the same size as the pair list. Rejected entries become null and are
		// compacted out afterwards.
		ViewData[] comref = new ViewData[nSize];
		//valid data count
		int		idxCnt = 0;
		String	szNoData = DataCtrl.OMR_COM_NO_DATA.getGuidance();
		for( int i = 0; i < nSize; i++ ){
			RJOMrcfPairData pair = (RJOMrcfPairData)pairList.get( i );

			comref[i]=new ViewData();
			// Status 0 entries are dropped.
			if(pair.iPairStat== 0){
				comref[i]=null;
			}else if((pair.iPairStat & 0x200) == 0){
				//set data
				String daf_szPvol;
				String daf_szSvol;
				daf_szPvol = null;
				daf_szSvol = null;

				// The second argument picks which side's volume string is built: 136 for the P-VOL
				// and 72 for the S-VOL.
				daf_szPvol = DataCtrl.makeVolString(pair, 136);
				daf_szSvol = DataCtrl.makeVolString(pair, 72);

				comref[i].nPCu=pair.ipCu;
				comref[i].nPLdev=pair.ipLdev;
				comref[i].nSCu=pair.isCu;
				comref[i].nSLdev=pair.isLdev;
				comref[i].szPvol=daf_szPvol;
				comref[i].szSvol=daf_szSvol;
				comref[i].szMu = String.valueOf(pair.iMu);
				comref[i].szPairStatus=DataCtrl.getPairStatusName(pair.iPairStat);
				comref[i].szProgress= DataCtrl.getCopyProgressName(pair.iPairStat, pair.isProg);
				// The S-VOL status is looked up from the S-VOL's CU/LDEV just stored above.
				comref[i].szSvolStatus = DataCtrl.getVolumeStatusName(comref[i].nSCu, comref[i].nSLdev);
				idxCnt++;
			}else{
				comref[i]=null;
			}
		}
		// Compacts the kept entries in list order. For example, a list with statuses 0, one with
		// 0x200 set and one valid status yields a single row.
		rtn = new ViewData[idxCnt];
		int idx = 0;
		for( int i = 0; i < comref.length; i++ ){
			if( comref[i] == null ) continue;
			rtn[idx++] = comref[i];
		}
		return rtn;
	}
	void m_OkBtn_actionPerformed(ActionEvent e)
	{
		// Logs the close, then disposes the dialog held in DataCtrl.nowDlg, not this panel.
		this.putLog( "[HOMRCF]",
					 "[Detail]",
					 "Close window",
					 0);
		DataCtrl.nowDlg.dispose();
	}
	//-----------------------------------------------------------------
	// Description	:click on the table header to sort by a column
	// Input		:e - MouseEvent
	//-----------------------------------------------------------------
	void tblHd_mouseClicked( MouseEvent e )
	{
		// Only x is needed to find the clicked column; vy is not read.
		int vx = e.getX();
		int vy = e.getY();
		JTableHeader hd = (JTableHeader)e.getSource();
		JTable ve_jt = hd.getTable();
		TableColumnModel cdv = ve_jt.getColumnModel();

		// Converts the clicked view position to a model column. A click to the right of the last
		// column gives -1 and is ignored.
		int modelIndex = ve_jt.convertColumnIndexToModel(cdv.getColumnIndexAtX(vx));
		if (e.getClickCount() == 1 && modelIndex != -1 ) {
			// A table whose column count equals MF_COLUMN_DTL uses MF_DTL_PROG as its progress
			// column; any other table uses column 4.
			if( cdv.getColumnCount() == DataCtrl.MF_COLUMN_DTL.length ){
				if( modelIndex != DataCtrl.MF_DTL_PROG)	// column except the progress
				{
						// Non-progress columns use the plain sorter.
						new RJComTableSorter(ve_jt).Sort(modelIndex);
				}
				else
				{
						// The progress column uses the extended sorter, which works with the
						// numeric sort values set in setVolumeInfomation.
						new RJComTableSorterEx(ve_jt, true).Sort(modelIndex);
				}
			}else{
				if( modelIndex != 4){	// column except the progress
					new RJComTableSorter(ve_jt).Sort(modelIndex);
				}else 
				{
					new RJComTableSorterEx(ve_jt, true).Sort(modelIndex);
				}
			}
		}
	}
	void m_Refresh_actionPerformed(ActionEvent e)
	{
		// The button is disabled at once so a second click cannot start another reload; every exit
		// path below enables it again.
		m_Refresh.setEnabled(false);
		// A waiting dialog that is still open means a reload is already in progress, so this click
		// is logged to the console and dropped.
		if(DataCtrl.waitDlg != null){
			System.out.println( "[OMRCF-Detail]-Refresh ignored");
			m_Refresh.setEnabled(true);
			return;
		}
		//log
		this.putLog( "[HOMRCF]",
					 "[Detail]",
					 "ButtonDown [Refresh]",
					 0);

		Frame dlg = RJComUty.getTopFrame(this);

		// The job run under the waiting dialog reloads the shared data, with argument 0, and
		// records the result in bRefRet.
		Runnable doJob = new Runnable() {
			public void run() {
				bRefRet = DataCtrl.initMrcfData(0);
			}
		};

		try{

			// The owner dialog is disabled while the waiting dialog runs the job, then endWaitDlg
			// closes the waiting dialog and the owner is enabled again.
			DataCtrl.waitDlg = RJComUty.getDefaultWaitingDialog(DataCtrl.data,DataCtrl.nowDlg);
			DataCtrl.nowDlg.setEnabled(false);
			DataCtrl.waitDlg.show(doJob);
			DataCtrl.endWaitDlg();
			DataCtrl.nowDlg.setEnabled(true);
		}catch(Exception ex){
			ex.printStackTrace();
			// On an exception, any waiting dialog is ended and message 7440 is shown. bRefRet is
			// set to false so the dialog closes below.
			if(DataCtrl.waitDlg != null){
				DataCtrl.endWaitDlg();
			}
			RJDataMsg msg = getMsg(DataCtrl.MSG_FUNC, 7440);
			RJComDialog.show(this, 
						msg,
						0,DataCtrl.oOk, DataCtrl.oOk[0] );
			bRefRet=false;
		}
		// On success the labels and both tables are rebuilt from the reloaded data.
		if( bRefRet == true ){
			dspVolumeInf2();
		}
		else{
			 // On failure the close is logged as an error close and the owning dialog is disposed.
			 this.putLog( "[HOMRCF]",
					 "[Detail]",
					 "Close window(ErrClose)",
					 0);
			 DataCtrl.nowDlg.dispose();
		}
		m_Refresh.setEnabled(true);
	}
	/**
	 * Counts non-null pairs whose 0x200 bit is clear. A null list counts 0, and unlike
	 * getViewData, pairs with status 0 are counted.
	 */
	int getValidDataNum( ArrayList	aryLst ){
		int count = 0;
		if( aryLst != null ){
			for( int i = 0; i < aryLst.size(); i++ ){
				RJOMrcfPairData pair = (RJOMrcfPairData)aryLst.get(i);
				if( pair != null && (pair.iPairStat & 0x200 ) == 0 ){
					count++;
				}
			}
		}
		return count;
	}
}
