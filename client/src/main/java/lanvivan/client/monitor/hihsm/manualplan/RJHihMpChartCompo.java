/*
 * Builds a one-row panel holding a label, the manual-plan chart and an execute button, and hands
 * that button to an optional RJHihMpLDEVPanel listener. The constructor stores the listener before
 * jbInit runs, because jbInit registers it on the button and passes the button to it through
 * setSetButton. The button starts disabled, and init clears the chart and disables the button
 * again, while getChart returns the same chart panel instance.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.border.Border;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;

/**
 * 手動プランパネルのグラフと実行ボタンを表示するクラスです。
 */
public class RJHihMpChartCompo extends RJHihPanel {
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JLabel mpChartLavel = new JLabel();
	private RJHihMpChartPanel mpChartPanel = new RJHihMpChartPanel();
	private JButton setButton;
	private Border chartBorder = BorderFactory.createEmptyBorder(4, 0, 0, 0);
	private RJHihMpLDEVPanel listener;

	/**
	 * コンストラクタです。
	 * <p>データサプライヤを設定します。</p>
	 * @param supplier データサプライヤ
	 */
	public RJHihMpChartCompo(RJHihDataSupplier supplier) {
		// Passes a null listener, so the null check in jbInit skips setSetButton and no panel
		// receives the button.
		this(supplier, null);
	}

	/**
	 * コンストラクタです。
	 * <p>データサプライヤを設定します。</p>
	 * @param supplier データサプライヤ
	 * @param listener 実行ボタンのリスナ
	 */
	public RJHihMpChartCompo(RJHihDataSupplier supplier, RJHihMpLDEVPanel listener) {
		super(supplier);
		this.listener = listener;
		// レイアウトを作成します
		try {
			jbInit();
		}
		catch (Exception e) {
			// Any exception from building the layout is printed and swallowed, so the constructor
			// still completes.
			e.printStackTrace();
		}
	}

	/**
	 * 初期化します。
	 * グラフをクリアにし、
	 * [実行]ボタンを非活性化にします。
	 */
	public void init() {
		// グラフをクリアにする
		mpChartPanel.clearChart();
		// 実行ボタン
		setButton.setEnabled(false);
	}

	/**
	 * レイアウトを作成します。
	 * @exception java.lang.Exception 全ての例外
	 */
	private void jbInit() throws Exception {
		// Replaces the field's 4-pixel top empty border with one that has zero insets on every
		// side, so the chart sits flush in its cell.
		chartBorder = BorderFactory.createEmptyBorder();

		// ----------------------------------------
		// このパネルのプロパティを設定します。
		// ----------------------------------------
		this.setBackground(RJHihGuidance.color("ManualPlan/MpMigrationPanelBgClr"));
		this.setLayout(gridBagLayout1);

		// ----------------------------------------
		// 実行ボタンのプロパティを設定します。
		// ----------------------------------------
		setButton = newButton("ManualPlan/SetBtn");
		setButton.addActionListener(listener);
		// ボタンをRJHihMpLDEVPanelにセットします。
		if (listener != null) {
			listener.setSetButton(setButton);
		}

		// 初期化
		// 実行ボタン
		setButton.setEnabled(false);

		// ----------------------------------------
		// グラフのプロパティを設定します。
		// ----------------------------------------
		mpChartPanel.setBorder(chartBorder);
		mpChartPanel.setOpaque(false);
		// Uses the supplier stored by the superclass constructor, which has already run before
		// jbInit.
		mpChartPanel.init(supplier);

		// ----------------------------------------
		// ボタンのプロパティを設定します。
		// ----------------------------------------
		setButton.setMaximumSize(new Dimension(60, 24));
		setButton.setMinimumSize(new Dimension(60, 24));

		// ----------------------------------------
		// パネルに部品を貼り付けます。
		// ----------------------------------------
		this.add(mpChartLavel,
			new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.NONE,
				new Insets(0, 44, 0, 0),
				0, 0));
		// Column 1 alone takes extra width (weightx 1.0) and fills both ways, so the chart grows
		// with the panel while the column-0 label keeps its size after a 44-pixel inset.
		this.add(mpChartPanel,
			new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0),
				0, 0));
		// Column 2 has no weight and is anchored north, so the button stays at the top, 8 pixels
		// right of the chart.
		this.add(setButton,
			new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTH,
				GridBagConstraints.HORIZONTAL,
				new Insets(0, 8, 0, 0),
				0, 0));
	}

	/**
	 * 実行ボタン入力時の処理です。(なにもしません)
	 */
	private void setButton_actionPerformed(ActionEvent e) {

	}

	/**
	 * グラフを取得します。
	 * @return グラフ
	 */
	public RJHihMpChartPanel getChart() {
		return mpChartPanel;
	}

}
