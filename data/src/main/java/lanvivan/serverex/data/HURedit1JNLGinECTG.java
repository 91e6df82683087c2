package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable entry for one jnlg with sn, modelID, mirrorID and rcmdDev.
 */
public class HURedit1JNLGinECTG implements Serializable {

	public int modelID;
	public int rcmdDev;
	public String sn;
	public int jnlg;
	public int mirrorID;
}
