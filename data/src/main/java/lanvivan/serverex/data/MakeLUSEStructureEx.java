/*
 * Serializable wrapper around one array of LUNMCULDEVClass CU and LDEV pairs.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MakeLUSEStructureEx implements Serializable {

	public LUNMCULDEVClass[] lunmculdevClass;
}
