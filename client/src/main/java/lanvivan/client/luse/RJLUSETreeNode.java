/*
 * Tree node that adds two indexes to the common tree node, one for the owning CU and one for the
 * LDEV itself; both are -1 until their setters are called.
 */
package lanvivan.client.luse;

import lanvivan.client.com.RJComDMTreeNode;

public class RJLUSETreeNode extends RJComDMTreeNode {
		// Ldevを保持するCUのindex
        private int cuIndex = -1;
        // Ldev自身のindex
        private int ldevIndex = -1;
	public RJLUSETreeNode(Object obj,boolean kind,int state,int side,int msgState){
		super(obj,kind,state,side,msgState);
	}

	public RJLUSETreeNode(Object obj,boolean kind,int state,int side,int msgState,int hierarchy){
		super(obj,kind,state,side,msgState,hierarchy);
	}

    public void setCUIdx( int idx ) {cuIndex = idx;}
    public void setLDEVIdx( int idx ) {ldevIndex = idx;}
    public int getCUIdx( ) { return cuIndex;}
    public int getLDEVIdx( ) { return ldevIndex;}

}
