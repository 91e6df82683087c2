package lanvivan.serverex.data;

import java.io.Serializable;

public class SanRmiFunctionList_04_09_00 implements Serializable {

	public static Object CODE_getControlBlock;
	public int supportFunction;

	public int getSupportFunction() {
		return supportFunction;
	}
}
