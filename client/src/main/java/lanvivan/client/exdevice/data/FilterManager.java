package lanvivan.client.exdevice.data;

/**
 * 外部接続デバイスの表示フィルタの設定を管理するクラス。<br>
 * 所有パスおよび未サポートデバイスの表示に関する設定を保持する。
 *
 */
public class FilterManager {
	/*====================================================*/
	/**
	 * 唯一のインスタンス
	 */
	private static FilterManager singleton = new FilterManager();
	
	/**
	 * 所有パスの表示モード
	 */
	private boolean flgShowOwnDevice = false;
	
	/**
	 * 未サポートデバイスの表示モード
	 */
	private boolean flgShowUnsupportedDevice = false;
	/*====================================================*/
	
	/*====================================================*/
	/**
	 * コンストラクタ
	 */
	protected FilterManager()
	{
	}
	/*====================================================*/	
	
	/*====================================================*/
	/**
	 * インスタンスを返す。
	 */
	public static FilterManager getInstance()
	{
		// One shared instance is created at class load, so the filter settings apply process-wide.
		// Both flags start as false.
		return singleton;
	}
	
	/*====================================================*/
	
	/**
	 * 所有パスの表示モードを変更する。
	 * @param aMode 所有パスの表示モード
	 */
	public static void setOwnDeviceShowMode( boolean aMode )
	{
		// These static setters change the shared instance, which affects the discovery filtering
		// in ExternalProduct at once.
		getInstance().flgShowOwnDevice = aMode;
	}
	
	/**
	 * 所有パスの表示モードを返す。
	 * @return 所有パスの表示モード
	 */
	public static boolean doShowOwnDevice()
	{
		return getInstance().flgShowOwnDevice;
	}
	
	/*====================================================*/
	
	/**
	 * 未サポートデバイスの表示モードを変更する。
	 * @param aMode true: 未サポートデバイスも表示する。
	 * false: 未サポートデバイスは表示しない。
	 */
	public static void setUnsupportedDeviceShowMode( boolean aMode )
	{
		// Only the next read sees the change. Lists already returned are not filtered again.
		getInstance().flgShowUnsupportedDevice = aMode;
	}
	
	/**
	 * 未サポートデバイスの表示モードを返す。
	 * @return true: 未サポートデバイスも表示する, false: 表示しない。
	 */
	public static boolean doShowUnsupportedDevice()
	{
		return getInstance().flgShowUnsupportedDevice;
	}
	
	/**
	 * 所有パスの表示モードを変更し、変更できたかを返す。
	 * @param aMode 所有パスの表示モード
	 * @return 変更後のモードが指定どおりであれば true
	 */
	public static boolean setShowOwnDevice( boolean aMode )
	{
		setOwnDeviceShowMode( aMode );
		return doShowOwnDevice() == aMode;
	}

	/**
	 * 未サポートデバイスの表示モードを変更し、変更できたかを返す。
	 * @param aMode true: 未サポートデバイスも表示する。
	 * @return 変更後のモードが指定どおりであれば true
	 */
	public static boolean setShowUnsupportedDevice( boolean aMode )
	{
		setUnsupportedDeviceShowMode( aMode );
		return doShowUnsupportedDevice() == aMode;
	}

	/*====================================================*/
}
