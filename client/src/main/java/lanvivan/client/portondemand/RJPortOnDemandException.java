/*
 * Carries an error code and its accompanying return value as public fields.
 */
package lanvivan.client.portondemand;

public class RJPortOnDemandException extends Exception {
	
	public int nErrCode;
	public int nErrData;
	
	public RJPortOnDemandException(int nCode, int nReturn) {
		nErrCode = nCode;
		nErrData = nReturn;
	}
}
