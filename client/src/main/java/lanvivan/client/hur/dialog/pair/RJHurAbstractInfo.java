package lanvivan.client.hur.dialog.pair;

import java.util.ArrayList;

import lanvivan.client.hur.RJHurAbsChildPanel;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurMacro;

/**
 * What a pair dialog works on: the child panel that opened it, the preset entries, and the
 * indexes of the entries it targets. Guide keys of the dialog's items are its key prefix (such as
 * "PAIRCR_") followed by the value stored in the preset, such as "PAIRCR_" + "Entire".
 */
public abstract class RJHurAbstractInfo implements RJHurMacro {

	protected String keyPrefix;

	protected RJHurAbsChildPanel childPanel;

	protected RJHurDataControl controller;

	private boolean presetFlg = false;

	/** All preset entries */
	private ArrayList presets;

	/** Indexes in presets of the entries the dialog works on */
	private int[] targets;

	public RJHurAbstractInfo(String keyPrefix, RJHurAbsChildPanel parent, RJHurDataControl controller,
			boolean presetFlg, ArrayList presets, int[] indecies) {
		this.keyPrefix = keyPrefix;
		this.childPanel = parent;
		this.controller = controller;
		this.presetFlg = presetFlg;
		this.presets = presets;
		this.targets = indecies;
		if (presets == null || indecies == null || indecies.length == 0) {
			throw new RJHurPairDialogException("no target entry");
		}
		for (int i = 0; i < indecies.length; i++) {
			if (indecies[i] < 0 || indecies[i] >= presets.size()) {
				throw new RJHurPairDialogException("target index out of range: " + indecies[i]);
			}
		}
	}

	/**
	 * For a dialog about one row of the child panel, which has no preset entries.
	 */
	public RJHurAbstractInfo(String keyPrefix, RJHurAbsChildPanel parent, RJHurDataControl controller,
			int index) {
		this.keyPrefix = keyPrefix;
		this.childPanel = parent;
		this.controller = controller;
		this.presets = new ArrayList();
		this.targets = new int[] { index };
	}

	public RJHurDataControl getController() {
		return controller;
	}

	public RJHurAbsChildPanel getChildPanel() {
		return childPanel;
	}

	/**
	 * @return true for the OPEN product, false for M/F
	 */
	public boolean isOpen() {
		return controller.getPPKind() == 1;
	}

	/**
	 * @return the card name of the product: "HUR_OPEN" or "HUR_MF"
	 */
	public String getPPKindString() {
		return isOpen() ? "HUR_OPEN" : "HUR_MF";
	}

	public boolean isPresetFlg() {
		return presetFlg;
	}

	public ArrayList getPresetData() {
		return presets;
	}

	/**
	 * @param index position among the targets
	 */
	public Object getPresetData(int index) {
		return presets.get(targets[index]);
	}

	public int getTargetSize() {
		return targets.length;
	}

	/**
	 * @param presetIndex position among all entries
	 */
	public boolean isTarget(int presetIndex) {
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] == presetIndex) {
				return true;
			}
		}
		return false;
	}

	public ArrayList getTargetPresetList() {
		ArrayList list = new ArrayList();
		for (int i = 0; i < targets.length; i++) {
			list.add(presets.get(targets[i]));
		}
		return list;
	}

	/**
	 * @return the guide key of a stored value, null for none
	 */
	public String guideKey(String value) {
		return (value == null) ? null : keyPrefix + value;
	}

	/**
	 * @return the guide key of a value of item, such as "PAIRCR_" + "JNLControl" + "Yes"
	 */
	public String guideKey(String item, String value) {
		return (value == null) ? null : keyPrefix + item + value;
	}

	/**
	 * @return the stored value of a guide key; the reverse of guideKey
	 */
	public String trimKey(String key) {
		return trim(key, keyPrefix);
	}

	public String trimKey(String item, String key) {
		return trim(key, keyPrefix + item);
	}

	private static String trim(String key, String head) {
		if (key == null) {
			return null;
		}
		return key.startsWith(head) ? key.substring(head.length()) : key;
	}
}
