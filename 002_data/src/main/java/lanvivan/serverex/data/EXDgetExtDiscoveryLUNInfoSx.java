package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetExtDiscoveryLUNInfoSx implements Serializable {

	public byte[] byVMAInfor;
}
