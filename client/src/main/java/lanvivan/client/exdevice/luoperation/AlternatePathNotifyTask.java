/*
 * Runnable that, when run, passes its stored alternate-path change status to the panel's
 * notifyObservers, so the broadcast reaches every registered observer wherever the task executes.
 * Both references are fixed at construction.
 */
package lanvivan.client.exdevice.luoperation;

//
//
//  概要        :代替パステーブルを変更した際の通知を発行するタスククラス
//
//  注意事項    :なし
//
class AlternatePathNotifyTask implements Runnable {

    private final PathSettingDialogAlternatePathChangeStatus sendStatus;
    private final PathSettingDialogPanel panel;
    
    AlternatePathNotifyTask(PathSettingDialogPanel pnl, PathSettingDialogAlternatePathChangeStatus status) {
        panel = pnl;
        sendStatus = status;
    }
    
    public synchronized void run() {
        panel.notifyObservers(sendStatus);
    }
    
}   //AlternatePathNotifyTask
