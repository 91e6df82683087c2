/*
 * Data model for simulated end-of-history statuses. init reads numbered parameters from
 * getErrParam and parses each into a list of string fields kept in errorInfo under its first
 * field. getEndStatus finds a key's list, remembers it as currentInfo and returns fields 1 and 2
 * as Integers. getErrorLevel reads field 3 of that remembered list, so it gives a result only
 * after getEndStatus has found a key.
 */
package lanvivan.client.enas.com;

import java.util.ArrayList;
import java.util.HashMap;

import lanvivan.client.data.RJDataControl;

/**
 *	シミュレーションモードでの履歴終了時ステータスのデータモデル
 *
 */

public class	RJNasSimErrorInfo implements RJNasDef
{
	private		RJNasAbstractDataSupplier	supplier;
	private		RJDataControl				controller;
	/**
	 * Maps the first field of each parameter to the full list of its string fields.
	 */
	private		HashMap	errorInfo		= new HashMap( );
	private		int		errInfoNo		= 0;
	private		ArrayList	currentInfo	= null;

	public	RJNasSimErrorInfo( RJNasAbstractDataSupplier sup )
	{
		supplier	= sup;
		// The supplier must be non-null. Parameters are parsed only when it has a data controller.
		controller	= supplier.getDataControl();
		if( controller != null )
		{
			init();
		}
	}
	private	void	init() 
	{
		String	param;
		while( ( param = getErrParam() ) != null )
		{
			ArrayList	l	= new ArrayList();
			int		strt	=	0;
			// The first field ends at ':' and later fields at ','. "E1:3,5,2" parses to
			// ["E1","3","5","2"]. The check pstn > 0 means a ':' at index 0, or no ':', leaves the
			// whole string as the only field and the key.
			int		pstn	=	param.indexOf( ":" );
			for( int i = 0; pstn > 0; i++ )
			{
				l.add( param.substring( strt, pstn ) );
				strt	= pstn + 1;
				pstn	= param.indexOf( ",", strt );
			}
			l.add( param.substring( strt ) );
			if( l.size() > 0 )
			{
				// The list always has at least one field. A repeated key replaces the earlier
				// list.
				errorInfo.put( l.get( 0 ), l );
			}
		}
	}
	private String	getErrParam()
	{
		String	param	=	null;

		// the parameter name is built but not looked up, so no parameter is returned
		String	paramName	= "ErrorParam" + errInfoNo++;
		return param;
	}
	public ArrayList getEndStatus( String key )
	{
		ArrayList status	= null;
		// Replaced even when the key is missing, so after a miss currentInfo is null and
		// getErrorLevel returns null.
		currentInfo			= (ArrayList)errorInfo.get( key );
		if( currentInfo != null )
		{
			ArrayList	il	=	new ArrayList();
			try
			{
				// For the fields above, the result is [3, 5]. A non-numeric or missing field is
				// logged and makes the method return null.
				il.add( new Integer( (String)currentInfo.get( 1 ) ) );
				il.add( new Integer( (String)currentInfo.get( 2 ) ) );
				status = il;
			}
			catch( NumberFormatException nfe )
			{
				supplier.putLog( "[Nas]", "[SimError]", "getEndStatus:NumberFormatException " + nfe.getMessage() );
				return null;
			}
			catch( IndexOutOfBoundsException ioe )
			{
				supplier.putLog( "[Nas]", "[SimError]", "getEndStatus:IndexOutOfBoundsException " + ioe.getMessage() );
				return null;
			}
		}
		return status;
	}
	public Integer getErrorLevel()
	{
		Integer	level	= null;
		if( currentInfo != null )
		{
			try
			{
				// Field 3 is the error level, 2 in the example. On a parse or index failure it is
				// logged and null is returned.
				level	= new Integer( (String)currentInfo.get( 3 ));//Error level
			}
			catch( NumberFormatException nfe )
			{
				supplier.putLog( "[Nas]", "[SimError]", "getErrorLevel:NumberFormatException " + nfe.getMessage() );
			}
			catch( IndexOutOfBoundsException ioe )
			{
				supplier.putLog( "[Nas]", "[SimError]", "getErrorLevel:IndexOutOfBoundsException " + ioe.getMessage() );
			}
		}
		return level;
	}
}
