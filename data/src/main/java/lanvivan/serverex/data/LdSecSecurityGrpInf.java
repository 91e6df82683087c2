/*
 * Serializable named security group linking the szHostGrp and szLdevGrp names, with enable and
 * attribute ints.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecSecurityGrpInf implements Serializable {

	public int iEnable;
	public int iGrpAtrb;
	public int iRVolFlg;
	public int iRWAtrb;
	public String szHostGrp;
	public String szLdevGrp;
	public String szGrpName;
}
