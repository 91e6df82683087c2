/*
 * Forwards each key press on one octet field to the panel's IPAddressInput, passing the field
 * index fixed at construction.
 */
package lanvivan.client.snmpinformation;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class IPAddressKeyAdapter extends KeyAdapter
{
	IPAddressKeyAdapter(RJSNMPInfoPanel parent, int idx)
	{
		panel = parent;
		index = idx;
	}

	public void keyPressed(KeyEvent e)
	{
		panel.IPAddressInput(e, index);		
	}
/**
 * parent
 */

private final RJSNMPInfoPanel panel;
/**
 * index
 */

private final int index;
}
