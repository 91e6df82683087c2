/*
 * Classifies an OEM type code by masking off everything except bits 16 to 23 and comparing that
 * byte with fixed values.
 */
package lanvivan.client.exdevice.data;

public class OemType {

	/**
	 * Bits outside this mask never affect either test.
	 */
	private static final int OEM_MASK = 0x00ff0000;
	private static final int OEM_HITACHI = 0x00010000;
	private static final int OEM_HP = 0x00020000;

	public static boolean isHitachi(int oemType) {
		return (oemType & OEM_MASK) == OEM_HITACHI;
	}

	public static boolean isHP(int oemType) {
		return (oemType & OEM_MASK) == OEM_HP;
	}
}
