/*
 * Renders each cell of the candidate path table as a new JLabel, using colors and a font read from
 * the shared managers at construction. Column positions are mapped to model columns first, so the
 * icon and alignment follow a column when it is reordered. Model column 0 shows a port icon,
 * chosen from the path status when the row is an ExternalLu. Other columns take their alignment
 * from a per-column table. Selected rows use focus-dependent colors and are painted opaque, while
 * unselected rows are left transparent.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;

public class CandidatePathTableCellRenderer implements TableCellRenderer
{
	
	//--フィールド----------------------------------------------------------
	
	private Color mclrNormalForeground;
	private Color mclrSelectedForeground;
	private Color mclrSelectedBackground;
	private Color mclrUnfocusedSelectedForeground;
	private Color mclrUnfocusedSelectedBackground;
	private Font mfntNormalFont;
	/**
	 * Alignments are indexed by model column for nine columns and apply only to cells without an
	 * icon.
	 */
	private volatile int[] miarCurrentAlignments;
	private Icon micoAbnormalPortIcon;
	/**
	 * Default port icon for column 0, kept when the row object is not an ExternalLu.
	 */
	private volatile Icon micoCurrentIcon;
	
	//--コンストラクタ------------------------------------------------------
	
	public CandidatePathTableCellRenderer()
	{
		ColorManager colorManager = ColorManager.getInstance();
		this.mclrNormalForeground = colorManager.getDefaultCharacterColor();
		this.mclrSelectedForeground = colorManager.getSelectedLineForeground();
		this.mclrSelectedBackground = colorManager.getSelectedLineBackground();
		this.mclrUnfocusedSelectedForeground = colorManager.getUnfocusedSelectedLineForeground();
		this.mclrUnfocusedSelectedBackground = colorManager.getUnfocusedSelectedLineBackground();
		
		
		this.mfntNormalFont = FontManager.getInstance().getNormalFont();
		
		//--初期構築
		this.miarCurrentAlignments = new int[9];
		// Column 1 is left-aligned and all other columns are centred.
		this.miarCurrentAlignments[0] = SwingConstants.CENTER;
		this.miarCurrentAlignments[1] = SwingConstants.LEFT;
		this.miarCurrentAlignments[2] = SwingConstants.CENTER;
		this.miarCurrentAlignments[3] = SwingConstants.CENTER;
		this.miarCurrentAlignments[4] = SwingConstants.CENTER;
		this.miarCurrentAlignments[5] = SwingConstants.CENTER;
		this.miarCurrentAlignments[6] = SwingConstants.CENTER;
		this.miarCurrentAlignments[7] = SwingConstants.CENTER;
		this.miarCurrentAlignments[8] = SwingConstants.CENTER;
		
		IconManager manager = IconManager.getInstance();
		this.micoCurrentIcon = manager.getIcon("Port_Long_Stand_OFF.gif");
		this.micoAbnormalPortIcon = manager.getIcon("Port_Long_Stand_OFF_Abnormal.gif");
		
	}
	
	//--メソッド------------------------------------------------------------
	
	public Component getTableCellRendererComponent(JTable aTable, Object aValue, boolean isSelected, boolean aHasFocus, int aRow, int aColumn)
	{
		JLabel label = null;
		
		// A null value returns null instead of a label.
		if (aValue != null)
		{
			//--Modelベースの座標に戻す
			aColumn = aTable.convertColumnIndexToModel(aColumn);
			
			Icon normalIcon = null;
			
			if (aColumn == 0)
			{
				normalIcon = this.micoCurrentIcon;
				
				// The cast assumes the table's model is a CandidatePathTableModel; any other model
				// raises ClassCastException.
				CandidatePathTableModel currModel = (CandidatePathTableModel) aTable.getModel();
				Object dso_Row = currModel.getValueFromRowAt(aRow);
				if (dso_Row instanceof ExternalLu)
				{
					ExternalLu currLu = (ExternalLu) dso_Row;
					// For an LU row, the icon from LUOperationUtilities replaces the default icon.
					normalIcon = LUOperationUtilities.getPortIconWithPathStatus(currLu);
				}
			}
			
			//--透過部以外の本体描画色決定

			Font currStyle = this.mfntNormalFont;
			Color txtClr;
			Color bkClr;
			boolean opaque;
			
			if (isSelected)
			{
				opaque = true;
				
				// A selected row uses different colors depending on whether the table itself holds
				// focus.
				if (aTable.hasFocus())
				{
					//--フォーカス在りテーブル
					txtClr = this.mclrSelectedForeground;
					bkClr = this.mclrSelectedBackground;
				}
				else
				{
					//--フォーカス無しテーブル
					txtClr = this.mclrUnfocusedSelectedForeground;
					bkClr = this.mclrUnfocusedSelectedBackground;
				}
			}
			else
			{
				// Because the label is not opaque, the white background is not painted and the
				// table shows through.
				opaque = false;
				
				//--未選択行
				txtClr = this.mclrNormalForeground;
				bkClr = Color.white;
			}
			
			int alignment;
			
			if (normalIcon != null)
			{
				// Cells with an icon are always left-aligned, with the text placed to the right of
				// the icon.
				alignment = SwingConstants.LEFT;
			}
			else
			{
				try
				{
					alignment = miarCurrentAlignments[aColumn];
				}
				catch (ArrayIndexOutOfBoundsException aioobe)
				{
					aioobe.printStackTrace(System.err);
					alignment = SwingConstants.CENTER;
				}
			}
			
			String text = aValue.toString();
			label = new JLabel(text);
			label.setBackground(bkClr);
			label.setFont(currStyle);
			label.setForeground(txtClr);
			label.setIcon(normalIcon);
			label.setOpaque(opaque);
			label.setHorizontalAlignment(alignment);
			label.setHorizontalTextPosition(SwingConstants.RIGHT);		//テキストはアイコンの右側に配置
		}
		
		return label;
	}
	
}
