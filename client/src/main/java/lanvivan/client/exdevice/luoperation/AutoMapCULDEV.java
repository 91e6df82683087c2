package lanvivan.client.exdevice.luoperation;

/**
 * AutoMapSettingクラスで、自動割り当ての開始CU/LDEVを保持するクラス
 */
public final class AutoMapCULDEV {
	/**
	 * Both numbers are fixed at construction, and -1 in either field means that part was not
	 * chosen.
	 */
	private int miCUNumber;
	private int miLDEVNumber;

	/**
	 * CU/LDEVを指定してインスタンスを生成する
	 * @param iCUNumber CU番号
	 * @param iLDEVNumber LDEV番号
	 */
	public AutoMapCULDEV(int iCUNumber, int iLDEVNumber) {
		miCUNumber = iCUNumber;
		miLDEVNumber = iLDEVNumber;
	}

	/**
	 * CU番号の取得
	 * @return CU番号
	 */
	public int getCUNumber() {
		return miCUNumber;
	}

	/**
	 * LDEV番号の取得
	 * @return LDEV番号
	 */
	public int getLDEVNumber() {
		return miLDEVNumber;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Both numbers print in hex: CU 10 and LDEV 255 give "CU=a, LDEV=ff", and an unset -1
		// prints as "ffffffff".
		String strCUHex   = Integer.toHexString(miCUNumber);
		String strLDEVHex = Integer.toHexString(miLDEVNumber);

		return "CU=" + strCUHex + ", LDEV=" + strLDEVHex;
	}


	/**
	 * 開始CUが明示されているかを取得する<br>
	 * @return 開始CUが明示される場合はtrue、CU番号が未指定(-1)の場合はfalse
	 */
	public boolean isSpecifiedCU() {
		// Checks the CU alone, so the LDEV may still be -1.
		return getCUNumber() != -1;
	}

}
