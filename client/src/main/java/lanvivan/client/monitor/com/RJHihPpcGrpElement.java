/*
 * Tree element for a group, sorted by name except that the group named "<" +
 * RJHihGuidance.text("WWN/Others") + ">" sorts after all others, with a child flag that starts
 * true. getTargetWWNElment scans the children of a tree node for the WWN element whose first 8
 * bytes match a given WWN. It updates that element's nickname and port element according to the
 * mode, removes the node from the panel's port tree and returns the element.
 */
package lanvivan.client.monitor.com;

import java.util.Enumeration;

import lanvivan.client.data.RJCRunTime;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;
import lanvivan.client.monitor.ppc.setport.RJPPCPortPortElement;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGWwnElement;

public class RJHihPpcGrpElement extends RJHihElement {
	private boolean allowsChildren = true;
	/** WWN数 */
	private Integer nwwnCount = null;

	public RJHihPpcGrpElement(String name,
					   RJHihDataSupplier supplier,
					   RJHihTablePanel panel){
		super(name, supplier, panel);
	}
	public void initDetail() {
	}
	public int compareTo(Object anObject) {
		int state = 0,result = 0;
		if(anObject instanceof RJHihPpcGrpElement){
			String target = ((RJHihPpcGrpElement)anObject).name;
			// The special name is rebuilt from the RJHihGuidance text for each comparison and
			// checked against both names.
			if(this.name.equals(new StringBuffer().append('<').append(RJHihGuidance.text("WWN/Others")).append('>').toString()) ||
					target.equals(new StringBuffer().append('<').append(RJHihGuidance.text("WWN/Others")).append('>').toString())){
				if(this.name.equals(new StringBuffer().append('<').append(RJHihGuidance.text("WWN/Others")).append('>').toString()) &&
						target.equals(new StringBuffer().append('<').append(RJHihGuidance.text("WWN/Others")).append('>').toString())){
					state = 0;
				}else if(this.name.equals(new StringBuffer().append('<').append(RJHihGuidance.text("WWN/Others")).append('>').toString())){
					state = 1;
				}else{
					state = -1;
				}
			}else{
				// Neither name is the special group, so plain String order decides.
				state = this.name.compareTo(target);
			}
			if(state != 0){
				result = state;
			}
		}
		return result;
	}
	public void setAllowsChildren(boolean allowsChildren){
		this.allowsChildren = allowsChildren;
	}
	// 子要素を持つか
	public boolean getAllowsChildren() {
		return allowsChildren;
	}

	public RJHihElement getTargetWWNElment(RJPPCPortPriorityWWNPanel panel,
											RJHihTreeNode targetWNNNode,
											byte currentWWN[],
											String szNickName,
											int mode,
											RJPPCPortPortElement element){

		RJHihElement result = null;

		RJCRunTime memory = new RJCRunTime();
		RJHihTreeNode tp = null;
		RJPPCPPCGWwnElement using = null;

		//WWNが一致したノードはモードに関わらずツリーから削除して返す
		Enumeration enum2 = targetWNNNode.children();
		while(enum2.hasMoreElements()){
			tp = (RJHihTreeNode)enum2.nextElement();
			using = (RJPPCPPCGWwnElement)tp.getUserObject();
			// A node matches when _memcmp reports the first 8 bytes of both WWNs equal; the first
			// match wins.
			if(memory._memcmp(currentWWN,using.m_bWWN,8) == true){
				// Mode 0 stores the given nickname and assigns the port element field directly;
				// any other mode clears the nickname and sets the port element through its setter.
				if(mode == 0){
					using.m_szNickName = szNickName;
					using.m_portelement = element;
				}else{
					using.m_szNickName = "";
					using.setRJPPCPortPortElement(element);
				}
				// The matched node leaves the tree before returning, and the break stops the
				// enumeration right after that removal.
				panel.getPortTree().removeNode(tp);
				result = using;
				break;
			}
		}
		// Null when no child matches.
		return result;
	}
}
