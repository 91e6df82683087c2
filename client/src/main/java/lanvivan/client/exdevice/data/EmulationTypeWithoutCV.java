/*
 * Models an emulation type that splits a device's capacity into fixed-size divisions, and checks
 * whether a cell name is one of two listed constructor names. getHdevCapacityList builds its list
 * from the count that getDivideHdev returns.
 */
package lanvivan.client.exdevice.data;

import java.util.Arrays;
import java.util.List;

public class EmulationTypeWithoutCV extends EmulationType {

	private static final String[] mAppliedToConstructorList = {"OPEN-L", "OPEN-M"};
	private static final List mAppliedToConstructors = Arrays.asList(mAppliedToConstructorList);

	/**
	 * Exact, case-sensitive match against the two listed names; null or any other string gives
	 * false.
	 */
	protected static boolean isAppliedToConstructor(String cell) {
		return mAppliedToConstructors.contains(cell);
	}

	protected EmulationTypeWithoutCV() { }

	public EmulationTypeWithoutCV(String _emulation, long _divideSize, int _uprate, int _deviceGroupOfCapacity, int _countOfGroup) {
		super(_emulation, _divideSize, _uprate, _deviceGroupOfCapacity, _countOfGroup);
	}

	/**
	 * Clamps capacity to mVdevSizeMax, divides by mHdevDivideSize with truncation, then caps the
	 * result at ExternalDevice.MAX_DIVIDE; null gives 0. Example: a clamped capacity of 10 and a
	 * divide size of 4 give 2.
	 */
	public int getDivideHdev(java.math.BigInteger _capacity) {
		int result = 0;
		if (_capacity != null) {
			java.math.BigInteger deviceCapacity = _capacity;
			if (deviceCapacity.compareTo(mVdevSizeMax) > 0) {
				deviceCapacity = mVdevSizeMax;
			}

			result= deviceCapacity.divide(mHdevDivideSize).intValue();
			if (result > ExternalDevice.MAX_DIVIDE) {
				result = ExternalDevice.MAX_DIVIDE;
			}
		}
		return result;
	}

	public java.util.Collection getHdevCapacityList(java.math.BigInteger _capacity) {
		java.util.ArrayList hdevCapacityList = new java.util.ArrayList();
		if (_capacity != null) {
			final int count = getDivideHdev(_capacity);
			if (count >= 1) {
				// Each entry is the inherited capacity field, added once per division; null input
				// or zero divisions give an empty list.
				for (int cnt = 0; cnt < count; cnt++) {
					hdevCapacityList.add(capacity);
				}
			}
		}
		return hdevCapacityList;
	}
}
