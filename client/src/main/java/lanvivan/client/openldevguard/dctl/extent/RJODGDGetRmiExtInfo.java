/*
 * Fetches the VMA and extent summary and answers questions about single entries. getExtInfo must
 * run first. It copies the rows from dctl's start index up to its end index into extInfo. isVma,
 * getVmaSize and isExtent then index extInfo by the row that dctl maps a cu to. When the VMA
 * option bit is off, those three return false or 0 without reading extInfo.
 */
package lanvivan.client.openldevguard.dctl.extent;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.openldevguard.dctl.RJODGDDataControl;
import lanvivan.client.openldevguard.dctl.RJODGDException;
import lanvivan.client.openldevguard.dctl.RJODGDGetRmi;
import lanvivan.serverex.data.ODGDgetExtInfo;
import lanvivan.serverex.data.ODGDgetVMA;

final class RJODGDGetRmiExtInfo extends RJODGDGetRmi {

	
	///// Constants /////
	private static final int FUNC_VMA           = 0x80000000;
	static final int BIT_VMA           = 0x80000000;
	static final int BIT_EXTENT        = 0x40000000;
	static final int BIT_DATARETENTION = 0x00010000;
	/**
	 * Combined masks: a flag test passes only when both the VMA (or extent) bit and the data
	 * retention bit are set.
	 */
	static final int BIT_VMA_DR        = 0x80000000 + 0x00010000;
	static final int BIT_EXTENT_DR     = 0x40000000 + 0x00010000;
	
	
	///// Instance valiable /////
	private ODGDgetVMA[][] extInfo; 
	private RJODGDDataControl dctl;


	public RJODGDGetRmiExtInfo(RJDataControl rjdc,RJODGDDataControl dctl,int option) {
		super(rjdc,option);
		this.dctl = dctl;
	}

	
	/*-------- Abstract Method --------*/


	protected boolean isSupport() {
		return (funcOption & FUNC_VMA) == FUNC_VMA;
	}


	protected void getDataOrder() {
		rjdc.getExtentInfo();
	}
	
	
	protected Object getDataObject() {
		return rjdc.getExtentInfoData();
	}

	
	/*-------- Public Method --------*/
	
	
	public boolean getExtInfo() throws RJODGDException {
		ODGDgetExtInfo data = (ODGDgetExtInfo)getRmiData();
		if (data == null) {
			return false;
		}
		else {
			final int indexStart = dctl.getIndexStart();
			final int indexEnd   = dctl.getIndexEnd();
			// One row is made for each index in [indexStart, indexEnd); e.g. start 2 and end 5
			// copy source rows 2, 3 and 4 into rows 0, 1 and 2.
			extInfo = new ODGDgetVMA[indexEnd-indexStart][];
			int setIdx = 0;
			for (int reqIdx = indexStart; reqIdx < indexEnd; reqIdx++) {
				// Each row is a new array, but its elements are the same objects as in the source
				// row.
				extInfo[setIdx] = new ODGDgetVMA[data.vmaInfo[reqIdx].length];
				for (int vmaIdx = 0; vmaIdx < extInfo[setIdx].length; vmaIdx++) {
					extInfo[setIdx][vmaIdx] = data.vmaInfo[reqIdx][vmaIdx];
				}
				setIdx++;
			}
		}
		// On this path extInfo was just assigned, so the method returns true.
		return extInfo != null;
	}

	
	public boolean isVma(int cu,int vma) {
		boolean ret = false;
		if (isSupport()) {
			// If getExtInfo has not run yet, extInfo is still null at this point.
			int cuIdx = dctl.getCuToIndex(cu);
			// Example: a vmaBitmap of 0x80010000 passes, while 0x80000000 alone fails because the
			// data retention bit is missing.
			ret = ((extInfo[cuIdx][vma].vmaBitmap & BIT_VMA_DR) == BIT_VMA_DR) ? true: false; 
		}
		return ret;
	}

	
	public int getVmaSize(int cu,int vma) {
		int ret = 0;
		if (isSupport()) {
			int cuIdx = dctl.getCuToIndex(cu);
			ret = extInfo[cuIdx][vma].vmaSize;
		}
		return ret;
	}

	
	public boolean isExtent(int cu,int vma) {
		boolean ret = false;
		if (isSupport()) {
			int cuIdx = dctl.getCuToIndex(cu);
			// Other bits are ignored: 0x40010000 and 0xC0010000 both pass, while 0x40000000 fails.
			ret = ((extInfo[cuIdx][vma].vmaBitmap & BIT_EXTENT_DR) == BIT_EXTENT_DR) ? true: false; 
			}
		return ret;
	}

	
}
