package lanvivan.client.exdevice.luoperation.addlu;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.Icon;

import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalLuPortWwnComparator;
import lanvivan.client.exdevice.icon.IconManager;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;

/**
 * Provides data management for a Group of Paths that 
 * are displayed in the Paths column in the 
 * Select Paths table of the Add External LU dialog. 
 * 
 * The Groups are determined by the port objects to which the path belongs.
 */
public class SelectPathGroup {

	/**
	 * Name of the port to which all paths belong.
	 */
	private String mstrPortName;

	/**
	 * Collection of selected paths.
	 */
	private Set msetSelectedPaths;

	/**
	 * Collection of unselected paths.
	 */
	private Set msetUnselectedPaths;

	/**
	 * Creates a path group that will collect the paths from a port with this name.
	 * 
	 * @param strPortName port name.
	 */
	public SelectPathGroup(String strPortName) {
		super();
		this.mstrPortName = strPortName;
		// Both sets order and match paths with the port WWN comparator. contains, add and remove
		// treat two paths as the same when that comparator returns 0, whatever equals says.
		Comparator comp = new ExternalLuPortWwnComparator();
		this.msetSelectedPaths = new TreeSet(comp);
		this.msetUnselectedPaths = new TreeSet(comp);
	}

	/**
	 * Returns the name of the port for this group.
	 * 
	 * @return the name of the port for this group.
	 */
	public String getPortName() {
		return this.mstrPortName;
	}

	/**
	 * Adds to the selected path collection.
	 * Removes from the unselected path collection if present.
	 * 
	 * @param lu The path to add to the selected collection.
	 */
	public void addSelectedPath(ExternalLu lu) {
		if(this.msetUnselectedPaths.contains(lu)) {
			this.msetUnselectedPaths.remove(lu);
		}
		// After this call the path is in the selected set only. Adding a path that is already
		// selected changes nothing.
		this.msetSelectedPaths.add(lu);
	}

	/**
	 * Removes from the selected path collection.
	 * Adds to the unselected path collection if necessary.
	 * 
	 * @param lu The path to remove from the selected collection.
	 */
	public void removeSelectedPath(ExternalLu lu) {
		if(this.msetSelectedPaths.contains(lu)) {
			this.msetSelectedPaths.remove(lu);
		}
		// The path goes into the unselected set even if it was never selected, so this also adds
		// new unselected members to the group.
		this.msetUnselectedPaths.add(lu);
	}

	/**
	 * Gets the paths that have been selected.
	 * 
	 * @return A Set containing objects of <b>ExternalLu</b> 
	 *         for each path that has been selected.
	 */
	public Collection getSelectedPaths() {
		// Returns a HashSet copy, so callers cannot change the group through it. The comparator
		// order is not kept in the copy.
		return new HashSet(this.msetSelectedPaths);
	}

	/**
	 * Gets the paths that are in the group and have not been selected.
	 * 
	 * @return A Set containing objects of ExternalLu for 
	 *         each path that has not been selected.
	 */
	public Collection getUnselectedPaths() {
		return new HashSet(this.msetUnselectedPaths);
	}

	/**
	 * Gets the icon for the port that contains 
	 * the paths in this group.
	 * 
	 * @return The Icon for the port.
	 */
	public Icon getPortIcon() {
		Set setPaths = new HashSet();
		setPaths.addAll(this.msetSelectedPaths);
		setPaths.addAll(this.msetUnselectedPaths);
		Icon icon = IconManager.getInstance().getIcon("Port_Long_Stand_OFF.gif");

		// All paths in a group belong to one port, so any single path gives the port icon. An
		// empty group falls back to the OFF port icon.
		if (!setPaths.isEmpty()) {
			ExternalLu lu = (ExternalLu) setPaths.iterator().next();
			icon = LUOperationUtilities.getPortIcon(lu);
		}
		return icon;
	}

	/**
	 * @see java.lang.Object#toString()
	 */	
	public String toString() {
		return this.getPortName();
	}
}
