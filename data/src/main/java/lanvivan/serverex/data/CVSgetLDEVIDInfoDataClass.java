/*
 * Serializable holder of a single integer LDEV ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class CVSgetLDEVIDInfoDataClass implements Serializable {

	public int nLDEVID;
}
