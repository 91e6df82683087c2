package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCCULDEV implements Serializable {

	public String nCU;
	public String nLDEV;
}
