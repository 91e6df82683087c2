/*
 * Holds a single string, strPremablePP.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKPremablePPClass implements Serializable {

	public String strPremablePP;
}
