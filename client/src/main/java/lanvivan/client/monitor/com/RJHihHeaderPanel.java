/*
 * Builds a header strip on a GridBagLayout. A possibly multi-line title sits in column 0, an
 * optional extra component in column 1, a stretching spacer in column 2 and a trailing component
 * in column 3. setHeader resolves the label text and colors through RJHihGuidance, splits the text
 * into lines, and sizes the panel from the line count and the widest line. setComponent and
 * setExtra span gridheight rows, so they line up with all label rows only when they are called
 * after setHeader.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class RJHihHeaderPanel extends RJHihPanel
{
    
    /**
     * <code>thisLayout</code> このオブジェクトで使うレイアウトマネージャ
     */
    private GridBagLayout thisLayout = new GridBagLayout();

    /**
     * <code>headerLabel</code> ヘッダーのラベル
     */
    private JLabel headerLabel = null;
    
    /**
     * <code>thisSize</code> このオブジェクトの大きさ
     */
    private Dimension thisSize = new Dimension(80, 28);
    
    /**
     * <code>gridheight</code> グリッドの縦の数
     */
    private int gridheight = 1;
    
    public RJHihHeaderPanel()
    {
	this((String)null);
    }
    
    public RJHihHeaderPanel(String headerText)
    {
	super();
	setBackground(RJHihGuideDef.headerBgColor);

	setLayout(thisLayout);
	
	setHeader(headerText);
    }
    
    public void setHeader(String headerText)
    {
	// Only the first header whose text is non-empty builds labels. Later calls skip this block but
	// still reapply the preferred size.
	if (headerText != null && headerLabel == null) {
	    // ヘッダーのラベルとバックグランドカラーとラベルカラーを作成
	    String label = RJHihGuidance.text(headerText);
	    Color fg = RJHihGuidance.color(headerText);
	    // The background color is looked up under the header key with "PanelBgClr" appended.
	    Color bg = RJHihGuidance.color(headerText + "PanelBgClr");
	    if (label == null) { label = headerText; }
	    if (fg == null) { fg = Color.white; }
	    if (bg != null) { setBackground(bg); }
	    
	    int maxNumber = 0;

	    // このオブジェクトのサイズ
	    thisSize.height = 4;

	    int pos = 0;
	    int number = 0;
	    // An empty label skips the loop and leaves headerLabel null, giving a 4 by 16 panel, and a
	    // later setHeader call may still fill it.
	    while (pos < label.length()) {
		// The split marker is the two characters backslash and 'n', not a newline character, which
		// is why pos then skips 2. For example, "Read" + backslash + "nWrite" yields the lines
		// "Read" and "Write".
		int npos = label.indexOf("\\n", pos);
		if (npos < 0) { npos = label.length(); }
		headerLabel = new JLabel(label.substring(pos, npos));
		headerLabel.setForeground(fg);
		headerLabel.setFont(RJHihDef.boldFont);
		headerLabel.setHorizontalAlignment(JLabel.LEFT);
		headerLabel.setHorizontalTextPosition(JLabel.LEFT);
		int sw = stringWidth(headerLabel, headerLabel.getText());
		headerLabel.setPreferredSize(new Dimension(sw, 24));
		
		// サイズの再設定
		thisSize.height += 24;
		maxNumber = Math.max(maxNumber, sw);
		
		// 追加
		add(headerLabel, new GridBagConstraints(0, number, 1, 1, 0.0, 0.0
		    ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL
		    ,new Insets(0, 8, 0, 8), 0, 0));
		
		pos = npos+2;
		number++;
	    }
	    
	    // サイズの決定
	    thisSize.width = maxNumber+16;
	    // An empty filler with weighty 1.0 below the last line takes the spare height, keeping the
	    // lines at the top.
	    add(new JLabel(), new GridBagConstraints(0, number, 1, 1, 0.0, 1.0
		,GridBagConstraints.CENTER, GridBagConstraints.NONE
		,new Insets(0, 0, 0, 0), 0, 0));
	    // gridheight starts at 1 and adds the line count, so two lines make 3, spanning both label
	    // rows and the filler row.
	    gridheight += number;
	    
	    // グリッドのスペースの設定
	    add(new JLabel(), new GridBagConstraints(2, 0, 1,
		gridheight, 1.0, 1.0, GridBagConstraints.CENTER,
		GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
		0, 0));

	}
	
	setPreferredSize(thisSize);
    }
    
    public void setComponent(JComponent comp)
    {
	// Placed in column 3, past the spacer, so the component sits at the right end of the header.
	add(comp, new GridBagConstraints(3, 0, 1, gridheight, 0.0, 0.0,
	    GridBagConstraints.EAST, GridBagConstraints.NONE,
	    new Insets(0, 8, 0, 8), 0, 0));
    }
    
    
    public void setExtra(JComponent comp)
    {
	// Placed in column 1, directly after the labels, with a 16-pixel gap on its left.
	add(comp, new GridBagConstraints(1, 0, 1, gridheight, 0.0, 0.0,
	    GridBagConstraints.CENTER, GridBagConstraints.NONE,
	    new Insets(0, 16, 0, 0), 0, 0));
    }

}
