package lanvivan.serverex.data;

import java.io.Serializable;

public class PodgetPackageLicenseKeyCheck implements Serializable {

	public boolean isRight;
	public int nAfterPortNum;
	public int nErrCode;
	public int nNowPortNum;
	public int nPortKind;
	public int strPortKind;
}
