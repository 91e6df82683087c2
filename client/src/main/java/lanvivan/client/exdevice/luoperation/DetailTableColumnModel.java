/*
 * Sets the preferred widths of a detail table's columns whenever the observed data reports a new
 * view. Each view type has its own preset width array, indexed by the column's model index.
 * updateData, on an LUOperationStatus, points miarCurrentWidths at the preset for that view and
 * applies it to every visible column. removeColumn copies the column's current width back into
 * that same array, so a width the user changed comes back the next time that view is shown. Both
 * methods lock on the model, and no width is saved until updateData has chosen an array.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

public class DetailTableColumnModel extends DefaultTableColumnModel implements DataChangeObserver
{
	/**
	 * Holds the array chosen by the latest updateData, and it is the preset field itself rather
	 * than a copy. It stays null until the first status arrives, and removeColumn then saves
	 * nothing.
	 */
	private volatile int[] miarCurrentWidths = null;

	private int[] miarSubsystemWidths = null;
	private int[] miarExternalDeviceWidths = null;
	private int[] miarDeviceWidths = null;
	private int[] miarExternalGroupWidths = null;
	private int[] miarDiscoveryWidths = null;
	private int[] miarWWNWidths = null;
	private int[] miarDefinedWWNWidths = null;
	private int[] miarExternalPortWidths = null;
	private int[] miarExternalPathWidths = null;

	public DetailTableColumnModel()
	{
		super();

		this.miarSubsystemWidths = new int[0];
	
		// Each preset array's length must reach past the highest model index the view shows, or
		// updateData stops applying widths at the first column outside it.
		this.miarExternalDeviceWidths    = new int[5];
		this.miarExternalDeviceWidths[0] = 180;
		this.miarExternalDeviceWidths[1] = 140;
		this.miarExternalDeviceWidths[2] = 120;
		this.miarExternalDeviceWidths[3] = 180;
		this.miarExternalDeviceWidths[4] = 180;

		this.miarDeviceWidths    = new int[6];
		this.miarDeviceWidths[0] = 100;
		this.miarDeviceWidths[1] = 180;
		this.miarDeviceWidths[2] = 140;
		this.miarDeviceWidths[3] = 120;
		this.miarDeviceWidths[4] = 180;
		this.miarDeviceWidths[5] = 180;

		// Every index from 0 to 13 is set, so the order of the assignments below does not matter.
		this.miarExternalGroupWidths     = new int[14];
		this.miarExternalGroupWidths[0]  = 180;
		this.miarExternalGroupWidths[1]  = 100;
		this.miarExternalGroupWidths[2]  = 160;
		this.miarExternalGroupWidths[3]  = 100;
		this.miarExternalGroupWidths[8]  = 70;
		this.miarExternalGroupWidths[9]  = 110;
		this.miarExternalGroupWidths[10] = 180;
		this.miarExternalGroupWidths[11] = 180;
		this.miarExternalGroupWidths[12] = 90;
		this.miarExternalGroupWidths[4]  = 100;
		this.miarExternalGroupWidths[6]  = 120;
		this.miarExternalGroupWidths[7]  = 110;
		this.miarExternalGroupWidths[5]  = 90;
		this.miarExternalGroupWidths[13] = 430;

		this.miarDiscoveryWidths    = new int[4];
		this.miarDiscoveryWidths[0] = 240;
		this.miarDiscoveryWidths[1] = 180;
		this.miarDiscoveryWidths[2] = 140;
		this.miarDiscoveryWidths[3] = 120;

		this.miarWWNWidths    = new int[7];
		this.miarWWNWidths[0] = 80;
		this.miarWWNWidths[1] = 180;
		this.miarWWNWidths[2] = 100;
		this.miarWWNWidths[3] = 100;
		this.miarWWNWidths[4] = 90;
		this.miarWWNWidths[5] = 160;
		this.miarWWNWidths[6] = 430;

		this.miarDefinedWWNWidths    = new int[7];
		this.miarDefinedWWNWidths[0] = 240;
		this.miarDefinedWWNWidths[1] = 70;
		this.miarDefinedWWNWidths[2] = 80;
		this.miarDefinedWWNWidths[3] = 80;
		this.miarDefinedWWNWidths[4] = 90;
		this.miarDefinedWWNWidths[5] = 70;
		this.miarDefinedWWNWidths[6] = 210;

		this.miarExternalPortWidths    = new int[6];
		this.miarExternalPortWidths[0] = 140;
		this.miarExternalPortWidths[1] = 70;
		this.miarExternalPortWidths[2] = 80;
		this.miarExternalPortWidths[3] = 80;
		this.miarExternalPortWidths[4] = 80;
		this.miarExternalPortWidths[5] = 210;

		this.miarExternalPathWidths    = new int[7];
		this.miarExternalPathWidths[0] = 140;
		this.miarExternalPathWidths[1] = 240;
		this.miarExternalPathWidths[2] = 80;
		this.miarExternalPathWidths[3] = 180;
		this.miarExternalPathWidths[4] = 100;
		this.miarExternalPathWidths[5] = 210;
		this.miarExternalPathWidths[6] = 430;
	}

	public synchronized void updateData(DataChangeStable source, Object param)
	{
		// These status types also subclass or accompany LUOperationStatus. They are tested first
		// so that the branch after them does not reset the widths.
		if (param instanceof LUOperationExpandDiscoveryStatus ||
				param instanceof LUOperationAddedPresetStatus ||
				param instanceof LUOperationDeletedPresetStatus ||
				param instanceof LUOperationFilterChangeStatus ||
				param instanceof LUOperationCatchExceptionStatus)
		{
			// these statuses leave the column widths unchanged
		}
		else if (param instanceof LUOperationStatus)
		{
			String strViewType = ((LUOperationStatus) param).getViewType();
			// A null or blank view type yields an empty array. The first column then throws in the
			// loop below, which leaves every width as it was.
			if (strViewType == null || strViewType.trim().equals(""))
			{
				this.miarCurrentWidths = new int[0];
			}
			else
			{
				// Some view types share an array, for example "Neutral" and "ExternalWWN" both use
				// the external device widths, and "WWNPaths" and "PortPaths" both use the path
				// widths. A width saved in one of them therefore also shows in the other.
				if (strViewType.equals("Neutral"))
				{
					this.miarCurrentWidths =
						createNeutralHeaderWidths((LUOperationStatus) param);
				}
				else if (strViewType.equals("ExternalDevice"))
				{
					this.miarCurrentWidths =
						createExernalDeviceHeaderWidths((LUOperationStatus) param);
				}
				else if (strViewType.equals("DeviceDetail"))
				{
					this.miarCurrentWidths =
						createDeviceDetailHeaderWidths((LUOperationStatus) param);
				}
				else if (strViewType.equals("ExternalGroup"))
				{
					this.miarCurrentWidths =
						createExternalGroupHeaderWidths((LUOperationStatus) param);
				}
				else if (strViewType.equals("ExternalDiscovery"))
				{
					this.miarCurrentWidths =
						createExternalDiscoveryHeaderWidths(
							(LUOperationStatus) param);
				}
				else if (strViewType.equals("DiscoveryWWN"))
				{
					this.miarCurrentWidths =
						createDiscoveryWWNHeaderWidths((LUOperationStatus) param);
				}
				else if (strViewType.equals("ExternalWWN"))
				{
					this.miarCurrentWidths =
						createExernalDeviceHeaderWidths((LUOperationStatus) param);
				}
				else if (strViewType.equals("DefinedWWN"))
				{
					this.miarCurrentWidths =
						createDefinedWWNHeaderWidths((LUOperationStatus) param);
				}
				else if (strViewType.equals("ExternalPorts"))
				{
					this.miarCurrentWidths =
						createExternalPortHeaderWidths((LUOperationStatus) param);
				}
				else if (strViewType.equals("WWNPaths"))
				{
					this.miarCurrentWidths =
						createExternalPathHeaderWidths((LUOperationStatus) param);
				}
				else if (strViewType.equals("PortPaths"))
				{
					this.miarCurrentWidths =
						createExternalPathHeaderWidths((LUOperationStatus) param);
				}
				else
				{
					this.miarCurrentWidths = new int[0];
				}
			}

			int columnCount = this.getColumnCount();
			try
			{
				// Widths are looked up by model index rather than view position, so a column keeps
				// its width after it is moved. For example, a column with model index 3 in the
				// "DeviceDetail" view gets 120.
				for (int i = 0; i < columnCount; i++)
				{
					TableColumn column = this.getColumn(i);
					int modelIndex = column.getModelIndex();
					column.setPreferredWidth(this.miarCurrentWidths[modelIndex]);
				}
			}
			catch (ArrayIndexOutOfBoundsException exception)
			{
				exception.printStackTrace(System.err);
			}
		}
		else
		{
			param.getClass().getName();
		}
	}

	public synchronized void removeColumn(TableColumn column)
	{
		// Example: removing model column 2 while "DeviceDetail" is current stores its width in
		// miarDeviceWidths[2], and that value is reapplied on the next "DeviceDetail" update.
		int modelIndex = column.getModelIndex();
		try
		{
			if (this.miarCurrentWidths != null)
			{
				this.miarCurrentWidths[modelIndex] = column.getPreferredWidth();
			}
		}
		catch (ArrayIndexOutOfBoundsException exception)
		{
			DebugUtilities.printStackTrace("column width save failed.");
		}

		// The width is saved before the column leaves the model, while the column is still the one
		// the index refers to.
		super.removeColumn(column);
	}

	protected int[] createNeutralHeaderWidths(LUOperationStatus status)
	{
		return this.miarExternalDeviceWidths;
	}
	protected int[] createExernalDeviceHeaderWidths(LUOperationStatus status)
	{
		return this.miarExternalDeviceWidths;
	}
	protected int[] createDeviceDetailHeaderWidths(LUOperationStatus status)
	{
		return this.miarDeviceWidths;
	}
	protected int[] createExternalGroupHeaderWidths(LUOperationStatus status)
	{
		return this.miarExternalGroupWidths;
	}
	protected int[] createExternalDiscoveryHeaderWidths(LUOperationStatus status)
	{
		return this.miarDiscoveryWidths;
	}
	protected int[] createDiscoveryWWNHeaderWidths(LUOperationStatus status)
	{
		return this.miarWWNWidths;
	}
	protected int[] createDefinedWWNHeaderWidths(LUOperationStatus status)
	{
		return this.miarDefinedWWNWidths;
	}
	protected int[] createExternalPortHeaderWidths(LUOperationStatus status)
	{
		return this.miarExternalPortWidths;
	}
	protected int[] createExternalPathHeaderWidths(LUOperationStatus status)
	{
		return this.miarExternalPathWidths;
	}
}
