/*
 * Listener interface with a single callback that receives an InformationAreaModelEvent.
 */
package lanvivan.client.exdevice.event;

import java.util.EventListener;

public interface InformationAreaModelListener extends EventListener{

  void informationChanged(InformationAreaModelEvent iame);

}
