/*
 * Table model for the candidate volumes of a multiple setting, with one column whose cells come
 * from VolumeDetailTableItem. initializeData filters a CU's LDEVs by the chosen process and caches
 * the result per CU. The shown rows are that cached list itself, so edits to the rows also change
 * the cache. Add and remove requests edit these lists, rebuild the cells and notify listeners.
 * Sort column and direction are kept in OpenLDEVGuardProperties under keys built from the class
 * name; loadProperties writes them at construction and each sort request updates them.
 */
package lanvivan.client.openldevguard.gui.main;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.TableModelEvent;

import lanvivan.client.openldevguard.com.TableSortedEvent;
import lanvivan.client.openldevguard.dctl.RJODGDCuLdev;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardException;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardProperties;
import lanvivan.client.openldevguard.utility.ObjectUtilities;

class MultiSettingCandidateTableModel extends AbstractPagingTableModel {

	static public final int CULDEV=0;
	static public final int MAX_LENGTH=1;
 
	private OpenLDEVGuardDataControlWrapper mdcwWrapper ;

	/**
	 * Rows now shown. After initializeData with a source, this is the same list object stored in
	 * mmapCandidateVolumes.
	 */
	private List mlstRowDataList ;
	/**
	 * Maps each CUWrapper loaded so far to its filtered list of LDEVWrapper candidates.
	 */
	private Map mmapCandidateVolumes ;
 	private int[] marrSorterType ;
	private String[] marrColumnNames ;
	private String[] marrColumnIDs ; 

	MultiSettingCandidateTableModel(OpenLDEVGuardDataControlWrapper oldwDataControlWrapper) {
		super() ;
		
		// loadProperties touches only the shared properties, so running it before the fields below
		// are set is harmless.
		loadProperties();
		
		mdcwWrapper=oldwDataControlWrapper ;
		mlstRowDataList=new ArrayList() ; 
		mmapCandidateVolumes=new HashMap() ;
		
		{
			// Each per-column array is sized by MAX_LENGTH and indexed by the column constants, so
			// a new column needs an entry in all three.
			marrSorterType=new int[MAX_LENGTH];
			marrColumnIDs=new String[MAX_LENGTH];
			marrColumnNames=new String[MAX_LENGTH] ; 

			marrSorterType[CULDEV]=2 ;
			marrColumnIDs[CULDEV]="culdev" ;
			marrColumnNames[CULDEV]=oldwDataControlWrapper.getGuidanceString("LDEV Guard/STRING_TAH_CULDEV") ; 
			
		}
	}
 
	public final int getMaxRowCountInPage() {
		return 0 ;
	}

	protected final List getAllRowDataList() {
		return mlstRowDataList ;
	}

	protected final TableDataItem createCellObject(Object objRowData,int iColumnIndex) {
		TableDataItem item=null;
		LDEVWrapper ldev=(LDEVWrapper)objRowData ;
	
		switch(iColumnIndex) {
			case CULDEV : {
				item=VolumeDetailTableItem.createMultiSettingCULDEVNumberCellItem(mdcwWrapper,ldev) ;
				break;
			}
		}
		return item;

	}

	protected final TableDataItem[] getRowCellItems(Object objRowData) {
		TableDataItem[] arrRowItem=new TableDataItem[MAX_LENGTH] ;
		
		for (int iIndex = 0; iIndex < MAX_LENGTH; iIndex++) {
			arrRowItem[iIndex]= createCellObject(objRowData,iIndex) ;
		}
		return arrRowItem;
  	}
 
 	protected final int getSorterType(int iColumnIndex) {
		return marrSorterType[iColumnIndex];
	}

	public final int getSortingIndex(){
		// A missing or non-numeric property yields -1 and is stored back as -1, so no column index
		// matches it.
		String strSortingIndexProperty = ObjectUtilities.getClassName(this) + ".sortingindex" ;
		String strSortingIndex = OpenLDEVGuardProperties.getProperty(strSortingIndexProperty) ;
		int iSortingIndex=-1 ;

		try {
			iSortingIndex = Integer.parseInt(strSortingIndex);
		}
		catch (NumberFormatException numberFormatException) {
			
			OpenLDEVGuardProperties.setProperty(strSortingIndexProperty, String.valueOf(-1));
		}
		return iSortingIndex;
	}
 
	public final int getSortKind(int iColumnIndex) {
		// Returns the stored direction only for the column that is currently sorted. Every other
		// column gets -1, as does a bad stored value, which is also reset to -1.
		int iSortingIndex=getSortingIndex() ;
		int iSortKind=-1 ;

		if (iSortingIndex == iColumnIndex) {
			String strSortKindProperty=ObjectUtilities.getClassName(this) + ".sortkind" ;
			String strSortKind=OpenLDEVGuardProperties.getProperty(strSortKindProperty) ;

 			try {
				iSortKind = Integer.parseInt(strSortKind);
			} catch (NumberFormatException numberFormatException) {
				
				OpenLDEVGuardProperties.setProperty(strSortKindProperty, String.valueOf(-1)) ;
 			}
		}
		return iSortKind;
	}

	protected final String[] getColumnNames(){
  		return marrColumnNames ;
	}
 	
 	protected final String[] getColumnIDs(){
 		return marrColumnIDs ;
	}

	private void loadProperties(){
		// Defaults to column 0 and sort kind 1. Stored values replace the defaults only when
		// ViewDefine allows loading view properties and the values parse. Both keys are written
		// back, so later reads find a number.
		String strSortingIndexProperty=ObjectUtilities.getClassName(this) + ".sortingindex" ;
		String strSortingIndex ;
		int iSortingIndex = 0 ;
 
 		if (ViewDefine.isSupportLoadViewProperties()) {
 			strSortingIndex=OpenLDEVGuardProperties.getProperty(strSortingIndexProperty) ;
	
			if(strSortingIndex != null && !strSortingIndex.equals("")){
				
				try{
					iSortingIndex = Integer.parseInt(strSortingIndex) ;
 				}catch(NumberFormatException numberFormatException){
					iSortingIndex = 0 ;
				}
			}
		}
		OpenLDEVGuardProperties.setProperty(strSortingIndexProperty, String.valueOf(iSortingIndex)) ;

		String strSortKindProperty = ObjectUtilities.getClassName(this) + ".sortkind" ;
		String strSortKind;
		int iSortKind =	1 ;

 		if (ViewDefine.isSupportLoadViewProperties()) {
 			strSortKind=OpenLDEVGuardProperties.getProperty(strSortKindProperty) ;

			if (strSortKind != null && !strSortKind.equals("")) {
				
				try {
					iSortKind = Integer.parseInt(strSortKind);
 				} catch (NumberFormatException numberFormatException) {
					iSortKind = 1;
	  			}
 			}
 		}
		OpenLDEVGuardProperties.setProperty(strSortKindProperty, String.valueOf(iSortKind));
 	}

	private void updateSortingFlags(int iColumnIndex, int iSortingKind) {
		String strSortingKind, strSortingIndex;

		strSortingIndex = String.valueOf(iColumnIndex);
		strSortingKind = String.valueOf(iSortingKind);

		String strSortingIndexProperty = ObjectUtilities.getClassName(this) + ".sortingindex";
		OpenLDEVGuardProperties.setProperty(strSortingIndexProperty, strSortingIndex);

		String strSortKindProperty = ObjectUtilities.getClassName(this) + ".sortkind";
		OpenLDEVGuardProperties.setProperty(strSortKindProperty, strSortingKind);
	}

	private boolean isProcessTarget(String strProcessName, LDEVWrapper source, LDEVWrapper target) {
		
		// Process names other than the three checked here match no volume.
		boolean bIsProcessTarget = false;

		if (strProcessName.equals("ExtentCopy")) {
			if (target.canCopyExtentAt(source)) {
				bIsProcessTarget = true;
			}
		} else if (strProcessName.equals("ExtentDefault")) {
			if (target.canDefaultExtent()) {
				bIsProcessTarget = true;
			}
		} else if (strProcessName.equals("ExtentAllRelease")) {
			if (target.canAllDeleteExtent()) {
				bIsProcessTarget = true;
			}
		}
		return bIsProcessTarget;
	}

	/**
	 * A null source shows an empty list and leaves the cache alone. Otherwise the first call for a
	 * CU fetches all its LDEVs and keeps those that pass isProcessTarget. Later calls for the same
	 * CU reuse that cached list whatever source or process name they pass. Afterwards a header
	 * change and the stored sort settings are fired so listeners redraw and re-sort.
	 */
	public final void initializeData(LDEVWrapper source, CUWrapper cu, String strProcessName) throws OpenLDEVGuardException {
 		LDEVWrapper[] ldevs ;
 	
 		mlstRowDataList=new ArrayList();

		if (source != null) {
			Vector vecTarget;
			if (!mmapCandidateVolumes.containsKey(cu)) {
				ldevs = mdcwWrapper.getAllLDEVs(cu);
 				vecTarget = new Vector();
				for (int i = 0; i < ldevs.length; i++) {
					LDEVWrapper ldev = ldevs[i];
 					if (isProcessTarget(strProcessName, source, ldev)) {
						vecTarget.add(ldev);
 					}
 				}
				mlstRowDataList = new ArrayList(vecTarget);
 				mmapCandidateVolumes.put(cu,mlstRowDataList);
 			} else {
				mlstRowDataList = (List)mmapCandidateVolumes.get(cu);
			}
 		}
 		
 		updateCellData();
		fireTableChanged(new TableModelEvent(this,TableModelEvent.HEADER_ROW)) ;
		
		int iSortingIndex=getSortingIndex();
		int iSortingKind=getSortKind(iSortingIndex) ;
 		fireTableSorted(new TableSortedEvent(this, iSortingIndex, iSortingKind)) ;
	}

	/**
	 * Gets the next direction from the current one through getNextSortKind, stores it and sorts
	 * the cell data. It then fires a change for rows 0 to the row count, and a sorted event read
	 * back from the stored properties.
	 */
	public final void requestSort(int iColumnIndex) {
		int iRowCount;
		int iSortingKind;
		int iSortKind = getSortKind(iColumnIndex);

		iSortingKind = getNextSortKind(iColumnIndex, iSortKind);

		updateSortingFlags(iColumnIndex, iSortingKind);
		updateSortCellData(iColumnIndex, iSortingKind);

		iRowCount = getRowCount();
		fireTableChanged(new TableModelEvent(this, 0, iRowCount));
		
		iColumnIndex=getSortingIndex();
		iSortingKind=getSortKind(iColumnIndex) ;
 		fireTableSorted(new TableSortedEvent(this, iColumnIndex, iSortingKind)) ;
 
	}

	public final void requestAddCandidateVolume(LDEVWrapper[] arrldev) throws OpenLDEVGuardException {
		
		// A null array changes nothing and fires nothing. Each LDEV goes into the cached list
		// whose CU number matches its own, and an LDEV whose CU was never loaded is dropped. Only
		// the list of the CU now shown changes the visible rows.
		if (arrldev != null) {
			LDEVWrapper ldev;

			Set set = mmapCandidateVolumes.keySet();

			Set setCU = new HashSet();
			int iCUNumberOfLDEV;

			for (int i = 0; i < arrldev.length; i++) {
			ldev = arrldev[i];
			iCUNumberOfLDEV = ldev.getCUNumber();

			for (Iterator iter = set.iterator(); iter.hasNext();) {
				CUWrapper cu = (CUWrapper)iter.next();
 				if (cu.getCUNumber() == iCUNumberOfLDEV) {
					List list = (List)mmapCandidateVolumes.get(cu);
					list.add(ldev);
					setCU.add(cu);
					break;
				}
			}
		}
 		
		updateCellData();
		fireTableChanged(new TableModelEvent(this,TableModelEvent.HEADER_ROW)) ;
		}
	}

	/**
	 * Maps each given row to its LDEV through the referenced object of its CULDEV cell, then
	 * removes that LDEV from the shown list, which is also the cached list for that CU. The cells
	 * are rebuilt only after the loop, so every row index still refers to the table as it was. An
	 * empty array returns an empty array and fires nothing.
	 */
	public final LDEVWrapper[] requestRemoveCandidateVolume(int[] arriOnTableRow) throws OpenLDEVGuardException {
		LDEVWrapper[] arrDeleteLDEV=new LDEVWrapper[0];
 		
		if (arriOnTableRow.length > 0) {
 
			List lstDeleteLDEV =new ArrayList();
			{

				for (int i = 0; i < arriOnTableRow.length; i++) {
				TableDataItem tdi = (TableDataItem)getValueAt(arriOnTableRow[i],CULDEV);
				LDEVWrapper ldevTreeItem = (LDEVWrapper)tdi.getReferencedObject();
  
				mlstRowDataList.remove(ldevTreeItem);
				lstDeleteLDEV.add(ldevTreeItem);
			}
		}
  
		updateCellData();
		fireTableChanged(new TableModelEvent(this,TableModelEvent.HEADER_ROW)) ;
		
		arrDeleteLDEV=(LDEVWrapper[])lstDeleteLDEV.toArray(arrDeleteLDEV);
		}
		return arrDeleteLDEV;
	}
 
	/**
	 * Removes every candidate named by a cu and ldev pair in the collection and returns the
	 * removed LDEVs. Whenever the CU number changes, initializeData loads that CU's list, so pairs
	 * grouped by CU avoid reloads; pairs whose CU is not in mapCUWrapper are skipped. For example,
	 * pairs (1,5), (1,7), (2,3) load CU 1 once, remove LDEVs 5 and 7 if present, then load CU 2
	 * and remove LDEV 3.
	 */
	public final LDEVWrapper[] requestRemoveCandidateVolume(Collection colRJODGDCuLdev, Map mapCUWrapper,LDEVWrapper source, String strProcessName) throws OpenLDEVGuardException{
		
 		// The search below passes the list element first and the key second. So o1 is
 		// always the LDEVWrapper and o2 the RJODGDCuLdev; any other pair throws.
 		Comparator comparator=new Comparator(){
			public int compare(Object o1,Object o2){
				if((o1 instanceof LDEVWrapper)&&(o2 instanceof RJODGDCuLdev)){
					return compare((LDEVWrapper)o1,(RJODGDCuLdev)o2) ;
				}
				throw new ClassCastException() ;
			}
			public int compare(LDEVWrapper ldev,RJODGDCuLdev RJODGDCulDev){
				int ldev1 = ldev.getLDEVNumber();
				int ldev2 = RJODGDCulDev.ldev;

				int result;
				if(ldev1 > ldev2) {result = 1;}
				else if(ldev1 < ldev2) {result = -1;}
				else {result = 0;}
				return result;
			}
		};
 
 		List lstRemovedLDEVs=new ArrayList();
		CUWrapper cu;
		int iCurrentCUNumber = -1, iCUNumber;

		for (Iterator iter = colRJODGDCuLdev.iterator(); iter.hasNext();) {
 
			RJODGDCuLdev RJODGDCulDev = (RJODGDCuLdev)iter.next();

			iCUNumber = RJODGDCulDev.cu;
			if (iCUNumber != iCurrentCUNumber) 
			{
				cu = (CUWrapper)mapCUWrapper.get(new Integer(iCUNumber));
				if(cu != null)
				{ 
					initializeData(source, cu, strProcessName);
					iCurrentCUNumber = iCUNumber;
				} 
				else {
					continue;
				}
			}  
 			
			// Scans the current list in order, since it need not be sorted. Removal also changes
			// the cached list for that CU.
			int index=-1;
			for (int i = 0; i < mlstRowDataList.size(); i++) {
				if (comparator.compare(mlstRowDataList.get(i), RJODGDCulDev) == 0) {
					index = i;
					break;
				}
			}
 			// A pair with no matching LDEV is ignored, and only the first match is removed.
 			if(index >= 0){
 				lstRemovedLDEVs.add(mlstRowDataList.get(index));
 				mlstRowDataList.remove(index);
 			}
 		}
 		
 		// A null source empties the shown rows, so the table is blank once this method returns.
 		initializeData(null, null, strProcessName);
  		return (LDEVWrapper[])lstRemovedLDEVs.toArray(new LDEVWrapper[0]);
	}
}
