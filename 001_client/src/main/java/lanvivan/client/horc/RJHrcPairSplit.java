package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.com.RJComModalDialog;

/**
 * Split dialog of the HRC pair tab; it works as the HORC one and only forwards its arguments.
 */
public class RJHrcPairSplit extends RJHorcPairSplit {
	public RJHrcPairSplit(RJRmcpDataControl rmcpDataCtl, RJRmcpComPanel caller, RJComModalDialog dlg, ArrayList al, int[] indx) {
		super(rmcpDataCtl, caller, dlg, al, indx);
	}
}
