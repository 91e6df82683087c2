package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

import lanvivan.serverex.data.com.PortWWN;

public class ArgWWNperPortAbility implements Serializable {

	public PortWWN[] portWWN;

	public void setPortWWN(PortWWN[] value) {
		portWWN = value;
	}
}
