/*
 * Builds the upper part of the WWN dialog and keeps its three WWN counters. The display-unit combo
 * panel sits on top. Below it, a grid-bag panel places the WWN table on the left and, to its
 * right, a column of caption/value labels for the total, priority and non-priority counts, with a
 * hidden, disabled draw button beneath them. Callers set counts directly or move them by a step
 * through the add/del methods, each of which updates the total and one category together. A
 * counter turns blue in bold italic when its new value differs from the value shown just before;
 * otherwise, or when forced, it shows in black in the normal font.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihDefP;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPerfComboBoxWWN;

public class RJPPCPortPriorityWWNNorthMainPanel extends RJHihPanel
{
	private BorderLayout     thisLayout		= new BorderLayout();
	private Border           centerBorder;

	private static final int TOP_PANEL_HEIGHT = 280;
	private Border           topBorder;
	private Border           treeBorder;

	private static final int TREE_PANEL_WIDTH = 240;

	public RJPPCPortPriorityWWNPanel         m_DlgMainPanel = null;
	private RJPPCPortPriorityWWNComboBoxPanel PPCPortPriorityPortComboBoxPanel = null;

	private RJHihPPCWWNTablePanel         tablePanel = null;

	private RJPPCPortPriorityWWNTablePanel     bottomPanel = null;

	private JButton      DrawButton = null;
	private JPanel       CounterPanel = null;
	private JLabel       Total_Caption = null;
	private JLabel       Prio_Caption = null;
	private JLabel       NonPrio_Caption = null;
	private JLabel       Total_Field = null;
	private JLabel       Prio_Field = null;
	private JLabel       NonPrio_Field = null;

	/**
	 * Six rows by one column: each caption label sits directly above its value label, in the order
	 * they are added below.
	 */
	private static final int   COUNTER_ROWS    = 6;
	private static final int   COUNTER_COLUMNS = 1;
	private static final String TOTAL_LABEL       = RJHihGuidance.text( "PPCSet/PPCSET_WWNCOUNTER_PANEL1" );
	private static final String PRIO_LABEL        = RJHihGuidance.text( "PPCSet/PPCSET_WWNCOUNTER_PANEL2" );
	private static final String NONPRIO_LABEL     = RJHihGuidance.text( "PPCSet/PPCSET_WWNCOUNTER_PANEL3" );
	private static final String WWN_LABEL         = RJHihGuidance.text( "PPCSet/PPCSET_WWNCOUNTER_RATE" );
	/**
	 * The value each counter showed before the latest set call, compared with the incoming value
	 * to choose the colour; after every set call it equals the matching m_nTotal field.
	 */
	private int         m_CurrentTotalCount  = 0;
	private int         m_CurrentPrioCount   = 0;
	private int         m_CurrentNonPrioCount = 0;
	public  RJDataControl   m_DataControl;
	private Component       m_Parent;
	static final int APPLY_MSG           = 7;
	static final int CANCEL_MSG          = 6;
	static final int NO_APPLY_DATA_MSG   = 500;
	/**
	 * The counts the add/del methods start from. Each set method writes its argument here before
	 * anything else, so a step always builds on the last value set, not on the label text.
	 */
	public int m_nTotalPPCWWNCount    = 0;
	public int m_nTotalPrioWWNCount    = 0;
	public int m_nTotalNonPrioWWNCount    = 0;

	public RJPPCPortPriorityWWNNorthMainPanel()
	{
		this( null, null );
	}
	public RJPPCPortPriorityWWNNorthMainPanel( RJHihDataSupplier dataSupplier, RJPPCPortPriorityWWNPanel mainPanel )
	{
		super( dataSupplier );
		m_DlgMainPanel = mainPanel;

		// Exceptions from jbInit are printed and swallowed, so a partly built panel may leave
		// GetComboBox returning null.
		try { jbInit(); } catch( Exception e ) { e.printStackTrace(); }
	}

	void jbInit() throws Exception
	{
		// 設定

		// ： レイアウト設定
		this.setLayout( thisLayout );
		thisLayout.setHgap( 8 );
		thisLayout.setVgap( 4 );

		// ： パネルボーダー設定
		this.setBackground( RJHihGuidance.color( "PPCSet/PPCSET_WWN_NORTHPANEL_BGCOLOR" ) );
		centerBorder= BorderFactory.createEmptyBorder( 4, 8, 4, 8 );
		topBorder   = BorderFactory.createEmptyBorder( 0, 0, 4, 0 );
		treeBorder  = BorderFactory.createEmptyBorder( 0, 0, 0, 8 );

		// The table, bottom and combo panels all receive m_DlgMainPanel, so it must be assigned
		// before jbInit. The table panel is then placed inside bottomPanel rather than directly in
		// this panel.
		tablePanel = new RJHihPPCWWNTablePanel( supplier, m_DlgMainPanel );
		bottomPanel = new RJPPCPortPriorityWWNTablePanel( supplier, m_DlgMainPanel );
		bottomPanel.setLayout( new GridBagLayout() );

		PPCPortPriorityPortComboBoxPanel = new RJPPCPortPriorityWWNComboBoxPanel( supplier, m_DlgMainPanel );
		PPCPortPriorityPortComboBoxPanel.setOpaque( false );
		add( PPCPortPriorityPortComboBoxPanel, BorderLayout.NORTH );

		// Column 0, rows 0-1, with weights of 1.0 so the table takes all spare width and height;
		// the counters and the button share column 1 with zero horizontal weight.
		bottomPanel.add( tablePanel,       new GridBagConstraints( 0, 0, 1, 2, 1.0, 1.0,
									   GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(4, 0, 0, 0), 0, 0 ) );

		// ボタン作成
		DrawButton = this.newButton( "PPCSet/PPCSET_WWN_BUTTON_DRAW" );
		// The draw button is created but kept disabled and invisible. It is still added at grid
		// cell (1,1), anchored to the bottom below the counters.
		DrawButton.setEnabled( false );
		DrawButton.setVisible( false );
		DrawButton.setOpaque( false );

		CounterPanel = new JPanel( new GridLayout(COUNTER_ROWS, COUNTER_COLUMNS) );

		Total_Caption   = new JLabel( TOTAL_LABEL );
		Total_Field = new JLabel();
		Prio_Caption   = new JLabel( PRIO_LABEL );
		Prio_Field = new JLabel();
		NonPrio_Caption   = new JLabel( NONPRIO_LABEL );
		NonPrio_Field = new JLabel();

		Total_Caption.setFont( RJHihDef.boldFont );
		Total_Field.setFont( RJHihDef.normalFont );
		Prio_Caption.setFont( RJHihDef.boldFont );
		Prio_Field.setFont( RJHihDef.normalFont );
		NonPrio_Caption.setFont( RJHihDef.boldFont );
		NonPrio_Field.setFont( RJHihDef.normalFont );

		CounterPanel.add( Total_Caption );
		CounterPanel.add( Total_Field );
		CounterPanel.add( Prio_Caption );
		CounterPanel.add( Prio_Field );
		CounterPanel.add( NonPrio_Caption );
		CounterPanel.add( NonPrio_Field );
		CounterPanel.setOpaque( false );

		bottomPanel.add( DrawButton,
										new GridBagConstraints(
										1, 1, 1, 1, 0.0, 1.0,
										GridBagConstraints.SOUTH, GridBagConstraints.NONE,
										new Insets(4, 8, 0, 0), 0, 0 )
							);

		bottomPanel.add( CounterPanel, new GridBagConstraints( 1, 0, 1, 1, 0.0, 1.0,
									   GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0 ) );

		add( bottomPanel, BorderLayout.CENTER );
	}

	public void init()
	{
	}

	// 初期化
	public boolean showPanel( boolean show )
	{
		//初期化
		init();
		return( true );
	}


	public void ancestorAdded(javax.swing.event.AncestorEvent event)
    {

    }


    public void ancestorRemoved(javax.swing.event.AncestorEvent event)
    {

    }


    public void ancestorMoved(javax.swing.event.AncestorEvent event)
    {

    }
	public void setapButton( JButton apButton )
	{


	}

	 public RJPPCPerfComboBoxWWN GetComboBox()
	 {
	 	// Returns null when the combo panel was not created, for example if jbInit failed before
	 	// that point.
	 	if ( PPCPortPriorityPortComboBoxPanel != null )
			return( PPCPortPriorityPortComboBoxPanel.GetComboBox() );
		else
			return( null );
	 }
	 public RJHihPPCWWNTablePanel GetTable()
	 {
	 	return tablePanel;
	 }
	/*******************************************************************************
	 *  概要  ： 総WWN 表示数設定
	 *  インタフェース  ：なし
	 *  引数  ： WWN数
	 *  返却値 ： なし
	 *******************************************************************************/
	public void setTotalWWNCount( int total, boolean forceDisplayBlack )
	{
		m_nTotalPPCWWNCount = total;
		String _total=chgWWNCount( total );
		Total_Field.setText( _total );
		// Black is used when forced or when the value equals what this counter showed last;
		// otherwise blue marks a change. Example: set to 5 with force, then addTotalPrioWWNCount
		// gives 6, which differs from 5 and turns blue. A following delTotalPrioWWNCount gives 5,
		// which differs from 6 and stays blue, so blue means changed since the previous call, not
		// since the forced value.
		if ( forceDisplayBlack == true ) {
			Total_Field.setForeground( Color.black );
		} else {
			if ( m_CurrentTotalCount == total )
				Total_Field.setForeground( Color.black );
			else
				Total_Field.setForeground( Color.blue );
		}
		// Must run after the colour is set, since the font is chosen from the colour just applied.
		_setLabelFont( Total_Field );
		// Updated last so that the comparison above sees the previously shown value.
		m_CurrentTotalCount = total;
	}
	/*******************************************************************************
	 *  概要  ： 優先WWN 表示数設定
	 *  インタフェース  ：なし
	 *  引数  ： WWN数
	 *  返却値 ： なし
	 *******************************************************************************/
	public void setPrioWWNCount( int total, boolean forceDisplayBlack )
	{
		m_nTotalPrioWWNCount = total;
		String _total=chgWWNCount( total );
		Prio_Field.setText( _total );
		if ( forceDisplayBlack == true ) {
			Prio_Field.setForeground( Color.black );
		} else {
			// Same rule as the total counter: black if forced or unchanged from the last shown
			// priority count, blue otherwise.
			if ( m_CurrentPrioCount == total )
				Prio_Field.setForeground( Color.black );
			else
				Prio_Field.setForeground( Color.blue );
		}
		_setLabelFont( Prio_Field );
		m_CurrentPrioCount = total;
	}
	/*******************************************************************************
	 *  概要  ： NonPrioWWN 表示数設定
	 *  インタフェース  ：なし
	 *  引数  ： WWN数
	 *  返却値 ： なし
	 *******************************************************************************/
	public void setNonPrioWWNCount( int total, boolean forceDisplayBlack )
	{
		m_nTotalNonPrioWWNCount = total;
		String _total=chgWWNCount( total );
		NonPrio_Field.setText( _total );
		if ( forceDisplayBlack == true ) {
			NonPrio_Field.setForeground( Color.black );
		} else {
			// Same colour rule, compared against the last shown non-priority count.
			if ( m_CurrentNonPrioCount == total )
				NonPrio_Field.setForeground( Color.black );
			else
				NonPrio_Field.setForeground( Color.blue );
		}
		_setLabelFont( NonPrio_Field );
		m_CurrentNonPrioCount = total;
	}
	/*******************************************************************************
	 *  概要  ： 優先WWN 表示数カウントアップ
	 *  インタフェース  ：なし
	 *  引数  ： なし
	 *  返却値 ： なし
	 *******************************************************************************/
	public void addTotalPrioWWNCount()
	{
		// Total and priority counts each rise by 1, for example 10/4 becomes 11/5, and both labels
		// turn blue because both differ from the values shown before.
		setTotalWWNCount( m_nTotalPPCWWNCount+1, false );
		setPrioWWNCount( m_nTotalPrioWWNCount+1, false );
	}
	/*******************************************************************************
	 *  概要  ： 非優先WWN 表示数カウントアップ
	 *  インタフェース  ：なし
	 *  引数  ： なし
	 *  返却値 ： なし
	 *******************************************************************************/
	public void addTotalNonPrioWWNCount()
	{
		setTotalWWNCount( m_nTotalPPCWWNCount+1, false );
		setNonPrioWWNCount( m_nTotalNonPrioWWNCount+1, false );
	}
	/*******************************************************************************
	 *  概要  ： 優先WWN 表示数カウントダウン
	 *  インタフェース  ：なし
	 *  引数  ： なし
	 *  返却値 ： なし
	 *******************************************************************************/
	public void delTotalPrioWWNCount()
	{
		// Reverse of addTotalPrioWWNCount: total and priority each drop by 1 with no lower bound,
		// so 0 becomes -1.
		setTotalWWNCount( m_nTotalPPCWWNCount-1, false );
		setPrioWWNCount( m_nTotalPrioWWNCount-1, false );
	}
	/*******************************************************************************
	 *  概要  ： 非優先WWN 表示数カウントダウン
	 *  引数  ： なし
	 *  返却値 ： なし
	 *******************************************************************************/
	public void delTotalNonPrioWWNCount()
	{
		setTotalWWNCount( m_nTotalPPCWWNCount-1, false );
		setNonPrioWWNCount( m_nTotalNonPrioWWNCount-1, false );
	}
	/*******************************************************************************
	 *  概要  ： 優先WWN 表示数カウントアップ
	 *  引数  ： カウント値
	 *  返却値 ： なし
	 *******************************************************************************/
	public void addTotalPrioWWNCount( int count )
	{
		// Shifts both counts by count. A count of 0 leaves the values as they are and turns both
		// labels black, since they then equal the last shown values.
		setTotalWWNCount( m_nTotalPPCWWNCount+count, false );
		setPrioWWNCount( m_nTotalPrioWWNCount+count, false );
	}
	/*******************************************************************************
	 *  概要  ： 非優先WWN 表示数カウントアップ
	 *  引数  ： カウント値
	 *  返却値 ： なし
	 *******************************************************************************/
	public void addTotalNonPrioWWNCount( int count )
	{
		setTotalWWNCount( m_nTotalPPCWWNCount+count, false );
		setNonPrioWWNCount( m_nTotalNonPrioWWNCount+count, false );
	}
	/*******************************************************************************
	 *  概要  ： 優先WWN 表示数カウントダウン
	 *  引数  ： カウント値
	 *  返却値 ： なし
	 *******************************************************************************/
	public void delTotalPrioWWNCount( int count )
	{
		// Subtracts count from total and priority; a negative count raises them instead.
		setTotalWWNCount( m_nTotalPPCWWNCount-count, false );
		setPrioWWNCount( m_nTotalPrioWWNCount-count, false );
	}
	/*******************************************************************************
	 *  概要  ： 非優先WWN 表示数カウントダウン
	 *  引数  ： カウント値
	 *  返却値 ： なし
	 *******************************************************************************/
	public void delTotalNonPrioWWNCount( int count )
	{
		setTotalWWNCount( m_nTotalPPCWWNCount-count, false );
		setNonPrioWWNCount( m_nTotalNonPrioWWNCount-count, false );
	}
	/*******************************************************************************
	 *  概要  ： 表示数出力フォーマット変更
	 *******************************************************************************/
	private String chgWWNCount( int count )
	{
		// For example, 12 becomes "12" followed directly by the WWN_LABEL text, with no separator
		// added.
		return (new Integer( count ).toString()).concat( WWN_LABEL );
	}
	/*******************************************************************************
	 *  概要  ： 表示数フォント変更
	 *******************************************************************************/
	private void _setLabelFont( JLabel label )
	{
		Color fontColor = label.getForeground();
		// Compares by reference, which matches here because the set methods pass the Color.blue
		// and Color.black constants themselves; any other colour falls back to the normal font.
		if ( fontColor == Color.blue )
			label.setFont( RJHihDefP.boldItalicFont );
		else if ( fontColor == Color.black )
			label.setFont( RJHihDef.normalFont );
		else
			label.setFont( RJHihDef.normalFont );
	}
}
