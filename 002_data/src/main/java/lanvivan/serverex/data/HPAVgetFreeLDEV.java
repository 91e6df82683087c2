package lanvivan.serverex.data;

import java.io.Serializable;

public class HPAVgetFreeLDEV implements Serializable {

	public Object FreeLDEVClass;
	public int nBaseCU;
}
