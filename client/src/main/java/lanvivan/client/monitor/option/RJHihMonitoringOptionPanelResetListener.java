/*
 * Forwards each action event to the owner panel's reset handler, which hands it to the owner's
 * switch panel.
 */
package lanvivan.client.monitor.option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RJHihMonitoringOptionPanelResetListener implements ActionListener {
    /**
     * Owner is fixed at construction and receives every event.
     */
    private final RJHihMonitoringOptionPanel owner;
    
    RJHihMonitoringOptionPanelResetListener(RJHihMonitoringOptionPanel owner) {
        this.owner = owner;
    }
    
    public void actionPerformed(ActionEvent e) {
        owner.resetButton_actionPerformed(e);
    }
}
