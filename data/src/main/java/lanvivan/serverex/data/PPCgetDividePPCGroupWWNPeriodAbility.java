/*
 * WWN bytes together with an array of PPCWWNAbilityDetail records.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetDividePPCGroupWWNPeriodAbility implements Serializable {

	public byte[] bWWN;
	public PPCWWNAbilityDetail[] wwndetail;
}
