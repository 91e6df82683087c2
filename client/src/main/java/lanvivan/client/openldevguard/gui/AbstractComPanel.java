package lanvivan.client.openldevguard.gui;

import java.awt.Frame;
import java.util.logging.Level;

import javax.swing.SwingUtilities;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.client.data.RJDataStartParam;

/**
 * A product panel that DefaultFuncPanel shows on one of its tabs.
 */
public abstract class AbstractComPanel extends RJComPanel
{
	/** Levels of the internal log. */
	public static final Level SEVERE = Level.SEVERE;
	public static final Level WARNING = Level.WARNING;
	public static final Level INFO = Level.INFO;
	public static final Level FINE = Level.FINE;
	public static final Level FINER = Level.FINER;
	public static final Level FINEST = Level.FINEST;

	/** Vendor ID of the start parameters when the panel is started from the SVP. */
	private static final int VENDER_SVP = 99;

	private DataControlWrapper mdcwWrapper;

	private RJComWaitingDialog mcwdWaitingDialog;

	protected AbstractComPanel()
	{
		super();
	}

	protected AbstractComPanel(final RJDataControl control) throws OpenLDEVGuardException
	{
		super(control);
		this.mdcwWrapper = createDataControlWrapper(control);
	}

	/**
	 * Creates the wrapper through which the panel reaches the data control.
	 */
	protected abstract DataControlWrapper createDataControlWrapper(RJDataControl control)
		throws OpenLDEVGuardException;

	/** Returns the function ID of the start parameters' tab options. */
	public abstract int getFunctionID();

	/** Returns the program product number that the panel needs. */
	public abstract String getProductNumber();

	public abstract String getTabTitle();

	/** Returns the ID of the tab; the tabs are ordered by it. */
	public abstract int getTabID();

	/** Creates the components of the panel when its tab is selected. */
	public abstract void createPanel() throws OpenLDEVGuardException;

	/** Releases the components of the panel when another tab is selected. */
	public abstract void destroyPanel();

	/**
	 * Tells whether the panel may be used when it is started from the SVP.
	 */
	public boolean isPanelEnabledInStartingFromSVP()
	{
		return false;
	}

	public final DataControlWrapper getWrapper()
	{
		return this.mdcwWrapper;
	}

	/**
	 * Tells whether the start parameters give the panel's tab to the user.
	 */
	public boolean hasProductTabOption()
	{
		final RJDataControl control = getDataCtl();
		if (control == null)
		{
			return true;
		}
		final RJDataStartParam param = control.getStartParamClass();
		return (param != null) && param.getTABOption(getFunctionID(), getTabID());
	}

	/**
	 * Tells whether the panel was started from the SVP.
	 */
	public boolean isBootFromSVP()
	{
		final RJDataControl control = getDataCtl();
		final RJDataStartParam param = (control == null) ? null : control.getStartParamClass();
		return (param != null) && (param.getVenderID() == VENDER_SVP);
	}

	/**
	 * Tells whether the program product of the panel is installed.
	 */
	public boolean isProductInstalled()
	{
		final RJDataControl control = getDataCtl();
		if (control == null)
		{
			return true;
		}
		final RJDataPPKey ppKey = control.getPPKeyData();
		return (ppKey != null) && ppKey.CheckPP(getProductNumber());
	}

	/**
	 * Tells whether the panel is in modify (edit) mode.
	 */
	protected final boolean isEditable()
	{
		final RJDataControl control = getDataCtl();
		return (control != null) && RJCom.getEditMode(control);
	}

	protected final void setWaitCursor()
	{
		waitCursor();
	}

	protected final void setDefaultCursor()
	{
		defCursor();
	}

	/**
	 * Enables or disables the frame that holds the panel.
	 */
	protected final void setFrameEnabled(final boolean boolEnabled)
	{
		final Frame frame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
		if (frame != null)
		{
			frame.setEnabled(boolEnabled);
		}
	}

	/**
	 * Shows the waiting dialog; a dialog already shown stays.
	 */
	protected final void openWaitDialog()
	{
		openWaitDialog(null);
	}

	/**
	 * Shows the waiting dialog while the task runs on another thread, and returns when the task
	 * has ended.
	 */
	protected final void openWaitDialog(final Runnable task)
	{
		final RJComWaitingDialog dialog;
		synchronized (this)
		{
			if (this.mcwdWaitingDialog != null)
			{
				if (task != null)
				{
					task.run();
				}
				return;
			}
			final Frame frame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
			if (frame == null)
			{
				if (task != null)
				{
					task.run();
				}
				return;
			}
			dialog = RJComUty.getDefaultWaitingDialog(getDataCtl(), frame);
			this.mcwdWaitingDialog = dialog;
		}
		dialog.show(task);
	}

	/**
	 * Closes the waiting dialog, if one is shown.
	 */
	public final synchronized void closeWaitDialog()
	{
		if (this.mcwdWaitingDialog != null)
		{
			this.mcwdWaitingDialog.dispose();
			this.mcwdWaitingDialog = null;
		}
	}
}
