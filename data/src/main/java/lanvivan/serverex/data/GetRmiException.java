/*
 * Checked exception that carries two int codes as fields and also puts them in its message; codes
 * 5 and 2 give "nErrCode=5 nErrData=2".
 */
package lanvivan.serverex.data;

public class GetRmiException extends Exception {

	public int nErrCode;
	public int nErrData;

	public GetRmiException(int nErrCode, int nErrData) {
		super("nErrCode=" + nErrCode + " nErrData=" + nErrData);
		this.nErrCode = nErrCode;
		this.nErrData = nErrData;
	}
}
