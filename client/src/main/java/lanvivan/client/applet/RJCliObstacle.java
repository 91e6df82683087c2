/*
 * Background thread that, once every Timer milliseconds, reports a fault or recovery state to the
 * title applet through EmergencyProc and records that state in ex_stat. SetStopping ends the loop,
 * and GetStopping turns true once the loop has exited.
 */
package lanvivan.client.applet;

import lanvivan.client.data.RJDataObstacle;

public class RJCliObstacle extends Thread {
	RJTitleApplet		TitleApplet;
	RJDataObstacle 	DataObstacle;
	int			Timer;
	/**
	 * Both flags are volatile, so a SetStopping call from another thread reaches the loop, and
	 * bStop reaches the thread that calls GetStopping.
	 */
	volatile boolean	loop;
	volatile boolean	bStop = false;
	
	public static final int SYOUGAI_NASI 	= 0;
	public static final int SYOUGAI_ARI 	= 1;
	int			 ex_stat = SYOUGAI_NASI;
	
	public RJCliObstacle(	RJTitleApplet	TitleApplet
						  ,	RJDataObstacle	Obst
					 	  , int 		   	Timer) {
		this.TitleApplet = TitleApplet;
		this.DataObstacle = Obst;
		this.Timer		= Timer;
		loop 			= true;
	}
	
	//===================================================
	// thread 動作処理
	//===================================================
	public void run() {
		int wait = 0;
		
		// Because wait starts at Timer, the first report is immediate; the 100 ms sleeps keep stop
		// requests responsive.
		for (wait = Timer;loop;) {
			try {
				if (wait >= Timer) {
					String 		Obst = new String();
					if( Obst.length() != 0 )
					{
						//障害発生
				   		TitleApplet.EmergencyProc(SYOUGAI_ARI ,Obst);
					    ex_stat = SYOUGAI_ARI;
					}else{
						//障害復旧
						TitleApplet.EmergencyProc(SYOUGAI_NASI ,Obst);
						ex_stat = SYOUGAI_NASI;
					}
					
					wait=0;
				}
				Thread.sleep(100);
				wait+=100;
			} catch (Exception ex1) {
				System.out.println("RJCliObstacle: " + ex1);
				// After an exception the count restarts, so the next report is delayed by a full
				// Timer period.
				wait = 0;
			}
		}
		System.out.println("RJCliObstacle finished");
		bStop = true;
	}
	
	//***********************
	// RJCliObstacle 終了
	//***********************
	public void SetStopping() {
		loop = false;
	}

	//***********************
	// RJCliObstacle 終了ステータス
	//***********************
	public boolean GetStopping() {
		return this.bStop;
	}

}
