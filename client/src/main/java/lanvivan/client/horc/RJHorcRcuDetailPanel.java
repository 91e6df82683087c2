/*
 * Shows the details of one RCU in a modal dialog. The constructor stores the CU number, serial
 * number and SSID that identify the unit and builds a fixed-coordinate layout in jbInit. RcuDetail
 * then looks the unit up in the all-MRCU data held by the data control and fills the table and
 * value labels through RJHorcGetRcuOption. Refresh queues a new all-MRCU request through renewData
 * and showPanel; renewDataEnd stores the result in bShowFlag and either redraws through showPanel
 * or hides the dialog. Close disposes the dialog and passes the refresh check box state to the
 * parent panel.
 */
package lanvivan.client.horc;
import lanvivan.client.com.RJComTableSorter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import lanvivan.client.data.RJDataRmcpSupport;

/**
 * RJHorcRcuDetailPanel<br>
 * RcuDetail Panel<br>
 */
public class RJHorcRcuDetailPanel extends RJRmcpComPanel implements RJRmcpMacro{

	//		Label
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JLabel jLabel6 = new JLabel();
	JLabel jLabel7 = new JLabel();
	/**
	 * Grid of header and value cells; its layout is null, so each cell panel sits exactly at the
	 * bounds set in jbInit, and the RT-time row is added only when RtTimeSupportFlg is set.
	 */
	public  JPanel jPanel1 = new JPanel();
	public  JButton jButton_Refresh = new JButton();
	JButton jButton_Close = new JButton();
	public JLabel   jLabel_SSID = new JLabel();
	public JLabel   jLabel_NumPath = new JLabel();
	public JLabel   jLabel_RIOTimer = new JLabel();
	public JLabel   jLabel_RegAt = new JLabel();
	public JLabel   jLabel_UpdateAt = new JLabel();
	JScrollPane jScrollPane1 = new JScrollPane();
	/**
	 * Filled by RJHorcGetRcuOption.setTblData in RcuDetail; its header also receives the sort
	 * click listener.
	 */
	public JTable jTable1 = new JTable();

	/**
	 * Set by RcuDetail only when the all-MRCU data is missing, then read by endRecoverEnd, so
	 * endRecoverEnd depends on that error path having run first.
	 */
	public RJDataMsg	msgInf = null;

	/**
	 * CU number of the unit; 64 switches the first header text to the RCU id and the lookup to
	 * CU-free units, any other value is used as an index into the MRCU array.
	 */
	public int cu;
	/**
	 * Plain SSID for a normal CU; for cu 64 it also carries the ring/RA-IF number in its
	 * ten-thousands part, split apart in RcuDetail.
	 */
	public int ssid;
	/**
	 * Compared with equals against each RCU's serial number during the lookup.
	 */
	public String sn;
	public RJDataControl data;

	/**
	 * Dialog hosting this panel; disposed on Close and hidden when a renewal ends unsuccessfully.
	 */
	RJComModalDialog DtlPane;
	/**
	 * Parent panel told through dialogEnd whether the caller asked for a refresh after closing.
	 */
	RJRmcpComPanel   pane;

	JLabel jLabel8 = new JLabel();
	public JLabel   jLabel_SN = new JLabel();
	JLabel jLabel9 = new JLabel();
	JLabel jLabel_RCUNo = new JLabel();
	JLabel jLabel10 = new JLabel();
	public JLabel   jLabel_ChaType = new JLabel();
	JPanel jPanel_Label1 = new JPanel();
	JPanel jPanel_Label2 = new JPanel();
	JPanel jPanel_Label4 = new JPanel();
	JPanel jPanel_Label6 = new JPanel();
	JPanel jPanel_Label7 = new JPanel();
	JPanel jPanel_Label8 = new JPanel();
	public JPanel jPanel_Label9  = new JPanel();
	JPanel jPanel_Label10 = new JPanel();
	JPanel jPanel_SSID = new JPanel();
	JPanel jPanel_SN   = new JPanel();
	public JPanel jPanel_RCUNo = new JPanel();
	JPanel jPanel_RegAt = new JPanel();
	JPanel jPanel_ChaType = new JPanel();
	JPanel jPanel_NumPath = new JPanel();
	JPanel jPanel_UpdateAt = new JPanel();
	JPanel jPanel_RIOTimer = new JPanel();
	JPanel jPanel_ScrollPane1 = new JPanel();
	JLabel jLabel_IncSts = new JLabel();
	JLabel jLabel_FreezeSts = new JLabel();
	JLabel jLabel_IncDat = new JLabel();
	JLabel jLabel_FreezeDat = new JLabel();
	JPanel jPanel_lblChaType = new JPanel();
	JPanel jPanel_lblFreezeDat = new JPanel();
	JPanel jPanel_lblFreezeSts = new JPanel();
	JPanel jPanel_lblIncDat = new JPanel();
	JPanel jPanel_lblIncSts = new JPanel();
	JPanel jPanel_lblNumPath = new JPanel();
	JPanel jPanel_lblRCUNo = new JPanel();
	JPanel jPanel_lblRegAt = new JPanel();
	JPanel jPanel_lblRIOTimer = new JPanel();
	JPanel jPanel_lblSN = new JPanel();
	JPanel jPanel_lblSSID = new JPanel();
	JPanel jPanel_lblUpdateAt = new JPanel();
	/**
	 * Taken during field initialisation, so jTable1 must stay declared above this line or the
	 * header would be read from a null table.
	 */
	JTableHeader TblHd = this.jTable1.getTableHeader();
	public RJRmcpGuide RJHorcGuide;

	//** トレースハンドルロード
	public String sTRCKey;

	//** Default Refresh Triger
	boolean bShowFlag = true;

	//** Refreshチェックボックス
	JCheckBox jCheckBoxRefresh = new JCheckBox();

	//** RT-time
	public JLabel jLabel_Label11 = new JLabel();
	public JLabel jLabel_RtTime = new JLabel();
	public JPanel jPanel_RtTime = new JPanel();
	public JPanel jPanel_lblRtTime = new JPanel();
	/**
	 * Set in the constructor from bit 0 of the first support byte before jbInit runs, because
	 * jbInit decides from it whether the RT-time row is added.
	 */
	public boolean RtTimeSupportFlg = false;

	JPanel m_TitlePnl = new JPanel();
	JPanel m_CenterPnl = new JPanel();
	JPanel m_BtnPnl = new JPanel();
	JPanel tOne = new JPanel();
	JLabel topTitle = new JLabel();

	public RJHorcRcuDetailPanel(
		RJRmcpDataControl rmcpDataCtl,
		RJRmcpComPanel paneArg, int CuNum, String SNO, int SsidNum,
		RJComModalDialog DlgArg, Component ComArg) {
		// The guide and data control are fetched first because jbInit reads every colour and text
		// from RJHorcGuide, and cu, sn, ssid and RtTimeSupportFlg must also be set before jbInit
		// and RcuDetail use them.
		super(rmcpDataCtl);

		data = rmcpDataCtl.getDataControl();
		this.RJHorcGuide = rmcpDataCtl.getRmcpGuide();
		sTRCKey = RJHorcGuide.getTRCKey();

		System.out.println("<Start> RJHorcRcuDetailPanel");
		System.out.println("snno:" + SNO);
		System.out.println("cunum:" + Integer.toHexString(CuNum));
		System.out.println("ssidno:" + Integer.toHexString(SsidNum));
		putLog(sTRCKey, "", "<<Start>> RJHorcRcuDetailPanel", 0);

		cu   = CuNum;
		sn   = SNO;
		ssid = SsidNum;
		pane = paneArg;
		DtlPane = DlgArg;

		//** RT-time対応のchk
		RJDataRmcpSupport support = data.getRmcpSupportData();
		if ( support != null ){
			// Only the lowest bit of the first support byte is checked; a null support object
			// leaves the RT-time row hidden.
			if( (support.getSupport()[0] & 0x01) == 0x01 ){
				RtTimeSupportFlg = true;
			}
		}

		// An exception from layout building or the first lookup is printed and swallowed, so the
		// constructor still returns a panel, possibly partly filled.
		try {
			jbInit();
			super.setParent(ComArg);
			RcuDetail();

		} catch (Exception e) {
			e.printStackTrace();
		}

		putLog(sTRCKey, "", "((End)) RJHorcRcuDetailPanel", 0);

	}

	void jbInit() throws Exception {

		//Label
		jLabel1.setFont(RJComFont.labelFont);
		jLabel1.setForeground(RJHorcGuide.RcuDetail_headerLabelForeClr.getColor());
		// For CU-free units (cu 64) the first value row shows the RCU id instead of the SSID.
		if (cu == 64) {
			jLabel1.setText(RJHorcGuide.RcuLabelRCUid.getGuidance());
		} else {
			jLabel1.setText(RJHorcGuide.RcuDetailSsid.getGuidance());
		}
		// Label bounds are relative to the small cell panel the label is added to, not to jPanel1.
		jLabel1.setBounds(new Rectangle(4, 0, 210, 17));

		this.setMinimumSize(new Dimension(1, 1));
		this.setPreferredSize(new Dimension(440, 531));
		// Title goes north, the null-layout centre holds the table, grid and check box, and the
		// buttons go south.
		this.setLayout(new BorderLayout());

		jLabel2.setFont(RJComFont.labelFont);
		jLabel2.setForeground(RJHorcGuide.RcuDetail_headerLabelForeClr.getColor());
		jLabel2.setText(RJHorcGuide.RcuDetailNumberOfTheMinimumPaths.getGuidance());
		jLabel2.setBounds(new Rectangle(4, 0, 209, 17));

		jLabel4.setFont(RJComFont.labelFont);
		jLabel4.setForeground(RJHorcGuide.RcuDetail_headerLabelForeClr.getColor());
		jLabel4.setText(RJHorcGuide.RcuDetailRioMihTimer.getGuidance());
		jLabel4.setBounds(new Rectangle(4, 0, 211, 17));

		jLabel6.setFont(RJComFont.labelFont);
		jLabel6.setForeground(RJHorcGuide.RcuDetail_headerLabelForeClr.getColor());
		jLabel6.setText(RJHorcGuide.RcuDetailRcuRegisteredAt.getGuidance());
		jLabel6.setBounds(new Rectangle(4, 0, 209, 17));

		jLabel7.setFont(RJComFont.labelFont);
		jLabel7.setForeground(RJHorcGuide.RcuDetail_headerLabelForeClr.getColor());
		jLabel7.setText(RJHorcGuide.Label_LastUpdatedAt.getGuidance());
		jLabel7.setBounds(new Rectangle(4, 0, 209, 17));

		jPanel1.setBackground(RJHorcGuide.RcuDetail_PanelBgClr.getColor());
		jPanel1.setBounds(new Rectangle(7, 165, 438, 221));
		jPanel1.setLayout(null);

		//Refresh button
		jButton_Refresh.setBackground(RJHorcGuide.RcuDetail_BtnBgClr.getColor());
		jButton_Refresh.setFont(RJComFont.buttonFont);
		jButton_Refresh.setForeground(RJHorcGuide.RcuDetail_BtnForeClr.getColor());
		jButton_Refresh.setText(RJHorcGuide.RcuDetail_cmdRefresh.getGuidance());
		jButton_Refresh.setToolTipText(RJHorcGuide.RcuDetail_cmdRefresh_T.getGuidance());
		jButton_Refresh.setBounds(new Rectangle(205, 8, 96, 26));
		jButton_Refresh
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jButton_Refresh_actionPerformed(e);
					}
				});
		//Close button
		jButton_Close.setBounds(new Rectangle(311, 8, 96, 26));
		jButton_Close
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jButton_Close_actionPerformed(e);
					}
				});
		jButton_Close.setBackground(RJHorcGuide.RcuDetail_BtnBgClr.getColor());
		jButton_Close.setFont(RJComFont.buttonFont);
		jButton_Close.setForeground(RJHorcGuide.RcuDetail_BtnForeClr.getColor());
		jButton_Close.setText(RJHorcGuide.RcuDetail_cmdClose.getGuidance());
		jButton_Close.setToolTipText(RJHorcGuide.RcuDetail_cmdClose_T.getGuidance());

		jLabel_SSID.setForeground(RJHorcGuide.RcuDetail_itemLabelForeClr.getColor());
		jLabel_SSID.setBounds(new Rectangle(4, 0, 208, 17));
		jLabel_NumPath.setForeground(RJHorcGuide.RcuDetail_itemLabelForeClr.getColor());
		jLabel_NumPath.setBounds(new Rectangle(4, 0, 208, 17));
		jLabel_RIOTimer.setForeground(RJHorcGuide.RcuDetail_itemLabelForeClr.getColor());
		jLabel_RIOTimer.setBounds(new Rectangle(4, 0, 208, 17));
		jLabel_RegAt.setForeground(RJHorcGuide.RcuDetail_itemLabelForeClr.getColor());
		jLabel_RegAt.setBounds(new Rectangle(4, 0, 209, 17));
		jLabel_UpdateAt.setForeground(RJHorcGuide.RcuDetail_itemLabelForeClr.getColor());
		jLabel_UpdateAt.setBounds(new Rectangle(4, 0, 210, 17));

		jScrollPane1.setBounds(new Rectangle(3, 2, 424, 148));
		// All columns are resized together so the table fits the 424-pixel-wide scroll pane
		// without a horizontal bar.
		jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		jLabel8.setFont(RJComFont.labelFont);
		jLabel8.setForeground(RJHorcGuide.RcuDetail_headerLabelForeClr.getColor());
		jLabel8.setText(RJHorcGuide.RcuDetailSN.getGuidance());
		jLabel8.setBounds(new Rectangle(4, 0, 210, 17));

		jLabel_SN.setForeground(RJHorcGuide.RcuDetail_itemLabelForeClr.getColor());
		jLabel_SN.setBounds(new Rectangle(4, 0, 208, 17));

		jLabel9.setFont(RJComFont.labelFont);
		jLabel9.setForeground(RJHorcGuide.RcuDetail_headerLabelForeClr.getColor());
		jLabel9.setText(RJHorcGuide.RcuDetailRcu.getGuidance());
		jLabel9.setBounds(new Rectangle(4, 0, 209, 17));

		jLabel_RCUNo.setForeground(RJHorcGuide.RcuDetail_itemLabelForeClr.getColor());
		jLabel_RCUNo.setBounds(new Rectangle(4, 0, 208, 17));

		jLabel10.setFont(RJComFont.labelFont);
		jLabel10.setForeground(RJHorcGuide.RcuDetail_headerLabelForeClr.getColor());
		jLabel10.setText(RJHorcGuide.Label_Channel.getGuidance());
		jLabel10.setBounds(new Rectangle(4, 0, 210, 17));

		jLabel_ChaType.setForeground(RJHorcGuide.RcuDetail_itemLabelForeClr.getColor());
		jLabel_ChaType.setBounds(new Rectangle(4, 0, 208, 17));

		jCheckBoxRefresh.setBounds(new Rectangle(8, 393, 423, 22));
		jCheckBoxRefresh.setText(RJHorcGuide.RCUDetailRefreshCheck.getGuidance());
		jCheckBoxRefresh.setForeground(RJHorcGuide.RcuDetail_headerLabelForeClr.getColor());
		jCheckBoxRefresh.setBackground(RJHorcGuide.RcuDetail_headerPanelBgClr.getColor());
		jCheckBoxRefresh.setFont(RJComFont.itemFont);

		//** RT-time
		jLabel_RtTime.setForeground(RJHorcGuide.RcuDetail_itemLabelForeClr.getColor());
		jLabel_RtTime.setBounds(new Rectangle(4, 0, 210, 17));
		jLabel_RtTime.setFont(RJComFont.itemFont);

		jLabel_Label11.setFont(RJComFont.labelFont);
		jLabel_Label11.setForeground(RJHorcGuide.RcuDetail_headerLabelForeClr.getColor());
		jLabel_Label11.setText(RJHorcGuide.Label_RcuDetailRtTime.getGuidance());
		jLabel_Label11.setBounds(new Rectangle(4, 0, 210, 17));

		jPanel_RtTime.setLayout(null);
		jPanel_RtTime.setBackground(RJHorcGuide.RcuDetail_headerPanelBgClr.getColor());

		jPanel_lblRtTime.setLayout(null);
		jPanel_lblRtTime.setBackground(RJHorcGuide.RcuDetail_itemPanelBgClr.getColor());


		this.setBackground(RJHorcGuide.RcuDetail_BaseBgClr.getColor());

		// Rows are 22 pixels apart with the header cells at x=1 and the value cells at x=218: SN
		// at y 3, SSID 25, RCU 47, channel 69, minimum paths 91, RIO MIH timer 113, registered
		// 135, updated 157 and RT-time 179.
		jPanel_Label1.setBounds(new Rectangle(1, 25, 213, 17));
		jPanel_Label2.setBounds(new Rectangle(1, 91, 213, 17));
		jPanel_Label4.setBounds(new Rectangle(1, 113, 213, 17));
		jPanel_Label6.setBounds(new Rectangle(1, 135, 213, 17));
		jPanel_Label7.setBounds(new Rectangle(1, 157, 213, 17));
		jPanel_Label8.setBounds(new Rectangle(1, 3, 213, 17));
		jPanel_Label9.setBounds(new Rectangle(1, 47, 213, 17));
		jPanel_Label10.setBounds(new Rectangle(1, 69, 213, 17));

		//** RTtime対応
		jPanel_RtTime.setBounds(new Rectangle(1, 179, 213, 17));

		jPanel_SSID.setBounds(new Rectangle(218, 25, 212, 17));
		jPanel_SN.setBounds(new Rectangle(218, 3, 212, 17));
		jPanel_RCUNo.setBounds(new Rectangle(218, 47, 212, 17));
		jPanel_RegAt.setBounds(new Rectangle(218, 135, 212, 17));
		jPanel_ChaType.setBounds(new Rectangle(218, 69, 212, 17));
		jPanel_NumPath.setBounds(new Rectangle(218, 91, 212, 17));
		jPanel_UpdateAt.setBounds(new Rectangle(218, 157, 212, 17));
		jPanel_RIOTimer.setBounds(new Rectangle(218, 113, 212, 17));
		jPanel_ScrollPane1.setBounds(new Rectangle(7, 9, 429, 153));

		//** RTtime対応
		jPanel_lblRtTime.setBounds(new Rectangle(218, 179, 212, 17));

		jPanel_RtTime.add(jLabel_Label11);

		jPanel_lblRtTime.add(jLabel_RtTime);

		//** RT-time対応のため
		if(RtTimeSupportFlg){
			jPanel1.add(jPanel_lblRtTime);
			jPanel1.add(jPanel_RtTime);
		}


		jLabel_SSID.setFont(RJComFont.itemFont);
		jLabel_NumPath.setFont(RJComFont.itemFont);
		jLabel_RIOTimer.setFont(RJComFont.itemFont);
		jLabel_RegAt.setFont(RJComFont.itemFont);
		jLabel_UpdateAt.setFont(RJComFont.itemFont);
		jLabel_SN.setFont(RJComFont.itemFont);
		jLabel_RCUNo.setFont(RJComFont.itemFont);
		jLabel_ChaType.setFont(RJComFont.itemFont);

		jPanel_Label1.setLayout(null);
		jPanel_Label2.setLayout(null);
		jPanel_Label4.setLayout(null);
		jPanel_Label6.setLayout(null);
		jPanel_Label7.setLayout(null);
		jPanel_Label8.setLayout(null);
		jPanel_Label9.setLayout(null);
		jPanel_Label10.setLayout(null);
		jPanel_SSID.setLayout(null);
		jPanel_SN.setLayout(null);
		jPanel_RCUNo.setLayout(null);
		jPanel_RegAt.setLayout(null);
		jPanel_ChaType.setLayout(null);
		jPanel_NumPath.setLayout(null);
		jPanel_UpdateAt.setLayout(null);
		jPanel_RIOTimer.setLayout(null);
		jPanel_ScrollPane1.setLayout(null);

		jPanel_Label1.setBackground(RJHorcGuide.RcuDetail_headerPanelBgClr.getColor());
		jPanel_Label2.setBackground(RJHorcGuide.RcuDetail_headerPanelBgClr.getColor());
		jPanel_Label4.setBackground(RJHorcGuide.RcuDetail_headerPanelBgClr.getColor());
		jPanel_Label6.setBackground(RJHorcGuide.RcuDetail_headerPanelBgClr.getColor());
		jPanel_Label7.setBackground(RJHorcGuide.RcuDetail_headerPanelBgClr.getColor());
		jPanel_Label8.setBackground(RJHorcGuide.RcuDetail_headerPanelBgClr.getColor());
		jPanel_Label9.setBackground(RJHorcGuide.RcuDetail_headerPanelBgClr.getColor());
		jPanel_Label10.setBackground(RJHorcGuide.RcuDetail_headerPanelBgClr.getColor());

		jPanel_SSID.setBackground(RJHorcGuide.RcuDetail_itemPanelBgClr.getColor());
		jPanel_SN.setBackground(RJHorcGuide.RcuDetail_itemPanelBgClr.getColor());
		jPanel_RCUNo.setBackground(RJHorcGuide.RcuDetail_itemPanelBgClr.getColor());
		jPanel_RegAt.setBackground(RJHorcGuide.RcuDetail_itemPanelBgClr.getColor());
		jPanel_ChaType.setBackground(RJHorcGuide.RcuDetail_itemPanelBgClr.getColor());
		jPanel_NumPath.setBackground(RJHorcGuide.RcuDetail_itemPanelBgClr.getColor());
		jPanel_UpdateAt.setBackground(RJHorcGuide.RcuDetail_itemPanelBgClr.getColor());
		jPanel_RIOTimer.setBackground(RJHorcGuide.RcuDetail_itemPanelBgClr.getColor());
		jPanel_ScrollPane1.setBackground(RJHorcGuide.RcuDetail_itemPanelBgClr.getColor());

		//** TitlePanel生成
		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setLayout(new BorderLayout(8, 0));
		m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

		//** 左端丸み生成
		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(RJHorcGuide.TOCLR.getColor());

		//** タイトルラベル生成
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJHorcGuide.RCU_TopTitleForeClr.getColor());
		topTitle.setText(RJHorcGuide.ChildRcuRcuStatus.getGuidance());

		//** Center Panel
		m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);

		//** Button Panel
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		m_BtnPnl.setPreferredSize(new Dimension(440, 80));

		jPanel_Label8.add(jLabel8, null);
		jPanel_Label1.add(jLabel1, null);
		jPanel_Label4.add(jLabel4, null);
		jPanel_Label6.add(jLabel6, null);
		jPanel_Label7.add(jLabel7, null);
		jPanel_Label9.add(jLabel9, null);
		jPanel_Label2.add(jLabel2, null);
		jPanel_Label10.add(jLabel10, null);
		jPanel1.add(jPanel_Label1, null);
		jPanel1.add(jPanel_Label2, null);
		jPanel1.add(jPanel_Label4, null);
		jPanel1.add(jPanel_Label6, null);
		jPanel1.add(jPanel_Label7, null);
		jPanel1.add(jPanel_Label8, null);
		jPanel1.add(jPanel_Label9, null);
		jPanel1.add(jPanel_Label10, null);
		jPanel1.add(jPanel_SSID, null);
		jPanel1.add(jPanel_SN, null);
		jPanel1.add(jPanel_RCUNo, null);
		jPanel1.add(jPanel_RegAt, null);
		jPanel1.add(jPanel_ChaType, null);
		jPanel1.add(jPanel_NumPath, null);
		jPanel1.add(jPanel_UpdateAt, null);
		jPanel1.add(jPanel_RIOTimer, null);
		jPanel_ScrollPane1.add(jScrollPane1, null);
		jScrollPane1.getViewport().add(jTable1, null);
		jPanel_SN.add(jLabel_SN, null);
		jPanel_RCUNo.add(jLabel_RCUNo, null);
		jPanel_RegAt.add(jLabel_RegAt, null);
		jPanel_SSID.add(jLabel_SSID, null);
		jPanel_ChaType.add(jLabel_ChaType, null);
		jPanel_NumPath.add(jLabel_NumPath, null);
		jPanel_UpdateAt.add(jLabel_UpdateAt, null);
		jPanel_RIOTimer.add(jLabel_RIOTimer, null);

		//** TitlePanelへの部品配置
		m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);

		//** メインパネルへ各パネル配置
		m_CenterPnl.add(jPanel_ScrollPane1, null);
		m_CenterPnl.add(jPanel1, null);
		m_CenterPnl.add(jCheckBoxRefresh,null);

		//** ボタンパネルへボタン設置
		m_BtnPnl.add(jButton_Refresh, null);
		m_BtnPnl.add(jButton_Close, null);

		//** メインダイアログへ部品配置
		this.add(m_TitlePnl, BorderLayout.NORTH);
		this.add(m_CenterPnl, BorderLayout.CENTER);
		this.add(m_BtnPnl, BorderLayout.SOUTH);

		//** Table Mouse Adapter
		TblHd.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				tbl_mouseClicked(e);
			}
		});

		// Left empty here and called last, so an override sees the fully built layout.
		dsp_jbInit();

	}

	public void dsp_jbInit(){}

	//Override
	public boolean showPanel(boolean sV) {

		// With bInitReq set and no renewal pending, a new all-MRCU request is queued first; this
		// class's renewData always returns true, so that return false is not taken.
		if (bInitReq && hasRenewData() == 0) {
			if (renewData() == false) {
				return false;
			}
		}

		// bShowFlag is false after renewDataEnd reported a failure; the panel then refuses to
		// redraw and leaves Refresh disabled.
		if (!bShowFlag) {
			setEnabledTopFrame(true);
			jButton_Refresh.setEnabled(false);
			return false;
		}

		// A positive result means a renewal is pending: the buttons are disabled and a progress
		// display stays open while the request is run to completion; a negative result aborts the
		// redraw.
		int iRtn = hasRenewData();
		if (iRtn > 0) {
			setEnabledEvent(false);
			this.openProgress();
			startAndWaitRenewData();
			setEnabledEvent(true);
			closeProgress();
		} else if (iRtn < 0) {
			return false;
		}

		if (!postRenewData()) {
			return false;
		}

		// Set again so that the next showPanel call, for example from the Refresh button, queues a
		// new request before redrawing.
		bInitReq = true;
		RcuDetail();
		return true;
	}

	// Override
	public boolean renewData() {

		// A new request clears an earlier failure so that showPanel may draw again.
		bShowFlag = true;

		RJRmcpRenewRequest smr =
			new RJRmcpRenewRequest();
		// Asks for the whole all-MRCU data, which RcuDetail later reads through
		// data.getRmcpAllMRCUData.
		smr.getRmcpAllMRCU();
		entryRenewData(smr);

		return true;
	}
	// Override
	public boolean renewDataEnd(int iEnd) {

		// Undoes the disabling and progress display that showPanel set up before waiting.
		setEnabledEvent(true);
		this.closeProgress();

		boolean bRtn = super.renewDataEnd(iEnd);
		bShowFlag = bRtn;

		if (bShowFlag) {
			// bInitReq is cleared before the nested showPanel call so that call only redraws and
			// does not queue yet another request.
			bInitReq = false;
			this.showPanel(true);
		} else {

			// On failure the dialog is only hidden, not disposed.
			DtlPane.setVisible(false);
		}

		return bRtn;
	}
	// Override
	public boolean postRenewData() {
		// No extra processing after renewal; showPanel goes straight on to RcuDetail.
		return true;
	}

	private void setEnabledEvent(boolean bEnabld) {
				// Close and Refresh are switched together so neither can be pressed while a
				// renewal runs.
				jButton_Close.setEnabled(bEnabld);
				jButton_Refresh.setEnabled(bEnabld);
	}

	// Override
	public boolean endRecoverEnd() {

		// Uses the message built by RcuDetail's error path; getEndMngSts decides from its error
		// level whether this is an abnormal end.
		int iErr = msgInf.getErrorLevel();
		if (getEndMngSts(iErr) != 0) {
			System.out.println(sTRCKey + ", RcuDetailPanel_endRecoverEnd() AbEnd!!errLevel=" + iErr);
			// An abnormal end re-enables the top frame before ending, and returns false to show
			// the failure.
			setEnabledTopFrame(true);
			endRequest(iErr);
			return false;
		}
		System.out.println(sTRCKey + ", RcuDetailPanel_endRecoverEnd() End" + "!!errLevel=" + iErr);
		endRequest(iErr);
		return true;
	}

	//RCU Detail表示メソッド
	public void RcuDetail(){
		RJDataRmcpMRCUofCU mMRCU;
		RJDataRmcp1RCU  rcuData;
		RJDataRmcpMRCUInf AllInf;

		// Reads the all-MRCU data, reports a missing result as an error dialog, and otherwise
		// finds the RCU matching cu, sn and ssid and fills the table and labels; if no RCU
		// matches, nothing is written and the previous contents stay.
		putLog(sTRCKey, "", "<<Start>> RcuDetail", 0);

		RJHorcGetRcuOption getRcu = new RJHorcGetRcuOption(super.getRmcpDataCtl());

		AllInf = null;

		try {
			AllInf = data.getRmcpAllMRCUData();

			if (AllInf == null) {
			    Object[] options = new Object[1];
				options[0] = RJHorcGuide.cmdOK.getGuidance();

				int iCmd, iCd;

				ArrayList wkArr = data.getEndStatus();
				// The end status list holds the command code first and the detail code second;
				// they select the message shown.
				iCmd = ((Integer) wkArr.get(0)).intValue();
				// a normal end leaves nothing to report
				if (iCmd == 0) {
					return;
				}

				iCmd = ((Integer) wkArr.get(0)).intValue();
				iCd = ((Integer) wkArr.get(1)).intValue();

				msgInf = super.getMsg(new Integer(iCmd), new Integer(iCd));
				RJComDialog.show(this, msgInf,
								 0,
								 options,
								 options[0]);
				super.putLog(sTRCKey, "","faild. Error=" + iCmd + ",cd=" + iCd, 1);

				// With no data to show, Refresh is disabled until a later renewal succeeds.
				jButton_Refresh.setEnabled(false);

				endRecoverEnd();

				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}


		boolean bDataFound = false;

		if (cu != 64) {
			// The MRCU array is indexed directly by cu, so cu must be a valid position in it.
			mMRCU = (RJDataRmcpMRCUofCU) (getRcu.getMRCUArrayFromDataControl(AllInf)).get(cu);

			// Searches the RCUs of this CU for the serial number, then that RCU's SSIDs for the
			// requested SSID.
			for (int i = 0; i < mMRCU.getNumofRCU(); i++) {
				int[] ssidNum;

				rcuData = (RJDataRmcp1RCU) (mMRCU.getRCUList()).get(i);
				if (sn.equals(rcuData.getSN())) {

					ssidNum = rcuData.getSSID();
					// Only the first getNumofSSID entries of the SSID array are checked.
					for (int j = 0; j < rcuData.getNumofSSID(); j++) {
						if (ssidNum[j] == ssid) {
							bDataFound = true;

							getRcu.setTblData(jTable1, rcuData);
							getRcu.getOptionData(this, rcuData, super.getRmcpDataCtl());
							break;
						}
					}

					// Stops the outer search as soon as the inner loop has filled the panel, so
					// the first match wins.
					if (bDataFound == true) {
						break;
					}
				}
			}
		} else {
			// for CU-free RCUs the SSID field packs the ring/RA-IF number above 10000
			int iRingRaIF = (ssid / 10000);
			// Example: ssid 30012 gives iRingRaIF 30012/10000 = 3 and iSsid 30012 - 30000 = 12.
			int iSsid = ssid - (iRingRaIF * 10000);

			rcuData = AllInf.getFreeCUInf().getCUFreeRCU(sn, iSsid, iRingRaIF);
			// A null result means no CU-free RCU matched, and the panel is left unchanged.
			if (rcuData != null) {

				getRcu.setTblData(jTable1, rcuData);
				getRcu.getOptionData(this, rcuData, super.getRmcpDataCtl());
			}
		}

		mMRCU = null;

		putLog(sTRCKey, "", "((End)) RcuDetail", 0);

	}



	/******************************************************
	 * イベント
	 ******************************************************/
	// Refresh ActonListener
	void jButton_Refresh_actionPerformed(ActionEvent e) {

		putLog(sTRCKey, "[Refresh]", "<<Start>> Select Refresh button", 0);

		// Queues the all-MRCU request, then showPanel runs it with the progress display and
		// redraws.
		renewData();
		showPanel(true);

		putLog(sTRCKey, "[Refresh]", "((End)) Select Refresh button", 0);
	} // >> jButton_Refresh_actionPerformed

	// Close ActonListener
	void jButton_Close_actionPerformed(ActionEvent e) {

		putLog(sTRCKey, "[Close]", "<<Start>> Select Close button", 0);

		// The dialog is disposed before the parent is notified, so dialogEnd runs with this dialog
		// already closed.
		DtlPane.dispose();

		// dialogEnd receives 1 when the refresh check box is ticked and 0 otherwise.
		int isSupportRefresh = 0;
		if(jCheckBoxRefresh.isSelected()){
			isSupportRefresh = 1;
		}

		pane.dialogEnd(isSupportRefresh);

		putLog(sTRCKey, "[Close]", "((End)) Select Close button", 0);

	} // >> jButton_Close_actionPerformed

	// *** Refresh check box state ***
	public boolean isRefreshRequested(){
		// Lets callers read the same check box state that Close passes to dialogEnd as 1 or 0.
		return jCheckBoxRefresh.isSelected();
	}

	/**
	 * A click on the table header sorts the table by the column clicked.
	 */
	void tbl_mouseClicked(MouseEvent e) {
		JTable table = ((JTableHeader) e.getSource()).getTable();
		// The clicked view column is mapped to its model index; a click beyond the last column
		// yields -1 and is ignored.
		int col = table.convertColumnIndexToModel(table.getColumnModel().getColumnIndexAtX(e.getX()));
		if (e.getClickCount() == 1 && col != -1) {
			// Only single clicks sort; RJComTableSorter receives the model column index.
			new RJComTableSorter(table).Sort(col);
		}
	}
}
