/*
 * A text field that starts with integer text and, while in use, drops any typed character other
 * than a digit, Delete or Backspace.
 */
package lanvivan.client.ecopy.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/*
 * テキストフィールドクラス<br>
 *	このクラスは、テキストフィールドに入力可能な文字を条件によって制限する
 * 機能を実装したテキストフィールドです
 *
 */
public class RJECopyNumberField
	extends JTextField
{
	
	/**
	 * オブジェクトを初期化します
	 *
	 */
	public RJECopyNumberField()
		throws IllegalArgumentException
	{
		this("0");
		
	} /// RJECopyNumberField()
	
	/**
	 * 数字のみを入力可能なテキストボックスを初期化します
	 */
	public RJECopyNumberField(String inText)
		throws IllegalArgumentException
	{
		super(inText);
		try {
			// The text is already set by super before this check; text such as "", "1.5" or "abc"
			// fails parsing, and the constructor throws IllegalArgumentException.
			Integer.parseInt(inText);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException();
		}
		initInstance();
		
	} /// RJECopyNumberField()
	
	/**
	 * インスタンスを初期化します。<br>
	 */
	protected void initInstance()
	{
		addKeyListener(new KeyAdapter() {
									public void keyTyped(KeyEvent e) {
											onKeyTyped(e);
										}
									});
	} /// initInstance()
	
	protected void onKeyTyped(KeyEvent e)
	{
		/* LOG */
			RJECopyDefine.putEventLog(this.getClass().getName(), "  Event Call :  onKeyTyped( )");
		
		
		char keyChar = e.getKeyChar();
		
		//=== デリート・バックスペース・数字以外が入力された場合
		//=== イベントを破棄します
		if ((keyChar != KeyEvent.VK_DELETE) && (keyChar != KeyEvent.VK_BACK_SPACE) && !Character.isDigit(keyChar)) {
				// Consuming the key-typed event keeps the character from being inserted into the
				// field.
				e.consume();
			}
	}
	
} /// class RJECopyNumberField
