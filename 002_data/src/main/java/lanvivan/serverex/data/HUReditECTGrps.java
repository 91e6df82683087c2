package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class HUReditECTGrps implements Serializable {

	public ArrayList ectgInfo;
	public int flag;
}
