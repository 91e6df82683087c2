/*
 * Builds the left-hand threshold area of the WWN dialog: a header bar carrying a check box at the
 * top, and an all-threshold panel filling the rest. The threshold panel is created inside jbInit
 * from the inherited data supplier, the dialog's main panel and this panel, so the main panel
 * reference must be set before jbInit runs. The getters expose the check box and reach through the
 * threshold panel for its edit box and unit combo box. They return null if that panel was never
 * created.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.border.Border;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCThreUnitComboBox;

public class RJPPCPortPriorityWWNLeftPanel extends RJHihPanel
{
	private BorderLayout     thisLayout		= new BorderLayout();
	private Border           centerBorder;

	private static final int TOP_PANEL_HEIGHT = 280;
	private Border           topBorder;
	private Border           treeBorder;
	public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;

	private static final int TREE_PANEL_WIDTH = 240;

	private RJPPCHeaderPanel headerPanel  = new RJPPCHeaderPanel( RJHihGuidance.text( "PPCSet/PPCSET_WWN_LABEL_THRESHOLD" ) );
	private RJPPCPortPriorityWWNALlThresholdPanel PPCPortPriorityPortALlThresholdPanel  = null;
	private JCheckBox           CheckBox  = new JCheckBox();

	public RJPPCPortPriorityWWNLeftPanel()
	{
		this( null, null );
	}

	public RJPPCPortPriorityWWNLeftPanel( RJHihDataSupplier dataSupplier, RJPPCPortPriorityWWNPanel mainPanel )
	{
		super( dataSupplier );
		m_DlgMainPanel = mainPanel;
		// Exceptions from jbInit are only printed; if one occurs before the threshold panel is
		// built, that reference stays null, which is why the getters below check it.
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
		this.setBackground( RJHihGuidance.color( "PPCSet/PPCSET_WWN_LEFTPANEL_BGCOLOR" ) );
		centerBorder= BorderFactory.createEmptyBorder( 4, 8, 4, 8 );
		topBorder   = BorderFactory.createEmptyBorder( 0, 0, 4, 0 );
		treeBorder  = BorderFactory.createEmptyBorder( 0, 0, 0, 8 );

		// Fixes the preferred size at 240 pixels wide (TREE_PANEL_WIDTH) by 225 high.
		this.setPreferredSize( new Dimension( TREE_PANEL_WIDTH, 225 ) );

		headerPanel.setComponent( CheckBox );
		CheckBox.setBackground( RJHihGuidance.color( "PPCSet/PPCSET_HEADER_BACKCOLOR" ) );
		add( headerPanel, BorderLayout.NORTH );

		// Created here rather than at the field declaration because it needs m_DlgMainPanel, which
		// is only assigned in the constructor body just before jbInit; a field initializer would
		// see null.
		PPCPortPriorityPortALlThresholdPanel = new RJPPCPortPriorityWWNALlThresholdPanel( supplier, m_DlgMainPanel, this );

		add( headerPanel, BorderLayout.NORTH );
		add( PPCPortPriorityPortALlThresholdPanel,  BorderLayout.CENTER );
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

	public JCheckBox  GetCheckBox() { return CheckBox; }
	public JTextField GetEditBox()
	{
		if ( PPCPortPriorityPortALlThresholdPanel != null )
			return PPCPortPriorityPortALlThresholdPanel.GetEditBox();
		return( null );
	}
	public RJPPCPPCThreUnitComboBox GetAllThreComboBox()
	{
		if ( PPCPortPriorityPortALlThresholdPanel != null )
			return PPCPortPriorityPortALlThresholdPanel.GetComboBox();
		return( null );
	}
	public RJPPCPortPriorityWWNALlThresholdPanel GetAllThrePanel()
	{
		if ( PPCPortPriorityPortALlThresholdPanel != null )
			return PPCPortPriorityPortALlThresholdPanel;
		return( null );
	}

}
