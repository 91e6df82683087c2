/*
 * Renders rows of a tree of RJLunTNode values. Each node's attribute picks the text color and
 * font, and its icon numbers pick the icon through RJIconTBL. setColor stores its result in the
 * shared field col, which getTreeCellRendererComponent reads right after calling it. Colors and
 * font are set before the base renderer runs, and node icons are applied afterwards so they
 * replace its default icon.
 */
package lanvivan.client.lunpns;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import lanvivan.client.com.RJIconTBL;

/**
 * LUN または PNのツリーノードに合わせて表示を行うアイテムレンダラーです.<br>
 */
public class RJLunTreeRenderer extends DefaultTreeCellRenderer {

	Color col;
	Color selCol;
	Color selbCol;
	/**
	 * When true, selected rows keep the node's own text color instead of selCol.
	 */
	boolean keepCol;

/**
 *  RJLunTreeRenderer オブジェクトのインスタンスを生成.<br>
 */
	public RJLunTreeRenderer() {
		setColor(0);
		setTextNonSelectionColor(col);
		// Saves the look-and-feel selection colors so every row can reapply them after the
		// per-node setters.
		selCol = getTextSelectionColor(); 
		selbCol = getBackgroundSelectionColor(); 
	}
	
/**
 *  RJLunTreeRenderer オブジェクトのインスタンスを生成.<br>
 * @param ft int　0 以外なら選択時も非選択時の色で表示
 */
	public RJLunTreeRenderer(int ft) {
		setColor(0);
		setTextNonSelectionColor(col);
		if ( ft != 0 ) {
			keepCol = true;
			// With any nonzero ft, selected rows show the non-selection text color and background,
			// so selection looks unchanged.
			selCol  = getTextNonSelectionColor();
			selbCol = getBackgroundNonSelectionColor();
		} else {
			selCol = getTextSelectionColor(); 
			selbCol = getBackgroundSelectionColor(); 
		}
	}
    /**
     * Configures the renderer based on the passed in arguments.
     */
	public Component getTreeCellRendererComponent(JTree tree, Object value,
                  boolean sel, boolean expanded, boolean leaf, int row,
                  boolean hasFocus) {
		Icon icon = null;
   		RJLunTNode node = (RJLunTNode)value;
		// Uses the tree's real expansion state of the node's path, not the expanded argument, to
		// choose between the two icons.
		boolean isOpen = tree.isExpanded(node.makePath());
		// Only the low four bits count; attr 0x24 gives 4, which means green text and a bold font.
		setColor(node.getAttr()&0xf);
		switch(node.getAttr()&0xf) { // set Font from attr
		case 1:
			setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12)); 
			break;
		case 2:
			setFont(new Font("Dialog", Font.ITALIC, 12)); 
			break;
		case 4:
		case 11:
			setFont(new Font("Dialog", Font.BOLD, 12)); 
			break;
		default:
			setFont(new Font("Dialog", Font.PLAIN, 12)); 
			break;
		}
		setTextNonSelectionColor(col);
		setTextSelectionColor(keepCol ? col : selCol);
		setBackgroundSelectionColor(selbCol);

		super.getTreeCellRendererComponent(
					tree, node.getUserObject(), sel,
					expanded, leaf, row, hasFocus);

		int iOpen = node.getIcon(); 
		int iClose = node.getOpenIcon(); 
		// Open icon 3 with close icon -1 always shows icon 3; icon -1 on a collapsed node leaves
		// the base renderer's icon.
		if( iOpen != -1  // normal icon set
		 && (iClose == -1 || !isOpen)) { // no open icon, or node closed
			icon = RJIconTBL.getIcon(iOpen);
			if(icon != null)
				setIcon(icon);
		} else if(isOpen && iClose != -1) {
			icon = RJIconTBL.getIcon(iClose);
			if(icon != null)
				setIcon(icon);
		} 
		return this;
	}

/**
 *  テキストの色を設定.<br>
 * @param c int 色番号 (1～15, それ以外は黒)
 */
    public void setColor(int c) {
		switch(c) {
		case 1:
			col = new Color(0,0,255);
			break;
		case 2:
			col = new Color(255,0,0);
			break;
		case 3:
			col = new Color(255,0,255);
			break;
		case 4:
			col = new Color(0,255,0);
			break;
		case 5:
			col = new Color(0,255,255);
			break;
		case 6:
			col = new Color(255,255,0);
			break;
		case 7:
			col = new Color(255,255,255);
			break;
		case 8:
			col = new Color(0,0,128);
			break;
		case 9:
			col = new Color(128,0,0);
			break;
		case 10:
			col = new Color(128,0,128);
			break;
		case 11:
			col = new Color(0,128,0);
			break;
		case 12:
			col = new Color(0,128,128);
			break;
		case 13:
			col = new Color(128,128,0);
			break;
		case 14:
			col = new Color(128,128,128);
			break;
		case 15:
			col = new Color(170,120,210);
			break;
		// Covers 0 and anything outside 1 to 15, so the text is black.
		default:
			setColor(0,0,0);
			break;
		}
    }
/**
 *  テキストの色を設定.<br>
 * @param r int red
 * @param g int green
 * @param b int blue
 */
    public void setColor(int r, int g, int b) {
		col = new Color(r,g,b);
    }
}
