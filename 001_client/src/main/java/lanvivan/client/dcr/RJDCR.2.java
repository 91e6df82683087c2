package lanvivan.client.dcr;

import com.klg.jclass.chart.JCChart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.data.RJDataControl;

/**
 * DCR panel built entirely with absolute positions: a tree and table view, capacity labels with a
 * chart, and a settings box for binding, prestaging and the from/to address ranges.
 */
public class RJDCR extends RJComPanel {

	JPanel CLPR_PANEL = new JPanel();
	JPanel cmbTitlePanel = new JPanel();
	JLabel cmbTitleLabel = new JLabel();
	JPanel cmbPanel = new JPanel();
	JComboBox m_CLPRcmb = new RJComCBox();
	JLabel DCR_ALLCNT_LB = new JLabel();
	JLabel DCR_ALLSIZE_LB = new JLabel();
	JLabel DCR_USEAREA_LB = new JLabel();
	JLabel m_LBL2 = new JLabel();
	JLabel m_LBL3 = new JLabel();
	JLabel m_All_Cnt = new JLabel();
	JLabel m_All_Size = new JLabel();
	JLabel m_remain = new JLabel();
	JLabel m_used = new JLabel();
	JLabel m_AvaDCRLbl = new JLabel();
	JLabel m_UseDCRLbl = new JLabel();
	/**
	 * The timer is created without a listener; jbInit attaches the handler.
	 */
	private Timer m_PrestTimer = new Timer(1000, null);
	RJComDTCellRenderer treeRend = new RJComDTCellRenderer();


	JLabel m_LBL1 = new JLabel();


	RJComDnDTree m_DVTree = new RJComDnDTree();
	JScrollPane DVscPane = new JScrollPane();
	JTable m_DVTBL = new JTable();
	JScrollPane DTBLscPane = new JScrollPane();
	JButton m_ApplyBtn = new JButton();
	JButton m_CancelBtn = new JButton();
 	JPopupMenu m_PopMenu = new JPopupMenu();
 	JMenuItem m_PopRelease = new JMenuItem();
	JLabel m_NoCacheLBL = new JLabel();

	JRadioButton m_Bind = new JRadioButton();
	JRadioButton m_Prio = new JRadioButton();
	JRadioButton m_Yes = new JRadioButton();
	JRadioButton m_No = new JRadioButton();
	ButtonGroup m_DBGrp;
	ButtonGroup m_PBGrp;
	
	/**
	 * Index 0 is the "from" row and index 1 the "to" row, filled as i-2 for setting rows 2 and 3.
	 * Main holds the CC/HH fields and Open holds the LBA field.
	 */
	JPanel[] DCRMainPanel = new JPanel[2];
	JPanel[] DCROpenPanel = new JPanel[2];
	
	RJComTextField m_fromLBA = new RJComTextField((short) 2);
	RJComTextField m_toLBA = new RJComTextField((short) 2);
	JLabel m_fromLBAL = new JLabel();
	JLabel m_toLBAL = new JLabel();
	
	RJComTextField m_fromCC = new RJComTextField((short) 2);
	RJComTextField m_fromHH = new RJComTextField((short) 2);
	RJComTextField m_toCC = new RJComTextField((short) 2);
	RJComTextField m_toHH = new RJComTextField((short) 2);
	
	JLabel m_fromCCL = new JLabel();
	JLabel m_toCCL = new JLabel();
	JLabel m_fromHHL = new JLabel();
	JLabel m_toHHL = new JLabel();
	JButton m_Release = new JButton();
	JButton m_Set = new JButton();
	
	JLabel m_bsize = new JLabel();
	JLabel m_psize = new JLabel();
	
	JLabel m_Arrow1 = new JLabel();
	JLabel m_Arrow2 = new JLabel();
	
	private JCheckBox m_PreChkBox = new JCheckBox();
	private JLabel m_ApplingLbl = new JLabel();
	private JProgressBar m_ApplyProgBar = new JProgressBar();
	JCheckBox jCheckBox1 = new JCheckBox();
	JCheckBox m_AreaChkBox = new JCheckBox();
	JCChart m_chart = new JCChart(11);
	RJDataControl m_dc = null;
	JPanel thisback;

	int mouse_initialize_flg1 = 0, mouse_initialize_flg2 = 0;
	
	public int MULTI_INT = 2;

	JPanel chartPane = null;
	JScrollBar Pkgsel_bar = null;
	JScrollBar Tblsel_bar = null;

	/**
	 * Builds and places every component and wires each listener. Its exceptions are not caught
	 * here.
	 */
	private void jbInit() throws Exception {

		System.out.println(" jbInit Start");
		new Font("Dialog", Font.BOLD, 12);
		
		JPanel mainPanel = new JPanel();
		JLabel titleLabel = new JLabel();
		JPanel titleBar = new JPanel();
		JPanel titleMark = new JPanel();
		JPanel dvPanel = new JPanel();
		JPanel dtblPanel = new JPanel();
		JPanel preChkPanel = new JPanel();
		
		// Load the GUI strings and colours first. Every RJDCRgdata getGuidance() and getColor()
		// call below reads what this step fills in, so no such call may move above it.
		RJDCRgdata.getGUIStr(getDataCtl());
		
		//Main Pane
		mainPanel.setLayout(null);
		mainPanel.setBounds(new Rectangle(4, 4, 792, 549));
		mainPanel.setBackground(RJDCRgdata.DCR_BASEPANEL.getColor());

		thisback = this;

		TitledBorder titledBorder3 =  new TitledBorder("");
  
		// With a null layout, every child needs explicit setBounds. A child without bounds has
		// zero size and does not appear.
		this.setLayout(null);
		this.setBackground(RJDCRgdata.DCR_PANEL.getColor());

		// Title Panel & Label & Mark
		titleBar.setLayout(null);
		titleBar.setBackground(RJDCRgdata.DCR_BASEPANEL.getColor());
		titleBar.setBounds(new Rectangle(3, 5, 813, 27));

		titleLabel.setText(RJDCRgdata.DCR_TITLE.getGuidance());
		titleLabel.setFont(RJComFont.ppTitleFont);
		titleLabel.setBounds(
				new Rectangle(24, 4, 783, 24));
		
		titleMark.setLayout(null);
		titleMark.setBackground(RJDCRgdata.DCR_TITLEMARK.getColor());
		titleMark.setBounds(new Rectangle(4, 4, 12, 24));

		//CLPRName
		CLPR_PANEL.setLayout(null);
		CLPR_PANEL.setBackground(RJDCRgdata.CLPR_PANEL.getColor());
		CLPR_PANEL.setBounds(new Rectangle(414, 5, 374, 32));
		
		cmbTitlePanel.setLayout(null);
		cmbTitlePanel.setBackground(RJDCRgdata.CMBTITLEPANEL.getColor());
		cmbTitlePanel.setBounds(new Rectangle(2, 2, 90, 28));
		
		cmbTitleLabel.setForeground(RJDCRgdata.CMBTITLELABEL.getColor());
		cmbTitleLabel.setText(" "+RJDCRgdata.CMBTITLELABEL.getGuidance());
		cmbTitleLabel.setFont(RJComFont.labelFont);
		cmbTitleLabel.setBounds(new Rectangle(0,0,90,28));

		cmbPanel.setLayout(null);
		cmbPanel.setBackground(RJDCRgdata.CMBPANEL.getColor());
		cmbPanel.setBounds(new Rectangle(94, 2, 280, 28));
		m_CLPRcmb.setBackground(RJDCRgdata.CLPRCMB.getColor());
		m_CLPRcmb.setFont(RJComFont.itemFont);
		m_CLPRcmb.setBounds(new Rectangle(2, 2, 276, 24));
		
		// JComboBox also fires this event when the selection is changed from code. Filling or
		// resetting the list therefore calls chgCLPRName as well.
		m_CLPRcmb.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				chgCLPRName();
			}});
		
		cmbPanel.add(m_CLPRcmb,null);
		CLPR_PANEL.add(cmbPanel,null);
		
		cmbTitlePanel.add(cmbTitleLabel,null);
		CLPR_PANEL.add(cmbTitlePanel,null);
		
		mainPanel.add(CLPR_PANEL);

		//Prestaging
		m_PrestTimer.setRepeats(false);
		// This timer does not repeat, so prestagingApplyStart runs once, 1000 ms after each start.
		m_PrestTimer.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				prestagingApplyStart();
			}});

		preChkPanel.setLayout(null);
		preChkPanel.setBackground(RJDCRgdata.DCR_PRECHKPANEL.getColor());
		preChkPanel.setBounds(new Rectangle(4, 37, 230, 24));

		// Prestaging starts checked.
		m_PreChkBox.setSelected(true);
		m_PreChkBox.setOpaque(false);
		m_PreChkBox.setFont(RJComFont.itemFont);
		m_PreChkBox.setText(RJDCRgdata.DCR_PRECHKBOX.getGuidance());
		m_PreChkBox.setForeground(RJDCRgdata.DCR_PRECHKBOX.getColor());
		m_PreChkBox.setBounds(new Rectangle(3, 0, 224, 24));
		
		preChkPanel.add(m_PreChkBox,null);

		m_LBL1.setBounds(new Rectangle(254, 39, 580, 26));
		
		//DCR Set Tree
		DVscPane.setBounds(new Rectangle(4, 3, 222, 177));
		// The scroll bars are kept in fields and reset to the top and left edges.
		Pkgsel_bar =  DVscPane.getVerticalScrollBar();
		Pkgsel_bar.setValue(0);
		dvPanel.setLayout(null);
		dvPanel.setBackground(RJDCRgdata.DCR_DVPANEL.getColor());
		dvPanel.setBounds(new Rectangle(4, 65, 230, 185));
		
		//Set LU Table
		dtblPanel.setLayout(null);
		dtblPanel.setBackground(RJDCRgdata.DCR_DTBLPANEL.getColor());
		dtblPanel.setBounds(new Rectangle(244, 65, 550, 185));
		// The light gray fills the viewport area below the last row.
		DTBLscPane.getViewport().setBackground(Color.lightGray);
		Tblsel_bar = DTBLscPane.getHorizontalScrollBar();
		Tblsel_bar.setValue(0);
		DTBLscPane.setBounds(new Rectangle(3, 3, 544, 177));

		// DirView Tree

		DefaultTreeModel model = new DefaultTreeModel(new RJDCRTNode(RJDCRgdata.DCR_TREETOP.getGuidance(), true, 0, 0, 2, 1));

		// The tree starts with only the root node, whose label is DCR_TREETOP.
		m_DVTree.setModel(model);
		m_DVTree.setCellRenderer(treeRend);
		m_DVTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				m_DVTree_valueChanged();
			}
		});
		// With single selection, m_DVTree_valueChanged sees at most one selected node.
		m_DVTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);

		//All Count, All Size, Remain VOL, Use, Available
		DCR_ALLCNT_LB.setOpaque(false);
		DCR_ALLCNT_LB.setFont(RJComFont.labelFont);
		DCR_ALLCNT_LB.setBounds(new Rectangle(4, 264, 370, 20));
		DCR_ALLCNT_LB.setText(RJDCRgdata.DCR_ALL_CNT.getGuidance());
		DCR_ALLCNT_LB.setForeground(RJDCRgdata.DCR_ALL_CNT.getColor());
		
		DCR_ALLSIZE_LB.setOpaque(false);
		DCR_ALLSIZE_LB.setFont(new Font("Dialog", Font.PLAIN, 12));
		DCR_ALLSIZE_LB.setFont(RJComFont.labelFont);
		DCR_ALLSIZE_LB.setBounds(new Rectangle(4, 281, 370, 20));
		DCR_ALLSIZE_LB.setText(RJDCRgdata.DCR_ALL_SIZE.getGuidance());
		DCR_ALLSIZE_LB.setForeground(RJDCRgdata.DCR_ALL_SIZE.getColor());
		
		JLabel DCR_AvailableLB = new JLabel();
		DCR_AvailableLB.setOpaque(false);
		DCR_AvailableLB.setFont(RJComFont.labelFont);
		DCR_AvailableLB.setBounds(new Rectangle(4, 298, 370, 20));
		DCR_AvailableLB.setText(RJDCRgdata.DCR_AVAILABLE.getGuidance());
		DCR_AvailableLB.setForeground(RJDCRgdata.DCR_AVAILABLE.getColor());
		
		DCR_USEAREA_LB.setOpaque(false);
		DCR_USEAREA_LB.setFont(RJComFont.labelFont);
		DCR_USEAREA_LB.setBounds(new Rectangle(4, 315, 370, 20));
		DCR_USEAREA_LB.setText(RJDCRgdata.DCR_USEDLABLE.getGuidance());
		DCR_USEAREA_LB.setForeground(RJDCRgdata.DCR_USEDLABLE.getColor());
		
		m_LBL2.setOpaque(false);
		m_LBL2.setFont(RJComFont.labelFont);
		// These two rows are 22 px high, against 20 px for the rows above, but are still spaced 17
		// px apart.
		m_LBL2.setBounds(new Rectangle(4, 332, 370, 22));
		m_LBL2.setText(RJDCRgdata.DCR_REMAIN.getGuidance());
		m_LBL2.setForeground(RJDCRgdata.DCR_REMAIN.getColor());
		m_LBL3.setOpaque(false);
		m_LBL3.setFont(RJComFont.labelFont);
		m_LBL3.setBounds(new Rectangle(4, 349, 370, 22));
		m_LBL3.setText(RJDCRgdata.DCR_USED.getGuidance());
		m_LBL3.setForeground(RJDCRgdata.DCR_USED.getColor());

		m_All_Cnt.setText("");
		m_All_Cnt.setOpaque(false);
		m_All_Cnt.setFont(RJComFont.labelFont);
		// Value labels sit at x = 280 on the same y as their caption label to their left, which is
		// 370 px wide and runs under them.
		m_All_Cnt.setBounds(new Rectangle(280, 264, 100, 20));
		m_All_Cnt.setForeground(RJDCRgdata.DCR_ALL_CNT.getColor());
		
		m_All_Size.setText("");
		m_All_Size.setOpaque(false);
		m_All_Size.setFont(RJComFont.labelFont);
		m_All_Size.setBounds(new Rectangle(280, 281, 100, 20));
		m_All_Size.setForeground(RJDCRgdata.DCR_ALL_SIZE.getColor());

		m_AvaDCRLbl.setText("");
		m_AvaDCRLbl.setOpaque(false);
		m_AvaDCRLbl.setFont(RJComFont.labelFont);
		m_AvaDCRLbl.setBounds(new Rectangle(280, 298, 100, 20));
		m_AvaDCRLbl.setForeground(RJDCRgdata.DCR_AVAILABLE.getColor());

		m_UseDCRLbl.setText("");
		m_UseDCRLbl.setOpaque(false);
		m_UseDCRLbl.setFont(RJComFont.labelFont);
		m_UseDCRLbl.setBounds(new Rectangle(280, 315, 100, 20));
		m_UseDCRLbl.setForeground(RJDCRgdata.DCR_USEDLABLE.getColor());

		m_remain.setText("");
		m_remain.setOpaque(false);
		m_remain.setFont(RJComFont.labelFont);
		m_remain.setBounds(new Rectangle(280, 332, 100, 20));
		m_remain.setForeground(RJDCRgdata.DCR_REMAIN.getColor());

		m_used.setText("");
		m_used.setOpaque(false);
		m_used.setFont(RJComFont.labelFont);
		m_used.setBounds(new Rectangle(280, 349, 100, 20));
		m_used.setForeground(RJDCRgdata.DCR_USED.getColor());

		m_chart.setBackground(RJDCRgdata.DCR_BASEPANEL.getColor());
		
		m_ApplyBtn.setText(RJDCRgdata.DCR_APPLY.getGuidance());
		// Apply and Cancel start disabled. The same holds for Set, Release, the radio buttons and
		// the LBA fields.
		m_ApplyBtn.setEnabled(false);
		chgToolTip(m_ApplyBtn);
		m_ApplyBtn.setForeground(RJDCRgdata.DCR_STDFGCLR);
		m_ApplyBtn.setBackground(RJDCRgdata.DCR_STDBGCLR);
		m_ApplyBtn.setFont(RJComFont.buttonFont);
		m_ApplyBtn.setBounds(new Rectangle(598, 521, 90, 24));		
		m_ApplyBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyDCR(e);
			}
		});
		m_CancelBtn.setText(RJDCRgdata.DCR_CANCEL.getGuidance());
		m_CancelBtn.setEnabled(false);
		chgToolTip(m_CancelBtn);
		m_CancelBtn.setForeground(RJDCRgdata.DCR_STDFGCLR);
		m_CancelBtn.setBackground(RJDCRgdata.DCR_STDBGCLR);
		m_CancelBtn.setFont(RJComFont.buttonFont);
		m_CancelBtn.setBounds(new Rectangle(698, 521, 90, 24));
		m_CancelBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelDCR(e);
			}
		});
		
		
		JPanel settingPanel = new JPanel();
		JLabel possibleLbl = new JLabel();
		JLabel bindLbl = new JLabel();
		JLabel prioLbl = new JLabel();
		
		settingPanel.setLayout(null);
		settingPanel.setBorder(titledBorder3);
		settingPanel.setBackground(RJDCRgdata.DCR_BASEPANEL.getColor());
		settingPanel.setBounds(new Rectangle(390, 265, 406, 250));
		
		final JPanel[] titlePanels = new JPanel[4];
		final JPanel[] valuePanels = new JPanel[4];
		final JLabel[] titleLabels = new JLabel[4];
		
		String[] titles = {	RJDCRgdata.DCR_TYPE.getGuidance(), 
				RJDCRgdata.DCR_PRESTAGE.getGuidance(), 
				RJDCRgdata.DCR_FROM.getGuidance(),
				RJDCRgdata.DCR_TO.getGuidance()		};
		
		// titles, titlePanels, valuePanels and titleLabels must all have 4 entries, because one
		// index walks them all.
		for(int i=0;i<titlePanels.length;++i){
			titlePanels[i] = new JPanel();
			titlePanels[i].setLayout(null);
			titlePanels[i].setBackground(RJDCRgdata.DCR_SETTITLEPANEL.getColor());
			// Rows are spaced 32 px apart and are 28 px high, giving y = 4, 36, 68, 100 with a 4
			// px gap.
			titlePanels[i].setBounds(new Rectangle(12, 4+i*32, 155, 28));
			
			titleLabels[i] = new JLabel();
			titleLabels[i].setFont(RJComFont.labelFont);
			titleLabels[i].setForeground(Color.white);
			titleLabels[i].setText(titles[i]);
			titleLabels[i].setBounds(new Rectangle(5, 0, 150, 28));
            // rows 0-1 hold radio buttons, rows 2-3 hold the from/to address panels
			switch(i){
			case 0: case 1:
				valuePanels[i] = new JPanel();
				valuePanels[i].setLayout(null);
				valuePanels[i].setBackground(RJDCRgdata.DCR_SETPANEL.getColor());
				// Value panels start at x = 173, which is 6 px right of the title panels (12 + 155
				// = 167).
				valuePanels[i].setBounds(new Rectangle(173, 4+i*32, 224, 28));
				break;
			default:
				DCRMainPanel[i-2] = new JPanel();
				DCROpenPanel[i-2] = new JPanel();
				// DCRMainPanel and DCROpenPanel share the same bounds in each row. Main starts
				// hidden, so only the LBA fields on Open show at first.
				DCRMainPanel[i-2].setVisible(false);
				DCRMainPanel[i-2].setLayout(null);
				DCROpenPanel[i-2].setLayout(null);
	            DCRMainPanel[i-2].setBackground(RJDCRgdata.DCR_SETPANEL.getColor());
	            DCROpenPanel[i-2].setBackground(RJDCRgdata.DCR_SETPANEL.getColor());
	            DCRMainPanel[i-2].setBounds(new Rectangle(173, 4+i*32, 224, 28));
		        DCROpenPanel[i-2].setBounds(new Rectangle(173, 4+i*32, 224, 28));
				break;
			}
		}
		m_Bind.setText(RJDCRgdata.DCR_BIND.getGuidance());
		m_Bind.setOpaque(false);
		m_Bind.setBounds(new Rectangle(8, 2, 80, 24));
		m_Bind.setEnabled(false);
		m_Prio.setBounds(new Rectangle(100, 2, 306, 24));
		m_Prio.setText(RJDCRgdata.DCR_PRIO.getGuidance());
		m_Prio.setOpaque(false);
		m_Prio.setEnabled(false);
		m_Yes.setBounds(new Rectangle(8, 2, 80, 24));
		m_Yes.setOpaque(false);
		m_Yes.setText(RJDCRgdata.DCR_YES.getGuidance());
		m_Yes.setEnabled(false);
		m_No.setBounds(new Rectangle(100, 2, 306, 24));
		m_No.setOpaque(false);
		m_No.setText(RJDCRgdata.DCR_NO.getGuidance());
		m_No.setEnabled(false);
		m_fromLBA.setBounds(new Rectangle(8, 2, 76, 24));
		m_fromLBA.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			// This runs on every key release, including arrows and Tab, not only on edits.
			public void keyReleased(KeyEvent arg0) { selectFromLBA(); }
			});
		// The LBA fields take up to 10 characters, CC fields up to 5 and HH fields up to 2.
		m_fromLBA.setMaxLen(10);
		m_fromLBA.setHorizontalAlignment(RJComTextField.RIGHT);
		m_fromLBA.setEnabled(false);
		m_toLBA.setBounds(new Rectangle(8, 2, 76, 24));
		m_toLBA.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			public void keyReleased(KeyEvent arg0) { toLBA(); }
			});
		m_toLBA.setHorizontalAlignment(RJComTextField.RIGHT);
		m_toLBA.setMaxLen(10);
		m_toLBA.setEnabled(false);
		m_fromLBAL.setText(RJDCRgdata.DCR_LBA.getGuidance());
		m_fromLBAL.setBounds(new Rectangle(91, 2, 129, 24));
		m_toLBAL.setBounds(new Rectangle(91, 2, 129, 24));
		m_toLBAL.setText(RJDCRgdata.DCR_TOLBA.getGuidance());
		m_fromCCL.setText(RJDCRgdata.DCR_CC.getGuidance());
		m_fromCCL.setBounds(new Rectangle(8, 2, 20, 24));
		m_fromCC.setBounds(new Rectangle(32, 2, 42, 24));
		
		m_fromCC.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			public void keyReleased(KeyEvent arg0) { 
				if(arg0.getID()== KeyEvent.KEY_RELEASED )selectFromLBA(); 
			}
			});
		
		// Unlike the LBA fields, the CC/HH fields are not disabled here.
		m_fromCC.setHorizontalAlignment(RJComTextField.RIGHT);
		m_fromCC.setMaxLen(5);
		m_fromHHL.setText(RJDCRgdata.DCR_HH.getGuidance());
		m_fromHHL.setBounds(new Rectangle(80, 2, 20, 24));
		m_fromHH.setBounds(new Rectangle(104, 2, 36, 24));
		m_fromHH.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			public void keyReleased(KeyEvent arg0) { 
				if(arg0.getID()== KeyEvent.KEY_RELEASED )selectFromLBA(); 
			}
			});
		m_fromHH.setHorizontalAlignment(RJComTextField.RIGHT);
		m_fromHH.setMaxLen(2);
		
		m_toCCL.setText(RJDCRgdata.DCR_CC.getGuidance());
		m_toCCL.setBounds(new Rectangle(8, 2, 20, 24));
		m_toCC.setBounds(new Rectangle(32, 2, 42, 24));
		m_toCC.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			public void keyReleased(KeyEvent arg0) { toLBA(); 			}
			});
		m_toCC.setHorizontalAlignment(RJComTextField.RIGHT);
		m_toCC.setMaxLen(5);
		m_toHHL.setText(RJDCRgdata.DCR_HH.getGuidance());
		m_toHHL.setBounds(new Rectangle(80, 2, 20, 24));
		m_toHH.setBounds(new Rectangle(104, 2, 36, 24));
		m_toHH.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			public void keyReleased(KeyEvent arg0) { toLBA(); }
			});
		m_toHH.setHorizontalAlignment(RJComTextField.RIGHT);
		m_toHH.setMaxLen(2);
		
		possibleLbl.setText(RJDCRgdata.DCR_POSSIBLE.getGuidance());
		possibleLbl.setFont(RJComFont.labelFont);
		possibleLbl.setBounds(new Rectangle(16, 146, 390, 24));
		bindLbl.setText(RJDCRgdata.DCR_BIND2.getGuidance());
		bindLbl.setBounds(new Rectangle(61, 166, 100, 34));
		m_Arrow1.setIcon(RJCom.createImgIcon(m_dc, "ArrowRight.gif"));
		m_Arrow1.setBounds(new Rectangle(160, 166, 24, 24));
		prioLbl.setText(RJDCRgdata.DCR_PRIO2.getGuidance());
		prioLbl.setBounds(new Rectangle(61, 186, 100, 24));
		m_Arrow2.setIcon(RJCom.createImgIcon(m_dc, "ArrowRight.gif"));
		m_Arrow2.setBounds(new Rectangle(160, 186, 24, 24));
		m_bsize.setBackground(Color.lightGray);
		m_bsize.setFont(RJComFont.labelFont);
		m_bsize.setBounds(new Rectangle(213, 166, 195, 24));
		m_psize.setBackground(Color.lightGray);
		m_psize.setBounds(new Rectangle(213, 186, 195, 24));
		m_psize.setFont(RJComFont.labelFont);
		m_Release.setBackground(Color.lightGray);
		m_Release.setFont(RJComFont.buttonFont);
		m_Release.setText(RJDCRgdata.DCR_RELEASE.getGuidance());
		m_Release.setBounds(new Rectangle(302, 218, 90, 24));
		m_Release.setEnabled(false);
		chgToolTip(m_Release);
		m_Release.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				releaseDCR(e);
			}
		});
		
		m_Set.setBackground(Color.lightGray);
		m_Set.setFont(RJComFont.buttonFont);
		m_Set.setText(RJDCRgdata.DCR_SET.getGuidance());
		m_Set.setBounds(new Rectangle(202, 218, 90, 24));
		m_Set.setEnabled(false);
		chgToolTip(m_Set);
		m_Set.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setDCR(e);
			}
		});

		//multi-select check box
		jCheckBox1.setText(RJDCRgdata.DCR_MLTCHKBOX.getGuidance());
		jCheckBox1.setBounds(new Rectangle(51, 218, 141, 24));
		jCheckBox1.setFont(RJComFont.itemFont);
		jCheckBox1.setOpaque(false);
		jCheckBox1.setForeground(RJDCRgdata.DCR_MLTCHKBOX.getColor());
		jCheckBox1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox1_actionPerformed(e);
			}
		});

		m_AreaChkBox.setOpaque(false);
		m_AreaChkBox.setFont(RJComFont.itemFont);
		m_AreaChkBox.setForeground(RJDCRgdata.DCR_AREACHKBOX.getColor());
		m_AreaChkBox.setText(RJDCRgdata.DCR_AREACHKBOX.getGuidance());
		m_AreaChkBox.setBounds(new Rectangle(275, 130, 122, 21));
		m_AreaChkBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				AreaChkBox_actionPerformed(e);
			}
		});

		
		// Each group keeps Bind/Prio and Yes/No mutually exclusive. No button starts selected.
		m_DBGrp = new ButtonGroup();
		m_PBGrp = new ButtonGroup();
		
		m_DBGrp.add(m_Bind);
		m_DBGrp.add(m_Prio);
		m_PBGrp.add(m_Yes);
		m_PBGrp.add(m_No);
		

		// Only rows 0 and 1 use valuePanels. Rows 2 and 3 are skipped there and are null, and the
		// switch never touches them.
		for(int i=0;i<titlePanels.length;++i){
			titlePanels[i].add(titleLabels[i],null);
			settingPanel.add(titlePanels[i],null);
			switch(i){
			case 0:
				settingPanel.add(valuePanels[i],null);
				valuePanels[i].add(m_Bind,null);
				valuePanels[i].add(m_Prio,null);
				break;
			case 1:
				settingPanel.add(valuePanels[i],null);
				valuePanels[i].add(m_Yes,null);
				valuePanels[i].add(m_No,null);
				break;
			case 2:
				// Both panels are added for the same spot. Because Main is added first, it paints
				// over Open whenever both are visible.
				settingPanel.add(DCRMainPanel[i-2],null);
				settingPanel.add(DCROpenPanel[i-2],null);				
				DCRMainPanel[i-2].add(m_fromCC,null);
				DCRMainPanel[i-2].add(m_fromCCL,null);
				DCRMainPanel[i-2].add(m_fromHH,null);
				DCRMainPanel[i-2].add(m_fromHHL,null);				
				DCROpenPanel[i-2].add(m_fromLBA,null);
				DCROpenPanel[i-2].add(m_fromLBAL,null);
				break;
			case 3:
				settingPanel.add(DCRMainPanel[i-2],null);
				settingPanel.add(DCROpenPanel[i-2],null);
				DCROpenPanel[i-2].add(m_toLBA,null);
				DCROpenPanel[i-2].add(m_toLBAL,null);				
				DCRMainPanel[i-2].add(m_toCC,null);
				DCRMainPanel[i-2].add(m_toCCL,null);
				DCRMainPanel[i-2].add(m_toHH,null);
				DCRMainPanel[i-2].add(m_toHHL,null);
				break;
			}
		}
		
		// prestaging Wait Label
		m_ApplingLbl.setVisible(false);
		m_ApplingLbl.setFont(RJComFont.labelFont);
		m_ApplingLbl.setBounds(new Rectangle(4, 521, 400, 24));

		//prestaging Progress bar
		m_ApplyProgBar.setValue(0);
		m_ApplyProgBar.setMinimum(0);
		m_ApplyProgBar.setMaximum(100);
		m_ApplyProgBar.setVisible(false);
		// Shows the percentage text over the bar, on a 0..100 range.
		m_ApplyProgBar.setStringPainted(true);
		m_ApplyProgBar.setOrientation(JProgressBar.HORIZONTAL);
		// The progress bar and the waiting label share the row of the Apply and Cancel buttons at
		// y = 521.
		m_ApplyProgBar.setBounds(new Rectangle(244, 521, 300, 24));
		
		mainPanel.add(preChkPanel,null);
		mainPanel.add(DCR_AvailableLB,null);
		mainPanel.add(m_AvaDCRLbl, null);
		mainPanel.add(m_UseDCRLbl, null);
		mainPanel.add(m_ApplingLbl,null);
		mainPanel.add(m_ApplyProgBar,null);
//		 값 부분 추가
		settingPanel.add(possibleLbl,null);
		settingPanel.add(bindLbl,null);
		settingPanel.add(prioLbl,null);
		settingPanel.add(m_bsize,null);
		settingPanel.add(m_psize,null);
		settingPanel.add(m_Set,null);
		
		
		settingPanel.add(jCheckBox1,null);
		settingPanel.add(m_AreaChkBox,null);
		
		
		
		settingPanel.add(m_Release,null);
		settingPanel.add(m_Arrow1,null);
		settingPanel.add(m_Arrow2,null);

		// In Swing the child added first is painted on top. settingPanel sits inside mainPanel's
		// area (390..796 by 265..515 within 4..796 by 4..553), so it must be added before
		// mainPanel or it would be hidden.
		add(settingPanel,null);
		add(mainPanel,null);
		titleBar.add(titleMark,null);
		titleBar.add(titleLabel,null);
		mainPanel.add(titleBar,null);
		mainPanel.add(m_LBL1,null);
		mainPanel.add(dtblPanel,null);
		dtblPanel.add(DTBLscPane,null);
		mainPanel.add(dvPanel,null);
		dvPanel.add(DVscPane,null);
		mainPanel.add(m_ApplyBtn,null);
		mainPanel.add(m_CancelBtn,null);
		
		mainPanel.add(DCR_ALLCNT_LB,null);
		mainPanel.add(DCR_ALLSIZE_LB,null);
		mainPanel.add(DCR_USEAREA_LB,null);

		mainPanel.add(m_All_Cnt,null);
		mainPanel.add(m_All_Size,null);
		mainPanel.add(m_LBL2,null);
		mainPanel.add(m_LBL3,null);
		
		mainPanel.add(m_remain,null);
		
		// chartPane uses BorderLayout for the chart, but it still needs the setBounds below
		// because mainPanel has a null layout.
		chartPane = new JPanel(new BorderLayout());
		chartPane.setOpaque(false);
		mainPanel.add(chartPane,null);
		chartPane.setBounds(new Rectangle(86, 365, 200, 165));
		
		DVscPane.getViewport().add(m_DVTree,null);
		DTBLscPane.getViewport().add(m_DVTBL,null);
		

		m_DVTBL.setRowSelectionAllowed(true);
		// Dragging a column edge resizes only the neighbouring column, so the total width stays
		// the same.
		m_DVTBL.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
		// Rows are 16 px high, so the 177 px pane shows about 10 rows below the header before it
		// scrolls.
		m_DVTBL.setRowHeight(16);
		
		// MULTI_INT is passed straight in as the list selection mode; 2 is
		// ListSelectionModel.MULTIPLE_INTERVAL_SELECTION. It is read only here, so changing the
		// field after jbInit has no effect on the table.
		m_DVTBL.getSelectionModel().setSelectionMode(MULTI_INT);
		
		// Both mouse flags are reset to 0 before the table listener is attached.
		mouse_initialize_flg1 = 0;
		mouse_initialize_flg2 = 0;
		m_DVTBL.addMouseListener(new MouseAdapter(){
			// Left empty on purpose, because the popup is handled on release only.
			public void mousePressed(MouseEvent arg0) {
			}
			public void mouseReleased(MouseEvent arg0) {
				// The popup opens only when the release modifiers equal RJCom.LReleaseMask
				// exactly. Holding any extra modifier key makes the comparison fail.
				if(arg0.getModifiers() == RJCom.LReleaseMask){
					// getSelectedRow() gives the lowest selected row when several are selected,
					// and -1 when none is.
					int selected = m_DVTBL.getSelectedRow();
					if(selected < 0)return;
					Object obj = m_DVTBL.getValueAt(selected, RJDCRgdata.DCR_DVTBL_NO);
					// The number column must hold an Integer, or this cast throws. Rows whose
					// value equals DCR_PRESTAGE_ON never get the release popup.
					if(((Integer)obj).intValue() == DCR_PRESTAGE_ON)return;
					m_PopMenu.show(m_DVTBL, arg0.getX(), arg0.getY());
				}
			}});
		
		// The preferred size matches chartPane's 200x165 bounds, so BorderLayout.CENTER fills it
		// without stretching.
		m_chart.setPreferredSize(new Dimension(200,165));
		m_chart.getChartArea().setElevation(70);
		m_chart.getChartArea().setDepth(20);
		chartPane.add(m_chart,BorderLayout.CENTER);
		mainPanel.add(m_used, null);
		
		m_PopRelease.setText(RJDCRgdata.DCR_RELEASE.getGuidance());
		m_PopRelease.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				m_PopRelease_actionPerformed(e);
			}});
		// The popup menu holds a single release item.
		m_PopMenu.add(m_PopRelease);
		//note no-cache option
		m_NoCacheLBL.setText("");
		m_NoCacheLBL.setFont(RJComFont.labelFont);
		// The label starts empty and sits over the chart area.
		m_NoCacheLBL.setBounds(new Rectangle(100, 400, 200, 24));
		m_NoCacheLBL.setOpaque(false);
		mainPanel.add(m_NoCacheLBL, null);
		
		System.out.println(" jbInit End");

	}

}
