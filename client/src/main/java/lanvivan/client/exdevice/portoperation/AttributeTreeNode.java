/*
 * A tree node that carries an integer attribute code and keeps its children ordered by their
 * PortInfo user objects. Any insertion is placed by sorting the new port together with the
 * existing ones, whatever index the caller passes.
 */
package lanvivan.client.exdevice.portoperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import lanvivan.client.exdevice.data.PortInfo;

public class AttributeTreeNode extends DefaultMutableTreeNode {

	private final int intAttributeNode;

	/**
	 * The attribute code is fixed at construction and is returned by intAttributeInfomation.
	 */
	public AttributeTreeNode(final Object objAttributeUserObject, final int intAttributeInf) {
		super(objAttributeUserObject);
		this.intAttributeNode = intAttributeInf;
	}

	public int intAttributeInfomation() {
		return intAttributeNode;
	}

	/**
	 * The new child and every DefaultMutableTreeNode child must hold a PortInfo that is
	 * Comparable. For example, with children [A, C], inserting B at index 0 sorts [B, A, C] to [A,
	 * B, C] and inserts at 1.
	 */
	public void insert(final MutableTreeNode mtnNewChild, final int intChildIndex) {

		final ArrayList portList = new ArrayList();
		int order = intChildIndex;

		//追加ポート情報の取得
		final PortInfo newPortInfo = (PortInfo)((DefaultMutableTreeNode)mtnNewChild).getUserObject();
		portList.add(newPortInfo);

		final Enumeration enumNode = this.children();
		while(enumNode.hasMoreElements()){
			final Object obj = enumNode.nextElement();
			if(obj instanceof DefaultMutableTreeNode){
				final DefaultMutableTreeNode onceNode = (DefaultMutableTreeNode)obj;
				portList.add((PortInfo)onceNode.getUserObject());
			}
		}

		//ポート情報順ソート
		Collections.sort(portList);
		//追加したポートのインデックス取得
		final int tempOrder =  portList.indexOf(newPortInfo);
		// indexOf relies on equals, so if an existing child already holds an equal port, the first
		// matching position is used; the caller's index is used only when no match is found.
		if(tempOrder != -1){
			order = tempOrder;
		}

		// The computed position is within 0..childCount, because the sorted list holds every
		// current child plus the new one.
		super.insert(mtnNewChild, order);
	}
}
