/*
 * Lets the user switch the "HIH" monitoring info on or off and pick a gathering time as a 12-hour
 * hour (00 to 11) and a quarter-hour minute. init loads the stored switch and time into the
 * baselines mSwitch, hh and mm and selects the matching radio and combo items. isChange compares
 * the current choices with those baselines, and setMonitoringSwitch writes both the switch and the
 * parsed time only when something differs. The time combos can be used only while the on radio is
 * selected.
 */
package lanvivan.client.monitor.option;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDateFormat;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihPanel;

public class RJHihChangeSwitchPanel extends RJHihPanel implements RJHihDef{
    /**
     * Twelve hour labels, 00 to 11, shown next to the AM/PM label, while MIN allows only quarter
     * hours.
     */
    private static final Object[] HOUR_AMPM = {
        "00", "01", "02", "03", "04", "05", "06", "07",
        "08", "09", "10", "11"};
    private static final Object[] MIN = {
        "00", "15", "30", "45"};
    private BorderLayout thisLayout = new BorderLayout();
    private RJHihHeaderPanel headerPanel = new RJHihHeaderPanel();
    private JPanel centerPanel= new JPanel();
    private ButtonGroup group = new ButtonGroup();
    
    /**
     * mSwitch, gathering, hh and mm are the baselines that isChange compares against.
     */
    boolean mSwitch = false;
    Date gathering = null;
    /**
     * Formats the hour as "HH"; hh and mm are then compared as strings with the combo items.
     */
    RJHihDateFormat hhFormat = new RJHihDateFormat("HH");
    RJHihDateFormat mmFormat = new RJHihDateFormat("mm");
    /**
     * hh and mm stay null until a stored gathering time has been read, and getHhmm leaves them
     * unchanged when none is found.
     */
    String hh = null;
    String mm = null;
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JRadioButton onRadio = new JRadioButton();
    JRadioButton offRadio = new JRadioButton();
    JComboBox hourCombo = new JComboBox(HOUR_AMPM);
    JLabel jLabel3 = new JLabel();
    JComboBox minCombo = new JComboBox(MIN);
    JLabel jLabel4 = new JLabel();
    Border border2;
    JPanel jPanel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
  private TimeZone tz;
  
	public RJHihChangeSwitchPanel(){
		super(null);
	}
	
	public RJHihChangeSwitchPanel(RJHihDataSupplier supplier) {
		super(supplier);
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
        border2 = BorderFactory.createEmptyBorder(0,0,8,0);
        this.setLayout(thisLayout);
        this.setOpaque(false);
        this.setPreferredSize(new Dimension(10, 160));
        thisLayout.setHgap(4);
        thisLayout.setVgap(4);
        headerPanel.setHeader("MonitoringOption/LongRangeMonitorSWTitle");
        centerPanel.setLayout(gridBagLayout1);
        jLabel1.setText(RJHihGuidance.text("MonitoringOption/LongCurrentStatusLbl"));
        jLabel1.setForeground(RJHihGuidance.color("MonitoringOption/LongCurrentStatusLbl"));
        jLabel2.setText(RJHihGuidance.text("MonitoringOption/GatheringTimeLbl"));
        jLabel2.setForeground(RJHihGuidance.color("MonitoringOption/GatheringTimeLbl"));
        onRadio.setSelected(true);
        // The listener keeps the time combos enabled only while the on radio is selected.
        onRadio.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                onRadio_itemStateChanged(e);
            }
        });
        jPanel1.setLayout(borderLayout1);
        jPanel1.setPreferredSize(new Dimension(0, 300));
        jPanel1.setOpaque(false);
        group.add(onRadio);
        group.add(offRadio);
        onRadio.setPreferredSize(new Dimension(60, 21));
        onRadio.setText(RJHihGuidance.text("MonitoringOption/LongOnRadioBtn"));
        onRadio.setForeground(RJHihGuidance.color("MonitoringOption/LongOnRadioBtn"));
        onRadio.setOpaque(false);
        offRadio.setPreferredSize(new Dimension(60, 21));
        offRadio.setText(RJHihGuidance.text("MonitoringOption/LongOffRadioBtn"));
        offRadio.setForeground(RJHihGuidance.color("MonitoringOption/LongOffRadioBtn"));
        offRadio.setOpaque(false);
        jLabel3.setText(RJHihGuidance.text("MonitoringOption/GatheringDLM"));
        jLabel3.setForeground(RJHihGuidance.color("MonitoringOption/GatheringDLM"));
        jLabel4.setText(RJHihGuidance.text("MonitoringOption/AMPMLbl"));
        jLabel4.setForeground(RJHihGuidance.color("MonitoringOption/AMPMLbl"));
        minCombo.setPreferredSize(new Dimension(60, 21));
        hourCombo.setPreferredSize(new Dimension(60, 21));
        // Twelve rows show every hour without scrolling.
        hourCombo.setMaximumRowCount(12);
        this.setBorder(border2);
        this.add(headerPanel, BorderLayout.NORTH);
        this.add(centerPanel, BorderLayout.CENTER);
        // Grid row 0 holds the status label, the on radio at column 1 and the off radio at column
        // 3. Row 1 holds the time label, hour, delimiter, minute and AM/PM label, and the last
        // column has weightx 1 so it takes the extra width.
        centerPanel.add(jLabel1,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                   		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 120, 4, 8), 0, 0));
        centerPanel.add(jLabel2,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
           		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 120, 0, 0), 10, 0));
        centerPanel.add(onRadio,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
		   		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 4, 0), 0, 0));
        centerPanel.add(offRadio,  new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
		   		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 4, 0), 0, 0));
        centerPanel.add(hourCombo,  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
           		,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 0));
        centerPanel.add(jLabel3,  new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
           		,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
       centerPanel.add(minCombo,  new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
           		,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
        centerPanel.add(jLabel4,  new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0
           		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 8), 0, 0));
		centerPanel.setBackground(RJHihGuidance.color("MonitoringOption/LongRangeMonitorSWPanelBgClr"));
	 
	}
    
    public void init(boolean enabled) {
        
        mSwitch = false;
        
        RJHihMonitoringInfo point = supplier.getMonitoringInfo("HIH");
        if (point != null){
          mSwitch  = point.getMonitoringSwitch();
        }
        
    
        // setSelected fires the item listener, which sets the combo state from the radio alone.
        onRadio.setSelected(mSwitch);
        offRadio.setSelected(!mSwitch);
        
        // This runs after the radios are selected, so its result replaces the combo state the item
        // listener set.
        setComponentEnabled(enabled);

        this.getHhmm();
        // Without a stored time both combos fall back to their first item, "00".
        if(gathering == null) {
        	hourCombo.setSelectedIndex(0);
    		minCombo.setSelectedIndex(0);
        }else {
        	// setSelectedItem selects a matching item in the combo list, so it only changes the
        	// selection when hh and mm match one of the listed strings.
        	hourCombo.setSelectedItem(hh);
        	minCombo.setSelectedItem(mm);
        }
    }
    
    /**
     * Reloads the switch and time baselines without changing any component.
     */
    public void getmSwitch(){
    	
    	mSwitch = false;
        
        RJHihMonitoringInfo point = supplier.getMonitoringInfo("HIH");
        if (point != null){
          mSwitch  = point.getMonitoringSwitch();
        }
        
        this.getHhmm();
    }
    
    /**
     * Resets the stored time to null, then fills hh and mm only when the "HIH" info has a
     * gathering time.
     */
    public void getHhmm() {

    	gathering = null;
        
        RJHihMonitoringInfo point = supplier.getMonitoringInfo("HIH"); 
    	  if (point != null){
    		  gathering  = point.getGatheringTime();
    	  }
      
   
        if(gathering != null) {
            hh = hhFormat.format(gathering).toString();
            mm = mmFormat.format(gathering).toString();
         }
    }
   
    private void setComponentEnabled(boolean enabled) {
        
        onRadio.setEnabled(enabled);
        offRadio.setEnabled(enabled);
        // The time combos stay disabled while off is selected, even when enabled is true.
        enabled = offRadio.isSelected() ? false : enabled;
        hourCombo.setEnabled(enabled);
        minCombo.setEnabled(enabled);
    }
    
    public boolean getSwitchState() {
        return onRadio.isSelected();
    }

    /**
     * Joins the selected items into "HH:mm" and parses it, e.g. "09" and "30" give "09:30"; if
     * parsing throws, null is returned.
     */
    public Date getGatheringTime() {
        RJHihDateFormat format = new RJHihDateFormat("HH:mm");
        Date result = null;
        
        String hh = hourCombo.getSelectedItem().toString();
        String mm = minCombo.getSelectedItem().toString();
        String date = hh + ":" + mm;
        
        try {
            result = format.parse(date);
        } catch (Exception e) {
        }
        
        return result;
    }
    
    public void setMonitoringSwitch() {
    	
    	RJHihMonitoringInfo point = supplier.getMonitoringInfo("HIH");
    
    	// Both the switch and the time are written, and only when isChange reports a difference
    	// and the info exists.
    	if (isChange() && (point != null)){
    		point.setMonitoringSwitch(onRadio.isSelected(), getGatheringTime());
    	}
    }
    
    public boolean isChange() {
        
        boolean result = false;
        
        // Any one difference is enough: keeping the switch as it was but changing "09" to "10"
        // counts as a change. If no stored time exists, hh is null, so equals fails and any
        // selection counts as a change.
        if(  (onRadio.isSelected() != mSwitch)
           ||(!hourCombo.getSelectedItem().toString().equals(hh))
           ||(!minCombo.getSelectedItem().toString().equals(mm))) {
            result = true;
        }
        
        return result;
    }
    /**
     * Called on both selection and deselection of the on radio, and it ignores the enabled flag
     * given to init.
     */
    void onRadio_itemStateChanged(ItemEvent e) {
        
        hourCombo.setEnabled(onRadio.isSelected());
        minCombo.setEnabled(onRadio.isSelected());
    }
}
