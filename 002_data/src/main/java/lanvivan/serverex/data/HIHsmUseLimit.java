package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmUseLimit implements Serializable {

	public int className;
	public int[] classNumber;

	public int getClassName() {
		return className;
	}

	public int getClassNumber(int index) {
		return classNumber[index];
	}
}
