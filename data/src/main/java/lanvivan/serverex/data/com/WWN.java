package lanvivan.serverex.data.com;

import java.io.Serializable;

/**
 * A world wide name of eight bytes.
 */
public class WWN implements Serializable {

	public byte[] bWWN;

	public WWN(byte[] wwn) {
		this.bWWN = wwn;
	}

	/** The name as upper-case hex digits, two for each byte. */
	public String getString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bWWN.length; i++) {
			sb.append(String.format("%02X", bWWN[i] & 0xFF));
		}
		return sb.toString();
	}
}
