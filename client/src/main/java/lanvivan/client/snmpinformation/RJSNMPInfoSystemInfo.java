/*
 * Keeps the SNMP system name, contact and location as strings that start empty and are never null,
 * since each setter turns null into an empty string; the update bits change only through
 * setUpdateFlg.
 */
package lanvivan.client.snmpinformation;

/**
 * SNMPのシステム情報(名前・連絡先・設置場所)と更新状態。
 */
public class RJSNMPInfoSystemInfo {

    private String m_SystemName = "";

    private String m_SystemContact = "";

    private String m_SystemLocation = "";

    private short m_Update = RJSNMPMacro.NO_MODIFY;

    public String getSystemName() {
        return m_SystemName;
    }

    public void setSystemName(String name) {
        m_SystemName = (name == null) ? "" : name;
    }

    public String getSystemContact() {
        return m_SystemContact;
    }

    public void setSystemContact(String contact) {
        m_SystemContact = (contact == null) ? "" : contact;
    }

    public String getSystemLocation() {
        return m_SystemLocation;
    }

    public void setSystemLocation(String location) {
        m_SystemLocation = (location == null) ? "" : location;
    }

    public short getUpdate() {
        return m_Update;
    }

    /** flg のビットを on で立て、off で落とす */
    public void setUpdateFlg(short flg, boolean on) {
        // Only the bits in flg move: with state 0b0011 and flg 0b0010, off leaves 0b0001 and on
        // leaves 0b0011.
        m_Update = (short) (on ? (m_Update | flg) : (m_Update & ~flg));
    }
}
