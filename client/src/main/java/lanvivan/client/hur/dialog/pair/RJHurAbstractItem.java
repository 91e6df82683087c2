package lanvivan.client.hur.dialog.pair;

import lanvivan.client.com.RJComUty;

/**
 * One selectable item of the pair dialogs' combo boxes. Items sort and compare by value.
 */
public abstract class RJHurAbstractItem implements Comparable, Cloneable {

	public abstract int compareTo(Object obj);

	/**
	 * @return value as upper-case hexadecimal of width digits, such as 0x1A and 3 giving "01A"
	 */
	protected String toHexString(int value, int width) {
		return RJComUty.itoh(value, width);
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
