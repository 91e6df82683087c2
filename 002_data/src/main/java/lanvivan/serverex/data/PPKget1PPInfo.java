package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class PPKget1PPInfo implements Serializable {

	public ArrayList licenseCounter = new ArrayList();
	public int nAccountType;
	public int nBaseCapa;
	public String nDeterDays;
	public int nErrCode;
	public String nExpireDays;
	public String nIncCapa;
	public int nInstall;
	public int nKeyKind;
	public String nPermitVol;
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
	public String strRelPpName;
	public String strReserve;
	public int PPID;
	public int permitVol;
	public int usedCapa;

	public int getPPID() {
		return PPID;
	}

	public int getPermitVol() {
		return permitVol;
	}

	public int getUsedCapa() {
		return usedCapa;
	}
}
