/*
 * One disk group and parity group number pair.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ONDsetPGDataClass implements Serializable {

	public int nDiskGroup;
	public int nParityGroup;
}
