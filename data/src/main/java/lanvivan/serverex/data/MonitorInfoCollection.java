package lanvivan.serverex.data;

import java.util.ArrayList;

/**
 * Monitor data of several resources, in the order of the argument; an element is found by a key
 * object of its class that equals it.
 */
public class MonitorInfoCollection extends MonitorInfo {

	public ArrayList<Object> list = new ArrayList<Object>();
	private int next;

	public MonitorInfoCollection() {
	}

	public MonitorInfoCollection(Object[] elements) {
		for (int i = 0; i < elements.length; i++) {
			list.add(elements[i]);
		}
	}

	public int size() {
		return list.size();
	}

	public Object get(int index) {
		return list.get(index);
	}

	public int indexOf(Object key) {
		return list.indexOf(key);
	}

	public boolean hasNext() {
		return next < list.size();
	}

	public Object next() {
		return list.get(next++);
	}
}
