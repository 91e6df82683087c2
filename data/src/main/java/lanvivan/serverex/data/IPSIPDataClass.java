/*
 * Serializable holder for one address as raw bytes; nSetIPSIPDataClass stores the caller's array
 * reference rather than a copy.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class IPSIPDataClass implements Serializable {

	public byte[] bIPAddress;

	public void nSetIPSIPDataClass(byte[] ipAddress) {
		bIPAddress = ipAddress;
	}
}
