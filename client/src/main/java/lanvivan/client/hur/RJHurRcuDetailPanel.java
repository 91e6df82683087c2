/*
 * Shows the detail of one RCU in a panel trimmed of four sub-panels: RcuDetail loads all MRCU data
 * and reports the stored end status if none comes back; otherwise it splits ssid, looks the RCU up
 * by serial number and hands the record to RJHurGetRcuOption to fill jTable1 and the option data.
 */
package lanvivan.client.hur;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.horc.RJHorcRcuDetailPanel;
import lanvivan.client.horc.RJRmcpComPanel;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJRmcpGuide;
import lanvivan.client.horc.RJRmcpMacro;

public class RJHurRcuDetailPanel extends RJHorcRcuDetailPanel implements RJRmcpMacro {

	public RJHurRcuDetailPanel(RJRmcpDataControl inf,RJRmcpComPanel pane, int cu, String sn, int ssid,
									RJComModalDialog optPane, Component front) {
		super(inf, pane, cu, sn, ssid, optPane, front);
	}

	/**
	 * Takes out the RCU number, retry time and two label sub-panels, so this detail view omits
	 * those fields.
	 */
	public void dsp_jbInit() {
		jPanel1.remove(jPanel_Label9);
		jPanel1.remove(jPanel_RCUNo);
		jPanel1.remove(jPanel_RtTime);
		jPanel1.remove(jPanel_lblRtTime);
	}

	public void RcuDetail(){
		putLog(sTRCKey,"","<<Start>> RcuDetail",0);

		RJHurGetRcuOption rcuopt = new RJHurGetRcuOption( super.getRmcpDataCtl() );
		RJDataRmcpMRCUInf mrcu = null;
		int modelID = 0;

		try{
			mrcu = data.getRmcpAllMRCUData();
			if(null == mrcu){
				Object[] CMD1 = { RJRmcpGuide.cmdOK.getGuidance() };//OK

				//エラーステータス参照
				ArrayList est = data.getEndStatus();
				//エラーステータスが０（０件）
				if(0 == ((Integer)est.get(0)).intValue()) return;

				// Element 0 of the end status is the error and element 1 its code; both feed
				// getMsg for the dialog text and the log line.
				Integer Error = (Integer)est.get(0);
				Integer codes = (Integer)est.get(1);
				msgInf = super.getMsg(Error, codes);
				//メッセージ表示
				RJComDialog.show(this,msgInf,JOptionPane.ERROR_MESSAGE,
							CMD1,CMD1[0]);
				putLog(sTRCKey,"","faild. Error=" + Error.toString() + ",cd=" + codes.toString(),1);
				jButton_Refresh.setEnabled(false);
				if(endRecoverEnd()) return;
				return;
			}
		}catch(Exception ex){
			ex.printStackTrace();
			return;
		}
		// The model sits in the ten-thousands of ssid: 30012 gives modelID 3 and ssidNo 12.
		modelID = ssid / 10000;
		int ssidNo = ssid - (modelID * 10000);

		// This local data shadows the inherited data field read above; when no RCU matches, the
		// table is not touched.
		RJDataRmcp1RCU data =mrcu.getFreeCUInf().getCUFreeRCU( sn , ssidNo , modelID );

		if( data != null ){
			rcuopt.setTblData(jTable1, data);
			rcuopt.getOptionData(this, data, super.getRmcpDataCtl());
		}
		data = null;

		putLog(sTRCKey,"","((End)) RcuDetail",0);
	}
}
