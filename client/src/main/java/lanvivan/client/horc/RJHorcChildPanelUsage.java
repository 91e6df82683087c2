/*
 * Builds and drives a Swing tab that switches monitoring on or off, sets its sampling rate, and
 * plots up to four live charts of monitor data. Data enters through the inherited refresh and
 * data-control calls: showPanel and postRenewData turn the fetched monitor info into getUsgData,
 * Tmp holds the edit copy shown in the operation and rate combos, and setInputData reads the
 * combos back into setUsgData for comparison and apply. An apply runs on a ThreadApply worker,
 * which hands the redraw back to the Swing thread through the one-shot horcTimer. Charts open from
 * a per-pane popup menu and share one polling timer that runs while any pane in chartState is
 * active and stops when the last one closes or an error occurs.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComKeySelection;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPath;
import lanvivan.client.data.RJDataRmcpUsageState;
import lanvivan.client.monitor.com.RJHihChildPanel;
import lanvivan.serverex.arg.monitor.ArgHRCCLPR;
import lanvivan.serverex.arg.monitor.ArgHRCLDEV;
import lanvivan.serverex.arg.monitor.ArgHRCLDEVEx;
import lanvivan.serverex.arg.monitor.ArgHRCLU;
import lanvivan.serverex.arg.monitor.ArgHRCLUEx;
import lanvivan.serverex.arg.monitor.ArgHRCSystemEx;
import lanvivan.serverex.arg.monitor.ArgMonitoringInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.MonMonitoringData;
import lanvivan.serverex.data.MonMonitoringInfo;
import lanvivan.serverex.data.MonSetMonitoringSwitch;
import lanvivan.serverex.data.MonTerm;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.RMCPUsageControl;
import lanvivan.serverex.data.RMCPgetLogDataEx;
import lanvivan.serverex.data.RMCPgetUsageInfEx;
import lanvivan.serverex.data.RMCPgetUsageMonitorEx;
import lanvivan.serverex.data.RMCPgetUsageState;

/**
 * Shared state moves in a cycle: a refresh or fetch fills getUsgData, putPanelData2 or
 * putPanelData copies it into Tmp, initPanel shows Tmp in the combos, and setInputData rebuilds
 * setUsgData from the combos, so cmpData compares what the user picked against the last fetched
 * values. Every pane-indexed array has four slots, one per area panel, and pane numbers 0 to 3
 * index all of them.
 */
public class 		RJHorcChildPanelUsage
						extends 	RJRmcpComPanel
						implements	RJUsgMacro,
									RJHihChildPanel,
									RJUsgTabPanel			{
	//////////////////////////
	// common attribute
	/////////////////////////
	JPanel jPanel_USAGE = new JPanel();
	
	/**
	 * The rate and operation combos are emptied and refilled by addCompoData on each initPanel
	 * call; their items come from the RJUsgEditData string tables plus one trailing blank entry.
	 */
	JLabel jLabel_RATE   		= new JLabel();
	JComboBox jComboBox_Rate	= new JComboBox();
	JLabel jLabel_OPE    		= new JLabel();
	JComboBox jComboBox_Ope		= new JComboBox();
	JLabel jLabel_MIN   		= new JLabel();
	/**
	 * Apply and Cancel are enabled only through modifyFilter, rmvChk or setButtonState, and
	 * setOperationComponentState hides them outright when it is called with false.
	 */
	JButton jButton_Cancel 		= new JButton();
	JButton jButton_Apply  		= new JButton();
	
	JPanel m_RatePnl = new JPanel();
	JPanel m_OpeBkPnl = new JPanel();

	// -- for set value
	RJUsgEditData				Tmp;				// all panel component state data

	// -- for get value
	RJDataRmcpUsageState 		getUsgData      = null;

	// -- for set value struct 
	RMCPUsageControl			setUsgData		= null;

	
	///////////////////////////
	// Application Variable
	///////////////////////////
	public static	String	logApp;

	// messages
	public static	int		msgApp;
	/**
	 * Like logApp and msgApp above, these are static and are reassigned by initData in every
	 * constructor, so the most recently built panel sets them for all instances.
	 */
	public static	int		msgAppSrv;
	public static	int		AppType;
	public static 	String 	msg_cmdOk;
	public static 	String 	msg_cmdCancel;

	// title string
	public static	String	TitleName;
	
	// -- usage status
	public static final int RJRCEDIT_USGSTS_NOTSET	=	-1;
	/**
	 * RUN and STOP also serve as indexes into RJUsgEditData.RJRCEDIT_OPECOMBO_STRING, which is how
	 * makePanel and presetByStatus map a status to its combo text; NOTSET (-1) means there is no
	 * valid status, and the blank item is selected instead.
	 */
	public static final int	RJRCEDIT_USGSTS_STOP	= 	0;
	public static final int	RJRCEDIT_USGSTS_RUN		=	1; 

	// -- modify state
	public static final int RJ_MODIFY_OFF  = 0;
	/**
	 * Compared with Tmp.ModifyFilter: OFF disables every edit control in modifyFilter, and ON
	 * enables them according to the current status.
	 */
	public static final int RJ_MODIFY_ON   = 1;

	// -- ignore showPanel flag
	boolean				ignoreShowPanel		= false;
	// -- message id for input check error
	int				msgIdSet			= 0;
	
	// -- thread object
	ThreadApply 		thApp = null;

	// -- message data object
	private RJDataMsg 	msgInf = null;
	
	// -- post process result flag
	private int				postProResFlag = 0;      

	// -- timer
	private  Timer		horcTimer		= new Timer(1,null);		// apply

	///////////////////////
	// Class Panel Define And variable
	///////////////////////
	// -- for guidance
	RJRmcpGuide		 	RJHorcGuide;

	// -- for data control
	RJRmcpDataControl	dataCtl;

	// -- for request panel information per panel
	RJUsgChkData[] chkData = new RJUsgChkData[4];
	/**
	 * Tracks, per pane, whether a chart is active, which data kind it plots and whether it is
	 * expanded. Many refresh and apply paths branch on isAnyActive so they do not discard state
	 * that running charts still use.
	 */
	RJUsgChartState chartState = new RJUsgChartState();
	/**
	 * Holds each pane's LU or LDEV selection. getMonArg reads port, group, LUN, CU, LDEV or CLPR
	 * from it to build the polling query, and beginChart and drawChart use it for the chart title.
	 */
	RJUsgLuLdevData[] ldevData = new RJUsgLuLdevData[4];
	RJUsgVolData volData = null;
	/**
	 * Keeps the collected log samples for each pane and the last update time string. The
	 * constructors install it through setUsgMonData.
	 */
	RJUsgMonData		monData;
	
	/**
	 * refreshChart replaces these chart panels with new instances when a pane closes, so the
	 * listeners attached in jbInit cover only the first instances and addChartListner has to
	 * attach them again.
	 */
	RJUsgChartPanel [] chart = new RJUsgChartPanel[4];

	RJUsgMsgOut msg = null;

	// panel (no have component)
	RJUsgAreaPanel[] panel = new RJUsgAreaPanel[4];
	
	// menu component
	JPopupMenu jPopupMenu1 = new JPopupMenu();
	/**
	 * One popup menu and its items serve all four panes. actPaneNum records which pane was
	 * right-clicked, so the menu handlers know which chart to act on.
	 */
	JMenuItem jMenuClose = new JMenuItem();
	JMenuItem jMenuDisplay = new JMenuItem();
	JMenuItem jMenuCloseAll = new JMenuItem();
	JMenuItem jMenuExpand = new JMenuItem();
	JMenuItem jMenuReduce = new JMenuItem();

	// mouser clicked pane
	int actPaneNum = 0;

	// -- for polling data
	RMCPgetUsageMonitorEx	usgData		= null;		// polling information

	// -- for polling timer
	private Timer		timerPoling		= new Timer(15000,null);	

	// update title label
	JLabel jLabel_UPDT = new JLabel();

	// update time
	JLabel jLabel_Updt = new JLabel();
	JPanel m_UpDtPnl = new JPanel();

	// for panel
	JPanel jPanel_bkArea1 = new JPanel();
	
	int flag = 0;

	/**
	 * Holds the last postProcess result from getUsageDataEx or getMonitorData. recvPolingTimer
	 * treats -1 here as fatal and stops polling, while any other failure is retried on the next
	 * tick.
	 */
	int rtnValue = 0;

	/**
	 * Goes false once a refresh or data fetch fails, and showPanel stops early while it is false;
	 * renewData and a successful getUsageDataEx set it back to true.
	 */
	boolean bShowFlag = true;
	String sTRCKey;

	// LUN security data
	RJDataLUNS dataLUNS = null;

	// host group nickname per pane
	String[] nickName = new String[4];

	// スタートモード
	private int			iStartMode = -1;

	BorderLayout borderLayout1 = new BorderLayout();
	Border border1;
	JPanel m_TitlePnl = new JPanel();
	BorderLayout borderLayout6 = new BorderLayout();
	JPanel TOne = new JPanel();
	JLabel TopTitle = new JLabel();
	BorderLayout borderLayout2 = new BorderLayout();
	Border border2;
	BorderLayout borderLayout3 = new BorderLayout();
	Border border3;
	Border border4;
	BorderLayout borderLayout4 = new BorderLayout();
	JPanel m_MonStatPnl = new JPanel();
	GridLayout gridLayout1 = new GridLayout();
	JPanel m_BtnPnl = new JPanel();
	FlowLayout flowLayout1 = new FlowLayout();
	JPanel m_ChartPnl = new JPanel();
	BorderLayout borderLayout5 = new BorderLayout();
	BorderLayout borderLayout7 = new BorderLayout();
	JPanel m_RateCmbPnl = new JPanel();
	BorderLayout borderLayout8 = new BorderLayout();
	Border border5;
	JPanel m_OpeCmbPnl = new JPanel();
	BorderLayout borderLayout9 = new BorderLayout();
	Border border6;
	Border border7;
	Border border8;
	Border border9;
	Border border10;
	Border border11;
	Border border12;
	Border border13;
	
	/**
	 * Set when stopTimerPollingbyError stopped polling rather than the last chart closing, so
	 * recoverTimer knows to restart it; endPoling clears it.
	 */
	boolean		bPolingTimerStopped = false;

	//******************************************************************************
	// constructor methods
	//******************************************************************************
	// for application
	public RJHorcChildPanelUsage(RJRmcpDataControl dataCtl) {
		// Application constructor: uses the caller's data control and guidance, and starts in mode
		// 0 with the edit controls enabled. The order matters: RJHorcGuide must be set before
		// initData reads it, Tmp must exist before setOperationComponentState calls setModifyOff,
		// the start mode must be set before jbInit reads it for the border, and every pane array
		// must be filled before jbInit attaches listeners. Any exception is logged and printed,
		// and the constructor returns normally with the later fields left unset.
		super(dataCtl);
		this.RJHorcGuide = dataCtl.getRmcpGuide();
		
		// initialize data
		try {
			// initialize
			initData();

			// initialize
			Tmp = new RJUsgEditData(dataCtl, this.AppType);

			// スタートモードを設定する（０）
			setStartMode(0);
			
			// コンポーネントの操作可否状態を設定する
			setOperationComponentState(true);

			putLog(logApp,"[Init]","UsageMonitor start. Mode="+getStartMode(),0);

			this.dataCtl = dataCtl;

			// 各データ
			setUsgMonData(new RJUsgMonData(this.dataCtl));
			setUsgMsg(new RJUsgMsgOut(dataCtl, msgApp));
			// ボリューム情報
			volData = new RJUsgVolData(dataCtl);

			// パネル別の各データ
			for (int i = 0; i < this.chart.length; i++) {

				// LU/LDEV情報
				ldevData[i] = new RJUsgLuLdevData(dataCtl);

				// パネル別の各データ
				chkData[i] = this.getInitChkData();

				// チャートデータ
				chart[i] = new RJUsgChartPanel();

				// 各パネル情報
				panel[i] = new RJUsgAreaPanel(dataCtl);
			}

			// GUI init
			jbInit();
		} catch(Exception exc) {
			putLog(logApp, "RJHorcChildPanelUsage", "Exception!!="+exc.getMessage(), 0);
			exc.printStackTrace();
		}
	}

	// for pp
	public RJHorcChildPanelUsage(RJDataControl control) {

		// Constructor that takes a plain RJDataControl. It builds its own guidance and data
		// control, then starts in mode 1 with the edit controls disabled and the buttons hidden.
		// After that, the initialization order matches the first constructor.
		super(control);

		// Guidance strings are loaded from the given control first. The guidance is then wrapped,
		// together with that control, in a new RJRmcpDataControl that the base class uses from
		// here on, and the guidance's trace key is registered as well.
		RJRmcpGuide GuideData = this.getGuidanceClass(); 
		GuideData.getGUIStr(control);
		
		RJRmcpDataControl dataCtl = new RJRmcpDataControl(control, GuideData);
		super.setRmcpDataCtl(dataCtl);
		super.setsAPTRCKey(GuideData.getTRCKey());

		this.RJHorcGuide = GuideData;
		
		// initialize data
		try {
			// initialize
			initData();

			// initialize
			Tmp = new RJUsgEditData(dataCtl, this.AppType);

			// スタートモードを設定する（１）
			setStartMode(1);

			// コンポーネントの操作可否状態を設定する
			setOperationComponentState(false);

			putLog(logApp,"[Init]","UsageMonitor start. Mode="+getStartMode(),0);

			this.dataCtl = dataCtl;

			// 各データ
			setUsgMonData(new RJUsgMonData(this.dataCtl));
			setUsgMsg(new RJUsgMsgOut(dataCtl, msgApp));
			// ボリューム情報
			volData = new RJUsgVolData(dataCtl);

			// パネル別の各データ
			for (int i = 0; i < this.chart.length; i++) {

				// LU/LDEV情報
				ldevData[i] = new RJUsgLuLdevData(dataCtl);

				// パネル別の各データ
				chkData[i] = this.getInitChkData();

				// チャートデータ
				chart[i] = new RJUsgChartPanel();

				// 各パネル情報
				panel[i] = new RJUsgAreaPanel(dataCtl);
			}

			// GUI init
			jbInit();
		} catch(Exception exc) {
			putLog(logApp, "RJHorcChildPanelUsage", "Exception!!="+exc.getMessage(), 0);
			exc.printStackTrace();
		}
	}
	
	//******************************************************************************
	// GUI init operation
	//******************************************************************************
	void jbInit() throws Exception {
		// Builds the widget tree, sets colours and texts from RJHorcGuide, wires every listener
		// and sets up both timers. Listeners go on panel[i] and chart[i].chart, so the
		// constructors must fill those arrays first. Nothing here starts a timer: polling starts
		// only when a chart opens.
		border1 = getBackGroundPanelBorder();
		border2 = BorderFactory.createEmptyBorder(2,2,2,2);
		border3 = BorderFactory.createEmptyBorder(2,2,2,2);
		border4 = BorderFactory.createEmptyBorder(0,8,0,0);
		border5 = BorderFactory.createEmptyBorder(2,4,2,4);
		border6 = BorderFactory.createEmptyBorder(2,4,2,4);
		border7 = BorderFactory.createEmptyBorder(6,4,6,4);
		border8 = BorderFactory.createEmptyBorder(2,2,2,2);
		border9 = BorderFactory.createEmptyBorder(0,4,0,0);
		border10 = BorderFactory.createEmptyBorder(0,4,0,0);
		border11 = BorderFactory.createEmptyBorder(0,4,0,0);
		border12 = BorderFactory.createEmptyBorder(0,4,0,0);
		border13 = BorderFactory.createEmptyBorder(0,4,0,0);
		this.setLayout(borderLayout1);

		// base colour
		this.setBackground(RJHorcGuide.Usage_BaseColor.getColor());
		this.setBorder(border1);

		// panel size
		this.setMinimumSize(new Dimension(800,570));
		this.setPreferredSize(new Dimension(800,570));
		sTRCKey = RJHorcGuide.getTRCKey();
		
		jComboBox_Rate.setKeySelectionManager(new RJComKeySelection());
		jComboBox_Rate.setFont(RJComFont.itemFont);
		jPanel_USAGE.setLayout(borderLayout7);
		jPanel_USAGE.setBackground(RJHorcGuide.Usage_ForeBaseColor.getColor());
		jLabel_RATE.setFont(RJComFont.labelFont);
		jLabel_RATE.setText(RJHorcGuide.UsgRteLabel.getGuidance());
		jLabel_MIN.setText(RJHorcGuide.UsgRteMinLabel.getGuidance());
		m_RatePnl.setLayout(borderLayout2);
		jLabel_OPE.setFont(RJComFont.labelFont);
		jLabel_OPE.setText(RJHorcGuide.UsgOpeLabel.getGuidance());
		jComboBox_Ope.setFont(RJComFont.itemFont);
		m_OpeBkPnl.setLayout(borderLayout3);
		jButton_Cancel.setBackground(RJHorcGuide.Usage_BtnBack.getColor());
		jButton_Cancel.setForeground(RJHorcGuide.Usage_BtnFore.getColor());
		jButton_Cancel.setPreferredSize(new Dimension(90, 24));
		jButton_Cancel.setFont(RJComFont.buttonFont);
		jButton_Cancel.setText(RJHorcGuide.USAGE_cmdCancel.getGuidance());
		jButton_Cancel.setToolTipText(RJHorcGuide.USAGE_cmdCancel_T.getGuidance());
		jButton_Cancel.addActionListener(new ActionListener()  {

			public void actionPerformed(ActionEvent e) {
				jButton_Cancel_actionPerformed(e);
			}
		});
		jButton_Apply.setBackground(RJHorcGuide.Usage_BtnBack.getColor());
		jButton_Apply.setForeground(RJHorcGuide.Usage_BtnFore.getColor());
		jButton_Apply.setPreferredSize(new Dimension(90, 24));
		jButton_Apply.setFont(RJComFont.buttonFont);
		jButton_Apply.setText(RJHorcGuide.USAGE_cmdApply.getGuidance());
		jButton_Apply.setToolTipText(RJHorcGuide.USAGE_cmdApply_T.getGuidance());
		jButton_Apply.addActionListener(new ActionListener()  {

			public void actionPerformed(ActionEvent e) {
				jButton_Apply_actionPerformed(e);
			}
		});

		jLabel_RATE.setForeground(RJHorcGuide.Usage_TitleFore.getColor());
		jLabel_RATE.setBorder(border10);
		jLabel_RATE.setOpaque(true);
		jLabel_RATE.setBackground(RJHorcGuide.Usage_TitleBack.getColor());
		jLabel_RATE.setPreferredSize(new Dimension(120, 0));
		jLabel_MIN.setFont(RJComFont.labelFont);
		jLabel_MIN.setForeground(RJHorcGuide.Usage_ObjFore.getColor());
		jLabel_MIN.setBorder(border11);
		jLabel_MIN.setBackground(RJHorcGuide.Usage_ObjBack.getColor());
		jLabel_MIN.setOpaque(true);
		jLabel_MIN.setPreferredSize(new Dimension(40, 0));
		jLabel_OPE.setForeground(RJHorcGuide.Usage_TitleFore.getColor());
		jLabel_OPE.setBorder(border9);
		jLabel_OPE.setOpaque(true);
		jLabel_OPE.setBackground(RJHorcGuide.Usage_TitleBack.getColor());
		jLabel_OPE.setPreferredSize(new Dimension(140, 28));
		m_RatePnl.setBorder(border2);
		m_RatePnl.setOpaque(false);
		m_OpeBkPnl.setBorder(border3);
		m_OpeBkPnl.setOpaque(false);
		jPanel_bkArea1.setLayout(null);
		panel[0].addMouseListener(new MouseAdapter()  {

			public void mouseClicked(MouseEvent e) {
				jPanelArea1_mouseClicked(e);
			}
		});
		chart[0].chart.addMouseListener(new MouseAdapter()  {

			public void mouseClicked(MouseEvent e) {
				chart1_mouseClicekd(e);
			}
		});

		jMenuClose.setText(RJHorcGuide.UsgItemClose.getGuidance());
		jMenuClose.addActionListener(new ActionListener()  {

			public void actionPerformed(ActionEvent e) {
				jMenuClose_actionPerformed(e);
			}
		});
		jMenuDisplay.setText(RJHorcGuide.UsgItemTitle.getGuidance());
		jMenuDisplay.addActionListener(new ActionListener()  {

			public void actionPerformed(ActionEvent e) {
				jMenuDisplay_actionPerformed(e);
			}
		});
		
		jLabel_UPDT.setFont(RJComFont.labelFont);
		jLabel_UPDT.setText(RJHorcGuide.UsgUpdate.getGuidance());
		jLabel_Updt.setFont(RJComFont.labelFont);
		m_UpDtPnl.setLayout(borderLayout4);
		jLabel_UPDT.setForeground(RJHorcGuide.Usage_TitleFore.getColor());
		jLabel_UPDT.setBorder(border12);
		jLabel_UPDT.setBackground(RJHorcGuide.Usage_TitleBack.getColor());
		jLabel_UPDT.setOpaque(true);
		jLabel_UPDT.setPreferredSize(new Dimension(100, 28));
		jLabel_Updt.setForeground(RJHorcGuide.Usage_ObjFore.getColor());
		jLabel_Updt.setBorder(border13);
		jLabel_Updt.setBackground(RJHorcGuide.Usage_ObjBack.getColor());
		jLabel_Updt.setOpaque(true);
		m_UpDtPnl.setBackground(RJHorcGuide.Usage_TitleBack.getColor());
		m_UpDtPnl.setBorder(border8);
		m_UpDtPnl.setOpaque(false);
		jPanel_bkArea1.setBackground(RJHorcGuide.Usage_ObjBack.getColor());
		jPanel_bkArea1.setOpaque(false);

		RJUsgLocationValue loc = new RJUsgLocationValue();
		
		// Each area panel gets its pane-specific absolute bounds and a null layout, so the chart
		// that beginChart adds later is also placed by explicit bounds.
		for (int i = 0; i < 4; i++) {
			// panel
			panel[i].setBorder(BorderFactory.createEtchedBorder());
			panel[i].setBounds(loc.getLocationValue(i));
			panel[i].setLayout(null);
		}

		panel[1].addMouseListener(new MouseAdapter()  {

			public void mouseClicked(MouseEvent e) {
				jPanelArea2_mouseClicked(e);
			}
		});
		chart[1].chart.addMouseListener(new MouseAdapter()  {

			public void mouseClicked(MouseEvent e) {
				chart2_mouseClicekd(e);
			}
		});

		panel[2].addMouseListener(new MouseAdapter()  {

			public void mouseClicked(MouseEvent e) {
				jPanelArea3_mouseClicked(e);
			}
		});
		chart[2].chart.addMouseListener(new MouseAdapter()  {

			public void mouseClicked(MouseEvent e) {
				chart3_mouseClicekd(e);
			}
		});

		panel[3].addMouseListener(new MouseAdapter()  {

			public void mouseClicked(MouseEvent e) {
				jPanelArea4_mouseClicked(e);
			}
		});
		chart[3].chart.addMouseListener(new MouseAdapter()  {

			public void mouseClicked(MouseEvent e) {
				chart4_mouseClicekd(e);
			}
		});

		jMenuCloseAll.setText(RJHorcGuide.UsgItemMenuCloseAll.getGuidance());
		jMenuCloseAll.addActionListener(new ActionListener()  {

			public void actionPerformed(ActionEvent e) {
				jMenuCloseAll_actionPerformed(e);
			}
		});

		jMenuExpand.setText(RJHorcGuide.UsgItemMenuLarge.getGuidance());
		jMenuExpand.addActionListener(new ActionListener()  {

			public void actionPerformed(ActionEvent e) {
				jMenuExpand_actionPerformed(e);
			}
		});

		jMenuReduce.setText(RJHorcGuide.UsgItemMenuNormal.getGuidance());
		jMenuReduce.addActionListener(new ActionListener()  {

			public void actionPerformed(ActionEvent e) {
				jMenuReduce_actionPerformed(e);
			}
		});
		
		// fonts
		jMenuClose.setFont(RJComFont.menuFont);
		jMenuDisplay.setFont(RJComFont.menuFont);
		jMenuCloseAll.setFont(RJComFont.menuFont);
		jMenuExpand.setFont(RJComFont.menuFont);
		jMenuReduce.setFont(RJComFont.menuFont);

		m_TitlePnl.setLayout(borderLayout6);
		m_TitlePnl.setBorder(border7);
		m_TitlePnl.setMinimumSize(new Dimension(120, 28));
		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setPreferredSize(new Dimension(600, 28));
		m_TitlePnl.setBounds(new Rectangle(0, 0, 806, 36));
		m_TitlePnl.setPreferredSize(new Dimension(16, 36));
		TOne.setLayout(null);
		TOne.setBackground(RJHorcGuide.TOCLR.getColor());
		TOne.setMaximumSize(new Dimension(12, 24));
		TOne.setMinimumSize(new Dimension(12, 24));
		TOne.setOpaque(true);
		TOne.setPreferredSize(new Dimension(12, 24));
		TopTitle.setText(TitleName);
		TopTitle.setFont(RJComFont.ppTitleFont);
		TopTitle.setOpaque(false);
		m_MonStatPnl.setLayout(gridLayout1);
		gridLayout1.setColumns(3);
		m_BtnPnl.setLayout(flowLayout1);
		flowLayout1.setAlignment(FlowLayout.RIGHT);
		flowLayout1.setHgap(5);
		flowLayout1.setVgap(0);
		m_ChartPnl.setLayout(borderLayout5);
		m_RateCmbPnl.setLayout(borderLayout8);
		m_RateCmbPnl.setBorder(border5);
		m_RateCmbPnl.setPreferredSize(new Dimension(100, 28));
		m_RateCmbPnl.setBackground(RJHorcGuide.Usage_ObjBack.getColor());
		m_OpeCmbPnl.setLayout(borderLayout9);
		m_OpeCmbPnl.setBorder(border6);
		m_OpeCmbPnl.setPreferredSize(new Dimension(100, 0));
		m_OpeCmbPnl.setBackground(RJHorcGuide.Usage_ObjBack.getColor());
		borderLayout6.setHgap(2);
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setPreferredSize(getBtnPnlSize());
		m_ChartPnl.setOpaque(false);
		m_MonStatPnl.setOpaque(false);
		borderLayout3.setHgap(4);
		borderLayout2.setHgap(4);
		borderLayout4.setHgap(4);
		this.add(jPanel_USAGE, BorderLayout.CENTER);
		jPanel_USAGE.add(panel[0], null);
		jPopupMenu1.add(jMenuClose);
		jPopupMenu1.add(jMenuCloseAll);
		jPopupMenu1.add(jMenuDisplay);
		jPopupMenu1.add(jMenuExpand);
		jPopupMenu1.add(jMenuReduce);
		jPanel_USAGE.add(panel[1], null);
		jPanel_USAGE.add(panel[2], null);
		jPanel_USAGE.add(panel[3], null);
		m_UpDtPnl.add(jLabel_Updt, BorderLayout.CENTER);
		m_UpDtPnl.add(jLabel_UPDT, BorderLayout.WEST);
		jPanel_USAGE.add(m_BtnPnl, BorderLayout.SOUTH);
		m_BtnPnl.add(jButton_Apply, null);
		m_BtnPnl.add(jButton_Cancel, null);
		m_RatePnl.add(jLabel_RATE, BorderLayout.WEST);
		m_RatePnl.add(m_RateCmbPnl, BorderLayout.CENTER);
		m_RateCmbPnl.add(jComboBox_Rate, BorderLayout.CENTER);
		m_RateCmbPnl.add(jLabel_MIN, BorderLayout.EAST);
		m_MonStatPnl.add(m_OpeBkPnl, null);
		m_MonStatPnl.add(m_RatePnl, null);
		m_MonStatPnl.add(m_UpDtPnl, null);
		jPanel_USAGE.add(m_TitlePnl, BorderLayout.NORTH);
		m_TitlePnl.add(TOne, BorderLayout.WEST);
		m_TitlePnl.add(TopTitle, BorderLayout.CENTER);
		jPanel_USAGE.add(m_ChartPnl, BorderLayout.CENTER);
		m_OpeBkPnl.add(jLabel_OPE, BorderLayout.WEST);
		m_OpeBkPnl.add(m_OpeCmbPnl, BorderLayout.CENTER);
		m_OpeCmbPnl.add(jComboBox_Ope, BorderLayout.CENTER);
		m_ChartPnl.add(jPanel_bkArea1, BorderLayout.CENTER);
		m_ChartPnl.add(m_MonStatPnl, BorderLayout.NORTH);

		// timer
		horcTimer.setRepeats(false);
		// horcTimer fires once, because setRepeats(false) was set just above, and as a Swing timer
		// it fires on the event thread. That lets ThreadApply start it from its worker thread to
		// hand the post-apply redraw back to the UI thread.
		horcTimer.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event) 
			{
				horcTimerReceived();

			}
		});

		// Each polling tick calls recvPolingTimer, which stops this timer first and restarts it
		// only at the end, so the next tick is scheduled only after the current fetch has
		// finished.
		timerPoling.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event) 
			{
				recvPolingTimer();
			}
		});
	}

	/**
	 * 監視を開始または停止する。
	 * @param start 監視を開始する場合はtrue。停止する場合はfalse。
	 * @return true：正常に処理終了。
	 */
	public boolean useMonitor(boolean start) {
		// Asks the data control to start or stop monitoring and blocks until it answers: waitCtl
		// runs before the request and waitDC after it. intgMonPostprocess then turns a non-zero
		// end status into an error dialog. showPanel and refreshEndChk call this with true before
		// anything else, and chgTab calls it with false when the tab is left outside start mode 1.
		boolean endSts;

		RJDataControl dc = super.getDataCtl();

		super.waitCtl();

		dc.useMonitor(start);

		dc.waitDC(this);

		endSts = this.intgMonPostprocess();

		return endSts;
	}



	/**
	 *  監視開始停止中共通処理。
	 * @return true：正常に処理終了。
	 */
	boolean intgMonPostprocess() {
		// The data control's end status is a list whose first element is the return code and whose
		// second is the sub code, and a return code of 0 means success. Otherwise the matching
		// message is shown with a single OK button, and endRequest is called with the message's
		// error level before false is returned.
		boolean rtnEndSts = true;

		Object[] cmds = new Object[1];
		cmds[0]= msg_cmdOk;

		ArrayList endStatus = getDataCtl().getEndStatus();
		Integer retCode = (Integer)endStatus.get(0);
		Integer subCode = (Integer)endStatus.get(1);
	
		if(retCode.intValue() != 0) {

			msgInf= getMsg(retCode, subCode);
			RJComDialog.show(this, msgInf, 0, cmds, cmds[0]);
			endRequest(msgInf.getErrorLevel());

			rtnEndSts = false;
		}
		return rtnEndSts;
	}

	/**
	 *  メンバの初期化
	 */
	public void initData(){
		// Fills the static application values from RJHorcGuide, so RJHorcGuide must be set before
		// this runs. AppType is fixed at 0 and passed to RJUsgEditData right afterwards.
		logApp = RJHorcGuide.getTRCKey(); 
		msgApp = 6010;
		msgAppSrv = 6005;
		msg_cmdOk = RJHorcGuide.cmdOK.getGuidance();
		msg_cmdCancel = RJHorcGuide.cmdCancel.getGuidance();

		// title string(RM)
		TitleName = RJHorcGuide.TopTitleUsage.getGuidance();
		AppType=0;
	}

	public int hasWritePermission(int pp, int token) {
		// In start mode 1 the panel is read-only whatever the base class grants: the result is
		// forced to 0. That drives Tmp to modify-off in showPanel and skips the script prompts in
		// rmvChk and setModify, which both test for 1.
		int result = super.hasWritePermission(pp, token);
		if (iStartMode == 1) {
			// PM（TC-Monitor）で開始された場合、read only
			result = 0;
		}
		return result;
	}
	
	//******************************************************************************
	// common method
	//******************************************************************************

	//******************************************************************************
	//	@function : showPanel 
	//
	// OUTLINE:
    //      データを取得し画面を再描画する。
	//
	// INPUT:
    //
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean showPanel(boolean postProcessOnError) {
		// Redraws the tab from fresh data. Write permission decides the modify filter, and
		// monitoring must start successfully. Any queued refresh requests are then run under a
		// progress dialog, and postRenewData applies their results. Each failure returns false; a
		// failed monitoring start or refresh also stops polling with the error flag, so
		// recoverTimer can restart it on a later successful call.
		if (this.hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1) {
			// 書き込み権あり
			Tmp.setModifyOn();			
		} else {
			// 書き込み権なし
			Tmp.setModifyOff();			
		}

		// 何かを実行する前に必ず実行
		if (useMonitor(true) == false) {
			// Nothing can be edited without monitoring running, so the filter is forced off before
			// returning.
			Tmp.setModifyOff();
			stopTimerPollingbyError();
			return false;
		}

		// bInitReq comes from the base class. When it is set and nothing is queued, renewData
		// queues the standard requests, so the hasRenewData check below finds them.
		if (bInitReq) {
			if (hasRenewData()==0 && !renewData()) {
				return false;
			}
		}

		if (bShowFlag == false) {
			this.setEnabledTopFrame(true);
			return false;
		}
		
		// A positive hasRenewData means requests are queued and must be run and waited for. Zero
		// means the data is already in place, and a negative value aborts the redraw.
		int okNg = hasRenewData();
		if (okNg > 0) {
			openProgress();
			boolean renewOk = startAndWaitRenewData();
			closeProgress();
			if (!renewOk) {
				stopTimerPollingbyError();
				return false;
			}
		} else if (okNg < 0) {
			return false;
		}
		if (!postRenewData()) {
			return false;
		}

		// Marks that the next showPanel must queue a new refresh; renewDataEnd and refreshEndChk
		// clear it after a successful refresh.
		bInitReq = true;
		setEnableGLPRCmb(false);

		putLog(logApp, "showPanel","usage showPanel Called",0);
		System.out.println(logApp+",showPanel,called");

		//プロセス別処理（グラフプロセス）
		setChartProcessByRefresh();

		//プロセス別処理（画面表示プロセス）
		putPanelData2();
		// initPanel fills the combos, selects their values and sets their enablement from the
		// status. modifyFilter must run after it so that a modify-off state has the last word and
		// disables everything.
		initPanel();
		modifyFilter();

		// Restarts polling only if an error stopped it while charts were still open.
		recoverTimer();
		return true;
	}

	//******************************************************************************
	//	@function : chgTab 
	//
	// OUTLINE:
    //      タブ移動を実行する
	//
	// INPUT:
    //
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合はタブの移動を行う
	//******************************************************************************
	public boolean chgTab() {
		// Runs when the user tries to leave the tab. With charts open, the combo values are
		// compared with the fetched ones, and message 9121 replaces 9117 when they differ; Cancel
		// keeps the tab and OK closes every chart. With no chart open the base class decides.
		// Leaving the tab stops monitoring except in start mode 1.
		boolean bChgTab = false;
		Object[] cmdId = new Object[2];
		cmdId[0] = msg_cmdOk;
		cmdId[1] = msg_cmdCancel;

		ignoreShowPanel = false;

		putLog(logApp, "chgTab","EventCall!!",0);
		
		//２重処理防止用
		if (true == chartState.isAnyActive()) {

			int msgId = 9117;

			// 比較処理を行う
			this.setInputData();
			if (true == cmpData()) {
				msgId = 9121;
			}

			if (0 != msgOut(1, msgId)) {
				return false;
			}
			// chart all end
			endAllChart();
			bChgTab = true;	
		} else {
			bChgTab = super.chgTab();
		}

		if (bChgTab) {
			if (getStartMode() != 1) {
				useMonitor(false);
			}
		}
		return bChgTab;
	}

	public boolean chkSts() {
		// Rebuilds setUsgData from the combos, then returns true when it differs from the last
		// fetched values.
		this.setInputData();
		if (false == cmpData()){
			putLog(logApp, "chkSts","SET_OFF",0);
			return false;
		}
		putLog(logApp, "chkSts","SET_ON",0);
		return true;
	}
	
	//******************************************************************************
	//	@function : chgChk 
	//
	// OUTLINE:
    //      チェックを行う
	//
	// INPUT:
    //
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean chgChk(boolean rmCtl) {
		return super.chgChk();
	}
	
	//******************************************************************************
	//	@function : rmvObj 
	//
	// OUTLINE:
    //      オブジェクトの破棄を行う
	//
	// INPUT:
    //
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void rmvObj() {
		// Stops polling and drops the fetched record, the pending record and the edit-state object
		// when the tab is torn down; after this the instance holds no edit state.
		super.rmvObj();

		// タイマーを停止させる
		stopTimerPolling();

		// 次に切り替わった時に前回の設定値が表示されるのを防ぐ
		getUsgData = null;
		setUsgData  = null;

		// set value class release
		Tmp = null;
	}
	
	//******************************************************************************
	//	@function : rmvChk 
	//
	// OUTLINE:
    //      スクリプト実行を考慮してのチェックを行う
	//
	// INPUT:
    //
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean rmvChk() {
		// Decides whether the tab may be removed. If the user may write and a script is running, a
		// Yes/No dialog asks first: No (index 1) keeps the tab, and Yes ends the running script
		// screens. Open charts then need an OK before all of them close. Finally the base class
		// decides, and on success both buttons are disabled.
		boolean bRmvChk = true;

		if (hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1 &&
			super.isScriptActive()) {
			  
			//実行中の場合、一応止めるか確認
			Object[] options = new Object[2];
			options[0] = RJHorcGuide.cmdYes.getGuidance();
			options[1] = RJHorcGuide.cmdNo.getGuidance();
			Object[] cmds = options;
		
			msgInf = super.getMsg(6010, 9126);

			if(1 == RJComDialog.show(this, msgInf, 
						0, cmds, cmds[1])) { 
				return false;
			} else {
				//現在認識しているスクリプトの各画面を中止する。
				super.scriptTerminate();
			}
		}

		// ２重処理防止用
		if (true == chartState.isAnyActive()) {
			if( 0 != msgOut(1, 9117)){
				return false;
			}
			// ログ出力
			putLog(logApp, "rmvChk","msg_Out OK",0);
			endAllChart();
			bRmvChk = true;	
		}

		bRmvChk = super.rmvChk();
		if (bRmvChk) {
			putLog(logApp, "rmvChk","STS_NORMAL",0);
			jButton_Apply.setEnabled(false);
			jButton_Cancel.setEnabled(false);
		}
		return bRmvChk;
	}	
	
	//******************************************************************************
	//	@function : setModify 
	//
	// OUTLINE:
    //      変更属性を設定する
	//
	// INPUT:
    //
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean setModify(boolean modify) {
		// Switches between view and modify. ignoreShowPanel is set on every call, and only chgTab
		// clears it. The script prompt appears only when leaving modify mode with write permission
		// while a script runs. After the base class accepts a switch to view, makePanel reselects
		// the combos from Tmp, so unsaved edits disappear.
		boolean bSetModify = true;
		ignoreShowPanel = true;

		if (hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1 &&
			modify == false && super.isScriptActive()) {
			  
			//実行中の場合、一応止めるか確認
			Object[] options = new Object[2];
			options[0] = RJHorcGuide.cmdYes.getGuidance();
			options[1] = RJHorcGuide.cmdNo.getGuidance();
			Object[] cmds = options;
		
			msgInf = super.getMsg(6010, 9126);

			if(1 == RJComDialog.show(this, msgInf, 
						0, cmds, cmds[1])) {
				return false;
			} else {
				//現在認識しているスクリプトの各画面を中止する。
				super.scriptTerminate();
			}
		}

		bSetModify = super.setModify(modify);
		if (bSetModify) {
			if (modify == false) {
				makePanel();
			}
		}
		
		if (bSetModify) {
			if (!modify) {
				putLog(logApp, "setModify", "modify->view",0);
				System.out.println("--- modify->view");
			} else {
				putLog(logApp, "setModify", "view->modify",0);
				System.out.println("--- view->modify");
			}
		}
		
		return bSetModify;
	}

	//******************************************************************************
	//	@function : refreshEndChk 
	//
	// OUTLINE:
    //      Refresh End終了処理
	//
	// INPUT:
	//		endCode	: 終了コード
	//		endSub	: そのサブコード
	//		keepOn	: 保留中のコマンド（なし）
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void refreshEndChk(int endCode, int endSub, boolean keepOn) {

		// Called when a refresh ends. A non-zero endCode marks the data as unusable and stops
		// polling before the base class handles the error. On success, the stored records are
		// dropped unless charts are open, monitoring is started again and the data is fetched
		// again. If that fetch fails, the code passed on becomes the data control's own end status
		// and the pending command is dropped.
		if (endCode != 0) {
			// refresh error
			bShowFlag = false;
			stopTimerPollingbyError();
			super.refreshEndChk(endCode, endSub, keepOn);
			return;
		}
		putLog(logApp, "refreshEndChk","refresh Normal End",0);

		if (!chartState.isAnyActive()) {
			freeParam();
		}
		
		// 監視起動
		if (useMonitor(true) == false) {
			Tmp.setModifyOff();
			stopTimerPollingbyError();
			super.refreshEndChk(endCode, endSub, false);
			return;
		}

		// データ取得
		bShowFlag = this.getDataInRefreshEndChk();
		// Clearing bInitReq makes the next showPanel use the data just fetched instead of queuing
		// another refresh.
		if (bShowFlag) {
			bInitReq = false;
		} else {
			stopTimerPollingbyError();
			ArrayList endStatus = super.getDataCtl().getEndStatus();
			endCode = ((Integer)endStatus.get(0)).intValue();
			endSub = ((Integer)endStatus.get(1)).intValue();
			keepOn = false;
		}

		super.refreshEndChk(endCode, endSub, keepOn);
	}

	public boolean getDataInRefreshEndChk() {
		// Queues the standard refresh requests and runs them synchronously. The result is whatever
		// startAndWaitRenewData reports, since renewData itself always returns true.
		renewData();
		return startAndWaitRenewData();
	}
	
	//******************************************************************************
	//	@function : renewData 
	//
	// OUTLINE:
    //      Refresh依頼を行う
	//
	// INPUT:
    //
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean renewData() {

		// Queues the requests that showPanel and refreshEndChk later run: script state, port path
		// and the getCULDEV request always, the usage state only when no chart is open, and the
		// PRM name last. When the guidance reports API kind 2, LUN security and port requests are
		// queued as well. Always returns true.
		bShowFlag = true;

		RJRmcpRenewRequest obj = new RJRmcpRenewRequest();
		RJRmcpRenewRequest obj1 = new RJRmcpRenewRequest();
		RJRmcpRenewRequest obj2 = new RJRmcpRenewRequest();
		RJRmcpRenewRequest obj3 = new RJRmcpRenewRequest();

		obj.getRmcpScriptState();
		obj1.getRmcpUsageState(0);
		obj2.getPortPathInfo();
		obj3.getCULDEV();

		entryRenewData(obj);
		// While charts are open the usage state is not requested, and postRenewData likewise skips
		// converting it.
		if (!chartState.isAnyActive()) {
			entryRenewData(obj1);
		}
		entryRenewData(obj2);
		entryRenewData(obj3);

		if (RJHorcGuide.getApiKind() == 2) {
			
			RJRmcpRenewRequest obj4 = new RJRmcpRenewRequest();
			obj4.getLUNSecInfo();
			entryRenewData(obj4);

			RJRmcpRenewRequest obj6 = new RJRmcpRenewRequest();
			obj6.getPort();
			entryRenewData(obj6);
		}

		RJRmcpRenewRequest obj5 = new RJRmcpRenewRequest();
		obj5.getPRMName();
		entryRenewData(obj5);
		
		return true;
	}

	//******************************************************************************
	//	@function : renewDataEnd 
	//
	// OUTLINE:
    //      Refresh End.の処理を行う
	//
	// INPUT:
	//		postProcess	: postProcessの戻り値
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean renewDataEnd(int postProcess) {

		// Called with the post-process result once the queued requests finish. It closes any
		// progress dialog showPanel left open. If the base class accepts the result, the panel is
		// redrawn through showPanel with bInitReq cleared, so that call does not queue yet another
		// refresh.
		closeProgress();
		boolean result = super.renewDataEnd(postProcess);
		bShowFlag = result;
		if (bShowFlag) {
			bInitReq = false;
			showPanel(true);
		}
		return result;
	}

	//******************************************************************************
	//	@function : postRenewData 
	//
	// OUTLINE:
    //      取得済みのデータを設定する
	//
	// INPUT:
    //
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean postRenewData() {

		// Turns freshly fetched monitor info into getUsgData and loads the port path data into
		// volData. While any chart is open, the stored state is kept and only the volume data is
		// reloaded. Returns false if the monitor info converts to null or no port path data
		// exists.
		if (!chartState.isAnyActive()) {
			freeParam();

			RJDataControl dc = super.getDataCtl();
			MonMonitoringInfo monInf = 	(MonMonitoringInfo)dc.getMonitorInfoData();
			getUsgData  = convertUsageState(monInf);

			if(getUsgData == null) {
				putLog(logApp, "getUsageData","getRmcpUsageStateData is null!!",0);
				System.out.println("--- getUsageData NULL!!");
				return false;
			}
		}

		// The port path data is reloaded on every call, whether charts are open or not.
		if (false == getVolumeData(true)) {
			return false;
		}
			
		return true;
	}
	
	//******************************************************************************
	//	@function : getUsageDataSvr 
	//
	// OUTLINE:
    //      Usageデータ取得処理を行う（通信のみ）
	//
	// INPUT:
    //
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean getUsageDataSvr() {

		// Requests the monitor info and busy-waits in 100 ms steps until the data control's
		// EndData flag is set. It returns false only if the sleep throws, and never reads the
		// reply itself.
		putLog(logApp, "getUsageDataSvr","invoking",0);
		
		// Interface Invoke
		super.waitCtl();
		super.getDataCtl().getMonitorInfo(new ArgMonitoringInfo());

		while( !super.getDataCtl().EndData ){
			try{
				Thread.sleep(100);
			}
			catch(Exception e){
				putLog(logApp, "getUsageData","Catch the exception!!"+e.getMessage(),0);
				System.out.println("--- getUsageData Exception!!");
				return false;
			}
		}
		return true;
	}

	//******************************************************************************
	//	@function : getUsageData 
	//
	// OUTLINE:
    //      Usageデータ取得処理を行う
	//
	// INPUT:
    //
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean getUsageData() {

		// Fetches the usage state with post-processing of a failed request; polling and
		// ThreadApply both use this form.
		return getUsageDataEx(true);
	}
    
	public boolean getUsageDataEx(boolean postProcessOnError) {

		// bShowFlag goes false and postProResFlag goes to 0 before the fetch, so every failure
		// path leaves the panel marked unusable and only a full success sets bShowFlag back to
		// true. When the request itself fails and postProcessOnError is set, postProcess(0) runs,
		// and its result is kept in postProResFlag for horcTimerReceived to check.
		bShowFlag = false;
		postProResFlag = 0;

		if (!getUsageDataSvr()) {

			if (postProcessOnError) {
				postProResFlag = super.postProcess(0);
			}
			return false;
		}
				
		// ポストプロセス
		rtnValue = super.postProcess(1);
		// The reply is post-processed with 1. A non-zero result stays in rtnValue for
		// recvPolingTimer and aborts the fetch.
		if(0 != rtnValue) {
			putLog(logApp, "getUsageDataEx","postProcess error"+Integer.toString(rtnValue),0);
			return false;
		}

		// データ取得
		putLog(logApp, "getUsageData","waitCtl End",0);
		try {
			// Cleared first so that a failed conversion or exception leaves getUsgData null, which
			// putPanelData2 answers with defaults.
			getUsgData = null;
			RJDataControl dc = super.getDataCtl();
			MonMonitoringInfo monInf = 	(MonMonitoringInfo)dc.getMonitorInfoData();
			getUsgData  = convertUsageState(monInf);

			if(getUsgData == null) {
				putLog(logApp, "getUsageData","getRmcpUsageStateData is null!!",0);
				System.out.println("--- getUsageData NULL!!");
				return false;
			}
			
		} catch(Exception e) {
			putLog(logApp, "getUsageData","getRmcpUsageStateData Exception!!"+e.getMessage(),0);
			System.out.println("--- getUsageData Exception!!");
			return false;
		} 
		
		putLog(logApp, "getUsageData","invoke end",0);
		bShowFlag = true;
		return true;
	}

	//******************************************************************************
	//	@function : putPanelData 
	//
	// OUTLINE:
    //      取得した値を画面表示へセットする
	//
	// INPUT:
    //
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void putPanelData() {

		// Fetches the usage state again and loads it into Tmp. A failed fetch, an unknown
		// monitoring state or any exception resets Tmp to its defaults instead. Only RUN (1) and
		// STOP (0) are accepted, so a state of -1, for example, falls to the defaults.
		try {
			if (false == getUsageData()) {
				Tmp.getDefault();
			} else {
				if (RJRCEDIT_USGSTS_RUN != getUsgData.getHmonState() && 
					RJRCEDIT_USGSTS_STOP != getUsgData.getHmonState()) {
					// 状態値チェック
					putLog(logApp, "putPanelData","HmonStatusInvalid",0);
					System.out.println("---　putPanelData　HmonStatusInvalid");
					Tmp.getDefault();
					return;
				} 

				// ログ出力
				putLog(logApp, "putPanelData","HmonStatus="+getUsgData.getHmonState(),0);
				// 編集用データの設定
				Tmp.getCurrent(getUsgData);
			}
		} catch(Exception e) {
			putLog(logApp, "putPanelData","Exception"+e.getMessage(),0);
				System.out.println("--- putPanelData Exception!!"+e.getMessage());

			Tmp.getDefault();
		}
	}

	//******************************************************************************
	//	@function : putPanelData2 
	//
	// OUTLINE:
    //      取得した値を画面表示へセットする
	//
	// INPUT:
    //
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void putPanelData2() {

		// チェック処理（接続エラー等の場合）
		if (null == getUsgData) {
			// Loads the already fetched getUsgData into Tmp without any server call; when it is
			// null, as after a failed fetch, Tmp gets its defaults.
			putLog(logApp, "putPanelData2","data is null!!",0);
			System.out.println(logApp + "putPanelData2 data is null");
			Tmp.getDefault();
		} else {
			// ログ出力
			putLog(logApp, "putPanelData2","HmonStatus="+getUsgData.getHmonState(),0);
			// 編集用データの設定
			Tmp.getCurrent(getUsgData);
		}
	}
	
	//******************************************************************************
	//	@function : addCompoData 
	//
	// OUTLINE:
    //      選択項目にデータを設定する
	//
	// INPUT:
    //
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void addCompoData() {

		// コンボの中身を削除
		jComboBox_Ope.removeAllItems();
		// コンボの中身設定
		for(int i = 0; i < RJUsgEditData.RJRCEDIT_OPECOMBO_STRING.length; i++) {
			// Both combos are rebuilt from scratch: first the table strings in order, then a blank
			// item at the end. makePanel selects that blank item when the stored value is unknown,
			// and removes it once a real value is selected.
			jComboBox_Ope.addItem(RJUsgEditData.RJRCEDIT_OPECOMBO_STRING[i]);
		}
		// 末尾に空を設定
		jComboBox_Ope.addItem("");

		// コンボの中身を削除
		jComboBox_Rate.removeAllItems();
		// コンボの中身設定
		for(int i = 0; i < RJUsgEditData.RJRCEDIT_RATECOMBO_STRING.length; i++) {
			jComboBox_Rate.addItem(RJUsgEditData.RJRCEDIT_RATECOMBO_STRING[i]);
		}
		// 末尾に空を設定
		jComboBox_Rate.addItem("");

	}

	//******************************************************************************
	//	@function : makePanel 
	//
	// OUTLINE:
    //      画面に設定する
	//
	// INPUT:
    //
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void makePanel() {

		//------------------------
		//　Statusを画面に設定する
		//------------------------
		if (Tmp.Status != -1) {
			// Status indexes the operation table directly, so it must be -1 or a valid index. Once
			// a real status is shown, the blank item is removed so it cannot be picked as an
			// operation. The rate combo follows the same rule, with convertRateFromCmd testing
			// whether Tmp.Rate is a known rate.
			jComboBox_Ope.setSelectedItem(RJUsgEditData.RJRCEDIT_OPECOMBO_STRING[Tmp.Status]);
			jComboBox_Ope.removeItem("");
		} else {
			jComboBox_Ope.setSelectedItem("");
		}

		//-----------------------------
		//  Intervalを画面へ設定する
		//-----------------------------
		// 設定コンボ
		if (-1 != Tmp.convertRateFromCmd(Tmp.Rate)) {
			Tmp.setSelectedItem(jComboBox_Rate, Tmp.Rate);
			jComboBox_Rate.removeItem("");
		} else {
			jComboBox_Rate.setSelectedItem("");
		}

	}
	
	//******************************************************************************
	//	@function : presetByStatus 
	//
	// OUTLINE:
    //      取得したStatusに合わせて設定値の設定を行う
	//
	// INPUT:
    //
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void presetByStatus() {

		// Sets combo enablement from the fetched status. When monitoring is stopped, the rate
		// combo opens only if modify is on; while it runs, the rate cannot change. Any other
		// status disables both combos and removes the run and stop entries from the operation
		// combo.
		switch(Tmp.Status){

			case RJRCEDIT_USGSTS_STOP:
				if (Tmp.ModifyFilter == RJ_MODIFY_ON) {
					jComboBox_Rate.setEnabled(true);	
				}
				break;

			case 	RJRCEDIT_USGSTS_RUN:
				jComboBox_Rate.setEnabled(false);
				break;

			default:
				// 設定値が異常
				jComboBox_Rate.setEnabled(false);
				jComboBox_Ope.setEnabled(false);
				jComboBox_Ope.removeItem(RJUsgEditData.RJRCEDIT_OPECOMBO_STRING[RJRCEDIT_USGSTS_RUN]);
				jComboBox_Ope.removeItem(RJUsgEditData.RJRCEDIT_OPECOMBO_STRING[RJRCEDIT_USGSTS_STOP]);
				break;

		}
	}

	//******************************************************************************
	//	@function : initPanel 
	//
	// OUTLINE:
    //      画面表示の設定を行う（初期値）
	//
	// INPUT:
    //
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void initPanel() {

		// Order matters: the combos must be filled before makePanel selects items in them, and
		// presetByStatus adjusts enablement after the selection is made.
		addCompoData();	// コンボデータ設定
		makePanel(); // 画面セット
		presetByStatus(); // 取得に応じて画面を操作する

	}
	
	//******************************************************************************
	//	@function : refreshPanel
	//
	// OUTLINE:
    //      画面表示の設定を行う (Cancel用)
	//
	// INPUT:
    //
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void refreshPanel() {

		// Used by Cancel. It reselects the stored values without refilling the combos, so items
		// that makePanel removed earlier stay removed.
		makePanel(); // 画面セット
		presetByStatus(); // 取得に応じて画面を操作する

	}

	
	//******************************************************************************
	//	@function : modifyFilter 
	//
	// OUTLINE:
    //      変更属性から各項目の操作可否を決定する
	//
	// INPUT:
    //
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void modifyFilter() {
		
		// With modify on and a valid status, the operation combo, Apply and Cancel are enabled,
		// and the rate combo is enabled only when monitoring is stopped. The rate combo is not
		// disabled here for a running state because presetByStatus has already done so. A negative
		// status leaves every control as it was.
		switch (Tmp.ModifyFilter) {
			// 変更不可の場合
			case RJ_MODIFY_OFF :
			   	jComboBox_Rate.setEnabled(false);
				jComboBox_Ope.setEnabled(false);
				jButton_Apply.setEnabled(false);
				jButton_Cancel.setEnabled(false);
			    break;

			// 変更可能な場合
			case RJ_MODIFY_ON  :
				
				if (Tmp.Status >= 0) {
					if (Tmp.Status == RJRCEDIT_USGSTS_STOP) {
						jComboBox_Rate.setEnabled(true);	
					}
					jComboBox_Ope.setEnabled(true);
					jButton_Apply.setEnabled(true);
					jButton_Cancel.setEnabled(true);
				} else {
					// 状態異常のため操作不可
					putLog(logApp, "ModifyFilter","StatusError　NoOpe", 0);
				}
				break;
		}

	}

	//******************************************************************************
	//	@function : jButton_Cancel_actionPerformed 
	//
	// OUTLINE:
    //      キャンセル処理を実行する
	//
	// INPUT:
    //      [in]	ActionEvent :イベント
	//
	// RETURN:
    //      無し
	//******************************************************************************
	void jButton_Cancel_actionPerformed(ActionEvent e) {
		
		// The combos are read into setUsgData first so that cancelExec can compare them with the
		// stored values.
		putLog(logApp, "jButton_Cancel","CancelEvent", 0);
		// 画面からデータを取得する
		this.setInputData();
		// キャンセル処理実行
		cancelExec();
	}

	//******************************************************************************
	//	@function : jButton_Apply_actionPerformed 
	//
	// OUTLINE:
    //      適用処理
	//
	// INPUT:
    //      [in]	ActionEvent :イベント
	//
	// RETURN:
    //      無し
	//******************************************************************************
	void jButton_Apply_actionPerformed(ActionEvent e) {
		
		// Apply works from setUsgData, so the combos are read into it before any check runs.
		putLog(logApp, "jButton_Apply","ApplyEvent", 0);
		// 画面からデータを取得する
		this.setInputData();

		// apply
		applyDataSet();
	}

	//******************************************************************************
	//	@function : checkData 
	//
	// OUTLINE:
    //      設定入力チェックを実行する
	//
	// INPUT:
    //		true : メッセージ表示時のメッセージ指定あり
	//		false: メッセージ表示時のメッセージ指定なし
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean checkData(boolean bmsgin) {
		
		// Rate
		if (RJRCEDIT_USGSTS_STOP == Tmp.Status) {

			// Validates the combos before an apply. The rate is checked only when monitoring is
			// stopped, the only state in which it can be edited. With bmsgin set, an invalid combo
			// is reset to blank and msgIdSet gets 5138 for the rate or 5137 for the operation, so
			// applyDataCheck can show the matching message; without it only the log changes.
			if (-1 == Tmp.convertRateToCmd((String)jComboBox_Rate.getSelectedItem())) {
				// 表示から来た場合は、エラーコードは設定しない
				if (true == bmsgin) {
					jComboBox_Rate.setSelectedItem("");
					msgIdSet = 5138;
				}
				putLog(logApp, "checkData","RateDataInvalid",0);
				System.out.println("---　checkData　RateDataInvalid");
				return false;
				
			}
		}

		// Operation
		if (-1 == Tmp.convertOpeToCmd((String)jComboBox_Ope.getSelectedItem())) {
			// 表示から来た場合は、エラーコードは設定しない
			if (true == bmsgin) {
				jComboBox_Ope.setSelectedItem("");
				msgIdSet = 5137;
			}
			putLog(logApp, "checkData","OperationDataInvalid",0);
			System.out.println("---　checkData　OperationDataInvalid");
			return false;
		}

		return true;
	}
	
	//******************************************************************************
	//	@function : cmpData 
	//
	// OUTLINE:
    //      取得値と画面の設定値を比較する
	//
	// INPUT:
    //      
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は差分あり
	//******************************************************************************
	public boolean cmpData() {

		// Returns true when the combo values in setUsgData differ from the fetched values in Tmp,
		// which are converted to command form first. The logged result is a bit mask: 1 for a rate
		// difference and 2 for an operation difference, so 3 means both differ. Any exception,
		// such as a null setUsgData, is logged and leaves the result false.
		int result = 0;
		boolean rtn = false;

		try {
			if(Tmp.convertRateToCmd0(Tmp.Rate) != setUsgData.Interval) {
				result = result + 0x1;
				rtn = true;
			}
			if(Tmp.convertOpeToCmd0(Tmp.Status) != setUsgData.Action) {
				result = result + 0x2;
				rtn = true;
			}

			// ログ出力
			putLog(logApp, "cmpData", "CompareResult="+Integer.toString(result),0);
			System.out.println("---　cmpData　CompareResult="+Integer.toString(result));

		} catch (Exception e) {
			putLog(logApp, "cmpData", "Exception!!"+e.getMessage(), 0);
			System.out.println("---　cmpData　Exception!!="+e.getMessage());
		}
		
		return rtn;
		
	}

	//******************************************************************************
	//	@function : setInputData 
	//
	// OUTLINE:
    //      設定値をクラスメンバに設定する
	//
	// INPUT:
    //      
	//
	// RETURN:
    //
	//******************************************************************************
	public void setInputData() {

		// 数値クラスのクリア
		setUsgData = null;
		// Builds a fresh control record from the combos. Action and Interval come from the convert
		// methods and may hold -1 when the selected text is blank or unknown; Option, Reserve and
		// UserID are fixed.
		setUsgData  = new RMCPUsageControl();
		
		// 設定値編集用から各設定値用に変換
		setUsgData.Action    = Tmp.convertOpeToCmd((String)jComboBox_Ope.getSelectedItem());
		setUsgData.Interval  = Tmp.convertRateToCmd((String)jComboBox_Rate.getSelectedItem());
		setUsgData.Option    = 0;
		setUsgData.Reserve   = 0;
		setUsgData.UserID    = "";
	}
	
	//******************************************************************************
	//	@function : freeParam 
	//
	// OUTLINE:
    //      メンバクラスのクリアを行う
	//
	// INPUT:
    //      
	//
	// RETURN:
    //
	//******************************************************************************
	public void freeParam() {

		// 数値クラスのクリア
		if (null != setUsgData) setUsgData = null;
		// Drops both the pending and the fetched record, so the next fetch or refresh has to
		// rebuild them.
		if (null != getUsgData) getUsgData = null;

	}

	//******************************************************************************
	//	@function : applyDataCheck 
	//
	// OUTLINE:
    //      設定データの確認
	//
	// INPUT:
    //      
	//
	// RETURN:
    //	true: OK
	//	false : 設定不可
	//******************************************************************************
	public boolean applyDataCheck() {

		// Runs the input check, then the difference check, each with a single-OK dialog on
		// failure. An invalid combo shows the message id that checkData chose, and unchanged
		// values show message 5030. msgIdSet is cleared first so an earlier error id cannot carry
		// over.
		Object[] cmdId = new Object[2];
		cmdId[0] = msg_cmdOk;
		cmdId[1] = msg_cmdCancel;
		Object[] options1 = new Object[1];
		options1[0] = msg_cmdOk;
		Object[] cmds = options1;
		
		msgIdSet = 0;
	
		// チェック処理（データ不正）
		if (false == checkData(true)) {
			// 不正なデータの場合
			msgInf= super.getMsg(msgApp, msgIdSet);
			RJComDialog.show(this, msgInf, 0, cmds, cmds[0]);
			return false;
			
		// チェック処理（差分あり）
		} else if(false == cmpData()) {
			// 差分がない場合
			msgInf= super.getMsg(msgApp, 5030);
			RJComDialog.show(this, msgInf, 0, cmds, cmds[0]);
			return false;		
		}
		return true;
	}

	//******************************************************************************
	//	@function : applyDataSet 
	//
	// OUTLINE:
    //      設定転送処理を実行する
	//
	// INPUT:
    //      
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void applyDataSet() {
		
		// Confirms and starts an apply. After the checks, up to three OK/Cancel dialogs follow,
		// and any choice other than OK (index 0) stops the apply. The first appears only when
		// charts are open and the requested operation differs from the current status, and OK
		// there closes all charts. The request is then converted and stored in the data control,
		// the top frame is disabled, and ThreadApply finishes the work off the Swing thread.
		Object[] cmds = new Object[2];
		cmds[0] = msg_cmdOk;
		cmds[1] = msg_cmdCancel;
		
		// 入力データのチェック
		if(false == applyDataCheck()) {
			// チェックエラーの場合
			putLog(logApp, "applyDataSet", "not enough to set!!",0);
			System.out.println("--- applyDataSet　not enough to set!!");
			return;
		}

		// プロセス制御データ取得（コマンドデータ用にあわす）
		if (true == discrimChartProcessByState(Tmp.Status, Tmp.convertCmdOpeToEditSts(setUsgData.Action))) {
			msgInf= super.getMsg( msgApp, 9120);
			if (0 != RJComDialog.show(this, msgInf, 0, cmds, cmds[1])) {
				putLog(logApp, "applyDataSet", "Cancel!!",0);
				System.out.println("--- applyDataSet　Cancel!!");
				return;
			}
			putLog(logApp, "applyDataSet","Chart All Stop",0);
			endAllChart();
		}

		// ログデータがなくなることを通知
		if (1 == setUsgData.Action)	{
			// Action 1 selects message 59030, and any other action selects 59031.
			msgInf = this.getMsg(msgApp, 59030);
		} else {
			msgInf = this.getMsg(msgApp, 59031);
		}
		if (0 != RJComDialog.show(this, msgInf, 0, cmds, cmds[1])) {
			putLog(logApp, "applyDataSet","Delete log message Cancel!!",0);
			System.out.println("--- applyDataSet　delete log message Cancel!!");
			return;
		}

		// 確認メッセージを表示する
		msgInf= super.getMsg(msgApp, 9102);
		if (0 != RJComDialog.show(this, msgInf, 0, cmds, cmds[1])) {
			putLog(logApp, "applyDataSet", "Cancel!!",0);
			System.out.println("--- applyDataSet　Cancel!!");
			return;
		}
		
		// 値をクラスに設定する
		MonSetMonitoringSwitch msms = convertStateCtrlInf(setUsgData);

		if (msms == null) {
			// 変換に失敗した場合
			putLog(logApp, "applyDataSet", "Invalid data. operation stop.",0);
			System.out.println("--- applyDataSet　Invalid Data. operation stop.");
			return;
		}

		// The switch record goes into the data control before the worker starts; apply later calls
		// ApplyStart on that same data control.
		RJDataControl dc = super.getDataCtl();
		dc.setObject(msms);

		// 設定値変更用登録処理
		setEnabledTopFrame(false);

		// Only one worker may run at a time: while a previous ThreadApply is alive, no new one
		// starts. The worker receives this panel twice, as owner and as parent, plus the one-shot
		// horcTimer to start when it finishes.
		try{
			// スレッド利用中か確認
			if(thApp !=null && thApp.isAlive()){
				 putLog(logApp, "applyDataSet", "thread check out!!",0);
				 System.out.println("--- applyDataSet thread check out!!");
			}else{
				// generate thread object
				thApp = new ThreadApply(this,this, horcTimer);
					
				// apply
				thApp.start();
			}
		

		}catch(Exception e){
			super.ExceptionProcess(e);
		}

	}

	//******************************************************************************
	//	@function : apply 
	//
	// OUTLINE:
    //      スレッド側のメインルーチン（設定処理のみ）
	//
	// INPUT:
    //      
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean apply() {

		// Worker-thread body of an apply, called from ThreadApply.run. It checks the base-class
		// state, starts the apply through the data control, blocks in waitDC and waitCtl until it
		// ends, and then reads the end status list (return code, sub code). Every path that
		// returns false sets msgInf first, which ThreadApply relies on for the error level.
		boolean rslt = false;
		int retCode = 0;
		int subCode = 0;
		msgInf = null;
		
		Object[] cmdId = new Object[2];
		cmdId[0] = msg_cmdOk;
		cmdId[1] = msg_cmdCancel;
		
		Object[] options1 = new Object[1];
		options1[0] = msg_cmdOk;
		Object[] cmds = options1;

		// stack check
		if(!super.chkSts()){

			// エラーメッセージ出力
			msgInf= super.getMsg(msgApp, 5030);
			RJComDialog.show(this, msgInf, 0, cmds, cmds[0]);

			putLog(logApp, "apply()", "stack check out!!",0);
			return rslt;
		}

		// interface invoke
		putLog(logApp, "apply", "waitCtl Start",0);
		System.out.println(logApp+",apply,waitCtl");
		super.waitCtl();

		if(!super.getDataCtl().ApplyStart()){
			// エラーメッセージ出力
			msgInf= super.getMsg(msgApp, 7301);
			RJComDialog.show(this, msgInf, 0, cmds, cmds[0]);

			putLog(logApp, "apply()", "Apply2Start() failed!!",0);
			return rslt;
		}
		getDataCtl().waitDC(this);

		System.out.println(logApp+",apply,EndData");
		putLog(logApp, "apply", "waitCtl End Start",0);
		System.out.println(logApp+",apply,waitCtl");
		super.waitCtl();
		
		// reply data　confirmation
		ArrayList endStatus =super.getDataCtl().getEndStatus();
		
		putLog(logApp, "apply", "waitCtl End",0);

		// Return Code confirmation
		if(((Integer)endStatus.get(0)).intValue() !=0){
			retCode = ((Integer)endStatus.get(0)).intValue();
			subCode = ((Integer)endStatus.get(1)).intValue();
			msgInf= super.getMsg(retCode, subCode);

			putLog(logApp, "apply()", "regist failed!!",0);
		}
		else
			rslt = true;

		// error message
		if(rslt == false){
			// A reply message of error level 9 gets no dialog here; ThreadApply takes that level
			// through modifyrecovery instead.
			if(msgInf.getErrorLevel()!=9)
					RJComDialog.show(this, msgInf, 0, cmds, cmds[0]);
		}

		return rslt;
	}

	//******************************************************************************
	//	@function : applyResetPanel 
	//
	// OUTLINE:
    //      スレッド利用の画面表示（リセット）
	//
	// INPUT:
    //      
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void applyResetPanel(boolean abend) {

		// Clears both records, fetches the usage state again into Tmp and rebuilds the combos.
		putLog(logApp, "applyResetPanel", "call",0);

		freeParam(); // クラスのクリア

		putPanelData(); // 取得・設定
		initPanel();
	}

	//******************************************************************************
	//	@function : horcTimerReceived 
	//
	// OUTLINE:
    //      applyタイマの受信処理
	//
	// INPUT:
    //
	//
	// RETURN:
    //      無し
	//******************************************************************************
	private void horcTimerReceived() {
		// Runs on the Swing thread after ThreadApply has fetched the new state: shows that state
		// and rebuilds the combos. The apply result is reported and the basic info refreshed only
		// when postProResFlag is 0, that is, when the fetch succeeded or its failure
		// post-processing returned 0.
		System.out.println(logApp+"horcTimerReceived!!");
		putLog(logApp, "horcTimer", "Apply Timer Received!!",0);

		putPanelData2();

		initPanel(); // 初期化確定

		// メッセージ出力
		if (postProResFlag == 0) {
			putApplyMSG(msgInf);
			refreshBasicInfo();
		}
	}

	//******************************************************************************
	//	@function : cancelExec 
	//
	// OUTLINE:
    //      キャンセル処理
	//
	// INPUT:
    //      
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void cancelExec() {

		// Acts only when the combos differ from the stored values. An OK/Cancel dialog then
		// decides, and OK restores the stored values through refreshPanel; with no difference
		// nothing is shown.
		Object[] cmdId = new Object[2];
		cmdId[0] = msg_cmdOk;
		cmdId[1] = msg_cmdCancel;
		Object[] options1 = new Object[1];
		options1[0] = msg_cmdOk;

		// Set操作があった場合のみ、確認メッセージ出力。
		if(true == cmpData()) {
			// 確認メッセージを表示する
			msgInf= super.getMsg(msgApp, 9101);
			if (0 != RJComDialog.show(this, msgInf, 0, cmdId, cmdId[1])) {
				putLog(logApp, "cancel()","Cancell!!",0);
				System.out.println("cancel()　Cancel!!");
				return;
			}
			
			// 画面リフレッシュ処理
			refreshPanel();			
		} else {
			return;
		}	
	}

	/*******************************************************************************************************

		グラフ関連ルーチン

	********************************************************************************************************/
	
	//******************************************************************************
	//	@function : createDialog 
	//
	// OUTLINE:
    //      開く処理（標準パネル）
	//
	// INPUT:
    //      [in]pane :パネル
	//
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void createDialog(int pane, String dlgTitle){

		// 選択後の処理
		chartState.setOptionFlag(false);

		// Opens the modal item-selection dialog for a pane and gives it that pane's check data and
		// LU/LDEV data, the shared volume data and chartState. The option flag is cleared just
		// before, so discrimChartActivate, called after show returns, acts only if the flag is set
		// again while the dialog is open.
		Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this);
		RJComModalDialog dialog = new RJComModalDialog(frame, dlgTitle, true);
		
		RJUsgItemPanelLu cont = null;

		cont = new RJUsgItemPanelLu(this.dataCtl, dialog, chkData[pane], chartState, ldevData[pane], volData, pane);
	
		if(null != cont){

			dialog.setResizable(false);
			dialog.getContentPane().add(cont);
			dialog.pack();
			dialog.setLocationRelativeTo(this.jPanel_USAGE);
			dialog.show();
			dialog = null;
		}
	}

	//******************************************************************************
	//	@function : discrimChartActivate 
	//
	// OUTLINE:
    //      グラフ表示処理
	//
	// INPUT:
    //      [in]pane :パネル
	//
	//
	// RETURN:
    //      なし
	//******************************************************************************
	public void discrimChartActivate(int pane) {


		// Acts only when the option flag is set. A pane without a chart gets a new one: state 1, a
		// fresh log area created with 65, the chart widget, and an empty first drawing from
		// setDumyData. If no other pane is active, the polling timer is configured, started and
		// run once at once, so the first data arrives without waiting a full interval. A pane that
		// already has a chart is redrawn, but only once it holds log data.
		if ( true == chartState.getOptionFlag()) {
		
			// チャートの新規起動
			if (false == chartState.isActive(pane)) {		

				// フラグ設定
				chartState.setState(pane, 1);

				// 前回取得データの消去（新規のため）
				monData.itemData[pane].clearLogData();

				// ログ領域の作成
				monData.itemData[pane].createLogData(65);

				// チャートの作成
				beginChart(pane);

				// ダミーデータの作成and データの設定
				setDumyData(pane);

				// 初回起動のため、Timerを開始する
				if (false == chartState.isOthersActive(pane)) {	
					setPolingValue();
					startTimerPolling();
					recvPolingTimer();
				}

			} else {
				// ログデータが作成されていない場合、表示処理は行わない
				if (0 != monData.itemData[pane].getSize()) {
					// グラフ表示
					drawChart(pane);
				} 
			}
		}
	}

	//******************************************************************************
	//	@function : beginChart 
	//
	// OUTLINE:
    //      新規起動処理を行う
	//
	// INPUT:
    //      [in]pane :パネルID 
	//
	//
	// RETURN:
    //      なし
	//******************************************************************************
	public void beginChart(int pane) {
		
		// タイトルを消す
		panel[pane].setVisibleTitle(false);

		// remake
		chart[pane].createChart();

		// チャートのサイズを設定する
		chart[pane].chart.setBounds(new Rectangle(0, 0, 386, 208));

		// パネルにチャートを貼りつけ
		panel[pane].add(chart[pane].chart, null);
		// beginChart hides the pane title, creates the chart, places it at 386 by 208 pixels in
		// the pane and sets the title. Under the open API the title also carries the host group
		// nickname, shortened by getHGrNameForDisplay, and the nickname is stored in
		// nickName[pane] for drawChart. Without LUN security data or a nickname, the plain device
		// string is used.
		chart[pane].chart.setVisible(true);
		chart[pane].chart.setBorder(BorderFactory.createEtchedBorder	());
		
		// 初期タイトル設定
		if (RJHorcGuide.getApiKind() != RJHorcGuide.getOpenAPI()) {

			chart[pane].setTitle(ldevData[pane].getDeviceString(chartState.getKind(pane)));
		} else {

			boolean hGrFlg = false;
			// GIDニックネームの取得
			dataLUNS = null;
			dataLUNS =super.getDataCtl().getLUNSecData();
			if (dataLUNS != null) {
				int port = ldevData[pane].getPort();
				int grp = ldevData[pane].getGrp();
				// The nickname lookup uses the port and group of the pane's LU selection; a null
				// result keeps the title without a group name.
				nickName[pane] = dataCtl.getHostGroupName(port, grp,
						32, true);
				if (nickName[pane] != null) {
					hGrFlg = true;
				}
			} else {
				System.out.println(sTRCKey + ", beginChart(), dataLUNS = null.");
				putLog(sTRCKey, "beginChart()", "dataLUNS = null.", 0);
			}

			if (hGrFlg == true) {
				String stmp = getHGrNameForDisplay(nickName[pane]);
				chart[pane].setTitle(ldevData[pane].getDeviceString(chartState.getKind(pane), stmp));
			} else {
				chart[pane].setTitle(ldevData[pane].getDeviceString(chartState.getKind(pane)));
			}

		}
	}

	//******************************************************************************
	//	@function : setMonData 
	//
	// OUTLINE:
    //      ログデータのクリアを行う
	//
	// INPUT:
    //      [in]pane :パネル
	//
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void setMonData(int pane) {

		// Only clears the pane's log samples; nothing is redrawn and the chart state is unchanged.
		monData.itemData[pane].clearLogData();
	}

	//******************************************************************************
	//	@function : setPolingValue 
	//
	// OUTLINE:
    //      ポーリングタイマ値を設定する
	//
	// INPUT:
    //     
	//
	//
	// RETURN:
    //      
	//******************************************************************************
	public void setPolingValue() {
		// Only the initial delay is set. recvPolingTimer stops and restarts the timer on each
		// tick, so this delay from Tmp.getPoling is the effective interval between polls; a tick
		// skipped while the data control is busy leaves the timer on its 15000 ms repeat.
		timerPoling.setInitialDelay(Tmp.getPoling());
	}

	//******************************************************************************
	//	@function : drawChart 
	//
	// OUTLINE:
    //      グラフ表示処理
	//
	// INPUT:
    //      [in]pane : パネル
	//
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void drawChart(int pane){

		// 適用データクラスの作成
		RJUsgChartData cData = new RJUsgChartData();

		// 値の追加と最終値の作成
		monData.itemData[pane].addChartValues(cData, chkData[pane], chartState);
		// Rebuilds the chart data from the pane's log samples and check data, then completes
		// values, labels, title and Y-axis title in that order. The chart is redrawn and the
		// update time refreshed only when the data holds values, so a pane without samples keeps
		// its last picture.
		cData.completeChartValues();											// (1)
		
		// ラベル値の作成
		cData.completeLabels();													// (2)
		
		// タイトルの作成
		if (RJHorcGuide.getApiKind() != 2) {
			// API kinds other than 2 use the plain device string; kind 2 adds the shortened
			// nickname when beginChart found one.
			cData.completeChartTitle(this.ldevData[pane].getDeviceString(chartState.getKind(pane)));
		} else {

			//　ニックネームが設定されているときのみグループ名を表示する
			if (nickName[pane] != null) {
				String stmp = getHGrNameForDisplay(nickName[pane]);
				cData.completeChartTitle(ldevData[pane].getDeviceString(chartState.getKind(pane), stmp));
			} else {
				cData.completeChartTitle(ldevData[pane].getDeviceString(chartState.getKind(pane)));		// (3)
			}
		}

		// Ｙ軸名の作成
		cData.completeYAxisTitle(this.chkData[pane].getYAxisTitle());							// (4)

		// 値設定時のみ更新（２重処理防止）
		if (true == cData.isValues()) {
			// チャートにグラフ表示依頼
			chart[pane].drawChart(cData);
	
			// 最終更新時間の表示
			monData.addUpdateValue(jLabel_Updt);
		}
		cData = null;
	}

	//******************************************************************************
	//	@function : addUpdate
	//
	// OUTLINE:
	//      更新日時ラベルに文字列を表示する。
	//
	// INPUT:
	//      strci	: 表示する文字列
	//
	// RETURN:
	//      なし
	//******************************************************************************
	public void addUpdate(String strci) {
		this.jLabel_Updt.setText(strci);

	}


	//******************************************************************************
	//	@function : endChart 
	//
	// OUTLINE:
    //     終了処理
	//
	// INPUT:
    //      [in]pane : パネル
	//
	//
	// RETURN:
    //      なし
	//******************************************************************************
	public void endChart(int pane) {

		// 拡大表示中の終了チェック（拡大中の場合、縮小から終了へ）
		endExpandChart(pane);

		// チャートを消す
		chart[pane].chart.setVisible(false);
		// Closing a chart: an expanded chart is reduced first so the other panes become visible
		// again, then the widget is hidden, the title shown, and the chart replaced by a fresh
		// instance. State and kind return to 0 and the check data is cleared. Closing the last
		// active chart also clears the update-time text and stops polling.
		panel[pane].setVisibleTitle(true);

		// チャートの削除後再作成
		refreshChart(pane);

		// 状態設定
		chartState.setState(pane, 0);
		chartState.setKind(0, pane);

		// データクリア
		chkData[pane].setClear();

		// ポーリングの終了チェック
		if (true != chartState.isAnyActive()) {	
			addUpdate("");
			monData.setUpdate("");
			endPoling();
		}
	}

	//******************************************************************************
	//	@function : endAllChart 
	//
	// OUTLINE:
    //     全チャートの終了処理
	//
	// INPUT:
    //
	//
	//
	// RETURN:
    //      なし
	//******************************************************************************
	public void endAllChart() {

		// Closes and detaches the popup if it is showing, then ends each active pane in order 0 to
		// 3; polling stops when endChart closes the last one.
		putLog(logApp, "endAllChart","ChartAllEnd",0);
		
		if (true == jPopupMenu1.isVisible()) {
			// popupを閉じる
			jPopupMenu1.setVisible(false);
			remove(jPopupMenu1);
		}

		for (int i = 0; i < 4; i++) {	
			if (true == chartState.isActive(i)) {
				endChart(i);
			}
		}
	}

	//******************************************************************************
	//	@function : endPoling 
	//
	// OUTLINE:
    //     ポーリングの停止
	//
	// INPUT:
    //      
	//
	//
	// RETURN:
    //      なし
	//******************************************************************************
	public void endPoling() {

		// Stops polling only when no chart is active, and clears bPolingTimerStopped so
		// recoverTimer will not restart it.
		if (false == chartState.isAnyActive()) {	
			timerPoling.stop();
			bPolingTimerStopped = false;
		}
	}

	//******************************************************************************
	//	@function : refreshChart 
	//
	// OUTLINE:
    // chartを再作成する
	//
	// INPUT:
    //      
	//
	//
	// RETURN:
    //  
	//******************************************************************************
	public void refreshChart(int pane) {
	
		// Detaches the old chart widget from its pane and builds a new, empty chart panel. The
		// mouse listener must be added again because it belonged to the old widget.
		panel[pane].remove(chart[pane].chart);
		chart[pane] = null;
		chart[pane] = new RJUsgChartPanel();

		// リスナーを復旧する
		addChartListner(pane);
	}

	//******************************************************************************
	//	@function : addChartListner 
	//
	// OUTLINE:
    // chartListnerを再付加する
	//
	// INPUT:
    //      [in]pane : パネル
	//
	//
	// RETURN:
    //  
	//******************************************************************************
	public void addChartListner(int pane) {
		
		// Pane numbers map one to one onto handlers: 0 to chart1, 1 to chart2, 2 to chart3, 3 to
		// chart4. Any other number attaches nothing.
		if (0 == pane) {
			chart[pane].chart.addMouseListener(new MouseAdapter()  {
				public void mouseClicked(MouseEvent e) {
					chart1_mouseClicekd(e);
				}
			});
		} else if ( 1 == pane) {
			chart[pane].chart.addMouseListener(new MouseAdapter()  {
				public void mouseClicked(MouseEvent e) {
					chart2_mouseClicekd(e);
				}
			});
		} else 	if ( 2 == pane) {
			chart[pane].chart.addMouseListener(new MouseAdapter()  {
				public void mouseClicked(MouseEvent e) {
					chart3_mouseClicekd(e);
				}
			});
		} else 	if ( 3 == pane) {
			chart[pane].chart.addMouseListener(new MouseAdapter()  {
				public void mouseClicked(MouseEvent e) {
					chart4_mouseClicekd(e);
				}
			});
		}
	}

	//******************************************************************************
	//	@function : setActPane 
	//
	// OUTLINE:
    // Mouseイベントのpaneを設定する
	//
	// INPUT:
    //      [in]actPane : パネル
	//
	//
	// RETURN:
    //  
	//******************************************************************************
	public void setActPane(int actPane) {
		actPaneNum = actPane;
	}

	//******************************************************************************
	//	@function : getActPane 
	//
	// OUTLINE:
    // Mouseイベントのpaneを取得する
	//
	// INPUT:
    //      
	//
	//
	// RETURN:
    //  
	//******************************************************************************
	public int getActPane() {
		return actPaneNum;
	}
	
	//******************************************************************************
	//	@function : jPanelArea1_mouseClicked 
	//
	// OUTLINE:
    // # = 1
	//
	// INPUT:
    //  [in]e : イベント取得
	//
	//
	// RETURN:
    // 
	//******************************************************************************
	void jPanelArea1_mouseClicked(MouseEvent e) {
		// Each area and chart handler records its pane before passing the event on, so the popup
		// menu actions later act on that pane.
		setActPane(0);
		recvMouseEvent( panel[0], e);
	}

	//******************************************************************************
	//	@function : chart1_mouseClicekd 
	//
	// OUTLINE:
    // # = 1
	//
	// INPUT:
    //  [in]e : イベント取得
	//
	//
	// RETURN:
    // 
	//******************************************************************************
	void chart1_mouseClicekd(MouseEvent e) {
		setActPane(0);
		recvMouseEvent(chart[0].chart, e);

	}

	//******************************************************************************
	//	@function : recvMouseEvent 
	//
	// OUTLINE:
	// 右クリック時にポップアップメニューを表示する
	//
	//
	// INPUT:
    //	[in]e : イベント取得
	//	[in]target : イベントコンポーネント
	//
	//
	// RETURN:
    // 
	//******************************************************************************
	public void recvMouseEvent(JComponent target, MouseEvent e) {
	
		// Shows the shared popup only when the modifiers equal BUTTON3_MASK exactly, so a right
		// click with Shift or Ctrl held does nothing. Menu enablement is set for the recorded pane
		// first, and the popup is added to the target around the show call and removed again right
		// after it.
		if (e.getModifiers() == MouseEvent.BUTTON3_MASK) {                    // 右クリックの場合

			// log put
			putLog(logApp,"recvMouseEvent","META_MASK:"+Integer.toString(getActPane()),0);

			// メニュー項目制御
			setMenuState(getActPane());

			target.add(jPopupMenu1);
			jPopupMenu1.show(target, e.getX(), e.getY());
			target.remove(jPopupMenu1);
		} 
	}

	//******************************************************************************
	//	@function : setMenuState 
	//
	// OUTLINE:
    //	ポップアップメニューの操作可否を設定する
	//
	//
	// INPUT:
    //
	//
	//
	// RETURN:
    // 
	//******************************************************************************
	private void setMenuState(int pane) {
		
		// If the pane lacks any object the dialog needs, only Close and Display are disabled and
		// the other items keep their previous state. Otherwise RJUsgMenuState sets all five from
		// Tmp, chartState and the pane, with the items passed in the fixed order Close, Close All,
		// Display, Expand, Reduce.
		putLog(logApp,"setMenuState", 
			Integer.toString(this.Tmp.Status)+"&"+Integer.toString(chartState.getState(pane)) ,0);

		// メニュー操作が可能か判断する（各データ）
		if (false == isDialogInterfaceCorrect(pane)) {
			putLog(logApp,"setMenuState","null data menu false", 0);
			this.jMenuClose.setEnabled(false);
			this.jMenuDisplay.setEnabled(false);
			return;
		}
	
		// メニューの操作可否設定
		RJUsgMenuState menu = new RJUsgMenuState();
		JMenuItem[] mnuItem = new JMenuItem[5];
		mnuItem[0] = this.jMenuClose;
		mnuItem[1] = this.jMenuCloseAll;
		mnuItem[2] = this.jMenuDisplay;
		mnuItem[3] = this.jMenuExpand;
		mnuItem[4] = this.jMenuReduce;
		menu.setMenuState(this.Tmp, chartState, pane, mnuItem);
	}

	//******************************************************************************
	//	@function : jMenuClose_actionPerformed 
	//
	// OUTLINE:
    // 確認後、選択中のチャートを終了する
	//
	//
	// INPUT:
    //
	//
	//
	// RETURN:
    // 無し
	//******************************************************************************
	void jMenuClose_actionPerformed(ActionEvent e) {

		// log
		putLog(logApp,"jMenuClose","EndChart"+Integer.toString(getActPane()), 0);

		// The chart closes only when the user picks OK (index 0) in the OK/Cancel dialog.
		if( 0 == msgOut(1, 9117)){
			endChart(getActPane());
		}

	}

	//******************************************************************************
	//	@function : jMenuDisplay_actionPerformed 
	//
	// OUTLINE:
    // 項目選択ダイアログを表示し、チャートを表示する
	//
	//
	// INPUT:
    //
	//
	//
	// RETURN:
    // 無し
	//******************************************************************************
	void jMenuDisplay_actionPerformed(ActionEvent e) {

		// log
		putLog(logApp,"jMenuDisplay","CreateChart"+Integer.toString(getActPane()), 0);

		// The dialog is modal, so discrimChartActivate runs only after the user closes it.
		createDialog(getActPane(),super.getRmcpDataCtl().getDlgTitle());
		discrimChartActivate(getActPane());
	}
	
	//******************************************************************************
	//	@function : recvPolingTimer 
	//
	// OUTLINE:
    //     ポーリングタイマを受けた後の処理を行う
	//
	// INPUT:
    //     なし
	//
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void recvPolingTimer(){

		// Polling tick. It is skipped entirely while the data control is busy, which leaves the
		// timer running. Otherwise the timer is stopped, each active pane is fetched in turn, and
		// the timer restarts only if timerStartFlg ends at 1. A server-side change of monitoring
		// state or rate closes all charts, reloads Tmp and the combos, and ends polling. A
		// postProcess result of -1 stops polling with the error flag, and other failed fetches
		// keep polling for another try.
		if (super.getDataCtl().getControlDoing().getDoing()){
			System.out.println("recvPolingTimer skip");
			return;
		}

		int timerStartFlg = 0;

		// タイマを停止する
		timerPoling.stop();

		// ４画面の動作状態を随時確認
		for (int i = 0; i < 4; i++) {

			// usgData is shared with getMonitorData and setDumyData, so it is cleared before each
			// pane and one pane's reply cannot be read for another.
			usgData = null;

			// 動作中の場合のみ（各項目の動作状態を確認する）
			if (false != chartState.isActive(i)) {
			
				// ポーリングデータの取得
				if (false == getMonitorData(i)) {
					// A -1 from postProcess is treated as fatal: polling stops with the error
					// flag, so a later showPanel can recover it, and the loop ends without a
					// restart.
					if (-1 == rtnValue) {

						// error end.
						timerStartFlg = 0;

						// stop timer
						stopTimerPollingbyError();

						break;

					} 
					// A failed fetch other than -1 still asks for a restart, so the pane is
					// retried on the next tick.
					timerStartFlg = 1;
					continue;
				}

				// 各データの設定状態の確認（操作モードが変更になっていないか）
				if (false == Tmp.isSameState(usgData.Active)) {
					
					// タイマは再開しない
					timerStartFlg = 0;

					// メッセージ出力
					msgOut(0, 9115);
					// 全チャート消去
					endAllChart();
					// 情報再設定
					Tmp.setDataByPoling(usgData.Active, 1);
					// Tmp was reloaded from the polled state just above; the combos are rebuilt,
					// and the loop ends because every chart is gone.
					initPanel();
					break;
				}

				// 各データの設定状態の確認（間隔が変更になっていないか）
				if (false == Tmp.isSameRate(usgData.Time)) {

					// タイマは再開しない
					timerStartFlg = 0;

					// メッセージ出力
					msgOut(0, 9116);
					// 全チャート消去
					endAllChart();
					// 情報再設定
					Tmp.setDataByPoling(usgData.Active, usgData.Time);
					initPanel();
					break;
				}

				// From here on the pane's reply is valid, so the timer restarts even when there is
				// nothing new to draw.
				timerStartFlg = 1;

				// 更新確認
				if (false != monData.itemData[i].isDifferenceUpdate(usgData.DateValue)) {

					// ログデータがないときは、更新しない
					if (null != usgData.LogData[0]) {
						// ログ情報の設定
						monData.itemData[i].setLogData(usgData.LogData[0],
													   usgData.DateValue,
													   Tmp.Rate);

						// 時間の設定
						monData.setUpdate(usgData.Date);

						// 拡大表示中は拡大中のチャートのみ描画する
						if (true != chartState.isExpandActive() ||
							true == chartState.isExpand(i)   ) {
							// While one chart is expanded, only that chart is drawn, because the
							// other panes are hidden.
							drawChart(i);
						}
					} else {
						// ログ出力
						putLog(logApp,"recvTimer","LogData is null ["+Integer.toString(i)+"]",0);
						System.out.println(logApp+",recvTimer,LogDataNull["+Integer.toString(i)+"]");
						timerStartFlg = 1;
					}
				}
			}
		}

		// The restart sets Tmp.getPoling as the initial delay, the delay that matters because the
		// next tick stops the timer again.
		if (1 == timerStartFlg) {

			// タイマを再開する
			timerPoling.setInitialDelay(Tmp.getPoling());
			timerPoling.start();
		}
	}

		
	//******************************************************************************
	//	@function : getMonitorData 
	//
	// OUTLINE:
    //      Usageデータ取得処理を行う
	//
	// INPUT:
    //      [in]   pane	: パネルID
	//
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean getMonitorData(int pane) {

		// Fetches one pane's samples in two steps. First getUsageData refreshes the monitor state.
		// Then a query that getMonArg builds for the pane's kind and time window is sent, and the
		// reply is awaited by checking EndData every 100 ms. rtnValue is cleared first and ends up
		// holding the last postProcess result, which recvPolingTimer reads after a failure. On
		// success usgData holds the converted reply.
		int retCode = 0;
		rtnValue = 0;

		// Usageの取得・・・・アクティブ、間隔、日時（未設定の場合あり）
		putLog(logApp, "getMonitorData","invoking",0);

		if (!getUsageData()) {
			return false;
		}

		// ログ情報の取得
		MonTerm monArg = getMonArg(getUsgData.getMonInfo(), pane, chartState.getKind(pane));
		// A null query means the monitor info lacks range data or an end date, or the pane's kind
		// is outside 0 to 3.
		if(monArg == null) {
			putLog(logApp, "getMonitorData", "Invalid data:MonTerm.",0);
			return false;
		}

		super.waitCtl();
		super.getDataCtl().getMonitorInfo((MonArg)monArg);

		while( !super.getDataCtl().EndData ){
			try{
				Thread.sleep(100);
			}
			catch(Exception e){
				putLog(logApp, "getMonitorData","Catch the exception!!"+e.getMessage(),0);
				System.out.println("--- getMonitorData Exception!!");
				return false;
			}
		}
	
		// データ取得
		putLog(logApp, "getMonitorData","waitCtl End",0);
		rtnValue = super.postProcess(1);
		if(0 != rtnValue) {
			putLog(logApp, "getMonitorData","postProcess error"+Integer.toString(rtnValue),0);
			return false;
		}
		try {
			usgData = null;			// (3)

			// The reply collection must hold the usage info as its first element; a wrong type or
			// an empty collection throws and is caught below.
			RMCPgetUsageInfEx usageInf= (RMCPgetUsageInfEx)
									(((MonitorInfoCollection)super.getDataCtl().getMonitorInfoData()).get(0));
			usgData = convertUsageInf(getUsgData.getMonInfo(), usageInf, monArg);
			if (usgData == null) {
				putLog(logApp, "getMonitorData","getRmcpUsageStateData is null!!",0);
				System.out.println("--- getMonitorData NULL!!");
				return false;
			}
			putLog(logApp, "getMonitorData","A="+Integer.toString(usgData.Active)+
											" T="+Integer.toString(usgData.Time)+
											" D="+Integer.toString(usgData.DateValue), 0);
			
		} catch(Exception e) {
			putLog(logApp, "getMonitorData","getRmcpUsageStateData Exception!!"+e.getMessage(),0);
			System.out.println("--- getMonitorData Exception!!");
			return false;
		} 
		
		putLog(logApp, "getMonitorData","invoke end",0);
		return true;

	}


	//******************************************************************************
	//	@function : setDumyData 
	//
	// OUTLINE:
    //      ダミーデータを設定しグラフを表示する
	//
	// INPUT:
    //      [in]   pane	: パネルID
	//
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void setDumyData(int pane) {

		// Draws an empty chart as soon as a pane opens. A placeholder reply with one empty log
		// entry is built, stored with no log data and drawn, and then usgData is released so the
		// next poll starts from nothing.
		createDumyData(pane);									// 1

		// ログ情報の設定
		monData.itemData[pane].setLogData(null,
												usgData.DateValue,
												Tmp.Rate);		// 2

		// グラフ表示
		drawChart(pane);																  // 3
		
		// データクリア
		usgData = null;
	}
	

	//******************************************************************************
	//	@function : createDumyData 
	//
	// OUTLINE:
    //      ダミーデータを作成する
	//
	// INPUT:
    //      なし
	//
	//
	// RETURN:
    //      無し
	//******************************************************************************
	public void createDumyData(int pane) {
		
		// The placeholder has a single log entry whose usage info is built with argument 1;
		// setDumyData then reads only its DateValue.
		usgData = new RMCPgetUsageMonitorEx();
		usgData.LogData[0] = new RMCPgetLogDataEx();
		usgData.LogData[0].UsageInf = new RMCPgetUsageInfEx(1);
	}
	
	//******************************************************************************
	//	@function : isDialogInterfaceCorrect 
	//
	// OUTLINE:
	// チャート画面を作成するためのインタフェースが正しいかどうかを確認し返す
	//
	//
	// INPUT:
    //	[in]pane : paneINDEX
	//
	// RETURN:
    // 	true  : 正しい
	//	false : 誤り
	//******************************************************************************
	public boolean isDialogInterfaceCorrect(int pane) {

		// True only when the data control, chartState and the pane's check data and LU/LDEV data
		// all exist; the do-while(false) block lets each test leave at the first missing object.
		// pane must be 0 to 3.
		boolean rslt = false;

		do {
			if (null == dataCtl) break;
			if (null == this.chartState) break;
			if (null == this.chkData[pane]) break;
			if (null == this.ldevData[pane]) break;

			rslt = true;
		} while (false);

		return rslt;
	}

	//******************************************************************************
	//	@function : discrimChartProcessByState 
	//
	// OUTLINE:
	// 各パネルのチャート動作設定状態の確認
	//
	//
	// INPUT:
    //	[in]editSts : 画面の設定状態
	//	[in]cmdSts  : コマンドの設定状態
	//
	// RETURN:
    // 	true  : メッセージ表示必要
	//	false : メッセージ表示不要
	//******************************************************************************
	public boolean discrimChartProcessByState(int editSts, int cmdSts) {
	
		// True when a chart is open and the apply would change the status, for example editSts 1
		// (running) with cmdSts 0 (stop). applyDataSet uses it to warn that every chart will
		// close.
		boolean rslt = false;
			
		// チャート動作中にコマンドと画面の設定が異なっている
		if ((true == chartState.isAnyActive()) && (editSts != cmdSts)) {

			rslt = true;
		}

		return rslt;
	}

	//******************************************************************************
	//	@function : msgOut 
	//
	// OUTLINE:
	// 本アプリ（Usage）のメッセージ出力
	//
	//
	// INPUT:
    //	[in]onOff  : 0:メッセージには”ＯＫ”だけしかない
	//				 1:ＯＫ・キャンセルの２つ。
	//	[in]msgId  : msg_id
	//
	// RETURN:
    // 	0 : メッセージ０，１共”OK”
	//	1 : メッセージ１のときの”キャンセル”
	//******************************************************************************
	public int msgOut(int onOff, int msgId) {

		// ボタン選択肢
		Object[] cmdId = new Object[2];
		// onOff 0 shows a single OK button, and 1 shows OK and Cancel with Cancel as the default.
		// The dialog's button index is returned, and 0 is the OK button's index in both button
		// sets. Any other onOff shows nothing and returns 0, which callers read as OK.
		cmdId[0] = msg_cmdOk;
		cmdId[1] = msg_cmdCancel;
		Object[] options1 = new Object[1];
		options1[0] = msg_cmdOk;
		Object[] cmds = options1;

		int askBtn = 0;

		RJDataMsg msgData = super.getMsg(msgApp, msgId);
		
		// 0:メッセージＯＫを含むメッセージ
		if (0==onOff) {
			
			askBtn = RJComDialog.show(this, msgData, 0, cmds, cmds[0]);

		// 1: メッセージキャンセル可能
		} else if (1==onOff) {
			
			askBtn = RJComDialog.show(this, msgData, 0, cmdId, cmdId[1]);
		}

		return askBtn;
	}
	 
	//******************************************************************************
	//	@function : setChartProcessByRefresh 
	//
	// OUTLINE:
	//	Refresh時におけるグラフプロセス
	//
	//
	// INPUT:
    //	
	//
	// RETURN:
    //	
	//	
	//******************************************************************************
	public void setChartProcessByRefresh() {

		// On a refresh with charts open, checks whether the server's state or interval no longer
		// matches Tmp, converting each value to edit form before comparing. The state is checked
		// first, and a mismatch shows one message, closes every chart and returns, so the rate is
		// compared only when the state still matches.
		if ((null != getUsgData) && (true == chartState.isAnyActive())) {
	
			// Status Processing 
			if (true != Tmp.isSameState(Tmp.convertStsFromCmd(getUsgData.getHmonState()))) {

				// 比較データが異なる場合
				putLog(logApp, "setChartProcessByRefresh","State is difference!",0);

				//メッセージ出力
				msgOut(0, 9115);
				endAllChart();

				return;
			}

			// Interval processing
			if (true != Tmp.isSameRate(Tmp.convertRateFromCmd(getUsgData.getInterval()))) {

				// 比較データが異なる場合
				putLog(logApp, "setChartProcessByRefresh","Rate is difference!",0);

				msgOut(0, 9116);
				endAllChart();

				return;
			}
		}
	}
	
	//**************************************************************************************************************
	//
	//	以下マクロ標準ルーチン
	//
	//**************************************************************************************************************
	
	// ## = 0
	private void setExpandChart(int pane) {

		// Expanding hides the other three panes before the chosen one is enlarged.
		setExpandActPane(pane);

		// 選択されたパネル以外を非表示にする。
		setVisibleOtherChart(pane, false);

		// chartの拡大
		setExpand(pane);
	}
	
	private void setRedeuceChart(int pane) {
		
		// Reducing restores the pane's size before the other panes are shown again, and
		// setVisibleOtherChart redraws each of them.
		setExpandActPane(pane);

		// chartの縮小
		setRedece(pane);
		
		// 選択されたパネル以外を表示する。
		setVisibleOtherChart(pane,  true);
		
	}

	private void setExpandActPane(int pane) {
	
		// パネル番号設定
		setActPane(pane);

	}

	private void setExpand(int pane) {

		// Marks the pane as expanded, moves the panel and chart to the expanded bounds from the
		// no-argument RJUsgLocationValue methods, and redraws so the chart uses its new size.
		RJUsgLocationValue xy = new RJUsgLocationValue();
		
		// 拡大設定
		chartState.setExpandState(pane, 1);
		Rectangle rect = xy.getItemLocationValue();
		panel[pane].setBounds(xy.getLocationValue());
		chart[pane].setBounds(rect);

		// データの再設定
		chart[pane].chart.setBounds(rect);
		drawChart(pane);
		chart[pane].updateChart();
		xy = null;

	}
	
	private void setRedece(int pane) {

		// Mirror of setExpand: the pane's own bounds come from the pane-indexed methods, and the
		// chart is redrawn and updated at normal size.
		RJUsgLocationValue xy = new RJUsgLocationValue();
	
		// 縮小設定
		chartState.setExpandState(pane, 0);

		Rectangle rect = xy.getItemLocationValue(pane);
		panel[pane].setBounds(xy.getLocationValue(pane));
		chart[pane].setBounds(rect);
		chart[pane].chart.setBounds(rect);
		drawChart(pane);

		// 見直し
		chart[pane].updateChart();
		xy = null;	
	}

	// ## = 1
	void jPanelArea2_mouseClicked(MouseEvent e) {
		setActPane(1);
		recvMouseEvent( panel[1], e);
	}

	void chart2_mouseClicekd(MouseEvent e) {
		setActPane(1);
		recvMouseEvent(chart[1].chart, e);
	}

	// ## = 2
	void jPanelArea3_mouseClicked(MouseEvent e) {
		setActPane(2);
		recvMouseEvent( panel[2], e);
	}

	void chart3_mouseClicekd(MouseEvent e) {
		setActPane(2);
		recvMouseEvent(chart[2].chart, e);
	}

	// ## = 3
	void jPanelArea4_mouseClicked(MouseEvent e) {
		setActPane(3);
		recvMouseEvent( panel[3], e);
	}

	void chart4_mouseClicekd(MouseEvent e) {
		setActPane(3);
		recvMouseEvent(chart[3].chart, e);
	}

	/**
	 * Closes all charts after OK in the OK/Cancel dialog for message 9127.
	 */
	void jMenuCloseAll_actionPerformed(ActionEvent e) {
		
		// log
		putLog(logApp,"CloseAll","EndAllChart"+Integer.toString(getActPane()), 0);

		// 全チャート終了処理。
		if (0 == msgOut( 1, 9127)){
			endAllChart();
		}
	}

	/**
	 * Expand and Reduce act on the pane that was last right-clicked.
	 */
	void jMenuExpand_actionPerformed(ActionEvent e) {
		
		// log
		putLog(logApp,"Expand","ExpandOf"+Integer.toString(getActPane()), 0);

		setExpandChart(getActPane());
	}

	void jMenuReduce_actionPerformed(ActionEvent e) {
	
		// log
		putLog(logApp,"Reduce","ReduceOf"+Integer.toString(getActPane()), 0);

		setRedeuceChart(getActPane());

	}
	
	/**
	 * endChart uses this so that an expanded chart gives the other panes back before it closes.
	 */
	private void endExpandChart(int pane) {
	
		if (true == chartState.isExpand(pane)) {
				setRedeuceChart(pane);
		}
	}

	//******************************************************************************
	//	@function : setVisibleOtherChart 
	//
	// OUTLINE:
	//	他のパネルの表示状態を設定する。
	//
	// INPUT:
    //      [in]pane : 選択されたパネル
	//	    [in]visi : True or False
	//******************************************************************************
	private void setVisibleOtherChart(int pane , boolean visi) {

		// 他パネルの表示状態を設定する
		for (int i = 0; i < 4; i++) {	
			// Hides or shows every pane except the chosen one, together with its chart panel and
			// widget. When showing, each pane is redrawn, because polling draws only the expanded
			// chart while the others are hidden.
			if(pane != i) {
				panel[i].setVisible(visi);
				chart[i].setVisible(visi);
				chart[i].chart.setVisible(visi);
				if (true == visi) {
					drawChart(i);
				}
			}
		}
	}

	//******************************************************************************
	//	@function : getVolumeData 
	//
	// OUTLINE:
    //      ポートパスデータ取得
	//
	// INPUT:
    //     [in]refresh	: true→refresh false→情報再取得なし
	//
	//
	// RETURN:
    //      関数の戻り値は、TRUEの場合は処理を続く
	//******************************************************************************
	public boolean getVolumeData(boolean refresh) {

		// Passes the port path data to volData even when it is null, but reports true only when it
		// exists; any exception is logged and returns false.
		try {
			RJDataPath path = (RJDataPath)super.getDataCtl().getPortPathData();
			volData.setVolumeData(path);

			if (null != path) {
				return true;
			}

		} catch(Exception e) {
			putLog(logApp, "getVolumeData","getPortPathData Exception!!"+e.getMessage(),0);
			System.out.println("--- getVolumeData Exception!!");
			return false;
		} 

		return false;
	}

	/**
	 * スタートモードを返す。
	 * @return スタートモード 1：PPから起動された場合。/0：それ以外。
	 */
	public int getStartMode() {
		return this.iStartMode;
	}

	/**
	 * スタートモードを設定する。
	 * @param pMode スタートモード
	 */
	public int setStartMode(int pMode) {
		// Returns the mode it stores: the application constructor sets 0 and the RJDataControl
		// constructor sets 1.
		this.iStartMode = pMode;
		return this.iStartMode;
	}
	/**
	 * タブのラベルを取得する。
	 * @return タブのラベル
	 */
	public String getTabLabel() {
		return getTabName();
	}

	/**
	 * タブの色イメージ（ボーダーの色）を取得する。
	 * @return タブの色イメージ（ボーダーの色）
	 */
	public Color getBorderColor() {
		return RJHorcGuide.Usage_BaseColor.getColor();
	}

	/**
	 * タブを使用可能にする。
	 * @param pPane タブを保持するtabbedpane
	 */
	public void setEnabled(JTabbedPane pPane) {
		// Finds this tab by its label and enables it only when the base-key feature is installed
		// and getUserGlprData returns 0; otherwise the tab is disabled. A missing tab is left
		// alone.
		int index = pPane.indexOfTab(getTabLabel());
		if (index != -1) {
			if (isPPInstalled(RJHorcGuide.getPPKeyBase()) == true) {
				if(dataCtl.getDataControl().getUserGlprData() == 0) {
					pPane.setEnabledAt(index, true);
				} else {
					pPane.setEnabledAt(index, false);
				}
			} else {
				pPane.setEnabledAt(index, false);
			}
		}
	}

	/**
	 * タブの名称を定義する。
	 * @return タブの名称
	 */
	public String getTabName() {

		// Mode 1 reads the tab name from a window-info guidance entry when a data control exists;
		// every other case uses the usual guidance string.
		String rName = null;

		if (iStartMode == 1) {
			if (getDataCtl() != null) {
				rName = RJCom.getWinInf(getDataCtl(),
							"HORC",
							"GuidstrUsageMonitor_PM", // #Usage Monitor#
							"TC-Monitor",
							RJHorcGuide.STDFGCLR).getGuidance();
			} else {
				rName = RJHorcGuide.GuidstrUsageMonitor.getGuidance();
			}
		} else {
			rName = RJHorcGuide.GuidstrUsageMonitor.getGuidance();
		}
		return rName;
	}
	
	//******************************************************************************
	//	@function : convertUsageState 
	//
	// OUTLINE:
    //      監視情報をUSAGEの状態情報に変換する
	//
	// INPUT:
	//		MonMonitoringInfo	: 監視情報
    //
	// RETURN:
    //      USAGEの状態情報
	//******************************************************************************
	public RJDataRmcpUsageState convertUsageState(MonMonitoringInfo monInf) {

		// Converts the server's monitor info into the state record that the edit data reads:
		// running becomes RUN (1) and stopped becomes STOP (0). The interval is divided by 60 with
		// truncation, so 300 becomes 5 and 90 becomes 1, and convertStateCtrlInf multiplies by 60
		// on the way back. The monitor info itself is kept inside the result for later queries,
		// and a null input is logged and gives null.
		RJDataRmcpUsageState rtn = null;
		RMCPgetUsageState usgSts = new RMCPgetUsageState();
		int i = -1;
		
		if (monInf != null) {
		
			usgSts.HmonState		=monInf.isStatus() ? RJRCEDIT_USGSTS_RUN: 
													RJRCEDIT_USGSTS_STOP;
			usgSts.Interval			=monInf.getInterval() / 60;
			usgSts.ResetCount		=0;
			usgSts.ReturnCode		=0;

			// データ登録
			rtn = new RJDataRmcpUsageState(usgSts);
			rtn.setMonInfo(monInf);
		} else {
			// 不正なパラメータ
			putLog(logApp, "convertUsageState","Invalid parameter.",0);
		}

		return rtn;
	}

	//******************************************************************************
	//	@function : convertUsageInf 
	//
	// OUTLINE:
	//		監視情報をUSAGEのモニタ情報に変換する
	//
	// INPUT:
	//		MonMonitoringInfo	: 監視情報
	//		RMCPgetUsageInfEx	: 監視データ
	//		MonTerm				: 取得条件
	//
	// RETURN:
	//		USAGEのモニタ情報
	//******************************************************************************
	public RMCPgetUsageMonitorEx convertUsageInf(MonMonitoringInfo monInf, RMCPgetUsageInfEx usgInf, MonTerm term) {

		// Builds a polling reply from the monitor info, the returned usage info and the query that
		// fetched it. Active and Time follow the same rules as convertUsageState. Date is the end
		// of the short range formatted for display, and DateValue is that end in seconds, or -1
		// when no short range exists. Any null argument gives null.
		RMCPgetUsageMonitorEx rtn = null;
	
		if (monInf == null || usgInf == null || term == null) {
			return null;
		}

		rtn = new RMCPgetUsageMonitorEx();
		int i = -1;

		rtn.Active		=monInf.isStatus() ? RJRCEDIT_USGSTS_RUN: 
												RJRCEDIT_USGSTS_STOP;
		rtn.Time		=monInf.getInterval() / 60;
		rtn.Date		=getMonTime(monInf.getShortRangeInfo().getEndDate());
		rtn.DateValue	=-1;

		if (monInf.getShortRangeInfo().isExist()) {
			// Dateは指定のタイムゾーンで表示したもの
			// DateValueはUTC基準の秒数にする
			String tmpD = Long.toString(monInf.getShortRangeInfo().getEndDate().getTime());
			// Seconds are taken by cutting the last three digits off the millisecond count, so
			// 90500 becomes 90, the same as integer division by 1000 for such values.
			rtn.DateValue = Integer.parseInt(tmpD.substring(0, tmpD.length() - 3));
		}

		// ログデータ取得
		rtn.LogData = new RMCPgetLogDataEx[1];
		rtn.LogData[0] = new RMCPgetLogDataEx();

		// Only LU and LDEV queries carry identifiers; for any other query type the entry's ids
		// keep their defaults.
		if (term instanceof ArgHRCLU) {
			rtn.LogData[0].PortId	=((ArgHRCLU)term).getPort();
			rtn.LogData[0].GrpId	=((ArgHRCLU)term).getGroup();
			rtn.LogData[0].LunId	=((ArgHRCLU)term).getLUN();
		} else if (term instanceof ArgHRCLDEV) {
			rtn.LogData[0].Cu	=((ArgHRCLDEV)term).getCU();
			rtn.LogData[0].Ldev	=((ArgHRCLDEV)term).getLDEV();
		}

		rtn.LogData[0].UsageInf	=usgInf;

		return rtn;
	}

	//******************************************************************************
	//	@function : getMonTime 
	//
	// OUTLINE:
	//		監視日時を表示用の文字列にする
	//
	// INPUT:
	//		Date	: 監視日時
    //
	// RETURN:
    //      String	: 文字列表示用の日付
	//******************************************************************************
	public static String getMonTime(Date monTime) {
		// Formats a date as month/day/year hours:minutes:seconds in the time zone named by
		// RJComUty.timeZoneID, with a new formatter on each call; a null date gives an empty
		// string.
		String rName = "";

		if (monTime != null) {
			SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
			format.setTimeZone(TimeZone.getTimeZone(RJComUty.timeZoneID));
			rName = format.format(monTime);
		}
		return rName;
	}

	//******************************************************************************
	//	@function : convertStateCtrlInf 
	//
	// OUTLINE:
	//		USAGE設定値データを監視スイッチ設定値に変換する
	//
	// INPUT:
	//		RMCPUsageControl	: Usage制御値
    //
	// RETURN:
    //      監視スイッチ設定値（引数がnullの場合はnull）
	//******************************************************************************
	public MonSetMonitoringSwitch convertStateCtrlInf(RMCPUsageControl setUsgData) {

		// Turns the edited control values into the switch request. The interval is multiplied by
		// 60, reversing the division in convertUsageState, so 5 becomes 300, and only Action 1
		// turns monitoring on. A null input gives null, which applyDataSet treats as invalid.
		MonSetMonitoringSwitch rtn = null;
		
		if (setUsgData != null) {

			rtn = new MonSetMonitoringSwitch();

			rtn.setInterval(setUsgData.Interval * 60);

			rtn.setMonitoringSwitch(setUsgData.Action == 1 
																? true : false);

		}

		return rtn;
	}

	//******************************************************************************
	//	@function : getMonArg 
	//
	// OUTLINE:
	//		 取得するモニタ情報の条件を、モニタ情報から返す
	//
	// INPUT:
    //      MonMonitoringInfo	: モニタ監視情報
	//		pane				: 画面位置
	//		kind				: 種別
	//
	// RETURN:
    //      取得条件
	//******************************************************************************
	public MonTerm getMonArg(MonMonitoringInfo monInf, int pane, int kind) {

		// Builds one pane's polling query covering the span from the start time that getStartTime
		// gives up to the short range's end date. kind selects the system, LU, LDEV or CLPR form
		// and the matching identifiers from ldevData. A null monitor info, a missing start time or
		// an unknown kind gives null.
		MonTerm term = null;

		if (monInf != null) {

			Date startD = getStartTime(monInf, pane);

			if (startD != null) {

				MonMonitoringData ds = monInf.getShortRangeInfo();

				switch (kind){
					case 0 :
						// システム　・・・・時間指定
						term = new ArgHRCSystemEx(startD, ds.getEndDate());
					break;
					case 1 :
						// ＬＵ　・・・・・　時間指定、ＬＵデータ
						term = new ArgHRCLUEx(startD, ds.getEndDate(), 
						ldevData[pane].getPort(), 
						ldevData[pane].getGrp(), 
						ldevData[pane].getLun());
					break;
					case 2 :
						// ＬＤＥＶ　・・・・　時間指定、ＬＤＥＶデータ
						term = new ArgHRCLDEVEx( startD, ds.getEndDate(), 
						ldevData[pane].getCU(), 
						ldevData[pane].getLdev()); 
					break;
					case 3 :
						// ＣＬＰＲ　・・・・時間指定
						term = new ArgHRCCLPR(startD, ds.getEndDate(), ldevData[pane].getClpr());
					break;
					default :
						term = null;
					break;
				}
			}
		}

		return term;
	}

	//******************************************************************************
	//	@function : getStartTime 
	//
	// OUTLINE:
	//		取得開始日時をモニタ情報から返す
	//
	// INPUT:
    //      MonMonitoringInfo	: モニタ監視情報
	//		pane				: 画面位置
	//
	// RETURN:
    //      取得開始日時
	//******************************************************************************
	public Date getStartTime(MonMonitoringInfo monInf, int pane) {

		// Works out where a pane's next fetch starts, in milliseconds. sec is one sample's
		// interval, the stored start is in seconds, and the result is clamped between the oldest
		// start the pane's maximum sample count allows and one interval before the end. Example:
		// an end of 10,000,000, an interval of 60 (sec 60,000) and a maximum of 100 give a window
		// from 4,000,000 to 9,940,000; a stored start of 3,000 moves up to 4,000,000, 9,990 moves
		// down to 9,940,000, and an unset start becomes 9,940,000.
		Date rtn = null;
		
		if (monInf != null) {
			MonMonitoringData ds = monInf.getShortRangeInfo();

			if (ds != null) {

				long sD = 0;
				if (ds.getEndDate() != null) {

					long msD = ds.getEndDate().getTime();

					// 1件分の間隔（ミリ秒）
					long sec = ds.getInterval() * 1000;

					long mS = monData.getItemData(pane).getStartDate() * 1000L;

					// 開始日時が未設定の場合
					if (mS <= 0) {
						// 最新の1件前を設定
						mS =msD - sec;
					}
					// 最大件数を超えている場合
					if (mS < msD - sec * monData.getItemData(pane).getMaxData()) {
						mS =msD - sec * monData.getItemData(pane).getMaxData();
					}
					// 最新以降のデータの場合
					if (mS > msD - sec) {
						mS =msD - sec;
					}
					sD = mS;

					rtn = new Date(sD);

				} else {
					// 非設定状態
					putLog(logApp, "getStartTime","Invalid monitor data(End date).", 0);
				}
			} else {
				// 非設定状態
				putLog(logApp, "getStartTime","Invalid monitor data.", 0);
			}
		}

		return rtn;
	}

	//******************************************************************************
	//	@function : setOperationComponentState 
	//
	// OUTLINE:
	//		コンポーネントの操作可否状態を設定する
	//
	// INPUT:
	//		状態（操作可/操作不可）
    //
	// RETURN:
    //      なし
	//******************************************************************************
	public void setOperationComponentState(boolean val) {

		// 変更属性はオフとする
		Tmp.setModifyOff();

		// Turns edit access on or off for the whole panel. The modify filter goes off in both
		// cases, labels and combos follow val, and the buttons are hidden rather than disabled.
		// Both constructors call it before jbInit, which does not change enablement.
		this.jLabel_RATE.setEnabled(val);	
		this.jComboBox_Rate.setEnabled(val);	
		this.jLabel_MIN.setEnabled(val);	
		this.jLabel_OPE.setEnabled(val);	
		this.jComboBox_Ope.setEnabled(val);	
		this.jButton_Apply.setVisible(val);
		this.jButton_Cancel.setVisible(val);
	}

	//******************************************************************************
	//	@function : getBackGroundPanelBorder
	//
	// OUTLINE:
	//		背景パネルのボーダーを返す
	//
	// INPUT:
	//		なし
    //
	// RETURN:
    //      ボーダー
	//******************************************************************************
	public Border getBackGroundPanelBorder() {

		// Mode 1 gets no margin and any other mode a 4-pixel margin; jbInit reads the mode, so the
		// mode must be set before jbInit runs.
		Border border = null;

		if (getStartMode() == 1) {
			border = BorderFactory.createEmptyBorder(0,0,0,0);
		} else {
			border = BorderFactory.createEmptyBorder(4,4,4,4);
		}
		
		return border;
	}

	//******************************************************************************
	//	@function : getGuidanceClass
	//
	// OUTLINE:
	//		使用するガイダンスクラスを返す
	//
	// INPUT:
	//		なし
    //
	// RETURN:
    //      ガイダンスクラス
	//******************************************************************************
	public RJRmcpGuide getGuidanceClass() {

		// Creates new guidance of kind 2 on each call; only the RJDataControl constructor uses it.
		return new RJRmcpGuide(2);
	}
	  
	/**
	 * 画面タイトルを設定する。
	 * 
	 * @param pTitle
	 *            画面タイトル
	 */
	public void setTopTitle(String pTitle) {
		// A null title leaves the current text unchanged.
		if (pTitle != null) {
			TopTitle.setText(pTitle);
		}
	}

	public void setUsgMonData(RJUsgMonData data) {
		monData = data;
	}
	public RJUsgMonData getUsgMonData() {
		return monData;
	}

	public void setUsgMsg(RJUsgMsgOut data) {
		msg = data;
	}

	public void	setButtonState(boolean state) {

		this.jButton_Apply.setEnabled(state);
		this.jButton_Cancel.setEnabled(state);
	
	}

	//************************************************************************
	//
	//	GETTER メソッド
	//
	//************************************************************************
	// readonly for chart state
	public RJUsgChartState getChartState() {
		return chartState;
	}

	// readonly for chart
	public RJUsgChartPanel getChartPanel(int pane) {
		return chart[pane];
	}

	// readonly update lable object
	public JLabel getUpdateLbl() {
		return jLabel_Updt;
	}

	// readonly for editData
	public RJUsgEditData getEditData() {
		return this.Tmp;
	}

	// LU/LDEV data
	public RJUsgLuLdevData getLuLdevData(int pane) {
		return ldevData[pane];
	}
	public void setInitLuLdevData(RJUsgLuLdevData data, int pane) {

		// A null argument keeps the pane's existing data.
		if (data != null) {
			ldevData[pane] = data;
		}
	}

	// 新しいチェックデータを作成する
	public RJUsgChkData getInitChkData() {
		// Each call makes a new check data object; the constructors call it once per pane.
		return new RJUsgChkData(getRmcpDataCtl());
	}

	public RJUsgChkData getChkData(int pane) {
		return chkData[pane];
	}

	// show flag
	public boolean getShowFlag() {
		return this.bShowFlag;
	}
	public void setShowFlag(boolean flag) {
		this.bShowFlag = flag;
	}

	// rtnValue
	public void setRtnValue(int value) {
		this.rtnValue = value;
	}
	public int getRtnValue() {
		return this.rtnValue;
	}

	// readonly for usage data
	public RJDataRmcpUsageState getUsgData() {
		return getUsgData;
	}

	public void startTimerPolling() {
		timerPoling.start();
	}
	
	//ニックネーム名称の取得
	public String getGIDNickName(int pane) {
		return nickName[pane];
	}

	public void stopTimerPolling() {
		timerPoling.stop();
	}

	public void setTimerDelay(int val) {
		// Only the initial delay changes; setPolingValue explains why that delay is the effective
		// interval.
		timerPoling.setInitialDelay(val);
	}

	public Dimension getBtnPnlSize() {
		return new Dimension(196,24);
	}
	public String getDlgTitle() {
		return RJHorcGuide.UsgItemTitle.getGuidance();
	}
	public void setBackGroundPanelBorder(Border border) {
		this.setBorder(border);
	}

	//******************************************************************************
	//	@function : getHGrNameForDisplay
	//
	// OUTLINE:
    //      ＧＩＤ情報の表示名称を返す
	//
	// INPUT:
	//		nname : ホストグループ名
    //
	// RETURN:
    //      	名称
	//******************************************************************************
	public String getHGrNameForDisplay(String nname) {

		// 拡大表示でなく名称が８文字を超えるとき、以降は省略して表示
		String grpName = nname;
		// Shortens a host group name for a normal-size chart: a name longer than eight characters
		// keeps its first eight and gains three dots, so GROUPNAME10 becomes GROUPNAM..., while an
		// expanded chart shows the full name.
		if (chartState.isExpandActive() == false && nname.length() > 8) {

	    	String tmpL = nname.substring(0, 8);
	    	grpName = tmpL + "...";
    	}

    	return grpName;
		
	}
	
	public void stopTimerPollingbyError() {
	
		// Stops polling after an error only when charts are open, and records that, so
		// recoverTimer can resume; with no chart open nothing changes.
		if (getChartState().isAnyActive()) {
			stopTimerPolling();
			bPolingTimerStopped = true;
			System.out.println("stopTimerPollingbyError");
		}
	}
	
	public void	recoverTimer() {
	
		// Resumes polling only when charts are still open and the last stop came from
		// stopTimerPollingbyError, then clears the mark so each such stop is recovered only once.
		if (getChartState().isAnyActive() && bPolingTimerStopped) {
			   	startTimerPolling();
				bPolingTimerStopped = false;
				putLog(logApp, "recoverTimer", "bPolingTimerStopped recover",0);
				System.out.println("bPolingTimerStopped recover");
		}
	}
	
	//******************************************************************************
	//	 thread class
	//
	//******************************************************************************
	public static class ThreadApply extends java.lang.Thread{

		/**
		 * applyDataSet passes this panel as both parent and owner, so both fields reach the same
		 * instance; threadTimer is the panel's one-shot horcTimer.
		 */
		public RJHorcChildPanelUsage	m_parent;
		private Timer				threadTimer;
		private final RJHorcChildPanelUsage	m_owner;

		public ThreadApply(RJHorcChildPanelUsage parent,
							RJHorcChildPanelUsage ref,
							Timer horctimer)
		{
			m_owner = parent;
			m_parent = ref;
			threadTimer = horctimer;

		}

		/**
		 * Runs apply off the Swing thread and decides what follows. On failure, the owner's msgInf
		 * gives the error level. When getEndMngSts reports a non-zero end, level 9 is turned into
		 * a recovery level from the end status, endRequest may re-enable the frame, and the thread
		 * returns without refreshing. Otherwise the records are freed and fetched again, the frame
		 * is re-enabled and horcTimer starts, so the redraw runs on the Swing thread. An exception
		 * goes to ExceptionProcess and skips the rest.
		 */
		public void run(){
			m_owner.putLog(RJHorcChildPanelUsage.logApp,"UsageThreadApply:run()","Start!!",0);
			System.out.println("thread_run_usage");

			boolean endSts; // 最終結果
			
			endSts = m_parent.apply();	// apply操作

			try{
				// 異常終了の場合
				if(!endSts){

					// apply sets msgInf on each path that returns false, so it is non-null here.
					int endProc = m_owner.msgInf.getErrorLevel();
					m_owner.putLog(logApp, "thread.run()","errLvl"+Integer.toString(endProc),0);

					if(m_parent.getEndMngSts(endProc)!=0){

						if(endProc==9){
							ArrayList endStatus =m_parent.getDataCtl().getEndStatus();
							int retCode = ((Integer)endStatus.get(0)).intValue();
							int subCode = ((Integer)endStatus.get(1)).intValue();
							endProc=m_parent.modifyrecovery(retCode,subCode);
						}

						if(m_parent.endRequest(endProc,0)!=0) m_parent.setEnabledTopFrame(true);

						System.out.println("UsageThreadApply:run() AbEnd!!");
						m_owner.putLog(logApp,"UsageThreadApply:run()","AbEnd!!",0);
						return;
					}
					// This end state does not stop the thread: after endRequest, the usage state
					// is still reloaded below.
					m_parent.endRequest(endProc);
				}

				m_parent.freeParam();
				
				m_parent.getUsageData();

			}catch(Exception e){
				m_parent.ExceptionProcess(e);
				return;
			}

			m_parent.setEnabledTopFrame(true);
			// Started last, after the frame is re-enabled, so horcTimerReceived sees the state
			// fetched above.
			threadTimer.start();

			m_owner.putLog(logApp,"UsageThreadApply:run()","End!!",0);
			System.out.println("UsageThreadApply:run() End!!");
			return;
		}
	}// class ThreadApply
}
