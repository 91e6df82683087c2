package lanvivan.client.openldevguard.dctl;

import java.util.List;

/**
 * A set of guard attributes of the volumes: the subsystem's own, or one kept in a guard file.
 */
public interface RJODGDGuardPattern
{
	/**
	 * Returns the open volumes of the CU, ascending by LDEV number.
	 */
	RJODGDLdev[] getOpenLdevs(int cu) throws RJODGDException;

	/**
	 * Returns the data that applies the changes of the pattern.
	 */
	List getSetupData();

	/**
	 * Tells whether the pattern holds changes that are not applied.
	 */
	boolean isModify();
}
