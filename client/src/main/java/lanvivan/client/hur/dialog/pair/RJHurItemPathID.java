package lanvivan.client.hur.dialog.pair;

import lanvivan.client.hur.RJHurGuide;

/**
 *  Path ID Item Object
 */
public class  RJHurItemPathID  extends  RJHurDefaultItem {

	private  String  autoPresetText = null; 
	
	/**
	 *  Constructor
	 */	
	public  RJHurItemPathID(int  pathID) {
	
		super(new Integer(pathID));
	}
	
	/**
	 *  Method: Get the Path ID 
	 */
	public  int  getPathID() {
		
		return  ((Integer)getValue()).intValue(); 
	}
	
	/**
	 *  Method: Set the auto preset text
	 */
	public  void  setAutoPresetText(String  autoPresetText) {
		
		// The text is a guide key looked up through RJHurGuide.text when the item is displayed.
		this.autoPresetText  = autoPresetText;
	}
	
	/**
   * Method: Returns  a string representation of this object
   */
  public  String   toString() {
  	
  	String   str  = super.toString();
  	
  	// Path ID 0 is shown with the auto preset text
  	if(getPathID() == 0) {
  		 
  		// Without a preset text, path ID 0 falls back to the base text.
  		if(autoPresetText != null) {
  		
  			str  = RJHurGuide.text(autoPresetText);
  		}
  	}
  	
  	return  str;
  }
  	
}
