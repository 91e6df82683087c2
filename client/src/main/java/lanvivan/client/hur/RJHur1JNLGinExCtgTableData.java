/*
 * Leaf row data for one journal-group entry inside a group, reading its fields straight from the
 * wrapped record. Its colour is 0 after toBlack and 1 after toBlue, or after toBlueByDelete when a
 * preset entry matches this entry. createTableData and toBlue(ArrayList) do nothing.
 */
package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.serverex.data.HURget1JNLGinECTG;

public class RJHur1JNLGinExCtgTableData extends RJHurAbsTableData {
	
	private HURget1JNLGinECTG rmi1JNLG = null;
	private RJHur1SNinExCtgTableData snTable = null;
	/**
	 * 0 after toBlack and 1 after blue marking; toColor can set any value.
	 */
	private int myColor = 0;

	public RJHur1JNLGinExCtgTableData(int ppKind, HURget1JNLGinECTG rmi1JNLG 	){
		super(ppKind,rmi1JNLG);
		this.rmi1JNLG = rmi1JNLG;
	}

	public void createTableData()
		throws Exception
	{
		
	}

	public void toBlack()
	{
		myColor = 0;
	}

	public void toColor(int color)
	{
		myColor = color;
	}

	public void toBlue(ArrayList arrayLstBlue)
	{
		
	}

	/**
	 * Sets blue without looking at the preset.
	 */
	public void toBlue(RJHurAbsPreset preset)
	{
		myColor = 1;
	}

	/**
	 * A preset entry matches only when serial, controller ID and journal group all agree; the
	 * first match sets 1 and stops. With no match the colour is unchanged, and exceptions are
	 * printed.
	 */
	public void toBlueByDelete(RJHurAbsPreset preset)
	{
		try{
			Iterator itPreset = preset.getPreset().iterator();
			while (itPreset.hasNext()){
				RJHurPresetEditJNLGinExCtgData data = (RJHurPresetEditJNLGinExCtgData)itPreset.next();
				if (rmi1JNLG.sn.equals(data.dkcSN) && 
					rmi1JNLG.modelID == data.ctrlID &&
					rmi1JNLG.jnlg == data.jnlGrp) {
						myColor = 1;
						return;
				}
			}
		}
		catch(Exception ex){
			ex.printStackTrace();			
		}
	}

	public int getColor()
	{
		return myColor;
	}

	public int getJNLGrp()
	{
		return rmi1JNLG.jnlg;
	}

	public int getMirror()
	{
		return rmi1JNLG.mirrorID;
	}

	public int getAttr()
	{
		return rmi1JNLG.attribute;
	}

	public int getStatus()
	{
		return rmi1JNLG.status;
	}

	/**
	 * Links back to the model and serial grouping this entry belongs to.
	 */
	public void setParent(RJHur1SNinExCtgTableData sn)
	{
		this.snTable = sn;
	}

	public RJHur1SNinExCtgTableData getParent()
	{
		return snTable;
	}
}
