package lanvivan.client.horc;

/**
 * Turns an error code that the remote copy server returns (RCErrorInf.Rslt or a detail's
 * ErrCode) into the number of its message. The low 16 bits carry the code, written as four hex
 * digits; the message of code 0x8892 is number 8892. A code whose hex digits are not all decimal
 * keeps its value. 0 stays 0, which the callers read as success.
 */
public class RJRmcpError {

	public static int getRmcpErrcd(int code) {
		int low = code & 0xFFFF;
		try {
			return Integer.parseInt(Integer.toHexString(low));
		} catch (NumberFormatException e) {
			return low;
		}
	}
}
