/*
 * Fixed-size panel holding an add button and a remove button in a one-row grid, each wrapped in an
 * arrow image panel. A click on either button is passed to every registered
 * RJECopyAddRemoveListener as onAdd or onRemove, in registration order. Key presses on the buttons
 * are re-dispatched as the panel's own events. setButtonStatus switches the buttons on or off
 * using the mode constants.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import lanvivan.client.com.RJComImagePanel;
import lanvivan.client.data.RJDataControl;

public class RJECopyAddRemovePanel
	extends RJECopyBasePanel
	implements
		ActionListener
{
	/**
	 * Modes for setButtonStatus. The ENABLED_* modes and DISABLED_BOTH set both buttons, while
	 * DISABLED_REMOVE and DISABLED_ADD switch off one button and leave the other as it is.
	 */
	public static final int ENABLED_ADD_ONLY	= 0;
	public static final int ENABLED_REMOVE_ONLY	= 1;
	public static final int DISABLED_REMOVE		= 2;
	public static final int DISABLED_ADD		= 3;
	public static final int DISABLED_BOTH		= 4;
	
	private RJECopyBaseButton	m_clsAdd;
	private RJECopyBaseButton	m_clsRemove;
	/**
	 * Registered RJECopyAddRemoveListener objects, notified in registration order. Duplicates are
	 * kept, and each copy is notified.
	 */
	private Vector			m_lsnrAction;

	public RJECopyAddRemovePanel( )
	{
		buildLayout(  );
	}
		
		//  protected void initInstance( )
	protected void initInstance( )
	{
		super.initInstance( );
		
		// Minimum, preferred and maximum sizes are all 380x70, so layouts keep the panel at that
		// size.
		Dimension dimension=new Dimension(380, 70);
		setMinimumSize(dimension);
		setPreferredSize(dimension);
		setMaximumSize(dimension);
		
		String addLabel = RJECopyDefine.getString( 5101 );
		String addToolTip = RJECopyDefine.getString( 12003 );
		m_clsAdd = new RJECopyBaseButton();
		m_clsAdd.setText(addLabel);
		m_clsAdd.addActionListener(this);
		// Forwarding key presses lets key handling attached to the panel see keys typed while a
		// button has focus.
		m_clsAdd.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				transferKeyEvent(e);
			}
		});
		String removeLabel = RJECopyDefine.getString( 5102 );
		String removeToolTip = RJECopyDefine.getString( 12004 );
		m_clsRemove = new RJECopyBaseButton();
		m_clsRemove.setText(removeLabel);
		m_clsRemove.addActionListener(this);
		m_clsRemove.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				transferKeyEvent(e);
			}
		});
		
		m_lsnrAction	= new Vector( );
	}
		
		//  protected @Override void finalize( )
	protected void finalize( )
		throws Throwable
	{
		m_clsAdd.removeActionListener(this);
		m_clsAdd = null;
		m_clsRemove.removeActionListener(this);
		m_clsRemove = null;
		m_lsnrAction.removeAllElements( );
		m_lsnrAction = null;
		
		super.finalize( );
	}
		
		//  protected void buildLayout( )
	protected void buildLayout( )
	{	
		// Adds m_clsAdd and m_clsRemove, so initInstance must already have created them when this
		// runs.
		RJDataControl dataCtl = RJECopyDefine.getDataCtl();
		RJComImagePanel imagePanel =
			RJComImagePanel.createUpArrowPanel(dataCtl);
		imagePanel.add(m_clsAdd);
		BorderLayout layout = new BorderLayout(5, 3);
		RJECopyBasePanel basePanel = new RJECopyBasePanel();
		basePanel.setLayout(layout);
		basePanel.add(imagePanel, BorderLayout.EAST);

		imagePanel = RJComImagePanel.createDownArrowPanel(dataCtl);
		imagePanel.add(m_clsRemove);
		BorderLayout layout2 = new BorderLayout(5, 3);
		RJECopyBasePanel basePanel2 = new RJECopyBasePanel();
		basePanel2.setLayout(layout2);
		basePanel2.add(imagePanel, BorderLayout.WEST);
	
		// One row, with as many columns as components and a 20-pixel horizontal gap. Add sits on
		// the east edge of the left cell and remove on the west edge of the right cell, so the two
		// buttons face each other across the centre.
		GridLayout GdLayout = new GridLayout(1, 0, 20, 3);
		this.setLayout(GdLayout);
		this.add(basePanel);
		this.add(basePanel2);
	}

		//  protected @Override void paintComponent(Graphics g)
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
	}

		//  public void addButtonClickListener(RJECopyAddRemoveListener l)
	public void addButtonClickListener(RJECopyAddRemoveListener l)
	{
		m_lsnrAction.addElement(l);
	}

		//  public void removeButtonClickListener(RJECopyAddRemoveListener l)
	public void removeButtonClickListener(RJECopyAddRemoveListener l)
	{
		m_lsnrAction.remove(l);
	}
	
		//  public void actionPerformed( ActionEvent aEvent )
	public void actionPerformed( ActionEvent aEvent )
	{
		RJECopyDefine.putEventLog(getClass().getName(),"  Event Call :  actionPerformed( )");
		
		Object source = aEvent.getSource( );
		int size;
		
		if(source == m_clsAdd)
		{
			// The listener count is read before the loop, and events from any source other than
			// the two buttons notify nobody.
			size = m_lsnrAction.size( );
			for(int i=0; i<size; i++)
			{
				((RJECopyAddRemoveListener)m_lsnrAction.get(i)).onAdd( );
			}
		} else if(source == m_clsRemove){
			size = m_lsnrAction.size( );
			for(int i=0; i<size; i++)
			{
				((RJECopyAddRemoveListener)m_lsnrAction.get(i)).onRemove( );
			}
		}
	}

		//  public void transferKeyEvent(KeyEvent)
	public void transferKeyEvent(KeyEvent e)
	{
		RJECopyDefine.putEventLog(getClass().getName(),"  Event Call :  transferKeyEvent( )");
		// Re-dispatching with the panel as the source lets the key event reach listeners
		// registered on the panel rather than on the button.
		e.setSource(this);
		dispatchEvent(e);
	}

		//  public void setButtonStatus(int)
	public void setButtonStatus(int mode)
	{
		// Starts from the current states, so modes that touch one button keep the other. For
		// example, DISABLED_ADD with remove enabled turns add off and leaves remove on, and an
		// unknown mode changes nothing.
		boolean addEnabled = m_clsAdd.isEnabled( );
		boolean remEnabled = m_clsRemove.isEnabled( );
		
		switch(mode){
			case ENABLED_ADD_ONLY:
				addEnabled = true;
				remEnabled = false;
				break;

			case ENABLED_REMOVE_ONLY:
				addEnabled = false;
				remEnabled = true;
				break;

			case DISABLED_REMOVE:
				remEnabled = false;
				break;

			case DISABLED_ADD:
				addEnabled = false;
				break;

			case DISABLED_BOTH:
				addEnabled = false;
				remEnabled = false;
				break;
			
			default:
				break;
		}
		
		m_clsAdd.setEnabled(addEnabled);
		m_clsRemove.setEnabled(remEnabled);
	}

}
