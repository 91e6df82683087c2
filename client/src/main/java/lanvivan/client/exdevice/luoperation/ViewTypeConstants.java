package lanvivan.client.exdevice.luoperation;

/**
 * [LM] View種別に関するクラス。
 *
 * <br><br>
 *
 */
public final class ViewTypeConstants
{
	/** 外部装置選択の中立状態。 */
	public static final String		NEUTRAL				= "Neutral";

	/** 外部装置選択表示。 */
	public static final String		EXTERNALDEVICE		= "ExternalDevice";

	/** 詳細情報表示。 */
	public static final String		DEVICEDETAIL		= "DeviceDetail";

	/** 外部装置グループ表示。 */
	public static final String		EXTERNALGROUP		= "ExternalGroup";

	/** 自動モード 情報引き出し中のView。 */
	public static final String		EXTERNALDISCOVERY	= "ExternalDiscovery";

	/** 自動モード WWN 情報引き出し中のView。 */
	public static final String		DISCOVERYWWN		= "DiscoveryWWN";

	/** ポート選択表示。 */
	public static final String		EXTERNAL_PORTS		= "ExternalPorts";

	/** ポート配下のパスの情報を表示する場合。 */
	public static final String		EXTERNAL_PORTPATHS	= "PortPaths";

	/** WWN選択表示。 */
	public static final String		EXTERNAL_WWN		= "ExternalWWN";

	/** 定義済WWNの画面表示。 */
	public static final String		DEFINED_WWN			= "DefinedWWN";

	/** WWN配下のパスの情報を表示する場合。 */
	public static final String		EXTERNAL_WWNPATHS	= "WWNPaths";


	/**
	 *  クラスインスタンスのオブジェクト構築抑制。
	 */
	private ViewTypeConstants()
	{
		/* インスタンスの生成を抑制。 */
		return;
	}

}
