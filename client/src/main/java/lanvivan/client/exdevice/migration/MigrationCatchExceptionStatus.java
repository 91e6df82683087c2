/*
 * Carries an EXDException to observers together with a message object that is looked up once at
 * construction from the exception's position and code. The getters delegate to the stored
 * exception. The message text and error level come from the message object when one exists,
 * falling back to the exception's own message and to level 3.
 */
package lanvivan.client.exdevice.migration;

import java.io.PrintStream;
import java.io.PrintWriter;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.MigrationDataControl;

/**
 * MigrationDataControlクラスからデータを受け取る通知されるステータス。<br>
 * 
 * @see MigrationStatus
 * @see lanvivan.client.exdevice.data.MigrationDataControl
 */
class MigrationCatchExceptionStatus extends MigrationStatus {
	
	/**
	 * The exception passed to the constructor; the position, code, message and stack traces are
	 * read from it.
	 */
	private EXDException medeCatchException;
	/**
	 * Stays null when the status is built without a controller.
	 */
	private RJDataMsg mrdmMessageObject;
	
	
	/**
	 * 自身が保持するキャッチした例外を返します。<br>
	 * 
	 * @return キャッチした例外
	 */
	public EXDException getCatchedException() {
		return medeCatchException;
	}
	
	/**
	 * 自身が保持するメッセージオブジェクトを返します。<br>
	 * 
	 * @return メッセージオブジェクト
	 */
	public RJDataMsg getMessageObject() {
		return mrdmMessageObject;
	}
	
	/**
	 * 例外が発生したエリアIDを返します。<br>
	 * 
	 * @return エラーが発生したエリアID
	 */
	public int getPartID() {
		return getCatchedException().getPosition();
	}
	
	/**
	 * 例外のエラーコードを返します。<br>
	 * 
	 * @return 例外が自身で持つエラーコード
	 */
	public int getErrorCode() {
		return getCatchedException().getCode();
	}
	
	/**
	 * 例外のエラーメッセージを返します。<br>
	 * 
	 * @return 例外が自身で持つエラーメッセージ
	 */
	public String getErrorMessage() {
		// Without a message object (null controller at construction), the exception's own message is used.
		RJDataMsg messageObject = getMessageObject();
		return messageObject != null ? messageObject.getMessage() : getCatchedException().getMessage();
	}
	
	/**
	 * 例外のエラーレベルを返します。<br>
	 * メッセージオブジェクトが無い場合は「3」を返します。<br>
	 * 
	 * @return 例外のエラーレベル
	 */
	public int getErrorLevel() {
		int iErrorLevel = 3;
		
		RJDataMsg messageObject = getMessageObject();
		if (messageObject != null) {
			iErrorLevel = messageObject.getErrorLevel();
		}
		
		return iErrorLevel;
	}
	
	/**
	 * 標準エラー出力ストリームにキャッチした例外のスタックトレースを出力します。<br>
	 */
	public void printExceptionStackTrace() {
		getCatchedException().printStackTrace();
	}
	
	/**
	 * 指定された出力ストリームに例外のスタックトレースを出力します。<br>
	 * 
	 * @param out 出力先の出力ストリーム
	 */
	public void printExceptionStackTrace(PrintStream out) {
		getCatchedException().printStackTrace(out);
	}
	
	/**
	 * 指定されたライターに例外のスタックトレースを出力します。<br>
	 * 
	 * @param s 出力先のライター
	 */
	public void printExceptionStackTrace(PrintWriter s) {
		getCatchedException().printStackTrace(s);
	}

	MigrationCatchExceptionStatus(MigrationDataControl mmdcController, EXDException medeException) {
		super(mmdcController);
		
		// Assigned before the lookup because getPartID and getErrorCode read this field.
		this.medeCatchException = medeException;
		
		if (mmdcController != null) {
			int iPartId = getPartID();
			int iErrorCode = getErrorCode();
			
			// The area ID and error code select the message through RJCom.getMsg, using the
			// controller's common data control.
			mrdmMessageObject = RJCom.getMsg(mmdcController.getCommonDataControl(), iPartId, iErrorCode);
		}
	}

}
