/*
 * Presents one extent ID of a volume by forwarding each query and change, with the stored index,
 * to the extent manager it was given; only the parent and the ID are kept here. Nothing else is
 * cached, so each getter reflects the manager's current state, including pending edits made
 * through other wrappers sharing that manager. The getOriginal… methods return the values read
 * before those edits, which the table cells compare with the current ones to mark a change.
 */
package lanvivan.client.openldevguard.gui.main;

import lanvivan.client.openldevguard.dctl.extent.RJODGDExtentManager;

/**
 * One extent slot of the volume that the extent manager holds now.
 */
class DefaultExtentAreaWrapper implements ExtentAreaWrapper {

	private final LDEVWrapper mlwParent;

	private final RJODGDExtentManager mremManager;

	/**
	 * The extent ID, from 0 up to one less than the slot count the parent volume creates; it is
	 * also what getExtentID returns.
	 */
	private final int miIndex;

	DefaultExtentAreaWrapper(LDEVWrapper parent, RJODGDExtentManager manager, int index) {
		mlwParent = parent;
		mremManager = manager;
		miIndex = index;
	}

	public final LDEVWrapper getParentLDEV() {
		return mlwParent;
	}

	public final int getExtentID() {
		return miIndex;
	}

	public final boolean isSetExtent() {
		return mremManager.isSetExtent(miIndex);
	}

	public final byte getAttribute() {
		return mremManager.getGuard(miIndex);
	}

	public final byte getOriginalAttribute() {
		return mremManager.getOldGuard(miIndex);
	}

	public final long getStartLBA() {
		return mremManager.getLbaStart(miIndex);
	}

	public final long getEndLBA() {
		return mremManager.getLbaEnd(miIndex);
	}

	public final long getCapacity() {
		return mremManager.getCapacity(miIndex);
	}

	public final int getRetentionTerm() {
		return mremManager.getTerm(miIndex);
	}

	public final int getOriginalRetentionTerm() {
		return mremManager.getOldTerm(miIndex);
	}

	public final byte getShredState() {
		return mremManager.getShredState(miIndex);
	}

	public final int getShredProgress() {
		return mremManager.getShredProgress(miIndex);
	}

	public final boolean canCreateExtentArea() {
		return mremManager.canSetExtent(miIndex);
	}

	public final void createExtentArea(long startLBA, long blocks, byte attribute) {
		mremManager.setExtent(miIndex, startLBA, blocks, attribute);
	}

	public final boolean canReleaseExtentArea() {
		return mremManager.canReleaseExtent(miIndex);
	}

	public final void releaseExtentArea() {
		mremManager.releaseExtent(miIndex);
	}

	public final boolean canChangeAttribute() {
		return mremManager.canChgAttribute(miIndex);
	}

	/**
	 * Changes only the pending guard; getOriginalAttribute still returns the value read.
	 */
	public final void changeAttribute(byte attribute) {
		mremManager.setGuard(miIndex, attribute);
	}

	public final boolean canChangeRetentionTerm() {
		return mremManager.canChgTerm(miIndex);
	}

	public final void setRetentionTerm(int days) {
		mremManager.setTerm(miIndex, days);
	}

	public final boolean canCancelShredProcess() {
		return mremManager.canCancelShred(miIndex);
	}

	public final void cancelShredding() {
		mremManager.cancelShred(miIndex);
	}
}
