/*
 * Fetches the extent list of one logical device through the shared RMI-fetch base class, logs it,
 * and returns the extent records. getExtDetail packs the cu and ldev pair into culdev before it
 * calls getRmiData. This way getDataOrder, which sends culdev in its request, works on the current
 * device. getDataObject supplies the result that getRmiData returns.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.logging.Level;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.openldevguard.dctl.RJODGDDataControl;
import lanvivan.client.openldevguard.dctl.RJODGDException;
import lanvivan.client.openldevguard.dctl.RJODGDGetRmi;
import lanvivan.client.openldevguard.dctl.RJODGDRmiUtil;
import lanvivan.client.openldevguard.gui.logging.Logger;
import lanvivan.client.openldevguard.utility.StringUtilities;
import lanvivan.serverex.data.ODGDgetExtDetail;
import lanvivan.serverex.data.ODGDgetExtDetailContents;

final class RJODGDGetRmiExtDetail extends RJODGDGetRmi {

	
	///// Constants /////
	private static final  int FUNC_EXTENT       = 0x40000000;
	
	
	///// Instance valiable /////
	private int culdev;


	public RJODGDGetRmiExtDetail(RJDataControl rjdc, int option) {
		super(rjdc,option);
	}


	/*-------- Abstract Method --------*/


	protected boolean isSupport() {
		// Example: an option word of 0x40010000 passes this check, while 0x80000000 fails it.
		return (funcOption & FUNC_EXTENT) == FUNC_EXTENT;
	}

	
	protected Object getDataObject() {
		return rjdc.getExtentDetailData();
	}

	
	protected void getDataOrder() {
		rjdc.getExtentDetail(culdev);
	}
	
	
	/*-------- Public Method --------*/
	
	
	public ODGDgetExtDetailContents[] getExtDetail(int cu,int ldev) throws RJODGDException {
		this.culdev = RJODGDRmiUtil.changeCuLdevToInt(cu,ldev);
		ODGDgetExtDetail data = (ODGDgetExtDetail)getRmiData();
		// A null result is replaced by a fresh record, so the code below works on an object rather
		// than on null.
		if (data == null) {data = new ODGDgetExtDetail();}
		
		Logger.put(Level.FINER,logName,"<ExtDetail> ["+StringUtilities.toHexString(cu,2,true)+":"+StringUtilities.toHexString(ldev,2,true)+"] = "+data.extDetailContents.length+" Extents");
		for (int i = 0; i < data.extDetailContents.length; i++) {
			// Each extent is logged as id, attribute and term, then its LBA range as first to last
			// block inclusive with the size; e.g. startLBA 100 and lbaSize 50 print 100-149(50).
			Logger.put(Level.FINEST,logName,"["
			  +RJODGDDataControl.toPrefixString(5,' ',Integer.toString(data.extDetailContents[i].extID))+"] = ["
			  +StringUtilities.toHexString(data.extDetailContents[i].attribute,2,true)+", "
			  +RJODGDDataControl.toPrefixString(5,' ',Integer.toString(data.extDetailContents[i].extTerm))+"]["
			  +data.extDetailContents[i].startLBA+"-"+(data.extDetailContents[i].startLBA+data.extDetailContents[i].lbaSize-1)+"("+data.extDetailContents[i].lbaSize+")]");
		}
		
		return data.extDetailContents;
	}

}
