/*
 * Opaque JLabel with the common label font. The no-argument constructor starts it with empty text.
 */
package lanvivan.client.mrcf;

import javax.swing.JLabel;

import lanvivan.client.com.RJComFont;

/**
 * MRCF画面用の見出し/情報ラベル。背景色を塗るため不透明で生成する
 */
public class RJMrcfLabelEx extends JLabel {

	public RJMrcfLabelEx() {
		this("");
	}

	public RJMrcfLabelEx(String text) {
		super(text);
		setOpaque(true);
		setFont(RJComFont.labelFont);
	}
}
