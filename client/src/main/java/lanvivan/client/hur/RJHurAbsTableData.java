package lanvivan.client.hur;

import java.util.ArrayList;

/**
 * Table data of one node of the extended consistency group tree (an extended consistency group,
 * a storage system in it or a journal group of that system) over the RMI data of the node.
 */
public abstract class RJHurAbsTableData implements RJHurMacro {

	private int ppKind;

	private Object rmi;

	public RJHurAbsTableData(int ppKind, Object rmi) {
		this.ppKind = ppKind;
		this.rmi = rmi;
	}

	public int getPPKind() {
		return ppKind;
	}

	public Object getRMI() {
		return rmi;
	}

	public abstract void createTableData() throws Exception;

	public abstract void toBlack();

	public abstract void toColor(int color);

	public abstract void toBlue(ArrayList arrayLstBlue);

	public abstract void toBlue(RJHurAbsPreset preset);

	public abstract int getColor();

	/**
	 * @return the rows of the table of node below this one; a leaf has none
	 */
	public int getRowCount(int node) {
		return 0;
	}

	/**
	 * @return the table data of row position of the table of node, or null
	 */
	public RJHurAbsTableData getSuitableTableData(int node, int position) {
		return null;
	}
}
