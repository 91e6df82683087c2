/*
 * Tooltip built by RJECopyBaseTable and RJECopyBaseTree. getTipText wraps the plain tip text in an
 * HTML body styled with font 0's family and size and color 2000, reading these on every call.
 * getOriginalTipText returns the text without the wrapper.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Font;

import javax.swing.JToolTip;

/**
 * JToolTipを拡張したクラス<br/>
 * 
 */
public class RJECopyBaseToolTip extends JToolTip {
	/**
	 * RJECopyBaseToolTipクラスのコンストラクタ<br>
	 * 
	 */
	public RJECopyBaseToolTip() {
		super();

		initInstance();
	}

	/**
	 * インスタンス変数初期化.
	 */
	protected void initInstance() {
		setForeground(RJECopyDefine.getColor(2007));
		setFont(RJECopyDefine.getFont(4));

		return;
	}

	/**
	 * 不要なインスタンス変数開放.
	 */
	protected void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * オリジナルのToolTipのテキストを返す
	 * 
	 * @return オリジナルのToolTipのテキスト
	 */
	public String getOriginalTipText() {
		String strBuff;

		strBuff = super.getTipText();
		return strBuff;
	}

	/**
	 * 【オーバーライド】HTMLタグにして返す<br/>
	 * (改行が使用可能になる&特殊文字の使用が可能になる)
	 * 
	 * @return HTMLに変換されたテキスト
	 */
	public String getTipText() {
		String str;
		Font clsFont;
		String strFontStyle;
		int nFontSize;
		String strColor;

		str = "";

		// Example: family Dialog, size 12 and text abc give <HTML><BODY STYLE="font-family:
		// 'Dialog'; font-size: 12pt; color: #" plus the getHTMLColor result, then "; margin:
		// 2px;">abc</BODY></HTML>.
		clsFont = RJECopyDefine.getFont(0);
		strFontStyle = clsFont.getFamily();
		nFontSize = clsFont.getSize();
		strColor = RJECopyDefine.getHTMLColor(RJECopyDefine
				.getColor(2000));

		str += "";
		str += "<HTML>";
		str += "<BODY STYLE=\"font-family: '" + strFontStyle + "'; ";
		str += "font-size: " + nFontSize + "pt; ";
		str += "color: #" + strColor + "; ";
		str += "margin: 2px;\">";
		/** 本来のテキストを入れる */
		str += getOriginalTipText();
		str += "</BODY>";
		str += "</HTML>";

		return str;
	}
}
