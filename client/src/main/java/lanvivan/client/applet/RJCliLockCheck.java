/*
 * Background thread that polls the lock status from RJDataLockCheck, shows the detail text through
 * the title applet on every poll, and switches the applet's lock icon only when the status
 * changes. Another thread ends it with SetStopping and can then confirm through GetStopping that
 * the loop has exited.
 */
package lanvivan.client.applet;

import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataLockCheck;

public class RJCliLockCheck extends Thread {
	RJTitleApplet		TitleApplet;
	RJDataLockCheck 	DataLockCheck;
	int					Timer;
	boolean				loop;
	boolean				bStop = false;
	
	static final String LOCK_IMG 	= RJIconTBL.tbl[45];
	static final String UNLOCK_IMG 	= RJIconTBL.tbl[46];
	
	public RJCliLockCheck(	RJTitleApplet	TitleApplet
						  ,	RJDataLockCheck	LCheck
					 	  , int 		   	Timer) {
		this.TitleApplet 	= TitleApplet;
		this.DataLockCheck 	= LCheck;
		this.Timer			= 5000;
		loop 				= true;
	}
	
	//===================================================
	// thread 動作処理
	//===================================================
	public void run() {
		int wait 	= 0;
		int w_stat = 0;

		// Because wait starts at Timer, the first poll runs at once; after that the loop sleeps in
		// 100 ms steps, so a stop request is noticed within about 100 ms.
		for (wait = Timer;loop;) {
			try {
				if (wait >= Timer) {
					int ret = DataLockCheck.getLockStatus();
					TitleApplet.showProgress(DataLockCheck.getLockStatusDetail());
					// w_stat starts at 0, so a first status of 0 sets no icon; statuses 0, 1, 1, 0
					// set the lock icon on the second poll and the unlock icon on the fourth.
					if( ret != w_stat ){
						if( ret != 0 ){
							TitleApplet.ExclusionProc(LOCK_IMG);
						}else{
							TitleApplet.ExclusionProc(UNLOCK_IMG);
						}
						w_stat = ret;
					}
					wait=0;
				}
				Thread.sleep(100);
				wait+=100;
			} catch (InterruptedException ex) {
			} catch (Exception ex1) {
				System.out.println("RJCliLockCheck: " + ex1);
				// A failed poll restarts the count, so the next attempt comes a full interval
				// later.
				wait = 0;
			}
		}
		System.out.println("RJCliLockCheck finished");
		bStop = true;
	}
	
	//***********************
	// RJCliLockCheck 終了
	//***********************
	public void SetStopping() {
		loop = false;
	}

	//***********************
	// RJCliLockCheck 終了ステータス
	//***********************
	public boolean GetStopping() {
		return this.bStop;
	}

}
