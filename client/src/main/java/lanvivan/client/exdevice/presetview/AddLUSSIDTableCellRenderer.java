/*
 * Renders each cell of the two-column CULDEV/SSID table as a freshly built JLabel. Colours, font,
 * per-column alignments and icons are looked up once in the constructor from the shared managers
 * and reused for every cell. For each call the model column picks the icon and alignment, and the
 * selection and table focus state pick the colours. When the cell value is null, no label is built
 * and null is returned.
 */
package lanvivan.client.exdevice.presetview;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;

class AddLUSSIDTableCellRenderer implements TableCellRenderer {
	private Color mclrNormalForeground;
	private Color mclrSelectedForeground;
	private Color mclrSelectedBackground;
	private Color mclrUnfocusedSelectedForeground;
	private Color mclrUnfocusedSelectedBackground;

	private Font mfntNormalFont;

	/**
	 * Horizontal alignment per model column, indexed by the AddLUSSIDTableModel column constants;
	 * it has exactly two slots.
	 */
	private volatile int[] miarCurrentAlignments;

	/**
	 * Icons loaded once by file name from IconManager so that each render call reuses the same
	 * instances.
	 */
	private Icon micoNormalLDEV, micoLUSELDEV;

	AddLUSSIDTableCellRenderer() {
		ColorManager aColorManager = ColorManager.getInstance();
		mclrNormalForeground = aColorManager.getDefaultCharacterColor();

		mclrSelectedForeground = aColorManager.getSelectedLineForeground();
		mclrSelectedBackground = aColorManager.getSelectedLineBackground();
		mclrUnfocusedSelectedForeground = aColorManager
				.getUnfocusedSelectedLineForeground();
		mclrUnfocusedSelectedBackground = aColorManager
				.getUnfocusedSelectedLineBackground();

		mfntNormalFont = FontManager.getInstance().getNormalFont();

		// Array size 2 matches the two model column indexes, 0 and 1, used just below.
		miarCurrentAlignments = new int[2];
		miarCurrentAlignments[AddLUSSIDTableModel.COLUMN_CULDEV] = SwingConstants.CENTER;
		miarCurrentAlignments[AddLUSSIDTableModel.COLUMN_SSID] = SwingConstants.CENTER;
		
		IconManager aIconManager = IconManager.getInstance();
		micoNormalLDEV = aIconManager.getIcon("NormalLDEV.gif");
		micoLUSELDEV = aIconManager.getIcon("LUSE_LDEV.gif");

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable aTable,
			Object aData, boolean bIsSelected, boolean bHasFocus, int iRow,
			int iColumn) {

		// Stays null when aData is null, so the caller receives null for that cell.
		JLabel aRenderer = null;

		if (aData != null) {
			// The view index is mapped to the model index so that icon and alignment follow the
			// data column even after the user reorders columns.
			int iModelColumn = aTable.convertColumnIndexToModel(iColumn);
 			final Icon coDisplayIcon;
			if (iModelColumn == AddLUSSIDTableModel.COLUMN_CULDEV) {
				coDisplayIcon = micoNormalLDEV;
			} else {
					coDisplayIcon = null;
			}
			
			
			
			Font aFont = mfntNormalFont;
			Color clrForeground, clrBackground;
			boolean bOpaque;
			// Selected cells get a painted background, darker or lighter depending on whether the
			// table owns focus; unselected cells stay transparent, so the white background is
			// never painted.
			if (bIsSelected) {
				if (aTable.hasFocus()) {
					clrForeground = mclrSelectedForeground;
					clrBackground = mclrSelectedBackground;
				} else {
					clrForeground = mclrUnfocusedSelectedForeground;
					clrBackground = mclrUnfocusedSelectedBackground;
				}
				
				bOpaque = true;
			} else {
				clrForeground = mclrNormalForeground;
				clrBackground = Color.white;
				bOpaque = false;
			}

			int iDisplayPosition;
			// A cell with an icon is always left-aligned, and the text sits to the right of the
			// icon; the alignment array is consulted only for cells without an icon.
			if (coDisplayIcon != null) {
				iDisplayPosition = SwingConstants.LEFT;
			} else {
				try {
					iDisplayPosition = miarCurrentAlignments[iModelColumn];
				} catch (ArrayIndexOutOfBoundsException e) {
					// when column state is specified, this except be catched
					e.printStackTrace(System.err);
					// A model column outside the two-slot array falls back to centred text instead
					// of stopping the render.
					iDisplayPosition = SwingConstants.CENTER;
				}
			}

			final String szDisplayString;
			szDisplayString = aData.toString();
			aRenderer = new JLabel(szDisplayString);

			aRenderer.setBackground(clrBackground);
			aRenderer.setFont(aFont);
			aRenderer.setForeground(clrForeground);
			aRenderer.setHorizontalAlignment(iDisplayPosition);
			aRenderer.setHorizontalTextPosition(SwingConstants.RIGHT);
			aRenderer.setIcon(coDisplayIcon);
			aRenderer.setOpaque(bOpaque);
		}

		return aRenderer;
	}
}
