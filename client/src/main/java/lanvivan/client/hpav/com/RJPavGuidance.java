/*
 * Builds one shared map from each DEFAULTS key to a display entry (text and colour) on
 * construction, then serves lookups through static methods, so any panel can read text and colours
 * without holding the instance. Each entry comes from the controller's change table when that
 * table supplies one, otherwise from the default text and colour. The map is static: a second
 * construction replaces it for every caller, and after terminate every lookup returns null until a
 * new instance is built.
 */
package lanvivan.client.hpav.com;

import java.awt.Color;
import java.util.HashMap;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * HPAV画面の表示文字列と色。キーは "グループ/項目"。
 * RJDataChangeの表から取得し、表にない項目は下の既定値を使う
 */
public class RJPavGuidance implements RJPavConstants {

	/** 既定値 {キー, 文字列, 色} */
	private static final Object[][] DEFAULTS = {
		{ "MainFrame/PanelBgClr", "", stdBgClr },
		{ "MainFrame/TabFgClr", "", stdFgClr },
		{ "MainFrame/TabBgClr", "", stdBgClr },
		{ "MainFrame/SelTabFgClr", "", Color.white },
		{ "MainFrame/SelTabBgClr", "", espBgClr3 },
		{ "HPAV/TabLabel", "PAV", stdFgClr },
		{ "HPAV/Title", "Parallel Access Volume", stdFgClr },
		{ "HPAV/PanelBgClr", "", stdBgClr },
		{ "HPAV/BorderClr", "", espBgClr3 },
		{ "HPAV/TitleMarkBgClr", "", titleIconColor },
		{ "HPAV/CuComboLbl", "CU", stdFgClr },
		{ "HPAV/OK", "OK", stdFgClr },
		{ "HPAV/BaseVolumeTitle", "Base Volume", headerFgColor },
		{ "HPAV/AliasVolumeTitle", "Alias Volume", headerFgColor },
		{ "HPAV/FreeVolumeTitle", "Free Volume", headerFgColor },
		{ "HPAV/BaseVolumePanelBgClr", "", backColor },
		{ "HPAV/AliasVolumePanelBgClr", "", backColor },
		{ "HPAV/FreeVolumePanelBgClr", "", backColor },
		{ "HPAV/BVListCuLdevLbl", "CU:LDEV", stdFgClr },
		{ "HPAV/BVListAliasCntLbl", "Number of Aliases", stdFgClr },
		{ "HPAV/AVListCuLdevLbl", "CU:LDEV", stdFgClr },
		{ "HPAV/AVListBaseCurrentLbl", "Base(Current)", stdFgClr },
		{ "HPAV/AVListBaseLbl", "Base", stdFgClr },
		{ "HPAV/FVListCuLdevLbl", "CU:LDEV", stdFgClr },
		{ "HPAV/BVSelectCntLbl", "Selected", stdFgClr },
		{ "HPAV/AVSelectCntLbl", "Selected", stdFgClr },
		{ "HPAV/FVSelectCntLbl", "Selected", stdFgClr },
		{ "HPAV/BVSelectCnt", "", stdFgClr },
		{ "HPAV/AVSelectCnt", "", stdFgClr },
		{ "HPAV/FVSelectCnt", "", stdFgClr },
		{ "HPAV/BVSelectAllBtn", "Select All", stdFgClr },
		{ "HPAV/AVSelectAllBtn", "Select All", stdFgClr },
		{ "HPAV/FVSelectAllBtn", "Select All", stdFgClr },
		{ "HPAV/ReleaseBtn", "Release", stdFgClr },
		{ "HPAV/AssignBtn", "Assign", stdFgClr },
		{ "HPAV/ApplyBtn", "Apply", stdFgClr },
		{ "HPAV/CancelBtn", "Cancel", stdFgClr },
	};

	/**
	 * Static and shared by all instances; null before the first construction and after terminate.
	 */
	private static HashMap guidance;
	private RJDataControl controller;

	public RJPavGuidance(RJPavAbstractDataSupplier supplier) {
		controller = supplier.getDataControl();
		guidance = new HashMap();
		for (int i = 0; i < DEFAULTS.length; i++) {
			String key = (String)DEFAULTS[i][0];
			guidance.put(key, getWinInf(key, (String)DEFAULTS[i][1], (Color)DEFAULTS[i][2]));
		}
	}

	private RJDataWndInf getWinInf(String key, String text, Color color) {
		// Every DEFAULTS key must contain '/', since indexOf gives -1 otherwise and substring(0,
		// -1) throws.
		int index = key.indexOf('/');
		String group = key.substring(0, index);
		String name = key.substring(index + 1);
		RJDataWndInf inf = null;
		// Without a controller or change table, or when the table returns null, the entry is built
		// from the defaults; for example "HPAV/OK" becomes group "HPAV", name "OK", text "OK",
		// colour stdFgClr.
		if (controller != null && controller.GetChangeTbl() != null) {
			inf = controller.GetChangeTbl().getWndInf(group, name, text, color);
		}
		return (inf != null) ? inf : new RJDataWndInf(group, name, text, color);
	}

	private static RJDataWndInf get(String key) {
		return (guidance == null) ? null : (RJDataWndInf)guidance.get(key);
	}

	/**
	 * Joins with DLM, so a lookup hits only when group, DLM and item together spell a key of
	 * DEFAULTS exactly.
	 */
	public static String text(String group, String item) {
		return text(group + DLM + item);
	}

	/** 文字列 (未定義の項目はnull) */
	public static String text(String item) {
		RJDataWndInf inf = get(item);
		return (inf == null) ? null : inf.getGuidance();
	}

	public static Color color(String group, String item) {
		return color(group + DLM + item);
	}

	/** 色 (未定義の項目はnull) */
	public static Color color(String item) {
		RJDataWndInf inf = get(item);
		return (inf == null) ? null : inf.getColor();
	}

	public void terminate() {
		guidance = null;
	}
}
