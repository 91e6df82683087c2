/*
 * Panel whose getInsets always returns RJECopyDefine.getDefaultInsets(), whatever border is set.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Insets;

/**
 * 各コンポーネントにマージンを持たせるパネル<br/>
 * 
 */
public class RJECopyComponentPanel extends RJECopyBasePanel {
	/**
	 * インスタンス変数初期化.
	 */
	protected void initInstance() {
		super.initInstance();

		return;
	}

	/**
	 * 【オーバーライド】使用している枠の余白を返す.
	 * 
	 * @return Insetsオブジェクト
	 */
	public Insets getInsets() {
		return RJECopyDefine.getDefaultInsets();
	}
}
