/*
 * Wraps an array of PPCWWNPriorityClass per-WWN priority settings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetPriorityWWNInfo implements Serializable {

	public PPCWWNPriorityClass[] wwnInfo;
}
