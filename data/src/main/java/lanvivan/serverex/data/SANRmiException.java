/*
 * Checked exception that carries an error code and an error data value, and puts both into its
 * message text.
 */
package lanvivan.serverex.data;

public class SANRmiException extends Exception {

	public int nErrCode;
	public int nErrData;

	public SANRmiException(int nErrCode, int nErrData) {
		// With code 5 and data 7, the message reads "nErrCode=5 nErrData=7".
		super("nErrCode=" + nErrCode + " nErrData=" + nErrData);
		this.nErrCode = nErrCode;
		this.nErrData = nErrData;
	}

	public int getErrCode() {
		return nErrCode;
	}

	public int getErrData() {
		return nErrData;
	}
}
