/*
 * Builds and refreshes a table of per-WWN rows for one port, plus an Others row, and feeds the
 * selected rows to a chart. addRow copies figures from each RJHihPtPtWwnElement into a row entry.
 * updateTable later queries the supplier over the monitoring window and the current window, then
 * writes fresh figures back into the same entries. getValueAt converts the stored raw Longs into
 * display units only when a cell is read. SetChartData splits the selection into WWN rows and
 * Others rows, issues at most one supplier query per group, and then appends a label and a value
 * series for each matched element.
 */
package lanvivan.client.monitor.performance.portlun;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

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

/**
 * [ポート/LUN(TAB1)-LUNパフォーマンス]タブ-テーブルモデルクラス<BR>
 */
public class RJHihPtPtWwnMBTableModel extends RJHihPtTableModel
{

    /**ユーティリティ*/
    private RJComUty ComUty = new RJComUty();

    /**
     * コンストラクタ
     * 
     * @param supplier データサプライヤ
     * @param detailCombo 詳細情報選択ﾗﾍﾞﾙ
     * @param detailCheck 詳細情報選択値
     * @param AxisCombo 軸情報選択ﾗﾍﾞﾙ
     */
    public RJHihPtPtWwnMBTableModel(RJHihDataSupplier supplier,
                                  RJHihPtDetailComboBox detailCombo,
                                  JCheckBox detailCheck,
                                  RJHihPtChartAxisComboBox AxisCombo)
    {
        super(supplier, detailCombo, detailCheck, AxisCombo);
    }

    /**
     * テーブル定義
     */
    protected void defineTable()
    {
        // Column widths below are given as fixed pixel widths, and with auto-resize off they are
        // kept as given rather than stretched or shrunk to fit the viewport.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setHeaderMode(1);

        // Base columns are defined first, so the columns added below come after them.
        super.defineTable();

        // COLOR is registered only as a key with no visible column, and addRow fills it from the
        // element's getAbno value.
        columnNames.addKey("COLOR");

        // The ELM column stores the element object itself, which is how updateTable gets back to
        // the element through entry.get("ELM"); it is also made the search key two lines down.
        addRHColumnInfo("ELM", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_WWN_MB"), 150, new RJHihElement(), false, SwingConstants.CENTER);
        setVisibleIcon("ELM", false);
        columnNames.setSearchKey("ELM");

        addColumnInfo("PPCNAME", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_PPCNAME_MB"), 80, new String(""), false, SwingConstants.CENTER);
        // CURRENT, AVE, MAX and RESPONSE TIME are declared as Long because raw figures are stored;
        // getValueAt converts them only for display.
        addColumnInfo("CURRENT", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_CURRENT_MB"), 100, new Long(0), false, SwingConstants.RIGHT);
        addColumnInfo("AVE", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_AVE_MB"), 140, new Long(0), false, SwingConstants.RIGHT);
        addColumnInfo("MAX", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_MAX_MB"), 100, new Long(0), false, SwingConstants.RIGHT);
        addColumnInfo("RESPONSE TIME", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_RESPONSETIME_MB"), 80, new Long(0), false, SwingConstants.RIGHT);
        addColumnInfo("ATTRIBUTE", RJHihGuidance.text("Port_LUN/COLUMN_PTPORT_ATTRIBUTE_MB"), 80, new String(""), false, SwingConstants.CENTER);
    }

    /**
     * Call when monitor data obtained.
     * 
     * @param elm RJHihElementインスタンス
     */
    public void addRow(RJHihElement elm)
    {
        // availEntry, given the result of setElement, returns the entry this row's values are
        // written into; every cast below assumes elm is a RJHihPtPtWwnElement and throws
        // ClassCastException otherwise.
        RJHihDataModelEntry entry = availEntry(super.setElement(elm));

        entry.put("SEL", ((RJHihPtPtWwnElement)elm).getSelection());
        entry.put("COLOR", ((RJHihPtPtWwnElement)elm).getAbno());

        entry.put("ELM", elm);

        // Figures are stored unconverted, and the unit conversion happens in getValueAt.
        entry.put("CURRENT", ((RJHihPtPtWwnElement)elm).getCurrentMB());
        entry.put("AVE", ((RJHihPtPtWwnElement)elm).getAverageMB());
        entry.put("MAX", ((RJHihPtPtWwnElement)elm).getMaximumMB());

        entry.put("ATTRIBUTE", ((RJHihPtPtWwnElement)elm).getAttribute());
        
        entry.put("RESPONSE TIME", ((RJHihPtPtWwnElement)elm).getResponseTime());

        // Others行にはPPC名を表示しない
        if(((RJHihPtPtWwnElement)elm).m_PPCName.equals(RJHihGuidance.text("Port_LUN/Others")))
        {
            // The Others row is recognised here by its PPC name matching the localized Others
            // text, while updateTable recognises the same row by m_szWWN instead.
            entry.put("PPCNAME", null);
        }
        else
        {
            entry.put("PPCNAME", ((RJHihPtPtWwnElement)elm).m_PPCName);
        }

    }

     /**
      * 選択された行に対する値取得
      *
      * @param row 行番号
      * @param columnKey 列キー
      * @return 値
      */
     public Object getValueAt(int row, Object columnKey)
     {
         // The base value is the fallback, returned unchanged for other columns and for any of the
         // four numeric columns whose stored Long is null.
         Object obj = super.getValueAt(row, columnKey);
         if (columnKey.equals("CURRENT")) {
             // The raw Long is read straight from the row entry and passed through toMiBValue; the
             // cast fails if anything other than a Long was stored under this key.
             Long figure = (Long) ((RJHihDataModelEntry) rows.get(row)).get("CURRENT");
             if (figure != null) {
                 obj = RJHihElement.toMiBValue(figure);            
             }         
         }
         else if (columnKey.equals("AVE")) {
             Long figure = (Long) ((RJHihDataModelEntry) rows.get(row)).get("AVE");
             if (figure != null) {
                 obj = RJHihElement.toMiBValue(figure);            
             }
         }
         else if (columnKey.equals("MAX")) {
             Long figure = (Long) ((RJHihDataModelEntry) rows.get(row)).get("MAX");
             if (figure != null) {
                 obj = RJHihElement.toMiBValue(figure);            
             }
         }
         else if (columnKey.equals("RESPONSE TIME")) {
             // Response time goes through toSecValue instead of the MiB conversion used for the
             // three rate columns.
             Long figure = (Long) ((RJHihDataModelEntry) rows.get(row)).get("RESPONSE TIME");
             if (figure != null) {
                 obj = RJHihElement.toSecValue(figure);            
             }            
         }
         return obj;
     }

    /**
     * Add Time,Values to use the graph of the element inside.
     *
     * @param chart グラフ
     * @param elements 対象エレメント
     */
    protected void addChartValues(RJHihChartData chart, RJHihElement elements)
    {

        // Nothing is charted while no monitoring time range is set; otherwise getChart(2) supplies
        // the element's series.
        if (supplier.getMonitoringInfo().getMonitoringTime() != null) {
            RJHihPtPtWwnElement elm = (RJHihPtPtWwnElement) elements;
            chart.addChartValues(elm.getChart(2), 1);
        }
    }

    /**
     * グラフのデータを設定
     *
     * @param data グラフインスタンス
     * @param selElmArray 選択リスト
     */
   public void SetChartData(RJHihChartData data, ArrayList selElmArray)
    {
        // timePair may be null, in which case getChartWWN and getChartOthers return null and the
        // searchers add nothing to the chart.
        RJHihTimePair timePair = supplier.getMonitoringInfo().getMonitoringTime();

        MonitorInfoCollection collectorWWN = null;
        MonitorInfoCollection collectorOthers = null;

        // nPort is overwritten on each pass, so after the loop it holds the port ID of the last
        // selected element, and both queries and all lookups use that single port.
        int nPort = 0;
        int nCount = 0;

        ArrayList WWNTemp = new ArrayList();
        // The flags make each supplier query run only when its group is non-empty, so an empty
        // selection issues no query at all.
        boolean hasWwn = false;
        boolean hasOthers = false;

        // ※ポートWWNとそれ以外のデータを分けて保持する。
        // 変数hasWwn　ＷＷＮの有り無しを判断
        // 変数hasOthers　Othersの有り無しを判断
        for (Iterator it = selElmArray.iterator(); it.hasNext();) {
            RJHihPtPtWwnElement element = (RJHihPtPtWwnElement) it.next();
            if(element.getWWNName() != null){
                WWNTemp.add(element);
                hasWwn = true;
            }else{
                hasOthers = true;
            }
            nPort = element.getPortID();
            nCount++;
        }

        if(hasWwn){
        // WWNの場合
            collectorWWN = getChartWWN(WWNTemp, nPort, timePair);
        }
        if(hasOthers){
        // Othersの場合
            collectorOthers = getChartOthers(nPort, timePair);
        }

        // This second pass over the same list keeps chart labels and series in selection order,
        // with each element looked up in the collection fetched for its group.
        for(final Iterator e = selElmArray.iterator(); e.hasNext();)
        {
            final RJHihPtPtWwnElement element = (RJHihPtPtWwnElement) e.next();
            // WWNのPPCなら、グチの取得
            if(element.getWWNName() != null){
                ChartDataSearcher(collectorWWN, data, element,nPort);
            }
            else{
            // Othersの場合、グチの取得
                ChartDataSearcherOthers(collectorOthers, data, element,nPort);
            }
        }
    }

    /**
     * 指定されたポートIDに対して、LUN性能のWWNの平均から、グラフ表示のための性能値データが取得する。
     *
     * @param elmArray 対象データ
     * @param nPort 対象ポートid
     * @param timePair 監視時間
     * @return WWN平均性能データ
     */
    private MonitorInfoCollection getChartWWN(ArrayList elmArray, int nPort, RJHihTimePair timePair){

        System.out.println("[PPC_Dsp] [Port/MB] getChartWWN(PortWWN) --- Function Start ---");
        supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartWWN(PortWWN)", "--- Function Start ---");
    	
        MonitorInfoCollection collector = null;

        if (timePair != null)
        {
            // One request carries every selected WWN for the port, so a single supplier call
            // covers the whole group; the leading argument here is 1, whereas updateTable passes
            // 2.
            ArgWWNperPortAbility wwnperPort = new ArgWWNperPortAbility(1,timePair.getFromTime(),timePair.getToTime());
            for (Iterator e = elmArray.iterator(); e.hasNext();)
            {

                final RJHihPtPtWwnElement curElement = (RJHihPtPtWwnElement) e.next();
                wwnperPort.addPortWWN(nPort,curElement.getWWNName());
            }
            // The returned collection is what ChartDataSearcher searches once per selected WWN
            // element.
            collector = (MonitorInfoCollection) supplier.getMonitorInfo(wwnperPort);
        }
        System.out.println("[PPC_Dsp] [Port/MB] getChartWWN(PortWWN) --- Function End ---");
        supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartWWN(PortWWN)", "--- Function End ---");

        return collector;
    }

    /**
     * 指定ポートに対してOthersのPPCの性能値一覧を取得する。
     *
     * @param ptID 対象ポートid
     * @param timePair 監視時間
     * @return WWN平均性能データ
     */
    private MonitorInfoCollection getChartOthers(int ptID, RJHihTimePair timePair) {
        System.out.println("[PPC_Dsp] [Port/MB] getChartOthers(PortWWN) --- Function Start ---");
        supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartOthers(PortWWN)", "--- Function Start ---");

        MonitorInfoCollection collector = null;
        if (timePair != null) {
            // Others data is requested by port alone, with no WWN list.
            ArgPortOutMonitorWWNAbility pPCOutLinePerPort = new ArgPortOutMonitorWWNAbility(1,timePair.getFromTime(),timePair.getToTime(),ptID);
            collector = (MonitorInfoCollection) supplier.getMonitorInfo(pPCOutLinePerPort);

        }

        System.out.println("[PPC_Dsp] [Port/MB] getChartOthers(PortWWN) --- Function End ---");
        supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartOthers(PortWWN)", "--- Function End ---");

        return collector;
    }
    
    /**
     * 個別性能のWWNの平均からのグラフ用データ検索。<BR>
     * ＷＷＮデータを検索。
     *
     * @param collector 検索WWNコレクション
     * @param data チャート
     * @param element 検索データ
     * @param nPort 対象ポート
     */
    private void ChartDataSearcher(MonitorInfoCollection collector, RJHihChartData data, RJHihPtPtWwnElement element, int nPort)
    {
        System.out.println("[PPC_Dsp] [Port/MB] ChartDataSearcher(PortWWN) --- Function Start ---");
        supplier.putLog("[PPC_Dsp]", "[Port/MB] ChartDataSearcher(PortWWN)", "--- Function Start ---");
    	
        if (collector != null)
        {
            // A probe carrying only the port ID and the element's WWN bytes serves as the search
            // key for indexOf; on a hit it is replaced by the stored entry holding the rate data.
            PPCWWNperPortAbility wwnperportTemp = new PPCWWNperPortAbility();
            wwnperportTemp.setPortID(nPort);
            wwnperportTemp.setWWNBytes(element.getWWNName());
            int index = collector.indexOf(wwnperportTemp);
            if (index != -1) {
                wwnperportTemp = ((PPCWWNperPortAbility)(collector.get(index)));
                long avefr[] = wwnperportTemp.getAvrTransRate();
                String PPCNameStr = element.m_PPCName;
                // The label falls back to the WWN text when the PPC name is empty; m_PPCName must
                // not be null here or equals throws.
                if (PPCNameStr.equals("")) {
                    data.addLabel(element.m_szWWN);
                } else {
                    data.addLabel(PPCNameStr);
                }
                // The label is added before its series, in the same order ChartDataSearcherOthers
                // uses, so each label pairs with the series that follows it.
                data.addChartValues(avefr, 1);
            }
            else {
                // On a miss only a console message is printed, and the chart gets neither label
                // nor values for this element, which keeps labels and series paired.
                System.out.println("RJHihPtPtWwnMBTableModel:Matched Error Port ID = " + wwnperportTemp.getPortID());
            }
        }
        System.out.println("[PPC_Dsp] [Port/MB] ChartDataSearcher(PortWWN) --- Function End ---");
        supplier.putLog("[PPC_Dsp]", "[Port/MB] ChartDataSearcher(PortWWN)", "--- Function End ---");
    }
    
    /**
     * Othersの個別性能コレクションからのグラフ用データ検索<BR>
     * Othersデータを検索する。
     *
     * @param collector 検索WWNコレクション
     * @param data チャート
     * @param element 検索データ
     * @param nportID 対象ポート
     */
    private void ChartDataSearcherOthers(MonitorInfoCollection collector, RJHihChartData data, RJHihPtPtWwnElement element, int nportID)
    {
        System.out.println("[PPC_Dsp] [Port/MB] ChartDataSearcherOthers(PortWWN) --- Function Start ---");
        supplier.putLog("[PPC_Dsp]", "[Port/MB] ChartDataSearcherOthers(PortWWN)", "--- Function Start ---");
    	
        if (collector != null)
        {
            PPCPortOutMonitorWWNAbility pPCOutLinePerPort = null;
            PPCPortOutMonitorWWNAbility pPCOutLinePerPortTemp = new PPCPortOutMonitorWWNAbility();
            pPCOutLinePerPortTemp.setPortID(nportID);
            // The probe sets only the port ID, so every Others element selected on the same port
            // finds the same entry and gets the same series.
            int index = collector.indexOf(pPCOutLinePerPortTemp);
            
            if(index != -1){
                pPCOutLinePerPort = (PPCPortOutMonitorWWNAbility)collector.get(index);

                long fr[] = pPCOutLinePerPort.getAvrTransRate();
                String PPCNameStr = element.m_PPCName;
                if (PPCNameStr.equals("")) {
                    data.addLabel(element.m_szWWN);
                } else {
                    data.addLabel(PPCNameStr);
                }

                data.addChartValues(fr, 1);
            }
            else{
                System.out.println("RJHihPtPtWwnMBTableModel:Matched Error Port ID = " + pPCOutLinePerPortTemp.getPortID());
            }
        }
        System.out.println("[PPC_Dsp] [Port/MB] ChartDataSearcherOthers(PortWWN) --- Function End ---");
        supplier.putLog("[PPC_Dsp]", "[Port/MB] ChartDataSearcherOthers(PortWWN)", "--- Function End ---");
    }

    /**
     * Table Update
     *
     * @param target 有効デバイス一覧を検索する親デバイス
     */
    public void updateTable(RJHihElement target)
    {
        RJHihElement elem;
        // Two windows are read: the monitoring range feeds AVE, MAX and RESPONSE TIME, and the
        // current range feeds CURRENT; either may be null, leaving its collection null.
        RJHihTimePair timePair = supplier.getMonitoringInfo().getMonitoringTime();
        RJHihTimePair timePairCurrent = supplier.getMonitoringInfo().getMonitoringCurrentTime();

        supplier.getCashPPCClass();
        // target must be a RJHihPtPortElement, and its port ID scopes every request and lookup
        // below.
        int ptID = ((RJHihPtPortElement)target).LunSPort.getPortID();
        RJDataPPCWWN []Porttoallcwwns = supplier.getPorttoALLWWN(ptID);

        MonitorInfoCollection collectorWWN = null;
        MonitorInfoCollection collectcurrentWWN = null;
        
        if (timePair != null)
        {
            // All WWNs known for the port go into one request per window, so WWN rows are served
            // from two shared collections rather than by a query per row.
            ArgWWNperPortAbility wwnadd = new ArgWWNperPortAbility(2,timePair.getFromTime(),timePair.getToTime());
            for (int i = 0; i < Porttoallcwwns.length; i++)
            {
                wwnadd.addPortWWN(ptID, Porttoallcwwns[i].getPPCWWN());
            }
            collectorWWN = (MonitorInfoCollection)supplier.getMonitorInfo(wwnadd);
        }
        
        if (timePairCurrent != null)
        {
            ArgWWNperPortAbility wwnperPort1 = new ArgWWNperPortAbility(2,timePairCurrent.getFromTime(),timePairCurrent.getToTime());
            for (int i = 0; i < Porttoallcwwns.length; i++)
            {
                wwnperPort1.addPortWWN(ptID, Porttoallcwwns[i].getPPCWWN());
            }
            collectcurrentWWN = (MonitorInfoCollection)supplier.getMonitorInfo(wwnperPort1);
        }

        Enumeration e = elements();

        while (e.hasMoreElements())
        {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)e.nextElement();
            elem = (RJHihElement)entry.get("ELM");
            
            // The Others row is recognised by its WWN text equalling the localized Others label,
            // and its data is fetched per port rather than per WWN.
            if(((RJHihPtPtWwnElement)elem).m_szWWN.equals(RJHihGuidance.text("Port_LUN/Others")))
            {
                // Othersの場合、グチの取得
                MonitorInfoCollection wwnTemp = null;
          
            	if (timePair != null) {
                    // Unlike the WWN rows, the Others queries are issued inside the loop, once for
                    // each Others row found.
                    ArgPortOutMonitorWWNAbility wwnadd = new ArgPortOutMonitorWWNAbility(2,timePair.getFromTime(),timePair.getToTime(),ptID);
                    wwnTemp = (MonitorInfoCollection) supplier.getMonitorInfo(wwnadd);
                }

                MonitorInfoCollection wwnTemp1 = null;
            	if (timePairCurrent != null) {
                    ArgPortOutMonitorWWNAbility wwnaddcur = new ArgPortOutMonitorWWNAbility(2,timePairCurrent.getFromTime(),timePairCurrent.getToTime(),ptID);
                    wwnTemp1 = (MonitorInfoCollection) supplier.getMonitorInfo(wwnaddcur);
                }
            	
          		PPCPortOutMonitorWWNAbility pPCOutLinePerPortTemp = null;

            	if (wwnTemp != null)
            	{

            		PPCPortOutMonitorWWNAbility pPCOutLinePerPortCmp = new PPCPortOutMonitorWWNAbility();
                    pPCOutLinePerPortCmp.setPortID(ptID);

                    int index2 = wwnTemp.indexOf(pPCOutLinePerPortCmp);
        	            
                    if(index2 != -1){
                    	pPCOutLinePerPortTemp = (PPCPortOutMonitorWWNAbility)wwnTemp.get(index2);
                    }else{
                        System.out.println("RJHihPtPtWwnMBTableModel:Matched Error Port ID = " + pPCOutLinePerPortCmp.getPortID());
                    }
                }
            	((RJHihPtPtWwnElement)elem).collectUseRate(pPCOutLinePerPortTemp);
                // collectUseRate has already run with the matched entry, or with null when the
                // window is unset or no match exists; the getters are read after it so the row
                // gets the refreshed figures.
                entry.put("AVE", ((RJHihPtPtWwnElement)elem).getAverageMB());
                entry.put("MAX", ((RJHihPtPtWwnElement)elem).getMaximumMB());
                entry.put("RESPONSE TIME", ((RJHihPtPtWwnElement)elem).getResponseTime());

        		PPCPortOutMonitorWWNAbility pPCOutLinePerPortTemp1 = null;

            	if(wwnTemp1 != null){
                    PPCPortOutMonitorWWNAbility pPCOutLinePerPortCmp1 = new PPCPortOutMonitorWWNAbility();
                    pPCOutLinePerPortCmp1.setPortID(ptID);
                    
                    int index3 = wwnTemp1.indexOf(pPCOutLinePerPortCmp1);
        	            
                    if(index3 != -1){
                    	pPCOutLinePerPortTemp1 = (PPCPortOutMonitorWWNAbility)wwnTemp1.get(index3);
                    }else{
                        System.out.println("RJHihPtPtWwnMBTableModel:Matched Error Port ID = " + pPCOutLinePerPortCmp1.getPortID());
                    }
                }
                
                ((RJHihPtPtWwnElement)elem).collectCurrentUseRate(pPCOutLinePerPortTemp1);
                // CURRENT is written only after collectCurrentUseRate has taken in the
                // current-window entry.
                entry.put("CURRENT", ((RJHihPtPtWwnElement)elem).getCurrentMB());
            }
            else {
                // WWNのPPCなら、グチの取得
                PPCWWNperPortAbility wwnTemp = null;
                if (collectorWWN != null)
                {

                    // The probe matches on port ID plus the row's WWN bytes from WWNInfo, whereas
                    // SetChartData takes the WWN from getWWNName.
                    PPCWWNperPortAbility wwnTempCmp = new PPCWWNperPortAbility();
                    wwnTempCmp.setPortID(ptID);
                    wwnTempCmp.setWWNBytes(((RJHihPtPtWwnElement)elem).WWNInfo.m_bWWN);
                    int index = collectorWWN.indexOf(wwnTempCmp);
                    if(index != -1){
                    	wwnTemp = (PPCWWNperPortAbility)collectorWWN.get(index);
                    }else{
                        System.out.println("RJHihPtPtWwnMBTableModel:Matched Error Port ID = " + wwnTempCmp.getPortID());
                    }
                }
                
                ((RJHihPtPtWwnElement)elem).collectUseRate(wwnTemp);

                entry.put("AVE", ((RJHihPtPtWwnElement)elem).getAverageMB());
                entry.put("MAX", ((RJHihPtPtWwnElement)elem).getMaximumMB());
                entry.put("RESPONSE TIME", ((RJHihPtPtWwnElement)elem).getResponseTime());
                
                PPCWWNperPortAbility wwnTempCcurrent = null;
                if (collectcurrentWWN != null )
                {
                    PPCWWNperPortAbility wwnTempCompare = new PPCWWNperPortAbility();
                    wwnTempCompare.setPortID(ptID);
                    wwnTempCompare.setWWNBytes(((RJHihPtPtWwnElement)elem).WWNInfo.m_bWWN);
                    int index1 = collectcurrentWWN.indexOf(wwnTempCompare);
                    if(index1 != -1){
                    	wwnTempCcurrent = (PPCWWNperPortAbility)collectcurrentWWN.get(index1);
                    }else{
                        System.out.println("RJHihPtPtWwnMBTableModel:Matched Error Port ID = " + wwnTempCompare.getPortID());
                    }
                }
                
                ((RJHihPtPtWwnElement)elem).collectCurrentUseRate(wwnTempCcurrent);
                entry.put("CURRENT", ((RJHihPtPtWwnElement)elem).getCurrentMB());
            }
        }
        
        // refresh runs once, after all entries have been updated.
        refresh();
    }

}
