/*
 * Event a table header sends to its listeners, carrying the index of the clicked column and a
 * status value; both start at 0.
 */
package lanvivan.client.exdevice.history;

import java.util.EventObject;

public class TableHeaderEvent extends EventObject {

  private int columnIndex ;
  private int status ;

  public TableHeaderEvent(Object sourceObject) {
    super(sourceObject) ;
    columnIndex = 0 ;
    status = 0 ;
  }

  public void setColumnIndex(int index){
    columnIndex = index ;
  }

  public void setStatus(int status){
    this.status = status ;
  }

  public int getColumnIndex(){
    return columnIndex ;
  }

  public int getStatus(){
    return status ;
  }
}
