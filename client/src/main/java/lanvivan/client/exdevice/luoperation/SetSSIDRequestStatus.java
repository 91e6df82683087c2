package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.SsidInfo;

/**
 * [LM] SSID設定要求ステータスクラス。
 *
 * <br><br>
 *
 */
class SetSSIDRequestStatus extends SSIDSettingDialogStatus
{
	/** SSID選択ダイアログの設定対象情報。 */
	private SsidInfo			 msiiTargetInformation = null;

	/** 設定を行う SSID。 */
	private int					 miSetSSID = 0;


	/**
	 * SSID設定要求ステータスクラスオブジェクト構築。
	 *
	 * @param	aInfo				SSID選択ダイアログの設定対象情報。
	 * @param	aSSID				設定を行う SSID。
	 */
	SetSSIDRequestStatus(
		SsidInfo			aInfo,
		int					aSSID)
	{
		// The base class receives null. The target information and SSID are kept in this class's
		// own fields and read only through the getters below.
		super(null);

		msiiTargetInformation = aInfo;
		miSetSSID = aSSID;

		return;
	}

	/**
	 * SSID選択ダイアログの設定対象情報を取得する。
	 * @return SSID選択ダイアログの設定対象情報。
	 */
	public SsidInfo getTargetSSIDInformation() {
		return msiiTargetInformation;
	}

	/**
	 * 設定を行う SSID を取得する。
	 * @return 設定を行う SSID。
	 */
	public int getNewSSID() {
		return miSetSSID;
	}

}
