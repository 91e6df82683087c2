/*
 * WWN bytes and a port ID, with an array of PPCWWNAbilityDetail records.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetWWNperPortPeriodAbility implements Serializable {

	public byte[] bWWN;
	public PPCWWNAbilityDetail[] divdata;
	public int nPortID;
}
