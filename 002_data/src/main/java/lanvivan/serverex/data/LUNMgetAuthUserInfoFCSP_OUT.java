package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAuthUserInfoFCSP_OUT implements Serializable {

	public LUNMgetAuthUserInfoFCSP[] dataObject;

	public LUNMgetAuthUserInfoFCSP[] getDataObject() {
		return dataObject;
	}
}
