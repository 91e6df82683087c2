/*
 * Serializable holder of a bind name, warning code and OEM type; nSetCheckRetObj sets all three at
 * once and returns nothing.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class CheckRetObj implements Serializable {

	public int nOEMTYPE;
	public int nWarnningCode;
	public String strRegBindName;

	public void nSetCheckRetObj(String regBindName, int warnningCode, int oemType) {
		strRegBindName = regBindName;
		nWarnningCode = warnningCode;
		nOEMTYPE = oemType;
	}
}
