package lanvivan.client.monitor.hihsm.attribute;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.abs.RJHihMenuItemActionListener;
import lanvivan.client.monitor.abs.RJHihPopupMenuCKX;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTableModel;

/** Attribute Table Model */
public class RJHihAtLdevTableModel extends RJHihTableModel
			implements RJHihMenuItemActionListener {
	private RJHihPopupMenuCKX menu = null;
	/**
	 * Constructor
	 * @param supplier data supplier
	 */
	public RJHihAtLdevTableModel(RJHihDataSupplier supplier) {
		super(supplier);
	}
	/** Defines the columns of the table. */	
	protected void defineTable() {

		//This is table model, and changes column created dynamically. 

		columnNames.addKey("COLOR");

		addColumnInfo("ICON", "", 
			24, new String(""), false, 
			SwingConstants.CENTER); // 0. Iicon image

		addColumnInfo("LDEV",   	
			RJHihGuidance.text("Attribute/LdevListLdevLbl"), 
			60, new String(""), false, 
			SwingConstants.LEFT); // 1. Number LDEV

		setVisibleIcon("LDEV", false);
		
		columnNames.setSearchKey("LDEV");

		addColumnInfo("ETYPE",	
			RJHihGuidance.text("Attribute/LdevListEmulationLbl"), 
			70, new String(""), false, 
			SwingConstants.CENTER); // 2. Emulation Type
			
		addColumnInfo("CAPA",	
			RJHihGuidance.text("Attribute/LdevListCapaLbl"), 
			70, new String(""), false, 
			SwingConstants.RIGHT); // 3. Capasity

		addColumnInfo("AVERAGE",
			RJHihGuidance.text("Attribute/LdevListAverageLbl"),
			60, new String(""), false,
			SwingConstants.RIGHT); // 4. Average(%)

		addColumnInfo("MAX",
			RJHihGuidance.text("Attribute/LdevListMaxLbl"), 
			60, new String(""), false,
			SwingConstants.RIGHT); // 5. Max.(%)

		addColumnInfo("CLPR#",	
			RJHihGuidance.text("Attribute/LdevListClprNoLbl"), 
			80, new Integer(0), false, 
			SwingConstants.CENTER); // 6-7. CLPR#
		// CLPRN is a key without a column; it holds the CLPR name that getValueAt joins with the
		// number for the CLPR# cell.
		columnNames.addKey("CLPRN");
			
		addColumnInfo("OWNERID",
			RJHihGuidance.text("Attribute/LdevListOwnerLbl"), 
			70, new Integer(0), false, 
			SwingConstants.CENTER); // 7-8. OwnerID

	}
	/**
	 * Start modifying the record (Return to changed color). 
	 */	
	public void beginSetting() {
		// Clears the change color on every existing row first; rows re-added by addRow get it back
		// from their element, so only current modifications stay colored.
		for(Enumeration ite = elements(); ite.hasMoreElements();) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)ite.nextElement();
			entry.put("COLOR", null);
		}
		super.beginSetting();
	}

	/**
	 * Add a row to the table.
	 * @param element 1 row
	 */	
	public void addRow(RJHihElement element) { 

		//Search for Key1 for the row to to be added, if any, replace it.
		//However, it will be added to map, when the row does not exist
		//new row needs to be created with making a dammy one 
		
		RJHihDataModelEntry dummy = newEntry();
		// The dummy carries only the LDEV key, which is the search key set in defineTable, so
		// availEntry can find the existing row for this element.
		dummy.put("LDEV", element);

		RJHihDataModelEntry entry = availEntry(dummy);	

		// Only RJHihAtLdevElement works here; any other RJHihElement fails the cast.
		entry.put("COLOR",  ((RJHihAtLdevElement)element).getModify()); 		
		entry.put("ICON",   ((RJHihAtLdevElement)element).getIconItem());
		// The element itself is stored under LDEV; getValueAt and the popup read it back for
		// capacity text, move history and menu items.
		entry.put("LDEV",   element);
		entry.put("ETYPE",  ((RJHihAtLdevElement)element).getEmulationType());
		entry.put("CAPA", 	((RJHihAtLdevElement)element).getCapacity());
		entry.put("AVERAGE", ((RJHihAtLdevElement)element).getRateAverage());
		entry.put("MAX",    ((RJHihAtLdevElement)element).getRateMaximum());
		entry.put("CLPR#",  ((RJHihAtLdevElement)element).getClprNo());
		entry.put("CLPRN",  ((RJHihAtLdevElement)element).getClprName());
		entry.put("OWNERID",((RJHihAtLdevElement)element).getItemOwnerID());
		return;
	}
	/**
	* Get Data
	*
	* @param row row number
	* @param colName column key
	* @return value to be displayed
	*/
	public Object getValueAt(int row, Object colName) {
		Object value = super.getValueAt(row, colName); 
		
		DecimalFormat dfmt = new DecimalFormat("#0.00");
		
		if(value != null && colName.equals("CAPA")) {
			RJHihAtLdevElement temp = 
				(RJHihAtLdevElement)((RJHihDataModelEntry)rows.get(row)).get("LDEV");
 			// The shown capacity is the element's own text; the stored value only decides whether
 			// the cell is filled.
 			value  = temp.toCapacityString();
		}
		// Example: AVERAGE 0 with MAX 5 shows "+0". With move history 1 the same row shows "!+0",
		// and MAX shows "!5".
		if(value != null && (colName.equals("AVERAGE") || colName.equals("MAX"))) {
			//"+" is prefixed when the average is 0 but the max is above 0
			
			String preStar = "";
			Integer max = (Integer)((RJHihDataModelEntry)rows.get(row)).get("MAX");
			if(value != null && colName.equals("AVERAGE") &&
				((Integer)value).intValue() == 0 &&max != null && 
				max.intValue() > 0 ) {
				preStar = "+";
			}
			
			//Special handling with respect to moveHistory 
			String moveIcon = "";
			RJHihAtLdevElement temp = 
				(RJHihAtLdevElement)((RJHihDataModelEntry)rows.get(row)).get("LDEV");
			if (temp.getMoveHistory() == 1){ moveIcon = "!"; }
			value = moveIcon + preStar + value.toString();
		
		} else if(colName.equals("CLPR#")) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)rows.get(row);
			value = RJHihElement.toClprString((Integer)entry.get("CLPR#"), (String)entry.get("CLPRN"));
		}
		return value;
	}
	/**
	 * Called when the mouse is pressed on the table.
	 * @param event mouce event at pointing moment
	 * @param colName Column key at pointing moment
	 */	
	public void tbMousePressed(MouseEvent event, Object colName) {
		showPopupMenu(event, colName);
	}
	/**
	 * Called when the mouse is released on the table.
	 * @param event mouce event at pointing moment
	 * @param colName Column key at pointing moment
	 */	
	protected void tbMouseReleased(MouseEvent event, Object colName) {
		showPopupMenu(event, colName);	
	}
	private void showPopupMenu(final MouseEvent event, final Object colName) {
		// This local menu only answers isPopupTrigger; the menu that is shown is kept in the
		// field.
		JPopupMenu menu = new JPopupMenu();
		boolean permission = supplier.isPermission(2);
		// Both press and release come here because Swing reports the popup trigger on press on
		// some platforms and on release on others; the menu appears only on the trigger and only
		// when isPermission(2) holds.
		if(!menu.isPopupTrigger(event) || !permission) {
			return;
		}
		JTable source = (JTable)event.getSource();
		int row = source.rowAtPoint(event.getPoint());
		if(row < 0) {
			return;
		}
		int[] selected = source.getSelectedRows();
		Arrays.sort(selected);
		// binarySearch needs the sort above. Right-clicking a row outside the selection replaces
		// the selection with that row; clicking inside it keeps the multi-row selection.
		if(Arrays.binarySearch(selected, row) < 0) {
			source.setRowSelectionInterval(row, row);
		}
		// Re-read because the selection may have changed just above.
		selected = source.getSelectedRows();

		RJHihAtLdevElement element = 
			(RJHihAtLdevElement)super.getValueAt(row, "LDEV");

		// Menu text comes from the clicked row's element, while the enable states below reflect
		// the whole selection.
		this.menu = new RJHihPopupMenuCKX(this, element.getMenuItems());
		this.menu.clearCheck();
			this.menu.getComponent(0).setEnabled(true);
			this.menu.getComponent(1).setEnabled(true);

		// When all selected rows share an attribute, the item with that index is disabled so the
		// current state cannot be chosen again; mixed attributes give -1 and disable nothing here.
		int attribute = getAttribute(selected);
		if(attribute >= 0) {
			this.menu.getComponent(attribute).setEnabled(false);
		}
		if(!isAllowOwner(selected)) {
			this.menu.getComponent(0).setEnabled(false);
		}
		// Any selected row with a nonzero LU path disables both items.
		if(isLUPath(selected)) {
			this.menu.getComponent(0).setEnabled(false);
			this.menu.getComponent(1).setEnabled(false);
		}
		this.menu.show(source, event.getX(), event.getY());
	}
	/**
	 * Needs at least one selected row. Returns the shared attribute, or -1 when the rows differ or
	 * the first is -1; e.g. {1,1} gives 1 and {1,0} gives -1.
	 */
	private int getAttribute(int[] selected) {
		int attribute = ((RJHihAtLdevElement)
			super.getValueAt(selected[0], "LDEV")).getAttribute();

			for(int idx = 1; idx < selected.length; idx++) {
				RJHihAtLdevElement element = (RJHihAtLdevElement)
					super.getValueAt(selected[idx], "LDEV");
	
				if(attribute != -1) {
					if(attribute != element.getAttribute()) {
					return -1;
				}
			}
		}
		return attribute;
	}
	private boolean isAllowOwner(int[] selected) {
		for(int idx = 0; idx < selected.length; idx++) {
			RJHihAtLdevElement element = (RJHihAtLdevElement)
				super.getValueAt(selected[idx], "LDEV");

			// Only rows with attribute 1 are checked, so an empty selection allows the item.
			if(element.getAttribute() != 1) {
				continue;
			}
			// Owner ID 0 always passes; any other owner passes only with vendor ID 99.
			if(element.getOwnerID() != 0x00 && supplier.getVenderID() != 99) {
				return false;
			}
		}
		return true;
	}
	private boolean isLUPath(int[] selected) {
		for(int idx = 0; idx < selected.length; idx++) {
			RJHihAtLdevElement element = (RJHihAtLdevElement)
				super.getValueAt(selected[idx], "LDEV");
			// Unboxed directly, so getLUPath must not return null.
			Integer lupath = element.getLUPath();
			if(lupath.intValue() != 0) {
				return true;
			}
		}
		return false;
	}
	/**
	 * To be called when Item in the rightclick menu is selected.
	 * @param event ActionEvent call from ActionListener
	 * @param action Command number
	 */	
	public void menuItemActionPerformed(ActionEvent event, int action) {
		int[] idxs = getSelectedRows();
		
		// The chosen action goes to every selected row, each given the table as its invoker first.
		for(int idx = 0; idx < idxs.length; idx++) {
			RJHihAtLdevElement element = (RJHihAtLdevElement)
				super.getValueAt(idxs[idx], "LDEV");
				element.setInvoker(manager.getTable());
			element.menuItemActionPerformed(event, action);
		}
	}

	/**
	 * Called when the table header is clicked; sorts by the clicked column.
	 * @param event mouce event at pointing moment
	 * @param colName Column key at pointing moment
	 */	
	protected void thMouseClicked(MouseEvent event, Object colName) {
			
		int order = 0;

		Vector keys = new Vector();

		// Keys apply in order: the clicked column, MAX as tie-breaker for AVERAGE, then LDEV.
		keys.add(new RJHihDataModel.SortKey(colName));
		//As for average, sub-key is the max values
		if(colName.equals("AVERAGE"))
			keys.add(new RJHihDataModel.SortKey("MAX"));

		keys.add(new RJHihDataModel.SortKey("LDEV"));//Add Level 3
		sort(keys, order);
		refresh();
	}
}
