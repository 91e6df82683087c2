package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmDetailClassArgInfo implements Serializable {

	public int classNumber;

	public int getClassNumber() {
		return classNumber;
	}
}
