package lanvivan.client.hur;

import lanvivan.client.data.RJDataPathInf;

/**
 *	Interface definition for Pair-related. 
 *  Defines the total capacity of GUI presetting data.
 */
public interface RJHurPairPresetData {
	
	/**
	 * This is the largest number of pairs createRMI puts into a single request.
	 */
	public final static int MAX_APPLY_PAIR = 256;
	public final static int MAX_APPLY_PAIR_CREATE = 256;

	/** Sets the connection data (Object) for Scroll Table. */
	public void setRefObject(Object obj);

	/** Returns the connection data (Object) for Scroll Table. */
	public Object getRefObject();

	public RJDataPathInf getLUNPath();

}
