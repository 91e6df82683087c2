/*
 * Builds one cell item per column through static factories. Each item holds the volume or extent
 * it came from, the text ViewDefine formats, an optional icon, a sort key and a changed flag. The
 * changed flag compares the value read from the subsystem with the current one, so pending edits
 * show as changed. Extent cells of a free slot show the no-data text and take fixed sort keys, so
 * all free slots compare equal within a column.
 */
package lanvivan.client.openldevguard.gui.main;

import javax.swing.Icon;

/**
 * The cells of the main table: the columns of a volume, or of an extent slot. A changed value
 * shows both the value read and the new one.
 */
final class LDEVAndExtentDataTableItem extends TableDataItem {

	private LDEVAndExtentDataTableItem(Object referenced, String text, Icon icon, Object sortKey, boolean changed) {
		super(referenced, text, icon, sortKey, changed);
	}

	/**
	 * Items made here carry no icon; only the attribute columns pass one.
	 */
	private static LDEVAndExtentDataTableItem item(Object referenced, String text, Object sortKey, boolean changed) {
		return new LDEVAndExtentDataTableItem(referenced, text, null, sortKey, changed);
	}

	/* ---------------------------------------- volume columns */

	static LDEVAndExtentDataTableItem createLDEVNumberCellItem(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		// The boxed LDEV number is the sort key, rather than the formatted text.
		return item(ldev, ViewDefine.convertToLDEVString(w, ldev), Integer.valueOf(ldev.getLDEVNumber()), false);
	}

	static LDEVAndExtentDataTableItem createLDEVAttributeCellItem(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		String text = ViewDefine.convertToChangedAttributeString(w, ldev.getOriginalAttribute(), ldev.getAttribute());
		// The displayed text also serves as the sort key, so this column orders by the shown
		// attribute text, including the before-and-after form that a changed value takes.
		return new LDEVAndExtentDataTableItem(ldev, text, ViewDefine.convertToAttributeWithOptionIcon(ldev),
			text, ldev.getOriginalAttribute() != ldev.getAttribute());
	}

	static LDEVAndExtentDataTableItem createLDEVTypeCellItem(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		// No sort key is given for this column, as for the SVol, reserved, mode and extent status
		// columns.
		return item(ldev, ViewDefine.convertToEmulationTypeString(w, ldev), null, false);
	}

	static LDEVAndExtentDataTableItem createLDEVCapacityCellItem(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		return item(ldev, ViewDefine.convertToLDEVCapacityString(w, ldev.getCapacity()), Long.valueOf(ldev.getCapacity()), false);
	}

	static LDEVAndExtentDataTableItem createLDEVVMASizeCellItem(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		return item(ldev, ViewDefine.convertToLDEVVMASizeString(w, ldev.getVMASize()), Integer.valueOf(ldev.getVMASize()), false);
	}

	static LDEVAndExtentDataTableItem createLDEVSVolCellItem(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		// Marked changed when the pending SVol state differs from the one read.
		return item(ldev, ViewDefine.convertToSVolAdaptString(w, ldev), null, ldev.getOriginalSVolAdapt() != ldev.isSVolAdapt());
	}

	static LDEVAndExtentDataTableItem createLDEVReservedCellItem(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		return item(ldev, ViewDefine.convertToReservedStateString(w, ldev), null, false);
	}

	static LDEVAndExtentDataTableItem createLDEVTermCellItem(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		int original = ldev.getOriginalRetentionTerm();
		int current = ldev.getRetentionTerm();
		byte attribute = ldev.getAttribute();
		// A term is shown only for protect (-127) and read only (-126); a read/write volume shows
		// no data, yet its sort key and changed flag still come from the term values.
		String text = (attribute == -127 || attribute == -126)
			? ViewDefine.convertToTermString(w, original, current)
			: w.getGuidanceString("LDEV Guard/STRING_DAT_NODATA");
		return item(ldev, text, Integer.valueOf(current), original != current);
	}

	static LDEVAndExtentDataTableItem createLDEVPathsCellItem(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		return item(ldev, String.valueOf(ldev.getPathCount()), Integer.valueOf(ldev.getPathCount()), false);
	}

	static LDEVAndExtentDataTableItem createLDEVModeCellItem(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		return item(ldev, ViewDefine.convertToModeString(w, ldev), null, false);
	}

	static LDEVAndExtentDataTableItem createLDEVMaxLBACellItem(OpenLDEVGuardDataControlWrapper w, LDEVWrapper ldev) {
		return item(ldev, ViewDefine.convertToMaxLBAString(w, ldev), Long.valueOf(ldev.getMaxLba()), false);
	}

	/* ---------------------------------------- extent columns; a free slot shows no data */

	private static String noData(OpenLDEVGuardDataControlWrapper w) {
		return w.getGuidanceString("LDEV Guard/STRING_DAT_NODATA");
	}

	static LDEVAndExtentDataTableItem createExtentIDCellItem(OpenLDEVGuardDataControlWrapper w, ExtentAreaWrapper ext) {
		return item(ext, String.valueOf(ext.getExtentID()), Integer.valueOf(ext.getExtentID()), false);
	}

	static LDEVAndExtentDataTableItem createExtentAttributeCellItem(OpenLDEVGuardDataControlWrapper w, ExtentAreaWrapper ext) {
		if (!ext.isSetExtent())
			return new LDEVAndExtentDataTableItem(ext, noData(w), ViewDefine.convertToExtAttributeIcon(ext.getAttribute()), "", false);
		String text = ViewDefine.convertToChangedAttributeString(w, ext.getOriginalAttribute(), ext.getAttribute());
		return new LDEVAndExtentDataTableItem(ext, text, ViewDefine.convertToExtAttributeIcon(ext.getAttribute()),
			text, ext.getOriginalAttribute() != ext.getAttribute());
	}

	static LDEVAndExtentDataTableItem createExtentLBARangeCellItem(OpenLDEVGuardDataControlWrapper w, ExtentAreaWrapper ext) {
		if (!ext.isSetExtent())
			return item(ext, noData(w), Long.valueOf(-1L), false);
		return item(ext, ViewDefine.convertToLBARangeString(w, ext.getStartLBA(), ext.getEndLBA()),
			Long.valueOf(ext.getStartLBA()), false);
	}

	static LDEVAndExtentDataTableItem createExtentCapacityCellItem(OpenLDEVGuardDataControlWrapper w, ExtentAreaWrapper ext) {
		if (!ext.isSetExtent())
			return item(ext, noData(w), Long.valueOf(-1L), false);
		return item(ext, ViewDefine.convertToExtentCapacityString(w, ext.getCapacity()),
			Long.valueOf(ext.getCapacity()), false);
	}

	static LDEVAndExtentDataTableItem createExtentTermCellItem(OpenLDEVGuardDataControlWrapper w, ExtentAreaWrapper ext) {
		byte attribute = ext.getAttribute();
		// Free slots and read/write extents both show no data with key -2, which stays apart from
		// -1, the unlimited term that the volume interface names.
		if (!ext.isSetExtent() || (attribute != -127 && attribute != -126))
			return item(ext, noData(w), Integer.valueOf(-2), false);
		int original = ext.getOriginalRetentionTerm();
		int current = ext.getRetentionTerm();
		// For example, a term read as 30 and edited to 60 gives key 60 and marks the cell changed.
		return item(ext, ViewDefine.convertToTermString(w, original, current), Integer.valueOf(current), original != current);
	}

	static LDEVAndExtentDataTableItem createExtentStatusCellItem(OpenLDEVGuardDataControlWrapper w, ExtentAreaWrapper ext) {
		return item(ext, ViewDefine.convertToExtentStatusString(w, ext.getShredState()), null, false);
	}

	static LDEVAndExtentDataTableItem createExtentProgressCellItem(OpenLDEVGuardDataControlWrapper w, ExtentAreaWrapper ext) {
		// Progress appears only while shredding (state 1); the none and failed states show no data
		// with key -1.
		if (ext.getShredState() != 1)
			return item(ext, noData(w), Integer.valueOf(-1), false);
		return item(ext, ViewDefine.convertToExtentProgressString(w, ext.getShredProgress()),
			Integer.valueOf(ext.getShredProgress()), false);
	}
}
