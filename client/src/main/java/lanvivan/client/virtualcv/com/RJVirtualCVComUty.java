package lanvivan.client.virtualcv.com;

import java.math.BigInteger;

import lanvivan.client.com.RJComUty;
import lanvivan.client.virtualcv.data.RJVirtualCVPGInf;
import lanvivan.serverex.data.PGNoConverter;
import lanvivan.serverex.data.PGNoFB4PG;
import lanvivan.serverex.data.SANRmiException;

/**
 * Conversions of the virtual volume screens: V-VOL group IDs, CLPR texts and capacities.
 * Capacities are held in KB; a cylinder is 15 tracks of 64 KB and a block is 512 bytes.
 */
public class RJVirtualCVComUty implements RJVirtualCVMacro {

	/** KB of one cylinder */
	public static final long CYL_KB = 15 * 64;

	/**
	 * V-VOL group ID (1 to 8192) of the group FB4 and PG number.
	 */
	public static int getVVOLID(int fb4, int pg) {
		try {
			return PGNoConverter.toExGPID(fb4, pg).nExG;
		} catch (SANRmiException e) {
			return 0;
		}
	}

	/**
	 * FB4 (element 0) and PG number (element 1) of a V-VOL group ID.
	 */
	public static int[] getFB4PGNO(int vvolId) {
		int[] result = new int[2];
		try {
			PGNoFB4PG no = PGNoConverter.toFB4PG(2, vvolId, 1);
			result[0] = no.nFB4;
			result[1] = no.nPG;
		} catch (SANRmiException e) {
		}
		return result;
	}

	/**
	 * Sort key of a group: by FB4, then by PG number.
	 */
	public static int getFB4ANDPGSTRING(RJVirtualCVPGInf pg) {
		return pg.iExgID * 0x1000 + pg.iPGID;
	}

	/** Two-digit text of a CLPR number, as the CLPR combo entries begin. */
	public static String s_iCLPR(int clpr) {
		return (clpr < 10 ? "0" : "") + clpr;
	}

	/** CLPR number at the head of a CLPR combo entry ("NN : name"). */
	public static int i_sCLPR(String clpr) {
		return Integer.parseInt(clpr.substring(0, 2).trim());
	}

	/** MB text of a capacity in KB. */
	public static String chgiKB_sMB(long kb) {
		return RJComUty.ktoMSlong(kb);
	}

	/**
	 * Capacity entered in the given unit: element 0 the entered value, element 1 the capacity in
	 * KB that the volume uses, element 2 the capacity in KB that it takes from the group.
	 */
	public static long[] getCapacity(long size, String unit) {
		long kb;
		if (unit.equals(lanvivan.client.virtualcv.RJVirtualCVGuidance.COMMON_MB.getGuidance())) {
			kb = size * 1024;
		} else if (unit.equals(lanvivan.client.virtualcv.RJVirtualCVGuidance.COMMON_CYL.getGuidance())) {
			kb = size * CYL_KB;
		} else {
			kb = (size + 1) / 2;
		}
		return new long[] {size, kb, kb};
	}

	/** Number of 512-byte blocks of a capacity in KB. */
	public static BigInteger kibToLba(long kib) {
		return BigInteger.valueOf(kib).multiply(BigInteger.valueOf(2));
	}

	/** The value as a big-endian array of len bytes. */
	public static byte[] bigIntToByteArray(BigInteger value, int len) {
		byte[] src = value.toByteArray();
		byte[] result = new byte[len];
		for (int i = 0; i < len && i < src.length; i++) {
			result[len - 1 - i] = src[src.length - 1 - i];
		}
		return result;
	}
}
