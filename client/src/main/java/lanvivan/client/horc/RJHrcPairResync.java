package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.com.RJComModalDialog;

/**
 * Resync dialog of the HRC pair tab; it works as the HORC one and only forwards its arguments.
 */
public class RJHrcPairResync extends RJHorcPairResync {
	public RJHrcPairResync(RJRmcpDataControl c, RJRmcpComPanel p, RJComModalDialog d, ArrayList ar, int[] md) {
		super(c, p, d, ar, md);
	}
}
