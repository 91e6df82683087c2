package lanvivan.client.exdevice.com;

/**
 * Carries the model column index of a clicked header column to data change observers.
 */
public class SortRequestStatus implements lanvivan.client.exdevice.event.DataChangeStatus {

	/** ソート要求のあったカラムのインデックス */
	private int miRequestIndex;

	/**
	 * クラス (SortRequestStatus) のインスタンスを構築する
	 * 
	 * @param iRequestIndex ソート要求のあったカラムのインデックス
	 */
	public SortRequestStatus(int iRequestIndex) {

		miRequestIndex = iRequestIndex;
	}

	/**
	 * Always an empty string. Only the column index carries meaning.
	 */
	public String getViewType() {

		// 特に意味は無い
		return "";
	}

	/**
	 * ソート要求のあったカラムのインデックスを返す
	 * 
	 * @return int ソート要求のあったカラムのインデックス
	 */
	public int getRequestColumnIndex() {

		return miRequestIndex;
	}
}
