package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable ECTG record with attr, consistency, a ct string, ectg, used, and a jnlgInfo list
 * created empty.
 */
public class HURget1ECTGrp implements Serializable {

	public int attr;
	public int consistency;
	public String ct;
	public int ectg;
	public ArrayList jnlgInfo = new ArrayList();
	public int used;
}
