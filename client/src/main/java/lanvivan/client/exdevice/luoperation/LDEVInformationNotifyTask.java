package lanvivan.client.exdevice.luoperation;

/**
 * ポストイベントタスククラスです。
 * LDEVInformationDialogPanel へ業務ステータスの変更通知を非同期に通知します。
 * 生成されたインスタンスは、実行時に指定ＬＤＥＶ情報ダイアログへ業務ステータスの変更通知を発行します。
 */

class LDEVInformationNotifyTask
	implements Runnable
{
	/** [変数] ＬＤＥＶ情報ダイアログ */
	private final LDEVInformationDialogPanel panel;
	/** [変数] 送信ステータス */
	private final LDEVInformationValidationChangeStatus sendStatus;

	/**
	 * コンストラクタ
	 *
	 * @param	target			ＬＤＥＶ情報ダイアログ
	 * @param	status			送信ステータス
	 */
	LDEVInformationNotifyTask(LDEVInformationDialogPanel target, LDEVInformationValidationChangeStatus status)
	{
		panel	= target;
		sendStatus	= status;
	}

	/**
	 * 実行します。
	 */
	public synchronized void run()
	{
		// Each run sends the same validation status to every observer registered on the panel at
		// that moment.
		panel.notifyObservers(sendStatus);
	}

}
