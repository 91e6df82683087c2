package lanvivan.client.monitor.abs;

/*
 * クラス名
 *     RJHihComboItemListener
 * 機能
 *     ComboBoxの選択を受け取るインターフェース
 */

public interface RJHihComboItemListener {

	/**
	 * Receives the index just selected; deselection is never reported.
	 */
	public void comboItemStateChanged(int selIdx);
}
