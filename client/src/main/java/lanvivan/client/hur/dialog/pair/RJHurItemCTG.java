package lanvivan.client.hur.dialog.pair;

/**
 *  CT Group Item Object
 */
public class  RJHurItemCTG  extends  RJHurDefaultItem {
	
	/**
	 * A non-null mirror marks this group as in use. RJHurItemMirror.set stores it here.
	 */
	private  RJHurItemMirror    mirror   = null;
	
	/**
	 *  Constructor
	 */
	public  RJHurItemCTG(int  ctGrp) {
	
	  super(new Integer(ctGrp), 2);
	}
	
	/**
	 *  Method: Get the CTG
	 */
	public  int  getCTG() {
	
		return  ((Integer)getValue()).intValue();
	}
	
	/**
	 *  Method: Get used flag
	 */
	public  boolean  isUsed() {
	
		return  (mirror != null) ? true : false;
	}
	
	/**
	 *  Method: Set the Mirror
	 */
	public  void  setMirror(RJHurItemMirror  mirror) {
	
		this.mirror  = mirror;
	}
	
	/**
	 *  Method: Get the Mirror
	 */
	public  RJHurItemMirror  getMirror() {
	
		return  mirror;
	}

	/**
	 *  Method: Overwrite the toString
	 */
	public  String toString() {
		
	  // A group in use is shown with a trailing "*", so base text "05" becomes "05*".
	  String   str  = super.toString();

		if(isUsed() == true) {
			
			str  = str + "*";
		}
		
		return  str;
	}
}
