/*
 * The extent-set mode, operation code 4. An extent that is not yet set can be set. An extent for
 * which isModify is true can be released and have its attribute changed. With guard -126 it can
 * also have its term changed.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.List;
import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

final class RJODGDOperationExtSet extends RJODGDOperationAbstract {
	
	///// static variables /////
	
	
	private static RJODGDOperationExtSet singleton = new RJODGDOperationExtSet();


	private RJODGDOperationExtSet(){}
	
	
	/*-------- Static Method --------*/
	
	
	static RJODGDOperation getInstance() {
		Logger.put(Level.FINER,"Operation","Ext Set");
		return singleton;
	}


	/*-------- Override Method --------*/


	public int getOperation() { return 4; }
	
	
	public boolean canSetExtent(RJODGDExtent extent) {
		return !extent.isSetExtent();
	}
	

	public boolean canReleaseExtent(RJODGDExtent extent) {
		// The opposite of the release mode's rule: here only a set extent with isModify true
		// qualifies.
		return (extent.isSetExtent() && extent.isModify());
	}

	
	public boolean canChgAttribute(RJODGDExtent extent) {
		return extent.isModify();
	}

	
	public boolean canChgTerm(RJODGDExtent extent) {
		if (extent.isModify()) {
			// Only guard -126 allows a term change; any other guard returns false, and so does an
			// extent with isModify false.
			switch (extent.getGuard()) {
			case -126:
				return true;
			default:
				return false; 
			}
		}
		return false;
	}

	
	/**
	 * Setup data comes from the manager's extent-set list.
	 */
	public List getSetupData(RJODGDExtentManager extentMng) { return extentMng.getSetupDataExtSet(); }
	
}
