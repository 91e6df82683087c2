/*
 * Provides a table panel whose getListSelectionModel returns a selection model that caps the
 * number of selected rows at MAX_SEL_COUNT. That inner model overrides the three ways a selection
 * grows: adding an interval, replacing it, and moving the lead. Each override clamps the requested
 * end index before delegating to DefaultListSelectionModel. getCount scans the current selection
 * to find how many rows are already taken. getAvailIndex then walks from the anchor toward the
 * requested lead to find how far the selection may extend.
 */
package lanvivan.client.cv;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihTableDataModel;

public
class RJCVSOpVTablePanel extends RJCVSTablePanel implements ActionListener {

	/**
	 * This is the upper bound on rows the inner selection model lets be selected at once.
	 */
	private static final int MAX_SEL_COUNT = 512;
	public RJCVSPanel m_CVSPanel;

	public RJCVSOpVTablePanel() {
		this(null);
	}

	public RJCVSOpVTablePanel( RJHihTableDataModel model ) {
		super(model);
	}

	public void completedTable() {
		super.completedTable();
	}

	public void valueChanged( ListSelectionEvent e ) {
		DefaultListSelectionModel model = (DefaultListSelectionModel)( e.getSource());
	}

	private void restrictSelection( DefaultListSelectionModel model ) {
		int count = 0;
		int min = model.getMinSelectionIndex();
		int max = model.getMaxSelectionIndex();
		System.out.println("restrictSelection " + min + " " + max);
		for (int i = min; i <= max; ++i) {
			if (model.isSelectedIndex(i)) {
				if (++count > MAX_SEL_COUNT) {
					System.out.println("removeIndexInterval " + i + max);
					model.removeIndexInterval(i, max);
					refresh();
				}
			}
		}
	}

	public void actionPerformed( ActionEvent e ) {
	}

	public void reset() {
		super.reset();
	}

	public void hideTable() {
		super.reset();
	}

	public ListSelectionModel getListSelectionModel( ) {
				
		// A new model is built on each call, so each caller gets its own selection state.
		return new InnerListSelectionModel(this);
	}
	

	// Selection model that limits the number of selected rows to MAX_SEL_COUNT
	private static
	class InnerListSelectionModel extends DefaultListSelectionModel {
		private final RJCVSOpVTablePanel	owner;
		
		public InnerListSelectionModel( RJCVSOpVTablePanel owner ) {
			this.owner = owner;
		}

		/**
		 * Nothing is added once the cap is reached; otherwise the end is clamped, e.g. with 510
		 * selected and anchor 0, lead 10 over unselected rows, the interval becomes 0 to 1, giving
		 * 512.
		 */
		public void addSelectionInterval( int anchor, int lead ) {
			int count = getCount();
			if (count < MAX_SEL_COUNT) {
				super.addSelectionInterval(anchor, getAvailIndex(anchor, lead, count));
			}
		} 

		/**
		 * Replacing the selection ignores the current count, so lead is only pulled within 511 of
		 * anchor either way, e.g. anchor 100, lead 900 becomes 611. Negative leads pass through
		 * unchanged.
		 */
		public void setSelectionInterval( int anchor, int lead ) {
			if (lead > anchor + MAX_SEL_COUNT - 1) {
				lead = anchor + MAX_SEL_COUNT - 1;
			} else if (lead >= 0 && lead < anchor - MAX_SEL_COUNT + 1) {
				lead = anchor - MAX_SEL_COUNT + 1;
			}
			super.setSelectionInterval(anchor, lead);
		} 

    /**
     * The lead moves only while under the cap and when an anchor exists; otherwise the call is
     * dropped.
     */
    public void setLeadSelectionIndex( int lead ) {
			int count = getCount();
			int anchor = getAnchorSelectionIndex();
			if (count < MAX_SEL_COUNT && anchor >= 0) {
				lead = getAvailIndex(anchor, lead, count);
				super.setLeadSelectionIndex(lead);
			}
		}

		/**
		 * The scan runs from the minimum to the maximum selected index and returns 0 for an empty
		 * selection, so its cost grows with the span of the selection.
		 */
		private int getCount( ) {
			int count = 0;
			int max = getMaxSelectionIndex();
			for (int i = getMinSelectionIndex(); i <= max; ++i) {
				if (isSelectedIndex(i)) {
					++count;
				}
			}
			return count;
		}
			
		/**
		 * Already-selected rows are stepped over at no cost and each unselected row is counted.
		 * The walk returns the furthest index whose range from the anchor still fits the cap, or
		 * the anchor itself when it equals the lead.
		 */
		private int getAvailIndex( int anchor, int lead, int count ) {
			int index = anchor;
			if (anchor < lead) {
				while (index < lead && (isSelectedIndex(index) || ++count < MAX_SEL_COUNT)) {
					++index;
				}
			} else if (anchor > lead) {
				while (index > lead && (isSelectedIndex(index) || ++count < MAX_SEL_COUNT)) {
					--index;
				}
			} 
			return index;
		}	
	}
}
