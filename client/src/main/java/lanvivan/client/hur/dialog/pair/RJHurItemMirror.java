package lanvivan.client.hur.dialog.pair;

/**
 *  Mirror Item Object
 */
public class  RJHurItemMirror  extends  RJHurDefaultItem {
	
	/**
	 * Must be non-null, because equals, hashCode and compareTo dereference it without a check.
	 */
	private  RJHurItemMJNL      mjnl  = null;
	private  RJHurItemCTG       ctg   = null;
	private  RJHurItemRJNL      rjnl  = null;
	
	private  boolean            perm  = false;
	
	/**
	 *  Constructor
	 */
	public  RJHurItemMirror(RJHurItemMJNL  mjnl, int  mirrorID) {
	
		super(new Integer(mirrorID), 2);
		
		this.mjnl  = mjnl;
	}
	
	/**
	 *  Method: Get the Mirror
	 */
	public  int  getMirror() {
	
		return  ((Integer)getValue()).intValue();
	}
	
	/**
	 *  Method: Set: CTG, R-JNL
	 */
	public  void  set(RJHurItemCTG  ctg, RJHurItemRJNL  rjnl) {
	
		// Storing a CTG also registers this mirror on it, so the CTG reports itself as used. A
		// null CTG skips that step.
		this.ctg   = ctg;
		
		if(ctg != null) {
			
			ctg.setMirror(this);
		}
		
		this.rjnl  = rjnl;
	}
	
	/**
	 *  Method: Get used flag (R-JNL is set)
	 */
	public  boolean  isUsed() {
		
		boolean  ret;
		
		// A mirror counts as used only once an R-JNL has been set.
		if(rjnl == null) {
			
			ret  = false;
		
		} else {
			
			ret  = true;
		}
		
		return  ret;
	}

	/**
	 *  Method: Get the M-JNL
	 */
	public  RJHurItemMJNL  getMJNL() {
		
		return  mjnl;	
	}
	
	/**
	 *  Method: Get the CTG
	 */
	public  RJHurItemCTG  getCTG() {
	
		return  ctg;
	}
	
	/**
	 *  Method: Get the R-JNL
	 */
	public  RJHurItemRJNL  getRJNL() {
	
		return  rjnl;
	}
	
	/**
	 *  Method: Set the perm flag
	 */
	public  void  setPerm(boolean  perm) {
	
		this.perm  = perm;
	}
	
	/**
	 *  Method: Get the perm flag
	 */
	public  boolean  isPerm() {
	
		return  perm;
	}
		
	/**
	 *  Method: Check equal
	 *
	 *  @param  obj    Compared object
	 *  @return        true: equal, false: different
	 */
	public  boolean  equals(Object  obj) {
	
	  boolean  ret  = false;
			
		if(obj instanceof RJHurItemMirror) {
		
		  RJHurItemMJNL  objMJNL  = ((RJHurItemMirror)obj).getMJNL();
		  
		  // check M-JNL group
		  if(mjnl.equals(objMJNL)) {
		  
		    // check Mirror
		    ret  = (super.equals(obj));
		  
		  } else {
		  
		  	// M-JNL group is unmatch
		  	ret  = false;
		  }
		}
		
   	return  ret; 
	}

	/**
	 *  Method: Get hash code
	 *
	 *  @return  Hash code
	 */
	public  int  hashCode() {
		
		// Combines the same two parts that equals compares, so equal mirrors share a hash code.
		return  mjnl.hashCode() + super.hashCode();
	}
	
	/**
	 *  Method: Compare to Mirror item
	 *
	 *  @param  obj   compared Object
	 *  @return    0  : same
	 *             >0 : other is smaller
	 *             <0 : other is greater
	 *             1  : can't compare
	 */
	public  int  compareTo(Object  obj) {
		
		// A non-mirror argument yields 1. Mirrors sort by M-JNL first, then by mirror ID.
		int  ret  = 1;
		
		if(obj instanceof RJHurItemMirror) {
			
			RJHurItemMJNL  objMJNL  = ((RJHurItemMirror)obj).getMJNL();
		
			// compare M-JNL group
			ret  = mjnl.compareTo(objMJNL);
	
			if(ret == 0) {
			
				// compare Mirror
				ret  = super.compareTo(obj); 
			}
		}
		
		return   ret;
	}
}
