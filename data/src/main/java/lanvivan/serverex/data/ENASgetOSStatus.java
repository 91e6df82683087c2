/*
 * Serializable wrapper around an array of ENASNASStatusInfo entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ENASgetOSStatus implements Serializable {

	public ENASNASStatusInfo[] NASStatusInfo;
}
