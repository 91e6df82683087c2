package lanvivan.client.exdevice.data;

import lanvivan.client.data.RJDataMsg;

/**
 * ApplyThread の終了通知を受け取るリスナです。
 */
public interface ApplyEndListener {

	/**
	 * Apply 処理の終了時に呼ばれます。
	 *
	 * @param msgResult 処理結果メッセージ (エラーコード 0 が正常終了)
	 */
	public void applyProcessFinished(RJDataMsg msgResult);
}
