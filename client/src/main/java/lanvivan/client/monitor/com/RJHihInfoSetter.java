package lanvivan.client.monitor.com;

import java.util.HashMap;

/**
 * <P>
 * RJHihInfoSetterクラス
 * パラメータセットモードで使う、モニタリングデータ取得用インターフェース
 * </P>
 */
public interface RJHihInfoSetter
{
    /**
     * モニタリングデータの取得と機能設定
     * 
     * @param data モニタリングデータ
     */
    public void initMonitoringInfo(HashMap data);
}
