package lanvivan.serverex.data;

import java.io.Serializable;

public class HPAVgetAliasLDEV implements Serializable {

	public Object AliasLDEVClass;
	public int nBaseCU;
}
