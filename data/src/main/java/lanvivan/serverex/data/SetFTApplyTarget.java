/*
 * Serializable pair of ints: a kind value and a target value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetFTApplyTarget implements Serializable {

	public int nKind;
	public int nTarget;
}
