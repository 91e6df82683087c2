/*
 * Static helpers that turn migration volume data into display strings. Numbers are formatted
 * through ApplicationUtilities, and symbols, units and status labels come from GuidanceManager
 * text keys. Several helpers build on each other: the symbol-decorated control-unit/LDEV form
 * reuses the plain one, and the volume capacity text reuses the capacity and cylinder formatters.
 */
package lanvivan.client.exdevice.migration;

import java.math.BigDecimal;
import java.math.BigInteger;

import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.BigVolumeSizeConverter;

/**
 * MigrationUtilitiesのクラスはMigrationのパッケージに
 * 共通表示の文字列を提供するユーティリティクラスです。<p>
 *
 */
public final class MigrationUtilities {
    /**
     * Passed as the second argument to ApplicationUtilities.convertToHexString by the control-unit
     * and LDEV number formatters.
     */
    public static final int BEAM_CONTROLUNITNUMBER = 2;
    public static final int BEAM_LOGICALDEVICENUMBER = 2;


    private MigrationUtilities() {
    }


    public static String createCUNumberForDisplay(int iCUNumber) {
        return ApplicationUtilities.convertToHexString(iCUNumber, BEAM_CONTROLUNITNUMBER);
    }

    public static String createLDEVNumberForDisplay(int iLDEVNumber) {
        return ApplicationUtilities.convertToHexString(iLDEVNumber, BEAM_LOGICALDEVICENUMBER);
    }

    /**
     * Joins the two formatted numbers with a colon, control unit first.
     */
    public static String createCULDEVForDisplay(int iControlUnitNumber, int iLDEVNumber) {
        String result = new StringBuffer().append(createCUNumberForDisplay(iControlUnitNumber)).append(":").append(createLDEVNumberForDisplay(iLDEVNumber)).toString();

        return result;
    }

    /**
     * Appends the external symbol and then the virtual-volume symbol after the colon-joined
     * numbers. A false flag contributes nothing, so with both flags false the result equals the
     * two-argument form.
     */
    public static String createCULDEVForDisplay(int iControlUnitNumber, int iLDEVNumber, boolean blIsExternal, boolean blIsVVol)
    {
    	GuidanceManager mgmgrGuidanceManager = GuidanceManager.getInstance();
        String strExSymbol, strVVolSymbol;

        if (blIsExternal) {
            strExSymbol = mgmgrGuidanceManager.getFieldValue("STRING_DAT_EXTERNALSYMBOL");
        } else {
            strExSymbol = "";
        }

        if (blIsVVol) {
            strVVolSymbol = new StringBuffer().append(strExSymbol).append(mgmgrGuidanceManager.getFieldValue("STRING_DAT_VVOLUMESYMBOL")).toString();
        } else {
            strVVolSymbol = new StringBuffer().append(strExSymbol).append("").toString();
        }

        String strResult = new StringBuffer().append(createCULDEVForDisplay(iControlUnitNumber, iLDEVNumber)).append(strVVolSymbol).toString();

        return strResult;
    }

    /**
     * Zero shows the short no-data text instead of a percentage. Any other value, including a
     * negative one, is printed followed by the percent symbol, so 45 becomes "45" plus that
     * symbol.
     */
    public static String createProgressValueForDisplay(int iProgressValue) {
    	GuidanceManager mgmgrGuidanceManager = GuidanceManager.getInstance();
        String result;

        if (iProgressValue == 0) {
            result = mgmgrGuidanceManager.getFieldValue("STRING_DAT_NONEDATASHORT");

        } else {
            String strSymbol = mgmgrGuidanceManager.getFieldValue("STRING_DAT_PERCENTSYMBOL");

            result = new StringBuffer().append(String.valueOf(iProgressValue)).append(strSymbol).toString();
        }

        return result;
    }

    /**
     * A null volume yields an empty string. The LUSE suffix is added only when the volume's LUSE
     * list has more than one entry: a volume with three entries shows the emulation type, then the
     * LUSE symbol, then "3".
     */
    public static String createEmulationTypeForDisplay(MigrationVolume migmvVolume) {
        String result = "";

        if (migmvVolume != null) {
            String strEmulationType = migmvVolume.getEmulationType();
            int iLUSECount = migmvVolume.getLuseList().size();
            String strLUSECount;

            if (iLUSECount > 1) {
                GuidanceManager mgmgrGuidance = GuidanceManager.getInstance();
                String strSymbol = mgmgrGuidance.getFieldValue("STRING_DAT_LUSESYMBOL");
                strLUSECount = new StringBuffer().append(strSymbol).append(String.valueOf(iLUSECount)).toString();
            } else {
                strLUSECount = "";
            }

            result = new StringBuffer().append(strEmulationType).append(strLUSECount).toString();
        }

        return result;
    }

    /**
     * A null capacity prints as "0", since a BigDecimal built from 0.0 renders that way, followed
     * by the megabyte label.
     */
    public static String convertToStringCapacity(BigInteger bigCapacity) {
        BigDecimal bigValue;

        if (bigCapacity != null) {
            // Halve the value before converting it from K to Mi.
            BigInteger bigTemp = bigCapacity.shiftRight(1);

            // The shift drops the low bit, so 4097 and 4096 both become 2048 before conversion; 0
            // is passed as the converter's second argument.
            bigValue = BigVolumeSizeConverter.convertVolumeSize(bigTemp, 0, "K to Mi");

        } else {
            bigValue = new BigDecimal(0.0d);
        }

        String strSymbol = GuidanceManager.getInstance().getFieldValue("STRING_LBL_MEBABYTES");
        String result = new StringBuffer().append(bigValue.toString()).append(strSymbol).toString();

        return result;
    }

    /**
     * Open volumes show the capacity text, then the LBA count and its label in parentheses, with a
     * trailing space. Other volumes show their cylinder capacity. A null volume yields an empty
     * string.
     */
    public static String convertToStringCapacity(MigrationVolume migmvVolume) {
        String result = "";

        if (migmvVolume != null) {
            boolean blIsOpenVolume = migmvVolume.isOpenVol();
            boolean blIsLUSEVolume = migmvVolume.getLuseList().size() > 1;
            GuidanceManager mgmgrGuidanceManager = GuidanceManager.getInstance();

            if (blIsOpenVolume) {
                BigInteger bigCapacity = migmvVolume.getCapacity();
                BigInteger bigCapacityByLBA = migmvVolume.getRealLba();
                String strSymbol = mgmgrGuidanceManager.getFieldValue("STRING_LBL_LBA");

                result = new StringBuffer().append(convertToStringCapacity(bigCapacity)).append(" (").append(bigCapacityByLBA.toString()).append(strSymbol).append(") ").toString();

            } else {
                BigInteger bigCapacity = migmvVolume.getCapacityByCylinder();
                result = convertToStringCylinder(bigCapacity);
            }
        }

        return result;
    }

    /**
     * A null cylinder count prints as 0, and the cylinder label follows the number.
     */
    public static String convertToStringCylinder(BigInteger bigCylinder) {
        BigInteger bigValue;

        if (bigCylinder != null) {
            bigValue = bigCylinder;

        } else {
            bigValue = BigInteger.ZERO;
        }

        String strSymbol = GuidanceManager.getInstance().getFieldValue("STRING_LBL_CYLINDER");
        String result = new StringBuffer().append(bigValue.toString()).append(strSymbol).toString();

        return result;
    }

    /**
     * Maps each status code from 1 through 10 to its own guidance key. Any other code, 0 included,
     * falls back to the short no-data text.
     */
    public static String convertToStringVolumeStatus(int iStatus) {
        String strStatusKey;

        if (iStatus == 2) {
            strStatusKey = "STRING_DAT_PENDING";

        } else if (iStatus == 8) {
            strStatusKey = "STRING_DAT_RESYNC";

        } else if (iStatus == 9) {
            strStatusKey = "STRING_DAT_REVERSERESYNC";

        } else if (iStatus == 5) {
            strStatusKey = "STRING_DAT_SPLITCOPY";

        } else if (iStatus == 3) {
            strStatusKey = "STRING_DAT_DUPLEXCOPY";

        } else if (iStatus == 4) {
            strStatusKey = "STRING_DAT_DUPLEXNOCOPY";

        } else if (iStatus == 10) {
            strStatusKey = "STRING_DAT_SUSPEND";

        } else if (iStatus == 7) {
            strStatusKey = "STRING_DAT_SPLIT";

        } else if (iStatus == 6) {
            strStatusKey = "STRING_DAT_SPLITSUSPEND";

        } else if (iStatus == 1) {
            strStatusKey = "STRING_DAT_SIMPLEXPENDING";

        } else {
            strStatusKey = "STRING_DAT_NONEDATASHORT";
        }

        String result = GuidanceManager.getInstance().getFieldValue(strStatusKey);

        return result;
    }

    /**
     * Codes 3, 1 and 2 map to the faster, medium and slow pace labels, -1 maps to the no-data
     * text, and any other value maps to the unknown text.
     */
    public static String convertToStringCopypace(int iPace) {
        String strPaceKey;

        if (iPace == 3) {
            strPaceKey = "STRING_MNU_PACEFASTER";

        } else if (iPace == 1) {
            strPaceKey = "STRING_MNU_PACEMEDIUM";

        } else if (iPace == 2) {
            strPaceKey = "STRING_MNU_PACESLOW";

        } else if (iPace == -1) {
            strPaceKey = "STRING_DAT_NONEDATASHORT";

        } else {
            strPaceKey = "STRING_DAT_UNKNOWN";
        }

        String result = GuidanceManager.getInstance().getFieldValue(strPaceKey);

        return result;
    }

    /**
     * A zero first number gives an empty string whatever the second is. Otherwise both numbers are
     * joined with a hyphen, so (2, 5) becomes "2-5".
     */
    public static String createErrorNumberForDisplay(int iErrorNumber, int iErrorNumber2) {
        String result;

        if (iErrorNumber == 0) {
            result = "";

        } else {
            String strErrorNumber = String.valueOf(iErrorNumber);
            String strErrorNumber2 = String.valueOf(iErrorNumber2);

            result = new StringBuffer().append(strErrorNumber).append("-").append(strErrorNumber2).toString();
        }

        return result;
    }

    /**
     * Delegates to LUOperationUtilities so the migration package uses the same internal-error
     * check as that package.
     */
    public static boolean hasInternalError(PresetManager mgmpmPresetManager, int iErrorNumber) {
        return LUOperationUtilities.hasInternalError(mgmpmPresetManager, iErrorNumber);
    }
}
