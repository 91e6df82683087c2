/*
 * Disk and parity group numbers with an array of PPCParityPeriodAbilityDetail records.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetDividePGPeriodAbilityDetail implements Serializable {

	public int nDiskGroupNo;
	public int nParityGroupNo;
	public PPCParityPeriodAbilityDetail[] paritygroupdetail;
}
