/*
 * Serializable pair of iKind and iSmOption ints; MRCFgetPairStatusEx3 also holds an iSmOption.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetSmOption implements Serializable {

	public int iKind;
	public int iSmOption;
}
