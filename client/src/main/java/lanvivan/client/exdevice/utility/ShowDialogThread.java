/*
 * Wraps one BaseDialog in a named thread. Its run passes the owner window to
 * setupCenterOfComponent and then calls show, and does nothing when the dialog is null or already
 * showing.
 */
package lanvivan.client.exdevice.utility;

import java.awt.Window;

import lanvivan.client.exdevice.com.BaseDialog;

/***************************************************************
*   JDialogの共通スレッドクラスです。               <br>
*   JDialogを別スレッドで表示するため、   <br>
*   JDialogをラップするスレッドです。                <br>
*                                           <br>
*   class  ShowDialogThread     <br>
*       |<--Thread              <br>
*                                           <br>
*   @see Thread                       <br>
***************************************************************/
class ShowDialogThread extends Thread
{

    private BaseDialog mbdgTargetDialog;

    ShowDialogThread(BaseDialog dialog)
    {
        super("ShowDialogThread");
        this.mbdgTargetDialog = dialog;
    }

    /***********************************************************
    *   ダイアログクラスのshowメソッドを呼び出します。   <br>
    ***********************************************************/
    public synchronized void run()
    {
        BaseDialog dialog = this.mbdgTargetDialog;
        // The isShowing check turns repeated runs into no-ops while the dialog is visible.
        if ( (dialog != null) && (dialog.isShowing() == false) )
        {
            Window parentWindow = dialog.getOwner();
            dialog.setupCenterOfComponent(parentWindow);
            dialog.show();
        }
    }

    /**
     * Reports false when no dialog was given; otherwise it returns the dialog's current isShowing
     * state.
     */
    public boolean isDialogOpened()
    {
        boolean isOpen = false;

        BaseDialog dialog = this.mbdgTargetDialog;
        if ( dialog != null )
            isOpen = dialog.isShowing();

        return isOpen;
    }
}
