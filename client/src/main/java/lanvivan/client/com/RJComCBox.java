/*
 * Combo box that adds a whole String array in order and selects an item by its text.
 */
package lanvivan.client.com;

import javax.swing.JComboBox;

/**
 * 共通コンボボックス<br>
 * 文字列の配列をまとめて追加し、文字列で選択できる。
 */
public class RJComCBox extends JComboBox
{
	public RJComCBox()
	{
		super();
	}

	/**
	 * 文字列の配列を順に追加する。
	 */
	public void addItems( String[] items )
	{
		// items must not be null; each string is added in array order, duplicates included.
		for ( int i = 0; i < items.length; i++ )
		{
			addItem( items[i] );
		}
	}

	/**
	 * 文字列と一致する項目を選択し、その位置を返す。無い時は選択を変えず -1 を返す。
	 */
	public int setSelectedStringIndex( String str )
	{
		for ( int i = 0; i < getItemCount(); i++ )
		{
			Object item = getItemAt( i );
			// Null items are skipped and items are compared by toString; with duplicates, the
			// first match is selected.
			if ( item != null && item.toString().equals( str ) )
			{
				setSelectedIndex( i );
				return i;
			}
		}
		return -1;
	}
}
