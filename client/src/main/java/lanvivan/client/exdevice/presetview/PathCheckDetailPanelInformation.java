/*
 * Final class with constant answers for one mapping, keeping the base class's empty title.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.ExternalLu;

/**
 * Pairs ExternalLu data and operation code 2 with PathOperationDetailViewPanel.
 */
public final class PathCheckDetailPanelInformation extends DetailPanelInformation {
	public Class getTargetPresetDataClass() {
		return ExternalLu.class;
	}
	/**
	 * Only code 2 separates this from the path-disconnect mapping, which shares both classes.
	 */
	public int getTargetPresetDataOperation() {
		return 2;
	}
	public Class getPresetDetailPanelClass() {
		return PathOperationDetailViewPanel.class;
	}
}
