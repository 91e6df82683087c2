/*
 * Tree node that wraps a PortInfo and shows the port's name as its text in the tree.
 */
package lanvivan.client.exdevice.portoperation;

import javax.swing.tree.DefaultMutableTreeNode;

import lanvivan.client.exdevice.data.PortInfo;

/**
 * ポート情報ノード。
 */
public class PortTreeNode extends DefaultMutableTreeNode {

    public PortTreeNode(PortInfo userObject) {
        super(userObject);
    }

    /**
     * ポート名称を表示します。
     */
    public String toString() {
        // Throws ClassCastException if the user object has been replaced by anything other than a
        // PortInfo.
        PortInfo portInfo = (PortInfo)getUserObject();
        return portInfo.getName();
    }

}
