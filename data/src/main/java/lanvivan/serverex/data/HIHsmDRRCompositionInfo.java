/*
 * Holds name and number arrays that are read one element at a time, plus a size count stored on
 * its own.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmDRRCompositionInfo implements Serializable {

	public String[] name;
	public int[] number;
	public int size;

	/**
	 * Indexes the array directly, so a null array or an index outside its bounds throws.
	 */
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
