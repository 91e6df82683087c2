/*
 * Lists the LDEVs that can still be given as aliases, keeping one table model per CU in a map so
 * that returning to a CU reuses what was already fetched. showVolumeList fetches the free LDEVs of
 * a CU from the supplier only when that CU has no cached model. addElements and removeElements
 * then move volumes into and out of the model currently shown. Each table rebuild and each
 * selection change passes the number of selected rows to the assign button as its free-list count.
 */
package lanvivan.client.hpav.pav;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.hpav.com.RJPavElement;
import lanvivan.client.hpav.com.RJPavException;
import lanvivan.client.hpav.com.RJPavGuidance;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.abs.RJHihTableDataModel;

/**
 * 空きボリューム(エイリアスに使えるLDEV)の一覧
 */
public class RJPavFreeVolumeListPanel extends RJPavVolumeListPanel {

	/** CUごとのモデル */
	private HashMap models = new HashMap();
	private RJPavGButton gButton = null;

	public RJPavFreeVolumeListPanel(String id, RJPavDataSupplier supplier) {
		super(id, supplier);
	}

	public void init() {
		// Clearing the cache means every CU is fetched again the next time it is shown; until then
		// an empty model is displayed.
		models.clear();
		createTable(new FreeModel((RJPavDataSupplier)supplier));
	}

	/** 指定CUの空きボリュームを表示する */
	public void showVolumeList(Integer CU) {
		FreeModel m = (FreeModel)models.get(CU);
		// Cache miss: the model is created and stored before the fetch, so a CU whose fetch
		// succeeds is never fetched again until init.
		if (m == null) {
			m = new FreeModel((RJPavDataSupplier)supplier);
			models.put(CU, m);
			// A null CU gets an empty model that is cached under the null key, and no fetch is
			// made.
			if (CU != null) {
				try {
					ArrayList free = ((RJPavDataSupplier)supplier).getPAVFreeLdev(CU);
					for (int i = 0; i < free.size(); i++) {
						m.addRow(new RJPavLdevElement(CU.intValue(), ((Integer)free.get(i)).intValue(), supplier));
					}
				} catch (RJPavException e) {
					// The model leaves the cache but is still shown, possibly empty, so the next
					// showVolumeList for this CU fetches again.
					models.remove(CU);
				}
			}
		}
		createTable(m);
		completedTable();
	}

	public void createTable(RJHihTableDataModel model) {
		super.createTable(model);
		setPartnerEnabled();
	}

	public void valueChanged(ListSelectionEvent e) {
		super.valueChanged(e);
		setPartnerEnabled();
	}

	/** 解除されたボリュームを空きに戻す */
	public void addElements(RJPavLdevElement[] elm) {
		for (int i = 0; i < elm.length; i++) {
			if (elm[i] != null) {
				((FreeModel)model).addRow(elm[i]);
			}
		}
		refresh();
		setSelCountLabel();
	}

	/** 割り当てたボリュームを空きから除く (割り当てなかったものはnullになっている) */
	public void removeElements(RJPavLdevElement[] elm) {
		for (int i = 0; i < elm.length; i++) {
			// Rows are scanned from the bottom so that a removal does not shift rows still to be
			// checked. Every row equal to the element, by CU and LDEV, is removed. Null elements
			// are skipped by the loop condition.
			for (int row = model.getRowCount() - 1; elm[i] != null && row >= 0; row--) {
				if (elm[i].equals(model.getValueAt(row, "ELM"))) {
					model.remove(row);
				}
			}
		}
		refresh();
		setSelCountLabel();
	}

	private void setPartnerEnabled() {
		// Nothing is pushed until setGButton has been called and a table model exists.
		if (gButton != null && model != null) {
			gButton.setEnabledF(getSelectedRows().length);
		}
	}

	public void setGButton(RJPavGButton gButton) {
		this.gButton = gButton;
	}

	/** 空きボリューム一覧のモデル */
	static class FreeModel extends RJPavVolumeListModel {
		FreeModel(RJPavDataSupplier ds) {
			super(ds);
		}

		protected void defineTable() {
			addColumnInfo("ELM", RJPavGuidance.text("HPAV/FVListCuLdevLbl"), 80, new RJPavElement(), false, JLabel.CENTER);
			setVisibleIcon("ELM", false);
		}

		void addRow(RJPavLdevElement ldev) {
			RJHihDataModelEntry hde = newEntry();
			hde.put("ELM", ldev);
			addRow(hde);
		}
	}
}
