package lanvivan.client.spread;

import java.util.ArrayList;

/**
 * Holds the items of one tab-separated line. Tabs after the third stay inside the last item.
 */
public class JwsFTLineItem {

	private ArrayList	m_alLinItem	= new ArrayList();

	public JwsFTLineItem( String strTextData ) {

		// Splits a tab separated line into four items
		int nPos = 0; // start of the current item

		int nNextPos = 0; // position of the next tab

		try {

			String strItem = "";

			strItem = strTextData;

			for ( int i = 0; i < 3; i++ ) {

				// With fewer than three tabs, substring fails on -1. The exception is logged, so
				// only the items already added remain.
				nNextPos = strItem.indexOf( "\t", nNextPos );

				m_alLinItem.add( strItem.substring( nPos, nNextPos ) );

				// skip the tab
				nNextPos++;

				nPos = nNextPos;
			}

			// the rest of the line is the last item
			m_alLinItem.add( strItem.substring( nPos ) );

		}
		catch ( Exception e ) {

			JwsBaseCtrl.logWrite( e.getMessage() );

		}

		return;
	}

	public String getLineItem( int nY ) {

		String strItem = null;

		try {

			// An index with no item is logged and returns null.
			strItem = (String)m_alLinItem.get( nY );

		}
		catch ( Exception e ) {

			JwsBaseCtrl.logWrite( e.getMessage() );
		}

		return strItem;

	}
}
