/*
 * Marks detail-view initialization and carries the raw list of preset data. The detail panels
 * recognize it but take no action on it.
 */
package lanvivan.client.exdevice.presetview;

import java.util.List;

public class PresetDetailViewInitializeStatus 
implements PresetDetailViewStatus {
	
	/**
	 * 表示データを含むリストを保持します.<br>
	 */
	private List mlstDataList = null;
	
	/**
	 * コンストラクタです.<br>
	 * 
	 * @param lst データリスト
	 */
	PresetDetailViewInitializeStatus(List lst) {
		this.mlstDataList = lst;
	}
	
	/**
	 * Viewが表示すべきデータを返します.<br>
	 * 
	 * @return 表示データ
	 */
	public List getPresetDataList() {
		return this.mlstDataList;
	}

}
