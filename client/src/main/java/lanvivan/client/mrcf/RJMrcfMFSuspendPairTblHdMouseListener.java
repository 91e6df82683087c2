/*
 * Passes each mouse click on the suspend dialog's table header to that dialog's
 * tblHd_mouseClicked; dspPairList attaches it only once per dialog.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJMrcfMFSuspendPairTblHdMouseListener extends MouseAdapter {
    private final RJMrcfMFSuspendPair owner;
    
    RJMrcfMFSuspendPairTblHdMouseListener(RJMrcfMFSuspendPair pair) {
        owner = pair;
    }

    public void mouseClicked(MouseEvent e) {
         owner.tblHd_mouseClicked(e);
    }
}
