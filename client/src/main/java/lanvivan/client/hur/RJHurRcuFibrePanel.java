/*
 * Validates the fibre RCU entry form, copies its values into the panel's RMCPAddRCU request and
 * opens the option panel as the next step. The Option handler runs every field check; if all pass,
 * it resets the request's CU number, paths, RCU ID and SSIDs, then packs the chosen MCU-RCU port
 * pairs through RJHurSetRcuOption. It then closes the current dialog and shows RJHurRcuOptionPanel
 * in a new one, handing over the same request, the saved request and the option setter. dsp_jbInit
 * hides the RCU ID field and disables its default check box.
 */
package lanvivan.client.hur;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.horc.RJHorcRcuFibrePanel;
import lanvivan.client.horc.RJHorcSetRcuOption;
import lanvivan.client.horc.RJRmcpComPanel;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJRmcpGuide;
import lanvivan.client.horc.RJRmcpMacro;
import lanvivan.serverex.data.RMCPAddRCU;

public class RJHurRcuFibrePanel extends RJHorcRcuFibrePanel implements RJRmcpMacro {

	public RJHurRcuFibrePanel(RJRmcpDataControl cont ,RJRmcpComPanel pane,RMCPAddRCU rcuopt,
							RJComModalDialog optPane, Component front) {
		super(cont , pane ,rcuopt, optPane, front);
	}
	public RJHurRcuFibrePanel(RJRmcpDataControl cont,RJRmcpComPanel pane,RMCPAddRCU rcuopt,
							RJComModalDialog optPane,int ComFlg, Component front) {
		super(cont ,pane,rcuopt,optPane,ComFlg, front);
	}

	public void jButton_Option_actionPerformed(ActionEvent e) {
		putLog(sTRCKey,"[Option]","<<Start>> Key check",0);
		
		// The flag starts true, and the block below runs only if it is still true after every
		// check.
		check.setErrorFlg(true);
		//RCU-ID1
		if(true != jDefCheck.isSelected()) {
		// The RCU ID is checked, and later parsed, only when the default check box is clear.
		check.CheckRCUIDParam(jText_SSID1);
		}
		//ControllerID
		check.CheckCtlIDParam(jText_CtlID);
		//製番
		check.CheckSNParam(jText_SN);
		//MCU-RCUポート
		check.CheckMRCUPortParam(jCom_PortMcu1,jCom_PortRcu1);
		check.CheckMRCUPortParam(jCom_PortMcu2,jCom_PortRcu2);
		check.CheckMRCUPortParam(jCom_PortMcu3,jCom_PortRcu3);
		check.CheckMRCUPortParam(jCom_PortMcu4,jCom_PortRcu4);
		check.CheckMRCUPortParam(jCom_PortMcu5,jCom_PortRcu5);
		check.CheckMRCUPortParam(jCom_PortMcu6,jCom_PortRcu6);
		check.CheckMRCUPortParam(jCom_PortMcu7,jCom_PortRcu7);
		check.CheckMRCUPortParam(jCom_PortMcu8,jCom_PortRcu8);
		//CU内ポート数
		check.CheckPortAllParam( jCom_PortMcu1 ,  jCom_PortMcu2 ,
								 jCom_PortMcu3 ,  jCom_PortMcu4 ,
								 jCom_PortMcu5 ,  jCom_PortMcu6 ,
								 jCom_PortMcu7 ,  jCom_PortMcu8 );
		if(check.getErrorFlg()){
			RJHorcSetRcuOption seropt = new RJHurSetRcuOption( super.getRmcpDataCtl() );
			//CUフリー
			rcuopt.CUFree = m_CUFree;
			rcuopt.SN = jText_SN.getText();

			seropt.SetCtlID(this.rcuopt, jText_CtlID.getText());
			this.rcuopt.CUNo = 0;

			// All eight path entries are zeroed first, so slots that SetMRCUPort does not fill
			// below hold no stale ports.
			for(int i = 0; i< 8; ++i) {
				this.rcuopt.PathInfo[i].MCUPortNo = 0;
				this.rcuopt.PathInfo[i].RCUPortNo = 0;
			}
			//RCU-ID1
			if(true != jDefCheck.isSelected()) {
				// The ID is read as hexadecimal, so "1F" gives 31.
				rcuopt.RCUID = Integer.parseInt(jText_SSID1.getText(), 16);
			} else {
				rcuopt.RCUID = 0;
			}

			this.rcuopt.NumofSSID = 0;
			for(int i = 0; i < 4; ++i) {
				this.rcuopt.SSID[i] = 0;
			}

			// IMCUNO is the next path slot and IPortNo the port number for it. Both move on only
			// when SetMRCUPort returns true, so accepted rows pack into consecutive slots: if row
			// 1 is rejected and row 2 accepted, row 2 fills slot 0 with port number 1.
			int IMCUNO = 0;
			int IPortNo = 1;
			//MCU-RCUポート
			if( true == seropt.SetMRCUPort(rcuopt,IMCUNO, IPortNo, (String)jCom_PortMcu1.getSelectedItem(),
										(int)jCom_PortRcu1.getSelectedIndex() )){
				IMCUNO++;
				IPortNo++;
			}
			if( true == seropt.SetMRCUPort(rcuopt,IMCUNO, IPortNo, (String)jCom_PortMcu2.getSelectedItem(),
										(int)jCom_PortRcu2.getSelectedIndex() )){
				IMCUNO++;
				IPortNo++;
			}
			if( true == seropt.SetMRCUPort(rcuopt,IMCUNO, IPortNo, (String)jCom_PortMcu3.getSelectedItem(),
										(int)jCom_PortRcu3.getSelectedIndex() )){
				IMCUNO++;
				IPortNo++;
			}
			if( true == seropt.SetMRCUPort(rcuopt,IMCUNO, IPortNo, (String)jCom_PortMcu4.getSelectedItem(),
										(int)jCom_PortRcu4.getSelectedIndex() )){
				IMCUNO++;
				IPortNo++;
			}
			if( true == seropt.SetMRCUPort(rcuopt,IMCUNO, IPortNo, (String)jCom_PortMcu5.getSelectedItem(),
										(int)jCom_PortRcu5.getSelectedIndex() )){
				IMCUNO++;
				IPortNo++;
			}
			if( true == seropt.SetMRCUPort(rcuopt,IMCUNO, IPortNo, (String)jCom_PortMcu6.getSelectedItem(),
										(int)jCom_PortRcu6.getSelectedIndex() )){
				IMCUNO++;
				IPortNo++;
			}
			if( true == seropt.SetMRCUPort(rcuopt,IMCUNO, IPortNo, (String)jCom_PortMcu7.getSelectedItem(),
										(int)jCom_PortRcu7.getSelectedIndex() )){
				IMCUNO++;
				IPortNo++;
			}
			// Row 8 is the last, so its result needs no counter update.
			seropt.SetMRCUPort(rcuopt,IMCUNO, IPortNo, (String)jCom_PortMcu8.getSelectedItem(),
										(int)jCom_PortRcu8.getSelectedIndex() );

			seropt.SetHorcData(rcuopt);

			optPane2.dispose();
			//設定値を一時保存し、次画面へ
			Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this);
			RJComModalDialog dialog = new RJComModalDialog(frame , super.getRmcpDataCtl().getDlgTitle() , true);

			RJHurRcuOptionPanel RcuOption = null;
			//モード判断
			//MF用
			if(modify_flg == 1){
				closeOperation(dialog);
				RcuOption = new RJHurRcuOptionPanel( super.getRmcpDataCtl() , rcuopt , Reg_rcuopt, pane , seropt, 1, dialog , 0);
			}
			//新規用
			else{
				closeOperation(dialog);//for new dialog	
				RcuOption = new RJHurRcuOptionPanel( super.getRmcpDataCtl() , rcuopt , Reg_rcuopt, pane , seropt, 1, dialog);
			}
			dialog.getContentPane().add( RcuOption , null);
			dialog.pack();
			dialog.setLocationRelativeTo(this);
			dialog.show();

			RcuOption = null;
			seropt = null;
			check = null;
			Reg_rcuopt = null;
			putLog(sTRCKey,"[Option]","((End)) Option data",0);
		}

		return;
	}

	public void dsp_jbInit() {
		jText_SSID1.setVisible(false);
		jDefCheck.setEnabled(false);
		jLabel3.setText(  RJRmcpGuide.RcuLabelRCUid.getGuidance() );
	}
}
