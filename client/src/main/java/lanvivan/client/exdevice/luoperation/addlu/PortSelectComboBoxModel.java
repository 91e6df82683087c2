package lanvivan.client.exdevice.luoperation.addlu;

import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

/**
 * This is data model of port select combo box.<br>
 */
public class PortSelectComboBoxModel extends DefaultComboBoxModel {

    /**
     * Update model data
     *
     * @param ports source port list.
     */
    public final void setPortList(List ports) {
        // Cleared first; a null list leaves the box empty and sends no extra change event.
        removeAllElements();
        if (ports != null) {
            Iterator portItr = ports.iterator();
            while (portItr.hasNext()) {
                Object objElement = portItr.next();
                // Ports are added in list order, without sorting.
                addElement(objElement);
            }
            this.fireContentsChanged(this, -1, -1);
        }
    }
}
