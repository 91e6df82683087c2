package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmPlanHistory implements Serializable {

	public String[] planHistory;
	public int size;

	public String[] getPlanHistory() {
		return planHistory;
	}

	public int getSize() {
		return size;
	}
}
