package lanvivan.client.openldevguard.gui.main;

import lanvivan.client.openldevguard.dctl.RJODGDCuLdev;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardException;

/**
 * An open volume (LDEV) as the panels show and change it. Attributes are the guard bytes
 * -128 (read/write), -127 (protect) and -126 (read only).
 */
public interface LDEVWrapper {

	int getCUNumber();

	int getLDEVNumber();

	/** Returns the CU and LDEV number as the data control takes them. */
	RJODGDCuLdev getCULDEVStructure();

	byte getAttribute();

	/** Returns the attribute read from the subsystem. */
	byte getOriginalAttribute();

	boolean canChangeAttribute();

	void changeAttribute(byte attribute);

	boolean isSVolAdapt();

	boolean getOriginalSVolAdapt();

	boolean canChangeSVolState();

	void setSVolEnabled(boolean enable);

	/** Tells whether the volume is reserved by the RAID manager (CCI). */
	boolean isReserved();

	boolean canChangeReserved();

	void setReserved(boolean reserve);

	/** Returns the retention term in days (-1 unlimited). */
	int getRetentionTerm();

	int getOriginalRetentionTerm();

	boolean canChangeRetentionTerm();

	void setRetentionTerm(int days);

	boolean isZeroReadCap();

	boolean isInvisible();

	boolean canClearMode();

	/** Clears the special modes (zero read capacity, invisible). */
	void clearMode();

	boolean hasVMAArea();

	int getVMASize();

	boolean canCreateVMA();

	void createVMAArea();

	boolean canReleaseVMA();

	void releaseVMAArea();

	boolean hasExtentArea();

	/** Returns every extent slot of the volume (one per extent ID). */
	ExtentAreaWrapper[] getExtentAreas() throws OpenLDEVGuardException;

	/** Tells whether the range of blocks is free for a new extent. */
	boolean canCreateExtentArea(long startLBA, long blocks);

	long getMinimumLBARange();

	long getMaximumLBARange();

	boolean canCopyExtent();

	/** Tells whether the extents of the source may be copied to this volume. */
	boolean canCopyExtentAt(LDEVWrapper source);

	boolean canDefaultExtent();

	boolean canAllDeleteExtent();

	String getEmulationType();

	/** Returns the volumes of the LUSE volume, this one first. */
	LDEVWrapper[] getLUSEVolumes();

	/** Returns the capacity in KB. */
	long getCapacity();

	int getPathCount();

	long getMaxLba();

	boolean isExternal();

	boolean isVVol();
}
