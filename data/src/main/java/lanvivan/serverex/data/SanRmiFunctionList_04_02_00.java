package lanvivan.serverex.data;

/**
 * The functions of the general data interface as of 04-02-00.
 */
public class SanRmiFunctionList_04_02_00 extends SanRmiFunctionList {

	public static final int CODE_getOSStatus = 1;

	public SanRmiFunctionList_04_02_00() {
		add(CODE_getOSStatus);
	}
}
