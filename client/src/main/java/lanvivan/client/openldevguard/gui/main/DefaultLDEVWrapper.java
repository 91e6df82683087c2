/*
 * Adapts one data-control volume record to the LDEVWrapper interface, mostly by direct delegation.
 * It keeps the data-control wrapper so that errors can be turned into messages and LUSE members
 * can be wrapped the same way. Extent slots come from getExtentAreas, which first has the volume
 * load its extent data and then hands out one wrapper per extent ID, all sharing the volume's
 * single extent manager. Identity is by CU and LDEV number only, so a new wrapper of the same
 * volume is equal to an earlier one and hashes like it.
 */
package lanvivan.client.openldevguard.gui.main;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.openldevguard.dctl.RJODGDCuLdev;
import lanvivan.client.openldevguard.dctl.RJODGDException;
import lanvivan.client.openldevguard.dctl.RJODGDLdev;
import lanvivan.client.openldevguard.dctl.extent.RJODGDExtentManager;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardException;

/**
 * A volume of the data control's subsystem pattern. Two wrappers of the same CU:LDEV are equal.
 */
class DefaultLDEVWrapper implements LDEVWrapper {

	/** Number of extent IDs of a volume. */
	private static final int EXTENT_SLOTS = 65536;

	/**
	 * Used to build messages from data-control errors and passed on to the wrappers of LUSE member
	 * volumes.
	 */
	private final StandardDataControlWrapper msdcWrapper;

	private final RJODGDLdev mrolLdev;

	DefaultLDEVWrapper(StandardDataControlWrapper wrapper, RJODGDLdev ldev) {
		msdcWrapper = wrapper;
		mrolLdev = ldev;
	}

	public final int getCUNumber() {
		return mrolLdev.getCu();
	}

	public final int getLDEVNumber() {
		return mrolLdev.getLdev();
	}

	public final RJODGDCuLdev getCULDEVStructure() {
		return new RJODGDCuLdev(getCUNumber(), getLDEVNumber());
	}

	public final byte getAttribute() {
		return mrolLdev.getGuard();
	}

	public final byte getOriginalAttribute() {
		return mrolLdev.getOldGuard();
	}

	public final boolean canChangeAttribute() {
		return mrolLdev.canChgAttribute();
	}

	public final void changeAttribute(byte attribute) {
		mrolLdev.setGuard(attribute);
	}

	public final boolean isSVolAdapt() {
		return mrolLdev.isSVolAdapt();
	}

	public final boolean getOriginalSVolAdapt() {
		return mrolLdev.isOriginalSVolAdapt();
	}

	public final boolean canChangeSVolState() {
		return mrolLdev.canChgSvol();
	}

	public final void setSVolEnabled(boolean enable) {
		mrolLdev.setSVolAdapt(enable);
	}

	public final boolean isReserved() {
		return mrolLdev.isRMReserved();
	}

	public final boolean canChangeReserved() {
		return mrolLdev.canChgRmReserved();
	}

	public final void setReserved(boolean reserve) {
		mrolLdev.setRmReserved(reserve);
	}

	public final int getRetentionTerm() {
		return mrolLdev.getRetentionTerm();
	}

	public final int getOriginalRetentionTerm() {
		return mrolLdev.getOldRetentionTerm();
	}

	public final boolean canChangeRetentionTerm() {
		return mrolLdev.canChgRetentionTerm();
	}

	public final void setRetentionTerm(int days) {
		mrolLdev.setRetentionTerm(days);
	}

	public final boolean isZeroReadCap() {
		return mrolLdev.isZeroReadCap();
	}

	public final boolean isInvisible() {
		return mrolLdev.isInvisible();
	}

	public final boolean canClearMode() {
		return mrolLdev.canClearSpMode();
	}

	public final void clearMode() {
		mrolLdev.clearMode();
	}

	public final boolean hasVMAArea() {
		return mrolLdev.isVma();
	}

	public final int getVMASize() {
		return mrolLdev.getVmaSize();
	}

	public final boolean canCreateVMA() {
		return mrolLdev.canSetVma();
	}

	public final void createVMAArea() {
		mrolLdev.setVma();
	}

	public final boolean canReleaseVMA() {
		return mrolLdev.canReleaseVma();
	}

	public final void releaseVMAArea() {
		mrolLdev.releaseVma();
	}

	public final boolean hasExtentArea() {
		return mrolLdev.isExtent();
	}

	public final ExtentAreaWrapper[] getExtentAreas() throws OpenLDEVGuardException {
		try {
			// Extent data must be loaded before the manager is read; on failure the error's
			// position and code become a message carried by the thrown OpenLDEVGuardException.
			mrolLdev.initExtent();
		}
		catch (RJODGDException exception) {
			RJDataMsg message = msdcWrapper.createMessageObject(exception.getPosition(), exception.getCode());
			throw new OpenLDEVGuardException(message, exception);
		}
		RJODGDExtentManager manager = mrolLdev.getExtentManager();
		// A fresh array of 65536 wrappers, one per extent ID from 0 to 65535, is built on each
		// call; each wrapper carries only its index and the shared manager.
		ExtentAreaWrapper[] areas = new ExtentAreaWrapper[EXTENT_SLOTS];
		for (int i = 0; i < areas.length; i++)
			areas[i] = new DefaultExtentAreaWrapper(this, manager, i);
		return areas;
	}

	public final boolean canCreateExtentArea(long startLBA, long blocks) {
		// Asks the extent manager's LBA manager about an RJODGDLba made of the given start and
		// block count.
		return mrolLdev.getExtentManager().getLbaManager().isSet(
			new lanvivan.client.openldevguard.dctl.extent.RJODGDLba(startLBA, blocks));
	}

	public final long getMinimumLBARange() {
		return mrolLdev.getExtentManager().getLbaManager().getRangeMin();
	}

	public final long getMaximumLBARange() {
		return mrolLdev.getExtentManager().getLbaManager().getRangeMax();
	}

	public final boolean canCopyExtent() {
		return mrolLdev.canCopyExtent();
	}

	public final boolean canCopyExtentAt(LDEVWrapper source) {
		// Passes only the source's CU and LDEV numbers, so any LDEVWrapper of that volume gives
		// the same answer.
		return mrolLdev.isCopyExtent(source.getCUNumber(), source.getLDEVNumber());
	}

	public final boolean canDefaultExtent() {
		return mrolLdev.canAllChgDefault();
	}

	public final boolean canAllDeleteExtent() {
		return mrolLdev.canAllReleaseExtent();
	}

	public final String getEmulationType() {
		return mrolLdev.getEmulationType();
	}

	public final LDEVWrapper[] getLUSEVolumes() {
		RJODGDLdev[] ldevs = mrolLdev.getLuseLdevs();
		LDEVWrapper[] volumes = new LDEVWrapper[ldevs.length];
		// Position 0 is this wrapper rather than a new wrapper of ldevs[0]; the others are new
		// wrappers sharing this one's data-control wrapper.
		volumes[0] = this;
		for (int i = 1; i < ldevs.length; i++)
			volumes[i] = new DefaultLDEVWrapper(msdcWrapper, ldevs[i]);
		return volumes;
	}

	public final long getCapacity() {
		return mrolLdev.getCapacity();
	}

	public final int getPathCount() {
		return mrolLdev.getLuPathCnt();
	}

	public final long getMaxLba() {
		return mrolLdev.getMaxLba();
	}

	public final boolean isExternal() {
		return mrolLdev.isExternal();
	}

	public final boolean isVVol() {
		return mrolLdev.isVVol();
	}

	public final boolean equals(Object obj) {
		// Any LDEVWrapper with the same CU and LDEV numbers is equal, whatever its class.
		return (obj instanceof LDEVWrapper) && ((LDEVWrapper)obj).getCUNumber() == getCUNumber()
			&& ((LDEVWrapper)obj).getLDEVNumber() == getLDEVNumber();
	}

	public final int hashCode() {
		// CU times 256 plus LDEV: for example, CU 2 with LDEV 5 gives 517. Equal wrappers have
		// equal numbers and so equal hashes.
		return getCUNumber() * 256 + getLDEVNumber();
	}
}
