/*
 * Combo box whose items, all expected to be strings, are replaced by their guidance text when
 * RJHihGuidance has an entry keyed by that string. Items without an entry are kept as given.
 */
package lanvivan.client.monitor.com;

import lanvivan.client.monitor.abs.RJHihComboBox;
import lanvivan.client.monitor.abs.RJHihComboItemListener;

public class RJHihExComboBox extends RJHihComboBox
//-----------------------------------------------------------------------------------------------
{
	public void setItems(Object[] items, int prototypeIndex, RJHihComboItemListener l)
	//-----------------------------------------------------------------------------------------------
	{
		Object[] replaceItems = new String[items.length];
		for (int i = 0; i < items.length; ++i) {
			Object obj
					= RJHihGuidance.text((String)items[i]);
			replaceItems[i] = (obj != null) ? obj : items[i];
		}
		super.setItems(replaceItems,prototypeIndex, l);
	}
}
