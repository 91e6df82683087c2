/*
 * Serializable disk group and parity group number pair.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCParityGroup implements Serializable {

	public int nDiskGroupNo;
	public int nParityGroupNo;
}
