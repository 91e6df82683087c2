/*
 * Panel that paints the arrow image stretched over its full size and mirrored left to right. It
 * reports fixed insets of 20 at top and bottom and 30 at left and right.
 */
package lanvivan.client.exdevice.migration;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.icon.IconManager;

public class LeftArrowPanel extends BasePanel {
	
	private static final Image ARROW_IMAGE = IconManager.getInstance().getImage("ExternalDevice_HorizontalArrow.gif"); //矢印
	
	/**
	 * 「コンポーネントの境界と構成要素の間に空ける余白」を計算して返します。<br>
	 * 
	 * @return コンポーネントの境界と構成要素の間に空ける余白
	 */
	public final Insets getInsets() {
		return new Insets(20, 30, 20, 30);
	}
	
	/**
	 * 自身をgraphicsオブジェクトにペインティングします。<br>
	 * 画像を左右反転して描画します。<br>
	 * 
	 * @param graphics グラフィックオブジェクト
	 */
	protected final void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		
		Dimension currentSize = this.getSize();
		int iComponentWidth = currentSize.width;
		int iComponentHeight = currentSize.height;
		
		int iImageWidth = ARROW_IMAGE.getWidth(null);
		int iImageHeight = ARROW_IMAGE.getHeight(null);
		
		// Source x runs from the image width back to 0 while destination x runs from 0 to the
		// panel width, which flips the image horizontally. The destination covers the whole panel
		// and ignores the insets.
		graphics.drawImage(ARROW_IMAGE, 0, 0, iComponentWidth, iComponentHeight,
								iImageWidth, 0, 0, iImageHeight,
								null);
	}
}
