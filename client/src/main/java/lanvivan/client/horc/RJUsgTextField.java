/*
 * Text field whose getValue reads the text as hexadecimal and accepts it only inside the inclusive
 * range given to the constructor.
 */
package lanvivan.client.horc;

import javax.swing.JTextField;

import lanvivan.client.com.RJComUty;

/**
 * 入力範囲チェック付きテキストフィールド
 *
 */
public class RJUsgTextField extends JTextField {
	int fromValue;
	int toValue;
	int radixValue;

    /**
     * コンストラクタ
     * @param fromValue ID番号の下限値
     * @param toValue ID番号の上限値
     * @param radixValue 基数
     */
	public RJUsgTextField(int fromValue, int toValue, int radixValue) {
		this.fromValue	= fromValue;
		this.toValue	= toValue;
		this.radixValue	= radixValue;
	}

    /**
     * テキストボックス入力値取得メソッド（16進数として解釈する）
     * @return 入力値、無効値の場合はすべて-1を返す
     */
	public int getValue() {
		int value = -1;
		try {
			String str = this.getText();
			if(0 != str.compareTo("")) {
				// Parsed in base 16: with a 0 to 0x40 range, "3F" gives 63 and is accepted, while
				// "41" gives 65 and yields -1. Empty, null or non-hex text also yields -1.
				int itmp = Integer.parseInt(str,16);
				if(this.fromValue <= itmp && itmp <= this.toValue) {
					value = itmp;
				}
			}
		} catch(Exception ex) {
		}

		return value;
	}

    /**
     * 入力値表示メソッド
     * @param value 入力値
     */
	public void setText(int value) {
		this.setText(RJComUty.itoh(value, 2, false));
	}
}
