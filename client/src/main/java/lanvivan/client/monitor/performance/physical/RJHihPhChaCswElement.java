/*
 * Path element for CHA-CSW rows. It passes either two cluster, number and name triples or a single
 * name to its parent class, and reports element type 1.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;

/**
 *  CHA-CSW Element
 */
public class RJHihPhChaCswElement extends RJHihPhPathElement
{
	public RJHihPhChaCswElement(int CHA_CLA, int CHA, String CLPPn, int DKA_CLA, int DKA, String CLPDn, RJHihDataSupplier supplier, RJHihTablePanel table)
	{
		super(CHA_CLA, CHA, CLPPn, DKA_CLA, DKA, CLPDn, supplier, table);
	}
	
	public RJHihPhChaCswElement(String name, RJHihDataSupplier supplier, RJHihTablePanel table)
	{
		super(name, supplier, table);
	}
	
	public int getElementType()
	{
		return 1;
	}
}
