/*
 * A Swing table for the journal dialogs that fixes its look when built: 16-pixel rows, row-only
 * selection and no automatic column resizing. Data is then loaded in two calls. redrawData swaps
 * in column names and RJRCCellDatExt cells and puts one shared RJComTblCRenderer on every column.
 * setColumnsWidth applies widths, caps them and locks the column order, acting only on the columns
 * present when it is called.
 */
package lanvivan.client.hur.dialog.jnl;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTable;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.RJHurMacro;

public class RJHurBaseTable extends RJComTable implements RJHurMacro{
    /* static value ----------------------------------------------- */
    private static final String CLASSNAME = "RJHurBaseTable";

    /* class constructor ------------------------------------------ */
    public RJHurBaseTable(){
        super();
        this.initInstance();
    }

    /* setModel ---------------------------------------------------- */
    public void setModel() { super.setModel(new RJComEETableModel()); }

    /* initInstance ------------------------------------------------ */
    private void initInstance() {
      this.setColumnSelectionAllowed(false);
      this.setRowHeight(16);
      // With auto-resize off, columns keep the widths given in setColumnsWidth instead of being
      // stretched to the table width.
      this.setAutoResizeMode(AUTO_RESIZE_OFF);
      this.getTableHeader().setFont(RJComFont.itemFont);
    }

    /* redrawData -------------------------------------------------- */
    public void redrawData(String[] colNames, RJRCCellDatExt[][] cellDats) {
        // With any other model the call does nothing; the no-argument setModel installs the
        // expected RJComEETableModel. The loop below assumes the column model then holds at least
        // colNames.length columns.
        if(dataModel instanceof RJComEETableModel) {
            ((RJComEETableModel)dataModel).setDataVector(cellDats, colNames);

            /* set cell renderer */
            TableCellRenderer cRender = new RJComTblCRenderer();
            DefaultTableColumnModel atcm=(DefaultTableColumnModel)this.getColumnModel();
            for(int i=0;i<colNames.length;i++) {
                atcm.getColumn(i).setCellRenderer(cRender);
            }
        }
    }

    /* setColumnsWidth --------------------------------------------- */
    public void setColumnsWidth(int[] wsize) {
        JTableHeader tableHeader    = this.getTableHeader();

        if(null != tableHeader) {
            TableColumnModel tcmodel    = null;
            DefaultTableColumnModel atcm=null;
            int numberOfColumn          = 0;
            numberOfColumn              = this.getColumnCount();

            tcmodel=tableHeader.getColumnModel();
            atcm=(DefaultTableColumnModel)tcmodel;
            // Widths apply only when the array length matches the column count exactly; e.g. three
            // columns with {80, 120} get no widths, though the cap and the reorder lock below
            // still apply.
            if(null != wsize && wsize.length == numberOfColumn) {
                for(int i=0; i< numberOfColumn; i++) {
                    atcm.getColumn(i).setPreferredWidth(wsize[i]);
                }
            }

            for(int i=0;i<numberOfColumn;i++) {
                // Capping every column at 350 pixels also pulls down a preferred width set above
                // it, so a requested 500 ends up as 350.
                atcm.getColumn(i).setMaxWidth(350);
            }

            tableHeader.setReorderingAllowed(false);
        }
    }
}
