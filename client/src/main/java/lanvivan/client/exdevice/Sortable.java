package lanvivan.client.exdevice;

import java.util.List;

/**. GUIに表示される一覧のソートを行うためのインターフェースです。

**/
public interface Sortable {
	/**
	 * ソートされたデータを表示リストに格納します。
	 * 
	 * @return リストに格納したデータ
	**/
	List getSortedDataList();
}
