package lanvivan.client.lunpns;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Combo box with optional type-ahead: typed text selects the list item whose leading characters
 * match it.
 */
public class RJLunCBox extends JComboBox
{
	/**
	 * Static, so setWinLike or cutWinLike on any instance changes the flag for every instance.
	 */
	static boolean WinLike = false;

	// デフォルトコンストラクタ
	public RJLunCBox()
	{
		cbe = getEditor();
	}

	ComboBoxEditor cbe = null;
	private KeyAdapter winKey = null;

	// 引数の文字列長分の文字比較を行う
	// str1が大きい場合は+1、等しい場合は0、str2が大きい場合は-1を返す
	private int strncmp(String str1, String str2, int cnt)
	{
		// Returns 0 when the first cnt characters match; a string that ends before cnt characters
		// compares smaller than a longer one sharing its start.
		int ret = 0, totalLen = 0, i;

		totalLen = cnt;	// 引数分の比較を行う
		if(str1.length() < cnt) totalLen = str1.length();	// str1の長さが先に尽きる場合は調整
		else if(str2.length() < cnt) totalLen = str2.length();
		
		try
		{
			// Characters outside US-ASCII encode as '?', so non-ASCII text compares as '?'.
			byte georgia[] = str1.getBytes("US-ASCII");
			byte tennessee[] = str2.getBytes("US-ASCII");

			for(i=0; i<totalLen; i++)
			{
				if(georgia[i]<tennessee[i])
				{
					ret = -1;	// str2が大きい場合
					break;
				}
				else if(georgia[i]>tennessee[i])
				{
					ret = 1;	// str1が大きい場合
					break;
				}
			}
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		if(ret==0 && totalLen<cnt && str1.length()!=str2.length())
			ret = (str1.length() < str2.length()) ? -1 : 1;

		return ret;
	}

	// Editorを取得して Windows的動作を有効にする
	public void setWinLike()
	{
		WinLike = true;
		if(winKey != null) return;
		((JTextField)cbe.getEditorComponent()).addKeyListener(
			winKey = new KeyAdapter()
			{
				public void keyReleased(KeyEvent it)
				{
					char ch = it.getKeyChar();
					// Only characters after space up to 'z' trigger matching; space,
					// control keys and characters above 'z' are ignored.
					if(ch<=' ' || ch>'z') return;	// 無視する文字
					String str = (String)cbe.getItem();
					if(str.length()==1) showPopup();	// 1文字入力で自動ポップアップ
					if(str.length()>0) chkStr(str);		// 相当文字列の選択
				}
			}
		);
	}

	// 文字列選択しpopup表示
	final void chkStr(String str)
	{
		String georgia;
		int i, e;
		e=getItemCount();
		// The first matching item in list order is selected.
		for(i=0; i<e; i++)
		{
			georgia = (String)getItemAt(i);
			if( strncmp(georgia, str, str.length()) == 0 )
			{
				setSelectedItem(georgia);
				break;
			}
		}
	}
	
	// Editorを取得して Windows的動作を無効にする
	public void cutWinLike()
	{
		// Clears the flag and removes the key listener added by setWinLike.
		WinLike = false;
		if(winKey != null) ((JTextField)cbe.getEditorComponent()).removeKeyListener(winKey);
		winKey = null;
	}

	// 要素の追加
	public void addItems(String[] item)
	{
		int cnt = item.length;
		for(int i=0; i<cnt; i++) addItem(item[i]);
	}

	// 同一配列を持った要素の追加とselect
	public void addItems(String[] item, String sel)
	{
		// sel is added before the list, so it is first even if item also contains it.
		addItem(sel);
		int cnt = item.length;
		for(int i=0; i<cnt; i++) addItem(item[i]);
		setSelectedItem(sel);
		if(WinLike) cbe.selectAll();
	}

	// Focus設定
	public void setFocus()
	{
		cbe.selectAll();grabFocus();
	}

	// テキスト取得
	public String getText()
	{
		return (String)cbe.getItem();
	}

	// テキスト設定
	public void setText(String text)
	{
		setSelectedItem(text);
	}
}
