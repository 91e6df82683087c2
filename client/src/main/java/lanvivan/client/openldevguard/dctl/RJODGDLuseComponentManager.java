/*
 * Records which CU/LDEV pairs appear as members in some LDEV's LUSE list, so isLuseComponent can
 * answer lookups after init. Each init discards the previous map and keeps only members whose raw
 * CU lies in the range that the GLPR value selects.
 */
package lanvivan.client.openldevguard.dctl;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataLDEV;

/** LUSE構成情報マネージャクラス */
public class RJODGDLuseComponentManager {
	/** MAX CU value */
	public static final int MAX_CU = 64;
	/** MAX LDEV value */
	public static final int MAX_LDEV = 256;
	
	/** LUSE構成情報マップ */
	protected boolean[][] luseCompMap;
	protected RJODGDDataControl dctl;
	
	/**
	 * Half-open CU range from startCu up to but not including endCu, set by initGlprRange; both
	 * stay zero until init runs, which lets no CU through.
	 */
	protected int startCu = 0;
	protected int endCu = 0;
	
	public RJODGDLuseComponentManager(RJODGDDataControl dctl) {
		luseCompMap = new boolean[MAX_CU][MAX_LDEV];
		this.dctl = dctl;
	}
	
	public void init(RJDataCULDEV culdev, int glpr) {
		initGlprRange(glpr);
		luseCompMap = new boolean[MAX_CU][MAX_LDEV];

		for (RJDataCU cu
				: ((ArrayList<RJDataCU>)culdev.getCUList())) {
			Iterator ldevIterator = cu.getLDEVList().iterator();
			while (ldevIterator.hasNext()) {
				RJDataLDEV ldevData = (RJDataLDEV) ldevIterator.next();
				for (RJDataLDEV luseData
						: (ArrayList<RJDataLDEV>)ldevData.getLUSEList()) {
					int luseCu = luseData.getCU();
					int luseLdev = luseData.getLDEV();

					// GLPR Check
					if (! isGlprRange(luseCu)) {
						continue;
					}

					// CU CONV check
					int exCu = dctl.getCuToIndex(luseCu);

					// Members whose LDEV number is at or beyond the map width are skipped.
					if (luseLdev >= luseCompMap[exCu].length) {
						continue;
					}

					luseCompMap[exCu][luseLdev] = true;
				}
			}
		}
	}
	
	public boolean isLuseComponent(int cu, int ldev) {
		boolean retVal = false;

		// CU CONV Check
		int exCu = dctl.getCuToIndex(cu);
		if (exCu < luseCompMap.length) {
			if (ldev < luseCompMap[exCu].length) {
				retVal = luseCompMap[exCu][ldev];
			}
		}
		return retVal;
	}
	
	/**
	 * GLPR指定値に応じて、開始CU、終了CUを設定する。
	 * @param glpr GLPRの指定値
	 */
	private void initGlprRange(int glpr) {
		startCu = 0;

		// GLPRの範囲Check
		if ((0 <= glpr)
				&& (glpr <= 3)) {
			startCu = 0x40 * glpr;
		}

		endCu = 0x0;
		int glprNo = 0x0;

		// GLPRの範囲Check
		if ((0 <= glpr)
				&& (glpr <= 3)) {
			glprNo = glpr + 1;
		}
		else if (glpr == -1) {
			glprNo = 1;
		}
		else if (glpr == 65535) {
			glprNo = 4;
		}

		// Examples: glpr 2 gives CUs 128 to 191, glpr 3 gives 192 to 254, -1 gives 0 to 63 and
		// 65535 gives 0 to 254; any other value leaves both bounds at 0, so no CU passes.
		endCu = 0x40 * glprNo;
		if ((glpr == 3) ||
				(glpr == 65535)) {
			endCu -= 1;
		}
	}
	
	/**
	 * 指定CUがGLPR範囲内に存在するか判定する。
	 * @param cu CU
	 * @return true／範囲内の時、false／範囲外の時
	 */
	private boolean isGlprRange(int cu) {
		boolean retVal = false;
		if ((startCu <= cu)
				&& (cu < endCu)) {
			retVal = true;
		}
		return retVal;
	}
}
