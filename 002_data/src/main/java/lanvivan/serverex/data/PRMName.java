package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMName implements Serializable {

	public PRMSLPRName[] prmSLPRName;
}
