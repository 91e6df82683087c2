package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;

/**
 * This class is the panel that shows HORCM RCU information.
 *
 */
public class RJHorcChildPanelRCU extends RJRmcpComPanel
		implements RJRmcpMacro
{

	/**
	 *  This method initializes objects.
	 *
	 * @exception Exception
	 */
	void jbInit() throws Exception
	{
		// variable initialize
		opeModePort	= false;
		// Precondition: RJHorcGuide, horcTitledBorderRCU, both radio buttons and all menu items
		// have no initializer in this class, so they must be assigned before jbInit runs, or the
		// first call on one of them throws a NullPointerException. Every call resets opeModePort
		// to false and opeType to 0.
		opeType		= 0;
		// Built here rather than at declaration because it needs the data control from the
		// superclass; until jbInit runs, allMRCUInf is null.
		allMRCUInf = new RJRmcpGetRCUInfo( super.getRmcpDataCtl() );

		// object initialize
		setBackground( RJHorcGuide.RCU_BASEPanelBgClr.getColor() );
		setMinimumSize( new Dimension(800, 570) );
		setPreferredSize( new Dimension(800, 570) );
		setLayout( new BorderLayout() );
		this.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));

		horcChildPanelRCU.setBackground(
			RJHorcGuide.RCU_IDENTPanelBgClr.getColor() );
		// The width 792 is the 800-pixel preferred width less the 4-pixel empty border on each
		// side.
		horcChildPanelRCU.setBounds( new Rectangle(4, 4, 792, 548) );
		// With a null layout, children of horcChildPanelRCU are placed only by their setBounds
		// values; a child added without bounds has zero size and does not show.
		horcChildPanelRCU.setLayout(null);
		jPanel_horcLabelRCU.setBounds( new Rectangle(1, 0, 81, 27) );
		jPanel_horcLabelRCUOpe.setBounds( new Rectangle(83, 0, 261, 27) );
		jPanel_horcRCUTreeScrlPane.setBounds( new Rectangle(11, 93, 777, 411) );
		jPanel_horcRCUTableScrlPane.setBounds( new Rectangle(0, 0, 553, 402) );
		jPanel_horcRCUPresetTableScrlPane.setBounds( new Rectangle(0, 0, 553, 402) );

		jPanel_horcLabelRCU.setLayout(null);
		jPanel_horcLabelRCUOpe.setLayout(null);
		jPanel_horcRCUTreeScrlPane.setLayout(new BorderLayout());
		jPanel_horcRCUTableScrlPane.setLayout(new BorderLayout());
		jPanel_horcRCUPresetTableScrlPane.setLayout(new BorderLayout());

		jPanel_horcLabelRCU.setBackground( RJHorcGuide.RCInfoBgClr.getColor());

		jPanel_horcLabelRCUOpe.setBackground(RJHorcGuide.RCInfoBgClr.getColor());

		jPanel_horcRCUTreeScrlPane.setBackground(
			RJHorcGuide.RCU_itemPanelBgClr.getColor());

		jPanel_horcRCUTableScrlPane.setBackground(
			RJHorcGuide.RCU_itemPanelBgClr.getColor());

		jPanel_horcRCUPresetTableScrlPane.setBackground(
			RJHorcGuide.RCU_itemPanelBgClr.getColor());

		horcLabelRCU.setForeground( RJHorcGuide.RCInfoForeClr.getColor() );

		horcBtnRCUApply.setBackground(
			RJHorcGuide.RCU_BtnBgClr.getColor() );
		horcBtnRCUApply.setForeground( RJHorcGuide.RCU_BtnForeClr.getColor());
		horcBtnRCUApply.setFont( RJComFont.buttonFont);

		horcBtnRCUCancel.setBackground( RJHorcGuide.RCU_BtnBgClr.getColor() );
		horcBtnRCUCancel.setForeground( RJHorcGuide.RCU_BtnForeClr.getColor());
		horcBtnRCUCancel.setFont( RJComFont.buttonFont);

		horcRadioBtnRCU.setForeground(
			RJHorcGuide.RCU_itemLabelForeClr.getColor());
		horcRadioBtnPKG.setForeground(
			RJHorcGuide.RCU_itemLabelForeClr.getColor());

		horcLabelRCUOpe.setForeground(RJHorcGuide.RCInfoForeClr.getColor());

		jPanel_PresetTableBottom.add(jPanel_horcLabelRCU, null);
		jPanel_PresetTableBottom.add(jPanel_horcLabelRCUOpe, null);
		jPanel_PresetTableTop.add(jLabel_PresetTitle, null);

		// TOP and BOTTOM are accepted whatever the orientation; the pane is made vertical further
		// down, so the first component lies above the second.
		m_SplitPane.add(jPanel_horcRCUTableScrlPane, JSplitPane.TOP);
		m_SplitPane.add(jPanel_horcRCUPresetTableScrlPane, JSplitPane.BOTTOM);

		horcTitledBorderRCU.setTitleFont( RJComFont.labelFont );
		horcTitledBorderRCU.setTitleColor(
			RJHorcGuide.RCU_TitledBorderForeClr.getColor());

		TOne.setLayout( null );
		TOne.setBackground( RJHorcGuide.TOCLR.getColor() );
		TOne.setBounds( new Rectangle(4, 4, 12, 24) );

		TopTitle.setText( RJHorcGuide.TopTitleRCU.getGuidance() );
		TopTitle.setFont( RJComFont.ppTitleFont );
		TopTitle.setBounds( new Rectangle(24, 4, 783, 24) );
		TopTitle.setForeground(
			RJHorcGuide.RCU_TopTitleForeClr.getColor());

		horcLabelRCU.setFont( RJComFont.labelFont );
		horcLabelRCU.setText( RJHorcGuide.Label_Operation.getGuidance() );
		horcLabelRCU.setBounds( new Rectangle(6, 0, 75, 27) );

		horcLabelRCUOpe.setFont( RJComFont.labelFont );
		horcLabelRCUOpe.setText(
			RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance() );
		horcLabelRCUOpe.setBounds( new Rectangle(4, 0, 257, 27) );

		horcRCUTreeScrlPane.setBounds( new Rectangle(4, 4, 203, 403) );

		horcRCUTableScrlPane.setBounds( new Rectangle(4, 4, 549, 262) );
		horcRCUPresetTableScrlPane.setBounds( new Rectangle(4, 4, 549, 92) );

		// Only the last column absorbs width changes, so the other columns keep the widths they
		// are given; the preset table below uses the same mode.
		horcRCUTable.setAutoResizeMode( JTable.AUTO_RESIZE_LAST_COLUMN );
		// With cell and column selection off and row selection on, a click selects whole rows.
		horcRCUTable.setCellSelectionEnabled( false );
		horcRCUTable.setColumnSelectionAllowed( false );
		horcRCUTable.setRowSelectionAllowed( true );

		horcRCUPresetTable.setAutoResizeMode( JTable.AUTO_RESIZE_LAST_COLUMN );
		horcRCUPresetTable.setCellSelectionEnabled( false );
		horcRCUPresetTable.setColumnSelectionAllowed( false );
		horcRCUPresetTable.setRowSelectionAllowed( true );

		horcPanelRCUSwitch.setBackground(RJHorcGuide.RCU_itemPanelBgClr.getColor());

		horcPanelRCUSwitch.setBorder(horcTitledBorderRCU);
		horcPanelRCUSwitch.setBounds( new Rectangle(15, 36, 206, 51) );
		horcPanelRCUSwitch.setLayout(null);
		horcRadioBtnRCU.setBounds( new Rectangle(10, 19, 89, 27) );
		horcRadioBtnRCU.setToolTipText(
			RJHorcGuide.RCU_ChildRcuDisplaysMcuAndRcu_T.getGuidance());
		horcRadioBtnRCU.setBackground( RJHorcGuide.RCU_itemPanelBgClr.getColor());

		horcRadioBtnPKG.setBounds( new Rectangle(122, 19, 71, 27) );
		horcRadioBtnRCU.setFont( RJComFont.itemFont );
		horcRadioBtnPKG.setFont( RJComFont.itemFont );
		horcRadioBtnPKG.setToolTipText(
			RJHorcGuide.RCU_ChildRcuDisplayPackagesAndPorts_T.getGuidance());
		horcRadioBtnPKG.setBackground( RJHorcGuide.RCU_itemPanelBgClr.getColor());

		// The group lets at most one of the two buttons be selected; neither is selected until one
		// is set.
		horcBtnGrp.add(horcRadioBtnRCU);
		horcBtnGrp.add(horcRadioBtnPKG);

		horcBtnRCUApply.setText( RJHorcGuide.RCU_cmdApply.getGuidance() );
		horcBtnRCUApply.setBounds( new Rectangle(575, 501, 102, 24) );
		horcBtnRCUApply.setToolTipText(
			RJHorcGuide.RCU_cmdApply_T.getGuidance());
		horcBtnRCUCancel.setText( RJHorcGuide.RCU_cmdCancel.getGuidance() );
		// Cancel starts at x 682, 5 pixels right of Apply (575 + 102 = 677), and ends at 784,
		// inside the 792-pixel-wide panel.
		horcBtnRCUCancel.setBounds( new Rectangle(682, 501, 102, 24) );
		horcBtnRCUCancel.setToolTipText(
			RJHorcGuide.RCU_cmdCancel_T.getGuidance());

		m_SplitPane.setLayout(null);
		m_SplitPane.setBounds( new Rectangle(2, 4, 553, 402) );

		m_SplitPane.setBackground( RJHorcGuide.RCU_itemPanelBgClr.getColor() );

		m_SplitPane.setOrientation( JSplitPane.VERTICAL_SPLIT );
		// The divider sits at 253 pixels of the 402-pixel-high pane, so the RCU table gets the
		// upper 253 and the preset table gets the remainder less the divider width.
		m_SplitPane.setDividerLocation(253);
		jPanel_PresetTableBottom.setLayout(null);
		// In the SOUTH slot of a BorderLayout only the preferred height is used, so these 27
		// pixels fix the height of the bar holding the operation and count labels; its width is
		// stretched to fit the panel.
		jPanel_PresetTableBottom.setPreferredSize( new Dimension(632, 27) );
		jPanel_PresetTableBottom.setBackground( RJHorcGuide.RCInfoBgClr.getColor());

		m_MainSplitPanel.setLayout(null);
		// Spans y 89 to 499, leaving room for the Apply and Cancel buttons at y 501; the switch
		// panel above it ends at y 87 (36 + 51).
		m_MainSplitPanel.setBounds( new Rectangle(11, 89, 777, 410) );
		m_MainSplitPanel.setBackground(RJHorcGuide.RCU_itemPanelBgClr.getColor());
		m_MainSplitPane.setBounds( new Rectangle(1, 1, 775, 408) );
		m_MainSplitPane.setBackground(RJHorcGuide.RCU_itemPanelBgClr.getColor());
		m_MainSplitPane.setOrientation( JSplitPane.HORIZONTAL_SPLIT );
		// The tree gets the left 213 of the 775 pixels; the vertical split holding both tables
		// takes the rest.
		m_MainSplitPane.setDividerLocation(213);

		jPanel_PresetTableTop.setLayout( null );
		// The same rule applies to the NORTH slot: the preset title bar is 25 pixels high,
		// matching the 25-pixel title label inside it.
		jPanel_PresetTableTop.setPreferredSize( new Dimension(632, 25) );
		jPanel_PresetTableTop.setBackground( RJHorcGuide.RCPresetTitleBgClr.getColor());
		jLabel_PresetTitle.setFont( RJComFont.labelFont );
		jLabel_PresetTitle.setForeground(RJHorcGuide.RCPresetTitleForeClr.getColor());
		jLabel_PresetTitle.setText( RJHorcGuide.RCPresetTitle.getGuidance() );
		jLabel_PresetTitle.setBounds( new Rectangle(4, 0, 136, 25) );
		jPanel_PresetCount.setLayout(null);
		// The panels sit side by side in the null-layout bottom bar: the operation caption runs
		// from x 1 to 82, the operation text from 83 to 344, and the count panel starts at 344.
		jPanel_PresetCount.setBounds( new Rectangle(344, 0, 300, 27) );
		jPanel_PresetCount.setBackground(RJHorcGuide.RCInfoBgClr.getColor());
		jLabel_PresetCount.setFont( RJComFont.labelFont );
		jLabel_PresetCount.setForeground(RJHorcGuide.RCInfoForeClr.getColor());
		jLabel_PresetCount.setBounds( new Rectangle(0, 0, 300, 25) );
		horcChildPanelRCU.add(horcBtnRCUApply, null);
		horcChildPanelRCU.add(horcBtnRCUCancel, null);
		// RCU Tree
		horcRCUTreeScrlPane.getViewport().add(horcRCUTree, null);
		// RCU Table
		horcRCUTableScrlPane.getViewport().add(horcRCUTable, null);
		// RCU Preset Table
		horcRCUPresetTableScrlPane.getViewport().add(horcRCUPresetTable, null);
		// RCUOpeSwitch
		horcPanelRCUSwitch.add(horcRadioBtnRCU, null);
		horcPanelRCUSwitch.add(horcRadioBtnPKG, null);
		horcChildPanelRCU.add(horcPanelRCUSwitch, null);
		// No constraint is given, which the BorderLayout of this panel treats as CENTER, so the
		// tree scroll pane fills the panel.
		jPanel_horcRCUTreeScrlPane.add(horcRCUTreeScrlPane, null);
		jPanel_horcRCUTableScrlPane.add(horcRCUTableScrlPane, BorderLayout.CENTER);
		jPanel_horcRCUPresetTableScrlPane.add(horcRCUPresetTableScrlPane, BorderLayout.CENTER);
		horcChildPanelRCU.add(TOne, null);
		horcChildPanelRCU.add(TopTitle, null);
		jPanel_horcLabelRCU.add(horcLabelRCU, null);
		jPanel_horcLabelRCUOpe.add(horcLabelRCUOpe, null);

		jPanel_horcRCUPresetTableScrlPane.add(jPanel_PresetTableBottom, BorderLayout.SOUTH);
		m_MainSplitPane.add(jPanel_horcRCUTreeScrlPane, JSplitPane.LEFT);
		m_MainSplitPane.add(m_SplitPane, JSplitPane.RIGHT);
		m_MainSplitPanel.add(m_MainSplitPane, null);
		horcChildPanelRCU.add(m_MainSplitPanel, null);
		jPanel_horcRCUPresetTableScrlPane.add(jPanel_PresetTableTop, BorderLayout.NORTH);
		jPanel_PresetCount.add(jLabel_PresetCount, null);
		jPanel_PresetTableBottom.add(jPanel_PresetCount, null);

		// set HORCMChildRCUPanel.
		add( horcChildPanelRCU, BorderLayout.CENTER );

		// Font settings.
		horcMenuItemDetail.setFont( RJComFont.menuFont );
		horcSubMenuItemDetail.setFont( RJComFont.menuFont );
		horcMenuItemRCU.setFont( RJComFont.menuFont );
		horcSubMenuItemRCURegisterF.setFont( RJComFont.menuFont );
		horcSubMenuItemRCURegisterS.setFont( RJComFont.menuFont );
		horcSubMenuItemRCUOption.setFont( RJComFont.menuFont );
		horcSubMenuItemRCUDelete.setFont( RJComFont.menuFont );
		horcMenuItemPath.setFont( RJComFont.menuFont );
		horcSubMenuItemPathAdd.setFont( RJComFont.menuFont );
		horcSubMenuItemPathDelete.setFont( RJComFont.menuFont );
		horcSubMenuItemSSIDAdd.setFont( RJComFont.menuFont );
		horcSubMenuItemSSIDDelete.setFont( RJComFont.menuFont );
		horcEditMenuItemModify.setFont( RJComFont.menuFont );
		horcEditMenuItemDelete.setFont( RJComFont.menuFont );
		horcEditMenuItemCancel.setFont( RJComFont.menuFont );
		horcEditMenuItemErrorDetail.setFont( RJComFont.menuFont );

		// Menu Settings.
		horcPopupMenuRCU.add(horcMenuItemDetail);
		horcPopupMenuRCU.addSeparator();
		horcPopupMenuRCU.add(horcMenuItemRCU);
		horcPopupMenuRCU.addSeparator();
		horcPopupMenuRCU.add(horcMenuItemPath);

		// The register items offered depend on the application type.
		if (0 == getAppType()) {
			horcMenuItemRCU.add(horcSubMenuItemRCURegisterF);
		} else if (1 == getAppType()) {
			horcMenuItemRCU.add(horcSubMenuItemRCURegisterS);
		} else {
			// Any application type other than 0 or 1 offers both register items, with F before S.
			horcMenuItemRCU.add(horcSubMenuItemRCURegisterF);
			horcMenuItemRCU.add(horcSubMenuItemRCURegisterS);
		}
		// This separator follows whichever register items were added above, so the option item
		// always comes after them.
		horcMenuItemRCU.addSeparator();
		horcMenuItemRCU.add(horcSubMenuItemRCUOption);
		horcMenuItemRCU.addSeparator();
		horcMenuItemRCU.add(horcSubMenuItemRCUDelete);

		horcPopupMenuEdit.add(horcEditMenuItemModify);
		horcPopupMenuEdit.addSeparator();
		horcPopupMenuEdit.add(horcEditMenuItemDelete);
		horcPopupMenuEdit.addSeparator();
		horcPopupMenuEdit.add(horcEditMenuItemCancel);
		horcPopupMenuEdit.addSeparator();
		horcPopupMenuEdit.add(horcEditMenuItemErrorDetail);

		horcPopupMenuEditDetail.add(horcSubMenuItemDetail);
		horcPopupMenuEditDetail.addSeparator();
		horcPopupMenuEditDetail.add(horcSubMenuItemPathAdd);
		horcPopupMenuEditDetail.addSeparator();
		horcPopupMenuEditDetail.add(horcSubMenuItemPathDelete);
		horcPopupMenuEditDetail.addSeparator();
		horcPopupMenuEditDetail.add(horcSubMenuItemSSIDAdd);
		horcPopupMenuEditDetail.addSeparator();
		horcPopupMenuEditDetail.add(horcSubMenuItemSSIDDelete);

		// Panel initialize.
		horcRCUTree.setVisible( false );
		// With repeats off, each start of this 1 ms timer calls horcTimerReceived once, on the
		// event dispatch thread, instead of calling it over and over.
		horcTimer.setRepeats( false );

		// add Listener.

		// radio buttons.
		horcRadioBtnPKG.addItemListener( new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				horcRadioBtn_itemStateChanged(e);
			}
		});

		// Both radio buttons share one handler, and the button group makes them exclusive, so
		// switching the choice delivers two events to horcRadioBtn_itemStateChanged: DESELECTED
		// for the old button and SELECTED for the new one. To act once per switch, the handler has
		// to look at the event state.
		horcRadioBtnRCU.addItemListener( new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				horcRadioBtn_itemStateChanged(e);
			}
		});

		// horcRCUTree.
		horcRCUTree
			.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener(){
		    public void valueChanged(javax.swing.event.TreeSelectionEvent e) {
			    horcRCUTree_valueChanged(e);
		    }
        });

		horcRCUTable.addMouseListener( new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent me) {
				tblHead_MouseClicked( horcRCUTable, me );
			}
		});

		// Clicks on the table rows go to the table listener above; this listener gets clicks that
		// reach the scroll pane itself, such as those on the empty viewport area below the last
		// row.
		horcRCUTableScrlPane.addMouseListener(
			new java.awt.event.MouseAdapter()  {
			public void mouseClicked(java.awt.event.MouseEvent me) {
				scrlPane_MouseClicked( horcRCUTableScrlPane, me );
			}
		});

		// horcBtnRCUApply.
		horcBtnRCUApply.addActionListener( new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcBtnRCUApply_actionPerformed(e);
		    }
        });

		// horcBtnRCUCancel.
		horcBtnRCUCancel.addActionListener( new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcBtnRCUCancel_actionPerformed(e);
		    }
        });

		// horcMenuItemDetail.
		horcMenuItemDetail.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcMenuItemDetail_actionPerformed(e);
		    }
        });

		// horcSubMenuItemRCURegisterF.
		horcSubMenuItemRCURegisterF
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemRCURegisterF_actionPerformed(e);
		    }
        });
		// horcSubMenuItemRCURegisterS.
		horcSubMenuItemRCURegisterS
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemRCURegisterS_actionPerformed(e);
		    }
        });
		// horcSubMenuItemRCUOption.
		horcSubMenuItemRCUOption
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemRCUOption_actionPerformed(e);
		    }
        });
		// horcSubMenuItemRCUDelete.
		horcSubMenuItemRCUDelete
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemRCUDelete_actionPerformed(e);
		    }
        });

		// horcMenuItemPath.
		horcMenuItemPath.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcMenuItemPath_actionPerformed(e);
		    }
        });
		// horcSubMenuItemPathAdd.
		horcSubMenuItemPathAdd
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemPathAdd_actionPerformed(e);
		    }
        });
		// horcSubMenuItemPathDelete.
		horcSubMenuItemPathDelete
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemPathDelete_actionPerformed(e);
		    }
        });
		// horcSubMenuItemSSIDAdd.
		horcSubMenuItemSSIDAdd
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemSSIDAdd_actionPerformed(e);
		    }
        });

		// horcSubMenuItemSSIDDelete.
		horcSubMenuItemSSIDDelete
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemSSIDDelete_actionPerformed(e);
		    }
        });

		// horcSubMenuItemDetail.
		horcSubMenuItemDetail
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemDetail_actionPerformed(e);
		    }
        });

		// horcEditMenuItemModify.
		horcEditMenuItemModify
			.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcEditMenuItemModify_actionPerformed(e);
		    }
        });

		// horcEditMenuItemDelete.
		horcEditMenuItemDelete
			.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcEditMenuItemDelete_actionPerformed(e);
		    }
        });

		// horcEditMenuItemCancel.
		horcEditMenuItemCancel
			.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcEditMenuItemCancel_actionPerformed(e);
		    }
        });

		// horcEditMenuItemErrorDetail.
		horcEditMenuItemErrorDetail
			.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcEditMenuItemErrorDetail_actionPerformed(e);
		    }
        });

		// horcTimer
		horcTimer.addActionListener( new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcTimerReceived();
		    }
        });

		// Scrollbar.

		// horcRCUTableScrlPane
		horBar.addAdjustmentListener(new AdjustmentListener(){
			// Runs on every change of the horizontal scroll bar value, including each step of a
			// drag, so tblHead_ValueChanged is called many times while scrolling.
			public void adjustmentValueChanged
				( AdjustmentEvent evt ) {
					tblHead_ValueChanged( horcRCUTable );
			}
		});

		// Header clicks and body clicks both go to tblHead_MouseClicked with the same table, so
		// that method receives both kinds of click for horcRCUTable.
		TblHd.addMouseListener(
			new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent me) {
					tblHead_MouseClicked( horcRCUTable, me );
				}
		});

		// horcRCUPresetTableScrlPane
		horcRCUPresetTable.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent me) {
				tblHead_MouseClicked( horcRCUPresetTable, me );
			}
		});

		horcRCUPresetTableScrlPane.addMouseListener(
			new java.awt.event.MouseAdapter()  {
			public void mouseClicked(java.awt.event.MouseEvent me) {
				scrlPane_MouseClicked( horcRCUPresetTableScrlPane, me );
			}
		});

		horPresetBar.addAdjustmentListener(new AdjustmentListener(){
			public void adjustmentValueChanged
				( AdjustmentEvent evt ) {
					tblHead_ValueChanged( horcRCUPresetTable );
			}
		});

		PresetTblHd.addMouseListener(
			new java.awt.event.MouseAdapter()
			{
				public void mouseClicked(java.awt.event.MouseEvent me)
				{
					tblHead_MouseClicked( horcRCUPresetTable, me );
				}
		});

		// TableView Restore
		tablerestore.setComponentParser(comTableParser);
	}

	/**
	 * This field is the scroll pane for the RCU tree.
	 */
	public JScrollPane horcRCUTreeScrlPane = new JScrollPane();
	/**
	 * This field is the scroll pane for the RCU table.
	 */
	public JScrollPane horcRCUTableScrlPane = new JScrollPane();
	/**
	 * Reads the scroll bar of horcRCUTableScrlPane during field initialization, so this field must
	 * stay declared after that pane; moved above it, the pane is still null here and construction
	 * fails with a NullPointerException. The listener added in jbInit stays on this bar instance
	 * even if the pane later gets a different horizontal scroll bar.
	 */
	JScrollBar horBar = horcRCUTableScrlPane.getHorizontalScrollBar();
	/**
	 * This field is the main panel of the RCU view.
	 */
	public JPanel horcChildPanelRCU = new JPanel();
	JPanel horcPanelRCUSwitch = new JPanel();
	TitledBorder horcTitledBorderRCU;
	ButtonGroup horcBtnGrp = new ButtonGroup();
	/**
	 * This field is a toggle button.
	 */
	public JRadioButton horcRadioBtnRCU;
	/**
	 * This field is a toggle button.
	 */
	public JRadioButton horcRadioBtnPKG;
	/**
	 * This field is the [Apply] button.
	 */
	public JButton horcBtnRCUApply = new JButton();
	/**
	 * This field is the [Cancel] button.
	 */
	public JButton horcBtnRCUCancel = new JButton();
	JPanel TOne = new JPanel();
	JLabel TopTitle = new JLabel();
	JLabel horcLabelRCU = new JLabel();
	/**
	 * This field is the label that shows the current operation.
	 */
	public JLabel horcLabelRCUOpe = new JLabel();
	/**
	 * This field is a RJRmcpGetRCUInfo Object, which acquires
	 * registered MCU-RCU information.
	 */
	public RJRmcpGetRCUInfo allMRCUInf;
	/**
	 * This field is a tree.
	 */
	public RJComDnDTree horcRCUTree = new RJComDnDTree();
	/**
	 * This field is a table.
	 */
	public JTable horcRCUTable = new JTable();
	/**
	 * This field is the pop-up menu.
	 */
	public JPopupMenu horcPopupMenuRCU = new JPopupMenu();
	JMenuItem horcMenuItemDetail;
	/**
	 * This field is a context menu item of a row.
	 * This shows RCU details.
	 */
	public JMenuItem horcSubMenuItemDetail;
	JMenu horcMenuItemRCU;
	JMenuItem horcSubMenuItemRCURegisterF;
	JMenuItem horcSubMenuItemRCURegisterS;
	JMenuItem horcSubMenuItemRCUOption;
	JMenuItem horcSubMenuItemRCUDelete;
	JMenuItem horcMenuItemPath;
	/**
	 * This field is a context menu item of a row.
	 * This registers another path.
	 */
	public JMenuItem horcSubMenuItemPathAdd;
	/**
	 * This field is a context menu item of a row.
	 * This deletes a path.
	 */
	public JMenuItem horcSubMenuItemPathDelete;
	JMenuItem horcSubMenuItemSSIDAdd;
	JMenuItem horcSubMenuItemSSIDDelete;
	/**
	 * This field is the pop-up menu for editing operations.
	 */
	public JPopupMenu horcPopupMenuEdit = new JPopupMenu();

	/**
	 * This field is an editing sub-menu.
	 * This allows you to modify an RCU, a path or an SSID.
	 */
	public JMenuItem horcEditMenuItemModify;

	/**
	 * This field is an editing sub-menu.
	 * This allows you to delete an RCU, a path or an SSID.
	 */
	public JMenuItem horcEditMenuItemDelete;

	/**
	 * This field is an editing sub-menu.
	 * This allows you to cancel an RCU, a path or an SSID.
	 */
	public JMenuItem horcEditMenuItemCancel;

	/**
	 * This field is the pop-up menu with the detail, path and SSID items.
	 */
	public JPopupMenu horcPopupMenuEditDetail = new JPopupMenu();

	JPanel jPanel_horcLabelRCU = new JPanel();
	JPanel jPanel_horcLabelRCUOpe = new JPanel();
	JPanel jPanel_horcRCUTreeScrlPane = new JPanel();
	JPanel jPanel_horcRCUTableScrlPane = new JPanel();
	/**
	 * This field is the operation type.
	 */
	public int opeType;
	/**
	 * This field is the operation mode in port unit or not.
	 */
	public boolean opeModePort;
	/**
	 * This field is a one-shot timer that calls horcTimerReceived.
	 */
	public Timer horcTimer = new Timer( 1, null );
	/**
	 * This field is the table head.
	 */
	JTableHeader TblHd = horcRCUTable.getTableHeader();
	/**
	 * This field manages guidances for the Guide objects.
	 */
	public RJRmcpGuide RJHorcGuide;

	/**
	 * This field is the scroll pane for a preset table.
	 */
	public JScrollPane horcRCUPresetTableScrlPane = new JScrollPane();
	/**
	 * Same ordering rule as horBar: horcRCUPresetTableScrlPane must be declared above this line,
	 * since field initializers run from top to bottom.
	 */
	JScrollBar horPresetBar = horcRCUPresetTableScrlPane.getHorizontalScrollBar();
	/**
	 * This field is a preset table.
	 */
	public JTable horcRCUPresetTable = new JTable();
	JPanel jPanel_horcRCUPresetTableScrlPane = new JPanel();
	/**
	 * Depends on horcRCUPresetTable being created on an earlier line; this is the header the click
	 * listener in jbInit attaches to.
	 */
	JTableHeader PresetTblHd = horcRCUPresetTable.getTableHeader();
	/**
	 * This field saves a snapshot of the current view of the table.
	 */
	public DefaultTableViewRestorer tablerestore = new DefaultTableViewRestorer();

	RJComTableParser comTableParser = new RJComTableParser();
	JSplitPane m_SplitPane = new JSplitPane();
	JPanel jPanel_PresetTableBottom = new JPanel();
	JPanel m_MainSplitPanel = new JPanel();
	JSplitPane m_MainSplitPane = new JSplitPane();

	/**
	 * This field is a JMenuItem object. This shows error details.
	 */
	public JMenuItem horcEditMenuItemErrorDetail;
	JPanel jPanel_PresetTableTop = new JPanel();
	JLabel jLabel_PresetTitle = new JLabel();
	/**
	 * This field is a JPanel object.
	 */
	public JPanel jPanel_PresetCount = new JPanel();
	/**
	 * This field shows the total number of HORC presets.
	 */
	public JLabel jLabel_PresetCount = new JLabel();

}
