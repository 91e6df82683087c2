package lanvivan.serverex.data;

import java.util.HashMap;

/**
 * The function code of each input class of the general data interface.
 */
public class SanRmiInterfaceList_ALL {

	public HashMap<Class<?>, Integer> funcCodes = new HashMap<Class<?>, Integer>();

	public SanRmiInterfaceList_ALL() {
		funcCodes.put(EXDgetAllVirtualPgInfo_IN.class, SanRmiFunctionList_04_09_00.CODE_getAllVirtualPgInfo);
		funcCodes.put(LUNMgetAuthUserInfoFCSP_IN.class, SanRmiFunctionList_04_09_00.CODE_getAuthUserInfoFCSP);
	}
}
