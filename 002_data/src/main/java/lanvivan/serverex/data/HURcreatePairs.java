package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class HURcreatePairs implements Serializable {

	public int flag;
	public ArrayList pairInfo;
}
