/*
 * Serializable record of a charge method flag, three sizes and a PPKPPInfoClass array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKgetKeyLicenseEx implements Serializable {

	public int nChargeMethodFlag;
	public int nDriveSize;
	public int nMFSize;
	public int nOPENSize;
	public PPKPPInfoClass[] ppinfoclass;
}
