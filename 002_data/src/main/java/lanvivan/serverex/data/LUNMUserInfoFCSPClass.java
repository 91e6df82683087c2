package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMUserInfoFCSPClass implements Serializable {

	public String bPortUserName;
	public String strPortSecret;
}
