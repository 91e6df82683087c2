/*
 * Serializable name and number arrays read by index; unlike the CHP form, it has no size field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCacheCompositionInfo implements Serializable {

	public String[] name;
	public int[] number;

	public String getName(int index) {
		return name[index];
	}

	public int getNumber(int index) {
		return number[index];
	}
}
