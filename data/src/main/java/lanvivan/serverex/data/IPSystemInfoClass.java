/*
 * Serializable holder of three strings, name, contact and location, which
 * nSetIPSgetSystemInfoDataClass assigns together in one call.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class IPSystemInfoClass implements Serializable {

	public String szName;
	public String szContact;
	public String szLocation;

	public void nSetIPSgetSystemInfoDataClass(String name, String contact, String location) {
		szName = name;
		szContact = contact;
		szLocation = location;
	}
}
