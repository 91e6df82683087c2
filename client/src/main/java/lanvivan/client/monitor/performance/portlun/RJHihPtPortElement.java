/*
 * Represents one storage port as a node in a port/LUN performance tree. Expanding the node adds
 * one host group folder child per LUN security group of the port. Selecting it queries the data
 * supplier for per-WWN and whole-port figures over the monitoring term, and also over the current
 * window when the mode is 1. It then fills a table with one row per target WWN and a closing
 * summary row for the port. The collect methods store scalar figures read back by the getters,
 * getChart and getDetailChart fetch per-port chart arrays on each call, and getIcon derives an
 * icon id from the controller's package type, PCB mode bits and the pairing with the neighbouring
 * port.
 */
package lanvivan.client.monitor.performance.portlun;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JCheckBox;

import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPPC;
import lanvivan.client.data.RJDataPPCWWN;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihPortFolderElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgPortAbility;
import lanvivan.serverex.arg.monitor.ArgPortOutMonitorWWNAbility;
import lanvivan.serverex.arg.monitor.ArgWWNperPortAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCPortAbility;
import lanvivan.serverex.data.PPCPortOutMonitorWWNAbility;
import lanvivan.serverex.data.PPCPortPriorityInfo;
import lanvivan.serverex.data.PPCWWNperPortAbility;
import lanvivan.serverex.data.com.PortWWN;

/**
 * Function: RJHihPtPortElement class
 */
public class RJHihPtPortElement extends RJHihPortFolderElement
                                implements RJHihContainSel {

    //term
    private RJHihTimePair  term;
    /**
     * Boolean icon behind getSelection and setSelection; it starts unselected in the constructor.
     */
    private RJHihBoolIcon selection;

    // Use Monitor Rate definition
    public final static int MONITOR_RATE_IO= 1;
    /**
     * getChart compares its flag only with MONITOR_RATE_IO, so this value, like any value other
     * than 1, yields the MB chart.
     */
    public final static int MONITOR_RATE_MB= 2;

    /**
     * Scalar figures for the port, where null means nothing has been collected. The current pair
     * is reset to null when no current data is passed, while the average, maximum and response
     * figures keep their last values when no average is passed.
     */
    private Long nCurrentIO;
    private Long nUseRateAverageIO;
    private Long nUseRateMaximumIO;
    private Long nCurrentMB;
    private Long nUseRateAverageMB;
    private Long nUseRateMaximumMB;
    private Long nResponseTime;
    /**
     * Priority mode taken from PPCPortPriorityInfo; getAttribute turns 1 into the priority text
     * and any other non-null value into the non-priority text.
     */
    private Integer nAttribute;

    /**
     * Chart arrays filled by getChartData; they stay null until a matching port entry is first
     * found, and they keep their previous contents when a later lookup fails.
     */
    private long[] nChartAvrIO;
    private long[] nChartAvrMB;
    private long[] nPortMaximumIO;
    private long[] nPortMinimumIO;
    private long[] nPortMaximumMB;
    private long[] nPortMinimumMB;

    /**
     * Controls shared with the child elements, the table models and the WWN row elements;
     * selectNode disables the detail controls for the port level.
     */
    private RJHihPtDetailComboBox DetailCombo;
    private JCheckBox       DetailCheck;
    private RJHihPtChartAxisComboBox AxisCombo;

    /**
     * LunSPort supplies the port ID used in every query and the group list for createChildren;
     * PortInf is used for icon selection and is passed to children.
     */
    public RJDataLUNSPort LunSPort;
    public RJDataPortInf PortInf;
    public RJHihPortTreePanel TreePanel;

    /**
     * Becomes true in selectNode once any WWN of the port has target flag 2.
     */
    private boolean             bExistOthers;
    /**
     * Holds the last non-empty WWN array seen by selectNode.
     */
    private RJDataPPCWWN[]      WWNList;

    private RJHihPtChartPanel   m_chartPanel;

    public boolean bAllFlg;
    public boolean bAllNonFlg;

    /**
     * <Function Name>RJHihPtPortElement
     * <Abstract>Constructor 
     */
    public RJHihPtPortElement( String name
                            , RJHihDataSupplier supplier
                            , RJHihTablePanel   table
                            , RJHihPtDetailComboBox comboDetail
                            , JCheckBox         checkDetail
                            , RJHihPtChartAxisComboBox comboAxis
                            , RJHihPortTreePanel treePanel
                            , RJDataLUNSPort    LunsPort
                            , RJDataPortInf     portInf
                            , RJHihPtChartPanel chartPanel
                            )
    {
        // The parent keeps the supplier and table, which this class later uses through the
        // inherited supplier and table fields.
        super(name
             , supplier
             , table
             );

        term = null;
        selection =  new RJHihBoolIcon(false);
        nCurrentIO = null;
        nUseRateAverageIO = null;
        nUseRateMaximumIO = null;
        nCurrentMB = null;
        nUseRateAverageMB = null;
        nUseRateMaximumMB = null;
        nResponseTime = null;
        nAttribute = null;

        nChartAvrIO = null;
        nChartAvrMB = null;
        nPortMaximumIO = null;
        nPortMinimumIO = null;
        nPortMaximumMB = null;
        nPortMinimumMB = null;

        DetailCombo = null;
        DetailCheck = null;
        AxisCombo = null;

        bExistOthers = false;
        WWNList = null;

        // The fields above are first set to null and then overwritten here with the supplied
        // controls.
        DetailCombo = comboDetail;
        DetailCheck = checkDetail;
        AxisCombo = comboAxis;

        TreePanel = treePanel;
        LunSPort = LunsPort;
        PortInf = portInf;

        // The chart panel is cleared at the start of every selectNode and passed to each host
        // group child.
        m_chartPanel = chartPanel;
    }

    /**
     * <Function Name>createChildren
     * <Abstract>adds a host group folder element for each LUN security group of the port
     */
    public void createChildren(RJHihTreeManager manager, RJHihTreeNode node)
    {
        System.out.println("RJHihPtPortElement:createChildren start");
        // A null group list leaves the node without children; each group in it becomes one folder
        // element.
        ArrayList list = LunSPort.getLUNSGroupList();
        RJHihPtHGFolderElement HGFolderElement;

        if( null != list ) {
            Iterator itor = list.iterator();
            while(itor.hasNext())
            {
                RJDataLUNSGrp lunsGroup = (RJDataLUNSGrp)itor.next();

                // Each child is named by the group's host group nickname and gets this port's ID
                // and PortInf, so its queries refer to the same port.
                HGFolderElement =  new RJHihPtHGFolderElement
                    (lunsGroup.getHostGroupNickName().toString()
                     , supplier
                     , table
                     , DetailCombo
                     , DetailCheck
                     , AxisCombo
                     , TreePanel
                     , lunsGroup
                     , PortInf
                     , LunSPort.getPortID()
                     , m_chartPanel
                     );
                 // The child is initialised with initDetail before it is handed to the tree
                 // manager under this node.
                 HGFolderElement.initDetail();
                 manager.addObject(node, HGFolderElement);
            }
        }
        System.out.println("RJHihPtPortElement:createChildren end");
    }


    /**
     * <Function Name>selectNode
     * <Abstract>builds the WWN table of the port
     */
    public void selectNode(RJHihTreeNode node)
    {
        //clear check detection
        m_chartPanel.m_UndoCheckEvent = true;
        // m_UndoCheckEvent is true only while the drawn chart data is cleared, and is lowered
        // right after.
        m_chartPanel.ClearDrawedChartData();
        m_chartPanel.m_UndoCheckEvent = false;

        //call object setup
        DetailCombo.setEnabled(false);//detail:disabled
        // At the port level the detail combo and detail check are disabled and the Y axis is set
        // to KB.
        m_chartPanel.setYAxisKB( true );
        DetailCheck.setEnabled(false);//detail check:disabled

        System.out.println("RJHihPtPortElement:selectNode start");

        // The term is reread from the supplier on each selection; a null term skips every term
        // query, so rows get null averages.
        term = supplier.getMonitoringInfo().getMonitoringTime();
        // 1: normal monitoring (current data is also collected)
        int mode = 0;
        RJHihTimePair current = null;
        // Only mode 1 fetches the current time window; in any other mode the current queries are
        // skipped and current figures end up null.
        if( supplier.getMonitoringInfo().getMode() == 1 ) {
            mode = 1;
            current = supplier.getMonitoringInfo().getMonitoringCurrentTime();
        }
        boolean bExistErrWWN = false;

        // The cached PPC object is used below to test each WWN for an error state.
        RJDataPPC classPpc = supplier.getCashPPCClass();

        // A saved model is reused when present; otherwise PerfComboIndex 0 selects the IO table
        // model and any other index selects the MB model.
        model = saveModel;
        if (model == null) {
            if (TreePanel.PerfComboIndex == 0) {  
                model = new RJHihPtPtWwnIOTableModel( supplier
                     , DetailCombo
                     , DetailCheck
                     , AxisCombo
                     );
            }
            else {
                model = new RJHihPtPtWwnMBTableModel( supplier
                     , DetailCombo
                     , DetailCheck
                     , AxisCombo
                     );
            }
        }
            
        // All WWNs of this port; a null or empty array produces neither WWN rows nor the port
        // summary row.
        RJDataPPCWWN[] WWN = supplier.getPorttoALLWWN( LunSPort.getPortID() );

        MonitorInfoCollection termCollection        = null;
        MonitorInfoCollection currentCollection     = null;

        MonitorInfoCollection porttermCollection    = null;
        MonitorInfoCollection portcurrentCollection = null;

        PPCWWNperPortAbility wwnperPortAbility        = null;
        PPCWWNperPortAbility currentwwnperPortAbility = null;

        PPCPortOutMonitorWWNAbility ppcPortOutMonitorWWNAbility        = null;
        PPCPortOutMonitorWWNAbility currentppcPortOutMonitorWWNAbility = null;

        if( null != WWN ) {
          // PWWN mirrors WWN index for index, each entry pairing this port's ID with the WWN bytes
          // for the per-WWN query.
          PortWWN[]     PWWN = new PortWWN[WWN.length];

          if( WWN.length > 0 ) {
            for( int i = 0; i < WWN.length; i++ ) {
                PWWN[i] = new PortWWN();
                PWWN[i].setPortID( LunSPort.getPortID() );
                PWWN[i].setBytes( WWN[i].m_bWWN );
                // target flag 2: others
                if( WWN[i].m_nTargetFlag==2 ) {
                    // Target flag 2 marks WWNs counted as others; they get no row of their own
                    // later.
                    bExistOthers=true;
                }
            }

            // The per-WWN query runs with type 2 over the term's from/to times and covers every
            // WWN of the port in one call.
            if( null != term ) {
                ArgWWNperPortAbility argWWNperPortAbility
                                     = new ArgWWNperPortAbility
                                     ( 2
                                     , term.getFromTime()
                                     , term.getToTime()
                                     );
                argWWNperPortAbility.setPortWWN( PWWN );
                termCollection = (MonitorInfoCollection)supplier.getMonitorInfo
                                                               ( argWWNperPortAbility
                                                               );
            }
            
            // The same per-WWN query repeated for the current window, only in mode 1 with a
            // non-null current pair.
            if( mode == 1 ) {
                if( null != current ) {
                    ArgWWNperPortAbility argWWNperPortAbility
                                    = new ArgWWNperPortAbility
                                    ( 2
                                    , current.getFromTime()
                                    , current.getToTime()
                                    );
                    argWWNperPortAbility.setPortWWN( PWWN );
                    currentCollection = (MonitorInfoCollection)supplier.getMonitorInfo
                                                               ( argWWNperPortAbility
                                                               );
                }
            }
          }
        }

        // The port-level query is issued whenever a term exists, even for an empty WWN list,
        // although its result is used only when WWNs exist.
        if( null != term ) {
            ArgPortOutMonitorWWNAbility argPortOutMonitorWWNAbility
                = new ArgPortOutMonitorWWNAbility
                ( 2
                , term.getFromTime()
                , term.getToTime()
                , LunSPort.getPortID()
                );
            porttermCollection = (MonitorInfoCollection)supplier.getMonitorInfo
                                                       ( argPortOutMonitorWWNAbility
                                                       ); 
        }
            
        if( mode == 1 ) {
            if( null != current ) {
                ArgPortOutMonitorWWNAbility argPortOutMonitorWWNAbility
                    = new ArgPortOutMonitorWWNAbility
                    ( 2
                    , current.getFromTime()
                    , current.getToTime()
                    , LunSPort.getPortID()
                    );
                portcurrentCollection = (MonitorInfoCollection)supplier.getMonitorInfo
                                                       ( argPortOutMonitorWWNAbility
                                                       ); 
            }
        }

        // The model is opened for setting before the table is built on it; rows are added next,
        // then completeSetting and completedTable close the sequence in that order.
        model.beginSetting();
        table.createTable(model );

        RJHihPtPtWwnElement ptHihPortWwnElement;

        // Initialize the WWNs of the displayed information
        if( null != WWN ) {
            if( WWN.length > 0 ) {
                // The list is remembered only when it holds at least one WWN.
                WWNList = WWN;

                for( int i = 0; i < WWN.length; i++ ) {
                    // The error test runs for every WWN, including others, because errors on
                    // others mark the port row.
                    boolean bTmpErrWWN = classPpc.isErrWWN( WWN[i].m_bWWN);

                    // Flag 2 WWNs only contribute to bExistErrWWN, flag 1 WWNs get a row, and any
                    // other flag value is ignored.
                    if( WWN[i].m_nTargetFlag == 2 ) {
                        if( bTmpErrWWN ) {
                            bExistErrWWN = true;
                        }
                    }
                    else if( WWN[i].m_nTargetFlag == 1 ) {
                        {
                            ptHihPortWwnElement = new RJHihPtPtWwnElement
                                            (WWN[i]
                                            , supplier
                                            , table
                                            , DetailCombo
                                            , DetailCheck
                                            , AxisCombo
                                            , TreePanel
                                            , LunSPort.getPortID()
                                            );
    
                            wwnperPortAbility = null;
                            // A key carrying the port ID and WWN bytes is searched with indexOf in
                            // the term and current collections.
                            PPCWWNperPortAbility ppcWWNperPortAbilityLookForKey = new PPCWWNperPortAbility();
                            ppcWWNperPortAbilityLookForKey.setPortID(LunSPort.getPortID());
                            ppcWWNperPortAbilityLookForKey.setWWNBytes(WWN[i].m_bWWN);
                            // When a term collection exists but lacks this WWN, the WWN is logged
                            // and skipped with no row; when no term collection exists, the row is
                            // still added with a null average.
                            if (termCollection != null) {
                                int wherercd= termCollection.indexOf(ppcWWNperPortAbilityLookForKey);
                                if (wherercd != -1) {
                                    wwnperPortAbility = (PPCWWNperPortAbility)termCollection.get(wherercd);
                                } else {
                                    System.out.println(
                                        "RJHihPtPortElement:"
                                        + "Matched Error Port ID = "  
                                        + ppcWWNperPortAbilityLookForKey.getPortID() 
                                        + ": WWN = " 
                                        + ppcWWNperPortAbilityLookForKey.getWWN().toString()
                                        );
                                    // Skipping here also bypasses the current lookup and the alert
                                    // for this WWN.
                                    continue;
                                }
                            }
    
                            // A missing current entry is only logged; the row is still added with
                            // null current figures.
                            currentwwnperPortAbility = null;
                            if (mode == 1) {
                                if (currentCollection != null) {
                                    int wherercd= currentCollection.indexOf(ppcWWNperPortAbilityLookForKey);
                                    if (wherercd != -1) {
                                        currentwwnperPortAbility = (PPCWWNperPortAbility)currentCollection.get(wherercd);
                                    } else {
                                        System.out.println(
                                            "RJHihPtPortElement:"
                                            + "Matched Error Port ID = "  
                                            + ppcWWNperPortAbilityLookForKey.getPortID() 
                                            + ": WWN = " 
                                            + ppcWWNperPortAbilityLookForKey.getWWN().toString()
                                            );
                                    } 
                                }
                            }
                            // A null argument is passed through unchanged; the row element handles
                            // null averages and null current data itself.
                            ptHihPortWwnElement.collectUseRate(wwnperPortAbility);
                            ptHihPortWwnElement.collectCurrentUseRate(currentwwnperPortAbility);
    
                            // Only WWNs in the error state get the alarm mark on their own row.
                            if( bTmpErrWWN ) {
                                // Alarm(!) is displayed
                                ptHihPortWwnElement.setAlert();
                            }
                            // Rows appear in the order of the WWN array from the supplier.
                            model.addRow(ptHihPortWwnElement);
                        }
                    }
                }
            }
        }

        // display of Port information
        if( null != WWN && WWN.length > 0 ) {
            // The port key carries only the port ID, since the port-level collection holds one
            // entry per port.
            PPCPortOutMonitorWWNAbility ppcPortOutMonitorWWNAbilityLookForKey = new PPCPortOutMonitorWWNAbility();
            ppcPortOutMonitorWWNAbilityLookForKey.setPortID(LunSPort.getPortID());

            // The summary row uses a null WWN to stand for the whole port and is added after all
            // WWN rows.
            RJHihPtPtWwnElement ptHihPortWwnElementPort
                 = new RJHihPtPtWwnElement
                 ( null
                 , supplier
                 , table
                 , DetailCombo
                 , DetailCheck
                 , AxisCombo
                 , TreePanel
                 , LunSPort.getPortID()
                 );
            // If the port entry is absent the miss is logged and the average stays null.
            if( null != porttermCollection ) {
                int wherercd= porttermCollection.indexOf(ppcPortOutMonitorWWNAbilityLookForKey);
                if (wherercd != -1) {
                    ppcPortOutMonitorWWNAbility = (PPCPortOutMonitorWWNAbility)porttermCollection.get(wherercd);
                } else {
                    System.out.println(
                        "RJHihPtPortElement:"
                        + "Matched Error Port ID = "  
                        + ppcPortOutMonitorWWNAbilityLookForKey.getPortID()
                        );
                } 
            }
            // The current port entry is looked up only in mode 1 when the current collection
            // exists.
            if( (mode == 1)&&(null != portcurrentCollection) ) {
                    int wherercd= portcurrentCollection.indexOf(ppcPortOutMonitorWWNAbilityLookForKey);
                    if (wherercd != -1) {
                        currentppcPortOutMonitorWWNAbility = (PPCPortOutMonitorWWNAbility)portcurrentCollection.get(wherercd);
                    } else {
                        System.out.println(
                            "RJHihPtPortElement:"
                            + "Matched Error Port ID = "  
                            + ppcPortOutMonitorWWNAbilityLookForKey.getPortID()
                            );
                    } 
            }

            // Either value may still be null here, when its query was skipped or the port was not
            // found.
            ptHihPortWwnElementPort.collectUseRate(ppcPortOutMonitorWWNAbility);
            ptHihPortWwnElementPort.collectCurrentUseRate(currentppcPortOutMonitorWWNAbility);
            // The port row is alarmed when any WWN with target flag 2 is in the error state; flag
            // 1 errors only alarm their own rows.
            if( bExistErrWWN ) {
                // Alarm(!) is displayed
                ptHihPortWwnElementPort.setAlert();
            }
            model.addRow(ptHihPortWwnElementPort);
        }

        // Closes the model only after the port row, so the summary row is included in the finished
        // table.
        model.completeSetting();

        table.completedTable();

        System.out.println("RJHihPtPortElement:selectNode end");
    }

    /**
     * <Function Name>collectUseRate
     * @param  average    Performance use rate for Average
     * @param  current    Performance use rate for Current
     * @param  attribute  Attribute
     */
    public void collectUseRate(PPCPortAbility average, PPCPortAbility current, PPCPortPriorityInfo attribute)
    {
        // A null current clears both current figures, so stale current data is not shown.
        if (current != null) {
            nCurrentIO = RJHihElement.newLong(current.getTotalAvrIOPerSec());
            nCurrentMB = RJHihElement.newLong(current.getTotalAvrTransRate());
        } else {
            nCurrentIO = null;
            nCurrentMB = null;
        }

        // A null average leaves the previous average, maximum and response values untouched.
        if (average != null) {
            nUseRateAverageIO = RJHihElement.newLong(average.getTotalAvrIOPerSec());
            nUseRateAverageMB = RJHihElement.newLong(average.getTotalAvrTransRate());
            nUseRateMaximumIO = RJHihElement.newLong(average.getTotalMaxIOPerSec());
            nUseRateMaximumMB = RJHihElement.newLong(average.getTotalMaxTransRate());
            nResponseTime = RJHihElement.newLong(average.getTotalResponseTime());
        }

        // A null attribute leaves the previous priority mode in place.
        if (attribute != null) {
            nAttribute = new Integer(attribute.getPriorityMode());
        }
    }

    /**
     * <Function Name>collectUseRate
     * <Abstract>sets performance usage rate
     * <Note>This method is overload.
     * @param average    Performance use rate for Average
     * @param attribute  Attribute
     */
    public void collectUseRate(PPCPortAbility average, PPCPortPriorityInfo attribute) 
    {

        // Same as the three-argument version for average and attribute, but the current figures
        // are left as they were.
        if (average != null) {
            nUseRateAverageIO = RJHihElement.newLong(average.getTotalAvrIOPerSec());
            nUseRateAverageMB = RJHihElement.newLong(average.getTotalAvrTransRate());
            nUseRateMaximumIO = RJHihElement.newLong(average.getTotalMaxIOPerSec());
            nUseRateMaximumMB = RJHihElement.newLong(average.getTotalMaxTransRate());
            nResponseTime = RJHihElement.newLong(average.getTotalResponseTime());
        }

        if (attribute != null) {
            nAttribute = new Integer(attribute.getPriorityMode());
        }
    }

    /**
     * <Function Name>collectCurrentUseRate
     * <Note>This method is overload.
     *       multi/mono-LUN attributes are not get.
     * @param current Performance use rate for Current
     */
    public void collectCurrentUseRate( PPCPortAbility current )
    {
        // A null argument resets both current figures to null.
        if (current != null) {
            nCurrentIO = RJHihElement.newLong(current.getTotalAvrIOPerSec());
            nCurrentMB = RJHihElement.newLong(current.getTotalAvrTransRate());
        } else {
            nCurrentIO = null;
            nCurrentMB = null;
        }
    }

    /**
     * <Function Name>getChart
     * <Abstract>returns the average chart data for IO or MB
     */
    public long[] getChart(int flag )
    {
        long[] Chart = null;
        // Each call queries the supplier again through getChartData, so the returned array
        // reflects the current monitoring term.
        getChartData();

        // For example, a flag of 1 returns the IO averages, while 2 or any other value returns the
        // MB averages; either may be null if no data was ever found.
        if(flag == MONITOR_RATE_IO )
        {
            Chart = nChartAvrIO;
        }
        else
        {
            Chart = nChartAvrMB;
        }

        return Chart;
    }

    /**
     * <Function Name>getDetailChart
     */
    public RJHihPtPortDetailChartData getDetailChart()
    {
        RJHihPtPortDetailChartData detailchart = null;
        detailchart = new RJHihPtPortDetailChartData();
        // All six arrays come from one getChartData call; the result references the element's
        // arrays instead of copying them.
        getChartData();
        detailchart.nPortMaximumIO = nPortMaximumIO; 
        detailchart.nPortMinimumIO = nPortMinimumIO; 
        detailchart.nPortMaximumMB = nPortMaximumMB; 
        detailchart.nPortMinimumMB = nPortMinimumMB; 
        detailchart.nPortAverageIO = nChartAvrIO; 
        detailchart.nPortAverageMB = nChartAvrMB; 
        return detailchart;
    }
    /**
     * <Function Name>getChartData
     */
    private void getChartData()
    {
        System.out.println("RJHihPtPortElement:getChartData start");
        PPCPortAbility        ppcPortAbility = null;
        // The term is reread from the supplier; if it is null no query is made and the arrays keep
        // their previous values.
        term = supplier.getMonitoringInfo().getMonitoringTime();
        MonitorInfoCollection termCollection = null;

        if( null != term ) {
            // Type 1 requests the per-port ability for this port over the term's from/to times.
            ArgPortAbility argPortAbility
                = new ArgPortAbility ( 1
                , term.getFromTime()
                , term.getToTime()
                , LunSPort.getPortID()
                );
            termCollection = (MonitorInfoCollection)supplier.getMonitorInfo
                   ( argPortAbility
                   ); 
        }

        // A key carrying only the port ID is searched with indexOf in the returned collection.
        PPCPortAbility terPPCPortAbility
        = new PPCPortAbility(); 
        terPPCPortAbility.setPortID(LunSPort.getPortID());

        if (termCollection != null) {
            int index = termCollection.indexOf(terPPCPortAbility);
            if (index != -1) {
                ppcPortAbility = (PPCPortAbility) termCollection.get(index);
            }
        }
        // When the port is not found, none of the six arrays is changed.
        if( null != ppcPortAbility )
        {                   
            nChartAvrIO         = ppcPortAbility.getAvrIOPerSec();
            nChartAvrMB         = ppcPortAbility.getAvrTransRate();
            nPortMaximumIO      = ppcPortAbility.getMaxIOPerSec();
            nPortMinimumIO      = ppcPortAbility.getMinIOPerSec();
            nPortMaximumMB      = ppcPortAbility.getMaxTransRate();
            nPortMinimumMB      = ppcPortAbility.getMinTransRate();
        }
        System.out.println("RJHihPtPortElement:getChartData end");
    }


    /**
     * <Function Name>getAverageIO
     */
    public Long getAverageIO()
    {
        return nUseRateAverageIO;
    }

    /**
     * <Function Name>getAverageMB
     */
    public Long getAverageMB()
    {
        return nUseRateAverageMB;
    }

    /**
     * <Function Name>getMaximumIO
     */
    public Long getMaximumIO()
    {
        return nUseRateMaximumIO;
    }

    /**
     * <Function Name>getMaximumMB
     */
    public Long getMaximumMB()
    {
        return nUseRateMaximumMB;
    }

    /**
     * <Function Name>getResponseTime
     * <Abstract> get response time
     */
    public Long getResponseTime()
    {
        return nResponseTime;
    }

    /**
     * <Function Name>getAttribute
     */
    public String getAttribute()
    {

        String attribute = null;
        // A null priority mode gives a null attribute text.
        if(nAttribute != null){
          if( nAttribute.intValue() == 1 ){ 
             attribute = new String(RJHihGuidance.text( "Port_LUN/PT_ATTRIBUTE_PRIO"     ));
          }
          else{
             attribute = new String(RJHihGuidance.text( "Port_LUN/PT_ATTRIBUTE_NONPRIO"     ));
          }
        }

        return attribute;
    }

    /**
     * <Function Name>getCurrentIO
     */
    public Long getCurrentIO()
    {
        return nCurrentIO;
    }

    /**
     * <Function Name> getCurrentMB
     */
    public Long getCurrentMB()
    {
        return nCurrentMB;
    }

    /*
     * <Function Name>getIcon
     * <Note>Returns default Icon.
     */
    public Icon getIcon(boolean expanded)
    {
        // A negative id from getPortIcon falls back to 2; if the icon table has no icon for the
        // id, the parent's icon is used instead.
        int iconId = getPortIcon();
        if(iconId < 0) iconId = 2;
        return RJHihIconTableP.getIcon(iconId)==null?super.getIcon(expanded):RJHihIconTableP.getIcon(iconId);
    }

    // Determines the icon id from the package type, PCB mode and port pairing
    private int getPortIcon()
    {
        int iconId = -1;
        int attrid = 0;

        RJDataPortInf nextPortInf = null;
        // The CHA information supplies the package type, the PCB mode bytes and the ordered list
        // of its ports.
        RJDataCHAInf chaInf = PortInf.getDataCHAInf();
        int pkgType = chaInf.getPackageType();
        byte[] pcbKindInfo = chaInf.getPCBMode();

        java.util.ArrayList portInfList = chaInf.getPortList();
        int portInfCount = portInfList.size();

        // Finds this port in the list and, for an even ID, takes the next entry as its partner
        // only if that entry's ID is one higher, or for an odd ID the previous entry only if it is
        // one lower; for example port 4 pairs with an adjacent port 5.
        for(int i = 0; i < portInfCount; i++)
        {
            RJDataPortInf portInf = (RJDataPortInf)portInfList.get(i);
            int pindex = portInf.getPortID();
            if( pindex == PortInf.getPortID() )
            {
                if(pindex%2==0 && i+1 < portInfCount)
                {
                    nextPortInf = ((RJDataPortInf)portInfList.get(i+1)).getPortID()
                                               ==PortInf.getPortID()+1 ?
                                 (RJDataPortInf)portInfList.get(i+1) : null;
                }
                else if(pindex%2==1 && i-1 >= 0)
                {
                    nextPortInf = ((RJDataPortInf)portInfList.get(i-1)).getPortID()
                                               ==PortInf.getPortID()-1 ?
                                 (RJDataPortInf)portInfList.get(i-1) : null;
                }
                // The search stops at the first entry whose ID matches, whether or not a partner
                // was found.
                break;
            }
        }

        if(nextPortInf != null)
        {
            // A pair whose attributes are 5 and 6, in either order, sets attrid to 10, which is
            // added to the base icon id 64 below.
            if(PortInf.getPortAttribute()==5 && nextPortInf.getPortAttribute()==6)
                attrid = 10; 
            else if(PortInf.getPortAttribute()==6 && nextPortInf.getPortAttribute()==5)
                attrid = 10; 
        }

        // getSecSW is added to the icon id only for the package types in the second case group.
        final int UDAM_SW = PortInf.getSecSW(); 
        switch(pkgType)
        {
            // Package type 40 gets icon 70 with no pairing or SecSW offset.
            case 40:
                iconId = 70;
                break;
            case 42:
            case 43:
            case 44:
            case 45:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 62:
                iconId = 62;

                // Each of the top four bits of pcbKindInfo[0] covers one block of four ports by ID
                // modulo 16: 0x80 covers 0-3, 0x40 covers 4-7, 0x20 covers 8-11 and 0x10 covers
                // 12-15; a port inside a flagged block gets 64 plus attrid.
                if((pcbKindInfo[0] & 0x80)!=0)
                {
                    switch(PortInf.getPortID()%16)
                    {
                        case 0: case 1:
                        case 2: case 3:
                            iconId = 64
                                   +attrid;
                            break;
                        default:
                            if(iconId==-1) iconId = 62;
                            break;
                    }
                }

                // For example, port 21 gives 21 % 16 = 5, so with bit 0x40 set and a 5/6 attribute
                // pair the id is 64 + 10 = 74 before the SecSW offset.
                if((pcbKindInfo[0] & 0x40)!=0)
                {
                    switch(PortInf.getPortID()%16)
                    {
                        case 4: case 5:
                        case 6: case 7:
                            iconId = 64
                                   +attrid;
                            break;
                        default:
                            if(iconId==-1) iconId = 62;
                            break;
                    }
                }

                if((pcbKindInfo[0] & 0x20)!=0)
                {
                    switch(PortInf.getPortID()%16)
                    {
                        case 8: case 9:
                        case 10: case 11:
                            iconId = 64
                                   +attrid;
                            break;
                        default:
                            if(iconId==-1) iconId = 62;
                            break;
                    }
                }

                if((pcbKindInfo[0] & 0x10)!=0)
                {
                    switch(PortInf.getPortID()%16)
                    {
                        case 12: case 13:
                        case 14: case 15:
                            iconId = 64
                                   +attrid;
                            break;
                        default:
                            if(iconId==-1) iconId = 62;
                            break;
                    }
                }
                // The SecSW value is added after the block checks, both to 62 and to 64 plus
                // attrid.
                iconId += UDAM_SW; //ENABLE_SIDE_A, ENABLE_SIDE_B
                break;
            default:
                // Any other package type gets icon 62 with no offset.
                iconId = 62;
                break;
        }

        return iconId;
    }

    /**
     * <Function Name>getSelection
     * <Abstract> get Selection
     */
    public RJHihBoolIcon getSelection()
    {
        return selection;
    }

    /**
     * <Function Name>setSelection
     * <Abstract> set selection
     */
    public void setSelection(boolean bSelected)
    {
        // Only the value inside the shared icon object changes; the same object is returned by
        // getSelection.
        selection.setValue(bSelected);
    }
}
