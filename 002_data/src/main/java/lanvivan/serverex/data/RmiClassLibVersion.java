package lanvivan.serverex.data;

import java.io.Serializable;

public class RmiClassLibVersion implements Serializable {

	public String strCopyright;
	public String strCopyrightHP;
	public String strRmiIFVersion;
}
