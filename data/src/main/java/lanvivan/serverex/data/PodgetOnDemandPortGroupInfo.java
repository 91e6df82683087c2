/*
 * Serializable record of one group: its ID, a release flag and its PodPortInfo entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PodgetOnDemandPortGroupInfo implements Serializable {

	public PodPortInfo[] PortInfo;
	public boolean isRelease;
	public int nPodGroupID;
}
