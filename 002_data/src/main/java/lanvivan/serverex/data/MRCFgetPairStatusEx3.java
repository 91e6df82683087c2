package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairStatusEx3 implements Serializable {

	public Object ctgInf;
	public int iFcExpEnable;
	public int iFcv2ReltNum;
	public int iFcv2ReltNumEnabled;
	public int iSmOption;
	public Object optInf;
}
