/*
 * Builds a title cell for an input field: a label in the configured font and foreground fills the
 * center of an opaque panel painted in the input-area label background, inset 16 pixels left and
 * right.
 */
package lanvivan.client.exdevice.com;

public class InputTitlePanel extends javax.swing.JPanel {

	/**
	 * 各入力タイトル欄(ラベル)コンポーネントの全体パネル
	 */
	public InputTitlePanel(String strTitle) {

		super();

		// カラーリソースを取得
		lanvivan.client.exdevice.color.ColorManager clmgColorManager =
				lanvivan.client.exdevice.color.ColorManager.getInstance();
		java.awt.Color colLabel = clmgColorManager.getInputAreaLabelForeground();
		java.awt.Color colLabelBack = clmgColorManager.getInputAreaLabelBackground();

		// 表示フォントを取得
		java.awt.Font fntLabel = lanvivan.client.exdevice.font.FontManager.getInstance()
				.getViewLabelFont();

		// 入力欄のタイトルを設定
		javax.swing.JLabel lblInputTitle = new javax.swing.JLabel(strTitle);
		// The label stays transparent so the panel's background color shows behind the text.
		lblInputTitle.setOpaque(false);
		lblInputTitle.setForeground(colLabel);
		lblInputTitle.setFont(fntLabel);

		// タイトル欄の背景を塗る
		setLayout(new java.awt.BorderLayout(5, 3));
		setOpaque(true);
		setBackground(colLabelBack);

		// コンポーネントを配置
		add(lblInputTitle, java.awt.BorderLayout.CENTER);
	}

	/**
	 * 入力エリアタイトルラベルの左右に空きを作る
	 * 
	 * @return Insets
	 */
	final public java.awt.Insets getInsets() {

		return new java.awt.Insets(0, 16, 0, 16);
	}
}
