/*
 * A nickname and a priority mode together with the per-WWN entries. getElement indexes the array
 * directly, so an index out of range throws ArrayIndexOutOfBoundsException.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCAllPPCGroupWWNInfo implements Serializable {

	public PPCGroupWWNInfo[] elements;
	public String nickName;
	public int priorityMode;

	public PPCGroupWWNInfo getElement(int index) {
		return elements[index];
	}

	public PPCGroupWWNInfo[] getElements() {
		return elements;
	}

	public String getNickName() {
		return nickName;
	}

	public int getPriorityMode() {
		return priorityMode;
	}
}
