package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCControlInfo implements Serializable {

	public int controlFlag;

	public int getControlFlag() {
		return controlFlag;
	}
}
