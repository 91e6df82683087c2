/*
 * Serializable pair of a command int and an untyped Object, which must itself be serializable for
 * the holder to be written.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetPRMClass implements Serializable {

	public int nCommand;
	public Object objClass;
}
