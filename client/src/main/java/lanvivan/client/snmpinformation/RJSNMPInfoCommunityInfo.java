/*
 * A plain holder whose fields start empty: blank names, no addresses and NO_MODIFY. A new entry
 * therefore reads as unchanged until setUpdateFlg marks it.
 */
package lanvivan.client.snmpinformation;

import java.util.ArrayList;

/**
 * SNMPのコミュニティ1件。名前、改名前の名前(exCommunity)、所属IPアドレスと
 * RJSNMPMacro のビットで表す更新状態を持つ。
 */
public class RJSNMPInfoCommunityInfo {

    private String m_Community = "";

    private String m_ExCommunity = "";

    private ArrayList<RJSNMPInfoIPAddress> m_IPAddress = new ArrayList<RJSNMPInfoIPAddress>();

    private short m_Update = RJSNMPMacro.NO_MODIFY;

    public String getCommunity() {
        return m_Community;
    }

    public void setCommunity(String community) {
        m_Community = community;
    }

    public String getExCommunity() {
        return m_ExCommunity;
    }

    public void setExCommunity(String exCommunity) {
        m_ExCommunity = exCommunity;
    }

    /**
     * This returns the live list, so a caller that changes it changes this entry.
     */
    public ArrayList<RJSNMPInfoIPAddress> getIPAddress() {
        return m_IPAddress;
    }

    public void addIPAddress(RJSNMPInfoIPAddress ipAddress) {
        m_IPAddress.add(ipAddress);
    }

    public short getUpdate() {
        return m_Update;
    }

    /** flg のビットを on で立て、off で落とす */
    public void setUpdateFlg(short flg, boolean on) {
        // The | and & give an int, hence the cast back to short. Example: m_Update 1 with flg 4 on
        // gives 5, and 5 with flg 4 off gives 1.
        m_Update = (short) (on ? (m_Update | flg) : (m_Update & ~flg));
    }
}
