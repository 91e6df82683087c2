package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

/**
 * An argument of getMonitorInfo: its class says which monitor data the server is to return.
 */
public abstract class MonArg implements Serializable {

	public String getFuncName() {
		return getClass().getSimpleName();
	}
}
