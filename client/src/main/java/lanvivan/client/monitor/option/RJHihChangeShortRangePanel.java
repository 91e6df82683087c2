/*
 * Lets the user switch the monitoring of the "Pp" monitoring info on or off with a pair of radio
 * buttons. init reads the stored switch into mSwitch and selects the matching radio, isChange
 * compares the on radio with that baseline, and setMonitoringSwitch writes the new value only when
 * it differs. Unlike the long-range panel, it passes no gathering time.
 */
package lanvivan.client.monitor.option;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihPanel;

public class RJHihChangeShortRangePanel extends RJHihPanel implements RJHihDef{
	private BorderLayout thisLayout = new BorderLayout();
	private RJHihHeaderPanel headerPanel = new RJHihHeaderPanel();
	private JPanel centerPanel= new JPanel();
	private ButtonGroup group = new ButtonGroup();
	
	/**
	 * Stored switch value read by the last init; isChange uses it as the baseline.
	 */
	private boolean mSwitch = false;
	
	private GridBagLayout centerLayout = new GridBagLayout();
	private JLabel statusLabel = new JLabel();
	private JRadioButton onRadio = new JRadioButton();
	private JRadioButton offRadio = new JRadioButton();
	private JLabel dummyLabel = new JLabel();

	/**
	 * This constructor skips jbInit, so the panel gets no components.
	 */
	public RJHihChangeShortRangePanel(){
		super(null);
	}
	
	public RJHihChangeShortRangePanel(RJHihDataSupplier supplier) {
		super(supplier);
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Header in the north, then one grid row with the label and both radios; dummyLabel in the
	 * last column has weightx 1, so it takes the extra width and keeps the other cells to the
	 * left.
	 */
	private void jbInit() throws Exception {
		this.setLayout(thisLayout);
		this.setOpaque(false);
		this.setPreferredSize(new Dimension(10, 160));
		thisLayout.setHgap(4);
		thisLayout.setVgap(4);
		headerPanel.setHeader("MonitoringOption/ShortRangeMonitorSWTitle");
		centerPanel.setLayout(centerLayout);
		statusLabel.setText(RJHihGuidance.text("MonitoringOption/ShortCurrentStatusLbl"));
		statusLabel.setForeground(RJHihGuidance.color("MonitoringOption/ShortCurrentStatusLbl"));
		// This default only holds until init selects the radio from the stored value.
		onRadio.setSelected(true);
		group.add(onRadio);
		group.add(offRadio);
		onRadio.setText(RJHihGuidance.text("MonitoringOption/ShortOnRadioBtn"));
		onRadio.setForeground(RJHihGuidance.color("MonitoringOption/ShortOnRadioBtn"));
		onRadio.setPreferredSize(new Dimension(72, 21));
		onRadio.setOpaque(false);
		offRadio.setText(RJHihGuidance.text("MonitoringOption/ShortOffRadioBtn"));
		offRadio.setForeground(RJHihGuidance.color("MonitoringOption/ShortOffRadioBtn"));
		offRadio.setPreferredSize(new Dimension(72, 21));
		offRadio.setOpaque(false);
		this.add(headerPanel, BorderLayout.NORTH);
		this.add(centerPanel, BorderLayout.CENTER);
		centerPanel.add(statusLabel,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 120, 4, 8), 0, 0));
		centerPanel.add(onRadio,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
		   		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 4, 0), 0, 0));
		centerPanel.add(offRadio,  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
		   		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 4, 0), 0, 0));
		centerPanel.add(dummyLabel,  new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0
	       		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 4, 0), 0, 0));
		centerPanel.setBackground(RJHihGuidance.color("MonitoringOption/ShortRangeMonitorSWPanelBgClr"));
	}
	
	public void init(boolean enabled) {
		
		// When no "Pp" info exists, the baseline is off, so the off radio gets selected.
		mSwitch = false;
		
		RJHihMonitoringInfo point = supplier.getMonitoringInfo("Pp");
		if (point != null){
			mSwitch  = point.getMonitoringSwitch(); 
		}
	
		onRadio.setSelected(mSwitch);
		offRadio.setSelected(!mSwitch);
		
		// The enabled flag affects only the two radios.
		onRadio.setEnabled(enabled);
  		offRadio.setEnabled(enabled);
  		
  	}
  	
  	public void setMonitoringSwitch() {
  		
  		RJHihMonitoringInfo monitoring = supplier.getMonitoringInfo("Pp");
  		if(this.isChange() && (monitoring != null)) {
  			// Null is passed for the gathering time, because this switch has none.
  			monitoring.setMonitoringSwitch(onRadio.isSelected(), null);
  		}
  	}
  	
  	public boolean isChange(){
 		boolean flag = false;
 		
 		// Example: the baseline is true and the user picks off, so false differs from true and a
 		// change is reported.
 		if (onRadio.isSelected() != mSwitch){
 			flag = true;
 		}
 				
 		return flag;
  	
  	}
}
