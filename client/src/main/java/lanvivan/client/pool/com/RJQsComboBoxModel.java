/*
 * Combo-box model that adds bulk loading from a list or an array on top of the standard Swing
 * model.
 */
package lanvivan.client.pool.com;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class RJQsComboBoxModel extends DefaultComboBoxModel {

    public RJQsComboBoxModel() {
        super();
    }

    public RJQsComboBoxModel(Object[] items) {
        super(items);
    }

    public RJQsComboBoxModel(Vector vector) {
        super(vector);
    }

    public RJQsComboBoxModel(ArrayList items) {
        super();
        setItems(items);
    }

    /**
     * Clears the model first, so the list replaces all current entries.
     */
    public void setItems(ArrayList items) {
        this.removeAllElements();
        for(Iterator e=items.iterator(); e.hasNext();) {
            addElement(e.next());
        }
    }

    /**
     * Appends after any entries already present; unlike the list version, it does not clear first.
     */
    public void setItems(Object[] items) {
        for(int i=0; i<items.length; i++) {
            addElement(items[i]);
        }
    }
}
