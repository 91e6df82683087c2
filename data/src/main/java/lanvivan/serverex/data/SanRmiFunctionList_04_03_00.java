package lanvivan.serverex.data;

/**
 * The functions of the general data interface as of 04-03-00.
 */
public class SanRmiFunctionList_04_03_00 extends SanRmiFunctionList_04_02_00 {

	public static final int CODE_getAllPoolVol = 2;
	public static final int CODE_getAuthUserInfoCHAP = 3;
	public static final int CODE_getXrcOptionInf = 4;

	public SanRmiFunctionList_04_03_00() {
		add(CODE_getAllPoolVol);
		add(CODE_getAuthUserInfoCHAP);
		add(CODE_getXrcOptionInf);
	}
}
