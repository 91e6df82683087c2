/*
 * Main editing panel for E-Copy settings. A port group tree sits above an ET tree on the left, a
 * port group table sits above a preset table on the right, and an apply panel is at the bottom.
 * Mouse, key, focus and tree-selection events from these views all come back to this panel. Here
 * it builds context menus, opens modal dialogs and changes data through the shared
 * RJECopyDataControl taken from RJECopyDefine, then calls showPanel to rebuild every view from
 * that data. The first load runs on a background thread that waits for the parent frame and for
 * the drawEnd flag. Apply starts with applyStart and completes in the applyEnd callback.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ecopy.dctl.RJECopyApplyOption;
import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyIndex;

public class RJECopyMainPanel extends RJECopyAbsComPanel implements ActionListener, TreeSelectionListener, FocusListener, RJECopyApplyListener {

	/**
	 * Menu type codes that showPopupMenu passes to createPopupMenu to choose which context menu to
	 * build.
	 */
	public static final int PORTGROUP_TREE = 0;
	public static final int PORTGROUP_TABLE = 1;
	public static final int ETCHANGE_TREE = 2;
	public static final int PRESET_TABLE = 3;

	/**
	 * The four views and the apply panel are created in initInstance and placed in buildLayout;
	 * destroyPanel and rmvObj set them to null.
	 */
	private RJECopyPortGroupTreePanel		m_clsPGTree;
	private RJECopyETTreePanel				m_clsETTree;
	private RJECopyPortGroupTablePanel		m_clsPGTable;
	private RJECopyPresetTablePanel 		m_clsPreset;
	private RJECopyApplyPanel				m_clsApply;

	/**
	 * Holds the dialog currently opened through createDialog; the open* methods only proceed while
	 * this is null, and showDialog clears it once the dialog returns.
	 */
	private RJECopyBaseDialog 				m_clsDialog;
	/**
	 * Created on demand by openWaitDialog; closeWaitDialog disposes it and clears it, but only
	 * when a parent frame is known.
	 */
	private RJComWaitingDialog				m_clsWaitDialog;
	
	/**
	 * Found by the startup thread polling for the enclosing Frame; it owns the dialogs and is
	 * disabled while long work runs.
	 */
	Frame m_clsParentFrame;

	/**
	 * Declared volatile so the startup thread's polling loop sees the write made on the event
	 * thread.
	 */
	volatile boolean		drawEnd		= false;		// set on the event thread once construction has finished

	/**
	 * The view that most recently gained focus; showPanel gives focus back to it, and focusLost
	 * clears it.
	 */
	private Component						m_clsLastFocusedComponent;
	/**
	 * When true, the next showPanel reloads the port group structure and the presets under the
	 * wait dialog, then resets the flag.
	 */
	private boolean							m_bLevel3Refresh= false;

	/**
	 * Reassigned from RJECopyDefine.getDataCtl() in apply, applyEnd and refreshEndChk before use.
	 */
	private RJDataControl dataCtl;
	
	public RJECopyMainPanel() {
		super(RJECopyDefine.getDataCtl());
		// initInstance must run first: it creates the child panels that buildLayout adds to the
		// split panes.
		initInstance();
		buildLayout();
	}

	protected void initInstance() {

		setPreferredSize(new Dimension(500 , 150 ));
		setBackground(RJECopyDefine.getColor(3));

		// Receives the key events that the children forward through transferKeyEvent, so every
		// shortcut is handled in onKeyPressed.
		addKeyListener(
			new KeyAdapter() {

				public void keyPressed(KeyEvent evt) {
					onKeyPressed(evt);
				}

			}

		);

		m_clsPGTree = new RJECopyPortGroupTreePanel();
		// Every child panel and its inner tree or table forwards key presses here, so shortcuts
		// work whichever view has focus.
		m_clsPGTree.addKeyListener(

			new KeyAdapter() {

				public void keyPressed(KeyEvent evt) {
					transferKeyEvent(evt);
				}

			}

		);

		final RJECopyTree pgTree = m_clsPGTree.getTree();
		// Only the port group tree gets a selection listener; selecting a port group fills the
		// port group table through valueChanged.
		pgTree.addTreeSelectionListener(this);
		pgTree.addFocusListener(this);
		// Both press and release are checked because platforms differ on which of the two is the
		// popup trigger.
		pgTree.addMouseListener(

			new MouseAdapter() {

				public void mousePressed(MouseEvent evt) {
					onPress_PortGroupTree(evt);
				}

				public void mouseReleased(MouseEvent evt) {
					onRelease_PortGroupTree(evt);
				}

			}

		);

		pgTree.addKeyListener(

			new KeyAdapter() {

				public void keyPressed(KeyEvent evt) {
					transferKeyEvent(evt);
				}

			}

		);

		m_clsETTree = new RJECopyETTreePanel();
		m_clsETTree.addKeyListener(

			new KeyAdapter() {

				public void keyPressed(KeyEvent evt) {
					transferKeyEvent(evt);
				}

			}

		);

		final RJECopyTree etTree = m_clsETTree.getTree();
		// The ET tree has no selection listener and no click handler; it reacts only to focus,
		// popup triggers and keys.
		etTree.addFocusListener(this);
		etTree.addMouseListener(

			new MouseAdapter() {

				public void mousePressed(MouseEvent evt) {
					onPress_ETTree(evt);
				}

				public void mouseReleased(MouseEvent evt) {
					onRelease_ETTree(evt);
				}

			}

		);

		etTree.addKeyListener(

			new KeyAdapter() {

				public void keyPressed(KeyEvent evt) {
					transferKeyEvent(evt);
				}

			}

		);

		m_clsPGTable = new RJECopyPortGroupTablePanel();
		m_clsPGTable.addKeyListener(

			new KeyAdapter() {

				public void keyPressed(KeyEvent evt) {
					transferKeyEvent(evt);
				}

			}

		);

		final RJECopyTable pgTable = m_clsPGTable.getTable();
		pgTable.addFocusListener(this);
		// The tables also handle mouseClicked, which turns a double click into opening a dialog.
		pgTable.addMouseListener(

			new MouseAdapter() {

				public void mousePressed(MouseEvent evt) {
					onPress_PortGroupTable(evt);
				}

				public void mouseClicked(MouseEvent evt) {
					onClick_PortGroupTable(evt);
				}

				public void mouseReleased(MouseEvent evt) {
					onRelease_PortGroupTable(evt);
				}

			}

		);

		pgTable.addKeyListener(

			new KeyAdapter() {

				public void keyPressed(KeyEvent evt) {
					transferKeyEvent(evt);
				}

			}

		);

		m_clsPreset = new RJECopyPresetTablePanel();
		m_clsPreset.addKeyListener(

			new KeyAdapter() {

				public void keyPressed(KeyEvent evt) {
					transferKeyEvent(evt);
				}

			}

		);

		final RJECopyTable presetTable = m_clsPreset.getTable();
		presetTable.addFocusListener(this);
		presetTable.addMouseListener(

			new MouseAdapter() {

				public void mousePressed(MouseEvent evt) {
					onPress_PresetTable(evt);
				}

				public void mouseClicked(MouseEvent evt) {
					onClick_PresetTable(evt);
				}

				public void mouseReleased(MouseEvent evt) {
					onRelease_PresetTable(evt);
				}

			}

		);

		presetTable.addKeyListener(

			new KeyAdapter() {

				public void keyPressed(KeyEvent evt) {
					transferKeyEvent(evt);
				}

			}

		);

		m_clsApply = new RJECopyApplyPanel();
		// Registers this panel as the apply panel's button listener.
		m_clsApply.addButtonClickListener(this);
		m_clsApply.addKeyListener(

			new KeyAdapter() {

				public void keyPressed(KeyEvent evt) {
					transferKeyEvent(evt);
				}

			}

		);

		// Wait for the parent frame, then load the initial port group structure
		new Thread() {

			// Polls up to 100 times, sleeping 100 ms each time, so it gives up after about 10
			// seconds. If no frame is found, nothing is loaded and no wait dialog appears.
			// Otherwise it shows the wait dialog, waits for drawEnd, disables the frame and loads
			// the data. Presets and views are built only if initPortGroupStructure succeeds.
			// closeWaitDialog re-enables the frame either way.
			public void run() {
				
				int count = 0;
				while( m_clsParentFrame == null && count < 100 ){
					m_clsParentFrame = (Frame)SwingUtilities.getAncestorOfClass( Frame.class, RJECopyMainPanel.this);
					System.out.println( "********************* getAncestorOfClass( ) x" + count + " : " + m_clsParentFrame );
					count++;
					try{
						sleep(100);
					}catch(InterruptedException e){}
				}

				if( m_clsParentFrame != null ){
					openWaitDialog();
					System.out.println( "    #### shokika => Dialog" );

					while(!drawEnd){
						try{
							sleep(100);
						}catch(InterruptedException e){}
					}
					// Disabled again after drawEnd, because the event-thread runnable may have run
					// before the frame was found and so had nothing to disable.
					m_clsParentFrame.setEnabled(false);

					RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
					if(ctl.initPortGroupStructure()) {
						ctl.presetInit();
						showPanel(RJECopyDefine.getEditMode());
					}
					closeWaitDialog();
				}
			}
		}.start();

		SwingUtilities.invokeLater(
			new Runnable() {
				public void run() {
					if(m_clsParentFrame != null) {
						m_clsParentFrame.setEnabled(false);
					}
					drawEnd = true;
				}
			}
		);
	}

	/**
	 * Detaches the tree-selection and focus listeners this panel added, then drops its references
	 * to the views, dialogs and frame. Each tree or table is fetched before its panel field is set
	 * to null.
	 */
	public void destroyPanel() {

		RJECopyTree pgTree = m_clsPGTree.getTree();
		pgTree.removeTreeSelectionListener(this);
		pgTree.removeFocusListener(this);
		m_clsPGTree = null;

		RJECopyTree etTree = m_clsETTree.getTree();
		etTree.removeFocusListener(this);
		m_clsETTree = null;

		RJECopyTable pgTable = m_clsPGTable.getTable();
		pgTable.removeFocusListener(this);
		m_clsPGTable = null;

		RJECopyTable cpTable = m_clsPreset.getTable();
		cpTable.removeFocusListener(this);
		m_clsPreset = null;

		m_clsApply.removeButtonClickListener(this);
		m_clsApply = null;

		m_clsDialog = null;
		
		m_clsWaitDialog = null;

		m_clsParentFrame = null;
		m_clsLastFocusedComponent = null;

		// Last step: the other fields are already cleared, and setParent(null) is the final detach
		// call made from this panel.
		setParent(null);

	}

	/**
	 * Builds the layout: title panel, then a titled base holding a horizontal split of two
	 * vertical splits, then the apply panel at the bottom.
	 */
	protected void buildLayout() {

		setLayout( new BorderLayout() );

		RJECopyBasePanel contentsPane;
		// When getOEMInformation() returns 2, a different background color and
		// RJECopyComponentPanel are used; any other value gives a plain RJECopyBasePanel.
		if(RJECopyDefine.getOEMInformation() == 2){
			this.setBackground(RJECopyDefine.getColor(2));
			contentsPane = new RJECopyComponentPanel();
		} else {
			contentsPane = new RJECopyBasePanel();
		}

		BorderLayout conPaneLayout = new BorderLayout();
		conPaneLayout.setVgap(RJECopyDefine.getDefaultVgap());
		contentsPane.setLayout( conPaneLayout );
		// This title label goes to the north of panBase, not to contentsPane, whose north slot
		// holds an RJECopyPPTitlePanel.
		String strTitle = RJECopyDefine.getString(6002);
		RJECopyPanelTitleLabel lblTitle = new RJECopyPanelTitleLabel( strTitle );
		lblTitle.setPreferredSize(new Dimension(10, 26));
		contentsPane.add( new RJECopyPPTitlePanel(), BorderLayout.NORTH);
		
		RJECopyBasePanel panBase = new RJECopyBasePanel();
		BorderLayout clsLayout = new BorderLayout();
		clsLayout.setVgap(2);
		panBase.setLayout( clsLayout );
		
		panBase.add( lblTitle, BorderLayout.NORTH );

		RJECopyBaseSplitPane splitRight = new RJECopyBaseSplitPane(); 
		// The divider sizes come from strings 25001 and 25002 and are clamped to 0..4. For
		// example, "7" gives 4 and "-1" gives 0. A value that is not a number keeps the default of
		// 4 for the first size and 0 for the second.
		int divSize1 = 4;
		try {
			divSize1 = Integer.parseInt(RJECopyDefine.getString(25001));
			if(divSize1 < 0) {
				divSize1 = 0;
			} else if(divSize1 > 4) {
				divSize1 = 4;
			}
		} catch(NumberFormatException e) {
		}
		int divSize2 = 0;
		try {
			divSize2 = Integer.parseInt(RJECopyDefine.getString(25002));
			if(divSize2 < 0) {
				divSize2 = 0;
			} else if(divSize2 > 4) {
				divSize2 = 4;
			}
		} catch(NumberFormatException e) {
		}
		// Half of the default horizontal gap left after the horizontal divider. It is used as the
		// empty border on the inner side of each vertical split, so both borders plus the divider
		// come close to the default gap. For example, a gap of 10 with divider 0 gives 5 per side.
		// Integer division drops remainders: a gap of 9 with divider 2 gives 3 per side, 8 in
		// total.
		int divLoc3 = (RJECopyDefine.getDefaultHgap() - divSize2)/2;
		splitRight.setBorder(BorderFactory.createEmptyBorder( 0, 0, 0, 0));
		splitRight.setDividerSize(divSize2);
		splitRight.setContinuousLayout(false);
		// Gives the left column, with both trees, 210 pixels; each vertical split gives its top
		// view 262 pixels.
		splitRight.setDividerLocation(210);
		RJECopyBaseSplitPane splitLeft = new RJECopyBaseSplitPane();
		splitLeft.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, divLoc3));
		splitLeft.setDividerSize(divSize1);
		splitLeft.setContinuousLayout(false);
		splitLeft.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitLeft.setDividerLocation(262);
		splitLeft.add(m_clsPGTree, "top");
		splitLeft.add(m_clsETTree, "bottom");
		splitRight.add(splitLeft, "left");
		RJECopyBaseSplitPane splitMain = new RJECopyBaseSplitPane();
		splitMain.setBorder(BorderFactory.createEmptyBorder(0, divLoc3, 0, 0));
		splitMain.setDividerSize(divSize1);
		splitMain.setContinuousLayout(false);
		splitMain.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitMain.setDividerLocation(262);
		splitMain.add( m_clsPGTable, "top" );
		splitMain.add( m_clsPreset, "bottom" );
		splitRight.add(splitMain, "right");
		panBase.add(splitRight);
		contentsPane.add( panBase, BorderLayout.CENTER);
		contentsPane.add( m_clsApply, BorderLayout.SOUTH);

		add( contentsPane, BorderLayout.CENTER );

	}

	/**
	 * Overridden so the panel's insets always come from the shared default rather than from its
	 * border.
	 */
	public Insets getInsets() {
		return RJECopyDefine.getDefaultInsets();
	}

	/**
	 * Returns the last node on the tree's selection path, or null when nothing is selected. A node
	 * that is not an RJECopyBaseTreeNode also gives null, because the failed cast is swallowed.
	 */
	protected RJECopyBaseTreeNode getPGTreeSelectionNode() {

		RJECopyBaseTreeNode clsNode = null;
		RJECopyTree tree = m_clsPGTree.getTree();
		TreePath path = tree.getSelectionPath();
		if( path != null ){
			Object[] objPath = path.getPath();
			if( objPath != null ){
				try{
					clsNode = (RJECopyBaseTreeNode)objPath[objPath.length-1];
				}catch(Exception e){}
			}
		}

		return clsNode;

	}

	/**
	 * Returns null when not in edit mode, when nTypes is unknown, or when the needed tree
	 * selection is missing; showPopupMenu then shows nothing. Item text comes from string IDs, and
	 * actionPerformed dispatches by comparing that text with the same strings, so those strings
	 * must differ from each other.
	 */
	protected RJECopyBasePopupMenu createPopupMenu( int nType ) {

		RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();

		RJECopyBasePopupMenu clsMenu = null;

		String strItem;
		String strHelp;
		RJECopyBaseMenuItem mnuItem;

		if( RJECopyDefine.getEditMode() == true ){
			switch(nType){
			case PORTGROUP_TREE:
				RJECopyBaseTreeNode clsNode = getPGTreeSelectionNode();
				if( clsNode != null ){

					RJECopyBaseItem clsItem = (RJECopyBaseItem)clsNode.getUserObject();
					clsMenu = new RJECopyBasePopupMenu();
					strItem = RJECopyDefine.getString( 8001 );
					strHelp = RJECopyDefine.getString( 12101 );
					mnuItem = new RJECopyBaseMenuItem( strItem );
					mnuItem.addActionListener( this );
					clsMenu.add( mnuItem );
					// The construct item is disabled while an attribute change is pending, or when
					// the selected group's ID is -15.
					if( RJECopyDefine.isChangeAttribute() == true ){
						mnuItem.setEnabled( false );
					} else if( clsItem.getPortGroupID() == -15 ){
						mnuItem.setEnabled( false );
					}

				}
				break;

			case PORTGROUP_TABLE:
				clsMenu = new RJECopyBasePopupMenu();
				strItem = RJECopyDefine.getString( 8002 );
				strHelp = RJECopyDefine.getString( 12102 );
				mnuItem = new RJECopyBaseMenuItem( strItem );
				mnuItem.addActionListener( this );
				clsMenu.add( mnuItem );
				RJECopyTable pgTable = m_clsPGTable.getTable();
				boolean externalflg = false;
				// The external check applies only when exactly one row is selected; with several
				// rows selected, the timeout item stays enabled unless an attribute change is
				// pending.
				if(pgTable.getSelectedRowCount() == 1) {
					int selectpos = pgTable.getSelectedRow();
					RJECopyBaseItem item = (RJECopyBaseItem)pgTable.getValueAt(selectpos, 0);
					externalflg = item.isExternal();
				}
				if( RJECopyDefine.isChangeAttribute() == true ){
					mnuItem.setEnabled( false );
				} else if( externalflg ) {
					mnuItem.setEnabled( false );
				}
				break;

			case ETCHANGE_TREE:
				RJECopyTree tree = m_clsETTree.getTree();
				TreePath path = tree.getSelectionPath();
				if(path == null) {
					break;
				}

				// The item flags below are read from the first selected path only. An unexpected
				// node or user object type ends the case with no menu.
				Object[] objPath = path.getPath();
				if( objPath == null ){
					break;
				}

				RJECopyETTreeItem clsItem = null;
				try {
					RJECopyBaseTreeNode etNode = (RJECopyBaseTreeNode)objPath[objPath.length-1];
					clsItem = (RJECopyETTreeItem)etNode.getUserObject();
				} catch(Exception e) {
					break;
				}

				clsMenu = new RJECopyBasePopupMenu();
				strItem = RJECopyDefine.getString( 8007 );
				strHelp = RJECopyDefine.getString( 12112 );
				mnuItem = new RJECopyBaseMenuItem( strItem );
				mnuItem.addActionListener( this );
				clsMenu.add( mnuItem );
				
				int nMultiSelect = tree.getSelectionCount();
				// Item 8007 is enabled if at least one selected item passes canChangeAttribute(io,
				// 6). It is then disabled again if the first selected item is external or has port
				// ID -15. A pending port group or timeout change disables it outright.
				if( RJECopyDefine.isChangePortGroup() == true || RJECopyDefine.isChangeTimeout() == true ) {
					mnuItem.setEnabled( false );
				} else {
					boolean judg = false;
					TreePath[] paths = tree.getSelectionPaths();
					for( int cnt = 0; cnt < nMultiSelect; cnt++ ) {
						RJECopyETTreeItem item = (RJECopyETTreeItem)((DefaultMutableTreeNode)paths[cnt].getLastPathComponent()).getUserObject();
						RJECopyIndex io = item.getIndex();
						if( ctl.canChangeAttribute(io, 6) ) {
							judg = true;
							break;
						}
					}
					mnuItem.setEnabled(judg);
					System.out.println("  #### judge = " + judg);
					if( clsItem.isExternal() || clsItem.getPortID() == -15 ) {
						mnuItem.setEnabled( false );
					}
				}

				strItem = RJECopyDefine.getString( 8006 );
				strHelp = RJECopyDefine.getString( 12104 );
				mnuItem = new RJECopyBaseMenuItem( strItem );
				mnuItem.addActionListener( this );
				clsMenu.add( mnuItem );

				// Item 8006 follows the same pending-change rule; otherwise it is disabled when
				// the first selected item is already a target or has port ID -15.
				if( RJECopyDefine.isChangePortGroup() == true || RJECopyDefine.isChangeTimeout() == true ) {
					mnuItem.setEnabled( false );
				} else if( clsItem.isTarget() || clsItem.getPortID() == -15 ) {
					mnuItem.setEnabled( false );
				}
				break;

			case PRESET_TABLE:
				clsMenu = new RJECopyBasePopupMenu();
				strItem = RJECopyDefine.getString( 8004 );
				strHelp = RJECopyDefine.getString( 12105 );
				mnuItem = new RJECopyBaseMenuItem( strItem );
				mnuItem.addActionListener( this );
				clsMenu.add( mnuItem );
				// The modify item (8008) is offered only when no attribute change is pending;
				// detail and delete are always offered in edit mode.
				if( RJECopyDefine.isChangeAttribute() == false ) {
					strItem = RJECopyDefine.getString( 8008 );
					mnuItem = new RJECopyBaseMenuItem( strItem );
					mnuItem.addActionListener( this );
					clsMenu.add( mnuItem );
				}
				clsMenu.add( new JPopupMenu.Separator() );
				strItem = RJECopyDefine.getString( 8003 );
				strHelp = RJECopyDefine.getString( 12106 );
				mnuItem = new RJECopyBaseMenuItem( strItem );
				mnuItem.addActionListener( this );
				clsMenu.add( mnuItem );
				break;

			default:
				break;
			}
		}

		return clsMenu;

	}

	protected void createDialog( String strTitle, RJECopyBasePanel clsPanel ) {
		// m_clsParentFrame can still be null if the startup thread has not yet found the frame;
		// the dialog is then created without an owner.
		m_clsDialog = new RJECopyBaseDialog( m_clsParentFrame, clsPanel, strTitle );
	}

	protected void destroyDialog() {
		m_clsDialog = null;
		// Clearing the field lets the getDialog() == null guards pass again for the next command.
		System.gc();
	}
	
	/**
	 * Returns 0 when no dialog was created, otherwise the status the dialog reports. The OK
	 * handlers installed by callers set status 1, which every caller treats as confirmed.
	 */
	protected int showDialog() {
		
		int nStatus = 0;
		if( m_clsDialog != null ){
			nStatus = m_clsDialog.showDialog();
			RJECopyDefine.putDebugLog("MainPanel", "Dialog Close : status = " + nStatus);
			destroyDialog();
		}

		return nStatus;

	}

	protected RJECopyBaseDialog getDialog() {
		return m_clsDialog;
	}

	/**
	 * Runs only in edit mode, with no dialog already open, no pending attribute change, a selected
	 * port group and a group ID other than -15.
	 */
	public void openConstructPortGroup() {

		if( getDialog() == null && RJECopyDefine.getEditMode()) {

			RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
			RJECopyBasePanel clsPanel;
			if( RJECopyDefine.isChangeAttribute() == false ){
				RJECopyBaseTreeNode clsNode = getPGTreeSelectionNode();
				if( clsNode != null ){
					RJECopyBaseItem clsItem = (RJECopyBaseItem)clsNode.getUserObject();
					if( clsItem.getPortGroupID() != -15 ) {
						String strTitle = RJECopyDefine.getString( 9001 );
						clsPanel = new RJECopyConstructPanel( clsItem );
						createDialog( strTitle, clsPanel );
						RJECopyBaseDialog clsDialog = getDialog();
						if( clsDialog != null ){
							clsDialog.setDialogButtonListener( new DialogButtonAdapter(){
								public void onDialogOk( RJECopyBaseDialog clsDialog ){
									clsDialog.setStatus(1);
									clsDialog.dispose();
								}
							});
							int nStatus;
							// Presets are backed up before the dialog opens and rolled back unless
							// it returns 1, so cancelling discards what the construct panel
							// changed; the views are rebuilt in either case.
							ctl.presetBackup();
							nStatus = showDialog();
							if(nStatus != 1) {
								ctl.presetRollback();
							}
							showPanel(RJECopyDefine.getEditMode());
						}
					}
				}
			}

		}

	}

	/**
	 * The first selected row supplies the starting value: the pending value from the data control
	 * if the item was modified, otherwise the item's own timeout. A single selected external row
	 * blocks the dialog; an external row inside a larger selection is simply skipped below.
	 */
	public void openSetTimeout() {

		if( getDialog() == null && RJECopyDefine.getEditMode() ){

			RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
			if( RJECopyDefine.isChangeAttribute() == false ){

				RJECopyTable table = m_clsPGTable.getTable();
				int[] selrows = table.getSelectedRows();
				if( selrows == null || selrows.length == 0 ) {
					return;
				}
				RJECopyPortGroupCellItem clsItem = (RJECopyPortGroupCellItem)table.getValueAt(selrows[0], 0);
				if(selrows.length == 1 && clsItem.isExternal()) {
					return;
				}

				String strTitle = RJECopyDefine.getString( 9002 );
				RJECopySetTimeoutPanel clsPanel = new RJECopySetTimeoutPanel();
				int nTimeout = 0;
				if(clsItem.isModifyData()) {
					nTimeout = ctl.getTimeout(clsItem.getIndex());
				} else {
					nTimeout = clsItem.getTimeout();
				}
				clsPanel.setValue(nTimeout);
				createDialog( strTitle, clsPanel );

				RJECopyBaseDialog clsDialog = getDialog();
				if( clsDialog != null ){
					clsDialog.setDialogButtonListener( new DialogButtonAdapter(){
						public void onDialogOk( RJECopyBaseDialog clsDialog ){
							clsDialog.setStatus(1);
							clsDialog.dispose();
						}
					});
					int nStatus = showDialog();
					if( nStatus == 1 ){
						nTimeout = clsPanel.getValue();
						// Clamps the entered value to 35..290. For example, 20 becomes 35 and 300
						// becomes 290.
						if(nTimeout < 35) {
							nTimeout = 35;
						} else if(nTimeout > 290) {
							nTimeout = 290;
						}
						// Applies the value only to rows whose current timeout differs, and stops
						// at the first changeTimeout that fails; rows changed before the failure
						// stay changed.
						for(int loop = 0; loop < selrows.length; loop++) {
							clsItem = (RJECopyPortGroupCellItem)table.getValueAt(selrows[loop], 0);
							if( clsItem.isExternal() ) {
								continue;
							}
							RJECopyIndex io = clsItem.getIndex();
							int oldtimeout = 0;
							if(clsItem.isModifyData()) {
								oldtimeout = ctl.getTimeout(io);
							} else {
								oldtimeout = clsItem.getTimeout();
							}

							if( nTimeout != oldtimeout ){
								if( !ctl.changeTimeout(io, nTimeout) ){
									break;
								}
							}
						}
						showPanel(RJECopyDefine.getEditMode());
					}
				}
			}

		}

	}

	/**
	 * Gathers every selected preset item, then edits them in one dialog using the same backup and
	 * rollback rule as openConstructPortGroup.
	 */
	public void presetModifyView() {

		if( getDialog() == null && RJECopyDefine.getEditMode() ){

			RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
			RJECopyTable table = m_clsPreset.getTable();
			int[] selrows = table.getSelectedRows();
			if(selrows == null || selrows.length == 0) {
				return;
			}
			RJECopyBaseItem clsItem[] = new RJECopyBaseItem[selrows.length];
			for(int loop = 0; loop < selrows.length; loop++) {
				clsItem[loop] = (RJECopyBaseItem)table.getValueAt(selrows[loop], 0);
			}

			String strTitle = RJECopyDefine.getString( 9005 );
			PresetModifyPanel clsPanel = new PresetModifyPanel(clsItem);
			createDialog( strTitle, clsPanel );

			RJECopyBaseDialog clsDialog = getDialog();
			if( clsDialog != null ){
				clsDialog.setDialogButtonListener( new DialogButtonAdapter(){
					public void onDialogOk( RJECopyBaseDialog clsDialog ){
						clsDialog.setStatus(1);
						clsDialog.dispose();
					}
				});
				int nStatus;
				ctl.presetBackup();
				nStatus = showDialog();
				if(nStatus != 1) {
					ctl.presetRollback();
				}
				showPanel(RJECopyDefine.getEditMode());
			}

		}

	}

	/**
	 * Applies attribute 6 to every selected ET node. A failed change does not stop the loop,
	 * unlike setTarget. With no selection it only rebuilds the views.
	 */
	public void setExternal() {
		if( RJECopyDefine.getEditMode() ){
			int attr = 6;
			RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
			System.out.println("  $#### E-Copy attribute = " + attr + " ");
			System.out.println("  $#### E-Copy control   = " + ctl + " ");
			if( RJECopyDefine.isChangePortGroup() == true || RJECopyDefine.isChangeTimeout() == true ) {
				return;
			}
			RJECopyTree tree = m_clsETTree.getTree();
			TreePath[] paths = tree.getSelectionPaths();
			if(paths == null) {
				showPanel(RJECopyDefine.getEditMode());
				return;
			}
			for( int loop = 0; loop < paths.length; loop++ ) {
				Object[] obj = paths[loop].getPath();
				RJECopyBaseTreeNode clsNode = (RJECopyBaseTreeNode)obj[obj.length-1];
				RJECopyETTreeItem item = (RJECopyETTreeItem)clsNode.getUserObject();
				RJECopyIndex idx = item.getIndex();
				ctl.changeAttribute(idx, attr);
			}
			showPanel(RJECopyDefine.getEditMode());
		}
	}

	/**
	 * Applies attribute 3 to the selected ET nodes, stopping at the first changeAttribute that
	 * returns false.
	 */
	public void setTarget() {
		if( RJECopyDefine.getEditMode() ){
			int attr = 3;
			RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
			if( RJECopyDefine.isChangePortGroup() == true || RJECopyDefine.isChangeTimeout() == true ) {
				return;
			}
			RJECopyTree tree = m_clsETTree.getTree();
			TreePath[] paths = tree.getSelectionPaths();
			if(paths == null) {
				showPanel(RJECopyDefine.getEditMode());
				return;
			}
			for( int loop = 0; loop < paths.length; loop++ ) {
				Object[] obj = paths[loop].getPath();
				RJECopyBaseTreeNode clsNode = (RJECopyBaseTreeNode)obj[obj.length-1];
				RJECopyETTreeItem item = (RJECopyETTreeItem)clsNode.getUserObject();
				RJECopyIndex idx = item.getIndex();
				if(!ctl.changeAttribute(idx, attr)) {
					break;
				}
			}
			showPanel(RJECopyDefine.getEditMode());
		}
	}



	/**
	 * The detail dialog is not stored in m_clsDialog, so getDialog() stays null while it is open.
	 */
	public void openErrorDetail(){

		if( getDialog() == null && RJECopyDefine.getEditMode() ){
			RJECopyTable table = m_clsPreset.getTable();
			int[] selrows = table.getSelectedRows();
			if(selrows == null || selrows.length == 0) {
				return;
			}
			RJECopyBaseItem clsItem[] = new RJECopyBaseItem[selrows.length];
			for(int loop = 0; loop < selrows.length; loop++) {
				clsItem[loop] = (RJECopyBaseItem)table.getValueAt(selrows[loop], 0);
			}

			String strTitle = RJECopyDefine.getString( 9003 );
			RJECopyDetailDialog clsDialog = new RJECopyDetailDialog( m_clsParentFrame, clsItem, strTitle );
			clsDialog.show();
		}

	}

	/**
	 * Does nothing while a wait dialog already exists. The owner frame is looked up fresh here,
	 * because this can run before m_clsParentFrame is set.
	 */
	protected void openWaitDialog() {
		if(m_clsWaitDialog == null) {
			RJDataControl dctl = this.getDataCtl();
			m_clsWaitDialog = RJComUty.getDefaultWaitingDialog(dctl, (Frame)SwingUtilities.getAncestorOfClass( Frame.class, RJECopyMainPanel.this));

			m_clsWaitDialog.show();
		}
	}

	/**
	 * Undoes the disabling done by the startup thread, refreshEndChk and setModify: it re-enables
	 * the frame and restores the default cursor. With no known frame it does nothing, and the
	 * dialog reference is kept.
	 */
	protected void closeWaitDialog() {
		if( m_clsParentFrame != null ) {
			if( m_clsWaitDialog != null ) {
				m_clsWaitDialog.dispose();
				m_clsWaitDialog = null;
			}
			m_clsParentFrame.setEnabled(true);
			m_clsParentFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Asks for confirmation first, and only choice 0 (string 5105) goes on. With no selected rows,
	 * or no message available, type stays -1 and nothing is removed.
	 */
	public void deletePresetData() {
		if( RJECopyDefine.getEditMode() ){
			RJECopyTable table = m_clsPreset.getTable();
			RJECopyBaseTableModel model = (RJECopyBaseTableModel)table.getModel();
			int[] rows = table.getSelectedRows();
			int rowlen = rows.length;
			RJDataMsg msg = getMsg(9510, 9060);
			int type = -1;
			if(rowlen > 0 && msg != null) {
				String selflist[] = new String[2];
				selflist[0] = RJECopyDefine.getString(5105);
				selflist[1] = RJECopyDefine.getString(5104);
				type = RJComDialog.show(this, msg, 0, selflist, selflist[1]);
			}
			if(type != 0) {
				return;
			}
			// Walks the selection from the last selected row to the first, removing each row's
			// preset from the data control; rows with a null index are skipped.
			for(int loop = rowlen - 1; loop >= 0; loop--) {
				RJECopyBaseItem item = (RJECopyBaseItem)table.getValueAt(rows[loop], 0);
				RJECopyDataControl dCtl = RJECopyDefine.getECopyDataCtl();
				RJECopyIndex io = item.getIndex();
				if(io != null) {
					dCtl.removePreset(io);
				}
			}
			showPanel(RJECopyDefine.getEditMode());
		}
	}




	/**
	 * Only selections in the port group tree are handled. Clearing that selection leaves the port
	 * group table as it was.
	 */
	public void valueChanged( TreeSelectionEvent evt ){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  valueChanged( )" );

		RJECopyTree tree = (RJECopyTree)evt.getSource();
		if( tree == m_clsPGTree.getTree() ){
			RJECopyBaseTreeNode clsNode = getPGTreeSelectionNode();
			if( clsNode != null ){
				RJECopyPortGroupTreeItem clsItem = (RJECopyPortGroupTreeItem)clsNode.getUserObject();
				RJECopyPortGroupTableData clsTableData = new RJECopyPortGroupTableData( clsItem );
				RJECopyDefine.putLog( getClass().getName(), "PortGroup " + clsItem + " Selected." );
				m_clsPGTable.makeTable( clsTableData );
			}
		}

	}

	/**
	 * Dispatches by comparing the clicked item's text with the menu strings. A source that is not
	 * a menu item, or any failure in a command, is printed to stderr. The panel is repainted in
	 * every case.
	 */
	public void actionPerformed( ActionEvent evt ){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  actionPerformed( )" );
		Object objSrc = evt.getSource();
			try{
				RJECopyBaseMenuItem mnuItem = (RJECopyBaseMenuItem)objSrc;
				String strItem = mnuItem.getText();
				if( strItem.equals( RJECopyDefine.getString( 8001 ) ) == true ){
					openConstructPortGroup();
				} else if( strItem.equals( RJECopyDefine.getString( 8002 ) ) == true ){
					openSetTimeout();
				} else if( strItem.equals( RJECopyDefine.getString( 8007 ) ) == true ){
					setExternal();
					System.out.println("  #### RJECopyDefine.STRING_MNU_EXTERNAL = 8007");
				} else if( strItem.equals( RJECopyDefine.getString( 8006 ) ) == true ){
					setTarget();
				} else if( strItem.equals( RJECopyDefine.getString( 8004 ) ) == true ){
					openErrorDetail();
				} else if( strItem.equals( RJECopyDefine.getString( 8008 ) ) == true ){
					presetModifyView();
				} else if( strItem.equals( RJECopyDefine.getString( 8003 ) ) == true ){
					deletePresetData();
				}
			} catch(Exception e){
				System.err.println(e.getMessage());
				e.printStackTrace(System.err);
			}

		repaint();

	}

	/**
	 * Records and repaints the focused view, then clears selections elsewhere so selections do not
	 * pile up across views. The port group tree, port group table and preset table each clear the
	 * ET tree. The preset table and ET tree clear the port group table. The port group table and
	 * ET tree clear the preset table. For example, focusing the ET tree clears both tables but
	 * leaves the port group tree selection alone.
	 */
	public void focusGained( FocusEvent evt ){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  focusGained( )" );

		Object objSrc = evt.getSource();
		RJECopyTree pgTreeObj = m_clsPGTree.getTree();
		RJECopyTree etTreeObj = m_clsETTree.getTree();
		RJECopyTable pgTableObj = m_clsPGTable.getTable();
		RJECopyTable presetTableObj = m_clsPreset.getTable();

		try{
			m_clsLastFocusedComponent = (Component)objSrc;
		}catch(ClassCastException e){}
		m_clsLastFocusedComponent.repaint();
		if( objSrc == pgTreeObj || objSrc == pgTableObj || objSrc == presetTableObj ){
			// ETTree
			int rowCnt = etTreeObj.getRowCount();
			if( rowCnt > 0 ) {
				etTreeObj.removeSelectionInterval(0, rowCnt - 1);
			}
		}

		if( objSrc == presetTableObj || objSrc == etTreeObj ){
			// PortGroup table
			int rowCnt = pgTableObj.getRowCount();
			if( rowCnt > 0 ) {
				pgTableObj.removeRowSelectionInterval(0, rowCnt - 1);
			}
		}

		if( objSrc == pgTableObj || objSrc == etTreeObj ){
			// Preset table
			int rowCnt = presetTableObj.getRowCount();
			if( rowCnt > 0 ) {
				presetTableObj.removeRowSelectionInterval(0, rowCnt - 1);
			}
		}

	}

	/**
	 * Forgetting the component means the next showPanel focuses the port group tree unless some
	 * view regains focus first.
	 */
	public void focusLost( FocusEvent evt ){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  focusLost( )" );

		if( m_clsLastFocusedComponent != null ){
			m_clsLastFocusedComponent.repaint();
			m_clsLastFocusedComponent = null;
		}
	}

	/**
	 * Shows the menu at the mouse position on the component that was clicked.
	 */
	public void showPopupMenu(MouseEvent evt, int nType){
		RJECopyBasePopupMenu clsMenu = null;
		clsMenu = createPopupMenu(nType);
		if(clsMenu != null) {
			clsMenu.show(evt.getComponent(), evt.getX(), evt.getY());
		}
	}

	public void onPress_PortGroupTree(MouseEvent evt){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onPress_PortGroupTree( )" );

		if( evt.isPopupTrigger() ){
			showPopupMenu(evt, RJECopyMainPanel.PORTGROUP_TREE);
		}

	}

	public void onRelease_PortGroupTree(MouseEvent evt){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onRelease_PortGroupTree( )" );

		if( evt.isPopupTrigger() ){
			showPopupMenu(evt, RJECopyMainPanel.PORTGROUP_TREE);
		}

	}

	public void onPress_PortGroupTable(MouseEvent evt){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onPress_PortGroupTable( )" );

		if( evt.isPopupTrigger() ){
			showPopupMenu(evt, RJECopyMainPanel.PORTGROUP_TABLE);
		}

	}

	public void onClick_PortGroupTable(MouseEvent evt){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onClick_PortGroupTable( )" );

		// Even click counts (2, 4, …) with the left button count as a double click.
		if(SwingUtilities.isLeftMouseButton(evt) && (evt.getClickCount() % 2) == 0){
			openSetTimeout();
		}

	}

	public void onRelease_PortGroupTable(MouseEvent evt){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onReleased_PortGroupTable( )" );

		if( evt.isPopupTrigger() ){
			showPopupMenu(evt, RJECopyMainPanel.PORTGROUP_TABLE);
		}

	}

	public void onPress_ETTree(MouseEvent evt){
		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onPress_ETTree( )" );
		if( evt.isPopupTrigger() ){
			showPopupMenu(evt, RJECopyMainPanel.ETCHANGE_TREE);
		}
	}

	public void onRelease_ETTree(MouseEvent evt){
		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onRelease_ETTree( )" );
		if( evt.isPopupTrigger() ){
			showPopupMenu(evt, RJECopyMainPanel.ETCHANGE_TREE);
		}
	}

	public void onPress_PresetTable(MouseEvent evt){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onPress_PresetTable( )" );

		if( evt.isPopupTrigger() ){
			showPopupMenu(evt, RJECopyMainPanel.PRESET_TABLE);
		}

	}

	public void onClick_PresetTable(MouseEvent evt){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onClick_PresetTable( )" );

		if(SwingUtilities.isLeftMouseButton(evt) && (evt.getClickCount() % 2) == 0){
			openErrorDetail();
		}

	}

	public void onRelease_PresetTable(MouseEvent evt){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onRelease_PresetTable( )" );

		if( evt.isPopupTrigger() ){
			showPopupMenu(evt, RJECopyMainPanel.PRESET_TABLE);
		}

	}

	/**
	 * With an empty preset table it shows message 110/5030 and stops. If a port group or timeout
	 * change is pending, a three-way choice comes first: 2 or -1 (closed) aborts, 1 applies with
	 * an option built from Integer.MIN_VALUE, and 0 keeps the null option. A final confirmation,
	 * choice 0, starts apply.
	 */
	public void onApply(){
		RJECopyDefine.putLog( "Main Panel", "onApply( )" );

		if( RJECopyDefine.getEditMode() ){

			int nType;

			if( chkSts()== false ){
				nType = 110;
				String []strSelf = {RJECopyDefine.getString( 5105 )};
				RJComDialog.show(this,getMsg(nType,5030),0,strSelf,strSelf[0]);
			} else {
				// confirm the apply
				RJECopyApplyOption oplist = null;
				if(RJECopyDefine.isChangePortGroup() == true || RJECopyDefine.isChangeTimeout() == true) {
					String []strSelf = new String[3];
					strSelf[0] = RJECopyDefine.getString( 5109 );
					strSelf[1] = RJECopyDefine.getString( 5110 );
					strSelf[2] = RJECopyDefine.getString( 5104 );
					int select = RJComDialog.show(this,getMsg(9510,9320),1,strSelf,strSelf[0]);
					if(select == 2 || select == -1) {
						return;
					} else if(select == 1) {
						// APPLY
						oplist = new RJECopyApplyOption(Integer.MIN_VALUE);
					}
				}
				String []strSelf = {null,null};
				strSelf[0] = RJECopyDefine.getString( 5105 );
				strSelf[1] = RJECopyDefine.getString( 5104 );
				if(RJComDialog.show(this,getMsg(110,9102),0,strSelf,strSelf[1]) == 0){
					apply(oplist);
				}
			}
		}
	}

	/**
	 * Presets are reset and the views rebuilt only when the base class reports that the cancel
	 * went ahead.
	 */
	public void onCancel(){
		RJECopyDefine.putLog( "Main Panel", "onCancel( )" );
		if( RJECopyDefine.getEditMode() ){
			if( super.cancel() ){
				RJECopyDefine.getECopyDataCtl().presetInit();
				showPanel(RJECopyDefine.getEditMode());
			}
		}
	}

	/**
	 * Re-targets the child's event to this panel and dispatches it again, so the key listener from
	 * initInstance runs onKeyPressed. The original event object is changed.
	 */
	public void transferKeyEvent(KeyEvent evt){
		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  transferKeyEvent( )" );
		evt.setSource(this);
		dispatchEvent(evt);
	}

	/**
	 * Alt shortcuts match the lowercase key character. The focus keys select row 0 only when the
	 * table is not already focused and has rows. Command keys act only when their own view has
	 * focus, except a and x. Without Alt, Enter in the port group table opens the timeout dialog,
	 * Enter in the preset table opens the detail, and a key character equal to VK_DELETE there
	 * deletes presets.
	 */
	public void onKeyPressed(KeyEvent evt){

		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onKeyPressed( )" );

		if(evt.isAltDown()){
			switch(Character.toLowerCase(evt.getKeyChar())){
			case 'g':		// PortGroup Tree Selected
				m_clsPGTree.getTree().requestFocus();
				break;

			case 'l':		// PortGroup List Selected
				RJECopyTable pgtable = m_clsPGTable.getTable();
				if(!pgtable.hasFocus()) {
					int nCount = pgtable.getRowCount();
					if( nCount > 0 ){
						pgtable.requestFocus();
						pgtable.setRowSelectionInterval(0, 0);
						pgtable.scrollRectToVisible(pgtable.getCellRect(0, 0, true));
					}
				}
				break;

			case 'h':		// ET Tree Selected
				m_clsETTree.getTree().requestFocus();
				break;

			case 'p':		// PRESET List Selected
				RJECopyTable presettable = m_clsPreset.getTable();
				if(!presettable.hasFocus()) {
					int nCount = presettable.getRowCount();
					if( nCount > 0 ){
						presettable.requestFocus();
						presettable.setRowSelectionInterval(0, 0);
						presettable.scrollRectToVisible(presettable.getCellRect(0, 0, true));
					}
				}
				break;

			case 's'://SET TIMEOUT

				RJECopyTable gTable = m_clsPGTable.getTable();
				if( gTable.hasFocus() ){
					openSetTimeout();
				}
				break;

			case 'c'://CONSTRUCT
				if( m_clsPGTree.getTree().hasFocus() == true ){
					openConstructPortGroup();
				}
				break;
			case 'd'://DELETE
				if( m_clsPreset.getTable().hasFocus() == true ){
					deletePresetData();
				}
				break;
			case 'e'://ERROR DETAIL
				if( m_clsPreset.getTable().hasFocus() == true ){
					openErrorDetail();
				}
				break;
			case 't':
				if( m_clsETTree.getTree().hasFocus() == true ){
					setTarget();
				}
				break;
			case 'i':
				if( m_clsETTree.getTree().hasFocus() == true ){
					setExternal();
				}
				break;

			case 'a'://APPLY
				onApply();
				break;

			case 'x'://CANCEL
				onCancel();
				break;

			}

		}else{
			char key = evt.getKeyChar();
			if( m_clsPGTable.getTable().hasFocus() ){
				if(key == '\n') {
					openSetTimeout();
					evt.consume();
				}
			}else if( m_clsPreset.getTable().hasFocus() ){
				if(key == '\n') {
					openErrorDetail();
					evt.consume();
				}else if(key == KeyEvent.VK_DELETE) {
					deletePresetData();
				}
			}
		}

	}
	
	/**
	 * Disables the GLPR combo box, runs any pending Level3 reload, then rebuilds the preset table,
	 * port group tree and ET tree. Each rebuild has its own try block, so one failure does not
	 * stop the others. It then sets the apply buttons (status 1 in edit mode, 6 otherwise),
	 * restores focus and returns the base class result.
	 */
	public boolean showPanel(boolean bEditMode){

		RJECopyDefine.putLog( "Main Panel", "Call showPanel(" + bEditMode + ")" );
		
		boolean bEnabled = false;
		setEnableGLPRCmb( bEnabled );
		RJECopyDefine.putLog( "Main Panel", "set GLPR CombBox showPanel( " + bEnabled + " )" );

		try{
			if( m_bLevel3Refresh == true ) {
				RJECopyDefine.putLog( getClass().getName(), "'Level3 Refresh' was detected. Refresh start." );
				m_bLevel3Refresh = false;
				openWaitDialog();
				System.out.println( "    #### showPanel => Dialog" );
				RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
				ctl.initPortGroupStructure();
				ctl.presetInit();
				closeWaitDialog();
				RJECopyDefine.putLog( getClass().getName(), "End of 'Level3 Refresh' process." );
			}
			RJECopyPresetTableData clsTableData = new RJECopyPresetTableData( null );
			m_clsPreset.makeTable( clsTableData );
		}catch(Exception e){
			RJECopyDefine.putLog( "Found Exception", "MainPanel::showPanel : Preset" );
			RJECopyDefine.putLog( "", e.getMessage() );
			e.printStackTrace(System.err);
		}

		try{
			RJECopyPortGroupTreeData clsTreeData = new RJECopyPortGroupTreeData( null );
			m_clsPGTree.makeTree( clsTreeData );
		}catch(Exception e){
			RJECopyDefine.putLog( "Found Exception", "MainPanel::showPanel : PGTree" );
			RJECopyDefine.putLog( "", e.getMessage() );
			e.printStackTrace(System.err);
		}
		try{
			RJECopyETTreeData clsTreeData2 = new RJECopyETTreeData( null );
			m_clsETTree.makeTree( clsTreeData2 );
		}catch(Exception e){
			RJECopyDefine.putLog( "Found Exception", "MainPanel::showPanel : ETTree" );
			RJECopyDefine.putLog( "", e.getMessage() );
			e.printStackTrace(System.err);
		}

		RJECopyTable clsTable = m_clsPreset.getTable();
			if( RJECopyDefine.getEditMode() == true ){
				m_clsApply.setButtonStatus( 1 );
			} else {
				m_clsApply.setButtonStatus( 6 );
			}
		if( m_clsLastFocusedComponent == null ){
			m_clsPGTree.getTree().requestFocus();
		} else {
			m_clsLastFocusedComponent.requestFocus();
		}

		return super.showPanel(RJECopyDefine.getEditMode());

	}

	/**
	 * Runs the base refresh but returns false whatever that returned.
	 */
	public boolean refresh() {
		super.refresh();
		return false;
	}

	/**
	 * For status 0 with a known frame, it shows a wait cursor, disables the frame and reloads. If
	 * the reload succeeds, presets are reset and the original status is passed on. If it fails,
	 * status and type are replaced by the first two entries of getEndStatus() and the
	 * three-argument variant is called with false. Other cases are passed straight to the base
	 * class. closeWaitDialog then restores the cursor and frame.
	 */
	public void refreshEndChk(int status, int type) {
		openWaitDialog();
		if(status == 0) {
			if(m_clsParentFrame != null) {
				m_clsParentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				m_clsParentFrame.setEnabled(false);
				RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
				if(ctl.initPortGroupStructure() == true) {
					ctl.presetInit();
					super.refreshEndChk(status, type);
				} else {
					dataCtl = RJECopyDefine.getDataCtl();
					if(dataCtl != null) {
				     	ArrayList list = dataCtl.getEndStatus();
					   	status = (Integer)list.get(0);
		     			type = (Integer)list.get(1);
					}
					super.refreshEndChk(status, type, false);
				}
			} else {
				super.refreshEndChk(status, type);
			}
		} else {
			super.refreshEndChk(status, type);
		}
		closeWaitDialog();
	}

	/**
	 * Default handling only closes the dialog. The OK overrides in this class set status 1 first,
	 * which showDialog then returns.
	 */
	public class DialogButtonAdapter implements RJECopyBaseDialog.DialogButtonListener {
		public void onDialogOk( RJECopyBaseDialog clsDialog ){
			clsDialog.dispose();
		}
		public void onDialogCancel( RJECopyBaseDialog clsDialog ){
			clsDialog.dispose();
		}
	}

	/**
	 * Like destroyPanel, but it also removes the ET tree's selection listener and finishes with
	 * super.rmvObj().
	 */
	public void rmvObj(){

		RJECopyDefine.putLog( "Main Panel", "Call rmvObj( )" );

		RJECopyTree pgTree = m_clsPGTree.getTree();
		pgTree.removeTreeSelectionListener(this);
		pgTree.removeFocusListener(this);
		m_clsPGTree = null;

		RJECopyTree etTree = m_clsETTree.getTree();
		etTree.removeTreeSelectionListener(this);
		etTree.removeFocusListener(this);
		m_clsETTree = null;

		RJECopyTable pgTable = m_clsPGTable.getTable();
		pgTable.removeFocusListener(this);
		m_clsPGTable = null;

		RJECopyTable cpTable = m_clsPreset.getTable();
		cpTable.removeFocusListener(this);
		m_clsPreset = null;

		m_clsApply.removeButtonClickListener(this);
		m_clsApply = null;

		super.rmvObj();

	}

	/**
	 * Disables the frame and shows the shared waiting dialog, then starts the apply with this
	 * panel as the listener. It returns true at once; the result arrives in applyEnd, which closes
	 * the same waiting dialog and re-enables the frame.
	 */
	public boolean apply(RJECopyApplyOption oplist){
		
	        progressStart();
        m_clsParentFrame.setEnabled(false);

    	dataCtl = RJECopyDefine.getDataCtl();
	    RJComWaitingDialog dlg = dataCtl.getStartParamClass().getWaitingDialog();
        dlg.show();
        System.out.println( "    #### Apply => Dialog" );

		RJECopyDefine.getECopyDataCtl().applyStart(this, oplist);
		return true;

	}
	
  /**
   * On success it refreshes basic information and rebuilds the views. A null message, or error
   * code 9002, counts as a normal end and shows the end message.
   */
  public void applyEnd(boolean b_rst, RJDataMsg cls_msg){

		if(b_rst == true){
			refreshBasicInfo();
			showPanel(RJECopyDefine.getEditMode());
		}

		dataCtl = RJECopyDefine.getDataCtl();
	    RJComWaitingDialog dlg = dataCtl.getStartParamClass().getWaitingDialog();
        dlg.dispose();
        System.out.println( "    #### Close Dialog" );
    	
		if (cls_msg != null && cls_msg.getErrorCode() != 9002) {
			int errorlevel = cls_msg.getErrorLevel();
			System.out.println("    #### ErrorLevel = " + errorlevel);
			// At error level 9 the message comes from getEndStatus() and offers two choices;
			// anything but the first lowers the level to 7 before endRequest(level, 0). Other
			// levels show a single-button message and end with endRequest(level).
			if(errorlevel == 9) {
				// LEVEL9
		     	ArrayList list = getDataCtl().getEndStatus();
		     	RJDataMsg msg = getMsg((Integer)list.get(0),  (Integer)list.get(1));
				String []strSelf = new String[2];
				strSelf[0] = RJECopyDefine.getString( 5105 );
				strSelf[1] = RJECopyDefine.getString( 5104 );
				int type = RJComDialog.show(this, msg, 0, strSelf, strSelf[0]);
				if(type != 0) {
					errorlevel = 7;
				}
				endRequest(errorlevel, 0);
			} else {
				String []strSelf = new String[1];
				strSelf[0] = RJECopyDefine.getString( 5105 );
				int type = RJComDialog.show(dataCtl, this, cls_msg, 0, strSelf, strSelf[0]);
				endRequest( cls_msg.getErrorLevel() );
			}
		} else {
			showApplyEndMsg();
			
		}
		m_clsParentFrame.setEnabled(true);
  }
	
  /**
   * Returns true when the preset table lists at least one row; onApply refuses to apply otherwise.
   */
  public boolean chkSts(){
		RJECopyDefine.putDebugLog( "Main Panel", "Call chkSts( )" );
		boolean b_rst = false;
        RJECopyTable table = m_clsPreset.getTable();
        int rows = table.getRowCount();
        if(rows > 0){
            b_rst = true;
        }
		return b_rst;
  }

  /**
   * Pending presets are discarded only when the base class allows the tab change.
   */
  public boolean chgTab() {
		RJECopyDefine.putDebugLog( "Main Panel", "Call chgTab( )" );
		boolean doChg = super.chgTab();
		if(doChg) {
			// discard the preset state
			RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
			ctl.presetInit();
		}
		return doChg;
  }

  /**
   * When the base class allows the mode change, every preset listed in the table is removed from
   * the data control, from the last row to the first. Entering modify mode (status true) also
   * reloads the structure on a background thread.
   */
  public boolean setModify(boolean status) {
		RJECopyDefine.putDebugLog( "Main Panel", "Call setModify(" + status + ")" );
		boolean doModify = super.setModify(status);
		if(doModify) {
			// remove every preset currently listed
			RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
			RJECopyTable presettable = m_clsPreset.getTable();
			int nCount = presettable.getRowCount();
			for(int loop = nCount - 1; loop >= 0 ; loop--) {
				RJECopyBaseItem item = (RJECopyBaseItem)presettable.getValueAt(loop, 0);
				ctl.removePreset(item.getIndex());
			}
		}

		if(doModify && status) {
			Thread loader = new Thread() {
						public void run() {
							openWaitDialog();
							System.out.println( "    #### Modify => Dialog" );
							RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
							if(ctl.initPortGroupStructure() == true) {
								showPanel(RJECopyDefine.getEditMode());
							}
							SwingUtilities.invokeLater( new Runnable() {
								public void run() {
									closeWaitDialog();
								}
							});
						}
					};
			// The frame is disabled on the event thread before the loader starts. The loader's
			// closeWaitDialog is posted to the same event queue later, so the frame is re-enabled
			// only after it was disabled. The frame is copied to a final local so the runnable can
			// use it.
			final Frame lockFrame = m_clsParentFrame;
			SwingUtilities.invokeLater( new Runnable() {
						public void run() {
				lockFrame.setEnabled(false);
						}
					}
				);
			loader.start();
		}

		return doModify;
  }

}
