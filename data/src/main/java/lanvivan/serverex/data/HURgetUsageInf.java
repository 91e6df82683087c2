package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Holds usage counters as twenty-two int arrays, one slot per plot point, and the constructor
 * creates all of them at the same length. getPlotLength reads that length from readRecord alone.
 * It therefore matches the other arrays only as long as none of these public arrays is replaced by
 * one of a different length.
 */
public class HURgetUsageInf implements Serializable {

	public int[] readRecord;
	public int[] readHit;
	public int[] writeRecord;
	public int[] writeHit;
	public int[] readTransfer;
	public int[] writeTransfer;
	public int[] initHit;
	public int[] initTransfer;
	public int[] mcuAsyncRio;
	public int[] mcuAsyncJnl;
	public int[] mcuAsyncTransfer;
	public int[] mcuAsyncResponse;
	public int[] rcuAsyncRio;
	public int[] rcuAsyncJnl;
	public int[] rcuAsyncTransfer;
	public int[] rcuAsyncResponce;
	public int[] mjnlSideFile;
	public int[] mjnlFilling;
	public int[] mjnlJncbFilling;
	public int[] rjnlSideFile;
	public int[] rjnlFilling;
	public int[] rjnlJncbFilling;

	/**
	 * Allocates every array with count zero-filled slots, so count 24 gives 24 slots in each. A
	 * count of 0 gives empty arrays and a plot length of 0, while a negative count throws
	 * NegativeArraySizeException before any field is set.
	 */
	public HURgetUsageInf(int count) {
		readRecord = new int[count];
		readHit = new int[count];
		writeRecord = new int[count];
		writeHit = new int[count];
		readTransfer = new int[count];
		writeTransfer = new int[count];
		initHit = new int[count];
		initTransfer = new int[count];
		mcuAsyncRio = new int[count];
		mcuAsyncJnl = new int[count];
		mcuAsyncTransfer = new int[count];
		mcuAsyncResponse = new int[count];
		rcuAsyncRio = new int[count];
		rcuAsyncJnl = new int[count];
		rcuAsyncTransfer = new int[count];
		rcuAsyncResponce = new int[count];
		mjnlSideFile = new int[count];
		mjnlFilling = new int[count];
		mjnlJncbFilling = new int[count];
		rjnlSideFile = new int[count];
		rjnlFilling = new int[count];
		rjnlJncbFilling = new int[count];
	}

	/**
	 * Reads readRecord, so it throws if that field has been set to null.
	 */
	public int getPlotLength() {
		return readRecord.length;
	}
}
