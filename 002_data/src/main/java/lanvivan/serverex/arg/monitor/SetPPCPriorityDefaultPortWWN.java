package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class SetPPCPriorityDefaultPortWWN implements Serializable {

	public int priorityDefault;

	public void setPriorityDefault(int value) {
		priorityDefault = value;
	}
}
