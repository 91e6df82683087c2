package lanvivan.client.com;

import javax.swing.JToggleButton;

/**
 * [機能概要]  基本パネルの機能起動ボタン<br>
 */
public class RJComLuncherButton extends JToggleButton
{
	public RJComLuncherButton()
	{
		super();
		setFocusPainted( false );
		setFont( RJComFont.buttonFont );
	}
}
