/*
 * Runs an apply operation on its own thread. The constructor copies the pending apply data and end
 * listeners from an RJDGDDataControl. run() pushes that data into an RJDataControl, starts Apply2,
 * polls until it finishes, and passes the returned array back to the RJDGDDataControl to build
 * error info. setDataControl must be called before start(), since run() uses _dctl throughout.
 * Whatever the outcome, the status ends as STS_END and every end listener gets the success flag
 * and a message looked up from the error position and code.
 */
package lanvivan.client.ldevguard.dctl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ldevguard.gui.RJDGDApplyEndListener;
import lanvivan.client.ldevguard.gui.RJDGDLogManager;

public class RJDGDApplyThread extends Thread {
	public static final int STS_INITIALIZED = 0x000010;
	public static final int STS_EXECUTE = 0x000020;
	public static final int STS_END = 0x000030;

	private final String logName = this.getClass().getName();
	private int _status;

	private RJDataControl _dctl;
	private RJDGDDataControl _dgdDctl;
	private ArrayList _applyData = new ArrayList();
	private ArrayList _applyEndListener = new ArrayList();

	// Error Position
	protected int ERP_NORMAL = 0;
	protected int ERP_CLIENT = 9210;
	protected int ERP_HIC = 9205;
	protected int ERC_NORMAL = 0;

	// Error Code
	private static final int MSG_APPLYNMLEND = 0;
	private static final int MSG_UNKNOWN_ERR = 7060;
	private static final int MSG_NO_ENDDATA = 7060;
	private static final int MSG_SRVREQ_NG = 7060;
	private static final int MSG_ENDDATA_UNMATCH = 7060;
	private static final int MSG_NO_ENDLISTENER = 7060;


	/**
	 * Throws when there are no end listeners, so the apply result always has somewhere to go. Both
	 * lists are copied into this thread's own ArrayLists at construction time.
	 */
	public RJDGDApplyThread(RJDGDDataControl dgdDctl) throws RJDGDException{
		this._dgdDctl = dgdDctl;
		ERP_CLIENT = 9210;
		ERP_HIC = 9205;

		// ApplyData
		List tmpApplyData = this._dgdDctl.getApplyData();
		this._applyData.addAll(tmpApplyData);

		// ApplyEndListener
		List tmpEndListener = this._dgdDctl.getApplyEndListener();
		if (tmpEndListener.isEmpty() == true) {
			throw new RJDGDException(ERP_CLIENT, MSG_NO_ENDLISTENER,
					"No ApplyEndListener."
					);
		}
		this._applyEndListener.addAll(tmpEndListener);

		this._status = STS_INITIALIZED;
	}


	public void setDataControl(RJDataControl dctl) {
		this._dctl = dctl;
	}

	public void run() {
		Object objData = null;
		boolean normalExit = true;
		// Starts as the normal-end code, so finally reports success when nothing throws.
		RJDGDException ex_ret = new RJDGDException(ERP_CLIENT, MSG_APPLYNMLEND);

		try{
			// --------------------------- START ---------------------------
			RJDGDLogManager.putLog(logName, "Apply Start");
			_status = STS_EXECUTE;

			// copy data to datacontrol
			waitCtl();
			// Items are set in the order of the copied list, once the control is idle.
			for (Iterator ite=this._applyData.iterator(); ite.hasNext();) {
				objData = ite.next();
				this._dctl.setObject(objData);
			}

			// apply
			apply2Control();

			// Waits again so getApply2Data reads a settled result rather than one still in
			// progress.
			waitCtl();
			// create errorinfo
			Object retDatas = _dctl.getApply2Data();
			if(retDatas == null){
				RJDGDLogManager.putLog(logName, "Fatal Error! getApply2Data() == null");
				throw new RJDGDException(ERP_CLIENT, MSG_NO_ENDDATA,
						"No ApplyEnd Data."
						);
			}
			// Only an Object[] is accepted. A ClassCastException raised inside createErrInfo
			// becomes the unmatch error, with its message appended.
			if(retDatas instanceof Object[]){
				try{
					_dgdDctl.createErrInfo((Object[])retDatas);
				}catch(ClassCastException e){
					String msg = e.getMessage();
					RJDGDLogManager.putLog(logName, msg);
					throw new RJDGDException(ERP_CLIENT, MSG_ENDDATA_UNMATCH,
							"ApplyEnd Data Unmatch."
							+ "(" + msg + ")"
							);
				}
			}
			else{
				RJDGDLogManager.putLog(logName, "Fatal Error! getApply2Data() not instanceof Object[]");
				throw new RJDGDException(ERP_CLIENT, MSG_ENDDATA_UNMATCH,
						"ApplyEnd Data Unmatch."
						);
			}

		} catch(RJDGDException e){
			normalExit = false;
			ex_ret = e;
		} catch(Exception e){
			// Any other failure is logged with its stack trace and mapped to the unknown-error
			// code, so listeners are still notified.
			String msg = e.getMessage();
			RJDGDLogManager.putLog(logName, "Exception: " + msg);
			e.printStackTrace();
			normalExit = false;
			ex_ret = new RJDGDException(ERP_CLIENT, MSG_UNKNOWN_ERR);
		} finally{
			// --------------------------- END ---------------------------
			int exPosition = ex_ret.getPosition();
			int exCode = ex_ret.getCode();
			RJDataMsg msg = RJCom.getMsg(
					_dctl, exPosition, exCode
					);
			RJDGDLogManager.putLog(logName, "applyEnd "
					+ "Status=" + normalExit + "(" + exPosition + ":" + exCode + ")"
					);
			RJDGDApplyEndListener listener;
			// Set before the listeners run, so a listener calling getStatus sees STS_END.
			_status = STS_END;
			for(Iterator ite = _applyEndListener.iterator(); ite.hasNext();){
				listener = (RJDGDApplyEndListener)ite.next();
				listener.applyEnd(normalExit, msg);
			}
		}
	}

	public int getStatus() {
		return this._status;
	}


	private void apply2Control() throws RJDGDException {
        waitCtl();
		if (_dctl.Apply2Start() == true){
			// Polls EndData every 100 ms with no timeout, and interruptions are swallowed.
			while (_dctl.EndData == false) {
				try {
					Thread.sleep(100L);
				} catch (Exception e) { }
			}

			waitCtl();

			// check error
			ArrayList endStatus = _dctl.getEndStatus();
			// Index 0 holds the position and index 1 the code. Any position other than 0, e.g.
			// 9205 with some code, is rethrown unchanged and reaches the listeners as-is.
			int exPosition = ((Integer)(endStatus.get(0))).intValue();
			int exCode = ((Integer)(endStatus.get(1))).intValue();
			if(exPosition != ERP_NORMAL){
				throw new RJDGDException(exPosition, exCode);
			}
		}
		else {
			// failure to start Apply2()
			RJDGDLogManager.putLog(logName, "Apply2Start() failure.");
			throw new RJDGDException(ERP_CLIENT, MSG_SRVREQ_NG,
					"Apply2Start() failure."
					);
		}
	}

	public void waitCtl() {
		// Busy-waits in 5 ms steps while the control reports it is doing something.
		while (_dctl.getControlDoing().getDoing() == true) {
			try {
				Thread.sleep(5L);
			} catch (Exception e) { }
		}
	}

}
