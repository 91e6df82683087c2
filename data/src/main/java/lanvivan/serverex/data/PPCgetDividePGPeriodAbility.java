/*
 * Disk and parity group numbers with an array of PPCPGAbilityDetail records.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetDividePGPeriodAbility implements Serializable {

	public int nDiskGroupNo;
	public int nParityGroupNo;
	public PPCPGAbilityDetail[] paritygroupdetail;
}
