package lanvivan.serverex.data;

import java.io.Serializable;

public class UserEntryInfoPartial implements Serializable {

	public int nSLPRno;
	public String strPermission;
	public int strUserID;
	public String strWritePermission;
}
