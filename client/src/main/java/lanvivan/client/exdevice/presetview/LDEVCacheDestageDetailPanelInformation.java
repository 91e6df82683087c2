/*
 * Constant answers for one mapping; constructor checks in the base class inspect the panel
 * returned last.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.Ldev;

/**
 * Pairs Ldev data and operation code 4 with ValidationPresetDetailViewPanel.
 */
public class LDEVCacheDestageDetailPanelInformation extends DetailPanelInformation {
	public Class getTargetPresetDataClass() {
		return Ldev.class;
	}
	/**
	 * Shares code 4 with the device cache-destage mapping; only the data class differs.
	 */
	public int getTargetPresetDataOperation() {
		return 4;
	}
	public Class getPresetDetailPanelClass() {
		return ValidationPresetDetailViewPanel.class;
	}
}
