package lanvivan.client.com;

/**
 * [機能概要]  ポート名(CL1-A など)のキー選択<br>
 * "CL" と "-" を除いて比較するので、"1A" と打てば CL1-A が選ばれる。
 */
public class RJComKeySelectionForPort extends RJComKeySelection
{
	protected String toKey( String s )
	{
		String key = s.toUpperCase().replace( "-", "" );
		return key.startsWith( "CL" ) ? key.substring( 2 ) : key;
	}
}
