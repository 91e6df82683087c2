/*
 * Serializable holder of an action-mode byte array plus CHA and cluster numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetCHAConfigurationHS implements Serializable {

	public byte[] byActionMode;
	public int nCHANumber;
	public int nClusterNumber;
}
