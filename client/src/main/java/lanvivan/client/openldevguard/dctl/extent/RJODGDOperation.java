/*
 * Describes one operation mode: a numeric code, and a yes or no for each action on an extent, a
 * VMA or the whole set. It also says how setup data is built from an RJODGDExtentManager and
 * whether that data is applied. Each mode class in this package implements it as a singleton.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.List;

public interface RJODGDOperation {

	public abstract int getOperation();

	public abstract boolean canSetExtent(RJODGDExtent extent);
	
	public abstract boolean canReleaseExtent(RJODGDExtent extent);
	
	public abstract boolean canChgAttribute(RJODGDExtent extent);
	
	public abstract boolean canChgTerm(RJODGDExtent extent);
	 
	public abstract boolean canCancelShred(RJODGDExtent extent);

	public abstract boolean canChgExpirationLock();
	
	public abstract boolean canChgVolume();
	
	public abstract boolean canStartShred(RJODGDExtent extent);
	
	public abstract boolean canSetVma();
	
	public abstract boolean canReleaseVma(int cu, int ldev);
	
	public abstract List getSetupData(RJODGDExtentManager manager);

	public abstract boolean isApplyData(RJODGDExtentManager manager);
	
	public abstract boolean canAllChgDefault();
	
	public abstract boolean canAllReleaseExtent();

	public abstract boolean canCopyExtent();
	
}
