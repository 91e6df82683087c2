/*
 * Holds, for one GLPR number, sorted copies of its CU, port ID and SLPR lists. These are taken
 * from an array of GlprInfo indexed by GLPR number. Each list starts empty and is replaced by a
 * sorted clone when the source list exists.
 */
package lanvivan.client.exdevice.data;

import java.util.Arrays;

import lanvivan.serverex.data.GlprInfo;

/**
 * GLPR番号毎のCU、ポートID、SLPR番号の一覧を管理するクラス。
 */
public class GlprManager {
	/*======================================================************/
	/*
	 * GLPRNO
	 */
	private int mGlpr = 0;
	/*
	 * GLPRNO毎のCU,ポート,SLPRの一覧
	 */
	private GlprInfo mGlprInfo = new GlprInfo();
	/*======================================================************/

	/*======================================================************/
	/**
	 * コンストラクタ 指定されたGLPR番号の情報をソートして保持する。
	 */
	public GlprManager(int aGlpr, GlprInfo[] aBaseGlprInfo) {
		// The default constructor runs first and sets every list to an empty array. A null source
		// list therefore leaves an empty array, not null.
		this();

		if (aBaseGlprInfo == null) {
			// A null array is rejected. The GLPR number must be a valid index into it.
			throw new NullPointerException("baseGlprInfo is null");
		}

		/*== glpr情報のセット(GLPR-NO) ==========================================================*/
		mGlpr = aGlpr;

		/*== CU,ポート,SLPRの一覧をソートして保持 ================================================*/
		GlprInfo destGlprInfo = aBaseGlprInfo[mGlpr];
		// Each list is cloned before sorting, so the caller's array keeps its order.
		if (destGlprInfo.nCUList != null) {
			mGlprInfo.nCUList = destGlprInfo.nCUList.clone();
			Arrays.sort(mGlprInfo.nCUList);
		}

		if (destGlprInfo.nPortIDList != null) {
			mGlprInfo.nPortIDList = destGlprInfo.nPortIDList.clone();
			Arrays.sort(mGlprInfo.nPortIDList);
		}

		if (destGlprInfo.nSLPRList != null) {
			mGlprInfo.nSLPRList = destGlprInfo.nSLPRList.clone();
			Arrays.sort(mGlprInfo.nSLPRList);
		}
	}

	protected GlprManager() {
		/* 領域をサイズ0の配列で初期化 */
		mGlprInfo.nCUList = new int[0];
		mGlprInfo.nPortIDList = new int[0];
		mGlprInfo.nSLPRList = new int[0];
	}

	/*======================================================************/

	/*======================================================************/
	/**
	 * GLPR番号を返す。
	 */
	public int getGlpr() {
		return mGlpr;
	}

	/**
	 * 使用可能なCU一覧を返す。
	 */
	public int[] getCuList() {
		// These getters return the held arrays themselves, so a caller that changes one alters the
		// stored list.
		return mGlprInfo.nCUList;
	}

	/**
	 * 使用可能なポートIDの一覧を返す。
	 */

	public int[] getPortIdList() {
		return mGlprInfo.nPortIDList;
	}

	/**
	 * 使用可能なSLPR番号の一覧を返す。
	 */
	public int[] getSlprList() {
		return mGlprInfo.nSLPRList;
	}

	/*======================================================************/
}
