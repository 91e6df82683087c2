/*
 * Serializable batch of RMCPAdd1CTG entries; NumofCTG is stored apart from the array and can
 * differ from its length.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAddCTG implements Serializable {

	public RMCPAdd1CTG[] Add1CTG;
	public int NumofCTG;
}
