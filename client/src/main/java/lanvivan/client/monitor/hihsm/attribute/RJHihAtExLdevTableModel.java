/*
 * Defines the table columns for the devices of one group and copies a device element's values into
 * a row. Compared with its parent, it adds a narrow untitled icon column, a change-marker key and
 * an owner column. addRow fills every key declared in defineTable from RJHihAtLdevElement getters,
 * so ele must be of that type.
 */
package lanvivan.client.monitor.hihsm.attribute;

import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;

public class RJHihAtExLdevTableModel extends RJHihAtLdevTableModel
{

		  //--- constructor --------------------------- 
public RJHihAtExLdevTableModel(RJHihDataSupplier supplier)
{
      super(supplier);
}

protected void defineTable(){
      
    // COLOR is a key with no column. It holds the device's RJHihModify, which records whether the
    // attribute differs from its initial value.
    columnNames.addKey("COLOR");
    addColumnInfo("ICON",  "",      24, new String(""), false, SwingConstants.CENTER);            
    addColumnInfo("LDEV", RJHihGuidance.text("Attribute/ExLdevListExLdevLbl"), 76, new String(""), false, SwingConstants.LEFT);
    // The LDEV column's own icon is hidden; the device's icon item goes into the separate ICON
    // column.
    setVisibleIcon("LDEV", false);
    columnNames.setSearchKey("LDEV");

    addColumnInfo("ETYPE",  RJHihGuidance.text("Attribute/ExLdevListEmulationLbl"), 105, new String(""), false, SwingConstants.CENTER);
    addColumnInfo("CAPA",   RJHihGuidance.text("Attribute/ExLdevListCapaLbl"),  105, new String(""), false, SwingConstants.RIGHT);
    addColumnInfo("CLPR#",  RJHihGuidance.text("Attribute/ExLdevListClprNoLbl"), 80, new Integer(0), false, SwingConstants.CENTER);
    // CLPR名は表示しないキーとして保持
    columnNames.addKey("CLPRN");
    // OWNERID defaults to Integer 0, matching the owner ID the element keeps for a device first
    // read as normal.
    addColumnInfo("OWNERID", RJHihGuidance.text("Attribute/ExLdevListOwnerLbl")
                                                                , 100, new Integer(0), false, SwingConstants.CENTER);

}//defineTable

  //--- method --------------------------------- 
  public void addRow(RJHihElement ele){
		
		RJHihDataModelEntry entry = newEntry();
		entry.put("LDEV",    ele);
		// すべてのプロパティを持ったエントリを取得
		entry = availEntry(entry);
    // Values go into the entry that availEntry returns, which may not be the one created above, so
    // LDEV is set again on it.
    entry.put("COLOR", ((RJHihAtLdevElement)ele).getModify());
		entry.put("ICON", ((RJHihAtLdevElement)ele).getIconItem());
    entry.put("LDEV",    ele);
		entry.put("ETYPE", ((RJHihAtLdevElement)ele).getEmulationType()  );
		entry.put("CAPA", ((RJHihAtLdevElement)ele).getCapacity() );
		entry.put("CLPR#", ((RJHihAtLdevElement)ele).getClprNo());
		entry.put("CLPRN", ((RJHihAtLdevElement)ele).getClprName());
		entry.put("OWNERID", ((RJHihAtLdevElement)ele).getItemOwnerID());
  }

}
