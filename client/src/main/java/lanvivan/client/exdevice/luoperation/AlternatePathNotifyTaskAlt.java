/*
 * Runnable that holds one alternate-path change status and the panel, and when run hands that
 * status to the panel's notifyObservers for broadcast to its registered observers.
 */
package lanvivan.client.exdevice.luoperation;

//
//
//  概要        :選択されたパステーブルを変更した際の通知を発行するタスククラス
//
//  注意事項    :なし
//
class AlternatePathNotifyTaskAlt implements Runnable {

    private final PathSettingDialogAlternatePathChangeStatus sendStatus;
    private final PathSettingDialogPanel panel;
    
    AlternatePathNotifyTaskAlt(PathSettingDialogPanel pnl, PathSettingDialogAlternatePathChangeStatus status) {
        panel = pnl;
        sendStatus = status;
    }
    
    public synchronized void run() {
        panel.notifyObservers(sendStatus);
    }
    
}   //AlternatePathNotifyTaskAlt
