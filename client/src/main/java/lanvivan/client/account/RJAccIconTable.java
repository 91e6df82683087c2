/*
 * Maps account-screen icon numbers to image file names and builds the Icon for a number on demand.
 * The names array is indexed directly by the number, and a null slot means that number has no
 * image. getIcon loads through the stored data control once setDataControl has given one, and
 * through the one-argument loader otherwise. The data control is static, so a single setting
 * serves every caller.
 */
package lanvivan.client.account;

import javax.swing.Icon;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataControl;

/**
 * アカウント画面のアイコン。
 * 2～5:ユーザグループ(開/閉) 7:追加ユーザ 8:ユーザ 9:削除ユーザ 10:制御ユーザ 11～27:機能
 */
public class RJAccIconTable {
	/**
	 * Shared by all callers and null until setDataControl runs; its presence picks which RJCom
	 * loader getIcon uses.
	 */
	private static RJDataControl dataControl = null;

	/** 番号ごとのイメージ名 */
	private static final String[] names = {
		null, null, "open.gif", "close.gif", "open.gif", "close.gif", null,
		"UserAdd.gif", "User.gif", "UserDel.gif", "UserCtl.gif",
		RJIconTBL.tbl[RJIconTBL.ICON_NO_STAT], RJIconTBL.tbl[RJIconTBL.ICON_NO_LUNM],
		RJIconTBL.tbl[RJIconTBL.ICON_NO_VOLM], RJIconTBL.tbl[RJIconTBL.ICON_NO_DCR],
		RJIconTBL.tbl[RJIconTBL.ICON_NO_PERFORM], RJIconTBL.tbl[RJIconTBL.ICON_NO_HORC],
		RJIconTBL.tbl[RJIconTBL.ICON_NO_HOMRCF], RJIconTBL.tbl[RJIconTBL.ICON_NO_HRC],
		RJIconTBL.tbl[RJIconTBL.ICON_NO_HMRCF], RJIconTBL.tbl[RJIconTBL.ICON_NO_MAIN],
		RJIconTBL.tbl[RJIconTBL.ICON_NO_ECOPY], RJIconTBL.tbl[RJIconTBL.ICON_NO_OLGUARD],
		RJIconTBL.tbl[RJIconTBL.ICON_NO_EXTERNAL], RJIconTBL.tbl[RJIconTBL.ICON_NO_SPREAD],
		RJIconTBL.tbl[RJIconTBL.ICON_NO_INSTALL], RJIconTBL.tbl[RJIconTBL.ICON_NO_HUR],
		RJIconTBL.tbl[RJIconTBL.ICON_NO_HURMF]
	};

	public static void setDataControl(RJDataControl dc) {
		dataControl = dc;
	}

	/** 番号のアイコン(無い時は null) */
	public static Icon getIcon(int no) {
		// Numbers below 0, at or beyond names.length, or on a null slot (0, 1 and 6) give null
		// rather than an exception.
		if (no < 0 || no >= names.length || names[no] == null) {
			return null;
		}
		return (dataControl != null) ? RJCom.createImgIcon(dataControl, names[no]) : RJCom.createImgIcon(names[no]);
	}
}
