package lanvivan.client.data;

/**
 * 画面データの基底クラス。m_bTc は画面で変更された(未適用の変更がある)ことを示す。
 */
public class RJDataBaceClass {
	public boolean m_bTc = false;		//変更フラグ

	public boolean isTcChk() {
		return m_bTc;
	}
}
