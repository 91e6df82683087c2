/*
 * Shows a modal wait dialog centred over a parent frame on its own thread, so the modal show
 * blocks this thread and not the caller. show starts the thread, run builds the content and opens
 * the dialog, and dispose closes it from any thread. The volatile m_bDisposed flag and the
 * windowOpened listener handle a dispose that arrives before the dialog is open.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

import lanvivan.client.com.RJComDef;

public class RJECopyWaitDialog extends Thread
{
    private JDialog m_clsDialog;
    private Frame m_clsParent;
    private volatile boolean m_bDisposed = false;

    public RJECopyWaitDialog( Frame Parent )
    {
        this( Parent, "" );
    }

    public RJECopyWaitDialog( Frame Parent, String strTitle )
    {
        super();
        // run needs the parent's size and screen position, so a null parent is rejected at once.
        if ( Parent == null )
        {
            throw new NullPointerException();
        }
        m_clsParent = Parent;
        // A null or empty title falls back to RJComDef.DlgTitle. It is set after initInstance, so
        // it replaces the title set there.
        if ( strTitle == null ||  strTitle.equals( "" ) )
        {
            strTitle = RJComDef.DlgTitle;
        }
        initInstance();
        m_clsDialog.setTitle( strTitle );
    }

    protected void initInstance()
    {
        m_clsDialog = new JDialog( m_clsParent, true );
        m_clsDialog.setTitle( RJECopyDefine.getString( 9004 ));
        m_clsDialog.setResizable( false );
    }

    protected void finalize() throws java.lang.Throwable
    {
        m_clsDialog = null;
        m_clsParent = null;
        super.finalize();
    }

    /**
     * This starts the thread, so show works only once per instance; a second start throws
     * IllegalThreadStateException.
     */
    public void show()
    {
        this.start();
    }

    /**
     * Setting the flag first lets the windowOpened listener close a dialog that is still being
     * built.
     */
    public void dispose()
    {
        m_bDisposed = true;
        if ( m_clsDialog != null )
        {
            m_clsDialog.dispose();
        }
    }

    public void run()
    {
        RJECopyDefine.putDebugLog("WaitDialog", "Show Dialog Thread Sterted.");
        Container Cont = m_clsDialog.getContentPane();
        RJECopyBasePanel panel = new RJECopyBasePanel()
        {
            public Insets getInsets()
            {
                return new Insets( 0, 25, 0, 0 );
            }
        };
        panel.setLayout( new BorderLayout() );
        panel.setBackground( RJECopyDefine.getColor( 1 ) );
        ImageIcon icon = RJECopyDefine.getIcon( 3 );
	      String sText = "" ;
		    sText = sText + "  " ;
        sText = sText + RJECopyDefine.getString( 6005 );
        RJECopyBaseLabel label = new RJECopyBaseLabel();
        label.setIcon( icon );
        label.setText( sText );
        label.setFont( RJECopyDefine.getFont( 1 ));

        panel.add( label, BorderLayout.CENTER );
        Cont.add( panel );
        Dimension clsDlgDim = new Dimension( 300, 130 );
        Dimension clsParentDim = m_clsParent.getSize();
        // Centres the 300 by 130 dialog on the parent. For an 800 by 600 parent at screen (100,
        // 50), x = 250 + 100 = 350 and y = 235 + 50 = 285.
        int iX = ( clsParentDim.width - clsDlgDim.width ) / 2;
        int iY = ( clsParentDim.height - clsDlgDim.height ) / 2;
        Point clsParentPos = m_clsParent.getLocationOnScreen();
        iX = iX + clsParentPos.x;
        iY = iY + clsParentPos.y;

        m_clsDialog.setLocation( iX, iY );
        m_clsDialog.setSize( clsDlgDim );
        // If dispose() was called before the dialog opened, close it as soon as it opens.
        m_clsDialog.addWindowListener( new WindowAdapter()
        {
            public void windowOpened( WindowEvent e )
            {
                if ( m_bDisposed )
                {
                    m_clsDialog.dispose();
                }
            }
        } );
        // The modal show blocks this thread until the dialog is disposed, so the next log line
        // marks its close.
        m_clsDialog.show();
        RJECopyDefine.putDebugLog("WaitDialog", "Show Dialog Thread Stoped.");
    }
}
