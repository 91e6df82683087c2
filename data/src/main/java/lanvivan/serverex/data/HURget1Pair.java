package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable pair record: mirrorIndex, pairKind, status, and the pvol and svol volumes.
 */
public class HURget1Pair implements Serializable {

	public int mirrorIndex;
	public int pairKind;
	public HUR1DataVol pvol;
	public int status;
	public HUR1DataVol svol;
}
