package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class ArgHRCLU implements Serializable {

	public int group;
	public int LUN;
	public int port;

	public int getGroup() {
		return group;
	}

	public int getLUN() {
		return LUN;
	}

	public int getPort() {
		return port;
	}
}
