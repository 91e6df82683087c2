/*
 * Status of one PP: ID, name, key kind, capacities, day counts, install and update values, and an
 * error code. It also holds untyped lists of license counters, portable licenses and related PP
 * names. The lists start empty rather than null, so they can be added to at once. Only the ID, the
 * permitted volume and the used capacity have getters.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class PPKget1PPInfo implements Serializable {

	public ArrayList licenseCounter = new ArrayList();
	public int nAccountType;
	public int nBaseCapa;
	public int nDeterDays;
	public int nErrCode;
	public int nExpireDays;
	public int nIncCapa;
	public int nInstall;
	public int nKeyKind;
	public int nPermitVol;
	public int nPreInstall;
	public int nRelPpCnt;
	public int nSN;
	public int nStatus;
	public int nUpdate;
	public int nUsedCapa;
	public ArrayList portableLicenseList = new ArrayList();
	public String strLicenseType;
	public String strPPID;
	public String strPPName;
	public ArrayList strRelPpName = new ArrayList();
	public String strReserve;

	public String getPPID() {
		return strPPID;
	}

	public int getPermitVol() {
		return nPermitVol;
	}

	public int getUsedCapa() {
		return nUsedCapa;
	}
}
