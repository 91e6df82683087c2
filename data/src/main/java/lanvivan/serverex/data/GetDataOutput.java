/*
 * Serializable wrapper around an array of GetDataOutputParam entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class GetDataOutput implements Serializable {

	public GetDataOutputParam[] outputData;
}
