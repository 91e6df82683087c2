/*
 * The extent mode, operation code 6, which takes its setup data from the manager's integrate list.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.List;
import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

final class RJODGDOperationExtent extends RJODGDOperationAbstract {
	
	
	///// static variables /////

	
	private static RJODGDOperationExtent singleton = new RJODGDOperationExtent();


	private RJODGDOperationExtent(){}
	
	
	/*-------- Static Method --------*/
	
	
	static RJODGDOperation getInstance() {
		Logger.put(Level.FINER,"Operation","Extent");
		return singleton;
	}


	/*-------- Override Method --------*/


	public int getOperation() { return 6; }
	
	
	public boolean canChgAttribute(RJODGDExtent extent) {
		// Any set extent may have its attribute changed, whatever isModify reports.
		return extent.isSetExtent();
	}

	
	public boolean canChgTerm(RJODGDExtent extent) {
		// The term rule depends on the guard alone: -126 returns true and any other value false,
		// whether the extent is set or not.
		switch (extent.getGuard()) {
		case -126:
			return true;
		default:
			return false; 
		}
	}

	
	public List getSetupData(RJODGDExtentManager extentMng) { return extentMng.getSetupDataExtIntegrate(); }
	
}
