/*
 * Serializable pair of CU and LDEV numbers naming one volume.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSSetPoolVol implements Serializable {

	public int nCU;
	public int nLDEV;
}
