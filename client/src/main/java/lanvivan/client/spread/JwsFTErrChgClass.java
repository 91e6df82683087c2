/*
 * Translates a server-side error position and error code into display text. The constructor takes
 * the first element of the server data list as an array of tab-separated rows. It keeps columns 0,
 * 1 and 3 of each row as position, code and message ID strings in three parallel lists.
 * exchangeErrCode scans those lists for the row matching both numbers, then asks the JwsFTErrClass
 * given at construction for that ID's text, so the message table has to exist before this object
 * is built.
 */
package lanvivan.client.spread;

import java.io.File;
import java.util.ArrayList;

import lanvivan.serverex.data.ChangeDataOneLine;

public class JwsFTErrChgClass {

	private File				m_ErrChgFile	= null;

	private ArrayList			m_alErrPosList	= new ArrayList();

	private ArrayList			m_alErrCodeList	= new ArrayList();

	private ArrayList			m_alMsgIDList	= new ArrayList();

	private JwsFTErrClass		m_errCls		= null;

	public JwsFTErrChgClass( ArrayList alSRvData, JwsFTErrClass errCls ) {

		int nIndex = 0;

		ChangeDataOneLine[] strRowArray = null;

		m_errCls = errCls;

		JwsBaseCtrl.logWrite( "JwsFTErrChgClass Start" );

		try {

			// Element 0 of the list holds the change table. A wrong element type or an empty list
			// ends reading here and is only logged, and any rows already added are kept.
			strRowArray = (ChangeDataOneLine[])alSRvData.get( nIndex );

			for ( int i = 0; i < strRowArray.length; i++ ) {

				JwsFTLineItem LineItem = new JwsFTLineItem( strRowArray[i].strData );

				m_alErrPosList.add( LineItem.getLineItem( 0 ) );

				m_alErrCodeList.add( LineItem.getLineItem( 1 ) );

				m_alMsgIDList.add( LineItem.getLineItem( 3 ) );
			}

			JwsBaseCtrl.logWrite( "Read OK" );

		}
		catch ( NullPointerException e ) {

			JwsBaseCtrl.logWrite( e.getMessage() );
		}
		catch ( Exception e ) {

			JwsBaseCtrl.logWrite( e.getMessage() );
		}

		JwsBaseCtrl.logWrite( "JwsFTErrChgClass End" );

		return;
	}

	/*****************************************************************************
	 * Change Error Code to Message *
	 ******************************************************************************/
	public String exchangeErrCode( int nErrorPos, int nErrorCode ) {

		int nMsgID = 0;

		int nErrPos = 0;

		int nErrCode = 0;

		String strMessage = null;

		String strPos = null;

		String strErrCode = null;

		JwsBaseCtrl.logWrite( "exchangeErrCode Start" );

		// Print Param Data
		JwsBaseCtrl.logWrite( "ErrorPos=" + nErrorPos );
		JwsBaseCtrl.logWrite( "ErrorCode=" + nErrorCode );

		for ( int i = 0; i < m_alErrPosList.size(); i++ ) {

			nErrPos = Integer.valueOf( (String)m_alErrPosList.get( i ) ).intValue();
			// Row strings are parsed again on every call, and the scan runs in list order.
			nErrCode = Integer.valueOf( (String)m_alErrCodeList.get( i ) ).intValue();

			// First entry matching both position and code gives the message ID
			if ( nErrorPos == nErrPos && nErrorCode == nErrCode ) {

				nMsgID = Integer.valueOf( (String)m_alMsgIDList.get( i ) ).intValue();

				break;
			}
		}

		// If no row matched, nMsgID is still 0 and message ID 0 is looked up. The decimal position
		// and code are then appended, e.g. text "Busy" with position 5 and code 7 gives "Busy(5
		// 7)", and an ID with no text gives just "(5 7)".
		strMessage = m_errCls.getErrMessage( nMsgID );
		strPos = Integer.toString( nErrorPos );
		strErrCode = Integer.toString( nErrorCode );
		strMessage += "(" + strPos + " " + strErrCode + ")";

		// Print Result
		JwsBaseCtrl.logWrite( "nMsgID=" + nMsgID );

		JwsBaseCtrl.logWrite( "exchangeErrCode End" );

		return strMessage;
	}

}
