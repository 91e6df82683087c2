/*
 * Runs the monitoring option screen, which shows a switch panel above an empty reservation panel
 * and a filler panel. showPanel reloads the supplier and initialises the switch panel, which is
 * editable only when the caller allows it and the user holds permission 1. chkSts reports unsaved
 * changes through the switch panel. apply stores the child panel and runs the inherited apply, and
 * applyEnd then reloads that child on success or cancels on failure, so apply must run before
 * applyEnd.
 */
package lanvivan.client.monitor.option;

import java.awt.event.ActionEvent;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import lanvivan.client.monitor.com.RJHihBasePanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihSuperException;

public class RJHihMonitoringOptionPanel extends RJHihBasePanel {
    private GridBagLayout centerLayout = new GridBagLayout();
    private JPanel centerPanel = new JPanel(centerLayout);
    
    private RJHihMonitoringSwitchPanel switchPanel;
     private JPanel reservationPanel = new JPanel();
     private JPanel dummyPanel = new JPanel();
    
    private Frame parent;
    /**
     * Child panel stored by apply(child) and reinitialised by applyEnd after a successful apply.
     */
    private RJHihMonitoringChildPanel childPanel = null;
    
    public RJHihMonitoringOptionPanel() {
        this(null);
    }
    
    public RJHihMonitoringOptionPanel(RJHihDataSupplier supplier) {
        super(supplier);
        
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        setMainTitle(RJHihGuidance.text("MonitoringOption/Title"));
        setTitle(RJHihGuidance.text("MonitoringOption/Title"));
        
        centerPanel.setOpaque(false);
        
        switchPanel = new RJHihMonitoringSwitchPanel(supplier);
        switchPanel.setParentPanel(this);
        reservationPanel.setOpaque(false);
        dummyPanel.setOpaque(false);
        
        centerPanel.add(switchPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                               ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(reservationPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                                     ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The filler has weighty 1, so it takes the vertical slack and keeps the two panels above
        // it at the top.
        centerPanel.add(dummyPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
                                                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.add(centerPanel, "Center");
    }
    
    public boolean showPanel(boolean editable) {
        
        boolean result = true;
        
        try {
            supplier.init();
            setVisibleGLPRCmb(true);
            setEnableGLPRCmb(true);
        } catch(RJHihSuperException e) {
            result = false;
            supplier.putLog("[MonOption]", "[showPanel]", 
                            "Monitoring Option:catch RJHihSuperException " + e.getMessage());
        }
        
        boolean permission = supplier.isPermission(1);
        // Example: the caller passes true but the user lacks permission 1, so the switch panel is
        // shown read-only.
        editable = editable && permission;
        switchPanel.init(editable);
        
        return result;
    }
    
    public boolean chkSts() {
        
        boolean result = false;
        
        if(switchPanel.isChange()) {
            result = true;
        }
        
        return result;
    }
    
    public int apply(RJHihMonitoringChildPanel childPanel) {
        int result = 0;
        
        this.childPanel = childPanel;
        
        // A non-zero result from the inherited apply is treated as failure, and the supplier's
        // pending changes are cancelled.
        result = apply(false);
        
        if(result != 0) {
            supplier.cancel();
        }
        
        return result;
    }
    
    public void applyEnd(boolean rlt) {
        
        supplier.putLog("[MonOption]", "[applyEnd]", "rlt=" + rlt);
        if(rlt == true) {
            // The finally block restores the cursor even if reloading or reinitialising the child
            // throws.
            try {
                supplier.waitCursor(this);
                
                supplier.init();
                // The child is reinitialised in the supplier's current edit mode.
                childPanel.init(supplier.getEditMode());
            } finally {
                supplier.defaultCursor(this);
            }
            
            showApplyEndMsg();
        } else {
            supplier.cancel();
            
            // On failure the supplier is cancelled first, and then the request ends with the
            // panel's error level.
            endRequest(getErrLevel(), 0);
        }
    }
    
    /** The apply and reset buttons are those of the switch panel. */
    void applyButton_actionPerformed(ActionEvent e) {
        switchPanel.applyButton_actionPerformed(e);
    }

    void resetButton_actionPerformed(ActionEvent e) {
        switchPanel.resetButton_actionPerformed(e);
    }

    /**
     * Fixed name of this window.
     */
    public String getWindowName() {
        return "MonitoringOption";
    }
    }
