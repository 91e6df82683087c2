package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class HURgetAllJNLGrps implements Serializable {

	public Object ctgBitmap;
	public ArrayList jnlGroups;
}
