/*
 * Forwards each action event to the owner panel's apply handler, which hands it to the owner's
 * switch panel.
 */
package lanvivan.client.monitor.option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RJHihMonitoringOptionPanelApplyListener implements ActionListener {
    /**
     * Owner is fixed at construction and receives every event.
     */
    private final RJHihMonitoringOptionPanel owner;
    
    RJHihMonitoringOptionPanelApplyListener(RJHihMonitoringOptionPanel owner) {
        this.owner = owner;
    }
    
    public void actionPerformed(ActionEvent e) {
        owner.applyButton_actionPerformed(e);
    }
}
