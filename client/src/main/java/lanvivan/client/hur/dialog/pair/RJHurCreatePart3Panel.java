/*
 * Edits eight pair settings of the dialog's current stage, one combo each. showPanel takes the
 * stage from the info, builds each combo's items, resolves the stage's value to a listed item and
 * writes it back before selecting it. From then on each selection goes through the item listener
 * into setStageItem and so straight into the stage. init must run before showPanel, because
 * showPanel reads the info that init stores.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;

import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;
import lanvivan.client.hur.dialog.com.RJHurComboAdapter;
import lanvivan.client.hur.dialog.com.RJHurComboBoxModel;

/**
 * Pair create, part 3: initial copy, priority, journal control, suspend conditions, error level
 * and (M/F) CFW of the current stage.
 */
public class RJHurCreatePart3Panel extends RJHurBasePanel implements RJHurMacro {

	/**
	 * Index of each row: it picks the entry of HEADER and ITEMS, the combo in combos and the case
	 * in getStageItem and setStageItem, so all four must keep the same order.
	 */
	private static final int INITCOPY = 0;
	private static final int PRIORITY = 1;
	private static final int JNLCONTROL = 2;
	private static final int JNLFULL = 3;
	private static final int MJNLFAIL = 4;
	private static final int RJNLFAIL = 5;
	private static final int ERRLVL = 6;
	private static final int CFW = 7;

	private static final String[] HEADER = { K_PAIRCreateInitialCopyLbl, K_PAIRCreatePriorityLbl,
			K_PAIRCreateJNLControlLbl, K_PAIRCreateJNLFullComboLbl, K_PAIRCreateMJNLFailureComboLbl,
			K_PAIRCreateRJNLFailureComboLbl, K_PAIRCreateErrorLevelLbl, K_PAIRCreateCFWLbl };

	private static final String[] YESNO = { K_PAIRCreateItemYes, K_PAIRCreateItemNo };

	/**
	 * The PRIORITY entry is null because showPanel builds that list as the numbers 1 to 256
	 * instead.
	 */
	private static final String[][] ITEMS = {
			{ K_PAIRCreateItemEntire, K_PAIRCreateItemNone, K_PAIRCreateItemSplit }, null,
			{ K_PAIRCreateItemJNLControlActive, K_PAIRCreateItemJNLControlStay }, YESNO, YESNO, YESNO,
			{ K_PAIRCreateItemEGrp, K_PAIRCreateItemEVol },
			{ K_PAIRCreateItemPvol, K_PAIRCreateItemSvol } };

	private RJHurComboBox[] combos = new RJHurComboBox[HEADER.length];

	private RJHurHeaderPanel cfwHeader;

	private RJHurCreateInfo info = null;

	private RJHurCreateStage currentStage = null;

	public RJHurCreatePart3Panel() {
		setOpaque(true);
		setLayout(new GridBagLayout());
		setBackground(RJHurGuide.color(K_PAIRCreatePart3PanelBgClr));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		for (int i = 0; i < HEADER.length; i++) {
			final int item = i;
			RJHurHeaderPanel header = new RJHurHeaderPanel(HEADER[i]);
			if (i == CFW) {
				cfwHeader = header;
			}
			combos[i] = new RJHurComboBox();
			// The listener keeps its own copy of the index, so each combo writes only its own
			// stage setting.
			combos[i].addItemListener(new RJHurComboAdapter() {
				public void itemStateSelected(ItemEvent e) {
					setStageItem(item, combos[item].getSelectedItem());
				}
			});
			// Two header/combo pairs share a grid row: index i goes to row i / 2 and columns (i %
			// 2) * 2 and the one after it. So RJNLFAIL (5) sits in row 2, columns 2 and 3, and CFW
			// (7) ends row 3.
			add(header, new GridBagConstraints((i % 2) * 2, i / 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.BOTH, new Insets(0, 0, 4, 4), 0, 0));
			add(combos[i], new GridBagConstraints((i % 2) * 2 + 1, i / 2, 1, 1, 1.0, 0.0,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 4, 8), 0, 0));
		}
	}

	public void init(RJHurCreateInfo info) {
		this.info = info;
		// The CFW row is shown only when the info is not OPEN.
		cfwHeader.setVisible(!info.isOpen());
		combos[CFW].setVisible(!info.isOpen());
	}

	/**
	 * Fills the combos and selects the items of the current stage; an item the stage does not
	 * hold yet becomes the first of its list.
	 */
	public void showPanel() {
		currentStage = info.getCurrentStage();
		for (int i = 0; i < combos.length; i++) {
			RJHurItemList list = new RJHurItemList();
			if (i == PRIORITY) {
				for (int p = 1; p <= 256; p++) {
					list.add(new RJHurDefaultItem(new Integer(p)));
				}
			} else {
				for (int k = 0; k < ITEMS[i].length; k++) {
					list.add(new RJHurDefaultItem(ITEMS[i][k]));
				}
			}
			// contains compares by equals, so a stage value that equals no listed item, such as
			// one not set yet, gives way to the first item of the list: Entire, 1, Active, Yes,
			// EGrp or Pvol, by row.
			Object item = getStageItem(i);
			if (!list.contains(item)) {
				item = list.get(0);
			}
			// The stage gets the resolved item before the combo shows it, so it never keeps a
			// value missing from the list.
			setStageItem(i, item);
			combos[i].setModel(new RJHurComboBoxModel(list));
			combos[i].setSelectedItem(item);
		}
	}

	private Object getStageItem(int item) {
		switch (item) {
		case INITCOPY:
			return currentStage.getInitialCopy();
		case PRIORITY:
			return currentStage.getPriority();
		case JNLCONTROL:
			return currentStage.getJnlControl();
		case JNLFULL:
			return currentStage.getStopByOverflow();
		case MJNLFAIL:
			return currentStage.getStopByMJnlFail();
		case RJNLFAIL:
			return currentStage.getStopByRJnlFail();
		case ERRLVL:
			return currentStage.getErrLvl();
		default:
			return currentStage.getCFW();
		}
	}

	private void setStageItem(int item, Object value) {
		// Listener events can arrive before showPanel has taken a stage, and a null selection
		// leaves the stage's value as it was.
		if (currentStage == null || value == null) {
			return;
		}
		switch (item) {
		case INITCOPY:
			currentStage.setInitialCopy(value);
			break;
		case PRIORITY:
			currentStage.setPriority(value);
			break;
		case JNLCONTROL:
			currentStage.setJnlControl(value);
			break;
		case JNLFULL:
			currentStage.setStopByOverflow(value);
			break;
		case MJNLFAIL:
			currentStage.setStopByMJnlFail(value);
			break;
		case RJNLFAIL:
			currentStage.setStopByRJnlFail(value);
			break;
		case ERRLVL:
			currentStage.setErrLvl(value);
			break;
		// Any index not matched above, in practice CFW, lands here.
		default:
			currentStage.setCFW(value);
			break;
		}
	}
}
