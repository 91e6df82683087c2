/*
 * A MonArg carrying one int kind, set by its constructor.
 */
package lanvivan.serverex.arg.monitor;

public class ArgPriorityWWNInfo extends MonArg {

	public int nKind;

	public ArgPriorityWWNInfo(int kind) {
		this.nKind = kind;
	}
}
