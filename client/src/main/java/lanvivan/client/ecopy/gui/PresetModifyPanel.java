/*
 * Shows a table of preset rows built from the item array given at construction, with a port-group
 * combo and a timeout input beneath it. Each change button applies its value to the selected rows
 * through the shared data control and then rebuilds the table from the same item array. A
 * selection listener enables both buttons only while at least one row is selected. When config
 * string 25006 is "ON", a select-all button is created and placed in the scroll pane's upper-right
 * corner.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyIndex;

public class PresetModifyPanel extends RJECopyAbsTablePanel
{
	/**
	 * Timeout input; onTimeoutChange reads its value once per click.
	 */
	private PresetMoidfySetTimeoutPanel spin;

	private RJECopyBaseButton portGroupButton;
	private RJECopyBaseButton timeoutButton;
	private RJECopyBaseButton selectAllButton;

	private RJECopyPortGroupComboBox combo;

	private RJECopyBaseItem m_clsItem;
	private RJECopyBaseItem[] m_arrItems;
	private RJECopyPortSelectTablePanel m_clsPortGroupSelect;
	/**
	 * These bounds appear in the range text of COLUMN_LABEL beside the timeout input.
	 */
	public static final int MAX_TIME = 290;
	public static final int MIN_TIME = 35;

	public PresetModifyPanel( RJECopyBaseItem[] arrItems )
	{
		m_arrItems = arrItems;
		// initIns must run before buildLayout, which reads the table and the optional select-all
		// button that initIns creates.
		initIns();
		buildLayout();
	}

        /**
         * Gives the event this panel as its source and dispatches it here, so keys pressed on the
         * select-all button are handled as if the panel had received them; the original event
         * object is changed in place.
         */
        public void transferKeyEvent( KeyEvent e ) {
	
	RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  transferKeyEvent( )");
	e.setSource( this );
	dispatchEvent( e );
	
        }

        public void makeTable( RJECopyBaseCellItem[][] data )
	{
	// The base class builds the table from the data first; only then is the renderer installed.
	super.makeTable( data );

	RJECopyTable clsTable = getTable();
	TableColumnModel tcm = clsTable.getColumnModel();
	RJECopyPortGroupTableRenderer clsRenderer = new RJECopyPortGroupTableRenderer();
	// With no columns there is no column 0 class to key the renderer on, so the step is skipped.
	// Because the renderer is set by class, it covers every column whose class matches column 0.
	if( tcm.getColumnCount() > 0 )
		clsTable.setDefaultRenderer( clsTable.getColumnClass( 0 ), clsRenderer );
	}

	public void actionAllSelect( ActionEvent e )
	{
	RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  actionPerformed( )");
	// Events from any other source are ignored.
	if( e.getSource()== selectAllButton ){

		RJECopyTable clsTable = getTable();
		if ( clsTable != null ) {
			clsTable.requestFocus();
			// Selecting all rows changes the selection model, so the selection listener fires and
			// enables the change buttons.
			clsTable.selectAll();
		}
	}
	}

	/**
	 * Applies the combo's port group to each selected row, reading the row item from column 0.
	 * Rows already in that group are skipped. The loop stops at the first change the data control
	 * refuses. For example, with rows 0, 1 and 2 selected and row 1 refused, row 0 is changed and
	 * row 2 is never tried. The table is then rebuilt even after such a stop.
	 */
	public void onPortGroupChange() {
	RJECopyDefine.putLog( "Construct", "onClick Change PortGroup Button." );
	int i, pgid;
	RJECopyBaseItem clsRow;
	RJECopyIndex clsIndex;

	RJECopyBaseItem clsPgItem = (RJECopyBaseItem)( combo.getSelectedItem() );

	RJECopyTable clsTable  = getTable();
	int[] selectedArray = clsTable.getSelectedRows();
	// With no selection it returns before rebuilding the table.
	if ( selectedArray == null || selectedArray.length == 0 ) return;

	for( i=0; i<selectedArray.length; i++ ) {
		clsRow = (RJECopyBaseItem)( clsTable.getValueAt( selectedArray[i], 0 ));
		clsIndex = clsRow.getIndex();
		pgid = clsPgItem.getPortGroupID();
		RJECopyDataControl clsCtl = RJECopyDefine.getECopyDataCtl();
		// Because of short-circuit evaluation, changePortGroup is called only when the ids differ,
		// and a false result from it ends the loop.
		if ( ( clsRow.getPortGroupID() != pgid ) && ( !clsCtl.changePortGroup( clsIndex, pgid )))
			break;
	}

	// The rebuild uses the item array kept from construction, not the table's current rows.
	makeTable( new PresetModifyTableData( m_arrItems ) );
	}

	/**
	 * Both buttons follow the same rule, enabled only when at least one row is selected; the event
	 * itself is not read.
	 */
	protected void judgeClickButton( ListSelectionEvent e )
	{
	int[] selectedArray = getTable().getSelectedRows();
	if ( selectedArray == null || selectedArray.length == 0 ) {
		portGroupButton.setEnabled( false );
		timeoutButton.setEnabled( false );
	} else {
		portGroupButton.setEnabled( true );
		timeoutButton.setEnabled( true );
	}
	}

	/**
	 * Applies the timeout input's value to the selected rows through the data control. Rows whose
	 * current timeout already matches are skipped. Like the port-group change, it stops at the
	 * first refusal and then rebuilds the table.
	 */
	public void onTimeoutChange(){
	RJECopyDefine.putLog( "Construct", "onClick Change Timeout Button." );
	int i, timeout;
	RJECopyBaseItem clsRow;
	RJECopyIndex clsIndex;

	// Read once before the loop, so every selected row gets the same value.
	timeout = spin.getValue();

	RJECopyTable clsTable  = getTable();
	int[] selectedArray = clsTable.getSelectedRows();
	if ( selectedArray == null || selectedArray.length == 0 ) return;

	for( i=0; i<selectedArray.length; i++ ) {
		clsRow = (RJECopyBaseItem)( clsTable.getValueAt( selectedArray[i], 0 ));
		clsIndex = clsRow.getIndex();
		RJECopyDataControl clsCtl = RJECopyDefine.getECopyDataCtl();
		// The current timeout is read from the data control rather than from the row item;
		// changeTimeout runs only on a mismatch.
		if ( ( clsCtl.getTimeout( clsIndex ) != timeout ) && ( !clsCtl.changeTimeout( clsIndex, timeout )))
			break;
	}

	makeTable( new PresetModifyTableData( m_arrItems ) );
	}

	
	protected void initIns()
	{
		// テーブル
		setTable( new RJECopyTable() );
		
		// The table is filled here, before buildLayout wraps it in a scroll pane.
		makeTable( new PresetModifyTableData( m_arrItems ) );

		// When the string is not "ON", selectAllButton stays null and buildLayout leaves the
		// scroll pane corner empty.
		if( RJECopyDefine.getString( 25006 ).equals( "ON" ))
		{
			// 全選択ボタン
			ActionListener listener = new ActionListener()
			{
				public void actionPerformed( ActionEvent e ){
					actionAllSelect( e );
				}
			};

			selectAllButton = new RJECopyBaseButton();
			selectAllButton.setIcon( RJECopyDefine.getIcon( 18 ));
			selectAllButton.addActionListener( listener );
			
			// key選択
			selectAllButton.addKeyListener( new KeyAdapter() {				
				public void keyPressed( KeyEvent e ) {
					transferKeyEvent( e );
				}				
			} );			
		}
	}

	/**
	 * Builds a header row of a blue marker label and a title. Below it is a bordered area holding
	 * the scrolled table, with two rows under the table. The port-group row has a title, the combo
	 * and a change button; the timeout row has a title, the timeout input with its range label and
	 * a change button. Both buttons start disabled and share caption 5112.
	 */
	protected void buildLayout()
	{
		Color blueColor  = RJECopyDefine.getColor( 7 );
		Color blackColor = RJECopyDefine.getColor( 4 );
		Font dialogFont  = RJECopyDefine.getFont( 2 );
		Font font1 = RJECopyDefine.getFont( 1 );
		RJECopyDefine.getFont( 3 );

		Border lineBorder = BorderFactory.createLineBorder( blueColor, 1 );

		RJECopyTable clsTable = getTable();
		// Shared preferred size of both change buttons.
		Dimension clsRigidDimension = new Dimension( 95, 24 );
		Dimension clsRigidDimension1 = new Dimension( 12, 26 );

		// ヘッダー
		JLabel clsJLabel = new JLabel();
		clsJLabel.setOpaque( true );
		clsJLabel.setPreferredSize( clsRigidDimension1 );
		clsJLabel.setBackground( blueColor );
		String title = RJECopyDefine.getString( 7003 );
		JLabel clsTitleLabel	= new JLabel( title );
		clsTitleLabel.setFont( dialogFont );
		clsTitleLabel.setOpaque( false );

		BorderLayout clsBorderLayout = new BorderLayout( 10, 3 ) ;
		JPanel clsjPanel = new JPanel();
		clsjPanel.setLayout( clsBorderLayout );
		clsjPanel.setOpaque( false );
		clsjPanel.add( clsJLabel, BorderLayout.WEST );
		clsjPanel.add( clsTitleLabel, BorderLayout.CENTER );

		RJECopyBaseScrollPane clsScrollPane;
		// Overriding getInsets replaces the insets the line border (set later) would report, so
		// the content sits a fixed 5 pixels inside each edge.
		JPanel clsBorderPanel = new JPanel() {
			public Insets getInsets() { return new Insets( 5, 5, 5, 5 ); }
		};

		// Config string 25009 chooses the scroll pane type.
		if( RJECopyDefine.getString( 25009 ).equals( "ON" ))
			clsScrollPane = new RJECopyTableScrollPane( clsTable );
			else
				clsScrollPane = new RJECopyBaseScrollPane( clsTable );

		// The corner is filled only when initIns created the button.
		if( selectAllButton != null )
			clsScrollPane.setCorner( JScrollPane.UPPER_RIGHT_CORNER, selectAllButton );

		RJECopyComponentPanel clsTableWrap = new RJECopyComponentPanel();
		clsTableWrap.setLayout( new BorderLayout() );
		clsTableWrap.setBackground( blackColor );
		clsTableWrap.add( clsScrollPane );
		BorderLayout clsBorderLayout1 = new BorderLayout();

		JPanel clsBasePanel = new JPanel();
		clsBasePanel.setLayout( clsBorderLayout1 );
		clsBasePanel.setOpaque( false );
		clsBasePanel.add( clsTableWrap, BorderLayout.CENTER );

		Dimension clsRigidDimension2 = new Dimension( 155, 18 );

		String btnName = RJECopyDefine.getString( 5112 );

		JPanel comboPanel = new JPanel() {
			public Insets getInsets() { return new Insets( 0, 0, 4, 0 ); }
		};

		String comboLabel = RJECopyDefine.getString( 7002 );
		JLabel clsPortGroupTitle = new RJECopyColumnTitleLabel( comboLabel );
		clsPortGroupTitle.setOpaque( false );
		clsPortGroupTitle.setFont ( font1 );
		clsPortGroupTitle.setForeground( Color.WHITE );
		clsPortGroupTitle.setPreferredSize( clsRigidDimension2 );			

		RJECopyComponentPanel clsPGPanel = new RJECopyComponentPanel();
		clsPGPanel.setLayout( new BorderLayout() );			
		clsPGPanel.setBackground( blueColor );
		clsPGPanel.add( clsPortGroupTitle );
	
		JPanel clsComboPanel1 = new JPanel();
		clsComboPanel1.setLayout( new BorderLayout() );
		clsComboPanel1.add( clsPGPanel, BorderLayout.WEST );

		JPanel clsComboPanel2 = new JPanel() {
			public Insets getInsets() { return new Insets( 0, 4, 0, 4 ); }
		};

		combo = new RJECopyPortGroupComboBox();
		Dimension selSize = combo.getPreferredSize();
		// Explicit bounds are needed because the combo's wrapper uses a null layout; the combo
		// sits at (4, 2) and is 20 pixels wider than its preferred width.
		combo.setBounds( new Rectangle( 4, 2, selSize.width + 20, selSize.height ) );

		RJECopyBasePanel clsComboWrap = new RJECopyBasePanel();
		clsComboWrap.setLayout( null );	
		clsComboWrap.setBackground( blackColor );
		clsComboWrap.add( combo );
	
		clsComboPanel2.setLayout( new BorderLayout() );
		clsComboPanel2.setOpaque( false );
		clsComboPanel2.add( clsComboWrap, BorderLayout.CENTER );

		ActionListener pgbutton = new ActionListener() {
			public void actionPerformed( ActionEvent event ){
				onPortGroupChange();
			}
		};

		// PortGroup変更ボタン
		portGroupButton = new RJECopyBaseButton( btnName );
		portGroupButton.setPreferredSize( clsRigidDimension );
		portGroupButton.setEnabled( false );			
		portGroupButton.addActionListener( pgbutton );		

		JPanel clsBorderPanel1 = new JPanel();
		clsBorderPanel1.setLayout( new BorderLayout() );
		clsBorderPanel1.setOpaque( false );
		clsBorderPanel1.add( portGroupButton );

		comboPanel.setLayout( new BorderLayout() );
		comboPanel.setOpaque( false );
		comboPanel.add( clsComboPanel1, BorderLayout.WEST );
		comboPanel.add( clsComboPanel2, BorderLayout.CENTER );
		comboPanel.add( clsBorderPanel1, BorderLayout.EAST );

		new JPanel();

		String spinLabel = RJECopyDefine.getString( 6020 );
		JLabel clsTimeoutTitle = new RJECopyColumnTitleLabel( spinLabel );
		clsTimeoutTitle.setOpaque( false );
		clsTimeoutTitle.setFont ( font1 );
		clsTimeoutTitle.setForeground( Color.WHITE );
		clsTimeoutTitle.setPreferredSize( clsRigidDimension2 );			

		RJECopyComponentPanel clsTimoutPanel = new RJECopyComponentPanel();
		clsTimoutPanel.setLayout( new BorderLayout() );
		clsTimoutPanel.setBackground( blueColor );
		clsTimoutPanel.add( clsTimeoutTitle );
	
		JPanel clsTimeoutPanel1 = new JPanel();
		clsTimeoutPanel1.setLayout( new BorderLayout() );
		clsTimeoutPanel1.add( clsTimoutPanel, BorderLayout.WEST );

		JPanel clsTimeoutPanel2 = new JPanel() {
			public Insets getInsets() { return new Insets( 0, 4, 0, 4 ); }
		};
	
		spin = new PresetMoidfySetTimeoutPanel();
		Dimension timeoutSize = spin.getPreferredSize();
		spin.setBounds( new Rectangle( 4, 2, timeoutSize .width, timeoutSize.height ) );

		// Shows the allowed timeout range next to the input.
		JLabel clsColumnLabel = new JLabel( COLUMN_LABEL );
		clsColumnLabel.setFont( font1 );

		RJECopyComponentPanel spinWrapper   = new RJECopyComponentPanel();
		spinWrapper.setLayout( new BorderLayout() );
		spinWrapper.setBackground( blackColor );
		spinWrapper.add( spin );

		RJECopyComponentPanel clsPanel = new RJECopyComponentPanel();
		clsPanel.setLayout( new BorderLayout() );
		clsPanel.setBackground( blackColor );
		clsPanel.add( clsColumnLabel );

		clsTimeoutPanel2.setLayout(new BorderLayout());
		clsTimeoutPanel2.setOpaque( false );
		clsTimeoutPanel2.add( spinWrapper, BorderLayout.WEST );
		clsTimeoutPanel2.add( clsPanel, BorderLayout.CENTER );

		ActionListener timebutton = new ActionListener() {
			public void actionPerformed( ActionEvent event ){
				onTimeoutChange();
			}
		};
		
		// Time out変更ボタン
		timeoutButton = new RJECopyBaseButton( btnName );
		timeoutButton.setPreferredSize( clsRigidDimension );
		timeoutButton.setEnabled( false );			
		timeoutButton.addActionListener( timebutton );		
	
		JPanel clsBasePanel1 = new JPanel();
		clsBasePanel1.setLayout( new BorderLayout() );
		clsBasePanel1.setOpaque( false );
		clsBasePanel1.add( timeoutButton );
	
		JPanel clsBasePanel2 = new JPanel();
		clsBasePanel2.setLayout( new BorderLayout() );
		clsBasePanel2.setOpaque( false );
		clsBasePanel2.add( clsTimeoutPanel1, BorderLayout.WEST );
		clsBasePanel2.add( clsTimeoutPanel2, BorderLayout.CENTER );	
		clsBasePanel2.add( clsBasePanel1, BorderLayout.EAST );	
	
		JPanel clsBorderBottom = new JPanel();
		clsBorderBottom.setLayout( new BorderLayout() );
		clsBorderBottom.setOpaque( false );
		clsBorderBottom.add( comboPanel, BorderLayout.NORTH );
		clsBorderBottom.add(clsBasePanel2, BorderLayout.SOUTH );

		clsBorderPanel.setLayout( new BorderLayout( 5, 3 ) );
		clsBorderPanel.setBorder( lineBorder );
		clsBorderPanel.setOpaque( false );
		clsBorderPanel.add( clsBasePanel, BorderLayout.CENTER );
		clsBorderPanel.add( clsBorderBottom, BorderLayout.SOUTH );
	
		// Preferred size of the whole panel, 580 by 300.
		Dimension clsDimension = new Dimension( 580, 300 );
		setLayout( new BorderLayout( 5, 3 ) );
		setPreferredSize( clsDimension );
		add( clsjPanel, BorderLayout.NORTH );
		add( clsBorderPanel, BorderLayout.CENTER );
	
		// enable the change buttons only while rows are selected
		ListSelectionListener sel = new ListSelectionListener() {
			public void valueChanged( ListSelectionEvent e ) {
				judgeClickButton( e );
			}
		};

		// The listener is attached to the selection model of the table read at the start of this
		// method.
		clsTable.getSelectionModel().addListSelectionListener( sel );
	}

	/**
	 * Built once when the class loads. MIN_TIME and MAX_TIME are compile-time constants, so they
	 * already hold 35 and 290 here. The result has the form "<6006>  [ <6007> 35 - <6008> 290 ]
	 * ", where each <n> is the string returned for that id.
	 */
	private static final String COLUMN_LABEL = new StringBuffer()
		.append( "" ).append( RJECopyDefine.getString( 6006 )).append( "  [" )
		.append( " " ).append( RJECopyDefine.getString( 6007 ))
		.append( " " ).append( MIN_TIME )
		.append( " - " )
		.append( RJECopyDefine.getString( 6008 ))
		.append( " " ).append( MAX_TIME )
		.append( " ]  " ).toString();
}
