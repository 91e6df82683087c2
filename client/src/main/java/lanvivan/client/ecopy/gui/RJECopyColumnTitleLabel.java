/*
 * Column caption label that, after its parent's initialization, sets its preferred size to 160 by
 * 26 pixels and aligns text left.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * 列の属情報をラベルクラス<br/>
 * 
 */
public class RJECopyColumnTitleLabel extends RJECopyPanelTitleLabel {
	/**
	 * RJECopyColumnTitleLabelクラスのコンストラクタ<br>
	 * 
	 */
	public RJECopyColumnTitleLabel() {
		super();
	}

	/**
	 * RJECopyColumnTitleLabelクラスのコンストラクタ<br>
	 * 
	 */
	public RJECopyColumnTitleLabel(String strMsg) {
		super(strMsg);
	}

	/**
	 * RJECopyColumnTitleLabelクラスのインスタンス変数初期化<br/>
	 */
	protected void initInstance() {
		super.initInstance();
		setPreferredSize(new Dimension(160, 26));

		setHorizontalAlignment(JLabel.LEFT);

		return;
	}
}
