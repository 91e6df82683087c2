/*
 * Represents an S-VOL item that offers pick lists of ports, host groups, LUNs, CUs and LDEVs, each
 * entry wrapped in a small inner item class. Each list method builds a new list on every call,
 * either from the port names for the current model ID or from 0 up to an inherited maximum. The
 * get*Item methods wrap the current field value, and the set*Item methods cast a picked entry back
 * and store its value in the matching field.
 */
package lanvivan.client.hur.dialog.pair;

import lanvivan.client.hur.RJHurDataControl;

/**
 *  S-VOL Item Object
 */
public class  RJHurItemSVOL  extends  RJHurItemVOL {

	//--------------------------------------------
	//--- Constructor
	//--------------------------------------------	
	public  RJHurItemSVOL(RJHurAbstractInfo  rcu) {
		
		super(rcu);

		setModelID(4);
	}
	
	//--------------------------------------------
	//  Port List Item 
	//--------------------------------------------
	public  RJHurItemList  getPortList() {
		
		RJHurItemList  portList  = new RJHurItemList();
		// The port names come from RJHurDataControl for this item's modelID. Each name becomes one
		// SVolPort entry, in the same order.
		String[]       list      = RJHurDataControl.getPortList(this.modelID);
		
		for(int i=0; i<list.length; i++) {
			
			portList.add(new SVolPort(list[i]));
		}
		
		return  portList;
	}

	public  RJHurAbstractItem  getPortItem() {
	
		// A new wrapper is created on each call, not taken from the list.
		return  new SVolPort(this.getPortName());
	}

	public      void           setPortItem(Object   item) {
		
		// The item must be an SVolPort, such as an entry from getPortList; any other type throws
		// ClassCastException.
		this.setPortName(((SVolPort)item).getPortName());
	}
	
	//--------------------------------------------
	// HostGroup List Item
	//--------------------------------------------
	public  RJHurItemList  getHostGroupList() {
		
		RJHurItemList  hgList  = new RJHurItemList();
		
		// A maximum of 0 or less gives an empty list. For example, a hostGroupMax of 3 gives
		// entries 0, 1 and 2.
		for(int i=0; i<this.hostGroupMax; i++) {
			
			hgList.add(new SVolHG(i));
		}
		
		return  hgList;
	}

	public  RJHurAbstractItem  getHostGroupItem() {
	
		return  new SVolHG(this.getHostGroup());
	}

	public      void           setHostGroupItem(Object   item) {
		
		// The item must be an SVolHG from getHostGroupList or getHostGroupItem; otherwise the cast
		// fails.
		this.setHostGroup(((SVolHG)item).getHostGroup());
	}
	
	//--------------------------------------------
	// LUN List Item
	//--------------------------------------------
	public  RJHurItemList  getLunList() {
		
		RJHurItemList  lunList  = new RJHurItemList();
		// The list runs from 0 up to one less than lunMax.
		for(int i=0; i<this.lunMax; i++) {
			
			lunList.add(new SVolLUN(i));
		}
		
		return  lunList;
	}

	public  RJHurAbstractItem  getLunItem() {
	
		return  new SVolLUN(this.getLun());
	}

	public      void           setLunItem(Object   item) {
		
		// The item must be an SVolLUN, or the cast throws ClassCastException.
		this.setLun(((SVolLUN)item).getLun());
	}
	
	//--------------------------------------------
	// CU List Item
	//--------------------------------------------
	public  RJHurItemList  getCuList() {
		
		RJHurItemList  cuList  = new RJHurItemList();
		
		for(int i=0; i<this.cuMax; i++) {
			
			cuList.add(new SVolCU(i));
		}
		
		return  cuList;
	}

	public  RJHurAbstractItem  getCuItem() {
	
		return  new SVolCU(this.getCu());
	}

	public      void           setCuItem(Object   item) {
		
		// The item must be an SVolCU; its int value becomes the CU.
		this.setCu(((SVolCU)item).getCu());
	}

	//--------------------------------------------
	// LDEV List Item
	//--------------------------------------------
	public  RJHurItemList  getLdevList() {
		
		RJHurItemList  ldevList  = new RJHurItemList();
		
		for(int i=0; i<this.ldevMax; i++) {
			
			ldevList.add(new SVolLDEV(i));
		}
		
		return  ldevList;
	}

	public  RJHurAbstractItem  getLdevItem() {
	
		return  new SVolLDEV(this.getLdev());
	}
    
	public      void           setLdevItem(Object   item) {
		
		// The item must be an SVolLDEV; its int value becomes the LDEV.
		this.setLdev(((SVolLDEV)item).getLdev());
	}

	//--------------------------------------------
	//  MyLocalItem S-VOL PORT
	//--------------------------------------------
	protected	class		SVolPort	extends RJHurDefaultItem {

		/**
		 * These inner classes are not static, so each entry holds a reference to the S-VOL item
		 * that created it.
		 */
		SVolPort(String  port) {
			
			super(port);
		}
		
		public  String  getPortName() {
			
			// Returns the port name given to the constructor, cast back to String.
			return  (String)getValue();
		}
	}
	//--------------------------------------------
	//  MyLocalItem  S-VOL Host Group 
	//--------------------------------------------
	protected	class		SVolHG		extends RJHurDefaultItem {

		SVolHG(int   hg) {
			
			super(new Integer(hg), 2);
		}
		
		public  int  getHostGroup() {
			
			return  ((Integer)getValue()).intValue();
		}
	}
	//--------------------------------------------
	//  MyLocalItem  S-VOL LUN
	//--------------------------------------------
	protected 	class		SVolLUN		extends RJHurDefaultItem {

		SVolLUN(int   lun) {
			
			// Passes 3 as the second constructor argument, unlike the 2 used by the host group, CU
			// and LDEV items.
			super(new Integer(lun), 3);
		}
		
		public  int  getLun() {

			return  ((Integer)getValue()).intValue();
		}
	}
	//--------------------------------------------
	//  MyLocalItem  S-VOL CU List
	//--------------------------------------------
	protected 	class		SVolCU		extends RJHurDefaultItem {

		SVolCU(int   cu) {
			
			super(new Integer(cu), 2);
		}
		
		public  int  getCu() {
			
			return  ((Integer)getValue()).intValue();
		}
	}
	//--------------------------------------------
	//  MyLocalItem  S-VOL LDEV 
	//--------------------------------------------
	protected 	class		SVolLDEV	extends RJHurDefaultItem {

		SVolLDEV(int   ldev) {
			
			super(new Integer(ldev), 2);
		}
		
		public  int  getLdev() {
			
			return  ((Integer)getValue()).intValue();
		}
	
	}
	
}
