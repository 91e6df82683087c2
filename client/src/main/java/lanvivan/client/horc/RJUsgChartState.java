package lanvivan.client.horc;

/**
 * State of the small charts of the usage monitor: for each pane whether it runs (state 1), the
 * kind of device it shows and whether it is expanded, and whether the item dialog has just set
 * new options.
 */
public class RJUsgChartState implements RJUsgMacro {
	int[] state = new int[USG_MAX_CHART];
	int[] kind = new int[USG_MAX_CHART];
	int[] expand = new int[USG_MAX_CHART];
	boolean optionFlag = false;

	public int getState(int pane) {
		return state[pane];
	}

	public void setState(int pane, int value) {
		state[pane] = value;
	}

	public int getKind(int pane) {
		return kind[pane];
	}

	/**
	 * The kind comes first and the pane second, the reverse of setState.
	 */
	public void setKind(int value, int pane) {
		kind[pane] = value;
	}

	public boolean isActive(int pane) {
		return state[pane] == 1;
	}

	public boolean isAnyActive() {
		for (int i = 0; i < state.length; i++) {
			if (isActive(i)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when a pane other than the one given runs.
	 */
	public boolean isOthersActive(int pane) {
		for (int i = 0; i < state.length; i++) {
			if (i != pane && isActive(i)) {
				return true;
			}
		}
		return false;
	}

	public boolean isExpand(int pane) {
		return expand[pane] == 1;
	}

	public boolean isExpandActive() {
		for (int i = 0; i < expand.length; i++) {
			if (isExpand(i)) {
				return true;
			}
		}
		return false;
	}

	public void setExpandState(int pane, int value) {
		expand[pane] = value;
	}

	public boolean getOptionFlag() {
		return optionFlag;
	}

	public void setOptionFlag(boolean flag) {
		optionFlag = flag;
	}
}
