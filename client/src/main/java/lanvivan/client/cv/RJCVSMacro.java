/*
 * Shared constants for the CV screens: table colours and sorting, alignment, location states,
 * emulation types, SSID limits, set flags, LDEV status codes, message IDs and limits. As fields of
 * an interface they are implicitly public, static and final, even where final is not written.
 * Several values overlap across groups, such as 0 and 2, so a value only has meaning next to the
 * constant group it is compared with.
 */
package lanvivan.client.cv;

public interface RJCVSMacro {

	//セル背景色フラグ
	public static int NO_EDIT_COLOR = 0;
	/**
	 * Cell background flags: 0 for cells that cannot be edited and 1 for modified cells.
	 */
	public static int MODIFY_COLOR = 1;

	//ソート判別
	public static int SORT_STRING = 0;
	public static int SORT_INTEGER = 1;
	public static int SORT_OTHER = 2;

	//域境界線
	public static int BOUNDARY_64 = 64;
	/**
	 * Boundary sizes of 64, 128 and 256.
	 */
	public static int BOUNDARY_128 = 128;
	public static int BOUNDARY_256 = 256;

	//アイコン配置
	public static int ARRANGE_LEFT = 0;
	/**
	 * Same numbers as the alignment codes the result dialog passes to RJComCellDat.
	 */
	public static int ARRANGE_CENTER = 16;
	public static int ARRANGE_RIGHT = 32;

	//ロケーションステータスフラグ
	public static int LOCATION_STATUS_NOMAL = 1;
	public static int LOCATION_STATUS_CV = 2;
	public static int LOCATION_STATUS_FREE = 3;
	
	//「空き」表記
	public static String STRING_FREE = "Free";

	//共通
	public static int WHITE = 7;
	public static int GRAY = 14;
	public static int BLUE = 1;
	
	//eType種別
	public static String E_TYPE_OPENV = "OPEN-V";

	//エミュレーションタイプ
	public static int EMUTYPE_OPENV	=	0 ;
	public static int EMUTYPE_OPEN	=	1 ;
	public static int EMUTYPE_MF	=	2 ;
	
	//SSID
	public static int MIN_SSID = 4;
	/**
	 * SSID values are expected in the range 4 to 65535.
	 */
	public static int MAX_SSID = 65535;

	// プログレスバー
	public static int SVP_LOGIN	= 99;	// サービスプロセッサセッション
	public static int EXG_PG	= 101;
	
	//フラグ
	public static byte	APPLY_FORCE				 	= 0x01	;		//強制設定
	/**
	 * Flag byte: 0x01 forces the setting and 0x00 applies it normally.
	 */
	public static byte	APPLY_NORMAL				= 0x00	;		//通常設定
	
	//設定用フラグ
	public static final int SET_NON						= 0		;			//変更なし
	public static final int SET_ADD		  				= 1		;			//追加
	public static final int SET_DEL		  				= 2		;			//削除
	public static final int SET_CBW		  				= 10	;			//CBW

	/**
	 * Has the same value as SET_DEL, so it is only meaningful where instruct-type flags are
	 * compared.
	 */
	public static final int SET_INSTRUCT_CBW			= 2		;			//CBW
	
	/**
	 * Status codes 1 to 3 are matched by getLdevStatus; it matches codes 4 to 8 and 101 as literal
	 * numbers.
	 */
	public static final int STATUS_NOMAL 				= 1      ;			// 正常
	public static final int STATUS_BLOCKED   			= 2      ;			// 閉塞
	public static final int STATUS_FORMAT				= 3      ;			// フォーマット

	//エラーコード
	public static final int NO_ERR						= 0		;			//エラーなし
	public static final String NO_DATA					= ""	;			//無し表示

	//メッセージ用
	public static int FUNC_ID 							= 3010			;//機能別メッセージ生成用ID
	public static int CBW_MSG 							= 59118			;// 登録されていないCBW
	public static int INSTMAX_MSG 						= 55595			;// 最大増設数メッセージ
	public static int PROGRESS_MSG 						= 59333			;// プログレスバー 用メッセージID

	public static int PROGRESS_ERR 						= 55635			;// プログレスエラー

	public static int PROGRESS_FORMAT 					= 59334			;// プログレスバー 用メッセージID フォーマット
	public static int VVOL_MSG							= 55588			;// VVOL 用メッセージID
	
	public static String COMSPACE						= " "			;// 半角空白
	public static String COLON 							= ":"			;// :(半角）
	
	// ICON
	public static int RMTCOMDEV_ICON 					= 23			;// ICON
	
	//構成定義値
	public static int GLPR_GETERR						= 0				;
	/**
	 * Value returned when the user lacks administrator rights; 0 means the value could not be
	 * obtained.
	 */
	public static int GLPR_NOTADMIN						= 65535			;//管理者権限がない場合の戻り値

	/**
	 * Upper limit on the number of CVs that can be created.
	 */
	public static int MAX_INSTCV						= 16384			;//作成可能な最大のCVの数
	
	public static final int CONV_NOMAL					= 0				;
	public static final int CONV_EXT					= 1				;
	/**
	 * Conversion kinds: normal, external and VVOL.
	 */
	public static final int CONV_VVOL					= 2				;
	
	public static final int MAX_VVOL_SIZE				= 8192			;	//作成可能な最大のVVOLの容量(MB)
	
	public static final int PROG_STS_ERR 				= -1		; // 表示フラグ 障害時（未定値）
	/**
	 * Progress display states; -1 marks a failure.
	 */
	public static final int PROG_STS_NODATA 			= 0			;
	public static final int PROG_STS_SHREDDING 			= 1			;
	public static final int PROG_STS_FORMAT 			= 2			;


	
}
