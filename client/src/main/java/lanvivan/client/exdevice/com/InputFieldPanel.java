/*
 * Panel keeping a fixed margin of 2 pixels top and bottom and 4 left and right.
 */
package lanvivan.client.exdevice.com;

public class InputFieldPanel extends lanvivan.client.exdevice.com.BasePanel {

	/**
	 * 各入力欄コンポーネント配置用パネル
	 * 
	 * 入力欄コンポーネントの上下左右に空きを作る
	 * 
	 * @return Insets
	 */
	final public java.awt.Insets getInsets() {

		return new java.awt.Insets(2, 4, 2, 4);
	}
}
