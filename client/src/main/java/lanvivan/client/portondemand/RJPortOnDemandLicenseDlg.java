/*
 * Modal dialog that shows the outcome of a port-on-demand license check as a four-column table and
 * lets the user accept or cancel it. Each row carries a port kind, the port count after install,
 * an error code and a message. A constructor picks one of two result arrays, either package checks
 * or key checks, and m_ChkFlg records which one. show() builds the table from that array and then
 * blocks. While the table is built, chkLicense records the resulting port totals for accepted
 * rows. After the dialog closes, the caller reads isOK() and the ESCON, FICON and Fibre sizes.
 */
package lanvivan.client.portondemand;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JButton;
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
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.PodgetLicenseKeyCheck;
import lanvivan.serverex.data.PodgetPackageLicenseKeyCheck;

public class RJPortOnDemandLicenseDlg extends RJComModalDialog {
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel panel1 = new JPanel();
	JPanel MainPanel = new JPanel();
	JButton OKBtn = new JButton();
	JButton CANCELBtn = new JButton();
	JTable m_ErrTbl = new JTable();
	JScrollPane m_ErrScr = new JScrollPane();
	/**
	 * Only one of these two arrays is filled, and m_ChkFlg says which one table_set reads.
	 */
	PodgetPackageLicenseKeyCheck[] m_PodTableData;
	PodgetLicenseKeyCheck[] m_PodKeyTableData;
	JLabel TitleIcon = new JLabel();
	JLabel TitleLabel = new JLabel();
	RJComTblCRenderer m_TblRend = new RJComTblCRenderer();

	/**
	 * Set to true only by the OK button, and read back through isOK() once the modal show()
	 * returns.
	 */
	boolean m_LoginTxtData = false;
	static final int SORT_STRING = 0;
	final int ARRANGE_LEFT = 0;
	final int ARRANGE_CENTER = 16;
	
	final int FUNC_ID = 8310;
	final int SERVER_FUNC_ID = 8305;
	final int MSG_TITLE = 59033;
	final int MSG_TITLE_ALL_READY = 59032;
	final int MSG_TITLE_ALL_ERR = 55043;
	/**
	 * When nAfterPortNum holds this value, the row is shown as unlimited, and chkLicense stores it
	 * as the total without adding the current count.
	 */
	final int iMAX_LEN = 65535;

	RJPortOnDemandPanel m_PortPanel = null;
	
	/**
	 * Port totals per kind. Each stays 0 unless table_set meets an accepted row of that kind.
	 */
	int m_FibreSize = 0;
	int m_FICONSize = 0;
	int m_ESCONSize = 0;
	boolean m_ChkFlg = false;

	
	/**
	 * Key-check variant, which clears m_ChkFlg so that table_set reads m_PodKeyTableData.
	 */
	public RJPortOnDemandLicenseDlg(RJPortOnDemandPanel _PortPanel,
		Frame frame, PodgetLicenseKeyCheck []podnew) {
			super(frame, true);
			m_PortPanel = _PortPanel;
			m_ChkFlg = false;
			try {
				jbInit(frame);
				m_PodKeyTableData = new PodgetLicenseKeyCheck [podnew.length];
				m_PodKeyTableData = podnew;
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * Package-check variant, which sets m_ChkFlg so that table_set reads m_PodTableData.
	 */
	public RJPortOnDemandLicenseDlg(RJPortOnDemandPanel _PortPanel,
		Frame frame, PodgetPackageLicenseKeyCheck []podnew) {
			super(frame, true);
			m_PortPanel = _PortPanel;
			m_ChkFlg = true;
			try {
				jbInit(frame);
				m_PodTableData = new PodgetPackageLicenseKeyCheck [podnew.length];
				m_PodTableData = podnew;
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
	}

	// ******************************************************************************
	// 機　能：画面初期化
	// ******************************************************************************
	void jbInit(Frame frame) throws Exception {
	//----------------------------------
	// 変数宣言
	//----------------------------------
	Font myFont = new Font("Dialog", Font.BOLD, 12);
	Dimension csize;
	Dimension ksize;
	Point ploc;
	Point newpos;
	Dimension sc;

	// Centers the 700x450 dialog over the parent frame. For example, a 900x650 parent at (100,100)
	// gives a top-left corner at (200,200).
	this.setSize(700, 450);
	csize = this.getSize();			// Obtain size of this dialog box.
	ksize = frame.getSize();		// Obtain size of parent frame.
	sc = Toolkit.getDefaultToolkit().getScreenSize();

	ploc = frame.getLocation();		// Obtain location of parent frame.
	ploc.translate((ksize.width - csize.width) / 2,
				   (ksize.height - csize.height) / 2);
	// Clamps the corner so the dialog stays on screen: x lies between 0 and the screen width minus
	// 700, and y likewise.
	ploc.x = Math.max(0,
					  Math.min(ploc.x,
							   sc.width - getSize().width));
	ploc.y = Math.max(0,
					  Math.min(ploc.y,
							   sc.height - getSize().height));
	setLocation(ploc.x, ploc.y);

	this.getContentPane().add(MainPanel, BorderLayout.CENTER);
	panel1.setLayout(borderLayout1);
	panel1.setBounds(new Rectangle(0, 0, 700, 450));
	this.setBounds(new Rectangle(ploc.x, ploc.y, 700, 450));
	this.setResizable(false);
	this.setTitle(RJPortOnDemandGuidance.COMTITLE.getGuidance());

	disableEvents(AWTEvent.WINDOW_EVENT_MASK);
	// The content pane has no layout manager, so every child below is placed by explicit bounds.
	getContentPane().setLayout(null);
	this.getContentPane().add(panel1, null);
	this.setSize(700,450);

	MainPanel.setLayout(null);
	MainPanel.setRequestFocusEnabled(true);
	MainPanel.setBackground(RJPortOnDemandGuidance.ERRMAINPANEL.getColor());


	// OKボタン
	OKBtn.setBounds(new Rectangle(250, 375, 90, 24));
	OKBtn.setToolTipText(RJPortOnDemandGuidance.PASSOKBTNTIP.getGuidance());
	OKBtn.setFont(RJComFont.buttonFont);
	OKBtn.setText(RJPortOnDemandGuidance.PASSOKBTN.getGuidance());
	OKBtn.setBackground(RJPortOnDemandGuidance.PASSOKBTNBGCLR.getColor());
	OKBtn.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			OKButton_actionPerformed(e);
		}
	});
	// cancelボタン
	CANCELBtn.setBounds(new Rectangle(350, 375, 90, 24));
	CANCELBtn.setToolTipText(RJPortOnDemandGuidance.PASSCANCELBTNTIP.getGuidance());
	CANCELBtn.setFont(RJComFont.buttonFont);
	CANCELBtn.setText(RJPortOnDemandGuidance.PASSCANCELBTN.getGuidance());
	CANCELBtn.setBackground(RJPortOnDemandGuidance.PASSCANCELBTNBGCLR.getColor());
	CANCELBtn.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			CANCELButton_actionPerformed(e);
		}
	});

	m_ErrTbl.setBackground(RJPortOnDemandGuidance.ERRTBL.getColor());
	m_ErrTbl.setCellSelectionEnabled(false);
	JTableHeader head = m_ErrTbl.getTableHeader();
	head.setReorderingAllowed(false);
	Dimension size = head.getPreferredSize();
	size.height = 16;
	size.width = 0;

	// Clicking the header sorts the table by the clicked column.
	head.addMouseListener(new MouseAdapter() {
		public void mouseClicked(MouseEvent evt) {
			tblHeaderClicked(evt);
		}
	});

	m_ErrTbl.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	m_ErrScr.setBounds(new Rectangle(0, 0, 600, 300));
	m_ErrScr.setBackground(RJPortOnDemandGuidance.ERRSCRPANE.getColor());
	m_ErrScr.getViewport().add(m_ErrTbl, null);
	// Scrolling sideways resyncs the header width with the table width.
	m_ErrScr.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
		public void adjustmentValueChanged(AdjustmentEvent e) {
			tblHeadValueChanged();
		}
	});

	JTableHeader header = m_ErrTbl.getTableHeader();
	header.setReorderingAllowed(false);
	Dimension d = header.getPreferredSize();
	d.height = 16;
	// Initial header width until tblHeadValueChanged replaces it with the table's real width.
	d.width = 810;
	header.setPreferredSize(d);

	header.addMouseMotionListener(new MouseMotionAdapter() {
		public void mouseDragged(MouseEvent evt) {
			tblHeadValueChanged();
		}
	});

	// Adding MainPanel here moves it out of the content pane into panel1, because a Swing
	// component has a single parent.
	this.panel1.add(MainPanel, BorderLayout.CENTER);

	JPanel scrlBase = new JPanel();
	scrlBase.setLayout(null);
	scrlBase.setBackground(Color.red);
	scrlBase.setBounds(new Rectangle(50,50,600,300));
	scrlBase.add(m_ErrScr);
	
	JPanel ptextWc = new JPanel();
	ptextWc.setLayout(null);
	ptextWc.setOpaque(false);
	ptextWc.setBounds(new Rectangle(10, 10, 600, 30));
	ptextWc.add(TitleIcon);
	ptextWc.add(TitleLabel);
	
	TitleIcon.setFont(RJComFont.labelFont);
	TitleIcon.setBounds(new Rectangle(0, 0, 40, 30));
	TitleLabel.setFont(RJComFont.labelFont);
	TitleLabel.setForeground(Color.black);
	TitleLabel.setBounds(new Rectangle(50, 0, 570, 30));
	

	MainPanel.add(OKBtn, null);
	MainPanel.add(CANCELBtn, null);
	MainPanel.add(ptextWc, null);
	
	MainPanel.add(scrlBase,  null);
	}

	/**
	 * The table must be filled before super.show(), because showing a modal dialog blocks until
	 * dispose() is called.
	 */
	public void show() {
		table_set();
		super.show();
	}

	void OKButton_actionPerformed(ActionEvent e) {
		m_LoginTxtData = true;
		dispose();
	}

	void CANCELButton_actionPerformed(ActionEvent e) {
		m_LoginTxtData = false;
		dispose();
	}

	/**
	 * Builds one table row per check result, counts the rows that were not accepted, and uses that
	 * count to choose the title message and whether OK is enabled.
	 */
	private void table_set() {
		String strMsg = "";
		String strPortNumAft = "";
		String hanteiError = "";
		String PortName	=	"";
		Object[] objTitle = {RJPortOnDemandGuidance.ERRTABLEHEAD[0].getGuidance(),
							RJPortOnDemandGuidance.ERRTABLEHEAD[1].getGuidance(),
							RJPortOnDemandGuidance.ERRTABLEHEAD[2].getGuidance(),
							RJPortOnDemandGuidance.ERRTABLEHEAD[3].getGuidance()};

		RJComCellDat[][] objData = null;
		int iErrCount	=	0;
		int  length = 0;
		RJComCellDat notice = null;
		int iData		=	0;

		int iHanteiFlag	=	0;
		// The two branches run the same steps and differ only in which result array and element
		// type they read.
		if(m_ChkFlg){
			objData = new RJComCellDat[m_PodTableData.length][objTitle.length];
			length = m_PodTableData.length;
			for (iData = 0; iData < m_PodTableData.length; iData++) {
									
				PodgetPackageLicenseKeyCheck podTableData = m_PodTableData[iData];
				RJDataMsg msgName = m_PortPanel.getMsg(SERVER_FUNC_ID, podTableData.nErrCode);
				hanteiError =	"";
				strMsg =	"";
				// Error code 0 shows the ready text. Any other code is looked up as a message
				// under SERVER_FUNC_ID.
				if(podTableData.nErrCode == 0){
				 	strMsg = RJPortOnDemandGuidance.ERRREADY.getGuidance();
				}else{
					strMsg = msgName.getMessage();
				}
				strPortNumAft = "";
				// For example, 65535 is shown as the unlimited text, while 32 is shown as "32".
				if( podTableData.nAfterPortNum == iMAX_LEN ){
					strPortNumAft = RJPortOnDemandGuidance.COMPODUNLIMITED.getGuidance();
				}else{
					strPortNumAft = podTableData.nAfterPortNum+"";
				}

				// Columns hold the port kind (left-aligned), then the after-install count, the
				// error code and the message (each centered). All four use string sorting.
				notice = new RJComCellDat(podTableData.strPortKind, 0, ARRANGE_LEFT);
				notice.setSortAttr(SORT_STRING);
				objData[iData][0] = notice;
				notice = new RJComCellDat(strPortNumAft, 0, ARRANGE_CENTER);
				notice.setSortAttr(SORT_STRING);
				objData[iData][1] = notice;
				notice = new RJComCellDat(Integer.toString(podTableData.nErrCode), 0, ARRANGE_CENTER);
				notice.setSortAttr(SORT_STRING);
				objData[iData][2] = notice;
				notice = new RJComCellDat(strMsg, 0, ARRANGE_CENTER);
				notice.setSortAttr(SORT_STRING);
				objData[iData][3] = notice;
				// chkLicense reads isRight but does not change it, so the count below is
				// unaffected by the call.
				chkLicense(podTableData);
				if ( podTableData.isRight == false ) {
					iHanteiFlag++;
				}
			}
		}
		else{
			objData = new RJComCellDat[m_PodKeyTableData.length][objTitle.length];
			length = m_PodKeyTableData.length;
			for (iData = 0; iData < m_PodKeyTableData.length; iData++) {
									
				// Same steps as the package branch above, applied to one key-check result.
				PodgetLicenseKeyCheck podTableData = m_PodKeyTableData[iData];
				RJDataMsg msgName = m_PortPanel.getMsg(SERVER_FUNC_ID, podTableData.nErrCode);
				hanteiError =	"";
				strMsg =	"";
				if(podTableData.nErrCode == 0){
				 	strMsg = RJPortOnDemandGuidance.ERRREADY.getGuidance();
				}else{
					strMsg = msgName.getMessage();
				}
				strPortNumAft = "";
				if( podTableData.nAfterPortNum == iMAX_LEN ){
					strPortNumAft = RJPortOnDemandGuidance.COMPODUNLIMITED.getGuidance();
				}else{
					strPortNumAft = podTableData.nAfterPortNum+"";
				}

				notice = new RJComCellDat(podTableData.strPortKind, 0, ARRANGE_LEFT);
				notice.setSortAttr(SORT_STRING);
				objData[iData][0] = notice;
				notice = new RJComCellDat(strPortNumAft, 0, ARRANGE_CENTER);
				notice.setSortAttr(SORT_STRING);
				objData[iData][1] = notice;
				notice = new RJComCellDat(Integer.toString(podTableData.nErrCode), 0, ARRANGE_CENTER);
				notice.setSortAttr(SORT_STRING);
				objData[iData][2] = notice;
				notice = new RJComCellDat(strMsg, 0, ARRANGE_CENTER);
				notice.setSortAttr(SORT_STRING);
				objData[iData][3] = notice;

				chkLicense(podTableData);
				if ( podTableData.isRight == false ) {
					iHanteiFlag++;
				}
			}
		}
		RJComEETableModel obModel;
		
		int	iComMsg	=	MSG_TITLE;
		// For example, with 3 rows and 3 not accepted, the all-error title appears and OK is
		// disabled. With 0 not accepted, the all-ready title appears. Any other mix gets the
		// general title. An empty array makes the count equal the length (both 0), so it takes the
		// all-error path.
		if( iHanteiFlag == length ){
			iComMsg	=	MSG_TITLE_ALL_ERR;
			OKBtn.setEnabled(false);
		}else if(iHanteiFlag == 0){
			iComMsg	=	MSG_TITLE_ALL_READY;
			OKBtn.setEnabled(true);
		}else{
			iComMsg	=	MSG_TITLE;
			OKBtn.setEnabled(true);
		}
		RJDataMsg msgName = m_PortPanel.getMsg(FUNC_ID, iComMsg);
		TitleIcon.setIcon(msgName.getIconClass());
		TitleLabel.setText(msgName.getMessage());
		// A new model is built on every call, so showing the dialog again rebuilds the table from
		// the same array.
		obModel =	new RJComEETableModel();
		obModel.setColumnCount(objTitle.length);
		//ここで表の数を設定
		obModel.setRowCount(objData.length);
		//ここで画面に表示する表の題名を設定
		obModel.setDataVector(objData, objTitle);

		m_ErrTbl.setModel(obModel);
		DefaultTableColumnModel tc =(DefaultTableColumnModel)m_ErrTbl.getColumnModel();
		// Columns take widths 100, 100, 100 and 300 in order, indexed by column position.
		int [] wert ={100,100,100,300,140};
		for (int iColCount = 0; iColCount < objTitle.length; iColCount++) {
			TableColumn tableclom = tc.getColumn(iColCount);
			tableclom.setCellRenderer(m_TblRend);
			tableclom.setPreferredWidth(wert[iColCount]);
			//ここでエラー詳細、推奨処理をリサイズ可否にします。
			if(iColCount ==(objTitle.length - 1)){
				tableclom.setResizable(false);
			}
		}
		m_ErrTbl.clearSelection();
	}
	
	/**
	 * For an accepted row, stores its resulting port total in the field for its kind. For example,
	 * kind 3 with 8 current and 16 added sets m_FibreSize to 24.
	 */
	private void chkLicense(PodgetPackageLicenseKeyCheck podTableData) {
		int iType = 0;
		int sum = 0;
	
		if(podTableData.isRight){
			System.out.println("[PkgInstall-OK][Package] = "+podTableData.strPortKind);
			iType = podTableData.nPortKind;
			// The unlimited value is stored as is, because adding the current count to it would
			// give a meaningless number.
			if(podTableData.nAfterPortNum == iMAX_LEN)
			{
				sum = podTableData.nAfterPortNum;
			}else{
				sum = podTableData.nAfterPortNum + podTableData.nNowPortNum;
			}
			// Kind 1 goes to ESCON, 2 to FICON and 3 to Fibre, and other kinds are ignored. A
			// later accepted row of the same kind overwrites the earlier total.
			switch(iType){
			case 1:
				m_ESCONSize	=sum;
				break;
			case 2:
				m_FICONSize	=sum; 
				break;
			case 3:
				m_FibreSize	= sum;
				break;
			default:
				break;
			}
		}	
	}
	
	//キーのレジスタ
	private void chkLicense(PodgetLicenseKeyCheck podTableData) {
		// Key-check counterpart of the package chkLicense above, with the same totals and the same
		// kind mapping.
		int iType = 0;
		int sum = 0;
		
		if(podTableData.isRight){
			System.out.println("[KeyInstall-OK][Package] = "+podTableData.strPortKind);
			iType = podTableData.nPortKind;
			if(podTableData.nAfterPortNum == iMAX_LEN)
			{
				sum = podTableData.nAfterPortNum;
			}else{
				sum = podTableData.nAfterPortNum + podTableData.nNowPortNum;
			}
			switch(iType){
			case 1:
				m_ESCONSize	=sum;
				break;
			case 2:
				m_FICONSize	=sum; 
				break;
			case 3:
				m_FibreSize	= sum;
				break;
			default:
				break;
			}
		}	
	}

	// ヘッダクリックで表をソートする
	void tblHeaderClicked(MouseEvent event) {
		int obXCor = event.getX();
		int obYCor = event.getY();
		JTableHeader head = (JTableHeader)event.getSource();
		JTable tbl = head.getTable();
		TableColumnModel tblColModel = tbl.getColumnModel();
		// The header X position is mapped to a view column and then to a model column. It yields
		// -1 when the click falls outside every column, and that case is skipped.
		int obiTabCol = tbl.convertColumnIndexToModel(tblColModel.getColumnIndexAtX(obXCor));
		if (event.getClickCount() == 1 && obiTabCol != -1) { 
			new RJComTableSorterEx(tbl, true).Sort(obiTabCol);
		}
	}

	/**
	 * False if the dialog was cancelled, or if it was closed without pressing OK.
	 */
	public boolean isOK() {
		return(m_LoginTxtData);
	}
	
	/**
	 * Valid only after show() has returned, since table_set is what fills these totals.
	 */
	public int getFibreSize()
	{
		return(m_FibreSize);
	}
	
	public int getFICONSize()
	{
		return(m_FICONSize);
	}

	public int getESCONSize()
	{
		return(m_ESCONSize);
	}

	/**
	 * Copies the table's current width into the header's preferred width so the header tracks
	 * column drags and horizontal scrolling. The copy is skipped while the table still has zero
	 * width because it has not been laid out.
	 */
	final void tblHeadValueChanged() {
		JTableHeader head = m_ErrTbl.getTableHeader();
		
		Dimension tSize = m_ErrTbl.getSize();
		Dimension HSize = head.getPreferredSize();
		if(tSize.width > 0){
			HSize.width = tSize.width;
			head.setPreferredSize(HSize);
		}
	}
}
