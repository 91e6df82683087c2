/*
 * Adapts the usage item panel to volumes chosen by CU and LDEV. After the base constructor, it
 * sets the log name and message output, then initWnd removes the port label and combo and relabels
 * the two device fields as CU and LDEV. chkDeviceMount checks the chosen pair against the common
 * data control and stores it in iSetCu and iSetLdev only when the volume is accepted. getDataKind
 * turns the selected radio button into a kind code.
 */
package lanvivan.client.hur;

import javax.swing.JDialog;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJUsgChartState;
import lanvivan.client.horc.RJUsgChkData;

public class RJHurmfUsgItemPanel extends RJHurUsgItemPanel {

    /**
     * Constructor <br>
     */
    public RJHurmfUsgItemPanel() {
        super();
    }

    /**
     * Constructor for RJHurmfUsgItemPanel.
     * 
     * @param HurDc
     * @param dc
     * @param dataKind
     * @param itemData
     * @param scriptState
     * @param rcuNo
     * @param jframe
     */
    public RJHurmfUsgItemPanel(RJHurDataControl HurDc, RJRmcpDataControl dc,
            RJHurUsgDataKind dataKind, RJUsgChkData itemData,
            RJUsgChartState scriptState, int rcuNo, JDialog jframe) {
        // The base constructor builds the widgets that initWnd changes below, so it must come
        // first.
        super(HurDc, dc, dataKind, itemData, scriptState, rcuNo, jframe);

        this.dataCtrl.getHurGuide();
        logApp = RJHurGuide.text("HURMF");
        msg = new RJHurUsgMsgOut(rmcpDataCtrl, 6610, this);

        initWnd();
    }

    void initWnd() {
        /*------------------*/
        /* レイアウト変更 */
        /*------------------*/
        this.gridLayout9.setColumns(2);
        // With the port label and combo removed, the device row is cut to two columns.
        this.m_DevPnl.remove(this.m_PortLbl);
        this.m_DevPnl.remove(this.m_PortCmb);
        this.m_Dev0Lbl.setText(this.dataCtrl.getUsgGuide().text("USG_DSP_CU"));
        this.m_Dev1Lbl
                .setText(this.dataCtrl.getUsgGuide().text("USG_DSP_LDEV"));
    }

    /**
     * 指定されたCU/LDEVのデバイスをチェックする
     * 
     * @return int 0:正常、それ以外:エラーコード
     */
    public int chkDeviceMount() {
        // iSetCu and iSetLdev are reset to -1 before any check, so a failed check leaves no
        // earlier selection behind.
        int retcd = 0;
        iSetCu = -1;
        iSetLdev = -1;
        int iCu = m_Dev0Txt.getValue();
        int iLdev = m_Dev1Txt.getValue();
        putLog(logApp, "[ItemPnl]", "chkDeviceMount-MF:specified vol:"
                + RJComUty.itoh(iCu, 2) + ":" + RJComUty.itoh(iLdev, 2),
                0);

        // A value of -1 from a field means it is empty; CU is checked before LDEV, so with both
        // empty 5140 is returned.
        if (iCu == -1) {
            // CUを指定下さい
            retcd = 5140;
            return retcd;
        }
        if (iLdev == -1) {
            // LDEVを指定下さい
            retcd = 5141;
            return retcd;
        }

        //デバイスが存在するか確認
        RJDataLDEV dataLDEV = this.dataCtrl.getCommonDC().getCULDEVClass()
                .getDataLDEV(iCu, iLdev);
        // A pair unknown to the CU/LDEV table yields 5144.
        if (dataLDEV == null) {
            // 指定されたDEVICEが存在しません
            retcd = 5144;
            return retcd;
        }

        // Volume flag 1 is accepted as is; flag 2 only with emulation 3390-9A or 6588-9A; any
        // other flag, or flag 2 with another emulation such as 3390-3, returns 5141 and leaves
        // both stored values at -1.
        switch (dataLDEV.getVolumeFlg()) {
        case 1:
            this.iSetCu = iCu;
            this.iSetLdev = iLdev;
            retcd = 0;
            break;
        case 2:
            // 3390-9A/6588-9Aのみ使用可能
            if (dataLDEV.getEmulation().equals("3390-9A")
                    || dataLDEV.getEmulation().equals("6588-9A")) {
                this.iSetCu = iCu;
                this.iSetLdev = iLdev;
                retcd = 0;
            } else {
                retcd = 5141;
            }
            break;
        default:
            retcd = 5141;
            break;
        }
        return retcd;
    }

    /**
     * Method getDataKind. <br>
     * 
     * @return int
     */
    public int getDataKind() {
        // Buttons are tested in order, SS, then journal, then device, giving 0, 3 or 2; 1 is never
        // returned, and -1 means none is selected.
        int DataKind = -1;
        if (this.m_SsRd.isSelected()) {
            DataKind = 0;
        } else if (this.m_JnlRd.isSelected()) {
            //ジャーナル
            DataKind = 3;
        } else if (this.m_Dev.isSelected()) {
            //デバイス
            DataKind = 2;
        }
        return DataKind;
    }
}
