package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable error record holding an ErrCode int and an ErrPart int.
 */
public class HURerrorDetail implements Serializable {

	public int ErrCode;
	public int ErrPart;
}
