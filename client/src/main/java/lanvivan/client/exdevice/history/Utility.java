package lanvivan.client.exdevice.history;

/**
 * Static conversions between int, decimal text and hexadecimal text. The case flag is BIG_CHAR or
 * SMALL_CHAR; any other value gives upper case.
 */
public class Utility {

    public static final int BIG_CHAR   = 0;
    public static final int SMALL_CHAR = 1;

    /**
     * Static helpers only; no instances.
     */
    private Utility(){};

    /**
     * Converts an int to a hexadecimal string in upper case,
     * padded on the left with '0' up to the given number of digits.
     *
     * @param iConvertNumber value to convert
     * @param iMaxFigure minimum number of digits
     * @return hexadecimal string
     */
    public static String toHexStringFromInt(int iConvertNumber, int iMaxFigure) {
        return toHexStringFromInt(iConvertNumber, iMaxFigure, BIG_CHAR);
    }

    /**
     * Converts an int to a hexadecimal string,
     * padded on the left with '0' up to the given number of digits.
     *
     * @param iConvertNumber value to convert
     * @param iMaxFigure minimum number of digits
     * @param iCaseFlag SMALL_CHAR for lower case, anything else for upper case
     * @return hexadecimal string
     */
    public static String toHexStringFromInt(int iConvertNumber, int iMaxFigure, int iCaseFlag) {

        // A negative value comes out as its 32-bit two's complement, so -1 gives "ffffffff" before
        // case conversion.
        StringBuffer sbufReturnString = new StringBuffer(Integer.toHexString(iConvertNumber));

        // Pad on the left with '0'.
        while ( sbufReturnString.length() < iMaxFigure ) {
            sbufReturnString.insert(0, '0');
        }

        String strConvert = "";

        switch ( iCaseFlag ) {
        case BIG_CHAR:
            strConvert = sbufReturnString.toString().toUpperCase();
            break;

        case SMALL_CHAR:
            strConvert = sbufReturnString.toString().toLowerCase();
            break;

        default:
            strConvert = sbufReturnString.toString().toUpperCase();
        }

        return strConvert;
    }

    /**
     * Parses a hexadecimal string to an int.
     *
     * @param strHexNumber hexadecimal string
     * @return parsed value
     */
    public static int toIntFromHexString(String strHexNumber) {
        // Throws NumberFormatException on null or empty text and on anything above 7FFFFFFF, so
        // the eight-digit output of toHexStringFromInt for a negative int does not parse back
        // here. A leading '-' is accepted.
        return Integer.parseInt(strHexNumber, 16);
    }

    /**
     * Converts a decimal string to an upper case hexadecimal string.
     *
     * @param strDecimalNumber decimal string
     * @param iMaxFigure minimum number of digits
     * @return hexadecimal string
     */
    public static String toHexStringFromDecimalString(String strDecimalNumber, int iMaxFigure) {
        return toHexStringFromDecimalString(strDecimalNumber, iMaxFigure, BIG_CHAR);
    }

    /**
     * Converts a decimal string to a hexadecimal string.
     *
     * @param strDecimalNumber decimal string
     * @param iMaxFigure minimum number of digits
     * @param iCaseFlag SMALL_CHAR for lower case, anything else for upper case
     * @return hexadecimal string
     */
    public static String toHexStringFromDecimalString(String strDecimalNumber, int iMaxFigure, int iCaseFlag) {
        // Throws NumberFormatException for non-decimal text. "-1" converts to "FFFFFFFF".
        int iTemp = Integer.parseInt(strDecimalNumber, 10);
        return toHexStringFromInt(iTemp, iMaxFigure, iCaseFlag);
    }
    

    /**
     * Converts a hexadecimal string to a decimal string,
     * padded on the left with '0' up to the given number of digits.
     *
     * @param strHexNumber hexadecimal string
     * @param iMaxFigure minimum number of digits
     * @return decimal string
     */
    public static String toDecimalStringFromHexString(String strHexNumber, int iMaxFigure) {
        int iTemp = toIntFromHexString(strHexNumber);

        StringBuffer sbufReturnString = new StringBuffer(Integer.toString(iTemp));

        // Pad on the left with '0'.
        while ( sbufReturnString.length() < iMaxFigure ) {
            sbufReturnString.insert(0, '0');
        }

        return sbufReturnString.toString();
    }
}
