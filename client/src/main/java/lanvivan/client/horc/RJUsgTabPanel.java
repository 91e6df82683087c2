package lanvivan.client.horc;

/**
 * 利用率タブパネルで共通で実装されるインターフェース
 *
 */
public interface RJUsgTabPanel {

	/**
	 * ガイダンスクラスを取得する
	 *
	 * @return ガイダンスクラス
	 */
	RJRmcpGuide getGuidanceClass();
}
