package lanvivan.client.hur;

/**
 * Values the split dialog sets on its suspend entries; each is written only when its flag is set.
 */
public class RJHurPresetSuspendPairDataUpdate {

	public boolean bSVolW = false;
	public String svolWrite = null;

	public boolean bRange = false;
	public String range = null;

	public boolean bRelease = false;
	public String release = null;
}
