/*
 * Holds the display text and colour of each LDEV Guard field for the GuidanceModel interface. The
 * constructor first fills a map with built-in defaults, all in black. It then overwrites each
 * entry with the value that the RJDataControl supplies for the LDEV Guard window, so callers see
 * controller values where they exist and defaults elsewhere. Lookups by a field name that was
 * never seeded return null.
 */
package lanvivan.client.exdevice.luoperation.vmainfo;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.exdevice.guidance.GuidanceModel;

public final class LDEVGuardGuidanceModel implements GuidanceModel {

	/**
	 * Maps a field name to its RJDataWndInf; both put overloads write here, keyed by the entry's
	 * own field name.
	 */
	private Map mhmpGuidanceMap;

	public LDEVGuardGuidanceModel(RJDataControl rdc) {
		super();
		this.mhmpGuidanceMap = new HashMap();
		// The defaults must go in first: readController only asks for keys already in the map, so
		// with these calls swapped no controller value would ever be fetched.
		this.setDefaults();
		this.readController(rdc);
	}
	
	/**
	 * 
	 * @see lanvivan.client.exdevice.guidance.GuidanceModel#getWinInf(java.lang.String)
	 */
	public RJDataWndInf getWinInf(String strFieldName) {
		// Returns null for a field name that is absent from the map; getFieldValue and
		// getFieldColor pass that on as a null result.
		RJDataWndInf wi = null;
		wi = (RJDataWndInf) this.mhmpGuidanceMap.get(strFieldName);
		return wi;
	}

	/**
	 * 
	 * @see lanvivan.client.exdevice.guidance.GuidanceModel#getFieldValue(java.lang.String)
	 */
	public String getFieldValue(String strFieldName) {
		String strValue = null;
		RJDataWndInf wi = this.getWinInf(strFieldName);
		if(wi != null) {
			strValue = wi.getGuidance();
		}
		return strValue;
	}

	/**
	 * 
	 * @see lanvivan.client.exdevice.guidance.GuidanceModel#getFieldColor(java.lang.String)
	 */
	public Color getFieldColor(String strFieldName) {
		Color 	co = null;
		RJDataWndInf wi = this.getWinInf(strFieldName);
		if(wi != null) {
			co = wi.getColor();
		}
		return co;
	}

	private void setDefaults() {
		final String strDoNotSetValue = "$Don't set";
		// Every default shares this colour, black (0, 0, 0).
		Color co = new Color(0, 0, 0);
		this.put(LDEVGuardGuidanceKeys.STRING_DAT_NODATA				, "-"									, co);
		this.put(LDEVGuardGuidanceKeys.STRING_DAT_RAIDMANAGER			, "CCI"					, co);
		this.put(LDEVGuardGuidanceKeys.STRING_DAT_UNLIMITED				, "Unlimited"					, co);
		this.put(LDEVGuardGuidanceKeys.STRING_DAT_YEARS					, "years"							, co);
		this.put(LDEVGuardGuidanceKeys.STRING_DAT_DAYS					, "days"							, co);
		this.put(LDEVGuardGuidanceKeys.STRING_DAT_INVISIBLE_S			, "Inv"								, co);
		this.put(LDEVGuardGuidanceKeys.STRING_DAT_ZEROREADCAP_S			, "Zer"								, co);
		this.put(LDEVGuardGuidanceKeys.STRING_DAT_MODESEPARATOR			, "/"									, co);
		this.put(LDEVGuardGuidanceKeys.STRING_MNU_ENABLE				, "Enable"								, co);
		this.put(LDEVGuardGuidanceKeys.STRING_MNU_DISABLE				, "Disable"								, co);
		this.put(LDEVGuardGuidanceKeys.STRING_STE_READWRITE				, "Read/Write"		, co);
		this.put(LDEVGuardGuidanceKeys.STRING_STE_READONLY				, "Read Only"			, co);
		this.put(LDEVGuardGuidanceKeys.STRING_STE_PROTECT				, "Protect"							, co);
		this.put(LDEVGuardGuidanceKeys.STRING_DAT_BLANK					, " "									, co);
		this.put(LDEVGuardGuidanceKeys.STRING_TAH_ATTRIBUTE		, "Attribute"							, co);
		this.put(LDEVGuardGuidanceKeys.STRING_TAH_SVOLDISABLE	, "S-Vol"				, co);
		this.put(LDEVGuardGuidanceKeys.STRING_TAH_RESERVED		, "Reserved"					, co);
		this.put(LDEVGuardGuidanceKeys.STRING_TAH_RETENTIONTERM	, "Retention Term"	, co);
		this.put(LDEVGuardGuidanceKeys.STRING_TAH_MODE			, "Mode"						, co);
		this.put(LDEVGuardGuidanceKeys.STRING_TAH_EXTENT		, "Extent"						, co);

	}

	private Object put(String strFieldName, String strValue, Color co) {
		return this.put(new RJDataWndInf(LDEVGuardGuidanceKeys.WINDOW_NAME, strFieldName, strValue, co));
	}

	/**
	 * Replaces any earlier entry with the same field name and returns it, or returns null if there
	 * was none.
	 */
	private Object put(RJDataWndInf wi) {
		Object obj = null;
		String strFieldName = wi.getFldName();
		obj = this.mhmpGuidanceMap.put(strFieldName, wi);
		return obj;
	}

	private void readController(RJDataControl rdc) {

		// With no controller, the defaults stand unchanged.
		if(rdc == null) {
			return;
		}

		String strWindowName = LDEVGuardGuidanceKeys.WINDOW_NAME;
		RJDataWndInf wi = null;
		// Only the keys seeded by setDefaults are requested, so values the controller holds for
		// other fields of this window are never read.
		Iterator itr = this.mhmpGuidanceMap.keySet().iterator();
		String strFieldName = null;
		//Get each guidance value.
		while(itr.hasNext()) {
			strFieldName = (String) itr.next();
			wi = RJCom.getWinInf(rdc, strWindowName, strFieldName);
			// A null result keeps the default for that field.
			if(wi != null) {
				//If the guidance value is acquired, the value will be set.
				this.put(wi);
			}
		}
	}
	
	
	
}
