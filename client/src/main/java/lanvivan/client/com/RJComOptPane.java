package lanvivan.client.com;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * [機能概要]  共通の選択ダイアログ<br>
 * 選ばれたボタンの番号を返す(閉じられた時は -1)。
 */
public class RJComOptPane extends JOptionPane
{
	public static int showOptionDialog( Component parent, Object message, String title, int optionType,
										int messageType, Icon icon, Object[] options, Object initialValue )
	{
		return JOptionPane.showOptionDialog( parent, message, title, optionType, messageType,
											 icon, options, initialValue );
	}
}
