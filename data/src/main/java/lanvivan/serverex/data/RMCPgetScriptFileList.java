/*
 * Serializable list of script file names; Number is stored apart from the array and can differ
 * from its length.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetScriptFileList implements Serializable {

	public String[] FileName;
	public int Number;
}
