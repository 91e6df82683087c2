package lanvivan.client.hur.dialog.pair;

import java.util.ArrayList;

import lanvivan.client.hur.RJHurAbsChildPanel;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurPresetCreatePairData;

/**
 * What the pair create dialog works on. Each target entry is one stage: the dialog shows a stage,
 * the set button stores it into its entry, and the next stage starts as a copy of it whose S-VOL
 * moves on as the select option says.
 */
public class RJHurCreateInfo extends RJHurAbstractInfo {

	/** CLPR the journal groups of the master must agree with */
	private int agreeCLPR;

	private RJHurCreateMaster master = null;

	private RJHurCreateStage currentStage = null;

	/** Target position of the current stage */
	private int currentIndex = 0;

	/** Options of the select combo; null with a single target */
	private ArrayList selectItems = null;

	private RJHurDefaultItem selectOption = null;

	public RJHurCreateInfo(RJHurAbsChildPanel parent, RJHurDataControl controller, boolean presetFlg,
			ArrayList presets, int[] indecies, int agreeCLPR) {
		super(K_PAIRCreate, parent, controller, presetFlg, presets, indecies);
		this.agreeCLPR = agreeCLPR;
		if (getTargetSize() > 1) {
			selectItems = new ArrayList();
			if (!isCreate()) {
				selectItems.add(new RJHurDefaultItem(K_PAIRCreateItemSelectNoChange));
			}
			selectItems.add(new RJHurDefaultItem(K_PAIRCreateItemSelectIncrement));
			selectItems.add(new RJHurDefaultItem(K_PAIRCreateItemSelectInputNext));
			selectItems.add(new RJHurDefaultItem(K_PAIRCreateItemSelectRelativePVOL));
			selectOption = (RJHurDefaultItem) selectItems.get(0);
		}
	}

	/**
	 * Builds the masters of journals, RCUs and CT groups and the first stage.
	 * @return the first stage
	 */
	public RJHurCreateStage initInfo() {
		master = new RJHurCreateMaster(this, agreeCLPR);
		currentIndex = 0;
		currentStage = new RJHurCreateStage(this);
		currentStage.init(currentIndex, null);
		return currentStage;
	}

	public RJHurCreateStage getCurrentStage() {
		return currentStage;
	}

	public boolean hasNextStage() {
		return currentIndex < getTargetSize() - 1;
	}

	/**
	 * @return the stage of the next target, copied from the current one
	 */
	public RJHurCreateStage nextStage() {
		RJHurCreateStage before = currentStage;
		currentIndex++;
		currentStage = (RJHurCreateStage) before.clone();
		currentStage.init(currentIndex, before);
		return currentStage;
	}

	/**
	 * @return the entry of the current stage
	 */
	public RJHurPresetCreatePairData getInitalPresetData() {
		return (RJHurPresetCreatePairData) getPresetData(currentIndex);
	}

	/**
	 * The stage changes its entry in place; nothing else needs to be kept.
	 */
	public void setPresetData(RJHurPresetCreatePairData presetData) {
		System.out.println("[PairCreate] set preset : JNLG=" + presetData.jnlGrp + " MID=" + presetData.mirrorID
				+ " SVOL=" + presetData.sVol);
	}

	/**
	 * @return true when new pairs are being preset, false when preset pairs are modified
	 */
	public boolean isCreate() {
		return isPresetFlg();
	}

	public RJHurItemList getMasterMJNL() {
		return master.getMasterMJNL();
	}

	public RJHurItemList getMasterCTG() {
		return master.getMasterCTG();
	}

	public RJHurItemList getMasterRCU() {
		return master.getMasterRCU();
	}

	/**
	 * Path IDs are chosen for the Fibre RCUs of the OPEN product.
	 */
	public boolean isPathIDSupported() {
		return isOpen();
	}

	public String getPathIDSupportedString() {
		return isPathIDSupported() ? "PATHID_SUPPORT" : "PATHID_UNSUPPORT";
	}

	public ArrayList getSelectItems() {
		return selectItems;
	}

	public RJHurDefaultItem getSelectOption() {
		return selectOption;
	}

	public void setSelectOption(RJHurDefaultItem selectOption) {
		this.selectOption = selectOption;
	}

	public boolean isSelectIncrement() {
		return isSelected(K_PAIRCreateItemSelectIncrement);
	}

	public boolean isSelectInputNext() {
		return isSelected(K_PAIRCreateItemSelectInputNext);
	}

	public boolean isSelectRelativePVOL() {
		return isSelected(K_PAIRCreateItemSelectRelativePVOL);
	}

	public boolean isSelectNoChange() {
		return isSelected(K_PAIRCreateItemSelectNoChange);
	}

	private boolean isSelected(String key) {
		return selectOption != null && key.equals(selectOption.getValue());
	}
}
