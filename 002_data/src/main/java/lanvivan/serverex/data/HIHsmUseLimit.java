package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmUseLimit implements Serializable {

	public int className;

	public int getClassName() {
		return className;
	}
}
