/*
 * Constant keys for looking up the LDEV Guard display strings. LDEVGuardGuidanceModel seeds a
 * default value for each field-name key here and then asks the data controller for those same keys
 * under WINDOW_NAME. A key added here therefore takes effect only once setDefaults also puts a
 * value for it.
 */
package lanvivan.client.exdevice.luoperation.vmainfo;

public final class LDEVGuardGuidanceKeys {

	//--------------------------------------------------------------------
	//	Attribute
	//--------------------------------------------------------------------
	public static final String WINDOW_NAME = "LDEV Guard";


	//--------------------------------------------------------------------
	//	Field name
	//--------------------------------------------------------------------
	public static final String STRING_DAT_NODATA 					= "STRING_DAT_NODATA";
	/**
	 * Each key's value equals its constant name and is stored as the field name of an RJDataWndInf
	 * entry, as STRING_DAT_NODATA above is. Keys that share a prefix carry related defaults in
	 * setDefaults; for example, the STE keys map to Read/Write, Read Only and Protect.
	 */
	public static final String STRING_DAT_RAIDMANAGER 				= "STRING_DAT_RAIDMANAGER";
	public static final String STRING_DAT_UNLIMITED 				= "STRING_DAT_UNLIMITED";
	public static final String STRING_DAT_YEARS 					= "STRING_DAT_YEARS";
	public static final String STRING_DAT_DAYS 					= "STRING_DAT_DAYS";
	public static final String STRING_DAT_INVISIBLE_S 				= "STRING_DAT_INVISIBLE_S";
	public static final String STRING_DAT_ZEROREADCAP_S 			= "STRING_DAT_ZEROREADCAP_S";
	public static final String STRING_DAT_MODESEPARATOR 			= "STRING_DAT_MODESEPARATOR";
	public static final String STRING_MNU_ENABLE 					= "STRING_MNU_ENABLE";
	public static final String STRING_MNU_DISABLE 					= "STRING_MNU_DISABLE";
	public static final String STRING_STE_READWRITE 				= "STRING_STE_READWRITE";
	public static final String STRING_STE_READONLY 				= "STRING_STE_READONLY";
	public static final String STRING_STE_PROTECT 					= "STRING_STE_PROTECT";
	public static final String STRING_DAT_BLANK 					= "STRING_DAT_BLANK";
	public static final String STRING_TAH_ATTRIBUTE				= "STRING_TAH_ATTRIBUTE";
	public static final String STRING_TAH_SVOLDISABLE				= "STRING_TAH_SVOLDISABLE";
	public static final String STRING_TAH_RESERVED					= "STRING_TAH_RESERVED";
	public static final String STRING_TAH_RETENTIONTERM			= "STRING_TAH_RETENTIONTERM";
	public static final String STRING_TAH_MODE						= "STRING_TAH_MODE";
	public static final String STRING_TAH_EXTENT					= "STRING_TAH_EXTENT";


	/**
	 * Private so that the class is used only through its constants.
	 */
	private LDEVGuardGuidanceKeys() {
		super();
	}


}
