/*
 * A CU and LDEV number with an array of PPCCULDEVPeriodAbilityDetail records.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetDivideLDEVPeriodAbility implements Serializable {

	public PPCCULDEVPeriodAbilityDetail[] culdevdetail;
	public int nCU;
	public int nLDEV;
}
