/*
 * Turns a logical unit's raw guard fields into localized display text and colours for the table
 * views. Each lookup by field name goes through the shared GuidanceManager: it swaps in this
 * class's own guard guidance model, then restores whatever model was active, so other screens keep
 * theirs. The retention term, the mode flags and the capacity each have a formatter with its own
 * no-data fallback. getTermUsefulRangeValid decides whether a retention term is shown at all.
 */
package lanvivan.client.exdevice.luoperation.vmainfo;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.BigInteger;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.exdevice.data.VmaInfo;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.guidance.GuidanceModel;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;

public final class ViewUtilities {

	/**
	 * Built with no data control when the class loads; initializeGuidances replaces it, so any
	 * lookup made before that call uses the model built from null.
	 */
	private static LDEVGuardGuidanceModel slgmGuidanceModel;


	static {
		slgmGuidanceModel = new LDEVGuardGuidanceModel(null);
	}

	private ViewUtilities() {
		// この後生成するクラスは、予期せぬインスタンス生成を避ける
	}


	public static void initializeGuidances(final RJDataControl oRJDataControl) {
		slgmGuidanceModel = new LDEVGuardGuidanceModel(oRJDataControl);
	}

	/**
	 * Saves the manager's current model, reads the field from the guard model, then puts the saved
	 * model back; the colour lookup below follows the same pattern.
	 */
	public static String getLDEVGuardGuidanceString( final String strFieldName ) {
		String strGuidanceValue;
		
		final GuidanceManager oGuidanceManager =
			GuidanceManager.getInstance();
		final GuidanceModel oCurrentGuidanceModel =
			oGuidanceManager.getGuidanceModel();
		oGuidanceManager.setGuidanceModel(slgmGuidanceModel);
		strGuidanceValue = oGuidanceManager.getFieldValue(strFieldName);
		oGuidanceManager.setGuidanceModel(oCurrentGuidanceModel);
		
		return strGuidanceValue;
	}

	public static Color getLDEVGuardGuidanceColor( final String strFieldName ) {
		Color oGuidanceColor;
		
		final GuidanceManager oGuidanceManager =
			GuidanceManager.getInstance();
		final GuidanceModel oCurrentGuidanceModel =
			oGuidanceManager.getGuidanceModel();
		oGuidanceManager.setGuidanceModel(slgmGuidanceModel);
		oGuidanceColor = oGuidanceManager.getFieldColor(strFieldName);
		oGuidanceManager.setGuidanceModel(oCurrentGuidanceModel);
		
		return oGuidanceColor;
	}

	public static String convertToDisplayUnitNumber(final int iLun) {
		return LUOperationUtilities.createLUNForDisplay(iLun);
	}

	/**
	 * Only the three known attribute codes get their own label; any other byte shows the no-data
	 * text.
	 */
	public static String convertToDisplayLDEVAttribute(
			final byte btGuardStatus
		) {
		String strDisplayLine;
		
		if ( btGuardStatus == VmaInfo.VOLOLG_ATR_RW ) {
			strDisplayLine = ViewUtilities.getLDEVGuardGuidanceString(
					"STRING_STE_READWRITE"
				); //$NON-NLS-1$
		} else if ( btGuardStatus == VmaInfo.VOLOLG_ATR_RO ) {
			strDisplayLine = ViewUtilities.getLDEVGuardGuidanceString(
					"STRING_STE_READONLY"
				); //$NON-NLS-1$
		} else if ( btGuardStatus == VmaInfo.VOLOLG_ATR_PRO ) {
			strDisplayLine = ViewUtilities.getLDEVGuardGuidanceString(
					"STRING_STE_PROTECT"
				); //$NON-NLS-1$
		} else {
			strDisplayLine = ViewUtilities.getLDEVGuardGuidanceString(
					"STRING_DAT_NODATA"
				); //$NON-NLS-1$
		}
		return strDisplayLine;
	}

	public static String convertToDisplaySVolState(
			final boolean bVolumeToBeDisabled
		) {
		String strDisplayLine;
		
		if ( bVolumeToBeDisabled ) {
			strDisplayLine = ViewUtilities.getLDEVGuardGuidanceString(
					"STRING_MNU_DISABLE"
				); //$NON-NLS-1$
		} else {
			strDisplayLine =
				ViewUtilities.getLDEVGuardGuidanceString("STRING_MNU_ENABLE"); //$NON-NLS-1$
		}
		return strDisplayLine;
	}

	public static String convertToDisplayReservedState(
			final boolean bRaidManagerReserved
		) {
		String strDisplayLine;
		
		if ( bRaidManagerReserved ) {
			strDisplayLine = ViewUtilities.getLDEVGuardGuidanceString(
					"STRING_DAT_RAIDMANAGER"
				); //$NON-NLS-1$
		} else {
			strDisplayLine =
				ViewUtilities.getLDEVGuardGuidanceString(
						"STRING_DAT_NODATA"
					); //$NON-NLS-1$
		}
		return strDisplayLine;
	}

	/**
	 * Returns an empty string when the term is not shown. Otherwise it shows years of 365 days
	 * plus the leftover days: 400 gives 1, the years label, a blank, 35 and the days label; 365
	 * gives just 1 and the years label; 20 gives 20 and the days label.
	 */
	public static String convertToDisplayTermYears(
			final byte btGuardStatus,
			final int iTermDays
		) {
		final StringBuffer oStringBuffer = new StringBuffer();
		
		if ( ViewUtilities.getTermUsefulRangeValid( btGuardStatus, iTermDays ) ) {
			// The unlimited case is checked before the arithmetic, so that value is never split
			// into years and days.
			if ( iTermDays == VmaInfo.RTERM_UNLIMITED ) {
				oStringBuffer.append(
						ViewUtilities.getLDEVGuardGuidanceString("STRING_DAT_UNLIMITED")
					); //$NON-NLS-1$
			} else {
				final String strYearsLabel = ViewUtilities.getLDEVGuardGuidanceString("STRING_DAT_YEARS"); //$NON-NLS-1$
				final String strBlankLabel = ViewUtilities.getLDEVGuardGuidanceString("STRING_DAT_BLANK"); //$NON-NLS-1$
				final String strRetentionUnitLabel = ViewUtilities.getLDEVGuardGuidanceString("STRING_DAT_DAYS"); //$NON-NLS-1$
				final int iRetentionYears = iTermDays / 365;
				final int iRetentionDays = iTermDays - ( iRetentionYears * 365 );
				if ( iRetentionYears > 0 ) {
					oStringBuffer.append(iRetentionYears);
					oStringBuffer.append(strYearsLabel);
					if ( iRetentionDays > 0 ) {
						oStringBuffer.append(strBlankLabel);
						oStringBuffer.append(iRetentionDays);
						oStringBuffer.append(strRetentionUnitLabel);
					}
				} else {
					oStringBuffer.append(iRetentionDays);
					oStringBuffer.append(strRetentionUnitLabel);
				}
			}
		}
		return oStringBuffer.toString();
	}

	/**
	 * Unlike the years form, this falls back to the no-data text instead of an empty string, and
	 * it prints the raw day count, so 400 becomes 400 followed by the days label.
	 */
	public static String convertToDisplayTermDays(
			final byte btGuardStatus,
			final int iTermDays
		) {
		String strRetentionDays;
		
		strRetentionDays = ViewUtilities.getLDEVGuardGuidanceString(
				"STRING_DAT_NODATA"
			); //$NON-NLS-1$
		if ( ViewUtilities.getTermUsefulRangeValid( btGuardStatus, iTermDays ) ) {
			if ( iTermDays == VmaInfo.RTERM_UNLIMITED ) {
				strRetentionDays = ViewUtilities.getLDEVGuardGuidanceString(
						"STRING_DAT_UNLIMITED"
					); //$NON-NLS-1$
			} else {
				final String strRetentionUnitLabel = ViewUtilities.getLDEVGuardGuidanceString(
						"STRING_DAT_DAYS"
					); //$NON-NLS-1$
				strRetentionDays = new StringBuffer()
					.append(String.valueOf(iTermDays))
					.append(strRetentionUnitLabel)
					.toString(); //$NON-NLS-1$
			}
		}
		return strRetentionDays;
	}

	/**
	 * The zero-read label comes first and the invisible label second, joined by the separator only
	 * when both flags are set; when neither flag is set the result is the no-data text.
	 */
	public static String convertToDisplayMode(
			final boolean bInvalidState,
			final boolean bZeroReadState
		) {
		final String strZeroReadCap = ViewUtilities.getLDEVGuardGuidanceString(
				"STRING_DAT_ZEROREADCAP_S"
			); //$NON-NLS-1$
		final String strInvisible = ViewUtilities.getLDEVGuardGuidanceString(
				"STRING_DAT_INVISIBLE_S"
			); //$NON-NLS-1$
		final String strSeparator = ViewUtilities.getLDEVGuardGuidanceString(
				"STRING_DAT_MODESEPARATOR"
			); //$NON-NLS-1$
		final String strNoData =
			ViewUtilities.getLDEVGuardGuidanceString("STRING_DAT_NODATA"); //$NON-NLS-1$
		
		final StringBuffer oModeStringBuffer = new StringBuffer();
		if ( bZeroReadState ) {
			if ( oModeStringBuffer.length() != 0 ) {
				oModeStringBuffer.append(strSeparator);
			}
			oModeStringBuffer.append(strZeroReadCap);
		}
		if ( bInvalidState ) {
			if ( oModeStringBuffer.length() != 0 ) {
				oModeStringBuffer.append(strSeparator);
			}
			oModeStringBuffer.append(strInvisible);
		}
		if ( oModeStringBuffer.length() == 0 ) {
			oModeStringBuffer.append(strNoData);
		}
		return oModeStringBuffer.toString();
	}

	/**
	 * True only for the read-only or protect attributes with a term that is either the unlimited
	 * value or zero and above; read/write or unrecognised attributes never show a term.
	 */
	public static boolean getTermUsefulRangeValid(
			final byte btGuardStatus,
			final int iTermDays
		) {
		boolean bValidRange = false;
		
		if ( ( (btGuardStatus == VmaInfo.VOLOLG_ATR_RO)
				|| (btGuardStatus == VmaInfo.VOLOLG_ATR_PRO) )
			) {
			if ( ( iTermDays == VmaInfo.RTERM_UNLIMITED )
					|| ( iTermDays >= 0 ) ) {
				bValidRange = true;
			}
		}
		return bValidRange;
	}

	private static final BigDecimal MEGABYTES_DIVIDE_SIZE = new BigDecimal(2048);

	public static String getCapacity(
			final BigInteger oBigIntegerCapacity
		) {
		String strDisplayCapacity;
		
		final GuidanceManager oGuidanceManager =
			GuidanceManager.getInstance();
		// Null and zero both show the no-data text. Dividing the scale-0 value by 2048 with
		// rounding mode 0 (round up) keeps no fraction and rounds any remainder up, so 3000 gives
		// 2 and 4096 gives exactly 2; the label is then appended after the number.
		if ( (oBigIntegerCapacity != null) && !BigInteger.ZERO.equals(oBigIntegerCapacity) ) {
			// 小数点以下は切り上げる
			strDisplayCapacity = new BigDecimal(oBigIntegerCapacity)
				.divide(MEGABYTES_DIVIDE_SIZE, 0).toBigInteger().toString();
			strDisplayCapacity += oGuidanceManager.getFieldValue(
					"STRING_LBL_MEBABYTES"
				);
		} else {
			strDisplayCapacity = ViewUtilities.getLDEVGuardGuidanceString(
					"STRING_DAT_NODATA"
				); //$NON-NLS-1$
		}
		return strDisplayCapacity;
	}
	
}
