package lanvivan.client.openldevguard.gui.main;

import lanvivan.client.data.RJDataMsg;

/**
 * An error that the last apply returned.
 */
public interface ErrorInformationWrapper {

	/** Returns where the error happened (CU:LDEV or extent). */
	String getLocation();

	/** Returns the message of the error. */
	RJDataMsg getMessage();
}
