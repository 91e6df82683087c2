package lanvivan.serverex.data;

/**
 * Converts between the internal number of a parity group (FB4 and PG) and its group ID.
 * FB4 below 0x20 is an internal group, shown FB4-PG; FB4 0x20 to 0x40 an external group,
 * E(FB4-0x1F)-PG; from 0x41 a virtual volume group, V((FB4-0x41)*256+PG)-1.
 */
public class PGNoConverter {

	static final int FB4_EXTERNAL = 0x20;
	static final int FB4_VIRTUAL = 0x41;

	public static PGNoExGPID toExGPID(int fb4, int pg) throws SANRmiException {
		if (fb4 < 0 || pg < 0 || pg > 256) {
			throw new SANRmiException(10, 7060);
		}
		PGNoExGPID id = new PGNoExGPID();
		if (fb4 < FB4_EXTERNAL) {
			id.IsExternal = 0;
			id.nExG = fb4;
			id.nPID = pg;
		} else if (fb4 < FB4_VIRTUAL) {
			id.IsExternal = 1;
			id.nExG = fb4 - FB4_EXTERNAL + 1;
			id.nPID = pg;
		} else {
			id.IsExternal = 2;
			id.nExG = (fb4 - FB4_VIRTUAL) * 256 + pg;
			id.nPID = 1;
		}
		return id;
	}

	public static PGNoFB4PG toFB4PG(int isExternal, int exG, int pid) throws SANRmiException {
		PGNoFB4PG no = new PGNoFB4PG();
		if (isExternal == 0) {
			no.nFB4 = exG;
			no.nPG = pid;
		} else if (isExternal == 1) {
			no.nFB4 = exG - 1 + FB4_EXTERNAL;
			no.nPG = pid;
		} else {
			no.nFB4 = (exG - 1) / 256 + FB4_VIRTUAL;
			no.nPG = (exG - 1) % 256 + 1;
		}
		if (no.nFB4 < 0 || no.nPG < 0 || (isExternal == 1 && no.nFB4 >= FB4_VIRTUAL)) {
			throw new SANRmiException(10, 7060);
		}
		return no;
	}
}
