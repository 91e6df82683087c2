/*
 * Panel whose contents sit inside a fixed 4-pixel margin on every side.
 */
package lanvivan.client.exdevice.com;

public class InputAreaPanel extends lanvivan.client.exdevice.com.BasePanel {

	/**
	 * 入力エリアコンポーネント配置用パネル
	 * 
	 * 入力エリアの上下左右に空きを作る
	 * 
	 * @return Insets
	 */
	final public java.awt.Insets getInsets() {

		return new java.awt.Insets(4, 4, 4, 4);
	}
}
