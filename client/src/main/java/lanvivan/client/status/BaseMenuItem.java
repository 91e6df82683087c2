/*
 * A JMenuItem whose constructor applies RJComFont.menuFont, so each item built through it shares
 * that font.
 */
package lanvivan.client.status;

import javax.swing.JMenuItem;

import lanvivan.client.com.RJComFont;

/**
 * ステータス画面のポップアップメニュー項目(共通のメニューフォントで表示する)。
 */
public class BaseMenuItem extends JMenuItem {

	public BaseMenuItem(String text) {
		super(text);
		setFont(RJComFont.menuFont);
	}
}
