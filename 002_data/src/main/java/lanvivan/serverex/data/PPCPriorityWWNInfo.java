package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCPriorityWWNInfo implements Serializable {

	public int controlFlag;
	public int controlMode;
	public PPCPriorityWWNOneInfo[] elements;
	public int threshold;

	public int getControlFlag() {
		return controlFlag;
	}

	public int getControlMode() {
		return controlMode;
	}

	public PPCPriorityWWNOneInfo[] getElements() {
		return elements;
	}

	public int getThreshold() {
		return threshold;
	}
}
