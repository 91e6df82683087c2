package lanvivan.client.hur.dialog.pair;

import java.util.Iterator;

/**
 *  M-JNL Group Item Object
 */
public class  RJHurItemMJNL  extends  RJHurDefaultItem {
	
	private  RJHurItemList   mirrors  = new RJHurItemList();
	
	/**
	 *  Constructor
	 */
	public  RJHurItemMJNL(int  mjnl) {
	
	  super(new Integer(mjnl), 2);
	}
	
	/**
	 *  Method: Get M-JNL Group
	 */
	public  int  getMJNL() {
	
		return  ((Integer)getValue()).intValue();
	}

	/**
	 *  Method: Get the Mirrors
	 */
	public  RJHurItemList  getMirrors() {
		
		return  mirrors;	
	}
	
	/**
	 *  Method: Set the Mirror
	 */
	public  void  setMirror(RJHurItemMirror  mirror) {
		
		// contains relies on RJHurItemMirror.equals, so a mirror with the same M-JNL and mirror ID
		// is not added twice.
		if(!mirrors.contains(mirror)) { 
			
			mirrors.add(mirror);
		}
	}
	
	/**
	 *  Method: Get number of Mirrors
	 */
	public  int  getMirrorCount() {
		
		return  mirrors.size();	
	}
	
	/**
	 *  Method: Get the number of Permission Mirrors
	 */
	public  int  getPermMirrorCount() {
		
		// Counts only mirrors whose perm flag is set. The result is 0 when there are no mirrors or
		// none are perm.
		int  count  = 0;
		Iterator      it  = mirrors.iterator();
		RJHurItemMirror   mirror;
		
		while(it.hasNext()) {
	
			mirror  = (RJHurItemMirror)it.next();
			
			if(mirror.isPerm() == true) {
				
				count++;
			}
		}
		
		return  count;
	}
}
