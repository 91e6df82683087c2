/*
 * Renders a table cell from an RJComCellDat as a label on a background panel, with colour and font
 * from the attribute's low four bits, alignment from bits 4 to 7 and an icon from RJIconTBL.
 * Before drawing, setFocus may add or remove the cell's row in the table's selection, and chkFocus
 * then decides whether the row counts as selected. chkFocusDomain and old_cnt carry state across
 * calls. The first stops calls that re-enter while setFocus changes the selection; the second
 * holds the selected-row count seen on the previous call. A null selection colour turns
 * highlighting off.
 */
package lanvivan.client.com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class RJComTblRend extends JLabel implements TableCellRenderer {

                Color col;
                Color selcol;

                private int currentRow = - 1;
                
                private boolean rowAttr         = false;
                private boolean selAtr          = true;
                private boolean chkFocusDomain  =false;
                /**
                 * Selected-row count from the previous call; it lets setFocus tell a selection
                 * that was just cleared from one that was already empty.
                 */
                private int     old_cnt         = 0;           

    /**
     * A sleccolor of -1 leaves selcol null, which turns off selection highlighting.
     */
    public RJComTblRend(int sleccolor) {
        super();
        col = setColor(0);
        setForeground(col);
        if(sleccolor==-1) {
            selcol = null;
        }else{
            selcol = setColor(sleccolor);
        }
    }
    public RJComTblRend() {
        super();
        col = setColor(0);
        setForeground(col);
        selcol = setColor(1);
    }
    
    /**
     * Switches highlighting on with any code but -1, or off with -1, after construction.
     */
    public void setSelCol(int sleccolor){
        if(sleccolor==-1) {
            selcol = null;
        }else{
            selcol = setColor(sleccolor);
        }
        
    }
    public Component getTableCellRendererComponent(
                    JTable table, Object obj, boolean isSelected, 
                    boolean hasFocus, int row, int column) {

        // While the flag is set, the label is returned as last drawn, text included.
        if (obj==null||chkFocusDomain==true){
            if (obj==null) {
                setText("");
                setIcon(null);
            }
            return this;
        }
        RJComCellDat dat = (RJComCellDat) obj;
        int attr         = dat.getAttr();
        setText( dat.getUserObject().toString());

        // For example, attr 0x12 gives colour code 2 (255,0,0), an italic font and centred text.
        col = setColor(attr & 0x0F);

        setFocus(table, row,hasFocus,isSelected);
        Color tmpSelcol;

        boolean isFocus = chkFocus(table, row);
        // Only whether selcol is null matters here: a non-null value is replaced by the table's
        // selection background before use.
        if (isFocus && isSelected && this.selcol!=null) {
            this.selcol = table.getSelectionBackground();
            tmpSelcol = this.selcol;
            setForeground(table.getSelectionForeground());
        } else {
            tmpSelcol = table.getBackground();
            setForeground(col);
        }


        // Codes 3 and 5 to 15 fall back to the plain font.
        switch (attr & 0x0F) {
            case 0:
                setFont(new Font("Dialog", Font.PLAIN, 12));
                break;
            case 1:
                setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
                break;
            case 2:
                setFont(new Font("Dialog", Font.ITALIC, 12));
                break;
            case 4:
                setFont(new Font("Dialog", Font.BOLD, 12));
                break;
            default:
                setFont(new Font("Dialog", Font.PLAIN, 12));
                break;
        }
        setBackground(tmpSelcol);

        int iconId = dat.getIcon();
        if(iconId!=0){
            Icon icon = RJIconTBL.getIcon(iconId);
            if (icon != null) {
                setIcon(icon);
                setIconTextGap(8);
            } else {
                setIcon(null);
            }
        }
        else{
            setIcon(null);            
        }

        // Codes 3 and above keep the alignment left by the previous cell drawn.
        switch ((attr & 0xF0) / 0x10) {
            case 0:
                setHorizontalAlignment(SwingConstants.LEFT);
                break;
            case 1:
                setHorizontalAlignment(SwingConstants.CENTER);
                break;
            case 2:
                setHorizontalAlignment(SwingConstants.RIGHT);
                break;
            default :
                break;
        }

        // The label stays non-opaque, so the panel paints the background colour and holds the
        // label sized to the cell.
        JPanel bgPanel = new JPanel();

        bgPanel.setLayout(null);
        
        Rectangle rect;

        rect = table.getCellRect(row, column,true);
        bgPanel.setBackground(tmpSelcol);
        setBounds(0,0,rect.width,rect.height);
        bgPanel.add(this);

        return bgPanel;
    }

    /**
     * Acts only when no row is selected. If the selection was already empty on the previous call,
     * a focused cell selects its row. On the first call after the selection emptied, it removes
     * the row instead and does not select it.
     */
    void setFocus(JTable table, int row, boolean isFocus,boolean setSel){

        
        int selRowCount = table.getSelectedRowCount();
    
        if (selRowCount == 0 && old_cnt == 0) {
            if (isFocus) {
                int collen = table.getColumnCount(); 
                for (int i = 0; i < collen; i++) {
                    // The loop stops at the first unselected cell, so the row is changed at most
                    // once per call.
                    if (!table.isCellSelected(row,i)){
                        // Guard against re-entrant rendering while the selection changes
                        chkFocusDomain = true;
                        table.addRowSelectionInterval(row,row);
                        chkFocusDomain = false;
                        break;
                    }
                }
            }
    
            
        }else if (selRowCount == 0 && old_cnt != 0) {
            if (isFocus) {
            int collen = table.getColumnCount();
                for (int i = 0; i < collen; i++) {
                    if (!table.isCellSelected(row,i)){
                        chkFocusDomain = true;
                        table.removeRowSelectionInterval(row,row);
                        chkFocusDomain = false;
                        
                        break;}

                    }
                }
        }
        // Stored on every call, so the second branch applies to one call only; the next focused
        // paint with no selection selects the row again.
        old_cnt = selRowCount;
    }

    /**
     * A row counts as focused when any of its cells is selected.
     */
    public boolean chkFocus(JTable table, int row) {

        int colCount = table.getColumnCount();
        boolean isFocus = false;
        
        for (int column = 0; column <colCount; column++) {
            if (table.isCellSelected(row,column)) {
                isFocus = true;
                break;
            }else {
                isFocus = false;
            }
        }
        return isFocus;
    }                    

    /**
     * Maps codes 0 to 15 to fixed RGB colours and anything else to black; it returns a new Color
     * and changes no field.
     */
    public Color setColor(int cd){

       Color color;
       switch(cd){
         case 0:
           color = new Color(0, 0, 0);
           break;
         case 1:
           color = new Color(0, 0, 255);
           break;
         case 2:
           color = new Color(255, 0, 0);
           break;
         case 3:
           color = new Color(255, 0, 255);
           break;
         case 4:
           color= new Color(0, 255 , 0);
           break;
         case 5:
           color = new Color(0, 255 , 255);
           break;
         case 6:
           color = new Color(255, 255 , 0);
           break;
         case 7:
           color = new Color(255, 255 , 255);
           break;
         case 8:
           color= new Color(0, 0 , 128);
           break;
         case 9:
           color= new Color(128, 0 , 0);
           break;
         case 0xA:
           color = new Color(128, 0 , 128);
           break;
         case 0xB:
           color= new Color(0, 128 , 0);
           break;
         case 0xC:
           color = new Color(0, 128 , 128);
           break;
         case 0xD:
           color = new Color(128, 128 , 0);
           break;
         case 0xE:
           color = new Color(128, 128 , 128);
           break;
         case 0xF:
           color = new Color(170, 120 , 210);
             break;
         default :
           color = new Color(0, 0, 0);
      }
       return color;
    }
}
