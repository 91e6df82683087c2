package lanvivan.serverex.data;

/**
 * The functions of the general data interface as of 04-09-00, the ones this client supports.
 */
public class SanRmiFunctionList_04_09_00 extends SanRmiFunctionList_04_03_00 {

	public static final int CODE_getControlBlock = 5;
	public static final int CODE_getAllVirtualPgInfo = 6;
	public static final int CODE_getAuthUserInfoFCSP = 7;

	public SanRmiFunctionList_04_09_00() {
		add(CODE_getControlBlock);
		add(CODE_getAllVirtualPgInfo);
		add(CODE_getAuthUserInfoFCSP);
	}

	public SanRmiFunctionList getSupportFunction() {
		return this;
	}
}
