package lanvivan.client.cv;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihTableDataModel;

/**
 * Table panel whose row selection is capped at MAX_SEL_COUNT rows by the model that
 * getListSelectionModel returns.
 */
public class RJCVSSuperLdevTablePanel extends RJCVSTablePanel
		implements ActionListener {

	private static final int MAX_SEL_COUNT = 512;

	/* * * * * * * * * * * * * * * * * *
	*   constructor                    *
	*  * * * * * * * * * * * * * * * * * */
	public RJCVSSuperLdevTablePanel() {
		this(null);
	}

	public RJCVSSuperLdevTablePanel(RJHihTableDataModel holdModel) {
		super(holdModel);
	}

	public void completedTable() {
		super.completedTable();
	}

	/* * * * * * * * * * * * * * * * * *
	*   select setting                 *
	*  * * * * * * * * * * * * * * * * * */
	public void valueChanged(ListSelectionEvent e) {
		DefaultListSelectionModel listSelectionModel
				= (DefaultListSelectionModel) e.getSource();

	}

	/**
	 * Counts selected rows from the lowest to the highest selected index. At the first selected
	 * row past MAX_SEL_COUNT, it removes the rows from there to the old maximum and refreshes.
	 */
	private void restrictSelection(DefaultListSelectionModel listSelectionModel) {
		int minIndex = listSelectionModel.getMinSelectionIndex();
		int maxIndex = listSelectionModel.getMaxSelectionIndex();
		int cnt = 0;
		System.out.println("restrictSelection " + listSelectionModel.getMinSelectionIndex()
				+ " " + maxIndex);
		for(int i = minIndex; i <= maxIndex; i++) {
			if(listSelectionModel.isSelectedIndex(i)) {
				cnt++;
				if(cnt > MAX_SEL_COUNT) {
					System.out.println("removeIndexInterval " + i + maxIndex);
					listSelectionModel.removeIndexInterval(i, maxIndex);
					refresh();
				}
			}
		}
	}

	/* * * * * * * * * * * * * * * * * *
	*   event methods                  *
	*  * * * * * * * * * * * * * * * * * */
	public void actionPerformed(ActionEvent e) {

	}

	public void reset() {
		super.reset();
	}

	public void hideTable() {
		super.reset();
	}

	/* * * * * * * * * * * * * * * * * *
	* set SelectionModel                *
	* * * * * * * * * * * * * * * * * * */
	public ListSelectionModel getListSelectionModel() {
		// A new model is built on every call, so selection held by one returned instance is not
		// seen by another.
		return new InnerListSelectionModel(this);
	}

	/**
	 * Selection model that limits the number of selected rows to MAX_SEL_COUNT.
	 */
	private static class InnerListSelectionModel extends DefaultListSelectionModel {

		private final RJCVSSuperLdevTablePanel outer;

		public InnerListSelectionModel(RJCVSSuperLdevTablePanel outer) {
			this.outer = outer;
		}

		/**
		 * Adds only while fewer than MAX_SEL_COUNT rows are selected. The interval is trimmed
		 * from index0 so that one call does not take the count past the limit.
		 */
		public void addSelectionInterval(int index0, int index1) {
			if (getCount() < MAX_SEL_COUNT)
				super.addSelectionInterval(index0, getAvailIndex(index0, index1, getCount()));
		}

		public void setSelectionInterval(int index0, int index1) {
			// Trims the span to MAX_SEL_COUNT rows from index0, e.g. index0 10 gives index1 at
			// most 521. When index1 < index0 the span is trimmed downward the same way.
			if (index1 > index0 + MAX_SEL_COUNT - 1)
				index1 = index0 + MAX_SEL_COUNT - 1;
			else if (index1 >= 0 && index1 < index0 - MAX_SEL_COUNT + 1)
				index1 = index0 - MAX_SEL_COUNT + 1;
			super.setSelectionInterval(index0, index1);
		}

		public void setLeadSelectionIndex(int leadIndex) {
			// 各ロケーションの位置を確認して選択を押さえる
			int count = this.getCount();
			int anchorIndex = this.getAnchorSelectionIndex();		// m_anchor
			// The lead moves only while below the limit and with an anchor set. Otherwise the call
			// is ignored and the lead stays where it was.
			if (count < MAX_SEL_COUNT && anchorIndex >= 0) {
				int index = this.getAvailIndex(anchorIndex, leadIndex, count);		// m_anchor, leadIndex, count
				super.setLeadSelectionIndex(index);
			}
		}

		/**
		 * For an empty selection the min and max indexes are both -1, so this returns 0. The cost
		 * grows with the span between them, not with the number of selected rows.
		 */
		private int getCount() {
			int selCount = 0;
			int maxIndex = this.getMaxSelectionIndex();
			int i = this.getMinSelectionIndex();
			for(; i <= maxIndex; i++) {
				if (this.isSelectedIndex(i)) {
					selCount++;
				}
			}
			return selCount;
		}

		// Walks from the anchor toward the lead and stops where the selection limit would be exceeded.
		private int getAvailIndex(int anchorIndex, int leadIndex, int count) {
			// count starts at the current total, and each unselected row passed adds one. The walk
			// returns the row where count reaches MAX_SEL_COUNT, or leadIndex if it never does.
			// Example: count 510, anchor 0, rows free: row 0 gives 511, row 1 gives 512, so 1 is
			// returned. Equal anchor and lead return the anchor.
			int newLeadIndex = anchorIndex;
			if (anchorIndex < leadIndex) {
				for (; newLeadIndex < leadIndex; newLeadIndex++) {
					if (!isSelectedIndex(newLeadIndex) && ++count >= MAX_SEL_COUNT)
						break;
				}
			} else if (anchorIndex > leadIndex) {
				for (; newLeadIndex > leadIndex; newLeadIndex--) {
					if (!isSelectedIndex(newLeadIndex) && ++count >= MAX_SEL_COUNT)
						break;
				}
			}
			return newLeadIndex;
		}
	}
}
