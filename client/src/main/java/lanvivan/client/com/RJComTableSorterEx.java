/*
 * Sorts a JTable's rows by one column, extending the superclass sorter with typed comparisons.
 * Sort either hands the column to the superclass or, in extended mode, calls SortEx with an order
 * that flips on each repeat click of the same column. SortEx copies the row vectors in vect into
 * the cd grid and lets getSortAttr choose text, long-key or numeric comparison from the first
 * row's cell. It then exchange-sorts whole rows and pushes cd back into the model, restoring
 * selection, renderers and column widths. old_col, sort_mode, cd, vect, tbl and model are
 * inherited state shared with the superclass.
 */
package lanvivan.client.com;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;


public class RJComTableSorterEx extends RJComTableSorter {

    /**
     * Set by the constructor, so each sorter keeps its own mode.
     */
    private int sortKind = 0;

    /**
     * Plain mode: Sort goes straight to the superclass.
     */
    public RJComTableSorterEx(JTable table) {
        super(table);
        sortKind = 0;
    }

    /**
     * exFunc true selects the extended sort in Sort and lets getSortAttr return a typed mode;
     * false behaves like the one-argument constructor.
     */
    public RJComTableSorterEx(JTable table,boolean exFunc) {
        super(table);

        if (exFunc) {
            sortKind = 1;
        }
        else {
            sortKind = 0;
        }
    }
    
    public void Sort(int col){

        if (sortKind == 0) {
            super.Sort(col);
        }
        else {
            // A new column always starts ascending (mode 0); the same column keeps the mode
            // toggled after its last sort.
            if (col != old_col) {
                sort_mode=0;
                old_col=col;
            }

            SortEx(col,sort_mode);

            // Flip for the next click, so clicking one column three times sorts it ascending,
            // descending, ascending.
            if (sort_mode == 0 ){
                sort_mode = 1;
            } else {
                sort_mode = 0;
            }
            // Runs after the toggle, so it sees sort_mode already set for the next click.
            saveSortState();
        }
    }

    /**
     * Picks how SortEx compares column col from the sort attribute of the row-0 cell in cd, so cd
     * must already be rebuilt. 0 means case-insensitive text, 2 the cell's long sort value, 3
     * signed numeric parsing and 1 unsigned numeric parsing. Attribute 1 returns 1 without looking
     * at the cells; any other non-zero attribute returns 1 or 0 from the scan below.
     */
    private int getSortAttr(int col,int vect_size) {

        int ret_code = 1;

        int sort_type = cd[0][col].getSortAttr();

        // In plain mode every column compares as text, whatever its attribute.
        if (sort_type == 0 || sortKind == 0) {
            return 0;
        }
        if ((sort_type == 2) ||
            (sort_type == 3)) {
            return sort_type;
        }

        if ((sort_type == 0) ||
            (sort_type == 1) ||
            (sort_type == 2) ||
            (sort_type == 3) ||
            (sortKind == 0) ) {
        }
        else {
            // Numeric sort only when every non-empty cell starts with a digit or '.'
            for (int x=0;x<vect_size;x++) {
                // Assumes each cell's user object is a String; an empty cell is skipped and does
                // not block numeric sorting.
                String s = (String) cd[x][col].getUserObject();

                char c[] = new char[s.length()];
                int len  = s.length();
                if (len > 0 ) {
                    s.getChars(0,s.length(),c,0);
    
                    if (!((c[0] >= '0' && c[0] <= '9') || (c[0] == '.'))) {
                        ret_code = 0;
                        break; 
                    }
                }
            }
        }
        return ret_code;
    }

    /**
     * Parses the leading run of digits and '.', e.g. "12.5kg" gives 12.5. Empty text or a
     * non-numeric first character gives -1.0. A prefix that does not parse, such as "1.2.3", also
     * gives -1.0.
     */
    private double getNumeric(String s) {

        double num_cnv = -1.0;

        char c[] = new char[s.length()];
        int len = s.length();
        if (len > 0 ) {
            s.getChars(0,s.length(),c,0);
        }
        else {
            return num_cnv;
        }

        int a = 0;

        // a counts the leading characters that are digits or '.'; for example, "12.5kg" gives a =
        // 4.
        for (int x=0;x<c.length;x++) {
            if (!((c[x] >= '0' && c[x] <= '9') || (c[x] == '.'))) {
                break;
            }
            a++;
        }
        if (a > 0) {
            char[] op_char = new char[a];
            for (int x=0;x<c.length;x++) {
                if (!((c[x] >= '0' && c[x] <= '9') || (c[x] == '.'))) {
                    break;
                }
                // The run stops at the same index as above, so x stays below a; op_char starts as
                // zero chars, so += just copies c[x].
                op_char[x] += c[x];
            }
            String op = new String(op_char);
            try {
                // A run made only of "." passes the scan but throws here, giving -1.0.
                num_cnv = Double.parseDouble(op);
            } catch (NumberFormatException e) {
                num_cnv = -1.0;
            }

        }
        return num_cnv;
    }

    /**
     * Like getNumeric, but it also accepts '+' and '-' in the leading run, so "-3.5" gives -3.5
     * and "+5" gives 5.0. Empty or unparsable text gives Double.MIN_VALUE, the smallest positive
     * double. Such cells therefore sort just above 0.0: after negatives and zero, before any
     * larger positive value.
     */
    private double getNumericEx(String s) {

        double num_cnv = Double.MIN_VALUE;

        char c[] = new char[s.length()];
        int len = s.length();

        if (len > 0 ) {
            s.getChars(0,s.length(),c,0);
        }
        else {
            return num_cnv;
        }

        int a = 0;

        // Signs are accepted anywhere in the run, so "1-2" is taken whole and then fails to parse.
        for (int x=0;x<c.length;x++) {
            if (!((c[x] >= '0' && c[x] <= '9') ||
                  (c[x] == '.') ||
                  (c[x] == '-') ||
                  (c[x] == '+') ) ) {
                break;
            }
            a++;
        }
        if (a > 0) {
            char[] op_char = new char[a];
            for (int x=0;x<c.length;x++) {
                if (!((c[x] >= '0' && c[x] <= '9') || (c[x] == '.') || (c[x] == '-') || (c[x] == '+'))) {
                    break;
                }
                op_char[x] += c[x];
            }
            String op = new String(op_char);
            try {
                num_cnv = Double.parseDouble(op);
            } catch (NumberFormatException e) {
                num_cnv = Double.MIN_VALUE;
            }
        }
        return num_cnv;
    }


    /**
     * order 0 sorts ascending and order 1 descending. The data is read afresh from vect and the
     * column names from model, so cd and hed are overwritten on every call.
     */
    public void SortEx(int col,int order) {

        String s,op;
        RJComCellDat xx,yy;
        
        double x,y;
        RJComCellDat xtmp;
        // Read before the model is replaced. The row of the first selected index is selected
        // again afterwards, wherever the sort puts it.
        int[] ixs = tbl.getSelectedRows();
        Object selcell = (ixs.length != 0 && model.getColumnCount() != 0) ? model.getValueAt(ixs[0],0) : null;
        int i =0;
        int j =0;
        int colcnt=0;
        int vect_size = vect.size();
        // The column count comes from the first row vector; every row is expected to have at least
        // that many cells.
        if (vect_size != 0) {
            colcnt = ((Vector) vect.get(0)).size();
        }
        
        // Widths are taken from the header's column model before the model is reset and written
        // back at the end.
        TableColumnModel tcm = tbl.getTableHeader().getColumnModel();
        
        int[] prev_width;
        prev_width = new int[colcnt];
        
        int sorttype = 0;
        
        if (colcnt!=0&&vect_size!=0) {
            for (j=0;j<colcnt;j++) {
                TableColumn acol = tcm.getColumn(j);
                prev_width[j] = acol.getPreferredWidth();
            }
        
            // hed and cd are rebuilt here; swaps in cd do not reorder the vectors held in vect.
            hed = new String[colcnt];
            for (j=0;j<colcnt;j++) {
                hed[j] = model.getColumnName(j);
            }
        
            cd = new RJComCellDat[vect_size][colcnt];
        
            for(i=0; i<vect_size;i++){
                Vector vv = (Vector)vect.get(i);
                for (j=0;j<colcnt;j++) {
                    cd[i][j] = (RJComCellDat) vv.get(j);
                }
            }
        
            sorttype = getSortAttr(col,vect_size);
        }
        // Exchange sort: for each i, every later row j is compared with row i and the whole rows
        // are swapped when out of order, so row i ends holding the extreme value. For example,
        // ascending on 3,1,2: i=0 swaps 3 and 1, giving 1,3,2; i=1 swaps 3 and 2, giving 1,2,3.
        // Equal keys are swapped too, so ties do not keep their previous order.
        for(i=0; i<vect_size-1;i++){
            if (sorttype == 0) {
                for (j=i+1; j<vect_size;j++){
                    xx = cd[i][col];
                    yy = cd[j][col];                        
    
                    s = (String)xx.getUserObject();
                    op=s;
                    s = (String)yy.getUserObject();
                    // compareToIgnoreCase(s) < 1 means <= 0, so order 1 swaps whenever row i is
                    // not greater, and the largest text rises to the top.
                    if ((order==0&&op.compareToIgnoreCase(s)>=0) ||
                        (order==1&&op.compareToIgnoreCase(s)< 1) ){
                        for (int k=0;k<colcnt;k++){
                            xtmp    = cd[i][k];
                            cd[i][k]=cd[j][k];
                            cd[j][k]=xtmp;
                        }
                    }
                }
            } 
            else if (sorttype == 2) {
                long a,b;
                for (j=i+1; j<vect_size;j++){
                    // The sort value is read again for each j because the swap below changes which
                    // cell sits in row i.
                    a=cd[i][col].getSortValue();
                    b=cd[j][col].getSortValue();
                    if ((order==0&&a>=b)||
                        (order==1&&a<=b)){
                        for (int k=0;k<colcnt;k++){
                            xtmp    = cd[i][k];
                            cd[i][k]=cd[j][k];
                            cd[j][k]=xtmp;
                        }
                    }
                }
            } 
            else if (sorttype == 3) {
                for (j=i+1; j<vect_size;j++){
                    s = (String) cd[i][col].getUserObject();
                    x = getNumericEx( s);
                    y = getNumericEx( (String) cd[j][col].getUserObject());
    
    
                    if ((order==0&&x>=y)||
                        (order==1&&x<=y)){
                        for (int k=0;k<colcnt;k++){
                            xtmp    = cd[i][k];
                            cd[i][k]=cd[j][k];
                            cd[j][k]=xtmp;
                        }
                    }
                }
            } 
            else {
                for (j=i+1; j<vect_size;j++){
                    s = (String) cd[i][col].getUserObject();
                    x = getNumeric( s);
                    y = getNumeric( (String) cd[j][col].getUserObject());
    
    
                    if ((order==0&&x>=y)||
                        (order==1&&x<=y)){
                        for (int k=0;k<colcnt;k++){
                            xtmp    =  cd[i][k];
                            cd[i][k]=  cd[j][k];
                            cd[j][k]=  xtmp;
                        }
                    }
                }
            }
        }
        // With no rows, the model, renderers and selection are left untouched.
        if(vect_size>0){
            model.setColumnCount(colcnt);
            model.setRowCount(vect_size);
            model.setDataVector(cd,(Object [])hed);
            tbl.setModel(model);
            if(ixs.length!=0){
                restoreSelection(selcell);
            }
            DefaultTableColumnModel cm = (DefaultTableColumnModel) tbl.getColumnModel();
            
            TableColumn[] col_w= null;
            col_w = new TableColumn[colcnt];
            
            // One RJComTblCRenderer, with selection colour code 1, is shared by all columns.
            cellr = new RJComTblCRenderer(1);
            for (j=0; j<colcnt; j++){
                col_w[j] =  cm.getColumn(j);
                col_w[j].setCellRenderer(cellr);
            }
            col_w[colcnt-1].setResizable(false);
        }
        
        // Applies the widths saved at the start, so column sizes survive the model reset; with no
        // rows colcnt is 0 and nothing runs.
        for (j=0;j<colcnt;j++) {
            TableColumn acol = tcm.getColumn(j);
            acol.setPreferredWidth(prev_width[j]);
        }
    }
}
