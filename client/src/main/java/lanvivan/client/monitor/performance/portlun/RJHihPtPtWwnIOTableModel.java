/*
 * Builds a Swing table model for the I/O figures of one port, split into one row per WWN plus an
 * aggregate row labelled with the "Port_LUN/Others" guidance text. defineTable lays out the
 * columns, and addRow copies an element's values into a row entry. updateTable asks the supplier
 * for statistics over two time windows, the monitoring period and the current period. It matches
 * each result to a row by port ID, and by WWN for WWN rows, then writes the figures back into the
 * entry. SetChartData turns selected elements into labelled chart series with at most one supplier
 * query per group, so the supplier, its monitoring times and the inherited rows are the state
 * every path shares.
 */
package lanvivan.client.monitor.performance.portlun;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataPPCWWN;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgPortOutMonitorWWNAbility;
import lanvivan.serverex.arg.monitor.ArgWWNperPortAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCPortOutMonitorWWNAbility;
import lanvivan.serverex.data.PPCWWNperPortAbility;

public class RJHihPtPtWwnIOTableModel extends RJHihPtTableModel 
{
	private RJComUty ComUty = new RJComUty();

    /**
     * Passes the supplier, detail combo box, check box and axis combo box to the superclass
     * unchanged; this class keeps no extra copy of them.
     */
    public RJHihPtPtWwnIOTableModel(RJHihDataSupplier s, RJHihPtDetailComboBox dbox0, JCheckBox cbox0, RJHihPtChartAxisComboBox axisbox0)
    {
        super(s, dbox0, cbox0, axisbox0);
    }

    /**
     * Resize and header mode are set before super.defineTable runs, and this class's columns are
     * added after it, so they follow whatever columns the superclass defines. Auto-resize is off
     * so the fixed pixel widths given here (150 for the element, 80 to 120 for the rest) hold, and
     * the table scrolls sideways instead of squeezing them.
     */
    protected void defineTable()
    {
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setHeaderMode(1);
        super.defineTable();
        // COLOR is registered as a key only, with no column info, so it carries data that addRow
        // fills from getAbno without being shown as its own column.
        columnNames.addKey("COLOR");
        addRHColumnInfo("ELM", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_WWN_IO"), 150, new RJHihElement(), false, 0); 
        setVisibleIcon("ELM", false);
        // ELM, the element itself, is the key that row searches match against.
        columnNames.setSearchKey("ELM");
        addColumnInfo("PPCNAME", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_PPCNAME_IO"), 80, new String(""), false, 0);
        addColumnInfo("CURRENT", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_CURRENT_IO"), 100, new Long(0L), false, 4);
        addColumnInfo("AVE", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_AVE_IO"), 120, new Long(0L), false, 4);
        addColumnInfo("MAX", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_MAX_IO"), 80, new Long(0L), false, 4);
        addColumnInfo("RESPONSE TIME", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_RESPONSETIME_IO"), 80, new Long(0L), false, 4);
        addColumnInfo("ATTRIBUTE", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_ATTRIBUTE_IO"), 80, new String(""), false, 0);
    }

    /**
     * Every element passed in must be an RJHihPtPtWwnElement, or the casts throw
     * ClassCastException. The entry comes from availEntry on the result of super.setElement, and
     * this method fills every key defined in defineTable plus SEL and COLOR.
     */
    public void addRow(RJHihElement e)
    {
        RJHihDataModelEntry entry = availEntry(super.setElement(e));
        entry.put("SEL", ((RJHihPtPtWwnElement)e).getSelection());
        entry.put("COLOR", ((RJHihPtPtWwnElement)e).getAbno());
        entry.put("ELM", e);
        entry.put("CURRENT", ((RJHihPtPtWwnElement)e).getCurrentIO());
        entry.put("AVE", ((RJHihPtPtWwnElement)e).getAverageIO());
        entry.put("MAX", ((RJHihPtPtWwnElement)e).getMaximumIO());
        entry.put("ATTRIBUTE", ((RJHihPtPtWwnElement)e).getAttribute());
        entry.put("RESPONSE TIME", ((RJHihPtPtWwnElement)e).getResponseTime());
        // The aggregate row gets a null PPC name, so its PPC name cell is empty instead of
        // repeating the Others label that already names the row; m_PPCName must not be null here,
        // or equals throws.
        if(((RJHihPtPtWwnElement)e).m_PPCName.equals(RJHihGuidance.text("Port_LUN/Others")))
            entry.put("PPCNAME", null);
        else
            entry.put("PPCNAME", ((RJHihPtPtWwnElement)e).m_PPCName);
    }

    /**
     * Response time is stored as a raw Long and only turned into seconds here, on the way out. The
     * cell keeps its stored number for sorting or comparing, while the table shows the value from
     * RJHihElement.toSecValue. If the entry holds no response time, the superclass value is
     * returned as is.
     */
    public Object getValueAt(int row, Object k)
    {
    	Object tmp = super.getValueAt(row, k);
        if(k.equals("RESPONSE TIME"))
        {
            RJHihDataModelEntry entry = (RJHihDataModelEntry)rows.get(row);
            Long tmp2 = (Long)entry.get("RESPONSE TIME");
            if(tmp2 != null)
                tmp = RJHihElement.toSecValue(tmp2);
        }
        return tmp;
    }

    /**
     * Adds a chart series only when a monitoring time range exists, using the element's chart data
     * for index 1 and no extra label.
     */
    protected void addChartValues(RJHihChartData chartdata, RJHihElement e)
    {
        if(supplier.getMonitoringInfo().getMonitoringTime() != null)
            {
                RJHihPtPtWwnElement ee = (RJHihPtPtWwnElement)e;
                chartdata.addChartValues(ee.getChart(1), null);
                RJHihPtPtWwnElement e1 = (RJHihPtPtWwnElement)e;
            } 
    }

    /**
     * The first pass sorts elements into those with a WWN name and those without, so at most two
     * supplier queries are made for the whole batch instead of one per element. The second pass
     * walks the same list again, so series are added in list order. An empty list triggers no
     * query and adds nothing.
     */
    public void SetChartData(RJHihChartData chartdata, ArrayList array)
    {
        RJHihTimePair rjhihtimepair = supplier.getMonitoringInfo().getMonitoringTime();
        boolean wwn_flg = false;
        boolean flg = false;
    	int cnt = 0;
    	int pid = 0;
    	MonitorInfoCollection ttwwnuseratehead = null;
    	MonitorInfoCollection ttwwnuserateheadwk = null;
    	ArrayList useratearraywwn = new ArrayList();
        for(Iterator ri = array.iterator(); ri.hasNext();)
        {
            RJHihPtPtWwnElement ee = (RJHihPtPtWwnElement)ri.next();
            if(ee.getWWNName() != null)
            {
            	wwn_flg = true;
            	useratearraywwn.add(ee);
            }
            else{
            	flg = true;
            }
            // pid is overwritten on each pass, so both queries and every lookup below use the port
            // ID of the last element in the list.
            pid = ee.getPortID();
            cnt++;
        }
        if(wwn_flg){
        	ttwwnuseratehead = getChartWWN(useratearraywwn,pid,rjhihtimepair);
        }
        if(flg){
        	ttwwnuserateheadwk = getChartOthers(pid,rjhihtimepair);
        }
        for(Iterator  ri = array.iterator(); ri.hasNext();)
        {
            RJHihPtPtWwnElement element = (RJHihPtPtWwnElement)ri.next();
            if(element.getWWNName() != null){
            	ChartDataSearcher(ttwwnuseratehead,chartdata,element,pid);
            }else{
            	ChartDataSearcherOthers(ttwwnuserateheadwk,chartdata,element,pid);
            }
        }
    }
    
    /**
     * Returns null without querying when no monitoring time range is set. Otherwise it sends one
     * request that carries every WWN of the group under the same port ID, covering the monitoring
     * period. Start and end are logged both to standard output and through the supplier.
     */
    private MonitorInfoCollection getChartWWN(ArrayList useratearraywwn,int pid,RJHihTimePair rjhihtimepair){
    	System.out.println("[PPC_Dsp] [Port/IO] getChartWWN(PortWWN) --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartWWN(PortWWN)", "--- Function Start ---");
    	MonitorInfoCollection ttwwnuserateheadwk = null;
    	if(rjhihtimepair != null){
    		ArgWWNperPortAbility para = new ArgWWNperPortAbility(1, rjhihtimepair.getFromTime(), rjhihtimepair.getToTime());
    		for(Iterator ri = useratearraywwn.iterator(); ri.hasNext();){
				RJHihPtPtWwnElement element = (RJHihPtPtWwnElement)ri.next();
				para.addPortWWN(pid,element.getWWNName());
    		}
        	ttwwnuserateheadwk = (MonitorInfoCollection)supplier.getMonitorInfo(para);
    	}
        System.out.println("[PPC_Dsp] [Port/IO] getChartWWN(PortWWN) --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartWWN(PortWWN)", "--- Function End ---");
    	return ttwwnuserateheadwk;
    }
    
    /**
     * Requests port-level statistics for the whole port over the monitoring period; it returns
     * null when no time range is set, and callers treat that as nothing to chart.
     */
    private MonitorInfoCollection getChartOthers(int pid,RJHihTimePair rjhihtimepair){
		System.out.println("[PPC_Dsp] [Port/IO] getChartOthers(PortWWN) --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartOthers(PortWWN)", "--- Function Start ---");
    	MonitorInfoCollection ttwwnuserateheadwk = null;
    	
		if(rjhihtimepair != null){
			ArgPortOutMonitorWWNAbility para = null;
			para = new ArgPortOutMonitorWWNAbility(1, rjhihtimepair.getFromTime(), rjhihtimepair.getToTime(), pid);
			ttwwnuserateheadwk = (MonitorInfoCollection)supplier.getMonitorInfo(para);
	    }
		System.out.println("[PPC_Dsp] [Port/IO] getChartOthers(PortWWN) --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartOthers(PortWWN)", "--- Function End ---");
    	return ttwwnuserateheadwk;
    }
    
    /**
     * Finds this element's record by searching the collection with a probe holding the port ID and
     * WWN, so the match depends on how PPCWWNperPortAbility defines equality. On a match it adds a
     * label and then the average I/O per second as one series. The label is the PPC name, or the
     * WWN text when the name is the empty string. On a miss or a null collection, no label or
     * series is added, so the chart simply has one series fewer.
     */
    private void ChartDataSearcher(MonitorInfoCollection ttwwnuseratehead,RJHihChartData chartdata,RJHihPtPtWwnElement element, int pid){
		System.out.println("[PPC_Dsp] [Port/IO] ChartDataSearcher(PortWWN) --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] ChartDataSearcher(PortWWN)", "--- Function Start ---");
    	if(ttwwnuseratehead!=null){
    		PPCWWNperPortAbility ttwwnusereatearray = new PPCWWNperPortAbility();
    		ttwwnusereatearray.setPortID(pid);
    		ttwwnusereatearray.setWWNBytes(element.getWWNName());
    		
    		int idx = ttwwnuseratehead.indexOf(ttwwnusereatearray);
    		if(idx != -1){
    			ttwwnusereatearray = (PPCWWNperPortAbility)ttwwnuseratehead.get(idx);
    			long chartvalue[] = ttwwnusereatearray.getAvrIOPerSec();
    			String PPCName = element.m_PPCName;
    			if(PPCName.equals("")){
    				chartdata.addLabel(element.m_szWWN);
    			}else{
    				chartdata.addLabel(PPCName);
    			}
    			chartdata.addChartValues(chartvalue,null);
    		}else{
    	        // The miss is only printed to standard output; the supplier log gets just the
    	        // start and end lines.
    	        System.out.println(
    	                (new StringBuffer()).append("RJHihPtPtWwnIOTableModel:Matched Error Port ID = ")
    	                       .append(ttwwnusereatearray.getPortID()).toString());
    		}
    	}
		System.out.println("[PPC_Dsp] [Port/IO] ChartDataSearcher(PortWWN) --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] ChartDataSearcher(PortWWN)", "--- Function End ---");
    }
    
    /**
     * Works like ChartDataSearcher, but the probe carries only the port ID, because the port-level
     * result is not split by WWN.
     */
    private void ChartDataSearcherOthers(MonitorInfoCollection ttwwnuserateheadwk,RJHihChartData chartdata,RJHihPtPtWwnElement element,int pid){
    	System.out.println("[PPC_Dsp] [Port/IO] ChartDataSearcherOthers(PortWWN) --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] ChartDataSearcherOthers(PortWWN)", "--- Function Start ---");
    	if(ttwwnuserateheadwk != null){
			PPCPortOutMonitorWWNAbility ttwwnuserateraywk = null;
			PPCPortOutMonitorWWNAbility tttwwnuserateray = null;
			
			ttwwnuserateraywk = new PPCPortOutMonitorWWNAbility();
			ttwwnuserateraywk.setPortID(pid);
			tttwwnuserateray = null;
			int idx = ttwwnuserateheadwk.indexOf(ttwwnuserateraywk);
			if(idx != -1){
    			tttwwnuserateray = (PPCPortOutMonitorWWNAbility)ttwwnuserateheadwk.get(idx);
    			long chartvalue[] = tttwwnuserateray.getAvrIOPerSec();
    			String PPCName = element.m_PPCName;
    			if(PPCName.equals("")){
    				chartdata.addLabel(element.m_szWWN);
    			}else{
    				chartdata.addLabel(PPCName);
    			}
    			chartdata.addChartValues(chartvalue,null);
    		}else{
    	        System.out.println(
    	                (new StringBuffer()).append("RJHihPtPtWwnIOTableModel:Matched Error Port ID = ")
    	                       .append(ttwwnuserateraywk.getPortID()).toString());
    		}
    	}
		System.out.println("[PPC_Dsp] [Port/IO] ChartDataSearcherOthers(PortWWN) --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] ChartDataSearcherOthers(PortWWN)", "--- Function End ---");
    }
    
    /**
     * The element must be an RJHihPtPortElement, since its LunSPort supplies the port ID for every
     * query. getCashPPCClass is called before getPorttoALLWWN, which returns every WWN on the
     * port. Results for the monitoring period feed AVE, MAX and RESPONSE TIME through
     * collectUseRate, and results for the current period feed CURRENT through
     * collectCurrentUseRate. A window with no time pair is never queried, and its rows receive
     * null.
     */
    public void updateTable(RJHihElement element)
    {
        RJHihTimePair rjhihtimepair = supplier.getMonitoringInfo().getMonitoringTime();
        RJHihTimePair rjhihtimepairwk = supplier.getMonitoringInfo().getMonitoringCurrentTime();
        int pid = 0;
        MonitorInfoCollection ttwwnuseratehead = null;
        MonitorInfoCollection ttwwnuserateheadwk = null;
        RJDataPPCWWN ipppcwwn[] = null;
        supplier.getCashPPCClass();
        pid = ((RJHihPtPortElement)element).LunSPort.getPortID();
        ipppcwwn = supplier.getPorttoALLWWN(pid);
    	ArgWWNperPortAbility para = null;
    	ArgWWNperPortAbility paramcui = null;
    	ArgPortOutMonitorWWNAbility parao = null;
    	ArgPortOutMonitorWWNAbility paramcwko = null;
        // Each window is fetched with one request listing all of the port's WWNs, so the per-row
        // loop below only searches the returned collections.
        if(rjhihtimepair != null){
           para = new ArgWWNperPortAbility(2, rjhihtimepair.getFromTime(), rjhihtimepair.getToTime());
           for(int i=0; i<ipppcwwn.length; i++)
               para.addPortWWN(pid,ipppcwwn[i].getPPCWWN());
           ttwwnuseratehead = (MonitorInfoCollection)supplier.getMonitorInfo(para);
        }
        if(rjhihtimepairwk != null){
           paramcui = new ArgWWNperPortAbility(2, rjhihtimepairwk.getFromTime(), rjhihtimepairwk.getToTime());
           for(int i=0; i<ipppcwwn.length; i++)
        	   paramcui.addPortWWN(pid,ipppcwwn[i].getPPCWWN());
           ttwwnuserateheadwk = (MonitorInfoCollection)supplier.getMonitorInfo(paramcui);
        }
        PPCWWNperPortAbility ttwwnusereatearray = null;
        PPCWWNperPortAbility ttwwnusereatearrayh = null;

        // Visits every row entry, including rows whose WWN may have no record in the results;
        // those rows are handed null instead of keeping stale figures.
        for(Enumeration ri = elements(); ri.hasMoreElements();)
        {
            RJHihDataModelEntry rjhihdatamodelentry = (RJHihDataModelEntry)ri.nextElement();
            RJHihPtPtWwnElement ee = (RJHihPtPtWwnElement)rjhihdatamodelentry.get("ELM");
            // The aggregate row is recognised by its WWN text matching the Others guidance text.
            // Its figures come from port-level requests issued inside the loop, once for each such
            // row, for both windows.
            if(ee.m_szWWN.equals(RJHihGuidance.text("Port_LUN/Others"))){
            	
                PPCPortOutMonitorWWNAbility tttwwnuseratearray = null;
            	MonitorInfoCollection ttwwnchuseratehead = null;
        		if(rjhihtimepair != null){
        			parao = new ArgPortOutMonitorWWNAbility(2, rjhihtimepair.getFromTime(), rjhihtimepair.getToTime(), pid);
        			ttwwnchuseratehead = (MonitorInfoCollection)supplier.getMonitorInfo(parao);
        	    }
        		PPCPortOutMonitorWWNAbility ttwwnusereatechaarray = null;
        		MonitorInfoCollection ttwwnchuserateheadwk = null;
        		if(rjhihtimepairwk != null){
        			paramcwko = new ArgPortOutMonitorWWNAbility(2, rjhihtimepairwk.getFromTime(), rjhihtimepairwk.getToTime(), pid);
        		    ttwwnchuserateheadwk = (MonitorInfoCollection)supplier.getMonitorInfo(paramcwko);
        	    }
				if(ttwwnchuseratehead != null){
					tttwwnuseratearray = new PPCPortOutMonitorWWNAbility();
            		tttwwnuseratearray.setPortID(pid);
            		int idx = ttwwnchuseratehead.indexOf(tttwwnuseratearray);
            		if(idx != -1){
            			tttwwnuseratearray = (PPCPortOutMonitorWWNAbility)ttwwnchuseratehead.get(idx);
            		}else{
            	        System.out.println(
            	                (new StringBuffer()).append("RJHihPtPtWwnIOTableModel:Matched Error Port ID = ")
            	                       .append(tttwwnuseratearray.getPortID()).toString());
            	        // Reset to null on a miss, because the probe object would otherwise be
            	        // passed to collectUseRate as if it were real data.
            	        tttwwnuseratearray = null;
            		}    
            	}
                // collectUseRate runs even when the lookup failed or the window was never queried,
                // so the element itself decides what figures a null result gives.
                ee.collectUseRate(tttwwnuseratearray);
                rjhihdatamodelentry.put("AVE", ee.getAverageIO());
                rjhihdatamodelentry.put("MAX", ee.getMaximumIO());
                rjhihdatamodelentry.put("RESPONSE TIME", ee.getResponseTime());
				if(ttwwnchuserateheadwk != null){
					ttwwnusereatechaarray = new PPCPortOutMonitorWWNAbility();
            		ttwwnusereatechaarray.setPortID(pid);
            		int idx = ttwwnchuserateheadwk.indexOf(ttwwnusereatechaarray);
            		if(idx != -1){
            			ttwwnusereatechaarray = null;
                		ttwwnusereatechaarray = (PPCPortOutMonitorWWNAbility)ttwwnchuserateheadwk.get(idx);
            		}else{
            	        System.out.println(
            	                (new StringBuffer()).append("RJHihPtPtWwnIOTableModel:Matched Error Port ID = ")
            	                       .append(ttwwnusereatechaarray.getPortID()).toString());
            	        ttwwnusereatechaarray = null;
            		}
            	}
            	ee.collectCurrentUseRate(ttwwnusereatechaarray);
                rjhihdatamodelentry.put("CURRENT", ee.getCurrentIO());
            	// Skips the per-WWN lookups below, which would search WWN results for a row that
            	// has no WWN record.
            	continue;
            }
            
        	if(ttwwnuseratehead != null){
            	ttwwnusereatearray = new PPCWWNperPortAbility();
            	ttwwnusereatearray.setPortID(pid);
            	// The probe takes the raw WWN bytes from WWNInfo, not the WWN text the Others
            	// check uses, so matching follows the byte form returned by the supplier.
            	ttwwnusereatearray.setWWNBytes(ee.WWNInfo.m_bWWN);
        		int idx = ttwwnuseratehead.indexOf(ttwwnusereatearray);
        		if(idx != -1){
        			ttwwnusereatearray = (PPCWWNperPortAbility)ttwwnuseratehead.get(idx);
        		}else{
        	        System.out.println(
        	                (new StringBuffer()).append("RJHihPtPtWwnIOTableModel:Matched Error Port ID = ")
        	                       .append(ttwwnusereatearray.getPortID()).toString());
        	        // Nulled on a miss for the same reason as the aggregate row. The variable is
        	        // also reused across rows, so a stale match from the previous row must not
        	        // carry over.
        	        ttwwnusereatearray = null;
        		}
        	}else{
        		ttwwnusereatearray = null;
        	}
            ee.collectUseRate(ttwwnusereatearray);
            rjhihdatamodelentry.put("AVE", ee.getAverageIO());
            rjhihdatamodelentry.put("MAX", ee.getMaximumIO());
            rjhihdatamodelentry.put("RESPONSE TIME", ee.getResponseTime());
            int cidx = 0;
			// Repeats the lookup against the current-period results, with a separate probe so a
			// match found for the monitoring period is not overwritten before CURRENT is computed.
			if(ttwwnuserateheadwk != null){
            	ttwwnusereatearrayh = new PPCWWNperPortAbility();
            	ttwwnusereatearrayh.setPortID(pid);
				ttwwnusereatearrayh.setWWNBytes(ee.WWNInfo.m_bWWN);
	    		cidx = ttwwnuserateheadwk.indexOf(ttwwnusereatearrayh);
	    		if(cidx != -1){
	    			ttwwnusereatearrayh = (PPCWWNperPortAbility)ttwwnuserateheadwk.get(cidx);
	    		}else{
	    	        System.out.println(
	    	                (new StringBuffer()).append("RJHihPtPtWwnIOTableModel:Matched Error Port ID = ")
	    	                       .append(ttwwnusereatearrayh.getPortID()).toString());
	    	        ttwwnusereatearrayh = null;
	    		}
			}else{
				ttwwnusereatearrayh = null;
			}
	    	ee.collectCurrentUseRate(ttwwnusereatearrayh);
	        rjhihdatamodelentry.put("CURRENT", ee.getCurrentIO());
        }
        // Refreshes once, after all rows are updated, so the view repaints a single time rather
        // than once per row.
        refresh();
    	return;
    }
}
