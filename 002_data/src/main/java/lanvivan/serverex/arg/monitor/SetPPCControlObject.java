package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class SetPPCControlObject implements Serializable {

	public int controlFlag;

	public void setControlFlag(int value) {
		controlFlag = value;
	}
}
