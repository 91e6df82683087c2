package lanvivan.serverex.data;

import java.io.Serializable;

public class HPAVgetHPAVLDEV implements Serializable {

	public HPAVFreeLDEVInfo[] FreeLDEVClass;
	public HPAVgetAliasLDEVInfo[] LDEVdata;
	public int nBaseCU;
}
