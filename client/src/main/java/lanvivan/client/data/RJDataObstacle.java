package lanvivan.client.data;

/**
 * 障害監視スレッド。SetStopping で止め、GetStopping で止まったことを確かめる。
 */
public class RJDataObstacle extends Thread {
	volatile boolean	bStopReq = false;

	public void run() {
		while (!bStopReq) {
			try {
				sleep(100);
			} catch (InterruptedException e) {
			}
		}
	}

	public void SetStopping() {
		bStopReq = true;
	}

	public boolean GetStopping() {
		return !isAlive();
	}
}
