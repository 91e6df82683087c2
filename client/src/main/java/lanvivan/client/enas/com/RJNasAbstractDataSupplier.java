/*
 * Base for data suppliers backed by an RJDataControl controller. It wraps the controller's start
 * parameters, key data, messages and logs, and returns fixed defaults when built without a
 * controller. A stack of parent panels lets error dialogs use the innermost panel. confirm waits
 * for the controller to finish a request; on a failing end status it shows an error dialog, ends
 * the panel's request and throws.
 */
package lanvivan.client.enas.com;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Window;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Stack;

import javax.swing.JDialog;
import javax.swing.JPanel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataMsg;

public abstract class RJNasAbstractDataSupplier implements RJNasDef 
{
	/**
	 * Null after the no-argument constructor; getters that test for it return their default
	 * instead.
	 */
	protected RJDataControl controller;
	protected RJDataControlDoing controlDoing;

	protected HashMap infoMap = new HashMap(8);

	private ArrayList infoSetterList = new ArrayList(8);

	private Stack parentPanel = new Stack();

	private JDialog dialog = null;

	 private Window window = null;

	private RJNasGuidance guidance;

	private int showCount = 0;

	private int messageShow = 0;

	protected boolean intializing = false;

	protected String osName = System.getProperty( "os.name" ) ;
	private boolean editMode = false ;
	protected RJNasSimErrorInfo errorInfo = null;
	public RJNasAbstractDataSupplier()
	{
		this(null);
	}

	public RJNasAbstractDataSupplier( RJDataControl controller )
	{
		this.controller = controller;
		if ( controller != null ) this.controlDoing = controller.getControlDoing() ;
		guidance = new RJNasGuidance( this );
		errorInfo = new RJNasSimErrorInfo( this ) ;
	}


	public void init() throws RJNasException
	{

	}

	public RJDataControl getDataControl()
	{
		return this.controller;
	}

	public RJDataChange getChangeTbl()
	{
		return controller.GetChangeTbl() ;
	}

	public String getOSName()
	{
		return this.osName ;
	}

	public boolean isWindows()
	{
		boolean rst=false;
		if( this.osName.startsWith( "Windows" ) )rst=true;
		return rst;
	}

	public boolean isDragAndDropOKforWindows()
	{
		boolean rst = true ;
		if ( controller != null )
		{
		}
		return rst;
	}

	public boolean isMessageShow()
	{
		boolean rst=false;
		// Positive while confirm's error dialog is open, because confirm raises the counter around
		// the modal show.
		if (messageShow>0) rst=true;
		return rst;
	}

	public void waitCursor(Component aComponent)
	{
		// The enclosing window is repainted before it is disabled, so it is fully drawn while
		// input is blocked. Only this one window is remembered, so defaultCursor re-enables just
		// the most recent one.
		this.window = searchWindow( aComponent );
		if (this.window!=null)
		{
			Graphics g = this.window.getGraphics();
			this.window.paintAll(g);
			if (g != null) {
				g.dispose();
			}
			this.window.setEnabled(false);
		}
	}
    public void defaultCursor(Component aComponent)
    {
    	if (this.window!=null)
    	{
    		this.window.setEnabled(true);
    		this.window=null;
    	}
    }
    /**
     * Walks up the parent chain to the first Window and returns null for a null component or one
     * outside any window.
     */
    public Window searchWindow(Component aComponent)
    {
		Window w=null;
		Component now=aComponent;
		while ( now!=null )
		{
			if (now instanceof Window)
			{
				w=(Window)now;
				break;
			}
			now=now.getParent();
		}
		return w;
    }

	public RJDataMsg getMessage(int num)
	{
		// The number packs two codes: 1234567 splits into 123 and 4567 for RJCom.getMsg.
		int missec = num / 10000 ;
		int freeSec = num % 10000 ;
		return RJCom.getMsg( controller, missec, freeSec ) ;

	}
	public JDialog getDialog()
	{
		return dialog;
	}

	public void setDialog(JDialog dialog)
	{
		this.dialog = dialog;
	}

	/**
	 * Returns the top of the stack, or null when it is empty; popping an empty stack is also
	 * ignored, so pushes and pops should come in pairs.
	 */
	public JPanel getParentPanel()
	{
		JPanel rst = null ;
		try
		{
			rst = (JPanel)parentPanel.peek() ;
		}
		catch (EmptyStackException e)
		{
		}
		return rst ;
	}

	public void pushParentPanel(JPanel parentPanel)
	{
		this.parentPanel.push(parentPanel) ;
	}

	public void popParentPanel()
	{
		try
		{
			this.parentPanel.pop() ;
		}
		catch (EmptyStackException e)
		{
		}
	}

	public RJNasGuidance getGuidance()
	{
		return guidance;
	}

	public boolean getEditMode()
	{
		// The controller's edit mode wins; the locally set flag is used only when there is no
		// controller.
		boolean editMode = this.editMode ;
		if ( this.controller != null )
		{
			editMode = RJCom.getEditMode( this.controller ) ;
		}
		return editMode ;
	}

	public boolean cancel()
	{
		boolean rst = true ;
		// Waits until the controller is idle before cancelling; the result is always true.
		waitControl() ;
		this.controller.Cancel() ;
		return rst ;
	}

	public void putLog( String errCode, String code, String information )
	{
		if ( controller != null ) RJCom.putLog( this.controller, errCode, code, information, 0 ) ;
		System.out.println( errCode + " " + code + " " + information ) ;
	}

	public String toHexString( int dec, int col )
	{
		// Pads on the left with seven zeros and keeps the last col characters: dec 255 and col 4
		// give "0000000FF", then "00FF".
		String hex = "0000000" + Integer.toHexString( dec ).toUpperCase() ;
		return hex.substring( hex.length() - col ) ;
	}

	public void setEditMode( boolean editMode )
	{
		this.editMode = editMode ;
	}
	public int getVenderID()
	{
		int rst = 0 ;
		if ( this.controller != null )
		{
			rst = this.controller.getStartParamClass().getVenderID() ;
		}
		return rst ;
	}

	public boolean isTabOption( int tabNum, int opNum )
	{
		boolean rst = true ;
		if ( this.controller != null )
		{
			rst = this.controller.getStartParamClass().getTABOption( tabNum, opNum ) ;
		}
		return rst ;
	}

	public boolean isPermission( int tabNum, int opNum )
	{
		boolean rst = true ;
		if ( this.controller != null )
		{
			rst = this.controller.getStartParamClass().getPermissionTABOption( tabNum, opNum ) ;
		}
		return rst ;
	}

	public boolean isPP( String str )
	{
		boolean rst = true ;
		if ( controller != null )
		{
			rst = controller.getPPKeyData().CheckPP( str ) ;
		}
		return rst ;
	}
    
	protected void confirm() throws RJNasException
	{
		confirm( "unknown" ) ;
	}

	protected void confirm( String caller, boolean flag ) throws RJNasException
	{
		// A false flag adds a 1 ms pause, and the flag is appended to the logged caller text.
		if ( !flag )
		{
			try
			{
				Thread.sleep( 1 ) ;
			}
			catch ( InterruptedException e )
			{
			}
		}
		confirm( caller + " ver=" + flag ) ;
	}

	protected void confirm( String caller ) throws RJNasException
	{
		int wait = 0 ;
		int time = 50 ;
		// Blocks until the controller finishes; the first end-status element is then the result
		// code, and 0 means success.
		controller.waitDC() ;
		ArrayList al = controller.getEndStatus() ;
		int rst = ( (Integer)al.get( 0 ) ).intValue() ;
		if ( rst != 0 )
		{
			// Before the message is shown, the window disabled by waitCursor is re-enabled and the
			// error state is reset.
			defaultCursor( getParentPanel() ) ;
			errorReset() ;
			RJDataMsg msg = getMessage( al ) ;
			RJNasException ne = new RJNasException( msg.getMessage() ) ;
			Object o[] =
			{
				"OK"
			} ;
			messageShow++ ;
			// The modal dialog blocks here, with messageShow raised only while it is open. After
			// it closes, the panel's request ends at the message's error level and the exception
			// is thrown.
			RJComDialog.show( getParentPanel(), msg, 0, o, o[ 0 ] ) ;
			messageShow-- ;
			int lvl = msg.getErrorLevel() ;
			((RJComPanel)getParentPanel()).endRequest( lvl ) ;
			throw ne ;
		}
		else
		{
			putLog( "[Nas]", "[confirm]", caller + " : wait=" + wait + "*" + time + "ms" ) ;
		}
	}

	protected ArrayList getEndStatusList( String cmd )
	{
		// Simulated error info comes first; the controller's status is used only when it has
		// nothing for this command.
		ArrayList rst = errorInfo.getEndStatus( cmd ) ;

		if ( rst == null )
		{
			rst = getEndStatus( cmd ) ;
		}
		return rst ;
	}

	protected ArrayList getEndStatus( String cmd )
	{
		return controller.getEndStatus() ;
	}

	protected int getErrorLevel( RJDataMsg message )
	{
		int lvl = message.getErrorLevel() ;
		// A non-null level from errorInfo overrides the message's own level.
		Integer temp = errorInfo.getErrorLevel() ;
		if ( temp != null ) lvl = temp.intValue() ;
		return lvl ;
	}

	protected void waitControl()
	{
		// Polls every 5 ms while the controller reports work in progress and ignores interrupts,
		// so it returns only once the controller is idle.
		while ( controlDoing.getDoing() )
		{
			try
			{
				Thread.sleep( 5 ) ;
			}
			catch ( InterruptedException e )
			{
			}
		}
	}

	protected RJDataMsg getMessage( ArrayList endStatus )
	{
		// Elements 0 and 1 of the end status are the two codes passed to RJCom.getMsg.
		int missec = ( (Integer)endStatus.get( 0 ) ).intValue() ;
		int freeSec = ( (Integer)endStatus.get( 1 ) ).intValue() ;
		return RJCom.getMsg( controller, missec, freeSec ) ;
	}

	protected void errorReset()
	{

	}

	protected void terminate()
	{
		if ( this.guidance != null )  this.guidance.terminate();
	}
}
