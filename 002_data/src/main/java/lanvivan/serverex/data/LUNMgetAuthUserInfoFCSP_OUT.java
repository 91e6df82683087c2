package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAuthUserInfoFCSP_OUT implements Serializable, SanRmiOutputInterface {

	public LUNMgetAuthUserInfoFCSP[] dataObject;

	public LUNMgetAuthUserInfoFCSP[] getDataObject() {
		return dataObject;
	}
}
