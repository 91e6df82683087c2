/*
 * Holds the RJDataControl given at construction and answers the DataControlWrapper queries from
 * it: isWrapped is true exactly when that control is null, and edit mode is then false.
 */
package lanvivan.client.openldevguard.gui;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;

/**
 * The wrapper of a real data control.
 */
public class DefaultDataControlWrapper implements DataControlWrapper
{
	private final RJDataControl mdcControl;

	public DefaultDataControlWrapper(final RJDataControl control)
	{
		this.mdcControl = control;
	}

	public final RJDataControl getDataCtl()
	{
		return this.mdcControl;
	}

	public boolean isWrapped()
	{
		return this.mdcControl == null;
	}

	public boolean isModifyMode()
	{
		return (this.mdcControl != null) && RJCom.getEditMode(this.mdcControl);
	}

	/**
	 * The control is passed to RJCom.getMsg even when it is null.
	 */
	public final RJDataMsg createMessageObject(final int iPosition, final int iCode)
	{
		return RJCom.getMsg(this.mdcControl, iPosition, iCode);
	}
}
