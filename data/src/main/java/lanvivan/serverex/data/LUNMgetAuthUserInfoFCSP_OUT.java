/*
 * Output type holding an array of LUNMgetAuthUserInfoFCSP results, which getDataObject returns as
 * the stored reference.
 */
package lanvivan.serverex.data;

public class LUNMgetAuthUserInfoFCSP_OUT implements SanRmiOutputInterface {

	public LUNMgetAuthUserInfoFCSP[] dataObject;

	public LUNMgetAuthUserInfoFCSP[] getDataObject() {
		return dataObject;
	}
}
