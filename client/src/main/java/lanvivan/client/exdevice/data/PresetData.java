package lanvivan.client.exdevice.data;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;

/**
 * 申請に関するクラスのスーパークラス。<br>
 * サーバ・クライアントビュー上で管理編集している情報を保持するためのクラス。<br>
 * 申請による編集時には、シャロークローンを生成し、申請生成時には編集後の情報の<br>
 * クローンをクライアント内・サーバ内で共有し、申請結果を各情報の適用データ<br>
 * として反映させる。クローン元は、クローンが保持する編集後の情報・編集前の<br>
 * 情報を適用情報として各反映箇所から参照させる。<br>
 * クローンをさらにクローンした場合は、参照先のオリジナルインスタンスを<br>
 * 引き継ぐ。<br>
 */
public abstract class PresetData implements Cloneable {
	public static final int OP_NO_OPERATION = -1;	// 操作無し

	private static RJDataMsg mErrInfoCache = null ;	//  最後に取得したエラーメッセージを保持します。

	/**
	 * An original points at itself until an edit is entered, then at that edit. A clone always
	 * points at its original.
	 */
	protected PresetData referent = this;		// 参照先
	protected boolean flgClone = false;			// クローン判定フラグ
	protected int operation = OP_NO_OPERATION;	// 操作
	protected RJDataMsg errInfo = new RJDataMsg( "", "", 0, 0, 5 );		// 失敗時のエラーメッセージ

	/**
	 * Cloneフラグを設定したクローンを生成します。<br>
	 * クローンの参照先はオリジナルのインスタンスにします。
	 * @param operation クラス個別のオペレーション
	 */
	protected Object clone( int operation ) {
		PresetData clone = null;
		try {
			// This is a shallow copy, so errInfo and subclass references such as portInfo are
			// shared with the source.
			clone = (PresetData) super.clone();
			clone.flgClone = true;
			clone.operation = operation;
			// Cloning a clone keeps the same original, so referent is always one hop from the
			// original.
			if (flgClone == true) {
				clone.referent = referent;
			} else {
				clone.referent = this;
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return clone;
	}

	/**
	 * 参照している設定前オリジナルオブジェクトを取得します。
	 * @return 自身がクローンで無い場合は自身、<br>
	 * クローンである場合はクローン元を返す。
	 */
	public PresetData getOriginal() {
		return (flgClone == true) ? referent : this;
	}
	/**
	 * 参照しているシャロークローン、編集後オブジェクトを取得します。
	 * @return 自身がクローンで無い場合は参照先、クローンである場合は<br>
	 * 自身を返す。
	 */
	public PresetData getModified() {
		return (flgClone == true) ? this : referent;
	}

	/**
	 * オリジナルキャッシュ情報更新時に呼び出されるメソッド。<br>
	 * 持っているクローン元インスタンスの参照先を自身にする。
	 */
	protected void enteredPreset() {
		// After this call, the original's getModified() and getOperation() answer with this
		// clone's values.
		getOriginal().referent = this;
	}

	/**
	 * 申請取消時に呼び出されるメソッド。<br>
	 * 自身のクローン元インスタンスの参照先を自身にする。
	 */
	protected void cancel() {
		PresetData data = getOriginal();
		// This drops the entered edit, so the original reads its own values again.
		data.referent = data;
	}

	/**
	 * クリア時に呼び出されるメソッド。<br>
	 * 参照先を削除する。
	 */
	protected void finalize() throws Throwable {
		referent = null;
		super.finalize();
	}

	/**
	 * 変更があるか問い合わせます。<br>
	 * 参照先が自身でない場合、もしくはクローンである場合は、<br>
	 * 「存在する」という判定をします。<br>
	 * @return 変更がある場合は true
	 */
	public boolean isModify() {
		// True for every clone, and for an original with an entered edit.
		return referent != this || flgClone ;
	}

	/** 
	 * 登録可能最大数を取得します。<br>
	 * 上限が無い場合は <code>0</code> を設定してください。<br>
	 * @return int 登録可能な件数
	 */
	public int maxEntry() {
		// PresetManager applies a limit only when this value is positive.
		return 0;
	}

	public abstract Object getApplyData();

	/**
	 * 申請結果を反映します。<br>
	 * エラーコードに対応するエラー用のメッセージを取得します。<br>
	 * @param control RJDataControlのインスタンス
	 * @param partId 部品番号
	 * @param obj 申請結果のオブジェクト
	 * @return エラーコードを取得します。エラーコードが「0」であれば正常終了したことを示す。
	 */
	protected int setApplyResult( RJDataControl control, int partId, Object obj ) {
		// The subclass applies the result before the message is looked up, so an exception from
		// the subclass skips the lookup.
		int nError = setApplyResult( obj );
		setErrCode( control, partId, nError );
		return nError;
	}

	/**
	 * 申請結果を反映します。<br>
	 * @param obj 申請結果のオブジェクト
	 * @return エラーコードを取得します。エラーコードが「0」であれば正常終了したことを示す。
	 */
	protected abstract int setApplyResult( Object obj );

	/**
	 * 申請エラーコードに対応するエラーメッセージ情報を取得します。<br>
	 * 申請されたエラーコードが「0」であれば正常終了したことを示す。<br>
	 * 直前に取得したものと部品番号およびエラーコードが同じ場合は、<br>
	 * 保持しているエラーメッセージ情報を設定する。<br>
	 * @param control RJDataControlの参照インスタンス
	 * @param partId 本来のエラーの部品番号
	 * @param errorCode 本来のエラーコード
	 */
	protected void setErrCode(RJDataControl control, int partId, int errorCode) {
		// The cache is static and holds one message shared by all instances. A hit reuses the same
		// RJDataMsg object.
		if (mErrInfoCache != null && mErrInfoCache.getPartId() == partId && mErrInfoCache.getErrorCode() == errorCode) {
			errInfo = mErrInfoCache ;
		}
		else{
			errInfo = RJCom.getMsg(control, partId, errorCode);
			mErrInfoCache = errInfo ;
		}
	}

	/**
	 * 更新中のエラーメッセージ情報を返します。<br>
	 * @return RJDataMsg エラーメッセージ情報
	 */
	public RJDataMsg getErrInfo() {
		return errInfo;
	}

	/**
	 * Operationを取得します。<br>
	 * まだ設定されていない場合は「−１」が返ります。
	 * Cloneが設定されている場合は自身のOperationを取得します
	 * @return int 操作操作を返します。まだ設定されていない場合は<code>OP_NO_OPERATION</code>が返ります
	 */
	public int getOperation() {
		// On an original this is the entered clone's operation, or OP_NO_OPERATION when no clone
		// is entered.
		return (flgClone == true) ? this.operation : getModified().operation;
	}

	/**
	 * Cloneフラグ判定
	 * @return boolean Cloneフラグ
	 */
	public boolean isClone() {
		return flgClone;
	}
}
