/*
 * Draws the horizontal arrow image stretched over the whole panel and reports fixed insets for
 * layout; the image is loaded once for the class.
 */
package lanvivan.client.exdevice.migration;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * 「->」アイコンを表示します。
 */
public class RightArrowPanel extends BasePanel {

	/**
	 * 周囲用インセットを定義しています。
	 * @see java.awt.Container#getInsets()
	 */
	public final Insets getInsets() {
		// A new Insets of 20 top and bottom and 30 left and right is returned on every call; the
		// method is final, so subclasses cannot change it.
		return new Insets(20, 30, 20, 30);
	}

	/**
	 * パネルの描画します。
	 * @see lanvivan.client.exdevice.com.BasePanel#paintComponent(Graphics)
	 */
	protected final void paintComponent(Graphics g) {
		super.paintComponent(g);

		// パネルと画像のサイズ
		Dimension ownSize = this.getSize();
		int iScreenWidth = ownSize.width;
		int iScreenHeight = ownSize.height;
		// The full image is scaled into the panel's full size, so its aspect ratio follows the
		// panel; AWT returns -1 for a width or height that is not yet known.
		int iArrowWidth = ARROW_IMAGE.getWidth(null);
		int iArrowHeight = ARROW_IMAGE.getHeight(null);
		// 画像をパネル全体に拡大して出力
		g.drawImage(ARROW_IMAGE, 0, 0, iScreenWidth, iScreenHeight, 0, 0, iArrowWidth, iArrowHeight, null);
	}

	// 右向きの矢印のイメージ
	private static final Image ARROW_IMAGE
		= IconManager.getInstance().getImage("ExternalDevice_HorizontalArrow.gif"); //$NON-NLS-1$

}
