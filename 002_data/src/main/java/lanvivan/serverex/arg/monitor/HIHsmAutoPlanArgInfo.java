package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmAutoPlanArgInfo implements Serializable {

	public int howToGet;

	public int getHowToGet() {
		return howToGet;
	}
}
