/*
 * Serializable wrapper around a PodPortInfo array named GroupInfo.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PodsetOnDemand implements Serializable {

	public PodPortInfo[] GroupInfo;
}
