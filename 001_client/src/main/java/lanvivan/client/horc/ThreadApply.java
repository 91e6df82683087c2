package lanvivan.client.horc;

import java.util.ArrayList;

import javax.swing.Timer;

/**
 * Apply thread of the script tab: sends the script operation away from the event thread, reads
 * the script state and file list again, and starts the one-shot timer that redraws the tab on
 * the event thread.
 */
public class ThreadApply extends Thread {
	private RJHorcChildPanelScript m_target;
	private RJHorcChildPanelScript m_parent;
	private Timer threadTimer;

	public ThreadApply(RJHorcChildPanelScript target, RJHorcChildPanelScript parent, Timer timer) {
		m_target = target;
		m_parent = parent;
		threadTimer = timer;
	}

	public void run() {
		boolean result;
		try {
			result = m_target.apply();
		} catch (Exception e) {
			m_parent.ExceptionProcess(e);
			return;
		}
		if (!result) {
			// Level 9 was not shown by apply; it goes through the common recovery.
			ArrayList list = m_parent.getDataCtl().getEndStatus();
			int majCod = ((Integer) list.get(0)).intValue();
			int minCod = ((Integer) list.get(1)).intValue();
			if (majCod != 0 && m_parent.getMsg(majCod, minCod).getErrorLevel() == 9) {
				m_parent.endRequest(m_parent.modifyrecovery(majCod, minCod), 0);
			}
		}
		m_parent.setEnabledTopFrame(true);
		m_target.getScriptDataEx(true);
		threadTimer.start();
	}
}
