package lanvivan.client.exdevice.presetview;

/**
 * Pairs ExternalDevice data and operation code 3 with DeleteLUPresetDetailViewPanel.
 */
public class DeviceVerifyDetailPanelInformation extends DetailPanelInformation {
	static Class targetDataClass;
	public Class getTargetPresetDataClass() {
		// Resolved on the first call and cached in the static field, so later calls skip
		// Class.forName.
		return targetDataClass==null?targetDataClass=loadClass("lanvivan.client.exdevice.data.ExternalDevice"):targetDataClass;
	}
	public int getTargetPresetDataOperation() {
		return 3;
	}
	static Class detailPanelClass;
	public Class getPresetDetailPanelClass() {
		return detailPanelClass==null?detailPanelClass=loadClass("lanvivan.client.exdevice.presetview.DeleteLUPresetDetailViewPanel"):detailPanelClass;
	}
	
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
