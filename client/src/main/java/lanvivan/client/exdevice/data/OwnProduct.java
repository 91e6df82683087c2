package lanvivan.client.exdevice.data;

/**
 * Class is modeled device information that is actual Host information.
 * Holding class of external storage device information and information of actual Host storage.
 * Vendor and product name are decided by OEM type.
 */
public class OwnProduct extends ExternalProduct {

	// Constant Values
	// --------------------------------------------------------------------
	/* Table that is used by platform classification. */
	protected static final int oemTypeList[] = {
			65539,	// USP
			131075,	// P12000
			65540,	// NSC55
			131076,	// PV10000
			131078,	// SVS200
	};

	/* Vendor name normally used that corresponds to the element number of oemTypeList. */
	protected static String[] vendorNameList = {
			"HITACHI",
			"HP",
			"HITACHI",
			"HP",
			"HP",
	};

	/* Product name normally used that corresponds to the element number of oemTypeList. */
	protected static String[] productNameList = {
			"USP",
			"12000",
			"NSC55",
			"10000",
			"SVS200",
	};

	/* Format template of serial number.
	 * Always 5 digits displayed by the console that sets to this value. */
	protected static String mSerialPattern = "00000";

	// Constructor
	// --------------------------------------------------------------------
	/**
	 * Acquires information of the own product, sets the fact for its own device
	 * to boolean attribute, and is constructed.
	 * @param luDctl instance of LuOperationDataControl class.
	 * @param oemType OEM type of the own device. If no entry of oemTypeList matches,
	 * the first entry is used.
	 * @param serialNo specifies the serial number for its own device.
	 */
	public OwnProduct(LuOperationDataControl luDctl, int oemType, String serialNo) {

		// A null luDctl leaves the field as it was.
		if (luDctl != null) {
			this.luDctl = luDctl;
		} // if

		// Scans from the last entry down to index 1. An entry matches when all of its bits are set
		// in oemType, so later entries win. Index 0 is the fallback and is never tested.
		int index = oemTypeList.length - 1;
		while (index > 0) {
			if ((oemType & oemTypeList[index]) == oemTypeList[index]) {
				break;
			} // if

			index--;
		} // while

		vendorName = vendorNameList[index];
		productName = productNameList[index];

		// serialNo must not be null, because new String throws NullPointerException on it.
		serial = new String(serialNo);
		// Left-pads with zeros to five digits, e.g. "123" becomes "00123". Longer serials are left
		// as they are.
		int space = mSerialPattern.length() - serial.length();
		if (space > 0) {
			serial = mSerialPattern.substring(0, space) + serial;
		} // if

		isOwnProduct = true;
		isSupported = true;
	}

}
