/*
 * Tree panel for port performance that ties its IO/MB rate combo to the chart, the detail combo
 * and the table. setRootObject installs an RJHihPoRootElement that holds this panel and reads
 * PerfComboIndex when it builds the table. For that reason comboItemChanged stores the index
 * before it reselects the node. The monitoring info is kept in a shared map under the identifier
 * ShortR and is reused when already present.
 */
package lanvivan.client.monitor.performance.portlun;

import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihMonitoringInfoSR;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.performance.RJHihPerfPPCTreePanel;

public class RJHihPortTreePanel extends RJHihPerfPPCTreePanel {
    private static final String identifier = "ShortR";
	/**
	 * These are guidance keys for the rate combo. Position 0 is the IO rate and 1 is the MB rate,
	 * which is how comboItemChanged and the root element read the index.
	 */
	private final static String[] combItems = {
		"Port_LUN/RATE_IOPS","Port_LUN/RATE_MBPS"
	};


	private RJHihPtDetailComboBox DetailCombo = null;
	private JCheckBox DetailCheck = null;;
	private RJHihPtChartAxisComboBox AxisCombo = null;

	/**
	 * RJHihPoRootElement.selectNode reads this to choose between the IO and MB table models when
	 * no saved model exists.
	 */
	public int PerfComboIndex = 0;


    private RJHihPtChartPanel chartPanel = null;
    
    
    private RJHihMonitoringInfo info = null;
    
    public RJHihPoCenterCompo m_CenterCompo = null;
    
    public RJHihPortTreePanel() {

    	// Every collaborator is left null by this constructor.
    	this(null, null
    			,null, null, null, null, null
    	);
    }

    public RJHihPortTreePanel(RJHihDataSupplier sup
	    , RJHihTablePanel table
	    , RJHihPtDetailComboBox detailCombo
        , JCheckBox detailCheck
        , RJHihPtChartAxisComboBox axisCombo
        , RJHihPtChartPanel cp
        , RJHihPoCenterCompo tcp
		) {
        super(sup, table);
        setTitle(RJHihGuidance.text("Port_LUN/Port-LUN"));


    	DetailCombo = detailCombo;
    	DetailCheck = detailCheck;
    	AxisCombo = axisCombo;

        chartPanel = cp;
        m_CenterCompo = tcp;
    }

	public void initMonitoringInfo(HashMap hash) {
		// The shared map may already hold info under this identifier. It is created and stored
		// only when absent, so later callers get the same instance.
		info = (RJHihMonitoringInfo) hash.get(getIdentifier());
		if(info == null) {
			info = new RJHihMonitoringInfoSR(getIdentifier(), supplier);
   			hash.put(getIdentifier(), info);
		}
	}

	public String getIdentifier() {
	    return identifier;
	}

	protected Object[] getComboItems() {
		return combItems;
	}

	public void init() {
	    super.init();
	}

	protected void setRootObject() {
	    setRootObject(new RJHihPoRootElement(supplier, table, DetailCombo, DetailCheck, AxisCombo, this, chartPanel));
	    expandRoot();
	}

    public void comboItemChanged(int pos) {
        // A position of -1 means no selection and changes nothing.
        if (pos != -1) {
	    	chartPanel.m_UndoCheckEvent = true;
	   	 	chartPanel.ClearDrawedChartData();
	   	 	chartPanel.m_UndoCheckEvent = false;

        	PerfComboIndex = pos;
    		chartPanel.setMonitoringRate(pos);

    		String[] ModelItems = pos == 0 ? RJHihPoCenterCompo.DetailItemsIO
		    					  : RJHihPoCenterCompo.DetailItemsMB;

    		// The detail items are switched to the new rate before the node is reselected, so the
    		// rebuilt table uses matching items.
    		DetailCombo.setItems(ModelItems, chartPanel);

        	super.selectNode();
        }
    }

	/**
	 * Leaving the component hierarchy resets the detail check, the Y-axis unit, the chart and both
	 * combos to their first item, and disables the detail controls.
	 */
	public void ancestorRemoved(AncestorEvent evt) {
	    super.ancestorRemoved(evt);

    	chartPanel.m_UndoCheckEvent = true;
	   	DetailCheck.setSelected(false);
	   	DetailCheck.setEnabled(false);
	   	chartPanel.m_UndoCheckEvent = false;

    	chartPanel.setYAxisKB(false);

    	chartPanel.m_UndoCheckEvent = true;
   	 	chartPanel.ClearDrawedChartData();
   	 	chartPanel.m_UndoCheckEvent = false;

   	 	DetailCombo.setSelectedIndex(0);
        DetailCombo.setEnabled(false);

    	AxisCombo.setSelectedIndex(0);
	}

	public void ancestorAdded(AncestorEvent evt) {

		// Controller status is fetched only when no message is shown and isStayController is
		// false. refreshTree below fetches it unconditionally.
		if(!supplier.isMessageShow() && !supplier.isStayController())
			m_CenterCompo.getCtrlStatus();

	    super.ancestorAdded(evt);
	}

    public void refreshTree() {
   	 	m_CenterCompo.getCtrlStatus();

   	 	super.refreshTree();
    }

}
