package lanvivan.client.exdevice.luoperation.addlu;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This is mouse click listener of LdevMapping panel
 */
class LDEVMappingClickListener extends MouseAdapter {

    /** main panel                   */
    private final EnhancedAddLUDialogPanel dialogPanel;

    /**
     * Construct new click listener with target panel
     * @param dialogPanel target panel
     */
    LDEVMappingClickListener(EnhancedAddLUDialogPanel dialogPanel) {
        // Kept so each click can ask the dialog's mapping panel which tile lies under the pointer.
        this.dialogPanel = dialogPanel;
    }

    public void mouseClicked(MouseEvent e) {
        Point  pt = e.getPoint();
        int iLDEVNumber = dialogPanel.mlmpMappingPanel.getLDEVNumberAt(pt);

        // getLDEVNumberAt gives -1 unless the click lands on a tile, so clicks on labels, gaps or
        // margins send no request.
        if (iLDEVNumber != -1) {
            dialogPanel.doHDEVMappingRequest(iLDEVNumber);
        }
    }
}
