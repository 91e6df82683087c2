/*
 * Final class giving constant answers; constructor checks in the base class inspect
 * PathOperationDetailViewPanel.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.ExternalLu;

/**
 * Pairs ExternalLu data and operation code 1 with PathOperationDetailViewPanel.
 */
public final class PathDisconnectDetailPanelInformation extends DetailPanelInformation {
	public Class getTargetPresetDataClass() {
		return ExternalLu.class;
	}
	/**
	 * Only code 1 separates this from the path-check mapping, which shares both classes.
	 */
	public int getTargetPresetDataOperation() {
		return 1;
	}
	public Class getPresetDetailPanelClass() {
		return PathOperationDetailViewPanel.class;
	}
}
