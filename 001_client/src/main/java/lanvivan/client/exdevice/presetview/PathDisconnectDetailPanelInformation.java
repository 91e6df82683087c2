package lanvivan.client.exdevice.presetview;

/**
 * Pairs ExternalLu data and operation code 1 with PathOperationDetailViewPanel.
 */
public final class PathDisconnectDetailPanelInformation extends DetailPanelInformation {
	static Class targetDataClass;
	public Class getTargetPresetDataClass() {
		// Resolved on the first call and cached in the static field, so later calls skip
		// Class.forName.
		return targetDataClass==null?targetDataClass=loadClass("lanvivan.client.exdevice.data.ExternalLu"):targetDataClass;
	}
	public int getTargetPresetDataOperation() {
		return 1;
	}
	static Class detailPanelClass;
	public Class getPresetDetailPanelClass() {
		return detailPanelClass==null?detailPanelClass=loadClass("lanvivan.client.exdevice.presetview.PathOperationDetailViewPanel"):detailPanelClass;
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
