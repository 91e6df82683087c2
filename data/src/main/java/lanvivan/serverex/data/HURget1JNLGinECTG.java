package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable jnlg record with attribute, register and status codes plus sn, modelID, mirrorID
 * and rcmdDev.
 */
public class HURget1JNLGinECTG implements Serializable {

	public int attribute;
	public int jnlg;
	public int mirrorID;
	public int modelID;
	public int rcmdDev;
	public int register;
	public String sn;
	public int status;
}
