/*
 * Gives the default answers for each operation mode. Every permission check returns false,
 * getSetupData returns an empty list and isApplyData returns true. A mode class therefore
 * overrides only the actions it allows.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.ArrayList;
import java.util.List;

abstract class RJODGDOperationAbstract implements RJODGDOperation {
	
	
	public boolean canCancelShred(RJODGDExtent extent) {
		return false;
	}

	
	public boolean canChgAttribute(RJODGDExtent extent) {
		return false;
	}
	
	
	public boolean canChgExpirationLock(){
		return false;
	}
	
	
	public boolean canChgTerm(RJODGDExtent extent) {
		return false;
	}

	
	public boolean canChgVolume(){
		return false;
	}

	
	public boolean canReleaseExtent(RJODGDExtent extent) {
		return false;
	}

	
	public boolean canReleaseVma(int cu,int ldev){
		return false;
	}

	
	public boolean canSetExtent(RJODGDExtent extent) {
		return false;
	}

	
	public boolean canSetVma() {
		return false;
	}

	
	public boolean canStartShred(RJODGDExtent extent) {
		return false;
	}

	
	public List getSetupData(RJODGDExtentManager manager) {
		// A new empty list on each call, so a list a caller gets never shows items added through
		// another call.
		return new ArrayList(0);
	}
	
	
	public boolean isApplyData(RJODGDExtentManager manager) {
		// The one default that says yes; the inhibit and no-operation modes override it to false.
		return true;
	}

	public boolean canAllChgDefault() {
		return false;
	}
	
	public boolean canAllReleaseExtent() {
		return false;
	}

	public boolean canCopyExtent() {
		return false;
	}

}
