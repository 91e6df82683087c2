/*
 * Supplies a Swing table model whose columns and rows are rebuilt whenever an observed
 * LUOperationStatus names a view type, such as a product list, a group's devices, discovered WWNs
 * or external paths. updateData is the single entry point: a view status picks one
 * create...ViewData builder, which fills the headers from GuidanceManager, a sorter kind per
 * column, the cell matrix and a parallel array of the domain object behind each row, and then a
 * structure change is fired. A preset status rewrites only the rows whose domain objects it names.
 * A sort request reorders cell rows and row objects together, flipping between ascending and
 * descending when the same column is requested again. The JTable reads the result back through
 * getRowCount, getColumnCount, getColumnName and getValueAt.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalPortInfo;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

public class DetailTableModel extends AbstractTableModel implements DataChangeObserver {
	/**
	 * Column indexes for the product list built by createExternalDeviceViewData, which serves both
	 * the ExternalDevice and ExternalWWN view types; MAX_DEVICES_COLUMNCOUNT is the column count
	 * and the length of each row array.
	 */
	public static final int COLUMN_DEVICES_SERIALNUMBER      = 0;
	public static final int COLUMN_DEVICES_PRODUCTNAME       = 1;
	public static final int COLUMN_DEVICES_VENDORNAME        = 2;
	public static final int COLUMN_DEVICES_DEVICESTATUS      = 3;
  public static final int COLUMN_DEVICES_LDEVSTATUS        = 4;
	public static final int MAX_DEVICES_COLUMNCOUNT          = 5;
	
	/**
	 * Column indexes for the DeviceDetail view, with one row per group node under a product; the
	 * product's serial, name and vendor repeat in every row.
	 */
	public static final int COLUMN_DETAIL_EXTERNALGROUP      = 0;
	public static final int COLUMN_DETAIL_SERIALNUMBER       = 1;
	public static final int COLUMN_DETAIL_PRODUCTNAME        = 2;
	public static final int COLUMN_DETAIL_VENDORNAME         = 3;
	public static final int COLUMN_DETAIL_DEVICESTATUS       = 4;
	public static final int COLUMN_DETAIL_LDEVSTATUS         = 5;
	public static final int MAX_DETAIL_COLUMNCOUNT           = 6;

	/**
	 * Column indexes for the ExternalGroup view and for each row array made by
	 * createExternalGroupRowDatas. Declaration order is not the order in which the builder sets
	 * headers, so cells and headers are written by constant, not by position; MAX_EXG_COLUMNCOUNT
	 * must stay one above the largest index.
	 */
	public static final int COLUMN_EXG_CHARACTERISTIC        = 0;
	public static final int COLUMN_EXG_DEVICENAME            = 1;
	public static final int COLUMN_EXG_CAPACITY              = 2;
	public static final int COLUMN_EXG_ALTERNATEPATH         = 3;
  public static final int COLUMN_EXG_DEVICEINFO            = 4;
  public static final int COLUMN_EXG_VMA                   = 5;
  public static final int COLUMN_HICOPY_MODE               = 6;
  public static final int COLUMN_CACHE_MODE                = 7;
  public static final int COLUMN_EXG_PATH                  = 8;
	public static final int COLUMN_EXG_GROUP                 = 9;
  public static final int COLUMN_EXG_DEVICESTATUS          = 10;
  public static final int COLUMN_EXG_LDEVSTATUS            = 11;
  public static final int COLUMN_EXG_PROGRESS              = 12;
  public static final int COLUMN_EXG_CHARACTERISTIC2       = 13;
	public static final int MAX_EXG_COLUMNCOUNT              = 14;

	/**
	 * Column indexes for the ExternalDiscovery view, with one row per discovered WWN of a product.
	 */
	public static final int COLUMN_DISCOVERY_WWN             = 0;
	public static final int COLUMN_DISCOVERY_SERIALNUMBER    = 1;
	public static final int COLUMN_DISCOVERY_PRODUCTNAME     = 2;
	public static final int COLUMN_DISCOVERY_VENDORNAME      = 3;
	public static final int MAX_DISCOVERY_COLUMNCOUNT        = 4;

	/**
	 * Column indexes for the DiscoveryWWN view, with one row per logical unit found behind one
	 * WWN.
	 */
	public static final int COLUMN_WWN_LOGICALUNITNUMBER     = 0;
	public static final int COLUMN_WWN_CHARACTERISTIC        = 1;
	public static final int COLUMN_WWN_DEVICE                = 2;
	public static final int COLUMN_WWN_DEVICEINFO            = 3;
  public static final int COLUMN_WWN_VMA                   = 4;
  public static final int COLUMN_WWN_CAPACITY              = 5;
  public static final int COLUMN_WWN_CHARACTERISTIC2       = 6;
	public static final int MAX_WWN_COLUMNCOUNT              = 7;

	/**
	 * Column indexes for the DefinedWWN view; rows come from createDefinedWWNRowDatas, which also
	 * serves preset updates carrying a WwnAttribute.
	 */
	public static final int COLUMN_DEFINEDWWN_WWN            = 0;
	public static final int COLUMN_DEFINEDWWN_PATH           = 1;
	public static final int COLUMN_DEFINEDWWN_IOTOV          = 2;
	public static final int COLUMN_DEFINEDWWN_QDEPTH         = 3;
	public static final int COLUMN_DEFINEDWWN_LINKDOWN       = 4;
	public static final int COLUMN_DEFINEDWWN_MODE           = 5;
	public static final int COLUMN_DEFINEDWWN_STATUS         = 6;
	public static final int MAX_DEFINEDWWN_COLUMNCOUNT       = 7;

	/**
	 * Column indexes for the ExternalPorts view; rows come from createExternalPortRowDatas, which
	 * is also used when a PortTimer preset is applied.
	 */
	public static final int COLUMN_EXTERNALPORTS_PORT        = 0;
	public static final int COLUMN_EXTERNALPORTS_PATH        = 1;
	public static final int COLUMN_EXTERNALPORTS_FLITVOL     = 2;
	public static final int COLUMN_EXTERNALPORTS_PLITVOL     = 3;
	public static final int COLUMN_EXTERNALPORTS_MARGIN      = 4;
	public static final int COLUMN_EXTERNALPORTS_STATUS      = 5;
	public static final int MAX_EXTERNALPORTS_COLUMNCOUNT    = 6;

	/**
	 * Column indexes shared by the WWNPaths and PortPaths views, with one row per ExternalLu path.
	 */
	public static final int COLUMN_WWNPATHS_PORT           = 0;
	public static final int COLUMN_WWNPATHS_WWN            = 1;
	public static final int COLUMN_WWNPATHS_LUN            = 2;
	public static final int COLUMN_WWNPATHS_CHARACTERISTIC = 3;
	public static final int COLUMN_WWNPATHS_EXTERNALGROUP  = 4;
	public static final int COLUMN_WWNPATHS_STATUS         = 5;
	public static final int COLUMN_WWNPATHS_CHARACTERISTIC2= 6;
	public static final int MAX_WWNPATHS_COLUMNCOUNT       = 7;

	/**
	 * Sort state values. mbNextSortKind holds one of the two booleans, and EMPTY_SORTED_COLUMN
	 * marks that no column has been sorted since the last view rebuild, so the next sort request
	 * on any column starts ascending.
	 */
	protected static final boolean ASCENDING_SORT  = true;
	protected static final boolean DESCENDING_SORT = false;
	protected static final int EMPTY_SORTED_COLUMN = -1;
  /**
   * Kinds stored per column in marrSorterTypes. createDataSorterFromColumnIndex maps
   * NUMERICAL_SORTER to NumericalDivisionDataSorter and every other value to DefaultDataSorter.
   */
  protected static final int DEFAULT_SORTER      = 1;
  protected static final int NUMERICAL_SORTER    = 2;

	/**
	 * Header texts; their count is the column count reported to the table.
	 */
	protected volatile String[] marrColumnNameArray;
	/**
	 * Cell values, with one inner array per displayed row, so the outer length is the row count.
	 * Inner arrays are replaced whole on preset updates and moved whole when sorting.
	 */
	protected volatile Object[][] marrObjectArray;
  /**
   * Domain object behind each row, kept index-aligned with marrObjectArray: the cells of row i are
   * in marrObjectArray[i] and its object is marrRowObject[i]. updateData finds rows by searching
   * this array, so any step that reorders or rebuilds one array must do the same to the other.
   */
  protected volatile Object[] marrRowObject;

	/**
	 * Column of the last sort request, or EMPTY_SORTED_COLUMN; it is compared with the next
	 * request to decide whether to flip direction.
	 */
	protected volatile int miLastSortedColumn;
	protected volatile boolean mbNextSortKind;
  /**
   * Sorter kind per column, sized and filled by each view builder alongside the headers; it stays
   * null until the first view is built.
   */
  protected volatile int[] marrSorterTypes;

	/**
	 * Starts with no columns, no rows and no sort, so the table is empty until the first view
	 * status arrives.
	 */
	public DetailTableModel() {
		super();
		this.marrColumnNameArray = new String[0];
		this.marrObjectArray = new Object[0][];
		this.marrRowObject = new Object[0];
		
		this.miLastSortedColumn = EMPTY_SORTED_COLUMN;
		this.mbNextSortKind = ASCENDING_SORT;
	}

	/**
	 * Reacts to a change notification by the runtime type of changedObject. Branches are tested in
	 * order, so an object that matches an earlier instanceof test never reaches a later one, even
	 * if it is also an LUOperationStatus. The expand-discovery, filter-change and catch-exception
	 * statuses fall into empty branches and leave the table as it is, and types not listed are
	 * likewise ignored.
	 */
	public synchronized void updateData(DataChangeStable stable, Object changedObject) {
		if (changedObject instanceof LUOperationExpandDiscoveryStatus) {
		} else if (changedObject instanceof LUOperationAddedPresetStatus) {
			// Applies edited settings to rows already shown, without rebuilding the view. Each
			// listed object is matched to a row by looking up its domain object with List.indexOf,
			// which compares by equals, and that row's cells are regenerated; objects with no
			// matching row are skipped.
			LUOperationAddedPresetStatus luoStatus = (LUOperationAddedPresetStatus) changedObject;
			List addedObjectList = (List) luoStatus.getObject();

      // A fixed-size list view over the current row objects, used here only for lookups.
      List l = Arrays.asList(this.marrRowObject);

      // Tracks the smallest and largest updated row so that one event covers them all. Example:
      // with 10 rows and matches at rows 3 and 7, minIndex ends at 3 and maxIndex at 7, and rows 3
      // through 7 are reported as updated, including the unchanged rows between them.
      int minIndex = getRowCount();
      int maxIndex = 0;
			for (Iterator itr = addedObjectList.iterator(); itr.hasNext(); ) {
				Object tmpObj = itr.next();
				if (tmpObj instanceof PortTimer) {
					// A PortTimer stands for its port's row; the result of getPortInfo is cast to
					// ExternalPortInfo and rebuilt with the same row builder the ExternalPorts
					// view uses.
					ExternalPortInfo exPort = (ExternalPortInfo) ((PortTimer) tmpObj).getPortInfo();
          int rIdx = l.indexOf(exPort);
          if (rIdx != -1) {
            this.marrObjectArray[rIdx] = this.createExternalPortRowDatas(exPort);
            if (minIndex > rIdx) {
              minIndex = rIdx;
            }
            if (maxIndex < rIdx) {
              maxIndex = rIdx;
            }
          }
        } else if (tmpObj instanceof WwnAttribute) {
          // A WwnAttribute stands for its WWN's row in the DefinedWWN view.
          ExternalDeviceWWN wwn = ((WwnAttribute) tmpObj).getWwnInfo();
          int rIdx = l.indexOf(wwn);
          if (rIdx != -1) {
            this.marrObjectArray[rIdx] = this.createDefinedWWNRowDatas(wwn);
            if (minIndex > rIdx) {
              minIndex = rIdx;
            }
            if (maxIndex < rIdx) {
              maxIndex = rIdx;
            }
          }
        } else if (tmpObj instanceof ExternalDevice) {
          // An ExternalDevice is itself the row object in the ExternalGroup view, where the stored
          // row objects are getModified results, so equals must match those.
          ExternalDevice ed = (ExternalDevice) tmpObj;
          int rIdx = l.indexOf(ed);
          if (rIdx != -1) {
            this.marrObjectArray[rIdx] = this.createExternalGroupRowDatas(ed);
            if (minIndex > rIdx) {
              minIndex = rIdx;
            }
            if (maxIndex < rIdx) {
              maxIndex = rIdx;
            }
          }
        }
      }
      // minIndex stays at the row count when no row was updated
      if (minIndex <= maxIndex && minIndex < getRowCount()) {
        this.fireTableRowsUpdated(minIndex, maxIndex);
      }
		} else if (changedObject instanceof LUOperationFilterChangeStatus) {
    } else if (changedObject instanceof LUOperationCatchExceptionStatus) {
			} else if (changedObject instanceof LUOperationStatus) {
			// Any other LUOperationStatus rebuilds the whole view named by its view type string.
			LUOperationStatus luoStatus = (LUOperationStatus) changedObject;

			String viewType = luoStatus.getViewType();
			// A null or blank view type clears both the headers and the rows, so the table shows
			// nothing.
			if (viewType == null || viewType.trim().equals("")) {
				this.marrColumnNameArray = new String[0];
				this.marrObjectArray = new Object[0][0];
        this.marrRowObject = new Object[0];
			} else {
				// The string comparisons are exact and case-sensitive. ExternalWWN is built by the
				// same method as ExternalDevice, and WWNPaths and PortPaths share
				// createExternalPathViewData, which chooses its rows by the type of the node's
				// user object.
				if (viewType.equals("Neutral")) {
					this.createNeutralViewData(luoStatus);
				} else if (viewType.equals("ExternalDevice")) {
					this.createExternalDeviceViewData(luoStatus);
				} else if (viewType.equals("DeviceDetail")) {
					this.createDeviceDetailViewData(luoStatus);
				} else if (viewType.equals("ExternalGroup")) {
					this.createExternalGroupViewData(luoStatus);
				} else if (viewType.equals("ExternalDiscovery")) {
					this.createExternalDiscoveryViewData(luoStatus);
				} else if (viewType.equals("DiscoveryWWN")) {
					this.createDiscoveryWWNViewData(luoStatus);
				} else if (viewType.equals("ExternalWWN")) {
					this.createExternalDeviceViewData(luoStatus);
				} else if (viewType.equals("DefinedWWN")) {
					this.createDefinedWWNViewData(luoStatus);
				} else if (viewType.equals("ExternalPorts")) {
					this.createExternalPortViewData(luoStatus);
				} else if (viewType.equals("WWNPaths")) {
					this.createExternalPathViewData(luoStatus);
				} else if (viewType.equals("PortPaths")) {
       this.createExternalPathViewData(luoStatus);
     } else {
					this.marrColumnNameArray = new String[0];
					this.marrObjectArray = new Object[0][0];
          this.marrRowObject = new Object[0];
				}
			}
			// A new view resets the sort state, so the first sort request on it is ascending
			// whatever column was sorted before.
			this.miLastSortedColumn = EMPTY_SORTED_COLUMN;
			this.mbNextSortKind = ASCENDING_SORT;

			// Signals a structure change because the column count and headers can differ between
			// views; this event goes out even when the view type was empty or unknown.
			this.fireTableStructureChanged();
		} else if (changedObject instanceof SortRequestStatus) {
			// Reorders the existing rows in place; the column set is unchanged, so a data-changed
			// event is enough.
			SortRequestStatus requestStatus = (SortRequestStatus) changedObject;

			this.createSortedViewData(requestStatus);

			this.fireTableDataChanged();
		}
	}
	
	/**
	 * Row count is the length of the cell matrix, or 0 when the matrix is null.
	 */
	public synchronized int getRowCount() {
		int rowCount = 0;
		if (this.marrObjectArray != null) {
			rowCount = this.marrObjectArray.length;
		}
		return rowCount;
	}

	public synchronized int getColumnCount() {
		int colCount = 0;
		if (this.marrColumnNameArray != null) {
			colCount = this.marrColumnNameArray.length;
		}
		return colCount;
	}

	/**
	 * Indexes straight into the matrix, so an index outside the current view throws
	 * ArrayIndexOutOfBoundsException; null comes back when the matrix is null or the cell itself
	 * holds null.
	 */
	public synchronized Object getValueAt(int rowIndex, int columnIndex) {
		Object value = null;
		if (this.marrObjectArray != null) {
			value = this.marrObjectArray[rowIndex][columnIndex];
		}
		return value;
	}
	
	public synchronized String getColumnName(int columnIndex) {
		String colName = null;
		if (this.marrColumnNameArray != null) {
			colName = this.marrColumnNameArray[columnIndex];
		}
		return colName;
	}

  /**
   * Returns the domain object behind a displayed row in the current sorted order, for callers that
   * need more than the cell text.
   */
  public Object getValueFromRowAt(int rowIndex) {
    Object rowValue = null;
    if (this.marrRowObject != null) {
      rowValue = this.marrRowObject[rowIndex];
    }
    return rowValue;
  }

  /**
   * Reports whether the object behind a row carries pending edits. Each known row type is asked
   * through its own isModify or isModified. An ArrayList counts as modified if any element is, and
   * its elements are cast to ExternalDevice; any other type, including null, gives false.
   */
  public boolean isModifiedRowAt(int rowIndex) {

    boolean flag = false;
    Object obj = this.marrRowObject[rowIndex];

    if (obj instanceof ExternalProduct) {
      ExternalProduct exProduct = (ExternalProduct) obj;
      flag = exProduct.isModify();
    } else if (obj instanceof ArrayList) {
      for (Iterator itr = ((ArrayList) obj).iterator(); itr.hasNext();) {
        ExternalDevice ext = (ExternalDevice) itr.next();
        if (ext.isModify() == true) {
          flag = true;
          break;
        }
      }
    } else if (obj instanceof ExternalDevice) {
      ExternalDevice ext =  (ExternalDevice) obj;
      flag = ext.isModify();
    } else if (obj instanceof ExternalDeviceWWN) {
      ExternalDeviceWWN wwn = (ExternalDeviceWWN) obj;
      flag = wwn.isModify();
    } else if (obj instanceof ExternalLu) {
      ExternalLu lu = (ExternalLu) obj;
      flag = lu.isModify();
    } else if (obj instanceof ExternalPortInfo) {
      ExternalPortInfo port = (ExternalPortInfo) obj;
      flag = port.isModify();
    } else if (obj instanceof ExternalGroupTreeNode) {
      ExternalGroupTreeNode extGroup = (ExternalGroupTreeNode) obj;
      flag = extGroup.isModified();
    }

    return flag;
  }

	/**
	 * The Neutral view has no columns and no rows, and its sorter kinds are emptied too.
	 */
	protected void createNeutralViewData(LUOperationStatus status) {
		this.marrColumnNameArray = new String[0];
		this.marrObjectArray = new Object[0][0];
    this.marrRowObject = new Object[0];

    this.marrSorterTypes = new int[0];
	}

	/**
	 * Builds one row per child of the top node, where each child's user object is an
	 * ExternalProduct. Headers, sorter kinds and cells are written with a running column index, so
	 * the order of the statements here must match the COLUMN_DEVICES constants.
	 */
	protected void createExternalDeviceViewData(LUOperationStatus status) {
		GuidanceManager guidance = GuidanceManager.getInstance();
		int arrySize = MAX_DEVICES_COLUMNCOUNT;
    this.marrSorterTypes = new int[arrySize];
		this.marrColumnNameArray = new String[arrySize];
    int colIdx = 0;
    // Each sorter kind is set before the header assignment advances colIdx, which keeps both
    // arrays on the same column.
    this.marrSorterTypes[colIdx] = NUMERICAL_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_LBL_SERIALNUMBER");
    this.marrSorterTypes[colIdx] = NUMERICAL_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_LBL_PRODUCT");
    this.marrSorterTypes[colIdx] = DEFAULT_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_LBL_VENDOR");
    this.marrSorterTypes[colIdx] = DEFAULT_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_TAH_DEVICESTATUS");
    this.marrSorterTypes[colIdx] = DEFAULT_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_TAH_LDEVSTATUS");

		ExternalDeviceTreeNode topNode = (ExternalDeviceTreeNode) status.getObject();
		
		List productList = new ArrayList();
		// Children are gathered first so that the row count is known before the matrix is
		// allocated.
		for (Enumeration e = topNode.children(); e.hasMoreElements(); ) {
			ExternalDeviceTreeNode child = (ExternalDeviceTreeNode) e.nextElement();
			productList.add(child.getUserObject());
		}
		
		int rowCount = productList.size();
		this.marrObjectArray = new Object[rowCount][arrySize];
    this.marrRowObject = new Object[rowCount];
		int rowIdx = 0;
		for (Iterator itr = productList.iterator(); itr.hasNext(); ) {
			ExternalProduct product = (ExternalProduct) itr.next();
			// Status numbers become display text through LUOperationUtilities before they are
			// stored as cells.
			String deviceStatus = LUOperationUtilities.convertToStringStatus(product.getDeviceStatus());
			String ldevStatus = LUOperationUtilities.convertToStringStatus(product.getLdevStatus());
			colIdx = 0;
			this.marrObjectArray[rowIdx][colIdx++] = product.getSerial();
			this.marrObjectArray[rowIdx][colIdx++] = product.getProductName();
			this.marrObjectArray[rowIdx][colIdx++] = product.getVendorName();
			this.marrObjectArray[rowIdx][colIdx++] = deviceStatus;
			this.marrObjectArray[rowIdx][colIdx++] = ldevStatus;

      // The product itself is the row object, which isModifiedRowAt checks through isModify.
      this.marrRowObject[rowIdx] = product;

			rowIdx++;
		}
	}

	/**
	 * Builds one row per group node under a product node. Only children that are
	 * ExternalGroupTreeNode become rows and other children are skipped, so the row count can be
	 * lower than the child count. The top node's user object must be the ExternalProduct.
	 */
	protected void createDeviceDetailViewData(LUOperationStatus status) {
		GuidanceManager guidance = GuidanceManager.getInstance();
		int arrySize = MAX_DETAIL_COLUMNCOUNT;
    this.marrSorterTypes = new int[arrySize];
    this.marrColumnNameArray = new String[arrySize];
    int colIdx = 0;
    this.marrSorterTypes[colIdx] = NUMERICAL_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_LBL_EXTERNALGROUP");
    this.marrSorterTypes[colIdx] = NUMERICAL_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_LBL_SERIALNUMBER");
    this.marrSorterTypes[colIdx] = NUMERICAL_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_LBL_PRODUCT");
    this.marrSorterTypes[colIdx] = DEFAULT_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_LBL_VENDOR");
    this.marrSorterTypes[colIdx] = DEFAULT_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_TAH_DEVICESTATUS");
    this.marrSorterTypes[colIdx] = DEFAULT_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_TAH_LDEVSTATUS");

		ExternalDeviceTreeNode topNode = (ExternalDeviceTreeNode) status.getObject();

		List exdList = new ArrayList();
		for (Enumeration e = topNode.children(); e.hasMoreElements(); ) {
			ExternalDeviceTreeNode tn = (ExternalDeviceTreeNode) e.nextElement();
			if (tn instanceof ExternalGroupTreeNode) {
				exdList.add(tn);
			}
		}
		ExternalProduct tmpProduct = (ExternalProduct) topNode.getUserObject();
		String serialNumber = tmpProduct.getSerial();
		String productName = tmpProduct.getProductName();
		String vendorName = tmpProduct.getVendorName();
		
		int rowCount = exdList.size();
		this.marrObjectArray = new Object[rowCount][arrySize];
    this.marrRowObject = new Object[rowCount];
    ExternalGroupTreeNode tmpNode;
		int rowIdx = 0;
		for (Iterator itr = exdList.iterator(); itr.hasNext(); ) {
			tmpNode = (ExternalGroupTreeNode) itr.next();
			// Device and LDEV status are looked up on the product for this group number, not on
			// the node.
			int exg = tmpNode.getExternalGroup();
			String deviceStatus = LUOperationUtilities.convertToStringStatus(tmpProduct.getExgDeviceStatus(exg));
			String ldevStatus = LUOperationUtilities.convertToStringStatus(tmpProduct.getExgLdevStatus(exg));
			colIdx = 0;
			// The first cell holds the node object rather than text, so sorting on this column
			// keys on the node; the node is also the row object.
			this.marrObjectArray[rowIdx][colIdx++] = tmpNode;
			this.marrObjectArray[rowIdx][colIdx++] = serialNumber;
			this.marrObjectArray[rowIdx][colIdx++] = productName;
			this.marrObjectArray[rowIdx][colIdx++] = vendorName;
			this.marrObjectArray[rowIdx][colIdx++] = deviceStatus;
			this.marrObjectArray[rowIdx][colIdx++] = ldevStatus;

      this.marrRowObject[rowIdx] = tmpNode;

			rowIdx++;
		}
	}

	/**
	 * Builds one row per device in the Collection held as the top node's user object. Headers and
	 * sorter kinds for the first four columns go by running index, which lands on
	 * COLUMN_EXG_CHARACTERISTIC through COLUMN_EXG_ALTERNATEPATH; the rest are set by constant
	 * because their display order differs.
	 */
	protected void createExternalGroupViewData(LUOperationStatus status) {
		GuidanceManager guidance = GuidanceManager.getInstance();
		int arrySize = MAX_EXG_COLUMNCOUNT;
    this.marrSorterTypes = new int[arrySize];
    this.marrColumnNameArray = new String[arrySize];
    int colIdx = 0;
    this.marrSorterTypes[colIdx] = DEFAULT_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_LBL_CHARACTERISTIC");
    this.marrSorterTypes[colIdx] = DEFAULT_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_LBL_DEVICE");
    this.marrSorterTypes[colIdx] = NUMERICAL_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_LBL_CAPACITY");
    this.marrSorterTypes[colIdx] = NUMERICAL_SORTER;
    this.marrColumnNameArray[colIdx++] = guidance.getFieldValue("STRING_TAH_ALTERNATEPATH");
    this.marrSorterTypes[COLUMN_EXG_PATH] = DEFAULT_SORTER;
    this.marrColumnNameArray[COLUMN_EXG_PATH] = guidance.getFieldValue("STRING_TAH_PATH");
    this.marrSorterTypes[COLUMN_EXG_GROUP] = NUMERICAL_SORTER;
		this.marrColumnNameArray[COLUMN_EXG_GROUP] = guidance.getFieldValue("STRING_LBL_GROUP");
		this.marrSorterTypes[COLUMN_EXG_DEVICESTATUS] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_EXG_DEVICESTATUS] = guidance.getFieldValue("STRING_TAH_DEVICESTATUS");
		this.marrSorterTypes[COLUMN_EXG_LDEVSTATUS] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_EXG_LDEVSTATUS] = guidance.getFieldValue("STRING_TAH_LDEVSTATUS");
		this.marrSorterTypes[COLUMN_EXG_PROGRESS] = NUMERICAL_SORTER;
		this.marrColumnNameArray[COLUMN_EXG_PROGRESS] = guidance.getFieldValue("STRING_TAH_PROGRESS");


    this.marrSorterTypes[COLUMN_EXG_DEVICEINFO] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_EXG_DEVICEINFO] = guidance.getFieldValue("STRING_LBL_DEVICEINFORMATION");
		this.marrSorterTypes[COLUMN_HICOPY_MODE] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_HICOPY_MODE] = guidance.getFieldValue("STRING_LBL_HICOPYMODE");
		this.marrSorterTypes[COLUMN_CACHE_MODE] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_CACHE_MODE] = guidance.getFieldValue("STRING_LBL_CACHEMODE");
		this.marrSorterTypes[COLUMN_EXG_VMA] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_EXG_VMA] = guidance.getFieldValue("STRING_LBL_VMA");
		this.marrSorterTypes[COLUMN_EXG_CHARACTERISTIC2] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_EXG_CHARACTERISTIC2] = guidance.getFieldValue("STRING_LBL_CHARACTERISTIC2");

		ExternalDeviceTreeNode topNode = (ExternalDeviceTreeNode) status.getObject();
		Collection tmpColl = (Collection) topNode.getUserObject();

		// Copied into a list so that rows can be filled by index.
		List exdList = new ArrayList(tmpColl);

    int rowIdx;
    ExternalDevice exdTmp;
		int rowCount = exdList.size();
		this.marrObjectArray = new Object[rowCount][arrySize];
    this.marrRowObject = new Object[rowCount];
    for (rowIdx = 0; rowIdx < rowCount; rowIdx++) {
      // Each device is replaced by its getModified result, cast to ExternalDevice, and that object
      // is both rendered and stored as the row object, so a later preset update must carry an
      // object equal to it to find the row.
      exdTmp = (ExternalDevice) ((ExternalDevice) exdList.get(rowIdx)).getModified();
      this.marrObjectArray[rowIdx] = this.createExternalGroupRowDatas(exdTmp);
      this.marrRowObject[rowIdx] = exdTmp;
    }
	}

	/**
	 * Builds one row per discovered WWN of the product held by the top node; the product's serial,
	 * name and vendor repeat in each row.
	 */
	protected void createExternalDiscoveryViewData(LUOperationStatus status) {
		GuidanceManager guidance = GuidanceManager.getInstance();
		int arrySize = MAX_DISCOVERY_COLUMNCOUNT;
    this.marrSorterTypes = new int[arrySize];
    this.marrColumnNameArray = new String[arrySize];
    this.marrSorterTypes[COLUMN_DISCOVERY_WWN] = DEFAULT_SORTER;
    this.marrColumnNameArray[COLUMN_DISCOVERY_WWN] = guidance.getFieldValue("STRING_LBL_WWN");
		this.marrSorterTypes[COLUMN_DISCOVERY_SERIALNUMBER] = NUMERICAL_SORTER;
		this.marrColumnNameArray[COLUMN_DISCOVERY_SERIALNUMBER] = guidance.getFieldValue("STRING_LBL_SERIALNUMBER");
		this.marrSorterTypes[COLUMN_DISCOVERY_PRODUCTNAME] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_DISCOVERY_PRODUCTNAME] = guidance.getFieldValue("STRING_LBL_PRODUCT");
		this.marrSorterTypes[COLUMN_DISCOVERY_VENDORNAME] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_DISCOVERY_VENDORNAME] = guidance.getFieldValue("STRING_LBL_VENDOR");

		ExternalDeviceTreeNode topNode = (ExternalDeviceTreeNode) status.getObject();
		ExternalProduct tmpProduct = (ExternalProduct) topNode.getUserObject();
		String serialNumber = tmpProduct.getSerial();
		String productName = tmpProduct.getProductName();
		String vendorName = tmpProduct.getVendorName();
		
		Collection wwnColl = new ArrayList();
		// The discovery list is fetched only when the product's cache isn't empty; otherwise the
		// view has headers and zero rows.
		if (tmpProduct.isEmptyDiscoveryWwnCache() == false) {
			try {
				wwnColl = tmpProduct.getDiscoveryWwn();
			} catch (EXDException exdException) {
				exdException.printStackTrace(System.err);
				wwnColl.clear();
			}
		}
		
		ExternalDeviceWWN tmpWwn;
		int rowIdx = 0;
		int rowCount = wwnColl.size();
		this.marrObjectArray = new Object[rowCount][arrySize];
    this.marrRowObject = new Object[rowCount];
		for (Iterator iterator = wwnColl.iterator(); iterator.hasNext();) {
			tmpWwn = (ExternalDeviceWWN) iterator.next();
			// The WWN cell holds the toString text, while the WWN object itself becomes the row
			// object.
			String wwnName = tmpWwn.toString();
			this.marrObjectArray[rowIdx][COLUMN_DISCOVERY_WWN] = wwnName;
			this.marrObjectArray[rowIdx][COLUMN_DISCOVERY_SERIALNUMBER] = serialNumber; 
			this.marrObjectArray[rowIdx][COLUMN_DISCOVERY_PRODUCTNAME] = productName;
			this.marrObjectArray[rowIdx][COLUMN_DISCOVERY_VENDORNAME] = vendorName;

      this.marrRowObject[rowIdx] = tmpWwn;

			rowIdx++;
		}
	}

	/**
	 * Builds one row per logical unit that the product reports behind one WWN. The top node's user
	 * object is the WWN and its parent node's user object is the product, so the node must have
	 * such a parent.
	 */
	protected void createDiscoveryWWNViewData(LUOperationStatus status) {
		GuidanceManager guidance = GuidanceManager.getInstance();
		int arrySize = MAX_WWN_COLUMNCOUNT;
    this.marrSorterTypes = new int[arrySize];
    this.marrColumnNameArray = new String[arrySize];
    this.marrSorterTypes[COLUMN_WWN_LOGICALUNITNUMBER] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_WWN_LOGICALUNITNUMBER] = guidance.getFieldValue("STRING_LBL_LOGICALUNITNUMBER");
		this.marrSorterTypes[COLUMN_WWN_CHARACTERISTIC] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_WWN_CHARACTERISTIC] = guidance.getFieldValue("STRING_LBL_CHARACTERISTIC");
		this.marrSorterTypes[COLUMN_WWN_DEVICE] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_WWN_DEVICE] = guidance.getFieldValue("STRING_LBL_DEVICE");
		this.marrSorterTypes[COLUMN_WWN_DEVICEINFO] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_WWN_DEVICEINFO] = guidance.getFieldValue("STRING_LBL_DEVICEINFORMATION");
		this.marrSorterTypes[COLUMN_WWN_VMA] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_WWN_VMA] = guidance.getFieldValue("STRING_LBL_VMA");
		this.marrSorterTypes[COLUMN_WWN_CAPACITY] = NUMERICAL_SORTER;
		this.marrColumnNameArray[COLUMN_WWN_CAPACITY] = guidance.getFieldValue("STRING_LBL_CAPACITY");
		this.marrSorterTypes[COLUMN_WWN_CHARACTERISTIC2] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_WWN_CHARACTERISTIC2] = guidance.getFieldValue("STRING_LBL_CHARACTERISTIC2");

		ExternalDeviceTreeNode topNode = (ExternalDeviceTreeNode) status.getObject();
		ExternalDeviceWWN tmpWwn = (ExternalDeviceWWN) topNode.getUserObject();
		ExternalProduct tmpProduct =
			(ExternalProduct) ((ExternalDeviceTreeNode) topNode.getParent()).getUserObject();
		
		// Clearing first leaves a valid empty matrix in place if getDiscoveryLu throws before the
		// new arrays are allocated.
		this.marrObjectArray = new Object[0][0];
    this.marrRowObject = new Object[0];
		try {
			Collection tmpColl = tmpProduct.getDiscoveryLu(tmpWwn);
			
			int rowCount = tmpColl.size();
			this.marrObjectArray = new Object[rowCount][arrySize];
      this.marrRowObject = new Object[rowCount];

			int rowIdx = 0;
			
			String lun = null;
			String characteristic = null;
			String device = null;
			String deviceInfo = null;
			String vma = null;
			String capacity = null;
			String characteristic2 = null;
      // Logical units are first added to a DefaultDataSorter keyed by their display LUN text, and
      // rows are then filled from getSortedDataList, so the initial row order comes from that
      // sorter, not from the order of the collection.
      DataSorter dataSorter = new DefaultDataSorter();
      ExternalLu lunTmp;
			for (Iterator iterator = tmpColl.iterator(); iterator.hasNext();) {
        lunTmp = (ExternalLu)iterator.next();
				String tmpData = LUOperationUtilities.createLUNForDisplay(lunTmp.getLun());
        dataSorter.add(tmpData, lunTmp);
			}

			for (Iterator iterator = dataSorter.getSortedDataList().iterator(); iterator.hasNext();) {
        lunTmp = (ExternalLu) iterator.next();
				lun = LUOperationUtilities.createLUNForDisplay(lunTmp.getLun());
				ExternalDevice device0 = lunTmp.getDeviceInfo();
				characteristic = device0.getCharacteristic();
				device = device0.getName();
				String devInfoText = LUOperationUtilities.convertToStringDeviceInformation(device0.getExDevInfo());
				boolean inheritDrive = device0.isInheritDrive();
				// Device information text is the converted device info followed directly by the
				// inherit-drive text.
				deviceInfo = devInfoText
						+ LUOperationUtilities.convertToStringInheritDrive(inheritDrive);
				vma = LUOperationUtilities.convertToStringVMA(device0.isVmaValid());
				capacity = LUOperationUtilities.convertToStringCapacity(device0.getCapacity());
				characteristic2 = device0.getCharacteristic2();
				this.marrObjectArray[rowIdx][COLUMN_WWN_LOGICALUNITNUMBER] = lun;
				this.marrObjectArray[rowIdx][COLUMN_WWN_CHARACTERISTIC] = characteristic;
				this.marrObjectArray[rowIdx][COLUMN_WWN_DEVICE] = device;
				this.marrObjectArray[rowIdx][COLUMN_WWN_DEVICEINFO] = deviceInfo;
				this.marrObjectArray[rowIdx][COLUMN_WWN_VMA] = vma;
				this.marrObjectArray[rowIdx][COLUMN_WWN_CAPACITY] = capacity;
				this.marrObjectArray[rowIdx][COLUMN_WWN_CHARACTERISTIC2] = characteristic2;
				
        this.marrRowObject[rowIdx] = lunTmp;

				rowIdx++;
			}
		} catch (EXDException exdException) {
			exdException.printStackTrace(System.err);
		}
	}

	/**
	 * Builds one row per child of the top node, where each child's user object is an
	 * ExternalDeviceWWN. Cell arrays come from createDefinedWWNRowDatas, so a preset update
	 * redraws a row exactly as the view first drew it.
	 */
	protected void createDefinedWWNViewData(LUOperationStatus status) {
		GuidanceManager guidance = GuidanceManager.getInstance();
		int arrySize = MAX_DEFINEDWWN_COLUMNCOUNT;
    this.marrSorterTypes = new int[arrySize];
    this.marrColumnNameArray = new String[arrySize];
    this.marrSorterTypes[COLUMN_DEFINEDWWN_WWN] = DEFAULT_SORTER;
    this.marrColumnNameArray[COLUMN_DEFINEDWWN_WWN] = guidance.getFieldValue("STRING_LBL_WWN");
		this.marrSorterTypes[COLUMN_DEFINEDWWN_PATH] = NUMERICAL_SORTER;
		this.marrColumnNameArray[COLUMN_DEFINEDWWN_PATH] = guidance.getFieldValue("STRING_TAH_PATH");
		this.marrSorterTypes[COLUMN_DEFINEDWWN_IOTOV] = NUMERICAL_SORTER;
		this.marrColumnNameArray[COLUMN_DEFINEDWWN_IOTOV] = guidance.getFieldValue("STRING_LBL_IOTOV");
		this.marrSorterTypes[COLUMN_DEFINEDWWN_QDEPTH] = NUMERICAL_SORTER;
		this.marrColumnNameArray[COLUMN_DEFINEDWWN_QDEPTH] = guidance.getFieldValue("STRING_LBL_QDEPTH");
		this.marrSorterTypes[COLUMN_DEFINEDWWN_LINKDOWN] = NUMERICAL_SORTER;
		this.marrColumnNameArray[COLUMN_DEFINEDWWN_LINKDOWN] = guidance.getFieldValue("STRING_TAH_LINKDOWN");
		this.marrSorterTypes[COLUMN_DEFINEDWWN_MODE] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_DEFINEDWWN_MODE] = guidance.getFieldValue("STRING_LBL_MODE");
		this.marrSorterTypes[COLUMN_DEFINEDWWN_STATUS] = DEFAULT_SORTER;
		this.marrColumnNameArray[COLUMN_DEFINEDWWN_STATUS] = guidance.getFieldValue("STRING_LBL_STATUS");

		ExternalDeviceTreeNode topNode = (ExternalDeviceTreeNode) status.getObject();
		
		this.marrObjectArray = new Object[0][0];
    this.marrRowObject = new Object[0];
		int rowCount = topNode.getChildCount();
		// Only the outer array is allocated here; each row's inner array is supplied whole by the
		// row builder.
		this.marrObjectArray = new Object[rowCount][];
    this.marrRowObject = new Object[rowCount];
		ExternalDeviceWWN tmpWwn;
		int rowIdx = 0;
		for (Enumeration e = topNode.children(); e.hasMoreElements();) {
			tmpWwn = (ExternalDeviceWWN) ((ExternalDeviceTreeNode) e.nextElement()).getUserObject();
			this.marrObjectArray[rowIdx] = this.createDefinedWWNRowDatas(tmpWwn);
      this.marrRowObject[rowIdx] = tmpWwn;
			rowIdx++;
		}
	}

  /**
   * Renders one WWN as a row of DefinedWWN cells. The path column is the size of
   * getReferredLuInfo. IoTov, QDepth and LinkDown each show one number when the getOrg value
   * equals the current value; otherwise both are joined by the modify symbol from GuidanceManager,
   * so getOrgIoTov 20 with getIoTov 30 gives "20", the symbol, then "30".
   */
  private Object[] createDefinedWWNRowDatas(ExternalDeviceWWN tmpWwn) {
    GuidanceManager guidance = GuidanceManager.getInstance();
    String modifySymbol = guidance.getFieldValue("STRING_DAT_MODIFYSYMBOL");
    WwnAttribute wwnAtr = tmpWwn.getArrtibute();
    String wwnName = tmpWwn.toString();
    Collection tmpColl = tmpWwn.getReferredLuInfo();
    String alternatePath = String.valueOf(tmpColl.size());
    String ioTov;
    String qDepth;
    String linkDown;
    int tmpVal;
    int tmpOrgVal;
    tmpOrgVal = wwnAtr.getOrgIoTov();
    tmpVal = wwnAtr.getIoTov();
    // Equal values mean no pending change, so only the single value is shown.
    if (tmpOrgVal == tmpVal) {
      ioTov = String.valueOf(tmpOrgVal);
    } else {
      ioTov = String.valueOf(tmpOrgVal) + modifySymbol + String.valueOf(tmpVal);
    }
    tmpOrgVal = wwnAtr.getOrgQDepth();
    tmpVal = wwnAtr.getQDepth();
    if (tmpOrgVal == tmpVal) {
      qDepth = String.valueOf(tmpOrgVal);
    } else {
      qDepth = String.valueOf(tmpOrgVal) + modifySymbol + String.valueOf(tmpVal);
    }
    tmpOrgVal = wwnAtr.getOrgLinkDown();
    tmpVal = wwnAtr.getLinkDown();
    if (tmpOrgVal == tmpVal) {
      linkDown = String.valueOf(tmpOrgVal);
    } else {
      linkDown = String.valueOf(tmpOrgVal) + modifySymbol + String.valueOf(tmpVal);
    }
    String mode = LUOperationUtilities.convertToStringWWNMode(wwnAtr.getAltPathMode());
    String status0 = LUOperationUtilities.convertToStringStatus(tmpWwn.getExtPathStatus());

    // The array length and slots follow the COLUMN_DEFINEDWWN constants, matching the headers set
    // in createDefinedWWNViewData.
    Object[] result = new Object[MAX_DEFINEDWWN_COLUMNCOUNT];
    result[COLUMN_DEFINEDWWN_WWN] = wwnName;
    result[COLUMN_DEFINEDWWN_PATH] = alternatePath;
    result[COLUMN_DEFINEDWWN_IOTOV] = ioTov;
    result[COLUMN_DEFINEDWWN_QDEPTH] = qDepth;
    result[COLUMN_DEFINEDWWN_LINKDOWN] = linkDown;
    result[COLUMN_DEFINEDWWN_MODE] = mode;
    result[COLUMN_DEFINEDWWN_STATUS] = status0;

    return result;
  }

  /**
   * Builds one row per child of the top node, where each child's user object is an
   * ExternalPortInfo, with cells from createExternalPortRowDatas. The port is the row object,
   * which is matched later when a PortTimer preset arrives.
   */
  protected void createExternalPortViewData(LUOperationStatus status) {
	GuidanceManager guidance = GuidanceManager.getInstance();
	int arrySize = MAX_EXTERNALPORTS_COLUMNCOUNT;
    this.marrSorterTypes = new int[arrySize];
    this.marrColumnNameArray = new String[arrySize];
    this.marrSorterTypes[COLUMN_EXTERNALPORTS_PORT] = NUMERICAL_SORTER;
    this.marrColumnNameArray[COLUMN_EXTERNALPORTS_PORT] = guidance.getFieldValue("STRING_LBL_PORTNAME");
    this.marrSorterTypes[COLUMN_EXTERNALPORTS_PATH] = NUMERICAL_SORTER;
    this.marrColumnNameArray[COLUMN_EXTERNALPORTS_PATH] = guidance.getFieldValue("STRING_TAH_PATH");
    this.marrSorterTypes[COLUMN_EXTERNALPORTS_FLITVOL] = NUMERICAL_SORTER;
    this.marrColumnNameArray[COLUMN_EXTERNALPORTS_FLITVOL] = guidance.getFieldValue("STRING_LBL_FLITOV");
    this.marrSorterTypes[COLUMN_EXTERNALPORTS_PLITVOL] = NUMERICAL_SORTER;
    this.marrColumnNameArray[COLUMN_EXTERNALPORTS_PLITVOL] = guidance.getFieldValue("STRING_LBL_PLITOV");
    this.marrSorterTypes[COLUMN_EXTERNALPORTS_MARGIN] = NUMERICAL_SORTER;
    this.marrColumnNameArray[COLUMN_EXTERNALPORTS_MARGIN] = guidance.getFieldValue("STRING_LBL_MARGIN");
    this.marrSorterTypes[COLUMN_EXTERNALPORTS_STATUS] = DEFAULT_SORTER;
    this.marrColumnNameArray[COLUMN_EXTERNALPORTS_STATUS] = guidance.getFieldValue("STRING_LBL_STATUS");

	ExternalDeviceTreeNode topNode = (ExternalDeviceTreeNode) status.getObject();

	this.marrObjectArray = new Object[0][0];
    this.marrRowObject = new Object[0];
	int rowCount = topNode.getChildCount();
	this.marrObjectArray = new Object[rowCount][];
    this.marrRowObject = new Object[rowCount];
	ExternalPortInfo tmpPort;
	int rowIdx = 0;
	for (Enumeration e = topNode.children(); e.hasMoreElements();) {
		tmpPort = (ExternalPortInfo) ((ExternalDeviceTreeNode) e.nextElement()).getUserObject();
		this.marrObjectArray[rowIdx] = this.createExternalPortRowDatas(tmpPort);
      this.marrRowObject[rowIdx] = tmpPort;
		rowIdx++;
	}
  }

  /**
   * Renders one port as ExternalPorts cells. The path column is the number of getAllExtPaths
   * entries. FliTov, PliTov and Margin each show the getOrg value alone when unchanged, or the
   * getOrg value, the modify symbol and the current value when they differ: 5 and 5 show "5",
   * while 5 and 8 show "5", the symbol, "8".
   */
  private Object[] createExternalPortRowDatas(ExternalPortInfo tmpPort) {
    GuidanceManager guidance = GuidanceManager.getInstance();
    String modifySymbol = guidance.getFieldValue("STRING_DAT_MODIFYSYMBOL");

    PortTimer porTimer = tmpPort.getTimer();
    String portName = tmpPort.getName();
    Collection tmpColl = tmpPort.getAllExtPaths();
    String path = String.valueOf(tmpColl.size());
    String fliTov;
    String pliTov;
    String margin;
    int tmpOrgVal;
    int tmpVal;
    tmpOrgVal = porTimer.getOrgFliTov();
    tmpVal = porTimer.getFliTov();
    // The comparison is on int values, so an edit back to the getOrg value is displayed as
    // unchanged.
    if (tmpOrgVal == tmpVal) {
      fliTov = String.valueOf(tmpOrgVal);
    } else {
      fliTov = String.valueOf(tmpOrgVal) + modifySymbol + String.valueOf(tmpVal);
    }
    tmpOrgVal = porTimer.getOrgPliTov();
    tmpVal = porTimer.getPliTov();
    if (tmpOrgVal == tmpVal) {
      pliTov = String.valueOf(tmpOrgVal);
    } else {
      pliTov = String.valueOf(tmpOrgVal) + modifySymbol + String.valueOf(tmpVal);
    }
    tmpOrgVal = porTimer.getOrgMargin();
    tmpVal = porTimer.getMargin();
    if (tmpOrgVal == tmpVal) {
      margin = String.valueOf(tmpOrgVal);
    } else {
      margin = String.valueOf(tmpOrgVal) + modifySymbol + String.valueOf(tmpVal);
    }
    String statusCode = LUOperationUtilities.convertToStringStatus(tmpPort.getExtPathStatus());

    Object[] result = new Object[MAX_EXTERNALPORTS_COLUMNCOUNT];
    result[COLUMN_EXTERNALPORTS_PORT] = portName;
    result[COLUMN_EXTERNALPORTS_PATH] = path;
    result[COLUMN_EXTERNALPORTS_FLITVOL] = fliTov;
    result[COLUMN_EXTERNALPORTS_PLITVOL] = pliTov;
    result[COLUMN_EXTERNALPORTS_MARGIN] = margin;
    result[COLUMN_EXTERNALPORTS_STATUS] = statusCode;

    return result;
  }

  /**
   * Renders one device as the fourteen ExternalGroup cells, writing each slot by its COLUMN_
   * constant.
   */
  private Object[] createExternalGroupRowDatas(ExternalDevice exdTmp) {
    GuidanceManager guidance = GuidanceManager.getInstance();
    String capacity = LUOperationUtilities.convertToStringCapacity(exdTmp.getCapacity());
    int alterPathCnt = exdTmp.getAltPathCnt();
    String devInfoText = LUOperationUtilities.convertToStringDeviceInformation(exdTmp.getExDevInfo());
    boolean inheritDrive = exdTmp.isInheritDrive();
    // Device information text and inherit-drive text are joined with nothing between them.
    String deviceInfo = devInfoText
        + LUOperationUtilities.convertToStringInheritDrive(inheritDrive);
    String vma = LUOperationUtilities.convertToStringVMA(exdTmp.isVmaValid());
    // The value placed under the HICOPY_MODE column is the device's isIoSuppression flag as
    // enable/disable text.
    String ioSuppression = LUOperationUtilities.convertToStringEnableDisable(exdTmp.isIoSuppression());
    String cacheMode = LUOperationUtilities.convertToStringEnableDisable(exdTmp.isCacheMode());

    String hostPath;
    // The path column is a marker: an asterisk when the device has a host path, otherwise an empty
    // string.
    if (exdTmp.hasHostPath()) {
      hostPath = "*";
    } else {
      hostPath = "";
    }

    String exgHeader = guidance.getFieldValue("STRING_DAT_EXGHEADER");
    int exg = exdTmp.getExg();
    int pgid = exdTmp.getPgid();
    // Group text is the EXGHEADER label followed by the display name built from the group number
    // and the pgid value.
    String exGroup = exgHeader + LUOperationUtilities.createExternalGroupNameForDisplay(exg, pgid);
    String deviceStatus = LUOperationUtilities.convertToStringStatus(exdTmp.getDeviceStatus());
    String ldevStatus = LUOperationUtilities.convertToStringStatus(exdTmp.getLdevStatus());
    String progress = LUOperationUtilities.createProgressValueForDisplay(exdTmp.getDestageProgress());

    Object[] result = new Object[MAX_EXG_COLUMNCOUNT];
    result[COLUMN_EXG_CHARACTERISTIC] = exdTmp.getCharacteristic();
    result[COLUMN_EXG_DEVICENAME] = exdTmp.getName();
    result[COLUMN_EXG_CAPACITY] = capacity;
    result[COLUMN_EXG_ALTERNATEPATH] = String.valueOf(alterPathCnt);
    result[COLUMN_EXG_DEVICEINFO] = deviceInfo;
    result[COLUMN_EXG_VMA] = vma;
    result[COLUMN_HICOPY_MODE] = ioSuppression;
    result[COLUMN_CACHE_MODE] = cacheMode;
    result[COLUMN_EXG_PATH] = hostPath;
    result[COLUMN_EXG_GROUP] = exGroup;
    result[COLUMN_EXG_DEVICESTATUS] = deviceStatus;
    result[COLUMN_EXG_LDEVSTATUS] = ldevStatus;
    result[COLUMN_EXG_PROGRESS] = progress;
    result[COLUMN_EXG_CHARACTERISTIC2] = exdTmp.getCharacteristic2();

    return result;
  }

  /**
   * Builds one row per ExternalLu path, with the source chosen by the top node's user object. A
   * port gives all of its external paths and a WWN gives its referred LU info. Any other object
   * gives an empty list, and the view then shows headers only.
   */
  protected void createExternalPathViewData(LUOperationStatus status) {
	GuidanceManager guidance = GuidanceManager.getInstance();
	int arrySize = MAX_WWNPATHS_COLUMNCOUNT;
    this.marrSorterTypes = new int[arrySize];
    this.marrColumnNameArray = new String[arrySize];
    this.marrSorterTypes[COLUMN_WWNPATHS_PORT] = NUMERICAL_SORTER;
    this.marrColumnNameArray[COLUMN_WWNPATHS_PORT] = guidance.getFieldValue("STRING_LBL_PORTNAME");
    this.marrSorterTypes[COLUMN_WWNPATHS_WWN] = DEFAULT_SORTER;
    this.marrColumnNameArray[COLUMN_WWNPATHS_WWN] = guidance.getFieldValue("STRING_LBL_WWN");
    this.marrSorterTypes[COLUMN_WWNPATHS_LUN] = DEFAULT_SORTER;
    this.marrColumnNameArray[COLUMN_WWNPATHS_LUN] = guidance.getFieldValue("STRING_LBL_LOGICALUNITNUMBER");
    this.marrSorterTypes[COLUMN_WWNPATHS_CHARACTERISTIC] = DEFAULT_SORTER;
    this.marrColumnNameArray[COLUMN_WWNPATHS_CHARACTERISTIC] = guidance.getFieldValue("STRING_LBL_CHARACTERISTIC");
    this.marrSorterTypes[COLUMN_WWNPATHS_EXTERNALGROUP] = NUMERICAL_SORTER;
    this.marrColumnNameArray[COLUMN_WWNPATHS_EXTERNALGROUP] = guidance.getFieldValue("STRING_LBL_GROUP");
    this.marrSorterTypes[COLUMN_WWNPATHS_STATUS] = DEFAULT_SORTER;
    this.marrColumnNameArray[COLUMN_WWNPATHS_STATUS] = guidance.getFieldValue("STRING_LBL_STATUS");
    this.marrSorterTypes[COLUMN_WWNPATHS_CHARACTERISTIC2] = DEFAULT_SORTER;
    this.marrColumnNameArray[COLUMN_WWNPATHS_CHARACTERISTIC2] = guidance.getFieldValue("STRING_LBL_CHARACTERISTIC2");

	ExternalDeviceTreeNode topNode = (ExternalDeviceTreeNode) status.getObject();
    
    this.marrObjectArray = new Object[0][0];
    this.marrRowObject = new Object[0];

	Object obj = topNode.getUserObject();
	Collection coll;
	if (obj instanceof ExternalPortInfo) {
	  coll = ((ExternalPortInfo) obj).getAllExtPaths();
	} else if (obj instanceof ExternalDeviceWWN) {
	  coll = ((ExternalDeviceWWN) obj).getReferredLuInfo();
	} else {
	  coll = new ArrayList();
	}
	
	int rowIdx = 0;
	int rowCount = coll.size();
	this.marrObjectArray = new Object[rowCount][arrySize];
    this.marrRowObject = new Object[rowCount];
	ExternalLu tmpLu;

    for (Iterator iterator = coll.iterator(); iterator.hasNext();)
    {
		// Each element must be an ExternalLu. Its device info supplies the characteristic, group
		// and second characteristic, while port, WWN, LUN and status come from the LU itself.
		tmpLu = (ExternalLu) iterator.next();
		ExternalDevice tmpExd = tmpLu.getDeviceInfo();

		String port = tmpLu.getPortName();
		String wwn = tmpLu.getWwnInfo().toString();
		String lun = LUOperationUtilities.createLUNForDisplay(tmpLu.getLun());
		String characteristic = tmpExd.getCharacteristic();
		int exg = tmpExd.getExg();
		int pgid = tmpExd.getPgid();

		String exgHeader = guidance.getFieldValue("STRING_DAT_EXGHEADER");
		// Built the same way as the group column in createExternalGroupRowDatas, so both views
		// show a group identically.
		String exGroup = exgHeader + LUOperationUtilities.createExternalGroupNameForDisplay(exg, pgid);

		String status0 = LUOperationUtilities.convertToStringPathStatus(tmpLu.getDetailStatus());
		String characteristic2 = tmpExd.getCharacteristic2();

		int colIdx = 0;
		this.marrObjectArray[rowIdx][colIdx++] = port;
		this.marrObjectArray[rowIdx][colIdx++] = wwn;
		this.marrObjectArray[rowIdx][colIdx++] = lun;
		this.marrObjectArray[rowIdx][colIdx++] = characteristic;
		this.marrObjectArray[rowIdx][colIdx++] = exGroup;
		this.marrObjectArray[rowIdx][colIdx++] = status0;
		this.marrObjectArray[rowIdx][colIdx++] = characteristic2;

        // The LU is the row object, which isModifiedRowAt checks through ExternalLu.isModify.
        this.marrRowObject[rowIdx] = tmpLu;

		rowIdx++;
	}
  }

  /**
   * Picks the sorter for one column from the kinds recorded when the view was built; the index
   * must be below the current column count.
   */
  protected DataSorter createDataSorterFromColumnIndex(int columnIndex) {
    DefaultDataSorter dataSorter0 = null;
    if (this.marrSorterTypes[columnIndex] == NUMERICAL_SORTER) {
      dataSorter0 = new NumericalDivisionDataSorter();
    } else {
      dataSorter0 = new DefaultDataSorter();
    }
    return dataSorter0;
  }

  /**
   * Sorts the current rows by one column. Requesting the column that was sorted last flips the
   * direction, and any other column starts ascending. Example from a fresh view: column 2 gives
   * ascending, column 2 again gives descending, column 4 then gives ascending, and column 4 again
   * gives descending.
   */
  protected void createSortedViewData(SortRequestStatus status) {
    int requestColumIndex = status.getRequestColumnIndex();
    if (requestColumIndex == this.miLastSortedColumn) {
      this.mbNextSortKind = !(this.mbNextSortKind);
    } else {
      this.mbNextSortKind = ASCENDING_SORT;
    }
    this.miLastSortedColumn = requestColumIndex;

    List sortedList;
    if (this.marrObjectArray != null) {
      DataSorter dataSorter = this.createDataSorterFromColumnIndex(this.miLastSortedColumn);
      int rowCount = this.marrObjectArray.length;
      for (int i = 0; i < rowCount; i++) {
        // Each cell value is the sort key, and the payload pairs the row's cell array with its row
        // object, so the two arrays stay aligned after sorting.
        dataSorter.add(this.marrObjectArray[i][this.miLastSortedColumn], new Object[]{this.marrObjectArray[i], this.marrRowObject[i]});
      }
      // The returned list is read back as those payload pairs and written in place from position 0
      // upward, so it must hold exactly one entry per row.
      sortedList = dataSorter.getSortedDataList();
      DebugUtilities.debugPrintln("ColumnIndex = " + this.miLastSortedColumn);
      if (this.mbNextSortKind == ASCENDING_SORT) {
        DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");
        int i = 0;
        for (Iterator itr = sortedList.iterator(); itr.hasNext(); i++) {
          Object[] tmpObj = (Object[]) itr.next();
          this.marrObjectArray[i] = (Object[]) tmpObj[0];
          this.marrRowObject[i] = tmpObj[1];
        }
      } else {
        DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");
        int i = 0;
        // Descending order walks the ascending list from its end, so rows with equal keys also
        // come out in reverse relative order.
        for (ListIterator listIterator = sortedList.listIterator(sortedList.size());
             listIterator.hasPrevious(); i++) {
          Object[] tmpObj = (Object[]) listIterator.previous();
          this.marrObjectArray[i] = (Object[]) tmpObj[0];
          this.marrRowObject[i] = tmpObj[1];
        }
      }
    }
  }

}
