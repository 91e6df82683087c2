/*
 * Serializable CHA composition: name, number and HIHsmCHPCompositionInfo arrays, each read by
 * index; size is a separate field, and an index beyond any array throws.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCHACompositionInfo implements Serializable {

	public HIHsmCHPCompositionInfo[] chp;
	public String[] name;
	public int[] number;
	public int size;

	public HIHsmCHPCompositionInfo getChp(int index) {
		return chp[index];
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
