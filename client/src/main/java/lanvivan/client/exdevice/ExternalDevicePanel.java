package lanvivan.client.exdevice;

/**.
 * 外付け装置構成情報参照パネルのインターフェースです。
 * 
**/
public interface ExternalDevicePanel {
	/**.
	 * 指定された外部装置の型式番号を返します。
	 *
	**/
	String getProductNumber();

	/**.
	 * パネルのIDを返します。
	 * 
	**/
	int getTabID();

	/**.
	 * このタブのタイトル文字列を返します。
	 * 
	**/
	String getTabTitle();

	/** 
	 * パネルを構築します。 
	**/
	void createPanel();

	/** 
	 * インスタンスを削除します。 
	**/
	void destroyPanel();

	/**
	 * SVPを使用して構成情報を参照するときに参照画面を作れるかのチェックです。
	 * @return 作成可能な場合はtrue、表示範囲外ならfalse
	**/
	boolean isPanelEnabledInStartingFromSVP();

}
