/*
 * RMCPDeleteCTG plus an Option int, usable wherever an RMCPDeleteCTG is expected.
 */
package lanvivan.serverex.data;

public class RMCPDeleteCTGEx extends RMCPDeleteCTG {

	public int Option;
}
