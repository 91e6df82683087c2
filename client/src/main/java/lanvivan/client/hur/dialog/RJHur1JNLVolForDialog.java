/*
 * Copies one journal volume's LDEV attributes from RJDataLDEV into public fields that the journal
 * group dialog lists.
 */
package lanvivan.client.hur.dialog;

import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.hur.RJHurMacro;

public class RJHur1JNLVolForDialog implements RJHurMacro{
	public boolean external; //外部ボリュームか
	public int fb4;
	public int pg;
	public int cu;
	public int ldev;
	public String emulation;
	public int clpr;
	public long size;
	public long lba;
	public long cylinder;
	
	public int emuFlag;
	
	public RJHur1JNLVolForDialog() {
		super();
	}

	public RJHur1JNLVolForDialog(RJDataLDEV dataLDEV, int ppKind )
	{
        external = dataLDEV.isExternal();	//外部ボリュームか
		fb4 = dataLDEV.getFB4();
		pg = dataLDEV.getParityGroup();
		cu = dataLDEV.getCU();
		ldev = dataLDEV.getLDEV();
		emulation = dataLDEV.getEmulation();
		clpr = dataLDEV.getCLPR();
		
        emuFlag = dataLDEV.getVolumeFlg();
		// With volume flag 3 only size is filled, from the LUSE size; any other flag fills only
		// cylinder, and the other field stays 0.
		if(emuFlag == 3){
			size = dataLDEV.getLUSESize_long();
		}
		else{
		    cylinder = dataLDEV.getSize_long();
		}
	}
}
