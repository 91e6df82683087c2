package lanvivan.client.horc;

import java.awt.Component;

import lanvivan.client.com.RJComModalDialog;

/**
 * RCU detail dialog of the HRC RCU tab; it works as the HORC one and only forwards its
 * arguments.
 */
public class RJHrcRcuDetailPanel extends RJHorcRcuDetailPanel {
	public RJHrcRcuDetailPanel(RJRmcpDataControl rmcpDataCtl, RJRmcpComPanel paneArg, int CuNum, String SNO,
			int SsidNum, RJComModalDialog DlgArg, Component ComArg) {
		super(rmcpDataCtl, paneArg, CuNum, SNO, SsidNum, DlgArg, ComArg);
	}
}
