package lanvivan.serverex.data;

import java.io.Serializable;

public class HURget1PairEx implements Serializable {

	public int agree;
	public int delta;
	public int errLv;
	public int external;
	public int intermix;
	public int mirrorIndex;
	public int pairKind;
	public int progress;
	public HUR1DataVol pvol;
	public int seqchk;
	public int status;
	public HUR1DataVol svol;
}
