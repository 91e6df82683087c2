package lanvivan.client.openldevguard.gui.main;

/**
 * One extent slot (extent ID) of a volume: a set extent, or a free slot where one may be set.
 */
public interface ExtentAreaWrapper {

	LDEVWrapper getParentLDEV();

	int getExtentID();

	boolean isSetExtent();

	byte getAttribute();

	byte getOriginalAttribute();

	long getStartLBA();

	long getEndLBA();

	/** Returns the capacity in KB. */
	long getCapacity();

	int getRetentionTerm();

	int getOriginalRetentionTerm();

	/** Returns the shred state: 0 none, 1 shredding, 2 failed. */
	byte getShredState();

	int getShredProgress();

	boolean canCreateExtentArea();

	void createExtentArea(long startLBA, long blocks, byte attribute);

	boolean canReleaseExtentArea();

	void releaseExtentArea();

	boolean canChangeAttribute();

	void changeAttribute(byte attribute);

	boolean canChangeRetentionTerm();

	void setRetentionTerm(int days);

	boolean canCancelShredProcess();

	void cancelShredding();
}
