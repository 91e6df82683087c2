/*
 * Saves the expanded paths and the selection of a JTree before its model is rebuilt. Afterwards it
 * asks the TreeComponentParser for the matching path in the new tree and restores what it finds.
 * Restoring does nothing unless setComponentParser and saveViewComponent have been called first.
 * The saved state stays until releaseSavedViewComponent, so a single save can be restored more
 * than once. The mode bit mask selects what is restored, and all three parts are on by default.
 */
package lanvivan.client.openldevguard.gui.restoreview;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import lanvivan.client.com.restoreview.ComponentParser;
import lanvivan.client.com.restoreview.RestoreViewFactory;
import lanvivan.client.com.restoreview.TreeComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.com.restoreview.UnsupportedRestoreModeException;
import lanvivan.client.com.restoreview.ViewRestorer;

/**
 * Keeps the expanded nodes and the selection of a tree while its model is built anew, and
 * finds them again in the new model through the parser (which tells equal nodes apart).
 * Modes: SELECTION_RESTORE selects the saved selection again, EXPANDED_RESTORE expands the saved
 * expanded nodes again, and SCROLL_RESTORE scrolls the selection into view.
 */
public class SimpleTreeViewRestorer implements ViewRestorer
{
	public static final int EXPANDED_RESTORE = 0x200000;

	public static final int SCROLL_RESTORE = 0x800000;

	/**
	 * isSupportedRestoreMode rejects any bit outside this union.
	 */
	private static final int SUPPORTED_MODES = RestoreViewFactory.SELECTION_RESTORE | EXPANDED_RESTORE | SCROLL_RESTORE;

	private int miRestoreMode = SUPPORTED_MODES;

	private TreeComponentParser mtcpParser;

	/** The expanded paths of the saved tree; null when nothing is saved. */
	private List mlstExpanded;

	/**
	 * Null both when nothing is saved and when the saved tree had no selection, since
	 * getSelectionPaths returns null for an empty selection.
	 */
	private TreePath[] marrSelection;

	public SimpleTreeViewRestorer()
	{
	}

	/**
	 * A component that is not a JTree throws before any saved state is changed.
	 */
	private static JTree toTree(final Component component) throws UnsupportedComponentException
	{
		if (!(component instanceof JTree))
		{
			throw new UnsupportedComponentException("Any components other than 'javax.swing.JTree' are not supported.");
		}
		return (JTree) component;
	}

	public void saveViewComponent(final Component component) throws UnsupportedComponentException
	{
		final JTree tree = toTree(component);
		final List lstExpanded = new ArrayList();
		// getExpandedDescendants returns null when the root is not expanded, which is why the loop
		// checks for null.
		final Enumeration e = tree.getExpandedDescendants(new TreePath(tree.getModel().getRoot()));
		while (e != null && e.hasMoreElements())
		{
			lstExpanded.add(e.nextElement());
		}
		// Even an empty list is stored, so after any save hasSavedViewComponent is true.
		this.mlstExpanded = lstExpanded;
		this.marrSelection = tree.getSelectionPaths();
	}

	public void restoreViewComponent(final Component component) throws UnsupportedComponentException
	{
		final JTree tree = toTree(component);
		// Without a parser or a save, restoring returns quietly instead of throwing.
		if (!hasSavedViewComponent() || this.mtcpParser == null)
		{
			return;
		}
		// The parser is pointed at the new tree before it searches for matching paths.
		this.mtcpParser.setAnalysisComponent(tree);
		if ((this.miRestoreMode & EXPANDED_RESTORE) != 0)
		{
			for (int i = 0; i < this.mlstExpanded.size(); i++)
			{
				// Saved paths with no match in the new model come back as null and are skipped.
				final TreePath path = this.mtcpParser.searchTreeNode((TreePath) this.mlstExpanded.get(i));
				if (path != null)
				{
					tree.expandPath(path);
				}
			}
		}
		if ((this.miRestoreMode & RestoreViewFactory.SELECTION_RESTORE) != 0 && this.marrSelection != null)
		{
			for (int i = 0; i < this.marrSelection.length; i++)
			{
				final TreePath path = this.mtcpParser.searchTreeNode(this.marrSelection[i]);
				if (path != null)
				{
					// Found paths are added to the tree's current selection, which is not cleared
					// first; with SCROLL_RESTORE each found path is scrolled to in turn.
					tree.addSelectionPath(path);
					if ((this.miRestoreMode & SCROLL_RESTORE) != 0)
					{
						tree.scrollPathToVisible(path);
					}
				}
			}
		}
	}

	public void setRestoreMode(final int iMode) throws UnsupportedRestoreModeException
	{
		if (!isSupportedRestoreMode(iMode))
		{
			// A mode that is refused leaves the current mode unchanged.
			throw new UnsupportedRestoreModeException("The parameter which is not supported was specified [" + iMode + "]");
		}
		this.miRestoreMode = iMode;
	}

	public int getRestoreMode()
	{
		return this.miRestoreMode;
	}

	public void setComponentParser(final ComponentParser parser)
	{
		if (!(parser instanceof TreeComponentParser))
		{
			// A null parser also fails this check, because instanceof is false for null.
			throw new IllegalArgumentException("Any parsers other than TreeComponentParser are not supported.");
		}
		this.mtcpParser = (TreeComponentParser) parser;
	}

	public ComponentParser getComponentParser()
	{
		return this.mtcpParser;
	}

	public boolean isSupportedRestoreMode(final int iMode)
	{
		// True when no bit outside the three modes is set; 0 passes and then restores nothing.
		return (iMode & ~SUPPORTED_MODES) == 0;
	}

	public boolean hasSavedViewComponent()
	{
		// Only the expanded list is checked, because marrSelection may be null even after a save.
		return this.mlstExpanded != null;
	}

	public void releaseSavedViewComponent()
	{
		this.mlstExpanded = null;
		this.marrSelection = null;
	}
}
