/*
 * Open-V emulation type with a fixed maximum size, kind 3 and a fixed minimum hdev size. Its
 * conversions round up to whole slots and cylinders instead of down, and it yields at most one
 * hdev capacity.
 */
package lanvivan.client.exdevice.data;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;

public class EmulationTypeOpenV extends EmulationType {
	private static final String mAppliedToConstructor = "OPEN-V";
	/**
	 * Passed as a size in KiB, because kind 3 sizes are converted with kibToLba.
	 */
	private static final long EMU_MAX_SIZE = 2097152 * 1024L;
	/**
	 * Replaces the minimum computed by the base constructor; unlike that value, it does not add
	 * the control area.
	 */
	protected static BigInteger MIN_HDEV_DIVIDE_SIZE = BigInteger.valueOf(96000L);

	protected static boolean isAppliedToConstructor(final String emuType) {
		return mAppliedToConstructor.equals(emuType);
	}

	protected EmulationTypeOpenV() {
		super();
	}

	public EmulationTypeOpenV(String type, int controlCyl, int emuSlotSize) {
		super(type, EMU_MAX_SIZE, 3, controlCyl, emuSlotSize);
		// Change minimum divided hdev size.
		mHdevDivideSizeMin = MIN_HDEV_DIVIDE_SIZE;
	}

	/**
	 * Rounds up: leftover LBA adds a slot and a leftover slot adds a cylinder, e.g. with
	 * SLOT_OF_LBA 100, 1501 LBA is 16 slots, which is 2 cylinders.
	 */
	public BigInteger lbaToCyl(BigInteger lba) {
		BigInteger result = BigInteger.ZERO;
		if (lba != null) {
			final BigInteger[] div = lba.divideAndRemainder(SLOT_OF_LBA);
			if (div[1].compareTo(BigInteger.ZERO) > 0) {
				div[0] = div[0].add(BigInteger.ONE);
			}
			final BigInteger[] cylDiv = div[0].divideAndRemainder(CYL_OF_SLOT);
			result = cylDiv[0];
			if (cylDiv[1].compareTo(BigInteger.ZERO) > 0) {
				result = result.add(BigInteger.ONE);
			}
		}
		return result;
	}

	/**
	 * Holds one entry, the capacity clamped to this type's maximum, when getDivideHdev allows at
	 * least one hdev.
	 */
	public Collection getHdevCapacityList(BigInteger capacity) {
		ArrayList list = new ArrayList();
		if (capacity != null) {
			if (getDivideHdev(capacity) >= 1) {
				final BigInteger MAX_SIZE = getCapacity();
				if (capacity.compareTo(MAX_SIZE) > 0) {
					capacity = MAX_SIZE;
				}
				list.add(capacity);
			}
		}
		return list;
	}

	/**
	 * Rounds up to whole slots, e.g. with SLOT_OF_LBA 100, 250 becomes 300.
	 */
	public BigInteger correctCapacity(BigInteger capacity) {
		BigInteger result = BigInteger.ZERO;
		if (capacity != null) {
			BigInteger[] div = capacity.divideAndRemainder(SLOT_OF_LBA);
			if (div[1].compareTo(BigInteger.ZERO) > 0) {
				div[0] = div[0].add(BigInteger.ONE);
			}
			result = result.add(div[0].multiply(SLOT_OF_LBA));
		}
		return result;
	}
}
