/*
 * Serializable state of a script run: file name, Running, Step, Result and Option values, and a
 * message and text.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetScriptState implements Serializable {

	public String FileName;
	public String Message;
	public int Option;
	public int Result;
	public int Running;
	public int Step;
	public String Text;
}
