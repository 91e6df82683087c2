/*
 * Holds the values for one row of the PPC group WWN table. RJPPCPPCGListWwnElement.getRowData
 * fills it by copying the element's nickname, IO and MB figures, port and group names and upper
 * limits, and turns its attribute number into display text.
 */
package lanvivan.client.monitor.ppc.setwwn;

public class RJPPCPPCGDataContainer{
    public String  m_szNickName;
    public Long    m_nCurrentIO;
    public Long    m_nAverageIO;
    public Long    m_nMaximumIO;
    public Long    m_nCurrentMB;
    public Long    m_nAverageMB;
    public Long    m_nMaximumMB;
    public String  m_szAttribute;
    public String  m_szPortName;
    public String  m_szPPCGroupName;
    public Long    m_nThresholdIO;
    public Long    m_nThresholdMB;
    public Long    m_nUpperIO;
    public Long    m_nUpperMB;

    /**
     * Every field starts null, meaning no value; getRowData never sets the two threshold fields,
     * so they stay null in rows it builds.
     */
    public RJPPCPPCGDataContainer() {
        m_szNickName    = null;
        m_nCurrentIO    = null;
        m_nAverageIO    = null;
        m_nMaximumIO    = null;
        m_nCurrentMB    = null;
        m_nAverageMB    = null;
        m_nMaximumMB    = null;
        m_szAttribute   = null;
        m_szPortName    = null;
        m_szPPCGroupName= null;
        m_nThresholdIO  = null;
        m_nThresholdMB  = null;
        m_nUpperIO      = null;
        m_nUpperMB      = null;
    }
}
