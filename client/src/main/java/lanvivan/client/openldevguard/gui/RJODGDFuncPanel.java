package lanvivan.client.openldevguard.gui;

import lanvivan.client.data.RJDataControl;

/**
 * The LDEV Guard function panel that the base panel opens: the tabs of DefaultFuncPanel with
 * the product panels named in funcpanel.properties.
 */
public class RJODGDFuncPanel extends DefaultFuncPanel
{
	public RJODGDFuncPanel(final RJDataControl control)
	{
		super(control);
	}
}
