/*
 * Background thread that repeats a health check while SetCheck(true) is in effect and no RMI call
 * is marked as running. For each check it sets the shared Doing flag and polls every 100 ms until
 * HelthCheckData is set. SetStopping ends the loop, and GetStopping then reports the exit.
 */
package lanvivan.client.data;

/**
 * 本体ヘルスチェッククラス
 */
public class RJDataHelthCheck extends Thread
{
	RJDataRMI DataRMI;
	RJDataRMIDoing jDataRMIDoing;
	volatile boolean loop = true;
	boolean bCheck = false;
	volatile boolean bStop = false;
	int m_WaitTimer;
	
	/**
	 * コンストラクタ
	 * @param rmi
	 * @param waitSec 待ち時間(秒)
	 */
	public RJDataHelthCheck(RJDataRMI rmi, int waitSec){
		DataRMI = rmi;
		jDataRMIDoing = DataRMI.getRMIDoing();
		m_WaitTimer=waitSec*1000;
	}

	/**
	 * 状態を再取得する。
	 */
	public void run() {
	int waittime = m_WaitTimer;

	while( loop ){
		try {
			// waittime starts at the full wait, so the first check comes after one wait. After
			// that, 100 ms ticks build back up to the wait before another full sleep, so a 5 s
			// setting gives about 10 s between checks.
			if( waittime>=m_WaitTimer ){
				
				Thread.sleep( m_WaitTimer );
				if( bCheck ){
					if( !jDataRMIDoing.Doing ){
						jDataRMIDoing.Doing = true;
						DataRMI.HelthCheck();
						
						while( !DataRMI.HelthCheckData ) Thread.sleep(100);
						
					}
				}
				waittime=0;
			}
			Thread.sleep( 100 );
			waittime+=100;
		}catch(java.lang.InterruptedException exp_i){
		}catch(Exception e){
		}
	}
	bStop = true;
	}

    /**
     * ヘルスチェックの停止を実行する。
     */
    public void SetStopping(){
        loop = false;
    }

    /**
     * 動作中か停止中かの状態を返す。
     * @return true:停止中 false:動作中
     */
    public boolean GetStopping(){
        return bStop;
    }
    
    /**
     * コネクション確立した時のみにする。
     * @param bChk
     */
    public void SetCheck(boolean bChk){
    	bCheck = bChk;
    }

};
