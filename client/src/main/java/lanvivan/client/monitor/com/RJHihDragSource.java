/*
 * Extends DragSource so that a drag can be held to one fixed action while the gesture recognizer
 * still accepts both copy and move. createDefaultDragGestureRecognizer stores the configured
 * action, and each drag context reads it to choose the copy or move cursor and to rewrite the
 * action reported on a successful drop. With COPY_OR_MOVE, the cursor follows the user's chosen
 * drop action and the drop event is passed on unchanged.
 */
package lanvivan.client.monitor.com;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

public class RJHihDragSource extends DragSource
//---------------------------------------------------------------------------------------------------
{
	/**
	 * Only COPY, MOVE and COPY_OR_MOVE change the cursor or the drop event; any other value leaves
	 * both as the framework sets them.
	 */
	private int action;
	
	public DragGestureRecognizer createDefaultDragGestureRecognizer(Component c, int action
			, DragGestureListener dgl)
	//-----------------------------------------------------------------------------------------------
	{
		this.action = action;
		// The recognizer always gets COPY_OR_MOVE, so a gesture for either action starts a drag.
		return super.createDefaultDragGestureRecognizer(c, DnDConstants.ACTION_COPY_OR_MOVE, dgl);
	}
	
	protected DragSourceContext createDragSourceContext(
			DragGestureEvent dge, Cursor dragCursor, Image dragImage, Point imageOffset
			, Transferable t, DragSourceListener dsl)
	//-----------------------------------------------------------------------------------------------
	{
		// Gives every drag this context, so the configured action governs its cursor and its
		// result.
		return new InnerDragSourceContext(this, dge, dragCursor, dragImage
				, imageOffset, t, dsl);
	}
	
	static class InnerDragSourceContext extends DragSourceContext
	//------------------------------------------------------------------------------------------------
	{
		/**
		 * Cursor in use when the drag entered a target; dragExit puts it back.
		 */
		private Cursor cursor;
		private final RJHihDragSource dragSource;
		
		InnerDragSourceContext(RJHihDragSource dragSource, DragGestureEvent dge
				, Cursor dragCursor, Image dragImage, Point imageOffset
				, Transferable t, DragSourceListener dsl)
		//-----------------------------------------------------------------------------------------------
		{
			super(dge, dragCursor, dragImage, imageOffset, t, dsl);
			this.dragSource = dragSource;
		}
		
		public void dragEnter(DragSourceDragEvent dsde)
		//-----------------------------------------------------------------------------------------------
		{
			cursor = dsde.getDragSourceContext().getCursor();
			super.dragEnter(dsde);
			// Set after the super call so that this cursor is the one left showing; for example,
			// COPY_OR_MOVE with drop action MOVE shows the move cursor.
			if (dragSource.action == DnDConstants.ACTION_COPY
			|| (dragSource.action == DnDConstants.ACTION_COPY_OR_MOVE
			&& dsde.getDropAction() == DnDConstants.ACTION_COPY)) {
				dsde.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
			}
			else if (dragSource.action == DnDConstants.ACTION_MOVE
			|| (dragSource.action == DnDConstants.ACTION_COPY_OR_MOVE
			&& dsde.getDropAction() == DnDConstants.ACTION_MOVE)) {
				dsde.getDragSourceContext().setCursor(DragSource.DefaultMoveDrop);
			}
		}
		public void dragOver(DragSourceDragEvent dsde)
		//-----------------------------------------------------------------------------------------------
		{
			// Repeated on every move so the cursor keeps matching the user's drop action as it
			// changes.
			super.dragOver(dsde);
			if (dragSource.action == DnDConstants.ACTION_COPY
			|| (dragSource.action == DnDConstants.ACTION_COPY_OR_MOVE
			&& dsde.getDropAction() == DnDConstants.ACTION_COPY)) {
				dsde.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
			}
			else if (dragSource.action == DnDConstants.ACTION_MOVE
			|| (dragSource.action == DnDConstants.ACTION_COPY_OR_MOVE
			&& dsde.getDropAction() == DnDConstants.ACTION_MOVE)) {
				dsde.getDragSourceContext().setCursor(DragSource.DefaultMoveDrop);
			}
		}
			
		public void dragExit(DragSourceEvent dse)
		//-----------------------------------------------------------------------------------------------
		{
			super.dragExit(dse);
			dse.getDragSourceContext().setCursor(cursor);
		}
		
		public void dragDropEnd(DragSourceDropEvent dsde)
		//-----------------------------------------------------------------------------------------------
		{
			DragSourceDropEvent evt = dsde;
			// On a successful drop with a single fixed action, the listener gets a new event that
			// carries that action instead of the user's choice; failed drops and COPY_OR_MOVE pass
			// through unchanged.
			if (dsde.getDropSuccess() 
					&& (dragSource.action == DnDConstants.ACTION_COPY
					|| dragSource.action == DnDConstants.ACTION_MOVE))
			{
				evt = new DragSourceDropEvent(dsde.getDragSourceContext(), dragSource.action
						, dsde.getDropSuccess());
			}
			super.dragDropEnd(evt);
		}
	}
}
