/*
 * Cloneable, serializable root holding the PRMSLPRClass array. clone is shallow, so the copy
 * shares that array with the original.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMClass implements Serializable, Cloneable {

	public PRMSLPRClass[] prmSLPRClass;

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}
}
