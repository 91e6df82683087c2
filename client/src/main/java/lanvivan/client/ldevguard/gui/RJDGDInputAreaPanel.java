/*
 * Gives field input panels a fixed inner margin by overriding the insets of the panel it extends.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Insets;

/** <p>
 * このクラスは、フィールド入力パネルの基底となる、インセットを設定したＧＵＩパーツパネルです。
 * </p>
 */


public class RJDGDInputAreaPanel
	extends RJDGDInsetsPanel
{

	/**
	 * RJDGDInputAreaPanel のクラス名。
	 */
	private static final String CLASSNAME = "RJDGDInputAreaPanel";


	/**
	 * このメソッドは、当パネル用のインセットマージンを定義します。
	 */
	public Insets getInsets()
	{
		Insets	insets;

		// Top 2, left 4, bottom 2, right 4 pixels, built fresh on each call.
		insets = new Insets(2, 4, 2, 4);

		return insets;
	}

}
