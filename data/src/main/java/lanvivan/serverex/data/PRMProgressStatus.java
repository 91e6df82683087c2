/*
 * Serializable pair of a progress value and a status code.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMProgressStatus implements Serializable {

	public int nProgress;
	public int nStatus;
}
