package lanvivan.client.devicehealth;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataControl;

/**
 * Renders RJDevHealthCellDat cells. The low nibble of the cell attribute selects the text color
 * index and the high nibble selects alignment; for example, attribute 0x12 gives color 2 and
 * CENTER.
 */
public class RJDevHealthTblCRenderer extends RJComTblCRenderer {

    //色管理用
    Color col;
    Color selcol;
    private int currentRow = -1;
    private boolean rowAttr = false;
    static RJDataControl datCtl;

    /**
     * Constructor
     *
     * @param   backcol color index used for the selection background
     */
    RJDevHealthTblCRenderer(int backcol) {
        //fix the text and backgrownd colors
        col = setColor(0);
        super.setForeground(col);
        selcol = setColor(backcol);
    }
    RJDevHealthTblCRenderer() {
        //fix the text and backgrownd colors
        col = setColor(0);
        super.setForeground(col);
        selcol = setColor(1);
    }

    //===================================================================
    // Issued methods
    //===================================================================

    //renderer

    public Component getTableCellRendererComponent(
        JTable table, Object dat, boolean isSelected, boolean hasFocus, int row, int column) {

        // A null cell returns the shared renderer with empty text, no icon and the table colors.
        if (dat == null) {
            setText("");
            super.setIcon(null);
            super.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
            super.setBackground(isSelected ? selcol : table.getBackground());
            return this;
        }

        // Any other non-null value type throws ClassCastException here.
        RJDevHealthCellDat cel = (RJDevHealthCellDat) dat;

        //check status [NEW, ][?,!]
        cel.getStatus();

        //get attribute and assort the color and alignment atribute
        int attribute = cel.getAttr();

        //get data contents
        Object objCel = cel.getUserObject();
        // The user object must be non-null, or toString throws.
        String str = objCel.toString();
        setText(str);

        //get text color atribute
        int textColor = attribute & 0x0f;
        int txtcolor = textColor;

        //retrieve Color instance matchied to this color
        col = setColor(txtcolor);

    //---- get Colors including selection and focus consideration
        //check if this row has focus.
        boolean isActiveRow = chkFocus(table,row,hasFocus,isSelected);

        Color bc,tc;
        // Selected or focused rows both use the selection background given to the constructor.
        if (isSelected || isActiveRow) {
            bc = selcol;
            tc = table.getSelectionForeground();
        }
        else {
            bc = table.getBackground();
            tc = col;
        }
        super.setForeground(tc);
        super.setBackground(bc);

        //-------------------------------
        // set image
        //-------------------------------
        Icon icon = cel.getIconData();
        if (icon != null) {
            super.setIcon(icon);
            super.setIconTextGap(8);
        }
        else
            super.setIcon(null);

        // get alignment info
        short aln = (short)((attribute & 0xf0) / 0x10);
        // Values 3 to 15 fall through and keep the alignment left by the previously rendered cell.
        switch (aln){ 
        case 0x0: super.setHorizontalAlignment(JLabel.LEFT); break; //0:LEFT
        case 0x1: super.setHorizontalAlignment(JLabel.CENTER); break; //1:CENTER
        case 0x2: super.setHorizontalAlignment(JLabel.RIGHT); break; //2:RIGHT
        }

        // Under a null layout the label is not sized, so setBounds must give it the full cell
        // rectangle. The panel paints the same background around it.
        JPanel panel = new JPanel();
        panel.setLayout(null);
        //set bound info
        Rectangle rect = table.getCellRect(row, column, true);
        panel.setBackground(bc);
        this.setBounds(0,0,rect.width,rect.height);
        panel.add(this);

        return panel;
    }

    private void setDataCtl(RJDataControl dc) {
        datCtl = dc;
    }

}
