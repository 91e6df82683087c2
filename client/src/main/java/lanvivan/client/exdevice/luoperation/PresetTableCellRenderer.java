/*
 * Renders each cell of a preset table as a new JLabel whose icon and horizontal alignment depend
 * on which kind of preset operation is currently entered. As a DataChangeObserver, updateData
 * reacts to added-preset notifications by reading the entry class and operation number from the
 * controller's PresetManager. It then stores one of the prebuilt alignment arrays and icons in two
 * volatile fields, which getTableCellRendererComponent reads for every cell. Colors and font are
 * fetched once at construction from the singleton managers. Column 0 carries the icon, which is
 * swapped per row for Ldev and ExternalLu rows, and any icon forces left alignment.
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
import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

public class PresetTableCellRenderer implements DataChangeObserver, TableCellRenderer
{
	private Color mclrNormalForeground;
	private Color mclrSelectedForeground;
	private Color mclrSelectedBackground;
	private Color mclrUnfocusedSelectedForeground;
	private Color mclrUnfocusedSelectedBackground;
	private Font mfntNormalFont;
	/**
	 * Alignment per model column index for the current operation; stays null until the first
	 * added-preset update, and is volatile so the painting thread sees the array written by the
	 * synchronized updateData.
	 */
	private volatile int[] miarCurrentAlignments;
	/**
	 * Each alignment array is indexed by model column, so its length must cover every column the
	 * table shows for that operation; a shorter array makes the renderer fall back to CENTER.
	 */
	private int[] miarPathSettingAlignments;
	private int[] miarAddLogicalUnitAlignments;
	private int[] miarDeleteLogicalUnitAlignments;
	private int[] miarLDEVInformationAlignments;
	private int[] miarChangeParameterAlignments;
	private int[] miarCheckPathAlignments;
	private int[] miarChangeTimerAlignments;
	/**
	 * Icon placed in column 0 for the current operation; null before the first update and after an
	 * update whose entry class is null.
	 */
	private volatile Icon micoCurrentIcon;
	private Icon micoPathSettingIcon;
	private Icon micoNormalLDEVIcon;
	private Icon micoLUSELDEVIcon;
	private Icon micoAddLogicalUnitIcon;
	private Icon micoDeleteLogicalUnitIcon;
	private Icon micoChangeParameterIcon;
	private Icon micoCheckPathIcon;
	private Icon micoChangeTimerIcon;

	public PresetTableCellRenderer()
	{
		ColorManager clrmgr;
		FontManager fntmgr;
		IconManager icomgr;

		clrmgr = ColorManager.getInstance();
		mclrNormalForeground = clrmgr.getDefaultCharacterColor();
		mclrSelectedForeground = clrmgr.getSelectedLineForeground();
		mclrSelectedBackground = clrmgr.getSelectedLineBackground();
		mclrUnfocusedSelectedForeground = clrmgr.getUnfocusedSelectedLineForeground();
		mclrUnfocusedSelectedBackground = clrmgr.getUnfocusedSelectedLineBackground();
		fntmgr = FontManager.getInstance();
		mfntNormalFont = fntmgr.getNormalFont();

		miarCurrentAlignments = null;
		miarPathSettingAlignments = new int[6];
		miarPathSettingAlignments[0] = SwingConstants.LEFT;
		miarPathSettingAlignments[1] = SwingConstants.CENTER;
		miarPathSettingAlignments[2] = SwingConstants.RIGHT;
		miarPathSettingAlignments[3] = SwingConstants.CENTER;
		miarPathSettingAlignments[4] = SwingConstants.CENTER;
		miarPathSettingAlignments[5] = SwingConstants.CENTER;
		miarAddLogicalUnitAlignments = new int[6];
		miarAddLogicalUnitAlignments[0] = SwingConstants.LEFT;
		miarAddLogicalUnitAlignments[1] = SwingConstants.CENTER;
		miarAddLogicalUnitAlignments[2] = SwingConstants.CENTER;
		miarAddLogicalUnitAlignments[3] = SwingConstants.CENTER;
		miarAddLogicalUnitAlignments[4] = SwingConstants.CENTER;
		miarAddLogicalUnitAlignments[5] = SwingConstants.CENTER;
		// Five columns here, and this layout is shared by every ExternalDevice operation from 2 to
		// 6.
		miarDeleteLogicalUnitAlignments = new int[5];
		miarDeleteLogicalUnitAlignments[0] = SwingConstants.LEFT;
		miarDeleteLogicalUnitAlignments[1] = SwingConstants.CENTER;
		miarDeleteLogicalUnitAlignments[2] = SwingConstants.RIGHT;
		miarDeleteLogicalUnitAlignments[3] = SwingConstants.CENTER;
		miarDeleteLogicalUnitAlignments[4] = SwingConstants.CENTER;
		miarLDEVInformationAlignments = new int[5];
		miarLDEVInformationAlignments[0] = SwingConstants.CENTER;
		miarLDEVInformationAlignments[1] = SwingConstants.CENTER;
		miarLDEVInformationAlignments[2] = SwingConstants.RIGHT;
		miarLDEVInformationAlignments[3] = SwingConstants.CENTER;
		miarLDEVInformationAlignments[4] = SwingConstants.CENTER;
		miarChangeParameterAlignments = new int[6];
		miarChangeParameterAlignments[0] = SwingConstants.LEFT;
		miarChangeParameterAlignments[1] = SwingConstants.CENTER;
		miarChangeParameterAlignments[2] = SwingConstants.CENTER;
		miarChangeParameterAlignments[3] = SwingConstants.CENTER;
		miarChangeParameterAlignments[4] = SwingConstants.CENTER;
		miarChangeParameterAlignments[5] = SwingConstants.CENTER;
		miarCheckPathAlignments = new int[6];
		miarCheckPathAlignments[0] = SwingConstants.CENTER;
		miarCheckPathAlignments[1] = SwingConstants.LEFT;
		miarCheckPathAlignments[2] = SwingConstants.CENTER;
		miarCheckPathAlignments[3] = SwingConstants.LEFT;
		miarCheckPathAlignments[4] = SwingConstants.CENTER;
		miarCheckPathAlignments[5] = SwingConstants.CENTER;
		miarChangeTimerAlignments = new int[5];
		miarChangeTimerAlignments[0] = SwingConstants.CENTER;
		miarChangeTimerAlignments[1] = SwingConstants.CENTER;
		miarChangeTimerAlignments[2] = SwingConstants.CENTER;
		miarChangeTimerAlignments[3] = SwingConstants.CENTER;
		miarChangeTimerAlignments[4] = SwingConstants.CENTER;
		icomgr = IconManager.getInstance();
		micoCurrentIcon = null;
		// Several operations reuse one image: path setting and delete share one file, add and
		// change parameter share another, and check path and timer share a third.
		micoPathSettingIcon = icomgr.getIcon("ExternalDevice_Characteristic.gif");
		micoNormalLDEVIcon = icomgr.getIcon("NormalLDEV.gif");
		micoLUSELDEVIcon = icomgr.getIcon("LUSE_LDEV.gif");
		micoAddLogicalUnitIcon = icomgr.getIcon("ExternalDevice_DiscoveryWWN.gif");
		micoDeleteLogicalUnitIcon = icomgr.getIcon("ExternalDevice_Characteristic.gif");
		micoChangeParameterIcon = icomgr.getIcon("ExternalDevice_DiscoveryWWN.gif");
		micoCheckPathIcon = icomgr.getIcon("Port_Long_Stand_OFF.gif");
		micoChangeTimerIcon = icomgr.getIcon("Port_Long_Stand_OFF.gif");
	}

	//***********************************************************
	//実装メソッド
	//***********************************************************
	public synchronized void updateData(DataChangeStable stable, Object obj)
	{
		Class clsKey;
		int nEntryOperation;

		// Filter-change and deleted-preset statuses fall into the empty branch below and leave the
		// current layout untouched; any other object is ignored as well.
		if (obj instanceof LUOperationAddedPresetStatus)
		{
			LUOperationAddedPresetStatus stts;
			PresetManager prstmgr;

			stts = (LUOperationAddedPresetStatus)obj;
			prstmgr = stts.getController().getPresetManager();
			clsKey = prstmgr.getEntryClass();
			nEntryOperation = prstmgr.getEntryOperation();

			// With no entry class, the empty array makes every non-icon cell hit the out-of-bounds
			// fallback, so for example column 0 with no icon renders CENTER.
			if (clsKey == null)
			{
				miarCurrentAlignments = new int[0];
				micoCurrentIcon = null;
			}

			// パス設定
			else if (clsKey.equals(ExternalAltPath.class)
				&& (nEntryOperation == 1))
			{
				miarCurrentAlignments = createPathSettingAlignments(stts);
				micoCurrentIcon = createPathSettingIcon(stts);
			}

			// 論理ユニット追加
			else if (clsKey.equals(ExternalDevice.class)
				&& (nEntryOperation == 1))
			{
				miarCurrentAlignments = createAddLogicalUnitAlignments(stts);
				micoCurrentIcon = createAddLogicalUnitIcon(stts);
			}

			// 論理ユニット削除
			else if (clsKey.equals(ExternalDevice.class)
				&& (nEntryOperation == 2))
			{
				// Operations 2, 3, 4, 5 and 6 on ExternalDevice all map to the same delete layout
				// and icon.
				miarCurrentAlignments = createDeleteLogicalUnitAlignments(stts);
				micoCurrentIcon = createDeleteLogicalUnitIcon(stts);
			}

			else if (clsKey.equals(ExternalDevice.class)
				&& (nEntryOperation == 3))
			{
				miarCurrentAlignments = createDeleteLogicalUnitAlignments(stts);
				micoCurrentIcon = createDeleteLogicalUnitIcon(stts);
			}

			else if (clsKey.equals(ExternalDevice.class)
				&& (nEntryOperation == 4))
			{
				miarCurrentAlignments = createDeleteLogicalUnitAlignments(stts);
				micoCurrentIcon = createDeleteLogicalUnitIcon(stts);
			}

			// LDEV情報
			else if (clsKey.equals(Ldev.class))
			{
				// Ldev entries match whatever the operation number is, because this branch does
				// not test nEntryOperation.
				miarCurrentAlignments = createLDEVInformationAlignments(stts);
				micoCurrentIcon = createLDEVInformationIcon(stts);
			}

			// パラメータ変更
			else if (clsKey.equals(WwnAttribute.class)
				&& (nEntryOperation == 1))
			{
				miarCurrentAlignments = createChangeParameterAlignments(stts);
				micoCurrentIcon = createChangeParameterIcon(stts);
			}

			else if (clsKey.equals(ExternalLu.class)
				&& (nEntryOperation == 2))
			{
				// ExternalLu operations 1 and 2 share the check-path layout and icon.
				miarCurrentAlignments = createCheckPathAlignemnts(stts);
				micoCurrentIcon = createCheckPathIcon(stts);
			}
			else if (clsKey.equals(ExternalLu.class)
				&& (nEntryOperation == 1))
			{
				miarCurrentAlignments = createCheckPathAlignemnts(stts);
				micoCurrentIcon = createCheckPathIcon(stts);
			}
			// タイマ設定変更
			else if (clsKey.equals(PortTimer.class)
					&& nEntryOperation == PortTimer.OP_CHG_TIMER)
			{
				miarCurrentAlignments = createChangeTimerAlignment(stts);
				micoCurrentIcon = createChangeTimerIcon(stts);
			}
			else if (clsKey.equals(ExternalDevice.class)
					&& nEntryOperation == 5)
			{
				miarCurrentAlignments = createDeleteLogicalUnitAlignments(stts);
				micoCurrentIcon = createDeleteLogicalUnitIcon(stts);
			}
			else if (clsKey.equals(ExternalDevice.class)
					&& nEntryOperation == 6)
			{
				miarCurrentAlignments = createDeleteLogicalUnitAlignments(stts);
				micoCurrentIcon = createDeleteLogicalUnitIcon(stts);
			}
			else
			{
				// An unmatched class and operation pair only prints a trace; the alignments and
				// icon from the previous update stay in effect.
				DebugUtilities.printStackTrace("Unknown preset operation.");
			}
		}

		else if ((obj instanceof LUOperationFilterChangeStatus)
			|| (obj instanceof LUOperationDeletedPresetStatus))
		{
		}
	}

	public Component getTableCellRendererComponent(JTable tblTarget,
		Object obj,
		boolean blnSelected,
		boolean blnFocused,
		int nRow,
		int nColumn)
	{
		JLabel labItemText;

		labItemText = null;
		// A null cell value yields a null component instead of a label.
		if (obj != null)
		{
			int nRealColumn;
			int[] iarColumnAlignments;
			Icon ico;
			Color clrForeground;
			Color clrBackground;
			boolean blnBackgroundOpaque;
			javax.swing.table.TableModel mdlTable;
			PresetTableModel mdlPreset;
			Object objRow;

			// The view column is converted to the model index so alignments and the column-0 icon
			// follow the data even after the user drags columns around.
			nRealColumn = tblTarget.convertColumnIndexToModel(nColumn);
			mdlTable = tblTarget.getModel();
			// The cast requires the table's model to be a PresetTableModel; any other model throws
			// ClassCastException here.
			mdlPreset = (PresetTableModel)mdlTable;
			objRow = mdlPreset.getValueFromRowAt(nRow);
			ico = null;
			if (nRealColumn == 0)
			{
				ico = micoCurrentIcon;
				if (objRow instanceof Ldev)
				{
					Ldev lnLdev;

					lnLdev = (Ldev)objRow;
					// A LUSE list with more than one entry switches to the LUSE icon; otherwise
					// the operation's icon stays.
					if (lnLdev.getLuseList().size() > 1)
					{
						ico = micoLUSELDEVIcon;
					}
				}
				else if (objRow instanceof ExternalLu)
				{
					// For ExternalLu rows the operation icon is replaced by whatever
					// LUOperationUtilities returns for the row, which may differ per row.
					ico = LUOperationUtilities.getPortIcon((ExternalLu)objRow);
				}
			}

			if (blnSelected)
			{
				// Selected rows keep an opaque background in both cases, but take separate colors
				// depending on whether the table currently owns focus.
				if (tblTarget.hasFocus())
				{
					clrForeground = mclrSelectedForeground;
					clrBackground = mclrSelectedBackground;
					blnBackgroundOpaque = true;
				}
				else
				{
					clrForeground = mclrUnfocusedSelectedForeground;
					clrBackground = mclrUnfocusedSelectedBackground;
					blnBackgroundOpaque = true;
				}
			}
			else
			{
				// The unselected label is not opaque, so the white background is never painted and
				// the table's own background shows through.
				clrForeground = mclrNormalForeground;
				clrBackground = Color.white;
				blnBackgroundOpaque = false;
			}

			// 以降 nRealColumn は水平方向の配置値として使用する
			iarColumnAlignments = miarCurrentAlignments;
			// Whenever an icon is present the cell is left-aligned regardless of the array, so
			// icon and text start at the left edge together.
			if (ico != null)
			{
				nRealColumn = SwingConstants.LEFT;
			}
			else
			{
				try
				{
					// Example: under the LDEV information layout, model column 2 gives RIGHT,
					// while model column 5 overruns the five-entry array, prints the trace and
					// uses CENTER.
					nRealColumn = iarColumnAlignments[nRealColumn];
				}
				catch (ArrayIndexOutOfBoundsException e)
				{
					e.printStackTrace(System.err);
					nRealColumn = SwingConstants.CENTER;
				}
			}

			String strText;

			strText = obj.toString();
			// A fresh label is built on every call, so no state leaks between cells through a
			// shared component.
			labItemText = new JLabel(strText);
			labItemText.setForeground(clrForeground);
			labItemText.setBackground(clrBackground);
			labItemText.setOpaque(blnBackgroundOpaque);
			labItemText.setFont(mfntNormalFont);
			labItemText.setHorizontalAlignment(nRealColumn);
			// Text sits to the right of the icon, which matters only in column 0 where an icon can
			// be set.
			labItemText.setHorizontalTextPosition(SwingConstants.RIGHT);
			labItemText.setIcon(ico);
		}

		return labItemText;
	}

	/**
	 * The status argument is not read; the shared field array itself is returned, so callers must
	 * not change its contents or every later render changes too.
	 */
	protected int[] createPathSettingAlignments(LUOperationStatus stts)
	{
		return miarPathSettingAlignments;
	}

	protected int[] createAddLogicalUnitAlignments(LUOperationStatus stts)
	{
		return miarAddLogicalUnitAlignments;
	}

	protected int[] createDeleteLogicalUnitAlignments(LUOperationStatus stts)
	{
		return miarDeleteLogicalUnitAlignments;
	}

	protected int[] createLDEVInformationAlignments(LUOperationStatus stts)
	{
		return miarLDEVInformationAlignments;
	}

	protected int[] createChangeParameterAlignments(LUOperationStatus stts)
	{
		return miarChangeParameterAlignments;
	}

	/**
	 * Unlike most create methods, this one and the timer variants take only an added-preset
	 * status; being protected, they can be overridden to choose a layout from that status.
	 */
	protected int[] createCheckPathAlignemnts(LUOperationAddedPresetStatus stts)
	{
		return miarCheckPathAlignments;
	}

	protected int[] createChangeTimerAlignment(LUOperationAddedPresetStatus stts)
	{
		return miarChangeTimerAlignments;
	}

	protected Icon createPathSettingIcon(LUOperationStatus stts)
	{
		return micoPathSettingIcon;
	}

	protected Icon createAddLogicalUnitIcon(LUOperationStatus stts)
	{
		return micoAddLogicalUnitIcon;
	}

	protected Icon createDeleteLogicalUnitIcon(LUOperationStatus stts)
	{
		return micoDeleteLogicalUnitIcon;
	}

	/**
	 * LDEV information uses the normal LDEV icon, which the renderer replaces per row for
	 * multi-entry LUSE lists.
	 */
	protected Icon createLDEVInformationIcon(LUOperationStatus stts)
	{
		return micoNormalLDEVIcon;
	}

	protected Icon createChangeParameterIcon(LUOperationStatus stts)
	{
		return micoChangeParameterIcon;
	}

	protected Icon createCheckPathIcon(LUOperationAddedPresetStatus stts)
	{
		return micoCheckPathIcon;
	}
	/**
	 * Returns the same icon as the check-path operation, since both fields were loaded from one
	 * image file.
	 */
	protected Icon createChangeTimerIcon(LUOperationAddedPresetStatus stts)
	{
		return micoChangeTimerIcon;
	}
}
