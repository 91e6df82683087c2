/*
 * For each LDEV in an external parity group, keeps the total LBA count of that whole group, taken
 * from CVS data fetched over RMI. initCVS walks volume groups, parity groups, logical parity
 * groups and their volumes. getMaxLba then looks an LDEV up by CU and LDEV number and returns 0
 * for any LDEV that initCVS did not register, including every LDEV before initCVS has run.
 */
package lanvivan.client.openldevguard.dctl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLogPGInf;
import lanvivan.client.data.RJDataPGInf;
import lanvivan.client.data.RJDataVOL;
import lanvivan.client.data.RJDataVolInf;
import lanvivan.client.openldevguard.gui.logging.Logger;
import lanvivan.serverex.data.PGNoConverter;
import lanvivan.serverex.data.SANRmiException;

public class RJODGDMaxLbaManager {
	static final int FREE_DATA = 3;
	private static final int BACKET_SIZE = 5500;
	
	static final String logName = "MaxLBA"; //$NON-NLS-1$
	
	class MaxLba {
		private long maxLba;
		public long getMaxLba() {
			return maxLba;
		}
		public void setMaxLba(long maxLba) {
			this.maxLba = maxLba;
		}
	}

	/**
	 * RMI fetch helper: getDataOrder requests the CV data, getDataObject hands back the CVS
	 * result, and getCVSData casts what getRmiData yields to RJDataCVS.
	 */
	static class RJODGDGetRmiDataCVS extends RJODGDGetRmi {

		private final RJODGDMaxLbaManager owner;

		public RJODGDGetRmiDataCVS(RJODGDMaxLbaManager manager, RJDataControl rjdc) {
			super(rjdc, 0);
			this.owner = manager;
		}

		@Override
		protected boolean isSupport() {
			return true;
		}

		@Override
		protected void getDataOrder() {
			rjdc.getCV();
		}

		@Override
		protected Object getDataObject() {
			return rjdc.getCVSData();
		}

		public RJDataCVS getCVSData() throws RJODGDException {
			return (RJDataCVS) getRmiData();
		}
	}

	private RJDataControl dctl;
	/**
	 * Keyed by the string form of an RJODGDCuLdev, with one MaxLba object shared by all keys of a
	 * parity group; BACKET_SIZE only sets the initial capacity.
	 */
	private HashMap hash = new HashMap(BACKET_SIZE);
	
	public RJODGDMaxLbaManager(RJDataControl dctl) {
		this.dctl = dctl;
	}
	
	public void initCVS() throws RJODGDException, SANRmiException {
		RJDataCVS cvsData = new RJODGDGetRmiDataCVS(this, dctl).getCVSData();
		ArrayList volList = cvsData.getVolList();
		for (int i = 0; i < volList.size(); i++) {
			RJDataVOL vol = (RJDataVOL) volList.get(i);
			
			int gNo = vol.getGroupNo();
			
			ArrayList pgList = vol.getPGList();
			for (int j = 0; j < pgList.size(); j++) {
				RJDataPGInf pgInf = (RJDataPGInf) pgList.get(j);
				
				int pgNo = pgInf.getPGNo();
				int isExternal = PGNoConverter.toExGPID(gNo, pgNo).IsExternal;
				
				// Only external groups are summed. Example: volumes of 100, 200 and 300 blocks
				// where the 300 one is FREE_DATA give a sum of 600, which both other LDEVs report;
				// free volumes add to the sum but get no key.
				if (isExternal == 1) {	// 外部ボリュームのみ対象
					long lbaSum = 0;
					
					//
					// PG内の各volumeで共有するMaxLBAを保持する
					//
					MaxLba maxLba = new MaxLba();
					
					ArrayList logPgInfList = pgInf.getLogPgVolInf();
					for (int k = 0; k < logPgInfList.size(); k++) {
						RJDataLogPGInf logPgInf = (RJDataLogPGInf) logPgInfList.get(k);
						
						ArrayList logPgVolInfList = logPgInf.getLogPgVolInf();
						for (int m = 0; m < logPgVolInfList.size(); m++) {
							RJDataVolInf volInf = (RJDataVolInf) logPgVolInfList.get(m);
							
							// 
							// LBAの総和を算出する
							// 
							lbaSum += volInf.getLBA();
							
							// FREE_DATA以外だけを登録
							if (volInf.getLocationStatus() != FREE_DATA) {
								int cu = volInf.getCU();
								int ldev = volInf.getLDEV();
								
								RJODGDCuLdev key = new RJODGDCuLdev(cu, ldev);
								// The same MaxLba instance goes under every non-free volume's key,
								// so the sum set after the loops is seen through all of them.
								hash.put(key.toString(), maxLba);
							}
						}
					}
					
					// 領域をセットする
					maxLba.setMaxLba(lbaSum);
					
					StringBuffer buff = new StringBuffer();
					buff.append("<"); //$NON-NLS-1$
					buff.append(gNo);
					buff.append("-"); //$NON-NLS-1$
					buff.append(pgNo);
					buff.append("> MaxLBA = "); //$NON-NLS-1$
					buff.append(lbaSum);
					Logger.put(Level.FINER, logName, buff.toString());
				}
			}
		}
	}
	
	public long getMaxLba(int cu, int ldev) {
		long ret = 0L;
		RJODGDCuLdev key = new RJODGDCuLdev(cu, ldev);
		Object obj = hash.get(key.toString());
		if (obj != null) {
			ret = ((MaxLba)obj).getMaxLba();
		}
		return ret;
	}
}
