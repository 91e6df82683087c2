package lanvivan.client.ldevguard.gui;

import java.awt.Component;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;

/**
 * メッセージ管理クラス.
 * 本クラスは、メッセージダイアログ等の表示などを行う。
**/
public class RJDGDMessageManager
	extends RJDGDDataManager {

	/** ログ出力時に使用するクラス名 */
	private static final String CLASSNAME = "RJDGDMessageManager";

	//** 他RJ共通で定義したエラーコードを定義 (開始)****************************************************************
	/** RAID Manager共通の正常終了コード(0) */
	public static final int ERC_NORMAL = 0;
	/** RAID Manager共通の正常終了時のエラーポイント(0) */
	public static final int ERP_NORMAL = 0;
	/** RAID Manager共通のクライアント部のエラーポイント(9210) */
	public static final int ERP_CLIENT = 9210;
	/** RAID Manager共通のJava Application時のエラーポイント(9211) */
	public static final int ERP_JAVA_APPLICATION = 9211;
	/** RAID Manager共通のJNI部のエラーポイント(9207) */
	public static final int ERP_JNI = 9207;
	/** RAID Manager共通のHIC部のエラーポイント(9205) */
	public static final int ERP_HIC = 9205;
	/** RAID Manager共通部のエラーポイント(110) */
	public static final int ERP_COMMON = 110;
	/** RAID Manager 共通のクライアント部のエラーポイント(Open ver)(9610) */
	public static final int ERP_OPENCLIENT = 9610;
	/** RAID Manager 共通の APPLICATION部のエラーポイント(Open ver)(9611)*/
	public static final int ERP_OPEN_APPLICATION = 9611;
	/** RAID Manager 共通の JNI部のエラーポイント(Open ver)(9607)*/
	public static final int ERP_OPENJNI = 9607;
	/** RAID Manager 共通の HIC部のエラーポイント(Open ver)(9605)*/
	public static final int ERP_OPENHIC = 9605;
	/** RAID Manager 共通のRMIサーバー部のエラーポイント(1) */
	public static final int ERP_RMI_SERVER = 1;

	//** LDEV+guard固有のエラー定義(開始) *******************************************************************************
	/**
	 * LDEV+guard用
	 * 正常にデータを反映した場合
	 */
	public static final int MSG_APPLYNMLEND = 0;

	/**
	 * LDEV+guard用
	 * 不明なエラーが発生した場合
	 */
	public static final int MSG_UNKNOWN_ERR = 7060;

	/**
	 * LDEV+guard用
	 * 終了データが存在しない場合.
	 */
	public static final int MSG_NO_ENDDATA = 7060;

	/**
	 * LDEV+guard用
	 * サーバへの要求が失敗した場合.
	 */
	public static final int MSG_SRVREQ_NG = 7060;

	/**
	 * LDEV+guard用
	 * 終了データが一致しない場合.
	 */
	public static final int MSG_ENDDATA_UNMATCH = 7060;


	/**
	 * LDEV+guard用
	 * 終了リスナが存在しない場合
	 */
	public static final int MSG_NO_ENDLISTENER = 7060;

	/**
	 * LDEV+guard用
	 * LDEV+guardを設定できない場合
	 */
	public static final int MSG_INVALID_LDEVGUARD = 7442;

	/**
	 * LDEV+guard用
	 * VTOC領域が不正な場合
	 */
	public static final int MSG_INVALID_VTOCAREA = 7443;

	/**
	 * LDEV+guard用
	 * ガードファイルが不正な場合
	 */
	public static final int MSG_INVALID_GUARDFILE = 7444;

	/**
	 * LDEV+guard用
	 * 反映前の確認
	 */
	public static final int MSG_APPLYCHECK = 9102;

	/**
	 * LDEV+guard用
	 * データに何も変更されていない場合
	 */
	public static final int MSG_NO_CHANGEDDATA = 5030;

	/**
	 * LDEV+guard用
	 * MFボリュームが存在しない場合
	 */
	public static final int MSG_NO_MFVOL = 8112;

	/**
	 * LDEV+guard用
	 * Audit Lockの変更を確認する場合
	 */
	public static final int MSG_CHANGE_AUDITLOCK = 9362;

	/**
	 * LDEV+guard用
	 * 保存期間の年が不正な場合
	 */
	public static final int MSG_INVALID_TERMYEARS = 9363;

	/**
	 * LDEV+guard用
	 * 保存期間の日が不正な場合
	 */
	public static final int MSG_INVALID_TERMDAYS = 9363;

	/**
	 * LDEV+guard用
	 * リリース直後に情報変更した場合
	 */
	public static final int MSG_MODIFY_RELEASED = 5509;

	/**
	 * LDEV+guard用
	 * JWSが未インストールの場合
	 */
	public static final int MSG_JWS_NOTINSTALLED = 9338;

	/**
	 * LDEV+guard用
	 * Webコンソールの再起動が必要な場合
	 */
	public static final int MSG_REBOOT_WEBCONSOLE = 9339;

	/**
	 * LDEV+guard用
	 * JWSをインストールする場合
	 */
	public static final int MSG_JWS_STARTUPCONFIRM = 9353;

	/**
	 * LDEV+guard用
	 * SVP使用時にJWSをインストールする場合
	 */
	public static final int MSG_JWS_STARTUPCONFIRMSVP = 9354;


	/**
	 * LDEV+guard用
	 * オペレータ認証画面でステータスが待機の場合
	 */
	public static final int MSG_OPERATOR_WAITINGSTART = 9350;

	/**
	 * LDEV+guard用
	 * オペレータ認証画面でステータスがタイムアウトの場合
	 */
	public static final int MSG_OPERATOR_TIMEOUT = 9351;

	/**
	 * LDEV+guard用
	 * オペレータ認証画面でエラーの場合
	 */
	public static final int MSG_OPERATOR_ERRORSTATUS = 9352;

	/**
	 * LDEV+guard用
	 * ネットワーク通信上で何らかのエラーが発生した場合
	 */
	public static final int MSG_NETWORK_ERROR = 6027;

	/**
	 * LDEV+guard用
	 * Webコンソールがタイムアウトの場合
	 */
	public static final int MSG_WEBCONSOLE_TIMEOUT = 6030;

	/**
	 * LDEV+guard用
	 * 初期化に失敗した場合
	 */
	public static final int MSG_INITIALIZE_ERROR = 6023;

	/**
	 * LDEV+guard用
	 * ダウンロードのデータディレクトリ取得に失敗した場合
	 */
	public static final int MSG_DOWNLOADDIR_ERROR = 6525;

	/**
	 * LDEV+guard用
	 * ダウンロードファイル取得に失敗した場合
	 */
	public static final int MSG_DOWNLOADFILE_ERROR = 6526;

	/**
	 * LDEV+guard用
	 * ダウンロードファイル作成時にエラーが発生した場合
	 */
	public static final int MSG_DOWNLOADFILE_WRITEERROR = 6527;

	/**
	 * LDEV+guard用
	 * アップロードファイル取得に失敗した場合
	 */
	public static final int MSG_UPLOADFILE_ERROR = 6528;

	/**
	 * LDEV+guard用
	 * ファイル読み込みが失敗した場合
	 */
	public static final int MSG_UPLOADFILE_READERROR = 6529;

	/**
	 * LDEV+guard用
	 * modifyモードの場合
	 */
	public static final int MSG_RELEASE_MODIFYMODE = 6530;

	/**
	 * LDEV+guard用
	 * JWSをインストールする場合(確認ダイアログ)
	 */
	public static final int MSG_JWS_STARTUPCOMFIRM = 9353;

	/**
	 * LDEV+guard用
	 * 記憶装置シリアル番号は半角英数字のみ有効です
	 */
	public static final int MSG_ILLEGAL_SERIAL_NO = 5800;

	/**
	 * LDEV+guard用
	 * 指定された記憶装置シリアル番号は登録されていません
	 */
	public static final int MSG_SERIAL_NO_ERROR = 5804;

	/**
	 * LDEV+guard用
	 * 上書き確認
	 */
	public static final int MSG_OVERWRITE_CONFIRM = 5808;

	/**
	 * LDEV+guard用</br>
	 * ファイル名エラー
	 */
	public static final int MSG_ILLEGAL_FILENAME = 5805;

	/**
	 * LDEV+guard用</br>
	 * ファイル名文字数の上限エラー
	 */
	public static final int MSG_FILENAME_OVER = 5806;

	/**
	 * LDEV+guard用</br>
	 * アップロードが完了しました。
	 */
	public static final int MSG_UPLOAD_COMPLETE = 9356;

	/**
	 * LDEV+guard用
	 * ファイルアクセスに失敗した場合
	 */
	public static final int MSG_CANNOT_FILEACCESS = 7060;

	/**
	 * LDEV+guard用
	 * ロック期限参照時のメッセージ
	 */
	public static final int LOCKEXPIREREF_MSG = 56558;


	//** LDEV+guard固有のエラー定義(終了) *******************************************************************************

	/**
	 * MessageObjectを生成する。
	 * 
	 * @param erp	現エラーポイント
	 * @param erc	現リターンコード
	 * @return 生成されたメッセージオブジェクト
	 */
	public static RJDataMsg getMessageObject(int erp, int erc) {

		// 戻り値
		RJDataMsg	clsMessageObject	= null;

		// ローカル変数
		RJDataControl	clsBaseControler	= null;

		// RJDataControlの取得
		clsBaseControler = RJDGDDataManager.getBaseControler();
		// RJCom.getMsg is only called when a control object exists. Without one, no message is
		// built and null is returned, so every caller must handle a null result.
		if (clsBaseControler != null) {
			// クライアント共通のgetMsgを利用する。
			clsMessageObject = RJCom.getMsg(clsBaseControler, erp, erc);
		} else {

			// ベースとなるオブジェクトが生成できなかった場合
			// ログ出力
			RJDGDLogManager.putLog(CLASSNAME, "Call getMessageObject( )");
			RJDGDLogManager.putLog(CLASSNAME, "Can't set 'RJDataControl'.");
		}
		// Null when the base control could not be obtained.
		return clsMessageObject;
	}


	/**
	 * メッセージダイアログを表示する。
	 * 
	 * @param	cmpParent		親図形オブジェクト
	 * @param	erp				現エラーポイント
	 * @param	erc				現リターンコード
	 * @return	選択されたボタンを示す数値
	 */
	public static int showMessageDialog(Component cmpParent, int erp, int erc) {

		// 戻り値
		int	intReturnValue	= 0;

		// ローカル変数
		RJDataMsg	clsMessageObject	= null;

		// getMessageObject()
		clsMessageObject = getMessageObject(erp, erc);
		// When no message object can be built, no dialog is shown and this method returns 0.
		if (clsMessageObject != null) {
			intReturnValue = showMessageDialog(cmpParent, clsMessageObject);
		} else {

			// ベースとなるオブジェクトが生成できなかった場合
			// ログ出力
			RJDGDLogManager.putLog(CLASSNAME, "Call showMessageDialog");
			RJDGDLogManager.putLog(CLASSNAME, "MessageObject is null.");
		}
		return intReturnValue;
	}


	/**
	 * MessageObjectを利用してメッセージダイアログを表示する。
	 * 
	 * @param	cmpParent			親図形オブジェクト
	 * @param	clsMessageObject	表示するデータを持つMessageObject
	 * @return	選択されたボタンを示す数値
	 */
	public static int showMessageDialog(Component cmpParent, RJDataMsg clsMessageObject) {

		// ローカル変数
		String[]	strarButtonNames	= null;
		int			intOption			= 0;
		int			intSelectedButton	= 0;

		// ボタンの取得
		strarButtonNames = getButtonNames(clsMessageObject);
		// 表示形式の決定
		intOption = getOptionType(clsMessageObject);

		// メッセージ表示
		RJDGDLogManager.putLog(CLASSNAME, "showMessageDialog( ) ["
				+ clsMessageObject.getMessage() + "]");
		// clsMessageObject must not be null here, because getMessage() in the log line above
		// already dereferences it. The first entry of the button array is passed as the last
		// argument, so the array must hold at least one name. getButtonNames always returns one or
		// more names for a non-null message.
		intSelectedButton = RJComDialog.show(cmpParent, clsMessageObject, intOption, strarButtonNames, strarButtonNames[0]);


		return intSelectedButton;
	}


	/**
	 * メッセージに対応するボタン名を取得する<BR>.
	 * @param  clsMessageObject 表示するデータを持つMessageObject
	 * @return 作成されたボタン名の配列
	 */
	protected static String[] getButtonNames(RJDataMsg clsMessageObject) {

		// ローカル変数
		String[]	strarButtonNames	= null;

		if (clsMessageObject != null) {
			// Several constants share a value (7060, 9363, and 9353 under two names). Only one
			// name per value may appear as a case label, since a second label with the same value
			// will not compile. Every code not listed here gets the single OK button.
			switch (clsMessageObject.getErrorCode()) {
			case MSG_APPLYCHECK:
			case MSG_MODIFY_RELEASED:
			case MSG_CHANGE_AUDITLOCK:
			// Confirmation codes get OK and Cancel, in that order. The number returned for the
			// chosen button depends on this order.
			case MSG_OVERWRITE_CONFIRM:		// 5808

				// 確認メッセージの場合「OK」ボタンと「Cancel」ボタン
				strarButtonNames = new String[] {
						RJDGDGuidanceManager.getString("STRING_BTN_OK")		,	// OKボタン
						RJDGDGuidanceManager.getString("STRING_BTN_CANCEL")};	// Cancelボタン
				break;

			// MSG_JWS_STARTUPCOMFIRM has the same value, 9353, so it also gets these three
			// buttons.
			case MSG_JWS_STARTUPCONFIRM:

				// エラーコード：9353の場合「Install」ボタンと「OK」ボタンと「Cancel」ボタン
				strarButtonNames = new String[] {
						RJDGDGuidanceManager.getString("STRING_BTN_INSTALL")		,	// Installボタン
						RJDGDGuidanceManager.getString("STRING_BTN_OK")		,	// OKボタン
						RJDGDGuidanceManager.getString("STRING_BTN_CANCEL")};	// Cancelボタン
				break;

			default:
				strarButtonNames = new String[] {
						RJDGDGuidanceManager.getString("STRING_BTN_OK")};		// OKボタン
				break;
			}
		} else {

			// ベースとなるオブジェクトが生成できなかった場合
			// ログ出力
			RJDGDLogManager.putLog(CLASSNAME, "Call getButtonNames( )");
			RJDGDLogManager.putLog(CLASSNAME, "MessageObject is null.");
		}
		// Null only when the message object is null.
		return strarButtonNames;
	}


	/**
	 * 表示形式(OptionType)を取得する<BR>.
	 * @param  clsMessageObject 表示するデータを持つMessageObject
	 * @return 表示形式
	 */
	protected static int getOptionType(RJDataMsg clsMessageObject) {

		// ローカル変数
		int	intOptionType	= 0;

		if (clsMessageObject != null) {
			// Only 9353 yields option type 1, and every other code, listed or not, yields 0. The
			// value is passed straight to RJComDialog.show.
			switch (clsMessageObject.getErrorCode()) {
			case MSG_APPLYCHECK:
				intOptionType = 0;
				break;

			case MSG_JWS_STARTUPCONFIRM:
				intOptionType = 1;
				break;

			// These labels give the same result as default.
			case MSG_MODIFY_RELEASED:
			case MSG_CHANGE_AUDITLOCK:
			default:
				intOptionType = 0;
				break;
			}
		} else {

			// ベースとなるオブジェクトが生成できなかった場合
			RJDGDLogManager.putLog(CLASSNAME, "Call getOptionType( )");
			RJDGDLogManager.putLog(CLASSNAME, "MessageObject is null.");
		}
		// Also 0 when the message object is null.
		return intOptionType;
	}
}
