package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.serverex.data.HURget1JNLGrpEx;
import lanvivan.serverex.data.HURgetAllJNLGrps;

/**
 * Table data of all journal groups, one RJHur1JNLTableData per group in group-number order, and
 * the blue marks of the rows a preset works on.
 */
public class RJHurAllJNLTableData implements RJHurMacro {

	private int ppKind;

	private HURgetAllJNLGrps allRMI;

	private ArrayList jnlTables = new ArrayList();

	public RJHurAllJNLTableData(int ppKind, HURgetAllJNLGrps allRMI) {
		this.ppKind = ppKind;
		this.allRMI = allRMI;
	}

	public void createTableData() throws Exception {
		jnlTables.clear();
		for (Iterator it = allRMI.jnlGroups.iterator(); it.hasNext();) {
			RJHur1JNLTableData table = new RJHur1JNLTableData(ppKind, (HURget1JNLGrpEx) it.next());
			table.createTableData();
			jnlTables.add(table);
		}
	}

	public RJHur1JNLTableData get1JNLTableData(int jnlGrp) {
		return (RJHur1JNLTableData) jnlTables.get(jnlGrp);
	}

	/**
	 * @return the rows of the groups together
	 */
	public int getRowCount(int[] jnlGrps) {
		int rows = 0;
		for (int i = 0; i < jnlGrps.length; i++) {
			rows += get1JNLTableData(jnlGrps[i]).getRowCount();
		}
		return rows;
	}

	public void toBlack() {
		for (Iterator it = jnlTables.iterator(); it.hasNext();) {
			((RJHur1JNLTableData) it.next()).toColor(0);
		}
	}

	/**
	 * Marks blue the mirror of each pair entry of the preset, and the whole group of each
	 * journal group entry.
	 */
	public void toBlue(RJHurAbsPreset preset) {
		for (Iterator it = preset.getPreset().iterator(); it.hasNext();) {
			Object data = it.next();
			try {
				if (data instanceof RJHurPresetSuspendPairData) {
					RJHurPresetSuspendPairData d = (RJHurPresetSuspendPairData) data;
					get1JNLTableData(d.jnlGrp).toColor(1, new int[] { d.mirrorID });
				} else if (data instanceof RJHurPresetResyncPairData) {
					RJHurPresetResyncPairData d = (RJHurPresetResyncPairData) data;
					get1JNLTableData(d.jnlGrp).toColor(1, new int[] { d.mirrorID });
				} else if (data instanceof RJHurPresetDeletePairData) {
					RJHurPresetDeletePairData d = (RJHurPresetDeletePairData) data;
					get1JNLTableData(d.jnlGrp).toColor(1, new int[] { d.mirrorID });
				} else if (data instanceof RJHurPresetEditJNLVolData) {
					get1JNLTableData(((RJHurPresetEditJNLVolData) data).jnlGrp).toColor(1);
				} else if (data instanceof RJHurPresetDeleteJNLGrpData) {
					get1JNLTableData(((RJHurPresetDeleteJNLGrpData) data).jnlGrp).toColor(1);
				} else if (data instanceof RJHurPresetChangeJNLGrpOptionData) {
					get1JNLTableData(((RJHurPresetChangeJNLGrpOptionData) data).jnlGrp).toColor(1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
