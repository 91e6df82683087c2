/*
 * Holds the integer codes used by the migration screens: two area identifiers, 110 for the common
 * area and 610 for the migration area, and message numbers grouped by the screen that shows them.
 * Every member is a public static final int.
 */
package lanvivan.client.exdevice.migration;

final class MessageCodeConstants {
	
	//全画面で使用できるメッセージ 
	/** 共通エリアです。 */
	public static final int COMMON_PART = 110;
	/** 該当のデータが取得できません。<br>内容を見直して下さい。 */
	public static final int NOTFOUND_CHANGEDATA = 5030;
	
	//マイグレーション画面のメッセージ 
	/** マイグレーションエリアです。 */
	public static final int MIGRATION_PART = 610;
	/** ペアを開始します。<br>コピー状態のボリュームは、ペアが分割された状態で登録されます。 */
	public static final int APPLYSTART_COMFIRM = 9102;
	/** コピー完了を条件に削除状態にするボリュームがマイグレーション画面で設定されているかの判定に使用します。 */
	public static final int DATADELETE_COMFIRM = 9060;
	/** コピーのペース変更を行い、未完了のボリュームがあります。<br>登録は可能ですが、全てのボリュームが完了しません。<br>完了となるボリュームのみ登録されます。 */
	public static final int IMPERFECTCOPY_COMFIRM = 9364;
	
	//プリセット詳細画面のメッセージ 
	/** 詳細画面の初期化に失敗したメッセージです。 */
	public static final int PRESETDETAIL_INITIALIZEFAILED = 7060;
	/** セカンダリボリュームが未設定です。<br>セカンダリボリュームを設定してください。 */
	public static final int NOTFOUND_SECONDARYVOLUME = 59044;
	/** 内部エラーが発生しました。<br>再度、最初までやり直してください。 */
	public static final int FOUND_INTERNALERROR = 59064;
	/** <%s>がSSLとして設定されたのでPrimaryとSecondaryは同じサーバにはできません。<br> */
	public static final int DIFFERSSLPR_WARNING = 59048;
	/** 他のユーザが占有しているため、処理は失敗しました。<br>別のユーザが操作しているときは、現時点ではこのUtilityは操作できません。 */
	public static final int LOCKEXPIREREF_MSG = 56558;

	
	/**
	 * The private constructor means the class cannot be instantiated from outside and serves only
	 * to hold constants.
	 */
	private MessageCodeConstants() {
		super();
	}
}
