/*
 * Transferable that hands out one fixed object for any flavor listed by getTransferDataFlavors,
 * the list both lookups below rely on.
 */
package lanvivan.client.monitor.com;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

public abstract class RJHihObjectTransference implements Transferable {
	protected Object value;
	
	public RJHihObjectTransference( Object value) {
		this.value = value;
	}
	
	public DataFlavor[] getTransferDataFlavors() {
		return null;
	}

	public boolean isDataFlavorSupported( DataFlavor flavor) {
		boolean r = false;
		DataFlavor[] flavors = getTransferDataFlavors();
		// Linear search using DataFlavor.equals; the first match ends the loop.
		for( int c = 0; c < flavors.length; c++) {
			if( flavors[c].equals( flavor)) {
				r = true;
				break;
			}
		}
		return r;
	}
	
	public Object getTransferData ( DataFlavor flavor) throws UnsupportedFlavorException {
		Object r = null;
		// Every supported flavor yields the same object; any other flavor raises
		// UnsupportedFlavorException.
		if( isDataFlavorSupported( flavor))
			return value;
		else
			throw new UnsupportedFlavorException( flavor);
	}
	
}
