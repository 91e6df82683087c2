package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class HURchangeSystemOption implements Serializable {

	public int flag;
	public int maxInitCopy;
	public ArrayList reportSIM;
	public int support;
}
