package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmSetFixParityGroupInfo implements Serializable {

	public int fixedFlag;

	public void setFixedFlag(int value) {
		fixedFlag = value;
	}
}
