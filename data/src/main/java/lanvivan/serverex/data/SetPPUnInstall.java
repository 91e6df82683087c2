/*
 * Serializable holder of a single string field, strPPName.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetPPUnInstall implements Serializable {

	public String strPPName;
}
