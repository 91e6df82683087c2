/*
 * Table model for base volumes with an alias count column. It can hand the selected bases' aliases
 * to an alias panel as a new model. It can also share new alias elements among the selected bases,
 * no more than 255 per base, either by linking them in memory or by recording an alias item for
 * each assignment in a target list.
 */
package lanvivan.client.hpav.pav;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JLabel;

import lanvivan.client.data.RJDataPAVAliasItem;
import lanvivan.client.hpav.com.RJPavElement;
import lanvivan.client.hpav.com.RJPavGuidance;
import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;

public class RJPavBaseVolumeListModel extends RJPavVolumeListModel {

  /**
   * Upper limit of aliases per base; addElements lets each base take only this many minus the
   * aliases it already has.
   */
  public static final int AliasLimitCount = 255;

  public RJPavBaseVolumeListModel(RJPavDataSupplier ds) {
    super(ds);
  }


  protected void defineTable() {

    addColumnInfo("ELM", RJPavGuidance.text("HPAV/BVListCuLdevLbl"),
                  50, new RJPavElement(), false, JLabel.CENTER);
    setVisibleIcon("ELM", false);

    addColumnInfo("COUNT", RJPavGuidance.text("HPAV/BVListAliasCntLbl"),
                  110, new String(""), false, JLabel.CENTER);
  }

  public void addRow(RJPavElement ldif) {

    RJHihDataModelEntry hde = newEntry();

    hde.put("ELM", ldif);
    hde.put("COUNT", ((RJPavLdevElement)ldif).getAliasCount());
    addRow(hde);
  }

  /**
   * A row index at or beyond the row count returns a new empty element rather than null.
   */
  public RJPavLdevElement getRowELM(int row) {

    RJPavLdevElement ldif = new RJPavLdevElement();

    if (row < getRowCount()) {
      ldif = (RJPavLdevElement)getRow(row).get("ELM");
    }

    return ldif;
  }

  /**
   * Builds a new alias model holding the aliases of all selected bases, with no duplicates, and
   * installs it in the given panel.
   */
  public void createAliasList(RJPavAliasVolumeListPanel elm) {

    RJPavAliasVolumeListModel alVLModel = new RJPavAliasVolumeListModel((RJPavDataSupplier)supplier);
    int[] rows = getSelectedRows();

    for (int i=0; i<rows.length; i++) {
      RJPavLdevElement ldif = (RJPavLdevElement)getRow(rows[i]).get("ELM");
      alVLModel.addRows(ldif);
    }

    elm.createTable(alVLModel);
    elm.completedTable();
  }

  /**
   * Divides LDev evenly among the selected rows, in selection order. With 10 elements and 3 rows,
   * limit is 3, each row takes up to 3 elements, and LDev[9] is then set to null. idx moves
   * forward only for elements that are taken.
   */
  public void addElements(RJPavLdevElement[] LDev, ArrayList target) {

    int[] rows = getSelectedRows();
    int limit = LDev.length/rows.length;
    int idx = 0;

    
    int cnt = AliasLimitCount;
    for (int i=0; i<rows.length; i++) {

      RJPavLdevElement ldif = (RJPavLdevElement)getRow(rows[i]).get("ELM");
      ArrayList al = ldif.getAliasList();
      ArrayList alview1 = ldif.getAliasListCurrent();
      ArrayList alview2 = ldif.getAliasListView();

      int count = cnt - al.size();

      for (int j=0; j<limit; j++) {
        if ( j >= count ) {
          break;
        }

        // With a target list, only an alias item for each assignment is recorded, and the elements
        // and lists are left unchanged.
        if (target != null) {
          target.add(new RJDataPAVAliasItem(LDev[idx].getCU(), LDev[idx].getLDev(), ldif.getLDev()));
        }
        else {

          LDev[idx].setBaseLdev(ldif);
          al.add(LDev[idx]);
          alview2.add(LDev[idx]);

          // An element that has an initial current base keeps it as its current base and joins
          // that base's current and view lists; otherwise the new base also becomes its current
          // base.
          if ((LDev[idx].getBaseLdev().equals(ldif)) && (LDev[idx].getInitialLdevCurrent() != null)) {
            LDev[idx].setBaseLdevCurrent(LDev[idx].getInitialLdevCurrent());
            LDev[idx].getInitialLdevCurrent().getAliasListCurrent().add(LDev[idx]);

            LDev[idx].getInitialLdevCurrent().getAliasListView().add(LDev[idx]);
          }
          else {
            LDev[idx].setBaseLdevCurrent(ldif);
            alview1.add(LDev[idx]);
          }
        }

        idx++;
      }
    }

    // Elements left without a base are set to null, so callers such as
    // RJPavAliasVolumeListPanel.addElements skip them.
    for (int i=idx; i<LDev.length; i++) {
      LDev[i] = null;
    }
  }

  public Vector getSortKey(Object value) {

    Vector vSort = new Vector();

    vSort.add(new RJHihDataModel.SortKey(value));
    vSort.add(new RJHihDataModel.SortKey("ELM"));

    return vSort;
  }
}
