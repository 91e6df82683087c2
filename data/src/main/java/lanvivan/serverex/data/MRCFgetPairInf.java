/*
 * Serializable pair entry of int status, progress, pace, mode and sVol CU and LDEV values; Ex
 * through Ex4 each add one field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairInf implements Serializable {

	public int CopyPace;
	public int CopyProg;
	public int PairStatus;
	public int hideMode;
	public int muNum;
	public int sVolCu;
	public int sVolLdev;
	public int writeHist;
}
