/*
 * Has the same single PodPortInfo array as PodsetOnDemand, kept as a separate type.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PodsetOnDemandRelease implements Serializable {

	public PodPortInfo[] GroupInfo;
}
