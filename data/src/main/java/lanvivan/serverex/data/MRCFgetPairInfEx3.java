/*
 * Adds a snapshot time string, szSnapshotTime, to the Ex2 entry.
 */
package lanvivan.serverex.data;

public class MRCFgetPairInfEx3 extends MRCFgetPairInfEx2 {

	public String szSnapshotTime;
}
