/*
 * Monitor info answer holding one existence flag integer.
 */
package lanvivan.serverex.data;

public class PPCNonPortSetPPCExistenceInfo extends MonitorInfo {

	public int existenceFlag;

	public int getExistenceFlag() {
		return existenceFlag;
	}
}
