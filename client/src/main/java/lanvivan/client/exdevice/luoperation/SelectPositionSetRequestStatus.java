package lanvivan.client.exdevice.luoperation;

/**
 * [LM] 開始位置設定要求ステータスクラス
 *
 * <br><br>
 *
 */
final class SelectPositionSetRequestStatus extends SelectPositionDialogStatus
{
	/** 変更前のポジション。 */
	private AutoMapCULDEV		 mamcOldCULDEV = null;

	/** 変更後のポジション。 */
	private AutoMapCULDEV		 mamcNewCULDEV = null;


	/**
	 * 開始位置設定要求ステータスクラスオブジェクト構築。
	 *
	 * @param	aOldCULDEV		変更前のポジション。
	 * @param	aNewCULDEV		変更後のポジション。
	 */
	SelectPositionSetRequestStatus(AutoMapCULDEV aOldCULDEV,
									AutoMapCULDEV aNewCULDEV)
	{
		super();

		// Either position may be (-1, -1) after Clear. Neither argument is checked for null.
		mamcOldCULDEV = aOldCULDEV;
		mamcNewCULDEV = aNewCULDEV;

		return;
	}


	/**
	 * 変更前のポジションを取得する。
	 * @return 変更前のポジション。
	 */
	public AutoMapCULDEV getOldCULDEV() {
		return mamcOldCULDEV;
	}


	/**
	 * 変更後のポジションを取得する。
	 * @return 変更後のポジション。
	 */
	public AutoMapCULDEV getNewCULDEV() {
		return mamcNewCULDEV;
	}


}
