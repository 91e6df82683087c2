/*
 * Holds one average MB per second figure.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCWWNAbilityDetail implements Serializable {

	public int nMBPerSecondAvr;
}
