package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetExtDiscoveryLUNInfoEx implements Serializable {

	public byte byExtPathStatus;
}
