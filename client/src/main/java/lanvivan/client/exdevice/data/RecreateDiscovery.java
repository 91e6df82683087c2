/*
 * Represents a rediscovery request as a pending edit whose apply data is a new EXDWWNInfoCreate
 * and whose apply result always counts as success.
 */
package lanvivan.client.exdevice.data;

import lanvivan.serverex.data.EXDWWNInfoCreate;

/**
 * 再検出要求に関するPresetDataクラス。<br>
 * 編集後に、オリジナルキャッシュ情報に再検出要求があった場合、この情報を<br>
 * 追加させ、最終的にApplyボタンからのイベントを受け取った場合のみ、<br>
 * EXDApplyControllerに対して、EXDWWNInfoCreateを送信するを目的とする。<br>
 */
public class RecreateDiscovery extends PresetData {
	public static int OP_RECREATE = 1;			// 再検出要求済みとしての操作

	public RecreateDiscovery() {
		super();
		// Marked as a clone from the start so PresetManager.add, which stores only clones, accepts
		// it.
		flgClone = true;
		operation = OP_RECREATE;
	}

	/**
	 * EXDApplyControllerへの受け渡しする情報オブジェクトを取得する<br>
	 * @return Object EXDApplyControllerへの受け渡しするデータ
	 */
	public Object getApplyData() {
		return new EXDWWNInfoCreate();
	}

	/**
	 * 申請結果を反映します。<br>
	 * @return エラーコードを取得します。エラーコードが「0」であれば正常終了したことを示す。
	 */
	protected int setApplyResult(Object obj) {
		return 0;
	}
}
