/*
 * Lets the user filter the LU tab by port and by SLPR through two combo boxes that are built on
 * first request and then cached. Selecting an entry in either box hands that box to the inherited
 * setFilterObject. It then climbs the container chain to the enclosing RJBaseInfoFrame and asks it
 * to refresh the LU tab. updateComboBoxModel refills both boxes from an RJBaseInfoDataControl and
 * can only run after both getters have built them.
 */
package lanvivan.client.baseinfo.lu;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import lanvivan.client.baseinfo.RJBaseInfoDataControl;
import lanvivan.client.baseinfo.RJBaseInfoFrame;
import lanvivan.client.baseinfo.RJBaseInfoGuidance;
import lanvivan.client.baseinfo.com.RJBaseInfoAbsOnePanel;
import lanvivan.client.baseinfo.com.RJBaseInfoAbsTableModel;
import lanvivan.client.baseinfo.com.RJBaseInfoComComboBoxPanel;
import lanvivan.client.com.RJComKeySelection;
import lanvivan.client.com.RJComKeySelectionForPort;

/**
 * Tab panel for the LU list. It has only the port and SLPR filters, so the PG and radio accessors
 * return null.
 */
public class RJBaseInfoLUPanel extends RJBaseInfoAbsOnePanel{
    /**
     * Caches the port combo box panel. It stays null until getOptionComponent first runs, and
     * updateComboBoxModel casts it without a null check.
     */
    Component option_comp;

    public RJBaseInfoLUPanel() {
        // TITLE_LU names this tab, and every refresh below passes the same title to updateTabView.
        super(RJBaseInfoGuidance.TITLE_LU, null);
    }

    public RJBaseInfoAbsTableModel getTabelModel() {
        return new RJBaseInfoLUTableModel();
    }

    public Component getOptionComponent() {
        // The panel is built once, so the item listener is attached only once; later calls return
        // the same panel.
        if(option_comp == null) {
            RJBaseInfoComComboBoxPanel comp = new RJBaseInfoComComboBoxPanel(RJBaseInfoGuidance.getGuide("TM", "CB_L_PT").getGuidance());
            // Port entries use their own key-selection manager rather than RJComKeySelection.
            comp.getCBox().setKeySelectionManager(new RJComKeySelectionForPort());
            comp.getCBox().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent event) {
                    // A combo box also reports DESELECTED for the item it leaves, so acting only
                    // on SELECTED refreshes the tab once per change.
                    if(event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        // This returns the cached panel built above, so the filter reads the box
                        // that fired the event.
                        Component c = getOptionComponent();
                        // フィルタドキュメントに値をセット
                        if(c instanceof RJBaseInfoComComboBoxPanel) {
                            RJBaseInfoComComboBoxPanel cp = (RJBaseInfoComComboBoxPanel)c;
                            setFilterObject(cp.getCBox());
                        }
                        Component pane = RJBaseInfoLUPanel.this.getParent();
                        // Needs an RJBaseInfoFrame ancestor. Without one, pane reaches null and
                        // getParent throws NullPointerException.
                        while (pane instanceof RJBaseInfoFrame == false) {
                            pane = pane.getParent();
                        }
                        ((RJBaseInfoFrame)pane).updateTabView(RJBaseInfoGuidance.TITLE_LU);
                    }
                }
            });
            // The field is set before any selection can fire, so the listener's later call to
            // getOptionComponent finds this same panel.
            option_comp = comp;
        }
        return option_comp;
    }

    public Component getSLPRComponent() {
        // slpr_comp is inherited and follows the same build-once pattern as the port box, but uses
        // RJComKeySelection.
        if(slpr_comp == null) {
            RJBaseInfoComComboBoxPanel comp = new RJBaseInfoComComboBoxPanel(RJBaseInfoGuidance.getGuide("TM", "CB_L_SLPR").getGuidance());
            comp.getCBox().setKeySelectionManager(new RJComKeySelection());
            comp.getCBox().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent event) {
                    if(event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        Component c = getSLPRComponent();
                        // フィルタドキュメントに値をセット
                        if(c instanceof RJBaseInfoComComboBoxPanel) {
                            RJBaseInfoComComboBoxPanel cp = (RJBaseInfoComComboBoxPanel)c;
                            setFilterObject(cp.getCBox());
                        }
                        Component pane = RJBaseInfoLUPanel.this.getParent();
                        while (pane instanceof RJBaseInfoFrame == false) {
                            pane = pane.getParent();
                        }
                        ((RJBaseInfoFrame)pane).updateTabView(RJBaseInfoGuidance.TITLE_LU);
                    }
                }
            });
            slpr_comp = comp;
        }
        return slpr_comp;
    }

    /**
     * Both combo boxes must have been built first; a null field makes getCBox throw
     * NullPointerException.
     */
    public void updateComboBoxModel(RJBaseInfoDataControl data) {
        ((RJBaseInfoComComboBoxPanel)option_comp).getCBox().setModel(data.getDataModel(RJBaseInfoGuidance.TITLE_LU));
        ((RJBaseInfoComComboBoxPanel)slpr_comp).getCBox().setModel(data.getSLPRDataModel(RJBaseInfoGuidance.TITLE_LU));
    }

    /**
     * Callers must handle null here, since the LU tab has no PG filter and no CU/PG radio buttons.
     */
    public Component getPGComponent() {
        return null;
    }

    public Component getCURadioComponent(String title, boolean select) {
        // The title and select arguments are ignored and no button is created.
        return null;
    }

    public Component getPGRadioComponent(String title, boolean select) {
        // Ignores its arguments in the same way as getCURadioComponent.
        return null;
    }
}
