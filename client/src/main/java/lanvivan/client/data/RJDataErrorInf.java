package lanvivan.client.data;

/**
 * サーバーからのエラーコード保持
 */
public class RJDataErrorInf {
	public int iCode;
	public int iError;
	/**
	 * コンストラクタ
	 */
	public RJDataErrorInf(){
		iCode=0;
		iError=0;
	};
	
	/**
	 * 情報セット処理
	 * @param code
	 * @param error
	 */
	public void SetInformation(int code,int error){
		// Overwrites both values together; the constructor starts them at 0.
		iCode=code;
		iError=error;
	};
}
