/*
 * Holds the shared constants for guidance-table lookups: the maximum byte length of a mnemonic,
 * and the kind mnemonics that classes implementing this interface pass when fetching font, colour,
 * term and other entries.
 */
package lanvivan.client.baseinfo;

/**
 * Every kind mnemonic below is at most three characters, within GUIDE_KIND_LENGTH.
 */
public interface IRJBaseInfoDefine {

	/** ガイダンスニーモ定義 */

	/** ガイダンス・ニモニック長 */
	public static final int GUIDE_KIND_LENGTH = 10;	// ガイダンス・テーブル内のニモニックのMAXバイト数

	/* ========================================================================== /
	 * ニモニック
	 * ガイダンス・テーブルでの格納ニモニックのデータをここに定義
	/* ========================================================================== */

	public static final String G_KIND_FONT                  = "FNT";	/* フォント モニック */
	/**
	 * RJBaseInfoFrame passes this kind with an item name such as F_BG to get a colour, and passes
	 * G_KIND_TEAM the same way to get button and title text.
	 */
	public static final String G_KIND_COLOR                 = "CLR";	/* 色 モニック */

	public static final String G_KIND_HOSTSPEED 			= "HS"; 	/* ホストスピード */
	public static final String G_KIND_PORTSPEED				= "PS";		/* ポートのスピード用 */
	public static final String G_KIND_CONNECTION			= "C"; 		/* 接続 */
	public static final String G_KIND_PORTATTRIBUTE 		= "PAT"; 	/* ポートの属性 */
	public static final String G_KIND_PORTKIND 				= "PKI";	/* ポートの種類表示 */

	public static final String G_KIND_FABRIC 				= "FA"; 	/* ファブリック */
	public static final String G_KIND_TEAM 					= "TM"; 	/* 項目名称（ことば） */

	public static final String G_KIND_DLG 					= "DLG"; 	/* ダイアログ用  */
	public static final String G_KIND_LDEVATTRIBUTE			= "LAT"; 	/* LDEV属性 */
	public static final String G_KIND_LDEVVMA				= "VMA"; 	/* LDEVのVMA属性 */
}
