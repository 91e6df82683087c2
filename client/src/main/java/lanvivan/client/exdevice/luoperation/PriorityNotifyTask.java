/*
 * Runnable that, when run, hands its stored priority change status to the panel's notifyObservers
 * so every registered observer receives it. Both references are fixed at construction.
 */
package lanvivan.client.exdevice.luoperation;

//
//
//  概要        :優先度を変更した際の更新通知用タスククラス
//
//  注意事項    :なし
//
class PriorityNotifyTask implements Runnable {
	
    private final PathSettingDialogPriorityChangeStatus sendStatus;
    private final PathSettingDialogPanel panel;
    
    PriorityNotifyTask(PathSettingDialogPanel pnl, PathSettingDialogPriorityChangeStatus status) {
        panel = pnl;
        sendStatus = status;
    }
    
    public synchronized void run() {
        panel.notifyObservers(sendStatus);
    }
    
}   //PriorityNotifyTask
