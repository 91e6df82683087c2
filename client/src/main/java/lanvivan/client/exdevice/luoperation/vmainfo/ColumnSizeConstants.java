/*
 * Preferred pixel widths for columns 1 to 7 of the VMA information table, which
 * VMAInformationDialogPanel.vmaInfoColumnWidth applies; for example, GUARD_ATTRIBUTE evaluates to
 * 14 * 10 = 140.
 */
package lanvivan.client.exdevice.luoperation.vmainfo;

public final class ColumnSizeConstants {

	private ColumnSizeConstants() {
		super();
	}
	
	public static final int GUARD_ATTRIBUTE = 14 * 10;
	public static final int GUARD_S_VOL = 10 * 10;
	public static final int GUARD_RESERVED = 11 * 10;
	public static final int GUARD_RETENTIONTERM = 19 * 10;
	public static final int GUARD_MODE = 10 * 10;
	public static final int GUARD_EXTENT = 10 * 10;
	public static final int GUARD_USEDVOLUMES = 19 * 10;

}
