package lanvivan.serverex.data.com;

import java.io.Serializable;

/**
 * A logical device by CU and LDEV number; equal numbers make equal keys.
 */
public class LDEV implements Serializable {

	public int nCU;
	public int nLDEV;

	public LDEV(int cu, int ldev) {
		this.nCU = cu;
		this.nLDEV = ldev;
	}

	public boolean equals(Object obj) {
		return obj instanceof LDEV && ((LDEV) obj).nCU == nCU && ((LDEV) obj).nLDEV == nLDEV;
	}

	public int hashCode() {
		return nCU * 256 + nLDEV;
	}
}
