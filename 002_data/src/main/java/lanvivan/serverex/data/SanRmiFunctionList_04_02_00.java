package lanvivan.serverex.data;

import java.io.Serializable;

public class SanRmiFunctionList_04_02_00 implements Serializable {

	public static Object CODE_getOSStatus;
}
