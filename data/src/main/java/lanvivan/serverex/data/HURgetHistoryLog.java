package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable history log stored as separate arrays for date, JNLGrp, mirror, volumes, refCode
 * and operation data, with count stored apart from the array lengths.
 */
public class HURgetHistoryLog implements Serializable {

	public String[] date;
	public int count;
	public int[] jnlGrp;
	public int[] mirrorID;
	public int[] vol;
	public int[] pairVol;
	public int[] refCode;
	public int[] opeOrder;
	public int[] opeData1;
	public int[] opeData2;
}
