/*
 * Runnable that, when run, calls the panel's restoreViewComponents to put both tables' saved view
 * state back.
 */
package lanvivan.client.exdevice.luoperation;

//
//
//  概要        :ビューの状態を復元するためのタスククラス
//
//  注意事項    :なし
//
class RestoreViewTask implements Runnable {
    
    private final PathSettingDialogPanel panel;
    
    RestoreViewTask(PathSettingDialogPanel pnl) {
        panel = pnl;
    }
    
    public synchronized void run() {
        panel.restoreViewComponents();
    }
    
}   //RestoreViewTask
