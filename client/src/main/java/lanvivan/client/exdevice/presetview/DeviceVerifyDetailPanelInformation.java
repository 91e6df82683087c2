/*
 * Constant answers for the three abstract getters; the title stays the base class's empty string.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.ExternalDevice;

/**
 * Pairs ExternalDevice data and operation code 3 with DeleteLUPresetDetailViewPanel.
 */
public class DeviceVerifyDetailPanelInformation extends DetailPanelInformation {
	public Class getTargetPresetDataClass() {
		return ExternalDevice.class;
	}
	/**
	 * Only code 3 separates this from the cache-destage mapping, which shares both classes.
	 */
	public int getTargetPresetDataOperation() {
		return 3;
	}
	public Class getPresetDetailPanelClass() {
		return DeleteLUPresetDetailViewPanel.class;
	}
}
