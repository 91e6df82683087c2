/*
 * Lists the emulation types the data controller supports, with one blank entry placed first.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.exdevice.data.LuOperationDataControl;

public class EmulationTypeComboBoxModel extends DefaultComboBoxModel
{
	public static final String BLANK = " ";
	
	public EmulationTypeComboBoxModel(
		LuOperationDataControl DataController) {
		super();
		
		Iterator itor = DataController.getSupportEmulation().iterator();
		
		// The blank " " entry comes first, so the box can show no emulation chosen. The supported
		// types follow in the collection's iteration order.
		this.addElement(BLANK);
		while (itor.hasNext())
		{
			this.addElement(itor.next());
		}
	}
}
