package lanvivan.client.ppkey;

/**
 * 製品ライセンス管理画面で共通に使う定数。
 */
public interface RJPPKeyMacro {

	/** ソート種別: 文字列 */
	public static final int SORT_STRING = 0;
	/** ソート種別: 数値 */
	public static final int SORT_INTEGER = 1;
	/** ソート種別: その他(ソート値) */
	public static final int SORT_OTHER = 2;
	/** ソート種別: 期限 */
	public static final int SORT_INTEGEREX = 3;

	/** デバッグ表示の可否を読む項目 */
	public static final String DEBUG_ITEM = "PPKey";
	/** デバッグ表示の可否を読むビット */
	public static final int DEBUG_BIT_P = 0x01;
}
