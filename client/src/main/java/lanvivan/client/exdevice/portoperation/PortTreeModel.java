/*
 * Keeps ports grouped under five attribute nodes beneath the root. setViewPortList rebuilds the
 * whole tree: it adds the attribute nodes with text from GuidanceManager, then files each PortInfo
 * under the node whose code equals that port's current attribute. getAttributeInfomation and
 * searchTreeNode find nodes by linear scans. The move methods use those lookups to shift a port
 * node between attribute nodes, reloading each branch they touch. Every attribute value a port can
 * carry must equal one of the five codes, or the rebuild and the moves fail.
 */
package lanvivan.client.exdevice.portoperation;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import lanvivan.client.exdevice.data.PortAttribute;
import lanvivan.client.exdevice.data.PortInfo;
import lanvivan.client.exdevice.guidance.GuidanceManager;

/**
 * ポート情報を属性ごとに表示するためのツリーモデルです。
 */
public class PortTreeModel extends DefaultTreeModel {

    // Instance Field
    // attribute node
    private static final int NODE_EXTERNAL   = 0x00000006;
    private static final int NODE_INITIATOR  = 0x00000005;
    private static final int NODE_TARGET     = 0x00000003;
    private static final int NODE_RCUTARGET  = 0x00000004;
    private static final int NODE_IEMIX      = 0x00000100;

    public PortTreeModel(TreeNode root) {
        super(root);
    }

    /**
     * portList must not be null, and elements that are not PortInfo are skipped. If a port's
     * attribute matches no node, an IllegalStateException leaves the tree partly filled and not
     * reloaded.
     */
    public void setViewPortList(Collection portList) {
        GuidanceManager guidanceManager = GuidanceManager.getInstance();

        DefaultMutableTreeNode root = (DefaultMutableTreeNode)this.getRoot();
        // Clearing first means repeated calls replace the tree instead of adding duplicate
        // attribute nodes.
        root.removeAllChildren();

        // ATTRIBUTE表示
        // analyze DefaultTreeModel
        String external   = guidanceManager.getFieldValue("STRING_TNN_EXTERNAL");
        AttributeTreeNode attNodeExternal
            = new AttributeTreeNode(external, NODE_EXTERNAL);
        root.add(attNodeExternal);

        String initiator  = guidanceManager.getFieldValue("STRING_TNN_INITIATOR");
        AttributeTreeNode attNodeInitiator
            = new AttributeTreeNode(initiator, NODE_INITIATOR);
        root.add(attNodeInitiator);

        String target     = guidanceManager.getFieldValue("STRING_TNN_TARGET");
        AttributeTreeNode attNodeTarget
            = new AttributeTreeNode(target, NODE_TARGET);
        root.add(attNodeTarget);

        String rcutarget  = guidanceManager.getFieldValue("STRING_TNN_RCUTARGET");
        AttributeTreeNode attNodeRcutarget
            = new AttributeTreeNode(rcutarget, NODE_RCUTARGET);
        root.add(attNodeRcutarget);

        String iemix  = guidanceManager.getFieldValue("STRING_TNN_IEMIX");
        AttributeTreeNode attNodeIemix
            = new AttributeTreeNode(iemix, NODE_IEMIX);
        root.add(attNodeIemix);

        // set port information to DefaultTreeModel
        Iterator ite = portList.iterator();
        while (ite.hasNext()) {
            Object obj = ite.next();
            if (obj == null || ! (obj instanceof PortInfo)) {
                continue;
            }
            PortInfo portInfo = (PortInfo)obj;
            PortTreeNode portNode = new PortTreeNode(portInfo);

            // 属性の情報を取得
            DefaultMutableTreeNode attributeNode
                = getAttributeInfomation(portInfo.getAttribute().getAttribute());

            if (attributeNode != null) {
                // Attribute ノードに追加
                attributeNode.add(portNode);
            } else {
                throw new IllegalStateException("Attribute Not Found");
            }

        }

        // Tells the tree the whole structure below the root has changed, so listeners refresh.
        this.reload(root);
    }

    /**
     * 属性ツリーノードを検索します。
     */
    public AttributeTreeNode getAttributeInfomation(int attribute) {

        DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)this.getRoot();
        Enumeration children = rootNode.children();
        AttributeTreeNode attributeTreeNode = null;
        while (children.hasMoreElements()) {
            Object childNode = children.nextElement();
            if (childNode instanceof AttributeTreeNode) {
                AttributeTreeNode wkNode = (AttributeTreeNode)childNode;
                if (attribute == wkNode.intAttributeInfomation()) {
                    attributeTreeNode = wkNode;
                }
            }
        }

        return attributeTreeNode;
    }

    /**
     * ツリーノードの情報を検索します。
     * @param attribute      the new attribute
     * @param portInfo       ポート状態.
     */
    public PortTreeNode searchTreeNode(int attribute, PortInfo portInfo) {

        AttributeTreeNode attributeTreeNode = getAttributeInfomation(attribute);
        PortTreeNode resultNode = null;
        if (attributeTreeNode !=null) {
            // Attribute Nodeが存在する。
            Enumeration childNodes = attributeTreeNode.children();
            while (childNodes.hasMoreElements()) {
                Object childNode = childNodes.nextElement();
                if (childNode instanceof PortTreeNode) {
                    PortTreeNode wkTreeNode = (PortTreeNode)childNode;
                    Object targetInfo = wkTreeNode.getUserObject();
                    if (portInfo.equals(targetInfo)) {
                        resultNode = wkTreeNode;
                    }
                }
            }
        }

        return resultNode;
    }

    /**
     * 属性ツリーノードを移動します。
     * @param changeAttributeId  変更後のAttribute ID.
     * @param portInfoList       ポート状態リスト.
     */
    public void moveTreeNode(int changeAttributeId, Collection portInfoList) {
        if (portInfoList == null) {
            return;
        }

        Iterator ite = portInfoList.iterator();
        while (ite.hasNext()) {
            Object obj = ite.next();
            if ( ! (obj instanceof PortInfo)) {
                continue;
            }
            PortInfo portInfo = (PortInfo)obj;

            // 属性の情報を取得
            PortAttribute attribute = portInfo.getAttribute();
            int originalAttribute = attribute.getOrgAttribute();

            // The search uses the original attribute, so only a port still sitting under its
            // original node is found; one already moved elsewhere is skipped.
            PortTreeNode changeTreeNode
                = searchTreeNode(originalAttribute, portInfo);

            if (changeTreeNode != null) {
                DefaultMutableTreeNode nowAttribute
                    = getAttributeInfomation(originalAttribute);
                // Each branch is reloaded on its own, so the tree redraws both the source node and
                // the destination node.
                nowAttribute.remove(changeTreeNode);
                this.reload(nowAttribute);

                DefaultMutableTreeNode changeAttribute
                    = getAttributeInfomation(changeAttributeId);
                changeAttribute.add(changeTreeNode);
                this.reload(changeAttribute);

                // Writes the moved node and its new parent to standard output.
                System.out.println("    #### changeTreeNode  = " + changeTreeNode);
                System.out.println("    #### changeAttribute = " + changeAttribute);
            }
        }
    }

    /**
     * Presetに追加されたポート情報のツリーノードを元の属性へ移動します。
     * @param portInfo           ポート状態.
     */
    public void deletePresetDataTreeNode(PortInfo portInfo) {
        PortAttribute attribute = portInfo.getAttribute();
        int originalId = attribute.getOrgAttribute();
        int changeId = attribute.getAttribute();
        // If the current and original attributes are equal, the node is taken out and added again
        // at the end of the same attribute node.
        PortTreeNode changeTreeNode = searchTreeNode(changeId, portInfo);

        if (changeTreeNode != null) {
            DefaultMutableTreeNode nowAttribute = getAttributeInfomation(changeId);
            nowAttribute.remove(changeTreeNode);
            this.reload(nowAttribute);

            DefaultMutableTreeNode changeAttribute = getAttributeInfomation(originalId);
            changeAttribute.add(changeTreeNode);
            this.reload(changeAttribute);
        }
    }

}
