/*
 * Callback for receiving table header release events.
 */
package lanvivan.client.exdevice.history;

import java.util.EventListener;

public interface TableHeaderEventListener extends EventListener {

    public void releaseTableHeader(TableHeaderEvent e) ;
}
