package lanvivan.serverex.data;

/**
 * Monitor data as one array of the element class, which get() returns whole.
 */
public class MonitorInfoArray extends MonitorInfo {

	public Object[] elements;

	public Object[] get() {
		return elements;
	}

	public Object get(int index) {
		return elements[index];
	}

	public int size() {
		return elements.length;
	}

	public int indexOf(Object key) {
		for (int i = 0; i < elements.length; i++) {
			if (elements[i].equals(key)) {
				return i;
			}
		}
		return -1;
	}
}
