package lanvivan.serverex.data;

import java.io.Serializable;

public class IPSIPDataClass implements Serializable {

	public byte[] bIPAddress;
}
