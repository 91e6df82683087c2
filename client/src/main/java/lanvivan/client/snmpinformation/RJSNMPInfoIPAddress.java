/*
 * Holds one SNMP IP address entry as plain strings plus a short bit set of update flags; the
 * setters store values exactly as given, null included, and the update state changes only through
 * setUpdateFlg, which sets or clears the bits in flg without touching the others.
 */
package lanvivan.client.snmpinformation;

/**
 * SNMPのIPアドレス1件。所属コミュニティ、変更前のコミュニティ(orgComm)と
 * RJSNMPMacro の ADD/DEL/CHG/MOVE ビットで表す更新状態を持つ。
 */
public class RJSNMPInfoIPAddress {

    private String m_IPAddress = "";

    private String m_Community = "";

    private String m_OrgComm = "";

    private short m_Update = RJSNMPMacro.NO_MODIFY;

    public String getIPAddress() {
        return m_IPAddress;
    }

    public void setIPAddress(String ipAddress) {
        m_IPAddress = ipAddress;
    }

    public String getCommunity() {
        return m_Community;
    }

    public void setCommunity(String community) {
        m_Community = community;
    }

    public String getOrgComm() {
        return m_OrgComm;
    }

    public void setOrgComm(String orgComm) {
        m_OrgComm = orgComm;
    }

    public short getUpdate() {
        return m_Update;
    }

    /** flg のビットを on で立て、off で落とす */
    public void setUpdateFlg(short flg, boolean on) {
        // Worked bits: with state 0b0001 and flg 0b0100, on gives 0b0101 and off gives 0b0001; the
        // short cast is needed because | and & on shorts yield int.
        m_Update = (short) (on ? (m_Update | flg) : (m_Update & ~flg));
    }
}
