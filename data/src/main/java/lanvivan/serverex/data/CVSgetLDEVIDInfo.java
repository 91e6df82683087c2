/*
 * Serializable wrapper around an array of CVSgetLDEVIDInfoDataClass entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class CVSgetLDEVIDInfo implements Serializable {

	public CVSgetLDEVIDInfoDataClass[] cvsLDEVIDDataClass;
}
