/*
 * Wraps a single button created with "Pool/AddBtn" in a transparent panel and paints an arrow
 * image behind it. The constructor loads the image once, and paintComponent stretches it over the
 * whole panel. The wide insets keep the button away from the edges so the image shows around it.
 */
package lanvivan.client.pool;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;

import lanvivan.client.pool.com.RJQsButton;
import lanvivan.client.pool.com.RJQsPanel;

public class RJPoolButtonPanel
extends RJQsPanel
implements RJPoolGuideDef {
    private Image image = null;
    private RJQsButton button = null;

    /**
     * コンストラクタです。
     */
    public RJPoolButtonPanel() {
        setLayout(new BorderLayout());
        setOpaque(false);
        // The UpArrow icon must be an ImageIcon, or this cast fails.
        ImageIcon ii = (ImageIcon)RJPoolIconTable.getIcon(RJPoolIconTable.UpArrow);
        this.image = ii.getImage();
        this.button = new RJQsButton("Pool/AddBtn");
        this.button.setMargin(new Insets(2, 8, 2, 8));
        add(this.button, BorderLayout.CENTER);
    }

    /**
     * 描画処理を行います。
     *
     * @param g Graphicsオブジェクト
     */
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        int wSize = getWidth();
        int hSize = getHeight();
        int height = this.image.getHeight(null);
        int width = this.image.getWidth(null);
        // Destination runs from the bottom-right corner to the origin while source x runs from 0
        // to width, so the image is mirrored left to right and scaled to the panel; the button,
        // painted afterwards as a child, stays on top.
        g.drawImage(this.image, wSize, hSize, 0, 0, 0, height, width, 0, null);
    }

    /**
     * ボタンを返します。
     *
     * @return ボタン
     */
    public RJQsButton getButton() {
        return this.button;
    }

    /**
     * インセットマージンを返します。
     *
     * @return インセットマージン
     */
    public Insets getInsets() {
        return new Insets(12, 48, 4, 48);
    }

}
