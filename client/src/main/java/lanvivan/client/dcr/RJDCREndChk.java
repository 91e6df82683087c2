package lanvivan.client.dcr;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;

/**
 * Thread that follows a prestaging apply on the server: every 5 seconds it reads the progress
 * (shown by the panel's progress bar) and whether the apply has ended, and then hands the result
 * to RJDCR.prestagingApplyEnd on the event thread.
 */
public class RJDCREndChk extends Thread {
	private RJDCR m_Panel;
	private RJDataControl m_DataControl;
	private RJDataControlDoing m_DataControlDoing;
	private volatile boolean m_loop = true;
	private boolean error = true;
	private int stat = 0;
	private int code = 0;

	public RJDCREndChk(RJDCR panel, RJDataControl dataControl) {
		m_Panel = panel;
		m_DataControl = dataControl;
		m_DataControlDoing = dataControl.getControlDoing();
	}

	public void run() {
		boolean progress = true;
		while (m_loop) {
			try {
				Thread.sleep(5000);
				if (progress) {
					request(0);
					if (stat != 0) break;
					final int prog = m_DataControl.getCVSProgInf();
					// 100 is shown as 99 until the end check reports the end
					if (prog >= 100) progress = false;
					SwingUtilities.invokeLater(new Runnable() {
						public void run() { m_Panel.dspProgressSts(Math.min(prog, 99)); }
					});
				}
				request(1);
				if (stat != 0) break;
				if (m_DataControl.getCVSEnd() != 0) {
					error = false;
					break;
				}
			} catch (InterruptedException e) {
			}
		}
		if (m_loop) {
			final boolean failed = error;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() { m_Panel.prestagingApplyEnd(failed, stat, code); }
			});
		}
	}

	/** Sends the progress request (0) or the end check (1) and reads its end status. */
	private void request(int kind) throws InterruptedException {
		while (m_DataControlDoing.getDoing()) {
			Thread.sleep(5);
		}
		if (kind == 0) {
			m_DataControl.getProgInfo();
		} else {
			m_DataControl.CVSApplyEndCheck();
		}
		while (!m_DataControl.EndData) {
			Thread.sleep(100);
		}
		ArrayList status = m_DataControl.getEndStatus();
		stat = ((Integer)status.get(0)).intValue();
		code = ((Integer)status.get(1)).intValue();
	}

	/** Stops following the apply; no end is reported after this. */
	public void End() {
		m_loop = false;
	}
}
