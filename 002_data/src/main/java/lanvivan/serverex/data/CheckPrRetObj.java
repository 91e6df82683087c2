package lanvivan.serverex.data;

import java.io.Serializable;

public class CheckPrRetObj implements Serializable {

	public int nManager;
	public int nSLPR;
}
