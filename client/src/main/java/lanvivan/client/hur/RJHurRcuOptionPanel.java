/*
 * Takes the retry interval and minimum path count for an RCU and stores them either in an add-RCU
 * request or in a change-option request. Each constructor calls dsp_jbInit after the parent builds
 * the panel, hiding the label 3 and retry-time sub-panels. The Set handler validates the input,
 * writes the values, closes the dialog and tells the owning pane that parameters are set.
 */
package lanvivan.client.hur;

import java.awt.event.ActionEvent;

import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.horc.RJHORCRcuOptionPanel;
import lanvivan.client.horc.RJHorcSetRcuOption;
import lanvivan.client.horc.RJRmcpComPanel;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJRmcpMacro;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPChangeRCUOption;

public class RJHurRcuOptionPanel extends RJHORCRcuOptionPanel implements RJRmcpMacro {

	public RJHurRcuOptionPanel(RJRmcpDataControl inf,RMCPAddRCU rcuopt,
				   RMCPAddRCU Reg_rcuopt, RJRmcpComPanel pane, RJHorcSetRcuOption seropt, int paneFlg,
				   RJComModalDialog optPane) {
		super(inf, rcuopt, Reg_rcuopt, pane, seropt, paneFlg, optPane);
		dsp_jbInit();
	}

	public RJHurRcuOptionPanel(RJRmcpDataControl inf,RMCPAddRCU rcuopt,
				   RMCPAddRCU Reg_rcuopt, RJRmcpComPanel pane, RJHorcSetRcuOption seropt, int paneFlg,
				   RJComModalDialog optPane, int FibreModeNo) {
		super(inf, rcuopt, Reg_rcuopt, pane, seropt, paneFlg, optPane,FibreModeNo);
		dsp_jbInit();
	}

	public RJHurRcuOptionPanel(RJRmcpDataControl inf,RJRmcpComPanel pane,
				   RMCPChangeRCUOption rcuopt,
				   int CUFree, String ssn, int ssidFree, RJComModalDialog optPane) {
		super(inf, pane, rcuopt, CUFree, ssn, ssidFree, optPane);
		dsp_jbInit();
	}

	public void jButton_Set_actionPerformed(ActionEvent e) {
		putLog(sTRCKey,"[Set]","<<Start>> Key check",0);

		// Both range checks must leave the flag true; otherwise nothing is written and the dialog
		// stays open.
		check.setErrorFlg(true);
		//Intervalのチェック
		check.CheckInputRange(jText_RIOTime	,10	,100);
		//Minpathのチェック
		check.CheckInputRange(jText_MinPaths,1,8	);

		if(check.getErrorFlg()){
			//設定値を一時保存し、次画面へ
			if(PaneFlg == 1) {
				// PaneFlg 1 is the add flow, as opened from the fibre panel: values go into
				// rcuopt, fibre mode is set, and SetAddRcuData then copies the result into
				// Reg_rcuopt.
				rcumsd.SetPathFromPopUp(rcuopt, jText_MinPaths.getText());
				rcumsd.SetTimeFromPopUp(rcuopt, jText_RIOTime.getText());
				rcuopt.RCUOption.ESCONorFIBRE = 1;
				rcumsd.SetAddRcuData(Reg_rcuopt,rcuopt);
			} else {
				// Any other PaneFlg fills chgrcu through a fresh RJHurSetRcuOption and stamps it
				// with the CU, serial number and SSID the panel was built with.
				RJHorcSetRcuOption RcuOpt = new RJHurSetRcuOption( super.getRmcpDataCtl() );

				RcuOpt.SetPathFromPanel(chgrcu, jText_MinPaths.getText());
				RcuOpt.SetTimeFromPanel(chgrcu, jText_RIOTime.getText());

				chgrcu.RCUOption.ESCONorFIBRE = 1;
				chgrcu.CUNo = Cu;
				chgrcu.SN = SN;
				chgrcu.SSID = SSID;

				RcuOpt = null;
			}
			optPane.dispose();

			pane.paramSetEnd(true);
			check = null;
			putLog(sTRCKey,"[Set]","((End)) Set data",0);
		}
	}

	public void dsp_jbInit() {
		jPanel_Label3.setVisible(false);
		jPanel_RtTime.setVisible(false);
	}

}
