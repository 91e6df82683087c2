package lanvivan.client.exdevice.data;

import java.util.Iterator;

import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataLDEV;

public class LuseComponentManager {

	/***CU最大アドレス数***/
	public static final int MAX_CU = 64;
	/***LDEV最大アドレス数***/
	public static final int MAX_LDEV = 256;
	/**
	 * Marks a cell with no LUSE owner; packed values are never negative while CU numbers stay
	 * below 64.
	 */
	private static final int NO_LUSE = -1;

	/***LUSE構成データマップ***/
	protected int[][] luseCompMap;

	/**
	 * コンストラクタ
	 */
	public LuseComponentManager() {
		initLuseCompMap();
	}

	/**
	 * LUSE構成データの更新
	 *
	 * @param aCuLdevInf LDEV情報
	 */
	public void init(RJDataCULDEV aCuLdevInf) {
		// The map is reset first so that members from an earlier call do not survive a rebuild.
		initLuseCompMap();
		Iterator ldevIte;
		RJDataCU aDataCU;
		Iterator cuIte = aCuLdevInf.getCUList().iterator();
		while (cuIte.hasNext()) {
			aDataCU = (RJDataCU) cuIte.next();
			ldevIte = aDataCU.getLDEVList().iterator();
			while (ldevIte.hasNext()) {
				RJDataLDEV ldev = (RJDataLDEV) ldevIte.next();
				// Every LUSE member of this LDEV is mapped to the packed CU/LDEV of this LDEV.
				int mapValue = getMapValue(ldev.getCU(), ldev.getLDEV());
				Iterator luseIte = ldev.getLUSEList().iterator();
				while (luseIte.hasNext()) {
					RJDataLDEV luse = (RJDataLDEV) luseIte.next();
					int cu = luse.getCU();
					int ldevNo = luse.getLDEV();
					// Members outside the 64 x 256 map are skipped without error.
					if (cu < luseCompMap.length) {
						if (ldevNo < luseCompMap[cu].length) {
							luseCompMap[cu][ldevNo] = mapValue;
						}
					}
				}
			}
		}
	}

	/**
	 * LDEV番号に対応した LUSE構成データがあるかどうか
	 *
	 * @param cu CU
	 * @param ldev LDEV
	 * @return true : LUSE構成データあり、false : LUSE構成データなし
	 */
	public boolean isLuseComponent(int cu, int ldev) {
		boolean isLuseComponent = false;

		if (cu >= 0 && cu < luseCompMap.length &&
				ldev >= 0 && ldev < luseCompMap[cu].length) {
			isLuseComponent = (luseCompMap[cu][ldev] != NO_LUSE);
		}

		return isLuseComponent;
	}

	/**
	 * LUSE構成データが構成されているGroupまたはVolumeのCUを取得する
	 *
	 * @param cu CU
	 * @param ldev LDEV
	 * @return rootCu GroupまたはVolumeのCU 無い場合は -1
	 */
	public int getRootCu(int cu, int ldev) {
		int rootCu = NO_LUSE;

		if (isLuseComponent(cu, ldev)) {
			// Unpacks getMapValue: 0x30020 gives CU 3 here and LDEV 0x20 in getRootLdev.
			rootCu = (luseCompMap[cu][ldev] >> 16) & 0xffff;
		}
		return rootCu;
	}

	/**
	 * LUSE構成データが構成されているGroupまたはVolumeのLDEVを取得する
	 *
	 * @param cu CU
	 * @param ldev LDEV
	 * @return rootLdev GroupのLDEV 無い場合は -1
	 */
	public int getRootLdev(int cu, int ldev) {
		int rootLdev = NO_LUSE;

		if (isLuseComponent(cu, ldev)) {
			rootLdev = luseCompMap[cu][ldev] & 0xffff;
		}
		return rootLdev;
	}

	/**
	 * GroupまたはVolumeのCU,LDEVを加えたMapの値を生成する
	 *
	 * @param cu CU
	 * @param ldev LDEV
	 * @return map値
	 */
	private int getMapValue(int cu, int ldev) {
		// CU goes in the upper 16 bits and LDEV in the lower, e.g. CU 3, LDEV 0x20 gives 0x30020.
		return (cu << 16) + ldev;
	}

	/**
	 * LUSE構成データマップを初期化する
	 */
	private void initLuseCompMap() {
		luseCompMap = new int[MAX_CU][MAX_LDEV];
		for (int cu = 0; cu < MAX_CU; cu++) {
			for (int ldev = 0; ldev < MAX_LDEV; ldev++) {
				luseCompMap[cu][ldev] = NO_LUSE;
			}
		}
	}
}
