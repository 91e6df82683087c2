/*
 * Package-private holder of int constants, two *_PART values and many message codes, read only
 * through its static fields because the private constructor prevents instances.
 */
package lanvivan.client.exdevice.luoperation;

final class MessageCodeConstants{

	private MessageCodeConstants(){}

	public static final int COMMON_PART = 110;
	public static final int NOTFOUND_CHANGEDATA = 5030;

	public static final int APPLYSTART_COMFIRM = 9102;

	public static final int LUOPERATION_PART = 610;
	public static final int ILLEGALINPUT_EXTERNALGROUP = 9130;

	public static final int EMPTY_EXTERNALGROUP = 9361;

	public static final int CANNOTADDING_EXTERNALGROUP = 6505;

	public static final int RECREATE_COMFIRM = 9131;

	public static final int DATADELETE_COMFIRM = 9060;

	public static final int PRESETDETAIL_INITIALIZEFAILED = 7060;

	// terminates connection confirmation
	public static final int DISCONNECT_COMFIRM = 59014;

	public static final int DESTAGE_COMFIRM = 59038;

	public static final int NECESSARY_MFFORMAT = 59015;

	public static final int EMPTY_EMULATIONTYPE = 59016;

	public static final int FOUND_UNMAPPEDLDEV = 59017;

	public static final int AUTOMAPPING_SETTINGFAILER = 59020;

	public static final int AUTOMAPPING_CANCEL = 59021;

	public static final int INSUFFICIENT_CONTROLUNIT = 59022;

	public static final int NECESSARY_PATHCHECKWAIT = 59029;

	/**
	 * DISCONNECTOPERATION_ALERT and CACHEPARGEFINISHED_WARNING both hold 59034, so a received code
	 * cannot be mapped back to just one of them.
	 */
	public static final int DISCONNECTOPERATION_ALERT = 59034;

	public static final int ILLEGALINPUT_SSID = 59065;

	/**
	 * ILLEGALINPUT_PARAMETER and ILLEGALINPUT_PORTTIMER share 59060, so a comparison against
	 * either one matches both cases.
	 */
	public static final int ILLEGALINPUT_PARAMETER = 59060;

	public static final int ILLEGALINPUT_PORTTIMER = 59060;

	public static final int FOUND_INTERNALERROR = 59064;

	public static final int LPRLIMIT_WARNING = 59066;

	public static final int SSIDLPRLIMIT_WARNING = 59058;
	public static final int SLPRLICENSE_WARNING = 59057;
	public static final int NECESSARY_INHELITRESTORE = 59107;
	public static final int RMSHUTDOWN_WARNING = 59056;	// RMShutdown alert
	public static final int CACHEPARGEFINISHED_WARNING = 59034;
	public static final int SMINSUFFICIENT_WARNING = 58520;
	public static final int LOCKEXPIREREF_MSG = 56558;

}
