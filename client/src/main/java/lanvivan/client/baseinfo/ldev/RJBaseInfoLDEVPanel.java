/*
 * Builds the filter controls for the LDEV tab: three combo-box panels and two radio buttons. Each
 * is created on first request and cached in a field, so later getter calls return the same
 * component. Picking an item in a combo box passes that box to setFilterObject, then asks the
 * enclosing RJBaseInfoFrame to redraw the LDEV tab; picking a radio button only triggers the
 * redraw. updateComboBoxModel swaps in fresh models and getSelectedRadioButton reports which radio
 * is on, and both rely on the getters having built the components first.
 */
package lanvivan.client.baseinfo.ldev;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

import lanvivan.client.baseinfo.RJBaseInfoDataControl;
import lanvivan.client.baseinfo.RJBaseInfoFrame;
import lanvivan.client.baseinfo.RJBaseInfoGuidance;
import lanvivan.client.baseinfo.com.RJBaseInfoAbsOnePanel;
import lanvivan.client.baseinfo.com.RJBaseInfoAbsTableModel;
import lanvivan.client.baseinfo.com.RJBaseInfoComComboBoxPanel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComKeySelection;

public class RJBaseInfoLDEVPanel extends RJBaseInfoAbsOnePanel{
    /**
     * Holds the CU combo-box panel once getOptionComponent has created it; it is null until then.
     */
    Component option_comp;

    public RJBaseInfoLDEVPanel() {
        super(RJBaseInfoGuidance.TITLE_LDEV, null);
    }

    public RJBaseInfoAbsTableModel getTabelModel() {
        // Returns a new model on every call; nothing is cached here.
        return new RJBaseInfoLDEVTableModel();
    }

    public Component getOptionComponent() {
        // The component and its listener are made only once, so repeated getter calls never stack
        // extra listeners on the same box.
        if(option_comp == null) {
            RJBaseInfoComComboBoxPanel comp = new RJBaseInfoComComboBoxPanel(RJBaseInfoGuidance.getGuide("TM", "CB_L_CU").getGuidance());
            comp.getCBox().setKeySelectionManager(new RJComKeySelection());
            comp.getCBox().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent event) {
                    // JComboBox fires DESELECTED for the old item and SELECTED for the new one, so
                    // reacting only to SELECTED filters and redraws once per change.
                    if(event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        // Goes back through the getter, which by the time an event fires returns
                        // the cached panel built below.
                        Component c = getOptionComponent();
                        // フィルタドキュメントに値をセット
                        if(c instanceof RJBaseInfoComComboBoxPanel) {
                            RJBaseInfoComComboBoxPanel cp = (RJBaseInfoComComboBoxPanel)c;
                            setFilterObject(cp.getCBox());
                        }
                        // Climbs the parent chain until it reaches the frame. The panel must sit
                        // inside an RJBaseInfoFrame when the event fires: otherwise getParent ends
                        // at null and the next loop step throws NullPointerException.
                        Component pane = RJBaseInfoLDEVPanel.this.getParent();
                        while (pane instanceof RJBaseInfoFrame == false) {
                            pane = pane.getParent();
                        }
                        ((RJBaseInfoFrame)pane).updateTabView(RJBaseInfoGuidance.TITLE_LDEV);
                    }
                }
            });
            option_comp = comp;
        }
        return option_comp;
    }

    public Component getSLPRComponent() {
        // Works the same way as getOptionComponent, for the SLPR combo box; slpr_comp is
        // inherited.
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
                        Component pane = RJBaseInfoLDEVPanel.this.getParent();
                        while (pane instanceof RJBaseInfoFrame == false) {
                            pane = pane.getParent();
                        }
                        ((RJBaseInfoFrame)pane).updateTabView(RJBaseInfoGuidance.TITLE_LDEV);
                    }
                }
            });
            slpr_comp = comp;
        }
        return slpr_comp;
    }

    /**
     * option_comp, slpr_comp and pg_comp must already be built by their getters, because a null
     * field makes the chained getCBox call throw NullPointerException.
     */
    public void updateComboBoxModel(RJBaseInfoDataControl data) {
        ((RJBaseInfoComComboBoxPanel)option_comp).getCBox().setModel(data.getDataModel(RJBaseInfoGuidance.TITLE_LDEV));
        ((RJBaseInfoComComboBoxPanel)slpr_comp).getCBox().setModel(data.getSLPRDataModel(RJBaseInfoGuidance.TITLE_LDEV));
        ((RJBaseInfoComComboBoxPanel)pg_comp).getCBox().setModel(data.getPGCBModel());
    }

    public Component getPGComponent() {
        // Works the same way again, for the PG combo box cached in the inherited pg_comp.
        if(pg_comp == null) {
            RJBaseInfoComComboBoxPanel comp = new RJBaseInfoComComboBoxPanel(RJBaseInfoGuidance.getGuide("TM", "CB_L_PG").getGuidance());
            comp.getCBox().setKeySelectionManager(new RJComKeySelection());
            comp.getCBox().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent event) {
                    if(event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        Component c = getPGComponent();
                        // フィルタドキュメントに値をセット
                        if(c instanceof RJBaseInfoComComboBoxPanel) {
                            RJBaseInfoComComboBoxPanel cp = (RJBaseInfoComComboBoxPanel)c;
                            setFilterObject(cp.getCBox());
                        }
                        Component pane = RJBaseInfoLDEVPanel.this.getParent();
                        while (pane instanceof RJBaseInfoFrame == false) {
                            pane = pane.getParent();
                        }
                        ((RJBaseInfoFrame)pane).updateTabView(RJBaseInfoGuidance.TITLE_LDEV);
                    }
                }
            });
            pg_comp = comp;
        }
        return pg_comp;
    }

    /**
     * title and select only matter on the first call; later calls return the cached button with
     * its original text and state.
     */
    public Component getCURadioComponent(String title, boolean select) {
        if(curadio_comp == null) {
            JRadioButton comp = new JRadioButton(title, select);
            comp.setForeground(RJBaseInfoGuidance.getGuide("CLR", "RB_FG").getColor());
            comp.setBackground(RJBaseInfoGuidance.getGuide("CLR", "RB_BG").getColor());
            comp.setFont(RJComFont.labelFont);
            // Radio buttons set no filter object; a selection only redraws the LDEV tab through
            // the same parent walk as the combo boxes.
            comp.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent event) {
                    if(event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        Component pane = RJBaseInfoLDEVPanel.this.getParent();
                        while (pane instanceof RJBaseInfoFrame == false) {
                            pane = pane.getParent();
                        }
                        ((RJBaseInfoFrame)pane).updateTabView(RJBaseInfoGuidance.TITLE_LDEV);
                    }
                }
            });
            curadio_comp = comp;
        }
        return curadio_comp;
    }

    public Component getPGRadioComponent(String title, boolean select) {
        // Built like the CU radio button, with the same colours, font and redraw-only listener;
        // here too the arguments only count on the first call.
        if(pgradio_comp == null) {
            JRadioButton comp = new JRadioButton(title, select);
            comp.setForeground(RJBaseInfoGuidance.getGuide("CLR", "RB_FG").getColor());
            comp.setBackground(RJBaseInfoGuidance.getGuide("CLR", "RB_BG").getColor());
            comp.setFont(RJComFont.labelFont);
            comp.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent event) {
                    if(event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        Component pane = RJBaseInfoLDEVPanel.this.getParent();
                        while (pane instanceof RJBaseInfoFrame == false) {
                            pane = pane.getParent();
                        }
                        ((RJBaseInfoFrame)pane).updateTabView(RJBaseInfoGuidance.TITLE_LDEV);
                    }
                }
            });
            pgradio_comp = comp;
        }
        return pgradio_comp;
    }

    /**
     * Returns 1 when the CU radio is on, 2 when the PG radio is on, and 0 when neither is. CU is
     * checked first, so it wins if both are on. Both buttons must exist already, or isSelected is
     * called on null.
     */
    public int getSelectedRadioButton() {
        int result = 0;
        JRadioButton curadio = (JRadioButton)curadio_comp;
        JRadioButton pgradio = (JRadioButton)pgradio_comp;
        if(curadio.isSelected() == true) {
            result = 1;
        } else if (pgradio.isSelected() == true) {
            result = 2;
        }
        return result;
    }
}
