/*
 * The inhibit mode, operation code 12, which allows no action: each permission stays at the
 * inherited false, and isApplyData is overridden to false.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

public final class RJODGDOperationInhibit extends RJODGDOperationAbstract {
	
	
	///// static variables /////

	
	private static RJODGDOperationInhibit singleton = new RJODGDOperationInhibit();


	private RJODGDOperationInhibit(){}
	
	
	/*-------- Public Method --------*/
	
	
	public static RJODGDOperation getInstance() {
		Logger.put(Level.FINER,"Operation","Inhibit");
		return singleton;
	}


	/*-------- Override Method --------*/


	public int getOperation() { return 12; }
	
	
	public boolean isApplyData(RJODGDExtentManager manager) {
		return false;
	}
	
}
