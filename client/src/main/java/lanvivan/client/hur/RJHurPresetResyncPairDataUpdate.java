package lanvivan.client.hur;

/**
 * Values the resync dialog sets on one resync entry; a null string is stored as "".
 */
public class RJHurPresetResyncPairDataUpdate {

	public String range = null;
	public int priority = -1;
	public int rioPath = -1;
	public String baseJnlStart = null;
	public String stopByOverflow = null;
	public String stopByMJnlFail = null;
	public String stopByRJnlFail = null;
	public String errLevel = null;
	public String cfw = null;
}
