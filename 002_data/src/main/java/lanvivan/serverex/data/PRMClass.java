package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMClass implements Serializable {

	public PRMSLPRClassGx[] prmSLPRClass;
}
