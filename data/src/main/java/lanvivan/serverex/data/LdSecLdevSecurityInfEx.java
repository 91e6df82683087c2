/*
 * Collects host, LDEV and security group arrays, each beside its own int count, plus an iSecRev
 * int.
 */
package lanvivan.serverex.data;

public class LdSecLdevSecurityInfEx extends LdSecLdevSecurityInf {

	public LdSecHostGrpInf[] htGrpInf;
	public int iHostGrpNum;
	public int iLdevGrpNum;
	public int iSecGrpNum;
	public int iSecRev;
	public LdSecLdevGrpInf[] ldevInf;
	public LdSecSecurityGrpInf[] secInf;
}
