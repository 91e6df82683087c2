package lanvivan.client.ecopy.gui;

/**
 * RJECopyBaseCellItem を拡張し、
 * エラーを判定するためのエラーコードを保持するセルアイテムです。
 */
public class RJECopyPresetCellItem extends RJECopyBaseCellItem
{

	/**
	 * エラーコードが格納されているスペースです。
	 */
	private int	m_iErrorCode;

	/**
	 * コンストラクタ です。<BR>
	 * パラメータ 変数にデータを渡します。<BR>
	 *
	 * @param o	データ
	 */
	public RJECopyPresetCellItem(Object o)
	{
		super(o);
	}

	/**
	 * インスタンス変数を初期化します。<BR>
	 */
	protected void initInstance()
	{
		super.initInstance();

		// The error code starts at 0; with no field initializer, a value set here during super()
		// is kept.
		m_iErrorCode = 0;	
	}

	/**
	 * finalize()メソッドが呼び出されるときの処理です。<BR>
	 *
	 * @exception Throwable		スーパークラスの finalize() がスローする例外
	 */
	protected void finalize() throws Throwable 
	{
	    // Only delegates; this class holds no listeners or resources.
	    super.finalize();
	}


	/**
	 * エラーコードを取得します。<BR>
	 *
	 * @return  エラー コード
	 * @see #setErrorCode(int)
	 */
	public int getErrorCode()
	{
		return m_iErrorCode;
	}

	/**
	 * エラーコードを設定します。<BR>
	 *
	 * @param		iErrorCode		エラーコード
	 * @see #getErrorCode()
	 */
	public void setErrorCode(int iErrorCode)
	{
		m_iErrorCode = iErrorCode;
	}

}
