/*
 * Collects a set of logical devices, each held as a packed Cu/Ldev int, and turns them into one
 * ODGDsetExtVMAInfo carrying the operation byte given at construction. set, release and isContains
 * each build a probe entry from cu and ldev and then add, remove or look it up. The comparator on
 * cuLdev keeps one entry per device and matches by device alone. getSetupData emits the devices in
 * ascending cuLdev order and logs the mode, the count and each device.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.Comparator;
import java.util.TreeSet;
import java.util.logging.Level;

import lanvivan.client.openldevguard.dctl.RJODGDRmiUtil;
import lanvivan.client.openldevguard.gui.logging.Logger;
import lanvivan.serverex.data.ODGDsetExtVMAInfo;
import lanvivan.serverex.data.ODGDsetExtVMAInfoContents;

class RJODGDSetDataVma {

	static final byte VMA_MAKE		=	0;
	static final byte VMA_DELETE	=	1;
	
	private TreeSet setData;
	private byte mode;
	
	/**
	 * コンストラクタ.
	 * @param mode
	 */
	public RJODGDSetDataVma(byte mode) {
		this.mode = mode;

		setData = new TreeSet( new Comparator() {
			public int compare(Object obj1, Object obj2) {
				// Relational operators avoid the overflow a subtraction could give.
				if (((ODGDsetExtVMAInfoContents)obj1).cuLdev > ((ODGDsetExtVMAInfoContents)obj2).cuLdev)
					return 1;
				else if(((ODGDsetExtVMAInfoContents)obj1).cuLdev < ((ODGDsetExtVMAInfoContents)obj2).cuLdev){
					return -1;
				}else{
					return 0;
				}
			}
		});
	}
	
	private ODGDsetExtVMAInfoContents makeVMAInfoContents(int cu, int ldev) {
		ODGDsetExtVMAInfoContents contents = new ODGDsetExtVMAInfoContents();
		contents.cuLdev = RJODGDRmiUtil.changeCuLdevToInt(cu, ldev);
		return contents;
	}
	
	boolean set(int cu, int ldev) {
		ODGDsetExtVMAInfoContents obj = makeVMAInfoContents(cu, ldev);
		
		// Returns false when the device is already held, leaving the set unchanged.
		return setData.add(obj);
	}
	
	boolean release(int cu, int ldev) {
		ODGDsetExtVMAInfoContents obj = makeVMAInfoContents(cu, ldev);
		
		// Returns false if the device was not held.
		return setData.remove(obj);
	}
	
	boolean isContains(int cu, int ldev) {
		ODGDsetExtVMAInfoContents obj = makeVMAInfoContents(cu, ldev);
		
		return setData.contains(obj);
	}

	ODGDsetExtVMAInfo getSetupData() {
		ODGDsetExtVMAInfo data = new ODGDsetExtVMAInfo();
		data.operation = this.mode;
		data.extVmaInfoContens = (ODGDsetExtVMAInfoContents[]) setData.toArray(new ODGDsetExtVMAInfoContents[setData.size()]);


		Logger.put(Level.FINER, "ExtVMAInfo", new StringBuffer("Set Data = ")
			.append("Mode<")
			.append(data.operation)
			.append(">")
			.append(" ")
			.append(data.extVmaInfoContens.length)
			.append(" data")
			.toString()
		);
		for (int i = 0; i<data.extVmaInfoContens.length; i++) {
			Logger.put(Level.FINEST, "ExtVMAInfo", RJODGDRmiUtil.changeIntToCuLdev(data.extVmaInfoContens[i].cuLdev).toString());		
		}
		return data;
	}
	
	public int size() {
		return setData.size();
	}	

}
