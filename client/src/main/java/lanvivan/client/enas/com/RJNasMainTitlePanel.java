/*
 * Title bar of a NAS window, holding a colored mark panel, a title label and a CLPR selection
 * combo box placed in nested absolute-layout panels. Colors and texts come from RJNasGuidance
 * using RJNasGuideDef keys. cmbInit fills the combo from the supplier's cache of RJNasCLPRinf
 * entries. When the user picks an entry, chgCLPRName converts the name to an index through
 * RJNasDataSupplier.i_sCLPR and passes it to the owning RJNasPanel. m_flg stops the combo listener
 * from acting while cmbInit rebuilds the item list.
 */
package lanvivan.client.enas.com;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.enas.nas.RJNasPanel;

public class RJNasMainTitlePanel extends RJNasGenPanel
{
	private GridBagLayout		thisLayout	= new GridBagLayout();
	private JPanel				iconPanel	= new JPanel();
	private JLabel				mainTitleLabel	= new JLabel();
	private FlowLayout			iconLayout	= new FlowLayout();
	private String				window		= null;
	private String				title		= null;
	/**
	 * Panel that receives Panel_change and updateUI. It must be non-null before cmbInit or any
	 * combo selection, since both call it without a check. The no-argument constructor leaves it
	 * null.
	 */
	RJNasPanel m_NasPanel				= null;

	private JPanel jPanel1				= new JPanel();
	
	JPanel CLPR_PANEL					= new JPanel();
	JPanel cmbTitlePanel				= new JPanel();
	JLabel cmbTitleLabel				= new JLabel();
	JPanel cmbPanel						= new JPanel();
	
	public JComboBox m_CLPRcmb			= new JComboBox();
	/**
	 * Set to true by cmbInit while items are removed and added, so the action events those calls
	 * fire return early in chgCLPRName.
	 */
	public boolean m_flg				= false;

	public RJNasMainTitlePanel()
	{
		this( null, null );
	}

	public RJNasMainTitlePanel( String wndw, RJNasPanel panel )
	{
		window = wndw;
		m_NasPanel = panel;
		// An exception from jbInit is only printed, so the panel can be left partly built.
		try
		{
			jbInit();
		}
		catch( Exception excpt )
		{
			excpt.printStackTrace();
		}
	}

	void	jbInit()
	 throws	Exception
	{
		setPreferredSize( new Dimension( 200, 28 ) );
		setLayout( thisLayout );
		setOpaque( false );
		
		Font fontC = new Font("Dialog", Font.BOLD, 12);
	 
		// Null layouts, so children are placed only by setBounds. The title area spans x 2 to 92
		// and the combo area x 94 to 374, which matches jPanel1's width of 374.
		CLPR_PANEL.setLayout(null);
		CLPR_PANEL.setBackground(RJNasGuidance.color(RJNasGuideDef.NS_CLPR_PANEL_BgColor));
		CLPR_PANEL.setBounds(new Rectangle(0, 0, 543, 410));
		
		cmbTitlePanel.setLayout(null);
		cmbTitlePanel.setBackground(RJNasGuidance.color(RJNasGuideDef.NS_COMB_TITLEPANEL_BgColor));
		cmbTitlePanel.setBounds(new Rectangle(2, 2, 90, 28));
		
		cmbTitleLabel.setBackground(RJNasGuidance.color(RJNasGuideDef.NS_COMB_TITLELABEL_BgColor));
		cmbTitleLabel.setText( " " + RJNasGuidance.text( RJNasGuideDef.NS_COMB_TITLELABEL) );
		cmbTitleLabel.setForeground(RJNasGuidance.color( RJNasGuideDef.NS_COMB_TITLELABEL));
		cmbTitleLabel.setFont(RJComFont.labelFont);
		cmbTitleLabel.setBounds(new Rectangle(0, 0, 90, 28));
				
		cmbPanel.setLayout(null);
		cmbPanel.setBackground(RJNasGuidance.color(RJNasGuideDef.NS_COMB_PANEL_BgColor));
		cmbPanel.setBounds(new Rectangle(94, 2, 280, 28));
		
		m_CLPRcmb.setBackground(RJNasGuidance.color(RJNasGuideDef.NS_COMB_BgColor));
		m_CLPRcmb.setFont(RJComFont.itemFont);
		m_CLPRcmb.setBounds(new Rectangle(2, 2, 276, 24));
		m_CLPRcmb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				chgCLPRName();
			}
		});
		
		cmbPanel.add(m_CLPRcmb, null);
		CLPR_PANEL.add(cmbPanel, null);
		cmbTitlePanel.add(cmbTitleLabel, null);
		CLPR_PANEL.add(cmbTitlePanel, null);	
		
		jPanel1.add(CLPR_PANEL);
		jPanel1.setLayout(null);
		jPanel1.setBounds(new Rectangle(0, 0, 374, 410));

		iconPanel.setBackground( RJNasGuidance.color( RJNasGuideDef.NS_TitleMarkBgClr ) );
		iconPanel.setPreferredSize( new Dimension( 12, 24 ) );
		iconPanel.setLayout( iconLayout );
		mainTitleLabel.setFont( RJComFont.ppTitleFont );
		mainTitleLabel.setPreferredSize( new Dimension( 60, 24 ) );
		mainTitleLabel.setHorizontalAlignment( JLabel.LEFT );
		mainTitleLabel.setHorizontalTextPosition( JLabel.LEFT );
		// The title text and its color are loaded only when a window key was given. Both are
		// looked up with that key and F_Title.
		if( window != null )
		{
			title	= RJNasGuidance.text( window, RJNasGuideDef.F_Title );
			mainTitleLabel.setText( title );
			mainTitleLabel.setForeground(RJNasGuidance.color( window, RJNasGuideDef.F_Title ) );
		}
		// Three grid columns: 0 holds the mark panel, 1 holds the title, which takes all extra
		// width with weightx 1.0, and 2 holds the combo area.
		add( iconPanel, new GridBagConstraints( 0, 0, 1, 1, 0.0, 1.0
												,GridBagConstraints.NORTHWEST
												,GridBagConstraints.NONE
												,new Insets( 0, 0, 0, 0 ), 6, 24 ) );
		add( mainTitleLabel, new GridBagConstraints( 1, 0, 1, 1, 1.0, 1.0
												,GridBagConstraints.NORTHWEST
												,GridBagConstraints.HORIZONTAL
												,new Insets( 0, 8, 0, 0 ), 0, 0 ) );
		// ipadx 374 and ipady 30 are added to jPanel1's size in its grid cell.
		add( jPanel1, new GridBagConstraints( 2, 0, 1, 1, 0.0, 0.0
												,GridBagConstraints.NORTH
												,GridBagConstraints.NONE
												,new Insets( 0, 0, 0, 1 ), 374, 30 ) );
	}
	public void setMainTitle( String ttl )
	{
		title		= ttl;
		mainTitleLabel.setText( ttl );
	}
	public String getMainTitle()
	{
		return title;
	}
	public void addExtra( JPanel panel )
	{
		// Raises this panel's preferred height to the extra panel's height when that is taller.
		// Width is left unchanged.
		Dimension dim=getPreferredSize();
		if(dim.height<panel.getPreferredSize().height)
		{
			dim.height=panel.getPreferredSize().height;
			setPreferredSize(dim);
		}
		// Uses column 2, the same cell as jPanel1, and spans two rows with weightx 2.0, filling
		// both directions.
		add( panel, new GridBagConstraints( 2, 0, 1, 2, 2.0, 1.0
												,GridBagConstraints.CENTER
												,GridBagConstraints.BOTH
												,new Insets( 0, 0, 0, 0 ), 0, 0 ) );
	}
	public void addExtra2( JPanel panel )
	{
		// Goes in row 1 under the title label.
		add( panel, new GridBagConstraints( 1, 1, 1, 1, 0.0, 0.0
												,GridBagConstraints.WEST
												,GridBagConstraints.BOTH
												,new Insets( 0, 0, 0, 0 ), 0, 0 ) );
	}
	
	/**
	 * Runs on every combo action event. The selected item is cast to String because cmbInit adds
	 * only CLPR_Name values.
	 */
	private	void chgCLPRName()
	{
		System.out.println("chgCLPRName end");
		if( m_flg == true) 
		{
			System.out.println("flg = true");
			return;
		}
		String text = (String) m_CLPRcmb.getSelectedItem();
		// Converts the selected name to the index that Panel_change takes.
		int index	=	RJNasDataSupplier.i_sCLPR( text );
		m_NasPanel.Panel_change(index);
		System.out.println("chgCLPRName end");
	}
	
	/**
	 * Stores the supplier, then rebuilds the combo in a fixed order. It sets the flag, clears and
	 * refills the list, enables the combo only for two or more names, and clears the flag. Only
	 * then does it select index 0, so that selection reaches chgCLPRName and switches the panel to
	 * the first CLPR.
	 */
	public void cmbInit( RJNasDataSupplier arg1 )
	{
		supplier	= arg1;
		System.out.println("cmbInit Start");
	    
		m_flg = true;
		
		RJNasCLPRinf clprinf = null;

		m_CLPRcmb.removeAllItems();
		if(supplier!=null)
		{
			// Items are added in cache order, so combo index i shows entry i's CLPR_Name.
			for (int i = 0; i < supplier.m_ENASCache.size(); i++)
			{
				clprinf = (RJNasCLPRinf) supplier.m_ENASCache.get(i);
				m_CLPRcmb.addItem(clprinf.CLPR_Name);
			}
		}


		// With zero or one name there is nothing to choose, so the combo is disabled.
		if (m_CLPRcmb.getItemCount() <= 1)
		{
			m_CLPRcmb.setEnabled(false);
		}
		else
		{
			m_CLPRcmb.setEnabled(true);
		}
		m_flg = false;

		// Skipped for an empty cache, since setSelectedIndex(0) on an empty combo would throw.
		if (m_CLPRcmb.getItemCount() != 0) 
		{
			m_CLPRcmb.setSelectedIndex(0);
		}
		m_NasPanel.updateUI();
		System.out.println("cmbInit end");
	}
	
}
