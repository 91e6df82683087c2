/*
 * Groups an array of integrate entries under one cuLdev value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetExtIntegrate implements Serializable {

	public int cuLdev;
	public ODGDsetExtIntegrateContents[] extIntegrateContents;
}
