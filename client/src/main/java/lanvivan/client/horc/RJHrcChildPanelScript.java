/*
 * Script panel under a device: it reuses the base script panel and sets the application type to 1
 * after base initialisation.
 */
package lanvivan.client.horc;

/**
 * Device配下 →スクリプト 
 * <p>説明: スクリプト</p>
 */

public class RJHrcChildPanelScript
    extends
        RJHorcChildPanelScript
{
    public RJHrcChildPanelScript(
        RJRmcpDataControl ctl)
    {
        super(ctl);
    }

    /**
     * 　アプリケーション種別を初期化する
     */
    void initData() {
        super.initData();
        AppType = 1;
    }


}
