package lanvivan.serverex.data;

import java.io.Serializable;

public class CheckRetObj implements Serializable {

	public int nOEMTYPE;
	public int nWarnningCode;
	public String strRegBindName;
}
