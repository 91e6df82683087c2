package lanvivan.serverex.data;

import java.io.Serializable;

public class HPAVgetHPAVLDEV implements Serializable {

	public Object FreeLDEVClass;
	public Object LDEVdata;
	public int nBaseCU;
}
