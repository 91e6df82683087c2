package lanvivan.client.hur;

/**
 * Values the pair option dialog sets on its entries; each is written only when its flag is set.
 */
public class RJHurPresetPairOptionDataUpdate {

	public boolean bErrLevel = false;
	public String errLevel = null;

	public boolean bCfw = false;
	public String cfw = null;
}
