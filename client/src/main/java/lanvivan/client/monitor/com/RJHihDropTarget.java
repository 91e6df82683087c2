/*
 * Registers the component for both copy and move drops. When the configured action is COPY or
 * MOVE, it rebuilds each dragOver and drop event with that action before passing it on, so the
 * listener always sees the fixed action. COPY_OR_MOVE and other values leave the events unchanged.
 */
package lanvivan.client.monitor.com;

import java.awt.Component;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetListener;

public class RJHihDropTarget extends DropTarget
//--------------------------------------------------------------------------------------
{
	private int action;
	public RJHihDropTarget(Component c, int action, DropTargetListener dropTargetListener)
	{
		super(c, DnDConstants.ACTION_COPY_OR_MOVE, dropTargetListener, true);
		this.action = action;
	}
	public synchronized void dragOver(DropTargetDragEvent deve)
	//-------------------------------------------------------------------------------------
	{
		DropTargetDragEvent evt = deve;
		if (action == DnDConstants.ACTION_COPY
		|| action == DnDConstants.ACTION_MOVE) {
			evt = new DropTargetDragEvent(deve.getDropTargetContext(), deve.getLocation()
					, action, deve.getSourceActions());
		}
		super.dragOver(evt);
	}
	public synchronized void drop(DropTargetDropEvent dtde) {
		DropTargetDropEvent evt = dtde;
		if (action == DnDConstants.ACTION_COPY
		|| action == DnDConstants.ACTION_MOVE) {
			evt = new DropTargetDropEvent(dtde.getDropTargetContext(), dtde.getLocation()
					, action, dtde.getSourceActions());
		}
		super.drop(evt);
	}
	/**
	 * Maps the constants 0 to 3 to labels; for example, 1 gives "ACTION_COPY".
	 */
	protected String getAction(int action) {
		String[] str = {"REJECT", "ACTION_COPY", "ACTION_MOVE", "ACTION_COPY_OR_MOVE"};
		return str[action];
	}
}
