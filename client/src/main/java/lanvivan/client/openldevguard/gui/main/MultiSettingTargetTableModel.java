/*
 * Table model for the chosen target volumes of a multiple setting, with the same single-column
 * layout as the candidate table. Its rows grow only through requestAddTargetVolume and shrink only
 * through requestRemoveTargetVolume; initializeData only redraws them. Sort column and direction
 * are kept in OpenLDEVGuardProperties under keys made from the class name. getTargets hands out a
 * copy of the rows.
 */
package lanvivan.client.openldevguard.gui.main;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

import lanvivan.client.openldevguard.com.TableSortedEvent;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardException;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardProperties;
import lanvivan.client.openldevguard.utility.ObjectUtilities;

class MultiSettingTargetTableModel extends AbstractPagingTableModel {

	static public final int CULDEV=0;
	static public final int MAX_LENGTH=1;

	private OpenLDEVGuardDataControlWrapper mdcwWrapper ;

	private List mlstRowDataList ;
 	private int[] marrSorterType ;
	private String[] marrColumnNames ;
	private String[] marrColumnIDs ; 

	MultiSettingTargetTableModel(OpenLDEVGuardDataControlWrapper oldwDataControlWrapper) {
		super() ;
		
		loadProperties();
		
		mdcwWrapper=oldwDataControlWrapper ;
		mlstRowDataList=new ArrayList() ; 

		{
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
		// A missing or non-numeric value gives -1 and is stored back as -1.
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
		// Gives the stored direction only for the sorted column and -1 for any other, so with the
		// default index -1 no real column reports a direction.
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
		// Defaults here are column -1 and kind 0, unlike the candidate model's 0 and 1. Stored
		// values win only when ViewDefine allows loading view properties and they parse. Both keys
		// are always written back.
		String strSortingIndexProperty=ObjectUtilities.getClassName(this) + ".sortingindex" ;
		String strSortingIndex ;
		int iSortingIndex = -1 ;
 
 		if (ViewDefine.isSupportLoadViewProperties()) {
 			strSortingIndex=OpenLDEVGuardProperties.getProperty(strSortingIndexProperty) ;
	
			if(strSortingIndex != null && !strSortingIndex.equals("")){
				
				try{
					iSortingIndex = Integer.parseInt(strSortingIndex) ;
 				}catch(NumberFormatException numberFormatException){
					iSortingIndex = -1 ;
				}
			}
		}
		OpenLDEVGuardProperties.setProperty(strSortingIndexProperty, String.valueOf(iSortingIndex)) ;

		String strSortKindProperty = ObjectUtilities.getClassName(this) + ".sortkind" ;
		String strSortKind;
		int iSortKind =	0 ;

 		if (ViewDefine.isSupportLoadViewProperties()) {
 			strSortKind=OpenLDEVGuardProperties.getProperty(strSortKindProperty) ;

			if (strSortKind != null && !strSortKind.equals("")) {
				
				try {
					iSortKind = Integer.parseInt(strSortKind);
 				} catch (NumberFormatException numberFormatException) {
					iSortKind = 0;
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

	/**
	 * Rebuilds the cells from the current rows and fires a header change; the row list itself is
	 * not reloaded.
	 */
	public final void initializeData() throws OpenLDEVGuardException {
 		updateCellData();
		fireTableChanged(new TableModelEvent(this,TableModelEvent.HEADER_ROW)) ;
	}

	/**
	 * Same steps as the candidate model: store the next direction, sort the cells, then fire a row
	 * change and a sorted event read back from the properties.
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

	/**
	 * Appends the LDEVs in the given order with no duplicate check, so adding one twice shows two
	 * rows. A null array does nothing.
	 */
	public final void requestAddTargetVolume(LDEVWrapper[] arrSelectedLDEV) throws OpenLDEVGuardException{
		if(arrSelectedLDEV != null)
		{
 			for (int iIndex = 0; iIndex < arrSelectedLDEV.length; iIndex++) 
 			{
				LDEVWrapper ldev = arrSelectedLDEV[iIndex];
  				mlstRowDataList.add(ldev);
  			}
	 
			updateCellData();
			fireTableChanged(new TableModelEvent(this, TableModelEvent.HEADER_ROW)) ;
 		}
  	}

	/**
	 * Row indexes are turned into LDEVs through each CULDEV cell's referenced object while the
	 * cells still match the old rows, and List.remove drops the first equal entry. Returns the
	 * removed LDEVs in the order of the given rows, or an empty array when no rows are given.
	 */
	public final LDEVWrapper[] requestRemoveTargetVolume(int[] arriOnTableRow) throws OpenLDEVGuardException {
		

		LDEVWrapper[] arrDeleteLDEV=new LDEVWrapper[0] ;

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
	 * Returns a new list, so callers can change it without touching the table's rows.
	 */
	public List getTargets(){
		return new ArrayList(mlstRowDataList);
	}

 
}
