/*
 * Same shape as PPCgetDivideLDEVPeriodAbility: a CU, an LDEV and a period detail array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetDivideLDEVPeriodAbilityDetail implements Serializable {

	public PPCCULDEVPeriodAbilityDetail[] culdevdetail;
	public int nCU;
	public int nLDEV;
}
