package lanvivan.serverex.data.com;

import java.io.Serializable;

public class PortWWN implements Serializable {

	public byte[] bytes;
	public int portID;

	public void setBytes(byte[] value) {
		bytes = value;
	}

	public void setPortID(int value) {
		portID = value;
	}
}
