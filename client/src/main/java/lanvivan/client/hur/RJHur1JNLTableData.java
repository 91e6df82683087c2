/*
 * Holds one journal group's record and builds one mirror row per mirror it lists, or a single
 * mirror-less row when it lists none, so there is at least one row after createTableData. The
 * colour calls pass colours down to the mirror rows, either all of them, those with given IDs, or
 * one given instance. isUsedByAnother checks the record's validity against a value chosen by
 * ppKind.
 */
package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.serverex.data.HURget1JNLGrpEx;
import lanvivan.serverex.data.HURget1MID;

public class RJHur1JNLTableData
implements RJHurMacro
{
	private HURget1JNLGrpEx jnlRMI;
	/**
	 * Rows in the order of jnlRMI.mirrors, filled by createTableData.
	 */
	private ArrayList		mirTables;
	private int ppKind 		= 0;

	public RJHur1JNLTableData(int ppKind, HURget1JNLGrpEx rmi1JNLG  ){
		this.jnlRMI = rmi1JNLG;
		this.mirTables = new ArrayList();
		this.ppKind = ppKind;
	}

	public HURget1JNLGrpEx getRMI() { return jnlRMI; }

	/**
	 * Appends without clearing first, so each call adds another full set of rows.
	 */
	public void createTableData()
		throws Exception
	{
		
		try{
				Iterator itMirror = jnlRMI.mirrors.iterator();
				while ( itMirror.hasNext()){
					RJHurMirrorTableData mir1 = new RJHurMirrorTableData((HURget1MID)itMirror.next());
					mirTables.add(mir1);
				}

				/* ミラーが一つもない場合、ミラーなしのデータを追加する */
				if (mirTables.size() <= 0){
					RJHurMirrorTableData mir1 = new RJHurMirrorTableData();
					mirTables.add(mir1);
				}
			}
		catch(Exception ex){
			throw ex;
		}
	}

	/**
	 * row indexes mirTables directly; an out-of-range index is printed and rethrown.
	 */
	public RJHurMirrorTableData getMirrorTableData(int row)
	throws Exception
	{

		try{
			return (RJHurMirrorTableData)mirTables.get(row);
		}
		catch(Exception ex){
			ex.printStackTrace();
			throw ex;
		}
	}
	
	public void toColor(int color)
	{

		RJHurMirrorTableData tables = null;
		Iterator iterator = mirTables.iterator();
		while ( iterator.hasNext()){
			tables = (RJHurMirrorTableData)iterator.next();
			tables.toColor(color);
		}
	}

	/**
	 * For each requested ID, only the first mirror row with that ID is coloured, and IDs with no
	 * row are ignored. For example, IDs {3, 5} with only mirror 3 present colour just mirror 3.
	 */
	public void toColor(int color, int[] mirrorID) throws Exception {
		
		try{
				RJHurMirrorTableData tables = null;

				for (int i = 0; i < mirrorID.length; i ++){
					Iterator it = mirTables.iterator();
					while(it.hasNext() ){
						tables = (RJHurMirrorTableData)it.next();
						if(tables.getMirrorID() == mirrorID[i]){
							tables.toColor(color);
							break;
						}
					}
				}
			}
		catch(Exception ex){
			ex.printStackTrace();
			throw ex;
		}
	}

	/**
	 * Matches by reference identity, not equals; it colours the match 1 and reports whether the
	 * row was found.
	 */
	public boolean toBlue(RJHurMirrorTableData mirror)
	throws Exception
	{
		boolean rtn = false;
		try{
				Iterator iterator = mirTables.iterator();
				while ( iterator.hasNext()){
					RJHurMirrorTableData tbls = (RJHurMirrorTableData)iterator.next();
					if(tbls == mirror){
						tbls.toColor(1);
						rtn = true;
						break;
					}
				}
			}
		catch(Exception ex){
			ex.printStackTrace();
			throw ex;
		}
		return rtn;
	}

	/**
	 * When ppKind is 1, validity 2 means true; for any other ppKind, validity 1 means true.
	 */
	public boolean isUsedByAnother()
	{
		if (ppKind == 1){
			if ( jnlRMI.validity == 2){
				return true;
			}
		}
		else
		{	if ( jnlRMI.validity == 1){
				return true;
			}
		}
		return false;
	}

	public int getRowCount()
	{
		return mirTables.size();
	}
}
