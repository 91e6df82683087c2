/*
 * Represents a P-VOL item that keeps a list of mirror items. Each mirror links an M-JNL group and
 * a mirror ID to a CT group and to an R-JNL group on an RCU. Mirrors are added either from server
 * volume data through createMirrors or from preset pair data through setMirror. getMJNL and print
 * only read the list.
 */
package lanvivan.client.hur.dialog.pair;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.hur.RJHurPresetCreatePairData;
import lanvivan.client.hur.RJHurVolumeMirror;
import lanvivan.serverex.data.HURget1Mirror;

/**
 *  P-VOL Item Object
 */
public class  RJHurItemPVOL  extends  RJHurItemVOL {
	
	/**
	 * Holds RJHurItemMirror entries; the first entry decides what getMJNL returns.
	 */
	private   RJHurItemList   mirrors  = new RJHurItemList();
	
	/**
	 *  Constructor
	 */
	public  RJHurItemPVOL(RJHurAbstractInfo  rcu) {
	
		super(rcu);

		setModelID(4);
	}

	/**
	 *  Method: Get the Mirrors
	 */
	public  RJHurItemList  getMirrors() {
	
		return   mirrors;
	}
	
	/**
	 *  Method: Get the M-JNL Group
	 */
	public  RJHurItemMJNL  getMJNL() {
	
		RJHurItemMJNL   mjnl  = null;
		
		// With an empty list this returns null, so callers must handle null.
		if(mirrors.size() > 0) {
		
			mjnl  = ((RJHurItemMirror)mirrors.get(0)).getMJNL();
		}
		
		return   mjnl;
	}
	
	/**
	 *  Method: Create mirrors
	 */
	public  void  createMirrors(Object  obj) {
		
		// Only an RJHurVolumeMirror is accepted. Any other object, or null, is logged with its
		// class name (or "null") and adds no mirrors.
		if(obj instanceof RJHurVolumeMirror) {
			
			ArrayList   mirrorList  = ((RJHurVolumeMirror)obj).getVolumeElement().getVolumeMirror();
			
			// A null or empty mirror list leaves the current mirrors unchanged. Otherwise, entries
			// are added to the existing list, which is not cleared first.
			if((mirrorList != null) && (mirrorList.size() != 0)) {
				
				setMirrors(mirrorList);
			}
		
		} else {
		
			String  objName  = null;
			
			if(obj != null) {
			
				objName  = obj.getClass().getName();
			}
			
			System.out.println("[PairDialog] RJHurItemPVOL: refObject.class = " + objName);
		}	
	}
	
	/**
 	 *  Method: Set the mirrors
 	 */
	private  void  setMirrors(ArrayList  mirrorList) {
		
		HURget1Mirror      mirrorInf;
		RJHurVolumeMirror  volumeMirror;

		Iterator   it  = mirrorList.iterator();

		while(it.hasNext()) {

			// Each element must be an RJHurVolumeMirror, or the cast throws ClassCastException.
			volumeMirror  = (RJHurVolumeMirror)it.next();
			mirrorInf     = volumeMirror.getMirrorInf();
			
			// Entries without mirror information are skipped.
			if(mirrorInf != null) { 
			
				RJHurItemMJNL     mjnl;
				RJHurItemCTG      ctg;
				RJHurItemRJNL     rjnl;
				RJHurItemRCU      rcu;
				RJHurItemMirror   mirror;
				
				// create M-JNL
				mjnl   = new RJHurItemMJNL(mirrorInf.mjnlGrp);

				// create mirror
				mirror = new RJHurItemMirror(mjnl, mirrorInf.mirrorID);

				// create CTG
				ctg  = new RJHurItemCTG(mirrorInf.ctGrp);
				
				// create R-JNL
				rcu  = new RJHurItemRCU(mirrorInf.pairSN, mirrorInf.modelID);
				// Each R-JNL gets its own RCU item, built from the pair S/N and model ID.
				rjnl = new RJHurItemRJNL(mirrorInf.rjnlGrp, rcu);

				// set CTG, R-JNL
				mirror.set(ctg, rjnl); 		
			
				mirrors.add(mirror);
			}
		}
	}

	/**
	 *  Method: Set the Mirror
	 */
	public  void  setMirror(RJHurPresetCreatePairData  pairData) {
		
		RJHurItemMJNL   mjnl;
		RJHurItemMirror mirror;
		
		mjnl    = new RJHurItemMJNL(pairData.jnlGrp);
		mirror  = new RJHurItemMirror(mjnl, pairData.mirrorID);
		
		// A mirror is added only if it is valid and no equal mirror is already listed. Equality
		// compares the M-JNL group first and then the parent's value.
		if(mirror.isValidity() && !mirrors.contains(mirror)) {
			
			RJHurItemCTG   ctg   = new RJHurItemCTG(pairData.ctGroup);
			
			RJHurItemRJNL  rjnl;
			RJHurItemRCU   rcu;
		
			// create R-JNL
			rcu  = new RJHurItemRCU(pairData.rcuSN, pairData.modelID);
			rjnl = new RJHurItemRJNL(pairData.pairJnlGrp, rcu);
		
			// set CTG, R-JNL
			mirror.set(ctg, rjnl);

			mirrors.add(mirror);
		}
	}
	
	/**
	 *  Method: Print
	 */
	public  String  print() {
	
		String         str  = this.toString();
		Iterator       it   = mirrors.iterator();
		RJHurItemMirror    mirror;
		
		// An empty list returns just toString. Otherwise the output looks like "X : G1-M1, G2-M2",
		// with a separator added only before the second and later entries.
		if(it.hasNext()) {
			
			str  = str + " : ";
			
			String   separator  = "";
			
			do {
				
				mirror  = (RJHurItemMirror)it.next();
			
				str  = str + separator  + mirror.getMJNL() + "-" + mirror.toString();
				separator  = ", ";
			
			} while(it.hasNext());
		}
		
		return  str;
	}
}
