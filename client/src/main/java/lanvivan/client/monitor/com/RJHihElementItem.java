/*
 * Wraps an element so it can be sorted and compared by a value that the subclass chooses.
 * compareTo puts null values first and throws ClassCastException for objects of other types.
 * equals and hashCode use the same value, so they agree, and toString gives null when the value is
 * null.
 */
package lanvivan.client.monitor.com;

import java.util.Objects;

public abstract class RJHihElementItem implements RJHihDef, Comparable
//--------------------------------------------------------------------------------
{
	protected RJHihElement element;
	
	public RJHihElementItem(RJHihElement element) {
		this.element = element;
	}
	public abstract Comparable getValue();
	
	public int compareTo(Object obj) {
		int c =  0;
		if (obj instanceof RJHihElementItem) {
			Comparable thisValue = getValue();
			Comparable thatValue = ((RJHihElementItem)obj).getValue();
			if (thisValue == null && thatValue == null) {
				c = 0;
			}
			else if (thisValue == null) {
				c = -1;
			}
			else if (thatValue == null) {
				c = 1;
			}
			else c = thisValue.compareTo(thatValue);
		}
		else throw new ClassCastException();
		return c;
	}
	
	public boolean equals(Object obj) {
		boolean flag = false;
		if (obj instanceof RJHihElementItem) {
			flag = Objects.equals(getValue(), ((RJHihElementItem)obj).getValue());
		}
		return flag;
	}
	public int hashCode() {
		return Objects.hashCode(getValue());
	}
	
	public String toString() {
		String str = null;
		if (getValue() != null) str = getValue().toString();
		return str;
	}
}
