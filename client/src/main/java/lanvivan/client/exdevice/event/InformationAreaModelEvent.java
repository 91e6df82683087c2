/*
 * Event object that holds only its source and is the argument type of
 * InformationAreaModelListener.
 */
package lanvivan.client.exdevice.event;

import java.util.EventObject;

public class InformationAreaModelEvent extends EventObject{

  public InformationAreaModelEvent(Object source){
    super(source);
  }

}
