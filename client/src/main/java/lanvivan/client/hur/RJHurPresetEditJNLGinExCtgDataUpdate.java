package lanvivan.client.hur;

/**
 * One storage system slot as the extended consistency group dialog shows it: serial number,
 * controller ID, remote command device and mirror.
 */
public class RJHurPresetEditJNLGinExCtgDataUpdate {

	/** slot of the dialog, 0 to 3 */
	public int dkcIndex = -1;
	public String sn = "";
	public int model = 0;
	/** remote command device, CU in the high byte and LDEV in the low byte */
	public int cmddev = 0;
	public int mirror = 0;
}
