/*
 * Builds a new JComboBox that holds the same items as the given one, in the same order.
 */
package lanvivan.client.com.restoreview.utility;

import javax.swing.JComboBox;
import javax.swing.JFrame;

/**
 * <b>javax.swing.JComboBox</b>に対して、便利なユーティリティメソッドが集約された<br>
 * ユーティリティクラスです。<br>
 *
 *
 */
public final class ComboBoxComponentUtilities {

	/**
	 * デバッグモード
	 */
	private final static boolean DEBUG_MODE = false;

	private static JFrame mfrmDebugWindow = null;

	/**
	 * インスタンス化を制限します。<br>
	 *
	 */
	private ComboBoxComponentUtilities() {
		return;
	}

	/**
	 * 引数のコンポーネントのコピーコンポーネントを作成し取得します。<br>
	 * <br>
	 * 作成したコンポーネントは<b>javax.swing.JComboBox</b>に含まれている<br>
	 * アイテム以外の要素を含みません。<br>
	 *
	 * @param clsComp コピーコンポーネントを作成するコンポーネント
	 * @return コピーコンポーネント
	 */
	public static JComboBox createCopyComboBox(JComboBox clsComp) {

		JComboBox clsCopyCmp = null;

		clsCopyCmp = new JComboBox();

		// Items are added by reference, so the copy shares its item objects with the source. An
		// empty source gives an empty copy.
		int iItemCount = clsComp.getItemCount();
		for (int i = 0; i < iItemCount; i++) {
			clsCopyCmp.addItem(clsComp.getItemAt(i));
		}

		return clsCopyCmp;
	}
}
