/*
 * Describes one emulation type and converts between LBA and cylinder units to work out how a
 * device's capacity splits into hdevs. The constructor validates its inputs and derives the slot
 * and cylinder sizes in LBA, the per-hdev divide size (capacity plus control area), the minimum
 * size for one hdev, and the largest device size considered. getDivideHdev counts how many hdevs
 * fit, and getHdevCapacityList returns their capacities. Types sort and print by name.
 */
package lanvivan.client.exdevice.data;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class EmulationType implements Comparable {
	/**
	 * A cylinder holds 15 slots.
	 */
	protected static final BigInteger CYL_OF_SLOT = BigInteger.valueOf(15);
	protected static final BigInteger MAX_SLOT = BigInteger.valueOf(12582656L);

	protected static final BigInteger MIN_CAPACITY = BigInteger.valueOf(50);

	protected String type = new String();
	protected BigInteger capacity;
	/**
	 * Always holds the type's own name, plus any restriction names the manager adds.
	 */
	protected HashSet includeTypes = new HashSet();

	/**
	 * Set in the constructor from the slot size in KiB; CYL_OF_LBA is 15 times this.
	 */
	protected BigInteger SLOT_OF_LBA;
	protected BigInteger CYL_OF_LBA;
	protected BigInteger mCtlCylLba;
	protected BigInteger mHdevDivideSize;
	protected BigInteger mHdevDivideSizeMin;
	protected BigInteger mVdevSizeMax;
	private int mEmuKind = 0;

	protected EmulationType() {
	}

	public EmulationType(String type, long size, int emuKind, int controlCyl, int emuSlotSize) {
		this();
		if (type == null || type.length() == 0) {
			throw new IllegalArgumentException("emuName="+type);
		}
		this.type = type;
		switch(emuKind) {
		case 1:
		case 2:
		case 3:	// Open device
			mEmuKind = emuKind;
			break;
		default:
			throw new IllegalArgumentException(this.type+":emuKind="+emuKind);
		}

		if (emuSlotSize <= 0) {
			throw new IllegalArgumentException(this.type+":slotSize="+emuSlotSize);
		}
		SLOT_OF_LBA = Utility.kibToLba(emuSlotSize);
		CYL_OF_LBA = SLOT_OF_LBA.multiply(CYL_OF_SLOT);

		if (size <= 0) {
			throw new IllegalArgumentException(this.type+":emuMaxSize="+size);
		}
		if (controlCyl < 0) {
			throw new IllegalArgumentException(this.type+":ctlCyl="+controlCyl);
		}
		// For kind 3, size and control cylinders are taken as KiB. For other kinds they are
		// cylinder counts multiplied by CYL_OF_LBA, e.g. size 100 with CYL_OF_LBA 900 gives a
		// capacity of 90000.
		if (mEmuKind == 3) {
			capacity = Utility.kibToLba(size);
			mCtlCylLba = Utility.kibToLba(controlCyl);
		} else {
			capacity = BigInteger.valueOf(size);
			capacity = capacity.multiply(CYL_OF_LBA);
			mCtlCylLba = BigInteger.valueOf(controlCyl);
			mCtlCylLba = mCtlCylLba.multiply(CYL_OF_LBA);
		}
		// A full hdev takes its capacity plus the control area.
		mHdevDivideSize = capacity.add(mCtlCylLba);
		addIncludeType(this.type);

		// One hdev needs at least 50 cylinders plus the control area.
		mHdevDivideSizeMin = cylToLba(MIN_CAPACITY);
		mHdevDivideSizeMin = mHdevDivideSizeMin.add(mCtlCylLba);
		mVdevSizeMax = MAX_SLOT.multiply(SLOT_OF_LBA);
	}

	public String toString() {
		return getType();
	}

	public String getType() {
		return type;
	}

	public int getEmulationKind() {
		return mEmuKind;
	}

	/**
	 * Prefix match: a type named "X" matches the names "X" and "X-1".
	 */
	public boolean isInheritEmulation(String type) {
		boolean result = false;
		if (type != null) {
			result = type.startsWith(this.type);
		}
		return result;
	}

	public boolean isOpenType() {
		return mEmuKind == 3;
	}

	public BigInteger getCapacity() {
		return capacity;
	}

	public boolean chkInclude(String emuType) {
		return includeTypes.contains(emuType);
	}

	protected final void addIncludeType(String emuType) {
		if (emuType != null && !includeTypes.contains(emuType)) {
			String newType = new String(emuType);
			includeTypes.add(newType);
		}
	}

	/**
	 * If the capacity reaches the full divide size, each of the hdevCnt entries is this type's
	 * full capacity. Otherwise the single entry is what is left after removing the control area,
	 * rounded down to whole cylinders. The list is empty for null or when no hdev fits.
	 */
	public Collection getHdevCapacityList(BigInteger capacity) {
		ArrayList list = new ArrayList();
		if (capacity != null) {
			int hdevCnt = getDivideHdev(capacity);
			if (hdevCnt >= 1) {
				if (capacity.compareTo(mHdevDivideSize) >= 0) {
					for (int index = 0; index < hdevCnt; index++) {
						list.add(this.capacity);
					}
				} else {
					capacity = capacity.subtract(mCtlCylLba);
					capacity = correctCapacity(capacity);
					list.add(capacity);
				}
			}
		}
		return list;
	}

	/**
	 * Rounds down to whole cylinders, e.g. with CYL_OF_LBA 900, 2000 becomes 1800.
	 */
	public BigInteger correctCapacity(BigInteger capacity) {
		BigInteger result = BigInteger.ZERO;
		if (capacity != null) {
			result = lbaToCyl(capacity);
			result = result.multiply(CYL_OF_LBA);
		}
		return result;
	}

	public BigInteger lbaToCyl(BigInteger lba) {
		BigInteger result = BigInteger.ZERO;
		if (lba != null) {
			// Integer division truncates twice, dropping partial slots and partial cylinders.
			result = lba.divide(SLOT_OF_LBA).divide(CYL_OF_SLOT);
		}
		return result;
	}

	public BigInteger cylToLba(BigInteger cyl) {
		BigInteger result = BigInteger.ZERO;
		if (cyl != null) {
			result = cyl.multiply(CYL_OF_LBA);
		}
		return result;
	}

	/**
	 * Capacity above mVdevSizeMax is clamped first. The count is capacity divided by
	 * mHdevDivideSize, capped at ExternalDevice.MAX_DIVIDE; a count of 0 becomes 1 when capacity
	 * reaches mHdevDivideSizeMin. E.g. with a divide size of 10000 and a minimum of 5000, 25000
	 * gives 2, 7000 gives 1 and 4000 gives 0.
	 */
	public int getDivideHdev(BigInteger capacity) {
		int result = 0;
		if (capacity != null) {
			if (capacity.compareTo(mVdevSizeMax) > 0) {
				capacity = mVdevSizeMax;
			}
			result = capacity.divide(mHdevDivideSize).intValue();
			if (result == 0) {
				if (capacity.compareTo(mHdevDivideSizeMin) >= 0) {
					result = 1;
				}
			} else if (result > ExternalDevice.MAX_DIVIDE) {
				result = ExternalDevice.MAX_DIVIDE;
			}
		}
		return result;
	}

	/**
	 * Orders by type name only; an argument that is not an EmulationType throws
	 * ClassCastException.
	 */
	public int compareTo(Object obj) {
		int result = 0;
		EmulationType con = (EmulationType)obj;
		result = type.compareTo(con.type);
		return result;
	}
}
