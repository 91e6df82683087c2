/*
 * Background thread that polls the data control's EndData flag every 100 ms. When the flag is set,
 * it reads the end status list and passes its first two entries to the base panel as error type
 * and code, or zeros when the list is null or shorter than two.
 */
package lanvivan.client.base;

import java.util.ArrayList;

import lanvivan.client.data.RJDataControl;

/**
 * 基本パネルのリフレッシュ管理スレッド。RJDataControl の処理が終わるのを待ち、
 * 終了コードを RJBasePanel.refreshExecEndChk へ渡す。
 */
public class RJBaseMngCtl extends Thread {
	RJBasePanel		m_BasePanel;
	RJDataControl	m_DataControl;
	/**
	 * Stored by the constructor; run does not read it.
	 */
	int				m_Kind;			//処理種別(1:リフレッシュ)

	public RJBaseMngCtl(RJBasePanel panel, RJDataControl dc, int kind) {
		m_BasePanel = panel;
		m_DataControl = dc;
		m_Kind = kind;
	}

	public void run() {
		// An interrupt only cuts one sleep short; polling continues until EndData becomes true.
		while (!m_DataControl.EndData) {
			try {
				sleep(100);
			} catch (InterruptedException e) {
			}
		}
		ArrayList sts = m_DataControl.getEndStatus();
		int errType = 0;
		int errCode = 0;
		// A null list or one with fewer than two entries reports 0 and 0.
		if (sts != null && sts.size() >= 2) {
			errType = ((Integer) sts.get(0)).intValue();
			errCode = ((Integer) sts.get(1)).intValue();
		}
		// Called on this background thread, not on the Swing event thread.
		m_BasePanel.refreshExecEndChk(errType, errCode);
	}
}
