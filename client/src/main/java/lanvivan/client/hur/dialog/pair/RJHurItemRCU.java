package lanvivan.client.hur.dialog.pair;

import lanvivan.client.hur.RJHurGuide;

/**
 *  RCU Item Object
 */
public class  RJHurItemRCU  extends  RJHurDefaultItem {

	private  int     modelID;       // Model ID
	private  String  path;          // path name 
	private  int     pathID;        // Path ID

	/**
	 * Stays 0 until setRJNLMax is called, so getRJNLList returns an empty list until then.
	 */
	private  int     rjnlMax;       // R-JNL Maximum
	
	/**
	 *  Constructor
	 */
	public  RJHurItemRCU(String  rcuSN, int  modelID) {
	
		// Without a path, the path name is null and the path ID is -1.
		this(rcuSN, modelID, null, -1);
	}

	/**
	 *  Constructor
	 */
	public  RJHurItemRCU(String  rcuSN, int  modelID, String  path) {
	
		this(rcuSN, modelID, path, -1);
	}

	/**
	 *  Constructor
	 */
	public  RJHurItemRCU(String  rcuSN, int  modelID, String  path, int  pathID) {
		
		super(rcuSN);

		this.modelID  = modelID;
		this.path     = path;  
		this.pathID   = pathID;
	}
	
	/**
	 *  Method: Get RCU S/N
	 */
	public  String  getRCUSN() {
	
		return  (String)getValue();
	}
	
	/**
	 *  Method: Get Model ID 
	 */
	public  int  getModelID() {
		
		return  modelID; 
	}
	
	/**
	 *  Method: Get the path name
	 */
	public  String  getPath() {
	
		return  path;
	}
		
	/**
	 *  Method: Get the Path ID
	 */
	public  int  getPathID() {
	
		return  pathID;	
	}

	/**
	 *  Method: Set the R-JNL Maximum
	 */	
	public  void  setRJNLMax(int  rjnlMax) {
		
		this.rjnlMax  = rjnlMax;
	}
	
	/** 
	 *  Method: Get the R-JNL List
	 */
	public    RJHurItemList  getRJNLList() {

		RJHurItemList  rjnlList  = new RJHurItemList();
		
		// rjnlMax 3 gives R-JNL groups 0, 1 and 2, each bound to this RCU.
		for(int i=0; i<rjnlMax; i++) {
			RJHurItemRJNL   rjnl  = new RJHurItemRJNL(i, this);
			rjnlList.add(rjnl);
		}
		
		return   rjnlList;
	}

	/**
	 *  Method: Returns a string representation of this object
	 */
	public	String	toString() {
	
		String  str  = " ";
		
		// An invalid item is shown as a single space.
		if(isValidity()) {
		
			String   pathStr  = "";
			
			if(path != null) {
			
				pathStr = RJHurGuide.text(path);
			}
			
			// Shows serial, model ID through toHexString(…, 2), then the looked-up path text,
			// which is empty when path is null.
			str = getRCUSN() + ", " + toHexString(modelID,2) + ", " + pathStr;
		}

		return str;
	}

	/**
	 *  Method: Check equal
	 *
	 *  @param  obj    compared object
	 *  @return        true: equal, false: different
	 */
	public  boolean  equals(Object  obj) {
	
	  boolean  ret  = false;
		
		// Equality needs the same serial and the same model ID. Path and path ID are ignored.
		if((obj instanceof RJHurItemRCU) && super.equals(obj)) {
	
			int   objID  = ((RJHurItemRCU)obj).getModelID();

			ret  = (modelID == objID);
		}
	
		return  ret;
	}
	
	/**
	 *  Method: Get hash code
	 *
	 *  @return  Hash Code
	 */
	public  int  hashCode() {
		
		// Uses the same fields as equals, so equal RCUs hash alike.
		return  super.hashCode() + modelID;
	}
	
	/**
	 *  Method: Compare to other RCU item
	 *
	 *  @param  obj      Compared object
	 *  @return         0  : same
	 *                  >0 : other is smaller
	 *                  <0 : other is greater
	 *                  1  : can't compare
	 */
	public  int  compareTo(Object  obj) {
	
		int  ret  = 1;
		
		if(obj instanceof RJHurItemRCU) {

			ret  = super.compareTo(obj); 
			
			if(ret == 0) {
		
				// compare Model ID
				int   objID  = ((RJHurItemRCU)obj).getModelID();
				// On equal serials, the lower model ID sorts first.
				ret  = modelID - objID;
			}
		}

		return  ret;
	}
}
