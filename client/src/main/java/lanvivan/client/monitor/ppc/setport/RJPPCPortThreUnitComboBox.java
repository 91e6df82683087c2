/*
 * Combo box for the all-port threshold panel, whose model serves a plain Object array and reports
 * every selection change to that panel. setItems stores the panel first and then loads the array,
 * so the automatic selection of the first item already reaches the panel as comboItemChanged(0).
 * Later changes pass the selected index the same way; before any panel is set, changes are not
 * forwarded.
 */
package lanvivan.client.monitor.ppc.setport;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityPortALlThresholdPanel;

/**
 * パフォーマンスしきい値設定のＡｌｌポート設定のまとめて設定用
 */
public class RJPPCPortThreUnitComboBox extends JComboBox {

    RJPPCPortPriorityPortALlThresholdPanel target = null;
    
    public RJPPCPortThreUnitComboBox() {
        super();
        setModel(new PerfComboModel(this));
    }

    /**
     * Called by JComboBox whenever the model's selected item changes; forwards the new index,
     * which is -1 while nothing is selected.
     */
    public void selectedItemChanged() {
        super.selectedItemChanged();
        if(target != null) target.comboItemChanged(getSelectedIndex());
    }

    private static class PerfComboModel extends DefaultComboBoxModel {
        private final RJPPCPortThreUnitComboBox  owner;
        public Object[]  items;
        private int      preSize;
        
        public PerfComboModel(RJPPCPortThreUnitComboBox own) {
            owner = own;
            items = null;
            preSize = 0;
        }
        
        /**
         * When the array length differs from the last length seen, the current item is cleared and
         * set again. These two selection changes make the model send change events, so the combo
         * box re-reads its selection after the item list has been replaced.
         */
        public int getSize() {
            int ret = 0;
            if(items != null) ret = items.length;

            if(preSize != ret) {
                preSize = ret;
                Object obj = getSelectedItem();
                setSelectedItem(null);
                setSelectedItem(obj);
            }
            return ret;
        }
        
        public Object getElementAt(int idx) {
            return items[idx];
        }
        
        /**
         * The array must be non-null and have at least one entry, because item 0 is selected at
         * once.
         */
        public void setItems(Object[] obj) {
            items = obj;
            setSelectedItem(items[0]);
        }
    }
    
    public void setItems(Object[] item,RJPPCPortPriorityPortALlThresholdPanel tar) {
        target = tar;
        PerfComboModel model = (PerfComboModel)getModel();
        model.setItems(item);
    }    
}
