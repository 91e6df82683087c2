/*
 * Combo box model whose items are the Integers 0 through MAX_INTERVAL - 1, that is 0 to 255, built
 * on construction, with a lookup returning the stored item equal to a given number.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.DefaultComboBoxModel;

/**
 * ComboBox model which displays Mapping Interval
 */
public class MappingIntervalSpecificationComboBoxModel extends DefaultComboBoxModel {

  public static final int MAX_INTERVAL = 256;

  public MappingIntervalSpecificationComboBoxModel()  {
    createListItems();
    fireContentsChanged(this, -1, -1);
  }

  public final void createListItems(){
    removeAllElements();
    for (int i = 0; i < MAX_INTERVAL; i++) {
      addElement(new Integer(i));
    }
  }

  /**
   * Scans every item and keeps the last match; returns null when the number lies outside 0..255.
   */
  public final Object getItemSizeAt(int pmiSize){
    int size = getSize();
    Object valueObject = null;
    Integer itemSize = new Integer(pmiSize);
    for (int i = 0; i < size; i++) {
      Object item = getElementAt(i);
      if (item.equals(itemSize) == true) {
        valueObject = item;
      }
    }
    return valueObject;
  }
}
