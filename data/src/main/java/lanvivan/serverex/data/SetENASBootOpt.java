/*
 * Serializable holder for an array of ENASsetBootOpt entries, with no behavior.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetENASBootOpt implements Serializable {

	public ENASsetBootOpt[] NASBootOptInfo;
}
