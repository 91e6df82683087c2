/*
 * Holds the message table used to turn a message ID into text. The constructor takes the second
 * element of the server data list, an array of tab-separated rows, and keeps column 0 as the ID
 * and column 3 as its text in two parallel lists, which getErrMessage searches.
 */
package lanvivan.client.spread;

import java.io.File;
import java.util.ArrayList;

import lanvivan.serverex.data.ChangeDataOneLine;

public class JwsFTErrClass {

	private File			m_ErrMsgFile	= null;

	private ArrayList		m_alIndexList	= new ArrayList();

	private ArrayList		m_alMsgList		= new ArrayList();

	public JwsFTErrClass( ArrayList alSRvData ) {

		int nIndex = 1;

		ChangeDataOneLine[] strRowArray = null;

		JwsBaseCtrl.logWrite( "JwsFTErrClass Start" );

		try {

			// Index 1 is the message table; index 0, the change table, is read by
			// JwsFTErrChgClass. A missing element or wrong type is only logged and leaves the
			// lists empty or partial.
			strRowArray = (ChangeDataOneLine[])alSRvData.get( nIndex );

			for ( int i = 0; i < strRowArray.length; i++ ) {

				JwsFTLineItem LineItem = new JwsFTLineItem( strRowArray[i].strData );

				m_alIndexList.add( LineItem.getLineItem( 0 ) );

				m_alMsgList.add( LineItem.getLineItem( 3 ) );

			}

		}
		catch ( NullPointerException e ) {

			JwsBaseCtrl.logWrite( e.getMessage() );
		}
		catch ( Exception e ) {

			JwsBaseCtrl.logWrite( e.getMessage() );
		}

		JwsBaseCtrl.logWrite( "JwsFTErrClass End" );
	}

	/*****************************************************************************
	 * Get Error Message *
	 ******************************************************************************/
	public String getErrMessage( int nIndex ) {

		// Returned as is when no row matches, so an unknown ID yields an empty string.
		String strMagRet = "";

		for ( int i = 0; i < m_alIndexList.size(); i++ ) {
			// The last entry with a matching index wins
			if ( Integer.valueOf( (String)m_alIndexList.get( i ) ).intValue() == nIndex ) {

				strMagRet = (String)m_alMsgList.get( i );
			}
		}

		return strMagRet;
	}
}
