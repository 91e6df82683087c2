/*
 * Per-CLPR record that getENASCache fills with number, display name, used size and cache data;
 * CHAName is not set there.
 */
package lanvivan.client.enas.com;

import java.util.ArrayList;

import lanvivan.serverex.data.ENASgetCache;

/**
 *  Information of CLPR at NAS. 
 */
public class RJNasCLPRinf {
    public int nCLPRNo; 
    public String CLPR_Name;
    public int UsedCLPRSize;
	public ENASgetCache CacheData;
	public ArrayList CHAName; 
}
