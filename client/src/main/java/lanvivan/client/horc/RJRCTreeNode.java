package lanvivan.client.horc;

import lanvivan.client.com.RJComDMTreeNode;

/**
 * Tree node of the remote copy and copy screens: the common tree node with an int value
 * (getData, e.g. a CU or group number) and an attached object such as its icon.
 */
public class RJRCTreeNode extends RJComDMTreeNode {
	int m_Data;
	Object m_Object;

	public RJRCTreeNode(Object obj) {
		super(obj);
	}

	public RJRCTreeNode(Object obj, int attr) {
		super(obj, attr);
	}

	public int getData() {
		return m_Data;
	}

	public void setData(int data) {
		m_Data = data;
	}

	public Object getObject() {
		return m_Object;
	}

	public void setObject(Object obj) {
		m_Object = obj;
	}
}
