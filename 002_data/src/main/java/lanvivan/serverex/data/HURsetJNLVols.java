package lanvivan.serverex.data;

import java.io.Serializable;

public class HURsetJNLVols implements Serializable {

	public Object jnlVol;
	public int operation;
}
