package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCPriorityPortInfo implements Serializable {

	public int controlFlag;
	public int controlMode;
	public long threshold;

	public int getControlFlag() {
		return controlFlag;
	}

	public int getControlMode() {
		return controlMode;
	}

	public long getThreshold() {
		return threshold;
	}
}
