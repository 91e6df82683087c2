/*
 * Answers the three abstract getters with constants and keeps the base class's empty title.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.ExternalDevice;

/**
 * Pairs ExternalDevice data and operation code 4 with DeleteLUPresetDetailViewPanel.
 */
public class DeviceCacheDestageDetailPanelInformation extends DetailPanelInformation {
	public Class getTargetPresetDataClass() {
		return ExternalDevice.class;
	}
	/**
	 * Only code 4 separates this from the verify mapping, which shares both classes.
	 */
	public int getTargetPresetDataOperation() {
		return 4;
	}
	public Class getPresetDetailPanelClass() {
		return DeleteLUPresetDetailViewPanel.class;
	}
}
