/*
 * Serializable named host group holding an LdSecHostInfEx array beside a separately stored host
 * count.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecHostGrpInf implements Serializable {

	public LdSecHostInfEx[] hostInf;
	public String szGrpName;
	public int iHostNum;
}
