/*
 * Panel with apply and cancel buttons grouped at its right edge. A click is passed to every
 * registered RJECopyApplyListener as onApply or onCancel, in registration order. Key presses on
 * either button are re-dispatched as the panel's own events. setButtonStatus sets the button
 * states from eight mode constants.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

public class RJECopyApplyPanel
	extends RJECopyBasePanel
	implements ActionListener
{
	/**
	 * Modes for setButtonStatus, starting at 1. ENABLED_BOTH, DISABLED_BOTH and the two *_ONLY
	 * modes set both buttons, while the other four change one button and keep the other.
	 */
	public static final int ENABLED_BOTH		= 1;
	public static final int ENABLED_APPLY		= 2;
	public static final int ENABLED_CANCEL		= 3;
	public static final int DISABLED_CANCEL		= 4;
	public static final int DISABLED_APPLY		= 5;
	public static final int DISABLED_BOTH		= 6;
	public static final int ENABLED_APPLY_ONLY	= 7;
	public static final int ENABLED_CANCEL_ONLY	= 8;

	private Vector				m_lsnrAction;

	private RJECopyBaseButton	m_clsApply;
	private RJECopyBaseButton	m_clsCancel;

		//  public RJECopyApplyPanel( )
	public RJECopyApplyPanel( )
	{
		buildLayout(  );
	}
	
		//  protected @Override void initInstance( )
	protected void initInstance( )
	{
		super.initInstance( );
		
		// Listeners are kept in registration order, and duplicates are each notified.
		m_lsnrAction	= new Vector( );
		
		String applyLabel = RJECopyDefine.getString( 5103 );
		String applyLabelKey = RJECopyDefine.getString( 12001 );
		//APPLY
		m_clsApply = new RJECopyBaseButton(applyLabel);
		m_clsApply.addActionListener(this);
		m_clsApply.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				transferKeyEvent(e);
			}
		});
	
		String cancelLabel = RJECopyDefine.getString( 5111 );
		String cancelLabelKey = RJECopyDefine.getString( 12002 );
		//CANCEL
		m_clsCancel = new RJECopyBaseButton(cancelLabel);
		m_clsCancel.addActionListener(this);
		m_clsCancel.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				transferKeyEvent(e);
			}
		});
	}

		//  protected @Override void finalize( )
	protected void finalize( )
		throws Throwable
	{
		m_clsApply.removeActionListener(this);
		m_clsApply = null;
		m_clsCancel.removeActionListener(this);
		m_clsCancel = null;
		m_lsnrAction.removeAllElements( );
		m_lsnrAction = null;
		
		super.finalize( );
	}

		//  protected void buildLayout( )
	protected void buildLayout( )
	{
		// Both buttons go into one inner panel placed on the east side, so they stay together at
		// the right edge as the panel widens. The buttons must already exist from initInstance.
		BorderLayout layout = new BorderLayout();
		setLayout(layout);
		RJECopyBasePanel basePanel = new RJECopyBasePanel();
		basePanel.add(m_clsApply);
		basePanel.add(m_clsCancel);
		add(basePanel, BorderLayout.EAST);
	}

		//  public void addButtonClickListener(RJECopyApplyListener l)
	public void addButtonClickListener(RJECopyApplyListener l)
	{
		m_lsnrAction.addElement(l);
	}

		//  public void removeButtonClickListener(RJECopyApplyListener l)
	public void removeButtonClickListener(RJECopyApplyListener l)
	{
		m_lsnrAction.remove(l);
	}
	
		//  public void actionPerformed( ActionEvent aEvent )
	public void actionPerformed( ActionEvent aEvent )
	{
		RJECopyDefine.putEventLog(getClass().getName(),"  Event Call :  actionPerformed( )");
		
		Object source = aEvent.getSource( );
		// The listener count is read once. Sources are compared with equals, and events from any
		// other source notify nobody.
		int size = m_lsnrAction.size( );
		
		if(source.equals(m_clsApply))
		{
			for(int i=0; i<size; i++)
			{
				((RJECopyApplyListener)m_lsnrAction.get(i)).onApply( );
			}
		} else
		if(source.equals(m_clsCancel))
		{
			for(int i=0; i<size; i++)
			{
				((RJECopyApplyListener)m_lsnrAction.get(i)).onCancel( );
			}
		}
	}

		//  public void setButtonStatus(int)
	public void setButtonStatus(int mode)
	{
		// Starts from the current states. For example, ENABLED_CANCEL with apply disabled leaves
		// apply disabled, ENABLED_CANCEL_ONLY forces apply off, and an unknown mode changes
		// nothing.
		boolean applyEnabled = m_clsApply.isEnabled( );
		boolean cancelEnabled = m_clsCancel.isEnabled( );
		
		switch(mode){
			case ENABLED_BOTH:
				applyEnabled = true;
				cancelEnabled = true;
				break;

			case ENABLED_APPLY:
				applyEnabled = true;
				break;

			case ENABLED_CANCEL:
				cancelEnabled = true;
				break;

			case DISABLED_CANCEL:
				cancelEnabled = false;
				break;

			case DISABLED_APPLY:
				applyEnabled = false;
				break;

			case DISABLED_BOTH:
				applyEnabled = false;
				cancelEnabled = false;
				break;
			
			case ENABLED_APPLY_ONLY:
				applyEnabled = true;
				cancelEnabled = false;
				break;
			case ENABLED_CANCEL_ONLY:
				applyEnabled = false;
				cancelEnabled = true;
				break;
			default:
				break;
		}
		
		m_clsApply.setEnabled(applyEnabled);
		m_clsCancel.setEnabled(cancelEnabled);
	}


	protected void transferKeyEvent(KeyEvent e)
	{
		RJECopyDefine.putEventLog(getClass().getName(),"  Event Call :  transferKeyEvent( )");
		// The event's source is changed to the panel, so listeners on the panel receive key
		// presses made on either button.
		e.setSource(this);
		dispatchEvent(e);
	}
}
