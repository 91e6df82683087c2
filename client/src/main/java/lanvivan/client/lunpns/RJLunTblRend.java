/*
 * Draws the cells of an RJLunTable whose values are RJLunCell objects. The low four bits of a
 * cell's attribute pick its text colour and font style, and the next four bits pick its alignment.
 * Rows whose LUN is in the path-copy list are drawn in bold dark green. Each render also calls
 * setFocus, which can select or deselect the focused row when the table has no selection;
 * chkFocusDomain is raised during that change, so any render reached meanwhile returns the label
 * without touching it. The label is placed in a new JPanel sized to the cell, and that panel is
 * what the table paints.
 */
package lanvivan.client.lunpns;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataPathInf;

public class RJLunTblRend extends JLabel implements TableCellRenderer {
	Color col; /* 文字色  */
	Color selcol; /* 選択時背景色 */
	
	private int currentRow = -1;
	
	private boolean rowAttr = false;
	
  private boolean selAtr = true;
  // 選択行の自動設定中はtrue(再描画時の再入防止)
  private boolean chkFocusDomain = false;
  /**
   * The table's selected row count at the previous render, which lets setFocus tell whether the
   * selection has just become empty.
   */
  private int old_cnt = 0;
	
	
	/**
	 * A kind of -1 means no selection colour; any other value is passed to setColor.
	 */
	public RJLunTblRend(int kind) {
		this();
		if( kind == -1 ) {
      selcol = null;
    } else {
      selcol = setColor(kind);
    }
	}
	
	/**
	 * Defaults to black text (colour 0) and a blue selection colour (colour 1).
	 */
	public RJLunTblRend() {
		col = setColor( 0 );
		setForeground( col );
    selcol = setColor( 1 );
	}
	
	public void setSelCol( int attr ) {
    if( attr == -1 ) {
      selcol = null;
    } else {
  		selcol = setColor( attr );
    }
	}
	
	public Component getTableCellRendererComponent( JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
		// A null value clears the text and icon. While chkFocusDomain is set, a non-null value
		// returns the label as it was last set up, without building a panel.
		if (value == null || chkFocusDomain) {
			if (value == null) {
				setText("");
				setIcon(null);
			}
			return this;
		} else {
			RJLunCell jlc = (RJLunCell) value;

			int type = jlc.getAttr();

			setText(jlc.getUserObject().toString());
			
			// Example: attribute 0x14 has low nibble 4, giving green text and a bold font; its
			// high nibble gives (0x10)/16 = 1, which centres the text.
			col = setColor(type & 0x0f); /* 文字表示色 */

      // The LUN is -1 unless the current host is the path-copy host, and -1 never triggers the
      // dark green highlight.
      int lun = 0;
      if (table != null) {
				lun = getLUN(table, row);
        if (lun != -1 && isCopyPath(lun)) {
					col = setColor(11); // Path複製対象はDARK_GREEN
				}
      }
			
			setFocus((RJLunTable) table, row, hasFocus, isSelected); // 選択機能
			
			Color tmpcol;
			
			// The table's selection colours are used only when some cell in this row is selected,
			// this cell is selected and a selection colour is set; otherwise the cell gets the
			// table background and the attribute colour.
			if (chkFocus((RJLunTable) table, row) && isSelected && (this.selcol != null)) {
				// 選択時選択カラー
				if (this.selcol == null) {
					tmpcol = this.selcol;
				} else {
					tmpcol = table.getSelectionBackground();
				}
				
				this.setForeground(table.getSelectionForeground());
			} else {
				tmpcol = table.getBackground(); /* 背景表示色 */
				setForeground(col);
			}
			
			// Every font is 12-point Dialog; 0x0b is bold like 0x04, and any style code not listed
			// is plain.
			switch (type & 0x0f) /* 文字属性(字形) */
			{
				case 0x01: /* BOLD ITALIC */
					setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
					break;
				case 0x02: /* ITALIC */
					setFont(new Font("Dialog", Font.ITALIC, 12));
					break;
				case 0x04: /* ISBOLD */
					setFont(new Font("Dialog", Font.BOLD, 12));
					break;
				case 0x0b:
					setFont(new Font("Dialog", Font.BOLD, 12));
					break;
				default:
					setFont(new Font("Dialog", Font.PLAIN, 12));
					break;
			}
			
			// Path複製のpathの場合Boldかつ色変更
			if (table != null && lun != -1 && isCopyPath(lun)) {
				setFont(new Font("Dialog", Font.BOLD, 12));
				setForeground(setColor(11)); // DARK_GREEN
			}
			setBackground(tmpcol);
			
			// Icon code 0 means no icon, and a code that RJIconTBL cannot resolve also clears the
			// icon.
			if (jlc.getIcon() != 0x00) {
				Icon icon = RJIconTBL.getIcon(jlc.getIcon());
				if (icon != null) {
					setIcon(icon);
					setIconTextGap(8);
				} else {
					setIcon(null);
				}
			} else {
				setIcon(null);
			}
			
			
			// The same label is reused for every cell, so a high nibble of 3 or more keeps the
			// alignment set for the previous cell.
			switch ((type & 0xf0) / 16) { /* 文字寄せ指定(左寄せ,センタリング,右寄せ) */
				case 0x00:
					setHorizontalAlignment(LEFT);
					break;
				case 0x01:
					setHorizontalAlignment(CENTER);
					break;
				case 0x02:
					setHorizontalAlignment(RIGHT);
					break;
				default:
					break;
			}

			// A new panel is built on each call, and the label is given the cell's full size so it
			// fills the panel.
			JPanel panel = new JPanel();

			panel.setLayout( null );
			Rectangle tmpCellRect = table.getCellRect( row, column, true );

			panel.setBackground( tmpcol );
			this.setBounds(0, 0, tmpCellRect.width, tmpCellRect.height );
			panel.add( this );
			
			return panel;
		}
	}
	
	
	
	
  /**
   * If nothing is selected now or at the previous render, row selection is allowed and this cell
   * has focus, the focused row is added to the selection unless all its cells are already
   * selected. If the selection has just dropped to empty, the focused row's selection is removed
   * instead. chkFocusDomain is held true around each change.
   */
  void setFocus(RJLunTable aTable, int row, boolean hasFocus, boolean isSelected) {
    int selcnt = aTable.getSelectedRowCount();
    boolean bSelectAllowed = aTable.getRowSelectionAllowed();
    if( selcnt == 0 && old_cnt == 0 && bSelectAllowed ) {
      if( hasFocus ) {
        for( int i=0; i<aTable.getColumnCount(); i++) {
          if( aTable.isCellSelected( row, i ) == false ) {
            chkFocusDomain = true;
            aTable.addSelectionRow( row );
            chkFocusDomain = false;
            break;
    } } } }
    else if( selcnt == 0 && old_cnt != 0 && hasFocus ) {
      for( int i=0; i<aTable.getColumnCount(); i++) {
        if( aTable.isCellSelected( row, i ) == false ) {
          chkFocusDomain = true;
          aTable.removeRowSelectionInterval( row, row );
          chkFocusDomain = false;
          break;
    } } }
    old_cnt = selcnt;
  }
  
  /**
   * Returns true as soon as any cell in the row is selected; it always returns false when the
   * table does not allow row selection.
   */
  boolean chkFocus(RJLunTable aTable, int row) {
    boolean bFlg = false;
		int selcnt;
    boolean bSelectAllowed = aTable.getRowSelectionAllowed();
    if( bSelectAllowed ) {
      selcnt = aTable.getColumnCount();
      for( int i=0; i<selcnt; i++) {
        if( aTable.isCellSelected( row, i ) == true ) {
          return true;
    } } }
    return bFlg;
  }
	
	/* setColor  **************************************/
	/*  機能...指定番号の色を返します。			  */
	/*  引数...color		  :		色番号.			  */
	/**************************************************/
	public Color setColor(int color) {
		Color tmpcol;
		
		switch (color) {
			case 0x01: /* BLUE*/
        tmpcol = new Color(0, 0, 255);
				break;
			case 0x02: /* RED*/
        tmpcol = new Color(255, 0, 0);
				break;
			case 0x03: /* MAGENTA*/
        tmpcol = new Color(255, 0, 255);
				break;
			case 0x04: /* GREEN*/
        tmpcol = new Color(0, 255, 0);
				break;
			case 0x05: /* CYAN*/
        tmpcol = new Color(0, 255, 255);
				break;
			case 0x06: /* YELLOW*/
        tmpcol = new Color(255, 255, 0);
				break;
			case 0x07: /* WHITE*/
        tmpcol = new Color(255, 255, 255);
				break;
			case 0x08: /* DARK_BLUE*/
        tmpcol = new Color(0, 0, 128);
				break;
			case 0x09: /* DARK_RED*/
        tmpcol = new Color(128, 0, 0);
				break;
			case 0x0a: /* PURPLE*/
        tmpcol = new Color(128, 0, 128);
				break;
			case 0x0b: /* DARK_GREEN*/
        tmpcol = new Color(0, 128, 0);
				break;
			case 0x0c: /* TEAL*/
        tmpcol = new Color(0, 128, 128);
				break;
			case 0x0d: /* OLIVE*/
        tmpcol = new Color(128, 128, 0);
				break;
			case 0x0e: /* GRAY*/
        tmpcol = new Color(128, 128, 128);
				break;
			case 0x0f: /* LIGHT_PURPLE*/
        tmpcol = new Color(170, 120, 210);
				break;
			default: /* BLACK */
        tmpcol = new Color(0, 0, 0);
				break;
		}
		
		return (tmpcol);
	}
	
  /**
   * Reads the path object from column 0 of the row, and only when the current host equals the
   * path-copy host; it returns -1 when that check fails or the cell has no path object.
   */
  private int getLUN( JTable aTable, int row ) {
    Object strObj;
    RJDataPathInf jDataPathInf;
    int lun;
    lun = -1;
    if( RJLunGdata.m_currentHost != null && RJLunGdata.m_PathCopyHost != null && 
        RJLunGdata.m_currentHost.equals(RJLunGdata.m_PathCopyHost) ) {
      strObj = (RJLunCell)aTable.getValueAt(row, 0);
      jDataPathInf = ((RJLunCell)strObj).getPathObj();
      if( jDataPathInf != null ) lun = jDataPathInf.getLUN();
    }
    return lun;
  }
  
  /**
   * Scans m_PathCopyInf in order, reading each entry as an Integer, and returns true on the first
   * entry equal to the LUN.
   */
  private boolean isCopyPath( int lun ) {
    boolean status = false;
    for( int i=0; i<RJLunGdata.m_PathCopyInf.size(); i++) {
      if( ((Integer)RJLunGdata.m_PathCopyInf.get(i)).intValue() == lun ) {
        status = true;
        break;
    } }
    return status;
  }
  
}
