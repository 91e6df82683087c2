package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class MonArg implements Serializable {

	public int funcName;

	public int getFuncName() {
		return funcName;
	}
}
