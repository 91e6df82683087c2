/*
 * Serializable, cloneable record of one CLPR: its ID, name, cache, DCR and PCR capacities, DCR
 * extent limit and disk addresses.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMCLPRClass implements Serializable, Cloneable {

	public int nCacheCapacity;
	public int nDCRCapacity;
	public int nDCRExtentLimit;
	public int nID;
	public int nPCRCapacity;
	public PRMDiskAddress[] prmDiskAddress;
	public String strName;

	/**
	 * Object.clone makes a shallow copy: ints and String references are copied, but the clone
	 * shares this object's prmDiskAddress array, so changing an element through either object
	 * shows in both.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// The class implements Cloneable, so super.clone does not throw here; the catch only
			// turns the checked exception into an error.
			throw new InternalError(e);
		}
	}
}
