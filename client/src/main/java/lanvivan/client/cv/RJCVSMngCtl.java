/*
 * Thread that waits for a data-control request to finish, then reports its result to the panel. It
 * polls the shared EndData flag every 100 ms, reads the first two end-status integers as the error
 * codes and passes them to panelRefresh_End on this thread.
 */
package lanvivan.client.cv;

import java.util.ArrayList;

import lanvivan.client.data.RJDataControl;

/***********************************************
　ＣＶＳ再描画用スレッド
************************************************/
class RJCVSMngCtl extends Thread{
	private RJCVSPanel m_ComPanel;
	private RJDataControl m_DataCtl;

	public RJCVSMngCtl(RJCVSPanel comPanel, RJDataControl cCtl ){
		m_ComPanel = comPanel;
		m_DataCtl = cCtl;
	}


	public void run(){

		int errorData_0 = 0;
		int errorData_1 = 0;
		int i;					//カウント用
		//---------------------------------------------------------------
		// ＪＩＦ用待ち処理
		//---------------------------------------------------------------
		for ( i = 0; ; i++ ) {
			// EndData is shared with the data control and is polled without any other
			// synchronisation.
			if ( m_DataCtl.EndData == true )
				break;
			try {
				sleep(100);
			} catch ( Exception ex ) {
				// An interrupted sleep ends the wait early, and the end status is still read and
				// reported.
				break;
			}
		}

		ArrayList endStatus = m_DataCtl.getEndStatus();
		// Both elements are read unconditionally, so the end-status list must hold at least two
		// Integers.
		errorData_0 = ((Integer)endStatus.get(0)).intValue();
		errorData_1 = ((Integer)endStatus.get(1)).intValue();


		//ErrorCodeをコンプに伝える
		m_ComPanel.panelRefresh_End(errorData_0,errorData_1);

		return;
	}


}
