package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairStatusEx2 implements Serializable {

	public int iSysSizeRatio;
	public long lSysSize;
	public MRCFgetPairStatusEx0 qsRsc;
}
