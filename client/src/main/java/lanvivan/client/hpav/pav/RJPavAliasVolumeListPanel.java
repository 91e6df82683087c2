/*
 * Panel for the alias list, kept in step with a base list panel and a button panel. The partner
 * button is enabled only while rows are selected. addElements appends elements, selects the new
 * rows and remembers where they start, so that ancestorAdded can scroll to them. removeElements
 * unlinks each selected alias from both of its bases, then refreshes the base panel and the
 * selection state. setBaseListPanel and setDButton must be called before selection events or
 * removal.
 */
package lanvivan.client.hpav.pav;

import java.util.ArrayList;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihTableDataModel;

public class RJPavAliasVolumeListPanel extends RJPavVolumeListPanel
  implements AncestorListener {

  private RJPavBaseVolumeListPanel baseListPanel = null;
  private RJPavDButton dButton = null;
  /**
   * Index of the first row of the last batch added, or -1 when there is nothing left to scroll to.
   */
  private int rowS = -1;

  public RJPavAliasVolumeListPanel() {
    this(null, null);
  }

  public RJPavAliasVolumeListPanel(String title, RJPavDataSupplier ds) {
    super(title, ds);
    this.addAncestorListener(this);
  }

  public void createTable(RJHihTableDataModel model) {
    super.createTable(model);

    setPartnerEnabled();
  }

  public void completedTable() {
    super.completedTable();
  }

  public void valueChanged(ListSelectionEvent e) {

    super.valueChanged(e);

    setPartnerEnabled();

  }

  public void addElements(RJPavLdevElement[] elm) {

    // Taken before the additions, so it is the first new row: with 5 rows and 3 new elements, rows
    // 5 to 7 get selected.
    rowS = model.getRowCount();
    int cntcnt = 0;

    for(int i = 0; i < elm.length; i++) {
      // Null entries are skipped; RJPavBaseVolumeListModel.addElements sets to null the elements
      // it did not assign.
      if(elm[i] != null) {
        ((RJPavAliasVolumeListModel)model).addRow(elm[i], elm[i].getBaseLdev());
        cntcnt++;
      }
    }

    if(cntcnt > 0) {
      getTable().setRowSelectionInterval(rowS, model.getRowCount()-1);
    }

    setSelCountLabel();
    // Making the panel visible again fires ancestorAdded, which scrolls to the rows just added.
    this.setVisible(false);
    this.setVisible(true);
  }

  public void removeElements() {

    RJPavLdevElement[] aliasElm = getSelectedElements();

    for (int i = 0; i < aliasElm.length; i++) {
      // Both bases are read before the loop body clears the links. alias holds the current base
      // and baseCurrent holds the assigned base, and each one loses the element from its alias,
      // current and view lists.
      RJPavLdevElement alias = aliasElm[i].getBaseLdevCurrent();
      RJPavLdevElement baseCurrent = aliasElm[i].getBaseLdev();

      if (baseCurrent != null) {

        ArrayList baseAliasList = baseCurrent.getAliasList();
        int idx = baseAliasList.indexOf(aliasElm[i]);
        if (idx >= 0) {
          baseAliasList.remove(idx);
          aliasElm[i].setBaseLdev(null);
        }

        ArrayList baseAliasListCurrent = baseCurrent.getAliasListCurrent();
        int idxCurrent = baseAliasListCurrent.indexOf(aliasElm[i]);
        if (idxCurrent >= 0) {
          baseAliasListCurrent.remove(idxCurrent);
          aliasElm[i].setBaseLdevCurrent(null);
        }

        ArrayList baseAliasListView = baseCurrent.getAliasListView();
        int idxView = baseAliasListView.indexOf(aliasElm[i]);
        if (idxView >= 0) {
          baseAliasListView.remove(idxView);
          aliasElm[i].setBaseLdev(null);
          aliasElm[i].setBaseLdevCurrent(null);
        }
      }

      if (alias != null) {

        ArrayList baseAliasList = alias.getAliasList();
        int idx = baseAliasList.indexOf(aliasElm[i]);
        if (idx >= 0) {
          baseAliasList.remove(idx);
          aliasElm[i].setBaseLdev(null);
        }

        ArrayList baseAliasListCurrent = alias.getAliasListCurrent();
        int idxCurrent = baseAliasListCurrent.indexOf(aliasElm[i]);
        if (idxCurrent >= 0) {
          baseAliasListCurrent.remove(idxCurrent);
          aliasElm[i].setBaseLdevCurrent(null);
        }

        ArrayList baseAliasListView = alias.getAliasListView();
        int idxView = baseAliasListView.indexOf(aliasElm[i]);
        if (idxView >= 0) {
          baseAliasListView.remove(idxView);
          aliasElm[i].setBaseLdev(null);
          aliasElm[i].setBaseLdevCurrent(null);
        }

      }
    }

    // The base panel is refreshed so that its alias counts follow the unlinking.
    // valueChanged(null) then re-runs the selection handling, so the button follows the new
    // selection.
    baseListPanel.refresh();

    model.remove();
    valueChanged(null);
  }

  private void setPartnerEnabled() {

    int len = getSelectedRows().length;

    dButton.setEnabledA(len != 0);
  }

  public void setBaseListPanel(RJPavBaseVolumeListPanel baseListPanel) {
    this.baseListPanel = baseListPanel;
  }

  public void setDButton(RJPavDButton dButton) {
    this.dButton = dButton;
  }

  public void ancestorAdded(AncestorEvent event) {

    // Scrolls only when the remembered row still exists, then clears it so the scroll happens once
    // per batch.
    if(rowS >= 0 && rowS < model.getRowCount()) {
      visibleRow(rowS, model.getRowCount());
      rowS = -1;
    }
  }

  public void ancestorRemoved(AncestorEvent event) {
  }

  public void ancestorMoved(AncestorEvent event) {
  }

}
