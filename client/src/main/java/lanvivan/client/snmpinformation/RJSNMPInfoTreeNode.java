/*
 * Adds two int indexes, both -1 until set, to RJComDMTreeNode so a node can carry positions
 * alongside its user object. Both constructors only forward their arguments to the superclass, so
 * the indexes have to be filled in with the setters after the node is built.
 */
package lanvivan.client.snmpinformation;

import lanvivan.client.com.RJComDMTreeNode;

/**
 * コミュニティツリーのノード。ルートはコミュニティ番号 -1、コミュニティは
 * IPアドレス番号 -1 を持ち、IPアドレスのノードは両方を持つ。
 */
public class RJSNMPInfoTreeNode extends RJComDMTreeNode {

    /** コミュニティのインデックス */
    private int m_CommIdx = -1;

    /** IPアドレスのインデックス */
    private int m_IPAdIdx = -1;

    public RJSNMPInfoTreeNode(Object obj, boolean allowsChildren, int status, int attr) {
        super(obj, allowsChildren, status, attr);
    }

    public RJSNMPInfoTreeNode(Object obj, boolean allowsChildren, int status, int attr, int icon, int openIcon) {
        super(obj, allowsChildren, status, attr, icon, openIcon);
    }

    public int getCommIdx() {
        return m_CommIdx;
    }

    public void setCommIdx(int commIdx) {
        m_CommIdx = commIdx;
    }

    public int getIPAdIdx() {
        return m_IPAdIdx;
    }

    public void setIPAdIdx(int ipAdIdx) {
        m_IPAdIdx = ipAdIdx;
    }
}
