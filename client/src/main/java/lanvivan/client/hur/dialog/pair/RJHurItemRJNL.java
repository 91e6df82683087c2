package lanvivan.client.hur.dialog.pair;

/**
 *  R-JNL Group Item Object
 */
public class  RJHurItemRJNL  extends  RJHurDefaultItem {
	
	/**
	 * Must be non-null, because equals, hashCode and compareTo dereference it.
	 */
	private  RJHurItemRCU    rcu  = null;
	
	/**
	 *  Constructor
	 */
	public  RJHurItemRJNL(int  rjnl, RJHurItemRCU  rcu) {
	  
	  super(new Integer(rjnl), 2);
	
		this.rcu   = rcu;
	}
	
	/**
	 *  Method: Get R-JNL
	 */
	public   int  getRJNL() {
	
		return  ((Integer)getValue()).intValue();
	}
	
	/**
	 *  Method: Get RCU
	 */
	public  RJHurItemRCU  getRCU() {
	
		return  rcu;
	}
	
	/**
	 * Method: Check equal
	 */
	public  boolean  equals(Object  obj) {
	  
	  boolean  ret  = false;
		
		if(obj instanceof RJHurItemRJNL) {
		
			RJHurItemRCU  objRCU  = ((RJHurItemRJNL)obj).getRCU();
			
			// Groups are equal only when their RCUs (serial and model ID) match and the group
			// numbers match.
			if(rcu.equals(objRCU)) {
			
				ret  = (super.equals(obj));
			}
		}

   	return  ret; 
	}

	/**
	 * Method: Get hash code
	 */
	public  int  hashCode() {
		
		return  rcu.hashCode() + super.hashCode();
	}
	
	/**
	 *  Method: Compare to other R-JNL item
	 */
	public  int  compareTo(Object  obj) {
  
		int  ret  = 1;
		
		if(obj instanceof RJHurItemRJNL) {
	
			RJHurItemRCU    objRCU  = ((RJHurItemRJNL)obj).getRCU();
		
			// Sorting is by RCU first, then by group number.
			ret  = rcu.compareTo(objRCU); 
			
			if(ret == 0) {
			
				ret  = super.compareTo(obj); 
			}
		}
		
		return   ret;
	}
}
