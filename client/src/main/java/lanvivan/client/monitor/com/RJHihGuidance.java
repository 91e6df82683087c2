/*
 * Keeps a map from "window/item" keys to window information objects that carry guidance text and a
 * colour, and answers lookups through static methods. The map is static, so all instances share
 * it, and every constructor call replaces it with an empty one. After terminate it is null, and
 * every lookup returns null. addGuidance fills it, preferring information from the controller's
 * change table over building a new object.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;
import java.util.HashMap;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

public class RJHihGuidance implements RJHihGuideDef
//------------------------------------------------
{
	private RJHihAbstractDataSupplier supplier;
	private RJDataControl controller;
	private static HashMap guidance;
	
	public RJHihGuidance() { this(null); }
	public RJHihGuidance(RJHihAbstractDataSupplier supplier)
	//-------------------------------------------
	{
		this.supplier = supplier;
		// A null supplier leaves no controller, so every entry is built fresh.
		controller = (supplier != null) ? supplier.getDataControl() : null;
		guidance = new HashMap();
	}
//------------------------------------------------------------------
//	管理データ（保持内容）
//	guidance		ガイダンスのハッシュテーブル	キー:対象文字列
//											データ:ガイダンス（設定値）
//------------------------------------------------------------------
	
	public void addGuidance(Object[][] guide)
	//---------------------------------------
	{
//HIHSM	仕様
//		ガイダンスの追加
		if (guide != null) {
			// Each row is read as key, item name and colour; a later row with the same key
			// replaces the earlier one.
			for (int i = 0; i < guide.length; ++i) {
				RJDataWndInf info = getWinInf((String)guide[i][0], (String)guide[i][1]
						, (Color)guide[i][2]);
				guidance.put(guide[i][0], info);
			}
		}
	}
	
	private RJDataWndInf getWinInf(String key, String itemName, Color color)
	//---------------------------------------
	{
//HIHSM	仕様
//		変更履歴テーブルからのウィンドウ情報の取得
		int index = key.indexOf('/');
		String name = key.substring(0, index);
		String item = key.substring(index + 1);
		RJDataWndInf info = null;
		if (controller != null) {
			info = controller.getChangeTbl().getWndInf(name, item, itemName, color);
		}
		if (info == null) info = new RJDataWndInf(name, item, itemName, color);
		return info;
	}
	
	public static String text(String winName, String itemName)
	//---------------------------------------------
	{
//HIHSM	仕様
//		項目からのガイダンスの取得
		return text(item(winName, itemName));
	}
	public static String text(String key)
	//--------------------------------------------------
	{
//HIHSM	仕様
//		ガイダンスデータの検索
		String guide = null;
		if (guidance != null) {
			RJDataWndInf info = (RJDataWndInf)guidance.get(key);
			if (info != null) guide = info.getGuidance();
		}
		return guide;
	}
	
	public static Color color(String winName, String itemName)
	//---------------------------------------------
	{
//HIHSM	仕様
//		項目からの状態種別の取得
		return color(item(winName, itemName));
	}
	public static Color color(String key)
	//-------------------------------------------
	{
//HIHSM	仕様
//		状態種別データの検索
		Color color = null;
		if (guidance != null) {
			RJDataWndInf info = (RJDataWndInf)guidance.get(key);
			if (info != null) color = info.getColor();
		}
		return color;
	}
	
	/**
	 * Builds the key form that addGuidance stores; for example, "Main" and "Size" give
	 * "Main/Size".
	 */
	public static String item(String winName, String itemName)
	//-----------------------------------------------------------
	{
//HIHSM	仕様
//		ウィンドウ名と項目名からガイダンス対象名の作成
		return winName + '/' + itemName;
	}
	
	public void terminate() { guidance = null; }
}
