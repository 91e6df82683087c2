package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetExtMappingLuInfoEx implements Serializable {

	public int nVdevStatus;
}
