/*
 * Serializable wrapper around a PPKgetPPKey array; the field stays null until it is assigned.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKgetPPKeyPartial implements Serializable {

	public PPKgetPPKey[] ppkeygetppkey;
}
