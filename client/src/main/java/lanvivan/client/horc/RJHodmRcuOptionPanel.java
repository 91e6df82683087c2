/*
 * Adds an RCU option panel on top of RJHrcRcuOptionPanel that hides or greys out the RIO time,
 * freeze and route time controls and stores only the remaining values. Each constructor runs its
 * matching base constructor and then dsp_jbInit. On Set, the minimum path count is checked for the
 * range 1 to 8. If it passes, the values go either into rcuopt, which is then copied into
 * Reg_rcuopt, or into chgrcu together with the unit identity. The modal dialog then closes and the
 * owning pane is notified.
 */
package lanvivan.client.horc;

import java.awt.event.ActionEvent;

import lanvivan.client.com.RJComModalDialog;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPRCUOptionEx;

public class RJHodmRcuOptionPanel extends RJHrcRcuOptionPanel {
    /**
     * Each constructor passes its arguments unchanged to the matching base constructor, then
     * applies dsp_jbInit between a start trace line and an end trace line.
     */
    public RJHodmRcuOptionPanel(RJRmcpDataControl rmcpData,
    							RMCPAddRCU rcudat,
				                RMCPAddRCU Reg_rcuopt,
				                RJRmcpComPanel pane,
				                RJHorcSetRcuOption zz,
				                int pathA,
				                RJComModalDialog optPane){
        super(rmcpData, rcudat, Reg_rcuopt, pane, zz, pathA, optPane);
        putLog(sTRCKey,"","<<Start>> RJHodmRcuOptionPanel-Pop",0);

        dsp_jbInit();

        putLog(sTRCKey,"","((End)) RJHRCRcuOptionPanel-Pop",0);
    }

    public RJHodmRcuOptionPanel(RJRmcpDataControl rmcpData,
    							RMCPAddRCU rcudat,
                                RMCPAddRCU Reg_rcuopt,
                                RJRmcpComPanel pane,
                                RJHorcSetRcuOption zz,
                                int pathA,
                                RJComModalDialog optPane,
                                int nFlg){
        super(rmcpData, rcudat, Reg_rcuopt, pane, zz, pathA, optPane, nFlg);
        putLog(sTRCKey,"","<<Start>> RJHRCRcuOptionPanel-Modify",0);

        dsp_jbInit();

        putLog(sTRCKey,"","((End)) RJHRCRcuOptionPanel-Modify",0);
    }

    public RJHodmRcuOptionPanel(RJRmcpDataControl rmcpData,
    		                    RJRmcpComPanel pane,
                                RMCPChangeRCUOption rcuopt,
                                int PaneFlg,
                                String FrameTitle,
                                int Path,
                                RJComModalDialog mdialog){
        super(rmcpData, pane, rcuopt, PaneFlg, FrameTitle, Path, mdialog);
        putLog(sTRCKey,"","<<Start>> RJHRCRcuOptionPanel-Opt",0);

        dsp_jbInit();

        putLog(sTRCKey,"","((End)) RJHRCRcuOptionPanel-Opt",0);
    }

    /**
     * Runs after the base constructor, so these settings are applied last. The route time field is
     * hidden but set to "0" so that the parse in jButton_Set_actionPerformed still receives a
     * number.
     */
    public void dsp_jbInit() {
        jLabel2.setEnabled(false);
        this.jText_RIOTime.setVisible(false);
        this.jLabel_FreezeSts.setEnabled(false);
        this.jComboBox_FreezeDat.setVisible(false);
        jPanel_Label3.setVisible(false);
        jPanel_RtTime.setVisible(false);
        jText_RtTime.setText("0");
    }




    public void jButton_Set_actionPerformed(ActionEvent e) {
        putLog(sTRCKey, "[Set]", "<<Start>> Key check", 0);

        // The flag is set to true first, and the values are stored only if it is still true after
        // the range check.
        check.setErrorFlg(true);

        check.CheckInputRange(jText_MinPaths, 1, 8) ;

        if (check.getErrorFlg()){
            // When PaneFlg is 1, the values are written into rcuopt through rcumsd and then copied
            // into Reg_rcuopt. Any other value writes them into chgrcu instead.
            if (PaneFlg == 1){
                // RCUOption must be an RMCPRCUOptionEx for the route time cast, or the cast throws
                // ClassCastException. A non-numeric route time throws NumberFormatException before
                // the incident and freeze values are set.
                rcumsd.SetPathFromPopUp(rcuopt, jText_MinPaths.getText());
                rcumsd.SetTimeFromPopUp(rcuopt, jText_RIOTime.getText());
                ((RMCPRCUOptionEx) rcuopt.RCUOption).RtTime = Integer.parseInt(jText_RtTime.getText());
                rcumsd.SetRCUIncidentFromPopUp(rcuopt, jComboBox_IncDat.getSelectedItem().toString());
                rcumsd.SetFreezeOptionFromPopUp(rcuopt, jComboBox_FreezeDat.getSelectedItem().toString());

                rcumsd.SetAddRcuData(Reg_rcuopt, rcuopt);
            }else{
                RJHorcSetRcuOption data = new RJHorcSetRcuOption(super.getRmcpDataCtl());

                data.SetPathFromPanel(chgrcu, jText_MinPaths.getText());
                data.SetTimeFromPanel(chgrcu, jText_RIOTime.getText());
                ((RMCPRCUOptionEx) chgrcu.RCUOption).RtTime = Integer.parseInt(jText_RtTime.getText());
                data.SetRCUIncidentFromPanel(chgrcu, jComboBox_IncDat.getSelectedItem().toString());
                data.SetFreezeOptionFromPanel(chgrcu, jComboBox_FreezeDat.getSelectedItem().toString());

                // Unit number, serial and SSID are set on chgrcu after the option values.
                chgrcu.CUNo = Cu;
                chgrcu.SN = SN;
                chgrcu.SSID = SSID;

            }

            // The dialog is disposed first, then the owning pane is told that setting finished.
            optPane.dispose();

            pane.paramSetEnd(true);
            check = null;
            putLog(sTRCKey, "[Set]" ,"((End)) Set data" ,0);
        }
    }

}
