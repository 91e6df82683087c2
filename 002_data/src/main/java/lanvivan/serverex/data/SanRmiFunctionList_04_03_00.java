package lanvivan.serverex.data;

import java.io.Serializable;

public class SanRmiFunctionList_04_03_00 implements Serializable {

	public static Object CODE_getAllPoolVol;
	public static Object CODE_getAuthUserInfoCHAP;
	public static Object CODE_getXrcOptionInf;
}
