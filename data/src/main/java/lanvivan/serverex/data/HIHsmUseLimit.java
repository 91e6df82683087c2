/*
 * Monitor result giving class names as a whole array and class numbers one index at a time.
 */
package lanvivan.serverex.data;

public class HIHsmUseLimit extends MonitorInfo {

	public String[] className;
	public int[] classNumber;

	public String[] getClassName() {
		return className;
	}

	public int getClassNumber(int index) {
		return classNumber[index];
	}
}
