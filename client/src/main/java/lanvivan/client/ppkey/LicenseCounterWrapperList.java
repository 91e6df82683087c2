/*
 * Keeps per-capacity license counts as three parallel arrays that share one index: capacity,
 * current count and modified count, all copied once from a list of Counter objects. Callers edit
 * only the modified counts through changeLicenseCountAt. They compare them with the current counts
 * to detect changes and compute totals, and finally copy them into matching PPKLicenseCounter
 * entries with setLicensesTo. The two static helpers work directly on PPKLicenseCounter lists, to
 * clone them or set every count to zero.
 */
package lanvivan.client.ppkey;

import java.util.ArrayList;

import lanvivan.serverex.data.PPKLicenseCounter;

/**
 * P.P.のライセンスカウンタ(容量ごとの枚数)を包み、変更後の枚数を現在の枚数と
 * 別に持つ。変更は setLicensesTo で申請データへ書き込む。
 */
public class LicenseCounterWrapperList {

	/** 容量(TB) */
	private int[] capacity;
	/** 現在の枚数 */
	private int[] current;
	/** 変更後の枚数 */
	private int[] modified;

	/**
	 * 容量ごとのカウンタ1件。現在の枚数はインストール済みのポータブルライセンスの数、
	 * 変更後の枚数はライセンスカウンタの枚数。
	 */
	public static class Counter {
		final int capacity;
		final int current;
		final int modified;

		public Counter(int capacity, int current, int modified) {
			this.capacity = capacity;
			this.current = current;
			this.modified = modified;
		}
	}

	/**
	 * @param licenseCounterList Counter のリスト(null は空)
	 */
	public LicenseCounterWrapperList(ArrayList licenseCounterList) {
		// A null list gives zero-length arrays, so every loop below runs zero times and isModified
		// returns false. Each element must be a Counter, or the cast below throws
		// ClassCastException.
		int size = (licenseCounterList == null) ? 0 : licenseCounterList.size();
		capacity = new int[size];
		current = new int[size];
		modified = new int[size];
		for (int i = 0; i < size; i++) {
			Counter counter = (Counter) licenseCounterList.get(i);
			capacity[i] = counter.capacity;
			current[i] = counter.current;
			modified[i] = counter.modified;
		}
	}

	public int getWrapperCount() {
		return capacity.length;
	}

	/**
	 * Indexes come from 0 to getWrapperCount()-1; any other index throws
	 * ArrayIndexOutOfBoundsException here and in the other accessors.
	 */
	public int getLicenseCapacityAt(int index) {
		return capacity[index];
	}

	public int getCurrentLicenseCountAt(int index) {
		return current[index];
	}

	public int getModifiedLicenseCountAt(int index) {
		return modified[index];
	}

	public void changeLicenseCountAt(int index, int count) {
		modified[index] = count;
	}

	public boolean isModifiedAt(int index) {
		return current[index] != modified[index];
	}

	public boolean isModified() {
		for (int i = 0; i < capacity.length; i++) {
			if (isModifiedAt(i)) {
				return true;
			}
		}
		return false;
	}

	/** 変更を取り消す */
	public void clearChangedCount() {
		// All three arrays were created with the same size, so copying current over modified makes
		// every isModifiedAt false again.
		System.arraycopy(current, 0, modified, 0, current.length);
	}

	/** 現在の合計容量(TB) */
	public int getTotalCurrentCapacity() {
		int total = 0;
		for (int i = 0; i < capacity.length; i++) {
			// Each entry adds capacity times count. For example, capacities 2 and 4 with counts 3
			// and 1 give 2*3 + 4*1 = 10.
			total += capacity[i] * current[i];
		}
		return total;
	}

	/** 変更後の合計容量(TB) */
	public int getTotalModifiedCapacity() {
		int total = 0;
		for (int i = 0; i < capacity.length; i++) {
			total += capacity[i] * modified[i];
		}
		return total;
	}

	/**
	 * 変更後の枚数を、容量の同じカウンタへ書き込む。
	 * @param licenseCounter 書き込み先の PPKLicenseCounter のリスト
	 */
	public void setLicensesTo(ArrayList licenseCounter) {
		for (int j = 0; j < licenseCounter.size(); j++) {
			PPKLicenseCounter counter = (PPKLicenseCounter) licenseCounter.get(j);
			// A counter whose nCapaKind matches no capacity keeps its old nModifyNum. The inner
			// loop does not stop at a match, so if two entries share a capacity, the later one
			// wins.
			for (int i = 0; i < capacity.length; i++) {
				if (capacity[i] == counter.nCapaKind) {
					counter.nModifyNum = modified[i];
				}
			}
		}
	}

	/** カウンタのリストを複製する(要素も新しいオブジェクト) */
	public static ArrayList createCloneCounterList(ArrayList licenseCounter) {
		ArrayList list = new ArrayList();
		// A null source gives an empty list. Only nCapaKind and nModifyNum are copied into new
		// objects, so changing those fields in the clone leaves the source objects untouched.
		for (int i = 0; licenseCounter != null && i < licenseCounter.size(); i++) {
			PPKLicenseCounter src = (PPKLicenseCounter) licenseCounter.get(i);
			PPKLicenseCounter dest = new PPKLicenseCounter();
			dest.nCapaKind = src.nCapaKind;
			dest.nModifyNum = src.nModifyNum;
			list.add(dest);
		}
		return list;
	}

	/** すべてのカウンタを0枚(アンインストール)にする */
	public static void setUninstallAllLicenses(ArrayList licenseCounter) {
		// A null list does nothing; each element must be a PPKLicenseCounter.
		for (int i = 0; licenseCounter != null && i < licenseCounter.size(); i++) {
			((PPKLicenseCounter) licenseCounter.get(i)).nModifyNum = 0;
		}
	}
}
