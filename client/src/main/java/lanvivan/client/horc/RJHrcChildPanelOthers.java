/*
 * Forwards the data control to its superclass, then makes horcBtnClearSIM visible.
 */
package lanvivan.client.horc;

public class RJHrcChildPanelOthers extends RJHorcChildPanelOthers
{
	public RJHrcChildPanelOthers( RJRmcpDataControl dataControl )
	{
		super( dataControl );

		horcBtnClearSIM.setVisible( true );
	}
}
