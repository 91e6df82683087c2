/*
 * Holds the fixed pixel rectangles for laying out the charts: four small chart slots in a
 * two-by-two grid, one large slot starting at the same origin, and the sizes of a chart inside a
 * small or large slot. The getters hand out the stored Rectangle objects themselves, so changing
 * one changes it for every later caller.
 */
package lanvivan.client.horc;

import java.awt.Rectangle;

/**
 * チャート位置設定クラス
 *
 */
public class RJUsgLocationValue {
	private Rectangle[] locationValue = new Rectangle[RJUsgMacro.USG_MAX_CHART];
	/**
	 * Each row is x, y, width, height: columns at x 5 and 394, rows at y 75 and 286 (75 + 208
	 * leaves a 3-pixel gap). The constructor loop needs one row per USG_MAX_CHART slot.
	 */
	private int[][] locationValueItem = {{5,75,386,208},{394,75,386,208},{5,286,386,208},{394,286,386,208}};
	private Rectangle largeValue = new Rectangle(5,75,777,420);
	private Rectangle itemValue = new Rectangle(0,0,386,208);
	private Rectangle lrageChartValue = new Rectangle(0,0,777,420);

    /**
     * コンストラクタ
     */
	public RJUsgLocationValue(){
		for(int cntChart = 0; cntChart < RJUsgMacro.USG_MAX_CHART; cntChart++){
			this.locationValue[cntChart] = new Rectangle(locationValueItem[cntChart][0],
														locationValueItem[cntChart][1],
														locationValueItem[cntChart][2],
														locationValueItem[cntChart][3]);
		}
	}

    /**
     * 座標位置取得メソッド
     * @param cntChart チャートの種類
     * @return 座標設定値
     */
	public Rectangle getLocationValue(int cntChart){
		// cntChart must be 0 to USG_MAX_CHART - 1; any other value throws
		// ArrayIndexOutOfBoundsException.
		return locationValue[cntChart];
	}

    /**
     * 座標位置取得メソッド
     * @return 大チャートの座標設定値
     */
	public Rectangle getLocationValue(){
		return largeValue;
	}

    /**
     * 座標位置取得メソッド
     * @param cntItem チャートアイコンの位置
     * @return 座標設定値
     */
	public Rectangle getItemLocationValue(int cntItem){
		return itemValue;
	}

    /**
     * 座標位置取得メソッド
     * @return チャートアイコンの座標設定値
     */
	public Rectangle getItemLocationValue(){
		return lrageChartValue;
	}
}
