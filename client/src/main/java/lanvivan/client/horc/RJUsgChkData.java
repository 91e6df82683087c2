package lanvivan.client.horc;

/**
 * Items of the usage monitor chosen for one chart: 1 for each of the USG_MAX_ITEM items shown,
 * 0 otherwise.
 */
public class RJUsgChkData implements RJUsgMacro {
	RJRmcpGuide RJHorcGuide;
	int[] value = new int[USG_MAX_ITEM];

	public RJUsgChkData(RJRmcpDataControl dc) {
		RJHorcGuide = dc.getRmcpGuide();
	}

	public int[] getValue() {
		return value;
	}

	public void setValue(int[] chk) {
		for (int i = 0; i < value.length; i++) {
			value[i] = (chk != null && i < chk.length) ? chk[i] : 0;
		}
	}

	public int isChecked(int item) {
		return value[item];
	}

	public void setClear() {
		setValue(null);
	}

	/**
	 * Title of the Y axis: the unit of the first item chosen ("" when none is).
	 */
	public String getYAxisTitle() {
		for (int i = 0; i < value.length; i++) {
			if (value[i] == 1 && RJHorcGuide.YAxisTitle != null) {
				return RJHorcGuide.YAxisTitle[ItemKind[i]];
			}
		}
		return "";
	}
}
