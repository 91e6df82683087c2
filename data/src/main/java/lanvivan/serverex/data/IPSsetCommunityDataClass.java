/*
 * Serializable entry pairing a community name string with its own array of IPSIPDataClass
 * addresses.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class IPSsetCommunityDataClass implements Serializable {

	public String strCommunityName;
	public IPSIPDataClass[] communityIPClass;
}
