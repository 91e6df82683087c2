/*
 * Modal dialog in which the user picks, per CU, the LDEVs on which to create areas over the one
 * range held in RJDCRMltData. It keeps a running total of the cache and area count that are left.
 * show() reads the all-range flag and calls MakeList. MakeList filters every LDEV by its
 * attributes and range, fills m_CUList, the combo and the table, then adds the stored make list
 * into m_MakeSize and m_MakeCnt. table_mouseReleased rebuilds the selected CU's make entry from
 * the selected rows. It checks each row's range, the remaining count and the free cache. OK and
 * Cancel only set the flag that isOK returns; the make list in m_DCRMltData has already been
 * edited by then.
 */
package lanvivan.client.dcr;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDCR;
import lanvivan.client.data.RJDataDCRInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPPKey;

/**
 * The make list in m_DCRMltData and the totals m_MakeSize and m_MakeCnt must stay in step. Each
 * handler subtracts a CU's old entry before it stores the rebuilt one.
 */
public class RJDCRMltDlg extends RJComModalDialog {
	
	/**
	 * Header texts read from guidance in jbInit and passed to the model on every CreateTable call.
	 */
	String[] columnNames  = new String[4];
	/**
	 * A single model is reused; CreateTable replaces its whole data vector each time the table is
	 * rebuilt.
	 */
	RJComEETableModel tblModel = new RJComEETableModel();
	RJComTblCRenderer tcellr =  new  RJComTblCRenderer();
	/**
	 * This field can be replaced by a new RJDCRTable in table_mouseReleased, so every handler
	 * reads the field rather than holding the instance.
	 */
	RJDCRTable jTable1 = new RJDCRTable();
	JPanel panel1 = new JPanel();
	/**
	 * Items are the getszCU texts of m_CUList; the selected item decides which LDEVs the table
	 * shows and which make entry is edited.
	 */
	JComboBox jComboBox1 = new JComboBox();
	JScrollPane jScrollPane1 = new JScrollPane();
	/**
	 * ARIACOUNT shows the count of areas still left, or "  ***" after a failed selection.
	 */
	JLabel ARIACOUNTGUID = new JLabel();
	JLabel ARIACOUNT = new JLabel();
	JLabel AREACOUNT1 = new JLabel();	
	/**
	 * Shows the free cache left after m_MakeSize, or "  ***" after a failed selection.
	 */
	JLabel jTextArea1 = new JLabel();	
    JLabel jTypeAreaGid = new JLabel();	
    JLabel jTypeArea = new JLabel();	
    JCheckBox jCheckBox1 = new JCheckBox();	
    JLabel jModeGid = new JLabel();	
    JLabel jModeArea = new JLabel();	
    JLabel jHanniAreaGuid = new JLabel();	
    JLabel jHanniArea = new JLabel();	
	
	JButton OKButton = new JButton();
	JButton CanButton1 = new JButton();
	
	JPanel jPanel1 = new JPanel();
	JLabel DLGTITLE = new JLabel();
	
	//<-- Icon Image
	private final static int m_LEFT= 0;		//左寄
	private final static int m_CENTER = 16;	//中央寄
	private final static int m_RIGHT = 32;	//右寄

	private final int m_Icon = 40;
	
	static final int DCR_MODE_BIND 		= 0;
	static final int DCR_MODE_PRIO 		= 1;
	static final int PRESTAGE_OFF 		= 1 ;
	static final int PRESTAGE_ON 		= 2;
	
	/**
	 * Icon numbers handed to RJDCRgdata.IconSet. 40 marks an LDEV that already has an entry in the
	 * DCR list; 41 marks one that has none.
	 */
	private static final int m_CreateDCRIcon = 40;
	private static final int m_DCRIcon = 41;
	private static final int m_LUSEIcon = 22;
	
	/**
	 * Return codes of chkInputLBA and chkInputCCHH; a return of 0 means the range fits and
	 * overlaps nothing.
	 */
	static final int RANGE_OVER = 1032;
	static final int RANGE_DUPLICATE = 1030;
	
	ArrayList m_LDEVList;			//LDEVﾘｽﾄ
	
	RJDataDCR m_DataDCR;
	
	RJDataControl m_RJDataControl;
	
	/**
	 * Both input and output: its make list is edited in place while the dialog is open.
	 */
	RJDCRMltData m_DCRMltData;
	
	RJDCR m_DCR;
	
	/**
	 * Sum of getSize over the make entries. Subtracting it from getFreeCash gives the cache still
	 * free, which the labels, getDCRAreaSize and the cache check all use.
	 */
	long m_MakeSize = 0;
	/**
	 * Count of LDEVs across all make entries; it is subtracted from getDCRCount for the count
	 * label.
	 */
	int m_MakeCnt = 0;
	/**
	 * MakeList keeps only LDEVs whose CLPR equals this value or passes RJDCRgdata.chkCLPR. LUSE
	 * heads and members must match it exactly.
	 */
	int m_CLPR = 0;
	
	/**
	 * Candidate CUs, each with the LDEVs that passed MakeList, ordered by getCUList. It is rebuilt
	 * on every MakeList call.
	 */
	ArrayList m_CUList;							//CU情報ﾘｽﾄ
	
	/**
	 * True while MakeTableData refills the combo, so the combo listener returns before rebuilding
	 * the table for each added item.
	 */
	boolean m_SetDoing;
	
	String m_OldCU = "";
	
	/**
	 * Taken from getAllMake in show(). When true, each LDEV uses its full range instead of the
	 * entered one, and MakeList drops LDEVs that already have an area.
	 */
	boolean m_AllChk = false; 					//全領域指定
	
	/**
	 * Read through isOK after the dialog is disposed; only the OK button sets it true.
	 */
	boolean m_pushOK;
	
	JPanel jPanel2 = new JPanel();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel4 = new JPanel();
	int mouse_initialize_flg1 = 0;
	/**
	 * Sorts the column under a header click. CreateTable removes it before adding it again, so
	 * repeated rebuilds leave one listener on the header.
	 */
	private final MouseAdapter m_HeaderListener = new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			tbl_mouseClicked(e);
		}
	};
	/**
	 * Set after the error message is shown, and cleared on the next call that finds exactly one
	 * row selected.
	 */
	boolean m_ERRFlg = false;
	
	/**
	 * MakeList keeps only LDEVs whose RJDCRgdata.chkVMA result equals this flag.
	 */
	boolean m_bVMA = false;
	//コンストラクタ
	public RJDCRMltDlg(Frame parent,RJDCRMltData DCRMltData,RJDCR DCR,int CLPR,boolean bVMA) {
		
		// The constructor only stores the inputs and lays out widgets. Lists, table and labels are
		// filled in show(), so the dialog must be opened through show().
		super(parent, true);
		m_DCRMltData = DCRMltData;
		m_DCR = DCR;
		m_CLPR = CLPR;
		m_bVMA = bVMA;
		try {
			jbInit(); //Guiｺﾝﾎﾟｰﾈﾝﾄ
			
		} //try
		catch (Exception e) {
			// A failure while laying out is printed and swallowed, so the dialog can still open
			// with some widgets missing.
			e.printStackTrace();
		}
	} //RJDCRMltDlg()
	
	//Guiｺﾝﾎﾟｰﾈﾝﾄ
	void jbInit() throws Exception {
		
		// Starts as Cancel, so closing the window by any other path leaves isOK false.
		m_pushOK = false;
		
		m_CUList = new ArrayList();
		
		// Four columns: LDEV, size, emulation and RAID level, in the order SelectCULDEVTable fills
		// each row.
		columnNames[0] = RJDCRgdata.DCR_MLTSETTBLHDER1.getGuidance();
		columnNames[1] = RJDCRgdata.DCR_MLTSETTBLHDER2.getGuidance();
		columnNames[2] = RJDCRgdata.DCR_MLTSETTBLHDER3.getGuidance();
		columnNames[3] = RJDCRgdata.DCR_MLTSETTBLHDER4.getGuidance();
		
		// <-- ベースパネル (NULLﾚｲｱｳﾄ)
		//（全体パネル１）
		panel1.setLayout(null);
	
		//CU選択
		jComboBox1.setBackground(Color.white);
		jComboBox1.setBorder(BorderFactory.createLineBorder(Color.black));
		// Every widget is placed with absolute bounds because panel1 and the content pane use a
		// null layout.
		jComboBox1.setBounds(new Rectangle(36, 2,91,25));
		// JComboBox fires this for programmatic changes too (removeAllItems, addItem,
		// setSelectedItem), which is why m_SetDoing is checked in the handler.
		jComboBox1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SelCUNumCBox_actionPerformed(e);
			}
		});
		
		ARIACOUNTGUID.setFont(RJComFont.labelFont);
		ARIACOUNTGUID.setText(RJDCRgdata.DCR_MLTSETARIACOUNTGUID.getGuidance());
		ARIACOUNTGUID.setBounds(new Rectangle(6, 37, 265, 27));
		ARIACOUNTGUID.setBackground(RJDCRgdata.DCR_MLTSETARIACOUNTGUID.getColor());
		
		//AREACOUNT
		ARIACOUNT.setFont(RJComFont.labelFont);
		// Placeholder only; MakeInfData overwrites it in show().
		ARIACOUNT.setText("1024");
		ARIACOUNT.setBackground(RJDCRgdata.DCR_MLTSETARIACOUNTGUID.getColor());
		ARIACOUNT.setBounds(new Rectangle(270, 39, 76, 25));

		//ｱﾘｱｻｲｽﾞ
		AREACOUNT1.setFont(RJComFont.labelFont);
		AREACOUNT1.setBounds(new Rectangle(7, 63, 211, 22));
		AREACOUNT1.setText(RJDCRgdata.DCR_MLTSETARIASIZEGUID.getGuidance());
		AREACOUNT1.setBackground(RJDCRgdata.DCR_MLTSETARIASIZEGUID.getColor());
		
	
		jTypeAreaGid.setFont(RJComFont.labelFont);
		jTypeAreaGid.setBackground(RJDCRgdata.DCR_MLTSETARIASIZEGUID.getColor());		
		
		
		jTypeAreaGid.setText(RJDCRgdata.DCR_MLTSETTYPEAREAGUID.getGuidance());
		jTypeAreaGid.setBounds(new Rectangle(325, 37, 150, 27));
	
		
		jModeGid.setFont(RJComFont.labelFont);
		jModeGid.setText(RJDCRgdata.DCR_MLTSETMODEGUID.getGuidance());
		jModeGid.setBounds(new Rectangle(325, 63, 200, 27));
		jModeGid.setBackground(RJDCRgdata.DCR_MLTSETMODEGUID.getColor());
	
		jHanniAreaGuid.setFont(RJComFont.labelFont);
		jHanniAreaGuid.setText(RJDCRgdata.DCR_MLTSETRANGE.getGuidance());
		jHanniAreaGuid.setBackground(RJDCRgdata.DCR_MLTSETRANGE.getColor());		
		jHanniAreaGuid.setBounds(new Rectangle(325, 89, 65, 27));
		
		jTypeArea.setFont(RJComFont.labelFont);
		jTypeArea.setBackground(RJDCRgdata.DCR_MLTSETARIACOUNTGUID.getColor());
		jTypeArea.setBounds(new Rectangle(500, 37, 105, 27));
		
		jModeArea.setFont(RJComFont.labelFont);		
		jModeArea.setBackground(RJDCRgdata.DCR_MLTSETARIACOUNTGUID.getColor());
		jModeArea.setBounds(new Rectangle(500, 63, 105, 27));
		
		jHanniArea.setFont(RJComFont.labelFont);		
		jHanniArea.setBackground(RJDCRgdata.DCR_MLTSETARIACOUNTGUID.getColor());
		jHanniArea.setBounds(new Rectangle(390, 89, 310, 27));
		
		
		jTextArea1.setFont(RJComFont.labelFont);
		jTextArea1.setBackground(RJDCRgdata.DCR_MLTSETARIACOUNTGUID.getColor());
		jTextArea1.setBounds(new Rectangle(220, 64, 116, 21));
		
	
		//（OKボタン）
		OKButton.setText(RJDCRgdata.DCR_MLTSETSETBUTTON.getGuidance());
		OKButton.setForeground(RJDCRgdata.DCR_STDFGCLR);
		OKButton.setBackground(RJDCRgdata.DCR_STDBGCLR);
		OKButton.setFont(RJComFont.buttonFont);
		OKButton.setBounds(new Rectangle(300, 380, 103, 26));
		OKButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OKButton_actionPerformed(e);
			} //actionPerformed()
		});
		
		//（キャンセルボタン）
		CanButton1.setFont(RJComFont.buttonFont);
		CanButton1.setBounds(new Rectangle(420, 380, 103, 26));
		CanButton1.setForeground(RJDCRgdata.DCR_STDFGCLR);
		CanButton1.setBackground(RJDCRgdata.DCR_STDBGCLR);
		CanButton1.setText(RJDCRgdata.DCR_MLTSETCANBUTTON.getGuidance());
		CanButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				CanButton1_actionPerformed(e);
			} //actionPerformed()
		});
	
		//（Title部）
		//バー
		jPanel1.setBackground(RJDCRgdata.DCR_MLTSETTITLEBER.getColor());
		jPanel1.setBounds(new Rectangle(10, 6, 15, 26));
		
		//タイトル
		DLGTITLE.setText(RJDCRgdata.DCR_MLTSETTITLE.getGuidance());
		DLGTITLE.setBackground(RJDCRgdata.DCR_MLTSETTITLE.getColor());
		DLGTITLE.setFont(RJComFont.dlgTitleFont);
		DLGTITLE.setBounds(new Rectangle(31, 9, 227, 24));
	
		this.setResizable(false);
		this.setTitle(RJDCRgdata.DCR_MLTSETWINDTITLE.getGuidance());
	
		this.getContentPane().setLayout(null);
		panel1.setBounds(new Rectangle(0, 0, 700, 465));
	
		mouse_initialize_flg1 = 0;
		// 複数選択ﾓｰﾄﾞ（SINGLE_SELECTION単一選択ﾓｰﾄﾞ、SINGLE_INTERVAL_SELECTION連続選択ﾓｰﾄﾞ、MULTIPLE_INTERVAL_SELECTION飛び地選択ﾓｰﾄﾞ）を設定
		jTable1.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	
		jPanel2.setBounds(new Rectangle(19, 90, 237, 37));
		jPanel2.setLayout(null);
		jPanel2.setBackground(RJDCRgdata.DCR_MLTSETLDEVBER.getColor());
	
		jLabel1.setForeground(RJDCRgdata.DCR_MLTSETLDEVGUID.getColor());
		jLabel1.setText(RJDCRgdata.DCR_MLTSETLDEVGUID.getGuidance());
		jLabel1.setBounds(new Rectangle(8, 6, 50, 17));
		jLabel2.setForeground(RJDCRgdata.DCR_MLTSETCUGUID.getColor());
		jLabel2.setText(RJDCRgdata.DCR_MLTSETCUGUID.getGuidance());
		jLabel2.setBounds(new Rectangle(6, 4, 24, 17));
		jLabel2.setToolTipText("");
		jPanel3.setBounds(new Rectangle(99, 4, 136, 30));
		jPanel3.setLayout(null);
		jPanel3.setBackground(RJDCRgdata.DCR_MLTSETCUBER.getColor());
		jPanel4.setBounds(new Rectangle(16, 130, 522, 221));
		jPanel4.setLayout(null);
		jPanel4.setBackground(RJDCRgdata.DCR_MLTRLSCUBER.getColor());
		jScrollPane1.setBounds(new Rectangle(4, 4, 514, 213));
		// table_mouseReleased adds its fresh table into this same viewport, which swaps the view.
		jScrollPane1.getViewport().add(jTable1, null);
		jPanel4.add(jScrollPane1);
		panel1.setBackground(RJDCRgdata.DCR_MLTSETBASE.getColor());
		this.getContentPane().add(panel1, null);
		panel1.add(jPanel4, null);
		panel1.add(OKButton, null);
		panel1.add(CanButton1, null);
		panel1.add(jCheckBox1, null);
		panel1.add(jTextArea1, null);
		panel1.add(ARIACOUNTGUID, null);
		panel1.add(AREACOUNT1, null);
		
		panel1.add(jPanel1, null);
		panel1.add(DLGTITLE, null);
		panel1.add(ARIACOUNT, null);
		
	    panel1.add(jTypeAreaGid, null);
		panel1.add(jModeGid, null);
		panel1.add(jHanniAreaGuid, null);
	
		
		panel1.add(jTypeAreaGid, null);
		panel1.add(jModeGid, null);
		panel1.add(jHanniAreaGuid, null);	
		
		
		panel1.add(jTypeArea, null);
		panel1.add(jModeArea, null);
		panel1.add(jHanniArea, null);		
		
		
        panel1.add(jPanel2, null);
		jPanel2.add(jLabel1, null);
		jPanel2.add(jPanel3, null);
		jPanel3.add(jLabel2, null);
		jPanel3.add(jComboBox1, null);
		
		// Fixes the window at 700 by 465, the same size as panel1.
		this.setBounds(new Rectangle(150, 150, 700, 465));

		this.setSize(700, 465);
	
	} //jbInit()
	
	//情報ｴﾘｱの表示
	private void MakeInfData(){
		// Fills the info labels from the current totals. For example, free cache 5000 with
		// m_MakeSize 904 leaves 4096; 4096/1024 shows "4.00" plus the MB label.
		long	intCash;
		
		intCash = m_DCRMltData.getDataDCRCLPR().getFreeCash();
		intCash = intCash - m_MakeSize;		
		BigDecimal a = new BigDecimal(Long.toString(intCash, 10));
		BigDecimal b = new BigDecimal("1024");
		// ROUND_DOWN truncates to two places, so 1535/1024 (about 1.499) shows as "1.49" and never
		// rounds up past what is free.
		a = a.divide(b, 2, BigDecimal.ROUND_DOWN);
		String AreaSize = a.toString();
		
		jTextArea1.setText(AreaSize + " " + RJDCRgdata.COMMON_MB.getGuidance());
		
		
		// Count left is getDCRCount minus m_MakeCnt, e.g. 10 minus 3 shows "3"... rather "7".
		int iCnt = m_DCRMltData.getDCRCount();
		iCnt -= m_MakeCnt;
		String strLabel = new String("" + iCnt);
		ARIACOUNT.setText(strLabel); // DCR数		
		
		jTypeArea.setText(m_DCRMltData.getType());
		jModeArea.setText(m_DCRMltData.getMode());
		
		
		// The caption shows the LBA range when DVType is 3 and the CC/HH range otherwise, or "All"
		// when the all-range flag is set.
		String AlvCaption =null;	
		if(!m_AllChk){
			if(m_DCRMltData.getDVType() == 3){
				AlvCaption = new String(m_DCRMltData.getfmLBA()  + " " + RJDCRgdata.DCRCOMLBA.getGuidance() + " - "+m_DCRMltData.gettoLBA() + " " + RJDCRgdata.DCRCOMLBA.getGuidance());
			}else{
				AlvCaption = new String(m_DCRMltData.getfmCC()  + " CC "+m_DCRMltData.getfmHH()+" HH - " +
						m_DCRMltData.gettoCC()+ " CC "+m_DCRMltData.gettoHH()+" HH");				
			}
		}else {
			AlvCaption = "All";
		}
		jHanniArea.setText(AlvCaption);
		
	}
	
	
	//ﾃｰﾌﾞﾙの作成
	private void MakeTableData(){
		// MakeList must run first so m_CUList is current before the combo is refilled. m_SetDoing
		// stays true only while items are added and the CU is chosen.
		int iRowCount = 0;
		int iType = 1;
		
		RJComCellDat [][] dats = new RJComCellDat[1][4];
		m_SetDoing = true;
		//ﾃｰﾌﾞﾙﾃﾞｰﾀ作成
		MakeList();
		
		// After removeAllItems, the first addItem becomes the selection, so the combo is null only
		// when no CU has a candidate.
		jComboBox1.removeAllItems();
		for(int i = 0; i < m_CUList.size(); i++){
			RJDCRMltCUInf data = (RJDCRMltCUInf)m_CUList.get(i);

			jComboBox1.addItem(data.getszCU());
		}

		// The data's CU is selected only when an item equals this text; otherwise the first CU
		// stays selected.
		String getSelCU = new String(RJComUty.itoh(m_DCRMltData.getCU(),2));		
		jComboBox1.setSelectedItem(getSelCU);		
		m_SetDoing = false;
				
		String CU = (String)jComboBox1.getSelectedItem();		
		
		// An empty combo falls back to the data's CU text. SelectCULDEVTable then finds no match
		// and leaves the table as it was.
		if(CU==null){
			CU = RJComUty.itoh(m_DCRMltData.getCU(),2);
		}
		//ﾃｰﾌﾞﾙの作成
		SelectCULDEVTable(CU);
		
		setSelLine();
		
		
	} //MakeTableData()
	
	/**
	 * Called once per row by SelectCULDEVTable with idx 1, 2, 3 and so on. It sets the sort
	 * attributes of row idx-1 and then reloads the whole array, so after the last call each row
	 * has been set once.
	 */
	private void CreateTable(RJComCellDat [][] datSrc, int idx){
		
		//ﾃｰﾌﾞﾙﾃﾞｰﾀ
		
		datSrc[idx-1][0].setSortAttr(0);
		// The size column gets sort attribute 1 and the others 0, which the sorter uses for that
		// column.
		datSrc[idx-1][1].setSortAttr(1);	
		datSrc[idx-1][2].setSortAttr(0);
		datSrc[idx-1][3].setSortAttr(0);
		
		
		// setDataVector resets the row count to the array length, so the model always holds every
		// row of datSrc.
		tblModel.setColumnCount(4);
		tblModel.setRowCount(idx);
		tblModel.setDataVector(datSrc, columnNames);
		
		
		jTable1.setModel(tblModel);		
		jTable1.setRowHeight(16);  //テーブル行の高さ

		//ﾍｯﾀﾞ情報の設定
		JTableHeader jth = jTable1.getTableHeader();
		
		
		jth.setReorderingAllowed(false);
		
		Dimension dim = jth.getPreferredSize();
		dim.height = 16; 
		dim.width = 0;
		
		// Remove, then add, so the header never holds two copies of the listener however often the
		// table is rebuilt.
		jth.removeMouseListener(m_HeaderListener);
		jth.addMouseListener(m_HeaderListener);
				
		mouse_initialize_flg1 = 1;
		
		//ｶｽﾀﾑ･ﾚﾝﾀﾞﾗの作成
		DefaultTableColumnModel con = (DefaultTableColumnModel)jTable1.getColumnModel();
		
		// The shared renderer is set on all four columns because setModel rebuilds the columns and
		// drops earlier renderers.
		TableColumn tc[] = new TableColumn[4];
		for(int i=0; i<4; i++){
			tc[i] = con.getColumn(i);
			tc[i].setCellRenderer(tcellr);
		}
		// The size column is kept at its width; the others can still be resized.
		tc[1].setResizable(false);
		
	} //CreateTable()
	
	//追加ﾎﾞﾀﾝ
	void OKButton_actionPerformed(ActionEvent e) {
		// The flag is set before dispose() so isOK already reads true when the caller resumes.
		m_pushOK = true;
		dispose();
	} //OKButton_actionPerformed()
	
	//ｷｬﾝｾﾙﾎﾞﾀﾝ
	void CanButton1_actionPerformed(ActionEvent e) {
		// Cancel only clears the flag. Make entries already written by table_mouseReleased stay in
		// m_DCRMltData for the caller to handle through isOK.
		m_pushOK = false;
		dispose();
	} //CanButton1_actionPerformed()
	
	/**
	 * Rebuilds the combo CU's make entry from the current row selection. With no rows it deletes
	 * the entry. Otherwise each selected row is checked in order, and the first failure stops the
	 * loop, keeping the rows accepted before it. keyLeftFrg true suppresses the error message box.
	 */
	void table_mouseReleased(MouseEvent e,boolean keyLeftFrg){
		
		// Event handling on the table is switched off for the whole update and switched back on at
		// the end, as the other handlers do.
		jTable1.setProc(false);
		
		String CU = jComboBox1.getSelectedItem().toString();
			
		int selRow1[] = jTable1.getSelectedRows();
		
		if(m_ERRFlg==true && selRow1.length==1){
			m_ERRFlg = false;
		}
		//選択行を取得
		int rows[] = jTable1.getSelectedRows();
		int mouse_flg = 0;
		
		long lba_fm=0,lba_to=0;
		int iIndex = 0;

		int iNewMakeCnt = 0;
		
		RJDCRMltMakeCUInf pMakeCUInf=null;
		RJDCRMltCUInf pCUInf=null;
		
		RJDCRMltMakeCUInf pMakeCUInfTemp=null;
		
		OKButton.setEnabled(true);		
		
		boolean bErrSet = false;

		// Leaves pCUInf on the matching CU, or on the last CU if none matches.
		for(int i = 0; m_CUList.size()>i;i++){
			pCUInf = (RJDCRMltCUInf)m_CUList.get(i);
			if(CU.equals(pCUInf.getszCU())){
				break;
			}
		}
		
		// mouse_flg records a real match, because pMakeCUInf is left on the last entry even when
		// no CU matched.
		ArrayList MakeList = m_DCRMltData.getMakeList();
		
		for(int i = 0; MakeList.size()>i;i++){
			pMakeCUInf = (RJDCRMltMakeCUInf)MakeList.get(i);
			if(CU.equals(pMakeCUInf.getszCU())){
				mouse_flg = 1;
				break;
			}
		}
		
		// An empty selection swaps in a fresh table and clears this CU's entry. OK is disabled
		// when no CU has an entry left, since there would be nothing to create.
		if(rows.length==0){
			
			jTable1  = new RJDCRTable();
			
			jTable1.Init(this);
			
			jTable1.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			
			jScrollPane1.getViewport().add(jTable1, null);
			
			// Totals are reduced before the entry is deleted so they keep matching the make list.
			if(pMakeCUInf!=null && mouse_flg==1){
				m_MakeSize -= pMakeCUInf.getSize();
				m_MakeCnt -= pMakeCUInf.getLDEVList().size();
			}
			
			//選択したCUは削除する。
			m_DCRMltData.delMakeData(CU);
			
			SelectCULDEVTable(CU);
			
			if(m_DCRMltData.getMakeList().size()==0){
				CanButton1.requestFocus();
				OKButton.setEnabled(false);
			}else{
				OKButton.requestFocus();
			}
		}
		else{
			
			// The old entry's size and count are taken off now; only rows that pass below add them
			// back.
			if(pMakeCUInf!=null && mouse_flg==1){
				m_MakeSize -= pMakeCUInf.getSize();
				m_MakeCnt -= pMakeCUInf.getLDEVList().size();
			}
		
			//選んだｱﾘｱの作成
			pMakeCUInfTemp = new RJDCRMltMakeCUInf(pCUInf.getiCU());
			for(int i2 =0; rows.length>i2;i2++){
		
				RJDCRMltCULDEVInf pDataInf=null;
				RJDCRMltCULDEVInf pDataInfAll;
		
				
				// Column 0 holds the shown LDEV text, which can carry the external suffix.
				// table_LDEV_change turns it into the form used by getszLDEV so it can be matched.
				String selectValue = (String)((RJComCellDat)jTable1.getValueAt(rows[i2],0)).getUserObject();

				String strLDEV = RJDCRgdata.table_LDEV_change(selectValue);
				
				
				int iLDEVCount = 0;
		
				// Only LDEVs that passed MakeList are in this list, so a row with no match is
				// skipped without an error.
				for(int x = 0; pCUInf.getLDEVList().size()>x;x++){
					
					pDataInfAll = (RJDCRMltCULDEVInf)pCUInf.getLDEVList().get(x);
		
					if(strLDEV.equals(pDataInfAll.getszLDEV())){
						pDataInf = pDataInfAll;
						iLDEVCount= 1;
						break;
					}
				}
				// Rows whose LDEV is found are checked, in order: range first, then remaining
				// count, then free cache.
				if(iLDEVCount == 1){
					boolean bRangeOK = false;
					int ifmcc = 0;
					int ifmhh = 0;
					int itocc = 0;
					int itohh = 0;
					
					// DVType 3 works in LBAs; every other type works in tracks, CC*15+HH.
					if(m_DCRMltData.getDVType()==3){
						long max_lba = RJDCRgdata.Max_LBA(pDataInf.getDataLDEV().getSize_long(),pDataInf.getDataLDEV().getEmulation());
					
						String Code = pDataInf.getDataLDEV().getEmulation();
						if(m_AllChk){
							lba_fm = 0;
							lba_to = max_lba;
						}
						else{
							lba_fm = m_DCRMltData.getfmLBA();
							lba_to = m_DCRMltData.gettoLBA();
						}
						// The from and to ends are adjusted per emulation code before the range
						// and size checks.
						lba_fm = RJDCRgdata.Compensation_From(lba_fm,Code);
						lba_to = RJDCRgdata.Compensation_To(lba_to,Code);
					
						//ﾎﾞﾘｭｰﾑﾀｲﾌﾟによって念特容量を変える
						long dcrAreato = getDCRAreaSize(m_DCRMltData.getiType(),m_DCRMltData.getDVType(),pDataInf.getDataLDEV().getRAIDLevel(),pDataInf.getDataLDEV().getEmulation(),pDataInf.getDataLDEV().isExternal());
					
						// dcrAreato is the widest range the cache left after m_MakeSize allows,
						// and it caps the range width.
						int iret = chkInputLBA(m_DCRMltData.getiMode(),pDataInf.getDataLDEV().getCU(),pDataInf.getDataLDEV().getLDEV(),lba_fm,lba_to,max_lba,dcrAreato);
						if(iret == 0){
							bRangeOK = true;
						}
					}
					else{
						// The entered CC/HH range is the default; the all-range flag below
						// replaces it.
						ifmcc = m_DCRMltData.getfmCC()	;
						ifmhh = m_DCRMltData.getfmHH()	;
						itocc = m_DCRMltData.gettoCC()	;
						itohh = m_DCRMltData.gettoHH()	;
			
						if(m_AllChk){
							// All-range spans the whole LDEV. For a size of 10 CC, itl is 150, so
							// the range runs from CC 0 HH 0 to (149/15, 149%15), which is CC 9 HH
							// 14.
							int itl = (int)pDataInf.getDataLDEV().getSize_long()* 15;
							ifmcc =0;
							ifmhh =0;
							itocc = (itl-1)/15;
							itohh = (itl-1)%15;
						}
			
						//ﾄﾗｯｸ変換
						lba_fm = ifmcc * 15 + ifmhh;
						lba_to = itocc * 15 + itohh;
			
						// Last usable CC; size 10 gives (150-1)/15 = 9.
						int max_cc = (int)(pDataInf.getDataLDEV().getSize_long()*15-1)/15;
			
						//ﾎﾞﾘｭｰﾑﾀｲﾌﾟによって念特容量を変える
						long dcrAreato = getDCRAreaSize(m_DCRMltData.getiType(),m_DCRMltData.getDVType(),pDataInf.getDataLDEV().getRAIDLevel(),pDataInf.getDataLDEV().getEmulation(),pDataInf.getDataLDEV().isExternal());
						// The limit is split into CC and HH for chkInputCCHH, e.g. dcrAreato 40
						// gives CC 2 and HH 10.
						if(chkInputCCHH(m_DCRMltData.getiMode(),pDataInf.getDataLDEV().getCU(),
								pDataInf.getDataLDEV().getLDEV(),ifmcc,ifmhh
								,itocc,itohh,max_cc,(int)(dcrAreato/15),(int)(dcrAreato % 15)) == 0){
							bRangeOK = true;
						}
					}
					
					
					// bnOK starts true and is cleared only when no count is left and the area
					// cannot merge with a neighbour.
					if(bRangeOK){
						boolean bnOK =false;
						boolean bnFreeCash =false;
						long lSlotSize = 0;
						
						//まずは領域と差分で見る。
						bnOK =true;
						
						// iTemp2 sums getCon over every stored entry. getCon values come from the
						// merge checks and are zero or negative, one minus for each neighbour an
						// area merges with.
						int iTemp2 = 0;
						
						MakeList = m_DCRMltData.getMakeList();
						for(int i = 0; MakeList.size()>i;i++){
							iTemp2 += ((RJDCRMltMakeCUInf)MakeList.get(i)).getCon();
						}
						
						// Remaining count. For example, getDCRCount 10, m_MakeCnt 3 and iTemp2 -1
						// give a total of 2 and a rest of 8. With a total of exactly 0 the rest is
						// the full count.
						int iTotal = m_MakeCnt + iTemp2;
						int iRest;
						
						if(iTotal>0){
							iRest = m_DCRMltData.getDCRCount()-(m_MakeCnt+iTemp2);
						}
						else{
							iRest = m_DCRMltData.getDCRCount()-iTemp2;
							if(iTotal==0){
								iRest = m_DCRMltData.getDCRCount();
							}
						}
						
						
						//残り大丈夫か
						if((iRest - 1)<0){
							if(m_DCRMltData.getDVType()==3){
								iIndex = chkOpenMix(pDataInf.getDataLDEV().getCU(),pDataInf.getDataLDEV().getLDEV()
										,(int)lba_fm,(int)lba_to,m_DCRMltData.getiMode(),m_DCRMltData.getiType());
							}
							else{
								iIndex = chkMFMix(pDataInf.getDataLDEV().getCU(),pDataInf.getDataLDEV().getLDEV()
										,(int)lba_fm,(int)lba_to,m_DCRMltData.getiMode(),m_DCRMltData.getiType());
							}
							if(iIndex==0){
								bnOK =false;
							}
						}
						
						
						// lSlotSize is the cache this range needs. It is accepted only if free
						// cache minus (m_MakeSize + lSlotSize) is zero or more.
						if(bnOK == true){
							if(m_DCRMltData.getDVType()==3){
								lSlotSize = getSetConfirmInfo(m_DCRMltData.getiType(),m_DCRMltData.getDVType(),pDataInf.getDataLDEV().getRAIDLevel(),lba_fm,lba_to,pDataInf.getDataLDEV().getEmulation(),pDataInf.getDataLDEV().isExternal());
							}
							else{
								lSlotSize = (int)getSetConfirmInfo(m_DCRMltData.getiType(),m_DCRMltData.getDVType(),pDataInf.getDataLDEV().getRAIDLevel(),lba_fm,lba_to,pDataInf.getDataLDEV().getEmulation(),pDataInf.getDataLDEV().isExternal());
							}
							// m_MakeSize already includes rows accepted earlier in this loop, so
							// each row is checked against the cache still left.
							long intCash = m_DCRMltData.getDataDCRCLPR().getFreeCash();
							intCash = intCash - (m_MakeSize+lSlotSize);				
							if(intCash < 0){
								bnFreeCash = false;
							}
							else{
								bnFreeCash = true;
							}							
						}
						else{
							bnFreeCash = false;
						}
						
						// On success the LDEV goes into the new entry with its range and size, the
						// totals grow, and the merge result is recorded for the count.
						if(bnOK == true && bnFreeCash ==true){
							if(m_DCRMltData.getDVType()==3){
								pMakeCUInfTemp.addLDEVInf(new RJDCRMltMakeCULDEVInf(pDataInf.getDataLDEV().getCU(),pDataInf.getDataLDEV().getLDEV(),lba_fm,lba_to,lSlotSize,pDataInf.getDataLDEV().getEmulation()),(int)lSlotSize);
								m_MakeSize += lSlotSize;
								m_MakeCnt = m_MakeCnt + 1;
								
								iIndex = chkOpenMix(pDataInf.getDataLDEV().getCU(),pDataInf.getDataLDEV().getLDEV()
										,(int)lba_fm,(int)lba_to,m_DCRMltData.getiMode(),m_DCRMltData.getiType());
							}
							else{
								pMakeCUInfTemp.addLDEVInf(new RJDCRMltMakeCULDEVInf(pDataInf.getDataLDEV().getCU(),pDataInf.getDataLDEV().getLDEV(),ifmcc,ifmhh,itocc,itohh,(int)lSlotSize,pDataInf.getDataLDEV().getEmulation()),(int)lSlotSize);
								m_MakeSize += lSlotSize;
								m_MakeCnt = m_MakeCnt + 1;
								
								iIndex = chkMFMix(pDataInf.getDataLDEV().getCU(),pDataInf.getDataLDEV().getLDEV()
										,(int)lba_fm,(int)lba_to,m_DCRMltData.getiMode(),m_DCRMltData.getiType());
							}
							
							// Records this row's merge count (0, -1 or -2) so later count checks
							// take merges into account.
							pMakeCUInfTemp.AddCon(iIndex);
							
							
							bErrSet = false;
						}
						else{
							bErrSet = true;
						}
					}
					else{
						bErrSet = true;
					}
				}
				
				// The first failure marks both labels and stops; rows after it are not examined
				// and rows before it stay in the entry.
				if(bErrSet==true){
					ARIACOUNT.setText("  ***");
					jTextArea1.setText("  ***");
					break;
				
				}
				else{
					// Labels are refreshed after each accepted row; the block after the loop
					// recomputes them from the whole make list.
					long intCash = m_DCRMltData.getDataDCRCLPR().getFreeCash();
					intCash = intCash - m_MakeSize;		
					BigDecimal a = new BigDecimal(Long.toString(intCash, 10));
					BigDecimal b = new BigDecimal("1024");
					a = a.divide(b, 2, BigDecimal.ROUND_DOWN);
					String AreaSize = a.toString();
					
					jTextArea1.setText(AreaSize + " " + RJDCRgdata.COMMON_MB.getGuidance());
			
					MakeList = m_DCRMltData.getMakeList();
					
					// This count uses only the current row's merge count, not the sum over all
					// entries, until the final refresh replaces it.
					int tmp = 0;

					tmp = m_MakeCnt;
					tmp += iIndex;
					
					
					long iCnt;
					if(tmp>0){
						iCnt = m_DCRMltData.getDCRCount()-(m_MakeCnt+iIndex);
					}
					else{
						iCnt = m_DCRMltData.getDCRCount()-iIndex;
						if(tmp==0){
							iCnt = m_DCRMltData.getDCRCount();
						}
					}
					
					
					String strLabel = new String("" + iCnt);
					ARIACOUNT.setText(strLabel); // DCR数
				}
			}
		
			// The CU's old entry is removed before the rebuilt one is stored, even when the
			// rebuilt one is empty or partial after a failure.
			if(pMakeCUInfTemp!=null){
				m_DCRMltData.delMakeData(pMakeCUInfTemp.getszCU());
				m_DCRMltData.setMakeData(pMakeCUInfTemp);
			}
			
			//作成失敗
			if(bErrSet==true && keyLeftFrg==false){				
				// まずはﾌｫｰｶｽを移して
				OKButton.requestFocus();
				// ﾒｯｾｰｼﾞを表示
				RJDataMsg Data = m_DCR.getMsg(4010,5058);
				Object[] options = { "OK" };
				RJComDialog.show(this,Data,0,options, options[0]);
				
				//選択の画像を直す
				m_ERRFlg = true;
				// Re-selects only the rows stored in the entry, so the selection shows what was
				// accepted rather than what was clicked. bErrSet is then cleared so the labels are
				// refreshed below.
				setSelLine();
				
				bErrSet = false;
			}
		}
		
		
		// Skipped only when a failure occurred with keyLeftFrg true, which leaves the "***" marks
		// shown. The count follows the same formula as the check above, summed over the whole make
		// list.
		if(bErrSet==false){
			long	intCash;
			
			intCash = m_DCRMltData.getDataDCRCLPR().getFreeCash();
			intCash = intCash - m_MakeSize;		
			BigDecimal a = new BigDecimal(Long.toString(intCash, 10));
			BigDecimal b = new BigDecimal("1024");
			a = a.divide(b, 2, BigDecimal.ROUND_DOWN);
			String AreaSize = a.toString();
			
			jTextArea1.setText(AreaSize + " " + RJDCRgdata.COMMON_MB.getGuidance());
			

			// Starts as the sum of getCon and is then reused to hold the count left for the label.
			iNewMakeCnt = 0;
			
			MakeList = m_DCRMltData.getMakeList();
			for(int i = 0; MakeList.size()>i;i++){
				pMakeCUInf = (RJDCRMltMakeCUInf)MakeList.get(i);
				
				iNewMakeCnt += pMakeCUInf.getCon();
			}
			
			int tmp = 0;

			tmp = m_MakeCnt;
			tmp += iNewMakeCnt;
			
			
			if(tmp>0){
				iNewMakeCnt = m_DCRMltData.getDCRCount()-(m_MakeCnt+iNewMakeCnt);
			}
			else{
				iNewMakeCnt = m_DCRMltData.getDCRCount()-iNewMakeCnt;
				if(tmp==0){
					iNewMakeCnt = m_DCRMltData.getDCRCount();
				}
			}
			
			
			String strLabel = new String("" + iNewMakeCnt);
			ARIACOUNT.setText(strLabel); // DCR数
	
		}
		
		// Table event handling is switched back on on both paths, empty and non-empty selection.
		jTable1.setProc(true);
		
	}//table_mouseReleased()
	
	//念特ｻｲｽﾞを求める
	private long getDCRAreaSize(int iType,int DbType,String Raid,String EmuType,boolean bnExt){
		// Returns the widest range width the cache left (free cache minus m_MakeSize) can hold, in
		// LBAs for DVType 3 and tracks otherwise. Callers compare range width against this value.
		// Integer division truncates at each step.
		long rt;
		int iDmyTemp;
		
		long a1;
		
		// iType 0 divides the cache by 2 when the RAID text starts with "RAID1" or the LDEV is
		// external, and by 3 otherwise. The other iType does not divide.
		if(iType==0){										//念特ﾓｰﾄﾞ
			
			if(DbType == 3){				//OPEN
				
				if(EmuType.equals(RJDCRgdata.E_TYPE_OPENV)){   //OPEN-V
					// OPEN-V example: left 1056, so 1056*1024 = 1081344, /2 = 540672, /270336 = 2,
					// *512 = 1024.
					if(Raid.indexOf("RAID1")==0 || bnExt==true){
						
						a1 = m_DCRMltData.getDataDCRCLPR().getFreeCash() - m_MakeSize;
						a1 = (a1*1024);
						// The result is cast to int before it is returned as long, so it is
						// bounded by int range.
						a1 = a1 /2 /270336;	
						rt = (int)(a1*512);
					}
					else{
						a1 = m_DCRMltData.getDataDCRCLPR().getFreeCash() - m_MakeSize;
						a1 = (a1*1024);
						a1 = a1 /3 /270336;	
						rt = (int)(a1*512);
					}
					
				}
				else{
					// Other OPEN emulations: left 132, so 135168, /2 = 67584, /67584 = 1, then
					// 1*128/128*96 = 96.
					if(Raid.indexOf("RAID1")==0 || bnExt==true){
						a1 = m_DCRMltData.getDataDCRCLPR().getFreeCash() - m_MakeSize;
						a1 = (a1*1024);
						// The *128 then /128 steps cancel after truncation, leaving whole units
						// times 96.
						a1 = a1 / 2 /67584;						
						iDmyTemp = (int)(a1* 128);						
						rt = Math.abs(iDmyTemp/128L)*96;
					}
					else{
						a1 = m_DCRMltData.getDataDCRCLPR().getFreeCash() - m_MakeSize;
						a1 = (a1*1024);
						a1 = a1 / 3 /67584;						
						iDmyTemp = (int)(a1* 128);						
						rt = Math.abs(iDmyTemp/128L)*96;
						
					}
				}
			}
			else{											//MF
				// Non-OPEN types divide by the slot size that getSlotSizeEx returns for the
				// emulation.
				if(Raid.indexOf("RAID1")==0 || bnExt==true){
					a1 = m_DCRMltData.getDataDCRCLPR().getFreeCash() - m_MakeSize;
					a1 = (a1*1024);
					// The quotient is the count of whole slots, which callers split into CC and HH
					// with /15 and %15.
					a1 = a1 / 2 /(RJDCRgdata.getSlotSizeEx(EmuType));
					rt = (int)(a1);
				}
				else{
					a1 = m_DCRMltData.getDataDCRCLPR().getFreeCash() - m_MakeSize;
					a1 = (a1*1024);
					a1 = a1 / 3 /(RJDCRgdata.getSlotSizeEx(EmuType));
					rt = (int)(a1);					
				}
			}
		}
		else {												//ｷｬｼｭﾓｰﾄﾞ
			// Same formulas as above, without the division by 2 or 3.
			if(DbType == 3){				//OPEN
				if(EmuType.equals(RJDCRgdata.E_TYPE_OPENV)){   //OPEN-V
					a1 = m_DCRMltData.getDataDCRCLPR().getFreeCash() - m_MakeSize;
					a1 = (a1*1024);
					a1 = a1 / 270336;						
					iDmyTemp = (int)(a1* 512);						
					rt = iDmyTemp;
				}
				else{
					a1 = m_DCRMltData.getDataDCRCLPR().getFreeCash() - m_MakeSize;
					a1 = (a1*1024);
					a1 = a1 / 67584;						
					iDmyTemp = (int)(a1)* 128;						
					rt = Math.abs(iDmyTemp/128L)*96;
				}
			}
			else{											//MF
				// Non-OPEN types in this mode simply give cache*1024 over slot size.
				a1 = m_DCRMltData.getDataDCRCLPR().getFreeCash() - m_MakeSize;
				a1 = (a1*1024);
				a1 = a1 / RJDCRgdata.getSlotSizeEx(EmuType);
				rt = (int)(a1);				
			}
		}
		
		return rt;
	} //getDCRAreaSize()
	
	
	//念特領域範囲をﾁｪｯｸ(入力値が範囲内か，既存領域と重複しないかﾁｪｯｸ)
	private int chkInputLBA(int iMode,int vCu, int vLdev,long from_lba,long to_lba, long max_lba,long dca){
		
		// Returns 0, RANGE_OVER or RANGE_DUPLICATE.
		int rt = RANGE_OVER;

		// Out of range when the width to-from exceeds dca or the end passes max_lba. For example,
		// dca 1024 allows 0 to 1024.
		if(((to_lba - from_lba) <= dca) && (to_lba <= max_lba)) {

			rt = RANGE_DUPLICATE;
			//既存DCRとの重複ﾁｪｯｸ
			int iSu1 = m_DCRMltData.getDataDCR().getDCRList().size();
			RJDataDCRInf dddinf;
			int i;
			for(i=0;iSu1>i;i++){
				dddinf = (RJDataDCRInf)m_DCRMltData.getDataDCR().getDCRList().get(i);
				
				if(dddinf.getCU() == vCu && dddinf.getLDEV() == vLdev){
				
					// Three overlap cases: from lies inside an area, to lies inside one, or the
					// new range strictly encloses one. With an existing 100-199, the range 50-250
					// is caught by the third case and 200-300 passes.
					if(( (dddinf.getStartLBA()<=from_lba) && (from_lba<=dddinf.getEndLBA())) ||					//取り込み範囲(from)が入れ子(in)の場合
					   ( (dddinf.getStartLBA()<=to_lba)   && (to_lba<=dddinf.getEndLBA()) )   ||					//取り込み範囲(to)が入れ子(in)の場合
					   ( (from_lba<dddinf.getStartLBA()   && dddinf.getEndLBA()<to_lba        ) 	    ) ) {		//既存領域を内包?
						break;
					}
				}
			}
			// i equals the list size only when the loop ran through without a break, i.e. with no
			// overlap.
			if (iSu1 == i) { //重複無し	
				rt = 0;
			}
			else { //エラー発生
				rt = RANGE_DUPLICATE;
			}
		}
		else{
			rt = RANGE_OVER ;
		}
		return rt;
	} //chkInputLBA
	
	//ｱﾘｱ一覧作成
	private void MakeList(){
		// Rebuilds m_CUList. Each LDEV passes key, attribute, CLPR and VMA filters, then a range
		// check against existing areas. LUSE heads add qualifying members of their LUSE list.
		RJDCRMltCUInf cuInf;
		// Cleared first so a rebuild never keeps candidates from an earlier call.
		m_CUList.clear();
		
		RJDataCU cudat;
		RJDataLDEV ldevdat;
		
		// cricu gathers only CUs with at least one candidate; getCUList then regroups them into
		// m_CUList.
		ArrayList CUList = m_DCRMltData.getDataCULDEV().getCUList();
		ArrayList cricu = new ArrayList();
		//CU
		int iSize = CUList.size();
		for(int i = 0;i<iSize;i++){
			
			cudat = (RJDataCU)CUList.get(i);
			
			int iCU = cudat.getCU();
			String strC =new String("CU " + RJComUty.itoh(iCU,2));
			cuInf = new RJDCRMltCUInf(iCU);
			
			//LDEV
			ArrayList LDEVList = cudat.getLDEVList();
			int iSize1 = LDEVList.size();
			for(int ix = 0;ix<iSize1;ix++){
				boolean chkFrg1 = true;
				boolean breakFrg = false;
				int iCnt;

				ldevdat = (RJDataLDEV)LDEVList.get(ix);
				
				
				// The emulation flag picks which key is checked below.
				int ichECC = m_DCRMltData.getDataControl().getChangeTbl().getEmuFlg(ldevdat.getEmulation());
				
				// The key check is skipped entirely when the vendor id is 99, leaving chkFrg1
				// true.
				int bret = m_DCRMltData.getDataControl().getStartParamClass().getVenderID();
				
				//PPﾁｪｯｸ
				if(bret != 99){
					
					// Flags 1 and 2 share one key and flag 3 another; any other flag fails the key
					// check.
					RJDataPPKey pp = m_DCRMltData.getDataControl().getPPKeyData();

					// The switch assigns chkFrg1 only; the flag is then mapped again below for the
					// type comparison.
					switch(ichECC){
					
					case 1	:
					case 2	:
					
							chkFrg1 = pp.CheckPP("513");
							break;
						
					case 3	:

						chkFrg1 = pp.CheckPP("514");					
						break;
						
					default :
						chkFrg1 = false;
					}
				}
				
				//ERR表示設定
				RJDCRgdata.LDEV_PR_SET(RJComUty.itoh(iCU,2),RJComUty.itoh(ldevdat.getLDEV(),2),ldevdat.isExternal());
				
				// Any mode other than 3 is folded to 1, so only DVType 1 or 3 can match it in the
				// filter below.
				ichECC = RJComUty.getEMode(m_DCRMltData.getDataControl(), ldevdat.getEmulation());
				if(ichECC!=3){
					ichECC = 1;
				}
				
				
				// ﾎｯﾄｽﾜｯﾌﾟ予定
				// ｵﾝﾃﾞﾏﾝﾄﾞ
				// PP未インストール
				// E_MODEチェック
				// 念特非対象
				// V-VOL
				// Pool属性
				// Jnlﾎﾞﾘｭｰﾑ
				// ﾘﾓｰﾄｺﾏﾝﾄﾞﾃﾞﾊﾞｲｽ
				// CLPRﾁｪｯｸ
				// VMA
				// ｺﾋﾟｰﾓｰﾄﾞﾁｪｯｸ
				
				if(
						ldevdat.getHIHSMReserve() != 1			&&
						ldevdat.getOnDemand()     != 1	&&
						chkFrg1																		&&
						ichECC == m_DCRMltData.getDVType() 												&&
						RJDCRgdata.chkCopyMode(ldevdat) != 3		&&
						!ldevdat.isVVol() 															&&
						!ldevdat.isPoolVolume() 													&&
						!ldevdat.isJnlVol()	 														&&
						!ldevdat.isRmtComDev()														&&

						(ldevdat.getCLPR() == m_CLPR || RJDCRgdata.chkCLPR(ldevdat,m_CLPR))			&&
						RJDCRgdata.chkVMA(ldevdat.getVolumeInfo()) == m_bVMA						&&
						(m_DCRMltData.getiType() != 0 || RJDCRgdata.chkCopyMode(ldevdat) != 2)){
					// Having passed the filter, the LDEV is marked if the DCR list already holds
					// an area for it. That decides its icon and iPRS: 3 for an existing area, 2
					// for a LUSE head, 1 otherwise.
					boolean chkFrgMF = false;
					int iPRS = 1;
					int SuNumMF = m_DCRMltData.getDataDCR().getDCRList().size();
					
					int []iAryMFPRS   = new int[SuNumMF];					
					
					for(int i1=0;i1<SuNumMF;i1++){
						iAryMFPRS[i1]  = -1;
					}
					
					
					int ivlopLen = 0;
					int iAIX = 0;															
					
					// Every area is scanned, so an LDEV with several areas is marked more than
					// once with the same result.
					for(int i1=0;i1<SuNumMF;i1++){
						RJDataDCRInf ddnf = (RJDataDCRInf)m_DCRMltData.getDataDCR().getDCRList().get(i1);
						if(ldevdat.getCU() == ddnf.getCU()){
							if(ldevdat.getLDEV() == ddnf.getLDEV()){											
								iAIX = RJDCRgdata.IconSet(ldevdat,m_CreateDCRIcon);
								iPRS = 3;
								breakFrg =true;
								chkFrgMF = true;
							}
						}
					}
					
					// In all-range mode an LDEV that already has an area is dropped, since its
					// full range would overlap.
					if(!(breakFrg && m_AllChk)){
						// LUSE heads take iPRS 2 and icon 41 and go to the branch that also adds
						// their members; plain LDEVs keep iPRS 1 or 3.
						if(ldevdat.getLUSEList().size()>0 && iPRS == 4){
							iPRS = 4;
							iAIX = RJDCRgdata.IconSet(ldevdat,m_CreateDCRIcon);
						}else if(ldevdat.getLUSEList().size()>0){
							iPRS = 2;
							iAIX = RJDCRgdata.IconSet(ldevdat,m_DCRIcon);
							
						}else{
							if(iPRS==1){
								iPRS =1;
								iAIX = RJDCRgdata.IconSet(ldevdat,m_DCRIcon);
							}
						}
						
						int []iAryMFPRSTmp   = new int[ivlopLen];
						for(int i1=0;i1<ivlopLen;i1++){
							iAryMFPRSTmp[i1] = iAryMFPRS[i1];
						}
			
						// Plain LDEVs are added only if the entered or full range fits and
						// overlaps no existing area.
						if(iPRS != 4 && iPRS != 2){
							//LUSE以外
							if(m_DCRMltData.getDVType()==3){
								// The same LBA steps as in table_mouseReleased, so a row shown
								// here passes the same range check when selected.
								long max_lba = RJDCRgdata.Max_LBA(ldevdat.getSize_long(),ldevdat.getEmulation());
								long lba_fm;
								long lba_to;
								
								String Code = ldevdat.getEmulation();
								if(m_AllChk){
									lba_fm = 0;
									lba_to = max_lba;
								}
								else{
									lba_fm = m_DCRMltData.getfmLBA();
									lba_to = m_DCRMltData.gettoLBA();
								}
								lba_fm = RJDCRgdata.Compensation_From(lba_fm,Code);
								lba_to = RJDCRgdata.Compensation_To(lba_to,Code);
					
								//ﾎﾞﾘｭｰﾑﾀｲﾌﾟによって念特容量を変える
								long dcrAreato = getDCRAreaSize(m_DCRMltData.getiType(),m_DCRMltData.getDVType(),ldevdat.getRAIDLevel(),ldevdat.getEmulation(),ldevdat.isExternal());
								
								int iret = chkInputLBA(m_DCRMltData.getiMode(),ldevdat.getCU(),ldevdat.getLDEV(),lba_fm,lba_to,max_lba,(int)dcrAreato);

								if(iret == 0){
									cuInf.addLDEVInf(new RJDCRMltCULDEVInf(ldevdat,iAIX,lba_fm,lba_to));
								}
							}
							else{
								int ifmcc = m_DCRMltData.getfmCC()	;
								int ifmhh = m_DCRMltData.getfmHH()	;
								int itocc = m_DCRMltData.gettoCC()	;
								int itohh = m_DCRMltData.gettoHH()	;
								int max_cc = (int)(ldevdat.getSize_long()*15-1)/15;
								
								// All-range in the CC/HH form ends at max_cc HH 0.
								if(m_AllChk){
									ifmcc =0;
									ifmhh =0;
									itocc = max_cc;
									itohh  = 0;						
								}
					
								//ﾎﾞﾘｭｰﾑﾀｲﾌﾟによって念特容量を変える
								long dcrAreato = getDCRAreaSize(m_DCRMltData.getiType(),m_DCRMltData.getDVType(),ldevdat.getRAIDLevel(),ldevdat.getEmulation(),ldevdat.isExternal());
						
								if(chkInputCCHH(m_DCRMltData.getiMode(),ldevdat.getCU(),ldevdat.getLDEV(),ifmcc,ifmhh
										,itocc,itohh,max_cc,(int)(dcrAreato/15),(int)(dcrAreato % 15)) == 0){
									cuInf.addLDEVInf(new RJDCRMltCULDEVInf(ldevdat,iAIX,ifmcc,ifmhh,itocc,itohh));
								}
							}
						}
						else{
							//操作ﾁｪｯｸ
							if(ldevdat.getCLPR() == m_CLPR){
								if(chkFrgMF){
									iAIX = RJDCRgdata.IconSet(ldevdat,m_CreateDCRIcon);
								}else{
									iAIX = RJDCRgdata.IconSet(ldevdat,m_DCRIcon);
								}
								
								if(m_DCRMltData.getDVType()==3){
									long max_lba = RJDCRgdata.Max_LBA((ldevdat.getSize_long()),ldevdat.getEmulation());
									long lba_fm;
									long lba_to;
									
									String Code = ldevdat.getEmulation();
									if(m_AllChk){
										lba_fm = 0;
										lba_to = max_lba;
									}
									else{
										lba_fm = m_DCRMltData.getfmLBA();
										lba_to = m_DCRMltData.gettoLBA();
									}
									lba_fm = RJDCRgdata.Compensation_From(lba_fm,Code);
									lba_to = RJDCRgdata.Compensation_To(lba_to,Code);
						
									//ﾎﾞﾘｭｰﾑﾀｲﾌﾟによって念特容量を変える
									long dcrAreato = getDCRAreaSize(m_DCRMltData.getiType(),m_DCRMltData.getDVType(),ldevdat.getRAIDLevel(),ldevdat.getEmulation(),ldevdat.isExternal());
									
									int iret = chkInputLBA(m_DCRMltData.getiMode(),ldevdat.getCU(),ldevdat.getLDEV(),lba_fm,lba_to,max_lba,(int)dcrAreato);

									if(iret == 0){
										cuInf.addLDEVInf(new RJDCRMltCULDEVInf(ldevdat,iAIX,lba_fm,lba_to));
									}
								}
								else{
									int ifmcc = m_DCRMltData.getfmCC()	;
									int ifmhh = m_DCRMltData.getfmHH()	;
									int itocc = m_DCRMltData.gettoCC()	;
									int itohh = m_DCRMltData.gettoHH()	;
									int max_cc = (int)(ldevdat.getSize_long()*15-1)/15;

									
									if(m_AllChk){
										ifmcc =0;
										ifmhh =0;
										itocc = max_cc;
										itohh  = 0;						
									}
						
									//ﾎﾞﾘｭｰﾑﾀｲﾌﾟによって念特容量を変える
									long dcrAreato = getDCRAreaSize(m_DCRMltData.getiType(),m_DCRMltData.getDVType(),ldevdat.getRAIDLevel(),ldevdat.getEmulation(),ldevdat.isExternal());
							
									if(chkInputCCHH(m_DCRMltData.getiMode(),ldevdat.getCU(),ldevdat.getLDEV(),ifmcc,ifmhh
											,itocc,itohh,max_cc,(int)(dcrAreato/15),(int)(dcrAreato % 15)) == 0){
										cuInf.addLDEVInf(new RJDCRMltCULDEVInf(ldevdat,iAIX,ifmcc,ifmhh,itocc,itohh));
									}
								}
							}
							// Each LUSE member with matching CLPR is checked on its own: its icon
							// comes from its own area lookup, then the same range check. It is
							// added under the head's CU entry.
							ArrayList lusearr = ldevdat.getLUSEList();
							for(int i1=0;i1<lusearr.size();i1++){
								RJDataLDEV ldevdatTemp = (RJDataLDEV)lusearr.get(i1);
								
								if(ldevdatTemp.getCLPR() == m_CLPR){
									// Members in copy mode 2 are skipped only when iMode is 0.
									if(m_DCRMltData.getiMode() != 0 || RJDCRgdata.chkCopyMode(ldevdatTemp) != 2){
																				
										//ERR表示設定
										RJDCRgdata.LDEV_PR_SET(RJComUty.itoh(iCU,2),RJComUty.itoh(ldevdat.getLDEV(),2),ldevdat.isExternal());
									
										iPRS = -1;
										iCnt = -1;	
										iAIX = 0;
																
										// A member with an existing area gets icon 40; otherwise
										// iPRS stays -1 and it gets icon 41.
										for(int i2=0;i2<SuNumMF;i2++){
										
											RJDataDCRInf ddnf = (RJDataDCRInf)m_DCRMltData.getDataDCR().getDCRList().get(i2);
										
											if(ldevdatTemp.getCU() == ddnf.getCU()){
												if(ldevdatTemp.getLDEV() == ddnf.getLDEV()){											
													
													iAIX = RJDCRgdata.IconSet(ldevdatTemp,m_CreateDCRIcon);											
													iPRS = 3;
												}
											}
										}
								
										// iPRS -1 means the scan found no area for this member.
										if(iPRS == -1){
											iCnt = 1;
											iAIX = RJDCRgdata.IconSet(ldevdatTemp,m_DCRIcon);																	
										}
										
										if(m_DCRMltData.getDVType()==3){
											long max_lba = RJDCRgdata.Max_LBA(ldevdatTemp.getSize_long(),ldevdatTemp.getEmulation());
											long lba_fm;
											long lba_to;
								
											String Code = ldevdatTemp.getEmulation();
											if(m_AllChk){
												lba_fm = 0;
												lba_to = max_lba;
											}
											else{
												lba_fm = m_DCRMltData.getfmLBA();
												lba_to = m_DCRMltData.gettoLBA();
											}
											lba_fm = RJDCRgdata.Compensation_From(lba_fm,Code);
											lba_to = RJDCRgdata.Compensation_To(lba_to,Code);
								
											//ﾎﾞﾘｭｰﾑﾀｲﾌﾟによって念特容量を変える
											long dcrAreato = getDCRAreaSize(m_DCRMltData.getiType(),m_DCRMltData.getDVType(),ldevdatTemp.getRAIDLevel(),ldevdatTemp.getEmulation(),ldevdatTemp.isExternal());
											
											int iret = chkInputLBA(m_DCRMltData.getiMode(),ldevdatTemp.getCU(),ldevdatTemp.getLDEV(),lba_fm,lba_to,max_lba,(int)dcrAreato);

											if(iret == 0){
												cuInf.addLDEVInf(new RJDCRMltCULDEVInf(ldevdatTemp,iAIX,lba_fm,lba_to));
											}
										}
										else{
											int ifmcc = m_DCRMltData.getfmCC()	;
											int ifmhh = m_DCRMltData.getfmHH()	;
											int itocc = m_DCRMltData.gettoCC()	;
											int itohh = m_DCRMltData.gettoHH()	;
											int max_cc = (int)(ldevdatTemp.getSize_long()*15-1)/15;
									
											if(m_AllChk){
												ifmcc =0;
												ifmhh =0;
												itocc = max_cc;
												itohh  = 0;						
											}
								
											//ﾎﾞﾘｭｰﾑﾀｲﾌﾟによって念特容量を変える
											long dcrAreato = getDCRAreaSize(m_DCRMltData.getiType(),m_DCRMltData.getDVType(),ldevdatTemp.getRAIDLevel(),ldevdatTemp.getEmulation(),ldevdatTemp.isExternal());
									
											if(chkInputCCHH(m_DCRMltData.getiMode(),ldevdatTemp.getCU(),ldevdatTemp.getLDEV(),ifmcc,ifmhh
													,itocc,itohh,max_cc,(int)(dcrAreato/15),(int)(dcrAreato % 15)) == 0){
												cuInf.addLDEVInf(new RJDCRMltCULDEVInf(ldevdatTemp,iAIX,ifmcc,ifmhh,itocc,itohh));
											}
										}
									}
								}
							}
						}
					}
				}//対象ﾎﾞﾘｭｰﾑ
			}//ldev
			
			// A CU with no candidates is left out, so the combo never lists an empty CU.
			if(cuInf.getLDEVList().size()>0){
				cricu.add(cuInf);
			}
			else{
				cuInf = null;
			}
		}//cu
		
		// Regrouping is needed because LUSE members are added under their head's CU even when
		// their own CU differs.
		getCUList(cricu);
		
	} //MakeList()


	/**
	 * Returns early while MakeTableData is filling the combo; otherwise it rebuilds the table for
	 * the CU just chosen.
	 */
	void SelCUNumCBox_actionPerformed(ActionEvent e) {
		
		jTable1.setProc(false);

		// The guard comes after the table's event handling is switched off, so that call runs on
		// every event.
		if(m_SetDoing){
			return;
		}
		if (e.getSource() == jComboBox1) {
				SelecteCmbBox();
		}
		jTable1.setProc(true);
	} //SelCUNumCBox_actionPerformed()

	/**
	 * Shows the chosen CU's LDEVs and re-selects those already in its make entry.
	 */
	private void SelecteCmbBox(){
		String strCU = jComboBox1.getSelectedItem().toString();
		
		m_OldCU = strCU;

		int iLen = strCU.length();
		int iPos = strCU.indexOf(" ");
		
		SelectCULDEVTable(strCU);
		
		setSelLine();
		
	}
	
	/**
	 * Fills the table with the candidate LDEVs of the named CU; if no CU matches, the table is
	 * left unchanged.
	 */
	private void SelectCULDEVTable(String CU){
		RJDCRMltCUInf pCUInfo;
		int iRowCount = 0;
		
		//選んだCUのLDEVをﾃｰﾌﾞﾙにｾｯﾄする
		for(int i = 0; m_CUList.size()>i;i++){
			pCUInfo = (RJDCRMltCUInf)m_CUList.get(i);
			if(CU.equals(pCUInfo.getszCU())){
				ArrayList cuinfoa = pCUInfo.getLDEVList(); //LDEVﾘｽﾄ
				RJComCellDat [][] datt = new RJComCellDat[cuinfoa.size()][4];
				iRowCount = 1;
				//LDEV
				for(int i1 = 0;i1 < cuinfoa.size();i1++){
					String strLDVE;
					String strSize;
					String strRaid;
					long	 lSize;
					
					RJDCRMltCULDEVInf cudat = (RJDCRMltCULDEVInf)cuinfoa.get(i1);
					RJDataLDEV ddnf = cudat.getDataLDEV();	
					
					strLDVE =null;
					// External LDEVs get the external suffix after the LDEV text and "-" for RAID,
					// since the RAID level is not shown for them.
					if(!ddnf.isExternal()){
						strLDVE = cudat.getszLDEV();
						strRaid = ddnf.getRAIDLevel();
					}
					else{
						strLDVE = new StringBuffer().append(cudat.getszLDEV()).append(RJDCRgdata.COMMON_EXTERNAL.getGuidance()).toString();
						strRaid = "-";
					}
									
					// DVType 3 shows size/1024 truncated to two places with the MB label, e.g.
					// 2048 gives "2.00".
					if(m_DCRMltData.getDVType()==3){
						RJDCRgdata.Max_LBA(ddnf.getSize_long(),ddnf.getEmulation());
						lSize = (ddnf.getSize_long());
						
						BigDecimal a = new BigDecimal(Long.toString(lSize, 10));
						BigDecimal b = new BigDecimal("1024");
						a = a.divide(b, 2, BigDecimal.ROUND_DOWN);
						strSize = a.toString();
						strSize += " " + RJDCRgdata.COMMON_MB.getGuidance();
						
						datt[i1 ][0] = new RJComCellDat(strLDVE,0,m_LEFT,cudat.m_IconNo);
						datt[i1 ][1] = new RJComCellDat(strSize,2,m_RIGHT);
						datt[i1 ][2] = new RJComCellDat(ddnf.getEmulation(),2,m_CENTER);			
						datt[i1 ][3] = new RJComCellDat(strRaid,2,m_CENTER);
					
					}
					else{
						// Other types show the size as cylinders. Since itl is the size times 15,
						// itl/15 is the size and itl%15 is always 0, e.g. size 3339 gives "3339
						// Cyl 0 Trk".
						int itl = (int)ddnf.getSize_long();
						itl = itl*15;
						strSize = new StringBuffer().append(Integer.toString(itl/15)).append(" Cyl ").append(Integer.toString(itl%15)).append(" Trk ").toString();
						
						datt[i1 ][0] = new RJComCellDat(strLDVE,0,m_LEFT,cudat.m_IconNo);
						datt[i1 ][1] = new RJComCellDat(strSize,2,m_RIGHT);
						datt[i1 ][2] = new RJComCellDat(ddnf.getEmulation(),2,m_CENTER);						
						datt[i1 ][3] = new RJComCellDat(strRaid,2,m_CENTER);
					}
					
					// CreateTable runs once per row with iRowCount equal to the row's position, so
					// the model is reloaded after each row.
					CreateTable(datt,iRowCount);
					iRowCount = iRowCount + 1;
				}
			}
		}
		
	} //SelectCULDEVTable(String CU)

	//作成対象LDEVの行を選択状態にする
	private void setSelLine(){
		// Clears the selection, then selects every row whose LDEV is in the current CU's make
		// entry. It matches by value, so it still works after a sort reorders the rows.
		RJDCRMltMakeCUInf pMakeCUInf=null;
		jTable1.setProc(false);
		
		// 選択解除
		jTable1.getSelectionModel().clearSelection();
		
		
		String CU = (String)jComboBox1.getSelectedItem();
		int rowCount = jTable1.getRowCount();

		ArrayList MakeList = m_DCRMltData.getMakeList();
		ArrayList selLst = new ArrayList();
		boolean mouse_flg = false;
		
		// Only an entry whose CU equals the combo text counts; with no entry the selection stays
		// empty.
		for(int i = 0; MakeList.size()>i;i++){
			pMakeCUInf = (RJDCRMltMakeCUInf)MakeList.get(i);
			if(CU != null && CU.equals(pMakeCUInf.getszCU())){
				mouse_flg = true;
				break;
			}
		}
		
		// For example, if the entry holds LDEVs 00 and 05, the rows showing them are selected
		// wherever they sit.
		if(mouse_flg){
			for ( int i = 0; rowCount>i;i++){
				
				// The column 0 text is converted the same way as in table_mouseReleased so it
				// matches getszLDEV.
				String selectValue = (String)((RJComCellDat)jTable1.getValueAt(i,0)).getUserObject();

				String strLDEV = RJDCRgdata.table_LDEV_change(selectValue);
				
				if(pMakeCUInf!=null){
					for(int i1 = 0; pMakeCUInf.getLDEVList().size()>i1;i1++){
						if(strLDEV.equals(((RJDCRMltMakeCULDEVInf)pMakeCUInf.getLDEVList().get(i1)).getszLDEV())){
							selLst.add(new Integer(i));
						}
					}
				}
			}
			
			for ( int i = 0; selLst.size()>i;i++){
				Integer inex = (Integer)selLst.get(i);
				// Rows are added one interval at a time, which needs the multiple-interval mode
				// set in jbInit.
				jTable1.addRowSelectionInterval(inex, inex);
	
			}
		}
		
		
		jTable1.setProc(true);
		
	}

	/**
	 * Returns the cache a range from fm to tol needs, rounded up to a whole unit of 1024. Callers
	 * add it to m_MakeSize and check it against free cache.
	 */
	private long getSetConfirmInfo(int iType,int DbType,String Raid,long fm,long tol,String EmuType,boolean bnExt){

		long rt = 0;
		long a=0,b=5;
		
		// The range is inclusive, so 0 to 1023 is 1024.
		long size = (tol - fm)+1;
		if(DbType == 3){				//OPEN
			// For OPEN emulations other than OPEN-V, the size is taken in whole units of 96 and
			// scaled to 128 each, e.g. 200 gives 2*128 = 256.
			if(!EmuType.equals(RJDCRgdata.E_TYPE_OPENV)){   //OPEN-V以外
				size = (size/96);
				size = size *128;
			}
		}
		
		if(iType==0){									//念特ﾓｰﾄﾞ
			
			if(DbType == 3){				//OPEN
				
				// Mode 0 multiplies by 2 for a "RAID1" prefix or an external LDEV and by 3
				// otherwise. OPEN-V RAID5 example: 1024*528 = 540672, *3 = 1622016, /1024 = 1584
				// with no remainder.
				if(Raid.indexOf("RAID1")==0 || bnExt==true){
					
					a = (size*528);
					size = a*(2);
				
					// Any remainder adds one, so a part of a unit still costs a whole unit.
					rt = size/1024;

					b = size % 1024;
					if(b!=0){
						rt = rt +1;
					}
				}
				else{
					a = (size*528);
					size = a*(3);
				
					rt = size/1024; 
				
					b = size % 1024;
					if(b!=0){
						rt = rt +1;
					}
				}
			}
			else{											//MF
				// Non-OPEN types are priced per track at getSlotSizeEx of the emulation; callers
				// pass the flattened CC*15+HH ends.
				if(Raid.indexOf("RAID1")==0 || bnExt==true){
					b = 0;
					a = (size*RJDCRgdata.getSlotSizeEx(EmuType));
					size = a*(2);
				
					rt = size/1024;
				
					b = size % 1024;
					if(b!=0){
						rt = rt +1;
					}
				}
				else{
					b = 0;
					a = (size*RJDCRgdata.getSlotSizeEx(EmuType));
					size = a*(3);
				
					rt = size/1024;
				
					b = size % 1024;
					if(b!=0){
						rt = rt +1;
					}
				}
			}
		}
		else {	//ｷｬｼｭﾓｰﾄﾞ
			b = 0;
			
			// The other mode skips the 2 or 3 factor: size*528 (OPEN) or size*slot (others), over
			// 1024, rounded up.
			if(DbType == 3){			//OPEN
				a = (size*528);
				
				rt = a/1024;
				b = a % 1024;
				if(b!=0){
					rt = rt +1;
				}
				
			}
			else{										//MF
				a = (size*RJDCRgdata.getSlotSizeEx(EmuType));
				
				rt = a/1024;
				b = a % 1024;
				if(b!=0){
					rt = rt +1;
				}
			}
		}
		return rt;
	}
	
	/**
	 * Meaningful only after the dialog closes: true only when OK was pressed.
	 */
	public boolean isOK() {
		return m_pushOK;
	} //isOK()
	
	// ********************************************************************************
	// 機能 : CC・HH情報に対し、領域範囲をﾁｪｯｸ  (Mode，CU，LDEV，fromCC，fromHH，
	// toCC，toHH，maxCC，上限CY，上限HH)
	// 復帰値 : 0:ﾁｪｯｸＯＫ、RANGE_DUPLICATE:既存領域と重複、RANGE_OVER:範囲外
	// ********************************************************************************
	private int chkInputCCHH(int iMode,int vCu, int vLdev,int fromCC,int fromHH,int toCC,int toHH,int maxCC,int maxCY,int maxHH) {

		// Range is checked in tracks; see the header above for the return codes.
		int rt = RANGE_OVER;
	
		System.out.println("chkInputCCHH Start");
		
		long ifm = 0; //開始
		long ito = 0; //終了
		
		// The limit in tracks is maxCY*15+maxHH less one, e.g. CY 2 HH 10 gives 39. So CC0 HH0 to
		// CC2 HH9 (width 39) passes and CC2 HH10 (width 40) is over.
		int iMaxTmp = maxCY*15 + maxHH;   //上限容量 (RAIDﾀｲﾌﾟ考慮)
		   
		ifm = fromCC * 15 + fromHH;
		ito = toCC * 15 + toHH;
		
		
		// The width to-from is compared against the limit less one, so a range of limit+1 tracks
		// inclusive is out.
		iMaxTmp = iMaxTmp - 1;
		
		// 追加範囲<=上限容量かつHH<15かつ終了CC<=ボリューム上限
		if((((ito - ifm) <= iMaxTmp) 
				&& fromHH < 15
				&& toHH	  < 15
				&&((toCC <= maxCC)) 
		
		)) {
			// HH must be below 15 at both ends and the end CC within maxCC before any overlap
			// check runs.
			rt = RANGE_DUPLICATE;
	
			int iSu1 = m_DCRMltData.getDataDCR().getDCRList().size();
			int i;
			for (i = 0; iSu1 > i; i++) {
				long iCurfmcc = 0; //開始
				long iCurtocc = 0; //終了
				RJDataDCRInf dddinf = (RJDataDCRInf) m_DCRMltData.getDataDCR().getDCRList().get(i);
		
				// Every area's bounds are flattened to tracks even though only areas on the same
				// CU and LDEV are compared.
				iCurfmcc  = (dddinf.getStartCylinder() *15 + dddinf.getStartHeader());   //既存開始領域範囲
				iCurtocc = (dddinf.getEndCylinder()  *15 + dddinf.getEndHeader()) ; //既存終了領域範囲
				
				if ((dddinf.getCU() == vCu && dddinf.getLDEV() == vLdev)) {
						
					// The same three overlap cases as chkInputLBA, in track numbers.
					if ((( (iCurfmcc <= ifm) && (ifm <= iCurtocc)) ||   	// 取り込み範囲(from)が入れ子(in)の場合
						 ( (iCurfmcc <= ito) && (ito <= iCurtocc)) ||   	// 取り込み範囲(to)  が入れ子(in)の場合
			             ((ifm < iCurfmcc) && (iCurtocc < ito)))) {         // 既存領域を内包?
			    	 	break;
			    	}
				}
			}
			// Reaching the end of the list means no overlap was found.
			if (iSu1 == i) { //重複無し	
				rt = 0;
			}
			else { //エラー発生
				rt = RANGE_DUPLICATE;
			}
		}
		else {
			rt = RANGE_OVER;
		}
	
		return rt;
	}
	
	//ｿｰﾄ
	void tbl_mouseClicked(MouseEvent e){
		
		// Sorts by the clicked header column and then restores the selection for the rows' new
		// order.
		System.out.println(" tbl_mouseClicked" + " Start");
		
		jTable1.setProc(false);
		
		int x = e.getX();
		int y = e.getY();
		
		JTableHeader fv = (JTableHeader)e.getSource();
		JTable pv = fv.getTable();
		
		TableColumnModel cv = pv.getColumnModel();
		
		// The view column under the pointer is mapped to the model, so sorting still targets the
		// right data if the view order differs.
		int index = cv.getColumnIndexAtX(x);
		int iModelIndex = pv.convertColumnIndexToModel(index);

		// Only single clicks sort; clicks outside any column give -1 and are ignored.
		if ((e.getClickCount() == 1)&& (iModelIndex != -1)) {
			RJComTableSorterEx ex = new RJComTableSorterEx(pv,true);
			ex.Sort(iModelIndex);
		}
		jTable1.setProc(true);
		
		// Sorting reorders rows and loses the selection, so rows in the make entry are selected
		// again.
		setSelLine();
		
		System.out.println(" tbl_mouseClicked" + " End");
		
	} //tbl_mouseClicked()
	//表示
	public void show() {
		
		//新たに設定
		jTable1.Init(this);
		
		// Must be read before MakeTableData, because MakeList uses it to pick full or entered
		// ranges.
		m_AllChk = m_DCRMltData.getAllMake();
		
		// MakeList runs here while m_MakeSize holds only its value before this call, so its cache
		// limits do not yet include the stored entries added below.
		MakeTableData();
		
		RJDCRMltMakeCUInf pMakeCUInf;
		
		ArrayList MakeList = m_DCRMltData.getMakeList();
		
	
		// The stored entries are added onto the current totals, giving the starting point that
		// table_mouseReleased later subtracts from.
		for(int i = 0; MakeList.size()>i;i++){
			pMakeCUInf = (RJDCRMltMakeCUInf)MakeList.get(i);
			m_MakeSize += pMakeCUInf.getSize();
			m_MakeCnt +=pMakeCUInf.getLDEVList().size();
		}
		// The labels need the totals, so they are drawn after the loop.
		MakeInfData();
		jTable1.setProc(true);
		// Opening comes last so every list, label and selection is ready before the dialog shows.
		super.show();
	}
	
	//隣接する既存領域(LBA)との結合数を求める
	private int chkOpenMix(int CU,int LDE,int fm,int to,int prsFlg,int dcrMode){
		
		// Returns 0, -1 or -2: one minus for an existing area that ends right before fm and one
		// for an area that starts right after to. Both must share dcrMode and prsFlg.
		ArrayList DCRlist = new ArrayList();
		
		int rt = 0;
		int rt2 = 0;
		int iRet = 0;
		
		// Only areas on the same CU and LDEV are gathered, in list order; the next-area test below
		// relies on that order.
		int iSuNum = m_DCRMltData.getDataDCR().getDCRList().size();
		for(int i=0;iSuNum>i;i++){
			RJDataDCRInf data = (RJDataDCRInf)m_DCRMltData.getDataDCR().getDCRList().get(i);
			if(data.getCU()==CU && data.getLDEV()==LDE){
				DCRlist.add(data);
			}
		}
		
		
		// Example: areas 0-99 and 200-299 with matching mode and flag, new range 100-199. The
		// first ends at 99 = fm-1, and the next starts at 200 = to+1, giving -2.
		for(int i=0;DCRlist.size()>i;i++){
			RJDataDCRInf data = (RJDataDCRInf)DCRlist.get(i);
			
			// An area starting after fm can only join the end of the new range.
			if(data.getStartLBA()>fm){
				if((data.getStartLBA()==(to+1))&& data.getDCRMode()==dcrMode && data.getPRSFlg()==prsFlg){
					rt2=1;
				}
			}
			else{
				// The last area gets only the preceding-neighbour test, since no later area exists
				// to check.
				if(DCRlist.size() == (i+1)){
					if((data.getEndLBA()+1)==fm&& data.getDCRMode()==dcrMode && data.getPRSFlg()==prsFlg){
						rt=1;
					}
				}
				else{
					// The following neighbour is looked for only in the list's next area, and only
					// when this one joins at the front.
					if((data.getEndLBA()+1)==fm&& data.getDCRMode()==dcrMode && data.getPRSFlg()==prsFlg){
						rt=1;
						RJDataDCRInf dight = (RJDataDCRInf)DCRlist.get(i+1);
						if(dight.getStartLBA()==(to+1)	        && dight.getDCRMode()==dcrMode && dight.getPRSFlg()==prsFlg) {
							rt2=1;
						}
					}
				}
				
			}
		}
		
		// Each side that joins removes one area from the count; callers add this to their totals.
		if(rt == 1){
			iRet--;
		}
		if(rt2 == 1){
			iRet--;
		}
		
		return iRet;	
		
	}
	
	//隣接する既存領域(CC・HH)との結合数を求める
	private int chkMFMix(int CU,int LDE,int fm,int to,int prsFlg,int dcrMode){
		
		// The same test as chkOpenMix, with each area's bounds flattened to CC*15+HH to match the
		// flattened range passed in.
		ArrayList DCRlist = new ArrayList();
		
		int rt = 0;
		int rt2 = 0;
		int iRet = 0;
		
		int iSuNum = m_DCRMltData.getDataDCR().getDCRList().size();
		for(int i=0;iSuNum>i;i++){
			RJDataDCRInf data = (RJDataDCRInf)m_DCRMltData.getDataDCR().getDCRList().get(i);
			if(data.getCU()==CU && data.getLDEV()==LDE){
				DCRlist.add(data);
			}
		}

		
		for(int i=0;DCRlist.size()>i;i++){
			RJDataDCRInf data = (RJDataDCRInf)DCRlist.get(i);
			// For example, an area ending at CC 6 HH 9 gives 6*15+9 = 99, so it joins a new range
			// starting at track 100.
			int iStartLBA = data.getStartCylinder()*15+data.getStartHeader();
			int iEndLBA = data.getEndCylinder()*15+data.getEndHeader();
			
			if(iStartLBA>fm){
				if((iStartLBA==(to+1))&& data.getDCRMode()==dcrMode && data.getPRSFlg()==prsFlg){
					rt2=1;
				}
			}
			else{
				if(DCRlist.size() == (i+1)){
					if((iEndLBA+1)==fm&& data.getDCRMode()==dcrMode && data.getPRSFlg()==prsFlg){
						rt=1;
					}
				}
				else{
					if((iEndLBA+1)==fm&& data.getDCRMode()==dcrMode && data.getPRSFlg()==prsFlg){
						rt=1;
						RJDataDCRInf dight = (RJDataDCRInf)DCRlist.get(i+1);
						int dightStartLBA = dight.getStartCylinder()*15+dight.getStartHeader();
						if(dightStartLBA==(to+1)	        && dight.getDCRMode()==dcrMode && dight.getPRSFlg()==prsFlg) {
							rt2=1;
						}
					}
				}
				
			}
		}
		
		if(rt == 1){
			iRet--;
		}
		if(rt2 == 1){
			iRet--;
		}
		
		return iRet;	
		
	}
	
	//AIXｻｲｽﾞの合わせ込み
	private int getnewEmuTypeSizeOP(String type){
		// Returns 66 for OPEN-V and 50 for any other emulation.
		int rt = 0;															//容量算出用
		
		if(type.equals(RJDCRgdata.E_TYPE_OPENV)){						//OPENV?
			rt = 66;		//MB単位
			
		}else{

			rt = 49;
			rt++;

		}
		return rt;
		
	}
	/**
	 * Slot size over 1024, rounded up, e.g. 2048 gives 2 and 2049 gives 3.
	 */
	private int getnewEmuTypeSizeMF(String type) {
		
		int rt = 0;
		int idmy = 0;
		
		idmy =  RJDCRgdata.getSlotSize(type);
			
		rt = idmy / 1024;

		idmy = idmy % 1024;
		
		
		if(idmy!=0){
			rt = rt +1;
		}
		
		return rt;
		
	}
	
	/**
	 * Rebuilds m_CUList from the gathered candidates. CU numbers are collected from each LDEV's
	 * own getCU, deduplicated and sorted, and every LDEV is placed under the CU it belongs to. So
	 * a LUSE member gathered under its head's CU moves to its own CU.
	 */
	private void getCUList(ArrayList CUList){
		ArrayList oldCUList = new ArrayList();
		int iCUCnt;
		RJDCRMltCUInf cuAdd;
		
		for(int i = 0;CUList.size()>i;i++){
			ArrayList cuinfoa = ((RJDCRMltCUInf)CUList.get(i)).getLDEVList(); //LDEVﾘｽﾄ

			for(int i1 = 0;i1 < cuinfoa.size();i1++){
				RJDataLDEV ddnf = ((RJDCRMltCULDEVInf)cuinfoa.get(i1)).getDataLDEV();
				
				// A CU is new unless some collected text, parsed as base 16, equals the LDEV's CU.
				iCUCnt = 1;
				for(int i2 = 0;i2 < oldCUList.size();i2++){
					
					if((ddnf.getCU())==Integer.parseInt((String)oldCUList.get(i2),16)){
						iCUCnt = 0;
					}
				}
				
				if((i==0 && i1==0)|| iCUCnt==1){
					oldCUList.add(RJComUty.itoh(ddnf.getCU(),2));
				}
				
			}
		}
		
		// Sorts the CU texts as strings, which is the order the combo lists them in.
		Collections.sort(oldCUList);
		
		// Each CU gets a new RJDCRMltCUInf filled by scanning every input CU, so LDEVs keep their
		// original relative order.
		for(int i = 0;i<oldCUList.size();i++){
			cuAdd = new RJDCRMltCUInf(Integer.parseInt((String)oldCUList.get(i),16));
			for(int i2 = 0;CUList.size()>i2;i2++){
				ArrayList cuinfoa = ((RJDCRMltCUInf)CUList.get(i2)).getLDEVList(); //LDEVﾘｽﾄ

				for(int i1 = 0;i1 < cuinfoa.size();i1++){
					RJDCRMltCULDEVInf cd = (RJDCRMltCULDEVInf)cuinfoa.get(i1);
					RJDataLDEV ddnf = cd.getDataLDEV();
					
					// Matching uses the LDEV's own CU, not the CU entry it was gathered under.
					if(cuAdd.getiCU()==ddnf.getCU()){
						cuAdd.addLDEVInf(cd);
					}
				}
			}
			m_CUList.add(cuAdd);
		}
	}
	
	
}
