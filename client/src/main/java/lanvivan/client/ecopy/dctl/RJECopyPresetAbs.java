package lanvivan.client.ecopy.dctl;

/**
 * This is the base for preset entries. It wraps the object being changed (the original), mirrors
 * modify flags onto it, and holds an error kind and position, which start at ERR_DEFAULT and 0.
 */
abstract class RJECopyPresetAbs extends RJECopyIndex{

	public static final int ERR_DEFAULT = -1;

	private int m_error;
	private RJECopyIndex m_Original;
	private int m_errPosition;

	/*************************************************************************************************
     * Method name : コンストラクタ
     * Description : 登録元インスタンスを保持してエラー情報を初期化する
     * Parameters  : eOriginal 登録元インスタンス
     * Return      : 
     */
	protected RJECopyPresetAbs(RJECopyIndex eOriginal) {
		super(eOriginal);
		this.m_Original = eOriginal;
		this.m_error = ERR_DEFAULT;
		this.m_errPosition = 0;
	}

	/*************************************************************************************************
     * Method name : setModify
     * Description : 変更フラグを自身と登録元インスタンスに設定する
     * Parameters  : modify 変更フラグ
     * Return      : int 登録元インスタンスの設定結果
     */
	public int setModify(int modify) {
		// The original is reset first, then this entry's flags are set and the result is written
		// to the original. The original's result is returned, and RJECopyPreset.remove passes it
		// to presetCountDown.
		this.resetModify();
		int modifyOrg = super.setModify(modify);
		return this.m_Original.setModify(modifyOrg);
	}

	/*************************************************************************************************
     * Method name : resetModify
     * Description : 登録元インスタンスの変更フラグをリセットする
     * Parameters  :  
     * Return      : void
     */
	public void resetModify() {
		// This resets only the original's flags. This entry's own flags are left unchanged.
		this.m_Original.resetModify();
	}

	/*************************************************************************************************
     * Method name : getError
     * Description : エラー種別を返す
     * Parameters  : 
     * Return      : int
     */
	public int getError() {
		return m_error;
	}

	/*************************************************************************************************
     * Method name : setError
     * Description : エラーポジションとエラー種別を設定する
     * Parameters  : errPosition エラーポジション, error エラー種別
     * Return      : void
     */
	public void setError(int errPosition,int error) {
		m_errPosition = errPosition;
		m_error = error;
	}

	/*************************************************************************************************
     * Method name : getErrPosition
     * Description : エラーポジションを返す
     * Parameters  : 
     * Return      : int
     */
	public int getErrPosition() {
		return m_errPosition;
	}

	/*************************************************************************************************
     * Method name : link
     * Description : 変更フラグを引き継いで登録元インスタンスを差し替える
     * Parameters  : eOriginal 新しい登録元インスタンス
     * Return      : void
     */
	public void link(RJECopyIndex eOriginal){
		// this.setModify(0) resets the old original, and its result is applied to the new one
		// before the reference is switched, so the flags move across.
		eOriginal.setModify(this.setModify(0));
		this.m_Original = null;
		this.m_Original = eOriginal;
	}

}
