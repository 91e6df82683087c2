package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class HURget1ECTGrp implements Serializable {

	public int attr;
	public Object consistency;
	public String ct;
	public int ectg;
	public ArrayList jnlgInfo;
	public int used;
}
