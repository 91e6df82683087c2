package lanvivan.serverex.data;

import java.io.Serializable;

public class HURget1JNLGinECTG implements Serializable {

	public Object attribute;
	public Object jnlg;
	public int mirrorID;
	public int modelID;
	public int rcmdDev;
	public int register;
	public String sn;
	public Object status;
}
