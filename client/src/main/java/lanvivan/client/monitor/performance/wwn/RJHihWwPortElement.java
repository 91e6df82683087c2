/*
 * Holds one WWN port's monitoring figures: IO per second and transfer rate (current, average,
 * maximum), response time, priority mode and chart series. The collectUseRate forms and
 * collectCurrentUseRate fill the scalar Long fields from server results. getChart queries the
 * per-port chart data for the monitoring term, keyed by port ID and parent WWN bytes, and returns
 * the average IO or transfer-rate series. The getters feed table models, and getAttribute turns
 * the numeric priority mode into localized text.
 */
package lanvivan.client.monitor.performance.wwn;

import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPortElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgWWNperPortAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCPortPriorityInfo;
import lanvivan.serverex.data.PPCWWNperPortAbility;
import lanvivan.serverex.data.PPCgetWWNPortPeriodAbility;

public class RJHihWwPortElement extends RJHihPortElement implements RJHihContainSel
{
    /**
     * Kinds accepted by getChart. Any value other than MONITOR_RATE_IO returns the transfer-rate
     * series.
     */
    public static final int MONITOR_RATE_IO = 1;
    public static final int MONITOR_RATE_MB = 2;
    private RJHihBoolIcon   selection     = new RJHihBoolIcon(false);
    /**
     * Re-read from the supplier on every getChartData call.
     */
    private RJHihTimePair term           = null;

    // WWN Monitor
    //   Monitoring Data
    //     IO Current / Average / Max
    //     Transfer Rate Current / Average / Max
    //     Response Time
    //   Attribute Data
    //     Priority Mode
    private Long  nCurrentIO       = null;
    /**
     * The average, maximum and response-time fields change only when average data is given. A null
     * average leaves the old values in place, whereas the current values are cleared.
     */
    private Long  nUseRateAverageIO = null;
    private Long  nUseRateMaximumIO = null;
    private Long  nCurrentMB       = null;
    private Long  nUseRateAverageMB = null;
    private Long  nUseRateMaximumMB = null;
    private Long  nResponseTime     = null;
    /**
     * 1 means priority and 2 non-priority, as mapped by getAttribute. -1 means the mode is
     * unknown.
     */
    public Integer nAttribute      = null;

    /**
     * These arrays keep the values from the last successful lookup. A failed lookup does not clear
     * them.
     */
    private long nChartMaxIO[]       = null;
    private long nChartMinIO[]       = null;
    private long nChartAvrIO[]       = null;
    private long nChartMaxMB[]       = null;
    private long nChartMinMB[]       = null;
    private long nChartAvrMB[]       = null;
    
    private RJHihWwChartAxisComboBox AxisCombo = null;        //Y-Axis Check JComboBox
    private RJHihWwnTreePanel TreePanel = null;
    
    /**
     * Port ID and parent WWN bytes identify this port both in chart requests and in matching the
     * result.
     */
    public Integer m_nPortID = null;
    public byte[] m_ParentWWN = null;

    public RJHihWwPortElement(String             name,
                             RJHihDataSupplier   supplier,
                             RJHihTablePanel     parent,
                             RJHihWwChartAxisComboBox wwnAxisCheck,
                             RJHihWwnTreePanel   PanelData,
                             Integer               nPort,
                             byte[]              Parent)
    {
        super(name, supplier, parent);
        AxisCombo = wwnAxisCheck;
        TreePanel = PanelData;
        m_nPortID = nPort;
        m_ParentWWN = Parent;
    }
            
    /**
     * Current values come from the latest sample and are nulled without one. The attribute falls
     * back to -1 when there is no priority info.
     */
    public void collectUseRate(PPCWWNperPortAbility useRateAverage, PPCWWNperPortAbility currentUseRate, PPCPortPriorityInfo priMode)
    {
        if (currentUseRate != null)        // WWN-per-Port Monitoring latest sampling
        {
            nCurrentIO = RJHihElement.newLong(currentUseRate.getTotalAvrIOPerSec());
            nCurrentMB = RJHihElement.newLong(currentUseRate.getTotalAvrTransRate());
        }
        else        // WWN-per-Port Monitoring no sampling
        {
            nCurrentIO = null;
            nCurrentMB = null;
        }
        if (priMode != null)
        {
            nAttribute = new Integer(priMode.getPriorityMode());        //Priority Mode
        }
        else
        {
            nAttribute = new Integer(-1);        //Priority Mode Unknown
        }
        
        if (useRateAverage != null)        // WWN-per-Port Monitoring already sampled
        {
            nUseRateAverageIO = RJHihElement.newLong(useRateAverage.getTotalAvrIOPerSec());
            nUseRateAverageMB = RJHihElement.newLong(useRateAverage.getTotalAvrTransRate());
            nUseRateMaximumIO = RJHihElement.newLong(useRateAverage.getTotalMaxIOPerSec());
            nUseRateMaximumMB = RJHihElement.newLong(useRateAverage.getTotalMaxTransRate());
            nResponseTime = RJHihElement.newLong(useRateAverage.getTotalResponseTime());
        }
    }

    /**
     * Old form of collectUseRate: the average values come as the WWN-per-Port period ability and
     * the priority mode as a number. The current values are cleared; collectCurrentUseRate sets
     * them.
     */
    public void collectUseRate(PPCgetWWNPortPeriodAbility useRateAverage, int priMode)
    {
        // m_nPortID must not be null here. Because this form nulls the current values,
        // collectCurrentUseRate has to run after it, not before.
        collectUseRate(toPerPortAbility(useRateAverage), null, new PPCPortPriorityInfo(m_nPortID.intValue(), priMode));
    }

    /**
     * The period ability carries the IO and transfer rates per second (avr/max/min) but no
     * response time, which is given as -1 (no value).
     */
    private static PPCWWNperPortAbility toPerPortAbility(PPCgetWWNPortPeriodAbility period)
    {
        PPCWWNperPortAbility ability = null;
        // A null period gives a null ability, so the caller keeps its previous average values.
        if (period != null)
        {
            ability = new PPCWWNperPortAbility();
            ability.setPortID(period.nPortID);
            ability.totalAvrIOPerSec = period.nIOPerSecondAvr;
            ability.totalMaxIOPerSec = period.nIOPerSecondMax;
            ability.totalAvrTransRate = period.nMBPerSecondAvr;
            ability.totalMaxTransRate = period.nMBPerSecondMax;
            ability.totalResponseTime = -1;
        }
        return ability;
    }

    /**
     * Sets the current values from the latest WWN-per-Port period ability; they are cleared when
     * there is none.
     */
    public void collectCurrentUseRate(PPCgetWWNPortPeriodAbility currentUseRate)
    {
        if (currentUseRate != null)
        {
            nCurrentIO = RJHihElement.newLong(currentUseRate.nIOPerSecondAvr);
            nCurrentMB = RJHihElement.newLong(currentUseRate.nMBPerSecondAvr);
        }
        else
        {
            nCurrentIO = null;
            nCurrentMB = null;
        }
    }

    public long[] getChart(int nKind)
    {
        // Every call queries the server again. If the lookup fails, the arrays from the previous
        // lookup (or null) are returned.
        getChartData();
        if(nKind == MONITOR_RATE_IO)
            return getChartAvrIO();        //Chart case: IO
        else
            return getChartAvrMB();        //Chart case: Transfer Rate
    }

    public void getChartData()
    {
        MonitorInfoCollection data = null;
        term = supplier.getMonitoringInfo().getMonitoringTime();

        if (term != null)
        {
            ArgWWNperPortAbility arg = null;

            // KIND 1 request over the monitoring term for this single port.
            arg = new ArgWWNperPortAbility(1,      // KIND
                                                  term.getFromTime(),
                                                  term.getToTime());
            arg.addPortWWN(m_nPortID, m_ParentWWN);
            data = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
        }
        if(data != null)
        {
            PPCWWNperPortAbility each = null;
            int index = -1;

            // The probe carries only port ID and WWN bytes, so a match depends on how
            // PPCWWNperPortAbility equality compares.
            PPCWWNperPortAbility match = new PPCWWNperPortAbility();
            match.setPortID(m_nPortID);
            match.setWWNBytes(m_ParentWWN);
            
            index = data.indexOf(match);
            if (index != -1)
            {
                each = (PPCWWNperPortAbility)data.get(index);
                nChartMaxIO = each.getMaxIOPerSec();
                nChartMinIO = each.getMinIOPerSec();
                nChartAvrIO = each.getAvrIOPerSec();
                nChartMaxMB = each.getMaxTransRate();
                nChartMinMB = each.getMinTransRate();
                nChartAvrMB = each.getAvrTransRate();
            }
            else
                System.out.println("RJHihWwPortElement:Matched Error Port ID = " + match.getPortID());
        }
    }

    public Long getCurrentIO()
    {
        return nCurrentIO;
    }

    public Long getCurrentMB()
    {
        return nCurrentMB;
    }
    
    public Long getAverageIO()
    {
        return nUseRateAverageIO;
    }

    public Long getAverageMB()
    {
        return nUseRateAverageMB;
    }
    
    public Long getMaximumIO()
    {
        return nUseRateMaximumIO;
    }
    
    public Long getMaximumMB()
    {
        return nUseRateMaximumMB;
    }
    
    public Long getResponseTime()
    {
        return nResponseTime;
    }

    /**
     * Returns null for any mode other than 1 or 2, including the unknown value -1 and an unset
     * attribute.
     */
    public String getAttribute()
    {
        String attribute = null;
        if(nAttribute != null)
        {
            if(nAttribute.intValue() == 1)
                attribute = new String(RJHihGuidance.text("WWN/WW_ATTRIBUTE_PRIO"));
            else if(nAttribute.intValue() == 2)
                attribute = new String(RJHihGuidance.text("WWN/WW_ATTRIBUTE_NONPRIO"));
        }
        return attribute;
    }

    public long[] getChartAvrIO()
    {
        return nChartAvrIO;
    }

    public long[] getChartAvrMB()
    {
        return nChartAvrMB;
    }

    public RJHihBoolIcon getSelection()
    {
        return selection;
    }
    
    public void setSelection(boolean flag)
    {
        selection.setValue(flag);
    }
}
