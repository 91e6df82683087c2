package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmDetailClass implements Serializable {

	public int[] FB4;
	public boolean[] fixed;
	public int[] PG;

	public int[] getFB4() {
		return FB4;
	}

	public boolean[] getFixed() {
		return fixed;
	}

	public int[] getPG() {
		return PG;
	}
}
