/*
 * A MonArg carrying one int kind, set only by the constructor.
 */
package lanvivan.serverex.arg.monitor;

public class ArgPriorityPortInfo extends MonArg {

	public int nKind;

	public ArgPriorityPortInfo(int kind) {
		this.nKind = kind;
	}
}
