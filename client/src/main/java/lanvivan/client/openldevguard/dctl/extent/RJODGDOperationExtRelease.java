/*
 * The extent-release mode, operation code 5, which takes its setup data from the manager's release
 * list.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.List;
import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

final class RJODGDOperationExtRelease extends RJODGDOperationAbstract {
	
	
	///// static variables /////

	
	private static RJODGDOperationExtRelease singleton = new RJODGDOperationExtRelease();


	private RJODGDOperationExtRelease(){}
	
	
	/*-------- Static Method --------*/
	
	
	static RJODGDOperation getInstance() {
		Logger.put(Level.FINER,"Operation","Ext Release");
		return singleton;
	}


	/*-------- Override Method --------*/


	public int getOperation() { return 5; }
	
	
	public boolean canReleaseExtent(RJODGDExtent extent) {
		// Only an extent that is set and for which isModify is false can be released; a set extent
		// with isModify true is refused.
		return (extent.isSetExtent() && !extent.isModify());
	}


	public List getSetupData(RJODGDExtentManager extentMng) { return extentMng.getSetupDataExtRelease(); }
	
}
