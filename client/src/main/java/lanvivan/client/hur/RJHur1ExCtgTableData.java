/*
 * Builds the rows for one group record (HURget1ECTGrp). createTableData groups the record's
 * journal-group entries, skipping those with register 2, into one child per distinct model ID and
 * serial pair, and then has each child build its own data. Node-based lookups decode the group
 * number from bits 24–27 of node. When the low 24 bits are zero, the children themselves are the
 * rows; otherwise the query is handed to the children. Colour is 0 after toBlack and 1 after a
 * matching toBlue. The accessors read the record and print any exception, returning a default
 * instead.
 */
package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.serverex.data.HURget1ECTGrp;
import lanvivan.serverex.data.HURget1JNLGinECTG;

public class RJHur1ExCtgTableData extends RJHurAbsTableData {

	private HURget1ECTGrp ectgRMI;
	/**
	 * Children of type RJHur1SNinExCtgTableData, one per model ID and serial pair, kept in the
	 * order first seen.
	 */
	private ArrayList arraySN = new ArrayList();
	private int myColor = 0;

	public RJHur1ExCtgTableData(int ppKind, HURget1ECTGrp rmi1ECTGrp  ){

		super(ppKind,rmi1ECTGrp);
		this.ectgRMI = rmi1ECTGrp;
	}

	public void createTableData() throws Exception
	{
		RJHur1SNinExCtgTableData sn1 = null;
		// Cleared first so that rebuilding does not duplicate children.
		arraySN.clear();
		try {
			// When used is 0 the list stays empty.
			if (ectgRMI.used == 0){
				return;
			}
			Iterator itGrp = ectgRMI.jnlgInfo.iterator();
			while (itGrp.hasNext())
			{
				HURget1JNLGinECTG grp = (HURget1JNLGinECTG) itGrp.next();
				// Entries with register 2 are skipped here and in getNumOfJNLG, so the two counts
				// agree.
				if (grp.register == 2)
				{
					continue;
				}
				int modelID = grp.modelID;
				String sn = grp.sn;
				boolean bln = false;
				Iterator itSN = arraySN.iterator();
				// The loop stops on a match, so sn1 is left pointing at the matching child.
				while ( itSN.hasNext() && bln == false)
				{
					sn1 = (RJHur1SNinExCtgTableData)itSN.next();
					if (sn1.getModelAndSN().isSameAs(modelID,sn))
					{
						bln = true;
					}
				}
				if (bln)
				{	sn1.addRMI(grp);
				}
				else
				{	sn1 = new RJHur1SNinExCtgTableData(getPPKind(),null);
					sn1.addRMI(grp);
					sn1.setECTG(ectgRMI.ectg);
					sn1.setModelAndSN(new RJHurMODELandSN(modelID,sn));
					sn1.setParent(this);
					arraySN.add(sn1);
				}
			}

			// Children build their data only after every entry has been grouped.
			Iterator itSN = arraySN.iterator();
			while ( itSN.hasNext())
			{
				sn1 = (RJHur1SNinExCtgTableData)itSN.next();
				sn1.createTableData();
			}
		}
		catch(Exception ex){
			ex.printStackTrace();
			// Printed and then rethrown to the caller.
			throw ex;
		}
	}

	/**
	 * Resets this group and every child to 0.
	 */
	public void toBlack()
	{
		myColor = 0;
		Iterator itSN = arraySN.iterator();
		while ( itSN.hasNext())
		{
			RJHur1SNinExCtgTableData sn = (RJHur1SNinExCtgTableData)itSN.next();
			sn.toBlack();
		}
	}

	/**
	 * Sets only this group's colour; the children are not changed.
	 */
	public void toColor(int color)
	{
		myColor = color;
	}

	public void toBlue(ArrayList arrayLstBlue)
	{

	}

	/**
	 * Only preset entries whose exCtg equals this group's ectg are used. Operation 1 sets this
	 * group to 1, applies toBlue to every child and returns, ignoring later entries. Any other
	 * operation lets each child decide through toBlueByDelete, and this group becomes 1 if any
	 * child ends up at 1.
	 */
	public void toBlue(RJHurAbsPreset preset){
		ArrayList arrayLstBlue = preset.getPreset();
		Iterator itPreset = arrayLstBlue.iterator();
		while( itPreset.hasNext()){
			RJHurPresetEditJNLGinExCtgData editData = (RJHurPresetEditJNLGinExCtgData)itPreset.next();
			if (editData.exCtg == this.ectgRMI.ectg){
				RJHur1SNinExCtgTableData table_data = null;
				Iterator itSN = arraySN.iterator();
				if (editData.operation == 1){
					myColor = 1;
					while( itSN.hasNext()){
						table_data = (RJHur1SNinExCtgTableData)itSN.next();
						table_data.toBlue(preset);
					}
					return;
				}
				/* 削除の場合、ExJNLG一つでも消えなければ青にしない */
				while( itSN.hasNext()){
					table_data = (RJHur1SNinExCtgTableData)itSN.next();
					table_data.toBlueByDelete(preset);
					if (table_data.getColor() == 1){
						myColor = 1;
					}
				}
			}
		}
	}

	public int getColor()
	{
		return myColor;
	}

	public int getRowCount(int node)
	{
		int rowCount = 0;
		int check_ectg = 0;

		try
		{
			// Any node below 2^24 is rejected with a message, and the count returned is 0.
			if ( node < 16777216 )
			{
				System.out.println("[HUR-MF] getRowCount(), Illegal node!!");
			}
			else
			{
				// Example: node 0x02000000 gives (0x02000000 & 0xf000000) >>> 24 = 2, minus 1 = 1,
				// so it matches ectg 1; its low 24 bits are zero, so the number of children is
				// returned.
				check_ectg = (node & 0xf000000) >>> 24;
				check_ectg --;
				if (check_ectg != ectgRMI.ectg)
				{
					return 0;
				}
				if ((node & 0xffffff)  != 0)
				{

					RJHur1SNinExCtgTableData sn = null;
					Iterator itSN = arraySN.iterator();
					while (itSN.hasNext())
					{
						sn = (RJHur1SNinExCtgTableData)itSN.next();
						// With non-zero low bits, the result is the sum of what each child reports
						// for node.
						rowCount += sn.getRowCount(node);
					}
				}
				else
				{
					rowCount = arraySN.size();
				}
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return rowCount;
	}

	/**
	 * Decodes node the same way as getRowCount. With non-zero low bits, it returns the first
	 * non-null result from the children. With zero low bits, it returns the child at postion; an
	 * out-of-range postion is caught and printed, and null is returned.
	 */
	public RJHurAbsTableData getSuitableTableData(int node,int postion)
	{
		RJHurAbsTableData tableData = null;

		int check_ectg = 0;

		try
		{
			if ( node < 16777216 )
			{
				System.out.println("[HUR-MF] getRowCount(), Illegal node!!");
			}
			else
			{
				check_ectg = (node & 0xf000000) >>> 24;
				check_ectg --;
				if (check_ectg != ectgRMI.ectg)
				{
					return null;
				}
				if ((node & 0xffffff)  != 0)
				{

					RJHurAbsTableData table_data = null;
					Iterator itSN = arraySN.iterator();
					while (itSN.hasNext())
					{
						table_data = (RJHur1SNinExCtgTableData)itSN.next();
						table_data = table_data.getSuitableTableData(node,postion);
						if (table_data != null)
						{
							return table_data;
						}
					}
				}
				else
				{
					tableData = (RJHurAbsTableData)arraySN.get(postion);
				}
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return tableData;
	}

	public int getECTG()
	{
		int ectg = 0;
		try
		{
			ectg = ectgRMI.ectg;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return ectg;
	}

	public int getUsed()
	{
		int used = 0;
		try
		{
			used = ectgRMI.used;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return used;
	}

	public int getAttr()
	{
		int attr = 0;
		try
		{
			attr = ectgRMI.attr;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return attr;
	}

	public String getCT()
	{
		String ct = "";
		try
		{
			// Consistency 1 gives the ct string, 0 and 2 give guidance texts, and any other value
			// leaves the result empty.
			switch(ectgRMI.consistency){
				case 1:
					ct = ectgRMI.ct;
				break;
				case 0:
					ct = RJHurGuide.text("ECTG_CT_NOT_CONSIST");
				break;
				case 2:
					ct = RJHurGuide.text("ECTG_CT_NOT_TIMESTAMP");
				break;
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return ct;
	}

	/**
	 * One child per model ID and serial pair, so this is the child count.
	 */
	public int getNumOfDKC()
	{
		return arraySN.size();
	}

	public int getNumOfJNLG()
	{
		int jnlg = 0;
		HURget1JNLGinECTG grp = null;
		try
		{
			Iterator itGrp = ectgRMI.jnlgInfo.iterator();
			while (itGrp.hasNext())
			{
				grp = (HURget1JNLGinECTG) itGrp.next();
				if (grp.register != 2)
				{
					jnlg++;
				}
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return jnlg;
	}

	public HURget1ECTGrp getRMIData()
	{
		return ectgRMI;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList getArraySN()
	{
		return arraySN;
	}
}
