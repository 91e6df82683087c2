package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCPortPriorityInfo implements Serializable {

	public int portID;
	public int priorityMode;

	public int getPortID() {
		return portID;
	}

	public int getPriorityMode() {
		return priorityMode;
	}

	public void setPortID(int value) {
		portID = value;
	}

	public void setPriorityMode(int value) {
		priorityMode = value;
	}
}
