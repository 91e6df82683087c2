/*
 * Forwards the data control unchanged to RJHorcChildPanelHist, adding nothing.
 */
package lanvivan.client.horc;

public class RJHrcChildPanelHist extends RJHorcChildPanelHist
{
	public RJHrcChildPanelHist( RJRmcpDataControl dataControl )
	{
		super( dataControl );
	}
}
