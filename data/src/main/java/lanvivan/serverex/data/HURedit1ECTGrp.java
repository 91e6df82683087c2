package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One ECTG edit: the ectg number, an operation code and an untyped jnlgInfo list created empty.
 */
public class HURedit1ECTGrp implements Serializable {

	public int ectg;
	public ArrayList jnlgInfo = new ArrayList();
	public int operation;
}
