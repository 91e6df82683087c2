/*
 * Bundles the data behind the SNMP IP security screen: a list of address entries, a list of
 * communities, one system-info object and two permission booleans. The list getters hand out the
 * internal ArrayList objects themselves, so callers that add or remove through them change this
 * object. The add methods append in call order and do not check for duplicates.
 */
package lanvivan.client.snmpinformation;

import java.util.ArrayList;

/**
 * SNMP画面のIPセキュリティ情報。管理IPアドレス、コミュニティ、システム情報と、
 * サーバーの許可状態(permission)、画面のインストールチェック(installChk)を持つ。
 */
public class RJSNMPInfoIPSecInfo {

    private boolean m_Permission = false;

    private boolean m_InstallChk = false;

    private ArrayList<RJSNMPInfoIPAddress> m_IPAddress = new ArrayList<RJSNMPInfoIPAddress>();

    private ArrayList<RJSNMPInfoCommunityInfo> m_Community = new ArrayList<RJSNMPInfoCommunityInfo>();

    private RJSNMPInfoSystemInfo m_System = new RJSNMPInfoSystemInfo();

    /** サーバーの許可フラグ。画面のチェック状態もこの値から始まる */
    public void setPermission(int permissionFlag) {
        // Any flag other than PERMISSION_ON, including an unknown code, yields false.
        m_Permission = (permissionFlag == RJSNMPMacro.PERMISSION_ON);
        // The install check is reset to the server value on every call, so a user choice made with
        // setInstallChk before this is overwritten; call setPermission first.
        m_InstallChk = m_Permission;
    }

    public boolean getPermission() {
        return m_Permission;
    }

    public void setInstallChk(boolean installChk) {
        m_InstallChk = installChk;
    }

    public boolean getInstallChk() {
        return m_InstallChk;
    }

    public ArrayList<RJSNMPInfoIPAddress> getIPAddress() {
        return m_IPAddress;
    }

    public void addIPAddress(RJSNMPInfoIPAddress ipAddress) {
        m_IPAddress.add(ipAddress);
    }

    public ArrayList<RJSNMPInfoCommunityInfo> getCommunity() {
        return m_Community;
    }

    public void addCommunity(RJSNMPInfoCommunityInfo community) {
        m_Community.add(community);
    }

    public RJSNMPInfoSystemInfo getSystem() {
        return m_System;
    }

    /**
     * Replaces the whole system-info object rather than merging into it, so the default instance
     * built at construction is dropped.
     */
    public void AddSystem(RJSNMPInfoSystemInfo system) {
        m_System = system;
    }
}
