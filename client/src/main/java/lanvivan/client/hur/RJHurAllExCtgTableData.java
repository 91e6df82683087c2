package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.serverex.data.HURget1ECTGrp;
import lanvivan.serverex.data.HURgetECTGrps;

/**
 * Table data of all extended consistency groups. A tree node selects a table: -1, 0x10000000 and
 * 0x20000000 the table of the groups, a node with ectg+1 in bits 24-27 the storage systems of that
 * group, and one with a model ID and serial number in bits 0-23 too the journal groups of that
 * system.
 */
public class RJHurAllExCtgTableData implements RJHurMacro {

	private int ppKind;

	private HURgetECTGrps allRMI;

	/** RJHur1ExCtgTableData, one an extended consistency group */
	private ArrayList ectgTables = new ArrayList();

	public RJHurAllExCtgTableData(int ppKind, HURgetECTGrps allRMI) {
		this.ppKind = ppKind;
		this.allRMI = allRMI;
	}

	public void createTableData() throws Exception {
		ectgTables.clear();
		for (Iterator it = allRMI.ectgInfo.iterator(); it.hasNext();) {
			RJHur1ExCtgTableData table = new RJHur1ExCtgTableData(ppKind, (HURget1ECTGrp) it.next());
			table.createTableData();
			ectgTables.add(table);
		}
	}

	private static boolean isExCtgMode(int mode) {
		return mode == -1 || mode == 0x10000000 || mode == 0x20000000;
	}

	public int getRowCount(int mode) {
		if (isExCtgMode(mode)) {
			return ectgTables.size();
		}
		int rows = 0;
		for (Iterator it = ectgTables.iterator(); it.hasNext();) {
			rows += ((RJHur1ExCtgTableData) it.next()).getRowCount(mode);
		}
		return rows;
	}

	public RJHurAbsTableData getSuitableTableData(int mode, int position) {
		if (isExCtgMode(mode)) {
			return (RJHurAbsTableData) ectgTables.get(position);
		}
		for (Iterator it = ectgTables.iterator(); it.hasNext();) {
			RJHurAbsTableData data = ((RJHur1ExCtgTableData) it.next()).getSuitableTableData(mode, position);
			if (data != null) {
				return data;
			}
		}
		return null;
	}

	public ArrayList getExCtgTables() {
		return ectgTables;
	}

	public void toBlack() {
		for (Iterator it = ectgTables.iterator(); it.hasNext();) {
			((RJHur1ExCtgTableData) it.next()).toBlack();
		}
	}

	public void toBlue(RJHurAbsPreset preset) {
		for (Iterator it = ectgTables.iterator(); it.hasNext();) {
			((RJHur1ExCtgTableData) it.next()).toBlue(preset);
		}
	}
}
