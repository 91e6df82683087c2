package lanvivan.client.openldevguard.utility.sort;

import java.util.List;

/**
 * Collects data under sort keys and returns the data in the order of their keys.
 */
public interface DataSorter
{
	/**
	 * Adds the data under the key.
	 */
	void put(Object objKey, Object objData);

	/**
	 * Returns a new list of the data, ascending by key; data of equal keys keep the order they
	 * were put in.
	 */
	List getSortedDataList();
}
