package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmAutoPlanConditionArgInfo implements Serializable {

	public int howToGet;

	public int getHowToGet() {
		return howToGet;
	}
}
