/*
 * Table model for alias volumes. Each row holds the alias element, new elements made from the CU
 * and LDev of its current base and its assigned base, and its modify state under the COLOR key.
 * addRows fills rows from a base element's view list and skips aliases already present. Sorting
 * uses the chosen column and then the alias element.
 */
package lanvivan.client.hpav.pav;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;

import lanvivan.client.hpav.com.RJPavElement;
import lanvivan.client.hpav.com.RJPavGuidance;
import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;

public class RJPavAliasVolumeListModel extends RJPavVolumeListModel {

  public RJPavAliasVolumeListModel(RJPavDataSupplier ds) {
    super(ds);
  }

  protected void defineTable() {

    // COLOR is registered only as a key, with no column info, so it carries the modify state
    // without being shown as a column.
    columnNames.addKey("COLOR");

    addColumnInfo("ELM", RJPavGuidance.text("HPAV/AVListCuLdevLbl"),
                  40, new RJPavElement(), false, JLabel.CENTER);
    setVisibleIcon("ELM", false);

    addColumnInfo("CBASE", RJPavGuidance.text("HPAV/AVListBaseCurrentLbl"),
                  60, new RJPavElement(), false, JLabel.CENTER);

    addColumnInfo("BASE", RJPavGuidance.text("HPAV/AVListBaseLbl"),
                  60, new RJPavElement(), false, JLabel.CENTER);
  }

  public void addRows(RJPavLdevElement ldif) {

    // Compares each alias against every row already present with equals, so adding the same base
    // twice, or two bases that share an alias, gives no duplicate rows.
    Iterator it = ldif.getAliasListView().iterator();
    
    while (it.hasNext()) {

      boolean bAdd = true;
      RJPavLdevElement ldevItem = (RJPavLdevElement)it.next();

      RJPavLdevElement key = new RJPavLdevElement();

      int cnt = getRowCount();
      for (int i = 0; i < cnt; i++ ) {
        key = (RJPavLdevElement)getRow(i).get("ELM");
        if (ldevItem.equals(key)) {
          bAdd= false;
          break;
        }
      }
      if (bAdd) {
        addRow(ldevItem, ldif);
      }
    }
  }

  public void addRow(RJPavLdevElement ldevTemp, RJPavLdevElement ldevItem) {

    RJHihDataModelEntry hde = newEntry();

    RJPavLdevElement ldev = ldevTemp;

    hde.put("COLOR", ldev.getModify());
    hde.put("ELM", ldev);
    // CBASE and BASE are fresh elements built from the CU and LDev of the current base and the
    // assigned base, not the base objects themselves.
    hde.put("CBASE", new RJPavLdevElement(ldevTemp.getBaseLdevCurrent().getCU(),
                                          ldevTemp.getBaseLdevCurrent().getLDev(), supplier, 0));
    hde.put("BASE", new RJPavLdevElement(ldevTemp.getBaseLdev().getCU(),
                                          ldevTemp.getBaseLdev().getLDev(), supplier, 0));
    addRow(hde);
  }

  public Vector getSortKey(Object value) {

    Vector vSort = new Vector();

    vSort.add(new RJHihDataModel.SortKey(value));
    // ELM is the tie-breaker when the primary key values are equal.
    vSort.add(new RJHihDataModel.SortKey("ELM"));

    return vSort;
  }
}
