package lanvivan.client.data;

import java.rmi.RemoteException;
import java.util.Timer;

import lanvivan.serverex.data.BASEgetSetStatusSx;
import lanvivan.serverex.data.SANRmiException;

public class RJDataLockCheck extends Thread {

	BASEgetSetStatusSx lockStatusDetail;
	boolean bStatus;
	volatile boolean loop = true;
	int Timer;
	RJDataRMI DataRMI;
	int iLockStatus;
	RJDataRMIDoing jDataRMIDoing;
	volatile boolean bStop = false;
	boolean m_bStartFlg = false;
	Timer m_LockChkTimer;
	boolean m_bTimer = false;

	/**
	 * Creates the lock check thread.
	 *<br>
	 * @param			jDataRMI RJDataRMI インスタンス
	 * @param			iTimer 追加アップデート間隔タイマ
	 */
	public RJDataLockCheck(RJDataRMI jDataRMI,int iTimer){

		Timer = iTimer;
		DataRMI = jDataRMI;
		jDataRMIDoing = DataRMI.getRMIDoing();
		m_bStartFlg = false;
		m_LockChkTimer = new Timer();

	}

	/**
	 * Main function of lock check timer thread<br>
	 * [Overview]<br>Schedules a lock status check each time the previous one has finished.
	 * <br>
	 */
	public void run(){

		int iTmp = Timer;
		// The first check runs at once on this thread, so GetStarting turns true before any timer
		// task runs.
		LockChkEvent();

		while(loop){
			try{
				// m_bTimer keeps at most one task pending. It is cleared only by LockChkEvent or
				// setLockStatus, so the next check is scheduled only after a result arrives. Timer
				// is the delay in milliseconds.
				if( m_bTimer==false ) {
					m_bTimer = true;
					m_LockChkTimer.schedule( new RJDataLCTimerTask( DataRMI,this ), Timer );
				}

				//interval time set .
				sleep(100);
			}catch(InterruptedException e){
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		// bStop is set last, so GetStopping turns true only after the timer is cancelled.
		m_LockChkTimer.cancel();
		System.out.println("RJDataLockCheck is finished.");
		m_bStartFlg = false;
		bStop = true;
	}

	/**
	 * コンポーネントから比較用ロックステータスを取得するメソッド<br>
	 *
	 * <br>
	 * @return 比較用ロックステータス
	 */
	public int getLockStatus(){
		return iLockStatus;
	}

	/**
	 * スレッド停止<br>
	 * [概要]<br>スレッドを停止する<br>
	 */
	public void SetStopping(){
		this.loop = false;
	}

	/**
	 * スレッドの実行状態<br>
	 * [概要]<br>スレッドの実行状態を取得する<br>
	 *
	 * <br>
	 * @return スレッドの状態<br>
	 */
	public boolean GetStopping(){
		return bStop;
	}

	/**
	 * スレッドの開始状態<br>
	 * [概要]<br>スレッドの開始状態を取得する<br>
	 * <br>
	 * @return false=まだ動作開始時の処理中 true=処理終了後<br>
	 */
	public boolean GetStarting(){
			return m_bStartFlg;
	}


	/**
	 * ロックステータスチェックを行う<BR>
	 * <BR>
	 */
	private void LockChkEvent(){

		try{
			if( loop==true){
				lockStatusDetail = DataRMI.rmiobj.getSetStatusSx();
				// 1 means locked, and 0 means unlocked or no detail. If the call throws, the
				// previous value is kept.
				iLockStatus = 0;
				if(lockStatusDetail != null){
					if(lockStatusDetail.isLock()){
						//ロックステータスがロック状態の場合
						iLockStatus = 1;
					}
				}
			}
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(SANRmiException e){
			if( 1 == e.getErrCode() &&
				4011 == e.nErrData ){
				// Error (1, 4011) clears the detail, so getLockStatusDetail returns null
				// afterwards.
				lockStatusDetail = null;
				System.out.println("(1,4011) The session disappeared.");
			}
			e.printStackTrace();
		}finally{
			// Set even when the check fails, so callers waiting on GetStarting are not held up.
			m_bStartFlg = true;
			m_bTimer = false;
		}
	}

	public void setLockStatus( int iStatus ){
		iLockStatus = iStatus;
		m_bTimer = false;
	}
	
	public BASEgetSetStatusSx getLockStatusDetail(){
		return lockStatusDetail;
	}
	
	public void setLockStatusDetail( BASEgetSetStatusSx setStatusSx ){
		lockStatusDetail = setStatusSx;
	}
}
