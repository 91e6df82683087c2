/*
 * Draws one table cell from an RJComCellDat: the low four bits of its attribute pick the text
 * colour and font, bits 4 to 7 the horizontal alignment, and its icon id an icon from RJIconTBL.
 * One label instance is reused for every cell; each call sets it up and returns it inside a new
 * JPanel that paints the background. Selected cells take the table's selection colours, as does a
 * focused cell in a table with no selected row. While painting, the renderer may also change the
 * table's selection through chkFocus.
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

public class RJComTblCRenderer extends JLabel implements TableCellRenderer {

                /**
                 * Current text colour; setColor overwrites it on every call.
                 */
                Color col;
                Color selcol;

                private int currentRow = - 1;
                
                private boolean rowAttr         = false;

    /**
     * The stored selection colour is replaced by the table's selection background before it is
     * ever used for painting.
     */
    public RJComTblCRenderer(int sleccolor) {
        super();
        col = setColor(0);
        setForeground(col);
        selcol = setColor(sleccolor);
        
    }
    /**
     * ヘッダ上の位置 x が列の境界の近くなら列幅変更のカーソルにする。
     */
    public void moveCursors(javax.swing.table.JTableHeader thead, int x) {
        javax.swing.table.TableColumnModel cm = thead.getColumnModel();
        int edge = 0;
        boolean near = false;
        for (int i = 0; i < cm.getColumnCount(); i++) {
            // edge is the right border of column i; for example, widths 50 and 80 give edges 50
            // and 130, so x = 128 is within 3 pixels and shows the resize cursor.
            edge += cm.getColumn(i).getWidth();
            if (Math.abs(x - edge) <= 3) {
                near = true;
                break;
            }
        }
        thead.setCursor(java.awt.Cursor.getPredefinedCursor(near ? java.awt.Cursor.E_RESIZE_CURSOR : java.awt.Cursor.DEFAULT_CURSOR));
    }

    public RJComTblCRenderer() {
        super();
        col = setColor(0);
        setForeground(col);
        selcol = setColor(1);
    }

    public Component getTableCellRendererComponent(
                    JTable table, Object obj, boolean isSelected, 
                    boolean hasFocus, int row, int column) {

        // A null cell returns the label with no text and no icon.
        if (obj==null){
            setText("");
            setIcon(null);
            return this;
        }
        RJComCellDat dat = (RJComCellDat) obj;
        dat.getStatus();
        // For example, attr 0x21 gives colour code 1 (0,0,255), a bold italic font and right
        // alignment.
        int attr   = dat.getAttr();
        setText(   dat.getUserObject().toString());
        col = setColor(attr & 0x0F);

        Color bgColor;
        boolean isFocus = chkFocus(table, row, hasFocus,isSelected);
        // A cell uses its attribute colour only when it is neither selected nor made focused by
        // chkFocus.
        if (! isSelected && ! isFocus) {
            bgColor = table.getBackground();
            setBackground(bgColor);
            setForeground(col);
        } else {
            selcol = table.getSelectionBackground();
            bgColor = selcol;
            setBackground(bgColor);
            setForeground(table.getSelectionForeground());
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

        // When the id is non-zero but no icon is found, no icon is shown.
        int iconId = dat.getIcon();
        if(iconId != 0){
            Icon icon = RJIconTBL.getIcon(iconId);
            if (icon != null) {
                setIcon(icon);
                setIconTextGap(8);
            } else {
                setIcon(null);
            }
        } else {
            setIcon(null);
        }

        // For codes 3 and above, the alignment stays as the previous cell drawn by this shared
        // label left it.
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

        // A JLabel is not opaque by default, so its own background would not show; the null-layout
        // panel paints bgColor and holds the label sized to the cell.
        JPanel bgPanel = new JPanel();

        bgPanel.setLayout(null);
        
        Rectangle rect = table.getCellRect(row, column,true);
        bgPanel.setBackground(bgColor);
        setBounds(0,0,rect.width,rect.height);
        // Adding the shared label moves it out of the panel returned for the previous cell.
        bgPanel.add(this);

        return bgPanel;
    }

    /**
     * Returns true only when the cell has focus and the table has no selected row; in that case it
     * also selects this row, so later paints see it as selected.
     */
    public boolean chkFocus(
        JTable table, int row, boolean hasFocus, boolean isSelected) {

        boolean isFocus = false;
        if (hasFocus && table.getSelectedRowCount() == 0) {
            table.addRowSelectionInterval(row, row);
            isFocus = true;            
        }
        return isFocus;
    }                    

    /**
     * Maps codes 0 to 15 to fixed RGB colours and anything else to black, and also stores the
     * result in col.
     */
    public Color setColor(int cd){

       switch(cd){
         case 0:
           col = new Color(0, 0, 0);
           break;
         case 1:
           col = new Color(0, 0, 255);
           break;
         case 2:
           col = new Color(255, 0, 0);
           break;
         case 3:
           col = new Color(255, 0, 255);
           break;
         case 4:
           col= new Color(0, 255 , 0);
           break;
         case 5:
           col = new Color(0, 255 , 255);
           break;
         case 6:
           col = new Color(255, 255 , 0);
           break;
         case 7:
           col = new Color(255, 255 , 255);
           break;
         case 8:
           col= new Color(0, 0 , 128);
           break;
         case 9:
           col= new Color(128, 0 , 0);
           break;
         case 0xA:
           col = new Color(128, 0 , 128);
           break;
         case 0xB:
           col= new Color(0, 128 , 0);
           break;
         case 0xC:
           col = new Color(0, 128 , 128);
           break;
         case 0xD:
           col = new Color(128, 128 , 0);
           break;
         case 0xE:
           col = new Color(128, 128 , 128);
           break;
         case 0xF:
           col = new Color(170, 120 , 210);
             break;
         default :
           col = new Color(0, 0, 0);
      }
       return col;
    }
}
