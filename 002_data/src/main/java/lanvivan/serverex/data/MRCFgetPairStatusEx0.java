package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairStatusEx0 implements Serializable {

	public int iAllDiffTblNum;
	public int iAllPairTblNum;
	public int iRemainderDiffTblNum;
	public int iRemainderPairTblNum;
}
