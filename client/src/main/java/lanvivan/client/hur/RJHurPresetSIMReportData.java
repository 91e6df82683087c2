package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Whether one SIM is to be reported: the SIM's index in the system option's report list, and
 * the value to set there (0 not reported, 1 reported).
 */
public class RJHurPresetSIMReportData extends RJHurAbsPresetData {

	public int simIndex;

	public int report;

	public RJHurPresetSIMReportData(int simIndex, int report) {
		this.simIndex = simIndex;
		this.report = report;
	}

	public Object convertRMI() {
		return new Integer(report);
	}

	/**
	 * @return the row of the SIM table this entry works on, or null
	 */
	public RJHurTableData findTableData(ArrayList tableData) {
		for (Iterator it = tableData.iterator(); it.hasNext();) {
			RJHurTableData data = (RJHurTableData) it.next();
			if (data.getIntValue() == simIndex) {
				return data;
			}
		}
		return null;
	}
}
