/*
 * Builds an area title bar: a 12 by 26 pixel bar in the title background color sits on the west,
 * and the title text in the title font and foreground fills the center, 10 pixels to the bar's
 * right. The panel itself is transparent, so only the bar and the text draw over the parent. The
 * string is stored so getTitle can return it, while the label receives it once and nothing here
 * changes it later.
 */
package lanvivan.client.exdevice.com;

public final class TitlePanel extends javax.swing.JPanel {

	/** この Panel が含むタイトル文字列を保持します */
	private String mstrTitleString;

	/**
	 * エリアタイトル用パネル 左側にカラーバーを用意します
	 * 
	 * @param stringTitle
	 *            このパネル (TitlePanel) が保持するタイトル文字列
	 */
	public TitlePanel(String stringTitle) {

		super();

		mstrTitleString = stringTitle;

		// カラーリソースを取得
		lanvivan.client.exdevice.color.ColorManager clmgColorManager =
				lanvivan.client.exdevice.color.ColorManager.getInstance();
		java.awt.Color colTitleBack = clmgColorManager.getTitleAreaBackground();

		// タイトルバーの部分パネル(左)
		java.awt.Dimension dsTitleColor = new java.awt.Dimension(12, 26);
		javax.swing.JPanel pnlColors = new javax.swing.JPanel();

		pnlColors.setOpaque(true);
		pnlColors.setPreferredSize(dsTitleColor);
		pnlColors.setBackground(colTitleBack);

		// 表示フォントを取得
		java.awt.Font fntTitle = lanvivan.client.exdevice.font.FontManager.getInstance()
				.getTitleFont();

		// カラーリソースを取得
		java.awt.Color colTitle = clmgColorManager.getTitleAreaForeground();

		// タイトルバーの部分パネル(中央)
		javax.swing.JLabel lblTitle = new javax.swing.JLabel(mstrTitleString);

		lblTitle.setOpaque(false);
		lblTitle.setFont(fntTitle);
		lblTitle.setForeground(colTitle);

		// パネルにレイアウトを設定
		java.awt.BorderLayout lmgTitle = new java.awt.BorderLayout(10, 3);

		// 位置を設定
		setOpaque(false);
		setLayout(lmgTitle);
		add(pnlColors, java.awt.BorderLayout.WEST);
		add(lblTitle, java.awt.BorderLayout.CENTER);
	}

	/**
	 * このタイトルパネルの文字列を取得する
	 * 
	 * @return String タイトルパネルの文字列
	 */
	public String getTitle() {

		return mstrTitleString;
	}
}
