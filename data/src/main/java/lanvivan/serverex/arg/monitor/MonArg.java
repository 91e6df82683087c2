package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

/**
 * An argument of getMonitorInfo: its class says which monitor data the server is to return.
 */
public abstract class MonArg implements Serializable {

	/**
	 * The name of the request, from the class name: ArgMonitoringInfo asks getMonitoringInfo,
	 * HIHsmPGUseRateArgInfo getPGUseRate.
	 */
	public String getFuncName() {
		String name = getClass().getSimpleName();
		if (name.startsWith("Arg")) {
			name = name.substring(3);
		}
		if (name.startsWith("HIHsm")) {
			name = name.substring(5);
		}
		if (name.endsWith("ArgInfo")) {
			name = name.substring(0, name.length() - 7);
		}
		return "get" + name;
	}
}
