/*
 * A MonArg carrying one group name, set by the constructor.
 */
package lanvivan.serverex.arg.monitor;

public class ArgPPCGroupWWNInfo extends MonArg {

	public String strGroupName;

	public ArgPPCGroupWWNInfo(String groupName) {
		this.strGroupName = groupName;
	}
}
