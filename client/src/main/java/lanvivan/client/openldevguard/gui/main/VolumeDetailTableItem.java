package lanvivan.client.openldevguard.gui.main;

/**
 * Cells that show a volume in the detail and multiple-setting dialogs.
 */
final class VolumeDetailTableItem extends TableDataItem {

	private VolumeDetailTableItem(Object referenced, String text, Object sortKey) {
		super(referenced, text, null, sortKey, false);
	}

	/**
	 * The CU:LDEV cell of a volume; it sorts by CU and LDEV number.
	 */
	static VolumeDetailTableItem createMultiSettingCULDEVNumberCellItem(
			OpenLDEVGuardDataControlWrapper wrapper, LDEVWrapper ldev) {
		return new VolumeDetailTableItem(ldev, ViewDefine.convertToCULDEVString(wrapper, ldev),
			Integer.valueOf(ldev.getCUNumber() * 256 + ldev.getLDEVNumber()));
	}

	/**
	 * A title or value cell of the volume detail table.
	 */
	static VolumeDetailTableItem createTextCellItem(Object referenced, String text) {
		return new VolumeDetailTableItem(referenced, text, text);
	}
}
