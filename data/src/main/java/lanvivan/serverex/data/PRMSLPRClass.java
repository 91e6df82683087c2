/*
 * Serializable, cloneable record of one SLPR: its ID, name, CU addresses, CLPR entries and port
 * addresses.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMSLPRClass implements Serializable, Cloneable {

	public int[] nCUAddress;
	public int nID;
	public String strName;
	public PRMCLPRClass[] prmCLPRClass;
	public PRMPortAddress[] prmPortAddress;

	/**
	 * Shallow clone: the copy shares the nCUAddress, prmCLPRClass and prmPortAddress arrays with
	 * this object, and it is of the runtime subclass when called on PRMSLPRClassGx.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}
}
