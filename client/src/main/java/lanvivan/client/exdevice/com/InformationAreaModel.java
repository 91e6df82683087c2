/*
 * Abstract source of the strings shown in an information area, which also receives updateData
 * calls as a DataChangeObserver. Listeners added here are notified by fireInformationChanged, and
 * InformationAreaPanel registers its listener here and rereads getInformation when notified.
 */
package lanvivan.client.exdevice.com;

public abstract class InformationAreaModel implements lanvivan.client.exdevice.event.DataChangeObserver {

	/** イベントリスナー (InformationAreaModelListener) を保持します */
	private java.util.ArrayList marlEventListeners = new java.util.ArrayList();

	/**
	 * 指定されたリスナーを、このオブジェクトが生成した通知セットに追加します。
	 * 
	 * @param imlListener
	 *            InformationAreaModelListenerのインスタンス
	 */
	public void addInformationAreaModelListener(lanvivan.client.exdevice.event.InformationAreaModelListener imlListener) {

		// Null is ignored, and a listener added twice is kept twice and notified twice.
		if (imlListener != null) {

			marlEventListeners.add(imlListener);
		}
	}

	/**
	 * 指定されたリスナーを、このオブジェクトが生成した通知セットから削除します。
	 * 
	 * @param imlListener
	 *            InformationAreaModelListenerのインスタンス
	 */
	public void removeInformationAreaModelListener(lanvivan.client.exdevice.event.InformationAreaModelListener imlListener) {

		if (imlListener != null) {

			// ArrayList.remove drops only the first matching entry.
			marlEventListeners.remove(imlListener);
		}
	}

	/**
	 * 情報エリアに表示する文字列を返却します
	 * 
	 * @return String[] 表示する文字列
	 */
	abstract public String[] getInformation();

	/**
	 * 登録されている全てのリスナーに表示情報の変化を通知します
	 * 
	 * @param iamevent
	 *            InformationAreaModelEvent
	 */
	protected final void fireInformationChanged(lanvivan.client.exdevice.event.InformationAreaModelEvent iamevent) {

		java.util.Iterator iterator = marlEventListeners.iterator();

		while (iterator.hasNext()) {

			lanvivan.client.exdevice.event.InformationAreaModelListener each = (lanvivan.client.exdevice.event.InformationAreaModelListener)iterator.next();

			// Listeners are called in the order they were added.
			each.informationChanged(iamevent);
		}
	}
}
