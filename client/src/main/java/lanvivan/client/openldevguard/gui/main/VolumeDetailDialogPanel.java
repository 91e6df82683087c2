/*
 * Builds a read-only detail view of one volume. Each row pairs a guidance title with a value
 * string from ViewDefine. The rows and a CU:LDEV header go to createTextTable, and the result is
 * built under STRING_DPT_LDEVDETAIL. The attribute and retention term rows are given both the
 * original and the current value, so a pending change can show.
 */
package lanvivan.client.openldevguard.gui.main;

/**
 * Shows every setting of one volume, and the volumes of its LUSE volume.
 */
class VolumeDetailDialogPanel extends AbstractDialogPanel {

	VolumeDetailDialogPanel(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		super(w);
		LDEVWrapper[] luse = ldev.getLUSEVolumes();
		StringBuffer luseText = new StringBuffer();
		// The separator comes before every entry but the first: three volumes give "A, B, C", and
		// no volumes give an empty string.
		for (int i = 0; i < luse.length; i++)
			luseText.append(i == 0 ? "" : ", ").append(ViewDefine.convertToCULDEVString(w, luse[i]));
		// Each row is a pair of title and value, and the rows are passed in the order listed here.
		Object[][] rows = {
			{guidance("STRING_TAH_CULDEV"), ViewDefine.convertToCULDEVString(w, ldev)},
			{guidance("STRING_TAH_ATTRIBUTE"),
				ViewDefine.convertToChangedAttributeString(w, ldev.getOriginalAttribute(), ldev.getAttribute())},
			{guidance("STRING_TAH_TYPE"), ViewDefine.convertToEmulationTypeString(w, ldev)},
			{guidance("STRING_TAH_CAPACITY"), ViewDefine.convertToLDEVCapacityString(w, ldev.getCapacity())},
			{guidance("STRING_TAH_VMASIZE"), ViewDefine.convertToLDEVVMASizeString(w, ldev.getVMASize())},
			{guidance("STRING_TAH_SVOLDISABLE"), ViewDefine.convertToSVolAdaptString(w, ldev)},
			{guidance("STRING_TAH_RESERVED"), ViewDefine.convertToReservedStateString(w, ldev)},
			{guidance("STRING_TAH_RETENTIONTERM"),
				ViewDefine.convertToTermTipString(w, ldev.getOriginalRetentionTerm(), ldev.getRetentionTerm())},
			{guidance("STRING_TAH_PATHS"), String.valueOf(ldev.getPathCount())},
			{guidance("STRING_TAH_MODE"), ViewDefine.convertToModeString(w, ldev)},
			{guidance("STRING_TAH_MAXLBA"), ViewDefine.convertToMaxLBAString(w, ldev)},
			{guidance("STRING_DAT_LDEV"), luseText.toString()},
		};
		build("STRING_DPT_LDEVDETAIL",
			createTextTable(new String[] {guidance("STRING_TAH_CULDEV"), ViewDefine.convertToCULDEVString(w, ldev)}, rows),
			false);
	}
}
