/*
 * Shows the free-LDEV table of a pool screen and keeps one table model per CU key, loading a CU's
 * free LDEVs from the supplier the first time that key is needed. The model built by init is
 * reused for the first key that needs a new model. A label showing the selection count and the add
 * button's enabled state follow every selection change. Adding opens a dialog with the selected
 * LDEVs; if the dialog succeeds, they are removed here and handed to the pool table panel.
 * addFreeVolume puts a volume back into its CU's model. The pool panel, CU combo box and add
 * button must be wired in through their setters before these paths run.
 */
package lanvivan.client.pool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.abs.RJHihMenuItemActionListener;
import lanvivan.client.monitor.abs.RJHihPopupMenuSTD;
import lanvivan.client.monitor.abs.RJHihTableDataModel;
import lanvivan.client.pool.com.RJQsButton;
import lanvivan.client.pool.com.RJQsConst;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsTablePanel;

public class RJPoolFreeTablePanel extends RJQsTablePanel
    implements RJPoolGuideDef, ActionListener, RJHihMenuItemActionListener {

    /**
     * Source of the free LDEV lists, the log, the apply data and the parent window; the
     * no-argument constructor leaves it null.
     */
    protected RJPoolDataSupplier supplier;

    /**
     * Maps each CU key to its model, so a CU's rows are loaded once and kept when the user
     * switches CU.
     */
    private HashMap models = new HashMap();
    private JLabel selectField = new JLabel();
    private RJPoolPoolTablePanel poolTablePanel = null;
    private RJQsButton addButton = null;
    private RJPoolCuComboBox cuComboBox = null;

    private static final String[] menuItems = {
        RJQsGuide.text("Pool/PopupAddVol")
    };
    private RJHihPopupMenuSTD menu = null;

    /**
     * Last CLPR filter chosen; it is applied again to each model that is shown, and -1 shows all
     * rows.
     */
    private int currentClprNo = -1;
    /**
     * Holds the model from init until one key takes it; it is then set to null so only one key
     * ever gets it.
     */
    private RJPoolFreeLdevTableModel saveModel = null;

    public RJPoolFreeTablePanel() {
        this(null);
    }

    public RJPoolFreeTablePanel(RJPoolDataSupplier supplier) {
        this.supplier = supplier;
        add(createSouthPanel(), BorderLayout.SOUTH);
    }

    /**
     * The model made by super.init is saved before createTable(null) replaces the display with an
     * empty model; clearing models forces every CU to reload.
     */
    public void init() {
        super.init();
        saveModel = (RJPoolFreeLdevTableModel) getDataModel();
        currentClprNo = -1;
        models.clear();
        createTable(null);
    }

    /**
     * The stored CLPR filter is applied to the model before sorting; sortLdev then rebuilds the
     * filtered view again.
     */
    public void showVolumeList(Object key) {
        RJPoolFreeLdevTableModel model = createTableModel(key);
        createTable(model);
        completedTable();
        setClprNo(currentClprNo);
        model.sortLdev();
    }

    /**
     * On a miss, the model comes from saveModel or is made new, gets the combo box, and is
     * registered. It is filled from the supplier only when the key is not null, so a null key gets
     * an empty model.
     */
    private RJPoolFreeLdevTableModel createTableModel(Object key) {
        RJPoolFreeLdevTableModel model = (RJPoolFreeLdevTableModel) models.get(key);
        if( model == null ) {
            model = saveModel;
            saveModel = null;
            if( model == null ) {
                model = new RJPoolFreeLdevTableModel(supplier);
            }
            model.setCuComboBox(cuComboBox);
            models.put(key, model);
            if( key != null ) {
                createVolumeList(key, model);
            }
        }
        return( model );
    }

    /**
     * The key must be an RJPoolCuKey. The added rows are bracketed by beginSetting and
     * completeSetting, and a null list leaves the model empty.
     */
    private void createVolumeList(Object key, RJPoolLdevTableModel model) {
        supplier.putLog("[Pool]", "[FreeTable]", "createVolumeList(" + key + ")");
        ArrayList tmpList = supplier.getFreeLdevList(((RJPoolCuKey) key).getCu());
        if( tmpList != null ) {
            RJPoolLdevElement element = null;
            model.beginSetting();
            for( Iterator itr = tmpList.iterator(); itr.hasNext(); ) {
                RJDataLDEV ldev = (RJDataLDEV) itr.next();
                element = new RJPoolLdevElement(ldev.getCU(), ldev.getLDEV());
                element.setSupplier(supplier);
                element.initDetail(ldev);
                model.addRow(element);
            }
            model.completeSetting();
        }
    }

    /**
     * The CLPR goes into the combo box first. If the CU has no model yet, one is created and
     * loaded from the supplier before the volume is added. The model is re-sorted only when it is
     * the one on screen, compared by identity.
     */
    public void addFreeVolume(RJPoolLdevElement volume) {
        RJPoolCuKey key = new RJPoolCuKey(volume.getCU());
        int clprNo = volume.getClprNo().intValue();
        cuComboBox.setClpr(key, clprNo);
        RJPoolFreeLdevTableModel model = createTableModel(key);
        model.addRow(volume);
        if( this.model == model ) {
            model.sortLdev();
        }
    }

    /**
     * A null model is replaced by a new empty one, and the count label is refreshed for the new
     * model.
     */
    public void createTable(RJHihTableDataModel model) {
        if( model == null ) {
            model = new RJPoolFreeLdevTableModel(supplier);
        }
        super.createTable(model);
        setSelCountLabel();
    }

    public void valueChanged(ListSelectionEvent evt) {
        setSelCountLabel();
    }

    private void setSelCountLabel() {
        int selectedCount = model.getSelectedRows().length;
        selectField.setText(String.valueOf(selectedCount));
        setAddButtonEnabled();
    }

    public void setAddButtonEnabled() {
        if( addButton != null ) {
            addButton.setEnabled(isAddActionEnable());
        }
    }

    /**
     * Every condition must hold: at least one row selected, no more rows than the pool's remaining
     * count, a pool that is not blocked or has status 4098, applyData.isOK(1), and
     * supplier.isModify(). For example, 3 selected rows with 2 remaining gives false. Without a
     * pool panel, the result is always false.
     */
    private boolean isAddActionEnable() {
        boolean flag = false;
        if( poolTablePanel != null ) {
            RJPoolApplyData applyData = supplier.getApplyData();
            int selectedCount = getSelectedCount();
            int remainVolCount = poolTablePanel.getRremainVolCount();
            RJPoolPoolElement pool = poolTablePanel.getPoolElement();
            flag = ((selectedCount > 0) &&
                    (remainVolCount >= selectedCount) &&
					((pool.isBlocked() == false) ||
					 (pool.getStatus() == 4098)) &&
                    applyData.isOK(1) &&
                    supplier.isModify());
        }
        return( flag );
    }

    private int getSelectedCount() {
        return( model.getSelectedRows().length );
    }

    /**
     * The menu opens only on a popup trigger, when adding is allowed, and on a row that is already
     * selected. The selection is sorted first because binarySearch needs sorted input.
     */
    public void showPopupMenu(MouseEvent evt, Object col) {
        JPopupMenu jpm = new JPopupMenu();
        if( jpm.isPopupTrigger(evt) && isAddActionEnable() ) {
            JTable table = (JTable) evt.getSource();
            int tblRow = table.rowAtPoint(evt.getPoint());
            int[] selRows = table.getSelectedRows();
            Arrays.sort(selRows);
            if( Arrays.binarySearch(selRows, tblRow) >= 0 ) {
                menu = new RJHihPopupMenuSTD(this, menuItems);
                menu.show(table, evt.getX(), evt.getY());
            }
        }
    }

    /**
     * menuItems has one entry, so cmd is not checked.
     */
    public void menuItemActionPerformed(ActionEvent evt, int cmd) {
        actionPerformed(evt);
    }

    public void actionPerformed(ActionEvent evt) {
        addPoolVolume();
    }

    /**
     * The selected LDEV elements are collected and sorted by the supplier, and the dialog's result
     * is read after show returns. On success, model.remove may also clear a CLPR from the combo
     * box before the pool panel receives the volumes.
     */
    private void addPoolVolume() {
        RJPoolApplyItem applyItem = new RJPoolApplyItem();
        int[] selectedRows = model.getSelectedRows();
        for( int ii = 0; ii < selectedRows.length; ii++ ) {
            RJHihDataModelEntry row = model.getRow(selectedRows[ii]);
            applyItem.addPoolVol(((RJPoolLdevElement) row.get("LDEV")));
        }
        supplier.sort(applyItem.getPoolVolList());
        Frame frame = (Frame) supplier.searchWindow(supplier.getParentPanel());
        RJPoolAddVolDialog dialog = new RJPoolAddVolDialog(frame, supplier);
        dialog.show(applyItem);
        if( dialog.getResult() ) {
            model.remove();
            poolTablePanel.addPoolVolume(applyItem);
        }
    }

    /**
     * Links both ways, so the pool panel can reach this panel too.
     */
    public void setPoolTablePanel(RJPoolPoolTablePanel poolTablePanel) {
        this.poolTablePanel = poolTablePanel;
        poolTablePanel.setFreeTablePanel(this);
    }

    /**
     * The filter is stored even when there is no model yet, so showVolumeList can apply it later.
     */
    public void setClprNo(int clprNo) {
        this.currentClprNo = clprNo;
        if( model != null ) {
            ((RJPoolFreeLdevTableModel) model).setClprNo(clprNo);
        }
        refresh();
    }

    public void setCuComboBox(RJPoolCuComboBox cuComboBox) {
        this.cuComboBox = cuComboBox;
    }

    public void setAddButton(RJQsButton addButton) {
        this.addButton = addButton;
    }

    /**
     * Builds the bottom strip: a right-aligned caption, then the selected-count field with 8
     * pixels of space on its right.
     */
    private JPanel createSouthPanel() {
        JPanel southPanel = new JPanel(new GridBagLayout());
        southPanel.setPreferredSize(new Dimension(200, 16));
        southPanel.setMinimumSize(new Dimension(200, 16));
        southPanel.setBackground(RJQsGuide.color("Pool/FreeTableMarginBgClr"));

        int gridx = 0, gridy = 0;
        JLabel lable = new JLabel(RJQsGuide.text("Pool/FreeTableSelectVolLbl"));
        lable.setForeground(RJQsGuide.color("Pool/FreeTableSelectVolLbl"));
        lable.setHorizontalAlignment(SwingConstants.RIGHT);
        lable.setFont(RJQsConst.boldFont);
        selectField.setForeground(RJQsGuide.color("Pool/FreeTableSelectVolField"));
        selectField.setPreferredSize(new Dimension(24, 14));
        selectField.setMinimumSize(new Dimension(24, 14));
        selectField.setFont(RJQsConst.boldFont);
        selectField.setHorizontalAlignment(SwingConstants.CENTER);
        southPanel.add(lable, new GridBagConstraints(gridx++, gridy, 1, 1, 0.1, 0.0,
                                                     GridBagConstraints.EAST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 0, 0), 0, 0));
        southPanel.add(selectField, new GridBagConstraints(gridx++, gridy, 1, 1, 0.0, 0.0,
                                                           GridBagConstraints.CENTER,
                                                           GridBagConstraints.NONE,
                                                           new Insets(0, 2, 0, 8), 0, 0));
        return( southPanel );
    }
}
