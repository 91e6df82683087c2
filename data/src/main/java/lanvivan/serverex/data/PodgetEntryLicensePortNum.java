/*
 * Same three port counts as PodgetConsumptionPortNum, declared as a separate type.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PodgetEntryLicensePortNum implements Serializable {

	public int nEsconPortNum;
	public int nFibrePortNum;
	public int nFiconPortNum;
}
