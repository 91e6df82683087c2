package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmAutoPlanInfo implements Serializable {

	public boolean executeSwitch;

	public boolean getExecuteSwitch() {
		return executeSwitch;
	}
}
