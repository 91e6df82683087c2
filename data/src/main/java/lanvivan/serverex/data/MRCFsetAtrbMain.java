/*
 * Serializable batch of MRCFsetAttribute entries with a single iKind int beside the array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetAtrbMain implements Serializable {

	public MRCFsetAttribute[] clAttribute;
	public int iKind;
}
