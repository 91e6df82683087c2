package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This forwards header clicks to the owning dialog's tblHd_mouseClicked and keeps a reference to
 * that dialog.
 */
class RJMrcfMFSuspendPair$1 extends MouseAdapter {
    private final RJMrcfMFSuspendPair this$0;
    
    RJMrcfMFSuspendPair$1(RJMrcfMFSuspendPair pair) {
        this$0 = pair;
    }

    public void mouseClicked(MouseEvent e) {
         this$0.tblHd_mouseClicked(e);
    }
}
