package lanvivan.client.openldevguard.gui.main;

/**
 * A control unit (CU) of the subsystem as the panels show it.
 */
public interface CUWrapper {

	/** Returns the CU number. */
	int getCUNumber();
}
