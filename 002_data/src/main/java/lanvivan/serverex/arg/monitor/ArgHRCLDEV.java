package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

import lanvivan.serverex.data.com.LDEV;

public class ArgHRCLDEV implements Serializable {

	public int CU;
	public int LDEV;

	public int getCU() {
		return CU;
	}

	public int getLDEV() {
		return LDEV;
	}
}
