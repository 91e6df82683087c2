/*
 * Builds a 200x24 strip with a caption panel on the west and a combo box filling the rest,
 * coloured from RJBaseInfoGuidance "CLR" keys. Each child is created on the first call to its
 * getter and reused after that. initialize calls those getters, so every child exists once a
 * constructor returns. The kind constructor overwrites the default "Name : " caption afterwards,
 * and callers fill and read the box through getCBox.
 */
package lanvivan.client.baseinfo.com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.baseinfo.RJBaseInfoGuidance;
import lanvivan.client.com.RJComFont;

/**
 * [概要]基本情報[共通]のコンボボックス付きのパネルクラスです。
 */
public class RJBaseInfoComComboBoxPanel extends JPanel {

	private JPanel labelPnl     = null;
	private JLabel kindLbl     = null;
	private JComboBox cBox     = null;
	private JPanel cbPnl     = null;

	/**
	 * コンストラクタ。<br/>
	 */
	public RJBaseInfoComComboBoxPanel() {
		super();
		initialize();
	}

	public RJBaseInfoComComboBoxPanel(String kind){
		super();
		initialize();
		// This must run after initialize, because getKindLbl sets "Name : " when it first creates
		// the label.
		getKindLbl().setText(kind );
	}

	private void initialize() {
		BorderLayout layoutManager = new BorderLayout();
		layoutManager.setVgap(4);
		layoutManager.setHgap(4);
		this.setLayout(layoutManager);
	    // WEST keeps the caption panel at its preferred width of 70, so with a 200-wide panel and
	    // an hgap of 4 the combo area gets about 126.
	    this.add(getLabelPnl(), BorderLayout.WEST);
	    this.add(getCbPnl(), BorderLayout.CENTER);
		this.setSize(200, 24);
		this.setPreferredSize(new Dimension(200,24));
		this.setBackground(RJBaseInfoGuidance.getGuide("CLR", "TPNL_BG").getColor());
	}
	private JPanel getLabelPnl() {
		if (labelPnl == null) {
			labelPnl = new JPanel();
			labelPnl.setLayout(new BorderLayout());
			labelPnl.add(getKindLbl(), BorderLayout.CENTER);
			labelPnl.setPreferredSize(new Dimension(70,30));
			labelPnl.setBackground(RJBaseInfoGuidance.getGuide("CLR", "TM_BG").getColor());
			labelPnl.setBorder(BorderFactory.createEmptyBorder(0,8,0,8));
		}
		return labelPnl;
	}
	private JLabel getKindLbl() {
		if (kindLbl == null) {
			kindLbl = new JLabel();
			kindLbl.setText("Name : ");
			kindLbl.setForeground(Color.white);
			kindLbl.setFont(RJComFont.labelFont);
		}
		return kindLbl;
	}

	/**
	 * [説明]コンボボックスを返します。
	 * @return コンボボックス
	 */
	public JComboBox getCBox() {
		if (cBox == null) {
			cBox = new JComboBox();
			cBox.setFont(RJComFont.itemFont);
			// The width of 31 has little effect, because in NORTH of a BorderLayout the box is
			// stretched to the panel width and keeps only its 22 height.
			cBox.setPreferredSize(new Dimension(31, 22));
		}
		return cBox;
	}



	private JPanel getCbPnl() {
		if (cbPnl == null) {
			cbPnl = new JPanel();
			cbPnl.setLayout(new BorderLayout());
		    // NORTH keeps the box at its preferred height instead of stretching it to the full
		    // height of the panel.
		    cbPnl.add(getCBox(), BorderLayout.NORTH);
			cbPnl.setBackground(RJBaseInfoGuidance.getGuide("CLR", "DP_BG").getColor());
			cbPnl.setBorder(BorderFactory.createEmptyBorder(1,4,1,4));
			cbPnl.setPreferredSize(new Dimension(39, 28));
		}
		return cbPnl;
	}
}
