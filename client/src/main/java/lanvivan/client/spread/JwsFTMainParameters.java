/*
 * Parses the positional command-line arguments into public fields that the controller reads, and
 * checks them. The constructor fills the fields in argument order and derives the message file
 * name from the vender number. checkParam runs in JwsFTMainCtrl before connecting and requires a
 * URL, a user and a function flag of 1 or 2. It resets an out-of-range timer or mode, and on
 * failure stores a support-center message and calls exitApplication(1).
 */
package lanvivan.client.spread;

import java.util.ArrayList;

public class JwsFTMainParameters {

	private ArrayList	m_alKeys				= new ArrayList();

	private ArrayList	m_alValues				= new ArrayList();

	/**
	 * Leaves every field at its default, so checkParam would reject the missing URL.
	 */
	public JwsFTMainParameters() {

	}

	/**************************************************************************
	 * Command line parameters: 0:RMI URL String 1:User String 2:Vender String
	 * 3:Operation Flag Int 4:Timer Interval Int 5:Debug Mode Int
	 **************************************************************************/
	public String	m_strURL				= null;

	public String	m_strUser				= null;

	/**
	 * Message file name sent to the server after "MsgIndex"; it stays null if fewer than three
	 * arguments are given.
	 */
	public String	m_strMessageFile		= null;

	public int		m_nFunc					= 0;

	/**
	 * Health-check interval in seconds. It is 2 when not given, or when checkParam finds it below
	 * 1.
	 */
	public int		m_nTimer				= 2;

	public int		m_nMode					= 0;

	private static final int	PARAMETER_CNT	= 6;

	public JwsFTMainParameters( String args[] ) {

		//////////////////////////////////////////////////////
		// Write Start Log
		//////////////////////////////////////////////////////
		JwsBaseCtrl.logWrite( "JwsFTMainParameters Start" );

		JwsBaseCtrl.logWrite( "Parameter Count=" + args.length );

		try {
			// Arguments past the sixth are ignored. A NumberFormatException in a numeric argument
			// stops parsing and leaves that field and all later ones at their defaults; e.g.
			// arguments url, user, abc, 1 leave m_nFunc at 0, so checkParam fails.
			for ( int i = 0; i < args.length && i < PARAMETER_CNT; i++ ) {

				switch ( i ) {

					//////////////////////////////////////////////////////
					// 0:URL
					//////////////////////////////////////////////////////
					case 0:

						m_strURL = args[i];
						JwsBaseCtrl.logWrite( "URL" );
						break;

					//////////////////////////////////////////////////////
					// 1:User
					//////////////////////////////////////////////////////
					case 1:
						m_strUser = args[i];
						JwsBaseCtrl.logWrite( "User=" + args[i] );
						break;

					//////////////////////////////////////////////////////
					// 2:Vender (selects the message file)
					//////////////////////////////////////////////////////
					case 2:
						int nVender = Integer.valueOf( args[i] ).intValue();
						// The argument is parsed as a decimal integer and tested on two byte
						// fields. For example, 81920, which is 0x14000, passes both tests and
						// selects ServerIMessage, while 0x24000 fails the first test, passes the
						// second and selects ServerIMessage_HP.
						if ( (nVender & 0xFF0000) == 0x10000 ) {
							if ( (nVender & 0xFF00) == 0x4000 ) {
								m_strMessageFile = "ServerIMessage";
							}
							else {
								m_strMessageFile = "ServerIMessage_J";
							}

						}
						else {
							if ( (nVender & 0xFF00) == 0x4000 ) {
								m_strMessageFile = "ServerIMessage_HP";
							}
							else {
								m_strMessageFile = "ServerIMessage_HPJ";
							}
						}

						JwsBaseCtrl.logWrite( "Vender=" + args[i] );
						JwsBaseCtrl.logWrite( "MessageFile=" + m_strMessageFile );

						break;

					//////////////////////////////////////////////////////
					// 3:Operation Flag
					//////////////////////////////////////////////////////
					case 3:
						m_nFunc = Integer.valueOf( args[i] ).intValue();
						JwsBaseCtrl.logWrite( "Func=" + args[i] );
						break;

					//////////////////////////////////////////////////////
					// 4:Timer Interval
					//////////////////////////////////////////////////////
					case 4:
						m_nTimer = Integer.valueOf( args[i] ).intValue();
						JwsBaseCtrl.logWrite( "Timer=" + args[i] );
						break;

					//////////////////////////////////////////////////////
					// 5:Debug Mode
					//////////////////////////////////////////////////////
					case 5:
						m_nMode = Integer.valueOf( args[i] ).intValue();
						// Only mode 1 turns on the file output and debug flags of JwsBaseCtrl;
						// other values change nothing here.
						if ( m_nMode == 1 ) {
							JwsBaseCtrl.m_bFileOut = true;
							JwsBaseCtrl.m_bDebugMode = true;
						}

						JwsBaseCtrl.logWrite( "Mode=" + args[i] );
						break;

					default:
						JwsBaseCtrl.logWrite( "Invalid Data =" + args[i] );

				}

			}
		}
		catch ( NumberFormatException e ) {

			JwsBaseCtrl.logWrite( e.getMessage() );

		}
		JwsBaseCtrl.logWrite( "JwsFTMainParameters End" );
	}

	public void checkParam( JwsFTMainCtrl clsMain ) {

		boolean bRet = true;

		//////////////////////////////////////////////////////
		// Write Start Log
		//////////////////////////////////////////////////////
		JwsBaseCtrl.logWrite( "checkParam Start" );

		// bRet tracks validity. URL, user and a function flag of 1 or 2 are required, and the
		// first missing or invalid one clears it.
		if ( m_strURL == null ) {

			bRet = false;
			JwsBaseCtrl.logWrite( "Param Error!! URL=" + m_strURL );
		}

		// Only the first parameter error is logged
		if ( m_strUser == null ) {

			if ( bRet ) {
				bRet = false;

				JwsBaseCtrl.logWrite( "Param Error!! User=" + m_strUser );
			}
		}

		if ( m_nFunc < 1 || m_nFunc > 2 ) {

			if ( bRet ) {
				bRet = false;

				JwsBaseCtrl.logWrite( "Param Error!! Func=" + m_nFunc );
			}
		}

		// An interval below 1 is reset to 2, and a mode other than 1 to 0, but only while no
		// required parameter has failed.
		if ( m_nTimer < 1 ) {

			if ( bRet ) {

				m_nTimer = 2;
			}
		}

		if ( m_nMode != 1 ) {

			if ( bRet ) {

				m_nMode = 0;
			}
		}

		//////////////////////////////////////////////////////
		// Exit on invalid parameters
		//////////////////////////////////////////////////////
		if ( !bRet ) {

			// Builds by hand the same decimal "(position code)" suffix that exchangeErrCode
			// appends, because this runs before initFTClient loads the error tables.
			String strMsg = "An error occurred. If this problem persists please call the Support Center.(" + JwsFTMainCtrl.ERROR_POS + " " + JwsFTMainCtrl.ERROR_SUPPORT_CENTER + ")";

			clsMain.setErrMessage( strMsg );
			clsMain.exitApplication( 1 );

		}
		JwsBaseCtrl.logWrite( "checkParam End" + " bRet=" + bRet );
	}

}
