/*
 * Serializable script request of action, type, option, reserve value and file name.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPScriptControl implements Serializable {

	public int Action;
	public String FileName;
	public int Option;
	public int Reserve;
	public int Type;
}
