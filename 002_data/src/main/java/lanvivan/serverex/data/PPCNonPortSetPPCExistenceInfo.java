package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCNonPortSetPPCExistenceInfo implements Serializable {

	public int existenceFlag;

	public int getExistenceFlag() {
		return existenceFlag;
	}
}
