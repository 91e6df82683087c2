/*
 * Worker thread that pushes one batch of apply data to the shared RJDataControl and tells
 * listeners how it ended. The constructor copies the data and listener lists into its own lists,
 * so later additions or removals on the data control do not reach a running thread. run sets each
 * object on the control, starts the apply and waits for its end status through apply2Control, then
 * hands the end data to createErrInfo. Whatever exception stops these steps, the finally block
 * turns its position and code into an RJDataMsg and sends it to every listener. threadStatus moves
 * from STS_INITIALIZED to STS_EXECUTE to STS_END.
 */
package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.utility.LoggingUtilities;

public class ApplyThread extends Thread {
	public static final int STS_INITIALIZED = 0x10;
	public static final int STS_EXECUTE = 	0x20;
	public static final int STS_END = 		0x30;

	protected static final int ERP_NORMAL = AbstractDataControl.ERC_NORMAL;
	protected static final int ERP_CLIENT = AbstractDataControl.ERP_CLIENT;
	protected static final int ERP_HIC = AbstractDataControl.ERP_HIC;

	/**
	 * Several of these codes share 7060, so they map to the same message.
	 */
	protected static final int MSG_APPLYNMLEND = 0;					// Setup normally .
	protected static final int MSG_UNKNOWN_ERR = 7060;					// Unknown error.
	protected static final int MSG_NO_ENDDATA = 7060;					// No endData.
	protected static final int MSG_SRVREQ_NG = 7111;					// Server request NG. Apply2Start() failure.
	protected static final int MSG_ENDDATA_UNMATCH = 7060;				// getApply2Data() is null or unmatched
	protected static final int MSG_NO_ENDLISTENER = 7060;				// No setted ApplyEndListener.

	protected String logName = "ApplyThread";

	/**
	 * Set to STS_EXECUTE when run begins and to STS_END just before listeners are notified.
	 */
	protected int threadStatus;
	protected RJDataControl dctl;
	protected AbstractDataControl absDctl;
	protected ArrayList applyList;
	protected ArrayList /* <ApplyEndListener> */ applyEndListenerList;

	public ApplyThread(AbstractDataControl absDctl) throws EXDException {
		applyList = new ArrayList();
		applyEndListenerList = new ArrayList();

		this.absDctl = absDctl;
		dctl = this.absDctl.getCommonDataControl();
		List applyData = this.absDctl.getApplyData();
		applyList.addAll(applyData);
		List applyEndListener = this.absDctl.getApplyEndListener();
		applyEndListenerList.addAll(applyEndListener);

		// With no listener nobody would learn the result, so construction fails and applyStart
		// rethrows this unchanged.
		if (applyEndListenerList.isEmpty()) {
			throw new EXDException(ERP_CLIENT, MSG_NO_ENDLISTENER, "No ApplyEndListener.");
		}

		threadStatus = STS_INITIALIZED;
	}

	public void run() {
		// Starts as the normal result (610:0) and is replaced only when a step throws, so a clean
		// run reports 610:0.
		EXDException e = new EXDException(ERP_CLIENT, ERP_NORMAL);
		RJDataMsg dMsg;

		int code;
		int position;
		try {
			LoggingUtilities.putLog(dctl, logName, "Apply Start");

			threadStatus = STS_EXECUTE;
			waitCtl();

			// Every object is set on the control before Apply2Start, so the control holds the
			// whole batch when the apply begins.
			Iterator objIte = applyList.iterator();
			Object obj;
			while (objIte.hasNext()) {
				obj = objIte.next();
				dctl.setObject(obj);
			}
			apply2Control();

			waitCtl();
			// ApplyEnd confirm
			Object endData = dctl.getApply2Data();
			// Missing end data is reported as a mismatch (610:7060).
			if (endData == null) {
				LoggingUtilities.putLog(dctl, logName, "Fatal Error! getApply2Data() is null");
				throw new EXDException(ERP_CLIENT, MSG_ENDDATA_UNMATCH, "No ApplyEnd Data.");
			}

			// A ClassCastException means the subclass got end data of a type it does not expect;
			// it is logged and reported as MSG_ENDDATA_UNMATCH.
			try {
				absDctl.createErrInfo(endData);
			} catch (ClassCastException ce) {
				String cause = "Fatal Error! ApplyEnd Data Unmatch. " + ce.getMessage();
				LoggingUtilities.putLog(dctl, logName, cause);
				throw new EXDException(ERP_CLIENT, MSG_ENDDATA_UNMATCH, cause);
			}
		} catch(EXDException ce) {
			e = ce;
		} catch(Exception ae) {
			Utility.putExceptionLog(dctl, logName, ae);
			ae.printStackTrace();
			e = new EXDException(ERP_CLIENT, MSG_UNKNOWN_ERR);
		} finally {
			// Runs on success and failure alike, so each run ends with one notification built from
			// the final position and code.
			position = e.getPosition();
			code = e.getCode();

			dMsg = RJCom.getMsg(dctl, position, code);
			LoggingUtilities.putLog(dctl, logName,
									"ApplyThread End Status=("+position+":"+code+")");

			threadStatus = STS_END;
			applyEndNotice(dMsg);
		}
	}

	public int getStatus() {
		return threadStatus;
	}

	/**
	 * Starts the apply and then polls every 100 ms, with no timeout, until EndData is set. A false
	 * result from Apply2Start becomes (610:7111). A status other than 0 is thrown with the
	 * control's status as position and its detail as code.
	 */
	protected void apply2Control() throws EXDException {
		int status;
		int detail;
		ArrayList /* <Integer> */ endStatus;

		waitCtl();

		// Start apply2
		if (dctl.Apply2Start()) {
			// Waiting for applyEnd.
			while(!dctl.EndData) {
				try {Thread.sleep(100);} catch(Exception excp) {}
			}

			waitCtl();
			endStatus = dctl.getEndStatus();
			status = ((Integer)endStatus.get(0)).intValue();
			detail = ((Integer)endStatus.get(1)).intValue();
			LoggingUtilities.putLog(dctl, logName, "applyEnd Status=("+status+":"+detail+")");
			if(status != ERP_NORMAL) {
				throw new EXDException(status, detail);
			}
		} else {
			LoggingUtilities.putLog(dctl, logName, "Apply2Start() failure.");
			throw new EXDException(ERP_CLIENT, MSG_SRVREQ_NG, "Apply2Start() failure.");
		}
	}

	public void waitCtl() {
		while (dctl.getControlDoing().getDoing()) {
			try {Thread.sleep(5);} catch(Exception excp) {}
		}
	}

	public RJDataControl getCommonDataControl() {
		return dctl;
	}

	/**
	 * Listeners are called in order on this worker thread, and an exception from one stops the
	 * rest.
	 */
	protected void applyEndNotice(RJDataMsg dMsg) {
		Iterator ite = applyEndListenerList.iterator();
		while(ite.hasNext()) {
			ApplyEndListener listener = (ApplyEndListener)ite.next();
			listener.applyProcessFinished(dMsg);
		}
	}
}
