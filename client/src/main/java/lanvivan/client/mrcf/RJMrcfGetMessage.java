/*
 * Maps an apply error code to a message id pair. ERR_CLIENT uses the client function code
 * MSG_FUNC, every other code uses MSG_FUNC_SRV, and the code itself is passed on as the message
 * number.
 */
package lanvivan.client.mrcf;

/**
 * 適用結果のエラーコードから表示するメッセージIDを求める
 */
public class RJMrcfGetMessage {

	/** サーバで検出されなかった(通信/終了状態の)エラーを示すコード */
	public static final int ERR_CLIENT = 0x8000;

	/**
	 * @param errCode エラーコード
	 * @return [0]:メッセージの機能コード [1]:メッセージコード
	 */
	public static int[] getMessageID(int errCode) {
		// MSG_FUNC and MSG_FUNC_SRV are read at call time, so they hold whatever setStartKind last
		// stored, or 0 if it has not run.
		if (errCode == ERR_CLIENT) {
			return new int[] { RJOMrcfDataControl.MSG_FUNC, errCode };
		}
		return new int[] { RJOMrcfDataControl.MSG_FUNC_SRV, errCode };
	}
}
