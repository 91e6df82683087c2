package lanvivan.client.hur;

import lanvivan.serverex.data.HURset1JNLVol;

/**
 * One journal volume to add to or delete from a journal group. operation holds the guide text of
 * "JNLED_Add" or "JNLED_Delete", or "" when the volume is not edited.
 */
public class RJHurPresetEditJNLVolData extends RJHurAbsPresetData {

	public int jnlGrp = -1;
	/** PP kind: 1 OPEN, 0 M/F */
	public int volType = -1;
	public boolean external = false;
	public int fb4 = -1;
	public int pg = -1;
	public int cu = -1;
	public int ldev = -1;
	/** capacity in KB */
	public long size = 0;
	public long cylinder = 0;
	public String emulation = "";
	public int clpr = -1;
	public int emuFlag = 0;
	public String operation = "";
	public int timerType = 0;

	public Object convertRMI() {
		HURset1JNLVol vol = new HURset1JNLVol();
		vol.culdev = (cu << 8) + ldev;
		vol.jnlGroup = jnlGrp;
		vol.timerKind = timerType;
		return vol;
	}
}
