package lanvivan.client.exdevice.data;

import java.util.Comparator;
import java.util.Iterator;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPortInf;

/**
 * Port attribute information operation of target attribute does a change of this attribute.
 * You can check or set attribute and provide with attribute information.
 * Attribute can be changed only to target or external.
 */
public class PortAttribute extends PresetData implements Comparable, Comparator {

	// Constant Values
	// --------------------------------------------------------------------

	/** Represents operation to changing port attribute. */
	public static final int OP_CHG_ATR = 1;

	/** Port attribute value for unknown port. */
	public static final int ATR_UNKNOWN = 0;

	/** Port attribute value for LCP. */
	public static final int ATR_LCP = 1;

	/** Port attribute value for Remote Command Port. */
	public static final int ATR_RCP = 2;

	/** Port attribute value for target. */
	public static final int ATR_TARGET = 3;

	/** Port attribute value for RCU target. */
	public static final int ATR_RCUTARGET = 4;

	/** Port attribute value for initiator. */
	public static final int ATR_INITIATOR = 5;

	/** Port attribute value for external. */
	public static final int ATR_EXTERNAL = 6;

	/** Port attribute value for setting mix of external and internal for VSP. */
	public static final int ATR_IE_MIX = 0x100;


	// Properties
	// --------------------------------------------------------------------

	/** Object having port information. */
	protected PortInfo portInfo = null;

	/** PortAttribute information that is held in decided this object. */
	protected int attribute = ATR_UNKNOWN;


	// Constructor
	// --------------------------------------------------------------------

	/**
	 * Constructor for compare.
	 */
	protected PortAttribute() {
		// do nothing.
	}

	/**
	 * Constructor for PortAttribute object creation.
	 * @param _attribute information of PortAttribute.
	 */
	public PortAttribute(int _attribute) {
		// An invalid value, including ATR_UNKNOWN, is silently ignored and the attribute stays
		// ATR_UNKNOWN.
		if(chkAttribute(_attribute)) {
			attribute = _attribute;
		}
	}

	/** Sets PortInfo object that works as operation target.
	 * @param _portInfo source port.
	 */
	protected void setPortInfo(PortInfo _portInfo) {
		portInfo = _portInfo;
	}

	/**
	 * Returns port information.
	 * @return port information.
	 */
	public PortInfo getPortInfo() {
		return portInfo;
	}

	// Redefined Method
	// ------------------------------------------------------------------

	/**
	 * Returns attribute information for this object.
	 * If it is in the stage of various setting before decision, returns information of its attribute.
	 * @return port attribute information.
	 */
	public int getAttribute() {
		// Reads the pending stage, so an unapplied change is already visible here.
		return ((PortAttribute)getModified()).attribute;
	}

	/**
	 * Returns attribute information for this object by stage of original.
	 * @return port attribute information.
	 */
	public int getOrgAttribute() {
		return ((PortAttribute)getOriginal()).attribute;
	}

	/**
	 * Sets attribute and returns new PortAttribute object which is set attribute information.
	 * @param _attribute Attribute information to be set.
	 * @return new set PortAttribute object. If the attribute is illegal type, returns itself.
	 */
	public PresetData setAttribute(int _attribute) {
		// Returns this when the change is not allowed.
		PortAttribute result = this;
		if(canChangeTo(_attribute)) {
			result = (PortAttribute)clone(OP_CHG_ATR);
			result.attribute = _attribute;
			// Setting the value back to the committed attribute returns the original itself, which
			// drops the pending change.
			if(result.attribute == getOrgAttribute())
				result = (PortAttribute)getOriginal();
		}

		return result;
	}

	/**
	 * Whether attribute is changed by this object or not.
	 * @param _attribute attribute to judge.
	 * @return whether attribute is changed by this object or not.
	 */
	public boolean canChangeTo(int _attribute)
	{
		boolean result = false;

		// Without a PortInfo, no change is allowed.
		if(portInfo != null)
		{
			boolean chgAttribute = portInfo.canChgAttribute();
			int curAttribute = getAttribute();
			// The port must allow the change, the value must differ from the current one, and a
			// port in ATR_IE_MIX can never change. Only ATR_TARGET or ATR_EXTERNAL can be chosen.
			result = chgAttribute & (_attribute != curAttribute) & (curAttribute != ATR_IE_MIX);
			switch(_attribute)
			{
				case ATR_TARGET: // target port.
					break;

				case ATR_EXTERNAL: // external port.
					RJDataPortInf mp = portInfo.getBasePortInf();
					// An external port must not be high-speed, and every intensive port must be in
					// SLPR 0. The loop stops at the first failure.
					result &= !CHAUtility.isHighSpeed(mp);
					for(Iterator iterator = CHAUtility.getIntensivePorts(mp).iterator(); result && iterator.hasNext(); ) {
						RJDataPortInf pi = (RJDataPortInf)(iterator.next());
						result &= pi.getSLPR() == 0;
					}
					break;

				default: // other.
					result = false;
					break;
			}
		}
		return result;
	}

	/**
	 * Checks for attribute.
	 * @param _attribute attribute to be checked.
	 * @return whether attribute is within legal range or not.
	 */
	protected boolean chkAttribute(int _attribute) {
		boolean result = false;

		// ATR_UNKNOWN is rejected. ATR_IE_MIX passes here even though canChangeTo never allows
		// choosing it.
		result = ( _attribute == ATR_LCP ) ||
		         ( _attribute == ATR_RCP ) ||
		         ( _attribute == ATR_TARGET ) ||
		         ( _attribute == ATR_RCUTARGET ) ||
		         ( _attribute == ATR_INITIATOR ) ||
		         ( _attribute == ATR_EXTERNAL ) ||
		         ( _attribute == ATR_IE_MIX );

		return result;
	}

	/**
	 * Returns PortInfo object describing source information.
	 * @return text of PortInfo.
	 */
	public String toString() {
		// Requires a PortInfo to be set.
		return getPortInfo().toString();
	}

	/**
	 * Finalize method.
	 */
	protected void finalize() throws Throwable {
		portInfo = null;
		super.finalize();
	}


	// Implement PresetData
	// --------------------------------------------------------------------

	/**
	 * Returns itself as operation target data.
	 * @return itself as operation target data.
	 */
	public Object getApplyData() {
		// The object itself is the request payload for the main controller.
		return this;
	}

	/**
	 * Executes operating response to applying port modification with main controller.
	 * As a result of analysis of response data, if no error occurs,
	 * sets attribute information to original object data.
	 * Or returns error code and execution result.
	 * @param rmInf response data from main controller.
	 * @return returns error code.
	 */
	protected int setChgAtrApplyResult(RJDataMsg rmInf) {
		int errCode = rmInf.getErrorCode();
		// The reply is kept as errInfo even when it reports an error.
		errInfo = rmInf;

		// On success, this stage's attribute is committed to the original.
		if(errCode == 0) {	// no error.
			((PortAttribute)getOriginal()).attribute = attribute;
		}
		return errCode;
	}

	/**
	 * Sets response data.
	 * @param data reponse data.
	 * @return error code.
	 * @see lanvivan.client.exdevice.data.PresetData#setApplyResult(Object)
	 */
	protected int setApplyResult(Object data) {
		int errCode = -1;

		// Only RJDataMsg is accepted. Anything else, including null, throws ClassCastException.
		if(data instanceof RJDataMsg) {
			errCode = setChgAtrApplyResult((RJDataMsg)data);
		} else {
			throw new ClassCastException();
		}

		return errCode;
	}


	// Implement Comparator
	// --------------------------------------------------------------------
	/**
	 * Column comparison on the basis of PortInfo.
	 */
	public int compare(Object obj1, Object obj2) {
        // Compares objects as PortInfo class.
		int ret = -1;
		// A non-PortAttribute argument throws ClassCastException, and a missing PortInfo throws
		// NullPointerException.
		PortInfo p1 = ((PortAttribute)obj1).getPortInfo();
		PortInfo p2 = ((PortAttribute)obj2).getPortInfo();

		ret = p1.compare(p1, p2);

		return ret;
	}

	/**
	 * Any exception from compare counts as unequal, so null and other types give false.
	 */
	public boolean equals(Object obj) {
		boolean ret = false;
		try {
			ret = compare(this, obj) == 0;
		} catch (Exception e) {
			// do nothing.
		}
		return ret;
	}

	public int compareTo(Object obj) {
		// Throws ClassCastException for anything but a PortAttribute.
		return compare(this, obj);
	}
}
