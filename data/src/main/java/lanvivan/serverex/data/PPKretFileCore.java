/*
 * Serializable record of one item kind with a product ID and a product name.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKretFileCore implements Serializable {

	public int nItemKind;
	public String strProductID;
	public String strProductName;
}
