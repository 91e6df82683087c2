/*
 * Combo box with optional completion as the user types. setWinLike attaches a key listener to the
 * editor's text field: after a printable key, the popup opens when the text is one character long,
 * and the items whose leading characters match the typed text are selected in turn. The WinLike
 * flag is static, so every instance shares it.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;

public class RJPPCCBox extends JComboBox {

	static boolean WinLike = false;
	ComboBoxEditor  cbe = this.getEditor();

	/*
	 * 先頭n文字をASCIIコードで比較する
	 */
	private int strncmp(String s, String t, int n) {
		// Compares ASCII bytes over n characters, first capped at s's length if s is shorter, else
		// at t's. It returns 0 when no byte differs in that span.
		int ret = 0;
		int bitposLen = n;

		if ( s.length() < bitposLen ){
			bitposLen = s.length();
		} else if( t.length() < bitposLen ){
			bitposLen = t.length();
		}
		try {
			byte[] s_b = s.getBytes("US-ASCII");
			byte[] t_b = t.getBytes("US-ASCII");
			for(int i=0; i<bitposLen; i++){
				if(s_b[i] < t_b[i]){
					return -1;
				} else if(s_b[i] > t_b[i])  {
					return 1;
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setWinLike() {
		WinLike = true;
		((javax.swing.JTextField)cbe.getEditorComponent()).addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent key) {
				char c = key.getKeyChar();
	
				// Only characters strictly between 0x20 and 0x7A trigger completion.
				if (WinLike && c > 0x20 && c < 0x7A) {
					String s = (String) cbe.getItem();

					if( s.length() == 1){
						showPopup();
					}
					if (s.length() > 0){
						chkStr(s);
					}
				}
			}
		});
	}

	final void chkStr(String s){
		int nItem = getItemCount();

		for (int i = 0; i < nItem; i++) {
			String t = (String) getItemAt(i);
			// Every matching item is selected in turn, so the last match wins; with items "ab" and
			// "abc", typing "ab" selects "abc".
			if(strncmp(t, s, s.length()) == 0) {
				setSelectedItem(t);
			}
		}
	}

	public void cutWinLike() {
		WinLike = false;
	}

	public void addItems(String[] list) {
		for (int i = 0; i < list.length; i++) {
			addItem(list[i]);
		}
	}

	public void addItems(String[] list, String first) {
		// The leading item is added before the list and selected, and its text is highlighted when
		// completion is on.
		addItem(first);
		for (int i = 0; i < list.length; i++) {
			addItem(list[i]);
		}
		setSelectedItem(first);
		if (WinLike) {
			cbe.selectAll();
		}
	}

	public void setFocus() {
		cbe.selectAll();
		grabFocus();
	}

	public String getText() {
		return (String) cbe.getItem();
	}

	public void setText(String s) {
		setSelectedItem(s);
	}
}
