package lanvivan.client.com;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * [機能概要]  コンボボックスのキー選択<br>
 * 続けて打ったキーを検索文字列にため、その文字列で始まる最初の項目を選ぶ。
 * 検索文字列の作り方は updateSearchString で変えられる。
 */
public class RJComKeySelection implements JComboBox.KeySelectionManager
{
	/** 続けて打ったとみなす間隔(ミリ秒) */
	private static final long	KEY_INTERVAL = 1000;

	private String	m_Search = "";
	private long	m_LastTime = 0;

	public int selectionForKey( char aKey, ComboBoxModel aModel )
	{
		long now = System.currentTimeMillis();
		if ( now - m_LastTime > KEY_INTERVAL )
		{
			m_Search = "";
		}
		m_LastTime = now;
		updateSearchString( aKey );
		String search = toKey( m_Search );
		for ( int i = 0; i < aModel.getSize(); i++ )
		{
			Object item = aModel.getElementAt( i );
			if ( item != null && toKey( item.toString() ).startsWith( search ) )
			{
				return i;
			}
		}
		return -1;
	}

	/** 比較に使う形(大文字) */
	protected String toKey( String s )
	{
		return s.toUpperCase();
	}

	public void updateSearchString( char key )
	{
		m_Search = m_Search + key;
	}

	public String getSearchString()
	{
		return m_Search;
	}

	public void setSearchString( String s )
	{
		m_Search = s;
	}
}
