/*
 * Serializable DKA composition: name, number, HIHsmDKPCompositionInfo and HIHsmDRRCompositionInfo
 * arrays, all read by index. size is a separate field, and an index beyond any array throws
 * ArrayIndexOutOfBoundsException.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmDKACompositionInfo implements Serializable {

	public HIHsmDKPCompositionInfo[] dkp;
	public HIHsmDRRCompositionInfo[] drr;
	public String[] name;
	public int[] number;
	public int size;

	public HIHsmDKPCompositionInfo getDkp(int index) {
		return dkp[index];
	}

	public HIHsmDRRCompositionInfo getDrr(int index) {
		return drr[index];
	}

	public String getName(int index) {
		return name[index];
	}

	public int getNumber(int index) {
		return number[index];
	}

	public int getSize() {
		return size;
	}
}
