/*
 * Timer task that fetches the server's exclusive-lock status over RMI. It stores both the detail
 * and a 0/1 lock flag in the shared RJDataLockCheck.
 */
package lanvivan.client.data;

import java.rmi.RemoteException;
import java.util.TimerTask;

import lanvivan.serverex.data.BASEgetSetStatusSx;
import lanvivan.serverex.data.SANRmiException;

class RJDataLCTimerTask extends TimerTask
{
	RJDataRMI DataRMI;
	RJDataRMIDoing jDataRMIDoing;
	RJDataLockCheck DataLockCheck;


	//////////////////////////////////////////////////////////////////////
	//      Function        :       コンストラクタ
	//      Parameter       :       RMI,排他チェック
	//      CAUTION         :
	//////////////////////////////////////////////////////////////////////
	public RJDataLCTimerTask(RJDataRMI rmi,RJDataLockCheck m)
	{
		DataRMI = rmi;
		jDataRMIDoing = DataRMI.getRMIDoing();
		DataLockCheck = m;
	}

	//////////////////////////////////////////////////////////////////////
	//      Function        :       状態を再取得
	//      Parameter       :       なし
	//      CAUTION         :
	//////////////////////////////////////////////////////////////////////
	public void run()
	{
		try{
			// SANサーバー側から排他状況を取得
			BASEgetSetStatusSx bases = DataRMI.rmiobj.getSetStatusSx();
			DataLockCheck.setLockStatusDetail( bases );
			// A null status counts as unlocked. Null gives 0; otherwise the value is 1 when locked
			// and 0 when not.
			int i = (bases == null?0:(bases.isLock()?1:0));
			DataLockCheck.setLockStatus( i );
		}catch (SANRmiException exp) {
			// Only error code 1 together with data 4011 clears the stored detail. Other server
			// errors leave both the previous detail and the previous flag unchanged.
			if( exp.getErrCode() == 1 ){
				if( exp.nErrData == 4011 ){
					/** 優先してほしい処理が動作中 **/
					// エラー時の排他状況変数を初期化
					DataLockCheck.setLockStatusDetail( null );
				}
			}
		}catch (RemoteException exp) {
			// Excetion処理
			exp.printStackTrace();
		}
		finally{
			// Cleared in finally, so the flag drops whether the fetch succeeded, failed or threw.
			DataLockCheck.m_bTimer = false;
		}
	}
};
