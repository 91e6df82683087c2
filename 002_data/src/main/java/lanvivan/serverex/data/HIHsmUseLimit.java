package lanvivan.serverex.data;

public class HIHsmUseLimit extends MonitorInfo {

	public int className;
	public int[] classNumber;

	public int getClassName() {
		return className;
	}

	public int getClassNumber(int index) {
		return classNumber[index];
	}
}
