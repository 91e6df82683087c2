package lanvivan.serverex.data;

/**
 * Adds manager and SLPR numbers to the fields inherited from CheckRetObj.
 */
public class CheckPrRetObj extends CheckRetObj {

	public int nManager;
	public int nSLPR;
}
