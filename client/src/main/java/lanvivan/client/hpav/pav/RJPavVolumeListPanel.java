/*
 * Shows a table of elements with a count of selected rows over total rows and a select-all button
 * under it. Whenever the table is built or its selection changes, the count label and the button's
 * enabled state are refreshed. The selection can be read out as the element objects plus the
 * anchor element, and then reapplied by finding equal elements in the model, so it survives rows
 * being rebuilt or reordered. saveView and restoreView must be called as a pair: the first keeps
 * column and scroll state, and the second puts it back on the recreated table and discards it.
 */
package lanvivan.client.hpav.pav;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.hpav.com.RJPavButton;
import lanvivan.client.hpav.com.RJPavGuidance;
import lanvivan.client.hpav.com.RJPavTablePanel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.abs.RJHihTable;
import lanvivan.client.monitor.abs.RJHihTableDataModel;

public class RJPavVolumeListPanel extends RJPavTablePanel implements RJPavDef, ActionListener{

	/**
	 * Prefix for every guidance key used for the label text, the colours and the button.
	 */
	protected String id=null;

	private JPanel southPanel=new JPanel();

    private GridBagLayout southLayout=new GridBagLayout();

    private JLabel selLabel=new JLabel();

    private JLabel selCountLabel=new JLabel();

    private RJPavButton selAllButton = null;

    /**
     * Non-null means a saved view is waiting to be restored; saveView only saves while this is
     * null, and restoreView clears it after use.
     */
    private DefaultTableViewRestorer restore_tbl =  null; // null = not saved.
    private DefaultScrollPaneViewRestorer restore_scr = null;
    
    /**
     * Passes null for both, so the guidance keys become "null" followed by the suffix, because of
     * string concatenation.
     */
    public RJPavVolumeListPanel(){
        this(null,null);
    }

	public RJPavVolumeListPanel(String id,RJPavDataSupplier dataSupplier) {
		super(dataSupplier);
		this.id=id;

        setOpaque(false);
        southPanel.setOpaque(false);
        southPanel.setLayout(southLayout);

        selLabel.setText(RJPavGuidance.text(id+"SelectCntLbl"));
        selLabel.setForeground(RJPavGuidance.color(id+"SelectCntLbl"));
        selLabel.setFont(RJComFont.labelFont);
        selCountLabel.setPreferredSize(new Dimension(60,17));
        selCountLabel.setMinimumSize(new Dimension(60,17));
        selCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        selCountLabel.setForeground(RJPavGuidance.color(id+"SelectCnt"));
        selCountLabel.setFont(RJComFont.itemFont);
        
        selAllButton = new RJPavButton(id+"SelectAllBtn");
        selAllButton.setPreferredSize(new Dimension(101,24));
        selAllButton.setMargin(new Insets(2,4,2,4));
        selAllButton.addActionListener(this);
        // Stays disabled until setSelCountLabel finds at least one row.
        selAllButton.setEnabled(false);

        // layout
        add(southPanel,BorderLayout.SOUTH);
        // Row 0 holds the label, which takes all spare width because its weightx is 1.0, with the
        // count pushed to the right; row 1 holds the button, spanning both columns.
        southPanel.add(selLabel,new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 0, 6, 0), 0, 0));
        southPanel.add(selCountLabel,new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        southPanel.add(selAllButton,new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}

    /**
     * Refreshes the count once the base class has built the table; for example, 5 rows with none
     * selected shows "0/5" and enables the button.
     */
    public void createTable(RJHihTableDataModel model) {
        super.createTable(model);
        setSelCountLabel();
    }

    /**
     * Sorts the model on the sort key built for the ELM column, passing 1 as the second argument,
     * and then redraws.
     */
    public void completedTable() {
        Vector keys = ((RJPavVolumeListModel)model).getSortKey("ELM");
        model.sort(keys,1);
        refresh();
    }

    public void valueChanged(ListSelectionEvent e) {
        super.valueChanged(e);
        setSelCountLabel();
    }
    
    /**
     * Returns null when there is no model; otherwise it maps each selected row index to that row's
     * ELM value, keeping the order of the indexes.
     */
    public RJPavLdevElement[] getSelectedElements() {
        RJPavLdevElement[] elm = null;
        int[] rows = getSelectedRows();
        if (rows != null) {
            elm = new RJPavLdevElement[rows.length];
            for (int i=0; i<rows.length; i++) {
                elm[i] = (RJPavLdevElement)model.getValueAt(rows[i],"ELM");
            }
        }
        return elm;
    }

    public int[] getSelectedRows() {
        return model != null ? model.getSelectedRows() : null;
    }
    
    /**
     * Needs a non-null model. With 2 of 7 rows selected the label reads "2/7", and the button is
     * enabled only when there are rows.
     */
    protected void setSelCountLabel() {
        int selCount = model.getSelectedRows().length;
        int rowCount = model.getRowCount();
        selCountLabel.setText(Integer.toString(selCount)+"/"+Integer.toString(rowCount));
        selAllButton.setEnabled(rowCount != 0);
    }

    public void actionPerformed(ActionEvent ev){
        // Guard so select-all does nothing on an empty table.
        if(model.getRowCount() > 0){
            getTable().selectAll();
        }
    }

    /**
     * Records elements rather than row indexes, so setListSelectionData can find the same rows
     * after the model changes.
     */
    public RJPavListSelectionData getListSelectionData() {
        RJPavListSelectionData data = new RJPavListSelectionData();
        data.setSelectedElements(getSelectedElements());
        RJHihTable table = getTable();
        if (table != null) {
            ListSelectionModel selModel = table.getSelectionModel();
            if (selModel != null) {
                int idx = selModel.getAnchorSelectionIndex();
                // The anchor index is negative when there is no anchor, so in that case no anchor
                // is stored.
                if (idx >= 0) {
                    data.setAnchor(model.getValueAt(idx,"ELM"));
                }
            }
        }
        return data;
    }

    /**
     * Returns without touching the selection if there is no selection model or the saved elements
     * are null. Otherwise it clears the selection and, for each saved element, scans the model
     * entries in order and selects the first row whose ELM is equal; elements with no match are
     * skipped. The cost is elements times rows.
     */
    public void setListSelectionData(RJPavListSelectionData data) {
        ListSelectionModel selModel = getTable().getSelectionModel();
        RJPavLdevElement[] elm = (RJPavLdevElement[])data.getSelectedElements();
        if (selModel == null || elm == null) {
            return;
        }
        selModel.clearSelection();
        for (int i=0; i<elm.length; i++) {
            int row = 0;
            for (Enumeration e=model.elements(); e.hasMoreElements();) {
                RJHihDataModelEntry entry = (RJHihDataModelEntry)e.nextElement();
                RJPavLdevElement elm2 = (RJPavLdevElement)entry.get("ELM");
                if (elm[i].equals(elm2)) {
                    selModel.addSelectionInterval(row,row);
                    break;
                }
                row++;
            }
        }

        // The anchor is matched separately in the same way; if it is absent or unmatched, the
        // anchor stays wherever the selection calls left it.
        RJPavLdevElement anchor = (RJPavLdevElement)data.getAnchor();
        if (anchor != null) {
            int row = 0;
            for (Enumeration e=model.elements(); e.hasMoreElements();) {
                RJHihDataModelEntry entry = (RJHihDataModelEntry)e.nextElement();
                RJPavLdevElement elm2 = (RJPavLdevElement)entry.get("ELM");
                if (anchor.equals(elm2)) {
                    selModel.setAnchorSelectionIndex(row);
                    break;
                }
                row++;
            }
        }
    }
    /**
     * 再作成時にソート属性や列幅等を保持する
     * @return true:セーブが完了 false:セーブが失敗
     */
    public boolean saveView(){
    	// Returns false, and keeps the earlier snapshot, when a save is already waiting to be
    	// restored.
    	boolean ret = false;
    	if(restore_tbl == null){
    		
            restore_tbl =  null; // null = not saved.
            restore_scr = null;
        	
	        RJHihTable tbl = this.getTable();
	        JScrollPane spn = this.getScrollPane();
	        
	        try {
	            // With no table yet there is nothing to save, so false is returned.
	            if(tbl != null ) {
	                restore_tbl = new DefaultTableViewRestorer(tbl);
	                restore_scr = new DefaultScrollPaneViewRestorer(spn);
	                ret = true;
	            }
	        }catch (Exception ex){
	            ex.printStackTrace();
	        }
    	}
    	return ret;
    }
    /**
     * saveViewで保存した情報を元に復元する
     */
    public void restoreView(){
    	
        RJHihTable tbl = this.getTable();
        JScrollPane spn = this.getScrollPane();
        try {
            if(restore_tbl != null ) {
	            // Adds the bits 0x3000 to the restorer's current mode and keeps the other bits.
	            restore_tbl.setRestoreMode(restore_tbl.getRestoreMode()|0x3000);
	            
	            RJComTableParser parser = new RJComTableParser();
	            String[] parseColumns = new String[1];
	            parseColumns[0] = tbl.getColumnName(0);
	            parser.setColumnToSearch(parseColumns);               /* 検索対象のカラムを指定 *//* 1列目を基準に行を特定 */
	            restore_tbl.setComponentParser(parser);               /* 行の特定方法をセット */
	            
	            // Releasing and nulling the snapshot makes a second restoreView do nothing and
	            // lets the next saveView capture again.
	            restore_tbl.restoreViewComponent(tbl);
	            restore_tbl.releaseSavedViewComponent();
				restore_tbl = null;
            }
            // The scroll state is restored and cleared on its own, after the table state.
            if(restore_scr != null){
	            restore_scr.restoreViewComponent(spn);
	            restore_scr.releaseSavedViewComponent();
	            restore_scr = null;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
