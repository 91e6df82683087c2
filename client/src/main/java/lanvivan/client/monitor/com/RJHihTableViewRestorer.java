/*
 * Saves and restores the visible state of a panel's table around a reload of its data: the
 * selected rows as model entries, the table view through a DefaultTableViewRestorer, and the
 * scroll pane position. saveView must run before restoreView, because restoreView walks the row
 * array that saveView fills. The scroll state is restored later on the event queue and then
 * dropped, so a fresh scroll position is captured only by the first save after each restore.
 */
package lanvivan.client.monitor.com;

import java.awt.EventQueue;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.com.restoreview.UnsupportedRestoreModeException;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;

public class RJHihTableViewRestorer {
	private DefaultTableViewRestorer       restorerVPTable = null;
	private RJHihDataModelEntry[]          restorerRows = null;
	private DefaultScrollPaneViewRestorer  restorerScrollPane = null;

	public RJHihTableViewRestorer() {
		restorerVPTable = new DefaultTableViewRestorer();
	}

	public void saveView(RJHihTablePanel vpPanel) {
		RJHihTableModel  model = (RJHihTableModel)vpPanel.getDataModel();
		if ( model != null ) {
			JTable  vpTable = vpPanel.getVPTable();
			int[]   rows = vpTable.getSelectedRows();

			//	save table rows
			restorerRows = new RJHihDataModelEntry[rows.length];
			for ( int i=0; i < rows.length; i++ ) {
				// Rows are kept as model entries, not indexes, so they can be found again with
				// indexOf after the reload has moved or removed rows.
				restorerRows[i] = model.getRow(rows[i]);
			}
			//	save table view
			try {
				restorerVPTable.saveViewComponent(vpTable);
				// While a saved scroll state is still waiting to be restored, later saves keep the
				// first scroll position instead of replacing it.
				if ( restorerScrollPane == null ) {
					//	save scroll pane
					restorerScrollPane = new DefaultScrollPaneViewRestorer();
					restorerScrollPane.saveViewComponent(vpPanel.getScrollPane());
				}
			}
			catch ( UnsupportedComponentException ex ) { }
		}
	}

	public void restoreView(RJHihTablePanel vpPanel) {
		RJHihTableModel  model = (RJHihTableModel)vpPanel.getDataModel();
		if ( model != null ) {
			JTable  vpTable = vpPanel.getVPTable();

			//	restore table view
			try {
				restorerVPTable.setRestoreMode(12288);
				restorerVPTable.restoreViewComponent(vpTable);
				// Selection is cleared first, so only saved entries still in the model end up
				// selected; an entry whose indexOf is negative is skipped.
				vpTable.clearSelection();
				//	restore table rows
				for ( int i=0; i < restorerRows.length; i++ ) {
					int  index = model.indexOf(restorerRows[i]);
					if ( index >= 0 ) {
						vpTable.addRowSelectionInterval(index, index);
					}
				}
				// invokeLater runs the scroll restore after events already queued, such as those
				// raised by the row selection above.
				EventQueue.invokeLater(new ScrollRestore(vpPanel.getScrollPane()));
			}
			catch ( UnsupportedComponentException ex ) {
			}
			catch ( UnsupportedRestoreModeException ex ) {
			}
		}
	}

	class ScrollRestore implements Runnable {
		private JScrollPane  scrollPane = null;

		ScrollRestore(JScrollPane scrollPane) {
			this.scrollPane = scrollPane;
		}

		public void run() {
			//	restore scroll pane
			try {
				if ( restorerScrollPane != null ) {
					restorerScrollPane.setRestoreMode(768);
					restorerScrollPane.restoreViewComponent(scrollPane);
					// Dropping the saved state lets the next saveView capture a new scroll
					// position.
					restorerScrollPane = null;
				}
			}
			catch ( UnsupportedComponentException ex ) {
			}
			catch ( UnsupportedRestoreModeException ex ) {
			}
		}
	}
}
