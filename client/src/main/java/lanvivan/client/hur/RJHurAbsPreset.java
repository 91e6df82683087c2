package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import lanvivan.serverex.data.HURerrorDetail;
import lanvivan.serverex.data.HURerrorSummary;

/**
 * The preset of one HUR operation: the entries (RJHurAbsPresetData) waiting for an apply, at
 * most getMaxPresetCount() of them. Entry i of the preset is item i of the RMI objects that
 * createRMI builds, so error details of an apply are marked by that index.
 */
public abstract class RJHurAbsPreset {

	private ArrayList preset = new ArrayList();

	private int maxPresetCount;

	/** Guide key of the operation, such as "OPE_PAIR_ADD" */
	private String operationString;

	public RJHurAbsPreset(int maxPresetCount, String operationString) {
		this.maxPresetCount = maxPresetCount;
		this.operationString = operationString;
	}

	/**
	 * Builds the RMI objects (HURsetInterface) of the preset, in preset order.
	 */
	public abstract ArrayList createRMI();

	public abstract DefaultTableModel createTableModel();

	public abstract void adjustTblClmModel(JTable table);

	/**
	 * @return a copy of the entry list; the entries themselves are shared
	 */
	public ArrayList getPreset() {
		return new ArrayList(preset);
	}

	/**
	 * @return the entry list itself
	 */
	public ArrayList getPresetREAL() {
		return preset;
	}

	public void addPreset(ArrayList data) {
		preset.addAll(data);
	}

	public void deletePreset(ArrayList data) {
		preset.removeAll(data);
	}

	public void clearPreset() {
		preset.clear();
	}

	public boolean hasPreset() {
		return !preset.isEmpty();
	}

	public int getMaxPresetCount() {
		return maxPresetCount;
	}

	protected void setMaxPresetCount(int maxPresetCount) {
		this.maxPresetCount = maxPresetCount;
	}

	/**
	 * @return how many entries still fit
	 */
	public int getSpace() {
		return maxPresetCount - preset.size();
	}

	public String getOperationString() {
		return operationString;
	}

	public void clearError() {
		for (Iterator it = preset.iterator(); it.hasNext();) {
			((RJHurAbsPresetData) it.next()).clearError();
		}
	}

	/**
	 * Marks the entries from rmiIdx on with the details of the summary, one detail an entry.
	 */
	public void markingError(int rmiIdx, HURerrorSummary summary) {
		for (int i = 0; i < summary.errorDetail.size() && rmiIdx + i < preset.size(); i++) {
			HURerrorDetail detail = (HURerrorDetail) summary.errorDetail.get(i);
			((RJHurAbsPresetData) preset.get(rmiIdx + i)).setResult(detail.ErrPart, detail.ErrCode);
		}
	}

	/**
	 * @return true when one of the dataCount entries from rmiIdx on is marked with an error
	 */
	public boolean hasError(int rmiIdx, int dataCount) {
		for (int i = rmiIdx; i < rmiIdx + dataCount && i < preset.size(); i++) {
			if (((RJHurAbsPresetData) preset.get(i)).isError()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Marks the dataCount entries from rmiIdx on with one error; part and code 0 clear the mark.
	 */
	public void setError(int errPart, int errCode, int rmiIdx, int dataCount) {
		for (int i = rmiIdx; i < rmiIdx + dataCount && i < preset.size(); i++) {
			RJHurAbsPresetData data = (RJHurAbsPresetData) preset.get(i);
			data.setErrorPart(errPart);
			data.setErrorCode(errCode);
		}
	}

	/**
	 * Removes the entries that the last apply ended normally.
	 */
	public void packPreset() {
		for (Iterator it = preset.iterator(); it.hasNext();) {
			if (((RJHurAbsPresetData) it.next()).isNormalEnd()) {
				it.remove();
			}
		}
	}
}
