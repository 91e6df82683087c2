/*
 * Checked exception that carries an error code and error data, both shown in its message; callers
 * read the public fields directly, since there are no getters.
 */
package lanvivan.serverex.data;

public class SetRmiException extends Exception {

	public int nErrCode;
	public int nErrData;

	public SetRmiException(int nErrCode, int nErrData) {
		super("nErrCode=" + nErrCode + " nErrData=" + nErrData);
		this.nErrCode = nErrCode;
		this.nErrData = nErrData;
	}
}
