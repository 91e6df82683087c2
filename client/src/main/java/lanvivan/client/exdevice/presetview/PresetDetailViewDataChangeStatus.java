/*
 * Carries the single PresetData a detail view should show. The updateData methods check for this
 * type and cast getViewData to the concrete data class they expect. Only code in this package can
 * construct it.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.PresetData;

public class PresetDetailViewDataChangeStatus 
implements PresetDetailViewStatus {
	
	/**
	 * データを含むPresetDataを保持します.<br>
	 */
	private lanvivan.client.exdevice.data.PresetData mpsdViewData = null;
	
	/**
	 * コンストラクタです.<br>
	 * 
	 * @param psdViewData 表示データ
	 */
	PresetDetailViewDataChangeStatus(PresetData psdViewData) {
		this.mpsdViewData = psdViewData;
	}
	
	/**
	 * Viewが表示すべきデータを返します.<br>
	 * 
	 * @return 表示データ
	 */
	public PresetData getViewData() {
		return this.mpsdViewData;
	}
}
