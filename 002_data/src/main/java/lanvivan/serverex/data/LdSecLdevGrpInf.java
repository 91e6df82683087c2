package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecLdevGrpInf implements Serializable {

	public String szGrpName;
	public int iLdev;
	public int iLdevNum;
}
