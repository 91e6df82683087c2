/*
 * Backs the transfer-rate table for WWN priority groups and builds that table's charts. Each row
 * holds one RJHihWwPGFolderElement plus its current, average and maximum MB values, response time
 * and attribute. updateTable refreshes every row from two KIND 2 requests, one over the monitoring
 * term and one over the current term, by pushing the results into the element and copying them
 * back into the row. SetChartData requests a KIND 1 result for the selected groups and adds one
 * average series per group. When exactly one group is selected, it can also add a flat upper-limit
 * line whose length follows the last series added. The "Others" pseudo group, shown as "<" +
 * localized text + ">", is always sent to the server and matched under an empty group name.
 */
package lanvivan.client.monitor.performance.wwn;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JTable;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgPPCGroupAbility;
import lanvivan.serverex.arg.monitor.ArgPriorityWWNInfo;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCGroupAbility;
import lanvivan.serverex.data.PPCPriorityWWNInfo;
import lanvivan.serverex.data.PPCPriorityWWNOneInfo;

public class RJHihWwPGrpMBTableModel extends RJHihWwTableModel
{
    /**
     * Control status read from the tree panel's center component in SetChartData, and only when
     * exactly one group is selected. Otherwise it keeps its previous value. bUpperChartCheck
     * requires it to be 3.
     */
    private int             m_CtrlMode   = 0;
    /**
     * Taken from the single selected folder element in SetChartData. It stays unset, or stale,
     * when several groups are selected.
     */
    private RJHihWwnTreePanel m_TreePanel  = null;
    /**
     * Point count of the last average series added by ChartDataSearcher. SetUpper uses it as the
     * length of the upper-limit line so the line spans the same points. It stays 0 when no group
     * matched, which makes that line empty.
     */
    private int             m_PlotCount  = 0;
                
    public RJHihWwPGrpMBTableModel(RJHihDataSupplier  supplier, 
                                         RJHihWwChartAxisComboBox wwnAxisCheck)
    {
        super(supplier, wwnAxisCheck);
    }

    protected void defineTable()
    {
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setHeaderMode(1);
        
        super.defineTable();

        // ELM stores the folder element itself. addRow and updateTable read the element back from
        // each row under this key.
        addColumnInfo("ELM",
                RJHihGuidance.text("WWN/PPCG_COLUMN_PPCGROUP_MB"),
                    120,
                    new RJHihElement(),
                    false,
                    JLabel.CENTER);  
        setVisibleIcon("ELM", false);
        columnNames.setSearchKey("ELM");
        // Numeric columns use Long prototypes because addRow stores the element's Long values.
        // getValueAt converts them only at display time.
        addColumnInfo("CURRENT",          
                RJHihGuidance.text("WWN/PPCG_COLUMN_CURRENT_MB"),
                    100, 
                    new Long(0L), 
                    false,
                    JLabel.RIGHT);   
        addColumnInfo("AVE",      
                RJHihGuidance.text("WWN/PPCG_COLUMN_AVE_MB"),
                    140, 
                    new Long(0L), 
                    false,
                    JLabel.RIGHT);  
        addColumnInfo("MAX",
                RJHihGuidance.text("WWN/PPCG_COLUMN_MAX_MB"),
                    100,
                    new Long(0L), 
                    false,
                    JLabel.RIGHT);  
        addColumnInfo("RESPONSE TIME", 
                RJHihGuidance.text("WWN/PPCG_COLUMN_RESPONSETIME_MB"),
                    80,
                    new Long(0L), 
                    false,
                    JLabel.RIGHT); 
        addColumnInfo("ATTRIBUTE",      
                RJHihGuidance.text("WWN/PPCG_COLUMN_ATTRIBUTE_MB"),
                    80, 
                    new String(""), 
                    false,
                    JLabel.CENTER);       
    }

    public void addRow(RJHihElement effectRows)
    {
        // availEntry gives the row entry for the element registered by super.setElement. Every
        // column is then filled from the element, which must be an RJHihWwPGFolderElement or the
        // casts throw ClassCastException.
        RJHihDataModelEntry de = availEntry(
                super.setElement(effectRows));

        de.put("SEL",     ((RJHihWwPGFolderElement)effectRows).getSelection());
        de.put("ELM",     effectRows);
        de.put("CURRENT", ((RJHihWwPGFolderElement)effectRows).getCurrentMB());
        de.put("AVE",     ((RJHihWwPGFolderElement)effectRows).getAverageMB());
        de.put("MAX",     ((RJHihWwPGFolderElement)effectRows).getMaximumMB());
        de.put("RESPONSE TIME", ((RJHihWwPGFolderElement)effectRows).getResponseTime());
        de.put("ATTRIBUTE",((RJHihWwPGFolderElement)effectRows).getAttribute());
    }

    public Object getValueAt(int rowIndex, Object key)
    {
        // Starts from the base value and replaces it only for the four numeric keys. The three MB
        // columns go through toMiBValue and response time through toSecValue. When the stored Long
        // is null, the base value is returned unchanged.
        Object rtnBuff = super.getValueAt(rowIndex, key);
                
        if (key.equals("CURRENT"))
        {
            RJHihDataModelEntry de  = (RJHihDataModelEntry) rows.get(rowIndex);
            Long nCount             = (Long) de.get("CURRENT");
            if (nCount != null)
            {
                rtnBuff = RJHihElement.toMiBValue(nCount);
            }
        }
        else if(key.equals("AVE"))
        {
            RJHihDataModelEntry de  = (RJHihDataModelEntry) rows.get(rowIndex);
            Long nCount             = (Long) de.get("AVE");
            if (nCount != null)
            {
                rtnBuff = RJHihElement.toMiBValue(nCount);
            }
        }
        else if(key.equals("MAX"))
        {
            RJHihDataModelEntry de  = (RJHihDataModelEntry) rows.get(rowIndex);
            Long nCount             = (Long) de.get("MAX");
            if (nCount != null)
            {
                rtnBuff = RJHihElement.toMiBValue(nCount);
            }
        }
        else if(key.equals("RESPONSE TIME"))
        {
            RJHihDataModelEntry de  = (RJHihDataModelEntry) rows.get(rowIndex);
            Long nCount             = (Long) de.get("RESPONSE TIME");
            if (nCount != null)
            {
                rtnBuff = RJHihElement.toSecValue(nCount);
            }
        }
        return rtnBuff;
    }
                
    protected void addChartValues(RJHihChartData  chartData,
                                       RJHihElement   effectRows)
    {
        // Without a monitoring term, no series is added.
        if (supplier.getMonitoringInfo().getMonitoringTime() != null)
        {
            RJHihWwPGFolderElement point = ((RJHihWwPGFolderElement)effectRows);

            chartData.addChartValues(point.getChart(2), 1);
        }     
    }

    /**
     * Collects the selected group names, fetches their abilities once, then adds one series per
     * name in selection order. An upper-limit line may follow.
     */
    public void SetChartData(RJHihChartData chartData,
                       ArrayList  select)
    {
        RJHihTimePair tterm;
        MonitorInfoCollection PPCG_Result = null;
        tterm = supplier.getMonitoringInfo().getMonitoringTime();        //get WWN Monitoring Term info

        boolean other_flg = false;
        String elements[] = new String[0];
        // This array is replaced at the end of the loop by al_group's contents, which are the same
        // names in the same order.
        String PPC_Group_Name[] = new String[select.size()];
        int i = 0;
        ArrayList al_group = new ArrayList();
        RJHihWwPGFolderElement shadowPPCG = null;

        for (Iterator e = select.iterator(); e.hasNext();)        //set selected Group name and check flags.
        {
            RJHihElement elmPPC = (RJHihElement)e.next();
            PPC_Group_Name[i] = elmPPC.getName();
            // Only a single selection sets shadowPPCG and m_TreePanel. With more groups selected,
            // shadowPPCG stays null, and it is used later only when one name was collected.
            if(select.size() == 1)
            {
                shadowPPCG = (RJHihWwPGFolderElement)elmPPC;
                m_TreePanel = shadowPPCG.TreePanel;
            }
            i = i + 1;
            // The "Others" flag later keeps the upper-limit line off, because that pseudo group
            // has no entry of its own in the priority info.
            if(elmPPC.getName().equals("<"+RJHihGuidance.text("WWN/Others")+">"))
                other_flg = true;
            al_group.add(elmPPC.getName());
        }
        PPC_Group_Name = (String[])(al_group.toArray(elements));

        // An empty selection sends no request, so PPCG_Result stays null and the search loop below
        // runs zero times.
        if(PPC_Group_Name.length > 0)
        {
            // The control mode must be read here, before bUpperChartCheck, which tests it.
            if(select.size() == 1)
                m_CtrlMode = m_TreePanel.m_CenterCompo.getCtrlStatus();
            PPCG_Result = getChartPPCG(chartData, PPC_Group_Name, tterm);    //get PPC Group Info
        }

        // Reset so that SetUpper sizes its line from this call's series, not from an earlier
        // chart.
        m_PlotCount = 0;
        for(int j = 0;j < PPC_Group_Name.length;j++)
            ChartDataSearcher(PPC_Group_Name[j], PPCG_Result, chartData);
        
        // The upper-limit line is only considered for exactly one selected group that is not
        // "Others".
        if(PPC_Group_Name.length == 1 && other_flg == false)
        {
            if(bUpperChartCheck(select, shadowPPCG) == true)
                SetUpper(shadowPPCG, chartData);
        }
    }

    /**
     * Builds a KIND 1 request over the given term with one group name per entry, "Others" sent as
     * an empty name. Returns null without a request when the term is null.
     */
    private MonitorInfoCollection getChartPPCG(RJHihChartData chartData,
                                     String Group_Name[],
                                     RJHihTimePair wtime)
    {
        supplier.putLog("[PPC_Dsp]", "[WWN/MB] getChartPPCG", "--- Function Start ---");

        RJHihTimePair tterm;
        MonitorInfoCollection PPCGResult = null;
        
        tterm = wtime;
        if (tterm != null)
        {
            ArgPPCGroupAbility arg = null;

            arg = new ArgPPCGroupAbility(1,      // KIND
                                                  tterm.getFromTime(),
                                                  tterm.getToTime());
            Enumeration ports = elements();
            for(int i = 0;i < Group_Name.length;i++)
            {
                if(Group_Name[i].equals("<"+RJHihGuidance.text("WWN/Others")+">") == true)
                    arg.addGroupName("");
                else
                    arg.addGroupName(Group_Name[i]);
            }
            PPCGResult = (MonitorInfoCollection)supplier.getMonitorInfo(arg);

        }

        supplier.putLog("[PPC_Dsp]", "[WWN/MB] getChartPPCG", "--- Function End ---");

        return PPCGResult;
    }

    /**
     * Finds the group in the result and, if found, adds its label and its average transfer-rate
     * series. With a null result it adds nothing.
     */
    private void ChartDataSearcher(String PPCGName, MonitorInfoCollection PPCG_Result, RJHihChartData  chartData)
    {
        supplier.putLog("[PPC_Dsp]", "[WWN/MB] ChartDataSearcher(PPCG)", "--- Function Start ---");

        if(PPCG_Result != null)
        {
            PPCGroupAbility data = null;
            int index = -1;

            // The probe carries only the group name. Whether indexOf finds an entry therefore
            // depends on how PPCGroupAbility equality compares.
            PPCGroupAbility match = new PPCGroupAbility();
            if(PPCGName.equals("<"+RJHihGuidance.text("WWN/Others")+">") == true)
                match.setGroupName("");
            else
                match.setGroupName(PPCGName);
            
            data = null;
            index = PPCG_Result.indexOf(match);
            if (index != -1)
            {
                data = (PPCGroupAbility)PPCG_Result.get(index);
                long [] chartData_Avr = data.getAvrTransRate(); 
                // The label keeps the display name, including "<...>" for Others, while matching
                // used the empty name.
                chartData.addLabel(PPCGName);
                chartData.addChartValues(chartData_Avr, 1);
                // Overwritten for every matched group, so after SetChartData's loop it holds the
                // length of the last matched series. For example, with a 60-point series last, the
                // upper line also gets 60 points.
                m_PlotCount = chartData_Avr.length;                
            }
            else
            {
                // A group missing from the result gets no label and no series, so the chart simply
                // has fewer lines.
                System.out.println("RJHihWwPGrpMBTableModel:Matched Error Group Name = " + match.getGroupName());
            }
        }
        supplier.putLog("[PPC_Dsp]", "[WWN/MB] ChartDataSearcher(PPCG)", "--- Function End ---");
    }

    /**
     * True only when all of these hold: one group is selected, supplier.isPP("517") is true,
     * m_CtrlMode is 3, and the group's attribute text equals the localized non-priority text.
     */
    public boolean bUpperChartCheck(ArrayList select, RJHihWwPGFolderElement shadowPPCG)
    {
        supplier.putLog("[PPC_Dsp]", "[WWN/MB] bUpperChartCheck", "--- Function Start ---");

        boolean bUpper = false;
        if(select.size() == 1 && supplier.isPP("517") == true  && m_CtrlMode == 3)
        {
            if(shadowPPCG.getAttribute().equals(RJHihGuidance.text("WWN/WW_ATTRIBUTE_NONPRIO")) == true)
                bUpper = true;
        }

        supplier.putLog("[PPC_Dsp]", "[WWN/MB] bUpperChartCheck", "--- Function End ---");

        return bUpper;
    }

    /**
     * Looks up the group's priority settings and adds a black series that repeats the upper value
     * m_PlotCount times. The first entry that matches ends the search.
     */
    public void SetUpper(RJHihWwPGFolderElement shadowPPCG, RJHihChartData  chartData)
    {
        supplier.putLog("[PPC_Dsp]", "[WWN/MB] SetUpper", "--- Function Start ---");

        PPCPriorityWWNInfo PPCG_Info = null;
        PPCG_Info = (PPCPriorityWWNInfo)supplier.getMonitorInfo(
                                new ArgPriorityWWNInfo(1));        //Get Priority Group Environment Info
        if(PPCG_Info != null)
        {
            PPCPriorityWWNOneInfo all[] = PPCG_Info.getElements();
            // The loop is bounded by elementSize, not by the array's length.
            for(int i = 0;i < PPCG_Info.elementSize();i++)        //found upper target.
            {
                // The entry must match the group name, which is compared against the element's
                // toString, and have priority mode 2, config flag 1 and control mode 2. If no
                // entry passes, no line is added.
                if(shadowPPCG.toString().equals(all[i].getGroupName()) == true && 
                    all[i].getPriorityMode() == 2 && 
                    all[i].getConfigFlag() == 1 && 
                    all[i].getControlMode() == 2)
                {
                    // For example, m_PlotCount 4 and upper 100 give {100, 100, 100, 100}, a flat
                    // line across the chart.
                    long upper[] = new long[m_PlotCount];
                    for(int j = 0;j < m_PlotCount;j++)
                        upper[j] = all[i].getUpper();
                    chartData.addLabel(RJHihGuidance.text("WWN/CHARTLEGEND_UPPER_LIMIT"));
                    chartData.addChartValues(upper, null, Color.black, 1);
                    break;
                }
            }
        }

        supplier.putLog("[PPC_Dsp]", "[WWN/MB] SetUpper", "--- Function End ---");
    }

    /**
     * Sends two KIND 2 requests that name every row's group: one over the monitoring term and one
     * over the current term. A null term skips its request. Each row's element is then updated and
     * four columns are copied back from it.
     */
    public void updateTable(RJHihElement effectRows)
    {
        RJHihTimePair tterm;
        RJHihTimePair ttermCurrent;

        MonitorInfoCollection PPCGResult = null;
        tterm = supplier.getMonitoringInfo().getMonitoringTime();        //get WWN Monitoring Term info
        ttermCurrent = supplier.getMonitoringInfo().getMonitoringCurrentTime();        //get WWN Monitoring Term Current info

        if (tterm != null)
        {
            ArgPPCGroupAbility arg = null;

            arg = new ArgPPCGroupAbility(2,      // KIND
                                                  tterm.getFromTime(),
                                                  tterm.getToTime());
            Enumeration ports = elements();
            while (ports.hasMoreElements())
            {
                RJHihDataModelEntry de = (RJHihDataModelEntry)ports.nextElement();
                RJHihWwPGFolderElement point = (RJHihWwPGFolderElement)de.get("ELM");

                // The Others test uses toString while the name sent uses getName. The match loop
                // below does the same, so request and lookup stay consistent.
                if(point.toString().equals("<"+RJHihGuidance.text("WWN/Others")+">") == true)
                    arg.addGroupName("");
                else
                    arg.addGroupName(point.getName());
            }
            PPCGResult = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
        }

        MonitorInfoCollection PPCGCurrentResult = null;
        if (ttermCurrent != null)
        {
            ArgPPCGroupAbility arg = null;

            arg = new ArgPPCGroupAbility(2,      // KIND
                                                  ttermCurrent.getFromTime(),
                                                  ttermCurrent.getToTime());

            Enumeration ports = elements();
            while (ports.hasMoreElements())
            {
                RJHihDataModelEntry de = (RJHihDataModelEntry)ports.nextElement();
                RJHihWwPGFolderElement point = (RJHihWwPGFolderElement)de.get("ELM");

                if(point.toString().equals("<"+RJHihGuidance.text("WWN/Others")+">") == true)
                    arg.addGroupName("");
                else
                    arg.addGroupName(point.getName());
            }
            PPCGCurrentResult = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
        }

        // RJHihDataModelEntry(table row) to be updated
        PPCGroupAbility data_average = null;
        PPCGroupAbility data_current = null;
        int index = -1;

        PPCGroupAbility match = null;

        Enumeration ports = elements();
        while (ports.hasMoreElements())
        {
            RJHihDataModelEntry de = (RJHihDataModelEntry)ports.nextElement();
            RJHihWwPGFolderElement point = (RJHihWwPGFolderElement)de.get("ELM");

            // Cleared for each row so that a row missing from a result gets null rather than the
            // previous row's data.
            data_average = null;
            data_current = null;
            if(PPCGResult != null)
            {
                match = new PPCGroupAbility();
                if(point.toString().equals("<"+RJHihGuidance.text("WWN/Others")+">") == true)
                    match.setGroupName("");
                else
                    match.setGroupName(point.getName());
                
                index = PPCGResult.indexOf(match);
                if (index != -1)
                {
                    data_average = (PPCGroupAbility)PPCGResult.get(index);
                }
                else
                    System.out.println("RJHihWwPGrpMBTableModel:Matched Error Group Name = " + match.getGroupName());
            }

            if(PPCGCurrentResult != null)
            {
                match = new PPCGroupAbility();
                if(point.toString().equals("<"+RJHihGuidance.text("WWN/Others")+">") == true)
                    match.setGroupName("");
                else
                    match.setGroupName(point.getName());
                

                index = PPCGCurrentResult.indexOf(match);
                if (index != -1)
                {
                    data_current = (PPCGroupAbility)PPCGCurrentResult.get(index);
                }
                else
                    System.out.println("RJHihWwPGrpMBTableModel:Matched Error Group Name = " + match.getGroupName());
            }

            // Either argument may be null, and how the element treats that is up to
            // collectUseRate. ATTRIBUTE and SEL are not rewritten here.
            point.collectUseRate(data_average, data_current);        // RJHihElement update
            de.put("CURRENT", point.getCurrentMB());        // RJHihTableModel update
            de.put("AVE", point.getAverageMB());        // RJHihTableModel update
            de.put("MAX", point.getMaximumMB());        // RJHihTableModel update
            de.put("RESPONSE TIME", point.getResponseTime());        // RJHihTableModel update
        }
        // Called once after all rows have changed.
        refresh();        // refresh table display
    }
}
