/*
 * Fetches device health through the data control and keeps its error log as RJDevHealthHistory
 * entries. getDeviceHealth waits until the control is idle, starts the request, waits for its end
 * and checks the end status; the list is replaced only on success.
 */
package lanvivan.client.devicehealth;

import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.serverex.data.DISKgetErrorLogInfoEx;

/**
 * 装置ヘルス情報。m_DeviceHealthList の先頭に状態履歴(RJDevHealthHistory)の一覧を持つ。
 */
public class RJDevHealthInf {
	/**
	 * After a successful call it has exactly one element, the history list; a failed call leaves
	 * the old content.
	 */
	public ArrayList	m_DeviceHealthList = new ArrayList();

	/**
	 * 装置ヘルス情報(DKC 状態・DKU 状態・エラーログ)を取得して状態履歴を作る。
	 * @return 取得できた時 true
	 */
	public boolean getDeviceHealth(RJDataControl DataControl) {
		RJCom.putLog(DataControl, "[Status]", "getDeviceHealth():Start", 2);
		RJDataControlDoing doing = DataControl.getControlDoing();
		// Polls every 5 ms; an interrupt ends the wait, and the request is still sent.
		while (doing.getDoing()) {
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				break;
			}
		}
		DataControl.getDeviceHealthStart();
		DataControl.waitDC();

		ArrayList endStatus = DataControl.getEndStatus();
		if (((Integer) endStatus.get(0)).intValue() != 0) {
			return false;
		}
		ArrayList list = DataControl.getDeviceHealthData();
		ArrayList history = new ArrayList();
		RJDataChange change = DataControl.getChangeTbl();
		// Only the third element, when it is an error log array, feeds the history; otherwise the
		// call succeeds with an empty list.
		if (list.size() > 2 && list.get(2) instanceof DISKgetErrorLogInfoEx[]) {
			DISKgetErrorLogInfoEx[] logs = (DISKgetErrorLogInfoEx[]) list.get(2);
			for (int i = 0; i < logs.length; i++) {
				history.add(new RJDevHealthHistory(logs[i].strRefCode, change.getErroeLevel(logs[i].strSeverity),
						logs[i].strStatus, logs[i].strDate, logs[i].strTime));
			}
		}
		m_DeviceHealthList.clear();
		m_DeviceHealthList.add(history);
		RJCom.putLog(DataControl, "[Status]", "getDeviceHealth():End count=" + history.size(), 2);
		return true;
	}
}
