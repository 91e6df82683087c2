package lanvivan.serverex.data;

import java.io.Serializable;

public class DISKgetDKCDKUStatusInfo implements Serializable {

	public int dkc;
	public int dku;
}
