/*
 * Forwards the data control unchanged to RJHorcChildPanelASYNC, adding nothing.
 */
package lanvivan.client.horc;

public class RJHrcChildPanelASYNC extends RJHorcChildPanelASYNC
{
	public RJHrcChildPanelASYNC( RJRmcpDataControl dataControl )
	{
		super( dataControl );
	}
}
