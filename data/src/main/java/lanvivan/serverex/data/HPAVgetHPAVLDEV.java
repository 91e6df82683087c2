/*
 * Extends HPAVgetAliasLDEV with FreeLDEVClass and LDEVdata arrays, so one object carries both free
 * and alias entries.
 */
package lanvivan.serverex.data;

public class HPAVgetHPAVLDEV extends HPAVgetAliasLDEV {

	public HPAVFreeLDEVInfo[] FreeLDEVClass;
	public HPAVgetAliasLDEVInfo[] LDEVdata;
}
