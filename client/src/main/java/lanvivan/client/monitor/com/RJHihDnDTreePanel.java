/*
 * Adds drag-and-drop to a tree panel, with the tree acting as both the drag source and the drop
 * target. Subclasses supply the transfer object, the acceptance test and the drop handling through
 * three hooks that return null or false here. A drag starts in dragGestureRecognized, which keeps
 * dragPath and dragNode until dragDropEnd removes the node after a successful move and clears
 * them. While a drag is over the tree, the selection mode is widened and the row under the cursor
 * is added to the selection as a highlight; dragEnd then removes it and restores the saved mode.
 * setAction must be called before setActiveDragSource or setActiveDropTarget, since they pass
 * actionKind when they are created.
 */
package lanvivan.client.monitor.com;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.io.IOException;

import javax.swing.JScrollBar;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.abs.RJHihTreeNodeObject;

public abstract class RJHihDnDTreePanel extends RJHihTreePanel
//------------------------------------------------------------------------------------
	implements DragGestureListener, DragSourceListener, DropTargetListener, Autoscroll {
	
	protected DragSource source;
	protected DropTarget target;
	/**
	 * Set when a drag starts and cleared in dragDropEnd, together with dragNode.
	 */
	protected TreePath dragPath = null;
	protected RJHihTreeNode dragNode = null;
	/**
	 * True between dragEnter and dragEnd on the drop side; while it is set, selection events are
	 * kept from the superclass handler.
	 */
	protected boolean draging = false;
	/**
	 * Mode restored when a drag leaves or drops, because dragEnter switches the tree to
	 * discontiguous selection.
	 */
	protected int selectionMode;
	/**
	 * Read only when the drag source or drop target is created, so changing it later does not
	 * affect ones already made.
	 */
	protected int actionKind = DnDConstants.ACTION_COPY;
	/**
	 * The one path this panel added as the drop highlight, so the next dragOver or dragEnd removes
	 * exactly that path.
	 */
	protected TreePath prePath = null;
	
	public RJHihDnDTreePanel() { this(null, null); }
	public RJHihDnDTreePanel(RJHihDataSupplier supplier) { this(supplier, null); }
	public RJHihDnDTreePanel(RJHihDataSupplier supplier, RJHihTablePanel table)
	//--------------------------------------------------------------------------------
	{
		super(supplier, table);
		// Read after super has built the tree, so it captures the tree's starting mode.
		selectionMode = tree.getSelectionModel().getSelectionMode();
	}
	
	public void setAction(int action) {
		actionKind = action;
	}
	protected void setActiveDragSource() {
		source = new RJHihDragSource();
		source.createDefaultDragGestureRecognizer(tree, actionKind, this);
	}
	protected void setActiveDropTarget() {
		target = new RJHihDropTarget(tree, actionKind, this);
	}
	protected void setSelectionMode(int mode) {
		selectionMode = mode;
		// Updates both the saved mode and the live mode, so dragEnd restores this mode rather than
		// the older one.
		tree.getSelectionModel().setSelectionMode(mode);
	}
	
	public void dragGestureRecognized(DragGestureEvent evt)
	//----------------------------------------------------------------------------------
	{
		// A gesture made with Control held starts no drag.
		if (evt.getTriggerEvent().isControlDown()) return;
		putLog("[HIHSM com]", "[Drag&Drop]", "dragGestureRecognized");
		TreePath path = tree.getPathForLocation(evt.getDragOrigin().x, evt.getDragOrigin().y);
		// A press outside any row gives no path and no drag.
		if (path == null) return;
		dragPath = path;
		dragNode = (RJHihTreeNode)path.getLastPathComponent();
		RJHihTreeNodeObject obj = (RJHihTreeNodeObject)dragNode.getUserObject();
		// Only a node whose user object implements RJHihDragSourceObject and allows dragging
		// starts a drag; the transfer object comes from the subclass hook.
		if (obj instanceof RJHihDragSourceObject
		&& ((RJHihDragSourceObject)obj).isAllowDrag()) {
			RJHihObjectTransference transferable =
				newObjectTransference((RJHihDragSourceObject)obj);
			try {
				// Starts with the move-no-drop cursor, which RJHihDragSource's context replaces
				// once the drag enters a target.
				source.startDrag(evt, DragSource.DefaultMoveNoDrop, transferable, this);
			} catch (InvalidDnDOperationException ide) {
				putLog("[HIHSM com]", "[Drag&Drop]", "dragGestureRecognized InvalidDnDOperationException "
						+ ide.getMessage());
			}
		}
	}
	
	//オーバーライドして利用
	protected RJHihObjectTransference newObjectTransference(RJHihDragSourceObject obj)
	//----------------------------------------------------------------------------------
	{ return null; }


	public void dragDropEnd(DragSourceDropEvent dsde)
	//----------------------------------------------------------------------------------
	{
		putLog("[HIHSM com]", "[Drag&Drop]", "Source dragDropEnd " + dsde.getDropSuccess() + " " + getAction(dsde.getDropAction()));
		// With RJHihDragSource, a source created with COPY or MOVE reports that action here, so a
		// COPY source never removes the node.
		if (dsde.getDropSuccess() && dsde.getDropAction() == DnDConstants.ACTION_MOVE) {
			removeNode(dragNode);
		}
		dragPath = null;
		dragNode = null;
	}
	public void dragEnter(DragSourceDragEvent dsde) {}
	public void dragExit(DragSourceEvent dse) {}
	public void dragOver(DragSourceDragEvent dsde) {}
	public void dropActionChanged(DragSourceDragEvent dsde) {}
	
	public void drop(DropTargetDropEvent dtde)
	//-----------------------------------------------------------------------------------
	{
		// The highlight and mode are reset before the subclass handles the drop, so dropAction
		// sees only the user's own selection.
		dragEnd();
		try {
			// The default dropAction returns false, so a panel that does not override it rejects
			// every drop.
			if (dtde.getDropAction() == DnDConstants.ACTION_NONE
			|| ! dropAction(dtde)) {
				dtde.rejectDrop();
			}
			else {
				dtde.acceptDrop(dtde.getDropAction());
				dtde.getDropTargetContext().dropComplete(true);
			}
		} catch (IOException | UnsupportedFlavorException e) {
			// Failure to read the transferred data also rejects the drop.
			dtde.rejectDrop();
		}
	}
	//オーバーライドして利用
	protected boolean dropAction(DropTargetDropEvent e)
	//---------------------------------------------------------------------------------
		throws IOException, UnsupportedFlavorException
	{ return false; }
	
	public void dragEnter(DropTargetDragEvent e)
	//-----------------------------------------------------------------------------------
	{
		// Widens the mode so the highlight can be added without replacing the current selection.
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		draging = true;
	}
	public void dragOver(DropTargetDragEvent dtde)
	//----------------------------------------------------------------------------------
	{
		// Each move drops the previous highlight first, so at most one highlighted path exists at
		// a time.
		if (prePath != null) {
			tree.removeSelectionPath(prePath);
			prePath = null;
		}
		// Uses the closest row rather than an exact hit, so blank space below the rows still
		// targets the nearest row.
		TreePath path = tree.getClosestPathForLocation(dtde.getLocation().x, dtde.getLocation().y);
		// Action NONE, no row, or a row the subclass refuses leaves nothing highlighted.
		if (dtde.getDropAction() == DnDConstants.ACTION_NONE
			|| path == null || ! isAccept(path, dtde)) {
		}
		else if (! tree.isPathSelected(path)) {
			// Only a path that is not already selected is added and remembered, so a path the user
			// selected is never removed by the next move.
			tree.addSelectionPath(path);
			prePath = path;
		}
	}
	//オーバーライドして利用
	protected boolean isAccept(TreePath path, DropTargetDragEvent dtde)
	//-----------------------------------------------------------------------------------
	{ return false; }
	
	public void dropActionChanged(DropTargetDragEvent e) {}
	
	public void dragExit(DropTargetEvent dte)
	//----------------------------------------------------------------------------------
	{
		// Leaving the tree cleans up the same way a drop does.
		dragEnd();
	}
	
	/**
	 * The highlight is removed while draging is still true, so that selection change also stays
	 * hidden from the superclass handler.
	 */
	protected void dragEnd() {
		if (prePath != null) {
			tree.removeSelectionPath(prePath);
			prePath = null;
		}
		draging = false;
		tree.getSelectionModel().setSelectionMode(selectionMode);
	}


	public void valueChanged(TreeSelectionEvent evt)
	//----------------------------------------------------------------------------------
	{
		// Highlight changes from dragOver and dragEnd fire selection events too; the flag keeps
		// them away from normal selection handling.
		if (! draging) super.valueChanged(evt);
	}
	/**
	 * Maps the constants 0 to 3 to log labels; for example, ACTION_MOVE (2) gives "ACTION_MOVE".
	 */
	protected String getAction(int action) {
		String[] str = {"REJECT", "ACTION_COPY", "ACTION_MOVE", "ACTION_COPY_OR_MOVE"};
		return str[action];
	}
	
	/**
	 * Scroll bounds in tree coordinates, written by getAutoscrollInsets and read by autoscroll, so
	 * autoscroll relies on the insets having been asked for first.
	 */
	private int top, left, bottom, right;
	
	/**
	 * Marks a band 16 pixels deep at the top and bottom and 8 pixels wide at the sides; for
	 * example, visible y 100 and height 200 give top 116 and bottom 284.
	 */
	public Insets getAutoscrollInsets()
	//---------------------------------------------------------------------------------
	{
		JScrollBar vertical = scrollPane.getVerticalScrollBar();
		JScrollBar horizontal = scrollPane.getHorizontalScrollBar();
		Rectangle rect = tree.getVisibleRect();
		top = rect.y + 16;
		left = rect.x + 8;
		bottom = rect.y + rect.height - 16;
		right = rect.x + rect.width - 8;
		return new Insets(top, left, vertical.getMaximum() - bottom
			, horizontal.getMaximum() - right);
	}
	
	public void autoscroll(Point p)
	//--------------------------------------------------------------------------------
	{
		JScrollBar vertical = scrollPane.getVerticalScrollBar();
		JScrollBar horizontal = scrollPane.getHorizontalScrollBar();
		// Scrolls 8 pixels, or 32 when the pointer is more than 8 pixels past the bound; with top
		// 116, y 110 scrolls up 8 and y 105 scrolls up 32.
		if (p.y < top) {
			int x =	(p.y < top - 8) ? 32 : 8;
			vertical.setValue(vertical.getValue() - x);
		}
		else if (p.y > bottom) {
			int x =	(p.y > bottom + 8) ? 32 : 8;
			vertical.setValue(vertical.getValue() + x);
		}
		// Horizontal scrolling always moves 8 pixels.
		if (p.x < left) {
			horizontal.setValue(horizontal.getValue() - 8);
		}
		else if (p.x > right) {
			horizontal.setValue(horizontal.getValue() + 8);
		}
	}
}
