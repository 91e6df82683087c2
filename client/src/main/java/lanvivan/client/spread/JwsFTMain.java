/*
 * Starts the client. The constructor rewrites the static log and settings file paths to sit under
 * the Java home directory and sets the class path property to the user's home directory. It then
 * parses the command line into JwsFTMainParameters and hands them to JwsFTMainCtrl, whose
 * constructor does the connecting and window setup.
 */
package lanvivan.client.spread;

public class JwsFTMain {

	//********************************************************************************************************************
	// Main Function
	//********************************************************************************************************************
	public static void main( String[] args ) {

		new JwsFTMain( args );

	}

	private JwsFTMainParameters		m_clsParms		= null;


	//********************************************************************************************************************
	// JwsFTMain
	//********************************************************************************************************************
	public JwsFTMain( String args[] ) {

		String strJavaHomePath = null;
		String strClassPath = null;

		strJavaHomePath = System.getProperty( "java.home" );
		// Both paths are prefixed before the first log write, so later uses of these static fields
		// see the full path; the backslash separator builds a Windows-style path.
		JwsBaseCtrl.m_stLogFile = strJavaHomePath + "\\" + JwsBaseCtrl.m_stLogFile;
		JwsBaseCtrl.m_stSettingFile = strJavaHomePath + "\\" + JwsBaseCtrl.m_stSettingFile;

		//////////////////////////////////////////////////////
		// Write Start Log
		//////////////////////////////////////////////////////
		JwsBaseCtrl.logWrite( "JwsFTMain Start" );
		JwsBaseCtrl.logWrite( "JavaHomePath : " + strJavaHomePath );

		strClassPath = System.getProperty( "user.home" );
		System.setProperty( "java.class.path", strClassPath );

		JwsBaseCtrl.logWrite( "ClassPath : " + strClassPath );

		parseCmdParameter( args );

		new JwsFTMainCtrl( m_clsParms );

		JwsBaseCtrl.logWrite( "JwsFTMain End" );

	}

	protected void parseCmdParameter( String[] args ) {

		m_clsParms = new JwsFTMainParameters( args );

	}

}
