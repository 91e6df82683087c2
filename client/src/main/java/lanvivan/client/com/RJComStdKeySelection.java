package lanvivan.client.com;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * [機能概要]  標準のキー選択<br>
 * 打った文字で始まる項目を、今の選択の次から順に選ぶ。
 */
public class RJComStdKeySelection implements JComboBox.KeySelectionManager
{
	public int selectionForKey( char aKey, ComboBoxModel aModel )
	{
		int size = aModel.getSize();
		int cur = -1;
		Object sel = aModel.getSelectedItem();
		for ( int i = 0; sel != null && i < size; i++ )
		{
			if ( sel.equals( aModel.getElementAt( i ) ) )
			{
				cur = i;
				break;
			}
		}
		char key = Character.toUpperCase( aKey );
		for ( int n = 1; n <= size; n++ )
		{
			int i = ( cur + n ) % size;
			Object item = aModel.getElementAt( i );
			if ( item != null && item.toString().length() > 0
					&& Character.toUpperCase( item.toString().charAt( 0 ) ) == key )
			{
				return i;
			}
		}
		return -1;
	}
}
