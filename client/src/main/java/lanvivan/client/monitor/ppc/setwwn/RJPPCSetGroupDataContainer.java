/*
 * Holds the display values of one row. RJPPCSetGroupListElement.getRowData fills it, with the
 * attribute already turned into text. Every field starts null, and a field stays null when its
 * value is unknown.
 */
package lanvivan.client.monitor.ppc.setwwn;

public class RJPPCSetGroupDataContainer {
// セットされたデータを入れる
	//ニックネーム
    public String m_szNickName = null;
    //現在IO数
    public Long m_nCurrentIO = null;
    //平均IO数
    public Long m_nAverageIO = null;
    //最大IO数
    public Long m_nMaximumIO = null;
    //現在Mbps
    public Long m_nCurrentMB = null;
    //平均Mbps
    public Long m_nAverageMB = null;
    //最大Mbps
    public Long m_nMaximumMB = null;
    //属性
    public String m_szAttribute = null;
    //ポート名
    public String m_szPortName = null;
    //PPCグループ名
    public String m_szPPCGroupName = null;
    
    // 制限値
    public Long m_nThresholdIO = null;
    public Long m_nThresholdMB = null;
    // 設定値
    public Long m_nUpperIO = null;
    public Long m_nUpperMB = null;
}
