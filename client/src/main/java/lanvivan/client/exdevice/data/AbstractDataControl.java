/*
 * Sends data to a shared RJDataControl and reports the result asynchronously. Subclasses supply
 * the data through getApplyData and turn end data into error information through createErrInfo.
 * applyStart copies the data and the registered listeners into a new ApplyThread and starts it, so
 * listeners must be added before it is called. waitCtl and chkDCResult poll the shared control,
 * first until it is no longer busy and then until its EndData flag is set.
 */
package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.List;

import lanvivan.client.data.RJDataControl;

public abstract class AbstractDataControl {

	public static int ERP_CLIENT = 	610;
	public static int ERP_HIC = 	605;
	public static int ERP_JNI = 	607;

	public static final int ERC_NORMAL = 0;
	public static final int MSG_UNKNOWN_ERR = 7060;

	protected String logName = "AbstractDataControl";
	protected RJDataControl dctl = null;
	/**
	 * Duplicates and null are refused by addApplyEndListener. getApplyEndListener returns this
	 * list itself, so callers can change it.
	 */
	protected ArrayList /* <ApplyEndListener> */ applyEndListener;

	protected AbstractDataControl() {
		applyEndListener = new ArrayList();
	}

	public AbstractDataControl(RJDataControl dctl) {
		this();

		if (dctl == null)
			throw new IllegalArgumentException();
		this.dctl = dctl;
	}

	public RJDataControl getCommonDataControl() {
		return dctl;
	}

	public boolean addApplyEndListener(ApplyEndListener listener) {
		boolean result = false;
		if (listener != null && !applyEndListener.contains(listener)) {
			result = applyEndListener.add(listener);
		}
		return result;
	}

	public boolean removeApplyEndListener(ApplyEndListener listener) {
		return applyEndListener.remove(listener);
	}

	public List getApplyEndListener() {
		return applyEndListener;
	}

	/**
	 * Builds the thread before starting it, so an empty listener list or a failing getApplyData
	 * fails here. An EXDException passes through unchanged; any other exception is logged and
	 * rethrown as (610:7060).
	 */
	public void applyStart() throws EXDException {
		try {
			ApplyThread t = new ApplyThread(this);
			t.start();
		} catch (EXDException e) {
			throw e;
		} catch (Exception e) {
			Utility.putExceptionLog(dctl, logName, e);
			e.printStackTrace();
			throw new EXDException(ERP_CLIENT, MSG_UNKNOWN_ERR);
		}
	}

	abstract protected List getApplyData();
	abstract protected void createErrInfo(Object endData) throws EXDException;

	/**
	 * Blocks the caller with no timeout until the control reports end data. It then reads status
	 * and detail from the first two entries of getEndStatus, and a status other than 0 is thrown
	 * with both values.
	 */
	protected void chkDCResult() throws EXDException {
		int status;
		int detail;
		ArrayList endStatus;

		// Waiting for applyEnd
		waitCtl();
		while(!dctl.EndData) {
			try {Thread.sleep(100);} catch(Exception excp) {}
		}

		waitCtl();
		endStatus = dctl.getEndStatus();
		status = ((Integer)endStatus.get(0)).intValue();
		detail = ((Integer)endStatus.get(1)).intValue();
		if(status != ERC_NORMAL) {
			throw new EXDException(status, detail);
		}
	}

	/**
	 * Polls every 5 ms while the control reports it is busy. Interrupts are swallowed.
	 */
	protected void waitCtl() {
        while (dctl.getControlDoing().getDoing()) {
            try {Thread.sleep(5);} catch(Exception excp) {}
        }
	}
}
