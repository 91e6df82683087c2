/*
 * Renders a table cell from an RJCVSCellDat: the status word chooses the text colour index, the
 * font style and the horizontal alignment, and the cell's own colour index fills the background.
 * The label is placed inside a fresh null-layout JPanel sized to the cell rectangle, and that
 * panel is returned to the table.
 */
package lanvivan.client.cv;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import lanvivan.client.com.RJComTblCRenderer;

public class RJCVSTblCRenderer extends RJComTblCRenderer{

  /**
   * Recomputed for every cell from the status bits, so the value set in the constructor only lasts
   * until the first non-null cell is drawn.
   */
  Color	col;		// 文字色
  Color	selcol;		// 選択時文字色
  private int currentRow = -1;
  private boolean rowAttr = false;

  /**
  	 Rendererのインスタンスを生成		(選択時文字色配色Indexつき)
     @param colorIndex 選択時文字色配色Index
  ***/
  RJCVSTblCRenderer(int colorIndex) {

  	super();

       col = setColor(0);		// 通常に文字色黒設定
       setForeground(col);
       selcol = setColor(colorIndex);			// 選択時の文字色を引数のIndexの色にする
  }

  /**
  	 Rendererのインスタンスを生成
  ***/
  RJCVSTblCRenderer() {

  	super();

      col = setColor(0);		// 通常に文字色黒設定
      setForeground(col);

      selcol = setColor(1);		// 選択時は白
  }

  /**
  	 セットされた値をCellに設定
      @(table)     JTable。
      @(value)     設定したい値。
      @(isSelected)選択された場合はtrue。
      @(hasFocus)  セルにフォーカス場合はtrue。
      @(row)       選択した行。
      @(column)    選択した列
  ***/
   public Component getTableCellRendererComponent(JTable table, Object value,

                                        boolean isSelected, boolean hasFocus,
                                        int row, int column){
  	// アイコンデータ定義(ないので未使用)
      Icon	icon = null;

      // A null cell returns the label itself, unwrapped, still holding the text, colours and font
      // from the previous cell it rendered.
      if ( value == null ){
   	  	return this;
      }

      // 背景色フラグ
      boolean bgflg = true;

      // セルデータ生成
      RJCVSCellDat celldat = (RJCVSCellDat)value;

      // 表示文字取得
      int stats = celldat.getStatus();
          // The value must be an RJCVSCellDat; any other type fails at the cast above.
          setText(celldat.getUserObject().toString());
      // (stats & 3840) / 256 takes bits 8 to 11 of the status as a value from 0 to 15. For
      // example, stats 1024 gives 4.
      col = setColor( (stats & 3840)/256 );

      // 色取得
      Color	tmpcol = setColor(celldat.GetBgColor());
      	// 選択時でも条件付きで色づけ
      bgflg = chkFocus(table, row, hasFocus, isSelected);

      // Selected, focused, or flagged by chkFocus: the text uses the table's selection foreground.
      // The background below still comes from the cell's own colour in every case.
      if (isSelected || hasFocus || bgflg) {
      		table.getSelectionBackground();
      		setForeground(table.getSelectionForeground());
      } else {
      		table.getBackground();
      		setForeground(col);
      }

      // 文字サイズ設定
      switch((stats & 3840)/256){
      	// Uses the same bits 8 to 11 as the colour. Only 1, 2 and 4 change the style: stats 512
      	// gives 2, which is italic. Any other value, including 0 and combinations such as 3, is
      	// plain.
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

      // 背景色設定
      setBackground(tmpcol);

   // アイコン設定(未使用)
      if(celldat.getIcon() != 0) {										// 0:設定なし　非0:アイコン

      		setIcon(icon);
      		setIconTextGap(8);									// アイコンとテキストの間隔
      } else {
      		setIcon(null);
      }

      // (stats & 61440) / 4096 takes bits 12 to 15. For example, stats 8192 gives 2, which is
      // right-aligned.
      switch ((stats & 61440)/4096) {		// 文字位置を設定(左寄せ、中央、右寄せ
      	case 0 : this.setHorizontalAlignment(SwingConstants.LEFT);   break;
        case 1 : this.setHorizontalAlignment(SwingConstants.CENTER); break;
        case 2 : this.setHorizontalAlignment(SwingConstants.RIGHT);   break;
        // For values above 2 the alignment is left as set by the previous cell, because the same
        // label instance is reused for every cell.
        default: break;
      }

         // A new panel is created on every call. Its null layout means the label keeps exactly the
         // bounds given below.
         JPanel retPanel = new JPanel();
         retPanel.setLayout(null);

         // The rectangle includes the intercell spacing, so the label and the panel background
         // fill the whole cell area.
         Rectangle cellSize = table.getCellRect(row,column,true);
         retPanel.setBackground(tmpcol);
         this.setBounds(0, 0, cellSize.width, cellSize.height);
   	  	 retPanel.add(this);
   	  	 return retPanel;

   }

}
