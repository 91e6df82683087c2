/*
 * Holds the list of mounted control units behind a combo box, along with the current selection,
 * and tells Swing listeners about each change. initializeData replaces the whole list with the
 * units fetched from the data-control wrapper. The add, insert and remove methods edit the list
 * one item at a time. Removing the selected item first moves the selection to a neighbouring item.
 */
package lanvivan.client.openldevguard.gui.main;

import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

import lanvivan.client.openldevguard.gui.OpenLDEVGuardException;

class MountedControlUnitsComboBoxModel extends AbstractListModel implements MutableComboBoxModel {

	private OpenLDEVGuardDataControlWrapper mdcwWrapper;

	private Vector mvctItems;

	private Object mobjSelected;

	public MountedControlUnitsComboBoxModel(OpenLDEVGuardDataControlWrapper oldwDataControlWrapper) {
		mdcwWrapper=oldwDataControlWrapper ;
		mvctItems= new Vector() ;
		mobjSelected = null ;
	}

	/**
	 * Appends the item and reports its new last index. The first non-null item added to an empty
	 * model with no selection becomes the selection, so the box shows it at once.
	 */
	public final void addElement(Object object) {
 		mvctItems.add(object);
		int i=mvctItems.size();
		fireIntervalAdded(this, i-1, i-1);
		if (i == 1 && mobjSelected == null && object != null) {
			setSelectedItem(object) ;
 		}
	}

	public final void removeElement(Object object) {
		int i = mvctItems.indexOf(object);
		if (i != -1)
			removeElementAt(i);
	}

	/**
	 * Unlike addElement, inserting never changes the selection, even when the model was empty.
	 */
	public final void insertElementAt(Object object, int index) {
 		mvctItems.insertElementAt(object,index);
		fireIntervalAdded(this, index, index);
	}

	public final void removeElementAt(int index) {
 		// If the selected item is removed, the selection moves to the previous item, or to the
 		// next item when index 0 is removed; removing the only item clears it. This runs before
 		// the removal so the neighbour indexes still point at the right items.
 		if (getElementAt(index) == mobjSelected) {
			
			int i = getSize();
			if (index == 0) {
				if (i == 1){
					setSelectedItem(null);
				} else {
					setSelectedItem(getElementAt(index + 1));
				}
			} else
				setSelectedItem(getElementAt(index - 1));
		}
		mvctItems.removeElementAt(index);
		fireIntervalRemoved(this, index, index);
	}

	public final void setSelectedItem(Object mobjSelected) {
 		// Fires a contents change only when the new selection differs by equals. Passing null
 		// clears a non-null selection, while null over null does nothing.
 		if ((this.mobjSelected != null && !this.mobjSelected.equals(mobjSelected)) || ((this.mobjSelected == null) && mobjSelected != null))
		{
			this.mobjSelected=mobjSelected;
			fireContentsChanged(this, -1, -1);
		}		
	}
 
	public final Object getSelectedItem	() {
 		return mobjSelected;
	}

	public final int getSize() {
		return mvctItems.size();
 	}

	public final Object getElementAt(int index) {
 		Object item=null;
		// Out-of-range indexes return null instead of throwing.
		if (index >= 0 && index < mvctItems.size()) {
			item=mvctItems.elementAt(index);
		}
		return item;
	}

	
	public final void initializeData() {
		
		// Old rows are reported as removed before the reload. The selection is left as it was,
		// even if that unit is not fetched again.
		int iPreviousRows=getSize(); 
		mvctItems.clear() ;
		if (iPreviousRows > 0) {
			fireIntervalRemoved(this,0,iPreviousRows-1);
		}
		
		CUWrapper[] arrMoutedCU;
		
 		try {
			arrMoutedCU=mdcwWrapper.getMountedCUs(); 
 		} catch (OpenLDEVGuardException openLDEVGuardException) {
			
			// A failed fetch is only printed to standard error, and the model then stays empty.
			openLDEVGuardException.printStackTrace(System.err);
			arrMoutedCU=new CUWrapper[0];
		}
 
		for (int i = 0; i < arrMoutedCU.length; i++) {
			CUWrapper wrapper = arrMoutedCU[i];
 			mvctItems.addElement(wrapper) ;
 		}

		if (arrMoutedCU.length > 0) {
			fireIntervalAdded(this, 0, arrMoutedCU.length - 1) ;
		}
 	}
 }
