package lanvivan.client.hur;

/**
 * Constants of the journal copy usage monitor.
 */
public interface RJHurUsgMacro {

	static final int ITEM_COUNT = 0;	// (Count系)
	static final int ITEM_TRANS = 1;	// (Trans系)
	static final int ITEM_TIMEX = 2;	// (Time系)
	static final int ITEM_PCENT = 3;	// (%系)

	/** attribute: the item can be monitored for the subsystem, a journal group and a device */
	static final int ATRB_ALL = 0;
	/** attribute: not for a device */
	static final int ATRB_NODEV = 3;
	/** attribute: for a journal group only */
	static final int ATRB_JNL = 4;

	/**
	 * {kind, attribute} of each monitor item, in the order of the item titles and of the values of
	 * RJHurUsgItemData.getLogData. Only items of one kind can be charted together.
	 */
	static final int[][] ItemKind = {
		{ ITEM_COUNT, ATRB_ALL },	// read record
		{ ITEM_COUNT, ATRB_ALL },	// read hit
		{ ITEM_COUNT, ATRB_ALL },	// write record
		{ ITEM_COUNT, ATRB_ALL },	// write hit
		{ ITEM_TRANS, ATRB_ALL },	// read transfer
		{ ITEM_TRANS, ATRB_ALL },	// write transfer
		{ ITEM_COUNT, ATRB_ALL },	// initial copy hit
		{ ITEM_TRANS, ATRB_ALL },	// initial copy transfer
		{ ITEM_COUNT, ATRB_NODEV },	// M-JNL async RIO
		{ ITEM_COUNT, ATRB_NODEV },	// M-JNL async journals
		{ ITEM_TRANS, ATRB_NODEV },	// M-JNL async transfer
		{ ITEM_TIMEX, ATRB_NODEV },	// M-JNL async response
		{ ITEM_COUNT, ATRB_NODEV },	// R-JNL async RIO
		{ ITEM_COUNT, ATRB_NODEV },	// R-JNL async journals
		{ ITEM_TRANS, ATRB_NODEV },	// R-JNL async transfer
		{ ITEM_TIMEX, ATRB_NODEV },	// R-JNL async response
		{ ITEM_PCENT, ATRB_JNL },	// M-JNL side file
		{ ITEM_PCENT, ATRB_JNL },	// M-JNL filling
		{ ITEM_PCENT, ATRB_JNL },	// M-JNL JNCB filling
		{ ITEM_PCENT, ATRB_JNL },	// R-JNL side file
		{ ITEM_PCENT, ATRB_JNL },	// R-JNL filling
		{ ITEM_PCENT, ATRB_JNL },	// R-JNL JNCB filling
	};
}
