/*
 * Usage-rate tab for a device, built on the base usage panel, with the application type fixed to
 * 1. createDialog opens a dialog for one chart tab, built from the per-tab arrays at idx.
 * getVolumeData pulls CU/LDEV data from the data control into volData and reports whether any was
 * found. getTabName picks the tab title by start mode.
 */
package lanvivan.client.horc;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;

/**
 * Device 配下 →使用率
 * <p>説明: 使用率</p>
 */
public class RJHrcChildPanelUsage
    extends
        RJHorcChildPanelUsage
    implements
        RJUsgTabPanel
{
    /**
     * 使用率パネル生成
     */
    public RJHrcChildPanelUsage(
        RJRmcpDataControl ctl)
    {
        super(ctl);
    }

    /**
     * 使用率パネル生成
     */
    public RJHrcChildPanelUsage(
        RJDataControl ctl)
    {
        super(ctl);
    }

    public void initData() {
        super.initData();
        // Runs after the base initialisation so the value 1 replaces whatever the base set.
        AppType = 1;
    }    

    /**
     * グラフウィンドウの選択されたタブのボリュームの使用率を表示する
     * @param idx グラフウィンドウの選択されたタブ番号 
     * @param strComCap ダイアログのタイトル
     */
    public void createDialog(
        int idx,
        String strComCap)
    {
        // Clears the chart option flag before the item dialog is built with chartState.
        chartState.setOptionFlag(false);

        // f is null when this panel has no Frame ancestor.
        Frame f =
            (Frame)SwingUtilities.getAncestorOfClass(
                Frame.class, this);

        RJComModalDialog dlg = new RJComModalDialog(f, strComCap, true);

        // idx must be a valid index into both chkData and ldevData; volData is shared across tabs
        // and is not indexed.
        RJUsgItemPanelLdev dlgOpt =
            new RJUsgItemPanelLdev(dataCtl, dlg, chkData[idx], chartState, ldevData[idx], volData, idx);

        if (null != dlgOpt) {
            dlg.setResizable(false);
            dlg.getContentPane().add(dlgOpt);
            dlg.pack();

            dlg.setLocationRelativeTo(jPanel_USAGE);
            dlg.show();
        }
    }

    /**
     * ボリュームデータ（LUN、LDEV）を取得し、ウィンドウに渡す
     * @return true 取得成功  false 取得失敗
     */
    public boolean getVolumeData(
        boolean detail)
    {
        try
        {
            RJDataCULDEV ldevclass = super.getDataCtl().getCULDEVClass();

            // volData is updated even when ldevclass is null; only a non-null result makes the
            // method return true.
            volData.setVolumeData(ldevclass);

            if (null != ldevclass)
            {
                return true;
            }
        }
        catch (Exception ex)
        {

            // Any exception is logged and echoed to standard output, and the method falls through
            // to return false.
            putLog(logApp, "getVolumeData",
                   "getPortPathData Exception!!" + ex.getMessage(), 0);
            System.out.println("--- getVolumeData Exception!!");
        }
        return false;
    }

    public RJRmcpGuide getGuidanceClass() {
        // Each call builds a new guide with 1, matching AppType.
        return new RJRmcpGuide(1);
    }

    /**
     * 使用率の文字列を戻します。
     *
     * @return 使用率
     */
    public String getTabName() {
      String title = null;
        int mode = getStartMode();

        if (getDataCtl() != null) {
            // Start mode 1 takes its title from window info for "HRC", with "TC-Monitor" passed
            // alongside the key; any other mode, or a null data control, uses the static
            // usage-monitor guidance.
            if (mode == 1) {
                title = RJCom.getWinInf(getDataCtl(), 
                                        "HRC",
                                        "GuidstrUsageMonitor_PM",
                                        "TC-Monitor",
                                        RJRmcpGuide.STDFGCLR).getGuidance();
            } else {
                title = RJHorcGuide.GuidstrUsageMonitor.getGuidance();
            }
        } else {
            title = RJHorcGuide.GuidstrUsageMonitor.getGuidance();
        }


        return title ;
    }

}
