/*
 * Sorts the rows of a DefaultTableModel in place by one column, using a DefaultDataSorter created
 * through ApplicationUtilities. Each call loads the sorter with key and row pairs and compares the
 * sorted result with the current order. If the column was already in the sorter's order, the rows
 * are written back reversed, so repeated calls on the same column switch direction. getInstace
 * hands out one shared instance, and destroyInstance releases it; the helper buffer and vectors
 * are reused across calls.
 */
package lanvivan.client.exdevice.history;

import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import lanvivan.client.exdevice.Singleton;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;

public class TableSorter implements Singleton {

    protected static TableSorter instance ;

    /**
     * Key kinds for sortTable: NORMAL uses the cell value, and CULDEV converts the cell through
     * toSerialNumberFromCULDEV.
     */
    public static final int NORMAL  = 0 ;
    public static final int CULDEV = 1 ;

    protected DefaultDataSorter sorter ;
    /**
     * Original column values in model order, filled by sortTable for comparison with the sorted
     * result.
     */
    protected Vector keyArray ;
    protected StringBuffer stringBuff ;


    private TableSorter(){

        sorter = (DefaultDataSorter) ApplicationUtilities.createDataSorter();
        keyArray = new Vector(0) ;
        stringBuff = new StringBuffer(5) ;
    }


    /**
     * Creates the instance on first use; synchronized so that concurrent first calls share one
     * instance.
     */
    public static synchronized TableSorter getInstace(){
        if( instance == null ) {
            instance = new TableSorter() ;
        }
        return instance ;
    }


    /**
     * Clears the static instance so the next getInstace call creates a new sorter; this object
     * cannot sort afterwards because its helpers are nulled.
     */
    public void destroyInstance(){
        stringBuff = null ;
        sorter = null ;
        keyArray = null ;
        instance = null ;
    }


    /**
     * Every row is removed and re-inserted at the same index, so the row count is unchanged and
     * the same model is returned.
     */
    public DefaultTableModel sortTable(DefaultTableModel model, int colIndex, int kind){

        boolean change = true ;
        int changeIndex = 0 ;

        sorter.clear() ;
        keyArray.clear() ;

        ListIterator li = model.getDataVector().listIterator(0) ;

        while(li.hasNext() == true){

            Object[] row = ((Vector)li.next()).toArray() ;
            Object key = null ;

            if(kind == TableSorter.CULDEV)key = toSerialNumberFromCULDEV(row[colIndex]) ;
            else key = row[colIndex] ;

            // The converted key decides the order, but keyArray keeps the raw cell, so the check
            // below compares raw values on both sides.
            keyArray.addElement(row[colIndex]) ;
            sorter.add(key, row) ;
        }

        List sortedData = sorter.getSortedDataList() ;

        ListIterator keyItr = keyArray.listIterator(0) ;
        ListIterator dataItr = sortedData.listIterator(0) ;

        // if the rows are already in sorted order, reverse them instead
        while(keyItr.hasNext() == true){
            Object[] rowData = (Object[])dataItr.next() ;

            // Any position where the original cell differs from the sorted row's cell means the
            // page was not in sorted order. An empty model leaves change true, and the reverse
            // loop then does nothing.
            if(keyItr.next().equals(rowData[colIndex]) == false){
                change = false ;
                break ;
            }else change = true ;
        }

        if(change == true){
            // Walks the sorted list from its end, so an already sorted page flips to the opposite
            // order.
            ListIterator li2 = sortedData.listIterator(sortedData.size()) ;
            while(li2.hasPrevious() == true) {
                model.removeRow(changeIndex) ;
                model.insertRow(changeIndex, (Object[])li2.previous()) ;
                changeIndex++ ;
            }
        }else{
            ListIterator li2 = sortedData.listIterator(0) ;
            while(li2.hasNext() == true) {
                model.removeRow(changeIndex) ;
                model.insertRow(changeIndex,(Object[])li2.next()) ;
                changeIndex++ ;
            }
        }
        return model ;
    }


    /**
     * Turns a value like "0A:1F" into a decimal key: hex 0A becomes 10 and hex 1F becomes 31,
     * both requested at width 3. This makes volume values sort by number rather than by text.
     * Values without that form are right-padded with spaces to 5 characters. The cell must be a
     * String.
     */
    protected Object toSerialNumberFromCULDEV(Object obj){

        if(((String)obj).length() >= 5 && ((String)obj).charAt(2) == ':'){

            // The part after the colon is converted first; converting the head first could change
            // the buffer length and shift the characters at indexes 3 to 5.
            stringBuff.replace(0, stringBuff.length(), ((String)obj).substring(0, 5)) ;
            stringBuff.replace(3, 5, Utility.toDecimalStringFromHexString(stringBuff.substring(3, 5), 3)) ;
            stringBuff.replace(0, 3, Utility.toDecimalStringFromHexString(stringBuff.substring(0, 2), 3)) ;
        }else {
            // A shorter value such as "AB" becomes "AB   "; replace clamps its end to the buffer
            // length, so a value of five or more characters without a colon at index 2 is kept
            // whole.
            stringBuff.replace(0, stringBuff.length(), "     ") ;
            stringBuff.replace(0, ((String)obj).length(), (String)obj) ;
        }
        // toString returns a new String, so the next call's reuse of the buffer does not change
        // keys already handed out.
        return stringBuff.toString () ;
    }
}
