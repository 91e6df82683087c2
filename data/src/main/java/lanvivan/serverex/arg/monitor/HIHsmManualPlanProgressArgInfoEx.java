/*
 * A MonArg carrying one owner ID, set only by the constructor.
 */
package lanvivan.serverex.arg.monitor;

public class HIHsmManualPlanProgressArgInfoEx extends MonArg {

	public int nOwnerID;

	public HIHsmManualPlanProgressArgInfoEx(int ownerID) {
		this.nOwnerID = ownerID;
	}
}
