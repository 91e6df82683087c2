/*
 * Port tab panel that lazily builds two combo-box filters, one listing type entries and one
 * listing CB_L_SLPR entries, and links each selection to table filtering. On selection the combo
 * box goes to setFilterObject. The panel then walks up its parent chain to the enclosing
 * RJBaseInfoFrame and asks it to refresh the port tab. updateComboBoxModel later replaces both
 * combo models from the data control, so getOptionComponent and getSLPRComponent must both have
 * run first.
 */
package lanvivan.client.baseinfo.port;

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

public class RJBaseInfoPortPanel extends RJBaseInfoAbsOnePanel {
	
	/**
	 * Cached type combo panel; it stays null until getOptionComponent first runs, and
	 * updateComboBoxModel needs it already built.
	 */
	Component option_comp;

	public RJBaseInfoPortPanel() {
		super(RJBaseInfoGuidance.TITLE_PORT,null);
	}
	
	public RJBaseInfoAbsTableModel getTabelModel() {
		return new RJBaseInfoPortFibreTableModel();
	}
	
	/**
	 * Returns null, so this panel offers no PG component; the two radio-component getters below do
	 * the same.
	 */
	public Component getPGComponent() {
		return null;
	}
	
	public Component getCURadioComponent(String rcm , boolean coe) {
		return null;
	}
	
	public Component getPGRadioComponent(String se , boolean coe) {
		return null;
	}
	
	public Component getOptionComponent() {
		// The panel is built only once and later calls return the cached instance, so the item
		// listener is attached a single time.
		if( option_comp == null ) {
			RJBaseInfoComComboBoxPanel cbox_pg = new RJBaseInfoComComboBoxPanel( RJBaseInfoGuidance.getGuide("TM","CB_L_TYPE").getGuidance() );
			cbox_pg.getCBox().setKeySelectionManager( new RJComKeySelection() );
			cbox_pg.getCBox().addItemListener( new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					if( ie.getStateChange() == ItemEvent.SELECTED ) {
						// combo box取り出し
						Component com = getOptionComponent();
						if( com instanceof RJBaseInfoComComboBoxPanel ) {
							RJBaseInfoComComboBoxPanel cbox = (RJBaseInfoComComboBoxPanel)com;
							setFilterObject( cbox.getCBox() );
						}
						// table reload
						RJBaseInfoFrame frm = null;
						Component c = getParent();
						// Climbs the parents until an RJBaseInfoFrame is reached; the panel is
						// expected to sit inside one when a selection is made.
						while(true){
							if( c instanceof RJBaseInfoFrame ) {
								frm = (RJBaseInfoFrame)c;
								break;
							}else{
								c = c.getParent();
							}
						}
						// Asks the frame to redraw the port tab so the new filter is applied to
						// the table.
						frm.updateTabView( RJBaseInfoGuidance.TITLE_PORT );
					}
				}
			});
			option_comp = cbox_pg;
		}
		return option_comp;
	}
	
	public Component getSLPRComponent() {
		// slpr_comp is an inherited field; like option_comp, it is built on the first call and
		// then cached.
		if( slpr_comp == null ) {
			RJBaseInfoComComboBoxPanel slpr = new RJBaseInfoComComboBoxPanel( RJBaseInfoGuidance.getGuide("TM","CB_L_SLPR").getGuidance() );
			slpr.getCBox().setKeySelectionManager( new RJComKeySelection() );
			slpr.getCBox().addItemListener( new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					if( ie.getStateChange() == ItemEvent.SELECTED ) {
						// combo box取り出し
						Component com = getSLPRComponent();
						if( com instanceof RJBaseInfoComComboBoxPanel ) {
							RJBaseInfoComComboBoxPanel cbox = (RJBaseInfoComComboBoxPanel)com;
							// Both listeners pass their combo box to setFilterObject, so the combo
							// changed last supplies the filter.
							setFilterObject( cbox.getCBox() );
						}
						// table reload
						RJBaseInfoFrame frm = null;
						Component c = getParent();
						while(true){
							if( c instanceof RJBaseInfoFrame ) {
								frm = (RJBaseInfoFrame)c;
								break;
							}else{
								c = c.getParent();
							}
						}
						frm.updateTabView( RJBaseInfoGuidance.TITLE_PORT );
					}
				}
			});
			slpr_comp = slpr;
		}
		return slpr_comp;
	}
	
	/**
	 * RJBaseInfoAbsTabPanelオブジェクトのJcombobox生成に使用されるComboboxModelの更新処理を行う。
	 * @param dc DataControlオブジェクト
	 */
	public void updateComboBoxModel( RJBaseInfoDataControl dc ) {
		RJBaseInfoComComboBoxPanel port = (RJBaseInfoComComboBoxPanel)option_comp;
		// The type combo takes the port data model and the SLPR combo takes the SLPR model, both
		// keyed by TITLE_PORT.
		port.getCBox().setModel(dc.getDataModel( RJBaseInfoGuidance.TITLE_PORT ));
		RJBaseInfoComComboBoxPanel slpr = (RJBaseInfoComComboBoxPanel)slpr_comp;
		slpr.getCBox().setModel(dc.getSLPRDataModel( RJBaseInfoGuidance.TITLE_PORT ));
	}
}
