/*
 * Serializable wrapper around a PodLicenseKey array, which can hold either key-check subtype.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PodsetInstall implements Serializable {

	public PodLicenseKey[] License;
}
