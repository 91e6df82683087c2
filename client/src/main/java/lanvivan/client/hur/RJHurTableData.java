package lanvivan.client.hur;

/**
 * One row of an option table: its key value (the CLPR or SIM number) and its colour, 0 black or 1
 * blue when a preset works on it.
 */
public class RJHurTableData {

	private int value;

	private int color = 0;

	public RJHurTableData(int value) {
		this.value = value;
	}

	public int getIntValue() {
		return value;
	}

	public int getColor() {
		return color;
	}

	public void toBlue() {
		color = 1;
	}

	public void toBlack() {
		color = 0;
	}
}
