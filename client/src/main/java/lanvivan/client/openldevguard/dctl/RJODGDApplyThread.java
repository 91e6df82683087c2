/*
 * A worker thread that sends a copy of the data control's apply data to the subsystem and reports
 * the outcome. run waits until the control is idle, hands over each item, starts the apply, polls
 * until the end flag is set, checks the end status and passes the returned array to the owner to
 * build error information. In every case, each listener copied at construction receives the result
 * and a message for it. setDataControl has to be called before start, because run uses that
 * control throughout.
 */
package lanvivan.client.openldevguard.dctl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.openldevguard.gui.logging.Logger;

/**
 * Applies the pending settings of the LDEV Guard data control to the subsystem, then tells its
 * apply-end listeners how it ended.
 */
class RJODGDApplyThread extends Thread
{
	private static final String LOG_NAME = "ApplyThread";

	private static final int ERP_NORMAL = 0;
	private static final int ERP_CLIENT = 0x258A;

	private static final int MSG_APPLYNMLEND = 0;
	private static final int MSG_UNKNOWN_ERR = 7060;

	private final RJODGDDataControl mdcOwner;

	private final ArrayList mlstApplyData = new ArrayList();

	private final ArrayList mlstEndListeners = new ArrayList();

	private RJDataControl mdcControl;

	/**
	 * Takes the apply data and the listeners of the data control.
	 * @throws RJODGDException the data control has no apply-end listener.
	 */
	RJODGDApplyThread(final RJODGDDataControl dc) throws RJODGDException
	{
		super("ODGD_APPLY");
		this.mdcOwner = dc;
		// Copies the list, so items added to the data control afterwards do not join this run.
		this.mlstApplyData.addAll(dc.getApplyData());
		// With no listener nobody would learn the result, so construction fails instead.
		if (dc.getApplyEndListener().isEmpty())
		{
			throw new RJODGDException(ERP_CLIENT, MSG_UNKNOWN_ERR, "No ApplyEndListener.");
		}
		this.mlstEndListeners.addAll(dc.getApplyEndListener());
	}

	void setDataControl(final RJDataControl control)
	{
		this.mdcControl = control;
	}

	public void run()
	{
		boolean boolNormal = true;
		// Starts as the normal-end code, so the finally block reports success when nothing is
		// thrown.
		RJODGDException exResult = new RJODGDException(ERP_CLIENT, MSG_APPLYNMLEND);
		try
		{
			Logger.put(Level.FINE, LOG_NAME, "Apply Start : " + this.mlstApplyData.size() + " data");
			// Waits until the control is idle before feeding it data.
			waitControl();
			for (Iterator it = this.mlstApplyData.iterator(); it.hasNext();)
			{
				this.mdcControl.setObject(it.next());
			}
			if (!this.mdcControl.Apply2Start())
			{
				throw new RJODGDException(ERP_CLIENT, MSG_UNKNOWN_ERR, "Apply2Start() failure.");
			}
			// Polls every 100 ms until the control flags the end of the data.
			while (!this.mdcControl.EndData)
			{
				sleep(100L);
			}
			// Waits again, so the end status is read only after the control has finished its work.
			waitControl();
			final ArrayList endStatus = this.mdcControl.getEndStatus();
			final int iPosition = ((Integer) endStatus.get(0)).intValue();
			final int iCode = ((Integer) endStatus.get(1)).intValue();
			// The first end-status entry is the error position and the second the code; any
			// position other than 0 becomes a failure carrying both.
			if (iPosition != ERP_NORMAL)
			{
				throw new RJODGDException(iPosition, iCode);
			}
			// Any reply that is not an array is reported as the unknown error.
			final Object objResult = this.mdcControl.getApply2Data();
			if (!(objResult instanceof Object[]))
			{
				throw new RJODGDException(ERP_CLIENT, MSG_UNKNOWN_ERR, "ApplyEnd Data Unmatch.");
			}
			this.mdcOwner.createErrInfo((Object[]) objResult);
		}
		catch (RJODGDException ex)
		{
			boolNormal = false;
			exResult = ex;
		}
		catch (Exception ex)
		{
			// Any other exception, including an interrupt during the waits, is printed to stderr
			// and reported as the unknown error.
			ex.printStackTrace(System.err);
			boolNormal = false;
			exResult = new RJODGDException(ERP_CLIENT, MSG_UNKNOWN_ERR);
		}
		finally
		{
			Logger.put(Level.FINE, LOG_NAME, "Apply End : status = " + boolNormal + " ("
				+ exResult.getPosition() + ":" + exResult.getCode() + ")");
			// The message is looked up from the position and code whether the run succeeded or
			// failed.
			final RJDataMsg msg = RJCom.getMsg(this.mdcControl, exResult.getPosition(), exResult.getCode());
			// Listeners are called on this worker thread, not on the Swing event thread.
			for (Iterator it = this.mlstEndListeners.iterator(); it.hasNext();)
			{
				((RJODGDApplyEndListener) it.next()).applyProcessFinished(boolNormal, msg);
			}
		}
	}

	private void waitControl() throws InterruptedException
	{
		// Checks every 5 ms for as long as the control reports that it is busy.
		while (this.mdcControl.getControlDoing().getDoing())
		{
			sleep(5L);
		}
	}
}
