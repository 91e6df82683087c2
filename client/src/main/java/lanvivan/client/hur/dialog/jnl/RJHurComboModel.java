/*
 * A combo box model that holds one of two kinds of item: RJRCCellDatExtCombo entries built from
 * numbers, each carrying an int value, or plain display strings looked up through RJHurGuide. Each
 * setItems call clears the model before filling it. getValue and setSelectedValue read that int
 * back, so they work only with the numeric kind; string entries yield -1 and are never matched.
 */
package lanvivan.client.hur.dialog.jnl;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJRCCellDatExtCombo;

public class RJHurComboModel extends DefaultComboBoxModel{
    /* static value ----------------------------------------------- */
    private static final String CLASSNAME = "RJHurComboModel";

    /* setItems ---------------------------------------------------- */
    public void setItems(int[] selectValues, int type, int keta){
        this.removeAllElements();
        if(selectValues == null) { return; }

        for(int i=0;i<selectValues.length;i++){
            RJRCCellDatExt cdExt= null;
            int value = selectValues[i];

            /* create CellDatExt */
            if(value < 0){
                cdExt  = new RJRCCellDatExtCombo(" ");
            }else{
                String label= " ";
            
                switch(type){
                // Type 16 formats the label through RJComUty.itoh with keta; any other type gives
                // a plain decimal label, e.g. 42 becomes "42".
                case 16: label = RJComUty.itoh(value, keta); break;
                default: label = Integer.toString(value, 10); break;
                }
    
                cdExt = new RJRCCellDatExtCombo(label);
            }

            /* set parameters */
            cdExt.setData(value);

            /* add element */
            this.addElement(cdExt);
        }
    }

    /* setItems ---------------------------------------------------- */
    public void setItems(String[] items){
        this.removeAllElements();
        if(items==null) return;
        for(int i=0;i<items.length;i++){
            String item  = RJHurGuide.text(items[i]);
            // When RJHurGuide has no text for an item, the raw string is shown instead.
            if(item==null) item = items[i];
            this.addElement(item);
        }
    }

    /* getValue ---------------------------------------------------- */
    public int getValue() {
        Object value = this.getSelectedItem();

        if(value instanceof RJRCCellDatExt) {
            return ((RJRCCellDatExt)value).getData();
        }

        return -1;
    }

    /* setSelectedValue -------------------------------------------- */
    public void setSelectedValue(int value) {
        Object obj;
        int numberOfElements = this.getSize();

        // The first element with a matching value wins; with no match, the current selection is
        // left as it was.
        for(int i=0;i<numberOfElements;i++){
            obj = this.getElementAt(i);

            if(obj instanceof RJRCCellDatExt) {
                if(value == ((RJRCCellDatExt)obj).getData()) {
                    this.setSelectedItem(obj);
                    break;
                }
            }
        }
    }
}
