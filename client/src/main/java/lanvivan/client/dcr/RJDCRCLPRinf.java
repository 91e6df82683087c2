package lanvivan.client.dcr;

/**
 * Cache of one CLPR as the DCR panel shows it: its number and name, the cache in use, the cache
 * free, and the cache used by the DCR areas set on this panel.
 */
public class RJDCRCLPRinf {
	public int CLPRNo;
	public String CLPRName;
	public long UserChashSize;
	public long FreeChashSIze;
	public long UpUserChashSize;
}
