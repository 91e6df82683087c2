/*
 * Holds the same IDs and timeout as ECPgetPortGroup, plus an int error field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ECPsetPortGroup implements Serializable {

	public int error;
	public int hostGroupId;
	public int portGroupId;
	public int portId;
	public int timeout;
}
