package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecLdevSecurityInfEx implements Serializable {

	public LdSecHostGrpInf[] htGrpInf;
	public int iHostGrpNum;
	public int iLdevGrpNum;
	public int iSecGrpNum;
	public int iSecRev;
	public LdSecLdevGrpInf[] ldevInf;
	public LdSecSecurityGrpInf[] secInf;
}
