/*
 * Builds a small panel that holds one WWN combo box with two display-unit choices, and remembers
 * which choice is active. The owning WWN dialog panel is supplied at construction. When a valid
 * choice arrives through comboItemChanged, the index is stored and, once the dialog's table and
 * list node both exist, the list node is reselected. getComboItemIndex hands the stored index back
 * to callers and returns 0 until a change arrives.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.Border;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPerfComboBoxWWN;

public class RJPPCPortPriorityWWNComboBoxPanel extends RJHihPanel
{
	private BorderLayout     thisLayout		= new BorderLayout();
	private Border           centerBorder;

	private static final int TOP_PANEL_HEIGHT = 280;
	private Border           topBorder;
	private Border           treeBorder;

	private static final int TREE_PANEL_WIDTH = 240;

	/**
	 * Order matters: index 0 of the combo box is the first entry here and index 1 is the second,
	 * and these are the values comboItemChanged stores.
	 */
	private static final String[] combItems = {
		RJHihGuidance.text( "PPCSet/PPCSET_WWNRATECOMBO_IO" ),
		RJHihGuidance.text( "PPCSet/PPCSET_WWNRATECOMBO_MB" )
	};
	private RJPPCPerfComboBoxWWN comboBox = new RJPPCPerfComboBoxWWN();
	int                           m_ComboItemIndex = 0;
	public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;

	public RJPPCPortPriorityWWNComboBoxPanel()
	{
		this( null, null );
	}

	public RJPPCPortPriorityWWNComboBoxPanel( RJHihDataSupplier dataSupplier, RJPPCPortPriorityWWNPanel mainPanel )
	{
		// コンボボックス構築
		super( dataSupplier );
		m_DlgMainPanel = mainPanel;
		// Any exception from jbInit is printed and swallowed, so a failed build still yields an
		// object, possibly without the combo box added.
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
		centerBorder = BorderFactory.createEmptyBorder( 4, 8, 4, 8 );
		topBorder    = BorderFactory.createEmptyBorder( 0, 0, 4, 0 );
		treeBorder   = BorderFactory.createEmptyBorder( 0, 0, 0, 8 );

		// ： コンボボックス使用項目設定
		comboBox.setItems( combItems, this );
		comboBox.setFont( RJHihDef.normalFont );

		add( comboBox,  BorderLayout.WEST );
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

	public RJPPCPerfComboBoxWWN GetComboBox() { return comboBox; }

	public void comboItemChanged( int comboItemIndex )
    {
		// -1 means no selection and is ignored, as is any change that arrives before a main panel
		// is set; in both cases the stored index is left unchanged.
		if ( comboItemIndex != -1 &&
				m_DlgMainPanel != null )
		{
			m_ComboItemIndex = comboItemIndex;
			//モデル確認
			if( m_DlgMainPanel.GetTable() != null &&
				m_DlgMainPanel.GetTable().getTable() != null &&
				m_DlgMainPanel.GetTable().getTable().getModel() != null &&
				m_DlgMainPanel.m_ListViewNode != null )
			{
				//表示単位の変更をリストパネルに通知
				m_DlgMainPanel.m_ListViewNode.selectNode();
			}
		}
    }

	/*******************************************************************************
	 *  概要  ： 現在のコンボボックスの選択項目の返却
	 *
	 *  引数  ： なし
	 *
	 *  返却値： 現在のコンボボックスの選択項目(IOPS、MBPS)
	 *
	 *******************************************************************************/
	public int getComboItemIndex( )
	{
		return( m_ComboItemIndex );
	}
}
