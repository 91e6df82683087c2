/*
 * Declares the shared set of lookup keys the GUI uses to fetch its display text and colours, plus
 * the three lookup methods an implementing pool must provide. Every key constant, from the dialog
 * titles down to the tree root name, is the prefix "LDEV Guard" and an identifier joined by
 * DIVIDE_STRING. Code that builds or splits keys must therefore use that same separator. Callers
 * pass one of these constants to getString or getColor, and can list what the pool holds through
 * keySet. Interface fields are implicitly public static final, so implementing classes can use
 * these constants unqualified and none of them can be reassigned.
 */
package lanvivan.client.openldevguard.gui.main;

import java.awt.Color;
import java.util.Set;

public interface GuidancePool {

	/**
	 * Separates the shared "LDEV Guard" prefix from the identifier in every key below; for
	 * example, TERMSETTING_TITLE is "LDEV Guard" + "/" + "STRING_DPT_TERMSETTING". The keys are
	 * written out as literals, so changing this value alone changes no key.
	 */
	public static final String		DIVIDE_STRING = "/";										//サービス区切り文字
	/**
	 * This is plain text rather than a key: it has no prefix and contains no DIVIDE_STRING, so
	 * splitting it on the separator yields a single part.
	 */
	public static final String		EMPTY_GUIDANCE = "Don't set";									//ガイダンス未設定

	/**
	 * Nothing in this interface ties getColor to this value, so whether a lookup ever falls back
	 * to black depends on the implementing class.
	 */
	public static final Color		DEFAULT_COLOR = Color.BLACK;									//デフォルトの文字色

	/**
	 * Keys from here on fall into groups by the middle tag of their identifier (DPT, TTL, BTN,
	 * DAT, STE, MNU, TAH, TNN), and field suffixes do not always follow that tag: PRODUCT_TITLE
	 * and MAINPANEL_TITLE use TTL, while the other titles use DPT.
	 */
	public static final String		TERMSETTING_TITLE = "LDEV Guard/STRING_DPT_TERMSETTING";		//リテンションタームダイアログのタイトル
	public static final String		PRODUCT_TITLE = "LDEV Guard/STRING_TTL_OPPPANELTITLE";			//製品タブのタイトル
	public static final String		MAINPANEL_TITLE = "LDEV Guard/STRING_TTL_OPPTABTITLE";			//一覧タブのタイトル
	public static final String		DETAIL_TITLE = "LDEV Guard/STRING_DPT_LDEVDETAIL";				//ＬＤＥＶ詳細ダイアログのタイトル
	public static final String		ERROR_TITLE = "LDEV Guard/STRING_DPT_OPENERRORS";				//エラー一覧ダイアログのタイトル
	public static final String		EXTSETTING_TITLE = "LDEV Guard/STRING_DPT_EXTSETTING";			//Extent設定ダイアログのタイトル
	public static final String		EXTMULTI_TITLE = "LDEV Guard/STRING_DPT_EXTMULTISETTING";		//Extent一括設定ダイアログのタイトル
	
	/**
	 * All button captions use the BTN tag; APPLYCANCEL_BUTTON is its own key, not a combination of
	 * APPLY_BUTTON and CANCEL_BUTTON, so its text is looked up and changed separately.
	 */
	public static final String		OK_BUTTON = "LDEV Guard/STRING_BTN_OK";							//ＯＫボタン
	public static final String		CANCEL_BUTTON = "LDEV Guard/STRING_BTN_CANCEL";					//キャンセルボタン
	public static final String		YES_BUTTON = "LDEV Guard/STRING_BTN_YES";						//ＹＥＳボタン
	public static final String		NO_BUTTON = "LDEV Guard/STRING_BTN_NO";						//ＮＯボタン
	public static final String		CLOSE_BUTTON = "LDEV Guard/STRING_BTN_CLOSE";					//閉じるボタン
	public static final String		APPLY_BUTTON = "LDEV Guard/STRING_BTN_APPLY";					//適用ボタン
	public static final String		APPLYCANCEL_BUTTON = "LDEV Guard/STRING_BTN_APPLYCANCEL";		//適用/取消ボタン
	public static final String		SPECIFIES_BUTTON = "LDEV Guard/STRING_BTN_SPECIFIES";			//指定ラジオボタン
	public static final String		UNLIMITED_BUTTON = "LDEV Guard/STRING_BTN_UNLIMITED";			//無期限ラジオボタン

	/**
	 * Several _DATA keys take their identifier from another group: CU_DATA and AUDITLOCK_DATA use
	 * TTL identifiers, and PROTECT_DATA, READONLY_DATA and READWRITE_DATA use STE. Search by the
	 * quoted identifier rather than by the field name.
	 */
	public static final String		NONE_DATA = "LDEV Guard/STRING_DAT_NODATA";						//無指定のデータ
	public static final String		BLANK_DATA = "LDEV Guard/STRING_DAT_BLANK";						//空白文字
	public static final String		CU_DATA = "LDEV Guard/STRING_TTL_INPUTCUTITLE";					//ＣＵデータ
	public static final String		LDEV_DATA = "LDEV Guard/STRING_DAT_LDEV";						//ＬＤＥＶデータ
	public static final String		CULDEV_DATA = "LDEV Guard/STRING_DAT_CULDEV";					//ＣＵ－ＬＤＥＶデータ
	public static final String		CHANGE_DATA = "LDEV Guard/STRING_DAT_CHANGEDATA";				//「変更」データ
	public static final String		LUSESEPARATOR_DATA = "LDEV Guard/STRING_DAT_LUSESEPARATOR";		//LUSEの区切り線
	public static final String		MODESEPARATOR_DATA = "LDEV Guard/STRING_DAT_MODESEPARATOR";		//モードの区切り線
	public static final String		EXTERNAL_DATA = "LDEV Guard/STRING_DAT_EXTERNAL";				//外部ＬＤＥＶデータ
	public static final String		VVOL_DATA = "LDEV Guard/STRING_DAT_VVOL";						//仮想ＬＤＥＶデータ
	/**
	 * The identifier here ends in RAIDMANAGER, whereas RESERVED_MENU and RESERVED_HEADER end in
	 * RESERVED; the three are separate keys, and changing one leaves the others untouched.
	 */
	public static final String		RESERVED_DATA = "LDEV Guard/STRING_DAT_RAIDMANAGER";			//ＲＡＩＤマネージャーデータ
	public static final String		DAYS_DATA = "LDEV Guard/STRING_DAT_DAYS";						//日指定データ
	public static final String		YEARS_DATA = "LDEV Guard/STRING_DAT_YEARS";						//年指定データ
	public static final String		UNLIMITED_DATA = "LDEV Guard/STRING_DAT_UNLIMITED";				//無期限データ
	public static final String		AUDITLOCK_DATA = "LDEV Guard/STRING_TTL_AUDITLOCK";				//更新ロックデータ
	public static final String		ONTOOFF_DATA = "LDEV Guard/STRING_DAT_ONTOOFF";					//ＯＮ→ＯＦＦデータ
	public static final String		OFFTOON_DATA = "LDEV Guard/STRING_DAT_OFFTOON";					//ＯＦＦ→ＯＮデータ
	public static final String		PROTECT_DATA = "LDEV Guard/STRING_STE_PROTECT";					//プロテクトデータ
	public static final String		READONLY_DATA = "LDEV Guard/STRING_STE_READONLY";				//読み取り専用データ
	public static final String		READWRITE_DATA = "LDEV Guard/STRING_STE_READWRITE";				//読み書き可能データ
	public static final String		INVISIBLE_DATA = "LDEV Guard/STRING_DAT_INVISIBLE";			//隠蔽データ
	public static final String		ZEROREADCAP_DATA = "LDEV Guard/STRING_DAT_ZEROREADCAP";			//容量ゼロデータ
	public static final String		NOTHINGOPERATION_DATA = "LDEV Guard/STRING_DAT_NOOPERATION";	//何もしない動作データ
	public static final String		VOLUMEOPERATION_DATA = "LDEV Guard/STRING_DAT_VOLUMEOPERATION";	//ボリューム動作データ
	public static final String		VMAOPERATION_DATA = "LDEV Guard/STRING_DAT_VMAOPERATION";		//VMA動作データ
	public static final String		EXTENTCOPYOPERATION_DATA = "LDEV Guard/STRING_DAT_EXTCOPYOPERATION";	//Extentコピー動作データ
	public static final String		EXTENTDEFAULTOPERATION_DATA = "LDEV Guard/STRING_DAT_EXTDEFOPERATION";	//Extentデフォルト動作データ
	public static final String		EXTENTALLRELEASEOPERATION_DATA = "LDEV Guard/STRING_DAT_EXTALLRELOPERATION";	//Extent全解除動作データ
	/**
	 * The identifier is STRING_DAT_LOCKOPERATION, without the EXPIRATION part of the field name.
	 */
	public static final String		EXPIRATIONLOCKOPERATION_DATA = "LDEV Guard/STRING_DAT_LOCKOPERATION";			//ロック動作データ
	public static final String		EXTENTSETOPERATION_DATA = "LDEV Guard/STRING_DAT_EXTSETOPERATION";				//Extent設定動作データ
	public static final String		EXTENTRELEASEOPERATION_DATA = "LDEV Guard/STRING_DAT_EXTRELEASEOPERATION";		//Extent解除動作データ
	public static final String		EXTENTOPERATION_DATA = "LDEV Guard/STRING_DAT_EXTOPERATION";					//Extent動作データ
	public static final String		SHREDCANCELOPERATION_DATA = "LDEV Guard/STRING_DAT_SHREDCANCELOPERATION";		//Shredキャンセル動作データ
	public static final String		UNKNOWNOPERATION_DATA = "LDEV Guard/STRING_DAT_UNKNOWNOPERATION";				//不明な動作データ
	public static final String		SHREDPROCESS_DATA = "LDEV Guard/STRING_DAT_SHREDPROCESSLABEL";		//Shred処理ラベルデータ
	public static final String		LBARANGE_DATA = "LDEV Guard/STRING_DAT_LBARANGELABEL";				//LBA範囲ラベルデータ
	public static final String		TOTALEXTENT_DATA = "LDEV Guard/STRING_DAT_TOTALEXTENTLABEL";		//Extent合計ラベルデータ
	public static final String		OPERATION_DATA = "LDEV Guard/STRING_DAT_OPERATIONLABEL";			//動作ラベルデータ
	public static final String		EXTENTCOUNT_DATA = "LDEV Guard/STRING_DAT_EXTENTCOUNTLABEL";		//Extent数ラベルデータ
	public static final String		LBA_DATA = "LDEV Guard/STRING_DAT_LBA";								//LBAデータ
	public static final String		PERCENT_DATA = "LDEV Guard/STRING_DAT_PERCENTSEPARATOR";			//パーセント区切り線データ
	public static final String		RANGESEPARATOR_DATA = "LDEV Guard/STRING_DAT_RANGESEPARATOR";		//範囲区切り線データ
	public static final String		LABELSEPARATOR_DATA = "LDEV Guard/STRING_DAT_LABELSEPARATOR";		//ラベル区切り線データ
	public static final String		LDEVCAPACITY_DATA = "LDEV Guard/STRING_DAT_LDEVCAPACITYFORMAT";		//LDEV容量フォーマットデータ
	public static final String		EXTENTCAPACITY_DATA = "LDEV Guard/STRING_DAT_EXTENTCAPACITYFORMAT";	//Extent容量フォーマットデータ
	public static final String		VMASIZE_DATA = "LDEV Guard/STRING_DAT_VMASIZEFORMAT";				//VMAサイズフォーマットデータ
	public static final String		STARTLBA_DATA = "LDEV Guard/STRING_DAT_STARTLBA";		//開始ＬＢＡデータ
	public static final String		BLOCKSIZE_DATA = "LDEV Guard/STRING_DAT_BLOCKSIZE";		//ブロックサイズデータ
	public static final String		BLOCK_DATA = "LDEV Guard/STRING_DAT_BLOCK";				//ブロックデータ
	/**
	 * The field is spelled BASEVLUME_DATA while its identifier reads BASEVOLUME, so code must
	 * refer to the field as spelled and the key text as quoted.
	 */
	public static final String		BASEVLUME_DATA = "LDEV Guard/STRING_DAT_BASEVOLUME";	//基準ボリュームデータ

	public static final String		TARGETVOLUMES_DATA = "LDEV Guard/STRING_DAT_TARGETVOLUMES";			//設定対象ボリュームデータ
	public static final String		CANDIDATEVOLUMES_DATA = "LDEV Guard/STRING_DAT_CANDIDATEVOLUMES";	//選択候補ボリュームデータ
	public static final String		TARGETSETTINGS_DATA = "LDEV Guard/STRING_DAT_TARGETSETTINGS";		//設定対象項目データ

	public static final String		VMA_DATA = "LDEV Guard/STRING_DAT_VMA";					//ＶＭＡデータ
	public static final String		EXTENT_DATA = "LDEV Guard/STRING_DAT_EXTENT";			//Extentデータ

	/**
	 * These three fields begin with STATUS_ but their identifiers do not; for example,
	 * STATUS_SHREDDING_DATA maps to STRING_DAT_SHREDDING.
	 */
	public static final String		STATUS_SHREDDING_DATA = "LDEV Guard/STRING_DAT_SHREDDING";		//データ消去中ステータス
	public static final String		STATUS_SHREDFAILED_DATA = "LDEV Guard/STRING_DAT_SHREDFAILED";	//データ消去失敗ステータス
	public static final String		STATUS_UNKNOWN_DATA = "LDEV Guard/STRING_DAT_UNKNOWN";			//不明ステータス
	
	/**
	 * Each _DATASHORT identifier is its long counterpart's identifier plus "_S": PROTECT_DATA is
	 * STRING_STE_PROTECT and PROTECT_DATASHORT is STRING_STE_PROTECT_S. DISABLE_DATASHORT and
	 * ENABLE_DATASHORT have no long _DATA counterpart in this interface.
	 */
	public static final String		PROTECT_DATASHORT = "LDEV Guard/STRING_STE_PROTECT_S";			//プロテクト缩写字符
	public static final String		READONLY_DATASHORT = "LDEV Guard/STRING_STE_READONLY_S";		//読み取り専用缩写字符
	public static final String		READWRITE_DATASHORT = "LDEV Guard/STRING_STE_READWRITE_S";		//読み書き可能缩写字符
	public static final String		DISABLE_DATASHORT = "LDEV Guard/STRING_DAT_DISABLE_S";			//無効缩写字符
	public static final String		ENABLE_DATASHORT = "LDEV Guard/STRING_DAT_ENABLE_S";			//有効缩写字符
	public static final String		INVISIBLE_DATASHORT = "LDEV Guard/STRING_DAT_INVISIBLE_S";		//隠蔽缩写字符
	public static final String		ZEROREADCAP_DATASHORT = "LDEV Guard/STRING_DAT_ZEROREADCAP_S";	//容量ゼロ缩写字符

	public static final String		ATTRIBUTE_MENU = "LDEV Guard/STRING_MNU_ATTRIBUTE";			//属性変更メニュー
	public static final String		READWRITE_MENU = "LDEV Guard/STRING_MNU_READWRITE";			//読み書き可能にするメニュー
	public static final String		READONLY_MENU = "LDEV Guard/STRING_MNU_READONLY";			//読み取り専用にするメニュー
	public static final String		PROTECT_MENU = "LDEV Guard/STRING_MNU_PROTECT";				//プロテクトにするメニュー
	/**
	 * SVOL_MENU maps to STRING_MNU_SVOLDISABLE and TERM_MENU to STRING_MNU_RETENTIONTERM; the
	 * field names are shortened forms of their identifiers.
	 */
	public static final String		SVOL_MENU = "LDEV Guard/STRING_MNU_SVOLDISABLE";				//ＳＶＯＬ無効メニュー
	public static final String		ENABLE_MENU = "LDEV Guard/STRING_MNU_ENABLE";				//有効にするメニュー
	public static final String		DISABLE_MENU = "LDEV Guard/STRING_MNU_DISABLE";				//無効にするメニュー
	public static final String		RESERVED_MENU = "LDEV Guard/STRING_MNU_RESERVED";				//予約メニュー
	public static final String		SET_MENU = "LDEV Guard/STRING_MNU_SET";						//設定メニュー
	public static final String		RELEASE_MENU = "LDEV Guard/STRING_MNU_RELEASE";				//解除メニュー
	public static final String		MODECLEAR_MENU = "LDEV Guard/STRING_MNU_MODECLEAR";			//モード解除メニュー
	public static final String		TERM_MENU = "LDEV Guard/STRING_MNU_RETENTIONTERM";			//リテンションタームメニュー

	public static final String		VMASETTING_MENU = "LDEV Guard/STRING_MNU_VMASETTING";		//VMA設定メニュー
	/**
	 * The identifier ends in VMACREATE, not VMASET, so a search for VMASET finds only the field.
	 */
	public static final String		VMASET_MENU = "LDEV Guard/STRING_MNU_VMACREATE";				//VMA作成メニュー
	public static final String		VMARELEASE_MENU = "LDEV Guard/STRING_MNU_VMARELEASE";		//VMA解除メニュー

	public static final String		DETAIL_MENU = "LDEV Guard/STRING_MNU_LDEVDETAIL";				//ＬＤＥＶ詳細を表示メニュー

	public static final String		EXTENT_MENU = "LDEV Guard/STRING_MNU_EXTENT";						//Extent設定メニュー
	public static final String		EXTENTSET_MENU = "LDEV Guard/STRING_MNU_EXTENTSET";					//Extent設定(シングルメニュー)
	public static final String		EXTENTRELEASE_MENU = "LDEV Guard/STRING_MNU_EXTENTRELEASE";			//Extent解除(シングルメニュー)
	public static final String		EXTENTREADWRITE_MENU = "LDEV Guard/STRING_MNU_EXTENTREADWRITE";		//Extent読み書き可能(シングルメニュー)
	public static final String		EXTENTREADONLY_MENU = "LDEV Guard/STRING_MNU_EXTENTREADONLY";		//Extent読み取り専用(シングルメニュー)
	public static final String		EXTENTTERM_MENU = "LDEV Guard/STRING_MNU_EXTENTRETENTIONTERM";		//Extentリテンションターム設定(シングルメニュー)
	public static final String		EXTENTCOPY_MENU = "LDEV Guard/STRING_MNU_EXTENTCOPY";				//Extentコピー
	public static final String		EXTENTDEFAULT_MENU = "LDEV Guard/STRING_MNU_EXTENTDEFAULT";			//Extentデフォルト設定メニュー
	/**
	 * The identifier here uses ALLDELETE, while the matching operation value
	 * EXTENTALLRELEASEOPERATION_DATA uses EXTALLRELOPERATION; they are distinct keys with separate
	 * text.
	 */
	public static final String		EXTENTALLDELETE_MENU = "LDEV Guard/STRING_MNU_EXTENTALLDELETE";		//Extent全削除メニュー

	public static final String		SHRED_MENU = "LDEV Guard/STRING_MNU_SHRED";							//データ消去メニュー
	public static final String		SHREDSET_MENU = "LDEV Guard/STRING_MNU_SHREDSET";					//データ消去設定メニュー
	public static final String		SHREDCANCEL_MENU = "LDEV Guard/STRING_MNU_SHREDCANCEL";				//データ消去キャンセルメニュー

	/**
	 * Header keys use the TAH tag; LOCATION_HEADER, MESSAGE_HEADER and EXTENT_HEADER have the
	 * longer identifiers ERRORLOCATION, ERRORMESSAGE and EXTENTID.
	 */
	public static final String		LDEV_HEADER = "LDEV Guard/STRING_TAH_LDEV";					//ＬＤＥＶヘッダ
	public static final String		ATTRIBUTE_HEADER = "LDEV Guard/STRING_TAH_ATTRIBUTE";		//属性ヘッダ
	public static final String		TYPE_HEADER = "LDEV Guard/STRING_TAH_TYPE";					//ＶＯＬ種別ヘッダ
	public static final String		CAPACITY_HEADER = "LDEV Guard/STRING_TAH_CAPACITY";			//容量ヘッダ
	public static final String		VMASIZE_HEADER = "LDEV Guard/STRING_TAH_VMASIZE";			//ＶＭＡサイズヘッダ
	public static final String		SVOL_HEADER = "LDEV Guard/STRING_TAH_SVOLDISABLE";			//ＳＶＯＬ無効属性ヘッダ
	public static final String		RESERVED_HEADER = "LDEV Guard/STRING_TAH_RESERVED";			//予約属性ヘッダ
	public static final String		TERM_HEADER = "LDEV Guard/STRING_TAH_RETENTIONTERM";		//リテンションタームヘッダ
	public static final String		PATHS_HEADER = "LDEV Guard/STRING_TAH_PATHS";				//パスヘッダ
	public static final String		MODE_HEADER = "LDEV Guard/STRING_TAH_MODE";					//モードヘッダ
	public static final String		MAXLBA_HEADER = "LDEV Guard/STRING_TAH_MAXLBA";				//最大ＬＢＡヘッダ
	public static final String		PROGRESS_HEADER = "LDEV Guard/STRING_TAH_PROGRESS";			//進捗ヘッダ
	public static final String		LOCATION_HEADER = "LDEV Guard/STRING_TAH_ERRORLOCATION";	//エラー場所ヘッダ
	public static final String		MESSAGE_HEADER = "LDEV Guard/STRING_TAH_ERRORMESSAGE";		//エラーメッセージヘッダ
	public static final String		EXTENT_HEADER = "LDEV Guard/STRING_TAH_EXTENTID";			//Extent IDヘッダ
	public static final String		LBA_HEADER = "LDEV Guard/STRING_TAH_LBA";					//ＬＢＡヘッダ
	public static final String		CULDEV_HEADER = "LDEV Guard/STRING_TAH_CULDEV";				//CU-LDEVヘッダ
	public static final String		STATUS_HEADER = "LDEV Guard/STRING_TAH_STATUS";				//ステータスヘッダ

	/**
	 * This is the only key with the TNN tag, and its identifier ends in KEYROOT rather than
	 * NODENAME.
	 */
	public static final String		ROOT_NODENAME = "LDEV Guard/STRING_TNN_KEYROOT";			//ルートノード

	/**
	 * Declared with the raw Set type, so elements come back as Object and callers must cast.
	 * Whether the set holds every constant above or only what the pool actually loaded is decided
	 * by the implementing class.
	 */
	public Set	keySet();//全キーを取得

	/**
	 * Takes a full key such as OK_BUTTON, including the prefix and separator. The interface does
	 * not say what comes back for a key absent from keySet, so callers should not assume null or
	 * EMPTY_GUIDANCE.
	 */
	public String	getString(String key);
	
	/**
	 * Uses the same key space as getString, so the same constants are passed in; which keys carry
	 * a colour is left to the implementing class.
	 */
	public Color	getColor(String key);
}
