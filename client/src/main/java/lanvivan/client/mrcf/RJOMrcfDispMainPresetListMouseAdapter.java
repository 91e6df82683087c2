/*
 * Forwards each mouse click to m_PresetList_mouseClicked on the RJOMrcfDispMain supplied at
 * construction, the same target as the other preset list mouse adapter.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJOMrcfDispMainPresetListMouseAdapter extends MouseAdapter {
    private RJOMrcfDispMain adaptee;

    RJOMrcfDispMainPresetListMouseAdapter(RJOMrcfDispMain adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.m_PresetList_mouseClicked(e);
    }
}
