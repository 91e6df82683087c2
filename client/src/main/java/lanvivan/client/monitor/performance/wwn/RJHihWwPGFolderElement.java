/*
 * Represents one WWN priority group as a node in the performance monitor tree, and supplies its
 * figures to the table and the chart. collectUseRate stores group totals from two ability
 * snapshots. getChart asks the data supplier for this group's per-second series over the
 * monitoring time and keeps them. createChildren queries the group's WWNs and adds a child element
 * for each one that has a port mapping. selectNode fetches abilities for all child WWNs in one
 * request, or two in current-time mode, and fills the shared table with one row per child. The
 * group whose name equals the bracketed "WWN/Others" guidance text is queried under an empty name
 * rather than its label.
 */
package lanvivan.client.monitor.performance.wwn;

import java.util.Enumeration;

import javax.swing.Icon;

import lanvivan.client.data.RJDataPPC;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihPpcGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgPPCGroupAbility;
import lanvivan.serverex.arg.monitor.ArgPPCGroupWWNInfo;
import lanvivan.serverex.arg.monitor.ArgWWNAbility;
import lanvivan.serverex.data.MonitorInfoArray;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCGroupAbility;
import lanvivan.serverex.data.PPCGroupInfo;
import lanvivan.serverex.data.PPCGroupWWNInfo;
import lanvivan.serverex.data.PPCWWNAbility;

/**
 * WWNの優先グループフォルダ
 */
public class RJHihWwPGFolderElement extends RJHihPpcGrpElement implements RJHihContainSel
{
    // *****************************************************************************************
    // instance definition area.
    // *****************************************************************************************
    // Monitoring mode defined.
    public static final int MONITOR_RATE_IO         = 1;    // IO rate
    public static final int MONITOR_RATE_MB         = 2;    // Trans rate

    // selection class
    private RJHihBoolIcon selection = new RJHihBoolIcon(false);

    private RJHihTimePair term = null;          // terms
    /**
     * Taken from the past snapshot in collectUseRate and set back to null when no past snapshot is
     * given.
     */
    private Long nCurrentIO = null;
    /**
     * This and the maximum, MB and response fields below come from the current snapshot, and keep
     * their earlier values when collectUseRate gets a null current snapshot.
     */
    private Long nUseRateAverageIO = null;      // Usage rate average IO
    private Long nUseRateMaximumIO = null;      // Usage rate maximum IO
    private Long nCurrentMB = null;
    private Long nUseRateAverageMB = null;      // Usage rate average trans rate
    private Long nUseRateMaximumMB = null;      // Usage rate maximum trans rate
    private Long nResponseTime = null;          // Response time
    /**
     * Priority mode copied from the group info; getAttribute turns 1 and 2 into display text.
     */
    private Integer nAttribute = null;          // attribute


    /**
     * The six series are replaced only when getChartPPCG finds this group in the reply; otherwise
     * they keep their earlier contents, or null before the first successful fetch.
     */
    private long[] nChartMaxIO = null;            // Maximum IO rate per second
    private long[] nChartMinIO = null;            // Minimum IO rate per second
    private long[] nChartAvrIO = null;            // Average IO rate per second
    private long[] nChartMaxMB = null;            // Maximum trans rate per second
    private long[] nChartMinMB = null;            // Minimum trans rate per second
    private long[] nChartAvrMB = null;            // Average trans rate per second

    /**
     * Passed unchanged to each child WWN element and to the table models built in selectNode.
     */
    private RJHihWwChartAxisComboBox AxisCombo = null;

    /**
     * Shared panel: selectNode clears its chartPanel and reads PerfComboIndex to choose the table
     * model.
     */
    public RJHihWwnTreePanel TreePanel = null;
    /**
     * Source of the group name and priority mode; every query below is keyed on its group name.
     */
    public PPCGroupInfo PPCGRoupList = null;    // WWN Group

    // *****************************************************************************************
    // constructor & initializer area
    // *****************************************************************************************
    public RJHihWwPGFolderElement(PPCGroupInfo ggInfo,
                                  RJHihDataSupplier ds,
                                  RJHihTablePanel tab,
                                  RJHihWwChartAxisComboBox axiscombo,
                                  RJHihWwnTreePanel treepanel)
    {
        // The group name is used as this element's display name in the superclass.
        super(ggInfo.getGroupName(),ds,tab);

        PPCGRoupList = ggInfo;
        AxisCombo = axiscombo;
        TreePanel = treepanel;
    }

    // *****************************************************************************************
    // public method area.
    // *****************************************************************************************

    // マスター情報の作成
    public void collectUseRate(PPCGroupAbility current,PPCGroupAbility past)
    {
        // 優先度属性
        nAttribute = new Integer(PPCGRoupList.getPriorityMode());

        // The past snapshot supplies only the two current values, using its total averages.
        if(past != null)
        {
            nCurrentIO = RJHihElement.newLong(past.getTotalAvrIOPerSec());
            nCurrentMB = RJHihElement.newLong(past.getTotalAvrTransRate());
        }
        else
        {
            nCurrentIO = null;
            nCurrentMB = null;
        }

        if(current != null )
        {
            // 平均IO
            nUseRateAverageIO = RJHihElement.newLong(current.getTotalAvrIOPerSec());
            // 最大IO
            nUseRateMaximumIO = RJHihElement.newLong(current.getTotalMaxIOPerSec());
            // 平均MB
            nUseRateAverageMB = RJHihElement.newLong(current.getTotalAvrTransRate());
            // 最大MB
            nUseRateMaximumMB = RJHihElement.newLong(current.getTotalMaxTransRate());
            // 応答時間
            nResponseTime = RJHihElement.newLong(current.getTotalResponseTime());
        }
    }

    // *****************************************************************************************
    // Implementation of RJHihWwElement(see comment of superclass).
    // *****************************************************************************************

    public long[] getChart (int mode)
    {
        // getChartPPCG runs first on every call, so each call queries the supplier again before
        // the stored series is returned.
        long[] ret = null;

        // 情報の収集
        getChartPPCG();

        // モードで情報を選択して返す
        if (mode == MONITOR_RATE_IO)
        {
            // IO
            ret = getChartAvrIO();
        }
        else
        {
            // MB
            ret = getChartAvrMB();
        }
        // May be null if no data has ever matched this group.
        return ret;
    }

    // チャート情報の収集
    private void getChartPPCG()
    {
        // Stays null when no monitoring time is set, and then the stored series are left
        // untouched.
        MonitorInfoCollection ppcg = null;

    // 目盛り取得
    RJHihTimePair t1 = supplier.getMonitoringInfo().getMonitoringTime();

    if (t1 != null)
    {
        ArgPPCGroupAbility arg = null;

        // Request covers the monitoring time from its start to its end; it is completed with one
        // group name below.
        arg = new ArgPPCGroupAbility(1,
                                     t1.getFromTime(),
                                     t1.getToTime());

        // Display label of the catch-all group, built from the guidance text in angle brackets; a
        // group with exactly this name is requested under the empty name held in rename.
        String s1 = new String(new StringBuffer().append('<')
        .append(RJHihGuidance.text("WWN/Others")).append('>')
        .toString());

        String rename="";
        // WWNグループ名
        if(PPCGRoupList.getGroupName().equals(s1))
        {
            arg.addGroupName(rename);
        }
        else
        {
            arg.addGroupName( PPCGRoupList.getGroupName() );
        }
        // モニター情報収集
        ppcg = (MonitorInfoCollection) supplier.getMonitorInfo(arg);
    }
    // data exist process.
    if (ppcg != null)
    {
        PPCGroupAbility at =null;

        // The label is rebuilt so the lookup key matches the name that was actually sent in the
        // request.
        String s1 = new String(new StringBuffer().append('<')
            .append(RJHihGuidance.text("WWN/Others")).append('>')
            .toString());

        String rename="";
        // WWNグループ名
        if(PPCGRoupList.getGroupName().equals(s1))
        {
            // The probe carries only a group name, so the indexOf match depends on how
            // PPCGroupAbility compares entries.
            at = new PPCGroupAbility();
            at.setGroupName( rename );
        }
        else
        {
            at = new PPCGroupAbility();
            at.setGroupName( PPCGRoupList.getGroupName() );
        }

        int j = ppcg.indexOf(at);
        // -1 means no entry matched; the series then keep their previous values.
        if(j != -1)
        {
            PPCGroupAbility pa = (PPCGroupAbility)ppcg.get(j);
            // チャート情報の取得
            nChartMaxIO = pa.getMaxIOPerSec();
            nChartMinIO = pa.getMinIOPerSec();
            nChartAvrIO = pa.getAvrIOPerSec();
            nChartMaxMB = pa.getMaxTransRate();
            nChartMinMB = pa.getMinTransRate();
            nChartAvrMB = pa.getAvrTransRate();
        }
        else
        {
            // A mismatch is reported only on the console; no exception reaches the caller.
            System.out.println("RJHihWwPGFolderElement:Matched Error Group Name = "+
                    at.getGroupName());
        }
    } // [if (ppcg != null)]
    }

    // *****************************************************************************************
    // Implementation of RJHihTreeElement(see comment of superclass).
    // *****************************************************************************************
    /**
     * Create children element of this element.
     * @param mng treeManager of target object tree.
     * @param parent tree node contained this element.
     */
    public void createChildren(RJHihTreeManager mng,RJHihTreeNode parent)
    {
        System.out.println("RJHihWwPGFolderElement:createChildren start");

        //WWNの環境情報に設定されているポートだけを有効
        RJDataPPC ppcData = supplier.getCashPPCClass();

        // Child nodes are added to the tree node.
        MonitorInfoArray child = null;

        ArgPPCGroupWWNInfo arg = null;

        String nGroupName = PPCGRoupList.getGroupName();
        String s1 = new String(new StringBuffer().append('<')
            .append(RJHihGuidance.text("WWN/Others"))
            .append('>').toString());

        // As in getChartPPCG, the catch-all label is sent as the empty name and any other group is
        // sent under its own name.
        String rename = "";
        // グループ名
        if(!nGroupName.equals(s1))
        {
            arg = new ArgPPCGroupWWNInfo(PPCGRoupList.getGroupName());
        }
        else
        {
            arg = new ArgPPCGroupWWNInfo(rename);
        }

        // モニター情報収集
        child = (MonitorInfoArray) supplier.getMonitorInfo(arg);

        // A null reply adds no children, and the tree node stays empty.
        if(child != null)
        {
            for(int i=0;i<child.size();i++)
            {


                PPCGroupWWNInfo pi = (PPCGroupWWNInfo)child.get(i);

                // 展開前に環境設定にWWNの定義があるかどうかチェックを行う
                if(supplier.getWWNtoPort(pi.getWWNBytes()) == null)
                {
                    continue;
                }

                String nGroupNames = PPCGRoupList.getGroupName();
                String s1s = new String(new StringBuffer().append('<')
                    .append(RJHihGuidance.text("WWN/Others"))
                    .append('>').toString());
                RJHihWwWwnElement wi=null;

                // WWNグループ名
                if(!nGroupNames.equals(s1s))
                {
                    // Named groups pass their own name to the child, while the catch-all group
                    // passes null.
                    wi = new RJHihWwWwnElement(pi,
                                               supplier,
                                               table,
                                               AxisCombo,
                                               TreePanel,
                                               PPCGRoupList.getGroupName());

                }
                else
                {
                    wi = new RJHihWwWwnElement(pi,
                                               supplier,
                                               table,
                                               AxisCombo,
                                               TreePanel,
                                               null);
                }
                // initDetail runs before the alert flag is set and before the element is added to
                // the tree.
                wi.initDetail();

                // WWNErr情報を設定
                if(ppcData.isErrWWN(pi.getWWNBytes()))
                {
                    // Marks WWNs that the cached PPC data lists as being in error.
                    wi.setAlert();
                }
                // The child is attached under the given parent node, and selectNode later reads it
                // back as this node's children.
                mng.addObject(parent,wi);
            }
        }
        System.out.println("RJHihWwPGFolderElement:createChildren end");

    }

    /**
     * Rebuilds the table for this folder. Each child node must hold an RJHihWwWwnElement, because
     * the casts below assume it.
     */
    public void selectNode(RJHihTreeNode parent)
    {
        System.out.println("RJHihWwPGFolderElement:selectNode start");

        // 画面のグラフ情報クリア
        TreePanel.chartPanel.ClearDrawedChartData();
        // 表示モードの確認
        RJHihTimePair t1 = supplier.getMonitoringInfo().getMonitoringTime();

        int rtm = 0;        // 現時点モニタリングフラグ

        // Mode 1 turns on current-time monitoring, which adds a second query over the current time
        // window.
        if (supplier.getMonitoringInfo().getMode() == 1)
        {
            // 現時点のモニタリングを実施
            rtm = 1;
        }

        // テーブルモデル取得
        model = saveModel;

        // modelが取得できなかったときは生成する
        if(model == null)
        {
            // Index 0 of the performance combo picks the IO table model, and any other index picks
            // the MB model.
            if(TreePanel.PerfComboIndex == 0)
            {
                model = new RJHihWwWwnIOTableModel(supplier,AxisCombo);
            }
            else
            {
                model = new RJHihWwWwnMBTableModel(supplier,AxisCombo);
            }
        }

        // 情報取得準備
        MonitorInfoCollection apc = null;
        MonitorInfoCollection apcn = null;

        PPCWWNAbility ppc = null;
        PPCWWNAbility ppcn = null;

        // Without children no query is sent, and the table is still created and completed with
        // zero rows.
        if(parent.getChildCount() > 0)
        {
            // 配下のすべてのWWNの情報を一括取得
            if (t1 != null)
            {
                ArgWWNAbility arg = null;

                // One request lists the WWNs of all children, so each folder selection costs a
                // single round trip per time window.
                arg = new ArgWWNAbility(2,
                                             t1.getFromTime(),
                                             t1.getToTime());

                // 配下のWWNすべてを取得
                for(Enumeration enu = parent.children() ; enu.hasMoreElements() ;)
                {
                    RJHihTreeNode child = (RJHihTreeNode)enu.nextElement();

                    RJHihWwWwnElement mf = (RJHihWwWwnElement)child.getUserObject();
                    arg.addWWN(mf.PPCGRoupWWNList.getWWNBytes());
                }

                // モニター情報収集
                apc = (MonitorInfoCollection) supplier.getMonitorInfo(arg);
            }


            // 現時点用データ取得
            if(rtm == 1)
            {
                // The current-time window is queried the same way and is used only when rtm is 1.
                RJHihTimePair t2 = supplier.getMonitoringInfo().getMonitoringCurrentTime();
                if (t2 != null)
                {
                    ArgWWNAbility arg = null;

                    arg = new ArgWWNAbility(2,
                                                 t2.getFromTime(),
                                                 t2.getToTime());

                    // 配下のWWNすべてを取得
                    for(Enumeration enu = parent.children() ; enu.hasMoreElements() ;)
                    {
                        RJHihTreeNode child = (RJHihTreeNode)enu.nextElement();

                        RJHihWwWwnElement mf = (RJHihWwWwnElement)child.getUserObject();
                        arg.addWWN(mf.PPCGRoupWWNList.getWWNBytes());
                    }

                    // モニター情報収集
                    apcn = (MonitorInfoCollection) supplier.getMonitorInfo(arg);
                }
          }
        }

        // モデルのクリア
        model.beginSetting();

        // テーブルの作成
        table.createTable(model);

        // 配下のWWNすべてを取得
        for(Enumeration e = parent.children() ; e.hasMoreElements() ;)
        {
            RJHihTreeNode child = (RJHihTreeNode)e.nextElement();

            RJHihWwWwnElement fe = (RJHihWwWwnElement)child.getUserObject();

            // 期間データ取得
            if(apc != null)
            {
                // A probe built from the child's WWN finds its period entry; a failed match passes
                // null for that child.
                ppc = new PPCWWNAbility();
                ppc.setWWN(fe.PPCGRoupWWNList.getWWN());

                int k = apc.indexOf(ppc);
                if(k != -1)
                {
                    ppc = (PPCWWNAbility)apc.get(k);
                }
                else
                {
                    System.out.println("RJHihWwPGFolderElement:Matched Error WWN = "+
                        ppc.getWWN().getString());
                    // Setting null lets collectUseRate treat the missing period data as absent
                    // instead of using an unrelated entry.
                    ppc = null;
                }
            }

            // リストデータ取得
            if(rtm == 1)
            {
                if(apcn != null)
                {
                    // The current-time probe is keyed by WWN bytes; as above, no match leaves ppcn
                    // null.
                    ppcn = new PPCWWNAbility();
                    ppcn.setWWNBytes(fe.PPCGRoupWWNList.getWWNBytes());

                    int m = apcn.indexOf(ppcn);
                    if(m != -1)
                    {
                        ppcn = (PPCWWNAbility)apcn.get(m);
                    }
                    else
                    {
                        System.out.println("RJHihWwPGFolderElement:Matched Error WWN = "+
                            ppcn.getWWN().getString());
                        ppcn = null;
                    }
                }
            }

            // 個別WWN情報の設定
            fe.collectUseRate(ppc,ppcn);

            // Rows follow the order of the tree children.
            model.addRow(fe);

            // Both are reset so that a child without a match can never get the previous child's
            // data.
            ppc = null;
            ppcn = null;
        }

        // モデルの設定
        model.completeSetting();

        // テーブルの確定
        table.completedTable();

        System.out.println("RJHihWwPGFolderElement:selectNode end");
    }

    /**
     * @return IO使用率平均値で割り振ってあるIO値
     */
    public Long getCurrentIO()
    {
        return nCurrentIO;
    }

    /**
     * @return mb使用率平均値で割り振ってあるIO値
     */
    public Long getCurrentMB()
    {
        return nCurrentMB;
    }

    /**
     * @return IO使用率平均値
     */
    public Long getAverageIO()
    {
        return nUseRateAverageIO;
    }

    /**
     * @return mb使用率平均値
     */
    public Long getAverageMB()
    {
        return nUseRateAverageMB;
    }

    /**
     * @return IO使用率最大値
     */
    public Long getMaximumIO()
    {
        return nUseRateMaximumIO;
    }

    /**
     * @return mb使用率最大値
     */
    public Long getMaximumMB()
    {
        return nUseRateMaximumMB;
    }

    /**
     * @return 応答時間
     */
    public Long getResponseTime()
    {
        return nResponseTime;
    }

    /**
     * @return 優先度属性
     */
     public String getAttribute()
     {
        // Returns null when the attribute is unset or is neither 1 nor 2.
        String at =null;

        if(nAttribute != null )
        {
            int a = nAttribute.intValue();
            if(a == 1)
            {
                at = new String(RJHihGuidance.text("WWN/WW_ATTRIBUTE_PRIO"));
            }
            else if(a == 2)
            {
                at = new String(RJHihGuidance.text("WWN/WW_ATTRIBUTE_NONPRIO"));
            }
        }

        return at;
     }

    /**
     * @return Maximum Chart IO information
     */
    public long[] getChartMaxIO()
    {
        return nChartMaxIO;
    }

    /**
     * @return Minimum Chart IO information
     */
    public long[] getChartMinIO()
    {
        return nChartMinIO;
    }

    /**
     * @return Average Chart IO information
     */

    public long[] getChartAvrIO()
    {
        return nChartAvrIO;
    }

    /**
     * @return Maximum Chart MB information
     */
    public long[] getChartMaxMB()
    {
        return nChartMaxMB;
    }

    /**
     * @return Minimum Chart MB information
     */
    public long[] getChartMinMB()
    {
        return nChartMinMB;
    }

    /**
     * @return Average Chart MB information
     */

    public long[] getChartAvrMB()
    {
        return nChartAvrMB;
    }

    // *****************************************************************************************
    // Implementation of interface(see comment of each interface).
    // *****************************************************************************************
    /**
     * Implement of interface RJHihContainSel.java.<P>
     * Get selection icon displayed on tree.
     * @return selection icon of this element. 
     */
    public RJHihBoolIcon getSelection(){
        // The same icon object is returned on each call, so setSelection changes what the tree
        // draws.
        return selection;
    }

    /**
     * Implement of interface RJHihContainSel.java.<P>
     * Set selection state of this element.<br>
     * @param select new selection state. <br>
     *  boolean - <br>
     *   - true:<br>
     *   - false:<br>
     *   <br>
     */
    public void setSelection(boolean select){
        selection.setValue(select);
    }

    // *****************************************************************************************
    // Override area of superclass(see comment of superclass).
    // *****************************************************************************************
    /**
     * get icon displayed on tree.
     * @param expand expansion flag of tree for icon. <br>
     *  - true:expanded<br>
     *  - false:non expanded<br>
     *  <br>
     * @return icon image displayed on tree. <br>
     *  Image - icon<br>
     *  <br>
     */
    public Icon getIcon(boolean expand){

        Icon icon = null;

        // アイコンの取得
        icon = RJHihIconTableP.getIcon(11);

        if (icon == null){
            // If reading icon has a failure, get icon of superclass.
            icon = super.getIcon(expand);
        }
        return icon;
    }
}
