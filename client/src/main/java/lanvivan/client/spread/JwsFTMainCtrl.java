/*
 * Drives one download or upload session against a server object found over RMI. The constructor
 * runs its steps in a fixed order: it validates the parameters, looks up the server object and
 * loads the error tables, starts a background health-check thread, sets texts and the look and
 * feel, builds the panel matching the function flag, loads settings and shows a dialog.
 * exitApplication is called by parameter errors, initialization and health-check failures and the
 * dialog's close button. It stops the health thread, reports event 3 to the server and, for a
 * nonzero status, shows the stored error message.
 */
package lanvivan.client.spread;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import lanvivan.serverex.data.GetRmiException;
import lanvivan.serverex.data.RmiObj_04_00_00;
import lanvivan.serverex.data.SANRmiException;

public class JwsFTMainCtrl extends JwsBaseCtrl implements WindowListener {

	/**
	 * Server object from Naming.lookup; it stays null if the lookup fails.
	 */
	public RmiObj_04_00_00			m_RmiObj;

	public JwsFTMainParameters			m_FTParam;

	public JwsFTErrChgClass				m_FTErrChg;

	public JwsFTErrClass				m_FTErr;

	/**
	 * Text shown in the alert when exitApplication runs with a nonzero status; it is empty until
	 * setErrMessage is called.
	 */
	private String						m_strErrMessage			= "";

	/**
	 * Set only by the RMI failure branches of initFTClient. The constructor then stops before
	 * starting the health check or building any window.
	 */
	private boolean						m_bInitFailed			= false;

	protected JwsDownloadPanel	m_DownloadPanel;

	protected JwsUploadPanel	m_UploadPanel;

	/**
	 * Background health-check thread; exitApplication interrupts it and sets this field back to
	 * null.
	 */
	protected Thread			m_healthThread			= null;

	// Labels

	public static String		UPLOAD_PANEL_CLIENTFILE_LABEL_TEXT;

	// Fields

	public static String		DOWNLOAD_PANEL_CLIENTFILE_FIELD_TEXT;

	public static String		UPLOAD_PANEL_CLIENTFILE_FIELD_TEXT;

	// Frame

	protected String			m_strFrameDownload		= "DOWNLOAD";

	protected String			m_strFrameUpload		= "UPLOAD";

	public JDialog				m_frmMainFrame;

	protected Dimension			m_dmFrameSize			= new Dimension( 605, 166 );

	private Point				m_pntFramePos			= new Point( 270, 300 );

	// Buttons

	public static String		UPLOAD_PANEL_REFERENCE_BUTTON_TEXT;

	public static String		UPLOAD_PANEL_UPLOAD_BUTTON_TEXT;

	public static String		DOWNLOAD_PANEL_DOWNLOAD_BUTTON_TEXT;

	public static String		UPLOAD_PANEL_EXIT_BUTTON_TEXT;

	// Error position and error codes

	public static final int	ERROR_POS				= 0x1faf;

	public static final int	ERROR_FILENAME_OVER		= 0x15fb;

	public static final int	ERROR_INVALID_CHAR		= 0x15fc;

	public static final int	ERROR_NON_EXIST			= 0x15fd;

	public static final int	ERROR_NOT_READ			= 0x15fe;

	public static final int	ERROR_NOT_FILE			= 0x15ff;

	public static final int	ERROR_NOT_MODIFY		= 0x1600;

	public static final int	ERROR_FILEPATH_OVER		= 0x1601;

	public static final int	ERROR_SUPPORT_CENTER	= 0x1602;

	public static final int	ERROR_INVALID_FILEPATH	= 0x168d;

	public static final int	ERROR_NOT_WRITE			= 0x168e;

	public static final int	ERROR_FILE_ACCESS		= 0x168f;

	public static final int	ERROR_FILE_KIND			= 0x1690;

	public JwsFTMainCtrl( JwsFTMainParameters clsParms ) {

		m_FTParam = clsParms;

		//////////////////////////////////////////////////////
		// Write Start Log
		//////////////////////////////////////////////////////
		JwsBaseCtrl.logWrite( "JwsFTMainCtrl Start" );

		try {
			// checkParam may already call exitApplication(1) with a parameter error message.
			clsParms.checkParam( this );

			// Must run before startHealthCheck, whose thread uses m_RmiObj and m_FTErrChg.
			initFTClient();

			if ( m_bInitFailed ) {
				JwsBaseCtrl.logWrite( "JwsFTMainCtrl End" );
				return;
			}

			startHealthCheck();

			// The static label, field and button texts are assigned before initialize creates the
			// panels.
			readWordsValue( "" );

			// The look and feel is set before any Swing component is created here, so the panels
			// and dialog are built with it.
			changeLookAndFeel();

			initialize();

			JwsBaseCtrl.loadSettings();

			createMainFrame();

		}
		catch ( Exception e ) {
			JwsBaseCtrl.logWrite( e.getMessage() );
		}

		JwsBaseCtrl.logWrite( "JwsFTMainCtrl End" );
	}


	protected void initFTClient() {

		ArrayList RmiChgData = new ArrayList();

		ArrayList RmiSvrData = new ArrayList();

		JwsBaseCtrl.logWrite( "initFTClient() Start" );

		try {

			// The URL is the first command-line argument. If nothing is bound under it, the
			// NotBoundException branch below runs with the error tables still unloaded.
			m_RmiObj = (RmiObj_04_00_00)Naming.lookup( m_FTParam.m_strURL );
			JwsBaseCtrl.logWrite( "RMI Object Get!!" );

			// The request is the key "MsgIndex" followed by the message file chosen from the
			// vender argument. In the reply, element 0 is the change table and element 1 the
			// message table.
			RmiChgData.add( "MsgIndex" );
			RmiChgData.add( m_FTParam.m_strMessageFile );

			RmiSvrData = m_RmiObj.getDataChangeTable( RmiChgData );

			// The message table is built first because JwsFTErrChgClass takes it for its lookups.
			m_FTErr = new JwsFTErrClass( RmiSvrData );
			m_FTErrChg = new JwsFTErrChgClass( RmiSvrData, m_FTErr );

			JwsBaseCtrl.logWrite( "Call RMI I/F sendFTClientEvent( 2, " + m_FTParam.m_nFunc + " )" );
			// Reports event 2 with the function flag once the tables are loaded; exitApplication
			// reports event 3 with the same flag.
			m_RmiObj.sendFTClientEvent( 2, m_FTParam.m_nFunc );

		}
		catch ( SANRmiException e ) {

			e.printStackTrace();
			m_bInitFailed = true;
			// The exception carries its own position and code, which are mapped to message text
			// before exitApplication shows it.
			setErrMessage( m_FTErrChg.exchangeErrCode( e.nErrCode, e.nErrData ) );
			JwsBaseCtrl.logWrite( e.getMessage() );
			//////////////////////////////////////////////////////
			//Exit Application Non Dialog
			//////////////////////////////////////////////////////
			exitApplication( 1 );

		}
		catch ( GetRmiException e ) {

			e.printStackTrace();
			m_bInitFailed = true;
			setErrMessage( m_FTErrChg.exchangeErrCode( e.nErrCode, e.nErrData ) );
			//////////////////////////////////////////////////////
			//Exit Application Non Dialog
			//////////////////////////////////////////////////////
			exitApplication( 1 );

		}
		catch ( RemoteException e ) {

			e.printStackTrace();
			m_bInitFailed = true;

			// Connection failures show the generic support-center message when the error tables
			// are loaded.
			String strMessage = ( m_FTErrChg != null ) ? m_FTErrChg.exchangeErrCode( this.ERROR_POS, this.ERROR_SUPPORT_CENTER ) : e.toString();
			setErrMessage( strMessage );
			JwsBaseCtrl.logWrite( strMessage );
			//////////////////////////////////////////////////////
			//Exit Application Non Dialog
			//////////////////////////////////////////////////////
			exitApplication( 1 );

		}
		catch ( NotBoundException e ) {

			e.printStackTrace();
			m_bInitFailed = true;

			// As with RemoteException, this falls back to the exception text, since an unbound
			// name fails before the tables are read.
			String strMessage = ( m_FTErrChg != null ) ? m_FTErrChg.exchangeErrCode( this.ERROR_POS, this.ERROR_SUPPORT_CENTER ) : e.toString();
			setErrMessage( strMessage );
			JwsBaseCtrl.logWrite( strMessage );
			//////////////////////////////////////////////////////
			//Exit Application Non Dialog
			//////////////////////////////////////////////////////
			exitApplication( 1 );

		}
		catch ( Exception e ) {

			// Any other failure is only logged. m_bInitFailed stays false, so the constructor goes
			// on to startHealthCheck.
			e.printStackTrace();
			JwsBaseCtrl.logWrite( e.getMessage() );
		}

		JwsBaseCtrl.logWrite( "initFTClient() End" );
	}

	protected void startHealthCheck() {

		// Each pass calls FTHealthCheck with the function flag and then sleeps m_nTimer seconds;
		// e.g. the default of 2 gives a 2000 ms pause. The loop ends on an interrupt or after a
		// failure that calls exitApplication.
		m_healthThread = new Thread( ) {

			@Override
			public void run() {

				JwsBaseCtrl.logWrite( "Thread Start Timer=" + m_FTParam.m_nTimer );

				while ( true ) {

					try {

						///////////////////////////////////////////////////////////////////////
						// FT HealthCheck
						///////////////////////////////////////////////////////////////////////
						m_RmiObj.FTHealthCheck( m_FTParam.m_nFunc );

						///////////////////////////////////////////////////////////////////////
						// Wait for the timer interval
						///////////////////////////////////////////////////////////////////////
						Thread.sleep( m_FTParam.m_nTimer * 1000 );

					}
					catch ( java.lang.InterruptedException e ) {

						// The interrupt comes from exitApplication. If it arrives during the
						// remote call, the set interrupt status makes the next sleep throw at
						// once, so the loop still ends here.
						break;

					}
					catch ( SANRmiException e ) {

						e.printStackTrace();
						setErrMessage( m_FTErrChg.exchangeErrCode( e.nErrCode, e.nErrData ) );
						JwsBaseCtrl.logWrite( e.getMessage() );
						//////////////////////////////////////////////////////
						//Exit Application Non Dialog
						//////////////////////////////////////////////////////
						exitApplication( 1 );

						// exitApplication interrupts this same thread, so the loop is left
						// explicitly rather than waiting for the interrupt to surface.
						break;

					}
					catch ( RemoteException e ) {

						e.printStackTrace();

						String strMessage = m_FTErrChg.exchangeErrCode( ERROR_POS, ERROR_SUPPORT_CENTER );
						setErrMessage( strMessage );
						JwsBaseCtrl.logWrite( e.getMessage() );
						JwsBaseCtrl.logWrite( strMessage );
						//////////////////////////////////////////////////////
						//Exit Application Non Dialog
						//////////////////////////////////////////////////////
						exitApplication( 1 );

						break;

					}
					catch ( java.lang.NullPointerException e ) {

						e.printStackTrace();

						// Covers m_RmiObj or m_FTErrChg being null; without loaded tables, the
						// exception text is shown instead.
						String strMessage = ( m_FTErrChg != null ) ? m_FTErrChg.exchangeErrCode( ERROR_POS, ERROR_SUPPORT_CENTER ) : e.toString();
						setErrMessage( strMessage );
						JwsBaseCtrl.logWrite( e.getMessage() );
						JwsBaseCtrl.logWrite( strMessage );
						//////////////////////////////////////////////////////
						//Exit Application Non Dialog
						//////////////////////////////////////////////////////
						exitApplication( 1 );

						break;

					}
					catch ( Exception e ) {

						// Other exceptions are logged and the loop moves straight to the next
						// health check, because the failed call skipped the sleep.
						e.printStackTrace();
						JwsBaseCtrl.logWrite( e.getMessage() );
					}

				}
			}

		};

		try {
			m_healthThread.start();
			// The calling thread waits one second after starting the health thread before the
			// constructor continues; an interrupt of that wait is only logged.
			Thread.sleep( 1000 );
		}
		catch ( Exception e ) {
			JwsBaseCtrl.logWrite( e.getMessage() );
		}
	}

	protected void initialize() {

		// Download
		if ( m_FTParam.m_nFunc == 1 ) {
			// Function flag 1 builds the download panel and any other value builds the upload
			// panel. createMainFrame uses the same test to pick which panel to show.
			m_DownloadPanel = new JwsDownloadPanel( this );
		}
		// Upload
		else {
			m_UploadPanel = new JwsUploadPanel( this );
		}
	}

	protected void readWordsValue( String wordsfile ) {

		UPLOAD_PANEL_CLIENTFILE_LABEL_TEXT = "File Name on Client : ";

		UPLOAD_PANEL_CLIENTFILE_FIELD_TEXT = loadSettings();

		DOWNLOAD_PANEL_CLIENTFILE_FIELD_TEXT = loadSettings();

		UPLOAD_PANEL_REFERENCE_BUTTON_TEXT = "Reference";
		UPLOAD_PANEL_UPLOAD_BUTTON_TEXT = "Upload";
		DOWNLOAD_PANEL_DOWNLOAD_BUTTON_TEXT = "Download";
		UPLOAD_PANEL_EXIT_BUTTON_TEXT = "Exit";

	}

	protected void createMainFrame() {

		// Download
		if ( m_FTParam.m_nFunc == 1 ) {
			// A dialog with no owner frame, titled DOWNLOAD or UPLOAD by the same flag test.
			m_frmMainFrame = new JDialog( (JFrame)null, m_strFrameDownload );
			m_frmMainFrame.getContentPane().add( m_DownloadPanel );
		}
		// Upload
		else {
			m_frmMainFrame = new JDialog( (JFrame)null, m_strFrameUpload );
			m_frmMainFrame.getContentPane().add( m_UploadPanel );
		}
		// The close button does nothing by itself; windowClosing below turns it into
		// exitApplication(0).
		m_frmMainFrame.setDefaultCloseOperation( WindowConstants.DO_NOTHING_ON_CLOSE );
		m_frmMainFrame.addWindowListener( this );
		// Fixed size of 605 x 166 at screen position 270, 300, and not resizable.
		m_frmMainFrame.setSize( m_dmFrameSize );

		m_frmMainFrame.setLocation( m_pntFramePos );

		m_frmMainFrame.setResizable( false );

		m_frmMainFrame.setVisible( true );

	}


	//********************************************************************************************************************
	// WindowListener
	//********************************************************************************************************************
	/**
	 * Invoked when a window has been activated.
	 */
	public void windowActivated( WindowEvent e ) {

	}

	/**
	 * Invoked when a window has been closed.
	 */
	public void windowClosed( WindowEvent e ) {
	}

	/**
	 * Invoked when a window is in the process of being closed.
	 */
	public void windowClosing( WindowEvent e ) {

		// Status 0 shuts down without an error alert.
		exitApplication( 0 );
	}

	/**
	 * Invoked when a window has been deactivated.
	 */
	public void windowDeactivated( WindowEvent e ) {
	}

	/**
	 * Invoked when a window is changed from a minimized to a normal state.
	 */
	public void windowDeiconified( WindowEvent e ) {
	}

	/**
	 * Invoked when a window is changed from a normal to a minimized state.
	 */
	public void windowIconified( WindowEvent e ) {
	}

	/**
	 * Invoked the first time a window is made visible.
	 */
	public void windowOpened( WindowEvent e ) {
	}

	/**
	 * Exceptions from the interrupt or the server notification are only logged, and the finally
	 * block still shows the alert and releases the dialog.
	 */
	public void exitApplication( int nStatus ) {

		JwsBaseCtrl.logWrite( "exitApplication Status=" + nStatus );

		try {
			if ( m_healthThread != null ) {
				JwsBaseCtrl.logWrite( "Healthcheck End!!" );
				m_healthThread.interrupt();
			}

			//////////////////////////////////////////////////////
			// Notify the server
			//////////////////////////////////////////////////////
			JwsBaseCtrl.logWrite( "Call RMI I/F sendFTClientEvent( 3, " + m_FTParam.m_nFunc + " )" );
			// If m_RmiObj was never set, as when checkParam fails, this call throws and the
			// exception is logged below.
			m_RmiObj.sendFTClientEvent( 3, m_FTParam.m_nFunc );

		}
		catch ( Exception e ) {

			e.printStackTrace();
			JwsBaseCtrl.logWrite( e.getMessage() );

		}
		finally {

			m_healthThread = null;
			// Only a nonzero status shows an alert, using the text from the last setErrMessage
			// call.
			if ( nStatus != 0 ) {
				JwsBaseCtrl.showAlert( "Error", m_strErrMessage );
				JwsBaseCtrl.logWrite( m_strErrMessage );
			}
			if ( m_frmMainFrame != null ) {

				// With DISPOSE_ON_CLOSE, a later close of the window disposes it. Clearing the
				// field makes repeat calls skip this step.
				m_frmMainFrame.setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
				m_frmMainFrame = null;
			}
		}
	}

	public static void changeLookAndFeel() {

		String strOSName;
		// Index 3 is used when os.name contains "windows" in any letter case. Index 1 is used
		// otherwise, including when os.name is null.
		int nLAFIndex = 3;
		String strLAFName;

		strOSName = System.getProperty( "os.name" );
		JwsBaseCtrl.debug_logWrite( "os.name = '" + strOSName + "'" );

		if ( strOSName != null && strOSName.toLowerCase().indexOf( "windows" ) != -1 ) {
			nLAFIndex = 3;
		}
		else {
			nLAFIndex = 1;
		}

		JwsLookAndFeelManager.setLookAndFeel( nLAFIndex );
		strLAFName = UIManager.getLookAndFeel().getName();

		JwsBaseCtrl.debug_logWrite( "use LookAndFeel : " + strLAFName );
	}

	public void setErrMessage( String strMessage ) {

		// The message is only stored here; exitApplication shows it when run with a nonzero
		// status.
		m_strErrMessage = strMessage;

	}

}
