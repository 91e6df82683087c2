/*
 * Builds and runs a Swing screen for viewing and editing SNMP settings fetched from the server: a
 * manager IP table fed by a four-field octet entry row, a tree of communities and their IP
 * addresses, three system text fields and an install checkbox. showPanel calls getData to fetch
 * into the shared m_IPSecInfo model, dspData fills the widgets from it, and chgBtnSts with
 * idenChgEdtMode set enablement from the edit mode and the write permission read at construction.
 * Table, tree and octet edits change the model or tree locally with update flags; applyFunc packs
 * both into one request, and applyEnd reloads on success.
 */
package lanvivan.client.snmpinformation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.RestoreViewFactory;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.com.restoreview.ViewRestorer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.serverex.data.CheckRetObj;
import lanvivan.serverex.data.IPSgetIPSecurityInfoEx;
import lanvivan.serverex.data.SetIPSecurityInfoEx;

/**
 * SNMP情報画面のパネルです。
 */
public class RJSNMPInfoPanel extends RJComPanel implements RJSNMPMacro
{
    /**
     * Prefix, suffix and line-break markup handed to RJSNMPInfoGetData.EditToolTip when
     * dspSystemInfoData builds the tool tips of the three system fields.
     */
    String StartHTML = "<html><header><body>";
    String EndHTML = "</body></header></html>";
    String KaigyoHTML = "<BR>";
    
    /** 機能ID */
    public static final int FUNC_ID = 310;
	
	/**
	 * Working copy of the settings that every edit, the apply request and chkSts read. getData
	 * replaces it on each fetch, with an empty instance when the fetch fails; it is null before
	 * the first fetch and after rmvObj.
	 */
	private RJSNMPInfoIPSecInfo m_IPSecInfo;
	/**
	 * Raw server reply from the last successful getData, from which m_IPSecInfo is built by
	 * RJSNMPInfoGetData.makeSecInfo.
	 */
	private IPSgetIPSecurityInfoEx m_SrvIPSecInfo = null;
	private JTable m_IPAddressTbl = new JTable();
	private RJComTblCRenderer m_TblRend = new RJComTblCRenderer();
	/**
	 * Community tree; dspCommunityData swaps in a fresh model on each display, while the popup
	 * actions add, rename and remove nodes on the current model directly.
	 */
	private RJComDnDTree m_CommunityTree = new RJComDnDTree();
	private RJComDTCellRenderer m_TreeRend = new RJComDTCellRenderer();
	private RJIconTBL m_IconTBL;
	private JCheckBox m_InstallChkBtn = new JCheckBox();
	private JPanel m_IPPanel = new JPanel();
	/**
	 * Octet entry fields, index 0 holding the first octet. Their count of four drives the loops in
	 * IPAddressInput, setIPAddress and chgBtnSts.
	 */
	private RJComTextField[] m_IPAddressTf = new RJComTextField[4];
	private JButton m_SetBtn = new JButton();
	private JButton m_ApplyBtn = new JButton();
	private JButton m_CancelBtn = new JButton();
	/**
	 * One popup shared by the table and the tree. Each opening empties it with removeAll and adds
	 * only the items that fit the clicked row or node.
	 */
	private JPopupMenu m_MngPopupMenu = new JPopupMenu();
	/**
	 * Each of these six items gets a menuItemListener in jbInit whose kind number, 0 to 5, picks
	 * the action; the two delete-IP items share one guidance text but act on different views.
	 */
	private JMenuItem DelMngIPaMenuItm = new JMenuItem();
	private JMenuItem AddComMenuItm = new JMenuItem();
	private JMenuItem ChgComMenuItm = new JMenuItem();
	private JMenuItem DelComMenuItm = new JMenuItem();
	private JMenuItem AddIPaMenuItm = new JMenuItem();
	private JMenuItem DelIPaMenuItm = new JMenuItem();
	
	/**
	 * Write permission read once in the constructor. Without it, chgBtnSts, dspData,
	 * idenChgEdtMode and both popups keep the screen read-only whatever edit mode is requested; it
	 * stays false if the lookup throws.
	 */
	boolean m_iPermission = false;
	
	/**
	 * Set once an apply request is accepted and cleared by every showPanel call; while it is set,
	 * chkSts reports no pending changes.
	 */
	boolean m_ApplyProg = false;
	/**
	 * These save a view's selection, and for the tree its expansion, before a model swap and
	 * restore it afterwards, because setModel drops both.
	 */
	private ViewRestorer treeRestorer;
	private ViewRestorer tableRestorer;
	/**
	 * Characters passed to setDefaultNGCharacters on the three system fields.
	 */
	private char defaultNGCharactersEx[]  = { '\\', ',', '/', ':', ';', '*', '?', '"', '<', '>', '|', '&', '%', '^' };

	/**
	 * Field initializers run after super(objDC) returns, so this read depends on the superclass
	 * having set m_DataControl by then.
	 */
	RJDataStartParam startPrm =	 m_DataControl.getStartParamClass();
	int m_vender = startPrm.getVenderID();				//ベンダID
	
	/**
	 * Cleared by showPanel while it sets the checkbox in code, so setChkBtn then skips
	 * chgBtnSts(true); a user click while the flag is set re-enables the editing widgets.
	 */
	boolean m_InstChk = true;

	JPanel basePanel = new JPanel();
	JPanel TopTitlePanel = new JPanel();
	JPanel TopTitleMark = new JPanel();
	JPanel ButtonPanel = new JPanel();
	JPanel ComponentPanel = new JPanel();
	JPanel InstallPanel = new JPanel();
	JPanel InstallTitlePanel = new JPanel();
	JPanel setPanel = new JPanel();
	JPanel IPPanel = new JPanel();
	JPanel installInfoPanel = new JPanel();
	JPanel IPMngPanel = new JPanel();
	JPanel IPMngTitlePanel = new JPanel();
	JPanel IPMngSetPanel = new JPanel();
	JPanel IPAddressPanel = new JPanel();
	JPanel IPTitlePanel = new JPanel();
	JPanel IPMngButtonPanel = new JPanel();
	JPanel ComPanel = new JPanel();
	JPanel IPComTrapTitlePanel = new JPanel();
	JPanel IPComTrapPanel = new JPanel();
	JPanel SystemPanel = new JPanel();
	JPanel SystemTitlePanel = new JPanel();
	JPanel SystemInfoPanel = new JPanel();
	JPanel SystemNamePanel = new JPanel();
	JPanel SystemContactPanel = new JPanel();
	JPanel SystemLocationPanel = new JPanel();
	
	JPanel SysNameTitlePnl = new JPanel();
	JPanel SysContactTitlePnl = new JPanel();
	JPanel SysLocationTitlePnl = new JPanel();
	
	JLabel TopTitleLabel = new JLabel();
	JLabel InstallTitleLabel = new JLabel();
	JLabel exSNMPLabel = new JLabel();
	JLabel IPMngTitleLabel = new JLabel();
	JLabel IPTitleLabel = new JLabel();
	JLabel IPComTrapTitleLabel = new JLabel();
	JLabel SystemLabel = new JLabel();
	JLabel SystemNameLabel = new JLabel();
	JLabel SystemContactLabel = new JLabel();
	JLabel SystemLocationLabel = new JLabel();

	JScrollPane IPMngScrollpane = new JScrollPane();
	JScrollPane IPComTrapScrollPane = new JScrollPane();
	
	RJComTextFieldEX m_NameField = new RJComTextFieldEX(true, true);
	RJComTextFieldEX m_ContactField = new RJComTextFieldEX(true, true);
	RJComTextFieldEX m_LocationField = new RJComTextFieldEX(true, true);

	/**
	 * Each of the 24 layouts below is given to exactly one container in jbInit; a BorderLayout
	 * keeps per-container constraint state, so none of them is shared.
	 */
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	BorderLayout borderLayout3 = new BorderLayout();
	BorderLayout borderLayout4 = new BorderLayout();
	BorderLayout borderLayout5 = new BorderLayout();
	BorderLayout borderLayout6 = new BorderLayout();
	BorderLayout borderLayout7 = new BorderLayout();
	BorderLayout borderLayout8 = new BorderLayout();
	BorderLayout borderLayout9 = new BorderLayout();
	BorderLayout borderLayout10 = new BorderLayout();
	BorderLayout borderLayout11 = new BorderLayout();
	BorderLayout borderLayout12 = new BorderLayout();
	BorderLayout borderLayout13 = new BorderLayout();
	BorderLayout borderLayout14 = new BorderLayout();
	BorderLayout borderLayout15 = new BorderLayout();
	BorderLayout borderLayout16 = new BorderLayout();
	BorderLayout borderLayout17 = new BorderLayout();
	BorderLayout borderLayout18 = new BorderLayout();
	BorderLayout borderLayout19 = new BorderLayout();
	BorderLayout borderLayout20 = new BorderLayout();
	BorderLayout borderLayout21 = new BorderLayout();
	BorderLayout borderLayout22 = new BorderLayout();
	BorderLayout borderLayout23 = new BorderLayout();
	BorderLayout borderLayout24 = new BorderLayout();
	/**
	 * Padding borders built in jbInit; the four numbers are the top, left, bottom and right
	 * insets.
	 */
	Border border1;
	Border border2;
	Border border3;
	Border border4;
	Border border5;
	Border border6;
	Border border7;
	Border border8;
	Border border9;

    /**
     * RJSNMPInfoPanelのコンストラクタです
     */
	public RJSNMPInfoPanel(RJDataControl objDC)
	{
		super(objDC);
		
		// Any exception from the permission lookup or from jbInit is printed and swallowed,
		// leaving the panel partly built; if the lookup itself throws, m_iPermission stays false.
		try
		{
			// getPermissionTABOption(15, 2) yields the write permission that the line below prints
			// to standard output.
			m_iPermission = objDC.getStartParamClass()
			.getPermissionTABOption(15, 2);
			System.out.println("[SNMP] Write Permission="+m_iPermission);
			jbInit();
		}
		
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * レイアウトの設定を行う
	 */
	void jbInit() throws Exception
	{
		// Guidance supplies label text and colours; some entries are reached through this instance
		// and others through the class name.
		RJSNMPInfoGuidance guid = new RJSNMPInfoGuidance(getDataCtl());
		
		treeRestorer = new DefaultTreeViewRestorer();
		tableRestorer = new DefaultTableViewRestorer();
		
		BorderFactory.createBevelBorder(BevelBorder.LOWERED);

		JLabel WKLabel[] = new JLabel[3];

		border1 = BorderFactory.createEmptyBorder(2,4,2,4);
		border2 = BorderFactory.createEmptyBorder(2,2,2,2);
		border3 = BorderFactory.createEmptyBorder(0,0,0,4);
		border4 = BorderFactory.createEmptyBorder(0,2,0,0);
		border5 = BorderFactory.createEmptyBorder(2,5,2,5);
		border6 = BorderFactory.createEmptyBorder(2,1,2,1);
		border7 = BorderFactory.createEmptyBorder( 2,0,2,0);
		border8 = BorderFactory.createEmptyBorder( 4,0,4,0);
		border9 = BorderFactory.createEmptyBorder(4,4,4,4);
		// Lowered bevel frame drawn around the octet entry row m_IPPanel.
		Border noneborder1 = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white, Color.white,
								new Color(109,109,110), new Color(156,156,158));
		this.setLayout(borderLayout19);
		this.setBackground(guid.SNMPINFOPANEL.getColor());
		this.setBorder(border9);
		this.setMinimumSize(new Dimension(800, 600));
		this.setOpaque(true);
		this.setPreferredSize(new Dimension(800, 600));
		
		basePanel.setLayout(borderLayout20);
		basePanel.setBackground(guid.BASEPANEL.getColor());
		basePanel.setBorder(border1);
		basePanel.setOpaque(true);
		
		IPPanel.setLayout(borderLayout21);
		IPPanel.setBorder(border8);
		IPPanel.setMinimumSize(new Dimension(700, 400));
		IPPanel.setOpaque(false);
		IPPanel.setPreferredSize(new Dimension(774, 300));
		
		// A null layout means children are placed by setBounds; the same holds for TopTitlePanel,
		// ButtonPanel, IPTitlePanel and m_IPPanel.
		IPMngButtonPanel.setLayout(null);
		IPMngButtonPanel.setBorder(border1);
		IPMngButtonPanel.setOpaque(false);
		IPMngButtonPanel.setPreferredSize(new Dimension(45, 28));
		
		IPAddressPanel.setLayout(borderLayout16);
		IPAddressPanel.setBorder(border2);
		IPAddressPanel.setOpaque(false);
		IPAddressPanel.setPreferredSize(new Dimension(200, 28));
		
		ComPanel.setLayout(borderLayout10);
		ComPanel.setBackground(guid.COMPANEL.getColor());
		ComPanel.setBorder(border1);
		ComPanel.setDebugGraphicsOptions(0);
		ComPanel.setMinimumSize(new Dimension(230, 300));
		ComPanel.setOpaque(true);
		ComPanel.setPreferredSize(new Dimension(382, 265));
		ComPanel.setBounds(new Rectangle(365, 4, 404, 298));
		
		IPMngPanel.setLayout(borderLayout11);
		IPMngPanel.setBorder(border1);
		IPMngPanel.setMinimumSize(new Dimension(230, 300));
		IPMngPanel.setOpaque(true);
		IPMngPanel.setBackground(guid.IPMNGPANEL.getColor());
		IPMngPanel.setPreferredSize(new Dimension(378, 265));
		IPMngPanel.setBounds(new Rectangle(0, 4, 362, 298));
		
		IPComTrapTitleLabel.setLayout(null);
		IPComTrapTitleLabel.setText(guid.COMTITLE.getGuidance());
		IPComTrapTitleLabel.setFont(RJComFont.labelFont);
		IPComTrapTitleLabel.setForeground(guid.COMTITLE.getColor());
		IPComTrapTitleLabel.setBorder(border1);
		IPComTrapTitleLabel.setMaximumSize(new Dimension(1, 1));
		IPComTrapTitleLabel.setMinimumSize(new Dimension(1, 1));
		IPComTrapTitleLabel.setPreferredSize(new Dimension(300, 28));
		IPComTrapTitleLabel.setBackground(SystemColor.control);
		
		IPComTrapTitlePanel.setLayout(borderLayout18);
		IPComTrapTitlePanel.setBorder(border1);
		IPComTrapTitlePanel.setPreferredSize(new Dimension(300, 28));
		
		setPanel.setLayout(borderLayout14);
		setPanel.setBorder(border7);
		setPanel.setMaximumSize(new Dimension(32767, 32767));
		setPanel.setOpaque(false);
		setPanel.setPreferredSize(new Dimension(774, 400));
		setPanel.setRequestFocusEnabled(true);
		
		IPMngScrollpane.setPreferredSize(new Dimension(100, 100));
		m_IPAddressTbl.setFont(RJComFont.itemFont);
		
		TopTitlePanel.setLayout(null);
		TopTitlePanel.setBackground(guid.TITLEPANEL.getColor());
		TopTitlePanel.setBorder(border1);
		TopTitlePanel.setOpaque(true);
		TopTitlePanel.setPreferredSize(new Dimension(200, 30));
		
		TopTitleMark.setBackground(guid.TITLEMARK.getColor());
		TopTitleMark.setOpaque(true);
		TopTitleMark.setBounds(new Rectangle(4, 4, 12, 24));
		
		ButtonPanel.setLayout(null);
		ButtonPanel.setBorder(border1);
		ButtonPanel.setOpaque(false);
		ButtonPanel.setPreferredSize(new Dimension(85, 30));
		
		TopTitleLabel.setText(guid.TITLE.getGuidance());
		TopTitleLabel.setForeground(guid.TITLE.getColor());
		TopTitleLabel.setOpaque(false);
		TopTitleLabel.setFont(RJComFont.ppTitleFont);
		TopTitleLabel.setBounds(new Rectangle(20, 2, 760, 24));
		
		InstallPanel.setLayout(borderLayout3);
		InstallPanel.setBackground(guid.INSTALLPANEL.getColor());
		InstallPanel.setBorder(border1);
		InstallPanel.setPreferredSize(new Dimension(21, 48));
		
		installInfoPanel.setLayout(borderLayout1);
		installInfoPanel.setBackground(guid.INSTALLPANEL.getColor());
		
		ComponentPanel.setLayout(borderLayout15);
		ComponentPanel.setBorder(border1);
		ComponentPanel.setOpaque(false);
		ComponentPanel.setPreferredSize(new Dimension(760, 518));
		
		InstallTitlePanel.setLayout(borderLayout2);
		InstallTitlePanel.setBackground(RJSNMPInfoGuidance.INSTALLTITLEPNL.getColor());
		InstallTitlePanel.setBorder(border4);
		InstallTitlePanel.setOpaque(true);
		InstallTitlePanel.setPreferredSize(new Dimension(133, 24));
		
		InstallTitleLabel.setLayout(null);
		InstallTitleLabel.setText(RJSNMPInfoGuidance.INSTALLTITLE.getGuidance());
		InstallTitleLabel.setFont(RJComFont.labelFont);
		InstallTitleLabel.setForeground(RJSNMPInfoGuidance.INSTALLTITLE.getColor());
		InstallTitleLabel.setBorder(border1);
		InstallTitleLabel.setOpaque(false);
		
		IPMngSetPanel.setLayout(borderLayout12);
		IPMngSetPanel.setBorder(border6);
		IPMngSetPanel.setOpaque(false);
		IPMngSetPanel.setPreferredSize(new Dimension(200, 138));
		IPMngSetPanel.setRequestFocusEnabled(true);
		
		// Disabled until dspData enables it in edit mode with write permission.
		m_InstallChkBtn.setBackground(guid.INSTALLPANEL.getColor());
		m_InstallChkBtn.setEnabled(false);
		m_InstallChkBtn.setFont(RJComFont.itemFont);
		// Fires on programmatic setSelected too, which is why showPanel clears m_InstChk around
		// its own call.
		m_InstallChkBtn.addItemListener
		(
			new java.awt.event.ItemListener(){
				public void itemStateChanged(ItemEvent e){
					setChkBtn();
				}
			}
		);
		
		exSNMPLabel.setText(guid.INSTALLCHKBTN.getGuidance());
		exSNMPLabel.setFont(RJComFont.labelFont);
		
		IPMngTitlePanel.setLayout(borderLayout13);
		IPMngTitlePanel.setBackground(RJSNMPInfoGuidance.IPMNGTITLEPANEL.getColor());
		IPMngTitlePanel.setBorder(border5);
		IPMngTitlePanel.setMinimumSize(new Dimension(25, 25));
		IPMngTitlePanel.setPreferredSize(new Dimension(25, 28));
		
		IPMngTitleLabel.setLayout(null);
		IPMngTitleLabel.setText(guid.MNGTITLE.getGuidance());
		IPMngTitleLabel.setForeground(guid.MNGTITLE.getColor());
		IPMngTitleLabel.setMaximumSize(new Dimension(0, 0));
		IPMngTitleLabel.setMinimumSize(new Dimension(0, 0));
		IPMngTitleLabel.setFont(RJComFont.labelFont);
		
		IPComTrapTitlePanel.setBackground(RJSNMPInfoGuidance.IPCOMTRAPTITLEPANEL.getColor());
		IPComTrapTitlePanel.setPreferredSize(new Dimension(300, 28));
		
		// Both press and release are forwarded because the popup trigger arrives on press on some
		// platforms and on release on others; tablePopupMenu ignores whichever is not the trigger.
		m_IPAddressTbl.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				tablePopupMenu(e);
			}
			public void mouseReleased(MouseEvent e)
			{
				tablePopupMenu(e);
			}
		});
		
		JTableHeader tableHeader = m_IPAddressTbl.getTableHeader();
		tableHeader.setReorderingAllowed(false);			// ヘッダのドラッグ＆ドロップは不可とする
		
		Dimension headerPrfSize = tableHeader.getPreferredSize();
		// ヘッダーの高さを調整
		headerPrfSize.height = 16;	//ヘッダーの高さを設定
		// Header height is fixed at 16 pixels while keeping the width the header computed for
		// itself.
		tableHeader.setPreferredSize(headerPrfSize);
		// Header clicks go to RJSNMPInfoGetData.tblHeaderClicked with the raw event.
		tableHeader.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e){
				RJSNMPInfoGetData.tblHeaderClicked(e);
			}
		});
		
		IPTitlePanel.setLayout(null);
		IPTitlePanel.setBackground(guid.IPTITLEPANEL.getColor());
		IPTitlePanel.setBorder(border1);
		IPTitlePanel.setPreferredSize(new Dimension(25, 25));
		
		IPTitleLabel.setLayout(null);
		IPTitleLabel.setText(RJSNMPInfoGuidance.IPADDRESS.getGuidance());
		IPTitleLabel.setForeground(RJSNMPInfoGuidance.IPADDRESS.getColor());
		IPTitleLabel.setBorder(border1);
		IPTitleLabel.setFont(RJComFont.labelFont);
		IPTitleLabel.setBounds(new Rectangle(3, 0, 197, 24));
		
		m_IPPanel.setLayout(null);
		m_IPPanel.setBorder(noneborder1);
		m_IPPanel.setPreferredSize(new Dimension(130, 28));
		m_IPPanel.setBackground(RJSNMPInfoGuidance.IPNOEDIRCLR.getColor());
		// Octet field i sits at x = 6 + 33i with width 25, so fields span 6 to 31, 39 to 64, 72 to
		// 97 and 105 to 130; the dot labels at x = 32 + 33i (32, 65, 98) fill the 8-pixel gaps,
		// and the last field ends at the panel's preferred width of 130.
		for ( int i = 0; i < m_IPAddressTf.length; i++ )
		{
			m_IPAddressTf[i] = new RJComTextField();
			m_IPAddressTf[i].setFont(RJComFont.itemFont);
			m_IPAddressTf[i].setForeground(guid.IPTEXT.getColor());
			m_IPAddressTf[i].setBackground(RJSNMPInfoGuidance.IPNOEDIRCLR.getColor());
			m_IPAddressTf[i].setBounds(new Rectangle(6+33*i, 2, 25, 20));
			
		}
		// setTextFieldInfo clears each field, caps it at three characters and routes its key
		// presses, with its index, to IPAddressInput.
		for ( int i = 0; i < m_IPAddressTf.length; i++ )
			setTextFieldInfo(m_IPAddressTf[i], i);
		for ( int i = 0; i < WKLabel.length; i++ )
		{
			WKLabel[i] = new JLabel();
			WKLabel[i].setText(".");
			WKLabel[i].setFont(RJComFont.itemFont);
			WKLabel[i].setForeground(guid.IPTEXT.getColor());
			WKLabel[i].setBounds(new Rectangle(32+33*i, 4, 4, 20));
		}
		for ( int i = 0; i < WKLabel.length; i++ )
			m_IPPanel.add(WKLabel[i], null);
		for ( int i = 0; i < m_IPAddressTf.length; i++ )
			m_IPPanel.add(m_IPAddressTf[i], null);
		
		m_SetBtn.setFont(RJComFont.buttonFont);
		// Set starts disabled; IPAddressInput enables it once all four octet fields would hold
		// text.
		m_SetBtn.setEnabled(false);
		m_SetBtn.setText(guid.SETBTN.getGuidance());
		m_SetBtn.setForeground(guid.SETBTN.getColor());
		m_SetBtn.setPreferredSize(new Dimension(90, 24));
		m_SetBtn.setBackground(guid.SETBTNBG.getColor());
		m_SetBtn.setBounds(new Rectangle(263, 3, 90, 24));
		m_SetBtn.setToolTipText(RJSNMPInfoGuidance.SETBTNDISATIP.getGuidance());
		m_SetBtn.addActionListener
		(
			new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					setIPAddress(e);
				}
			}
		);
		
		IPComTrapPanel.setLayout(borderLayout17);
		IPComTrapPanel.setPreferredSize(new Dimension(300, 200));
		IPComTrapPanel.setRequestFocusEnabled(true);
		IPComTrapPanel.setBackground(guid.COMPANEL.getColor());
		IPComTrapPanel.setBorder(border2);

		m_CommunityTree.setBackground(guid.COMTREE.getColor());
		// Single selection lets the popup actions work on the one path returned by
		// getSelectionPath.
		m_CommunityTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		
		m_CommunityTree.addMouseListener
		(
			new MouseAdapter()
			{
				public void mousePressed(MouseEvent e)
				{
					treePopupMenu(e);
				}
				public void mouseReleased(MouseEvent e)
				{
					treePopupMenu(e);
				}
			}
		);
		
		// Any selection change hides an open popup, so a menu does not stay up for a node that is
		// no longer selected.
		m_CommunityTree.addTreeSelectionListener
		(
			new TreeSelectionListener()
			{
				public void valueChanged(TreeSelectionEvent e)
				{
					if ( m_MngPopupMenu.isVisible() )
						m_MngPopupMenu.setVisible(false);
				}
			}
		);
		// Built from an empty list so the tree has a model before the first fetch; row 0 is then
		// collapsed.
		DefaultTreeModel model = RJSNMPInfoGetData.makeCommTreeData(new ArrayList());				// 空データで初期化
		m_CommunityTree.setModel(model);
		m_CommunityTree.setCellRenderer(m_TreeRend);
		m_CommunityTree.collapseRow(0);
		
		SystemPanel.setLayout(borderLayout8);
		SystemPanel.setBackground(RJSNMPInfoGuidance.SYSTEMPNL.getColor());
		SystemPanel.setBorder(border1);
		SystemPanel.setPreferredSize(new Dimension(600, 122));
		
		SystemTitlePanel.setLayout(borderLayout9);
		SystemTitlePanel.setBackground(RJSNMPInfoGuidance.SYSTEMTITLEPNL.getColor());
		SystemTitlePanel.setBorder(border1);
		SystemTitlePanel.setMinimumSize(new Dimension(50, 25));
		SystemTitlePanel.setPreferredSize(new Dimension(580, 28));
		
		SystemLabel.setText(RJSNMPInfoGuidance.SYSTEMTITLE.getGuidance());
		SystemLabel.setFont(RJComFont.labelFont);
		SystemLabel.setForeground(RJSNMPInfoGuidance.SYSTEMTITLE.getColor());
		SystemLabel.setBorder(border3);
		
		SystemInfoPanel.setLayout(borderLayout7);
		SystemInfoPanel.setBackground(RJSNMPInfoGuidance.SYSTEMINFOPNL.getColor());
		SystemInfoPanel.setBorder(border2);
		SystemInfoPanel.setOpaque(false);
		SystemInfoPanel.setPreferredSize(new Dimension(235, 94));
		
		SystemNamePanel.setLayout(borderLayout23);
		SystemNamePanel.setBackground(RJSNMPInfoGuidance.SYSTEMNAMEPNL.getColor());
		SystemNamePanel.setBorder(border2);
		SystemNamePanel.setDebugGraphicsOptions(0);
		SystemNamePanel.setOpaque(false);
		SystemNamePanel.setPreferredSize(new Dimension(200, 30));
		
		SysNameTitlePnl.setLayout(borderLayout4);
		SysNameTitlePnl.setBackground(RJSNMPInfoGuidance.SYSTEMNAMETITLEPNL.getColor());
		SysNameTitlePnl.setBorder(border1);
		SysNameTitlePnl.setMinimumSize(new Dimension(50, 25));
		SysNameTitlePnl.setOpaque(true);
		SysNameTitlePnl.setPreferredSize(new Dimension(180, 28));
		
		SystemNameLabel.setText(RJSNMPInfoGuidance.SYSTEMNAMETITLE.getGuidance());
		SystemNameLabel.setFont(RJComFont.labelFont);
		SystemNameLabel.setForeground(RJSNMPInfoGuidance.SYSTEMNAMETITLE.getColor());
		
		// Each system field gets defaultNGCharactersEx as its NG characters and a 180-character
		// cap; the colour set here is the read-only one until chgBtnSts decides.
		m_NameField.setDefaultNGCharacters(defaultNGCharactersEx);
		m_NameField.setBackground(RJSNMPInfoGuidance.NOSYSTEMNAMETEXTF.getColor());
		m_NameField.setPreferredSize(new Dimension(43, 28));
		m_NameField.setMaxLen(180);
		m_NameField.setFont(RJComFont.itemFont);
		
		SystemContactPanel.setLayout(borderLayout22);
		SystemContactPanel.setBackground(RJSNMPInfoGuidance.SYSTEMCONTACTPNL.getColor());
		SystemContactPanel.setBorder(border2);
		SystemContactPanel.setOpaque(false);
		SystemContactPanel.setPreferredSize(new Dimension(223, 30));
		
		SysContactTitlePnl.setLayout(borderLayout5);
		SysContactTitlePnl.setBackground(RJSNMPInfoGuidance.SYSTEMCONTACTTITLEPNL.getColor());
		SysContactTitlePnl.setBorder(border1);
		SysContactTitlePnl.setMinimumSize(new Dimension(20, 25));
		SysContactTitlePnl.setPreferredSize(new Dimension(180, 28));
		
		SystemContactLabel.setText(RJSNMPInfoGuidance.SYSTEMCONTACTTITLE.getGuidance());
		SystemContactLabel.setFont(RJComFont.labelFont);
		SystemContactLabel.setForeground(RJSNMPInfoGuidance.SYSTEMCONTACTTITLE.getColor());
		
		m_ContactField.setDefaultNGCharacters(defaultNGCharactersEx);
		m_ContactField.setBackground(RJSNMPInfoGuidance.NOSYSTEMCONTACTTEXTF.getColor());
		m_ContactField.setPreferredSize(new Dimension(43, 28));
		m_ContactField.setMaxLen(180);
		m_ContactField.setFont(RJComFont.itemFont);
		
		SystemLocationPanel.setLayout(borderLayout24);
		SystemLocationPanel.setBackground(RJSNMPInfoGuidance.SYSTEMLOCATIONPNL.getColor());
		SystemLocationPanel.setBorder(border2);
		SystemLocationPanel.setOpaque(false);
		SystemLocationPanel.setPreferredSize(new Dimension(227, 30));
		
		SysLocationTitlePnl.setLayout(borderLayout6);
		SysLocationTitlePnl.setBackground(RJSNMPInfoGuidance.SYSTEMLOCATIONTITLEPNL.getColor());
		SysLocationTitlePnl.setBorder(border1);
		SysLocationTitlePnl.setMinimumSize(new Dimension(50, 25));
		SysLocationTitlePnl.setPreferredSize(new Dimension(180, 28));
		
		SystemLocationLabel.setText(RJSNMPInfoGuidance.SYSTEMLOCATIONTITLE.getGuidance());
		SystemLocationLabel.setFont(RJComFont.labelFont);
		SystemLocationLabel.setForeground(RJSNMPInfoGuidance.SYSTEMLOCATIONTITLE.getColor());
		
		m_LocationField.setDefaultNGCharacters(defaultNGCharactersEx);
		m_LocationField.setBackground(RJSNMPInfoGuidance.NOSYSTEMLOCATIONTEXTF.getColor());
		m_LocationField.setPreferredSize(new Dimension(43, 28));
		m_LocationField.setMaxLen(180);
		m_LocationField.setFont(RJComFont.itemFont);
		
		m_ApplyBtn.setFont(RJComFont.buttonFont);
		m_ApplyBtn.setText(guid.APPLYBTN.getGuidance());
		m_ApplyBtn.setForeground(guid.APPLYBTN.getColor());
		m_ApplyBtn.setPreferredSize(new Dimension(90, 24));
		m_ApplyBtn.setBackground(guid.APPLYBTNBG.getColor());
		// Apply and Cancel sit at x = 575 and 676 in ButtonPanel's null layout, each 90 wide,
		// leaving an 11-pixel gap between them.
		m_ApplyBtn.setBounds(new Rectangle(575, 0, 90, 24));
		m_ApplyBtn.setToolTipText(RJSNMPInfoGuidance.APPLYBTNDISATIP.getGuidance());
		m_ApplyBtn.addActionListener
		(
			new java.awt.event.ActionListener(){
				public void actionPerformed(ActionEvent e)
				{
					applyFunc(e);
				}
			}
		);
		
		m_CancelBtn.setFont(RJComFont.buttonFont);
		m_CancelBtn.setText(guid.CANCELBTN.getGuidance());
		m_CancelBtn.setForeground(guid.CANCELBTN.getColor());
		m_CancelBtn.setPreferredSize(new Dimension(90, 24));
		m_CancelBtn.setBackground(guid.CANCELBTNBG.getColor());
		m_CancelBtn.setBounds(new Rectangle(676, 0, 90, 24));
		m_CancelBtn.setToolTipText(RJSNMPInfoGuidance.CANCELBTNDISATIP.getGuidance());
		m_CancelBtn.addActionListener
		(
			new java.awt.event.ActionListener(){
				public void actionPerformed(ActionEvent e)
				{
					cancelFunc(e);
				}
			}
		);
		
		IPComTrapScrollPane.setBorder(null);
		ChgComMenuItm.setFocusPainted(false);
		// Nesting: title on top, then the install row, the IP area (manager table west, community
		// tree east) and the system fields, then the Apply and Cancel row at the bottom.
		this.add(basePanel, BorderLayout.CENTER);
		basePanel.add(TopTitlePanel, BorderLayout.NORTH);
		TopTitlePanel.add(TopTitleMark, null);
		TopTitlePanel.add(TopTitleLabel, null);
        
		basePanel.add(ComponentPanel, BorderLayout.CENTER);
		ComponentPanel.add(InstallPanel, BorderLayout.NORTH);
		InstallPanel.add(installInfoPanel, BorderLayout.SOUTH);
		installInfoPanel.add(m_InstallChkBtn, BorderLayout.WEST);
		installInfoPanel.add(exSNMPLabel, BorderLayout.CENTER);
		InstallPanel.add(InstallTitlePanel, BorderLayout.NORTH);
		InstallTitlePanel.add(InstallTitleLabel, BorderLayout.NORTH);
		ComponentPanel.add(setPanel, BorderLayout.CENTER);
		setPanel.add(IPPanel, BorderLayout.CENTER);
		IPPanel.add(ComPanel, BorderLayout.EAST);
		ComPanel.add(IPComTrapTitlePanel, BorderLayout.NORTH);
		IPComTrapTitlePanel.add(IPComTrapTitleLabel, BorderLayout.CENTER);
		ComPanel.add(IPComTrapPanel, BorderLayout.CENTER);
		IPComTrapPanel.add(IPComTrapScrollPane, BorderLayout.CENTER);
		IPComTrapScrollPane.getViewport().add(m_CommunityTree, null);
		IPPanel.add(IPMngPanel, BorderLayout.WEST);
		IPMngPanel.add(IPMngTitlePanel, BorderLayout.NORTH);
		IPMngTitlePanel.add(IPMngTitleLabel, BorderLayout.CENTER);
		IPMngPanel.add(IPMngSetPanel, BorderLayout.CENTER);
		IPMngSetPanel.add(IPMngScrollpane,BorderLayout.CENTER);
		IPMngScrollpane.getViewport().add(m_IPAddressTbl, null);
		IPMngSetPanel.add(IPAddressPanel, BorderLayout.SOUTH);
		IPAddressPanel.add(m_IPPanel, BorderLayout.EAST);
		IPAddressPanel.add(IPTitlePanel, BorderLayout.CENTER);
		IPTitlePanel.add(IPTitleLabel, null);
		IPMngPanel.add(IPMngButtonPanel, BorderLayout.SOUTH);
		IPMngButtonPanel.add(m_SetBtn, null);
		setPanel.add(SystemPanel, BorderLayout.SOUTH);
		SystemPanel.add(SystemTitlePanel, BorderLayout.NORTH);
		SystemTitlePanel.add(SystemLabel, BorderLayout.CENTER);
		SystemPanel.add(SystemInfoPanel, BorderLayout.CENTER);
		SystemInfoPanel.add(SystemContactPanel, BorderLayout.CENTER);
		SystemContactPanel.add(m_ContactField, BorderLayout.CENTER);
		SystemContactPanel.add(SysContactTitlePnl, BorderLayout.WEST);
		SysContactTitlePnl.add(SystemContactLabel, BorderLayout.CENTER);
		SystemInfoPanel.add(SystemNamePanel, BorderLayout.NORTH);
		SystemNamePanel.add(SysNameTitlePnl, BorderLayout.WEST);
		SystemNamePanel.add(m_NameField, BorderLayout.CENTER);
		SysNameTitlePnl.add(SystemNameLabel, BorderLayout.CENTER);
		SystemInfoPanel.add(SystemLocationPanel, BorderLayout.SOUTH);
		SystemLocationPanel.add(m_LocationField, BorderLayout.CENTER);
		SystemLocationPanel.add(SysLocationTitlePnl, BorderLayout.WEST);
		SysLocationTitlePnl.add(SystemLocationLabel, BorderLayout.CENTER);
		ComponentPanel.add(ButtonPanel, BorderLayout.SOUTH);
		ButtonPanel.add(m_ApplyBtn, null);
		ButtonPanel.add(m_CancelBtn, null);
		
		// clearTbl installs an empty one-column model so the table has its header and renderer
		// before any data is fetched.
		clearTbl();
		DelMngIPaMenuItm.setText(guid.DEL_IPADDRESS.getGuidance());			
		// Kind numbers: 0 deletes the selected table rows, 1 adds a community, 2 renames one, 4
		// adds an IP under a community, and 3 and 5 both call delComIPAdd, which deletes whichever
		// tree node is selected.
		DelMngIPaMenuItm.addActionListener(new menuItemListener(0));
		AddComMenuItm.setText(guid.ADD_COMMUNITY.getGuidance());
		AddComMenuItm.addActionListener(new menuItemListener(1));
		ChgComMenuItm.setText(guid.CHG_COMMUNITY.getGuidance());
		ChgComMenuItm.addActionListener(new menuItemListener(2));
		DelComMenuItm.setText(guid.DEL_COMMUNITY.getGuidance());
		DelComMenuItm.addActionListener(new menuItemListener(3));
		AddIPaMenuItm.setText(guid.ADD_IPADDRESS.getGuidance());
		AddIPaMenuItm.addActionListener(new menuItemListener(4));
		DelIPaMenuItm.setText(guid.DEL_IPADDRESS.getGuidance());
		DelIPaMenuItm.addActionListener(new menuItemListener(5));
	}
	/**
	 * IP設定欄のItemに対するテキストフィールドの設定を行う
	 * @param addTF 設定対象のテキストフィールド
	 * @param idx IPアドレス設定欄での位置
	 */
	private void setTextFieldInfo(RJComTextField addTF, int idx)
	{
		// Copied to a final local so the anonymous listener below can capture it.
		final int index = idx;
		addTF.setText("");
		addTF.setBorder(null);
		// Three characters is the width of the largest decimal octet, 255.
		addTF.setMaxLen(3);
		addTF.setChkStr((short) 2);
		// keyPressed runs before the typed character reaches the field, so IPAddressInput judges
		// the field contents as they were before this key.
		addTF.addKeyListener
		(
			new KeyAdapter()
			{
				public void keyPressed(KeyEvent e)
				{
					IPAddressInput(e, index);
				}
			}
		);
	}

	/**
	 * IPアドレス設定欄にテキストが入力された時の処理を行う。
	 * @param e KeyEvent
	 * @param idx 入力された欄の位置
	 */
	final void IPAddressInput(KeyEvent e, int idx)
	{
		boolean chgflg = true;
		char keyChar = e.getKeyChar();

		// A field that is empty now passes only if it is the field receiving this key and the key
		// is an unmodified digit, which will fill it. Example: fields "192", "168", "", "1" and a
		// 5 typed into field 2 keeps chgflg true; the same 5 typed into field 0 makes it false,
		// since field 2 stays empty. With two empty fields no single key can pass.
		for ( int i = 0; i < m_IPAddressTf.length; i++ )
		{
			if ( m_IPAddressTf[i].getText().length() == 0 )
			{
				if ( !(idx==i && e.getModifiers()==0 && keyChar >= '0' && keyChar <= '9') )
				{
					chgflg = false;
					break;
				}
			}
		}
		
		// From here every field holds text or is the focused field about to get a digit; only a
		// Backspace or Delete that would empty the focused field can still turn the flag off.
		if ( chgflg )
		{
			int key = e.getKeyCode();
			int sel_sta = -1;
			int sel_end = -1;
			
			// The source is the focused octet field; its text is the value before this key is
			// applied.
			JTextField tf = (JTextField)e.getSource();
			String str = tf.getText();
			
			if ( key == KeyEvent.VK_BACK_SPACE || key == KeyEvent.VK_DELETE )
			{
				int len = 0;

				// With a selection, the key removes the selected characters; if they are the whole
				// text the field ends empty, e.g. "12" fully selected gives 2 - 2 = 0 and Set is
				// disabled.
				if ( tf.getSelectedText() != null )
				{
					len = tf.getSelectedText().length();
				}

				if ( len > 0 )
				{
					if ( (str.length() - len) <= 0 )
					{
						chgflg = false;
					}
				}
				else
				{
					// Without a selection, Backspace removes the character left of the caret and
					// Delete the one right of it.
					int pos = tf.getCaretPosition();
					
					if ( key == KeyEvent.VK_BACK_SPACE )
					{
						// A field of one character or none would be left empty, so Set is
						// disabled.
						if ( (str.length() - 1) <= 0 )
						{
							chgflg = false;
						}
						if ( pos > 0 )
						{
							if ( pos <= str.length() )
							{
								pos--;
								
								sel_sta = pos;
							}
							sel_end = pos;
						}
					}
					else
					{
						// Delete empties the field only when the caret is at 0 and at most one
						// character remains; with the caret after the only digit nothing is
						// removed and Set stays enabled.
						if ( tf.getCaretPosition() == 0 && str.length() <= 1 )
						{
							chgflg = false;
						}
						if ( pos < str.length() )
						{												
							sel_sta = pos;
						}
					}
				}
			}
		}
		// The tool tip switches between the enabled and disabled guidance to match the button
		// state.
		m_SetBtn.setEnabled(chgflg);
		m_SetBtn.setToolTipText((chgflg ? RJSNMPInfoGuidance.SETBTNTIP.getGuidance() : RJSNMPInfoGuidance.SETBTNDISATIP.getGuidance()));
	}

	/**
	 * SNMP情報画面を表示する
	 * @param edtMode 編集モード
	 * @return データ取得が正常に終了した場合true
	 */
	public boolean showPanel(boolean edtMode)
	{
		// Returns true only when getData returned 0; a positive status goes to endRequest, and a
		// negative one leaves an empty table with Apply and Cancel disabled.
		int rtnSts = 0;
		setVisibleGLPRCmb(false);
		// A fresh display means no apply request is pending, so chkSts can report unsent edits
		// again.
		m_ApplyProg = false;
		rtnSts = getData();
		if ( rtnSts == 0 )
		{
			//インストールのチェックボックス設定選択
			m_InstChk = false;
			boolean InstallChkSts = m_IPSecInfo.getPermission();
			m_InstallChkBtn.setSelected(InstallChkSts);
			
			// dspData decides the checkbox's enabled state, then chgBtnSts the fields and buttons,
			// and idenChgEdtMode below has the last word on Apply and Cancel.
			dspData(edtMode);			//データ表示処理

			//画面ボタンの利用可否判定
			chgBtnSts(edtMode);
			
			m_InstChk = true;
			idenChgEdtMode(edtMode);
		}
		else if ( rtnSts > 0 )
			endRequest(rtnSts);			// 取得データエラーの場合
		else
		{
			//CLIENTError時、空で表示する。
			clearTbl();			//TBLのクリア
			// After a client-side failure only the table is emptied, and idenChgEdtMode(false)
			// disables Apply and Cancel regardless of permission.
			idenChgEdtMode(false);
		}
		return (rtnSts == 0);
	}

	/**
	 * サーバーからIPセキュリティ情報を取得する
	 * @return 正常時0、エラー時はエラーレベル(0の場合は-1)
	 */
	private int getData()
	{
		// The request is bracketed by waitCtl and waitDataGet; rtnStatus[0] is 0 on success, and
		// on failure rtnStatus[0] and rtnStatus[1] go to getMsg to pick the message.
		int rtnSts = 0;
		waitCtl();
		getDataCtl().getIPSecurityInfo();
		int[] rtnStatus = waitDataGet();

		if ( rtnStatus[0] == 0 )			// 正常
		{
			// The server object is kept and converted into a new working model, so earlier local
			// edits are discarded here.
			m_SrvIPSecInfo = getDataCtl().getIPSecurityInfoData();
			
			//SNMP取得データセット(サーバー側から返してもらったデータをセットする)
			m_IPSecInfo =
				RJSNMPInfoGetData.makeSecInfo(m_SrvIPSecInfo);
		}
		else
		{
			// メッセージボックス
			String message[] = new String[1];
			message[0] = RJSNMPInfoGuidance.MESSAGEOKBTN.getGuidance();
			RJDataMsg dataMsg = getMsg(rtnStatus[0],rtnStatus[1]);
			RJComDialog.show(this,dataMsg,0,message,message[0]);
			
			// On failure the working model becomes an empty instance rather than keeping earlier
			// data.
			m_IPSecInfo = new RJSNMPInfoIPSecInfo();
			
			// The error level becomes the return value; a level of 0 is mapped to -1 so showPanel
			// still tells it from success and takes the clear-table path instead of endRequest.
			int eLevel = dataMsg.getErrorLevel();
			if ( eLevel == 0 )
				rtnSts = -1;
			else
				rtnSts = eLevel;
		}
		return rtnSts;
	}


	//書き込み権利の確認
	public void chgBtnSts(boolean editMode)
	{
		// dfltBtn keeps the requested mode; editMode is then narrowed by the write permission and
		// drives the octet fields.
		boolean dfltBtn = editMode;
		if ( !m_iPermission )
			editMode = false;

		m_IPPanel.setBackground
		(
			(editMode ? RJSNMPInfoGuidance.IPEDITCLR.getColor() : RJSNMPInfoGuidance.IPNOEDIRCLR.getColor())
		);

		//IPアドレスTABLE利用可否判定
		for ( int i = 0; i < m_IPAddressTf.length; i++ )
		{
			m_IPAddressTf[i].setEnabled(editMode);
			m_IPAddressTf[i].setEditable(editMode);
			m_IPAddressTf[i].setBackground
			(
				(editMode ? RJSNMPInfoGuidance.IPEDITCLR.getColor() : RJSNMPInfoGuidance.IPNOEDIRCLR.getColor())
			);
		}
		// getOemType yields -1 when there is no check object, which is not excluded, so the system
		// fields stay editable in that case.
		boolean oidSts = false;
		if ( editMode )
		{
			// OEM種別が2または3の場合はシステム情報を編集不可とする
			oidSts = true;
			int oemType = getOemType();
			if ( oemType == 2 || oemType == 3 )
			{
				oidSts = false;
			}
		}
		m_NameField.setEditable( oidSts);			//システムフィールド利用可否判定
		m_NameField.setBackground
		(
			(oidSts ? RJSNMPInfoGuidance.SYSTEMNAMETEXTF.getColor() : RJSNMPInfoGuidance.NOSYSTEMNAMETEXTF.getColor())
		);
		m_ContactField.setEditable( oidSts);			//システムフィールド利用可否判定
		m_ContactField.setBackground
		(
			(oidSts ? RJSNMPInfoGuidance.SYSTEMCONTACTTEXTF.getColor() : RJSNMPInfoGuidance.NOSYSTEMCONTACTTEXTF.getColor())
		);
		m_LocationField.setEditable( oidSts);			//システムフィールド利用可否判定
		m_LocationField.setBackground
		(
			(oidSts ? RJSNMPInfoGuidance.SYSTEMLOCATIONTEXTF.getColor() : RJSNMPInfoGuidance.NOSYSTEMLOCATIONTEXTF.getColor())
		);

		// Both branches give the same result: without permission editMode is already false, and
		// with it editMode equals dfltBtn, so Apply and Cancel are enabled only for edit mode plus
		// permission.
		if(!m_iPermission){
			m_CancelBtn.setEnabled(editMode);		// ボタンの利用可否を指定
			m_CancelBtn.setToolTipText((editMode ? RJSNMPInfoGuidance.CANCELBTNTIP.getGuidance() : RJSNMPInfoGuidance.CANCELBTNDISATIP.getGuidance()));
			
			m_ApplyBtn.setEnabled(editMode);			// ボタンの利用可否を指定
			m_ApplyBtn.setToolTipText((editMode ? RJSNMPInfoGuidance.APPLYBTNTIP.getGuidance() : RJSNMPInfoGuidance.APPLYBTNDISATIP.getGuidance()));
		}else{
			m_CancelBtn.setEnabled(dfltBtn);		// ボタンの利用可否を指定
			m_CancelBtn.setToolTipText((dfltBtn ? RJSNMPInfoGuidance.CANCELBTNTIP.getGuidance() : RJSNMPInfoGuidance.CANCELBTNDISATIP.getGuidance()));
			
			m_ApplyBtn.setEnabled(dfltBtn);			// ボタンの利用可否を指定
			m_ApplyBtn.setToolTipText((dfltBtn ? RJSNMPInfoGuidance.APPLYBTNTIP.getGuidance() : RJSNMPInfoGuidance.APPLYBTNDISATIP.getGuidance()));
		}
	}


	/**
	 * 表示データ設定処理。(TABLEコンポーネント／TREEコンポーネント設定／テキストフィールド設定)
	 * @param chk インストールチェックボックスの利用可否
	 */
	private void dspData(boolean chk)
	{
		// The install checkbox is enabled only in edit mode with write permission.
		m_InstallChkBtn.setEnabled(chk && m_iPermission);
		
		//IPアドレス及びコミュニティ入力項目クリア処理
		clearIPAddress();				// IPアドレス入力項目のクリア
		// clearIPAddress has just emptied the four octet fields and moved focus to the first
		// before the table and tree are refilled.
		dspIPAddressData();				// IPアドレスの表示
		dspCommunityData();				// コミュニティーの表示
		
		//システム情報設定項目
		dspSystemInfoData();			// システムの表示
		
		// Set is disabled because the octet fields were just emptied.
		m_SetBtn.setEnabled(false);
	}




	//申請ボタン時の処理
	void applyFunc(ActionEvent e)
	{
		// Apply is disabled at once so a second click cannot send the request again while this one
		// is in progress.
		putLog("[IPSec]", "[Apply]", "start", 0);
		m_ApplyBtn.setEnabled(false);
		
		// The checkbox state goes into the request as 1 when checked and 0 otherwise.
		int install = 0;
		if (m_InstallChkBtn.isSelected())
			install = 1;
		
		// The comparison uses the raw field text but stored values are trimmed, so a trailing
		// space alone counts as a change: stored "lab" against field "lab " sets CHG and stores
		// "lab" again.
		RJSNMPInfoSystemInfo system = m_IPSecInfo.getSystem();
		// 各フィールドに転記した値とシステム情報を比較し、１つでも同一でないものが存在する場合のみ
		// システム用データに対する更新フラグを設定する。
		
		if( (system.getSystemName().equals(m_NameField.getText())) &&
			(system.getSystemContact().equals(m_ContactField.getText())) &&
			(system.getSystemLocation().equals(m_LocationField.getText())) )
		{
			// When nothing differs the flag is set to NO_MODIFY and the fields are redrawn from
			// the model.
			system.setUpdateFlg(NO_MODIFY,true);
			dspSystemInfoData();
		}
		else
		{
			system.setSystemName(m_NameField.getText().trim());
			//システム情報のcontextのテキストデータを設定する
			system.setSystemContact
			(m_ContactField.getText().trim());
			
			//システム情報のロケーションのテキストデータを設定する
			system.setSystemLocation
			(m_LocationField.getText().trim());
			// 送信時点でUPDATE_FLGを設定する	
			system.setUpdateFlg(CHG,true);
		}
		
		// インストール状態と画面の設定内容から申請データを作成する
		SetIPSecurityInfoEx setIPSecurityInfo = 
		RJSNMPInfoGetData.makeApplyData
		(
			m_IPSecInfo,
			m_CommunityTree,
			install
		);

		// The request built from the model, the live community tree and the install value is sent
		// between waitCtl and apply(false).
		waitCtl();
		getDataCtl().setIPSecurityInfo(setIPSecurityInfo);
		
		// apply returns 0 when the request is accepted, and the outcome then arrives through
		// applyEnd. Codes 1 and 2 cancel the request and re-enable Apply; any other code leaves
		// Apply disabled and m_ApplyProg unchanged.
		int iErrCode = apply(false);
		if ( iErrCode == 2 )
		{
			getDataCtl().Cancel();
			m_ApplyBtn.setEnabled(true);			
		}
		if ( iErrCode == 1 )
		{
			getDataCtl().Cancel();
			m_ApplyBtn.setEnabled(true);			
		}
		if ( iErrCode == 0 )
		{
			m_ApplyProg = true;
		}
	}

	public void applyEnd(boolean rlt)
	{
		putLog("[IPSec]","[Apply]","rlt="+rlt,0);

		// On success the screen reloads in edit mode, and the completion message appears only if
		// that reload fetched data.
		if ( rlt )
		{
			if ( showPanel(true) )
			{
				showApplyEndMsg();
			}
		}
		else
		{
			// On failure the pending request is cancelled and endRequest gets the level from
			// getErrLevel.
			waitCtl();
			getDataCtl().Cancel();
			endRequest(getErrLevel());
		}
	}

	

	void cancelFunc(ActionEvent e)
	{       
		putLog("[IPSec]","[Cancel]","start.",0);
		// When cancel() returns true the screen is refetched, which replaces the working model and
		// drops every unsent local edit.
		if ( cancel() )
			showPanel(true);
		putLog("[IPSec]","[Cancel]","end.",0);
	}

	
	public void rmvObj(){
		// Drops the references to the model, widgets and menu items; of the methods here only
		// chkSts checks for a null model afterwards.
		m_IPSecInfo = null;
		m_SrvIPSecInfo = null;
		m_IPAddressTbl = null;
		m_TblRend = null;
		m_CommunityTree = null;
		m_TreeRend = null;			
		m_IconTBL = null;					
		m_InstallChkBtn = null;		
		m_IPPanel = null;
		m_IPAddressTf = null;				
		m_SetBtn = null;
		m_ApplyBtn = null;
		m_CancelBtn = null;			
		m_MngPopupMenu = null;
		DelMngIPaMenuItm = null;
		AddComMenuItm = null;
		ChgComMenuItm = null;
		DelComMenuItm = null;
		AddIPaMenuItm = null;
		DelIPaMenuItm = null;
	}
	
	// 申請処理中でなく、未申請の更新がある場合にtrueを返す
	public  boolean chkSts(){
		if ( !m_ApplyProg )
		{
			// Returns false after rmvObj or before any fetch, because the model is then null.
			if(m_IPSecInfo == null)return false;
			return (RJSNMPInfoGetData.isUpdate(m_IPSecInfo) ? true : false);
		}
		return false;
	}
	
	//IPアドレスをテーブルに表示するメソッド
	private void dspIPAddressData()
	{
		System.out.println("[RJSNMPInfoPanel][setTableInfo]:Save IPAdressTable.(start)");
		try {
			// Selection is saved before the model swap because setTableInfo installs a new model
			// that would lose it; a failure is only printed and the refresh goes on.
			tableRestorer.saveViewComponent(m_IPAddressTbl);
		} catch (UnsupportedComponentException ex) {
			ex.printStackTrace(System.err);
		}
		System.out.println("[RJSNMPInfoPanel][setTableInfo]:Save IPAdressTable.(end)");

		// One header name, so makeIPAdTblData is asked for one column.
		Object[] hdr_name = { RJSNMPInfoGuidance.TBLHEAD[0].getGuidance() };

		setTableInfo(RJSNMPInfoGetData.makeIPAdTblData(m_IPSecInfo, hdr_name.length) , hdr_name);

		System.out.println("[RJSNMPInfoPanel][setTableInfo]:Load IPAdressTable.(start)");
		try {
			// Only the selection is restored for the table.
			tableRestorer.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE);
			tableRestorer.restoreViewComponent(m_IPAddressTbl);
		} catch (RestoreViewException ex) {
			ex.printStackTrace(System.err);
		}
		System.out.println("[RJSNMPInfoPanel][setTableInfo]:Load IPAdressTable.(end)");

	}

	//コミュニティをツリー上に表示するメソッド
	private void dspCommunityData()
	{

		System.out.println("[RJSNMPInfoPanel][dspCommunityData]:Save CommunityTree.(start)");
		try {
			// Same save, swap and restore sequence as the table, but the tree restorer also brings
			// back expansion, since setModel clears it.
			treeRestorer.saveViewComponent(m_CommunityTree);
		} catch (UnsupportedComponentException ex) {
			ex.printStackTrace(System.err);
		}
		System.out.println("[RJSNMPInfoPanel][dspCommunityData]:Save CommunityTree.(end)");

		

		DefaultTreeModel model =
			RJSNMPInfoGetData.makeCommTreeData(m_IPSecInfo.getCommunity());
		m_CommunityTree.setModel(model);

		System.out.println("[RJSNMPInfoPanel][dspCommunityData]:Load CommunityTree.(start)");
		try {
			treeRestorer.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE | RestoreViewFactory.TREE_EXPAND_ALL_RESTORE);
			treeRestorer.restoreViewComponent(m_CommunityTree);
		} catch (RestoreViewException ex) {
			ex.printStackTrace(System.err);
		}
		System.out.println("[RJSNMPInfoPanel][dspCommunityData]:Load CommunityTree.(end)");
	}

	//システムのテキストフィールドに文字列を表示するメソッド
	private void dspSystemInfoData()
	{
		String Strname = m_NameField.getText();
		String Strcontact = m_ContactField.getText();
		String Strlocation = m_LocationField.getText();

		putLog("[IPSec]","[RJSNMPInfoPanel]","dspSystemInfoData():Make SystemInformat/*ion.(start)",0);

		// The three fields are refilled from the system object built by makeSystem, overwriting
		// whatever the user typed.
		RJSNMPInfoSystemInfo system = RJSNMPInfoGetData.makeSystem(m_IPSecInfo);

		putLog("[IPSec]","[RJSNMPInfoPanel]","dspSystemInfoData():Make SystemInformation.(end)",0);


		Strname = system.getSystemName();
		m_NameField.putText(Strname);

		// Each tool tip is the field's value passed through EditToolTip with the HTML markup
		// fields.
		String Strnameend = RJSNMPInfoGetData.EditToolTip(Strname, StartHTML, EndHTML, KaigyoHTML) ;

		m_NameField.setToolTipText(Strnameend);

		Strcontact = system.getSystemContact();
		m_ContactField.putText(Strcontact);

		String Strcontactend = RJSNMPInfoGetData.EditToolTip(Strcontact, StartHTML, EndHTML, KaigyoHTML) ;

		m_ContactField.setToolTipText(Strcontactend);

		Strlocation = system.getSystemLocation();
		m_LocationField.putText(Strlocation);

		String Strlocationend = RJSNMPInfoGetData.EditToolTip(Strlocation,StartHTML, EndHTML, KaigyoHTML) ;

		m_LocationField.setToolTipText(Strlocationend);

	}

	//取得データがない、または、サーバーとの通信でエラーが出た時に使用するクリアメソッド
	private void clearTbl()
	{
		Object[] hdr_name = { RJSNMPInfoGuidance.TBLHEAD[0].getGuidance() };

		// A zero-row array with one header gives an empty table that still shows its column title.
		setTableInfo(new RJComCellDat[0][0] ,hdr_name);

	}


	//IPアドレステーブルにデータとヘッダを設定する
	private void setTableInfo(RJComCellDat[][] Data,Object[] IPADTBLHEAD)
	{
		// A new model is built on every call; column and row counts are set before setDataVector
		// supplies the cells and header.
		RJComEETableModel model = new RJComEETableModel();
		model.setColumnCount(IPADTBLHEAD.length);
		model.setRowCount(Data.length);
		model.setDataVector(Data,IPADTBLHEAD);

		m_IPAddressTbl.setModel(model);

		// The cast holds because JTable's default column model is a DefaultTableColumnModel.
		// setModel recreates the columns, so the shared renderer is set again on each one after
		// every call.
		DefaultTableColumnModel cm =
			(DefaultTableColumnModel)m_IPAddressTbl.getColumnModel();

		for ( int i = 0; i < IPADTBLHEAD.length; i++ )
		{
			TableColumn tc = cm.getColumn(i);
			tc.setCellRenderer(m_TblRend);
		}
	}

	//IPTblの設定されたIPアドレスをTblに設定する処理。
	private void setIPAddress(ActionEvent e)
	{
		String ip = "";
		int ipsAddress = 0;
		int zerocnt = 0;
		int zero = 0;
		// Set is enabled by IPAddressInput when all four fields hold text, but a field can still
		// be emptied afterwards. An empty field or an octet outside 0 to 255 stops the loop, so
		// ipsAddress ends below 4.
		for ( int i = 0; i < m_IPAddressTf.length; i++ )
		{
			if ( m_IPAddressTf[i].getText().length() == 0 )
				break;
			int num = Integer.parseInt(m_IPAddressTf[i].getText());	//整数値
			putLog("[SNMP]","[set IPA]","num="+num,0);
			// Example: "300" in field 0 stops the loop at once with ipsAddress 0, which leads to
			// IPADDRESS_LIMIT.
			if ( num < 0 || num > 255 )	// 0～255を越えていないか
				break;
			else if ( num == 0 )		// 値が0を持たないか
			{
				zerocnt++;
				if ( i == 0 )			// 先頭アドレスが0か否か
					zero++;
			}

			ip += "" + num;				// 文字列変換
			if( i < (m_IPAddressTf.length - 1) )
				ip += ".";
			ipsAddress++;				// 範囲チェックを通過した欄の数
		}
		RJDataMsg dataMsg = null;
		int errKey = 0;
		if ( ipsAddress != m_IPAddressTf.length )
		{
			errKey = IPADDRESS_LIMIT;
		}
		else if ( zero != 0 )
		{
			errKey = IPADDRESS_ALL_ZERO;
		}
		else if ( zerocnt == m_IPAddressTf.length )
		{
			errKey = IPADDRESS_ALL_ZERO;
		}
		if ( errKey != 0 )
			dataMsg = getMsg(FUNC_ID,errKey);

		if ( dataMsg != null )
		{		
			// メッセージボックス
			String message[] = new String[1];
			message[0] = RJSNMPInfoGuidance.MESSAGEOKBTN.getGuidance();
			RJComDialog.show(this,dataMsg,0,message,message[0]);

			return;
		}
		ArrayList data = m_IPSecInfo.getIPAddress();
		// ipnum is the manager count from RJSNMPInfoSet.getMngIPANum plus the one being added, so
		// a 33rd address is refused with IPADDRESS_OVER.
		int ipnum = RJSNMPInfoSet.getMngIPANum(data) + 1;
		
		if ( ipnum > 32 )	//行数の超過エラー
		{
			dataMsg = getMsg(FUNC_ID,IPADDRESS_OVER);
		}
		
		if ( dataMsg != null )
		{
			// メッセージボックス
			String message[] = new String[1];
			message[0] = RJSNMPInfoGuidance.MESSAGEOKBTN.getGuidance();
			RJComDialog.show(this,dataMsg,0,message,message[0]);
			
			return;
		}
		
		
		// The normalised string is looked up in the model. A match flagged DEL is taken out and
		// re-added through addIPAddress with its delete flag cleared and NO_MODIFY set, undoing
		// the pending delete; a match without DEL is a duplicate and is refused with
		// IPADDRESS_REGISTED.
		boolean add = true;
		int num = data.size();
		int idx = 0;
		for ( ; idx < num; idx++ )
		{
			RJSNMPInfoIPAddress ipaddress = (RJSNMPInfoIPAddress)data.get(idx);
			if ( ip.equals(ipaddress.getIPAddress()) )
			{
				int upd = ipaddress.getUpdate();
				if ( (upd & DEL) == DEL )
				{
					data.remove(idx);			// 削除する。
					ipaddress.setUpdateFlg(DEL,false);
					ipaddress.setUpdateFlg(NO_MODIFY,true);
					m_IPSecInfo.addIPAddress(ipaddress);
				}
				else
					add = false;
				break;
			}
		}
		// idx reaches num only when no entry matched, so a new entry flagged ADD is appended.
		if ( idx == num )
		{
			RJSNMPInfoIPAddress ipaddress = new RJSNMPInfoIPAddress();
			ipaddress.setIPAddress(ip);
			ipaddress.setUpdateFlg(ADD,true);			// 追加フラグ
			m_IPSecInfo.addIPAddress(ipaddress);
		}
		else if ( !add )
		{
			dataMsg = getMsg(FUNC_ID,IPADDRESS_REGISTED);
			String message[] = new String[1];
			message[0] = RJSNMPInfoGuidance.MESSAGEOKBTN.getGuidance();
			RJComDialog.show(this,dataMsg,0,message,message[0]);
			return;
		}
		
		// Reached after an append or an undone delete: the entry row is cleared, Set disabled and
		// the table redrawn.
		clearIPAddress();
		m_SetBtn.setEnabled(false);
		
		dspIPAddressData();
		
	}

	final void tablePopupMenu(MouseEvent e)
	{
		// A throwaway JPopupMenu is used only for isPopupTrigger; the menu actually shown is
		// m_MngPopupMenu.
		JPopupMenu popmenu = new JPopupMenu();
		if ( popmenu.isPopupTrigger(e) )
		{
			// The menu opens only in edit mode with write permission and with at least one row
			// selected; a trigger with no selection is consumed.
			if ( RJCom.getEditMode(getDataCtl()) && m_iPermission)
			{
				JTable table = (JTable)e.getSource();
				if ( table.getSelectedRowCount() == 0 )	// 行が選択されていない場合はメニューを表示しない
				{
					e.consume();
				}
				else
				{
					// The menu holds just the delete item, which makes deleteIPAdress act on every
					// selected row.
					m_MngPopupMenu.removeAll();
					m_MngPopupMenu.add(DelMngIPaMenuItm);
					m_MngPopupMenu.show(e.getComponent(),e.getX(),e.getY());
				}
			}
		}
	}

	private boolean deleteIPAdress()
	{
		// Returns true whether the user confirms or cancels.
		boolean rtn = true;
		String message[] = new String[2];
		message[0] = RJSNMPInfoGuidance.MESSAGEOKBTN.getGuidance();
		message[1] = RJSNMPInfoGuidance.MESSAGECANCELBTN.getGuidance();

		RJDataMsg dataMsg = getMsg(FUNC_ID,CONFIRM_ITEM_DEL);

		// Button index 0 is the OK button from message[0]; any other result leaves the model
		// untouched.
		int bresult = RJComDialog.show(this,dataMsg,0,message,message[0]);

		if ( bresult == 0 )
		{
			int[] row = m_IPAddressTbl.getSelectedRows();
			ArrayList ipAddList = m_IPSecInfo.getIPAddress();
			RJComEETableModel model = (RJComEETableModel)m_IPAddressTbl.getModel();
			for ( int i = 0; i < row.length; i++ )
			{
				// Each selected row's cell carries the address string as its user object, which is
				// matched against the model entries.
				RJComCellDat cellDat = (RJComCellDat)model.getValueAt(row[i],0);
				String ip = (String)cellDat.getUserObject();
				int num = ipAddList.size();
				int l = 0;
				for ( ; l < num; l++ )
				{
					RJSNMPInfoIPAddress ipaddress = (RJSNMPInfoIPAddress)ipAddList.get(l);
					if ( ip.equals(ipaddress.getIPAddress()) )
					{
						// An entry whose flag is exactly ADD is removed from the list; any other
						// entry, including one with ADD combined with other bits, is marked DEL
						// and kept in the list.
						if ( ipaddress.getUpdate() == ADD )		//追加の状態のものは削除
						{
							ipAddList.remove(l);
						}
						else
							ipaddress.setUpdateFlg(DEL,true);		//削除の状態にする
						
						break;
					}
				}
			}
			// The table is redrawn once, after all selected rows are processed.
			dspIPAddressData();
			rtn = true;
		}
		return rtn;
	}

	private void clearIPAddress()
	{
		for ( int i = 0; i < m_IPAddressTf.length; i++ )
			m_IPAddressTf[i].setText("");
		// Focus goes to the first octet so a new address can be typed at once.
		m_IPAddressTf[0].grabFocus();
	}

	private void chkExtensionSts(boolean editable)
	{
		boolean ipSetBtn = m_iPermission;
		if(!editable)	ipSetBtn = false;
		boolean ipSetFld = ipSetBtn;

		if(!m_iPermission)ipSetBtn = false;
		if(! m_InstallChkBtn.isSelected())ipSetBtn = false;
		
		m_IPAddressTbl.setRowSelectionAllowed(ipSetBtn);
		
		m_IPPanel.setBackground
		(
			(ipSetBtn ? RJSNMPInfoGuidance.IPEDITCLR.getColor() : RJSNMPInfoGuidance.IPNOEDIRCLR.getColor())
		);
		for ( int i = 0; i < m_IPAddressTf.length; i++ )
		{
			m_IPAddressTf[i].setEnabled(ipSetBtn);
			m_IPAddressTf[i].setEditable(ipSetBtn);
			m_IPAddressTf[i].setBackground
			(
				(ipSetBtn ? RJSNMPInfoGuidance.IPEDITCLR.getColor() : RJSNMPInfoGuidance.IPNOEDIRCLR.getColor())
			);
		}
	}

	final void treePopupMenu(MouseEvent e)
	{
		// As in tablePopupMenu, this new JPopupMenu only tests the trigger.
		JPopupMenu popmenu = new JPopupMenu();
		if ( popmenu.isPopupTrigger(e) )
		{
			boolean editMode = RJCom.getEditMode(getDataCtl());
			RJComDnDTree tree = (RJComDnDTree)e.getComponent();
			// クリック位置に最も近いノードを選択状態にする
			TreePath tPth = m_CommunityTree.getClosestPathForLocation(e.getX(),e.getY());
			TreePath selPth = m_CommunityTree.getSelectionPath();

			// If nothing is selected or another node is, the node nearest the click becomes the
			// selection, so the actions below work on the clicked node.
			if (selPth == null || !selPth.equals(tPth))m_CommunityTree.setSelectionPath(tPth);

			boolean isAuthorized = m_IPSecInfo.getPermission();
			boolean installChecked = m_InstallChkBtn.isSelected();
			// The menu needs a selection, edit mode and write permission; otherwise the trigger is
			// ignored.
			if ( tree.getSelectionCount() > 0 && editMode && m_iPermission)
			{
				Rectangle rect = tree.getRowBounds(tree.getMinSelectionRow());
				int x = e.getX();
				int y = e.getY();
					int cIdx = -1;
					int ipIdx = -1;
					String com_nm = "";

					// The selected node's community index, IP index and name decide the menu; they
					// stay -1, -1 and "" when there is no path.
					TreePath treePath = m_CommunityTree.getSelectionPath();
					if ( treePath != null )
					{
						RJSNMPInfoTreeNode treeNode =
						(RJSNMPInfoTreeNode)(treePath.getLastPathComponent());
						
						cIdx = treeNode.getCommIdx();
						ipIdx = treeNode.getIPAdIdx();
						com_nm = (String)treeNode.getUserObject();
					}

					m_MngPopupMenu.removeAll();
					
					boolean edt = false;
					switch ( cIdx )
					{
					// Community index -1 marks the root row: only Add community is offered, greyed
					// out once getComIPANum with a null name reaches 32.
					case -1:
						edt = true;
						if ( RJSNMPInfoSet.getComIPANum(null,m_IPSecInfo.getCommunity()) >= 32 )
							edt = false;
						AddComMenuItm.setEnabled(edt);
						m_MngPopupMenu.add(AddComMenuItm);
						break;
					default:		//community選択時
						switch ( ipIdx )
						{
						// A community row offers delete, rename and add IP; add IP is greyed out
						// once that community's count from getComIPANum reaches 32.
						case -1:
							edt = true;
							if ( RJSNMPInfoSet.getComIPANum(com_nm,m_IPSecInfo.getCommunity()) >= 32 )
								edt = false;
							AddIPaMenuItm.setEnabled(edt);
							m_MngPopupMenu.add(DelComMenuItm);
							m_MngPopupMenu.add(ChgComMenuItm);
							m_MngPopupMenu.add(AddIPaMenuItm);
							break;
						// Any other row is an IP address under a community and offers only delete.
						default:		//ipaddress選択時
							m_MngPopupMenu.add(DelIPaMenuItm);
							break;
						}
					}
					m_MngPopupMenu.show(e.getComponent(),e.getX(),e.getY());
			}
		}
	}

	//////////////////////////////////////////////////////
	// メニュー関連の処理
	//////////////////////////////////////////////////////
	class menuItemListener implements ActionListener
	{
		/**
		 * Action number fixed at construction in jbInit.
		 */
		int kind = 0;

		private menuItemListener(int k){ kind = k; }

		public void actionPerformed(ActionEvent e)
		{
			// The popup is hidden first so it does not stay over the dialogs the actions open.
			m_MngPopupMenu.setVisible(false);
			boolean flag = false;
			switch ( kind )
			{
			case 0:
				flag = deleteIPAdress();
				break;
			case 1:
				flag = addCommunity();
				break;
			case 2:
				flag = chgCommunity();
				break;
			case 3:
				delComIPAdd();
				break;
			case 4:
				flag = addIPAddress();
				break;
			case 5:
				delComIPAdd();
				break;
			}
		}
	}

	private boolean addCommunity()
	{
		boolean rtn = false;
		// comm_list is the model's community list; the dialog receives it and
		// RJSNMPInfoSet.addComData is given it with the new name.
		ArrayList comm_list = m_IPSecInfo.getCommunity();
		
		Frame top = RJComUty.getTopFrame(this);
		RJSNMPInfoDialog dialog =
		new RJSNMPInfoDialog(top,0, getDataCtl(),comm_list);
		
		dialog.setCommunity("");
		// The top frame is disabled while the dialog is shown and enabled again once show()
		// returns.
		top.setEnabled(false);
		dialog.show();
		top.setEnabled(true);
		// Button 0 means the user confirmed; any other value leaves the model and tree unchanged.
		int pshed = dialog.getPshedBtn();

		if ( pshed == 0 )
		{
			// A tree selection is required, as the new node is hung under the selected node, which
			// is the root when reached from the popup.
			TreePath treePath = m_CommunityTree.getSelectionPath();
			if ( treePath != null )
			{
				//新規 追加。
				String msg = dialog.getCommunity().trim();
				putLog("[SNMP]","[ADD COM]","new_com="+msg,0);
				// addComData returns a negative value when the name is already registered, which
				// shows COMMUNITY_REGISTED. Otherwise its result is inverted into the node
				// attribute: 0 becomes 1 and any positive value 0.
				int upd = RJSNMPInfoSet.addComData(msg,comm_list);
				
				if ( upd >= 0 )
				{
					RJSNMPInfoTreeNode treeNode =
					(RJSNMPInfoTreeNode)(treePath.getLastPathComponent());
					upd = (upd == 0) ? 1 : 0;
					
					RJSNMPInfoTreeNode node =
					new RJSNMPInfoTreeNode(msg,true,0,upd,2,1);
					// The new node's community index is the child count plus one, e.g. 3 under a
					// root that already has 2 children.
					node.setCommIdx(treeNode.getChildCount()+1);
					treeNode.add(node);
					rtn = true;
				}
				else
				{
					// メッセージボックス
					String message[] = new String[1];
					message[0] = RJSNMPInfoGuidance.MESSAGEOKBTN.getGuidance();
					RJDataMsg dataMsg = getMsg(FUNC_ID,COMMUNITY_REGISTED);
					RJComDialog.show(this,dataMsg,0,message,message[0]);

				}
			}
			// Nodes were changed directly on the node objects; updateUI makes the tree redraw
			// them.
			m_CommunityTree.updateUI();
		}
		return rtn;
	}

	private boolean chgCommunity()
	{
		// Renames the selected community; its current name pre-fills the dialog and is passed to
		// chgComData as the old name.
		boolean rtn = false;
		TreePath treePath = m_CommunityTree.getSelectionPath();
		
		Frame top = RJComUty.getTopFrame(this);
		RJSNMPInfoDialog dialog =
		new RJSNMPInfoDialog(top,0, getDataCtl() ,m_IPSecInfo.getCommunity());
		
		String com_nm = "";
		if ( treePath != null )
		{
			RJSNMPInfoTreeNode treeNode =
			(RJSNMPInfoTreeNode)(treePath.getLastPathComponent());
			com_nm = (String)treeNode.getUserObject();
		}

		dialog.setCommunity(com_nm);
		putLog("[SNMP]","[CHG COM]","comm="+com_nm,0);

		top.setEnabled(false);
		dialog.show();
		top.setEnabled(true);
		int pshed = dialog.getPshedBtn();

		if ( pshed == 0 )
		{
			String msg = dialog.getCommunity().trim();
			putLog("[SNMP]","[CHG COM]","new_com="+msg,0);

			// chgComData returns a negative value on a name clash, which shows COMMUNITY_REGISTED
			// and leaves the node as is; otherwise the node gets the new name and the same
			// attribute mapping as in addCommunity (0 to 1, positive to 0).
			int upd = RJSNMPInfoSet.chgComData(com_nm,msg, m_IPSecInfo.getCommunity());
			if ( upd >= 0 )
			{
				if ( treePath != null )
				{
					upd = (upd == 0) ? 1 : 0;
					RJSNMPInfoTreeNode treeNode =
					(RJSNMPInfoTreeNode)(treePath.getLastPathComponent());
					treeNode.setUserObject(msg);
					treeNode.setAttr(upd);
					rtn = true;
				}
				m_CommunityTree.updateUI();
			}
			else
			{
				// メッセージボックス
				String message[] = new String[1];
				message[0] = RJSNMPInfoGuidance.MESSAGEOKBTN.getGuidance();
				RJDataMsg dataMsg = getMsg(FUNC_ID,COMMUNITY_REGISTED);
				RJComDialog.show(this,dataMsg,0,message,message[0]);
				msg = com_nm;
			}
		}
		return rtn;
	}

	private boolean delComIPAdd()
	{
		// Deletes the selected tree node after confirmation; both the delete-community and the
		// delete-IP menu items land here.
		boolean rtn = false;
		TreePath treePath = m_CommunityTree.getSelectionPath();

		if ( treePath != null )
		{
			String msg[] = new String[2];
			msg[0] = RJSNMPInfoGuidance.MESSAGEOKBTN.getGuidance();
			msg[1] = RJSNMPInfoGuidance.MESSAGECANCELBTN.getGuidance();
			RJDataMsg dataMsg = getMsg(FUNC_ID,CONFIRM_ITEM_DEL);
			int bresult = RJComDialog.show(this,dataMsg,0,msg,msg[0]);

			if ( bresult == 0 )
			{
				String del_com = "",del_ip = "";
				int level = treePath.getPathCount();
				
				for ( int i = 1; i < level; i++ )
				{
					if ( i >= 3 )
						break;

					RJSNMPInfoTreeNode tree =
					(RJSNMPInfoTreeNode)treePath.getPathComponent(i);
					switch ( i )
					{
					case 1:
						del_com = (String)tree.getUserObject();
						break;
					case 2:
						del_ip =(String)tree.getUserObject();
						break;
					}
				}
				// The model is updated through delComData first, then delPath removes the node
				// from the tree.
				RJSNMPInfoSet.delComData(del_com,del_ip,m_IPSecInfo.getCommunity());

				// ツリーから削除する
				RJSNMPInfoTreeNode treeNode =
				(RJSNMPInfoTreeNode)(treePath.getLastPathComponent());
				putLog("[SNMP]","[DEL ITEM]","Item="+treeNode.getUserObject(),0);
				m_CommunityTree.delPath(treeNode);
				rtn = true;
			}
			// The tree is redrawn even when the user cancels the confirmation.
			m_CommunityTree.updateUI();
		}
		return rtn;
	}

	private boolean addIPAddress()
	{
		// Adds an IP address under the selected community node.
		boolean rtn = false;
		TreePath treePath = m_CommunityTree.getSelectionPath();

		if ( treePath != null )
		{
			// ツリーの値からインデックス番号を取得。
			RJSNMPInfoTreeNode selected =
			(RJSNMPInfoTreeNode)treePath.getLastPathComponent();

			String comm_nm = (String)selected.getUserObject();
			putLog("[SNMP]","[ADD IPA]","comm="+comm_nm,0);

			// The community name is read from path component 1, with the same walk as in
			// delComIPAdd.
			int level = treePath.getPathCount();
			String com_nm = "", ip_nm = "";
			
			for(int i = 1; i < level; i++){						// 1段目は「コミュニティ」という文字列のため無視
				if (i >= 3)break;
				RJSNMPInfoTreeNode tree = (RJSNMPInfoTreeNode)treePath.getPathComponent(i);
				switch(i){
					case 1:
						com_nm = (String)tree.getUserObject();
						break;
					case 2:
						ip_nm = (String)tree.getUserObject();
						break;
					default:
						break;
				}
			}
			// getExpandsIPA with the model and community name supplies the list the dialog
			// receives through setIPAddress; the dialog is opened in mode 1 with the community
			// name.
			ArrayList expands = RJSNMPInfoSet.getExpandsIPA(m_IPSecInfo,com_nm);

			Frame top = RJComUty.getTopFrame(this);
			RJSNMPInfoDialog dialog =
			new RJSNMPInfoDialog(top,1, getDataCtl()
				,m_IPSecInfo.getCommunity(), com_nm);
			
			dialog.setIPAddress(expands);
			top.setEnabled(false);
			dialog.show();
			top.setEnabled(true);
			int pshed = dialog.getPshedBtn();
			if ( pshed == 0 )
			{
				String item = dialog.getIPAddress();
				putLog("[SNMP]","[ADD IPA]","item="+item,0);
				// addIPAData returns a negative value when the address is already registered,
				// shown as IPADDRESS_REGISTED; otherwise its result is inverted into the node
				// attribute as for communities.
				int iRtn = RJSNMPInfoSet.addIPAData(com_nm,item, m_IPSecInfo.getCommunity());
				
				if ( iRtn >= 0 )
				{
					int update = (iRtn == 0) ? 1 : 0;

					// 各オクテットを数値化して正規化したIPアドレス文字列を作成する
					String ip_Str = "";

					String[] parseIP = RJComUty.tknget(item, ".");
					for (int i = 0 ;i < 4;i++) {
						int ipSetCnt = Integer.parseInt(parseIP[i]);

						ip_Str = ip_Str.concat((new String("" + Integer.toString(ipSetCnt))));

						if(i !=3 )ip_Str = ip_Str.concat(".");

					}
					RJSNMPInfoTreeNode node =
						new RJSNMPInfoTreeNode(ip_Str,true,0,update);

					// Both indexes of the new node are the child count plus one; that non-negative
					// IP index is what makes treePopupMenu offer only delete for it.
					int cnt = selected.getChildCount();
					node.setCommIdx(cnt+1);
					node.setIPAdIdx(cnt+1);
					selected.add(node);
					rtn = true;
				}
				else
				{
					// メッセージボックス
					String message[] = new String[1];
					message[0] = RJSNMPInfoGuidance.MESSAGEOKBTN.getGuidance();
					RJDataMsg dataMsg = getMsg(FUNC_ID,IPADDRESS_REGISTED);
					RJComDialog.show(this,dataMsg,0,message,message[0]);
				}
			}
			m_CommunityTree.updateUI();
		}
		return rtn;
	}

	private void setChkBtn()
	{
		// Runs on every item change of the checkbox. Only a change made while m_InstChk is true
		// forces chgBtnSts(true); the install state is written to the model in both cases.
		boolean installChk = m_InstallChkBtn.isSelected();
		if ( m_InstChk )
		{
			 chgBtnSts(true);
		}
		m_IPSecInfo.setInstallChk(installChk);
	}

	public void idenChgEdtMode(boolean editMode)
	{
		// Apply and Cancel are enabled only when edit mode is requested and write permission is
		// held.
		boolean dfltBtn = editMode;
		if(!m_iPermission)dfltBtn = false;

		m_ApplyBtn.setEnabled(dfltBtn);
		m_CancelBtn.setEnabled(dfltBtn);
	}

	public int getOemType() {

		// Decodes nOEMTYPE into 0 to 3, or -1 with no check object; chgBtnSts makes the system
		// fields read-only for 2 and 3. Bits 16 to 23 equal to 0x01 give 0 when bits 8 to 15 are
		// 0x40 and 1 otherwise; for any other high byte, 0x40 in bits 8 to 15 gives 2 and anything
		// else 3. Examples: 0x014000 gives 0, 0x010000 gives 1, 0x024000 gives 2, 0x020000 gives
		// 3.
		int iOemType = -1;
		CheckRetObj checkRetObj = m_DataControl.getCheckRetObj();
		if (checkRetObj != null) {
			if((checkRetObj.nOEMTYPE & 0xff0000)
				== 0x10000 ){

				if((checkRetObj.nOEMTYPE & 0xff00)
					== 0x4000 ){

					iOemType = 0;
				}
				else {
					iOemType = 1;
				}
			}
			else if ((checkRetObj.nOEMTYPE & 0xff00)
				== 0x4000)
			{
				iOemType = 2;
			}
			else {
				iOemType = 3;
			}
		}
		
		// The decoded type is logged on every call, including the -1 case.
		RJCom.putLog(m_DataControl,"[IPSEC]", "[RJSNMPInfoPanel]", "getOemType : "+iOemType, 0);
		return iOemType;
	}
}
