/*
 * A panel holding one button, captioned for setting the source when tag is 0 and the target for
 * any other tag, drawn over icon 49 from RJHihIconTable stretched to fill the whole panel.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;

import lanvivan.client.monitor.com.RJHihButton;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihPanel;

public class RJHihMpButtonPanel extends RJHihPanel {
	private BorderLayout thisLayout = new BorderLayout();

	private Image image = null;

	private RJHihButton button;

	public RJHihMpButtonPanel(int tag) {
		this.setLayout(thisLayout);
		this.setOpaque(false);
		ImageIcon icon = (ImageIcon) RJHihIconTable
				.getIcon(49);
		image = icon.getImage();

		String caption = (tag == 0) ? "ManualPlan/SourceSetBtn"
				                    : "ManualPlan/TargetSetBtn";
		button = new RJHihButton(caption);
		button.setMargin(new Insets(2, 0, 2, 0));
		this.add(button, BorderLayout.CENTER);
	}

	protected void paintComponent(final Graphics g) {
		super.paintComponent(g);
		int toW = getWidth();
		int toH = getHeight();
		int fromW = image.getHeight(null);
		int fromH = image.getWidth(null);
		// 背景画像を上下反転してパネル全体に描画する
		g.drawImage(image, 0, 0, toW, toH, 0, fromW, fromH, 0, null);
	}

	public RJHihButton getButton() {
		return button;
	}

	/**
	 * The same fixed margins are returned on every call, so the layout always leaves 10 pixels
	 * above and below the button, 4 to its left and 8 to its right.
	 */
	public Insets getInsets() {
		// 上、左、下、右
		return new Insets(10, 4, 10, 8);
	}
}
