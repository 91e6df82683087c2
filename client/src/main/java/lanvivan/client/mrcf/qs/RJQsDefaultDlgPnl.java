/*
 * Builds a padded dialog panel with a title strip on top, an empty center area and a right-aligned
 * button row at the bottom, with its background color looked up at construction. Callers fill it
 * afterwards: setPanelTitle sets the title text, setCenterPnl places a component in the center and
 * setBtn appends buttons to the bottom row. getPnlBtn and getPnlLabel supply matching widgets, and
 * null arguments are logged, with a null title shown as empty.
 */
package lanvivan.client.mrcf.qs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.mrcf.RJMrcfLabelEx;
import lanvivan.client.mrcf.RJMrcfTitlePnl;

/**
 * 汎用ダイアログ用パネル
 */
public class RJQsDefaultDlgPnl extends RJComPanel {

	RJMrcfTitlePnl m_PnlTitle = new RJMrcfTitlePnl();//汎用タイトルパネル
	JPanel m_CenterBase = new JPanel();              //中央部ベース
	JPanel m_SouthBase = new JPanel();               //南部ベース（ボタン領域）
	RJDataWndInf PanelBg = null;

	public RJQsDefaultDlgPnl(RJDataControl data) {
		super(data);
		initString();  //Preset of the item
		// initString must run first because initDisplay and getPnlBtn read PanelBg's color, which
		// is still null before it.
		initDisplay(); //Display
	}

	/**
	 * 初期設定
	 */
	private void initString() {
		PanelBg = RJCom.getWinInf(getDataCtl(), "HMRCF", "MR_COM_PNL_BGCLR", "", new Color(192, 192, 192));
	}

	/**
	 * 画面作成
	 */
	private void initDisplay() {
		//Central panel
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		setBackground(PanelBg.getColor());
		setOpaque(true);

		//Center base
		m_CenterBase.setLayout(new BorderLayout());
		m_CenterBase.setOpaque(false);

		//South base
		m_SouthBase = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		//Basic
		m_SouthBase.setOpaque(false);
		// Under BorderLayout SOUTH only the preferred height of 60 is used; the width stretches to
		// the panel.
		m_SouthBase.setPreferredSize(new Dimension(100, 60));

		//Overall placement in the panel
		add(m_PnlTitle, BorderLayout.NORTH);
		add(m_CenterBase, BorderLayout.CENTER);
		add(m_SouthBase, BorderLayout.SOUTH);
	}

	/**
	 * [*作成：パネル内の自由入力ボタン*]
	 * @return ボタンオブジェクト
	 */
	public JButton getPnlBtn() {
		JButton btn = new JButton();
		btn.setPreferredSize(new Dimension(90, 24));
		btn.setFont(RJComFont.buttonFont);
		// Matches the button's background to the panel background taken from PanelBg.
		btn.setBackground(PanelBg.getColor());
		btn.setForeground(new Color(0, 0, 0));
		btn.setMargin(new Insets(2, 2, 2, 2));
		return btn;
	}

	public JLabel getPnlLabel() {
		return new RJMrcfLabelEx();
	}

	/**
	 * [*設定：自由表示ボタン*]
	 * @param btn ボタン
	 */
	public void setBtn(JButton btn) {
		if (btn != null) {
			// Buttons stay in call order, and the right-aligned FlowLayout packs the whole row
			// against the right edge.
			m_SouthBase.add(btn);

		} else {
			putLog("QS", "[DfltDlg]", "setBtn():Invalid parameter.", 0);
		}
	}

	/**
	 * [*設定：自由表示メインパネル*]
	 * @param centerData
	 */
	public void setCenterPnl(JComponent centerData) {
		if (centerData != null) {
			// A later call claims the CENTER slot for layout in place of the component added
			// before it.
			m_CenterBase.add(centerData, BorderLayout.CENTER);

		} else {
			putLog("QS", "[DfltDlg]", "setCenterPnl():Invalid parameter.", 0);
		}
	}

	/**
	 * [*設定:パネルタイトル*]
	 * @param title タイトル文字列
	 */
	public void setPanelTitle(String title) {
		if (title == null) {
			// A null title is shown as an empty string rather than being passed on.
			title = "";
			putLog("QS", "[DfltDlg]", "setPanelTitle():Invalid parameter.", 0);
		}

		m_PnlTitle.setTitleName(title);
	}

}
