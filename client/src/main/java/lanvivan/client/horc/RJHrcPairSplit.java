package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.com.RJComModalDialog;
import lanvivan.serverex.data.RMCPHorcLU;

/**
 * Split dialog of the HRC pair tab; it works as the HORC one on mainframe volumes, which have no
 * LU: their suspend records carry empty LUs, as the HRC delete dialog's do, and the dialog names
 * the volume by its CU:LDEV.
 */
public class RJHrcPairSplit extends RJHorcPairSplit {
	public RJHrcPairSplit(RJRmcpDataControl rmcpDataCtl, RJRmcpComPanel caller, RJComModalDialog dlg, ArrayList al, int[] indx) {
		super(rmcpDataCtl, caller, dlg, al, indx);
	}

	void setDefault() {
		if (Result.LU == null) {
			Result.LU = new RMCPHorcLU();
		}
		super.setDefault();
	}

	void makePanel() {
		super.makePanel();
		jLabel_PLunNo.setText(RJHorcPairData.convertLDEVToString(Tmp.MyCUNo, Tmp.MyLDEVNo) + getRmcpDataCtl().getExternalSign(Tmp.MyCUNo, Tmp.MyLDEVNo));
	}
}
