/*
 * Lays out titled input fields as a two-column form: titles stack in a grid on the west side, and
 * fields stack in a grid filling the center. Each addTitleAndField call adds exactly one component
 * to each grid, so both hold the same number of rows and row i on the left matches row i on the
 * right. BLANK_FIELDITEM adds an empty transparent row to both columns.
 */
package lanvivan.client.exdevice.com;

// タイトルとフィールダを交互にリストして保持するためのコンテナ
public class TitleAndFieldListPanel extends lanvivan.client.exdevice.com.BasePanel {

	/**
	 * This is the only BlankFieldItem created, since its constructor is private; addTitleAndField
	 * recognizes it by type.
	 */
	public static final TitleAndFieldItem BLANK_FIELDITEM = new BlankFieldItem();

	public static final int MINIMUM_WIDTH = 150;
	public static final int MINIMUM_HEIGHT = 26;

	private javax.swing.JPanel mpnlTitleListPanel;
	private javax.swing.JPanel mpnlFieldListPanel;

	public TitleAndFieldListPanel() {

		super();

		// ラベルリストを保持するパネルを作成
		java.awt.GridLayout titleGridLayout = new java.awt.GridLayout(0, 1, 5, 3);

		mpnlTitleListPanel = new lanvivan.client.exdevice.com.BasePanel();

		mpnlTitleListPanel.setLayout(titleGridLayout);
		mpnlTitleListPanel.setOpaque(false);

		// 入力欄リストを保持するパネルを作成
		java.awt.GridLayout fieldGridLayout = new java.awt.GridLayout(0, 1, 5, 3);

		mpnlFieldListPanel = new lanvivan.client.exdevice.com.BasePanel();

		mpnlFieldListPanel.setLayout(fieldGridLayout);
		mpnlFieldListPanel.setOpaque(false);

		// タイトルと入力欄リストを保持するこのパネルを設定
		setLayout(new java.awt.BorderLayout(5, 3));
		setOpaque(false);

		// 各パネルを追加
		add(mpnlTitleListPanel, java.awt.BorderLayout.WEST);
		add(mpnlFieldListPanel, java.awt.BorderLayout.CENTER);
	}

	public void addTitleAndField(TitleAndFieldItem tafiTitleAndFields) {

		// A null argument is not a BlankFieldItem, so it reaches getTitle and throws
		// NullPointerException.
		if (tafiTitleAndFields instanceof BlankFieldItem) {

			javax.swing.JPanel titleBlank = new javax.swing.JPanel();

			titleBlank.setOpaque(false);

			mpnlTitleListPanel.add(titleBlank);

			javax.swing.JPanel fieldBlank = new javax.swing.JPanel();

			fieldBlank.setOpaque(false);

			mpnlFieldListPanel.add(fieldBlank);

		} else {

			String strTitle = tafiTitleAndFields.getTitle();
			InputTitlePanel itpTitlePanel = new InputTitlePanel(strTitle);

			// The preferred size is raised to at least 150 by 26, so a title measuring 90 by 18 is
			// set to 150 by 26. GridLayout sizes every cell to the largest preferred size, so this
			// sets the minimum width of the whole title column.
			java.awt.Dimension dsBasePreferredSize = itpTitlePanel.getPreferredSize();
			int iPreferredWidth = dsBasePreferredSize.width;
			int iPreferredHeight = dsBasePreferredSize.height;

			// 基底の preferredSize が最小値より小さい場合、最小値を利用する
			if (iPreferredWidth < MINIMUM_WIDTH) {
				iPreferredWidth = MINIMUM_WIDTH;
			}

			if (iPreferredHeight < MINIMUM_HEIGHT) {
				iPreferredHeight = MINIMUM_HEIGHT;
			}

			itpTitlePanel.setPreferredSize(new java.awt.Dimension(iPreferredWidth, iPreferredHeight));
			mpnlTitleListPanel.add(itpTitlePanel);

			java.awt.Component cmpInputFields = tafiTitleAndFields.getItem();

			// 各入力欄コンポーネント配置用パネルを作成
			java.awt.BorderLayout bdBorderLayout = new java.awt.BorderLayout();

			lanvivan.client.exdevice.color.ColorManager clmgColorManager =
					lanvivan.client.exdevice.color.ColorManager.getInstance();
			java.awt.Color colInputAreaForeground = clmgColorManager.getInputAreaForeground();
			java.awt.Color colInputAreaBackground = clmgColorManager.getInputAreaBackground();

			InputFieldPanel ifpInputFieldPanel = new InputFieldPanel();

			// The field component goes in the center of this BorderLayout panel, so it stretches
			// to fill the cell.
			ifpInputFieldPanel.setLayout(bdBorderLayout);
			ifpInputFieldPanel.setOpaque(true);
			ifpInputFieldPanel.setForeground(colInputAreaForeground);
			ifpInputFieldPanel.setBackground(colInputAreaBackground);

			// 入力欄コンポーネントを設定
			ifpInputFieldPanel.add(cmpInputFields);

			// 入力欄コンポーネントを追加
			mpnlFieldListPanel.add(ifpInputFieldPanel);
		}

		// Lays out this panel's own children again after the rows change.
		doLayout();
	}

	// 入力欄のタイトルと、入力欄のフィールダの組み合わせを保持するアイテムクラス
	public static class TitleAndFieldItem {

		private String mstrTitle;
		private java.awt.Component mcmpItem;

		public TitleAndFieldItem(String strTitle, java.awt.Component cmpItem) {
			mstrTitle = strTitle;
			mcmpItem = cmpItem;
		}

		public String getTitle() {
			return mstrTitle;
		}

		public java.awt.Component getItem() {
			return mcmpItem;
		}
	}

	// BLANK_FIELDITEM は タイトル無し & 入力欄フィールダ無し の TitleAndFieldItem
	private final static class BlankFieldItem extends TitleAndFieldItem {

		/**
		 * Empty title and null component; the blank branch never reads either.
		 */
		private BlankFieldItem() {
			super("", null);
		}
	}
}
