/*
 * Renders each list entry as a fresh RJECopyBaseLabel carrying the value's text and selection
 * colours when selected. RJECopyBaseItem entries whose port group is set also get an icon chosen
 * by whether that group has fixed entries.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import lanvivan.client.ecopy.dctl.RJECopyIndex;

public class RJECopyBaseListRenderer implements ListCellRenderer
{
	public RJECopyBaseListRenderer()
	{
		initInstance();
	}
	
	protected void initInstance()
	{
	}
	
	protected void finalize()
	throws Throwable
	{
		super.finalize();
	}
	
	public Component getListCellRendererComponent(
		JList list,
		Object value,
		int index,
		boolean isSelected,
		boolean cellHasFocus)
	{
		// A new label per call means nothing carries over between cells, so unselected cells need
		// no colour reset.
		RJECopyBaseLabel label = new RJECopyBaseLabel();
		label.setText(value.toString());
		if (isSelected)
		{
			Color backGnd = RJECopyDefine.getColor(1000);
			Color foreGnd = RJECopyDefine.getColor(2003);
			label.setOpaque(true);
			label.setBackground(backGnd);
			label.setForeground(foreGnd);
		}
		ImageIcon icon = null;
		RJECopyBaseItem item = null;
		try
		{
			// Values that are not items take the exception path and come back as plain text labels
			// with no icon.
			item = (RJECopyBaseItem)value;
		}
		catch(ClassCastException cce)
		{
			return label;
		}
		if (item != null)
		{
			// Port groups get an icon showing whether they have fixed entries
			if (item.getPortGroupID() != RJECopyBaseItem.DUMMY_ID)
			{
				RJECopyIndex portIndex = null;
				RJECopyIndex hgIndex = null;
				RJECopyIndex[] indexMap = RJECopyDefine.getECopyDataCtl().getFixedPortGroupEntryList(item.getPortGroupID());
				if (indexMap != null && indexMap.length > 0)
				{
					icon = RJECopyDefine.getIcon(4096);
				}
				else
				{
					icon = RJECopyDefine.getIcon(4097);
				}
			}
			// Items without a port group keep icon null and so show text only.
			label.setIcon(icon);
		}
		
		return label;
	}
}
