/*
 * Serializable record carrying a String array of sub-information entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMResultDetail implements Serializable {

	public String[] strSubInfo;
}
