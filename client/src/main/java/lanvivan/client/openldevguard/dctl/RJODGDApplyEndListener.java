package lanvivan.client.openldevguard.dctl;

import lanvivan.client.data.RJDataMsg;

/**
 * Is told when an apply of LDEV Guard settings has ended.
 */
public interface RJODGDApplyEndListener
{
	/**
	 * @param status true when the apply ended normally.
	 * @param message the message of the end (the error, when it failed).
	 */
	void applyProcessFinished(boolean status, RJDataMsg message);
}
