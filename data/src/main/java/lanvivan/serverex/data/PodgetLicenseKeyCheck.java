/*
 * PodLicenseKey subtype carrying a check result, an error code, a port kind, and the current and
 * after port counts.
 */
package lanvivan.serverex.data;

public class PodgetLicenseKeyCheck extends PodLicenseKey {

	public boolean isRight;
	public int nAfterPortNum;
	public int nErrCode;
	public int nNowPortNum;
	public int nPortKind;
	public int strPortKind;
}
