package lanvivan.serverex.data;

import java.io.Serializable;

public class RmiClassLibVersion implements Serializable {

	public String strCopyright;
	public String strCopyrightHP;
	/** The version of the link's interface that these classes hold: RmiObj_04_10_00. */
	public String strRmiIFVersion = "04-10-00";
}
